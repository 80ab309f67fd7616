/*
 * Checks that a BackingMapEntry reads and writes its value through the slot of the ArrayBackedMap
 * it indexes, and that it follows the Map.Entry rules for toString, equals and hashCode. It also
 * checks that the entry fails once the map gains a key and refuses writes when the map is
 * read-only.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.ConcurrentModificationException;
import org.junit.Test;

public class BackingMapEntryTest {
    @Test
    public void readsAndWritesThrough() {
        var m = new ArrayBackedMap(0);
        m.addKey("k");
        var e = new BackingMapEntry(m, 0);
        // The slot holds no value yet, so getValue throws instead of returning null.
        assertThrows(NullPointerException.class, e::getValue);
        assertNull(e.setValue(5));
        assertEquals(5, m.values[0]);
        assertEquals("k=5", e.toString());
        assertTrue(e.equals(new SimpleEntry<>("k", 5)));
        assertEquals("k".hashCode() ^ 5, e.hashCode());
        assertEquals(5, e.setValue(6));
        m.put("j", 1);
        // A put that adds a new key invalidates the entry made earlier.
        assertThrows(ConcurrentModificationException.class, e::getKey);
        m.readOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> new BackingMapEntry(m, 0).setValue(2));
    }
}
