/*
 * Immutable snapshot of one store purchase: eight values fixed at construction, compared and
 * hashed across all of them.
 */
package billing2;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

/**
 * One purchase as reported by the store.
 */
public final class PurchaseRecord {
    /**
     * Fields are public; only purchased, pending, verified, suspended and token also have getters.
     */
    public final boolean purchased;
    public final boolean pending;
    public final boolean verified;
    public final boolean acknowledged;
    /**
     * The only reference field; every other field is a primitive compared with ==.
     */
    public final String token;
    public final boolean suspended;
    public final boolean autoRenewing;
    /**
     * Added last in hashCode, outside the chain of 31-based mixes.
     */
    public final long purchaseTimeMillis;

    public PurchaseRecord(boolean purchased, boolean pending, boolean verified,
                          boolean acknowledged, String token, boolean suspended,
                          boolean autoRenewing, long purchaseTimeMillis) {
        this.purchased = purchased;
        this.pending = pending;
        this.verified = verified;
        this.acknowledged = acknowledged;
        this.token = token;
        this.suspended = suspended;
        this.autoRenewing = autoRenewing;
        this.purchaseTimeMillis = purchaseTimeMillis;
    }

    public final boolean getPending() {
        return this.pending;
    }

    public final boolean getPurchased() {
        return this.purchased;
    }

    public final boolean getSuspended() {
        return this.suspended;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord that = (PurchaseRecord) obj;
        // Two records are equal only when all eight fields match, so the same token with a
        // different time or flag counts as a different purchase.
        return this.purchased == that.purchased
                && this.pending == that.pending
                && this.verified == that.verified
                && this.acknowledged == that.acknowledged
                && Intrinsics.areEqual(this.token, that.token)
                && this.suspended == that.suspended
                && this.autoRenewing == that.autoRenewing
                && this.purchaseTimeMillis == that.purchaseTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from purchased times 31 and mixing each
        // next boolean or the token with factor 31; the time's Long.hashCode is added at the end.
        return Long.hashCode(this.purchaseTimeMillis) + HashCombiner.mixBoolean(
                HashCombiner.mixBoolean(
                        HashUtils.mixString(
                                HashCombiner.mixBoolean(
                                        HashCombiner.mixBoolean(
                                                        HashCombiner.mixBoolean(Boolean.hashCode(this.purchased) * 31, 31, this.pending),
                                                        31, this.verified)
                                                , 31, this.acknowledged), 31, this.token), 31, this.suspended), 31, this.autoRenewing);
    }

    @Override
    public final String toString() {
        // Starts the builder with the first two labels and both leading flags; the next helpers
        // append verified, acknowledged, token and suspended with their labels, and the last line
        // adds autoRenewing and the time.
        StringBuilder sb = Helpers.newStringBuilder4("PurchaseRecord(purchased=", ", pending=", ", verified=", purchased, pending);
        Helpers.appendBoolPair(sb, this.verified, ", acknowledged=", this.acknowledged, ", token=");
        Helpers.appendMixed(sb, this.token, ", suspended=", this.suspended, ", autoRenewing=");
        return sb.append(this.autoRenewing).append(", purchaseTimeMillis=").append(this.purchaseTimeMillis).append(")").toString();
    }
}
