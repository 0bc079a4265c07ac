package ru.tinkoff.kora.database.common.telemetry;

import java.util.Objects;

import org.jspecify.annotations.NonNull;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $DatabaseTelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<DatabaseTelemetryConfig> {
  private final ConfigValueExtractor<TelemetryConfig> telemetry_parser;

  public $DatabaseTelemetryConfig_ConfigValueExtractor(ConfigValueExtractor<TelemetryConfig> telemetryExtractor) {
    this.telemetry_parser = telemetryExtractor;
  }

  @Override
  public DatabaseTelemetryConfig extract(ConfigValue<?> _sourceValue) {
    var _parsed = telemetry_parser.extract(_sourceValue);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_sourceValue);
    }
    return new DatabaseTelemetryConfig_Impl(_parsed.logging(), _parsed.tracing(), _parsed.metrics());
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record DatabaseTelemetryConfig_Impl(TelemetryConfig.@NonNull LogConfig logging,
      TelemetryConfig.@NonNull TracingConfig tracing,
      TelemetryConfig.@NonNull MetricsConfig metrics) implements DatabaseTelemetryConfig {
    public DatabaseTelemetryConfig_Impl {
      Objects.requireNonNull(logging);
      Objects.requireNonNull(tracing);
      Objects.requireNonNull(metrics);
    }
  }
}
