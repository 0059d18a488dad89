/*
 * Selects and prices lifetime offers from a Play Billing ProductDetails. Both public methods first
 * turn the product's one-time offer list into LifetimeOfferProjection values through toProjection,
 * using vd.v_2.g when the list is null. selectLifetimeOffer picks one valid offer. referencePrice
 * looks for a higher comparison price for a discounted offer. Neither keeps state, and each call
 * rebuilds the projection list.
 */
package billing2;

import app.navigation.ComposeUtilsKt;
import com.android.billingclient.api.ProductDetails;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import odf.ChainedComparator;
import pricing.PriceFormat;

public abstract class LifetimeOffers {
    // For a valid discounted offer, returns the price of a pricier base offer in the same
    // currency, or else the offer's own full price when it is above the offer price.
    public static final String referencePrice(ProductDetails productDetails, LifetimeOfferProjection offer, Locale locale) {
        Iterable oneTimePurchaseOfferDetailsList = productDetails.getOneTimePurchaseOfferDetailsList();
        if (oneTimePurchaseOfferDetailsList == null) {
            oneTimePurchaseOfferDetailsList = vd.v_2.g;
        }
        ArrayList projections = new ArrayList(vd.p_2.R(oneTimePurchaseOfferDetailsList, 10));
        for (ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails : (Iterable<ProductDetails.OneTimePurchaseOfferDetails>) oneTimePurchaseOfferDetailsList) {
            le.k_2.d(oneTimePurchaseOfferDetails);
            projections.add(toProjection(oneTimePurchaseOfferDetails));
        }
        String fullPrice = null;
        LifetimeOfferProjection basePriceOffer;
        // Only a valid offer with an offerId is treated as discounted; for anything else the
        // search is skipped, the same test below fails, and null is returned.
        if (offer != null && offer.offerId != null && offer.isValid()) {
            ArrayList pricierBaseOffers = new ArrayList();
            int size = projections.size();
            int index = 0;
            while (index < size) {
                Object candidate = projections.get(index);
                index++;
                LifetimeOfferProjection projection = (LifetimeOfferProjection) candidate;
                // A candidate must be a valid base offer (null offerId) in the same currency and
                // strictly dearer; an equal price does not count.
                if (projection.isValid() && projection.offerId == null && projection.priceCurrencyCode.equals(offer.priceCurrencyCode) && projection.priceAmountMicros > offer.priceAmountMicros) {
                    pricierBaseOffers.add(candidate);
                }
            }
            // The comparator chain is built around the offer and passed to vd.o_2.Q0, whose pick
            // supplies the returned formattedPrice; a null pick falls through to the full-price
            // check.
            ChainedComparator offerComparator = new ChainedComparator(15, offer);
            ChainedComparator secondComparator = new ChainedComparator(16, offerComparator);
            ChainedComparator thirdComparator = new ChainedComparator(17, secondComparator);
            basePriceOffer = (LifetimeOfferProjection) vd.o_2.Q0(pricierBaseOffers, new ChainedComparator(18, thirdComparator));
        } else {
            basePriceOffer = null;
        }
        if (basePriceOffer != null) {
            return basePriceOffer.formattedPrice;
        }
        if (offer != null && offer.offerId != null && offer.isValid()) {
            Long fullPriceMicros = offer.fullPriceMicros;
            if (fullPriceMicros != null) {
                // A full price at or below the offer price is ignored and null is returned; for
                // example, a full price of 1,990,000 against an offer of 1,990,000 gives no
                // reference price.
                if (fullPriceMicros.longValue() <= offer.priceAmountMicros) {
                    fullPriceMicros = null;
                }
                if (fullPriceMicros != null) {
                    // Scale 6 turns micros into currency units, so 4,990,000 becomes 4.990000,
                    // which PriceFormat formats with the offer's currency and the locale.
                    BigDecimal amount = BigDecimal.valueOf(fullPriceMicros.longValue(), 6);
                    fullPrice = PriceFormat.formatAmount(amount, offer.priceCurrencyCode, locale);
                }
            }
        }
        return fullPrice;
    }

    public static final LifetimeOfferProjection selectLifetimeOffer(ProductDetails productDetails) {
        le.k_2.g(productDetails, "<this>");
        Iterable oneTimePurchaseOfferDetailsList = productDetails.getOneTimePurchaseOfferDetailsList();
        if (oneTimePurchaseOfferDetailsList == null) {
            oneTimePurchaseOfferDetailsList = vd.v_2.g;
        }
        ArrayList projections = new ArrayList(vd.p_2.R(oneTimePurchaseOfferDetailsList, 10));
        LifetimeOfferProjection lifetimeOfferProjection = null;
        for (ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails : (Iterable<ProductDetails.OneTimePurchaseOfferDetails>) oneTimePurchaseOfferDetailsList) {
            le.k_2.d(oneTimePurchaseOfferDetails);
            projections.add(toProjection(oneTimePurchaseOfferDetails));
        }
        ProductDetails.OneTimePurchaseOfferDetails singleOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
        if (singleOfferDetails != null) {
            lifetimeOfferProjection = toProjection(singleOfferDetails);
        }
        List basePriceOffers;
        // The single offer from getOneTimePurchaseOfferDetails is used only when the list yielded
        // no projections.
        if (projections.isEmpty()) {
            basePriceOffers = ComposeUtilsKt.listOfNullable(lifetimeOfferProjection);
        } else {
            basePriceOffers = projections;
        }
        // Invalid offers, including rentals and preorders, are dropped before the currency check,
        // so they never decide whether the currencies agree.
        ArrayList validBasePriceOffers = new ArrayList();
        for (Object obj : basePriceOffers) {
            if (((LifetimeOfferProjection) obj).isValid()) {
                validBasePriceOffers.add(obj);
            }
        }
        ArrayList currencyCodes = new ArrayList(vd.p_2.R(validBasePriceOffers, 10));
        Iterator iterator = validBasePriceOffers.iterator();
        while (iterator.hasNext()) {
            currencyCodes.add(((LifetimeOfferProjection) iterator.next()).priceCurrencyCode);
        }
        // Only pick an offer when all valid offers share one currency.
        if (vd.o_2.n0(currencyCodes).size() != 1) {
            return null;
        }
        // The chain starts from PriceAmountComparator, which compares priceAmountMicros, and is
        // passed to vd.o_2.Q0 to pick the returned offer among the valid ones.
        PriceAmountComparator priceAmountComparator = new PriceAmountComparator();
        return (LifetimeOfferProjection) vd.o_2.Q0(validBasePriceOffers, new ChainedComparator(14, new ChainedComparator(13, new ChainedComparator(12, priceAmountComparator))));
    }

    public static final LifetimeOfferProjection toProjection(ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
        String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
        long priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
        String priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
        String purchaseOptionId = oneTimePurchaseOfferDetails.getPurchaseOptionId();
        String offerId = oneTimePurchaseOfferDetails.getOfferId();
        String offerToken = oneTimePurchaseOfferDetails.getOfferToken();
        // Missing purchase option ids and offer tokens become empty strings, while a missing
        // offerId stays null so it still marks a base offer. The rental and preorder flags record
        // whether those details are present.
        return new LifetimeOfferProjection(formattedPrice, priceAmountMicros, priceCurrencyCode, purchaseOptionId != null ? purchaseOptionId : "", offerId, offerToken != null ? offerToken : "", oneTimePurchaseOfferDetails.getRentalDetails() != null, oneTimePurchaseOfferDetails.getPreorderDetails() != null, oneTimePurchaseOfferDetails.getFullPriceMicros());
    }
}
