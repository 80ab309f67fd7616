package unnamed;

/** An extension or context receiver; its name is the special "<this>". */
public final class ReceiverParamDesc extends NamedDeclaration {
    public final TypeRef type;

    public ReceiverParamDesc(TypeRef type) {
        super("<this>", null);
        this.type = type;
    }
    public TypeRef getType() { return type; }
}
