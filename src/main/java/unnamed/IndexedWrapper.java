/*
 * Pairs an int index with an arbitrary target object, both fixed at construction.
 */
package unnamed;

public final class IndexedWrapper {
    public final int index;
    public final Object target;

    public IndexedWrapper(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
