package unnamed;

/** A value parameter; defaultValue is the default's source text, null when it has none. */
public final class ValueParamDesc extends NamedDeclaration {
    public final TypeRef type;
    public TypeRef varargElementType;
    public String defaultValue;

    public ValueParamDesc(String name, TypeRef type) {
        super(name, null);
        this.type = type;
    }
    public boolean declaresDefaultValue() { return defaultValue != null; }
}
