package unnamed;

public interface ValueFlow {
    Object emitValue(FlowSink collector, ContinuationHandle continuation);
}
