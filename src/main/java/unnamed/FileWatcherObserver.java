/*
 * Watches one path through Android's FileObserver and passes every event's code and path,
 * unchanged, to the static J method along with the stored watcher.
 */
package unnamed;

import android.os.FileObserver;

import expo.modules.filesystem.FileSystemWatcher;

public final class FileWatcherObserver extends FileObserver {
    public final FileSystemWatcher watcher;

    public FileWatcherObserver(FileSystemWatcher fileSystemWatcher, String str) {
        super(str, 4034);
        this.watcher = fileSystemWatcher;
    }

    @Override
    public final void onEvent(int i, String str) {
        FileSystemWatcher.J(this.watcher, i, str);
    }
}
