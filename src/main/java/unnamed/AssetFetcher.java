package unnamed;

import java.io.Closeable;
import java.io.IOException;

// Opens the data of one asset; close releases it.
public interface AssetFetcher extends Closeable {
    Object open() throws IOException;
}
