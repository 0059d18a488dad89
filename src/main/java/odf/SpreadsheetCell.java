/*
 * Immutable value object that ties together a sheet name, row and column, rows and columns values,
 * a DOM element and an optional formula. It has field-wise equality, hashing and text form.
 */
package odf;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import org.w3c.dom.Element;
import strings.BuilderAppender;

public final class SpreadsheetCell {
   public final String sheet;
   public final int row;
   public final int column;
   public final int rows;
   public final int columns;
   public final Element element;
   public final String formula;

   public SpreadsheetCell(String sheet, int row, int column, int rows, int columns, Element element, String formula) {
      // Only sheet is checked non-null here; formula may be null, and hashCode treats a null
      // formula as 0.
      Intrinsics.checkNotNullParameter(sheet, "sheet");
      this.sheet = sheet;
      this.row = row;
      this.column = column;
      this.rows = rows;
      this.columns = columns;
      this.element = element;
      this.formula = formula;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpreadsheetCell)) {
         return false;
      } else {
         SpreadsheetCell that = (SpreadsheetCell)other;
         // Compares all seven fields; element is compared with areEqual, so two cells match only
         // if their elements are equal by the Element's own equals.
         if (!Intrinsics.areEqual(this.sheet, that.sheet)) {
            return false;
         } else if (this.row != that.row) {
            return false;
         } else if (this.column != that.column) {
            return false;
         } else if (this.rows != that.rows) {
            return false;
         } else if (this.columns != that.columns) {
            return false;
         } else if (!Intrinsics.areEqual(this.element, that.element)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.formula, that.formula);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds sheet, row, column, rows, columns, element and formula with multiplier 31, in the
      // same order equals compares them.
      int hash = this.sheet.hashCode() * 31;
      hash = HashUtil.combineInt(this.row, hash, 31);
      hash = HashUtil.combineInt(this.column, hash, 31);
      hash = HashUtil.combineInt(this.rows, hash, 31);
      hash = HashUtil.combineInt(this.columns, hash, 31);
      int withElement = (this.element.hashCode() + hash) * 31;
      String formula = this.formula;
      return withElement + (formula == null ? 0 : formula.hashCode());
   }

   @Override
   public final String toString() {
      // The text starts with "Cell(" rather than the class name and then lists each field.
      StringBuilder builder = ConcurrentHelpers.startBuilderWithInt(this.row, "Cell(sheet=", this.sheet, ", row=", ", column=");
      BuilderAppender.appendFields(builder, this.column, ", rows=", this.rows, ", columns=");
      return HashUtil.finish2(builder.append(this.columns).append(", element=").append(this.element).append(", formula="), this.formula, ")");
   }
}
