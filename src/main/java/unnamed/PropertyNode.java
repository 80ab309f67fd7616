package unnamed;

/** A property; its type is the return type. initializer is source text, or null. */
public class PropertyNode extends CallableDesc {
    public final boolean isVar;
    public boolean isConst, lateInit;
    public String initializer;

    public PropertyNode(String name, NamedDeclaration container, TypeRef type, boolean isVar) {
        super(name, container);
        this.returnType = type;
        this.isVar = isVar;
    }
}
