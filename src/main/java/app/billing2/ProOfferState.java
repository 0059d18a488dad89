/*
 * Immutable record of offer bookkeeping: last open day, open-day count, whether the first-day and
 * returning offers were made, last sheet day, sheets shown, and whether a purchase started. copy
 * builds a new value that takes selected fields from an existing one according to a bit mask.
 * advanceOpenDay uses copy to move to a later day. equals, hashCode and toString cover all seven
 * fields.
 */
package app.billing2;

import app.hashing.HashMix;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class ProOfferState {

    /**
     * Day of the latest counted open; OfferPreferences loads Long.MIN_VALUE when none is stored,
     * so any real day counts as later.
     */
    public final long lastOpenDay;
    /**
     * Distinct open days counted; advanceOpenDay keeps it at 3 or below.
     */
    public final int openDays;
    public final boolean firstOffered;
    public final boolean returningOffered;
    public final long lastSheetDay;
    public final int sheetCount;
    public final boolean purchaseStarted;

    public ProOfferState(long lastOpenDay, int openDays, boolean firstOffered, boolean returningOffered, long lastSheetDay, int sheetCount, boolean purchaseStarted) {
        this.lastOpenDay = lastOpenDay;
        this.openDays = openDays;
        this.firstOffered = firstOffered;
        this.returningOffered = returningOffered;
        this.lastSheetDay = lastSheetDay;
        this.sheetCount = sheetCount;
        this.purchaseStarted = purchaseStarted;
    }

    // Fields whose bit is set in mask are taken from state; purchaseStarted is always kept.
    public static ProOfferState copy(ProOfferState state, long lastOpenDay, int openDays, boolean firstOffered, boolean returningOffered, long lastSheetDay, int sheetCount, int mask) {
        // Bit map: 1 lastOpenDay, 2 openDays, 4 firstOffered, 8 returningOffered, 16 lastSheetDay,
        // 32 sheetCount. A cleared bit uses the passed argument instead.
        if ((mask & 1) != 0) {
            lastOpenDay = state.lastOpenDay;
        }
        if ((mask & 2) != 0) {
            openDays = state.openDays;
        }
        if ((mask & 4) != 0) {
            firstOffered = state.firstOffered;
        }
        if ((mask & 8) != 0) {
            returningOffered = state.returningOffered;
        }
        if ((mask & 16) != 0) {
            lastSheetDay = state.lastSheetDay;
        }
        if ((mask & 32) != 0) {
            sheetCount = state.sheetCount;
        }
        return new ProOfferState(lastOpenDay, openDays, firstOffered, returningOffered, lastSheetDay, sheetCount, state.purchaseStarted);
    }

    // A later day counts as a new open day; the count stops at 3.
    public final ProOfferState advanceOpenDay(long day) {
        if (day > this.lastOpenDay) {
            // Mask 124 is 4+8+16+32, so only lastOpenDay and openDays change and the false, false,
            // 0L and 0 arguments are ignored. Example: lastOpenDay 5, openDays 2, and day 7 give
            // lastOpenDay 7 and openDays 3; a further later day keeps the count at 3.
            return copy(this, day, this.openDays + 1 > 3 ? 3 : this.openDays + 1, false, false, 0L, 0, 124);
        }
        // The same or an earlier day returns this unchanged, so repeated opens on one day count
        // once.
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProOfferState)) {
            return false;
        }
        ProOfferState other = (ProOfferState) o;
        if (lastOpenDay != other.lastOpenDay) {
            return false;
        }
        if (openDays != other.openDays) {
            return false;
        }
        if (firstOffered != other.firstOffered) {
            return false;
        }
        if (returningOffered != other.returningOffered) {
            return false;
        }
        if (lastSheetDay != other.lastSheetDay) {
            return false;
        }
        if (sheetCount != other.sheetCount) {
            return false;
        }
        return purchaseStarted == other.purchaseStarted;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to each mixing helper, then adds
        // purchaseStarted's hash last without multiplying.
        int hash = Long.hashCode(lastOpenDay) * 31;
        int mixed = HashMix.mixLong(HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.mixInt(this.openDays, hash, 31), 31, firstOffered), 31, this.returningOffered), 31, lastSheetDay);
        int withCount = StringUtils.mixInt(sheetCount, mixed, 31);
        return Boolean.hashCode(purchaseStarted) + withCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProOfferState(lastOpenDay=");
        builder.append(lastOpenDay);
        builder.append(", openDays=");
        builder.append(openDays);
        builder.append(", firstOffered=");
        builder.append(firstOffered);
        builder.append(", returningOffered=");
        builder.append(returningOffered);
        StringConcat.appendBetween(lastSheetDay, ", lastSheetDay=", ", sheetCount=", builder);
        return builder.append(sheetCount).append(", purchaseStarted=").append(purchaseStarted).append(")").toString();
    }
}
