package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/** A store of key-value data; each update replaces the data with the block's result. */
public final class FlowDataStore implements DataFlowStore {
    public final FlowSource data;

    public FlowDataStore(Map initial) {
        this.data = new FlowSource(Collections.unmodifiableMap(initial));
    }

    @Override
    public FlowSource getData() {
        return data;
    }

    @Override
    public synchronized Object updateData(Function2 block, SuspendContinuation continuation) {
        return data.value = block.invoke(data.value, continuation);
    }
}
