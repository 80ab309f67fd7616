/*
 * Base for insets builders: keeps the source, and subclasses edit system-window insets, then
 * build.
 */
package unnamed;

public abstract class InsetsBuilderBase {
    public final InsetsWrapper source;

    protected InsetsBuilderBase(InsetsWrapper source) {
        this.source = source;
    }

    public abstract void setSystemWindowInsets(EdgeInsets insets);

    public abstract InsetsWrapper build();
}
