package unnamed;

public interface ClassDataLookup {
    /** The class's data, or null when this lookup doesn't have it. */
    ClassDataRecord findClassData(ClassRef descriptor);
}
