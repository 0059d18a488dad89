/*
 * Turns document blocks into short localized descriptions for accessibility. Each method collects
 * parts produced by Localizer.format with a DocumentIssueKind key, joins them into one string and
 * wraps the result in a semantics model. A paragraph gets heading, list-item and note-reference
 * parts, and a table gets a row and column count. A cell gets a position and span that are clamped
 * to the row and column counts of the TableSemanticsModel passed in, such as the one describeTable
 * returns.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chars.ButtonKt;
import app.compose.runtime.StateProducer;
import kotlin.Pair;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils;
import app.opener.DefaultValueProvider;
import app.ranges.ResultUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.richtext.AnnotationRange;
import app.util.Intrinsics;

public abstract class BlockDescriber {
    public static final StateProducer defaults;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(19);
        defaults = new StateProducer(defaultValueProvider);
    }

    /**
     * Parts are added in a fixed order: heading, then list item, then note references. They are
     * joined with "; ", and the description is null when no part was produced. The returned model
     * carries the heading level only when it is in 1..9.
     */
    public static final ParagraphSemanticsModel describeBlock(final TextRun textRun, final Localizer strings) {
        String labelText;
        String strF;
        Intrinsics.checkNotNullParameter(textRun, "block");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Integer numValueOf = textRun.headingLevel;
        if (numValueOf != null) {
            int iIntValue = numValueOf.intValue();
            // Levels outside 1..9 are dropped. For example, 0 or 12 become null, so no heading
            // part is added and the model reports no level.
            if (1 > iIntValue || iIntValue >= 10) {
                numValueOf = null;
            }
        } else {
            numValueOf = null;
        }
        ArrayList arrayList = new ArrayList(2);
        if (numValueOf != null) {
            arrayList.add(strings.format(DocumentIssueKind.Heading, Integer.valueOf(numValueOf.intValue())));
        }
        String str = textRun.listText;
        // The list text is trimmed first, and text that is empty after trimming yields no
        // list-item part at all.
        if (str != null && (strF = StringUtils.trim(str).toString()) != null) {
            if (strF.length() <= 0) {
                strF = null;
            }
            if (strF == null) {
                labelText = null;
            } else {
                // Only the first 40 characters are kept, each whitespace character becomes a plain
                // space, and the result is trimmed again. For example, a 45-character marker
                // yields its first 40 characters plus "…". A marker that is only spaces after this
                // becomes null.
                String limitChars = StringUtils.take(40, strF);
                ArrayList arrayList2 = new ArrayList(limitChars.length());
                int i = 0;
                while (i < limitChars.length()) {
                    char cCharAt = limitChars.charAt(i);
                    if (ButtonKt.isWhitespace(cCharAt)) {
                        cCharAt = ' ';
                    }
                    arrayList2.add(Character.valueOf(cCharAt));
                    i++;
                }
                String string = StringUtils.trim(ListUtils.join(arrayList2, "", null, null, null, 62)).toString();
                if (string.length() == 0) {
                    string = null;
                } else if (strF.length() > 40) {
                    string = string.concat("…");
                }
                labelText = string;
            }
        } else {
            labelText = null;
        }
        if (labelText != null) {
            Integer num = textRun.listNumber;
            // A list number of zero or below is treated as missing, and a missing number is passed
            // to the format as "".
            if (num != null && num.intValue() <= 0) {
                num = null;
            }
            String string2 = num != null ? String.valueOf(num.intValue()) : null;
            if (string2 == null) {
                string2 = "";
            }
            Integer num2 = textRun.listLevel;
            // A list level outside 1..9 is passed as "", like a missing level.
            String string3 = (num2 == null || 1 > num2.intValue() || num2.intValue() >= 10) ? null : String.valueOf(num2.intValue());
            arrayList.add(strings.format(DocumentIssueKind.ListItem, string2, string3 != null ? string3 : "", labelText));
        }
        AnnotatedString content = textRun.content;
        String text = content.getText();
        List contentList;
        // For text over 65536 characters, note annotations are not scanned and no reference parts
        // are added.
        if (text.length() > 65536) {
            contentList = EmptyList.INSTANCE;
        } else {
            // Footnote ranges are tagged false and endnote ranges true, so that after merging, the
            // flag still tells the two apart when the label is formatted.
            Iterable footnotes = content.annotations(0, "docx-footnote", text.length());
            ArrayList footnoteList = new ArrayList(CollectionUtils.sizeOrDefault(footnotes, 10));
            for (AnnotationRange range : (Iterable<AnnotationRange>) footnotes) {
                footnoteList.add(new kotlin.Pair(Boolean.FALSE, range));
            }
            Iterable endnotes = content.annotations(0, "docx-endnote", text.length());
            ArrayList endnoteList = new ArrayList(CollectionUtils.sizeOrDefault(endnotes, 10));
            for (AnnotationRange range : (Iterable<AnnotationRange>) endnotes) {
                endnoteList.add(new kotlin.Pair(Boolean.TRUE, range));
            }
            // At most 16 note references, in the order given by the comparator.
            Iterable ordered = ListUtils.take(ListUtils.sortedWith(ListUtils.plus(footnoteList, endnoteList), new BlockComparators(0)), 16);
            ArrayList references = new ArrayList();
            for (kotlin.Pair pair : (Iterable<kotlin.Pair>) ordered) {
                Boolean isEndnote = (Boolean) pair.getFirst();
                AnnotationRange range = (AnnotationRange) pair.getSecond();
                int start = range.start;
                int end = range.end;
                // The label is the annotated span, sanitized and trimmed. Only an empty span uses
                // the fallback below.
                String label = StringUtils.trim(TextSanitizer.sanitize(content.subSequence(start, end))).toString();
                if (label.length() == 0) {
                    // Falls back to the first word after the reference.
                    String rest = text.substring(end);
                    String word = StringUtils.trimStart(rest).toString();
                    int length = word.length();
                    // The word ends at the first whitespace and is then cut to 4 characters. For
                    // example, if the text after the span is "  12abc def", the word is "12abc"
                    // and the label is "12ab".
                    for (int index = 0; index < length; index++) {
                        if (ButtonKt.isWhitespace(word.charAt(index))) {
                            word = word.substring(0, index);
                            break;
                        }
                    }
                    label = StringUtils.take(4, word);
                }
                // References whose label is still empty after the fallback are dropped.
                if (label.length() > 0) {
                    references.add(new kotlin.Pair(isEndnote, label));
                }
            }
            contentList = references;
        }
        // Each kept reference adds one part, keyed EndnoteReference or FootnoteReference by its
        // flag.
        for (kotlin.Pair pair2 : (List<kotlin.Pair>) contentList) {
            boolean isEndnote = (Boolean) pair2.getFirst();
            arrayList.add(strings.format(isEndnote ? DocumentIssueKind.EndnoteReference : DocumentIssueKind.FootnoteReference, (String) pair2.getSecond()));
        }
        return new ParagraphSemanticsModel(numValueOf, !arrayList.isEmpty() ? ListUtils.join(arrayList, "; ", null, null, null, 62) : null);
    }

    /**
     * i and i2 are the zero-based row and column, and the cell's start and end serve as row span
     * and column span. Row and column are clamped into the table, with the upper bound floored at
     * 0 for an empty table. Each span is clamped to 1 up to the rows or columns left. For example,
     * with 5 rows, row 7 becomes 4 and a row span of 3 becomes 1. The returned row, column and
     * spans are these clamped values.
     */
    public static final TableCellSemantics describeCell(TableSemanticsModel tableSemanticsModel, int i, int i2, TextLineStyle textLineStyle, boolean z, Localizer localizer) {
        int columnCount = tableSemanticsModel.columnCount;
        Intrinsics.checkNotNullParameter(textLineStyle, "cell");
        Intrinsics.checkNotNullParameter(localizer, "strings");
        int i4 = tableSemanticsModel.rowCount;
        int iA = ResultUtils.coerceIn(i, 0, i4 - 1 < 0 ? 0 : i4 - 1);
        int iA2 = ResultUtils.coerceIn(i2, 0, columnCount - 1 < 0 ? 0 : columnCount - 1);
        int iA3 = ResultUtils.coerceIn(textLineStyle.start, 1, i4 - iA < 1 ? 1 : i4 - iA);
        int iA4 = ResultUtils.coerceIn(textLineStyle.end, 1, columnCount - iA2 < 1 ? 1 : columnCount - iA2);
        ArrayList arrayList = new ArrayList(4);
        if (z) {
            arrayList.add(localizer.format(DocumentIssueKind.HeaderCell, new Object[0]));
        }
        // Row and column are reported one-based, together with the table totals. Span parts appear
        // only for spans above 1, and all parts are joined with ", ".
        arrayList.add(localizer.format(DocumentIssueKind.CellRow, Integer.valueOf(iA + 1), Integer.valueOf(i4)));
        arrayList.add(localizer.format(DocumentIssueKind.CellColumn, Integer.valueOf(iA2 + 1), Integer.valueOf(columnCount)));
        if (iA3 > 1) {
            arrayList.add(localizer.format(DocumentIssueKind.SpanRows, Integer.valueOf(iA3)));
        }
        if (iA4 > 1) {
            arrayList.add(localizer.format(DocumentIssueKind.SpanColumns, Integer.valueOf(iA4)));
        }
        return new TableCellSemantics(iA, iA3, iA2, iA4, ListUtils.join(arrayList, ", ", null, null, null, 62));
    }

    /**
     * The column count is the larger of the number of column weights and the widest row. Each cell
     * counts as its span clamped to 1..256, and both the running sum and the result are capped at
     * 16384. For example, 3 weights with rows whose spans are [1,2,2] and [1,1] give 5 columns.
     * With no rows, the weight count is used.
     */
    public static final TableSemanticsModel describeTable(ColumnLayoutData columnLayoutData, Localizer localizer) {
        Intrinsics.checkNotNullParameter(columnLayoutData, "table");
        Intrinsics.checkNotNullParameter(localizer, "strings");
        int size = columnLayoutData.columnWeights.size();
        List list = columnLayoutData.items;
        Integer numValueOf = null;
        Iterator it = list.iterator();
        boolean zHasNext = it.hasNext();
        if (zHasNext) {
            // Widest row, counting column spans, capped at 16384.
            Iterator it2 = ((TableRow) it.next()).cells.iterator();
            int iA = 0;
            while (it2.hasNext()) {
                iA += ResultUtils.coerceIn(((TextLineStyle) it2.next()).end, 1, 256);
                if (iA > 16384) {
                    iA = 16384;
                }
            }
            numValueOf = Integer.valueOf(iA);
            while (it.hasNext()) {
                Iterator it3 = ((TableRow) it.next()).cells.iterator();
                int iA2 = 0;
                while (it3.hasNext()) {
                    iA2 += ResultUtils.coerceIn(((TextLineStyle) it3.next()).end, 1, 256);
                    if (iA2 > 16384) {
                        iA2 = 16384;
                    }
                }
                Integer numValueOf2 = Integer.valueOf(iA2);
                if (numValueOf.compareTo(numValueOf2) < 0) {
                    numValueOf = numValueOf2;
                }
            }
        }
        int iMax = Math.max(size, numValueOf != null ? numValueOf.intValue() : 0);
        if (iMax > 16384) {
            iMax = 16384;
        }
        int size2 = list.size();
        // The description is formatted from the number of rows and the computed column count, and
        // both are stored in the model.
        String description = localizer.format(DocumentIssueKind.Table, Integer.valueOf(size2), Integer.valueOf(iMax));
        return new TableSemanticsModel(size2, description, iMax);
    }
}
