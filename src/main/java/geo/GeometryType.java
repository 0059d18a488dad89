/*
 * Lists three geometry kinds and also exposes them through entries, an immutable Kotlin list built
 * once from values().
 */
package geo;

public enum GeometryType {
    Point,
    LineString,
    Polygon;

    public static final kotlin.enums.EnumEntries<GeometryType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
