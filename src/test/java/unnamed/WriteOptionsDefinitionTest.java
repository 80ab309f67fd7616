/*
 * Uses the first property's accessor to set and get both WriteOptions properties by index,
 * encoding at 0 and the append flag at 1, and expects index 2 to be unsupported.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.*;
import org.junit.Test;

public class WriteOptionsDefinitionTest {
    @Test
    public void getsAndSetsByIndex() {
        var p = WriteOptionsDefinition.DEFINITION.properties;
        var a = p[0].accessor;
        var o = new WriteOptions();
        a.__pika$PropertySet(o, p[0].index, EncodingType.BASE64);
        a.__pika$PropertySet(o, p[1].index, true);
        assertEquals(EncodingType.BASE64, a.__pika$PropertyGet(o, 0));
        assertEquals(true, a.__pika$PropertyGet(o, 1));
        assertThrows(UnsupportedOperationException.class, () -> a.__pika$PropertySet(o, 2, 1));
    }
}
