/*
 * Implements Indication as a value made of a clip flag, a float and a long. a() wraps the
 * interaction source and these values in a b1.x2, adding a b1.w2_2 that holds this spec. equals
 * and hashCode use the same three fields, so two specs built from equal values are
 * interchangeable.
 */
package app.ui;

public final class ElevationSpec implements androidx.compose.foundation.Indication {
    public final boolean clip;
    public final float elevation;
    public final long duration;

    public ElevationSpec(float elevation, long duration, boolean clip) {
        this.clip = clip;
        this.elevation = elevation;
        this.duration = duration;
    }

    @Override 
    public final v2.k_2 a(androidx.compose.foundation.interaction.MutableInteractionSource owner) {
        b1.w2_2 durationFactory = new b1.w2_2(1, this);
        
        return new b1.x2(owner, this.clip, this.elevation, durationFactory);
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) return true;
        
        if (other instanceof ElevationSpec) {
            ElevationSpec typedOther = (ElevationSpec) other;
            // The float and the long are compared through s3.f_2.c and c2.v_2.d rather than with
            // ==. Clip is checked first to short-circuit.
            if (this.clip == typedOther.clip && s3.f_2.c(this.elevation, typedOther.elevation)) {
                return c2.v_2.d(this.duration, typedOther.duration);
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        int boolHash = Boolean.hashCode(this.clip) * 31;
        int floatHash = k5.e_2.d(this.elevation, boolHash, 961);
        int durationHash = c2.v_2.k;
        
        // The result adds the duration's Long hash to floatHash, which already mixes in the clip
        // hash multiplied by 31.
        return Long.hashCode(this.duration) + floatHash;
    }
}
