/*
 * Checks on a small tree that config values report their own path: for an absent key, for a value
 * of the wrong kind, and in the two missing-value messages.
 */
package ru.tinkoff.kora.config.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.config.common.extractor.ConfigValueExtractionException;

class ConfigValueTest {

    /**
     * The tree holds server with a port number and a hosts array of two strings, giving the tests
     * an object, a number, an array item and the root to probe.
     */
    private final ConfigValue.ObjectValue root = tree(Map.of("server", Map.of("port", 8080, "hosts", List.of("a", "b")))).asObject();

    @Test
    void absentKeyIsNullValueNamingItsPath() {
        var server = root.get(PathElement.get("server")).asObject();
        // Asking for an absent key yields a NullValue at that key's path instead of throwing.
        var missing = server.get(PathElement.get("name"));
        assertInstanceOf(ConfigValue.NullValue.class, missing);
        assertEquals("server.name", missing.origin().toString());
        assertEquals(8080, server.get(PathElement.get("port")).asNumber().intValue());
    }

    @Test
    void wrongKindNamesPathAndExpectedKind() {
        var server = root.get(PathElement.get("server")).asObject();
        var port = server.get(PathElement.get("port"));
        var e = assertThrows(ConfigValueExtractionException.class, port::asString);
        assertEquals("Expected string at path 'server.port', got number", e.getMessage());
        var host = server.get(PathElement.get("hosts")).asArray().value().get(1);
        e = assertThrows(ConfigValueExtractionException.class, host::asBoolean);
        // An array item's path renders with its index in brackets after the dotted keys.
        assertEquals("Expected boolean at path 'server.hosts[1]', got string", e.getMessage());
        e = assertThrows(ConfigValueExtractionException.class, root::asArray);
        // The root has an empty path, which the message names as the config root.
        assertEquals("Expected array at the config root, got object", e.getMessage());
    }

    @Test
    void missingValueNamesPath() {
        var missing = root.get(PathElement.get("server")).asObject().get(PathElement.get("name"));
        assertEquals("Expected a value at path 'server.name', but there is none",
            ConfigValueExtractionException.missingValue(missing).getMessage());
        assertEquals("Expected a value at path 'server.name', but its extractor gave none",
            ConfigValueExtractionException.missingValueAfterParse(missing).getMessage());
    }
}
