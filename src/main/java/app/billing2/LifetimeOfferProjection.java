/*
 * Holds one lifetime offer's price and identifying ids as an immutable value, with equality and
 * hashing over all nine fields so equal offers collapse in sets and maps. isPurchasable filters
 * out offers that have rental or preorder details or unusable price data. PriceAmountComparator
 * and ProjectionComparator order these values by their fields.
 */
package app.billing2;

/**
 * Price and offer details of a one-time lifetime offer.
 */
public final class LifetimeOfferProjection {
   public final String formattedPrice;
   public final long priceAmountMicros;
   public final String priceCurrencyCode;
   public final String purchaseOptionId;
   public final String offerId;
   public final String offerToken;
   public final boolean hasRentalDetails;
   public final boolean hasPreorderDetails;
   /**
    * May be null; hashCode counts a null here as 0.
    */
   public final Long fullPriceMicros;

   public LifetimeOfferProjection(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String purchaseOptionId, String offerId, String offerToken, boolean hasRentalDetails, boolean hasPreorderDetails, Long fullPriceMicros) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
      this.purchaseOptionId = purchaseOptionId;
      this.offerId = offerId;
      this.offerToken = offerToken;
      this.hasRentalDetails = hasRentalDetails;
      this.hasPreorderDetails = hasPreorderDetails;
      this.fullPriceMicros = fullPriceMicros;
   }

   public final String getFormattedPrice() {
      return this.formattedPrice;
   }

   public final String getOfferToken() {
      return this.offerToken;
   }

   /**
    * An offer passes only when it has neither rental nor preorder details, has a non-negative
    * priceAmountMicros, and ie.m_2.q1 rejects both formattedPrice and priceCurrencyCode. A price
    * of 0 micros is allowed, while -1 is not.
    */
   public final boolean isPurchasable() {
      return !this.hasRentalDetails && !this.hasPreorderDetails && !ie.m_2.q1(this.formattedPrice) && this.priceAmountMicros >= 0L && !ie.m_2.q1(this.priceCurrencyCode);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LifetimeOfferProjection)) {
         return false;
      } else {
         LifetimeOfferProjection that = (LifetimeOfferProjection)other;
         if (!ae.l_2.c(this.formattedPrice, that.formattedPrice)) {
            return false;
         } else if (this.priceAmountMicros != that.priceAmountMicros) {
            return false;
         } else if (!ae.l_2.c(this.priceCurrencyCode, that.priceCurrencyCode)) {
            return false;
         } else if (!ae.l_2.c(this.purchaseOptionId, that.purchaseOptionId)) {
            return false;
         } else if (!ae.l_2.c(this.offerId, that.offerId)) {
            return false;
         } else if (!ae.l_2.c(this.offerToken, that.offerToken)) {
            return false;
         } else if (this.hasRentalDetails != that.hasRentalDetails) {
            return false;
         } else if (this.hasPreorderDetails != that.hasPreorderDetails) {
            return false;
         } else {
            return ae.l_2.c(this.fullPriceMicros, that.fullPriceMicros);
         }
      }
   }

   @Override
   public int hashCode() {
      // offerId and fullPriceMicros are the only fields allowed to be null here, and each hashes
      // to 0. The other string fields are dereferenced directly, so they must be non-null for
      // hashing.
      int hash = this.formattedPrice.hashCode();
      hash = (hash * 31 + Long.hashCode(this.priceAmountMicros)) * 31 + this.priceCurrencyCode.hashCode();
      hash = (hash * 31 + this.purchaseOptionId.hashCode()) * 31;
      int offerIdHash = this.offerId == null ? 0 : this.offerId.hashCode();

      // Each field is folded in as hash * 31 + fieldHash, in the same order in which equals
      // compares the fields.
      int combined = ((((hash + offerIdHash) * 31 + this.offerToken.hashCode()) * 31 + Boolean.hashCode(this.hasRentalDetails)) * 31 + Boolean.hashCode(this.hasPreorderDetails)) * 31;
      Long fullPrice = this.fullPriceMicros;
      return combined + (fullPrice == null ? 0 : fullPrice.hashCode());
   }

   @Override
   public String toString() {
      return "LifetimeOfferProjection(formattedPrice=" + this.formattedPrice + ", priceAmountMicros=" + this.priceAmountMicros + ", priceCurrencyCode=" + this.priceCurrencyCode + ", purchaseOptionId=" + this.purchaseOptionId + ", offerId=" + this.offerId + ", offerToken=" + this.offerToken + ", hasRentalDetails=" + this.hasRentalDetails + ", hasPreorderDetails=" + this.hasPreorderDetails + ", fullPriceMicros=" + this.fullPriceMicros + ')';
   }
}
