package unnamed;

/** Visits the arguments of one annotation. */
public interface ArgumentVisitor {
    void setProperty(SymbolName name, Object value);

    void bindField(SymbolName name, ClassLiteral literal);

    void visitAnnotation(SymbolName name, ClassRef enumClass, SymbolName entryName);

    ArgumentVisitor findSubclass(ClassRef annotationClass, SymbolName name);

    ArrayValueVisitor getSerializer(SymbolName name);
}
