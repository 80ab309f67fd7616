package unnamed;

import java.io.IOException;

// Thrown by a ByteReader when the source has no byte left for the read asked.
public final class EndOfInputException extends IOException {
    public EndOfInputException() {
        super("Unexpected end of input");
    }
}
