/*
 * Identifies a purchase offer by plan, product id, catalog option id, optional offer id and list
 * of charges. Equality and hashing cover all five.
 */
package billing2;

import java.util.List;

public final class PurchaseOfferFingerprint {
    public final ProPlan plan;
    public final String productId;
    public final String catalogOptionId;
    public final String offerId;
    public final List charges;

    public PurchaseOfferFingerprint(ProPlan plan, String productId, String catalogOptionId, String offerId, List charges) {
        // plan is the only argument checked for null here. charges must also be non-null, because
        // hashCode calls into it.
        geom.Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.productId = productId;
        this.catalogOptionId = catalogOptionId;
        this.offerId = offerId;
        this.charges = charges;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOfferFingerprint)) {
            return false;
        }
        PurchaseOfferFingerprint purchaseOfferFingerprint = (PurchaseOfferFingerprint) obj;
        // plan is compared by reference, and the strings and charges use null-tolerant equality.
        if (this.plan != purchaseOfferFingerprint.plan || !geom.Intrinsics.areEqual(this.productId, purchaseOfferFingerprint.productId) || !geom.Intrinsics.areEqual(this.catalogOptionId, purchaseOfferFingerprint.catalogOptionId) || !geom.Intrinsics.areEqual(this.offerId, purchaseOfferFingerprint.offerId) || !geom.Intrinsics.areEqual(this.charges, purchaseOfferFingerprint.charges)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // productId and catalogOptionId are folded in through mixString, and offerId adds 0 when
        // null. The hash of charges is added last without a multiplier.
        int hash = text2.HashUtils.mixString(text2.HashUtils.mixString(this.plan.hashCode() * 31, 31, this.productId), 31, this.catalogOptionId);
        String offer = this.offerId;
        return this.charges.hashCode() + ((hash + (offer == null ? 0 : offer.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchaseOfferFingerprint(plan=");
        sb.append(this.plan);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", catalogOptionId=");
        sb.append(this.catalogOptionId);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", charges=");
        return strings.BuilderAppender.appendAndClose(")", sb, this.charges);
    }
}
