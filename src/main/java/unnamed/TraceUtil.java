package unnamed;

public final class TraceUtil {
    /** Trace section names are limited to 127 characters; longer ones are cut. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
