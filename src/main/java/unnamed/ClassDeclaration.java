package unnamed;

/** A class or enum entry; its name is the last segment of its fully qualified path. */
public final class ClassDeclaration extends Declaration {
    public final DeclarationKind kind;
    public final ClassRef classRef;

    public ClassDeclaration(DeclarationKind kind, ClassRef classRef) {
        super(new SymbolName(classRef.path.value.substring(classRef.path.value.lastIndexOf('.') + 1)));
        kind.getClass();
        this.kind = kind;
        this.classRef = classRef;
    }
}
