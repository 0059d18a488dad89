/*
 * Forwards the final position of a Media3 time-bar drag to a seek callback held in Compose state.
 * It reads both the enabled flag and the callback when the drag stops, so later state changes take
 * effect without building a new listener.
 */
package app.viewer4;

import androidx.media3.ui.TimeBar;

/**
 * Only onScrubStop acts. The other two callbacks ignore the bar.
 */
public final class ScrubStopListener implements TimeBar.OnScrubListener {
    public final androidx.compose.runtime.MutableState seekEnabled;
    public final androidx.compose.runtime.MutableState onSeek;

    public ScrubStopListener(androidx.compose.runtime.MutableState seekEnabled, androidx.compose.runtime.MutableState onSeek) {
        this.seekEnabled = seekEnabled;
        this.onSeek = onSeek;
    }

    @Override
    public final void onScrubMove(TimeBar bar, long position) {}

    @Override
    public final void onScrubStop(TimeBar bar, long position, boolean canceled) {
        // A cancelled drag never seeks, even when seeking is enabled.
        if (!canceled && (Boolean) this.seekEnabled.getValue()) {
            ((kotlin.jvm.functions.Function1) this.onSeek.getValue()).invoke(position);
        }
    }

    @Override
    public final void onScrubStart(TimeBar bar, long position) {}
}
