/*
 * Estimates a byte size for document change data without serializing it. estimateStoryBytes prices
 * one TextContent, and estimateSize picks a formula by the runtime subclass of this, reusing
 * estimateStoryBytes for stories and recursing into item lists.
 */
package document.render;

import app.input.InputUtilsKt;
import docx.model.TextChange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class DocumentSizeEstimator {
   /**
    * Text costs 2 bytes per char and each bookmark 64, so 10 chars and 3 bookmarks give 20 + 192 =
    * 212 before runs and annotations.
    */
   public static long estimateStoryBytes(TextContent content) {
      long textBytes = content.text.length() * 2L;
      Iterator runIterator = content.runs.iterator();
      long runBytes = 0L;
      while (runIterator.hasNext()) {
         // Each run's text length goes through multiplyAdd with 2 and 64, accumulating into
         // runBytes; annotations below use 2 and 32.
         runBytes = InputUtilsKt.multiplyAdd(((UpperCaseText)runIterator.next()).text.length(), 2L, 64L, runBytes);
      }

      long subtotal = textBytes + runBytes + content.bookmarks.size() * 64L;
      Iterator annotationIterator = content.annotations.iterator();
      long annotationBytes = 0L;
      while (annotationIterator.hasNext()) {
         annotationBytes = InputUtilsKt.multiplyAdd(((TextChange)annotationIterator.next()).text.length(), 2L, 32L, annotationBytes);
      }

      return subtotal + annotationBytes;
   }

   public final long estimateSize() {
      if (this instanceof TextContentChange) {
         TextContentChange change = (TextContentChange)this;
         long beforeBytes = estimateStoryBytes(change.before);
         return estimateStoryBytes(change.after) + beforeBytes;
      }

      long total = 0L;
      if (this instanceof BinaryDiffChunk) {
         BinaryDiffChunk chunk = (BinaryDiffChunk)this;
         // The long cast widens the sum, so two large arrays cannot overflow int; 100 and 150
         // bytes with an empty patch give 250.
         long rawBytes = (long)chunk.beforeBytes.length + chunk.afterBytes.length;
         for (TextContent content : (Collection<TextContent>)((LinkedHashMap)chunk.patch.contents).values()) {
            total += estimateStoryBytes(content);
         }
         return rawBytes + total;
      }

      // Items are cast to DocumentSizeEstimator, so any other element throws ClassCastException; a
      // subclass matching none of the three checks returns 0.
      if (this instanceof DocxItemList) {
         ArrayList items = ((DocxItemList)this).items;
         int size = items.size();
         int index = 0;
         while (index < size) {
            Object item = items.get(index);
            index++;
            total += ((DocumentSizeEstimator)item).estimateSize();
         }
      }

      return total;
   }
}
