/*
 * Compares two LifetimeOfferProjection values by priceAmountMicros through ra.d_2.i; an argument
 * of any other type fails the cast.
 */
package billing2;

import java.util.Comparator;

public final class PriceAmountComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ra.d_2.i(Long.valueOf(((LifetimeOfferProjection) first).priceAmountMicros), Long.valueOf(((LifetimeOfferProjection) second).priceAmountMicros));
    }
}
