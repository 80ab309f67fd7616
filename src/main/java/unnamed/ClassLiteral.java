package unnamed;

/** A class literal argument such as {@code Foo::class} or {@code Array<Foo>::class}. */
public final class ClassLiteral {
    public final ClassRef classRef;
    public final int arrayDepth;

    public ClassLiteral(ClassRef classRef, int arrayDepth) {
        this.classRef = classRef;
        this.arrayDepth = arrayDepth;
    }
}
