/*
 * A float with a unit; toPixels multiplies POINT values by the display density, so 10 at density
 * 2.0 gives 20, and returns others unchanged.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class FloatValue {
    public final float value;
    public final UnitKind unit;

    public FloatValue(float value, UnitKind unit) {
        this.value = value;
        this.unit = unit;
    }

    public float toPixels(DisplayMetrics metrics) {
        return unit == UnitKind.POINT ? value * metrics.density : value;
    }
}
