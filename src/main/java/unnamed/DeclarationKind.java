/*
 * Two declaration kinds; DeclarationUtils.isKind matches a ClassDeclaration against one of them.
 */
package unnamed;

public enum DeclarationKind {
    CLASS,
    ENUM_ENTRY
}
