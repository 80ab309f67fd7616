/*
 * Both methods are null-tolerant equality via Objects.equals: two nulls are equal, null and
 * non-null are not.
 */
package unnamed;

import java.util.Objects;

public final class Equality {
    public static boolean areEqual(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean equal(Object first, Object second) { return Objects.equals(first, second); }
}
