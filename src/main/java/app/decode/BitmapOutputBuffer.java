/*
 * Output buffer that carries one decoded Bitmap and its timestamp. clear resets every field for
 * reuse, and release hands the buffer back to the owning decoder.
 */
package app.decode;

import android.graphics.Bitmap;

import androidx.media3.decoder.DecoderOutputBuffer;

public final class BitmapOutputBuffer extends DecoderOutputBuffer {
    public final BitmapDecoder decoder;
    public Bitmap bitmap;

    public BitmapOutputBuffer(BitmapDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void clear() {
        bitmap = null;
        flags = 0;
        timeUs = 0L;
        shouldBeSkipped = false;
    }

    @Override
    public final void release() {
        decoder.releaseOutputBuffer(this);
    }
}
