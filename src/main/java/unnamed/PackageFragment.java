package unnamed;

/** The part of one package that one source provides. */
public class PackageFragment {
    public final QualifiedName packageName;

    public PackageFragment(QualifiedName packageName) {
        this.packageName = packageName;
    }
}
