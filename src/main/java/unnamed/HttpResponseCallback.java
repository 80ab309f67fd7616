/*
 * Takes a call's failure as an IOException, or its response to stream.
 */
package unnamed;

import java.io.IOException;

public interface HttpResponseCallback {
    void onRequestFailed(HttpCall call, IOException error);

    void streamResponse(HttpCall call, HttpResponse response);
}
