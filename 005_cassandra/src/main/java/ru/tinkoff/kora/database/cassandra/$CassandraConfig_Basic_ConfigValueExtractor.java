package ru.tinkoff.kora.database.cassandra;

import java.util.List;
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
public final class $CassandraConfig_Basic_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Basic> {
  private static final PathElement.Key _request_path = PathElement.get("request");

  private static final PathElement.Key _sessionName_path = PathElement.get("sessionName");

  private static final PathElement.Key _contactPoints_path = PathElement.get("contactPoints");

  private static final PathElement.Key _dc_path = PathElement.get("dc");

  private static final PathElement.Key _sessionKeyspace_path = PathElement.get("sessionKeyspace");

  private static final PathElement.Key _loadBalancingPolicy_path = PathElement.get("loadBalancingPolicy");

  private static final PathElement.Key _cloud_path = PathElement.get("cloud");

  private final ConfigValueExtractor<CassandraConfig.Basic.BasicRequestConfig> request_parser;

  private final ConfigValueExtractor<List<String>> contactPoints_parser;

  private final ConfigValueExtractor<CassandraConfig.Basic.LoadBalancingPolicyConfig> loadBalancingPolicy_parser;

  private final ConfigValueExtractor<CassandraConfig.Basic.CloudConfig> cloud_parser;

  public $CassandraConfig_Basic_ConfigValueExtractor(final ConfigValueExtractor<CassandraConfig.Basic.BasicRequestConfig> requestParser,
      final ConfigValueExtractor<List<String>> contactPointsParser,
      final ConfigValueExtractor<CassandraConfig.Basic.LoadBalancingPolicyConfig> loadBalancingPolicyParser,
      final ConfigValueExtractor<CassandraConfig.Basic.CloudConfig> cloudParser) {
    this.request_parser = requestParser;
    this.contactPoints_parser = contactPointsParser;
    this.loadBalancingPolicy_parser = loadBalancingPolicyParser;
    this.cloud_parser = cloudParser;
  }

  @Override
  public CassandraConfig.Basic extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final CassandraConfig.Basic.@Nullable BasicRequestConfig request = this.parse_request(_config);
    final @Nullable String sessionName = this.parse_sessionName(_config);
    final List<String> contactPoints = this.parse_contactPoints(_config);
    final @Nullable String dc = this.parse_dc(_config);
    final @Nullable String sessionKeyspace = this.parse_sessionKeyspace(_config);
    final CassandraConfig.Basic.@Nullable LoadBalancingPolicyConfig loadBalancingPolicy = this.parse_loadBalancingPolicy(_config);
    final CassandraConfig.Basic.@Nullable CloudConfig cloud = this.parse_cloud(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_Basic_ConfigValueExtractor.Basic_Impl(request, sessionName, contactPoints, dc, sessionKeyspace, loadBalancingPolicy, cloud);
  }

  private CassandraConfig.Basic.@Nullable BasicRequestConfig parse_request(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_request_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.request_parser.extract(_value);
  }

  private @Nullable String parse_sessionName(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_sessionName_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  private List<String> parse_contactPoints(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_contactPoints_path);
    final List<String> _parsed = this.contactPoints_parser.extract(_value);
    if (_parsed == null) {
      throw ConfigValueExtractionException.missingValueAfterParse(_value);
    }
    return _parsed;
  }

  private @Nullable String parse_dc(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_dc_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  private @Nullable String parse_sessionKeyspace(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_sessionKeyspace_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  private CassandraConfig.Basic.@Nullable LoadBalancingPolicyConfig parse_loadBalancingPolicy(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_loadBalancingPolicy_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.loadBalancingPolicy_parser.extract(_value);
  }

  private CassandraConfig.Basic.@Nullable CloudConfig parse_cloud(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_cloud_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return this.cloud_parser.extract(_value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record Basic_Impl(CassandraConfig.Basic.@Nullable BasicRequestConfig request, @Nullable String sessionName,
      @NonNull List<String> contactPoints, @Nullable String dc, @Nullable String sessionKeyspace,
      CassandraConfig.Basic.@Nullable LoadBalancingPolicyConfig loadBalancingPolicy,
      CassandraConfig.Basic.@Nullable CloudConfig cloud) implements CassandraConfig.Basic {
    public Basic_Impl {
      Objects.requireNonNull(contactPoints);
    }
  }
}
