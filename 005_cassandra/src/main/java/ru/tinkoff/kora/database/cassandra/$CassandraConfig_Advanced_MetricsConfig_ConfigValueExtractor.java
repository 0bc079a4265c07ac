package ru.tinkoff.kora.database.cassandra;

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
public final class $CassandraConfig_Advanced_MetricsConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig> {
  public static final MetricsConfig_Defaults DEFAULTS = new MetricsConfig_Defaults();

  private static final PathElement.Key _idGenerator_path = PathElement.get("idGenerator");

  private static final PathElement.Key _node_path = PathElement.get("node");

  private static final PathElement.Key _session_path = PathElement.get("session");

  private static final PathElement.Key _publishPercentileHistogram_path = PathElement.get("publishPercentileHistogram");

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.IdGenerator> idGenerator_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.NodeConfig> node_parser;

  private final ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.SessionConfig> session_parser;

  public $CassandraConfig_Advanced_MetricsConfig_ConfigValueExtractor(
      ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.IdGenerator> idGeneratorParser,
      ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.NodeConfig> nodeParser,
      ConfigValueExtractor<CassandraConfig.Advanced.MetricsConfig.SessionConfig> sessionParser) {
    this.idGenerator_parser = idGeneratorParser;
    this.node_parser = nodeParser;
    this.session_parser = sessionParser;
  }

  @Override
  public CassandraConfig.Advanced.MetricsConfig extract(ConfigValue<?> _sourceValue) {
    ConfigValue _source = _sourceValue;
    // a missing section is parsed as an empty object
    if (_source instanceof ConfigValue.NullValue _nullValue) {
      _source = new ConfigValue.ObjectValue(_source.origin(), Map.of());
    }
    ConfigValue.ObjectValue _config = _source.asObject();
    var idGenerator = parse_idGenerator(_config);
    var node = parse_node(_config);
    var session = parse_session(_config);
    var publishPercentileHistogram = parse_publishPercentileHistogram(_config);
    return new MetricsConfig_Impl(idGenerator, node, session, publishPercentileHistogram);
  }

  private CassandraConfig.Advanced.MetricsConfig.IdGenerator parse_idGenerator(ConfigValue.ObjectValue config) {
    var value = config.get(_idGenerator_path);
    var parsed = idGenerator_parser.extract(value);
    if (parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(value);
    }
    return parsed;
  }

  private CassandraConfig.Advanced.MetricsConfig.@Nullable NodeConfig parse_node(ConfigValue.ObjectValue config) {
    var value = config.get(_node_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return node_parser.extract(value);
  }

  private CassandraConfig.Advanced.MetricsConfig.@Nullable SessionConfig parse_session(ConfigValue.ObjectValue config) {
    var value = config.get(_session_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return null;
    }
    return session_parser.extract(value);
  }

  private boolean parse_publishPercentileHistogram(ConfigValue.ObjectValue config) {
    var value = config.get(_publishPercentileHistogram_path);
    if (value instanceof ConfigValue.NullValue _v) {
      return DEFAULTS.publishPercentileHistogram();
    }
    return value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class MetricsConfig_Defaults implements CassandraConfig.Advanced.MetricsConfig {
    @Override
    public CassandraConfig.Advanced.MetricsConfig.IdGenerator idGenerator() {
      return null;
    }

    @Override
    public CassandraConfig.Advanced.MetricsConfig.NodeConfig node() {
      return null;
    }

    @Override
    public CassandraConfig.Advanced.MetricsConfig.SessionConfig session() {
      return null;
    }
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record MetricsConfig_Impl(CassandraConfig.Advanced.MetricsConfig.@NonNull IdGenerator idGenerator,
      CassandraConfig.Advanced.MetricsConfig.NodeConfig node, CassandraConfig.Advanced.MetricsConfig.SessionConfig session,
      boolean publishPercentileHistogram) implements CassandraConfig.Advanced.MetricsConfig {
    public MetricsConfig_Impl {
      Objects.requireNonNull(idGenerator);
    }
  }
}
