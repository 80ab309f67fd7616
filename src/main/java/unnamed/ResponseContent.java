package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

// A response body: its bytes as a stream, closed with the body.
public final class ResponseContent implements Closeable {
    public final InputStream stream;

    public ResponseContent(InputStream stream) {
        this.stream = stream;
    }

    public InputStream byteStream() {
        return stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
