/*
 * Immutable pairing of an object reference with its text and an ordinal. Equality, hashing and
 * text form cover all three.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class TextStream {
   public final ObjectRef ref;
   public final String text;
   public final int ordinal;

   public TextStream(ObjectRef ref, String text, int ordinal) {
      this.ref = ref;
      this.text = text;
      this.ordinal = ordinal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextStream)) {
         return false;
      } else {
         TextStream that = (TextStream)other;
         // ref and text are compared with Intrinsics.areEqual, which treats two nulls as equal.
         // The ordinal is compared last as an int.
         if (!Intrinsics.areEqual(this.ref, that.ref)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else {
            return this.ordinal == that.ordinal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the ref hash times 31, with text folded in by HashUtils.combineString using
      // multiplier 31 and the ordinal added last.
      int hash = HashUtils.combineString(this.ref.hashCode() * 31, 31, this.text);
      return Integer.hashCode(this.ordinal) + hash;
   }

   @Override
   public final String toString() {
      // The printed prefix is Stream, for example Stream(ref=…, text=…, ordinal=2).
      StringBuilder builder = new StringBuilder("Stream(ref=");
      builder.append(this.ref);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", ordinal=");
      return HashUtils.appendIntAndBuild(this.ordinal, ")", builder);
   }
}
