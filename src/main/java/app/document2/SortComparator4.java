/*
 * A single Comparator whose kind selects the ordering. Kinds 0 and 1 order CleanupPlan by creation
 * time, kind 2 orders Session2 by the later of update time and draft modification time, and any
 * other kind orders LedgerMarkerEntry by session id. Each branch casts both arguments to its own
 * type, so a mismatched type throws ClassCastException.
 */
package app.document2;

import app.document5.DocumentUtils;
import java.util.Comparator;

public final class SortComparator4 implements Comparator {
    public final int kind;

    public SortComparator4(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CleanupPlan cleanupPlan = (CleanupPlan) obj;
                CleanupPlan cleanupPlan2 = (CleanupPlan) obj2;
                // Compares the createdAt values through DocumentUtils.compareNullable, first
                // argument against second.
                return DocumentUtils.compareNullable(cleanupPlan.getCreatedAt(), cleanupPlan2.getCreatedAt());
            case 1:
                CleanupPlan cleanupPlan3 = (CleanupPlan) obj;
                CleanupPlan cleanupPlan4 = (CleanupPlan) obj2;
                return DocumentUtils.compareNullable(cleanupPlan3.getCreatedAt(), cleanupPlan4.getCreatedAt());
            case 2:
                // File.lastModified returns 0 when the draft is missing, so the session's
                // updatedAt then decides, provided it is not negative. For example, an effective
                // time of 250 sorts before one of 180.
                Session2 session2 = (Session2) obj;
                Session2 session22 = (Session2) obj2;
                // Newest first: most recent of update time and draft file modification.
                return DocumentUtils.compareNullable(Math.max(session22.getUpdatedAt(), session22.getDraftFile().lastModified()), Math.max(session2.getUpdatedAt(), session2.getDraftFile().lastModified()));
            default:
                LedgerMarkerEntry ledgerMarkerEntry = (LedgerMarkerEntry) obj;
                LedgerMarkerEntry ledgerMarkerEntry2 = (LedgerMarkerEntry) obj2;
                // Reached for every kind other than 0, 1 and 2.
                return DocumentUtils.compareNullable(ledgerMarkerEntry.getSessionId(), ledgerMarkerEntry2.getSessionId());
        }
    }
}
