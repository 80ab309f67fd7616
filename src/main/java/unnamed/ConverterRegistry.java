package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The record definitions a converter knows, by record class. */
public final class ConverterRegistry {
    public final Map<Class<?>, ClassDefinition> definitions = new HashMap<>();

    public ConverterRegistry(ClassDefinition... definitions) {
        for (ClassDefinition definition : definitions) {
            this.definitions.put(definition.type, definition);
        }
    }
}
