/*
 * Immutable token holding its offset, non-null text, a startsOperands flag and optional raw bytes.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class TextToken {
   public final int offset;
   public final String text;
   public final boolean startsOperands;
   public final byte[] bytes;

   public TextToken(int offset, String value, boolean startsOperands, byte[] bytes) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The value argument is stored in the text field.
      this.text = value;
      this.offset = offset;
      this.bytes = bytes;
      this.startsOperands = startsOperands;
   }
}
