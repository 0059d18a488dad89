/*
 * Immutable image block holding a URL and its alt text, both required, with value equality over
 * the pair.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBlock implements Block {
    public final String alt;
    public final String url;

    public ImageBlock(String url, String alt) {
        // A null url or alt throws at construction, which lets hashCode and toString use both
        // fields without null checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(alt, "alt");
        this.url = url;
        this.alt = alt;
    }

    @Override
    public String toString() {
        return "ImageBlock(url=" + this.url + ", alt=" + this.alt + ")";
    }

    @Override
    public int hashCode() {
        return (this.url.hashCode() * 31) + this.alt.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBlock)) {
            return false;
        }
        ImageBlock imageBlock = (ImageBlock) obj;
        return Intrinsics.areEqual(this.url, imageBlock.url) && Intrinsics.areEqual(this.alt, imageBlock.alt);
    }
}
