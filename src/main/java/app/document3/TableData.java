/*
 * An immutable value describing one table view: its name, columns, the rows held, the reported
 * rowCount, rowids and their alias column, per-value storage classes, a loaded flag and
 * windowStart. Two default-mask entry points, a constructor and the static copy, fill chosen
 * arguments with fixed values or with the source's values, in the style of default parameters.
 * equals, hashCode and toString all cover the same ten fields, so instances compare and print by
 * value.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import hash.HashMix;

import java.util.ArrayList;
import java.util.List;

public final class TableData {
   public final List columns;
   public final Integer rowidAliasColumn;
   public final List rowids;
   /**
    * rowCount is stored separately from rows and is not checked against rows.size().
    */
   public final int rowCount;
   public final List rows;
   public final List storageClasses;
   public final String name;
   public final boolean loaded;
   public final boolean truncatedUnknownTotal;
   public final int windowStart;

   /**
    * Stores every argument as given; only name is passed to a null check here.
    */
   public TableData(String name, List columns, List rows, int rowCount, boolean truncatedUnknownTotal, List rowids, Integer rowidAliasColumn, List storageClasses, boolean loaded, int windowStart) {
      ae.l_2.g(name, "name");
      this.name = name;
      this.columns = columns;
      this.rows = rows;
      this.rowCount = rowCount;
      this.truncatedUnknownTotal = truncatedUnknownTotal;
      this.rowids = rowids;
      this.rowidAliasColumn = rowidAliasColumn;
      this.storageClasses = storageClasses;
      this.loaded = loaded;
      this.windowStart = windowStart;
   }

   // Each bit of defaults replaces an argument with its default; truncatedUnknownTotal is set only while bit 16 is clear.
   public TableData(String name, List columns, List rows, int rowCount, ArrayList rowids, Integer rowidAliasColumn, ArrayList storageClasses, boolean loaded, int windowStart, int defaults) {
      // Example: defaults = 16 | 512 = 528 gives truncatedUnknownTotal false and windowStart 0,
      // with every other argument kept as passed. Bit 256 forces loaded to true. There is no
      // truncatedUnknownTotal parameter, so it is true unless bit 16 is set.
      this(name, columns, rows, rowCount, (defaults & 16) == 0, (defaults & 32) != 0 ? null : rowids, (defaults & 64) != 0 ? null : rowidAliasColumn, (defaults & 128) != 0 ? null : storageClasses, (defaults & 256) != 0 ? true : loaded, (defaults & 512) != 0 ? 0 : windowStart);
   }

   public final List getColumns() {
      return this.columns;
   }

   public final boolean isLoaded() {
      return this.loaded;
   }

   public final List getRows() {
      return this.rows;
   }

   public final List getStorageClasses() {
      return this.storageClasses;
   }

   public final boolean isTruncatedUnknownTotal() {
      return this.truncatedUnknownTotal;
   }

   /**
    * rows always comes from the argument. Bits 8, 32 and 128 keep the source's rowCount, rowids
    * and storageClasses. name, columns, truncatedUnknownTotal, rowidAliasColumn, loaded and
    * windowStart are always copied from the source. Example: defaults 8 | 32 | 128 = 168 replaces
    * only rows.
    */
   public static TableData copy(TableData source, List rows, int rowCount, ArrayList rowids, ArrayList storageClasses, int defaults) {
      String name = source.name;
      List columns = source.columns;
      int count = (defaults & 8) != 0 ? source.rowCount : rowCount;
      List rowidList = (defaults & 32) != 0 ? source.rowids : rowids;
      List storageList = (defaults & 128) != 0 ? source.storageClasses : storageClasses;
      ae.l_2.g(name, "name");
      ae.l_2.g(columns, "columns");
      ae.l_2.g(rows, "rows");
      return new TableData(name, columns, rows, count, source.truncatedUnknownTotal, rowidList, source.rowidAliasColumn, storageList, source.loaded, source.windowStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TableData) {
            TableData data = (TableData)other;
            // All ten fields must match; lists are compared by their own equality, so two
            // instances with equal row contents are equal even if they are different list objects.
            if (ae.l_2.c(this.name, data.name) && ae.l_2.c(this.columns, data.columns) && ae.l_2.c(this.rows, data.rows) && this.rowCount == data.rowCount && this.truncatedUnknownTotal == data.truncatedUnknownTotal && ae.l_2.c(this.rowids, data.rowids) && ae.l_2.c(this.rowidAliasColumn, data.rowidAliasColumn) && ae.l_2.c(this.storageClasses, data.storageClasses) && this.loaded == data.loaded && this.windowStart == data.windowStart) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in the same order as equals with a multiplier of 31, so equal instances hash
      // alike. The nullable rowids, rowidAliasColumn and storageClasses contribute 0 when null.
      int listsHash = ValueHelpers.combineListHash(ValueHelpers.combineListHash(this.name.hashCode() * 31, 31, this.columns), 31, this.rows);
      int hash = StringUtils.mixInt(this.rowCount, listsHash, 31);
      hash = HashMix.mixBoolean(hash, 31, this.truncatedUnknownTotal);

      List list = this.rowids;
      int part;
      if (list == null) {
         part = 0;
      } else {
         part = list.hashCode();
      }

      hash = (hash + part) * 31;
      Integer alias = this.rowidAliasColumn;
      if (alias == null) {
         part = 0;
      } else {
         part = alias.hashCode();
      }

      hash = (hash + part) * 31;
      list = this.storageClasses;
      if (list == null) {
         part = 0;
      } else {
         part = list.hashCode();
      }

      hash = (hash + part) * 31;
      hash = HashMix.mixBoolean(hash, 31, this.loaded);
      return StringUtils.mixInt(this.windowStart, hash, 31);
   }

   @Override
   public final String toString() {
      // Prints the same fields in declaration-like order, then a trailing columnTypes entry that
      // is always null because there is no such field.
      StringBuilder builder = ValueHelpers.newBuilderWithList("TableData(name=", this.name, ", columns=", this.columns, ", rows=");
      builder.append(this.rows);
      builder.append(", rowCount=");
      builder.append(this.rowCount);
      builder.append(", truncatedUnknownTotal=");
      StringHelper.appendBoolList(builder, this.truncatedUnknownTotal, ", rowids=", this.rowids, ", rowidAliasColumn=");
      builder.append(this.rowidAliasColumn);
      builder.append(", storageClasses=");
      builder.append(this.storageClasses);
      builder.append(", loaded=");
      builder.append(this.loaded);
      builder.append(", windowStart=");
      builder.append(this.windowStart);
      builder.append(", columnTypes=");
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
