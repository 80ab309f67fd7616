package unnamed;

/**
 * Reads big-endian values from a source. ThumbnailAdapter (an InputStream) and TypedHolder (a
 * ByteBuffer) each implement one name of each read; the other name forwards to it.
 */
public interface ByteReader {
    /** Two bytes, high first, 0..65535; the same read as readInt. */
    default int readUnsignedShort() throws EndOfInputException { return readInt(); }
    default int readInt() throws EndOfInputException { return readUnsignedShort(); }
    /** One byte, 0..255; the same read as readUnsignedByte. */
    default short readShort() throws EndOfInputException { return readUnsignedByte(); }
    default short readUnsignedByte() throws EndOfInputException { return readShort(); }
    /** Up to length bytes into the array; the same read as readInto. */
    default int readFully(int length, byte[] into) throws EndOfInputException { return readInto(length, into); }
    default int readInto(int length, byte[] into) throws EndOfInputException { return readFully(length, into); }
    long skip(long count);
}
