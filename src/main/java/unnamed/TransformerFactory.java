/*
 * Builds the next Transformer, given the ChainedTransformer that comes before it.
 */
package unnamed;

public interface TransformerFactory {
    Transformer createTransformer(ChainedTransformer previous);
}
