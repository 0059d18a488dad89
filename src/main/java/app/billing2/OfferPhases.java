/*
 * Turns a product's Play Billing one-time purchase offers into LifetimeOfferProjection values and
 * picks among them. formatOfferPrice looks for a comparison price to show beside a discounted
 * tier, first from a pricier plain offer in the tier's currency, then from the tier's own full
 * price. findRecurringPhase picks one purchasable offer when all of them share one currency. Both
 * convert through toPurchaseOffer and treat a missing offer list as empty.
 */
package app.billing2;

import com.android.billingclient.api.ProductDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.comments.CommentIds;
import app.util.ResultUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class OfferPhases {

    /**
     * Returns null when tier is null, has no offerId or is not purchasable, or when no candidate
     * is chosen and the tier's fullPriceMicros is missing or not above its price.
     */
    public static final String formatOfferPrice(ProductDetails p, LifetimeOfferProjection tier, Locale defaultLocale) {
        Iterable oneTimePurchaseOfferDetails = p.getOneTimePurchaseOfferDetailsList();
        if (oneTimePurchaseOfferDetails == null) {
            oneTimePurchaseOfferDetails = EmptyList.INSTANCE;
        }
        // Capacity is the source's size, or 10 when the source is not a Collection.
        ArrayList<LifetimeOfferProjection> offerPhases =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oneTimePurchaseOfferDetails, 10));

        for (ProductDetails.OneTimePurchaseOfferDetails item
                : (Iterable<ProductDetails.OneTimePurchaseOfferDetails>) oneTimePurchaseOfferDetails) {
            Intrinsics.checkNotNull(item);
            offerPhases.add(toPurchaseOffer(item));
        }

        String fullPrice = null;
        LifetimeOfferProjection targetOfferProjection;
        // Only a purchasable tier carrying an offerId is compared; the same test guards the
        // full-price fallback below, so if it fails here the method ends with null.
        if (tier != null && tier.offerId != null && tier.isPurchasable()) {
            // Plain offers in the same currency that cost more than the discounted tier.
            ArrayList<LifetimeOfferProjection> candidates = new ArrayList<>();
            for (LifetimeOfferProjection candidate : offerPhases) {
                if (candidate.isPurchasable()
                        && candidate.offerId == null
                        && candidate.priceCurrencyCode.equals(tier.priceCurrencyCode)
                        && candidate.priceMicros > tier.priceMicros) {
                    candidates.add(candidate);
                }
            }

            // Each comparator wraps the previous one, starting from tier in kind 3; x1 receives
            // the candidates and the outermost kind-6 comparator, and its result is checked for
            // null below to pick the branch.
            ProjectionComparator firstComparator = new ProjectionComparator(3, tier);
            ProjectionComparator secondComparator = new ProjectionComparator(4, firstComparator);
            ProjectionComparator thirdComparator = new ProjectionComparator(5, secondComparator);
            targetOfferProjection = (LifetimeOfferProjection) ld.o_2.x1(candidates,
                    new ProjectionComparator(6, thirdComparator));
        } else {
            targetOfferProjection = null;
        }

        if (targetOfferProjection != null) {
            return targetOfferProjection.formattedPrice;
        }
        // Otherwise fall back to the tier's full price when it is above the offer price.
        if (tier != null && tier.offerId != null && tier.isPurchasable()) {
            Long fullPriceMicros = tier.fullPriceMicros;
            if (fullPriceMicros != null && fullPriceMicros.longValue() > tier.priceMicros) {
                // Scale 6 turns micros into currency units: 4990000 micros becomes 4.990000, which
                // formatCurrency2 renders in the tier's currency for defaultLocale.
                BigDecimal bd = BigDecimal.valueOf(fullPriceMicros.longValue(), 6);
                Intrinsics.checkNotNullExpressionValue(bd, "valueOf(...)");
                fullPrice = CommentIds.formatCurrency2(bd, tier.priceCurrencyCode, defaultLocale);
            }
        }
        return fullPrice;
    }

    /**
     * Returns what x1 picks from the purchasable offers, or null when U0 over their currency codes
     * does not give exactly one entry.
     */
    public static final LifetimeOfferProjection findRecurringPhase(ProductDetails p) {
        Iterable oneTimePurchaseOfferDetails = p.getOneTimePurchaseOfferDetailsList();
        if (oneTimePurchaseOfferDetails == null) {
            oneTimePurchaseOfferDetails = EmptyList.INSTANCE;
        }
        ArrayList<LifetimeOfferProjection> offerPhases =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oneTimePurchaseOfferDetails, 10));

        for (ProductDetails.OneTimePurchaseOfferDetails item
                : (Iterable<ProductDetails.OneTimePurchaseOfferDetails>) oneTimePurchaseOfferDetails) {
            Intrinsics.checkNotNull(item);
            offerPhases.add(toPurchaseOffer(item));
        }

        // The single offer is used only when the list form is empty; it is then wrapped by
        // ResultUtils.singletonList, converted first or null when the product has none.
        ProductDetails.OneTimePurchaseOfferDetails singleOffer = p.getOneTimePurchaseOfferDetails();
        LifetimeOfferProjection targetOfferProjection = singleOffer != null ? toPurchaseOffer(singleOffer) : null;
        List all = offerPhases.isEmpty() ? ResultUtils.singletonList(targetOfferProjection) : offerPhases;

        ArrayList<LifetimeOfferProjection> purchasable = new ArrayList<>();
        for (Object element : all) {
            if (((LifetimeOfferProjection) element).isPurchasable()) {
                purchasable.add((LifetimeOfferProjection) element);
            }
        }

        ArrayList<String> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchasable, 10));
        for (LifetimeOfferProjection offer : purchasable) {
            currencies.add(offer.priceCurrencyCode);
        }
        // Only pick an offer when all purchasable offers share one currency.
        if (ld.o_2.U0(currencies).size() != 1) {
            return null;
        }

        // The chain starts from PriceAmountComparator, wrapped by kinds 0, 1 and 2 in that order;
        // the outermost one is what x1 receives.
        PriceAmountComparator priceComparator = new PriceAmountComparator();
        ProjectionComparator firstComparator = new ProjectionComparator(0, priceComparator);
        ProjectionComparator secondComparator = new ProjectionComparator(1, firstComparator);
        return (LifetimeOfferProjection) ld.o_2.x1(purchasable, new ProjectionComparator(2, secondComparator));
    }

    /**
     * purchaseOptionId and offerToken default to the empty string when absent, while offerId and
     * fullPriceMicros stay nullable; the rental and preorder flags record only whether those
     * detail objects exist.
     */
    public static final LifetimeOfferProjection toPurchaseOffer(ProductDetails.OneTimePurchaseOfferDetails d) {
        String formattedPrice = d.getFormattedPrice();
        long priceMicros = d.getPriceAmountMicros();
        String priceCurrencyCode = d.getPriceCurrencyCode();
        String purchaseOptionId = d.getPurchaseOptionId();
        if (purchaseOptionId == null) {
            purchaseOptionId = "";
        }
        String offerToken = d.getOfferToken();
        return new LifetimeOfferProjection(formattedPrice, priceMicros, priceCurrencyCode,
                purchaseOptionId, d.getOfferId(), offerToken != null ? offerToken : "",
                d.getRentalDetails() != null, d.getPreorderDetails() != null, d.getFullPriceMicros());
    }
}
