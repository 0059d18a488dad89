package app.external;

import permissions.PermissionResult;

/**
 * Pairs a permission result with a duration in milliseconds.
 */
public final class TimedResult {
    public final PermissionResult source;
    public final long durationMillis;

    public TimedResult(PermissionResult source, long durationMillis) {
        this.source = source;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() { return durationMillis; }
    public PermissionResult getSource() { return source; }
}
