package unnamed;

/** Maps a platform attribute id (android.R.attr) to the integer view property it sets. */
public final class ViewAttributeConverter {
    public static String convert(int attr) {
        return switch (attr) {
            case android.R.attr.visibility -> "visibility";
            case android.R.attr.background -> "background";
            case android.R.attr.minHeight -> "minHeight";
            default -> throw new IllegalArgumentException("Not an integer view attribute: " + attr);
        };
    }
}
