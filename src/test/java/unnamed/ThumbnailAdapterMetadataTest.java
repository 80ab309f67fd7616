package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterMetadataTest {
    MetadataFields header = new MetadataFields();
    ThumbnailAdapter reader = new ThumbnailAdapter(0, header);

    void collect(String name, Object... values) {
        ArrayValueVisitor visitor = reader.getSerializer(new SymbolName(name));
        for (Object value : values) {
            visitor.visit(value);
        }
        visitor.visitEnd();
    }

    void set(String name, Object value) {
        reader.setProperty(new SymbolName(name), value);
    }

    @Test
    public void readsClassHeader() {
        collect("data", "d1", "d2");
        collect("strings", "s1", 7, "s2");
        set("version", new int[]{1, 9, 0});
        set("multifileClassName", "p.FileKt");
        assertArrayEquals(new String[]{"d1", "d2"}, header.data);
        assertArrayEquals(new String[]{"s1", "s2"}, header.strings);
        assertArrayEquals(new int[]{1, 9, 0}, header.version);
        assertEquals("p.FileKt", header.multifileClassName);
        assertNull(reader.getSerializer(new SymbolName("other")));
    }

    @Test
    public void headerRules() {
        collect("filePartClassNames", "p.A");
        assertArrayEquals(new String[]{"p.A"}, header.data);
        set("version", "1.9");
        set("multifileClassName", 3);
        assertNull(header.version);
        assertNull(header.multifileClassName);
    }

    @Test
    public void findHandlerUsesFirstFragmentThatHasTheClass() {
        QualifiedName pkg = new QualifiedName("p");
        ClassRef ref = new ClassRef(pkg, new SymbolName("p.K"));
        ClassDataRecord record = new ClassDataRecord(ref, header);
        FragmentProvider provider = new FragmentProvider();
        provider.fragments.add(new PackageFragment(pkg));
        provider.fragments.add(new DeserializedFragment(new QualifiedName("q"), d -> new ClassDataRecord(d, null)));
        provider.fragments.add(new DeserializedFragment(pkg, d -> null));
        provider.fragments.add(new DeserializedFragment(new QualifiedName("p"), d -> d == ref ? record : null));
        provider.fragments.add(new DeserializedFragment(pkg, d -> new ClassDataRecord(d, null)));
        assertSame(record, new ThumbnailAdapter(0, provider).findHandler(ref));
    }
}
