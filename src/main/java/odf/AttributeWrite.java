/*
 * Holds one attribute's qualified name, local name and value as an immutable value object with
 * field-wise equality, hashing and text form. Only value is checked non-null at construction.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class AttributeWrite {
   public final String qName;
   public final String local;
   public final String value;

   public AttributeWrite(String qName, String local, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.qName = qName;
      this.local = local;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttributeWrite)) {
         return false;
      } else {
         AttributeWrite that = (AttributeWrite)other;
         if (!Intrinsics.areEqual(this.qName, that.qName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.local, that.local)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines qName, local and value in that order with multiplier 31, covering the same fields
      // equals compares.
      int hash = HashUtils.combineHash(this.qName.hashCode() * 31, 31, this.local);
      return this.value.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Renders as AttributeWrite(qName=..., local=..., value=...).
      return HashUtil.finish2(HashUtils.startBuilder("AttributeWrite(qName=", this.qName, ", local=", this.local, ", value="), this.value, ")");
   }
}
