package unnamed;

/** A class's package and its fully qualified dotted path. */
public final class ClassRef {
    public final QualifiedName packageName;
    public final SymbolName path;

    public ClassRef(QualifiedName packageName, SymbolName path) {
        path.getClass();
        this.packageName = packageName;
        this.path = path;
    }
}
