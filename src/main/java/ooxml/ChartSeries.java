/*
 * Immutable value holding one chart series: its position index, an optional name, a source formula
 * reference and a list of values. Equality, hashing and the text form all use the same four
 * fields, so two series built from the same inputs compare equal and hash alike.
 */
package ooxml;

import java.util.List;

public final class ChartSeries {
   public final int index;
   public final String name;
   public final List values;
   public final String formulaRef;

   /**
    * The parameter order puts formulaRef before values, unlike the field order, and the list is
    * stored as given rather than copied.
    */
   public ChartSeries(int index, String name, String formulaRef, List values) {
      this.index = index;
      this.name = name;
      this.values = values;
      this.formulaRef = formulaRef;
   }

   public final String getName() {
      return this.name;
   }

   public final List getValues() {
      return this.values;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The label is Series, so the output reads like Series(index=0, name=Sales, values=[1, 2],
      // formulaRef=...), with null fields printed as null.
      builder.append("Series(index=");
      builder.append(this.index);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", values=");
      builder.append(this.values);
      builder.append(", formulaRef=");
      builder.append(this.formulaRef);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields with the usual 31 multiplier; name and formulaRef may be null and then
      // add 0, but values is dereferenced directly and must be non-null.
      int result = Integer.hashCode(this.index);
      result *= 31;
      result += this.name == null ? 0 : this.name.hashCode();
      result *= 31;
      result += this.values.hashCode();
      result *= 31;
      result += this.formulaRef == null ? 0 : this.formulaRef.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChartSeries)) {
         return false;
      }
      ChartSeries series = (ChartSeries) other;
      if (this.index != series.index) {
         return false;
      }
      if (!le.k_2.c(this.name, series.name)) {
         return false;
      }
      if (!le.k_2.c(this.values, series.values)) {
         return false;
      }
      return le.k_2.c(this.formulaRef, series.formulaRef);
   }
}
