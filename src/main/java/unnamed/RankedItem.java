/*
 * Holds an immutable integer rank fixed when the item is built.
 */
package unnamed;

public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
