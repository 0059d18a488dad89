/*
 * Immutable pair of two non-null colours, dark and light, with value-based equality, hashing and
 * string form.
 */
package pptx;

import kotlin.jvm.internal.Intrinsics;

public final class PptxDuotone {

    public final ColorSpec dark;

    public final ColorSpec light;

    /**
     * Both colours are checked first, and a null argument is rejected before any field is set.
     */
    public PptxDuotone(ColorSpec dark, ColorSpec light) {
        Intrinsics.checkNotNullParameter(dark, "dark");
        Intrinsics.checkNotNullParameter(light, "light");
        this.dark = dark;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxDuotone)) {
            return false;
        }
        PptxDuotone pptxDuotone = (PptxDuotone) obj;
        if (!Intrinsics.areEqual(this.dark, pptxDuotone.dark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.light, pptxDuotone.light)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.light.hashCode() + (this.dark.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PptxDuotone(dark=" + this.dark + ", light=" + this.light + ")";
    }
}
