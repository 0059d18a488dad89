/*
 * Serves as a bounded LinkedHashMap cache whose mode fixes which key and value types lookups
 * accept, the initial capacity, the iteration order and the size limit. Each read or remove
 * override first tests the argument types for the current mode; a wrong type yields the same
 * answer as a missing entry without touching the map. put is not overridden, so inserts go
 * straight to LinkedHashMap, which then calls removeEldestEntry to trim the map to the mode's
 * limit. With access ordering, which the one-argument constructor picks for every mode except 4,
 * successful reads move an entry to the tail, so eviction drops the least recently used entry.
 */
package djvu;

import xlsx.Advances;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.docx.TextMeasureKey;

import app.document3.XrefEntry;

import app.browse.ReadyState;

/**
 * LinkedHashMap used as a cache. The mode selects the accepted key and value
 * types, the initial capacity and ordering, and the size limit above which the
 * eldest entry is evicted.
 */
public final class TypedLruCache extends LinkedHashMap<Object, Object> {
    /**
     * Modes 0 to 8 have their own size limits; mode 6 and any unknown mode skip all type checks,
     * and unknown modes share the limit of 8.
     */
    public final int mode;

    public TypedLruCache(int mode) {
        // Mode 4 gets capacity 16 and insertion order, mode 6 gets 64, all others 512 with access
        // order; for example mode 2 starts at 512 buckets, reorders on reads and holds at most 256
        // entries.
        super(mode == 4 ? 16 : mode == 6 ? 64 : 512, 0.75F, mode != 4);
        this.mode = mode;
    }

    /**
     * Lets the caller choose ordering and capacity directly; with accessOrder false, eviction
     * removes the oldest inserted entry regardless of reads.
     */
    public TypedLruCache(int initialCapacity, float loadFactor, boolean accessOrder, int mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }

    @Override
    public boolean containsKey(Object key) {
        // Modes 1 and 7 both expect String keys; a null key fails every instanceof test, so in
        // modes 0 to 8 other than 6 it always reports false.
        switch (mode) {
            case 0:
                return key instanceof DictionaryKey ? super.containsKey(key) : false;
            case 1:
                return key instanceof String ? super.containsKey(key) : false;
            case 2:
                return key instanceof TextMeasureKey ? super.containsKey(key) : false;
            case 3:
                return key instanceof  androidx.compose.ui.text.AnnotatedString ? super.containsKey(key) : false;
            case 4:
                return key instanceof kotlin.Triple ? super.containsKey(key) : false;
            case 5:
                return key instanceof Long ? super.containsKey(key) : false;
            case 7:
                return key instanceof String ? super.containsKey(key) : false;
            case 8:
                return key instanceof Integer ? super.containsKey(key) : false;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        // Only mode 4 admits null values here, matching the cache whose entries may hold null; in
        // all other checked modes a null value fails instanceof and gives false.
        switch (mode) {
            case 0:
                return value instanceof List ? super.containsValue(value) : false;
            case 1:
                return value instanceof ReadyState ? super.containsValue(value) : false;
            case 2:
                return value instanceof Float ? super.containsValue(value) : false;
            case 3:
                return value instanceof androidx.compose.ui.text.TextLayoutResult ? super.containsValue(value) : false;
            case 4:
                return value == null || value instanceof Advances ? super.containsValue(value) : false;
            case 5:
                return value instanceof byte[] ? super.containsValue(value) : false;
            case 7:
                return value instanceof XrefEntry ? super.containsValue(value) : false;
            case 8:
                return value instanceof byte[] ? super.containsValue(value) : false;
            default:
                return super.containsValue(value);
        }
    }

    @Override
    public Object get(Object key) {
        // A wrong-typed key returns null, the same as an absent key; in access-ordered modes a hit
        // moves the entry to the tail and so protects it from the next eviction.
        switch (mode) {
            case 0:
                return key instanceof DictionaryKey ? super.get(key) : null;
            case 1:
                return key instanceof String ? super.get(key) : null;
            case 2:
                return key instanceof TextMeasureKey ? super.get(key) : null;
            case 3:
                return key instanceof  androidx.compose.ui.text.AnnotatedString ? super.get(key) : null;
            case 4:
                return key instanceof kotlin.Triple ? super.get(key) : null;
            case 5:
                return key instanceof Long ? super.get(key) : null;
            case 7:
                return key instanceof String ? super.get(key) : null;
            case 8:
                return key instanceof Integer ? super.get(key) : null;
            default:
                return super.get(key);
        }
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // A stored null value in mode 4 is returned as null rather than defaultValue, because the
        // inherited method checks key presence, not the value.
        switch (mode) {
            case 0:
                return key instanceof DictionaryKey ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 1:
                return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 2:
                return key instanceof TextMeasureKey ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 3:
                return key instanceof  androidx.compose.ui.text.AnnotatedString ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 4:
                return key instanceof kotlin.Triple ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 5:
                return key instanceof Long ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 7:
                return key instanceof String ? super.getOrDefault(key, defaultValue) : defaultValue;
            case 8:
                return key instanceof Integer ? super.getOrDefault(key, defaultValue) : defaultValue;
            default:
                return super.getOrDefault(key, defaultValue);
        }
    }

    @Override
    public Object remove(Object key) {
        // A null result cannot tell a wrong-typed key from a missing key or from a removed mode-4
        // entry whose value was null.
        switch (mode) {
            case 0:
                return key instanceof DictionaryKey ? super.remove(key) : null;
            case 1:
                return key instanceof String ? super.remove(key) : null;
            case 2:
                return key instanceof TextMeasureKey ? super.remove(key) : null;
            case 3:
                return key instanceof  androidx.compose.ui.text.AnnotatedString ? super.remove(key) : null;
            case 4:
                return key instanceof kotlin.Triple ? super.remove(key) : null;
            case 5:
                return key instanceof Long ? super.remove(key) : null;
            case 7:
                return key instanceof String ? super.remove(key) : null;
            case 8:
                return key instanceof Integer ? super.remove(key) : null;
            default:
                return super.remove(key);
        }
    }

    @Override
    public boolean remove(Object key, Object value) {
        // Both key and value must fit the mode's types; any mismatch returns false and leaves the
        // map as it was.
        switch (mode) {
            case 0:
                return key instanceof DictionaryKey && value instanceof List ? super.remove(key, value) : false;
            case 1:
                return key instanceof String && value instanceof ReadyState ? super.remove(key, value) : false;
            case 2:
                return key instanceof TextMeasureKey && value instanceof Float ? super.remove(key, value) : false;
            case 3:
                return key instanceof  androidx.compose.ui.text.AnnotatedString && value instanceof androidx.compose.ui.text.TextLayoutResult ? super.remove(key, value) : false;
            case 4:
                return key instanceof kotlin.Triple && (value == null || value instanceof Advances)
                        ? super.remove(key, value) : false;
            case 5:
                return key instanceof Long && value instanceof byte[] ? super.remove(key, value) : false;
            case 7:
                return key instanceof String && value instanceof XrefEntry ? super.remove(key, value) : false;
            case 8:
                return key instanceof Integer && value instanceof byte[] ? super.remove(key, value) : false;
            default:
                return super.remove(key, value);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Called by LinkedHashMap after each insertion; returning true drops the eldest entry, so
        // the size never stays above the limit. For example in mode 0 a third put makes the size
        // 3, which exceeds 2, so the eldest entry goes and 2 remain.
        switch (mode) {
            case 0:
                return size() > 2;
            case 1:
                return size() > 8;
            case 2:
                return size() > 256;
            case 3:
                return size() > 512;
            case 4:
                return size() > 128;
            case 5:
                return size() > 64;
            case 6:
                return size() > 32;
            case 7:
                return size() > 4;
            default:
                return size() > 8;
        }
    }
}
