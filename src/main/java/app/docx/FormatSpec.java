/*
 * Immutable value object extending AbstractMarker that holds a line count, an expected string,
 * width bounds, a run format and an optional revision recording. The constructor rejects a null
 * expected string or format, while style may be null.
 */
package app.docx;

import docx.RevisionRecording;
import ooxml.RunFormat;

public final class FormatSpec extends AbstractMarker {
   public final int lineCount;
   public final String expected;
   public final int maxWidth;
   public final int minWidth;
   public final RunFormat format;
   public final RevisionRecording style;

   /**
    * Arguments come in a different order from the fields: maxWidth comes before minWidth, and
    * expected comes after both widths.
    */
   public FormatSpec(int lineCount, int maxWidth, int minWidth, String expected, RevisionRecording style, RunFormat format) {
      super();
      ae.l_2.g(expected, "expected");
      ae.l_2.g(format, "format");
      this.lineCount = lineCount;
      this.expected = expected;
      this.maxWidth = maxWidth;
      this.minWidth = minWidth;
      this.format = format;
      this.style = style;
   }

   public final String getExpected() {
      return this.expected;
   }

   public final RunFormat getFormat() {
      return this.format;
   }

   public final int getLineCount() {
      return this.lineCount;
   }

   public final RevisionRecording getStyle() {
      return this.style;
   }

   public final int getMaxWidth() {
      return this.maxWidth;
   }

   public final int getMinWidth() {
      return this.minWidth;
   }
}
