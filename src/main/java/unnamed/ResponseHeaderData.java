package unnamed;

import java.util.Map;

// The status and headers of a multipart response.
public record ResponseHeaderData(int statusCode, Map<String, String> headers) {
}
