/*
 * Throws an IllegalArgumentException without a message when ok is false.
 */
package unnamed;

public final class Conditions {
    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
