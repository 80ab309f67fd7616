package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map kept in two parallel arrays. values stays null until a value is written (a map used as a
 * key set); modCount counts added keys; a readOnly map refuses writes.
 */
public final class ArrayBackedMap {
    public Object[] keys;
    public Object[] values;
    public int size;
    public int modCount;
    public boolean readOnly;

    public ArrayBackedMap(int capacity) {
        keys = new Object[capacity];
    }

    public void prepareForWrite() {
        if (readOnly) {
            Checks.unsupported("write to a read-only map");
        }
    }

    // The index of key, added at the end when missing.
    public int addKey(Object key) {
        prepareForWrite();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 1);
            if (values != null) {
                values = Arrays.copyOf(values, keys.length);
            }
        }
        keys[size] = key;
        modCount++;
        return size++;
    }

    public Object put(Object key, Object value) {
        int i = addKey(key);
        if (values == null) {
            values = new Object[keys.length];
        }
        Object old = values[i];
        values[i] = value;
        return old;
    }
}
