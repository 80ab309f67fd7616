package unnamed;

/** Receives the values of a flow; may return CoroutineMarkers.COROUTINE_SUSPENDED. */
public interface FlowSink {
    Object emit(Object value, ContinuationHandle continuation);
}
