/*
 * Takes the Bundle that a pending promise is resolved with.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
    void resolvePromise(Bundle bundle);
}
