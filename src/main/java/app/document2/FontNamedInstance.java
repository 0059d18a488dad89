/*
 * Pairs an optional name with an insertion-ordered coordinate map. Two instances are equal when
 * their names match, with both null allowed, and their maps hold equal entries.
 */
package app.document2;

import java.util.LinkedHashMap;
import geom.Intrinsics;

public final class FontNamedInstance {
    public final String name;
    public final LinkedHashMap coordinates;

    public FontNamedInstance(String str, LinkedHashMap linkedHashMap) {
        this.name = str;
        this.coordinates = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FontNamedInstance)) {
                return false;
            }
            FontNamedInstance fontNamedInstance = (FontNamedInstance) obj;
            // Map equality ignores insertion order, so the same coordinates added in another order
            // still compare equal.
            if (!Intrinsics.areEqual(this.name, fontNamedInstance.name) || !this.coordinates.equals(fontNamedInstance.coordinates)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes as 0. coordinates must be non-null, because both equals and hashCode
        // call methods on it.
        return this.coordinates.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FontNamedInstance(name=" + this.name + ", coordinates=" + this.coordinates + ")";
    }
}
