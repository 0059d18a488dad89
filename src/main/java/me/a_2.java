package me;

/** Kotlin's marker for a read-only collection type seen from Java, under a shrunk name. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
