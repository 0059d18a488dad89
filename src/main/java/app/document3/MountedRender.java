/*
 * Immutable pair of strings, an attempt id and an owner nonce, identifying one mounted render. Two
 * instances are equal only when both strings match, and getAttemptId exposes the first string.
 */
package app.document3;

import app.ripple.StringUtils;

public final class MountedRender {
    public final String attemptId;
    public final String ownerNonce;

    public MountedRender(String str, String str2) {
        ae.l_2.g(str, "attemptId");
        ae.l_2.g(str2, "ownerNonce");
        this.attemptId = str;
        this.ownerNonce = str2;
    }

    public final String getAttemptId() {
        return this.attemptId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MountedRender)) {
            return false;
        }
        MountedRender mountedRender = (MountedRender) obj;
        if (!ae.l_2.c(this.attemptId, mountedRender.attemptId)) {
            return false;
        }
        return ae.l_2.c(this.ownerNonce, mountedRender.ownerNonce);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so neither may be null. For example, attemptId
        // "a" and ownerNonce "b" hash to 97*31+98 = 3105.
        return this.ownerNonce.hashCode() + (this.attemptId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("MountedRender(attemptId=", this.attemptId, ", ownerNonce=", this.ownerNonce, ")");
    }
}
