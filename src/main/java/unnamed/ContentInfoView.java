package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClip2();
    int getSource2();
    int getFlags2();
    ContentInfo getContentInfo();
}
