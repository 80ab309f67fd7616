package unnamed;

import java.util.Arrays;
import java.util.List;

/** A type: class name (or type parameter name), nullability, arguments (null for "*"). */
public final class TypeRef {
    public final String fqName;
    public final boolean nullable;
    public final List<TypeRef> arguments;

    public TypeRef(String fqName, boolean nullable, TypeRef... arguments) {
        this.fqName = fqName;
        this.nullable = nullable;
        this.arguments = Arrays.asList(arguments);
    }

    /** kotlin.FunctionN<P1, ..., R>, written "(P1, ...) -> R". */
    public boolean isFunctionType() {
        return fqName.matches("kotlin\\.Function\\d+") && !arguments.isEmpty();
    }
}
