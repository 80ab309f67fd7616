package unnamed;

/** A simple (one-segment) name of a declaration or an annotation argument. */
public final class SymbolName {
    public final String value;

    public SymbolName(String value) {
        value.getClass();
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
