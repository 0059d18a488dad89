/*
 * One comparator class whose mode field picks among seven orderings. Each mode casts the
 * comparator field and both arguments to the types it expects, so a mode paired with the wrong
 * comparator or element type fails with ClassCastException. Most modes ask the delegate comparator
 * first and use a secondary key only when it reports a tie. Modes 4 and 5 instead derive a key for
 * each argument and compare those, and all secondary keys go through
 * DocumentUtils.compareNullable.
 */
package docx.model;

import java.util.Comparator;

import app.document2.SortComparator3;
import app.document5.DocumentUtils;
import app.loader.LoaderComparator;
import app.rtf.CompoundFileReader;
import app.rtf.DirectoryEntry;
import app.rtf.StreamInfo;
import app.viewer.SortComparator;
import app.data.RecentEntry;
import kotlin.Pair;
import lookup.Check;

public final class CompositeComparator implements Comparator {
    /**
     * Selects the branch in compare; any value outside 0..5 falls to the default branch.
     */
    public final int mode;
    /**
     * Held as Object and cast per mode: a SortComparator3, another CompositeComparator, a
     * LoaderComparator, a Check, a CompoundFileReader or a SortComparator.
     */
    public final Object comparator;

    public CompositeComparator(int mode, Object comparator) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object other, Object object) {
        int result;
        switch (this.mode) {
            case 0:
                int i4 = ((SortComparator3) this.comparator).compare(other, object);
                // On a tie, the review comments in the first slot of each Pair are ordered by
                // anchor start offset. A comment without an anchor gets Integer.MAX_VALUE, the
                // largest possible key.
                if (i4 == 0) {
                    kotlin.Pair other0 = (kotlin.Pair) other;
                    Integer startOffset0;
                    CommentAnchor anchor0 = ((DocxReviewComment) other0.getFirst()).anchor;
                    if (anchor0 != null) {
                        startOffset0 = Integer.valueOf(anchor0.startOffset);
                    } else {
                        startOffset0 = Integer.MAX_VALUE;
                    }

                    kotlin.Pair other1 = (kotlin.Pair) object;
                    Integer startOffset1;
                    CommentAnchor anchor1 = ((DocxReviewComment) other1.getFirst()).anchor;
                    if (anchor1 != null) {
                        startOffset1 = Integer.valueOf(anchor1.startOffset);
                    } else {
                        startOffset1 = Integer.MAX_VALUE;
                    }

                    return DocumentUtils.compareNullable(startOffset0, startOffset1);
                }

                return i4;
            case 1:
                int i3 = ((CompositeComparator) this.comparator).compare(other, object);
                // The nested composite decides first; ties fall back to the Pairs' second
                // elements, which must be Comparable.
                if (i3 == 0) {
                    kotlin.Pair first = (kotlin.Pair) other;
                    Comparable second = (Comparable) first.getSecond();
                    kotlin.Pair second0 = ((kotlin.Pair) object);
                    Comparable second1 = (Comparable) second0.getSecond();
                    return DocumentUtils.compareNullable(second, second1);
                }

                return i3;
            case 2:
                result = ((LoaderComparator) this.comparator).compare(other, object);
                // Ties between recent entries are broken by display name, ignoring case.
                if (result == 0) {
                    String displayname0 = ((RecentEntry) other).displayName;
                    String displayName1 = ((RecentEntry) object).displayName;
                    return String.CASE_INSENSITIVE_ORDER.compare(displayname0, displayName1);
                }

                break;
            case 3:
                result = ((LoaderComparator) this.comparator).compare(other, object);
                if (result == 0) {
                    // The arguments are swapped here (object before other), which reverses the
                    // lastOpenedAt tie-break compared with the display-name case.
                    Long lastOpen0 = ((RecentEntry) object).lastOpenedAt;
                    Long lastOpen1 = ((RecentEntry) other).lastOpenedAt;
                    return DocumentUtils.compareNullable(lastOpen0, lastOpen1);
                }

                break;
            case 4:
                // Each number is mapped through the Check and the mapped values are compared; no
                // delegate comparator is consulted in this mode.
                long other0 = ((Number) other).longValue();
                Check check = (Check) this.comparator;
                return DocumentUtils.compareNullable(check.apply(other0), check.apply(((Number) object).longValue()));
            case 5:
                DirectoryEntry entry0 = (DirectoryEntry) other;
                CompoundFileReader reader = (CompoundFileReader) this.comparator;
                // workbook entries sort first
                int rank0 = !CompoundFileReader.isWorkbookEntry(reader, entry0) ? 1 : 0;
                DirectoryEntry entry1 = (DirectoryEntry) object;
                int rank1 = !CompoundFileReader.isWorkbookEntry(reader, entry1) ? 1 : 0;
                return DocumentUtils.compareNullable(rank0, rank1);
            default:
                int i = ((SortComparator) this.comparator).compare(other, object);
                if (i == 0) {
                    // As in mode 3, sizes are compared with the arguments swapped, so on a tie the
                    // reverse of size order decides.
                    long other2 = ((StreamInfo) object).size;
                    Long other3 = other2;
                    long object1 = ((StreamInfo) other).size;
                    Long object2 = object1;
                    return DocumentUtils.compareNullable(other3, object2);
                }

                return i;
        }

        return result;
    }
}
