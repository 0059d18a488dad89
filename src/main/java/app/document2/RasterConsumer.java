/*
 * Receives a decoded canvas from HeicNativeApi and checks it against the expected TileGrid before
 * copying. The buffer must match the grid's width and height, use 4 bytes per pixel with no row
 * padding, be read-only and hold exactly width * height * 4 bytes. onDecoded then runs, and unless
 * the AtomicBoolean in cancelState is set, the output of pixelCopy is stored in result.
 */
package app.document2;

import app.core.MultiHolder;
import com.cynevex.universalfileopener.viewer.HeicNativeApi;
import app.viewer.PixelCopyFunction;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RasterConsumer implements HeicNativeApi.CanvasConsumer {
    public final TileGrid grid;
    public final kotlin.jvm.functions.Function0 onDecoded;
    public final MultiHolder cancelState;
    public final le.w_2 result;
    public final PixelCopyFunction pixelCopy;

    public RasterConsumer(TileGrid tileGrid, kotlin.jvm.functions.Function0 onDecoded, MultiHolder cancelState, le.w_2 result, PixelCopyFunction pixelCopy) {
        this.grid = tileGrid;
        this.onDecoded = onDecoded;
        this.cancelState = cancelState;
        this.result = result;
        this.pixelCopy = pixelCopy;
    }

    @Override
    public final void accept(ByteBuffer byteBuffer, int width, int height, int stride) {
        TileGrid tileGrid = this.grid;
        if (width != tileGrid.width || height != tileGrid.height || stride != width * 4) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The product is computed in long so large sizes cannot overflow; a 100 by 50 canvas needs
        // stride 400 and 20000 remaining bytes.
        if (!byteBuffer.isReadOnly() || ((long) byteBuffer.remaining()) != ((long) width) * ((long) height) * 4) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.onDecoded.invoke();
        // Skip copying once the decode has been cancelled
        if (((AtomicBoolean) this.cancelState.first).get()) {
            return;
        }
        this.result.g = this.pixelCopy.copyPixels(byteBuffer, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(stride));
    }
}
