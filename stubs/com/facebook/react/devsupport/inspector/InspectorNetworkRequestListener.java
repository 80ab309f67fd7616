// Stand-in for React Native's inspector network listener: keeps what it is told, for a caller to read.
package com.facebook.react.devsupport.inspector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InspectorNetworkRequestListener {
    public int status = -1;
    public Map<String, String> headers;
    public final List<String> chunks = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
    public boolean completed;

    public void onHeaders(int status, Map<String, String> headers) {
        this.status = status;
        this.headers = headers;
    }

    public void onData(String chunk) {
        chunks.add(chunk);
    }

    public void onCompletion() {
        completed = true;
    }

    public void onError(String message) {
        errors.add(message);
    }
}
