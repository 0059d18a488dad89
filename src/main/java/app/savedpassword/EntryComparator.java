/*
 * Compares in one of three modes. It orders PasswordEntry objects by a rank of 0 to 2 taken from
 * their files and keywords, or ArchiveNode objects by a ProjectionComparator with a
 * case-insensitive name tie-break. Otherwise it orders integer indices by an OrderingComparator
 * with a SortKey position tie-break. What first and second hold changes with the mode.
 */
package app.savedpassword;

import app.billing2.ProjectionComparator;
import app.document3.SortKey;
import app.viewer4.ArchiveNode;
import app.xml.OrderingComparator;

import cab.CabIo;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class EntryComparator implements Comparator {
    public final int mode;
    public final Object first;
    public final Object second;

    public EntryComparator(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.mode) {
            case 0:
                // rank 0: a file matches, 1: a keyword occurs in the text, 2: neither
                String text = (String) this.second;
                String fileName = (String) this.first;
                PasswordEntry passwordEntry = (PasswordEntry) obj;
                int rank = 2;
                boolean fileMatch = false;
                List files = passwordEntry.files;
                // An empty file list skips the file scan, so that entry's rank can only be 1 or 2.
                if (files == null || !files.isEmpty()) {
                    Iterator it = files.iterator();
                    while (it.hasNext()) {
                        if (ie.t_2.I0((String) it.next(), fileName, true)) {
                            rank = 0;
                            fileMatch = true;
                            break;
                        }
                    }
                }
                // Keywords are tested only when no file matched, so a file hit always outranks a
                // keyword hit.
                if (!fileMatch) {
                    List keywords = passwordEntry.keywords;
                    if (!keywords.isEmpty()) {
                        Iterator keywordIt = keywords.iterator();
                        while (keywordIt.hasNext()) {
                            // A keyword that normalizes to an empty string is skipped, so a blank
                            // keyword can never lift the rank to 1.
                            String keyword = CabIo.normalize((String) keywordIt.next());
                            if (keyword.length() > 0 && ie.m_2.Y0(text, keyword, false)) {
                                rank = 1;
                                break;
                            }
                        }
                    }
                }
                Integer firstRank = Integer.valueOf(rank);
                // The second entry is ranked by the same steps; ranks are recomputed on every
                // comparison, not cached.
                PasswordEntry otherEntry = (PasswordEntry) other;
                int otherRank = 2;
                boolean otherFileMatch = false;
                List otherFiles = otherEntry.files;
                if (otherFiles == null || !otherFiles.isEmpty()) {
                    Iterator otherIt = otherFiles.iterator();
                    while (otherIt.hasNext()) {
                        if (ie.t_2.I0((String) otherIt.next(), fileName, true)) {
                            otherRank = 0;
                            otherFileMatch = true;
                            break;
                        }
                    }
                }
                if (!otherFileMatch) {
                    List otherKeywords = otherEntry.keywords;
                    if (!otherKeywords.isEmpty()) {
                        Iterator otherKeywordIt = otherKeywords.iterator();
                        while (otherKeywordIt.hasNext()) {
                            String keyword = CabIo.normalize((String) otherKeywordIt.next());
                            if (keyword.length() > 0 && ie.m_2.Y0(text, keyword, false)) {
                                otherRank = 1;
                                break;
                            }
                        }
                    }
                }
                // Both ranks go to sh.h_2.n; e.g. an entry with a matching file (rank 0) against
                // one whose keyword appears in the text (rank 1) passes 0 and 1.
                return sh.h_2.n(firstRank, Integer.valueOf(otherRank));
            case 1:
                // In mode 1 the ProjectionComparator decides first, and only a 0 result falls
                // through to the name comparison.
                int compare = ((ProjectionComparator) this.first).compare(obj, other);
                if (compare != 0) {
                    return compare;
                }
                kotlin.jvm.functions.Function1 nameOf = (kotlin.jvm.functions.Function1) this.second;
                // Names come from the Function1 in second, applied to each ArchiveNode, so
                // 'Report' and 'report' compare equal at this step.
                return String.CASE_INSENSITIVE_ORDER.compare((String) nameOf.invoke((ArchiveNode) obj), (String) nameOf.invoke((ArchiveNode) other));
            default:
                int result = ((OrderingComparator) this.first).compare(obj, other);
                // Ties are broken by SortKey positions, where obj and other are indices into the
                // list in second; e.g. indices 2 and 5 pass list.get(2).position and
                // list.get(5).position to sh.h_2.n.
                return result != 0 ? result : sh.h_2.n(Integer.valueOf(((SortKey) ((List) this.second).get(((Number) obj).intValue())).position), Integer.valueOf(((SortKey) ((List) this.second).get(((Number) other).intValue())).position));
        }
    }
}
