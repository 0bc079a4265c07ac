package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetadataConfig_TopologyConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.TopologyConfig> {
  private static final PathElement.Key _window_path = PathElement.get("window");

  private static final PathElement.Key _maxEvents_path = PathElement.get("maxEvents");

  private final ConfigValueExtractor<Duration> window_parser;

  public $CassandraConfig_Advanced_MetadataConfig_TopologyConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> windowParser) {
    this.window_parser = windowParser;
  }

  @Override
  public CassandraConfig.Advanced.MetadataConfig.TopologyConfig extract(ConfigValue<?> _sourceValue) {
    ConfigValue _source = _sourceValue;
    // a missing section is parsed as an empty object
    if (_source instanceof ConfigValue.NullValue _nullValue) {
      _source = new ConfigValue.ObjectValue(_source.origin(), Map.of());
    }
    ConfigValue.ObjectValue _config = _source.asObject();
    var window = parse_window(_config);
    var maxEvents = parse_maxEvents(_config);
    return new TopologyConfig_Impl(window, maxEvents);
  }

  private @Nullable Duration parse_window(ConfigValue.ObjectValue config) {
    var value = config.get(_window_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return window_parser.extract(value);
  }

  private @Nullable Integer parse_maxEvents(ConfigValue.ObjectValue config) {
    var value = config.get(_maxEvents_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return value.asNumber().intValue();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record TopologyConfig_Impl(Duration window, Integer maxEvents) implements CassandraConfig.Advanced.MetadataConfig.TopologyConfig {}
}
