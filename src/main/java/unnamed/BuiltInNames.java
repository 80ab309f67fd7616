/*
 * Qualified names of three built-in classes, each built from the built-ins package name and a
 * simple class name.
 */
package unnamed;

public final class BuiltInNames {
    public static final QualifiedName UNIT = new QualifiedName(BuiltInTypeChecks.BUILT_INS_NAME + ".Unit");
    public static final QualifiedName ANY = new QualifiedName(BuiltInTypeChecks.BUILT_INS_NAME + ".Any");
    public static final QualifiedName NOTHING = new QualifiedName(BuiltInTypeChecks.BUILT_INS_NAME + ".Nothing");
}
