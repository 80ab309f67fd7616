/*
 * Abstract lifecycle callback bound to a LifecycleFragment that leaves dialog-cancel handling to
 * subclasses through DialogInterface.OnCancelListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancelableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public CancelableLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
