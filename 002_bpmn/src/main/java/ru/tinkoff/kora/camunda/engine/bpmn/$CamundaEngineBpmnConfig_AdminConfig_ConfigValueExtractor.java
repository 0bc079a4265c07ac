package ru.tinkoff.kora.camunda.engine.bpmn;

import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.camunda.engine.bpmn.CamundaEngineBpmnConfig.AdminConfig;
import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CamundaEngineBpmnConfig_AdminConfig_ConfigValueExtractor implements ConfigValueExtractor<AdminConfig> {
  private static final PathElement.Key _id_path = PathElement.get("id");
  private static final PathElement.Key _password_path = PathElement.get("password");
  private static final PathElement.Key _firstname_path = PathElement.get("firstname");
  private static final PathElement.Key _lastname_path = PathElement.get("lastname");
  private static final PathElement.Key _email_path = PathElement.get("email");

  @Override
  public AdminConfig extract(ConfigValue<?> _sourceValue) {
    var _source_value = _sourceValue;
    if (_source_value instanceof ConfigValue.NullValue _nullValue) {
      _source_value = new ConfigValue.ObjectValue(_source_value.origin(), Map.of());
    }
    var _config = _source_value.asObject();
    var id = parse_id(_config);
    var password = parse_password(_config);
    var firstname = parse_firstname(_config);
    var lastname = parse_lastname(_config);
    var email = parse_email(_config);
    return new AdminConfig_Impl(id, password, firstname, lastname, email);
  }

  private String parse_id(ConfigValue.ObjectValue config) {
    var _value = config.get(_id_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      throw ConfigValueExtractionException.missingValue(_nullValue);
    }
    return _value.asString();
  }

  private String parse_password(ConfigValue.ObjectValue config) {
    var _value = config.get(_password_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      throw ConfigValueExtractionException.missingValue(_nullValue);
    }
    return _value.asString();
  }

  private @Nullable String parse_firstname(ConfigValue.ObjectValue config) {
    var _value = config.get(_firstname_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  private @Nullable String parse_lastname(ConfigValue.ObjectValue config) {
    var _value = config.get(_lastname_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  private @Nullable String parse_email(ConfigValue.ObjectValue config) {
    var _value = config.get(_email_path);
    if (_value instanceof ConfigValue.NullValue _nullValue) {
      return null;
    }
    return _value.asString();
  }

  @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
  public record AdminConfig_Impl(@NonNull String id, @NonNull String password, String firstname, String lastname,
      String email) implements AdminConfig {
    public AdminConfig_Impl {
      Objects.requireNonNull(id);
      Objects.requireNonNull(password);
    }
  }
}
