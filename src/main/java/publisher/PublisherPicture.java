/*
 * Wraps an image's raw bytes together with its file extension string and provides equality,
 * hashing and a text form for them.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PublisherPicture {
    public final byte[] bytes;
    public final String extension;

    public PublisherPicture(String extension, byte[] bytes) {
        // The array is stored by reference, so writing into it afterwards changes the hash of this
        // picture.
        this.bytes = bytes;
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherPicture)) {
            return false;
        }
        PublisherPicture publisherPicture = (PublisherPicture) obj;
        if (!Intrinsics.areEqual(this.bytes, publisherPicture.bytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.extension, publisherPicture.extension);
    }

    @Override
    public final int hashCode() {
        // The hash reads the array contents through Arrays.hashCode, multiplies that by 31, and
        // then adds the extension's hash.
        return this.extension.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, for example [1, -2], so the text grows with the
        // picture size.
        return HashUtil.concat("PublisherPicture(bytes=", Arrays.toString(this.bytes), ", extension=", this.extension, ")");
    }
}
