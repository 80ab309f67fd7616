package unnamed;

import android.net.Uri;

import java.util.HashMap;

/** A font provider's catalogue: font queries mapped to font file uris. */
public final class FontProviderHelper {
    public final HashMap<String, Uri> fonts = new HashMap<>();

    public FontInfo fetchFont(String query) {
        Uri uri = fonts.get(query);
        return new FontInfo(uri == null ? 1 : 0, uri);
    }
}
