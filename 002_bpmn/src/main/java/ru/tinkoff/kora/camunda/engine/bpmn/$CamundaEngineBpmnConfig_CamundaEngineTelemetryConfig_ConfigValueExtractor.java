package ru.tinkoff.kora.camunda.engine.bpmn;

import java.util.Map;

import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.CamundaEngineTelemetryConfig;
import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaEngineBpmnConfig_CamundaEngineTelemetryConfig_ConfigValueExtractor implements ConfigValueExtractor<CamundaEngineTelemetryConfig> {
  public static final CamundaEngineTelemetryConfig_Defaults DEFAULTS = new CamundaEngineTelemetryConfig_Defaults();
  private static final PathElement.Key _stacktrace_path = PathElement.get("stacktrace");
  private static final PathElement.Key _enabled_path = PathElement.get("enabled");

  @Override
  public CamundaEngineTelemetryConfig extract(ConfigValue<?> _sourceValue) {
    var _source_value = _sourceValue;
    if (_source_value instanceof ConfigValue.NullValue _nullValue) {
      _source_value = new ConfigValue.ObjectValue(_source_value.origin(), Map.of());
    }
    var _config = _source_value.asObject();
    var stacktrace = parse_stacktrace(_config);
    var enabled = parse_enabled(_config);
    return new CamundaEngineTelemetryConfig_Impl(stacktrace, enabled);
  }

  private boolean parse_stacktrace(ConfigValue.ObjectValue config) {
    var _value = config.get(_stacktrace_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.stacktrace();
    }
    return _value.asBoolean();
  }

  private boolean parse_enabled(ConfigValue.ObjectValue config) {
    var _value = config.get(_enabled_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return DEFAULTS.enabled();
    }
    return _value.asBoolean();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public static final class CamundaEngineTelemetryConfig_Defaults implements CamundaEngineTelemetryConfig {
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record CamundaEngineTelemetryConfig_Impl(boolean stacktrace, boolean enabled) implements CamundaEngineTelemetryConfig {
  }
}
