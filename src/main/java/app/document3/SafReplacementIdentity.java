/*
 * Identifies replacement content by its byte size and lowercase hex SHA-256. Malformed values are
 * rejected at construction, so every instance holds a non-negative size and a 64-character digest
 * string.
 */
package app.document3;

import app.layout.LayoutMath;
import java.util.regex.Pattern;

public final class SafReplacementIdentity {
    public final long size;
    public final String sha256;

    public SafReplacementIdentity(long size, String sha256) {
        ae.l_2.g(sha256, "sha256");
        this.size = size;
        this.sha256 = sha256;
        // The check runs after assignment, but a throw means no instance is returned, so callers
        // never see a negative size.
        if (size < 0) {
            throw new IllegalArgumentException("Replacement size must be non-negative");
        }
        // The pattern accepts exactly 64 lowercase hex digits. An uppercase digest, or one with
        // surrounding whitespace, throws, so a caller must lowercase and trim the digest first.
        Pattern pattern = Pattern.compile("[0-9a-f]{64}");
        ae.l_2.f(pattern, "compile(...)");
        if (!pattern.matcher(sha256).matches()) {
            throw new IllegalArgumentException("Replacement SHA-256 is invalid");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafReplacementIdentity)) {
            return false;
        }
        SafReplacementIdentity safReplacementIdentity = (SafReplacementIdentity) obj;
        return this.size == safReplacementIdentity.size && ae.l_2.c(this.sha256, safReplacementIdentity.sha256);
    }

    public final int hashCode() {
        return this.sha256.hashCode() + (Long.hashCode(this.size) * 31);
    }

    public final String toString() {
        StringBuilder builder = LayoutMath.buildLongStringBuilder(this.size, "SafReplacementIdentity(size=", ", sha256=", this.sha256);
        builder.append(")");
        return builder.toString();
    }
}
