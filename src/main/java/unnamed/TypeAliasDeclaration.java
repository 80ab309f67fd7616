/*
 * A Declaration for a type alias that carries only its SymbolName.
 */
package unnamed;

public final class TypeAliasDeclaration extends Declaration {
    public TypeAliasDeclaration(SymbolName name) {
        super(name);
    }
}
