/*
 * Decodes one compressed image per input buffer into a Bitmap, running as a Media3 SimpleDecoder
 * with a single input buffer and a single output buffer. decode sets a size limit from the current
 * display, passes the whole input array to MediaUtils.decodeOrientedBitmap, and stores the bitmap
 * and timestamp in a BitmapOutputBuffer. Decode failures are returned as DecodeException instead
 * of thrown.
 */
package app.decode;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.util3.BatchActions;

import app.mapping.MediaUtils;

public final class BitmapDecoder extends SimpleDecoder {
    public final Context context;
    /**
     * The only constructor fixes this at -1, so decode always works out the limit itself.
     */
    public final int maxSize;

    public BitmapDecoder(Context context) {
        super(new DecoderInputBuffer[1], new BitmapOutputBuffer[1]);
        this.context = context;
        this.maxSize = -1;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        // Mode 1 is Media3's normal replacement mode, which allocates heap buffers. That matters
        // because decode reads the backing array directly.
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new BitmapOutputBuffer(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable error) {
        // SimpleDecoder uses this to wrap runtime exceptions that escape decode.
        return new DecodeException("Unexpected decode error", error);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer input, DecoderOutputBuffer output, boolean reset) {
        BitmapOutputBuffer bitmapOutput = (BitmapOutputBuffer) output;
        ByteBuffer buffer = input.data;
        buffer.getClass();
        // The backing array is passed on whole, with remaining() as its length. So the array must
        // exist and the data must start at array index zero.
        BatchActions.checkState(buffer.hasArray());
        BatchActions.checkArgument(buffer.arrayOffset() == 0);
        DecodeException decodeError;
        try {
            int maxSize = this.maxSize;
            if (maxSize == -1) {
                Context context = this.context;
                if (context != null) {
                    // Twice the larger display side (scaled by the tile grid), minus one.
                    Point point = Util.getCurrentDisplayModeSize(context);
                    int x = point.x;
                    int y = point.y;
                    Format info = input.format;
                    if (info != null) {
                        int widthScale = info.tileCountHorizontal;
                        if (widthScale != -1) {
                            x *= widthScale;
                        }
                        int heightScale = info.tileCountVertical;
                        if (heightScale != -1) {
                            y *= heightScale;
                        }
                    }
                    // Example: a 1920x1080 display with a 2x1 tile grid gives x = 3840 and y =
                    // 1080, so maxSize = 3840 * 2 - 1 = 7679.
                    maxSize = Math.max(x, y) * 2 - 1;
                } else {
                    maxSize = 4096;
                }
            }
            bitmapOutput.bitmap = MediaUtils.decodeOrientedBitmap(buffer.array(), buffer.remaining(), maxSize);
        } catch (ParserException decodeFailure) {
            decodeError = new DecodeException("Could not decode image data with BitmapFactory.", decodeFailure);
            return decodeError;
        } catch (IOException ioError) {
            decodeError = new DecodeException(ioError);
            return decodeError;
        }
        // The timestamp is copied only on success. An error return leaves the buffer's time as it
        // was.
        bitmapOutput.timeUs = input.timeUs;
        return null;
    }
}
