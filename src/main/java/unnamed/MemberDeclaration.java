/*
 * Declared member exposing visibility, inline, operator and external flags, and return type.
 */
package unnamed;

public interface MemberDeclaration extends DeclarationElement, VisibleElement {
    boolean isInline();

    boolean isOperator();

    @Override
    VisibilityKind getVisibility();

    boolean isExternal();

    KotlinTypeRef getReturnType();
}
