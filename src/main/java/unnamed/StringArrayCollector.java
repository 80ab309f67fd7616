package unnamed;

import java.util.ArrayList;

/** Collects the strings of an array argument; at the end, stores them in the owner's MetadataFields (mode 0: data, 1: strings). */
public final class StringArrayCollector implements ArrayValueVisitor {
    public final ThumbnailAdapter owner;
    public final int mode;
    public final ArrayList<String> values = new ArrayList<>();

    public StringArrayCollector(ThumbnailAdapter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public void visit(Object value) {
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    public void visitEnd() {
        MetadataFields metadata = (MetadataFields) owner.target;
        String[] array = values.toArray(new String[0]);
        if (mode == 0) {
            metadata.data = array;
        } else {
            metadata.strings = array;
        }
    }
}
