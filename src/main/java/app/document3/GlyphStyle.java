/*
 * Plain holder for how one character is drawn: font resource and encoding, optional size,
 * tracking, color, script, and ascent, descent and line-gap metrics. It defines no equality, so
 * instances compare by identity.
 */
package app.document3;

public final class GlyphStyle {
   public final char character;
   public final String fontResource;
   public final FontEncoding font;
   /**
    * fontSize is an Integer and so may be null. The metric fields are primitive floats and cannot
    * be null.
    */
   public final Integer fontSize;
   public final float tracking;
   public final String color;
   public final String script;
   public final float ascent;
   public final float descent;
   public final float lineGap;

   public GlyphStyle(char character, String fontResource, FontEncoding font, Integer fontSize, float tracking, String color, String script, float ascent, float descent, float lineGap) {
      this.character = character;
      this.fontResource = fontResource;
      this.font = font;
      this.fontSize = fontSize;
      this.tracking = tracking;
      this.color = color;
      this.script = script;
      this.ascent = ascent;
      this.descent = descent;
      this.lineGap = lineGap;
   }
}
