/*
 * Works on a big-endian duplicate, so the caller's buffer keeps its position, limit and byte
 * order; the result is a read-only slice of just the Emji data.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the emoji metadata ('Emji' data map of the 'meta' table) out of an OpenType font file. */
public final class MetadataReader {
    static final int META = 0x6d657461, EMJI = 0x456d6a69;

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        // The table count is an unsigned 16-bit value, hence the mask.
        int tables = b.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            // Table records follow the 12-byte header, 16 bytes each, with the table's offset 8
            // bytes in.
            int record = 12 + 16 * i;
            if (b.getInt(record) != META) {
                continue;
            }
            int meta = b.getInt(record + 8);
            // Map records start 16 bytes into the meta table, 12 bytes each: tag, data offset,
            // data length.
            int maps = b.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (b.getInt(map) == EMJI) {
                    // Data offsets count from the start of the meta table, not of the file.
                    int start = meta + b.getInt(map + 4);
                    b.position(start).limit(start + b.getInt(map + 8));
                    return b.slice().asReadOnlyBuffer();
                }
            }
        }
        throw new IOException("Cannot read metadata: no 'Emji' entry in a 'meta' table.");
    }
}
