/*
 * Pairs a base and a reference string as a value key. base may be null: hashCode counts a null
 * base as 0, while reference is hashed directly. For example, a null base with reference "a"
 * hashes to 0 * 31 + 97 = 97.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import le.k_2;

public final class ResolutionKey {
    public final String base;
    public final String reference;

    public ResolutionKey(String base, String reference) {
        this.base = base;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ResolutionKey)) {
            return false;
        } else {
            ResolutionKey that = (ResolutionKey) obj;
            if (!k_2.c(this.base, that.base)) {
                return false;
            } else {
                return k_2.c(this.reference, that.reference);
            }
        }
    }

    @Override
    public final int hashCode() {
        String base = this.base;
        int hash = ((base == null ? 0 : base.hashCode()) * 31);
        return this.reference.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.concatFields2("ResolutionKey(base=", this.base, ", reference=", this.reference, ")");
    }
}
