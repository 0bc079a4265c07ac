package ru.tinkoff.kora.config.common;

import org.jspecify.annotations.Nullable;

/**
 * Where a value stands in a config tree: written as keys joined by dots and indexes in brackets,
 * such as {@code metrics.slo[1]}. The root has neither parent nor element.
 */
public record ConfigValuePath(@Nullable ConfigValuePath parent, @Nullable PathElement element) {

    public static final ConfigValuePath ROOT = new ConfigValuePath(null, null);

    public ConfigValuePath child(PathElement element) {
        return new ConfigValuePath(this, element);
    }

    @Override
    public String toString() {
        if (parent == null) {
            return "";
        }
        var prefix = parent.toString();
        if (element instanceof PathElement.Index index) {
            return prefix + "[" + index.index() + "]";
        }
        var name = ((PathElement.Key) element).name();
        return prefix.isEmpty() ? name : prefix + "." + name;
    }
}
