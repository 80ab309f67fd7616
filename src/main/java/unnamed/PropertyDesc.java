/*
 * A final PropertyNode subclass that adds nothing beyond its constructor.
 */
package unnamed;

public final class PropertyDesc extends PropertyNode {
    public PropertyDesc(String name, NamedDeclaration container, TypeRef type, boolean isVar) {
        super(name, container, type, isVar);
    }
}
