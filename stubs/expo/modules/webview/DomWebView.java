// Stand-in for Expo's DomWebView: a() evaluates the scripts queued before the page was ready.
package expo.modules.webview;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class DomWebView {
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public final List<String> evaluated = new ArrayList<>();

    public static void a(DomWebView view) {
        String script;
        while ((script = view.pending.poll()) != null) {
            view.evaluated.add(script);
        }
    }
}
