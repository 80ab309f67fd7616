/*
 * Holds one mutable flag recording whether something has been posted.
 */
package unnamed;

public final class PostState {
    public boolean posted;
}
