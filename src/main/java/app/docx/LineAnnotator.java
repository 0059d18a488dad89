/*
 * A VisualTransformation that keeps the characters unchanged and adds formatting line by line,
 * pairing the line at each newline-separated index with the paragraph at the same index of the
 * text body. For each non-empty line it reads the paragraph's dominant run (bold, italic,
 * underline, strike, color, typeface) and a font size chosen from the paragraph level. It then
 * builds a style through ChartContentKt.createTextStyle and applies it to that line's character
 * range. Empty lines get no style but still advance the running position.
 */
package app.docx;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pptx.Paragraph;
import pptx.PptxColorSpec;
import pptx.PptxTextRun;

// Styles each line of the text with the formatting of the matching chart paragraph.
public final class LineAnnotator implements androidx.compose.ui.text.input.VisualTransformation {

   /**
    * Text body whose paragraphs match lines by index and whose fontSizes map gives a size per
    * paragraph level.
    */
   public final pptx.TextBody styleSet;

   /**
    * Color scheme used to resolve each run's theme color.
    */
   public final ColorScheme resolver;

   /**
    * Base color used both when resolving theme colors and when choosing a readable color.
    */
   public final long anchor;

   /**
    * Second argument to ChartContentKt.chooseReadableColor for every styled line.
    */
   public final long duration;

   /**
    * Passed unchanged to ChartContentKt.createTextStyle for every styled line.
    */
   public final float scale;

   public final s3.c_2 density;

   public LineAnnotator(pptx.TextBody model, ColorScheme theme, long baseColor, long dispersion, float contrast, s3.c_2 density) {
      this.styleSet = model;
      this.resolver = theme;
      this.anchor = baseColor;
      this.duration = dispersion;
      this.scale = contrast;
      this.density = density;
   }

   @Override
   public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString annotated) {
      pptx.TextBody model = this.styleSet;
      List paragraphs = model.paragraphs;
      String text;
      g3.d_2 builder = new g3.d_2(text = annotated.getText());
      // Lines come from ie.m_2.M1 over the '\n' delimiter; start tracks each line's offset in the
      // full text.
      Iterator lines = ie.m_2.M1(text, new char[]{'\n'}, 0, 6).iterator();
      int index = 0;
      int start = 0;
      while (lines.hasNext()) {
         Object next = lines.next();
         int nextIndex = index + 1;
         String typeface = null;
         String line = (String) next;
         // Lines past the last paragraph reuse the last paragraph's style.
         Paragraph paragraph = (Paragraph) ld.o_2.c1(index, paragraphs);
         if (paragraph == null) {
            // A null paragraph remains only when the text body has no paragraphs, and then the
            // line is left unstyled.
            paragraph = (Paragraph) ld.o_2.l1(paragraphs);
         }

         if (paragraph != null && line.length() > 0) {
            PptxTextRun run = ChartContentKt.selectDominantRun(paragraph);
            boolean bold = run != null && run.bold;
            boolean italic = run != null && run.italic;
            boolean underline = run != null && run.underline;
            boolean strike = run != null && run.strike;
            Map fontSizes = model.fontSizes;
            Integer level = paragraph.level;
            // A null level looks up level 0; if no size is stored for the level, 1800 is passed to
            // orDefaultSize with the run.
            Integer size = (Integer) fontSizes.get(level != null ? level.intValue() : 0);
            int fontSize = ChartContentKt.orDefaultSize(run, size != null ? size.intValue() : 1800);
            PptxColorSpec colorSpec = run != null ? run.color : null;
            ColorScheme theme = this.resolver;
            long baseColor = anchor;
            // The run's color spec is resolved against the theme with the base color, then passed
            // through chooseReadableColor; a null run still goes through both with a null spec.
            long color = ChartContentKt.chooseReadableColor(ChartContentKt.resolveThemeColor(colorSpec, theme, baseColor), duration, baseColor);
            if (run != null) {
               typeface = run.typeface;
            }

            builder.c(ChartContentKt.createTextStyle(bold, italic, underline, strike, fontSize, color, typeface, scale, this.density), start, line.length() + start);
         }

         // The +1 skips the newline: for "ab\ncd", "ab" covers 0 to 2 and "cd" covers 3 to 5.
         start += line.length() + 1;
         index = nextIndex;
      }

      return new androidx.compose.ui.text.input.TransformedText(builder.m(), l3.q_2.a);
   }
}
