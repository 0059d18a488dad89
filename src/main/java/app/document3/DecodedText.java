/*
 * Immutable result pairing decoded text with the Charset used and the byte-order-mark bytes, with
 * equals, hashCode and toString over all three fields.
 */
package app.document3;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class DecodedText {
   public final String text;
   public final Charset charset;
   /**
    * The constructor stores the caller's array reference directly, so later writes to that array
    * show through here.
    */
   public final byte[] bom;

   public DecodedText(String text, Charset charset, byte[] bom) {
      ae.l_2.g(charset, "charset");
      ae.l_2.g(bom, "bom");
      this.text = text;
      this.charset = charset;
      this.bom = bom;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecodedText)) {
         return false;
      } else {
         DecodedText that = (DecodedText)other;
         if (!ae.l_2.c(this.text, that.text)) {
            return false;
         } else if (!ae.l_2.c(this.charset, that.charset)) {
            return false;
         } else {
            return ae.l_2.c(this.bom, that.bom);
         }
      }
   }

   @Override
   public int hashCode() {
      // The bom array is hashed by content through Arrays.hashCode, because an array's own
      // hashCode depends on its identity.
      return (this.text.hashCode() * 31 + this.charset.hashCode()) * 31 + Arrays.hashCode(this.bom);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DecodedXml(text=");
      builder.append(this.text);
      builder.append(", charset=");
      builder.append(this.charset);
      builder.append(", bom=");
      // Arrays.toString prints the byte values, such as [1, 2], instead of the array's type and
      // identity hash.
      String bomText = Arrays.toString(this.bom);
      return a1.j_2.o2(builder, bomText, ")");
   }
}
