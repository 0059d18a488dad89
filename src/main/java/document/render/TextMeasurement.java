/*
 * Immutable two-float value with field-by-field equality and hashing.
 */
package document.render;

/**
 * Advance in em and spacing response of a measurement.
 */
public final class TextMeasurement {

    public final float advanceEm;
    public final float spacingResponse;

    public TextMeasurement(float advanceEm, float spacingResponse) {
        this.advanceEm = advanceEm;
        this.spacingResponse = spacingResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMeasurement)) return false;
        TextMeasurement measurement = (TextMeasurement) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // hashCode agrees with this, because Float.hashCode uses the same bit patterns.
        if (Float.compare(this.advanceEm, measurement.advanceEm) != 0) return false;
        return Float.compare(this.spacingResponse, measurement.spacingResponse) == 0;
    }

    @Override
    public final int hashCode() {
        int advanceHash = Float.hashCode(this.advanceEm) * 31;
        return Float.hashCode(this.spacingResponse) + advanceHash;
    }

    @Override
    public final String toString() {
        return "Measurement(advanceEm=" + this.advanceEm + ", spacingResponse=" + this.spacingResponse + ")";
    }
}
