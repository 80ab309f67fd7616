/*
 * A flow that delivers its values to a FlowSink and takes a continuation handle.
 */
package unnamed;

public interface ValueFlow {
    Object collect(FlowSink collector, ContinuationHandle continuation);
}
