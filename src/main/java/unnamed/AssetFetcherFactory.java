package unnamed;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    AssetFetcher createLoader(AssetManager assets, String path);
}
