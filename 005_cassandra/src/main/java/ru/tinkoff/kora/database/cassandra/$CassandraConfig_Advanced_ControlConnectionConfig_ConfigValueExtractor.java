package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_ControlConnectionConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.ControlConnectionConfig> {
    private static final PathElement.Key _timeout_path = PathElement.get("timeout");

    private static final PathElement.Key _schemaAgreement_path = PathElement.get("schemaAgreement");

    private final ConfigValueExtractor<Duration> timeout_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.ControlConnectionConfig.SchemaAgreementConfig> schemaAgreement_parser;

    public $CassandraConfig_Advanced_ControlConnectionConfig_ConfigValueExtractor(ConfigValueExtractor<Duration> durationExtractor, ConfigValueExtractor<CassandraConfig.Advanced.ControlConnectionConfig.SchemaAgreementConfig> schemaAgreementExtractor) {
        this.timeout_parser = durationExtractor;
        this.schemaAgreement_parser = schemaAgreementExtractor;
    }

    @Override
    public CassandraConfig.Advanced.ControlConnectionConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }

        var _config = _sourceValue.asObject();
        var timeout = this.parse_timeout(_config);
        var schemaAgreement = this.parse_schemaAgreement(_config);
        return new ControlConnectionConfig_Impl(timeout, schemaAgreement);
    }

    private @Nullable Duration parse_timeout(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_timeout_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.timeout_parser.extract(_value);
    }

    private CassandraConfig.Advanced.ControlConnectionConfig.@Nullable SchemaAgreementConfig parse_schemaAgreement(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_schemaAgreement_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.schemaAgreement_parser.extract(_value);
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record ControlConnectionConfig_Impl(@Nullable Duration timeout, CassandraConfig.Advanced.ControlConnectionConfig.@Nullable SchemaAgreementConfig schemaAgreement) implements CassandraConfig.Advanced.ControlConnectionConfig {}
}
