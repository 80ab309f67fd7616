/*
 * A Map.Entry view of one index slot in an ArrayBackedMap. It records the map's modCount when it
 * is created. Each key or value access rechecks that count and throws
 * ConcurrentModificationException once the map has changed. setValue writes through to the map's
 * values array and creates that array when it is still null.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableMapEntry {
    public final int expectedModCount;
    public final int index;
    public final ArrayBackedMap map;

    public BackingMapEntry(ArrayBackedMap map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        // After this snapshot, any change to map.modCount makes every accessor of this entry
        // throw.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Because equals reads through getKey and getValue, it also throws after the map is
            // modified.
            if (Equality.equal(entry.getKey(), getKey()) && Equality.equal(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        // Throws NullPointerException if the map has not yet allocated its values array.
        values.getClass();
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // A key hash of 5 and a value hash of 3 give 6, and a null key or value contributes 0.
        return iHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkForComodification();
        ArrayBackedMap arrayBackedMap = this.map;
        // The values array is read only after prepareForWrite returns.
        arrayBackedMap.prepareForWrite();
        Object[] values = arrayBackedMap.values;
        // The array is sized to keys.length so this index is in range, and it is stored on the map
        // so later entries use it too.
        if (values == null) {
            int length = arrayBackedMap.keys.length;
            if (length >= 0) {
                values = new Object[length];
                arrayBackedMap.values = values;
            } else {
                Checks.fail("capacity must be non-negative.");
                return null;
            }
        }
        int i = this.index;
        Object previous = values[i];
        values[i] = obj;
        // Returns the previous value, which is null for a newly allocated array.
        return previous;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
