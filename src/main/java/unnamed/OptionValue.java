/*
 * A mutable box for one object; value may be reassigned after construction.
 */
package unnamed;

public final class OptionValue {
    public Object value;

    public OptionValue(Object value) {
        this.value = value;
    }
}
