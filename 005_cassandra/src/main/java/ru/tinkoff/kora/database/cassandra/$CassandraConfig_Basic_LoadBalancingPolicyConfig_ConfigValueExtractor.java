package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Basic_LoadBalancingPolicyConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Basic.LoadBalancingPolicyConfig> {
  private static final PathElement.Key _slowReplicaAvoidance_path = PathElement.get("slowReplicaAvoidance");

  @Override
  public CassandraConfig.Basic.LoadBalancingPolicyConfig extract(final ConfigValue<?> _sourceValue) {
    ConfigValue<?> _configValue = _sourceValue;
    if (_configValue instanceof ConfigValue.NullValue _nullValue) {
      _configValue = new ConfigValue.ObjectValue(_configValue.origin(), Map.of());
    }
    final ConfigValue.ObjectValue _config = _configValue.asObject();
    final @Nullable Boolean slowReplicaAvoidance = parse_slowReplicaAvoidance(_config);
    return new ru.tinkoff.kora.database.cassandra.$CassandraConfig_Basic_LoadBalancingPolicyConfig_ConfigValueExtractor.LoadBalancingPolicyConfig_Impl(slowReplicaAvoidance);
  }

  private @Nullable Boolean parse_slowReplicaAvoidance(final ConfigValue.ObjectValue _config) {
    final ConfigValue<?> _value = _config.get(_slowReplicaAvoidance_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record LoadBalancingPolicyConfig_Impl(@Nullable Boolean slowReplicaAvoidance) implements CassandraConfig.Basic.LoadBalancingPolicyConfig {}
}
