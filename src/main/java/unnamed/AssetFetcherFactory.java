/*
 * Makes the fetcher that opens one asset path under an AssetManager.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    AssetFetcher createFetcher(AssetManager assets, String path);
}
