/*
 * Stores a type string, an optional numeric value and a greater-or-equal flag, and compares,
 * hashes and prints instances field by field.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class XlsxCfvo {

   public final String type;
   public final Double value;
   public final boolean greaterOrEqual;

   public XlsxCfvo(String type, Double value, boolean greaterOrEqual) {
      this.type = type;
      this.value = value;
      this.greaterOrEqual = greaterOrEqual;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxCfvo)) {
         return false;
      } else {
         XlsxCfvo cfvo = (XlsxCfvo)other;
         if (!Intrinsics.areEqual(this.type, cfvo.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, cfvo.value)) {
            return false;
         } else {
            return this.greaterOrEqual == cfvo.greaterOrEqual;
         }
      }
   }

   @Override
   public final int hashCode() {
      int valueHash = 0;
      // hashCode needs a non-null type, because type.hashCode() is called without a null check,
      // while a null value simply hashes as 0.
      int result = this.type.hashCode();
      Double value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // Worked example: with type hash t, a null value and the flag true, the result is (t*31 +
      // 0)*31 + 1231, since Boolean.hashCode gives 1231 for true and 1237 for false.
      result = (result * 31 + valueHash) * 31;
      int flagHash = Boolean.hashCode(this.greaterOrEqual);
      return result + flagHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("XlsxCfvo(type=");
      builder.append(this.type);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", greaterOrEqual=");
      builder.append(this.greaterOrEqual);
      builder.append(")");
      return builder.toString();
   }
}
