/*
 * Holds the totals of a GeoSummary track summary: a distance total, elapsed whole seconds and
 * accumulated elevation gain. Equality and hashing use all three fields, with the doubles compared
 * by Double.compare.
 */
package geo;

import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import shared.reader.HashCombiner;

public final class TrackStats {
    public final double metres;
    public final long seconds;
    public final double elevationGain;

    public TrackStats(double metres, long seconds, double elevationGain) {
        this.metres = metres;
        this.seconds = seconds;
        this.elevationGain = elevationGain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackStats)) {
            return false;
        } else {
            TrackStats stats = (TrackStats) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping
            // equals consistent with the Double.hashCode values used in hashCode.
            if (java.lang.Double.compare(this.metres, stats.metres) != 0) {
                return false;
            } else if (this.seconds != stats.seconds) {
                return false;
            } else {
                return java.lang.Double.compare(this.elevationGain, stats.elevationGain) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with a multiplier of 31, with the long seconds mixed in
        // through a helper.
        int secondsHash = HashCombiner.hashLongMix(java.lang.Double.hashCode(this.metres) * 31, 31, this.seconds);
        return java.lang.Double.hashCode(this.elevationGain) + secondsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.metres, "GeoTrackStats(metres=", ", seconds=");
        builder.append(this.seconds);
        return DocxXmlUtils.appendDoubleAndFinish(builder, ", elevationGain=", this.elevationGain, ")");
    }
}
