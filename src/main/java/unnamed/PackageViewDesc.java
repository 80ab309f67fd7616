/*
 * Pairs a package's dotted name, wrapped as a QualifiedName, with its ModuleDesc.
 */
package unnamed;

public final class PackageViewDesc {
    public final QualifiedName fqName;
    public final ModuleDesc module;

    public PackageViewDesc(String fqName, ModuleDesc module) {
        this.fqName = new QualifiedName(fqName);
        this.module = module;
    }
}
