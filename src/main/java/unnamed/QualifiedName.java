/*
 * Wraps a RawQualifiedName; equality and hashing both use its string value.
 */
package unnamed;

public final class QualifiedName {
    public final RawQualifiedName unsafeName;

    public QualifiedName(String name) {
        this.unsafeName = new RawQualifiedName(name);
    }
    public String asString() { return unsafeName.value; }
    @Override
    public boolean equals(Object other) { return other instanceof QualifiedName && ((QualifiedName) other).asString().equals(asString()); }
    /**
     * Hashing the same string that equals compares keeps equal names in the same hash bucket.
     */
    @Override
    public int hashCode() { return asString().hashCode(); }
}
