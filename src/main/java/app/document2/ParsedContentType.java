/*
 * Holds a MIME type and its parameters in insertion order. Equality uses Map equality, which
 * ignores entry order, so the same parameters in a different order still match. This object's mime
 * and params must be non-null for equals and hashCode.
 */
package app.document2;

import java.util.LinkedHashMap;

public final class ParsedContentType {
    public final String mime;
    public final LinkedHashMap params;

    public ParsedContentType(String mime, LinkedHashMap params) {
        this.mime = mime;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedContentType)) {
            return false;
        }
        ParsedContentType parsedContentType = (ParsedContentType) obj;
        return this.mime.equals(parsedContentType.mime) && this.params.equals(parsedContentType.params);
    }

    /**
     * Computes mime's hash times 31, plus the map's hash; the map hash also ignores order, so it
     * stays consistent with equals.
     */
    public final int hashCode() {
        return this.params.hashCode() + (this.mime.hashCode() * 31);
    }

    public final String toString() {
        return "ParsedContentType(mime=" + this.mime + ", params=" + this.params + ")";
    }
}
