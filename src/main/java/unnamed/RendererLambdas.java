/*
 * Provides a renderer function that maps any item to the empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RendererLambdas {
    public static final Function1<Object, String> EMPTY_LABEL = item -> "";
}
