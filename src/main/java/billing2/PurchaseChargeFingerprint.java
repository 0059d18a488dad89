/*
 * Value describing how a product is charged: display price, price in micros, currency code, and an
 * optional billing period, recurrence mode and cycle count. Two fingerprints are equal only when
 * all six fields match, with null equal to null for the optional ones, and hashCode folds the same
 * six fields so equal values hash alike.
 */
package billing2;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PurchaseChargeFingerprint {

    public final String formattedPrice;
    public final long priceMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;
    public final Integer recurrenceMode;
    public final Integer cycleCount;

    /**
     * formattedPrice is dereferenced in hashCode, so a null there throws when hashing.
     * billingPeriod, recurrenceMode and cycleCount may be null.
     */
    public PurchaseChargeFingerprint(String formattedPrice, long priceMicros, String priceCurrencyCode, String billingPeriod, Integer recurrenceMode, Integer cycleCount) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.cycleCount = cycleCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseChargeFingerprint)) {
            return false;
        }
        PurchaseChargeFingerprint purchasechargefingerprint = (PurchaseChargeFingerprint) obj;
        if (!Intrinsics.areEqual(this.formattedPrice, purchasechargefingerprint.formattedPrice)) return false;
        // Micros compare as exact longs, so two prices that format the same but differ by one
        // micro are not equal.
        if (this.priceMicros != purchasechargefingerprint.priceMicros) return false;
        if (!Intrinsics.areEqual(this.priceCurrencyCode, purchasechargefingerprint.priceCurrencyCode)) return false;
        if (!Intrinsics.areEqual(this.billingPeriod, purchasechargefingerprint.billingPeriod)) return false;
        if (!Intrinsics.areEqual(this.recurrenceMode, purchasechargefingerprint.recurrenceMode)) return false;
        if (!Intrinsics.areEqual(this.cycleCount, purchasechargefingerprint.cycleCount)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds formattedPrice, priceMicros and the currency code through the helpers, then each
        // optional field as its hash or 0, multiplying by 31 between steps. For example, a null
        // billingPeriod, recurrenceMode and cycleCount each add 0 at their step.
        int result = HashUtils.combine(HashCombiner.combineLong(this.formattedPrice.hashCode() * 31, 31, this.priceMicros), 31, this.priceCurrencyCode);
        String billingPeriod = this.billingPeriod;
        int result2 = (result + (billingPeriod == null ? 0 : billingPeriod.hashCode())) * 31;
        Integer recurrenceMode = this.recurrenceMode;
        int result3 = (result2 + (recurrenceMode == null ? 0 : recurrenceMode.hashCode())) * 31;
        Integer cycleCount = this.cycleCount;
        return result3 + (cycleCount != null ? cycleCount.hashCode() : 0);
    }

    public final String toString() {
        String formattedPrice = this.formattedPrice;
        long priceMicros = this.priceMicros;
        String priceCurrencyCode = this.priceCurrencyCode;
        String billingPeriod = this.billingPeriod;
        Integer i = this.recurrenceMode;
        Integer count = this.cycleCount;
        // Null fields print as the text null, because StringBuilder.append accepts null.
        StringBuilder localStringBuilder = new StringBuilder("PurchaseChargeFingerprint(formattedPrice=");
        localStringBuilder.append(formattedPrice);
        localStringBuilder.append(", priceMicros=");
        localStringBuilder.append(priceMicros);
        localStringBuilder.append(", priceCurrencyCode=");
        localStringBuilder.append(priceCurrencyCode);
        localStringBuilder.append(", billingPeriod=");
        localStringBuilder.append(billingPeriod);
        localStringBuilder.append(", recurrenceMode=");
        localStringBuilder.append(i);
        localStringBuilder.append(", cycleCount=");
        localStringBuilder.append(count);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
