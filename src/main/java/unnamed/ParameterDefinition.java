package unnamed;

/** One constructor parameter of a record class, by its flags. */
public final class ParameterDefinition {
    public final int flags;

    public ParameterDefinition(int flags) {
        this.flags = flags;
    }
}
