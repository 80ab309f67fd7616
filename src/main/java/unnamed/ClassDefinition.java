/*
 * Bundles a record class with its metadata arrays; ConverterRegistry keys each definition by its
 * type.
 */
package unnamed;

/** Describes a record class: its annotations, properties and constructor parameters. */
public final class ClassDefinition {
    public final Class<?> type;
    public final ThumbnailAdapter[] annotations;
    public final PropertyDefinition[] properties;
    /**
     * The arrays are kept as passed, not copied, so later changes by the caller show through.
     */
    public final ParameterDefinition[] parameters;

    public ClassDefinition(Class<?> type, ThumbnailAdapter[] annotations, PropertyDefinition[] properties, ParameterDefinition[] parameters) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.parameters = parameters;
    }
}
