/*
 * Holds the same two parts as ComponentInstance, a source with its settings, in a separate type.
 */
package unnamed;

public final class ComponentSpec {
    public final ComponentSource source;
    public final ComponentSettings settings;

    public ComponentSpec(ComponentSource source, ComponentSettings settings) {
        this.source = source;
        this.settings = settings;
    }
}
