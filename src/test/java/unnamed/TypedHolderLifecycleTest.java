package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderLifecycleTest {
    @Test
    public void runBlockUpdateIsSeenByGetTypeResult() {
        TypedHolder holder = new TypedHolder(0, new FlowDataStore(Map.of("n", 1)));
        holder.runBlock((Function2<Map, Object, Object>) (data, k) -> data.put("n", 2), null);
        assertEquals(Map.of("n", 2), holder.getTypeResult().value);
    }

    @Test
    public void failuresAndUpdatesRunOnTheHandler() {
        MainHandler handler = new MainHandler();
        Exception error = new Exception("lost");
        new TypedHolder(17, handler).onFailure(error);
        new TypedHolder(0, handler).postUpdate();
        assertTrue(handler.delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error, 1), handler.delivered);
    }

    @Test
    public void factoryPromiseAndMonitor() {
        TypedHolder factory = new TypedHolder(0, new ComponentSpec(new ComponentSource(), null));
        assertNotSame(factory.create(), factory.create());
        Bundle bundle = new Bundle();
        Object[] got = new Object[1];
        new TypedHolder(0, (BundlePromise) b -> got[0] = b).resolvePromise(bundle);
        assertSame(bundle, got[0]);
        assertTrue(new TypedHolder(3).payload instanceof CallbackMonitor);
    }
}
