/*
 * Links transforms into a chain that runs from the first link to the last.
 */
package unnamed;

// Applies the previous transformer (if any), then its own source.
public final class ChainedTransformer implements Transformer {
    public final Transformer previous;
    public final int kind;
    public final TransformSource source;

    public ChainedTransformer(Transformer previous, int kind, TransformSource source) {
        this.previous = previous;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object transform(Object value) {
        // For B linked after A, B.transform(x) returns B.source.apply(A.source.apply(x)).
        return source.apply(previous == null ? value : previous.transform(value));
    }
}
