/*
 * Pairs a MIME type string with a byte array as a value object. equals compares both fields, and
 * toString prints the bytes element by element.
 */
package app.viewer4;

import app.text.StringConcat;

import java.util.Arrays;

public final class EpubLocalResource {
    public final byte[] bytes;
    public final String mime;

    public EpubLocalResource(String mime2, byte[] bytes2) {
        this.mime = mime2;
        this.bytes = bytes2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubLocalResource)) {
            return false;
        }
        EpubLocalResource epubLocalResource = (EpubLocalResource) obj;
        return ae.l_2.c(this.mime, epubLocalResource.mime) && ae.l_2.c(this.bytes, epubLocalResource.bytes);
    }

    @Override
    public final int hashCode() {
        // mime must be non-null or hashCode throws NullPointerException; the bytes part hashes
        // their contents, so mime hash h and bytes hash b give 31*h + b.
        return Arrays.hashCode(this.bytes) + (this.mime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        return StringConcat.concat("EpubLocalResource(mime=", this.mime, ", bytes=", bytesText, ")");
    }
}
