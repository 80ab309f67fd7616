package unnamed;

/** Visits the elements of one array argument, then its end. */
public interface ArrayValueVisitor {
    void visit(Object value);

    void visitEnd();
}
