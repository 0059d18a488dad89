/*
 * Value object identifying a purchase offer by plan, product, catalog option, offer id and its
 * list of charges. Two fingerprints match only when they hold the very same plan object and all
 * other fields are equal, and hashCode and toString follow the same fields.
 */
package app.billing2;

import java.util.List;

import app.text.StringConcat;
import database.ValueHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOfferFingerprint {

    public final CellContentLambda plan;
    public final String productId;
    public final String catalogOptionId;
    public final String offerId;
    public final List charges;

    /**
     * plan is rejected when null; the other arguments are not checked here.
     */
    public PurchaseOfferFingerprint(CellContentLambda plan, String productId, String catalogOptionId, String offerId, List charges) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.productId = productId;
        this.catalogOptionId = catalogOptionId;
        this.offerId = offerId;
        this.charges = charges;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOfferFingerprint)) {
            return false;
        }
        PurchaseOfferFingerprint purchaseOfferFingerprint = (PurchaseOfferFingerprint) obj;
        // plan is compared by reference, not with equals, so two distinct plan objects make
        // fingerprints unequal even if they look alike.
        if (plan != purchaseOfferFingerprint.plan) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, purchaseOfferFingerprint.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(catalogOptionId, purchaseOfferFingerprint.catalogOptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(offerId, purchaseOfferFingerprint.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(charges, purchaseOfferFingerprint.charges)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // offerId is the only field hashed with an explicit null case, giving 0;
        // charges.hashCode() is called directly, so hashing needs a non-null list. The result is
        // ((plan, productId and catalogOptionId combined) + offerId hash) * 31 + charges hash.
        int hash = (StringConcat.combine(StringConcat.combine(plan.hashCode() * 31, productId, 31), catalogOptionId, 31) + (offerId == null ? 0 : offerId.hashCode())) * 31;
        return charges.hashCode()
                + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output reads PurchaseOfferFingerprint(plan=..., productId=..., catalogOptionId=...,
        // offerId=..., charges=...), and the helper gets ")" to finish it.
        StringBuilder sb = new StringBuilder("PurchaseOfferFingerprint(plan=");
        sb.append(plan);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", catalogOptionId=");
        StringConcat.appendStrings(sb, catalogOptionId, ", offerId=", offerId, ", charges=");
        return ValueHelpers.appendListAndString(")", sb, charges);
    }
}
