/*
 * Immutable pair of optional text and an int storage class, with value equality, a hash that
 * tolerates null text and a labelled string form.
 */
package app.document2;

import billing2.Helpers;

public final class SqliteValue {
   public final String text;
   public final int storageClass;

   public SqliteValue(String text, int storageClass) {
      this.text = text;
      this.storageClass = storageClass;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SqliteValue) {
            var that = (SqliteValue)other;
            if (le.k_2.c(this.text, that.text)) {
               if (this.storageClass == that.storageClass) {
                  return true;
               }

               return false;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      String text = this.text;
      int textHash;
      // Null text hashes as 0, so SqliteValue(null, 3) hashes to 0*31+3 = 3.
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      return Integer.hashCode(this.storageClass) + textHash * 31;
   }

   @Override
   public final String toString() {
      // The label passed is "SqliteEditValue(", not the class name.
      return Helpers.buildString5(this.storageClass, "SqliteEditValue(text=", this.text, ", storageClass=", ")");
   }
}
