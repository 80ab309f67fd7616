/*
 * A NamedDeclaration whose container is always null.
 */
package unnamed;

public final class ModuleDesc extends NamedDeclaration {
    public ModuleDesc(String name) {
        super(name, null);
    }
}
