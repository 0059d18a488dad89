/*
 * A Function2 that serves many small call sites sharing one captured List; mode decides how invoke
 * reads its two arguments. Several modes are composable bodies that take a composer and flags and
 * render the list or its size: file lists, action lists, plural headings and counts, or one text
 * row per string. Modes 2 to 4 take a source File and an OutputStream and hand the list to
 * ArchiveParser. Mode 5 rewrites a byte array through PdfObjectParser, and mode 10 searches a
 * CharSequence for the earliest of the list's strings. Each branch casts the arguments to what it
 * expects, so the mode must match the caller's argument types.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import app.document2.ArchiveParser;
import app.document2.PdfObjectParser;
import app.alert.InviteDialogs;
import app.review.PaywallKt;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.viewer3.ViewerUiKt;

public final class IncomingFilesAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Element type depends on mode. Modes 10 and the default read the elements as Strings; the
     * other modes only pass the list on or take its size.
     */
    public final List items;

    /**
     * The mode comes from the second int.
     */
    public IncomingFilesAction(int i, int i2, List list) {
        this.mode = i2;
        this.items = list;
    }

    public IncomingFilesAction(List list, int i) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Modes 0 and 1 make the same FileList call.
                BitmapDecoder.FileList(this.items, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BitmapDecoder.FileList(this.items, composer2, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 2: {
                // Modes 2 to 4 share one shape: they expect a File and an OutputStream and return
                // whatever their ArchiveParser call returns. Mode 2 first passes the list through
                // vd.o_2.n0 and vd.o_2.a1 and adds 90 as a final argument.
                File file = (File) obj;
                OutputStream outputStream = (OutputStream) obj2;
                le.k_2.g(file, "src");
                le.k_2.g(outputStream, "out");
                return ArchiveParser.copyToStream(file, outputStream, vd.o_2.a1(vd.o_2.n0(this.items)), 90);
            }
            case 3: {
                File file2 = (File) obj;
                OutputStream outputStream2 = (OutputStream) obj2;
                le.k_2.g(file2, "src");
                le.k_2.g(outputStream2, "out");
                return ArchiveParser.exportWithList(file2, outputStream2, this.items);
            }
            case 4: {
                File file3 = (File) obj;
                OutputStream outputStream3 = (OutputStream) obj2;
                le.k_2.g(file3, "src");
                le.k_2.g(outputStream3, "out");
                return ArchiveParser.exportEntries(file3, outputStream3, this.items);
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                ((Number) obj2).longValue();
                le.k_2.g(bytes, "standIn");
                byte[] replaced = PdfObjectParser.INSTANCE.replaceStandIn(bytes, this.items);
                // A null from replaceStandIn is returned as null rather than as a Pair, so callers
                // must handle null.
                if (replaced != null) {
                    return new kotlin.Pair(replaced, vd.v_2.g);
                }
                return null;
            }
            case 6: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                InviteDialogs.ActionList(this.items, composer3, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The list size both picks the plural form and fills its placeholder. For example,
                // three items give the form for 3, formatted with 3.
                if (composer4.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] objArr = new Object[1];
                    List list = this.items;
                    objArr[0] = Integer.valueOf(list.size());
                    PaywallKt.Heading(ne.b_2.R(R.plurals.viewer_incoming_files_title, list.size(), objArr, composer4), null, composer4, 0, 2);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                // Same size-driven plural as mode 7, but the text comes from BrowseStrings2
                // through LocalizedStrings. It is shown with a style copied from a value the
                // composer consumes, with k3.d0_2.m applied.
                if (composer5.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    StringKey stringKey = BrowseStrings2.browseSelectedCount;
                    Object[] objArr2 = new Object[1];
                    List list2 = this.items;
                    objArr2[0] = Integer.valueOf(list2.size());
                    b1.ub_2.b(LocalizedStrings.getPluralString(stringKey, list2.size(), objArr2, composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((b1.oc_2) composer5.consume(b1.pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changedFlags3 = ((Number) obj2).intValue();
                // Builds the heading from BROWSE_DELETE_ITEMS_TITLE, pluralised by the list size,
                // and shows it through PaywallKt.Heading as mode 7 does.
                if (composer6.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    StringKey stringKey2 = BrowseStrings.BROWSE_DELETE_ITEMS_TITLE;
                    Object[] objArr3 = new Object[1];
                    List list3 = this.items;
                    objArr3[0] = Integer.valueOf(list3.size());
                    PaywallKt.Heading(LocalizedStrings.getPluralString(stringKey2, list3.size(), objArr3, composer6), null, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 10: {
                // Finds the first delimiter at or after the start index; yields its index and length.
                CharSequence charSequence = (CharSequence) obj;
                // A negative start is allowed here. The single-delimiter path hands it straight to
                // te.n_2.M0, while the multi-delimiter path clamps it to 0 first.
                int startIndex = ((Number) obj2).intValue();
                le.k_2.g(charSequence, "$this$DelimitedRangesSequence");
                List list4 = this.items;
                kotlin.Pair found = null;
                // With exactly one delimiter, the search is a single call on that string. An empty
                // list takes the scanning path and returns null, because the inner loop has no
                // candidates to try.
                if (list4.size() == 1) {
                    String str = (String) vd.o_2.W0(list4);
                    int index = te.n_2.M0(charSequence, str, startIndex, false, 4);
                    found = index >= 0 ? new kotlin.Pair(Integer.valueOf(index), str) : null;
                } else {
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    int length = charSequence.length();
                    // The range runs to length inclusive, so a start equal to length still gets
                    // one pass. A start beyond length makes the range empty, and the scan is
                    // skipped.
                    kotlin.ranges.IntProgression progression = new kotlin.ranges.IntRange(startIndex, length);
                    // String input and other CharSequences run the same scan. Only the
                    // per-position test differs: te.u_2.j0 for String, te.n_2.b1 otherwise.
                    if (charSequence instanceof String) {
                        int last = progression.getLast();
                        int step = progression.getStep();
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                String match = null;
                                Iterator it = list4.iterator();
                                // Candidates are tried in list order and the first accepted one
                                // wins at this position. When two delimiters are accepted at the
                                // same index, the earlier list entry is reported.
                                while (it.hasNext()) {
                                    String candidate = (String) it.next();
                                    if (te.u_2.j0(0, startIndex, candidate.length(), candidate, (String) charSequence, false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new kotlin.Pair(Integer.valueOf(startIndex), match);
                                    break;
                                }
                                // The check comes before the increment, so the scan stops after
                                // testing the last index instead of stepping past it.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        int last2 = progression.getLast();
                        int step2 = progression.getStep();
                        if ((step2 > 0 && startIndex <= last2) || (step2 < 0 && last2 <= startIndex)) {
                            while (true) {
                                String match2 = null;
                                Iterator it2 = list4.iterator();
                                while (it2.hasNext()) {
                                    String candidate2 = (String) it2.next();
                                    if (te.n_2.b1(candidate2, 0, charSequence, startIndex, candidate2.length(), false)) {
                                        match2 = candidate2;
                                        break;
                                    }
                                }
                                if (match2 != null) {
                                    found = new kotlin.Pair(Integer.valueOf(startIndex), match2);
                                    break;
                                }
                                if (startIndex == last2) {
                                    break;
                                }
                                startIndex += step2;
                            }
                        }
                    }
                }
                // The matched string is replaced by its length. For example, a two-character
                // delimiter found at index 5 yields (5, 2).
                if (found != null) {
                    return new kotlin.Pair(found.getFirst(), Integer.valueOf(((String) found.getSecond()).length()));
                }
                return null;
            }
            default: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int changedFlags4 = ((Number) obj2).intValue();
                if (composer7.shouldExecute((changedFlags4 & 3) != 2, changedFlags4 & 1)) {
                    // The replace group wraps the loop, so the variable number of rows (one
                    // CachedLambdaB per string, in list order) forms a single group.
                    composer7.startReplaceGroup(-1292666335);
                    Iterator it3 = this.items.iterator();
                    while (it3.hasNext()) {
                        ViewerUiKt.CachedLambdaB((String) it3.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    }
                    composer7.endReplaceGroup();
                    y.a2_2.i(composer7, y.q2_2.g(v1.o_2.g, 16));
                } else {
                    composer7.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
