/*
 * Describes a property type as a class, a nullability flag and optional type arguments; instances
 * are built only through the static factory of.
 */
package unnamed;

/** A property type: class, nullability, type arguments (or null). */
public final class TypeFactory {
    /**
     * A shared non-null Boolean type with no arguments.
     */
    public static final TypeFactory BOOLEAN_TYPE = of(Boolean.class, false, null);
    public final Class<?> type;
    public final boolean nullable;
    /**
     * Null when the type has no arguments; the array passed in is stored as given.
     */
    public final TypeFactory[] arguments;

    private TypeFactory(Class<?> type, boolean nullable, TypeFactory[] arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }

    public static TypeFactory of(Class<?> type, boolean nullable, TypeFactory[] arguments) {
        return new TypeFactory(type, nullable, arguments);
    }
}
