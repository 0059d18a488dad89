/*
 * Holds one selectable aspect-ratio option: a display label, an optional ratio and an optional
 * string key for the label. Two presets are equal only when all three fields match, and the hash
 * code mixes the same three fields.
 */
package app.viewer;

import app.strings.StringKey;
import geom.Intrinsics;

public final class AspectPreset {
    public final StringKey labelKey;
    public final String label;
    public final Float ratio;

    /**
     * The ratio and the label key may be null; the label is expected to be non-null, because
     * hashCode dereferences it directly.
     */
    public AspectPreset(String str, Float f, StringKey stringKey) {
        this.label = str;
        this.ratio = f;
        this.labelKey = stringKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectPreset)) {
            return false;
        }
        AspectPreset aspectPreset = (AspectPreset) obj;
        // Comparing through Intrinsics.areEqual lets a null ratio or label key equal another null
        // without throwing.
        if (!Intrinsics.areEqual(this.label, aspectPreset.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, aspectPreset.ratio)) {
            return false;
        }
        return Intrinsics.areEqual(this.labelKey, aspectPreset.labelKey);
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the usual multiply-by-31 scheme, so the label, the ratio
        // and the key each shift the result. A null ratio or key adds 0, and the key adds the hash
        // of its name.
        int hashCode = this.label.hashCode() * 31;
        Float f = this.ratio;
        int hashCode2 = (hashCode + (f == null ? 0 : f.hashCode())) * 31;
        StringKey stringKey = this.labelKey;
        return hashCode2 + (stringKey != null ? stringKey.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AspectPreset(label=" + this.label + ", ratio=" + this.ratio + ", labelKey=" + this.labelKey + ")";
    }
}
