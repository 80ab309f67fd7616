package unnamed;

import java.util.Map;

// The headers of one part of a multipart response.
public record ResponsePartHeaderData(Map<String, String> headers) {
}
