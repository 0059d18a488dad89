/*
 * Persists pro-offer bookkeeping in the "pro_offers" shared preferences and decides when an offer
 * sheet may appear. load rebuilds a ProOfferState from the stored keys, using Long.MIN_VALUE for
 * days never recorded. recordOpen and updateOffer advance that state to the given day and write it
 * back with a synchronous commit. The writing methods are synchronized on this instance, so their
 * read-modify-write steps do not interleave; load itself takes no lock.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.Intrinsics;

public final class OfferPreferences {
    public final SharedPreferences prefs;

    public OfferPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("pro_offers", 0);
    }

    public final synchronized boolean markNoteShown(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Returns true only the first time a kind is marked and its commit succeeds. Later calls
        // return false without writing.
        if (this.prefs.getBoolean("note_" + kind, false)) {
            return false;
        }
        return this.prefs.edit().putBoolean("note_" + kind, true).commit();
    }

    public final synchronized void markStarted() {
        this.prefs.edit().putBoolean("started", true).commit();
    }

    public final ProOfferState load() {
        return new ProOfferState(this.prefs.getLong("last_open", Long.MIN_VALUE), this.prefs.getInt("days", 0), this.prefs.getBoolean("first", false), this.prefs.getBoolean("returning", false), this.prefs.getLong("last_sheet", Long.MIN_VALUE), this.prefs.getInt("sheets", 0), this.prefs.getBoolean("started", false));
    }

    public final synchronized void recordOpen(long day) {
        ProOfferState advanced = load().advanceOpenDay(day);
        // A failed commit raises IllegalStateException.
        if (!this.prefs.edit().putLong("last_open", advanced.lastOpenDay).putInt("days", advanced.openDays).commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Returns true when an offer sheet should be shown now and the new state was saved.
    public final synchronized boolean updateOffer(long day, boolean blocked, boolean allowed) {
        boolean offered;
        ProOfferState state = load().advanceOpenDay(day);
        boolean shown = false;
        // No sheet is offered when blocked, when a purchase has started, when not allowed, after
        // three sheets, or when a sheet was already shown on this day or later. It is also
        // withheld when neither slot is open: the first-day slot needs openDays 1 and no first
        // offer yet, and the returning slot needs openDays of at least 3 and no returning offer
        // yet. Example: day 10, openDays 3, returningOffered false, and one sheet last shown on
        // day 4 give a sheet.
        if (blocked || state.purchaseStarted || !allowed || state.sheetCount >= 3 || day <= state.lastSheetDay || ((state.openDays != 1 || state.firstOffered) && (state.openDays < 3 || state.returningOffered))) {
            offered = false;
        } else {
            // Mask 67 sets bits 1 and 2, so lastOpenDay and openDays are kept from state; bit 64
            // is not checked by copy. The flags, lastSheetDay and sheetCount take the new values,
            // which marks the slot just used as offered.
            state = ProOfferState.copy(state, 0L, 0, state.firstOffered || state.openDays == 1, state.returningOffered || state.openDays >= 3, day, state.sheetCount + 1, 67);
            offered = true;
        }
        // The advanced open day is saved even when no sheet is offered. A sheet is reported only
        // if the commit succeeded.
        if (this.prefs.edit().putLong("last_open", state.lastOpenDay).putInt("days", state.openDays).putBoolean("first", state.firstOffered).putBoolean("returning", state.returningOffered).putLong("last_sheet", state.lastSheetDay).putInt("sheets", state.sheetCount).commit() && offered) {
            shown = true;
        }
        return shown;
    }
}
