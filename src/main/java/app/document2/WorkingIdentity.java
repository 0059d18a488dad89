/*
 * Identifies a working copy by a non-null key, with value-based equals, hashCode and toString over
 * that key, and derives a working key from it.
 */
package app.document2;

import text2.HashUtils;

public final class WorkingIdentity {
    public final String key;

    public WorkingIdentity(String key) {
        le.k_2.g(key, "key");
        this.key = key;
    }

    /**
     * Passes the "working-" prefix and the key to HashUtils.concat.
     */
    public final String workingKey() {
        return HashUtils.concat("working-", this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkingIdentity)) {
            return false;
        }
        if (!le.k_2.c(this.key, ((WorkingIdentity) obj).key)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the key, which matches equals on key.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrap("WorkingIdentity(key=", this.key, ")");
    }
}
