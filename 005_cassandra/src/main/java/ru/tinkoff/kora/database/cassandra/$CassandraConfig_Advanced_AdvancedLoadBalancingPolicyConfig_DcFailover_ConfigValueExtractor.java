package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_DcFailover_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover> {
  private static final PathElement.Key _maxNodesPerRemoveDc_path = PathElement.get("maxNodesPerRemoveDc");

  private static final PathElement.Key _allowForLocalConsistencyLevels_path = PathElement.get("allowForLocalConsistencyLevels");

  public $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_DcFailover_ConfigValueExtractor() {
  }

  @Override
  public CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
    }
    var _config = _sourceValue.asObject();
    Integer maxNodesPerRemoveDc = parse_maxNodesPerRemoveDc(_config);
    Boolean allowForLocalConsistencyLevels = parse_allowForLocalConsistencyLevels(_config);
    return new DcFailover_Impl(maxNodesPerRemoveDc, allowForLocalConsistencyLevels
    );
  }

  private @Nullable Integer parse_maxNodesPerRemoveDc(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_maxNodesPerRemoveDc_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asNumber().intValue();
  }

  private @Nullable Boolean parse_allowForLocalConsistencyLevels(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_allowForLocalConsistencyLevels_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record DcFailover_Impl(Integer maxNodesPerRemoveDc, Boolean allowForLocalConsistencyLevels) implements CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover {}
}
