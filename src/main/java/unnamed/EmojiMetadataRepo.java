package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** An emoji font's typeface with the emoji metadata read out of its file. */
public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
