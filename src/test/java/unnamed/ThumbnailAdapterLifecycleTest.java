package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterLifecycleTest {
    @Test
    public void createBuildsCompositeOfTheBundleParts() {
        SourceHandle s = new SourceHandle();
        ContextRef c = new ContextRef();
        ComponentBundle parts = new ComponentBundle(s, s, s, new SourceHandle(), null, new HandlerRef(), c);
        CompositeComponent made = (CompositeComponent) new ThumbnailAdapter(0, parts).create();
        assertSame(parts.fourthSource, made.sources[3]);
        assertSame(parts.secondHandler, made.handlers[1]);
        assertSame(c, made.context);
    }

    @Test
    public void bindValueAttachesTheKeyedValue() {
        BindingTarget target = new BindingTarget();
        Binding binding = new Binding();
        new ThumbnailAdapter(0, target).bindValue(new KeyedValue("v"), binding);
        assertEquals("v", target.values.get(binding));
    }

    @Test
    public void registryKeysAndEntryCounts() {
        KeyedRegistry registry = new KeyedRegistry("fonts", (Function0<Object>) () -> Map.of("serif", 1));
        assertEquals("fonts: [serif]", new ThumbnailAdapter(22, registry).toString());
        ThumbnailAdapter entries = new ThumbnailAdapter(0, new EntryHolder(List.of(1, List.of(2, List.of()))));
        assertEquals(2, entries.getEntryCount());
        assertEquals(3, entries.getDepth());
    }
}
