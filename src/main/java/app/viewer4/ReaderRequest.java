/*
 * Immutable request bundling a DocxEditSession source, a token, a page index and page count,
 * ReadyState3 options, ItemCurrent properties and an onFinished callback. Only properties and
 * onFinished go through ae.l_2.g in the constructor; the other references are stored as given.
 */
package app.viewer4;

import app.docx.DocxEditSession;
import app.docx.ReadyState3;
import docx.ItemCurrent;

public final class ReaderRequest {
   public final DocxEditSession source;
   public final Object token;
   public final int pageIndex;
   public final int pageCount;
   public final ReadyState3 options;
   public final ItemCurrent properties;
   public final kotlin.jvm.functions.Function1 onFinished;

   public ReaderRequest(DocxEditSession source, Object token, int pageIndex, int pageCount, ReadyState3 options, ItemCurrent properties, kotlin.jvm.functions.Function1 onFinished) {
      ae.l_2.g(properties, "properties");
      ae.l_2.g(onFinished, "onFinished");
      this.source = source;
      this.token = token;
      this.pageIndex = pageIndex;
      this.pageCount = pageCount;
      this.options = options;
      this.properties = properties;
      this.onFinished = onFinished;
   }
}
