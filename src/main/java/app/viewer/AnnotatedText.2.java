/*
 * Immutable holder set once by its constructor, pairing a text string with a base layout style, a
 * Compose TextFieldValue and a boolean flag.
 */
package app.viewer;

public final class AnnotatedText {
   public final TextLayout baseStyle;
   public final String text;
   public final androidx.compose.ui.text.input.TextFieldValue at;
   public final boolean natural;

   public AnnotatedText(TextLayout baseStyle, String text, androidx.compose.ui.text.input.TextFieldValue at, boolean natural) {
      this.baseStyle = baseStyle;
      this.text = text;
      this.at = at;
      this.natural = natural;
   }
}
