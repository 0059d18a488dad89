/*
 * Holds one immutable DrawingML colour: an sRGB value or a scheme name, plus integer transform
 * amounts and a transforms list. The bit-mask constructor fills the chosen arguments with defaults
 * (100000 for lumMod, alpha, shade and tint, 0 for lumOff) and always uses 100000 for satMod and
 * an empty list. copy$default builds a new instance with some fields replaced, which is how
 * SmartArtHandler applies each transform element in turn. equals, hashCode and toString all cover
 * the same nine fields in declaration order.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import constants.EmptyLists;
import java.util.List;

/**
 * One DrawingML colour: an sRGB or scheme value with its transform amounts.
 */
public final class ColorSpec {
    /**
     * When SmartArtHandler builds the colour, this is the raw attribute text from srgbClr's val or
     * sysClr's lastClr; it is null for scheme colours.
     */
    public final String srgb;
    /**
     * Scheme colour name from schemeClr's val; SmartArtHandler leaves it null whenever it sets
     * srgb, so there at most one of the two is non-null.
     */
    public final String scheme;
    /**
     * Amounts taken from SmartArt colour XML go through MathUtils.clamp with bounds 0 and 100000
     * first; this class stores any int it is given.
     */
    public final int lumMod;
    public final int lumOff;
    public final int alpha;
    public final int shade;
    public final int tint;
    /**
     * The bit-mask constructor has no parameter for this and always sets 100000; only the
     * canonical constructor and copy$default choose it.
     */
    public final int satMod;
    public final List transforms;

    /** Arguments whose bit is set in {@code defaults} take their default value instead. */
    public ColorSpec(String srgb, String scheme, int lumMod, int lumOff, int alpha, int shade, int tint, int defaults) {
        // Example: defaults 509 is 1+4+8+16+32+64+128+256, giving srgb null, scheme as passed,
        // lumMod 100000, lumOff 0, and alpha, shade and tint 100000. Mask 510 swaps bit 1 for bit
        // 2, so srgb is kept and scheme is nulled. Bits 128 and 256 have no argument here.
        this((defaults & 1) != 0 ? null : srgb, (defaults & 2) != 0 ? null : scheme, (defaults & 4) != 0 ? 100000 : lumMod,
                (defaults & 8) != 0 ? 0 : lumOff, (defaults & 0x10) != 0 ? 100000 : alpha, (defaults & 0x20) != 0 ? 100000 : shade,
                (defaults & 0x40) != 0 ? 100000 : tint, 100000, EmptyLists.EMPTY);
    }

    public ColorSpec(String srgb, String scheme, int lumMod, int lumOff, int alpha, int shade, int tint, int satMod, List transforms) {
        le.k_2.g(transforms, "transforms");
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

    /**
     * Copies {@code spec}; arguments whose bit is set in {@code keep} take the spec's value instead.
     * The scheme is kept when bit 2 is set and cleared otherwise.
     */
    public static ColorSpec copy$default(ColorSpec spec, String srgb, int lumMod, int lumOff, int alpha, int shade, int tint, int satMod, List transforms, int keep) {
        // Example: keep 507 has every bit from 1 to 256 except 4, so only lumMod comes from the
        // argument and the other eight fields come from spec.
        String newSrgb = (keep & 1) != 0 ? spec.srgb : srgb;
        String newScheme = (keep & 2) != 0 ? spec.scheme : null;
        int newLumMod = (keep & 4) != 0 ? spec.lumMod : lumMod;
        int newLumOff = (keep & 8) != 0 ? spec.lumOff : lumOff;
        int newAlpha = (keep & 16) != 0 ? spec.alpha : alpha;
        int newShade = (keep & 32) != 0 ? spec.shade : shade;
        int newTint = (keep & 64) != 0 ? spec.tint : tint;
        int newSatMod = (keep & 128) != 0 ? spec.satMod : satMod;
        List newTransforms = (keep & 256) != 0 ? spec.transforms : transforms;
        le.k_2.g(newTransforms, "transforms");
        return new ColorSpec(newSrgb, newScheme, newLumMod, newLumOff, newAlpha, newShade, newTint, newSatMod, newTransforms);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorSpec)) {
            return false;
        } else {
            ColorSpec that = (ColorSpec) other;
            if (!le.k_2.c(this.srgb, that.srgb)) {
                return false;
            } else if (!le.k_2.c(this.scheme, that.scheme)) {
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
            } else if (!le.k_2.c(this.transforms, that.transforms)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // srgb and scheme each add 0 when null. HashUtil.combineInt then folds in the six ints in
        // the order equals checks them, and the list's hash is added last.
        int part;
        if (this.srgb == null) {
            part = 0;
        } else {
            part = this.srgb.hashCode();
        }

        int hash = part * 31;
        part = 0;
        if (this.scheme != null) {
            part = this.scheme.hashCode();
        }

        hash = (hash + part) * 31;
        hash = HashUtil.combineInt(this.lumMod, hash, 31);
        hash = HashUtil.combineInt(this.lumOff, hash, 31);
        hash = HashUtil.combineInt(this.alpha, hash, 31);
        hash = HashUtil.combineInt(this.shade, hash, 31);
        hash = HashUtil.combineInt(this.tint, hash, 31);
        hash = HashUtil.combineInt(this.satMod, hash, 31);
        return hash + this.transforms.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("PptxColorSpec(srgb=")).append(this.srgb).append(", scheme=").append(this.scheme).append(", lumMod=").append(this.lumMod).append(", lumOff=").append(this.lumOff).append(", alpha=").append(this.alpha).append(", shade=").append(this.shade).append(", tint=").append(this.tint).append(", satMod=").append(this.satMod).append(", transforms=").append(this.transforms);
        builder.append(")");
        return builder.toString();
    }
}
