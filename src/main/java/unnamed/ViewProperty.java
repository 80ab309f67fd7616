package unnamed;

import android.util.Property;
import android.view.View;

import java.util.List;

public final class ViewProperty {
    /** By id: alpha, translation x, translation y, rotation, scale x, scale y. */
    public static final List<ViewProperty> PROPERTIES = List.of(new ViewProperty(View.ALPHA), new ViewProperty(View.TRANSLATION_X),
            new ViewProperty(View.TRANSLATION_Y), new ViewProperty(View.ROTATION), new ViewProperty(View.SCALE_X), new ViewProperty(View.SCALE_Y));

    public final Property<View, Float> property;
    /** What a null value resets the property to. */
    public final float defaultValue;

    public ViewProperty(Property<View, Float> property) {
        this.property = property;
        this.defaultValue = property == View.ALPHA || property == View.SCALE_X || property == View.SCALE_Y ? 1f : 0f;
    }
}
