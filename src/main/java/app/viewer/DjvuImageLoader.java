/*
 * Renders DjVu content as PDF sources for the viewer: kind 0 builds a thumbnail for one page at a
 * requested size, and any other kind renders a full page at a requested width. Both paths first
 * call RenderChecks.checkCancelled with the coroutine context and state, then pass the exporter's
 * bytes to DrawingDialogsKt.createPdfSource under a distinct tag.
 */
package app.viewer;

import android.content.Context;

import djvu2.DjvuChecks;
import djvu2.DjvuPdfExporter;

import java.util.List;

public final class DjvuImageLoader implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch taken in invoke; it is fixed at construction.
     */
    public final int kind;
    public final Context context;
    public final DjvuPdfExporter renderer;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final androidx.compose.runtime.MutableState hash;

    public DjvuImageLoader(Context context, DjvuPdfExporter djvuPdfExporter, kotlin.coroutines.CoroutineContext coroutineContext, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.context = context;
        this.renderer = djvuPdfExporter;
        this.coroutineContext = coroutineContext;
        this.hash = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = this.context;
        DjvuPdfExporter djvuPdfExporter = this.renderer;
        kotlin.coroutines.CoroutineContext coroutineContext = this.coroutineContext;
        androidx.compose.runtime.MutableState mutableState = this.hash;
        switch (this.kind) {
            case 0:
                Integer pageIndex = (Integer) obj;
                int page = pageIndex;
                int size = (Integer) obj2;
                RenderChecks.checkCancelled(coroutineContext, mutableState);
                byte[] bytes;
                // Locking the exporter keeps the open check, the bounds check and the render
                // together, so other code that also locks it sees no change in between.
                synchronized (djvuPdfExporter) {
                    djvuPdfExporter.ensureOpen();
                    // Accepts pages 0 through the page count minus one and sizes 24 through 512:
                    // size 512 passes, while 513 or 23 fails.
                    if (page < 0 || page >= djvuPdfExporter.document.pages.size() || 24 > size || size >= 513) {
                        DjvuChecks.fail("invalid DjVu thumbnail request");
                        // If fail returns normally, throw null raises NullPointerException, so
                        // this branch never falls through to rendering.
                        throw null;
                    }
                    List pages = o7.s_2.w(pageIndex);
                    // Mark the render start and restore the previous mark afterwards
                    Long previousStart = djvuPdfExporter.renderStartedAt;
                    djvuPdfExporter.renderStartedAt = System.nanoTime();
                    try {
                        bytes = djvuPdfExporter.renderThumbnails(size, pages, true, true);
                    } finally {
                        // Restored in finally, so a render that throws still leaves the earlier
                        // mark in place.
                        djvuPdfExporter.renderStartedAt = previousStart;
                    }
                }
                return DrawingDialogsKt.createPdfSource(context, "djvu-thumb", bytes);
            default:
                int pageNumber = (Integer) obj;
                int width = (Integer) obj2;
                RenderChecks.checkCancelled(coroutineContext, mutableState);
                // Unlike the thumbnail branch, this one renders without taking the exporter lock.
                return DrawingDialogsKt.createPdfSource(context, "djvu-page", djvuPdfExporter.renderPage(pageNumber, o7.t_2.t(width, 1, 16000)));
        }
    }
}
