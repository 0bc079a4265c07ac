package ru.tinkoff.kora.opentelemetry.tracing;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $OpentelemetryResourceConfig_ConfigValueExtractor implements ConfigValueExtractor<OpentelemetryResourceConfig> {
    
    public static final OpentelemetryResourceConfig_Defaults DEFAULTS = new OpentelemetryResourceConfig_Defaults();
    private static final PathElement.Key attributesPath = PathElement.get("attributes");
    private final ConfigValueExtractor<Map<String, String>> attributesParser;

    public $OpentelemetryResourceConfig_ConfigValueExtractor(ConfigValueExtractor<Map<String, String>> attributesParser) {
        this.attributesParser = attributesParser;
    }

    @Override
    public OpentelemetryResourceConfig extract(ConfigValue<?> __value) {
        if (__value instanceof ConfigValue.NullValue) {
            __value = new ConfigValue.ObjectValue(__value.origin(), Map.of());
        }
        var __config = __value.asObject();

        var attributes = parse_attributes(__config);

        return new OpentelemetryResourceConfig_Impl(attributes);
    }

    private Map<String, String> parse_attributes(ConfigValue.ObjectValue __config) {
        var __value = __config.get(attributesPath);
        if (__value instanceof ConfigValue.NullValue) {
            var __defaultValue = DEFAULTS.attributes();
            if (__defaultValue == null) {
                throw ConfigValueExtractionException.missingValue(__value);
            }
            return __defaultValue;
        }
        var __extractResult = this.attributesParser.extract(__value);
        if (__extractResult == null) {
            throw ConfigValueExtractionException.missingValueAfterParse(__value);
        }
        return __extractResult;
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public static final class OpentelemetryResourceConfig_Defaults implements OpentelemetryResourceConfig {
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record OpentelemetryResourceConfig_Impl(@NonNull Map<String, String> attributes) implements OpentelemetryResourceConfig {

        public OpentelemetryResourceConfig_Impl {
            Objects.requireNonNull(attributes);
        }
    }
}
