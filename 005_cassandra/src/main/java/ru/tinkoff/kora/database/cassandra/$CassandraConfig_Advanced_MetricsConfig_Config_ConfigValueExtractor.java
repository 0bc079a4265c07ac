package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetricsConfig_Config_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.Config> {
  public static final Config_Defaults DEFAULTS = new Config_Defaults();

  private static final PathElement.Key _lowestLatency_path = PathElement.get("lowestLatency");

  private static final PathElement.Key _highestLatency_path = PathElement.get("highestLatency");

  private static final PathElement.Key _significantDigits_path = PathElement.get("significantDigits");

  private static final PathElement.Key _refreshInterval_path = PathElement.get("refreshInterval");

  private static final PathElement.Key _slo_path = PathElement.get("slo");

  private final ConfigValueExtractor<Duration> lowestLatency_parser;

  private final ConfigValueExtractor<Duration> highestLatency_parser;

  private final ConfigValueExtractor<Duration> refreshInterval_parser;

  private final ConfigValueExtractor<Duration[]> slo_parser;

  public $CassandraConfig_Advanced_MetricsConfig_Config_ConfigValueExtractor(ConfigValueExtractor<Duration> durationParser,
      ConfigValueExtractor<Duration[]> sloParser) {
    this.lowestLatency_parser = durationParser;
    this.highestLatency_parser = durationParser;
    this.refreshInterval_parser = durationParser;
    this.slo_parser = sloParser;
  }

  @Override
  public CassandraConfig.Advanced.MetricsConfig.Config extract(ConfigValue<?> _sourceValue) {
    ConfigValue _source = _sourceValue;
    // a missing section is parsed as an empty object
    if (_source instanceof ConfigValue.NullValue _nullValue) {
      _source = new ConfigValue.ObjectValue(_source.origin(), Map.of());
    }
    ConfigValue.ObjectValue _config = _source.asObject();
    var lowestLatency = parse_lowestLatency(_config);
    var highestLatency = parse_highestLatency(_config);
    var significantDigits = parse_significantDigits(_config);
    var refreshInterval = parse_refreshInterval(_config);
    var slo = parse_slo(_config);
    return new Config_Impl(lowestLatency, highestLatency, significantDigits, refreshInterval, slo);
  }

  private @NonNull Duration parse_lowestLatency(ConfigValue.ObjectValue config) {
    var value = config.get(_lowestLatency_path);
    if (value instanceof ConfigValue.NullValue _v) {
      var defaultValue = DEFAULTS.lowestLatency();
      if (defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return defaultValue;
    }
    var parsed = lowestLatency_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private @NonNull Duration parse_highestLatency(ConfigValue.ObjectValue config) {
    var value = config.get(_highestLatency_path);
    if (value instanceof ConfigValue.NullValue _v) {
      var defaultValue = DEFAULTS.highestLatency();
      if (defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return defaultValue;
    }
    var parsed = highestLatency_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private @Nullable Integer parse_significantDigits(ConfigValue.ObjectValue config) {
    var value = config.get(_significantDigits_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    
    return value.asNumber().intValue();
  }

  private @Nullable Duration parse_refreshInterval(ConfigValue.ObjectValue config) {
    var value = config.get(_refreshInterval_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return refreshInterval_parser.extract(value);
  }

  private Duration @NonNull [] parse_slo(ConfigValue.ObjectValue config) {
    var value = config.get(_slo_path);
    if (value instanceof ConfigValue.NullValue _v) {
      var defaultValue = DEFAULTS.slo();
      if (defaultValue == null) throw ConfigValueExtractionException.missingValue(value);
      return defaultValue;
    }
    var parsed = slo_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class Config_Defaults implements CassandraConfig.Advanced.MetricsConfig.Config {
    @Override
    public Integer significantDigits() {
      return null;
    }

    @Override
    public Duration refreshInterval() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record Config_Impl(@NonNull Duration lowestLatency, @NonNull Duration highestLatency,
      Integer significantDigits, Duration refreshInterval,
      Duration @NonNull [] slo) implements CassandraConfig.Advanced.MetricsConfig.Config {
    public Config_Impl {
      Objects.requireNonNull(lowestLatency);
      Objects.requireNonNull(highestLatency);
      Objects.requireNonNull(slo);
    }

    @Override
    public boolean equals(Object o) {
      return this == o || o instanceof Config_Impl that && (Objects.equals(lowestLatency(), that.lowestLatency()) && Objects.equals(highestLatency(), that.highestLatency()) && Objects.equals(significantDigits(), that.significantDigits()) && Objects.equals(refreshInterval(), that.refreshInterval()) && Arrays.equals(slo(), that.slo()));
    }

    // content-based, consistent with equals
    @Override
    public int hashCode() {
      return 31 * Objects.hash(lowestLatency(), highestLatency(), significantDigits(), refreshInterval()) + Arrays.hashCode(slo());
    }
  }
}
