/*
 * Presents a LinkedHashMap as a read-only Map: reads are passed through to the wrapped map, and
 * every mutating Map method throws UnsupportedOperationException. Key and value lookups answer
 * only for String arguments. The constructor also derives a list of keys from the backing map's
 * key set. That list is built once, by sending the keys through a chain of SequenceUtils steps.
 */
package app.document2;

import constants.CollectionUtils;
import docx.model.ModelValueMapper;
import app.sequence.SequenceUtils;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.markers.KMappedMarker;
import ordering.SequenceOrder;
import kotlin.text.Regex;

public final class ReadOnlyMap implements Map, KMappedMarker {
    /**
     * The wrapped map that holds the entries; size, emptiness, views and lookups all read from it.
     * The field is public and final, so the reference is fixed but the map itself is not copied.
     */
    public final LinkedHashMap backing;
    /**
     * Holds the derived key list that the constructor builds; nothing else in this class reads or
     * rebuilds it.
     */
    public final List sortedKeys;
    public ReadOnlyMap(LinkedHashMap linkedHashMap) {
        this.backing = linkedHashMap;
        // The keys go through map, then filter, then transform, are ordered with
        // SequenceOrder.DEFAULT, and are then collected into a list.
        this.sortedKeys = SequenceUtils.toList(SequenceUtils.ordered(SequenceUtils.transform(SequenceUtils.filter(SequenceUtils.map(CollectionUtils.asSequence((Iterable) linkedHashMap.keySet()), new ValueMapper(23)), new ValueMapper(24)), new ModelValueMapper(20)), SequenceOrder.DEFAULT));
        Regex regex = PdfTextParser.IMAGE_PATTERN;
    }

    /**
     * Mutators through to replaceAll all throw the same exception, whatever their arguments; no
     * entry of the backing map is ever changed through this class.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Any non-String key is reported absent without asking the backing map; for example,
        // containsKey(42) is false even if the backing map holds an Integer key 42.
        if (obj instanceof String) {
            return this.backing.containsKey(obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Same String-only rule as containsKey, applied to values.
        if (obj instanceof String) {
            return this.backing.containsValue(obj);
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // Returns the backing map's own entry view rather than a copy, so it keeps the backing
        // map's insertion order.
        return this.backing.entrySet();
    }

    @Override
    public final Object get(Object obj) {
        // A non-String key yields null; a String key returns the stored value cast to String, so a
        // stored non-String value would raise ClassCastException.
        if (obj instanceof String) {
            return (String) this.backing.get(obj);
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.backing.keySet();
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Collection values() {
        return this.backing.values();
    }

}
