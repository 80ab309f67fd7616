/*
 * Appends a value and then a closer, returning the builder's full text.
 */
package unnamed;

public final class StringHelpers {
    public static String appendAndClose(StringBuilder sb, String value, String close) {
        return sb.append(value).append(close).toString();
    }
}
