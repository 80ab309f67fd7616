package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Turns an editing block into a transform: the block edits a mutable copy of the current map,
 * and the copy, read-only, is the new data. The continuation and label of a fresh step are not
 * kept: the transform runs at once.
 */
public final class TransformAdapter implements Function2 {
    public final Function2 block;

    public TransformAdapter(Function2 block, ContinuationContext completion, int label) {
        this.block = block;
    }

    @Override
    public Object invoke(Object current, Object continuation) {
        Map copy = new HashMap((Map) current);
        block.invoke(copy, continuation);
        return Collections.unmodifiableMap(copy);
    }
}
