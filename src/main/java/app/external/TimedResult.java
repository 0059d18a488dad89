/*
 * Immutable pair of a Play Core ReviewInfo and a duration in milliseconds. Both fields are public
 * and final and can also be read through the two getters.
 */
package app.external;

import com.google.android.play.core.review.ReviewInfo;

public final class TimedResult {
    public final ReviewInfo source;
    public final long durationMillis;

    public TimedResult(ReviewInfo source, long durationMillis) {
        this.source = source;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() { return durationMillis; }
    public ReviewInfo getSource() { return source; }
}
