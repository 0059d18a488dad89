/*
 * Multi-purpose Comparator whose kind chooses one of five orderings, with first and second
 * supplying that ordering's inputs. Kinds 0 to 3 act as tie-breakers: they defer to a wrapped
 * comparator held in first and consult second only when that comparator returns 0. The default
 * kind ranks PasswordEntry objects against a token and a keyword, so that file hits sort before
 * keyword hits and keyword hits sort before the rest.
 */
package app.viewer;

import app.document2.OutlineEntry;
import app.document2.ProbeFunction;
import app.document2.RuleCatalog;
import app.document2.SortComparator3;
import app.document5.DocumentUtils;
import app.passwords.PasswordEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import odf.ChainedComparator;

public final class ItemComparator implements Comparator {
    /**
     * Chooses the ordering in compare; any value other than 0 to 3 uses the PasswordEntry ranking.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemComparator(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Function1 nameSelector = (Function1) this.second;
                int result = ((ChainedComparator) this.first).compare(a, b);
                if (result == 0) {
                    String s1 = (String) nameSelector.invoke((ArchiveNode) a);
                    String s2 = (String) nameSelector.invoke((ArchiveNode) b);
                    // Ties are broken by the names that nameSelector returns, ignoring case, so
                    // "apple" and "Apple" compare equal and both sort before "Banana".
                    result = String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
                }
                return result;
            }
            case 1: {
                List entries = (List) this.second;
                // Here a and b are indices into entries, and on a tie compareNullable compares the
                // outline levels of the entries at those indices.
                int result = ((IndexComparator) this.first).compare(a, b);
                return result == 0
                        ? DocumentUtils.compareNullable(Integer.valueOf(((OutlineEntry) entries.get(((Number) a).intValue())).level),
                        Integer.valueOf(((OutlineEntry) entries.get(((Number) b).intValue())).level)) : result;
            }
            case 2: {
                Integer maxValue = Integer.MAX_VALUE;
                ProbeFunction selector = (ProbeFunction) this.second;
                int result = ((SortComparator3) this.first).compare(a, b);
                if (result == 0) {
                    // Codes missing from the catalog sort last.
                    ArrayList codes = RuleCatalog.codes;
                    // indexOf returns -1 for an absent code, which becomes null and then
                    // Integer.MAX_VALUE; e.g. with codes [X, Y], X ranks 0, Y ranks 1 and an
                    // unknown code ranks 2147483647.
                    int indexA = codes.indexOf(selector.invoke(a));
                    Integer rankA = indexA;
                    Integer rankB = null;
                    if (indexA < 0) {
                        rankA = null;
                    }
                    if (rankA == null) {
                        rankA = maxValue;
                    }
                    // b gets the same treatment: a non-negative index is kept, and otherwise
                    // MAX_VALUE is substituted at the comparison.
                    int indexB = codes.indexOf(selector.invoke(b));
                    Integer boxedB = indexB;
                    if (indexB >= 0) {
                        rankB = boxedB;
                    }
                    result = DocumentUtils.compareNullable(rankA, rankB != null ? rankB : maxValue);
                }
                return result;
            }
            case 3: {
                ProbeFunction selector = (ProbeFunction) this.second;
                // first is another ItemComparator, so kind 3 can chain onto any of these orderings
                // before it falls back to comparing the selector's Comparable values.
                int result = ((ItemComparator) this.first).compare(a, b);
                return result == 0 ? DocumentUtils.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b)) : result;
            }
            default: {
                // Rank 0: a file matches the token; rank 1: a keyword prefixes the query; rank 2: neither.
                String keyword = (String) this.second;
                String token = (String) this.first;
                PasswordEntry entryA = (PasswordEntry) a;
                List filesA = entryA.files;
                // rankB starts at 2, so every early return below compares against "no match"
                // unless a file or keyword test for b has changed it.
                int rankB = 2;
                int rankA;
                rankedA:
                {
                    noFileMatchA:
                    {
                        // An empty files list skips straight to the keyword check; otherwise the
                        // do-while stops at the first file for which te.u_2.h0 with token returns
                        // true.
                        if (filesA == null || !filesA.isEmpty()) {
                            Iterator iterator = filesA.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noFileMatchA;
                                }
                            } while (!te.u_2.h0((String) iterator.next(), token, true));
                            rankA = 0;
                            break rankedA;
                        }
                    }
                    List keywordsA = entryA.keywords;
                    noKeywordMatchA:
                    {
                        if (!keywordsA.isEmpty()) {
                            Iterator iterator = keywordsA.iterator();
                            String normalized;
                            do {
                                if (!iterator.hasNext()) {
                                    break noKeywordMatchA;
                                }
                                // Each keyword goes through x9.g_2.c; empty results are skipped,
                                // and the first one for which te.n_2.x0 with keyword returns true
                                // gives rank 1.
                                normalized = x9.g_2.c((String) iterator.next());
                            } while (normalized.length() <= 0 || !te.n_2.x0(keyword, normalized, false));
                            rankA = 1;
                            break rankedA;
                        }
                    }
                    rankA = 2;
                }
                Integer boxedRankA = rankA;
                PasswordEntry entryB = (PasswordEntry) b;
                List filesB = entryB.files;
                noFileMatchB:
                {
                    // Entry b is ranked the same way, but each outcome returns at once instead of
                    // storing a rank; e.g. a with a file hit (0) and b with only a keyword hit (1)
                    // compare as 0 against 1.
                    if (filesB == null || !filesB.isEmpty()) {
                        Iterator iterator = filesB.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noFileMatchB;
                            }
                        } while (!te.u_2.h0((String) iterator.next(), token, true));
                        rankB = 0;
                        return DocumentUtils.compareNullable(boxedRankA, rankB);
                    }
                }
                List keywordsB = entryB.keywords;
                if (!keywordsB.isEmpty()) {
                    Iterator iterator = keywordsB.iterator();
                    String normalized;
                    do {
                        if (!iterator.hasNext()) {
                            // All keywords were checked without a hit, so rankB is still 2.
                            return DocumentUtils.compareNullable(boxedRankA, rankB);
                        }
                        normalized = x9.g_2.c((String) iterator.next());
                    } while (normalized.length() <= 0 || !te.n_2.x0(keyword, normalized, false));
                    rankB = 1;
                }
                return DocumentUtils.compareNullable(boxedRankA, rankB);
            }
        }
    }
}
