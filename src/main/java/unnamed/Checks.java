/*
 * Throwing helpers: each method throws its exception whenever it is called, except checkNotNull,
 * which throws only for null.
 */
package unnamed;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String what) {
        throw new UnsupportedOperationException("Unsupported: " + what);
    }
}
