/*
 * Owns one TaskResult and completes it with a value or an exception.
 */
package unnamed;

public final class TaskSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }
}
