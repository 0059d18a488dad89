/*
 * A read-only set of keys backed by a Converter map. Membership and size come straight from that
 * map, and iteration goes through an AttributeReader that is given the sentinelKey along with the
 * map. The set never copies the keys, so it always reflects the map's current contents. EMPTY
 * shares a single instance built over Converter.EMPTY_MAP.
 */
package app.collections;

import java.util.Iterator;

import constants.ConversionState;

import sets.ActionSafety;

import iteration.AttributeReader;

import hashmaps.Converter;

import markers.Sentinel;

public final class EmptyKeySet<K> extends ConversionState implements ActionSafety {
    /**
     * Shared instance whose sentinel key and value are both Sentinel.INSTANCE, over the
     * Converter.EMPTY_MAP map.
     */
    public static final EmptyKeySet EMPTY = new EmptyKeySet(Sentinel.INSTANCE, Sentinel.INSTANCE, Converter.EMPTY_MAP);
    public final Converter map;
    public final Object sentinelKey;
    public final Object sentinelValue;

    public EmptyKeySet(Object obj, Object obj2, Converter converter) {
        this.sentinelKey = obj;
        this.sentinelValue = obj2;
        this.map = converter;
    }

    /**
     * Membership is decided by the map's containsKey, so the set reports whatever keys the map
     * holds at the moment of the call.
     */
    @Override // constants.ConversionState
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // constants.ConversionState
    public int getSize() {
        return this.map.size;
    }

    /**
     * Each call creates a new AttributeReader, so separate iterations never share a position.
     */
    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<K> iterator() {
        return new AttributeReader(this.sentinelKey, this.map);
    }
}
