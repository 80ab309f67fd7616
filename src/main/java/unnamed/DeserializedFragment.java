package unnamed;

/** A package fragment read from compiled metadata; its lookup finds the classes it holds. */
public final class DeserializedFragment extends PackageFragment {
    public final ClassDataLookup classDataLookup;

    public DeserializedFragment(QualifiedName packageName, ClassDataLookup classDataLookup) {
        super(packageName);
        classDataLookup.getClass();
        this.classDataLookup = classDataLookup;
    }
}
