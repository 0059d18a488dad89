/*
 * Wraps a LinkedHashMap of String keys and values as a Map that can only be read. Lookups, size
 * and the key, value and entry views all go straight to the wrapped map, and every mutating Map
 * method throws UnsupportedOperationException. The constructor also builds sortedKeys once from
 * the map's keys. The wrapped map is kept as given, not copied, so callers must fill it completely
 * before wrapping it.
 */
package app.document3;

import app.kotlin.collections.ListUtils;
import app.viewer2.MiscLambda;
import kotlin.jvm.internal.markers.KMappedMarker;
import ordering.DefaultComparator;
import kotlin.text.Regex;
import sequences.Sequences;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, KMappedMarker {
    /**
     * Every read goes to this map. The constructor stores the caller's map itself, so iteration
     * follows the LinkedHashMap's insertion order.
     */
    public final LinkedHashMap backing;
    /**
     * Key list built once in the constructor and ordered by DefaultComparator, unlike keySet(),
     * which keeps insertion order.
     */
    public final List sortedKeys;

    public ReadOnlyMap(LinkedHashMap linkedHashMap) {
        this.backing = linkedHashMap;
        // The backing keys pass through a chain of Sequences steps configured with ValueMapper and
        // MiscLambda instances, then are sorted with DefaultComparator and collected into a list;
        // this is the only place sortedKeys is assigned.
        this.sortedKeys = Sequences.collectToList(Sequences.sortWith(Sequences.dropMatching(Sequences.keepMatching(Sequences.transformEach(ListUtils.toSequence(linkedHashMap.keySet()), new ValueMapper(27)), new ValueMapper(28)), new MiscLambda(26)), DefaultComparator.INSTANCE));
        // Reading the pattern makes sure PdfTextExtractor is initialised.
        Regex numberPattern = PdfTextExtractor.NUMBER_PATTERN;
    }

    @Override // java.util.Map
    public final void clear() {
        // Each mutating method throws this same exception, so the map's contents are whatever the
        // wrapped LinkedHashMap held when passed in.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Checking the type first keeps a non-String key from reaching the backing map;
        // containsKey(42) returns false without any lookup.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        return this.backing.containsKey(str);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Values follow the same rule as keys: anything that is not a String is reported absent.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        return this.backing.containsValue(str);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Hands out the backing map's own entry set, so entries come in insertion order rather
        // than sortedKeys order.
        return this.backing.entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // A non-String key gives null, the same result as a String key that is absent, so callers
        // cannot tell the two cases apart.
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        // The cast means a non-String value in the backing map would throw ClassCastException here
        // rather than being returned.
        return (String) this.backing.get(str);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // Insertion-ordered view of the backing keys; use sortedKeys when DefaultComparator order
        // is needed.
        return this.backing.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.backing.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.backing.values();
    }
}
