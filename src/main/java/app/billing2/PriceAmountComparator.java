/*
 * Compares two lifetime offers by priceAmountMicros only, so offers with the same price tie and
 * need a further key, such as the one ProjectionComparator kind 0 adds.
 */
package app.billing2;

import java.util.Comparator;

/**
 * Orders lifetime offers by price in micros.
 */
public final class PriceAmountComparator implements Comparator {
    public PriceAmountComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        return sh.h_2.n(((LifetimeOfferProjection) left).priceAmountMicros, ((LifetimeOfferProjection) right).priceAmountMicros);
    }
}
