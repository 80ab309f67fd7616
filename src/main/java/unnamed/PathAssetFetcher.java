/*
 * Opens one asset path on demand and keeps the opened stream or descriptor so close can release
 * it.
 */
package unnamed;

import android.content.res.AssetManager;
import java.io.Closeable;
import java.io.IOException;

// Kind 1 opens the asset as an InputStream, any other kind as an AssetFileDescriptor.
public final class PathAssetFetcher implements AssetFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    public Closeable data;

    public PathAssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        // The handle is assigned before it is returned, so a later close releases what this call
        // opened.
        return data = kind == 1 ? assets.open(path) : assets.openFd(path);
    }

    @Override
    public void close() throws IOException {
        if (data != null) {
            data.close();
            // Cleared so a repeated close does nothing.
            data = null;
        }
    }
}
