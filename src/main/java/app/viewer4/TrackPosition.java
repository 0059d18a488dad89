/*
 * Pairs a Snapshot track with a millisecond offset in two final fields.
 */
package app.viewer4;

public final class TrackPosition {

    public final Snapshot track;

    public final long offsetMillis;

    public TrackPosition(Snapshot mediaTrack, long offsetMillis) {
        this.track = mediaTrack;
        this.offsetMillis = offsetMillis;
    }
}
