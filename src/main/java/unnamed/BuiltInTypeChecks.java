/*
 * Type tests that compare a type's fully qualified name with built-in class names; some tests also
 * check nullability.
 */
package unnamed;

public final class BuiltInTypeChecks {
    public static final SimpleName BUILT_INS_NAME = new SimpleName("kotlin");

    public static boolean isConstructedFromClass(TypeRef type, QualifiedName className) { return type.fqName.equals(className.asString()); }
    /**
     * Nullable Nothing fails this test.
     */
    public static boolean isNothing(TypeRef type) { return !type.nullable && isConstructedFromClass(type, BuiltInNames.NOTHING); }
    public static boolean isAnyOrNullableAny(TypeRef type) { return isConstructedFromClass(type, BuiltInNames.ANY); }

    /**
     * True only for nullable Any; non-null Any is excluded.
     */
    public static boolean isDefaultBound(TypeRef type) { return type.nullable && isAnyOrNullableAny(type); }
}
