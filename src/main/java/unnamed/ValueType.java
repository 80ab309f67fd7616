package unnamed;

import java.util.List;

/** The paddings (in setPadding's order) and elevation; an id indexes BY_ID. */
public enum ValueType {
    PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM, ELEVATION;

    public static final List<ValueType> BY_ID = List.of(values());
}
