/*
 * Each callback receives the argument's name; nested annotation and array arguments return a
 * visitor for their own contents.
 */
package unnamed;

/** Visits the arguments of one annotation. */
public interface ArgumentVisitor {
    void visit(SymbolName name, Object value);

    void visitClassLiteral(SymbolName name, ClassLiteral literal);

    void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName);

    ArgumentVisitor visitAnnotation(ClassRef annotationClass, SymbolName name);

    ArrayValueVisitor visitArray(SymbolName name);
}
