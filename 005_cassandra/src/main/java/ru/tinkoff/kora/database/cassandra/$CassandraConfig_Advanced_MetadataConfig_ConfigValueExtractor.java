package ru.tinkoff.kora.database.cassandra;

import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.common.annotation.Generated;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractor;

@Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
public final class $CassandraConfig_Advanced_MetadataConfig_ConfigValueExtractor implements ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig> {
    private static final PathElement.Key _schema_path = PathElement.get("schema");

    private static final PathElement.Key _topologyEventDebouncer_path = PathElement.get("topologyEventDebouncer");

    private static final PathElement.Key _tokenMapEnabled_path = PathElement.get("tokenMapEnabled");

    private final ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.SchemaConfig> schema_parser;
    private final ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.TopologyConfig> topologyEventDebouncer_parser;

    public $CassandraConfig_Advanced_MetadataConfig_ConfigValueExtractor(ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.SchemaConfig> schemaExtractor, ConfigValueExtractor<CassandraConfig.Advanced.MetadataConfig.TopologyConfig> topologyExtractor) {
        this.schema_parser = schemaExtractor;
        this.topologyEventDebouncer_parser = topologyExtractor;
    }

    @Override
    public CassandraConfig.Advanced.MetadataConfig extract(ConfigValue<?> _sourceValue) {
        if (_sourceValue instanceof ConfigValue.NullValue _nullValue) {
            _sourceValue = new ConfigValue.ObjectValue(_sourceValue.origin(), Map.of());
        }

        var _config = _sourceValue.asObject();
        var schema = this.parse_schema(_config);
        var topologyEventDebouncer = this.parse_topologyEventDebouncer(_config);
        var tokenMapEnabled = this.parse_tokenMapEnabled(_config);
        return new MetadataConfig_Impl(schema, topologyEventDebouncer, tokenMapEnabled);
    }

    private CassandraConfig.Advanced.MetadataConfig.@Nullable SchemaConfig parse_schema(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_schema_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.schema_parser.extract(_value);
    }

    private CassandraConfig.Advanced.MetadataConfig.@Nullable TopologyConfig parse_topologyEventDebouncer(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_topologyEventDebouncer_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return this.topologyEventDebouncer_parser.extract(_value);
    }

    private @Nullable Boolean parse_tokenMapEnabled(ConfigValue.ObjectValue _config) {
        var _value = _config.get(_tokenMapEnabled_path);
        if (_value instanceof ConfigValue.NullValue _nullValue) {
            return null;
        }

        return _value.asBoolean();
    }

    @Generated("ru.tinkoff.kora.config.annotation.processor.ConfigParserGenerator")
    public record MetadataConfig_Impl(CassandraConfig.Advanced.MetadataConfig.@Nullable SchemaConfig schema, CassandraConfig.Advanced.MetadataConfig.@Nullable TopologyConfig topologyEventDebouncer, @Nullable Boolean tokenMapEnabled) implements CassandraConfig.Advanced.MetadataConfig {}
}
