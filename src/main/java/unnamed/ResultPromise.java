package unnamed;

import android.os.Bundle;

/** A caller's promise, settled with the restored state. */
public interface ResultPromise {
    void resolve(Bundle bundle);
}
