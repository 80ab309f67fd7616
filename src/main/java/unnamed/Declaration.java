package unnamed;

/** A named declaration; a plain instance is one of no special kind (sorted last by MemberComparator). */
public class Declaration {
    public final SymbolName name;

    public Declaration(SymbolName name) {
        name.getClass();
        this.name = name;
    }

    public SymbolName getName() {
        return name;
    }
}
