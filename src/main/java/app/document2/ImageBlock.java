/*
 * Represents an image as an immutable pair of URL and alt text tagged with MarkerA, with equality,
 * hashing and text form derived from both strings.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBlock implements MarkerA {
    public final String url;
    public final String alt;

    public ImageBlock(String url, String alt) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Both strings must be non-null, which lets hashCode call them directly; empty strings are
        // accepted.
        Intrinsics.checkNotNullParameter(alt, "alt");
        this.url = url;
        this.alt = alt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageBlock)) return false;

        ImageBlock obj = (ImageBlock) other;

        if (!Intrinsics.areEqual(this.url, obj.url)) return false;
        if (!Intrinsics.areEqual(this.alt, obj.alt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For url "a" and alt "b", the hash is 97 * 31 + 98 = 3105.
        int result = this.url.hashCode() * 31;
        return this.alt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtil.concatFiveStrings("ImageBlock(url=", this.url, ", alt=", this.alt, ")");
    }
}
