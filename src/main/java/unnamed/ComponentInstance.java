/*
 * Pairs one component source with one settings object; both are fixed at construction.
 */
package unnamed;

public final class ComponentInstance {
    public final ComponentSource source;
    public final ComponentSettings settings;

    public ComponentInstance(ComponentSource source, ComponentSettings settings) {
        this.source = source;
        this.settings = settings;
    }
}
