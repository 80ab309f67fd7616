package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;

public class ThumbnailAdapterStreamsTest {
    @Test
    public void readsStream() throws IOException {
        byte[] in = {0x12, 0x34, (byte) 0xFF, 1, 2, 3, 4, 5, 6};
        ThumbnailAdapter r = new ThumbnailAdapter(1, new ByteArrayInputStream(in));
        assertEquals(0x1234, r.readUnsignedShort());
        assertEquals(255, r.readShort());
        assertEquals(1, r.skip(1));
        byte[] b = new byte[4];
        assertEquals(3, r.readFully(3, b));
        assertArrayEquals(new byte[]{2, 3, 4, 0}, b);
        assertEquals(2, r.skip(10));
        assertThrows(EndOfInputException.class, () -> r.readFully(1, b));
    }

    @Test
    public void writesGroup() throws IOException {
        var out = new ByteArrayOutputStream();
        var m = new MessageBase();
        m.fields.put(16, new MessageBase());
        new ThumbnailAdapter(new CodedOutput(out)).writeMessage(1, m, new MessageSchema());
        assertArrayEquals(new byte[]{0x0B, (byte) 0x83, 1, (byte) 0x84, 1, 0x0C}, out.toByteArray());
    }

    @Test
    public void buildsPoolAndCopiesMap() {
        var reg = new MemoryRegistry();
        assertThrows(IllegalArgumentException.class, () -> new ThumbnailAdapter(reg, new PoolSettings(0, 8)));
        assertTrue(reg.pools.isEmpty());
        BytePool pool = (BytePool) new ThumbnailAdapter(reg, new PoolSettings(2, 8)).target;
        assertEquals(List.of(pool), reg.pools);
        Map src = new HashMap(Map.of("a", 1));
        Map copy = (Map) new ThumbnailAdapter(new MapSource(src)).target;
        src.put("b", 2);
        assertEquals(Map.of("a", 1), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());
    }
}
