/*
 * Describes WriteOptions as a record. The static DEFINITION lists two properties: "encoding", of
 * type EncodingType at index 0, and "append", a boolean at index 1. Both share this accessor. The
 * getter and setter use that index to choose a field, and any other index goes to
 * Checks.unsupported.
 */
package unnamed;

import expo.modules.filesystem.EncodingType;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.records.Field;

public final class WriteOptionsDefinition implements PropertyAccessor {
    public static final ClassDefinition DEFINITION;

    static {
        WriteOptionsDefinition writeOptionsDefinition = new WriteOptionsDefinition();
        // The indices 0 and 1 given here are the i values later passed to __pika$PropertyGet and
        // __pika$PropertySet.
        DEFINITION = new ClassDefinition(WriteOptions.class, new ThumbnailAdapter[]{new ThumbnailAdapter(25, FieldAnnotation.class)}, new PropertyDefinition[]{new PropertyDefinition("encoding", new ThumbnailAdapter[]{new ThumbnailAdapter(25, Field.class)}, TypeFactory.of(EncodingType.class, false, null), 0, writeOptionsDefinition), new PropertyDefinition("append", new ThumbnailAdapter[]{new ThumbnailAdapter(25, Field.class)}, TypeFactory.BOOLEAN_TYPE, 1, writeOptionsDefinition)}, new ParameterDefinition[]{new ParameterDefinition(29), new ParameterDefinition(29), new ParameterDefinition(29), new ParameterDefinition(29), new ParameterDefinition(29), new ParameterDefinition(29)});
    }

    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object obj, int i) {
        // For example, i=2 calls Checks.unsupported("2") and returns null.
        if (i != 0) {
            if (i != 1) {
                Checks.unsupported(String.valueOf(i));
                return null;
            }
            obj.getClass();
            return ((WriteOptions) obj).getAppend();
        }
        obj.getClass();
        return ((WriteOptions) obj).getEncoding();
    }

    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i != 0) {
            if (i != 1) {
                Checks.unsupported(String.valueOf(i));
                return;
            }
            WriteOptions writeOptions = (WriteOptions) obj;
            // A null value throws NullPointerException here, and a value of the wrong type fails
            // the cast, so neither field is assigned null this way.
            obj2.getClass();
            writeOptions.append = (Boolean) obj2;
            return;
        }
        WriteOptions writeOptions2 = (WriteOptions) obj;
        obj2.getClass();
        writeOptions2.encoding = (EncodingType) obj2;
    }
}
