/*
 * A FormatTag variant that holds one string of text.
 */
package app.document2;

public final class TextValue implements FormatTag {
   public final String text;

   public TextValue(String text) {
      this.text = text;
   }
}
