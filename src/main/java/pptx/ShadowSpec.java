/*
 * An immutable shadow description: color, blur radius and offset distance in EMU, and direction in
 * degrees. Any of the four may be null. Equality and hashing cover all four, and withColor copies
 * a spec with only the color replaced.
 */
package pptx;

public final class ShadowSpec {
    public final Long blurRadiusEmu;
    public final PptxColorSpec color;
    public final Double directionDegrees;
    public final Long distanceEmu;

    public ShadowSpec(PptxColorSpec color, Long blurRadiusEmu, Long distanceEmu, Double directionDegrees) {
        this.color = color;
        this.blurRadiusEmu = blurRadiusEmu;
        this.distanceEmu = distanceEmu;
        this.directionDegrees = directionDegrees;
    }

    public static ShadowSpec withColor(ShadowSpec shadowSpec, PptxColorSpec pptxColorSpec) {
        return new ShadowSpec(pptxColorSpec, shadowSpec.blurRadiusEmu, shadowSpec.distanceEmu, shadowSpec.directionDegrees);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec pptxShadowSpec = (ShadowSpec) obj;
        return ae.l_2.c(this.color, pptxShadowSpec.color) && ae.l_2.c(this.blurRadiusEmu, pptxShadowSpec.blurRadiusEmu) && ae.l_2.c(this.distanceEmu, pptxShadowSpec.distanceEmu) && ae.l_2.c(this.directionDegrees, pptxShadowSpec.directionDegrees);
    }

    @Override
    public final int hashCode() {
        PptxColorSpec pptxColorSpec = this.color;
        // Uses the usual 31-multiplier chain, counting a null field as 0, so two specs that are
        // both all-null hash equal.
        int hashCode = (pptxColorSpec == null ? 0 : pptxColorSpec.hashCode()) * 31;
        Long blur = this.blurRadiusEmu;
        int hashCode2 = (hashCode + (blur == null ? 0 : blur.hashCode())) * 31;
        Long distance = this.distanceEmu;
        int hashCode3 = (hashCode2 + (distance == null ? 0 : distance.hashCode())) * 31;
        Double direction = this.directionDegrees;
        return hashCode3 + (direction != null ? direction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PptxShadowSpec(color=" + this.color + ", blurRadiusEmu=" + this.blurRadiusEmu + ", distanceEmu=" + this.distanceEmu + ", directionDegrees=" + this.directionDegrees + ")";
    }

    /**
     * Each mask bit discards one argument: 1 the color, 2 the blur, 4 the distance, 8 the
     * direction. For example, mask 6 keeps color and direction and nulls blur and distance.
     */
    public ShadowSpec(PptxColorSpec pptxColorSpec, Long blurRadiusEmu, Long distanceEmu, Double directionDegrees, int mask) {
        this((mask & 1) != 0 ? null : pptxColorSpec, (mask & 2) != 0 ? null : blurRadiusEmu, (mask & 4) != 0 ? null : distanceEmu, (mask & 8) != 0 ? null : directionDegrees);
    }
}
