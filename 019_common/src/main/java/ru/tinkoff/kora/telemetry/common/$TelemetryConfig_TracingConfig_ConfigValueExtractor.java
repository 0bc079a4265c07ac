package ru.tinkoff.kora.telemetry.common;

import jakarta.annotation.Nullable;

import java.util.Map;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $TelemetryConfig_TracingConfig_ConfigValueExtractor implements ConfigValueExtractor<TelemetryConfig.TracingConfig> {
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  @Override
  public TelemetryConfig.TracingConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      var _config = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
      return new TracingConfig_Impl(parse_enabled(_config));
    }
    var _config = _sourceValue.asObject();
    return new TracingConfig_Impl(parse_enabled(_config));
  }

  @Nullable
  private Boolean parse_enabled(ConfigValue.ObjectValue config) {
    var configValue = config.get(_enabled_path);
    if (configValue instanceof ConfigValue.NullValue _configValueNull) {
      return null;
    }
    return configValue.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TracingConfig_Impl(Boolean enabled) implements TelemetryConfig.TracingConfig {}
}
