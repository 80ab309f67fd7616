package unnamed;

import android.os.Bundle;

/** A caller's promise, settled with a bundle. */
public interface BundlePromise {
    void resolve(Bundle bundle);
}
