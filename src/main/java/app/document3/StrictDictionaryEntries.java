/*
 * Holds two insertion-ordered maps keyed by entry name, one mapping to value lists and one to
 * spans, and compares and hashes as a value over both maps.
 */
package app.document3;

import java.util.LinkedHashMap;
import java.util.List;

public final class StrictDictionaryEntries {
    public final LinkedHashMap valuesByKey;
    public final LinkedHashMap spansByKey;

    public StrictDictionaryEntries(LinkedHashMap valuesByKey, LinkedHashMap spansByKey) {
        this.valuesByKey = valuesByKey;
        this.spansByKey = spansByKey;
    }

    public final List valuesFor(String key) {
        List list = (List) this.valuesByKey.get(key);
        // A key with no entry, or one mapped to null, yields ld.v_2.h rather than null.
        return list == null ? ld.v_2.h : list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StrictDictionaryEntries) {
                StrictDictionaryEntries strictDictionaryEntries = (StrictDictionaryEntries) other;
                if (this.valuesByKey.equals(strictDictionaryEntries.valuesByKey) && this.spansByKey.equals(strictDictionaryEntries.spansByKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the values map's hash plus the spans map's hash, matching equals,
        // which requires both maps to be equal.
        return this.spansByKey.hashCode() + (this.valuesByKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StrictDictionaryEntries(valuesByKey=" + this.valuesByKey + ", spansByKey=" + this.spansByKey + ")";
    }
}
