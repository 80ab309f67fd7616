package unnamed;

// One transformation step a caller supplies.
public interface TransformSource {
    Object apply(Object value);
}
