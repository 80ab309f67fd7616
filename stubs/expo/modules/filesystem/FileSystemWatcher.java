// Stand-in for Expo's FileSystemWatcher: keeps each file event it receives (kind, path).
package expo.modules.filesystem;

import android.os.FileObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class FileSystemWatcher {
    public final List<Pair<Integer, String>> events = new ArrayList<>();

    public static void J(FileSystemWatcher watcher, int event, String path) {
        synchronized (watcher.events) {
            watcher.events.add(new Pair<>(event & FileObserver.ALL_EVENTS, path));
        }
    }
}
