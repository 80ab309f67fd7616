package unnamed;

/** One property of a record class; its accessor reads and writes it by index. */
public final class PropertyDefinition {
    public final String name;
    public final ThumbnailAdapter[] annotations;
    public final TypeFactory type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, ThumbnailAdapter[] annotations, TypeFactory type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
