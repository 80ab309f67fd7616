package unnamed;

import java.util.List;

/** A constructor; a primary one registers itself with its class. Its type parameters are the class's. */
public final class ConstructorDesc extends CallableDesc {
    public final boolean isPrimary;

    public ConstructorDesc(ClassDesc owner, boolean isPrimary) {
        super("<init>", owner);
        this.isPrimary = isPrimary;
        if (isPrimary) {
            owner.primaryConstructor = this;
        }
    }
    public ClassDesc getConstructedClass() { return (ClassDesc) container; }
    @Override
    public ClassDesc getContainingDeclaration() { return (ClassDesc) container; }
    @Override
    public List<TypeParamDesc> getTypeParameters() { return getConstructedClass().typeParameters; }
}
