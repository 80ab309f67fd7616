package unnamed;

import java.util.Collection;

/** Holds nested entries; its counter knows how many there are at the top and how deep they go. */
public final class EntryHolder {
    public final Counter counter;

    public EntryHolder(Collection<?> entries) {
        this.counter = new Counter(entries);
    }

    public static final class Counter {
        public final int entryCount;
        public final int depth;

        public Counter(Collection<?> entries) {
            int inner = 0;
            for (Object entry : entries) {
                if (entry instanceof Collection<?> nested) {
                    inner = Math.max(inner, new Counter(nested).depth);
                }
            }
            this.entryCount = entries.size();
            this.depth = inner + 1;
        }

        public int getEntryCount() {
            return entryCount;
        }

        public int getDepth() {
            return depth;
        }
    }
}
