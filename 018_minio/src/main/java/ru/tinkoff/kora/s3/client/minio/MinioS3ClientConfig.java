package ru.tinkoff.kora.s3.client.minio;

import java.time.Duration;

import ru.tinkoff.kora.common.util.Size;
import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;

@ConfigValueExtractor
public interface MinioS3ClientConfig {

    default AddressStyle addressStyle() {
        return AddressStyle.PATH;
    }

    default Duration requestTimeout() {
        return Duration.ofSeconds(45);
    }

    UploadConfig upload();

    /**
     * How a bucket is addressed: in the path ({@code host/bucket/key}) or in the host name ({@code bucket.host/key}).
     */
    enum AddressStyle {
        PATH,
        VIRTUAL_HOSTED
    }

    interface UploadConfig {

        default Size partSize() {
            return new Size(5L * 1024 * 1024);
        }
    }
}
