/*
 * Both methods call Kotlin's CollectionsKt versions, passing the default value for each argument
 * whose mask bit is set; limit and truncated are always -1 and "...".
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joins; bit i of mask set: argument i after the items is left to its default. */
public final class Joins {
    public static StringBuilder joinTo(Iterable items, StringBuilder sb, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // The StringBuilder takes bit 0 here, so every flag sits one bit higher than in
        // joinToString. Example: mask 6 gives separator ", " and no prefix, keeping postfix and
        // transform.
        return CollectionsKt.joinTo(items, sb, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Example: mask 33 gives separator ", " and a null transform, keeping the given prefix and
        // postfix.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
