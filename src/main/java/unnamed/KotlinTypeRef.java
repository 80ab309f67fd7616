package unnamed;

/** A reference to a Kotlin type by name. */
public final class KotlinTypeRef {
    public final SymbolName name;
    public final boolean nullable;

    public KotlinTypeRef(SymbolName name, boolean nullable) {
        name.getClass();
        this.name = name;
        this.nullable = nullable;
    }
}
