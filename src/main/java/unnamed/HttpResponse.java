/*
 * Holds a status code with its header list and response content, each field set once at
 * construction.
 */
package unnamed;

public final class HttpResponse {
    public final int code;
    public final HeaderList headers;
    public final ResponseContent body;

    public HttpResponse(int code, HeaderList headers, ResponseContent body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
