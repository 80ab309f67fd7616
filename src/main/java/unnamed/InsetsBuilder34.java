/*
 * A final leaf of the builder chain, adding nothing to InsetsBuilder31's behavior.
 */
package unnamed;

public final class InsetsBuilder34 extends InsetsBuilder31 {
    public InsetsBuilder34(InsetsWrapper source) {
        super(source);
    }
}
