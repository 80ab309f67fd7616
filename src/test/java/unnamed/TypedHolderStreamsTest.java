package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderStreamsTest {
    @Test
    public void readsBuffer() throws IOException {
        TypedHolder r = new TypedHolder(ByteBuffer.wrap(new byte[]{0x12, 0x34, (byte) 0xFF, 1, 2, 3, 4}));
        assertEquals(0x1234, r.readInt());
        assertEquals(255, r.readUnsignedByte());
        assertEquals(1, r.skip(1));
        byte[] b = new byte[3];
        assertEquals(2, r.readInto(2, b));
        assertArrayEquals(new byte[]{2, 3, 0}, b);
        assertEquals(1, r.skip(10));
        assertEquals(-1, r.readInto(1, b));
        assertThrows(EndOfInputException.class, r::readUnsignedByte);
    }

    @Test
    public void streamsResponse() {
        var l = new InspectorNetworkRequestListener();
        HeaderList h = new HeaderList("Content-Type", "a", "X", "1", "content-type", "b");
        InputStream body = new ByteArrayInputStream("a".repeat(9000).getBytes());
        new TypedHolder(5, l).streamResponse(new HttpCall(), new HttpResponse(200, h, new ResponseContent(body)));
        assertEquals(200, l.status);
        assertEquals(Map.of("Content-Type", "b", "X", "1"), l.headers);
        assertEquals(List.of(8192, 808), l.chunks.stream().map(String::length).toList());
        assertTrue(l.completed && l.errors.isEmpty());
    }

    @Test
    public void reportsFailures() {
        var l = new InspectorNetworkRequestListener();
        TypedHolder t = new TypedHolder(5, l);
        // An unconnected pipe fails to read.
        t.streamResponse(new HttpCall(), new HttpResponse(500, new HeaderList(), new ResponseContent(new PipedInputStream())));
        HttpCall call = new HttpCall();
        t.onRequestFailed(call, new IOException("down"));
        call.canceled = true;
        t.onRequestFailed(call, new IOException("late"));
        assertEquals(List.of("Pipe not connected", "down"), l.errors);
        assertFalse(l.completed);
    }

    @Test
    public void buildsLoaderAndTransformer() {
        TypedHolder h = new TypedHolder(8, RuntimeEnvironment.getApplication().getAssets());
        AssetLoader loader = (AssetLoader) h.buildLoader(new MultiLoaderFactory());
        assertSame(h, loader.factory);
        assertEquals("a/b.txt", ((PathAssetFetcher) loader.fetcherFor("file:///android_asset/a/b.txt")).path);
        TypedHolder bang = new TypedHolder(8, (TransformSource) v -> v + "!");
        ChainedTransformer first = (ChainedTransformer) bang.createTransformer(null);
        assertEquals("a!!", bang.createTransformer(first).transform("a"));
    }
}
