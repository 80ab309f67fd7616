/*
 * Fixes Kotlin's Continuation to Object values under a local name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
