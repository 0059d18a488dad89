/*
 * Immutable snapshot of one Play Billing one-time purchase offer, as produced by
 * LifetimeOffers.toProjection. LifetimeOffers filters candidates with isValid and compares
 * projections by price and currency. A null offerId marks a base offer rather than a discounted
 * one. Equality and hashing cover every field.
 */
package billing2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class LifetimeOfferProjection {
    public final String formattedPrice;
    /**
     * Price in millionths of the currency unit, as Play Billing reports it: 1,990,000 means 1.99.
     */
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    /**
     * Never null when built by toProjection, which substitutes an empty string.
     */
    public final String purchaseOptionId;
    /**
     * Null for a base offer; referencePrice only treats offers with a null offerId as base prices.
     */
    public final String offerId;
    /**
     * Empty rather than null when built by toProjection.
     */
    public final String offerToken;
    public final boolean hasRentalDetails;
    public final boolean hasPreorderDetails;
    /**
     * Optional full price in micros; referencePrice uses it only when it is above
     * priceAmountMicros.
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

    // Rentals and preorders are excluded, and a price and currency are required.
    public final boolean isValid() {
        // A price of exactly 0 micros passes; only negative amounts fail the price check.
        if (this.hasRentalDetails || this.hasPreorderDetails || te.n_2.P0(this.formattedPrice) || this.priceAmountMicros < 0 || te.n_2.P0(this.priceCurrencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifetimeOfferProjection)) {
            return false;
        }
        LifetimeOfferProjection lifetimeOfferProjection = (LifetimeOfferProjection) obj;
        if (!le.k_2.c(this.formattedPrice, lifetimeOfferProjection.formattedPrice) || this.priceAmountMicros != lifetimeOfferProjection.priceAmountMicros || !le.k_2.c(this.priceCurrencyCode, lifetimeOfferProjection.priceCurrencyCode) || !le.k_2.c(this.purchaseOptionId, lifetimeOfferProjection.purchaseOptionId) || !le.k_2.c(this.offerId, lifetimeOfferProjection.offerId) || !le.k_2.c(this.offerToken, lifetimeOfferProjection.offerToken) || this.hasRentalDetails != lifetimeOfferProjection.hasRentalDetails || this.hasPreorderDetails != lifetimeOfferProjection.hasPreorderDetails || !le.k_2.c(this.fullPriceMicros, lifetimeOfferProjection.fullPriceMicros)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // formattedPrice is hashed without a null check, so it must be non-null; the helpers then
        // fold in the price, currency and purchase option id with multiplier 31.
        int hash = HashUtils.mixString(HashUtils.mixString(HashCombiner.mixLong(this.formattedPrice.hashCode() * 31, 31, this.priceAmountMicros), 31, this.priceCurrencyCode), 31, this.purchaseOptionId);
        String offerId = this.offerId;
        // A null offerId adds 0 before the token and the two flags are mixed in, and a null
        // fullPriceMicros likewise adds 0 at the end.
        int withFlags = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtils.mixString((hash + (offerId == null ? 0 : offerId.hashCode())) * 31, 31, this.offerToken), 31, this.hasRentalDetails), 31, this.hasPreorderDetails);
        Long fullPrice = this.fullPriceMicros;
        return withFlags + (fullPrice != null ? fullPrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithLong(this.priceAmountMicros, "LifetimeOfferProjection(formattedPrice=", this.formattedPrice, ", priceAmountMicros=");
        HashUtils.appendPairs(builder, ", priceCurrencyCode=", this.priceCurrencyCode, ", purchaseOptionId=", this.purchaseOptionId);
        HashUtils.appendPairs(builder, ", offerId=", this.offerId, ", offerToken=", this.offerToken);
        builder.append(", hasRentalDetails=");
        builder.append(this.hasRentalDetails);
        builder.append(", hasPreorderDetails=");
        builder.append(this.hasPreorderDetails);
        builder.append(", fullPriceMicros=");
        builder.append(this.fullPriceMicros);
        builder.append(")");
        return builder.toString();
    }
}
