package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig> {
  private static final PathElement.Key _dcFailover_path = PathElement.get("dcFailover");

  private final ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover> dcFailover_parser;

  public $CassandraConfig_Advanced_AdvancedLoadBalancingPolicyConfig_ConfigValueExtractor(
      ConfigValueExtractor<CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover> dcFailover_parser
  ) {
    this.dcFailover_parser = dcFailover_parser;
  }

  @Override
  public CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig extract(ConfigValue<?> _sourceValue) {
    if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
      _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
    }
    var _config = _sourceValue.asObject();
    CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover dcFailover = parse_dcFailover(_config);
    return new AdvancedLoadBalancingPolicyConfig_Impl(dcFailover
    );
  }

  private CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.@Nullable DcFailover parse_dcFailover(ConfigValue.ObjectValue _config) {
    var _value = _config.get(_dcFailover_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return dcFailover_parser.extract(_value);
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record AdvancedLoadBalancingPolicyConfig_Impl(CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig.DcFailover dcFailover) implements CassandraConfig.Advanced.AdvancedLoadBalancingPolicyConfig {}
}
