/*
 * Immutable value describing one charge by price, currency and billing schedule, compared field by
 * field so that two charges with the same six values count as one key.
 */
package app.billing2;

/**
 * equals checks all six fields in declaration order and stops at the first difference.
 */
public final class PurchaseChargeFingerprint {
   public final String formattedPrice;
   public final long priceMicros;
   public final String priceCurrencyCode;
   /**
    * billingPeriod, recurrenceMode and cycleCount may be null and then hash to 0. formattedPrice
    * and priceCurrencyCode are hashed directly, so they must be non-null for hashCode.
    */
   public final String billingPeriod;
   public final Integer recurrenceMode;
   public final Integer cycleCount;

   public PurchaseChargeFingerprint(String formattedPrice, long priceMicros, String priceCurrencyCode, String billingPeriod, Integer recurrenceMode, Integer cycleCount) {
      this.formattedPrice = formattedPrice;
      this.priceMicros = priceMicros;
      this.priceCurrencyCode = priceCurrencyCode;
      this.billingPeriod = billingPeriod;
      this.recurrenceMode = recurrenceMode;
      this.cycleCount = cycleCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseChargeFingerprint)) {
         return false;
      } else {
         PurchaseChargeFingerprint that = (PurchaseChargeFingerprint)other;
         if (!ae.l_2.c(this.formattedPrice, that.formattedPrice)) {
            return false;
         } else if (this.priceMicros != that.priceMicros) {
            return false;
         } else if (!ae.l_2.c(this.priceCurrencyCode, that.priceCurrencyCode)) {
            return false;
         } else if (!ae.l_2.c(this.billingPeriod, that.billingPeriod)) {
            return false;
         } else if (!ae.l_2.c(this.recurrenceMode, that.recurrenceMode)) {
            return false;
         } else {
            return ae.l_2.c(this.cycleCount, that.cycleCount);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.formattedPrice.hashCode();
      // Each step is hash * 31 plus the next field's hash, in the same field order as equals, so
      // reordering the fields changes every hash value.
      return ((((hash * 31 + Long.hashCode(this.priceMicros)) * 31 + this.priceCurrencyCode.hashCode()) * 31 + (this.billingPeriod == null ? 0 : this.billingPeriod.hashCode())) * 31 + (this.recurrenceMode == null ? 0 : this.recurrenceMode.hashCode())) * 31 + (this.cycleCount == null ? 0 : this.cycleCount.hashCode());
   }

   @Override
   public String toString() {
      return "PurchaseChargeFingerprint(formattedPrice=" + this.formattedPrice + ", priceMicros=" + this.priceMicros + ", priceCurrencyCode=" + this.priceCurrencyCode + ", billingPeriod=" + this.billingPeriod + ", recurrenceMode=" + this.recurrenceMode + ", cycleCount=" + this.cycleCount + ')';
   }
}
