/*
 * Settings for serving an OpenAPI document and two UI pages. The file list has no default, while
 * the document and each UI are off by default and sit at /openapi, /swagger-ui and /rapidoc.
 */
package ru.tinkoff.kora.openapi.management;

import java.util.List;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface OpenApiManagementConfig {

    List<String> file();

    default boolean enabled() {
        return false;
    }

    default String endpoint() {
        return "/openapi";
    }

    SwaggerUIConfig swaggerui();

    RapidocConfig rapidoc();

    interface SwaggerUIConfig {

        default boolean enabled() {
            return false;
        }

        default String endpoint() {
            return "/swagger-ui";
        }
    }

    interface RapidocConfig {

        default boolean enabled() {
            return false;
        }

        default String endpoint() {
            return "/rapidoc";
        }
    }
}
