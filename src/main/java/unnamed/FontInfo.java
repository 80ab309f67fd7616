package unnamed;

import android.net.Uri;

/** A fetched font: result code (0 OK, 1 not found) and the font file's uri. */
public final class FontInfo {
    public final int resultCode;
    public final Uri uri;

    public FontInfo(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
