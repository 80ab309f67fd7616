package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;

public final class FontFileUtil {
    /** Maps the file behind a file: uri read-only; null for another uri or when it cannot be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try {
            if ("file".equals(uri.getScheme())) {
                try (FileChannel channel = FileChannel.open(Paths.get(uri.getPath()))) {
                    return map(channel);
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static MappedByteBuffer map(FileChannel channel) throws IOException {
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
    }
}
