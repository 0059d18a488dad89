/*
 * Holds one immutable gradient: a stop list, an optional angle in degrees, a radial flag and a
 * centre point. The short constructor always places the centre at 0.5, 0.5. copy$default replaces
 * the stops but copies the centre from the original, so neither of these two paths sets a new
 * centre. equals, hashCode and toString use the same five fields.
 */
package pptx;

import java.util.List;
import shared.reader.HashCombiner;

/**
 * A DrawingML linear or radial gradient.
 */
public final class GradientSpec {

    public final List stops;

    /**
     * Boxed so the angle can be absent; a null angle adds 0 to the hash.
     */
    public final Double angleDegrees;

    public final boolean radial;

    /** Centre of a radial gradient; 0.5, 0.5 unless given. */
    public final float centerX;

    public final float centerY;

    /** {@code radial} is taken as false when bit 4 of {@code defaults} is set. */
    public GradientSpec(List stops, Double angleDegrees, boolean radial, int defaults) {
        // Example: defaults 4 forces radial to false whatever is passed, while defaults 0 keeps
        // the argument; no other bit is read.
        this(stops, angleDegrees, (defaults & 4) != 0 ? false : radial, 0.5f, 0.5f);
    }

    public GradientSpec(List stops, Double angleDegrees, boolean radial, float centerX, float centerY) {
        this.stops = stops;
        this.angleDegrees = angleDegrees;
        this.radial = radial;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /** Copies {@code spec} with new stops; the angle (bit 2) and radial flag (bit 4) set in {@code keep} stay the spec's. */
    public static GradientSpec copy$default(GradientSpec spec, List stops, Double angleDegrees, boolean radial, int keep) {
        // Example: keep 6 takes both angle and radial from spec and only the stops from the
        // argument; keep 0 uses every argument.
        Double newAngle = (keep & 2) != 0 ? spec.angleDegrees : angleDegrees;
        boolean newRadial = (keep & 4) != 0 ? spec.radial : radial;
        le.k_2.g(stops, "stops");
        return new GradientSpec(stops, newAngle, newRadial, spec.centerX, spec.centerY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GradientSpec)) {
            return false;
        } else {
            GradientSpec that = (GradientSpec) other;
            if (!le.k_2.c(this.stops, that.stops)) {
                return false;
            } else if (!le.k_2.c(this.angleDegrees, that.angleDegrees)) {
                return false;
            } else if (this.radial != that.radial) {
                return false;
            } else if (Float.compare(this.centerX, that.centerX) != 0) {
                return false;
            } else if (Float.compare(this.centerY, that.centerY) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.stops.hashCode() * 31;
        int part;
        if (this.angleDegrees == null) {
            part = 0;
        } else {
            part = this.angleDegrees.hashCode();
        }

        hash = (hash + part) * 31;
        hash = HashCombiner.combineBoolean(hash, 31, this.radial);
        hash = HashCombiner.combineFloat(this.centerX, hash, 31);
        return hash + Float.hashCode(this.centerY);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("PptxGradientSpec(stops=")).append(this.stops).append(", angleDegrees=").append(this.angleDegrees).append(", radial=").append(this.radial).append(", centerX=").append(this.centerX).append(", centerY=").append(this.centerY);
        builder.append(")");
        return builder.toString();
    }
}
