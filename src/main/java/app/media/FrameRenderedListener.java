/*
 * Callback for a rendered frame's presentation time, release time and formats.
 */
package app.media;

import android.media.MediaFormat;

public interface FrameRenderedListener {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
