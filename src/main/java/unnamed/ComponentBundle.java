/*
 * Carries four sources, two handlers and a context in the same order and of the same types as the
 * CompositeComponent constructor's parameters, so the fields can be passed straight through.
 */
package unnamed;

/** The parts a CompositeComponent is built of. */
public final class ComponentBundle {
    /**
     * Any of these may be null; the constructor stores them without checks.
     */
    public final SourceHandle firstSource, secondSource, thirdSource, fourthSource;
    public final HandlerRef firstHandler, secondHandler;
    public final ContextRef context;

    public ComponentBundle(SourceHandle firstSource, SourceHandle secondSource, SourceHandle thirdSource,
            SourceHandle fourthSource, HandlerRef firstHandler, HandlerRef secondHandler, ContextRef context) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.context = context;
    }
}
