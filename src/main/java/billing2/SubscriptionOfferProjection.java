/*
 * Holds one base plan or offer and its ordered pricing phases, and decides whether they describe a
 * usable offer. The last phase is treated as the recurring price when its recurrence mode is 1;
 * every phase before it counts as a leading phase. hasValidPhases runs its checks in order and
 * stops at the first failure.
 */
package billing2;

import app.zip.ColumnNames;
import constants.CollectionUtils;
import constants.EmptyLists;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import text2.HashUtils;
import text3.StringUtils;

/**
 * One subscription base plan/offer with its pricing phases.
 */
public final class SubscriptionOfferProjection {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    /**
     * Ordered pricing phases, cast to OfferPhase when read; the last one is taken as the recurring
     * phase.
     */
    public final ArrayList phases;

    public SubscriptionOfferProjection(String basePlanId, String offerId, String offerToken,
                                       ArrayList phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.phases = phases;
    }

    public final OfferPhase findRecurringPhase() {
        // Only the final phase is checked, so an empty list, or a list whose final phase has
        // another recurrence mode, gives null.
        OfferPhase phase = (OfferPhase) CollectionUtils.lastOrNull(this.phases);
        if (phase != null && phase.recurrenceMode == 1) {
            return phase;
        }
        return null;
    }

    public final String getOfferToken() {
        return this.offerToken;
    }

    /**
     * Checks that the token, prices, currency and leading phases describe a usable offer:
     * at most two leading phases, and with two the first must be free and the second paid.
     */
    public final boolean hasValidPhases() {
        if (StringUtils.isBlank(this.offerToken)) {
            return false;
        }

        ArrayList phases = this.phases;
        if (!phases.isEmpty()) {
            Iterator it = phases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((OfferPhase) it.next()).priceMicros < 0) {
                    return false;
                }
            }
        }

        OfferPhase recurring = this.findRecurringPhase();
        if (recurring == null) {
            return false;
        }

        String firstCurrency = recurring.priceCurrencyCode;
        // The recurring phase must have a billing period that parses and non-blank price text and
        // currency.
        if (ColumnNames.parseBillingPeriod(recurring.billingPeriod) == null ||
                StringUtils.isBlank(recurring.formattedPrice) || StringUtils.isBlank(firstCurrency)) {
            return false;
        }

        if (!phases.isEmpty()) {
            Iterator it = phases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!((OfferPhase) it.next()).priceCurrencyCode.equals(firstCurrency)) {
                    return false;
                }
            }
        }

        // This is non-null here, because a missing recurring phase already returned false, so the
        // leading phases are all phases except the last.
        OfferPhase currentRecurringPhase = this.findRecurringPhase();
        List<OfferPhase> commitSuggestionPhases;
        if (currentRecurringPhase != null) {
            commitSuggestionPhases = CollectionUtils.dropLastItem(phases);
        } else {
            commitSuggestionPhases = EmptyLists.INSTANCE;
        }

        String offerId = this.offerId;
        // A base plan with null offerId must have no leading phases, and an offer must have one or
        // two.
        if ((offerId == null && !commitSuggestionPhases.isEmpty()) ||
                (offerId != null && commitSuggestionPhases.isEmpty()) ||
                commitSuggestionPhases.size() > 2) {
            return false;
        }

        if (!commitSuggestionPhases.isEmpty()) {
            Iterator it = commitSuggestionPhases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((OfferPhase) it.next()).recurrenceMode == 1) {
                    return false;
                }
            }
        }

        if (!commitSuggestionPhases.isEmpty()) {
            Iterator it = commitSuggestionPhases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    OfferPhase phase = (OfferPhase) it.next();
                    if (ColumnNames.billingPeriodOf(phase) == null || StringUtils.isBlank(phase.formattedPrice)) {
                        return false;
                    }
                }
            }
        }

        // Zero or one leading phase passes once the checks above hold. Example: offerId set,
        // phases [0 micros trial, 990,000 micros intro, recurring] gives two leading phases with a
        // free first and a paid second, so true; [990,000, 0, recurring] fails on the first price.
        int size = commitSuggestionPhases.size();
        if (size == 0 || size == 1) {
            return true;
        }

        long firstPrice = ((OfferPhase) commitSuggestionPhases.get(0)).priceMicros;
        if (firstPrice != 0) {
            return false;
        }

        return ((OfferPhase) commitSuggestionPhases.get(1)).priceMicros != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionOfferProjection)) {
            return false;
        }
        SubscriptionOfferProjection that = (SubscriptionOfferProjection) obj;
        // basePlanId, offerToken and phases must be non-null here; only offerId may be null.
        return this.basePlanId.equals(that.basePlanId)
                && Intrinsics.areEqual(this.offerId, that.offerId)
                && this.offerToken.equals(that.offerToken)
                && this.phases.equals(that.phases);
    }

    @Override
    public final int hashCode() {
        int result = this.basePlanId.hashCode() * 31;
        String offerId = this.offerId;
        return HashUtils.mixString((result + (offerId == null ? 0 : offerId.hashCode())) * 31, 31, this.offerToken)
                + this.phases.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithStrings("SubscriptionOfferProjection(basePlanId=", this.basePlanId, ", offerId=", this.offerId, ", offerToken=");
        builder.append(this.offerToken);
        builder.append(", phases=");
        builder.append(this.phases);
        builder.append(")");
        return builder.toString();
    }
}
