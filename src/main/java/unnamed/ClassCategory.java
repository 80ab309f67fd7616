package unnamed;

/** Kinds of class; TypedHolder.renderClass picks the keyword by this order. */
public enum ClassCategory {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    public boolean isSingleton() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
