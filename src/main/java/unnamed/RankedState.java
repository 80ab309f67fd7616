package unnamed;

/** A state with a rank: a higher rank wins over a lower one. */
public class RankedState {
    public final int rank;

    public RankedState(int rank) {
        this.rank = rank;
    }
}
