/*
 * Immutable identity of a replacement, made of a size and a SHA-256 string. The constructor
 * validates both. A negative size, or a hash that is not exactly 64 lowercase hex digits, throws
 * IllegalArgumentException, so uppercase hex or a wrong length is rejected. Equality and hashCode
 * use both fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;

import java.util.regex.Pattern;

public final class SafReplacementIdentity {
    public final long size;
    public final String sha256;

    public SafReplacementIdentity(long size, String sha256) {
        le.k_2.g(sha256, "sha256");
        this.size = size;
        this.sha256 = sha256;
        if (size < 0) {
            throw new IllegalArgumentException("Replacement size must be non-negative");
        }
        // The pattern is compiled on every construction and must match the whole string, not just
        // a part of it.
        Pattern compile = Pattern.compile("[0-9a-f]{64}");
        le.k_2.f(compile, "compile(...)");
        if (!compile.matcher(sha256).matches()) {
            throw new IllegalArgumentException("Replacement SHA-256 is invalid");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafReplacementIdentity)) {
            return false;
        }
        SafReplacementIdentity safReplacementIdentity = (SafReplacementIdentity) obj;
        return this.size == safReplacementIdentity.size && le.k_2.c(this.sha256, safReplacementIdentity.sha256);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.sha256.hashCode() + (Long.hashCode(this.size) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ConcurrentHelpers.startWithLongAndString(this.size, "SafReplacementIdentity(size=", ", sha256=", this.sha256);
        builder.append(")");
        return builder.toString();
    }
}
