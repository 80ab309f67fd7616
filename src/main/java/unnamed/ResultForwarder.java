/*
 * Maps a success Status to a null result and any other Status to a StatusException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

// Completes a TaskSource from the Status a remote call reports.
public final class ResultForwarder {
    public final int kind;
    public final TaskSource source;

    public ResultForwarder(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }

    public void onResult(Status status) {
        // A second call throws, because the source's TaskResult completes only once.
        if (status.isSuccess()) {
            source.setResult(null);
        } else {
            source.setException(new StatusException(status));
        }
    }
}
