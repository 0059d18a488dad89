/*
 * Immutable totals for a track: distance in metres, duration in whole seconds and elevation gain.
 * Equality, hashing and the text form cover all three.
 */
package app.billing;

import lf.HashMix;
import n7.Strings;

public final class GeoTrackStats {
    public final double metres;

    public final long seconds;

    public final double elevationGain;

    public GeoTrackStats(double distanceMeters, long durationSeconds, double elevationGain) {
        this.metres = distanceMeters;
        this.seconds = durationSeconds;
        this.elevationGain = elevationGain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoTrackStats)) {
            return false;
        }
        GeoTrackStats geoTrackStats = (GeoTrackStats) obj;
        // Double.compare makes NaN equal to itself and tells 0.0 and -0.0 apart, matching
        // Double.hashCode.
        if (Double.compare(this.metres, geoTrackStats.metres) != 0) {
            return false;
        }
        if (this.seconds != geoTrackStats.seconds) {
            return false;
        }
        if (Double.compare(this.elevationGain, geoTrackStats.elevationGain) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes metres, then seconds, then elevation gain, using a multiplier of 31 between them.
        int hashCode = HashMix.mixLong(Double.hashCode(this.metres) * 31, 31, this.seconds);
        return Double.hashCode(this.elevationGain) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder d = Strings.doubleValue(this.metres, "GeoTrackStats(metres=", ", seconds=");
        d.append(this.seconds);
        return Strings.appendDouble(d, ", elevationGain=", this.elevationGain, ")");
    }
}
