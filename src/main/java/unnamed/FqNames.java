package unnamed;

public final class FqNames {
    /** The class's reference, whose path is its fully qualified name. */
    public static ClassRef fqNameOf(ClassDeclaration declaration) {
        return declaration.classRef;
    }
}
