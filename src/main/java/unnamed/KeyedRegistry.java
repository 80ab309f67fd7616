package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/** A named registry whose entries are computed on first read (a Kotlin lazy property). */
public final class KeyedRegistry {
    public static final KProperty[] delegatedProperties = {
        new PropertyReference1Impl(KeyedRegistry.class, "entries", "getEntries()Ljava/util/Map;", 0)
    };
    public final String name;
    public final Lazy entriesDelegate;

    public KeyedRegistry(String name, Function0 entries) {
        this.name = name;
        this.entriesDelegate = LazyKt.lazy(entries);
    }

    @Override
    public String toString() {
        return name;
    }
}
