/*
 * Small map helpers over the Kotlin collection types: creating and finishing a map builder, sizing
 * a hash map for an expected count, making one-entry maps, and copying into a sorted map.
 */
package app.kotlin.collections;

import app.viewer.ViewerUtils;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.builders.MapBuilder;

public abstract class MapsKt extends ViewerUtils {
    public static MapBuilder newBuilder() {
        return new MapBuilder();
    }

    /**
     * Capacity for holding i entries at a 0.75 load factor. Negative values pass through
     * unchanged, and values below 3 get one added. For example, 12 gives (int)(16 + 1) = 17, and
     * any value from 2^30 up is capped at Integer.MAX_VALUE.
     */
    public static int capacityFor(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map singletonMapOf(kotlin.Pair pair2) {
        Intrinsics.checkNotNullParameter(pair2, "pair");
        Map singletonMap = Collections.singletonMap(pair2.getFirst(), pair2.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    /**
     * Takes the first entry in the map's iteration order. An empty map throws
     * NoSuchElementException from next(), and the returned map is immutable.
     */
    public static final Map firstEntryMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }

    public static MapBuilder finishBuilder(MapBuilder builder) {
        return (kotlin.collections.builders.MapBuilder) builder.build();
    }

    /**
     * Keys are put in natural order, so they must be mutually Comparable, and null keys throw.
     */
    public static TreeMap toSortedMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new TreeMap(map);
    }
}
