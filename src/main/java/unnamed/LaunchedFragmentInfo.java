/*
 * Holds only a fragment's who string, fixed at construction.
 */
package unnamed;

public final class LaunchedFragmentInfo {
    public final String fragmentWho;

    public LaunchedFragmentInfo(String fragmentWho) {
        this.fragmentWho = fragmentWho;
    }
}
