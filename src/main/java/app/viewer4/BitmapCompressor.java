/*
 * Renders one page of a PdfHandle to a bitmap and writes it to the OutputStream given to invoke,
 * as PNG or JPEG. The page, the format choice and the render request are fixed at construction.
 * invoke reads quality and resolution from the request, checks their ranges, renders the page with
 * forms, compresses it and recycles the bitmap. Any path that does not end in a compress returning
 * true throws IllegalStateException.
 */
package app.viewer4;

import android.graphics.Bitmap;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCompressor implements Function1 {
    public final PdfHandle document;
    public final int pageIndex;
    public final boolean usePng;
    public final PdfRangeEvent request;

    public BitmapCompressor(PdfHandle pdfSync, int pageIndex, boolean usePng, PdfRangeEvent pdfRenderRequest) {
        this.document = pdfSync;
        this.pageIndex = pageIndex;
        this.usePng = usePng;
        this.request = pdfRenderRequest;
    }

    @Override
    public final Object invoke(Object output) {
        OutputStream outputStream = (OutputStream) output;
        Intrinsics.checkNotNullParameter(outputStream, "output");
        PdfRangeEvent pdfRenderRequest = this.request;
        int quality = pdfRenderRequest.quality;
        int resolution = pdfRenderRequest.resolution;
        // Reading the field makes sure PdfHelpersKt is initialised.
        androidx.compose.ui.graphics.ColorFilter colorFilter = PdfHelpersKt.invertColorMatrix;
        // Accepts quality 1..100 and resolution 500..2400 inclusive. For example, quality 90 at
        // 1200 passes, while resolution 300 throws IllegalArgumentException before anything is
        // rendered.
        if (1 > quality || quality >= 101 || 500 > resolution || resolution >= 2401) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean written = false;
        int page = this.pageIndex;
        // An out-of-range page skips rendering and leaves written false, so it ends in the check
        // failure below.
        if (page >= 0 && page < this.document.pageCount) {
            Object rendered;
            try {
                rendered = this.document.renderPageWithForms(page, resolution);
            } catch (Throwable th) {
                rendered = w7.u_2.H(th);
            }
            // A kotlin.Result.Failure from the catch path becomes a null bitmap, which skips
            // compression. Anything else is cast to Bitmap.
            Bitmap bitmap = (Bitmap) (rendered instanceof kotlin.Result.Failure ? null : rendered);
            if (bitmap != null) {
                boolean png = this.usePng;
                try {
                    Bitmap.CompressFormat compressFormat = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    Object compressed;
                    try {
                        compressed = bitmap.compress(compressFormat, quality, outputStream);
                    } catch (Throwable th2) {
                        compressed = w7.u_2.H(th2);
                    }
                    // A failure outcome counts as false, and so does compress returning false;
                    // either way the final check throws.
                    written = (Boolean) (compressed instanceof kotlin.Result.Failure ? Boolean.FALSE : compressed);
                } finally {
                    // Recycled in finally, so the bitmap is released even when compress throws or
                    // returns false.
                    bitmap.recycle();
                }
            }
        }
        if (!written) {
            throw new IllegalStateException("Check failed.");
        }
        return Unit.INSTANCE;
    }
}
