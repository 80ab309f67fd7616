/*
 * A declaration always named "<init>", the name used for constructors.
 */
package unnamed;

public final class ConstructorDeclaration extends Declaration {
    public ConstructorDeclaration() {
        super(new SymbolName("<init>"));
    }
}
