/*
 * Immutable record of one cell edit: table name, rowid, column name, an optional text value and an
 * int storage class. Equality compares all five fields, and a null value equals only another null
 * value. hashCode folds the fields in the same order with multiplier 31.
 */
package app.viewer4;

import foundation.StringConcat;
import hash.HashMix;
import names.FileNames;
import app.util.Intrinsics;

public final class SqliteCellEdit {
   public final String table;
   public final long rowid;
   public final String column;
   public final String value;
   public final int storageClass;

   public SqliteCellEdit(String table, long rowid, String column, String value, int storageClass) {
      // Table and column must be non-null, while value may be null.
      Intrinsics.checkNotNullParameter(table, "table");
      Intrinsics.checkNotNullParameter(column, "column");
      this.table = table;
      this.rowid = rowid;
      this.column = column;
      this.value = value;
      this.storageClass = storageClass;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SqliteCellEdit)) {
         return false;
      } else {
         SqliteCellEdit edit = (SqliteCellEdit)other;
         // Intrinsics.areEqual compares the strings and also lets a null value match another null.
         if (!Intrinsics.areEqual(this.table, edit.table)) {
            return false;
         } else if (this.rowid != edit.rowid) {
            return false;
         } else if (!Intrinsics.areEqual(this.column, edit.column)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, edit.value)) {
            return false;
         } else {
            return this.storageClass == edit.storageClass;
         }
      }
   }

   public int hashCode() {
      int hash = StringConcat.combine(HashMix.mix(this.table.hashCode() * 31, 31, this.rowid), this.column, 31);
      String value = this.value;
      int valueHash;
      // A null value contributes 0 to the hash, so equal edits whose values are null still hash
      // alike.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return Integer.hashCode(this.storageClass) + (hash + valueHash) * 31;
   }

   public String toString() {
      StringBuilder builder = StringConcat.startBuilder(this.rowid, "SqliteCellEdit(table=", this.table, ", rowid=");
      StringConcat.appendFields(builder, ", column=", this.column, ", value=", this.value);
      return FileNames.appendIntField(this.storageClass, ", storageClass=", ")", builder);
   }
}
