package unnamed;

import java.util.List;

/** A type parameter; variance is "", "in" or "out". No bounds means the default bound Any?. */
public final class TypeParamDesc extends NamedDeclaration {
    public final List<TypeRef> upperBounds;
    public boolean reified;
    public String variance = "";

    public TypeParamDesc(String name, NamedDeclaration container, TypeRef... upperBounds) {
        super(name, container);
        this.upperBounds = List.of(upperBounds);
    }
}
