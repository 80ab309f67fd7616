package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** A handler on the main thread that keeps what each message delivered: its object, else its code. */
public final class MainHandler extends Handler {
    public final List<Object> delivered = new ArrayList<>();

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        delivered.add(msg.obj != null ? msg.obj : msg.what);
    }
}
