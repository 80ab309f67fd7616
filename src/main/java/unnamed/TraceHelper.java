package unnamed;

import android.os.Build;

public final class TraceHelper {
    /** 1 when android.os.Trace sections are available (API 18+), else 0. */
    public static final int marker = Build.VERSION.SDK_INT >= 18 ? 1 : 0;
}
