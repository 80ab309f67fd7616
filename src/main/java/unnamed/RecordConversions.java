package unnamed;

import expo.modules.kotlin.records.Record;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordConversions {
    /**
     * A record becomes a map of its properties in definition order; nested records are converted
     * too and enums become their names. A class with no definition is rejected.
     */
    public static Map<String, Object> convert(Record record, ConverterRegistry registry) {
        ClassDefinition definition = registry.definitions.get(record.getClass());
        if (definition == null) {
            throw new IllegalArgumentException("No record definition for " + record.getClass().getName());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (PropertyDefinition property : definition.properties) {
            Object value = property.accessor.__pika$PropertyGet(record, property.index);
            if (value instanceof Record) {
                value = convert((Record) value, registry);
            } else if (value instanceof Enum) {
                value = ((Enum<?>) value).name();
            }
            map.put(property.name, value);
        }
        return map;
    }
}
