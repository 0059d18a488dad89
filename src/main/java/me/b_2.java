package me;

/** Kotlin's marker for a MutableList seen from Java, under a shrunk name. */
public interface b_2 extends kotlin.jvm.internal.markers.KMutableList {
}
