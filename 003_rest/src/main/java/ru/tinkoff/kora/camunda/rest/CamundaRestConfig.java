/*
 * Declares the settings for the engine's REST server, which a generated extractor reads: the
 * on/off flag, base path, port and shutdown wait, the OpenAPI document with its Swagger UI and
 * RapiDoc pages, CORS headers and telemetry. Every section has defaults, so an empty tree yields a
 * disabled server on port 8081 under /engine-rest. Telemetry is declared with the shared HTTP
 * server type but extracted as the narrower subtype declared below, which adds masking and
 * stack-trace options to logging.
 */
package ru.tinkoff.kora.camunda.rest;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.http.server.common.telemetry.HttpServerTelemetryConfig;
import ru.tinkoff.kora.telemetry.common.TelemetryConfig;

@ConfigValueExtractor
public interface CamundaRestConfig {

    default boolean enabled() {
        return false;
    }

    default String path() {
        return "/engine-rest";
    }

    default Integer port() {
        return 8081;
    }

    default Duration shutdownWait() {
        return Duration.ofSeconds(30);
    }

    CamundaOpenApiConfig openapi();

    /**
     * Extracted by {@code $CamundaRestConfig_CamundaRestTelemetryConfig_ConfigValueExtractor}, so it is a
     * {@link CamundaRestTelemetryConfig}.
     */
    HttpServerTelemetryConfig telemetry();

    CamundaCorsConfig cors();

    interface CamundaOpenApiConfig {

        default List<String> file() {
            return List.of("openapi.json");
        }

        default boolean enabled() {
            return false;
        }

        /**
         * The default endpoints are fixed strings under the default base path, so setting path
         * does not move them.
         */
        default String endpoint() {
            return "/engine-rest/openapi";
        }

        SwaggerUIConfig swaggerui();

        RapidocConfig rapidoc();

        interface SwaggerUIConfig {

            default boolean enabled() {
                return false;
            }

            default String endpoint() {
                return "/engine-rest/swagger-ui";
            }
        }

        interface RapidocConfig {

            default boolean enabled() {
                return false;
            }

            default String endpoint() {
                return "/engine-rest/rapidoc";
            }
        }
    }

    interface CamundaCorsConfig {

        default boolean enabled() {
            return false;
        }

        /**
         * Has no default, so CORS with no configured origin leaves this null.
         */
        @Nullable
        String allowOrigin();

        default List<String> allowHeaders() {
            return List.of("*");
        }

        default List<String> allowMethods() {
            return List.of("*");
        }

        /**
         * Boxed, unlike the enabled flags, but still defaults to false when unset.
         */
        default Boolean allowCredentials() {
            return false;
        }

        default List<String> exposeHeaders() {
            return List.of();
        }

        default Duration maxAge() {
            return Duration.ofMinutes(10);
        }
    }

    /**
     * Narrows logging, so code that casts telemetry to this type sees the REST logger settings.
     */
    interface CamundaRestTelemetryConfig extends HttpServerTelemetryConfig {

        @Override
        CamundaRestLoggerConfig logging();
    }

    interface CamundaRestLoggerConfig extends TelemetryConfig.LogConfig {

        /**
         * Defaults to true, unlike the engine's log stacktrace flag, which defaults to false.
         */
        default boolean stacktrace() {
            return true;
        }

        default Set<String> maskQueries() {
            return Set.of();
        }

        default Set<String> maskHeaders() {
            return Set.of();
        }

        default String mask() {
            return "***";
        }

        /**
         * A boxed flag with no default, so an unset value is null rather than false.
         */
        @Nullable
        Boolean pathTemplate();
    }
}
