/*
 * A three-way int comparison and an equality check that treats two nulls as equal.
 */
package unnamed;

public final class Values {
    public static int compare(int a, int b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
