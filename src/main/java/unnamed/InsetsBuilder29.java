package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** From API 29 (and in the later builders): a WindowInsets.Builder over a copy of the source. */
public class InsetsBuilder29 extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilder29(InsetsWrapper source) {
        super(source);
        builder = new WindowInsets.Builder(source.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets e) {
        builder.setSystemWindowInsets(Insets.of(e.left, e.top, e.right, e.bottom));
    }

    @Override
    public InsetsWrapper build() {
        return new InsetsWrapper(builder.build());
    }
}
