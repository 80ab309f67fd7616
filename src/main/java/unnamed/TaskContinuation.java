/*
 * Maps a completed TaskResult to a value or to another TaskResult.
 */
package unnamed;

public interface TaskContinuation {
    Object handleResponse(TaskResult task);
}
