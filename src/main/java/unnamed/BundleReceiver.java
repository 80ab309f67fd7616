/*
 * Implemented by parts that restore their state from a saved Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void restoreState(Bundle bundle);
}
