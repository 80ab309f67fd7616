package unnamed;

import android.content.Context;

/** Loads an emoji font named by a query from a font provider; run it as DispatchRunnable mode 14. */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProviderHelper fontProviderHelper;
    public final String query;
    public LoadCallback loadCallback;

    public FontMetadataLoader(Context context, FontProviderHelper fontProviderHelper, String query, LoadCallback loadCallback) {
        this.context = context;
        this.fontProviderHelper = fontProviderHelper;
        this.query = query;
        this.loadCallback = loadCallback;
    }

    public FontInfo retrieveFontInfo() {
        return fontProviderHelper.fetchFont(query);
    }

    /** Drops the callback, so the load is reported once. */
    public void cleanUp() {
        synchronized (lock) {
            loadCallback = null;
        }
    }
}
