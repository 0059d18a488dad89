/*
 * Builds a PDF table from the start of the reader's buffer and writes it to a given output stream.
 * The instance holds the offsets, the title flag, the title and the chapter. invoke receives the
 * output stream and a cancellation check and collects rows from the buffer into a list. It
 * optionally appends the title row, renders the list through ArchiveParser.renderTablePdf and
 * writes the resulting bytes.
 */
package app.viewer;

import app.document2.ArchiveParser;
import app.document2.TableRenderOptions;
import app.document2.ViewerIntent;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ChapterExporter implements kotlin.jvm.functions.Function2 {
   public final CsvSession reader;
   public final long startOffset;
   public final long endOffset;
   public final boolean includeTitle;
   public final String title;
   public final ViewerIntent chapter;

   public ChapterExporter(CsvSession reader, long startOffset, long endOffset, boolean includeTitle, String title, ViewerIntent chapter) {
      this.reader = reader;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.includeTitle = includeTitle;
      this.title = title;
      this.chapter = chapter;
   }

   @Override
   public final Object invoke(Object outputArg, Object checkActiveArg) {
      try {
         OutputStream output = (OutputStream)outputArg;
         kotlin.jvm.functions.Function0 checkActive = (kotlin.jvm.functions.Function0)checkActiveArg;
         le.k_2.g(output, "output");
         le.k_2.g(checkActive, "checkActive");
         ArrayList rows = new ArrayList();
         DelimitedEditDocument buffer = this.reader.buffer;
         long start = this.startOffset;
         long end = this.endOffset;
         // The limit is one past the smaller offset; with start 10 and end 20 it is 11.
         long limit = Math.min(start, end) + 1L;
         PairHolder collector = new PairHolder(1, rows);
         buffer.forEachUntil(limit, checkActive, collector);
         if (this.includeTitle) {
            rows.add(o7.s_2.w(this.title));
         }

         String name = this.chapter.displayName;
         // The end offset is cut to an int before one is added, so end 20 gives 21.
         output.write(ArchiveParser.renderTablePdf(rows, new TableRenderOptions(te.n_2.D1(name, '.', name), (int)end + 1, 191)));
         return ud.o_2.a;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
