package ru.tinkoff.kora.telemetry.common;

import jakarta.annotation.Nullable;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $TelemetryConfig_MetricsConfig_ConfigValueExtractor implements ConfigValueExtractor<TelemetryConfig.MetricsConfig> {
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  private static final PathElement.Key _slo_path = PathElement.get("slo");

  private final ConfigValueExtractor<double[]> slo_parser;

  public $TelemetryConfig_MetricsConfig_ConfigValueExtractor(ConfigValueExtractor<double[]> sloExtractor) {
    this.slo_parser = sloExtractor;
  }

  @Override
  public TelemetryConfig.MetricsConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      var _config = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
      return new MetricsConfig_Impl(parse_enabled(_config), parse_slo(_config));
    }
    var _config = _sourceValue.asObject();
    return new MetricsConfig_Impl(parse_enabled(_config), parse_slo(_config));
  }

  @Nullable
  private Boolean parse_enabled(ConfigValue.ObjectValue config) {
    var configValue = config.get(_enabled_path);
    if (configValue instanceof ConfigValue.NullValue _configValueNull) {
      return null;
    }
    return configValue.asBoolean();
  }

  @Nullable
  private double[] parse_slo(ConfigValue.ObjectValue config) {
    var configValue = config.get(_slo_path);
    if (configValue instanceof ConfigValue.NullValue _configValueNull) {
      return null;
    }
    return slo_parser.extract(configValue);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record MetricsConfig_Impl(Boolean enabled,
      double[] slo) implements TelemetryConfig.MetricsConfig {
    @Override
    public boolean equals(Object o) {
      if(this == o) return true;
      if(o == null || getClass() != o.getClass()) return false;
      MetricsConfig_Impl that = (MetricsConfig_Impl) o;
      return Objects.equals(enabled(), that.enabled()) && Arrays.equals(slo(), that.slo());
    }

    // content-based, consistent with equals
    @Override
    public int hashCode() {
      return 31 * Objects.hashCode(enabled()) + Arrays.hashCode(slo());
    }
  }
}
