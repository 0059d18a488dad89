/*
 * Immutable description of one pricing phase of an offer, holding its price, currency, billing
 * period, recurrence mode and cycle count, with equality and hashing over all six fields.
 */
package billing2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OfferPhase {
    public final String formattedPrice;
    /**
     * Price in millionths of the currency unit.
     */
    public final long priceMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;
    public final int recurrenceMode;
    public final int cycleCount;

    /**
     * Parameter order differs from field order: the two ints come first, then the micros price,
     * then formattedPrice, currency and billing period. Because recurrenceMode and cycleCount are
     * adjacent ints, swapping them still compiles.
     */
    public OfferPhase(int recurrenceMode, int cycleCount, long priceMicros, String formattedPrice, String priceCurrencyCode, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.cycleCount = cycleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPhase)) {
            return false;
        }
        OfferPhase offerPhase = (OfferPhase) obj;
        if (!le.k_2.c(this.formattedPrice, offerPhase.formattedPrice) || this.priceMicros != offerPhase.priceMicros || !le.k_2.c(this.priceCurrencyCode, offerPhase.priceCurrencyCode) || !le.k_2.c(this.billingPeriod, offerPhase.billingPeriod) || this.recurrenceMode != offerPhase.recurrenceMode || this.cycleCount != offerPhase.cycleCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // formattedPrice must be non-null because it is hashed directly; the helpers fold in the
        // price, currency, billing period and recurrence mode with multiplier 31.
        int hash = HashUtil.mixInt(this.recurrenceMode, HashUtils.mixString(HashUtils.mixString(HashCombiner.mixLong(this.formattedPrice.hashCode() * 31, 31, this.priceMicros), 31, this.priceCurrencyCode), 31, this.billingPeriod), 31);
        // cycleCount's hash is added last, with no further multiply.
        return Integer.hashCode(this.cycleCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithLong(this.priceMicros, "OfferPhase(formattedPrice=", this.formattedPrice, ", priceMicros=");
        HashUtils.appendPairs(builder, ", priceCurrencyCode=", this.priceCurrencyCode, ", billingPeriod=", this.billingPeriod);
        BuilderAppender.appendIntPairs(builder, ", recurrenceMode=", this.recurrenceMode, ", cycleCount=", this.cycleCount);
        builder.append(")");
        return builder.toString();
    }
}
