/*
 * One render method per declaration kind, each taking the descriptor plus an untyped data argument
 * and returning an untyped result, so each implementation decides what every descriptor kind
 * produces.
 */
package unnamed;

public interface DescriptorVisitor {
    Object renderPackageFragment(PackageFragmentDesc fragment, Object data);
    Object renderPackageView(PackageViewDesc packageView, Object data);
    Object renderClass(ClassDesc klass, Object data);
    Object renderConstructor(ConstructorDesc constructor, Object data);
    Object renderFunctionObject(FunctionDesc function, Object data);
    Object renderTypeAlias(TypeAliasDesc alias, Object data);
    Object renderTypeParameter(TypeParamDesc typeParameter, Object data);
    Object renderModule(ModuleDesc module, Object data);
    Object renderProperty(PropertyNode property, Object data);
    Object renderReceiverParameter(ReceiverParamDesc receiver, Object data);
    Object renderValueParameter(ValueParamDesc parameter, Object data);
    Object renderGetter(GetterDesc getter, Object data);
    Object renderSetter(SetterDesc setter, Object data);
}
