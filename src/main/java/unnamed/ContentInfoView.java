/*
 * A read-only view of a clip with its source, flags and platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClip();
    int getSource();
    int getFlags();
    ContentInfo getContentInfo();
}
