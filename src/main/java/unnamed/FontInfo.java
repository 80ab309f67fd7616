package unnamed;

import android.net.Uri;

/** A fetched font: result code (a FontsContract.Columns RESULT_CODE_*) and the font file's uri. */
public final class FontInfo {
    public final int resultCode;
    public final Uri uri;

    public FontInfo(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
