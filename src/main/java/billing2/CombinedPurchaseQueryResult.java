/*
 * Pairs the sync outcomes of the subscription and lifetime purchase queries. Callers can test
 * whether either side came back as SyncNone, or flatten the records of the successful sides into
 * one list, subscription records first. Both parts must be non-null, and pairs compare by value.
 */
package billing2;

import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import constants.ListUtils;
import geom.Intrinsics;
import java.util.ArrayList;

public final class CombinedPurchaseQueryResult {

    public final SyncResult subscription;
    public final SyncResult lifetime;

    public CombinedPurchaseQueryResult(SyncResult subscription, SyncResult lifetime) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(lifetime, "lifetime");
        this.subscription = subscription;
        this.lifetime = lifetime;
    }

    /**
     * True when either side is SyncNone; for example, subscription success with lifetime SyncNone
     * returns true through the second check.
     */
    public final boolean hasUnknownRecord() {
        if (!(this.subscription instanceof SyncNone)) {
            return this.lifetime instanceof SyncNone;
        }
        return true;
    }

    public final SyncResult getSubscription() {
        return this.subscription;
    }

    /**
     * Results that are not SyncSuccess, such as SyncNone, add no records instead of failing, so
     * two non-successful sides give an empty list. Order follows the array: subscription before
     * lifetime.
     */
    public final ArrayList collectPurchases() {
        Iterable results = ComposeUtilsKt.listOfElements(new SyncResult[]{this.subscription, this.lifetime});
        ArrayList list = new ArrayList<>();
        for (SyncResult syncResult : (Iterable<SyncResult>) results) {
            Iterable records = null;
            SyncSuccess syncSuccess;
            if (syncResult instanceof SyncSuccess) {
                syncSuccess = (SyncSuccess) syncResult;
            } else {
                syncSuccess = null;
            }
            if (syncSuccess != null) {
                records = syncSuccess.records;
            }
            if (records == null) {
                records = EmptyLists.INSTANCE;
            }
            ListUtils.addAll(list, records);
        }
        return list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CombinedPurchaseQueryResult)) {
            return false;
        }
        CombinedPurchaseQueryResult combinedpurchasequeryresult = (CombinedPurchaseQueryResult) obj;
        if (!Intrinsics.areEqual(this.subscription, combinedpurchasequeryresult.subscription)) return false;
        if (!Intrinsics.areEqual(this.lifetime, combinedpurchasequeryresult.lifetime)) return false;
        return true;
    }

    public final int hashCode() {
        // Equals 31 times the subscription hash plus the lifetime hash, covering the same two
        // fields that equals compares.
        return this.lifetime.hashCode() + (this.subscription.hashCode() * 31);
    }

    public final String toString() {
        return "CombinedPurchaseQueryResult(subscription=" + this.subscription + ", lifetime=" + this.lifetime + ")";
    }
}
