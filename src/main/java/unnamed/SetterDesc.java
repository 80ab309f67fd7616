package unnamed;

/** Takes the new value as its one parameter, "value", and returns Unit. */
public final class SetterDesc extends AccessorDesc {
    public SetterDesc(PropertyDesc property) {
        super("set", property);
        valueParameters.add(new ValueParamDesc("value", property.returnType));
        this.returnType = new TypeRef(BuiltInNames.UNIT.asString(), false);
    }
}
