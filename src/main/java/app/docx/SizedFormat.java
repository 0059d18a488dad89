/*
 * Immutable pairing of an integer width and height with a run format that must not be null.
 */
package app.docx;

import ooxml.RunFormat;

public final class SizedFormat {
   public final int width;
   public final int height;
   public final RunFormat format;

   public SizedFormat(int width, int height, RunFormat format) {
      super();
      ae.l_2.g(format, "format");
      this.width = width;
      this.height = height;
      this.format = format;
   }
}
