/*
 * Singleton key type whose equality and hash ignore instance state entirely.
 */
package app.client;

import aa.n_2;

import java.util.Arrays;

public final class SentinelKey {
    public static final SentinelKey INSTANCE = new SentinelKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SentinelKey)) {
            return false;
        }
        // Every n_2.d call gets only null operands, so the result cannot depend on either
        // instance.
        return n_2.d(null, null) && n_2.d(null, null) && n_2.d(null, null) && n_2.d(null, null) && n_2.d(null, null);
    }

    @Override
    public final int hashCode() {
        // A fixed array is hashed, so every instance has the same hash.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
