/*
 * Immutable value with a search result and three flags, built from a bit mask that can force each
 * property to its default. It has field-by-field equals, hashCode and toString. The result is
 * compared through le.k_2.c and the flags directly.
 */
package app.viewer;

import app.document2.EpubSearchResult;

public final class EpubBookSearchOutcome {
   public final boolean failed;
   public final boolean invalidQuery;
   public final EpubSearchResult result;
   public final boolean running;

   // Each set bit of defaultMask leaves the matching property at its default value.
   public EpubBookSearchOutcome(EpubSearchResult result, boolean failed, int defaultMask) {
      // running and invalidQuery have no parameter: each is true unless its bit (2 or 8) is set.
      // For example, mask 0 keeps result and failed and sets both to true, while mask 15 gives
      // null, false, false and false.
      EpubSearchResult resolvedResult = (defaultMask & 1) != 0 ? null : result;
      boolean resolvedRunning = (defaultMask & 2) == 0;
      boolean resolvedFailed = (defaultMask & 4) != 0 ? false : failed;
      boolean resolvedInvalidQuery = (defaultMask & 8) == 0;
      this.result = resolvedResult;
      this.running = resolvedRunning;
      this.failed = resolvedFailed;
      this.invalidQuery = resolvedInvalidQuery;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EpubBookSearchOutcome)) {
         return false;
      } else {
         EpubBookSearchOutcome outcome = (EpubBookSearchOutcome)other;
         if(!le.k_2.c(this.result, outcome.result)) {
            return false;
         } else if(this.running != outcome.running) {
            return false;
         } else if(this.failed != outcome.failed) {
            return false;
         } else {
            return this.invalidQuery == outcome.invalidQuery;
         }
      }
   }

   @Override
   public final int hashCode() {
      EpubSearchResult result = this.result;
      int hash;
      // A null result contributes 0. The running and failed flags are then passed with 31 through
      // k5.e_2.i, and invalidQuery's hash is added last.
      if(result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      hash = k5.e_2.i(k5.e_2.i(hash * 31, 31, this.running), 31, this.failed);
      return Boolean.hashCode(this.invalidQuery) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EpubBookSearchOutcome(result=");
      builder.append(this.result);
      builder.append(", running=");
      builder.append(this.running);
      builder.append(", failed=");
      return ff.f_2.m(builder, this.failed, ", invalidQuery=", this.invalidQuery, ")");
   }
}
