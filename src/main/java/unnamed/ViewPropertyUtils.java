/*
 * Applies a value that may be null to a view, and null means a reset: zero for integer properties
 * and dimensions, and the ViewProperty default for float properties.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyUtils {
    public static void setIntegerProperty(View view, String name, Integer value) {
        int v = value == null ? 0 : value;
        switch (name) {
            case "visibility" -> view.setVisibility(v);
            case "background" -> view.setBackgroundColor(v);
            // Any name other than visibility or background sets the minimum height, so an unknown
            // name never throws here.
            default -> view.setMinimumHeight(v);
        }
    }

    public static void setValueProperty(View view, ValueType type, FloatValue value) {
        float px = value == null ? 0f : value.toPixels(view.getResources().getDisplayMetrics());
        if (type == ValueType.ELEVATION) {
            view.setElevation(px);
            return;
        }
        int[] pad = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        // The first four ValueType constants run left, top, right, bottom, so the ordinal doubles
        // as the padding index. For example, PADDING_RIGHT has ordinal 2, and a value of 7.6 px
        // rounds to a right padding of 8.
        pad[type.ordinal()] = Math.round(px);
        view.setPadding(pad[0], pad[1], pad[2], pad[3]);
    }

    public static void setFloatProperty(View view, ViewProperty property, Float value) {
        property.property.set(view, value == null ? property.defaultValue : value);
    }
}
