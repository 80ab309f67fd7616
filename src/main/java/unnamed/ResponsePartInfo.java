/*
 * Immutable value that holds response headers, part headers and a body string, with equality,
 * hashing and text form all built from those three fields.
 */
package unnamed;

public final class ResponsePartInfo {

    public final String body;

    public final ResponsePartHeaderData partHeaders;
    public final ResponseHeaderData responseHeaders;

    public ResponsePartInfo(ResponseHeaderData headerData, ResponsePartHeaderData partHeaders, String str) {
        // A null body fails at once with NullPointerException. The two header objects are not
        // checked, and a null one would fail later in equals or hashCode.
        str.getClass();
        this.responseHeaders = headerData;
        this.partHeaders = partHeaders;
        this.body = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResponsePartInfo) {
            ResponsePartInfo responsePartInfo = (ResponsePartInfo) obj;
            if (this.responseHeaders.equals(responsePartInfo.responseHeaders) && this.partHeaders.equals(responsePartInfo.partHeaders) && Values.areEqual(this.body, responsePartInfo.body)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes (responseHeaders * 31 + partHeaders) * 31 + body, using the same fields that
        // equals compares.
        return this.body.hashCode() + ((this.partHeaders.hashCode() + (this.responseHeaders.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponsePartInfo(responseHeaderData=");
        sb.append(this.responseHeaders);
        sb.append(", responsePartHeaderData=");
        sb.append(this.partHeaders);
        sb.append(", body=");
        return StringHelpers.appendAndClose(sb, this.body, ")");
    }
}
