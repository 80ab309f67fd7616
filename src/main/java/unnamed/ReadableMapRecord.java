/*
 * Subclass of ArityLambda that forwards its int and object arguments unchanged.
 */
package unnamed;

public final class ReadableMapRecord extends ArityLambda {
    public ReadableMapRecord(int i, Object obj) {
        super(i, obj);
    }
}
