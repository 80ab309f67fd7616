package unnamed;

import android.os.Handler;

/** Posted to a handler, hands it a message with the code on the handler's own thread. */
public final class HandlerRunnable implements Runnable {
    public final Handler handler;
    public final int what;

    public HandlerRunnable(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void run() {
        handler.dispatchMessage(handler.obtainMessage(what));
    }
}
