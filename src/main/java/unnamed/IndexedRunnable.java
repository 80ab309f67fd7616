package unnamed;

import android.os.Handler;

/** Posted to a handler, hands it a message with the code and value on the handler's own thread. */
public final class IndexedRunnable implements Runnable {
    public final Handler handler;
    public final int index;
    public final Object value;

    public IndexedRunnable(Handler handler, int index, Object value) {
        this.handler = handler;
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        handler.dispatchMessage(handler.obtainMessage(index, value));
    }
}
