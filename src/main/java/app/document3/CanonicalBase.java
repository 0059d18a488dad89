/*
 * Immutable pairing of a text string with a URI, compared and hashed by both fields together.
 */
package app.document3;

import java.net.URI;
import kotlin.jvm.internal.Intrinsics;

public final class CanonicalBase {
    public final String text;
    public final URI uri;

    public CanonicalBase(String text, URI uri) {
        this.text = text;
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "CanonicalBase(text=" + this.text + ", uri=" + this.uri + ")";
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so neither may be null when hashed, even though
        // the constructor does not check them.
        return (this.text.hashCode() * 31) + this.uri.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanonicalBase)) {
            return false;
        }
        CanonicalBase canonicalBase = (CanonicalBase) obj;
        return Intrinsics.areEqual(this.text, canonicalBase.text) && Intrinsics.areEqual(this.uri, canonicalBase.uri);
    }
}
