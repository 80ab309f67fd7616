/*
 * Checks ViewAttributeSetter by kind number on one View. Each invoke returns Unit, and the values
 * set visibility 8, top padding 12 and scaleY 2. Null resets the padding to 0 and scaleY to 1.0,
 * and kind 1 with id 1 throws IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewAttributeSetterTest {
    View v = new View(RuntimeEnvironment.getApplication());

    void set(int kind, int id, Object value) {
        assertSame(kotlin.Unit.INSTANCE, new ViewAttributeSetter(kind).invoke(v, id, value));
    }

    @Test
    public void kindsAndNullResets() {
        set(0, 0, 5);
        set(1, android.R.attr.visibility, 8);
        set(2, 1, 12f);
        set(3, 5, 2f);
        assertEquals("8 12 2.0", v.getVisibility() + " " + v.getPaddingTop() + " " + v.getScaleY());
        set(3, 5, null);
        set(2, 1, null);
        assertEquals("0 1.0", v.getPaddingTop() + " " + v.getScaleY());
        assertThrows(IllegalArgumentException.class, () -> set(1, 1, 1));
    }
}
