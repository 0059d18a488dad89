/*
 * Holds one comparison rule, picked by the integer kind fixed at construction, and reads delegate
 * as whatever type that rule needs: a comparator, a reader, a directory, a lambda, a style or an
 * Integer target. The delegate is cast only when compare runs. A kind paired with the wrong
 * delegate or element type therefore fails with ClassCastException during sorting, not at
 * construction. Because several kinds take another SortComparator2 as delegate, instances can be
 * nested to give multi-key orders. Any kind other than 0 to 28 falls to the default branch.
 */
package app.viewer4;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import app.document3.AppAction;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveMember;
import app.document3.FieldComparator;
import app.document3.FontEncoding;
import app.document3.GlyphStyle;
import codec.IndexedRecord;
import app.document3.Item;
import app.document3.MetadataLambda;
import app.document3.OrderingComparator;
import app.document3.PdfUtils;
import app.document3.Run;
import app.document3.Severity;
import codec.TextFragment;
import database.ValueHelpers;
import hwpx.CompoundFileReader;
import app.rtf.DirectoryEntry;
import hwpx.StreamInfo;
import odf.OdfSortComparator;
import odf.OdsCellEdit;
import odf.OdsCellFormatEdit;
import app.savedpassword.EntryComparator;

// Chained comparators: most kinds compare with the wrapped comparator first and break ties by a secondary key.
public final class SortComparator2 implements Comparator {
    /**
     * Selects the switch branch and is final, so an instance's rule never changes after
     * construction.
     */
    public final int kind;
    /**
     * Its expected type depends on kind and is checked by a cast on every compare call.
     */
    public final Object delegate;

    public SortComparator2(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 4 run identical code and expect Map.Entry elements whose keys are
                // OdsCellKey. When the delegate reports a tie, the two rows are handed to
                // sh.h_2.n.
                int compare = ((SortComparator) this.delegate).compare(obj3, obj4);
                return compare != 0 ? compare : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).row), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).row));
            case 1:
                // Kinds 1, 3 and 5 wrap another SortComparator2. For example, wrapping a kind 0
                // instance orders entries by its inner key, then row, then col.
                int compare2 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare2 != 0 ? compare2 : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).col), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).col));
            case 2:
                int compare3 = ((SortComparator) this.delegate).compare(obj3, obj4);
                return compare3 != 0 ? compare3 : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).row), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).row));
            case 3:
                int compare4 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare4 != 0 ? compare4 : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).col), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).col));
            case 4:
                int compare5 = ((SortComparator) this.delegate).compare(obj3, obj4);
                return compare5 != 0 ? compare5 : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).row), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).row));
            case 5:
                int compare6 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare6 != 0 ? compare6 : sh.h_2.n(Integer.valueOf(((OdsCellKey) ((Map.Entry) obj3).getKey()).col), Integer.valueOf(((OdsCellKey) ((Map.Entry) obj4).getKey()).col));
            case 6:
                int compare7 = ((EntryComparator) this.delegate).compare(obj3, obj4);
                // The tie-break truncates with intValue, so elements 3.7 and 3.2 both become 3 and
                // are left tied.
                return compare7 != 0 ? compare7 : sh.h_2.n(Integer.valueOf(((Number) obj3).intValue()), Integer.valueOf(((Number) obj4).intValue()));
            case 7:
                // Has no fallback key: each DirectoryEntry becomes 0 when isWorkbookEntry is true
                // and 1 otherwise, and those two flags are the only input to sh.h_2.n.
                return sh.h_2.n(!CompoundFileReader.isWorkbookEntry((CompoundFileReader) this.delegate, (DirectoryEntry) obj3) ? 1 : 0, !CompoundFileReader.isWorkbookEntry((CompoundFileReader) this.delegate, (DirectoryEntry) obj4) ? 1 : 0);
            case 8:
                int compare8 = ((hwpx.SortComparator) this.delegate).compare(obj3, obj4);
                // The tie-break passes obj4's size first, so the arguments are swapped compared
                // with most other kinds.
                return compare8 != 0 ? compare8 : sh.h_2.n(Long.valueOf(((StreamInfo) obj4).size), Long.valueOf(((StreamInfo) obj3).size));
            case 9:
                // Both elements are widened to long with longValue before they are passed to the
                // delegate's c.
                return sh.h_2.n(((l.a0_2) this.delegate).c(((Number) obj3).longValue()), ((l.a0_2) this.delegate).c(((Number) obj4).longValue()));
            case 10:
                int compare9 = ((OdfSortComparator) this.delegate).compare(obj3, obj4);
                // Kinds 10 and 12 break ties on rowIndex. Kinds 11 and 13 wrap a SortComparator2
                // and break the remaining ties on colIndex.
                return compare9 != 0 ? compare9 : sh.h_2.n(Integer.valueOf(((OdsCellEdit) obj3).rowIndex), Integer.valueOf(((OdsCellEdit) obj4).rowIndex));
            case 11:
                int compare10 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare10 != 0 ? compare10 : sh.h_2.n(Integer.valueOf(((OdsCellEdit) obj3).colIndex), Integer.valueOf(((OdsCellEdit) obj4).colIndex));
            case 12:
                int compare11 = ((OdfSortComparator) this.delegate).compare(obj3, obj4);
                return compare11 != 0 ? compare11 : sh.h_2.n(Integer.valueOf(((OdsCellFormatEdit) obj3).rowIndex), Integer.valueOf(((OdsCellFormatEdit) obj4).rowIndex));
            case 13:
                int compare12 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare12 != 0 ? compare12 : sh.h_2.n(Integer.valueOf(((OdsCellFormatEdit) obj3).colIndex), Integer.valueOf(((OdsCellFormatEdit) obj4).colIndex));
            case 14:
                int compare13 = ((OrderingComparator) this.delegate).compare(obj3, obj4);
                // Elements are kotlin.Pair values holding an AppAction as first. Kind 14 breaks
                // ties by title, and kind 15 then by id.value.
                return compare13 != 0 ? compare13 : sh.h_2.n(((AppAction) ((kotlin.Pair) obj3).getFirst()).title, ((AppAction) ((kotlin.Pair) obj4).getFirst()).title);
            case 15:
                int compare14 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                return compare14 != 0 ? compare14 : sh.h_2.n(((AppAction) ((kotlin.Pair) obj3).getFirst()).id.value, ((AppAction) ((kotlin.Pair) obj4).getFirst()).id.value);
            case 16:
                int compare15 = ((OrderingComparator) this.delegate).compare(obj3, obj4);
                // Archive members tied by the delegate fall back to their offset.
                return compare15 != 0 ? compare15 : sh.h_2.n(Long.valueOf(((ArchiveMember) obj3).offset), Long.valueOf(((ArchiveMember) obj4).offset));
            case 17:
                int compare16 = ((OrderingComparator) this.delegate).compare(obj3, obj4);
                // Records tied by the delegate fall back to their position.
                return compare16 != 0 ? compare16 : sh.h_2.n(Long.valueOf(((IndexedRecord) obj3).position), Long.valueOf(((IndexedRecord) obj4).position));
            case 18:
                int compare17 = ((OrderingComparator) this.delegate).compare(obj3, obj4);
                if (compare17 != 0) {
                    return compare17;
                }
                // Kind 18 breaks ties on the lowered entry names.
                String str = ((ArchiveEntryInfo) obj3).name;
                Locale locale = Locale.ROOT;
                String first = ValueHelpers.lowerCase(locale, "ROOT", str, locale, "toLowerCase(...)");
                // Locale.ROOT keeps the lowering independent of the default locale, so the order
                // does not change between machines.
                String lowerCase = ((ArchiveEntryInfo) obj4).name.toLowerCase(locale);
                ae.l_2.f(lowerCase, "toLowerCase(...)");
                return sh.h_2.n(first, lowerCase);
            case 19:
                // Entries map a relative path String to a File, and the delegate is a base
                // directory. Each entry scores as its value file's length minus the length of
                // base/key when that is a regular file. Otherwise it scores Long.MAX_VALUE. For
                // example, a 1500-byte value against an existing 1000-byte file scores 500.
                Map.Entry entry = (Map.Entry) obj3;
                ae.l_2.d(entry);
                Object key = entry.getKey();
                ae.l_2.f(key, "component1(...)");
                String str2 = (String) key;
                Object value = entry.getValue();
                ae.l_2.f(value, "component2(...)");
                File file = new File((File) this.delegate, str2);
                // Stays at Long.MAX_VALUE for the second entry unless its target turns out to be a
                // regular file.
                long j = Long.MAX_VALUE;
                // Both lengths come from File.length and cannot be negative, so their difference
                // stays within long range.
                long length = file.isFile() ? ((File) value).length() - file.length() : Long.MAX_VALUE;
                Map.Entry entry2 = (Map.Entry) obj4;
                ae.l_2.d(entry2);
                Object key2 = entry2.getKey();
                ae.l_2.f(key2, "component1(...)");
                String str3 = (String) key2;
                Object value2 = entry2.getValue();
                ae.l_2.f(value2, "component2(...)");
                File file2 = new File((File) this.delegate, str3);
                if (file2.isFile()) {
                    j = ((File) value2).length() - file2.length();
                }
                return sh.h_2.n(Long.valueOf(length), Long.valueOf(j));
            case 20:
                int compare18 = ((OrderingComparator) this.delegate).compare(obj3, obj4);
                // The tie-break passes obj4's second component first, so the arguments are swapped
                // compared with most kinds.
                return compare18 != 0 ? compare18 : sh.h_2.n((Comparable) ((kotlin.Triple) obj4).getSecond(), (Comparable) ((kotlin.Triple) obj3).getSecond());
            case 21:
                int compare19 = ((hwpx.SortComparator) this.delegate).compare(obj3, obj4);
                // Items tied by the delegate fall back to their numeric id.
                return compare19 != 0 ? compare19 : sh.h_2.n(Long.valueOf(((Item) obj3).id), Long.valueOf(((Item) obj4).id));
            case 22:
                // Calls the lambda once per element on every compare, passing obj4's level first,
                // so a costly lambda runs twice per comparison.
                return sh.h_2.n(((Severity) ((MetadataLambda) this.delegate).invoke(obj4)).level, ((Severity) ((MetadataLambda) this.delegate).invoke(obj3)).level);
            case 23:
                int compare20 = ((FieldComparator) this.delegate).compare(obj3, obj4);
                // Runs tied by the delegate fall back to the x coordinate of their position.
                return compare20 != 0 ? compare20 : sh.h_2.n(Float.valueOf(((Run) obj3).position.x), Float.valueOf(((Run) obj4).position.x));
            case 24:
                int compare21 = ((FieldComparator) this.delegate).compare(obj3, obj4);
                // Kinds 24 and 25 run identical code on TextFragment elements.
                return compare21 != 0 ? compare21 : sh.h_2.n(Float.valueOf(((TextFragment) obj3).position.x), Float.valueOf(((TextFragment) obj4).position.x));
            case 25:
                int compare22 = ((FieldComparator) this.delegate).compare(obj3, obj4);
                return compare22 != 0 ? compare22 : sh.h_2.n(Float.valueOf(((TextFragment) obj3).position.x), Float.valueOf(((TextFragment) obj4).position.x));
            case 26:
                // Each Pair's second FontEncoding is measured against the delegate style's font by
                // PdfUtils.compareFontNames. The two results are what reach sh.h_2.n.
                return sh.h_2.n(PdfUtils.compareFontNames(((GlyphStyle) this.delegate).font, (FontEncoding) ((kotlin.Pair) obj3).getSecond()), PdfUtils.compareFontNames(((GlyphStyle) this.delegate).font, (FontEncoding) ((kotlin.Pair) obj4).getSecond()));
            case 27:
                // The delegate is an Integer target, and each score is the distance between an
                // entry's value and it. The (long) widening comes before the subtraction, so a
                // value of Integer.MIN_VALUE with target 1 yields 2147483649 without int overflow.
                // With target 10, values 7 and 14 score 3 and 4.
                return sh.h_2.n(Long.valueOf(Math.abs((long) ((Number) ((Map.Entry) obj3).getValue()).intValue() - ((Integer) this.delegate).intValue())), Long.valueOf(Math.abs((long) ((Number) ((Map.Entry) obj4).getValue()).intValue() - ((Integer) this.delegate).intValue())));
            case 28:
                int compare23 = ((SortComparator2) this.delegate).compare(obj3, obj4);
                // Entry values must be Comparable, or the cast fails once the wrapped comparator
                // reports a tie.
                return compare23 != 0 ? compare23 : sh.h_2.n((Comparable) ((Map.Entry) obj3).getValue(), (Comparable) ((Map.Entry) obj4).getValue());
            default:
                // Covers every kind not listed above, including negative values. It expects a
                // codec.SortComparator delegate and Run elements, with ties broken on position.x.
                int compare24 = ((codec.SortComparator) this.delegate).compare(obj3, obj4);
                return compare24 != 0 ? compare24 : sh.h_2.n(Float.valueOf(((Run) obj3).position.x), Float.valueOf(((Run) obj4).position.x));
        }
    }
}
