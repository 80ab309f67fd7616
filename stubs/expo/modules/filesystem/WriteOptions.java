// Stand-in for Expo's file-system WriteOptions record: only the members this library calls.
package expo.modules.filesystem;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public final class WriteOptions implements Record {
    @Field
    public EncodingType encoding = EncodingType.UTF8;
    @Field
    public boolean append;

    public EncodingType getEncoding() {
        return encoding;
    }

    public boolean getAppend() {
        return append;
    }
}
