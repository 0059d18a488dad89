/*
 * Immutable layout settings for a block of text lines: the lines, spacing, a font family that may
 * be null, an italic flag, start and end indices, cell content insets and a vertical alignment.
 */
package app.docx;

import java.util.List;

public final class TextLineStyle {
   public final List lines;
   public final float spacing;
   public final c2.v_2 fontFamily;
   public final boolean isItalic;
   public final int start;
   public final int end;
   public final DocxRenderTableCellInsets contentInsets;
   public final VerticalAlign verticalAlignment;

   public TextLineStyle(List lines, float spacing, c2.v_2 fontFamily, boolean isItalic, int start, int end, DocxRenderTableCellInsets contentInsets, VerticalAlign verticalAlignment) {
      ae.l_2.g(contentInsets, "contentInsets");
      ae.l_2.g(verticalAlignment, "verticalAlignment");
      this.lines = lines;
      this.spacing = spacing;
      this.fontFamily = fontFamily;
      this.isItalic = isItalic;
      this.start = start;
      this.end = end;
      this.contentInsets = contentInsets;
      this.verticalAlignment = verticalAlignment;
   }

   /**
    * Always passes a null fontFamily and VerticalAlign.Top. Bit 0x40 of defaultsMarker replaces
    * contentInsets with a new DocxRenderTableCellInsets: a marker of 0x40 ignores the passed
    * insets, while 0 keeps them.
    */
   public TextLineStyle(List lines, float spacing, boolean isItalic, int start, int end, DocxRenderTableCellInsets contentInsets, int defaultsMarker) {
      this(lines, spacing, null, isItalic, start, end, (defaultsMarker & 0x40) != 0 ? new DocxRenderTableCellInsets() : contentInsets, VerticalAlign.Top);
   }

   public final DocxRenderTableCellInsets getContentInsets() {
      return this.contentInsets;
   }

   public final List getLines() {
      return this.lines;
   }

   public final boolean isItalic() {
      return this.isItalic;
   }
}
