/*
 * Inherits all behavior from InsetsBuilder30, forwarding the source insets unchanged.
 */
package unnamed;

public class InsetsBuilder31 extends InsetsBuilder30 {
    public InsetsBuilder31(InsetsWrapper source) {
        super(source);
    }
}
