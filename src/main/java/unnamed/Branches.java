/*
 * Throws Kotlin's exception for a when expression that matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
