package app.document2;

/**
 * Trial outcome: the trial was rejected, so the open is cancelled. Stored as trial admission tag 4.
 */
public final class PlaybackCancelled implements Marker19 {
    public static final PlaybackCancelled INSTANCE = new PlaybackCancelled();

    private PlaybackCancelled() {
    }

    @Override
    public String toString() {
        return "PlaybackCancelled";
    }
}
