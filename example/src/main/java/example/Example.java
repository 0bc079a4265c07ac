/*
 * Builds a small config tree by hand, wires generated and standard extractors together, and reads
 * an HTTP server config and a Redis client config out of it. Each config value is created with its
 * own path, so an extraction error would name where it occurred. The generated extractors receive
 * the extractors for their fields through their constructors, nesting down to the telemetry and
 * SSL parts. Each read starts from the subtree under its key.
 */
package example;

import java.util.Arrays;
import java.util.Map;

import ru.tinkoff.kora.cache.redis.lettuce.$LettuceClientConfig_ConfigValueExtractor;
import ru.tinkoff.kora.cache.redis.lettuce.$LettuceClientConfig_LettuceTelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.cache.redis.lettuce.$LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.cache.redis.lettuce.$LettuceClientConfig_SslConfig_ConfigValueExtractor;
import ru.tinkoff.kora.cache.redis.lettuce.LettuceClientConfig;
import ru.tinkoff.kora.config.common.ConfigValue;
import ru.tinkoff.kora.config.common.ConfigValuePath;
import ru.tinkoff.kora.config.common.PathElement;
import ru.tinkoff.kora.config.common.extractor.DoubleArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationArrayConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.MapConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.StringListConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.$HttpServerConfig_ConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.telemetry.$HttpServerTelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_LogConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_MetricsConfig_ConfigValueExtractor;
import ru.tinkoff.kora.telemetry.common.$TelemetryConfig_TracingConfig_ConfigValueExtractor;

/**
 * Builds a config tree by hand, extracts an HTTP server's and a Redis client's config from it and prints them.
 */
public final class Example {

    public static void main(String[] args) {
        // {httpServer: {port: 8081, socketReadTimeout: "20s"}, redis: {uri: "redis://localhost:6379", protocol: "RESP2", commandTimeout: "5s"}}
        var server = ConfigValuePath.ROOT.child(PathElement.get("httpServer"));
        // Each child's path extends its parent's, so origins render as redis.uri and the like.
        var redis = ConfigValuePath.ROOT.child(PathElement.get("redis"));
        var tree = new ConfigValue.ObjectValue(ConfigValuePath.ROOT, Map.of(
            "httpServer", new ConfigValue.ObjectValue(server, Map.of(
                "port", new ConfigValue.NumberValue(server.child(PathElement.get("port")), 8081),
                "socketReadTimeout", new ConfigValue.StringValue(server.child(PathElement.get("socketReadTimeout")), "20s"))),
            "redis", new ConfigValue.ObjectValue(redis, Map.of(
                "uri", new ConfigValue.StringValue(redis.child(PathElement.get("uri")), "redis://localhost:6379"),
                "protocol", new ConfigValue.StringValue(redis.child(PathElement.get("protocol")), "RESP2"),
                "commandTimeout", new ConfigValue.StringValue(redis.child(PathElement.get("commandTimeout")), "5s")))));

        // One duration extractor serves every part that reads durations; it has no instance
        // fields, so a single instance is enough.
        var duration = new DurationConfigValueExtractor();
        var httpServerExtractor = new $HttpServerConfig_ConfigValueExtractor(duration,
            new $HttpServerTelemetryConfig_ConfigValueExtractor(new $TelemetryConfig_ConfigValueExtractor(
                new $TelemetryConfig_LogConfig_ConfigValueExtractor(), new $TelemetryConfig_TracingConfig_ConfigValueExtractor(),
                new $TelemetryConfig_MetricsConfig_ConfigValueExtractor(new DoubleArrayConfigValueExtractor()))));
        // The protocol string must equal a constant name of LettuceClientConfig.Protocol exactly,
        // as RESP2 does, because the enum extractor compares case sensitively.
        var redisExtractor = new $LettuceClientConfig_ConfigValueExtractor(new EnumConfigValueExtractor<>(LettuceClientConfig.Protocol.class),
            duration, new $LettuceClientConfig_LettuceTelemetryConfig_ConfigValueExtractor(
                new $LettuceClientConfig_LettuceTelemetryConfig_LettuceMetricsConfig_ConfigValueExtractor(
                    new DurationArrayConfigValueExtractor(duration), new MapConfigValueExtractor<>(ConfigValue::asString))),
            new $LettuceClientConfig_SslConfig_ConfigValueExtractor(new StringListConfigValueExtractor(), duration));

        // The extractor gets the httpServer subtree, whose values carry paths under httpServer.
        var httpServer = httpServerExtractor.extract(tree.get(PathElement.get("httpServer")));
        System.out.println("HTTP server: " + httpServer);

        var redisClient = redisExtractor.extract(tree.get(PathElement.get("redis")));
        // The tree has no telemetry key, so get gives a NullValue there, which generated
        // extractors read as an empty object rather than as null.
        var metrics = redisClient.telemetry().metrics();
        // database, socketTimeout, forceClusterClient, the metrics and ssl are absent from the
        // tree, so what prints for them comes from how the generated extractors treat missing
        // keys; Arrays.toString is used because an array's own toString shows no items.
        System.out.println("Redis client: uri=" + redisClient.uri() + ", database=" + redisClient.database()
            + ", protocol=" + redisClient.protocol() + ", socketTimeout=" + redisClient.socketTimeout()
            + ", commandTimeout=" + redisClient.commandTimeout() + ", forceClusterClient=" + redisClient.forceClusterClient()
            + ", metrics: enabled=" + metrics.enabled() + ", slo=" + Arrays.toString(metrics.slo()) + ", tags=" + metrics.tags()
            + ", ssl: " + redisClient.ssl());
    }
}
