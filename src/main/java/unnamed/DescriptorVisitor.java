package unnamed;

public interface DescriptorVisitor {
    Object renderPackageFragment(PackageFragmentDesc fragment, Object data);
    Object renderPackageContext(PackageViewDesc packageView, Object data);
    Object renderClass(ClassDesc klass, Object data);
    Object renderConstructor(ConstructorDesc constructor, Object data);
    Object renderFunctionObject(FunctionDesc function, Object data);
    Object renderTypeAlias(TypeAliasDesc alias, Object data);
    Object renderAnnotation(TypeParamDesc typeParameter, Object data);
    Object renderTypeParameter(ModuleDesc module, Object data);
    Object renderDeclaration(PropertyNode property, Object data);
    Object renderName(ReceiverParamDesc receiver, Object data);
    Object renderValueParameter(ValueParamDesc parameter, Object data);
    Object renderGetter(GetterDesc getter, Object data);
    Object renderSetter(SetterDesc setter, Object data);
}
