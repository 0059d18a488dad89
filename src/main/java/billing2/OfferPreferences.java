/*
 * Persists promotion-sheet bookkeeping in the private "pro_offers" SharedPreferences file.
 * loadState rebuilds a ProOfferState from the stored keys; recordOpen and tryShowSheet both load
 * it, run advanceDay for the current day and write the result back. The writing methods are
 * synchronized, so on one instance each read-modify-write finishes before the next begins, and
 * every write uses commit, so results reflect whether the disk write succeeded.
 */
package billing2;

import android.content.Context;
import android.content.SharedPreferences;

public final class OfferPreferences {
    public final SharedPreferences preferences;

    public OfferPreferences(Context context) {
        le.k_2.g(context, "context");
        this.preferences = context.getSharedPreferences("pro_offers", 0);
    }

    public final synchronized boolean claimNote(String kind) {
        le.k_2.g(kind, "kind");
        // Returns true only for the first call per kind whose commit succeeds: once note_<kind> is
        // stored as true, later calls return false without writing.
        return !this.preferences.getBoolean("note_" + kind, false) && this.preferences.edit().putBoolean("note_" + kind, true).commit();
    }

    public final synchronized void markStarted() {
        this.preferences.edit().putBoolean("started", true).commit();
    }

    public final ProOfferState loadState() {
        // Missing days default to Long.MIN_VALUE so any real day compares as later; for example
        // the currentDay > lastSheetDay test in tryShowSheet passes on a fresh install. Missing
        // counts and flags default to 0 and false.
        return new ProOfferState(this.preferences.getLong("last_open", Long.MIN_VALUE), this.preferences.getInt("days", 0), this.preferences.getBoolean("first", false), this.preferences.getBoolean("returning", false), this.preferences.getLong("last_sheet", Long.MIN_VALUE), this.preferences.getInt("sheets", 0), this.preferences.getBoolean("started", false));
    }

    public final synchronized void recordOpen(long currentDay) {
        ProOfferState advanceDay = loadState().advanceDay(currentDay);
        // Only the last-open day and day count are written here; a failed commit raises
        // IllegalStateException instead of returning silently.
        if (!this.preferences.edit().putLong("last_open", advanceDay.lastOpenDay).putInt("days", advanceDay.openDays).commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final synchronized boolean tryShowSheet(long currentDay, boolean hasPro, boolean eligible, DocumentType family) {
        ProOfferState updated;
        boolean shown;
        le.k_2.g(family, "family");
        ProOfferState advanceDay = loadState().advanceDay(currentDay);
        // The sheet is offered once on the first day and once for returning users, at most three times overall.
        if (!hasPro && !advanceDay.purchaseStarted && eligible && advanceDay.sheetCount < 3 && currentDay > advanceDay.lastSheetDay && ((advanceDay.openDays == 1 && !advanceDay.firstOffered && family != DocumentType.Other) || (advanceDay.openDays >= 3 && !advanceDay.returningOffered))) {
            // Marks the slot just used while keeping any earlier flag, records today as the last
            // sheet day and adds one to the count. Example: with openDays 1, nothing offered
            // before, a non-Other family and sheetCount 0, the result has firstOffered true,
            // lastSheetDay equal to currentDay and sheetCount 1.
            updated = ProOfferState.copy$default(advanceDay, 0L, 0, advanceDay.firstOffered || advanceDay.openDays == 1, advanceDay.returningOffered || advanceDay.openDays >= 3, currentDay, advanceDay.sheetCount + 1, 67);
            shown = true;
        } else {
            shown = false;
            updated = advanceDay;
        }
        // The advanced day state is written even when no sheet is shown; true is returned only
        // when a sheet qualified and the commit succeeded.
        return this.preferences.edit().putLong("last_open", updated.lastOpenDay).putInt("days", updated.openDays).putBoolean("first", updated.firstOffered).putBoolean("returning", updated.returningOffered).putLong("last_sheet", updated.lastSheetDay).putInt("sheets", updated.sheetCount).commit() && shown;
    }
}
