package unnamed;

/** Marks an element of a declaration tree. */
public interface DeclarationElement {
}
