/*
 * Holds one spreadsheet cell as an immutable value: its reference, row and column, type, value,
 * formula, cached value, two limitation strings and a cached type. The short constructor builds a
 * cell with no formula data, and withTypeAndValue derives a copy with a new type and value.
 * equals, hashCode and toString cover the same ten fields, so cells can serve as map keys and be
 * compared wholesale.
 */
package xlsx;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import concat.StringConcat;
import database.ValueHelpers;

public final class Cell2 {
   public final String ref;
   public final int row;
   public final int column;
   public final String type;
   public final String value;
   public final String formula;
   public final String cachedValue;
   public final String limitation;
   public final String valueLimitation;
   public final String cachedType;

   // Bit 8 of mask marks valueLimitation as omitted, which then defaults to null.
   public Cell2(String ref, int row, int column, String type, String value, String limitation, String valueLimitation, int mask) {
      // formula, cachedValue and cachedType are always null here. Only bit 256 of mask is read:
      // mask 256 or 257 drops valueLimitation, while mask 255 keeps it.
      this(ref, row, column, type, value, null, null, limitation, (mask & 256) != 0 ? null : valueLimitation, null);
   }

   public Cell2(String ref, int row, int column, String type, String value, String formula, String cachedValue, String limitation, String valueLimitation, String cachedType) {
      ae.l_2.g(ref, "ref");
      this.ref = ref;
      this.row = row;
      this.column = column;
      this.type = type;
      this.value = value;
      this.formula = formula;
      this.cachedValue = cachedValue;
      this.limitation = limitation;
      this.valueLimitation = valueLimitation;
      this.cachedType = cachedType;
   }

   /**
    * The source cell is left unchanged. The copy keeps ref, position, formula, cached values and
    * limitations, so only type and value differ.
    */
   public static Cell2 withTypeAndValue(Cell2 cell, String type, String value) {
      ae.l_2.g(cell.ref, "ref");
      return new Cell2(cell.ref, cell.row, cell.column, type, value, cell.formula, cell.cachedValue, cell.limitation, cell.valueLimitation, cell.cachedType);
   }

   public final String getCachedValue() {
      return this.cachedValue;
   }

   public final String getFormula() {
      return this.formula;
   }

   public final String getType() {
      return this.type;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Cell2) {
            other = (Cell2)other;
            if (!ae.l_2.c(this.ref, ((Cell2)other).ref) || this.row != ((Cell2)other).row || this.column != ((Cell2)other).column || !ae.l_2.c(this.type, ((Cell2)other).type) || !ae.l_2.c(this.value, ((Cell2)other).value) || !ae.l_2.c(this.formula, ((Cell2)other).formula) || !ae.l_2.c(this.cachedValue, ((Cell2)other).cachedValue) || !ae.l_2.c(this.limitation, ((Cell2)other).limitation) || !ae.l_2.c(this.valueLimitation, ((Cell2)other).valueLimitation) || !ae.l_2.c(this.cachedType, ((Cell2)other).cachedType)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, over the same fields that equals
      // compares, so equal cells hash alike. ref is dereferenced directly and must not be null;
      // each other string adds 0 when null.
      int hash = this.ref.hashCode() * 31;
      int rowHash = StringUtils.hashInt(this.row, hash, 31);
      int typeHash = StringConcat.hashString(StringUtils.hashInt(this.column, rowHash, 31), this.type, 31);
      String value = this.value;
      int valueHash = (typeHash + (value == null ? 0 : value.hashCode())) * 31;
      String formula = this.formula;
      int formulaHash = (valueHash + (formula == null ? 0 : formula.hashCode())) * 31;
      String cachedValue = this.cachedValue;
      int cachedValueHash = (formulaHash + (cachedValue == null ? 0 : cachedValue.hashCode())) * 31;
      String limitation = this.limitation;
      int limitationHash = (cachedValueHash + (limitation == null ? 0 : limitation.hashCode())) * 31;
      String valueLimitation = this.valueLimitation;
      int valueLimitationHash = (limitationHash + (valueLimitation == null ? 0 : valueLimitation.hashCode())) * 31;
      String cachedType = this.cachedType;
      // The last field is added without a further multiplication, which closes the chain.
      return valueLimitationHash + (cachedType != null ? cachedType.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Produces text of the form Cell(ref=…, row=…, column=…, …, cachedType=…). Each helper call
      // receives the label of the field that follows, so the labels are passed in field order.
      StringBuilder builder = LayoutMath.newBuilderWithInt(this.row, "Cell(ref=", this.ref, ", row=", ", column=");
      ValueHelpers.appendFourParts(this.column, ", type=", this.type, ", value=", builder);
      StringConcat.appendPairs(builder, this.value, ", formula=", this.formula, ", cachedValue=");
      StringConcat.appendPairs(builder, this.cachedValue, ", limitation=", this.limitation, ", valueLimitation=");
      return StringUtils.appendLast(builder, this.valueLimitation, ", cachedType=", this.cachedType, ")");
   }
}
