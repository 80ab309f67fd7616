package unnamed;

import kotlin.jvm.functions.Function2;

/** A store whose data is a FlowSource and which is updated by a transform block. */
public interface DataFlowStore {
    FlowSource getData();

    Object updateData(Function2 block, SuspendContinuation continuation);
}
