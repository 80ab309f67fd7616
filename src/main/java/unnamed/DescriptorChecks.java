/*
 * True only for a class descriptor of kind OBJECT that is also flagged as companion.
 */
package unnamed;

public final class DescriptorChecks {
    public static boolean isCompanionObject(NamedDeclaration declaration) {
        return declaration instanceof ClassDesc && ((ClassDesc) declaration).kind == ClassCategory.OBJECT
                && ((ClassDesc) declaration).companion;
    }
}
