/*
 * Applies one attribute value to a View, picked by kind. Kind 0 does nothing, kind 1 converts the
 * integer id and sets an integer property, kind 2 wraps the float in a POINT FloatValue, and any
 * other kind sets a float property found by id. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ViewAttributeSetter implements TriFunction {
    /**
     * Kind 0 ignores all three arguments.
     */
    public static final ViewAttributeSetter NOOP_INSTANCE = new ViewAttributeSetter(0);
    public final int kind;

    public ViewAttributeSetter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        FloatValue value;
        // Kinds other than 0, 1 and 2 fall through to the float-property branch.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                View view = (View) p0;
                int intValue = ((Number) p1).intValue();
                Integer num = (Integer) p2;
                // Throws NullPointerException when the view is null, before any property is set.
                view.getClass();
                ViewPropertyUtils.setIntegerProperty(view, ViewAttributeConverter.convert(intValue), num);
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) p0;
                int intValue2 = ((Number) p1).intValue();
                Float floatValue = (Float) p2;
                view2.getClass();
                ValueType valueType = ValueType.BY_ID.get(intValue2);
                // A value of 12.0 becomes FloatValue(12.0, POINT), while null passes through as
                // null.
                if (floatValue != null) {
                    value = new FloatValue(floatValue.floatValue(), UnitKind.POINT);
                } else {
                    value = null;
                }
                ViewPropertyUtils.setValueProperty(view2, valueType, value);
                return Unit.INSTANCE;
            default:
                View view3 = (View) p0;
                int intValue3 = ((Number) p1).intValue();
                Float floatValue3 = (Float) p2;
                view3.getClass();
                // The id indexes ViewProperty.PROPERTIES directly.
                ViewPropertyUtils.setFloatProperty(view3, ViewProperty.PROPERTIES.get(intValue3), floatValue3);
                return Unit.INSTANCE;
        }
    }
}
