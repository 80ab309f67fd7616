// Stand-in for React Native's JSBundleLoaderDelegate: the methods TypedHolder implements.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

public interface JSBundleLoaderDelegate {
    void loadScriptFromAssets(AssetManager manager, String assetUrl, boolean loadSynchronously);

    void loadScriptFromFile(String fileName, String sourceUrl, boolean loadSynchronously);

    void loadSplitBundleFromFile(String fileName, String sourceUrl);

    void setSourceURLs(String deviceUrl, String remoteUrl);
}
