/*
 * Pairs an optional instance name with an ordered map of coordinates, and compares and hashes them
 * by both.
 */
package app.document3;

import java.util.LinkedHashMap;

import app.util.Intrinsics;

public final class FontNamedInstance {
    public final String name;
    /**
     * Insertion order is kept for iteration and printing, but map equality ignores order, so two
     * instances whose maps list the same axes in a different order are still equal.
     */
    public final LinkedHashMap coordinates;

    public FontNamedInstance(String str, LinkedHashMap linkedHashMap) {
        // name may be null and hashes as 0; coordinates is dereferenced in equals and hashCode and
        // so must be non-null.
        this.name = str;
        this.coordinates = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontNamedInstance) {
                FontNamedInstance fontNamedInstance = (FontNamedInstance) obj;
                if (Intrinsics.areEqual(this.name, fontNamedInstance.name) && this.coordinates.equals(fontNamedInstance.coordinates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        return this.coordinates.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "FontNamedInstance(name=" + this.name + ", coordinates=" + this.coordinates + ")";
    }
}
