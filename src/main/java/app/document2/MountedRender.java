/*
 * Immutable pair of an attempt id and an owner nonce, both passed through k_2.g on construction.
 * Both fields take part in equality and hashing, so two renders with the same attempt id but
 * different nonces are not equal. Only attemptId has a getter.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class MountedRender {
    public final String attemptId;
    public final String ownerNonce;

    public MountedRender(String attemptId, String ownerNonce) {
        le.k_2.g(attemptId, "attemptId");
        le.k_2.g(ownerNonce, "ownerNonce");
        this.attemptId = attemptId;
        this.ownerNonce = ownerNonce;
    }

    public final String getAttemptId() {
        return this.attemptId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MountedRender)) {
            return false;
        }
        MountedRender mountedRender = (MountedRender) obj;
        return le.k_2.c(this.attemptId, mountedRender.attemptId) && le.k_2.c(this.ownerNonce, mountedRender.ownerNonce);
    }

    public final int hashCode() {
        // Computes attemptId's hash times 31, plus ownerNonce's hash.
        return this.ownerNonce.hashCode() + (this.attemptId.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concat("MountedRender(attemptId=", this.attemptId, ", ownerNonce=", this.ownerNonce, ")");
    }
}
