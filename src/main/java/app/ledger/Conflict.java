/*
 * Value object implementing UpsertResult that carries a single hash string, currentHash. Two
 * instances are equal exactly when their hashes compare equal through RuntimeChecks.areEqual, and
 * toString renders it as Conflict(currentHash=...).
 */
package app.ledger;

import geom.RuntimeChecks;
import text2.HashUtils;

public final class Conflict implements UpsertResult {
    public final String currentHash;

    public Conflict(String currentHash) {
        this.currentHash = currentHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conflict)) {
            return false;
        }
        Conflict conflict = (Conflict) obj;
        if (!RuntimeChecks.areEqual(this.currentHash, conflict.currentHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash derives from currentHash alone, matching the single field that equals compares.
        return this.currentHash.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Conflict(currentHash=", this.currentHash, ")");
    }
}
