/*
 * Immutable value type describing one pricing phase of an offer. equals, hashCode and toString
 * each take every field into account, with the hashing and the text built through shared helper
 * routines, so equal phases can stand in for one another as keys or in collections.
 */
package app.billing2;

import app.hashing.HashMix;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class OfferPhase {

    public final String formattedPrice;
    public final long priceMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;
    public final int recurrenceMode;
    public final int cycleCount;

    /**
     * Arguments come in a different order from the fields: recurrence mode and cycle count first,
     * then the price amount, its display text, the currency and the period.
     */
    public OfferPhase(int recurrenceMode, int cycleCount, long priceMicros, String formattedPrice, String priceCurrencyCode, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.cycleCount = cycleCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPhase)) {
            return false;
        }
        OfferPhase offerPhase = (OfferPhase) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the string fields may be null for
        // equals.
        if (!Intrinsics.areEqual(formattedPrice, offerPhase.formattedPrice)) {
            return false;
        }
        if (priceMicros != offerPhase.priceMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(priceCurrencyCode, offerPhase.priceCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(billingPeriod, offerPhase.billingPeriod)) {
            return false;
        }
        if (recurrenceMode != offerPhase.recurrenceMode) {
            return false;
        }
        return cycleCount == offerPhase.cycleCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, hashing calls formattedPrice.hashCode() directly, so it needs a non-null
        // display price. The running value starts at that hash times 31 and goes with the
        // multiplier 31 through helpers that fold in micros, currency, period and recurrence mode
        // in turn; cycleCount's hash is added last without a further multiply.
        int hash = formattedPrice.hashCode() * 31;
        long micros = priceMicros;
        return Integer.hashCode(cycleCount) + StringUtils.mixInt(recurrenceMode, StringConcat.combine(StringConcat.combine(HashMix.mixLong(hash, 31, micros), priceCurrencyCode, 31), billingPeriod, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds text of the form OfferPhase(formattedPrice=..., priceMicros=...,
        // priceCurrencyCode=..., billingPeriod=..., recurrenceMode=..., cycleCount=...), with only
        // the closing parenthesis appended at the end.
        StringBuilder sb = StringConcat.newBuilderWithLong(priceMicros, "OfferPhase(formattedPrice=", formattedPrice, ", priceMicros=");
        StringConcat.appendStrings2(sb, ", priceCurrencyCode=", priceCurrencyCode, ", billingPeriod=", billingPeriod);
        StringHelper.appendStringIntPair(sb, ", recurrenceMode=", recurrenceMode, ", cycleCount=", cycleCount);
        return sb.append(")").toString();
    }
}
