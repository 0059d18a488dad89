/*
 * Shadow settings in which every part is optional: color, blur radius and offset distance in EMU,
 * and direction in degrees. A masked constructor nulls out chosen fields, and copy$default
 * replaces only the color while keeping the other three.
 */
package pptx;

import geom.Checks;

public final class PptxShadowSpec {
    public final ColorSpec color;
    public final Long blurRadiusEmu;
    public final Long distanceEmu;
    public final Double directionDegrees;

    /**
     * Bits 1, 2, 4 and 8 clear color, blur, distance and direction, in that order. Example: mask 6
     * keeps the color and direction and leaves blur and distance null.
     */
    public PptxShadowSpec(ColorSpec color, Long blurRadiusEmu, Long distanceEmu, Double directionDegrees, int mask) {
        this((mask & 1) != 0 ? null : color, (mask & 2) != 0 ? null : blurRadiusEmu, (mask & 4) != 0 ? null : distanceEmu, (mask & 8) != 0 ? null : directionDegrees);
    }

    public PptxShadowSpec(ColorSpec color, Long blurRadiusEmu, Long distanceEmu, Double directionDegrees) {
        this.color = color;
        this.blurRadiusEmu = blurRadiusEmu;
        this.distanceEmu = distanceEmu;
        this.directionDegrees = directionDegrees;
    }

    /**
     * Replaces the color with the argument, which may be null, and copies blur, distance and
     * direction unchanged; with no mask here, those three cannot be changed.
     */
    public static PptxShadowSpec copy$default(PptxShadowSpec source, ColorSpec color) {
        Long blur = source.blurRadiusEmu;
        Long distance = source.distanceEmu;
        Double direction = source.directionDegrees;
        source.getClass();
        return new PptxShadowSpec(color, blur, distance, direction);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxShadowSpec)) {
            return false;
        }
        PptxShadowSpec that = (PptxShadowSpec) other;
        if (!Checks.areEqual(this.color, that.color)) {
            return false;
        }
        if (!Checks.areEqual(this.blurRadiusEmu, that.blurRadiusEmu)) {
            return false;
        }
        if (!Checks.areEqual(this.distanceEmu, that.distanceEmu)) {
            return false;
        }
        return Checks.areEqual(this.directionDegrees, that.directionDegrees);
    }

    /**
     * Any field may be null and then adds 0 to the hash, matching the null-tolerant comparisons in
     * equals.
     */
    public int hashCode() {
        int result = (this.color == null ? 0 : this.color.hashCode());
        return (((((result * 31) + (this.blurRadiusEmu == null ? 0 : this.blurRadiusEmu.hashCode())) * 31) + (this.distanceEmu == null ? 0 : this.distanceEmu.hashCode())) * 31) + (this.directionDegrees != null ? this.directionDegrees.hashCode() : 0);
    }

    public String toString() {
        ColorSpec colorSpec = this.color;
        Long blur = this.blurRadiusEmu;
        Long distance = this.distanceEmu;
        Double direction = this.directionDegrees;
        return "PptxShadowSpec(color=" + colorSpec + ", blurRadiusEmu=" + blur + ", distanceEmu=" + distance + ", directionDegrees=" + direction + ")";
    }
}
