package ru.tinkoff.kora.camunda.zeebe.worker;

import java.util.Map;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $ZeebeClientConfig_RestConfig_ConfigValueExtractor implements ConfigValueExtractor<ZeebeClientConfig.RestConfig> {

  @Override
  public ZeebeClientConfig.RestConfig extract(ConfigValue<?> sourceValue) {
    ConfigValue<?> source = sourceValue;
    if (source instanceof ConfigValue.NullValue nullValue) {
      source = new ConfigValue.ObjectValue(source.origin(), Map.of());
    }
    source.asObject();
    return new RestConfig_Impl();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record RestConfig_Impl() implements ZeebeClientConfig.RestConfig {
  }
}
