package unnamed;

import kotlin.jvm.functions.Function2;

/** A store whose data is a FlowSource and which is updated by a transform block. */
public interface DataFlowStore {
    FlowSource getTypeResult();

    Object runBlock(Function2 block, SuspendContinuation continuation);
}
