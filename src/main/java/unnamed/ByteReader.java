package unnamed;

/**
 * Reads big-endian values from a source. ThumbnailAdapter (an InputStream) and TypedHolder (a
 * ByteBuffer) each implement their own set of these reads; the others are not offered.
 */
public interface ByteReader {
    default int readUnsignedShort() throws EndOfInputException { throw new UnsupportedOperationException(); }
    default int readInt() throws EndOfInputException { throw new UnsupportedOperationException(); }
    default short readShort() throws EndOfInputException { throw new UnsupportedOperationException(); }
    default short readUnsignedByte() throws EndOfInputException { throw new UnsupportedOperationException(); }
    default int readFully(int length, byte[] into) throws EndOfInputException { throw new UnsupportedOperationException(); }
    default int readInto(int length, byte[] into) throws EndOfInputException { throw new UnsupportedOperationException(); }
    long skip(long count);
}
