/*
 * Sends a Bundle of extras and returns a TaskResult for that call.
 */
package unnamed;

import android.os.Bundle;

public interface RpcClient {
    TaskResult send(Bundle extras);
}
