/*
 * Accepts a result object to resume some suspended work with.
 */
package unnamed;

public interface ResumableTask {
    void resumeWith(Object result);
}
