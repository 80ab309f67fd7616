package unnamed;

/** One name segment; a special name is written in angle brackets, e.g. "<this>". */
public final class SimpleName {
    public final String value;

    public SimpleName(String value) {
        this.value = value;
    }
    public boolean isSpecial() { return value.startsWith("<"); }
    @Override
    public boolean equals(Object other) { return other instanceof SimpleName && ((SimpleName) other).value.equals(value); }
    @Override
    public int hashCode() { return value.hashCode(); }
    @Override
    public String toString() { return value; }
}
