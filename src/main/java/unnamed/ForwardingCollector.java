package unnamed;

/** Passes each value on to the downstream sink (kind 0: as is). */
public final class ForwardingCollector implements FlowSink {
    public final FlowSink downstream;

    public ForwardingCollector(int kind, FlowSink downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        return downstream.emit(value, continuation);
    }
}
