/*
 * Checks that ResponsePartInfo has value semantics: two instances built by info from the same
 * status code and body are equal and hash alike, a change of body or code breaks equality, and
 * toString nests the header records' own text.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class ResponsePartInfoTest {
    static ResponsePartInfo info(int code, String body) {
        return new ResponsePartInfo(new ResponseHeaderData(code, Map.of("A", "1")), new ResponsePartHeaderData(Map.of()), body);
    }

    @Test
    public void comparesAndPrints() {
        ResponsePartInfo a = info(200, "x");
        assertEquals(a, info(200, "x"));
        assertEquals(a.hashCode(), info(200, "x").hashCode());
        assertNotEquals(a, info(200, "y"));
        assertNotEquals(a, info(404, "x"));
        assertEquals("ResponsePartInfo(responseHeaderData=ResponseHeaderData[statusCode=200, headers={A=1}], "
                + "responsePartHeaderData=ResponsePartHeaderData[headers={}], body=x)", a.toString());
    }
}
