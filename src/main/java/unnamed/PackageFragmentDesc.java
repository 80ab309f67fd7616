/*
 * A package's qualified name, built from a string, with the module that contains it returned as
 * its containing declaration.
 */
package unnamed;

public final class PackageFragmentDesc {
    public final QualifiedName fqName;
    public final ModuleDesc module;

    public PackageFragmentDesc(String fqName, ModuleDesc module) {
        this.fqName = new QualifiedName(fqName);
        this.module = module;
    }
    public ModuleDesc getContainingDeclaration() { return module; }
}
