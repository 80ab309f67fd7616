package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.WriteOptions;
import java.util.Map;
import org.junit.Test;

public class ThumbnailAdapterReactTest {
    @Test
    public void convertsRecord() {
        var a = new ThumbnailAdapter(new ConverterRegistry(WriteOptionsDefinition.DEFINITION));
        var o = new WriteOptions();
        o.append = true;
        assertEquals(Map.of("encoding", "UTF8", "append", true), a.convertRecord(o));
        assertNull(a.convertRecord(null));
    }
}
