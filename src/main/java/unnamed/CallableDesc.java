/*
 * Holds the shared description of a callable: its visibility and modality with defaults, type and
 * value parameters, receivers, return type and the callables it overrides. These are mutable
 * fields that are filled in after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A function, constructor or property; memberKind is null or e.g. "fake_override". */
public class CallableDesc extends NamedDeclaration {
    /**
     * A callable is public and final until a builder or subclass changes it; AccessorDesc copies
     * its property's values over these.
     */
    public VisibilityType visibility = VisibilityType.PUBLIC;
    public ModalityType modality = ModalityType.FINAL;
    public final List<TypeParamDesc> typeParameters = new ArrayList<>();
    public final List<ValueParamDesc> valueParameters = new ArrayList<>();
    public final List<ReceiverParamDesc> contextReceivers = new ArrayList<>();
    public final List<CallableDesc> overridden = new ArrayList<>();
    public boolean synthesizedParameterNames;
    public ReceiverParamDesc extensionReceiver;
    public TypeRef returnType;
    public String memberKind;

    public CallableDesc(String name, NamedDeclaration container) {
        super(name, container);
    }
    public VisibilityType getVisibility() { return visibility; }
    /**
     * ConstructorDesc overrides this to return its class's type parameters.
     */
    public List<TypeParamDesc> getTypeParameters() { return typeParameters; }
    public List<ValueParamDesc> getValueParameters() { return valueParameters; }
    public boolean hasSynthesizedParameterNames() { return synthesizedParameterNames; }
    public Collection<CallableDesc> getOverriddenDescriptors() { return overridden; }
}
