/*
 * Describes a class declaration. The simple name comes from the fully qualified name and modality
 * defaults by kind. Flags, type parameters, supertypes and context receivers are filled in after
 * construction. A primary ConstructorDesc registers itself in primaryConstructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClassDesc extends NamedDeclaration {
    public final String fqName;
    public final ClassCategory kind;
    public VisibilityType visibility = VisibilityType.PUBLIC;
    public ModalityType modality;
    public boolean inner, data, inline, value, fun, companion;
    public final List<TypeParamDesc> typeParameters = new ArrayList<>();
    public final List<TypeRef> supertypes = new ArrayList<>();
    public final List<ReceiverParamDesc> contextReceivers = new ArrayList<>();
    public ConstructorDesc primaryConstructor;

    public ClassDesc(String fqName, ClassCategory kind, NamedDeclaration container) {
        // The name is the part after the last dot, so "a.b.Outer" gives "Outer"; with no dot,
        // lastIndexOf is -1 and the whole name is kept.
        super(fqName.substring(fqName.lastIndexOf('.') + 1), container);
        this.fqName = fqName;
        this.kind = kind;
        // Interfaces start abstract and every other kind starts final; modality stays mutable.
        this.modality = kind == ClassCategory.INTERFACE ? ModalityType.ABSTRACT : ModalityType.FINAL;
    }
    public ClassCategory getKind() { return kind; }
    public VisibilityType getVisibility() { return visibility; }
    public ModalityType getModality() { return modality; }
    public List<ReceiverParamDesc> getContextReceivers() { return contextReceivers; }
    public boolean isInner() { return inner; }
    public boolean isData() { return data; }
    public boolean isInline() { return inline; }
    public boolean isValue() { return value; }
    public boolean isFun() { return fun; }
    public boolean isCompanionObject() { return companion; }
    public List<TypeParamDesc> getDeclaredTypeParameters() { return typeParameters; }
    public ConstructorDesc getPrimaryConstructor() { return primaryConstructor; }

    public TypeRef getDefaultType() {
        // Type arguments are the type parameters by name, all non-null: a class "a.Box" with
        // parameter T gives TypeRef("a.Box") over TypeRef("T").
        return new TypeRef(fqName, false, typeParameters.stream().map(t -> new TypeRef(t.name.value, false)).toArray(TypeRef[]::new));
    }
    /** A class is its own type constructor here: it holds the supertypes. */
    public ClassDesc getTypeConstructor() { return this; }
    public List<TypeRef> getSupertypes() { return supertypes; }
}
