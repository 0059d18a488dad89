/*
 * Holds two insertion-ordered maps keyed by string, one of value lists and one of spans, and
 * answers list lookups by key. Equality, hashing and printing cover both maps.
 */
package app.document2;

import java.util.LinkedHashMap;
import java.util.List;

public final class DictionaryEntries {
    public final LinkedHashMap valuesByKey;
    public final LinkedHashMap spansByKey;

    public DictionaryEntries(LinkedHashMap valuesByKey, LinkedHashMap spansByKey) {
        this.valuesByKey = valuesByKey;
        this.spansByKey = spansByKey;
    }

    /**
     * This never returns null. A key with no entry, or one mapped to null, yields the shared
     * vd.v_2.g value instead, so callers can iterate without a null check.
     */
    public final List valuesFor(String key) {
        le.k_2.g(key, "key");
        List list = (List) this.valuesByKey.get(key);
        if (list == null) {
            return vd.v_2.g;
        }
        return list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryEntries) {
                DictionaryEntries dictionaryEntries = (DictionaryEntries) obj;
                if (this.valuesByKey.equals(dictionaryEntries.valuesByKey) && this.spansByKey.equals(dictionaryEntries.spansByKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The result is valuesByKey*31 plus spansByKey, covering the same two fields that equals
     * compares.
     */
    public final int hashCode() {
        return this.spansByKey.hashCode() + (this.valuesByKey.hashCode() * 31);
    }

    public final String toString() {
        return "StrictDictionaryEntries(valuesByKey=" + this.valuesByKey + ", spansByKey=" + this.spansByKey + ")";
    }
}
