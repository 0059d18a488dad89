/*
 * Three geometry kinds; values holds them as a Kotlin entries list.
 */
package app.billing;

public enum GeometryType {
    Point,
    LineString,
    Polygon;

    public static final kotlin.enums.EnumEntries<GeometryType> values = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
