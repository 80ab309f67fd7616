package unnamed;

public final class PropertyDeclaration extends Declaration {
    /** The receiver type of an extension property, null for a plain one. */
    public final KotlinTypeRef extensionReceiver;

    public PropertyDeclaration(SymbolName name, KotlinTypeRef extensionReceiver) {
        super(name);
        this.extensionReceiver = extensionReceiver;
    }

    public KotlinTypeRef getExtensionReceiver() {
        return extensionReceiver;
    }
}
