/*
 * Strips a fixed prefix from matching models and asks the factory for a fetcher of the rest; any
 * other model gets null.
 */
package unnamed;

import android.content.res.AssetManager;

// Loads "file:///android_asset/..." uris through the fetcher its factory makes for the path.
public final class AssetLoader implements ModelLoader {
    public static final String PREFIX = "file:///android_asset/";
    public final AssetManager assets;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public AssetFetcher fetcherFor(String model) {
        return model.startsWith(PREFIX) ? factory.createFetcher(assets, model.substring(PREFIX.length())) : null;
    }
}
