package app.media;

import android.media.MediaFormat;

/**
 * Ignores every frame callback.
 */
public final class NoOpFrameRenderedListener implements FrameRenderedListener {
   @Override
   public final void onFrameRendered(long presentationTimeUs, long actualSystemTimeNs, h5.r_2 format, MediaFormat mediaFormat) {
   }
}
