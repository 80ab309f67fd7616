/*
 * Checks that FileWatcherObserver passes each event mask and path unchanged to its
 * FileSystemWatcher, which records them as pairs; 256 is FileObserver's CREATE mask.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.FileSystemWatcher;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileWatcherObserverTest {
    @Test
    public void forwardsEvents() {
        var w = new FileSystemWatcher();
        new FileWatcherObserver(w, "/tmp").onEvent(256, "a");
        assertEquals(new Pair<>(256, "a"), w.events.get(0));
    }
}
