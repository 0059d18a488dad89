package docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inventory of the tracked changes found in a document, with a flag set when the inventory was cut
 * short. hasNoUnsafeChanges and canApplyAll judge the whole list at once. decisionFor judges one
 * record at a time, using a lazily built count of records per revision ID, so only a change whose
 * ID occurs once can be targeted.
 */
public final class DocxRevisionSummary {
    public final ArrayList<RevisionRecord> changes;
    /**
     * Holds a Kotlin Lazy wrapping the ID count map. It is typed as Object, so readers must cast
     * it. It is left out of equals, hashCode and toString.
     */
    public final Object decisions;
    public final boolean truncated;

    public DocxRevisionSummary(ArrayList<RevisionRecord> arrayList, boolean z) {
        this.changes = arrayList;
        this.truncated = z;
        // Number of changes carrying each revision ID.
        this.decisions = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (RevisionRecord change : this.changes) {
                if (change.id != null) {
                    counts.merge(change.id, 1, Integer::sum);
                }
            }
            return counts;
        });
    }

    /**
     * A capability with no target and the given reason: the change can be inspected but not acted
     * on.
     */
    public static final RevisionDecisionCapability blockedDecision(String str) {
        return new RevisionDecisionCapability(null, str);
    }

    /**
     * Returns false for an empty or truncated inventory. Otherwise every record must pass two
     * rules: a record on a paragraph mark needs a local name in insOrDelNames, and no record may
     * have a name in moveRangeNames.
     */
    public final boolean hasNoUnsafeChanges() {
        if ((this.changes.isEmpty() ^ true) && !this.truncated) {
            ArrayList<RevisionRecord> changes = this.changes;
            if (!changes.isEmpty()) {
                Iterator<RevisionRecord> it = changes.iterator();
                while (it.hasNext()) {
                    RevisionRecord docxRevisionItemInfo = it.next();
                    String localName = docxRevisionItemInfo.localName;
                    if (!((docxRevisionItemInfo.context != ContentKind2.ParagraphMark || RevisionUtil.insOrDelNames.contains(localName)) && !RevisionUtil.moveRangeNames.contains(localName))) {
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds one rule to hasNoUnsafeChanges: every local name must also be in revisionNames.
     */
    public final boolean canApplyAll() {
        if (hasNoUnsafeChanges()) {
            for (RevisionRecord docxRevisionItemInfo : this.changes) {
                String localName = docxRevisionItemInfo.localName;
                if (!(RevisionUtil.revisionNames.contains(localName) && (docxRevisionItemInfo.context != ContentKind2.ParagraphMark || RevisionUtil.insOrDelNames.contains(localName)) && !RevisionUtil.moveRangeNames.contains(localName))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final RevisionDecisionCapability decisionFor(RevisionRecord docxRevisionItemInfo) {
        Intrinsics.checkNotNullParameter(docxRevisionItemInfo, "change");
        if (this.truncated) {
            return blockedDecision("The tracked-change inventory exceeded the safe limit, so individual decisions are unavailable.");
        }
        // Membership is tested with the list's contains, so a record taken from an earlier
        // inventory is blocked.
        if (!this.changes.contains(docxRevisionItemInfo)) {
            return blockedDecision("This tracked change is no longer in the current inventory.");
        }
        String restriction = docxRevisionItemInfo.restriction;
        if (restriction != null) {
            return blockedDecision(restriction);
        }
        String id = docxRevisionItemInfo.id;
        // An ID is usable only if RevisionUtil.isValidId accepts it and it occurs exactly once.
        // Two records both carrying ID 5 give a count of 2, so both become inspect-only. A missing
        // or invalid ID falls through to the final block.
        if (id != null) {
            id = (RevisionUtil.isValidId(id) ? id : null);
            if (id != null) {
                Integer num = (Integer) ((Map) ((Lazy) this.decisions).getValue()).get(id);
                if (!(num != null && num.intValue() == 1)) {
                    return blockedDecision("Revision ID " + id + " is not unique in this document, so the change is inspect-only.");
                } else {
                    // The target addresses the change by part path, local name and revision ID.
                    return new RevisionDecisionCapability(new RevisionTarget(docxRevisionItemInfo.partPath, docxRevisionItemInfo.localName, id), null);
                }
            }
        }
        return blockedDecision("This tracked change has no stable Word revision ID.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxRevisionSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changes, ((DocxRevisionSummary) obj).changes) || this.truncated != ((DocxRevisionSummary) obj).truncated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.changes.hashCode() * 31) + Boolean.hashCode(this.truncated);
    }

    public final String toString() {
        return "DocxRevisionSummary(changes=" + this.changes + ", truncated=" + this.truncated + ")";
    }
}
