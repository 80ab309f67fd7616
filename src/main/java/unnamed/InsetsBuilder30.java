/*
 * Behaves exactly as InsetsBuilder29; its constructor only forwards the source.
 */
package unnamed;

public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(InsetsWrapper source) {
        super(source);
    }
}
