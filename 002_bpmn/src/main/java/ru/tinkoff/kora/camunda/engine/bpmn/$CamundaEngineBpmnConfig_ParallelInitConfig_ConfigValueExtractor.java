package ru.tinkoff.kora.camunda.engine.bpmn;

import java.util.Map;

import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.ParallelInitConfig;
import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaEngineBpmnConfig_ParallelInitConfig_ConfigValueExtractor implements ConfigValueExtractor<ParallelInitConfig> {

  @Override
  public ParallelInitConfig extract(ConfigValue<?> _sourceValue) {
    var _source_value = _sourceValue;
    if (_source_value instanceof ConfigValue.NullValue _nullValue) {
      _source_value = new ConfigValue.ObjectValue(_source_value.origin(), Map.of());
    }
    _source_value.asObject();
    return new ParallelInitConfig_Impl();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record ParallelInitConfig_Impl() implements ParallelInitConfig {
  }
}
