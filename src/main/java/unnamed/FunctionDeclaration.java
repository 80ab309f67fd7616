package unnamed;

public final class FunctionDeclaration extends Declaration {
    /** The receiver type of an extension function, null for a plain one. */
    public final KotlinTypeRef extensionReceiver;

    public FunctionDeclaration(SymbolName name, KotlinTypeRef extensionReceiver) {
        super(name);
        this.extensionReceiver = extensionReceiver;
    }

    public KotlinTypeRef getExtensionReceiver() {
        return extensionReceiver;
    }
}
