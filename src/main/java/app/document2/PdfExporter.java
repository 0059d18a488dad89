/*
 * Picks PDF image settings and rewrites a PDF file into a stream. resolveSettings either keeps the
 * maximum dimension or derives one from the quality. exportPdf runs the command first, then opens
 * and repairs the file under a memory budget, has PdfImageRewriter write the output, and always
 * closes the document. It returns null when no fallback parsers exist or the file cannot be
 * opened.
 */
package app.document2;

import app.navigation.MathUtils;
import app.viewer.DocumentCommand;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class PdfExporter {
   public static final int ZERO = 0;

   static {
      le.k_2.f(Pattern.compile("/SMask\\s+(\\d+)\\s+\\d+\\s+R"), "compile(...)");
   }

   /**
    * With keepQuality the quality passes through unclamped. Otherwise quality is clamped to
    * 10..100 and the dimension is quality × 16 + 600, capped at 2200: quality 50 gives 1400,
    * quality 10 gives 760 and quality 100 gives exactly 2200. The result never exceeds
    * settings.maxDimension.
    */
   public static final Settings2 resolveSettings(boolean keepQuality, Settings2 settings, int quality) {
      if (keepQuality) {
         int maxDimension = settings.maxDimension;
         return new Settings2(maxDimension, quality);
      } else {
         quality = MathUtils.clamp(quality, 10, 100);
         int scaled = quality * 16 + 600;
         int dimension = scaled;
         if (scaled > 2200) {
            dimension = 2200;
         }

         // After the clamp and the cap these bounds always hold, so the exception is not reached
         // through this path.
         if (500 <= dimension && dimension < 2201 && 1 <= quality && quality < 101) {
            return new Settings2(Math.min(dimension, settings.maxDimension), quality);
         } else {
            throw new IllegalArgumentException("Failed requirement.");
         }
      }
   }

   public static SizeStats exportPdf(File file, BufferedOutputStream stream, Settings2 settings, DocumentCommand command, kotlin.jvm.functions.Function2 onProgress, ViewerSaveOutbox outbox) throws IOException {
      long memory = FontParsing.maxMemory();
      le.k_2.g(file, "file");
      le.k_2.g(settings, "settings");
      le.k_2.g(onProgress, "onProgress");
      // The command runs before any null check, even when the method then returns null.
      command.run();
      FileParsers parsers = ArchiveParser.fallback;
      SizeStats result;
      if (parsers != null) {
         String cachedName = PdfStreamUtils.cachedName;
         boolean repair = true;
         // The budget is never below one 128th of the maximum memory; with 512 MiB that floor is 4
         // MiB.
         long budget = Math.max(PdfStreamUtils.memoryBudgetFor(memory), memory / 128);
         PdfDocument2 document = PdfRepairer.openPdfFile(file, budget, repair);
         if (document != null) {
            try {
               result = PdfImageRewriter.rewritePdf(document, stream, parsers, settings, memory, command, onProgress, outbox);
            } finally {
               document.close();
            }

            return result;
         }
      }

      result = (SizeStats)null;
      return result;
   }
}
