/*
 * Holds a raw dotted name and splits it into SimpleName segments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class RawQualifiedName {
    public final String value;

    public RawQualifiedName(String value) {
        this.value = value;
    }

    public static List<SimpleName> pathSegments(RawQualifiedName name) {
        // An empty name gives no segments, not one empty segment; "a.b" gives a and b.
        return name.value.isEmpty() ? List.of()
                : Arrays.stream(name.value.split("\\.")).map(SimpleName::new).collect(Collectors.toList());
    }
}
