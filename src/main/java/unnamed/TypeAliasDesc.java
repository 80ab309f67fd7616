/*
 * Describes a type alias: the name and container come from NamedDeclaration, and this class adds a
 * visibility that starts as PUBLIC, a mutable list of type parameters, and the fixed type the
 * alias stands for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeAliasDesc extends NamedDeclaration {
    public VisibilityType visibility = VisibilityType.PUBLIC;
    /**
     * Starts empty and is filled in place; getDeclaredTypeParameters returns this same list.
     */
    public final List<TypeParamDesc> typeParameters = new ArrayList<>();
    public final TypeRef underlyingType;

    public TypeAliasDesc(String name, NamedDeclaration container, TypeRef underlyingType) {
        super(name, container);
        this.underlyingType = underlyingType;
    }
    public List<TypeParamDesc> getDeclaredTypeParameters() { return typeParameters; }
    public TypeRef getUnderlyingType() { return underlyingType; }
}
