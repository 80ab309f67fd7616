package unnamed;

/** The fields read from a Kotlin class header. */
public final class MetadataFields {
    public int[] version;
    public String multifileClassName;
    public String[] data;
    public String[] strings;
}
