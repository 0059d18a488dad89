/*
 * Holds an aspect-ratio preset as a value type: a label, an optional ratio and an optional label
 * resource. Two presets are equal when all three fields are equal, and hashCode and toString use
 * the same three fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.opener.StringHelper;

public final class AspectPreset {
    public final String label;
    public final Float ratio;
    public final Integer labelRes;

    public AspectPreset(String label, Float ratio, Integer labelRes) {
        this.label = label;
        this.ratio = ratio;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AspectPreset)) {
            return false;
        }
        AspectPreset aspectPreset = (AspectPreset) other;
        return Intrinsics.areEqual(this.label, aspectPreset.label) && Intrinsics.areEqual(this.ratio, aspectPreset.ratio) && Intrinsics.areEqual(this.labelRes, aspectPreset.labelRes);
    }

    @Override
    public final int hashCode() {
        // label must be non-null here, while a null ratio or labelRes adds 0. The result is
        // (labelHash * 31 + ratioHash) * 31 + labelResHash.
        int labelHash = this.label.hashCode() * 31;
        Float ratio = this.ratio;
        int ratioHash = (labelHash + (ratio == null ? 0 : ratio.hashCode())) * 31;
        Integer labelRes = this.labelRes;
        return ratioHash + (labelRes != null ? labelRes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelper.finish(new StringBuilder("AspectPreset(label=").append(this.label).append(", ratio=").append(this.ratio).append(", labelRes="), this.labelRes, ")");
    }
}
