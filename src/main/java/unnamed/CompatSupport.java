package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

import java.io.File;

/** Compatibility support: feature flags, assertions, and typefaces made from fetched font files. */
public final class CompatSupport {
    public static final CompatSupport featureFlags = new CompatSupport();
    public boolean bridgelessArchitecture;

    public boolean enableBridgelessArchitecture() {
        return bridgelessArchitecture;
    }

    public static void assertCondition(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    /** The first font fetched OK whose file exists, in the given style; null when there is none. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font.resultCode == FontsContract.Columns.RESULT_CODE_OK && font.uri != null && "file".equals(font.uri.getScheme())) {
                File file = new File(font.uri.getPath());
                if (file.isFile()) {
                    return Typeface.create(Typeface.createFromFile(file), style);
                }
            }
        }
        return null;
    }
}
