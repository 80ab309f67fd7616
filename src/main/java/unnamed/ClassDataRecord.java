package unnamed;

/** A class together with the header read from its metadata. */
public final class ClassDataRecord {
    public final ClassRef classRef;
    public final MetadataFields metadata;

    public ClassDataRecord(ClassRef classRef, MetadataFields metadata) {
        this.classRef = classRef;
        this.metadata = metadata;
    }
}
