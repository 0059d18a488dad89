/*
 * Immutable snapshot of offer-display counters: two day values, a capped count of open days, two
 * offered flags, a sheet count and a purchase flag. Updates produce new instances through
 * copy$default, whose bit mask chooses which fields keep their current values. advanceDay uses it
 * to move the state to a later day. equals, hashCode and toString each cover all seven fields.
 */
package billing2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class ProOfferState {
    public final boolean firstOffered;
    public final long lastOpenDay;
    public final long lastSheetDay;
    public final int openDays;
    public final boolean purchaseStarted;
    public final boolean returningOffered;
    public final int sheetCount;

    public ProOfferState(long lastOpenDay, int openDays, boolean firstOffered, boolean returningOffered, long lastSheetDay, int sheetCount, boolean purchaseStarted) {
        this.lastOpenDay = lastOpenDay;
        this.openDays = openDays;
        this.firstOffered = firstOffered;
        this.returningOffered = returningOffered;
        this.lastSheetDay = lastSheetDay;
        this.sheetCount = sheetCount;
        this.purchaseStarted = purchaseStarted;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 lastOpenDay, 2
     * openDays, 4 firstOffered, 8 returningOffered, 16 lastSheetDay, 32 sheetCount. For example,
     * mask 3 keeps the two day fields and takes the other four from the arguments.
     */
    public static ProOfferState copy$default(ProOfferState proOfferState, long lastOpenDay, int openDays, boolean firstOffered, boolean returningOffered, long lastSheetDay, int sheetCount, int mask) {
        long newLastOpenDay = (mask & 1) != 0 ? proOfferState.lastOpenDay : lastOpenDay;
        int newOpenDays = (mask & 2) != 0 ? proOfferState.openDays : openDays;
        boolean newFirstOffered = (mask & 4) != 0 ? proOfferState.firstOffered : firstOffered;
        boolean newReturningOffered = (mask & 8) != 0 ? proOfferState.returningOffered : returningOffered;
        long newLastSheetDay = (mask & 16) != 0 ? proOfferState.lastSheetDay : lastSheetDay;
        int newSheetCount = (mask & 32) != 0 ? proOfferState.sheetCount : sheetCount;
        // purchaseStarted has no parameter and is always carried over from the source.
        boolean newPurchaseStarted = proOfferState.purchaseStarted;
        return new ProOfferState(newLastOpenDay, newOpenDays, newFirstOffered, newReturningOffered, newLastSheetDay, newSheetCount, newPurchaseStarted);
    }

    public final ProOfferState advanceDay(long day) {
        // A day that is not after lastOpenDay returns the same instance, so a second call on the
        // same day counts nothing.
        if (day <= this.lastOpenDay) {
            return this;
        }
        // openDays rises by one for each new day and stops at 3. For example, 2 becomes 3, and 3
        // stays 3.
        int days = this.openDays + 1;
        if (days > 3) {
            days = 3;
        }
        // Mask 124 sets bits 4 through 64, so only lastOpenDay and openDays change. The false,
        // false, 0L and 0 arguments are ignored, and the flags and sheet fields are kept.
        return copy$default(this, day, days, false, false, 0L, 0, 124);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProOfferState)) {
            return false;
        }
        ProOfferState proOfferState = (ProOfferState) obj;
        if (this.lastOpenDay != proOfferState.lastOpenDay) {
            return false;
        }
        if (this.openDays != proOfferState.openDays) {
            return false;
        }
        if (this.firstOffered != proOfferState.firstOffered) {
            return false;
        }
        if (this.returningOffered != proOfferState.returningOffered) {
            return false;
        }
        if (this.lastSheetDay != proOfferState.lastSheetDay) {
            return false;
        }
        if (this.sheetCount != proOfferState.sheetCount) {
            return false;
        }
        return this.purchaseStarted == proOfferState.purchaseStarted;
    }

    @Override
    public final int hashCode() {
        // Folds every field in the same order as equals with factor 31, so equal states give equal
        // hashes.
        return Boolean.hashCode(this.purchaseStarted) + HashUtil.combineInt(this.sheetCount, HashCombiner.combineLong(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashUtil.combineInt(this.openDays, Long.hashCode(this.lastOpenDay) * 31, 31), 31, this.firstOffered), 31, this.returningOffered), 31, this.lastSheetDay), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProOfferState(lastOpenDay=");
        sb.append(this.lastOpenDay);
        sb.append(", openDays=");
        sb.append(this.openDays);
        sb.append(", firstOffered=");
        sb.append(this.firstOffered);
        sb.append(", returningOffered=");
        sb.append(this.returningOffered);
        sb.append(", lastSheetDay=");
        sb.append(this.lastSheetDay);
        sb.append(", sheetCount=");
        sb.append(this.sheetCount);
        sb.append(", purchaseStarted=");
        sb.append(this.purchaseStarted);
        sb.append(")");
        return sb.toString();
    }
}
