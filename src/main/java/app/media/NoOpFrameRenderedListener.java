/*
 * Implements the rendered-frame callback with an empty body, so every notification is ignored.
 */
package app.media;

import android.media.MediaFormat;

public final class NoOpFrameRenderedListener implements FrameRenderedListener {
   @Override
   public final void onFrameRendered(long presentationTimeUs, long actualSystemTimeNs, androidx.media3.common.Format format, MediaFormat mediaFormat) {
   }
}
