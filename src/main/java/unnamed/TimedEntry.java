/*
 * An immutable entry stamped with a long time value.
 */
package unnamed;

public final class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
