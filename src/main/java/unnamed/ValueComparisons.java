/*
 * Compares Comparable values while tolerating null, which orders before any value.
 */
package unnamed;

public final class ValueComparisons {
    /** Null sorts before any value. */
    public static <T extends Comparable<? super T>> int compareValues(T a, T b) {
        // The same reference, including two nulls, counts as equal before any null check runs.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
