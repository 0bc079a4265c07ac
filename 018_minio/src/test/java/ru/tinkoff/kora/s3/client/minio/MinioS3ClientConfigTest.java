/*
 * Checks the S3 client config extractor. An address style name and a nested part size override the
 * defaults, and an empty tree yields path-style addressing and 5 MiB parts. The 45-second timeout
 * default is checked on the first tree.
 */
package ru.tinkoff.kora.s3.client.minio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.tinkoff.kora.config.common.ConfigTrees.tree;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.extractor.DurationConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.EnumConfigValueExtractor;
import ru.tinkoff.kora.config.common.extractor.SizeConfigValueExtractor;

class MinioS3ClientConfigTest {

    private final $MinioS3ClientConfig_ConfigValueExtractor extractor = new $MinioS3ClientConfig_ConfigValueExtractor(
        new EnumConfigValueExtractor<>(MinioS3ClientConfig.AddressStyle.class), new DurationConfigValueExtractor(),
        new $MinioS3ClientConfig_UploadConfig_ConfigValueExtractor(new SizeConfigValueExtractor()));

    @Test
    void extractsSetValuesAndDefaults() {
        // '10MiB' parses with binary units to 10 × 1024 × 1024 = 10,485,760 bytes.
        var config = extractor.extract(tree(Map.of("addressStyle", "VIRTUAL_HOSTED", "upload", Map.of("partSize", "10MiB"))));
        assertEquals(MinioS3ClientConfig.AddressStyle.VIRTUAL_HOSTED, config.addressStyle());
        assertEquals(Duration.ofSeconds(45), config.requestTimeout());
        assertEquals(new Size(10L * 1024 * 1024), config.upload().partSize());
        // An empty tree still builds upload, with the 5 MiB default, which is 5,242,880 bytes.
        var defaults = extractor.extract(tree(Map.of()));
        assertEquals(MinioS3ClientConfig.AddressStyle.PATH, defaults.addressStyle());
        assertEquals(new Size(5L * 1024 * 1024), defaults.upload().partSize());
    }
}
