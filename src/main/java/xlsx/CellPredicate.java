/*
 * Implements a one-argument function that tests a Marker cell with comparison.matches against the
 * threshold value. Mode 0 returns the match result directly and any other mode returns its
 * negation, so the same comparison and threshold can serve as a filter and as its complement.
 */
package xlsx;

import app.formula.ValueHolder;

public final class CellPredicate implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final ValueHolder comparison;
   public final Double threshold;

   public CellPredicate(ValueHolder comparison, Double threshold, int mode) {
      super();
      this.mode = mode;
      this.comparison = comparison;
      this.threshold = threshold;
   }

   @Override
   public Object invoke(Object value) {
      boolean result;
      Marker cell;
      int mode = this.mode;
      cell = (Marker)value;
      switch (mode) {
         case 0:
            result = false;
            ae.l_2.g(cell, "cell");
            // threshold is unboxed before the call, so it must be non-null when the predicate
            // runs.
            Double threshold = this.threshold;
            if (this.comparison.matches(cell, threshold.doubleValue())) {
               result = true;
            }
            return result;
         // Starts from true and flips to false on a match, which is the inverse of mode 0.
         default:
            result = true;
            ae.l_2.g(cell, "cell");
            threshold = this.threshold;
            if (this.comparison.matches(cell, threshold.doubleValue())) {
               result = false;
            }
            return result;
      }
   }
}
