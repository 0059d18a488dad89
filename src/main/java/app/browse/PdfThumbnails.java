/*
 * Renders a small preview bitmap of a PDF's first page from a content URI, and holds a regex for
 * combining marks. The descriptor, renderer and page are each closed after use, including when
 * rendering throws.
 */
package app.browse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.navigation.MathUtils;
import closeables.AutoCloseUtils;
import geom.Intrinsics;
import streams.CloseableUtils;
import kotlin.text.Regex;

import java.io.IOException;

public abstract class PdfThumbnails {
    /**
     * Matches one or more Unicode combining marks, such as the accent left after decomposing "é".
     */
    public static final Regex DIACRITICS = new Regex("\\p{M}+");

    // Renders the first page 128px wide; pages taller than wide are cropped to a square.
    public static final Bitmap renderThumbnail(Context context, Uri uri) throws IOException {
        // A provider that returns no descriptor gives a null thumbnail rather than an error.
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            return null;
        }
        Bitmap bitmap;
        try {
            PdfRenderer renderer = new PdfRenderer(descriptor);
            try {
                // A document with no pages also gives null, after the renderer is closed normally.
                if (renderer.getPageCount() < 1) {
                    bitmap = null;
                } else {
                    PdfRenderer.Page page = renderer.openPage(0);
                    try {
                        // Height follows the page aspect ratio at width 128 and is clamped to
                        // 1..256: a 612x792 page gives 165, and a 792x612 page gives 98.
                        int height = MathUtils.clamp((int) ((float) page.getHeight() / page.getWidth() * 128), 1, 256);
                        bitmap = Bitmap.createBitmap(128, height, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                        // -1 is opaque white, so transparent page areas show on white.
                        bitmap.eraseColor(-1);
                        // Mode 1 is rendering for display.
                        page.render(bitmap, null, null, 1);
                        if (height > 128) {
                            // Only the top 128x128 region is kept, so the 165-high example above
                            // loses its lower part.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, 128, 128);
                        }
                    } catch (Throwable e) {
                        // Closes the page before rethrowing the original failure.
                        AutoCloseUtils.closeFinally(page, e);
                        throw e;
                    }
                    AutoCloseUtils.closeFinally(page, null);
                }
            } catch (Throwable e) {
                AutoCloseUtils.closeFinally(renderer, e);
                throw e;
            }
            AutoCloseUtils.closeFinally(renderer, null);
        } catch (Throwable e) {
            CloseableUtils.closeFinally(descriptor, e);
            throw e;
        }
        descriptor.close();
        return bitmap;
    }
}
