/*
 * Holds an image URL and its alt text as a non-null pair implementing LocalValidator, printed
 * under the name Picture.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Picture2 implements LocalValidator {
    public final String alt;
    public final String url;

    public Picture2(String url, String alt) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(alt, "alt");
        this.url = url;
        this.alt = alt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picture2)) {
            return false;
        }
        Picture2 picture2 = (Picture2) obj;
        return Intrinsics.areEqual(this.url, picture2.url)
                && Intrinsics.areEqual(this.alt, picture2.alt);
    }

    public final int hashCode() {
        // The hash is 31 times the URL hash plus the alt hash, mirroring the url-then-alt order of
        // equals.
        return alt.hashCode() + (url.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.joinStrings("Picture(url=", url, ", alt=", alt, ")");
    }
}
