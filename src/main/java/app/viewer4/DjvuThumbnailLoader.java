/*
 * Renders DjVu pages to temporary files through a shared DjVuPdfExporter, in one of two modes
 * chosen by kind. Both modes run a cancellation check with the stored coroutine context and load
 * state before rendering. Thumbnails are rendered under a lock on the exporter, after a range
 * check. Full pages go straight through renderPage. The returned value is whatever TempFiles.write
 * gives for the rendered bytes.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import djvu.DjVuPdfExporter;
import djvu.DjvuErrors;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Called with a page index and a size, both boxed Integers.
 */
public final class DjvuThumbnailLoader implements Function2 {
   /**
    * A value of 0 selects thumbnail rendering; any other value selects full-page rendering.
    */
   public final int kind;
   public final Context context;
   public final DjVuPdfExporter document;
   public final kotlin.coroutines.CoroutineContext cacheKey;
   public final MutableState loadState;

   public DjvuThumbnailLoader(Context context, DjVuPdfExporter document, kotlin.coroutines.CoroutineContext cacheKey, MutableState loadState, int kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.document = document;
      this.cacheKey = cacheKey;
      this.loadState = loadState;
   }

   @Override
   public final Object invoke(Object pageArg, Object sizeArg) {
      switch (this.kind) {
         case 0: {
            Context context = this.context;
            DjVuPdfExporter document = this.document;
            kotlin.coroutines.CoroutineContext cacheKey = this.cacheKey;
            MutableState loadState = this.loadState;
            Integer pageBox = (Integer)pageArg;
            int page = pageBox;
            int size = (Integer)sizeArg;
            // The cancellation check comes before the lock, so a stopped load does not queue
            // behind other renders of the same document.
            CancellationChecks.ensureActive(cacheKey, loadState);
            byte[] bytes;
            // The lock covers opening the document and the temporary swap of startNanos, which is
            // a field of the shared exporter.
            synchronized (document) {
               document.ensureOpen();
               // The page must exist and the thumbnail size must lie within 24..512.
               if (page < 0 || page >= document.document.pages.size() || 24 > size || size >= 513) {
                  // Example with a 10-page document: page 9 at size 512 passes, while page 10,
                  // size 23 or size 513 ends up here.
                  DjvuErrors.fail("invalid DjVu thumbnail request");
                  throw null;
               }
               List pages = w7.u_2.c0(pageBox);
               // The previous start time is saved and replaced with the current time for the
               // render. The finally block puts the old value back, null included, even when the
               // render throws.
               Long startNanos = document.startNanos;
               document.startNanos = System.nanoTime();
               try {
                  bytes = document.renderPages(size, pages, true, true);
               } finally {
                  document.startNanos = startNanos;
               }
            }
            // The file is written after the lock is released, so only opening and rendering are
            // serialized.
            return TempFiles.write(context, "djvu-thumb", bytes);
         }
         default: {
            Context context = this.context;
            DjVuPdfExporter document = this.document;
            kotlin.coroutines.CoroutineContext cacheKey = this.cacheKey;
            MutableState loadState = this.loadState;
            int page = (Integer)pageArg;
            int size = (Integer)sizeArg;
            CancellationChecks.ensureActive(cacheKey, loadState);
            // The size is first passed to w7.u_2.A together with 1 and 16000. The bytes from
            // renderPage are then written under the djvu-page prefix.
            return TempFiles.write(context, "djvu-page", document.renderPage(page, w7.u_2.A(size, 1, 16000)));
         }
      }
   }
}
