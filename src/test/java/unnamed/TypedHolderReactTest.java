package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.runtime.ReactInstance;
import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderReactTest {
    @Test
    public void loadsBundles() throws IOException {
        var r = new ReactInstance(null);
        var h = new TypedHolder(0, r);
        var f = Files.writeString(Files.createTempFile(null, null), "x").toString();
        h.loadScriptFromFile(f, "a", false);
        h.loadSplitBundleFromFile(f, "b");
        assertEquals("a", r.a.b.get());
        assertEquals(Map.of("a", "x", "b", "x"), r.bundles);
        h.setSourceURLs("d", "r");
        assertEquals("d", r.a.b.get());
        var am = RuntimeEnvironment.getApplication().getAssets();
        assertThrows(UncheckedIOException.class, () -> h.loadScriptFromAssets(am, "c", true));
        assertEquals("c", r.a.b.get());
    }
}
