/*
 * Converts plain Java values recursively into config values, giving each the path of its place: a
 * list item's path adds its index and a map entry's path adds its key.
 */
package ru.tinkoff.kora.config.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests' helper: builds a config tree, each value with its path, from maps, lists, strings,
 * numbers, booleans and nulls.
 */
public final class ConfigTrees {

    private ConfigTrees() {
    }

    public static ConfigValue<?> tree(Object value) {
        return at(ConfigValuePath.ROOT, value);
    }

    /**
     * Anything that is not null, a string, a number, a boolean or a list is cast to a map, so any
     * other type, or a map with a non-string key, throws ClassCastException.
     */
    private static ConfigValue<?> at(ConfigValuePath path, Object value) {
        if (value == null) {
            return new ConfigValue.NullValue(path);
        } else if (value instanceof String string) {
            return new ConfigValue.StringValue(path, string);
        } else if (value instanceof Number number) {
            return new ConfigValue.NumberValue(path, number);
        } else if (value instanceof Boolean bool) {
            return new ConfigValue.BooleanValue(path, bool);
        } else if (value instanceof List<?> list) {
            var items = new ArrayList<ConfigValue<?>>();
            for (int i = 0; i < list.size(); i++) {
                items.add(at(path.child(PathElement.get(i)), list.get(i)));
            }
            return new ConfigValue.ArrayValue(path, items);
        }
        // Children keep the source map's iteration order, which for Map.of is unspecified.
        var children = new LinkedHashMap<String, ConfigValue<?>>();
        ((Map<?, ?>) value).forEach((key, child) -> children.put((String) key, at(path.child(PathElement.get((String) key)), child)));
        return new ConfigValue.ObjectValue(path, children);
    }
}
