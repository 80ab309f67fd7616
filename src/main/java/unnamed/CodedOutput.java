package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Writes protobuf wire bytes to a stream; writer is what message schemas write fields through.
public final class CodedOutput {
    public final OutputStream out;
    public MessageWriter writer;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    // A tag is the varint of (field << 3 | wireType): 7 bits a byte, low first, top bit = more.
    public void writeTag(int field, int wireType) throws IOException {
        int v = field << 3 | wireType;
        while ((v & ~0x7F) != 0) {
            out.write(v & 0x7F | 0x80);
            v >>>= 7;
        }
        out.write(v);
    }
}
