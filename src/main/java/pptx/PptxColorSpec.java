/*
 * Holds one color description as a value: an sRGB string or a scheme name (either may be null),
 * six integer modifiers and a list of transforms. The main constructor stores the arguments as
 * given. The mask constructor and the static copy build variants, each bit of the mask choosing
 * one field. Equality, hashing and text output cover all nine fields in declaration order.
 */
package pptx;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PptxColorSpec {
    public final String srgb;
    public final String scheme;
    public final int lumMod;
    public final int lumOff;
    public final int alpha;
    public final int shade;
    public final int tint;
    public final int satMod;
    public final List transforms;

    public PptxColorSpec(String srgb, String scheme, int lumMod, int lumOff, int alpha, int shade, int tint, int satMod, List transforms) {
        super();
        // Only transforms is checked, so the main constructor fails on a null list but accepts
        // null srgb and scheme.
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        this.srgb = srgb;
        this.scheme = scheme;
        this.lumMod = lumMod;
        this.lumOff = lumOff;
        this.alpha = alpha;
        this.shade = shade;
        this.tint = tint;
        this.satMod = satMod;
        this.transforms = transforms;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public PptxColorSpec(String srgb, String scheme, int lumMod, int lumOff, int alpha, int shade, int tint, int i) {
        // satMod and transforms have no parameter here, so they always get 100000 and an empty
        // list. For example, mask 5 sets bits 1 and 4: srgb becomes null, lumMod becomes 100000,
        // and the other arguments are kept.
        this((i & 1) != 0 ? null : srgb, (i & 2) != 0 ? null : scheme, (i & 4) != 0 ? 100000 : lumMod, (i & 8) != 0 ? 0 : lumOff, (i & 16) != 0 ? 100000 : alpha, (i & 32) != 0 ? 100000 : shade, (i & 64) != 0 ? 100000 : tint, 100000, EmptyList.INSTANCE);
    }

    // Set mask bits keep the source's value; the scheme is cleared unless its bit is set.
    public static PptxColorSpec copy(PptxColorSpec source, String srgb, int lumMod, int lumOff, int alpha, int shade, int tint, int satMod, List transforms, int mask) {
        if ((mask & 1) != 0) {
            srgb = source.srgb;
        }

        String scheme = null;
        if ((mask & 2) != 0) {
            scheme = source.scheme;
        }

        if ((mask & 4) != 0) {
            lumMod = source.lumMod;
        }

        if ((mask & 8) != 0) {
            lumOff = source.lumOff;
        }

        if ((mask & 16) != 0) {
            alpha = source.alpha;
        }

        if ((mask & 32) != 0) {
            shade = source.shade;
        }

        if ((mask & 64) != 0) {
            tint = source.tint;
        }

        if ((mask & 128) != 0) {
            satMod = source.satMod;
        }

        if ((mask & 256) != 0) {
            transforms = source.transforms;
        }

        // The check comes after the mask step, so a null transforms argument passes when bit 256
        // substitutes the source's list.
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        return new PptxColorSpec(srgb, scheme, lumMod, lumOff, alpha, shade, tint, satMod, transforms);
    }

    @Override
    public final String toString() {
        // A null srgb or scheme is printed as the text null.
        return "PptxColorSpec(srgb=" + this.srgb + ", scheme=" + this.scheme + ", lumMod=" + this.lumMod + ", lumOff=" + this.lumOff + ", alpha=" + this.alpha + ", shade=" + this.shade + ", tint=" + this.tint + ", satMod=" + this.satMod + ", transforms=" + this.transforms + ")";
    }

    @Override
    public final int hashCode() {
        // A null string contributes 0, so two specs with null srgb hash alike. This matches
        // equals, where areEqual treats two nulls as equal.
        int result = this.srgb == null ? 0 : this.srgb.hashCode();
        result = result * 31 + (this.scheme == null ? 0 : this.scheme.hashCode());
        result = result * 31 + Integer.hashCode(this.lumMod);
        result = result * 31 + Integer.hashCode(this.lumOff);
        result = result * 31 + Integer.hashCode(this.alpha);
        result = result * 31 + Integer.hashCode(this.shade);
        result = result * 31 + Integer.hashCode(this.tint);
        result = result * 31 + Integer.hashCode(this.satMod);
        result = result * 31 + this.transforms.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PptxColorSpec)) {
            return false;
        } else {
            PptxColorSpec that = (PptxColorSpec)other;
            // areEqual compares the strings by content and returns true when both are null.
            if (!Intrinsics.areEqual(this.srgb, that.srgb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheme, that.scheme)) {
                return false;
            } else if (this.lumMod != that.lumMod) {
                return false;
            } else if (this.lumOff != that.lumOff) {
                return false;
            } else if (this.alpha != that.alpha) {
                return false;
            } else if (this.shade != that.shade) {
                return false;
            } else if (this.tint != that.tint) {
                return false;
            } else if (this.satMod != that.satMod) {
                return false;
            } else if (!Intrinsics.areEqual(this.transforms, that.transforms)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
