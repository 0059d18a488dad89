/*
 * Pairs an int array of keys with an int array of values, and bases equality, hashing and text
 * form on both arrays.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;

public final class KeyValueArrays implements ExtraMarker {
    public final int[] keys;
    public final int[] values;

    /**
     * Both arrays are kept as passed, so later changes by the caller also change the hash and
     * equality results.
     */
    public KeyValueArrays(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValueArrays)) {
            return false;
        }
        KeyValueArrays keyValueArrays = (KeyValueArrays) obj;
        // Keys are checked first, and values are checked only when the keys match.
        if (!le.k_2.c(this.keys, keyValueArrays.keys)) {
            return false;
        }
        if (le.k_2.c(this.values, keyValueArrays.values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The keys hash is weighted by 31 before adding the values hash, so keys hashing to 2 and
        // values to 5 give 67.
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }

    public final String toString() {
        return HashUtil.concat("Dict(keys=", Arrays.toString(this.keys), ", values=", Arrays.toString(this.values), ")");
    }
}
