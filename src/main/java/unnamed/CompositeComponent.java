/*
 * Keeps the sources and handlers in fixed-size arrays, alongside a context.
 */
package unnamed;

public final class CompositeComponent {
    public final SourceHandle[] sources;
    public final HandlerRef[] handlers;
    public final ContextRef context;

    public CompositeComponent(SourceHandle first, SourceHandle second, SourceHandle third, SourceHandle fourth,
            HandlerRef firstHandler, HandlerRef secondHandler, ContextRef context) {
        // Indexes 0 to 3 follow argument order, so sources[2] is the third source; null arguments
        // stay as null slots.
        this.sources = new SourceHandle[] {first, second, third, fourth};
        this.handlers = new HandlerRef[] {firstHandler, secondHandler};
        this.context = context;
    }
}
