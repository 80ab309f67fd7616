package unnamed;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda of the given arity over one captured value. */
public class ArityLambda extends Lambda {
    public final Object captured;

    public ArityLambda(int arity, Object captured) {
        super(arity);
        this.captured = captured;
    }
}
