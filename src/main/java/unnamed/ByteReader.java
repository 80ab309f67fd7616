package unnamed;

/**
 * Reads big-endian values from a source: ThumbnailAdapter from an InputStream, TypedHolder from a
 * ByteBuffer.
 */
public interface ByteReader {
    /** Two bytes, high first, 0..65535. */
    int readUnsignedShort() throws EndOfInputException;
    /** One byte, 0..255. */
    short readUnsignedByte() throws EndOfInputException;
    /** Up to length bytes into the array. */
    int readInto(int length, byte[] into) throws EndOfInputException;
    long skip(long count);
}
