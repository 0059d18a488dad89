/*
 * Holds an attribute name, an optional value and an escapeAmpersands flag, with equality and
 * hashing over all three.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class RenderedAttribute {
    public final String name;
    public final String value;
    public final boolean escapeAmpersands;
    public RenderedAttribute(String name, String value, boolean escapeAmpersands) {
        this.name = name;
        this.value = value;
        this.escapeAmpersands = escapeAmpersands;
    }
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RenderedAttribute)) return false;
        RenderedAttribute that = (RenderedAttribute) obj;
        // name is dereferenced directly, so a null name makes equals and hashCode throw
        // NullPointerException.
        if (!this.name.equals(that.name)) return false;
        if (!le.k_2.c(this.value, that.value)) return false;
        // !a == b parses as (!a) == b, so this branch returns false exactly when the two flags
        // differ.
        if (!this.escapeAmpersands == that.escapeAmpersands) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        int hash = this.name.hashCode() * 31;
        // A null value hashes to 0.
        int i = this.value == null ? 0 : this.value.hashCode();
        int hash2 = (hash + i) * 31;
        return Boolean.hashCode(this.escapeAmpersands) + hash2;
    }
    public String toString() {
        StringBuilder builder = HashUtils.m("RenderedAttribute(name=", this.name, ", value=", this.value, ", escapeAmpersands=");
        boolean escape = this.escapeAmpersands;
        return ConcurrentHelpers.m(")", builder, escape);
    }
}
