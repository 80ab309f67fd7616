package unnamed;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
