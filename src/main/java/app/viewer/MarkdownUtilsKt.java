/*
 * Builds Markdown editing results: each toggle takes the text, a selection given by two offsets in
 * either order, and a marker, and returns a TextEdit holding the new text and the new selection.
 * Line-based toggles collect line starts with lineStartsIn, turn them into LineEdit records, and
 * pass them to applyEdits, which rebuilds the text in one pass and moves both selection ends
 * through adjustOffset. Inline wrapping is handled directly by toggleWrap. The static rule list
 * pairs string keys with MarkdownEditAction callbacks, and the smaller helpers scan for line
 * bounds, list and task markers, and table rows.
 */
package app.viewer;

import app.input.InputUtilsKt;
import app.navigation.ListFactory;
import app.navigation.MathUtils;
import app.strings.MediaStrings;
import app.strings.StringKey;
import constants.CollectionUtils2;
import constants.IterableUtils;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import strings.BuilderAppender;
import kotlin.text.Regex;
import text3.StringUtils2;
import textcut.SubstringHelper;
import textjoin.ConcatHelper;

public abstract class MarkdownUtilsKt {
    /**
     * Rules made with prefixRule carry a literal marker string and no label key, while those made
     * with blockRule carry a label key instead; each pairs an action string key with its edit
     * callback.
     */
    public static final List blockRules = ListFactory.listOf(new ToolAction[]{blockRule(MediaStrings.MD_LABEL_BOLD, MediaStrings.MD_ACTION_BOLD, new MarkdownEditAction(10)), blockRule(MediaStrings.MD_LABEL_ITALIC, MediaStrings.MD_ACTION_ITALIC, new MarkdownEditAction(25)), blockRule(MediaStrings.MD_LABEL_HEADING, MediaStrings.MD_ACTION_HEADING, new MarkdownEditAction(26)), blockRule(MediaStrings.MD_LABEL_LINK, MediaStrings.MD_ACTION_INSERT_LINK, new MarkdownEditAction(11)), blockRule(MediaStrings.MD_LABEL_IMAGE, MediaStrings.MD_ACTION_INSERT_IMAGE, new MarkdownEditAction(12)), blockRule(MediaStrings.MD_LABEL_FOOTNOTE, MediaStrings.MD_ACTION_INSERT_FOOTNOTE, new MarkdownEditAction(13)), prefixRule("`", MediaStrings.MD_ACTION_CODE, new MarkdownEditAction(14)), prefixRule("```", MediaStrings.MD_ACTION_CODE_BLOCK, new MarkdownEditAction(15)), prefixRule("\u2022", MediaStrings.MD_ACTION_BULLET_LIST, new MarkdownEditAction(16)), prefixRule("[ ]", MediaStrings.MD_ACTION_TASK_LIST, new MarkdownEditAction(17)), prefixRule("1.", MediaStrings.MD_ACTION_NUMBERED_LIST, new MarkdownEditAction(18)), prefixRule(">", MediaStrings.MD_ACTION_QUOTE, new MarkdownEditAction(19)), blockRule(MediaStrings.MD_LABEL_CALLOUT, MediaStrings.MD_ACTION_CALLOUT, new MarkdownEditAction(20)), blockRule(MediaStrings.MD_LABEL_TABLE, MediaStrings.MD_ACTION_INSERT_TABLE, new MarkdownEditAction(21)), blockRule(MediaStrings.MD_LABEL_FRONT_MATTER, MediaStrings.MD_ACTION_FRONT_MATTER, new MarkdownEditAction(22)), prefixRule("---", MediaStrings.MD_ACTION_HORIZONTAL_RULE, new MarkdownEditAction(23)), blockRule(MediaStrings.MD_LABEL_STRIKETHROUGH, MediaStrings.MD_ACTION_STRIKETHROUGH, new MarkdownEditAction(24))});
    /**
     * Matches a callout header line such as "> [!NOTE]" or ">[!TIP] Title"; the space after '>' is
     * optional, and any text after the bracket must start with whitespace.
     */
    public static final Regex noteMarkerPattern = new Regex("> ?\\[!(NOTE|TIP|IMPORTANT|WARNING|CAUTION)](?:\\s+.*)?");
    /**
     * Matches a footnote reference such as "[^3]" and captures the digits as group 1.
     */
    public static final Regex footnoteRefPattern = new Regex("\\[\\^(\\d+)]");

    /**
     * Edits must be sorted by lineStart and must not overlap, because each copy starts where the
     * previous edit's removed range ended; out of order, the copy range runs backwards and
     * StringBuilder throws. The selection ends i and i2 are offsets in the original text.
     */
    public static final TextEdit applyEdits(int i, int i2, String str, List list) {
        int i3 = 0;
        int length = str.length();
        // Sums only the inserted lengths to size the builder; removals are not subtracted, so the
        // capacity can exceed the final length.
        Iterator it = list.iterator();
        int i4 = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LineEdit lineEdit = (LineEdit) it.next();
            String str3 = lineEdit.insert;
            i4 += str3.length();
        }
        StringBuilder sb = new StringBuilder(i4 + length);
        for (LineEdit lineEdit2 : (List<LineEdit>) list) {
            sb.append(str, i3, lineEdit2.lineStart);
            sb.append(lineEdit2.insert);
            // Skips the removed characters so the next copy resumes right after them.
            i3 = lineEdit2.lineStart + lineEdit2.removeLen;
        }
        sb.append(str, i3, str.length());
        String sb2 = sb.toString();
        // Both selection ends are mapped from the original text, not from the rebuilt one.
        int iAdjustOffset = adjustOffset(i, list);
        int iAdjustOffset2 = adjustOffset(i2, list);
        return new TextEdit(sb2, iAdjustOffset, iAdjustOffset2);
    }

    /**
     * Scans back from i-1, so an offset just after a newline stays on its own line; for "ab\ncd",
     * i=3 and i=4 both give 3, and any offset on the first line gives 0.
     */
    public static final int lineStart(int i, String str) {
        int i2 = MathUtils.coerceIn(i, 0, str.length()) - 1;
        while (i2 >= 0 && str.charAt(i2) != '\n') {
            i2--;
        }
        return i2 + 1;
    }

    /**
     * Returns the index of the newline that ends the line at i, or the text length on the last
     * line; nextLineStart turns that index into the following line's start.
     */
    public static final int lineEnd(int i, String str) {
        int i2 = MathUtils.coerceIn(i, 0, str.length());
        while (i2 < str.length() && str.charAt(i2) != '\n') {
            i2++;
        }
        return i2;
    }

    /**
     * Returns the length of a marker made of one or more digits, a dot and a space at i, else 0;
     * for "12. x" at 0 the digits end at 2 and '.' and ' ' follow, so it returns 4. A dot at the
     * very end of the text gives 0 because the space is required.
     */
    public static final int orderedMarkerLength(int i, String str) {
        int i2 = i;
        while (i2 < str.length() && Character.isDigit(str.charAt(i2))) {
            i2++;
        }
        if (i2 != i) {
            int i3 = i2 + 1;
            if (i3 < str.length() && str.charAt(i2) == '.' && str.charAt(i3) == ' ') {
                return (i2 + 2) - i;
            }
        }
        return 0;
    }

    // Maps an offset in the original text to the matching offset after the edits are applied.
    public static final int adjustOffset(int i, List list) {
        int i2 = i;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LineEdit lineEdit = (LineEdit) it.next();
            String str = lineEdit.insert;
            int i3 = lineEdit.removeLen;
            // Only edits starting at or before the offset move it; the comparisons use the
            // original i while i2 accumulates the shifts.
            if (i >= lineEdit.lineStart) {
                int length2 = lineEdit.lineStart;
                // An offset exactly at an edit's start moves past a pure insertion, so a caret at
                // a line start ends up after an added prefix, but it stays put when text is
                // removed there.
                if (i == length2) {
                    if (i3 == 0) {
                        i2 += str.length();
                    }
                } else if (i >= length2 + i3) {
                    i2 += str.length() - i3;
                } else {
                    // Inside a removed range the offset is pulled to the end of the inserted text;
                    // removing "> " at 0 and at 10, offset 11 first shifts by -2 to 9, then by
                    // 10+0-11 to 8, the new start of that line.
                    i2 += (lineEdit.lineStart + str.length()) - i;
                }
            }
        }
        return i2;
    }

    /**
     * Counts consecutive '*' forward from i when z is true, or backward from i-1 when it is false,
     * stopping at either end of the text.
     */
    public static final int countRunOfStars(String str, boolean z, int i) {
        int i2 = z ? i : i - 1;
        int iM = z ? 1 : -1;
        int i3 = 0;
        while (i2 >= 0 && i2 < str.length() && str.charAt(i2) == '*') {
            i3++;
            i2 += iM;
        }
        return i3;
    }

    // Removes the marker when the selection or its surroundings are already wrapped, otherwise wraps the selection.
    public static final TextEdit toggleWrap(int i, int i2, String str, String str2) {
        // Clamping and ordering let callers pass a reversed or out-of-range selection.
        int iT = MathUtils.coerceIn(Math.min(i, i2), 0, str.length());
        int iT2 = MathUtils.coerceIn(Math.max(i, i2), 0, str.length());
        int length = str2.length();
        String strSubstring = str.substring(iT, iT2);
        // The selection itself includes the markers. For "*", the star runs at both ends must be
        // odd, so a selected "**b**" is not read as italic, while "***b***" is.
        if (strSubstring.length() >= str2.length() * 2 && StringUtils2.startsWith(strSubstring, str2, false) && StringUtils2.endsWith(strSubstring, str2, false) && (!str2.equals("*") || (countRunOfStars(strSubstring, true, 0) % 2 == 1 && countRunOfStars(strSubstring, false, strSubstring.length()) % 2 == 1))) {
            String strSubstring2 = SubstringHelper.cutEnds(strSubstring, length, length, "substring(...)");
            String strSubstring6 = str.substring(0, iT);
            // The new selection covers the unwrapped inner text, which is shorter by two marker
            // lengths.
            return new TextEdit(ConcatHelper.concat(strSubstring6, strSubstring2, InputUtilsKt.substringChecked(iT2, strSubstring6, "substring(...)", str, "substring(...)")), iT, iT2 - (length * 2));
        }
        int length5 = str2.length();
        // The markers sit just outside the selection; the bounds checks keep both regionMatches
        // inside the text. With "*", selecting "bold" inside "**bold**" finds even runs, so it
        // falls through and wraps, giving "***bold***".
        if (iT >= length5 && length5 + iT2 <= str.length() && StringUtils2.regionMatches(iT - length5, 0, length5, str, str2, false) && StringUtils2.regionMatches(iT2, 0, length5, str, str2, false) && (!str2.equals("*") || (countRunOfStars(str, false, iT) % 2 == 1 && countRunOfStars(str, true, iT2) % 2 == 1))) {
            String strSubstring3 = str.substring(0, iT - length);
            String strSubstring4 = str.substring(length + iT2);
            // Both selection ends shift left by one marker length so they stay on the same
            // characters.
            return new TextEdit(strSubstring3 + strSubstring + strSubstring4, iT - length, iT2 - length);
        }
        // Wraps the selection; "abc" fully selected with "**" becomes "**abc**" with the selection
        // at 2..5.
        String strSubstring5 = str.substring(0, iT);
        return new TextEdit(BuilderAppender.concat2(strSubstring5, str2, strSubstring, str2, InputUtilsKt.substringChecked(iT2, strSubstring5, "substring(...)", str, "substring(...)")), length + iT, iT2 + length);
    }

    /**
     * Needs all six characters of "- [ ] ", including the trailing space, so "- [ ]" at the very
     * end of the text gives None.
     */
    public static final CheckState parseTaskMarker(int i, String str) {
        int length = str.length();
        CheckState checkState = CheckState.None;
        if (i + 6 > length) {
            return checkState;
        }
        if (str.charAt(i) != '-' || str.charAt(i + 1) != ' ' || str.charAt(i + 2) != '[' || str.charAt(i + 4) != ']' || str.charAt(i + 5) != ' ') {
            return checkState;
        }
        char cCharAt = str.charAt(i + 3);
        if (cCharAt != ' ') {
            return (cCharAt == 'X' || cCharAt == 'x') ? CheckState.Checked : checkState;
        }
        return CheckState.Unchecked;
    }

    // Removes the prefix from every selected line if all of them have it, otherwise adds it to the lines lacking it.
    public static final TextEdit togglePrefix(int i, int i2, String str, String str2) {
        int i3 = 0;
        int iT = MathUtils.coerceIn(Math.min(i, i2), 0, str.length());
        int iT2 = MathUtils.coerceIn(Math.max(i, i2), 0, str.length());
        // lineStartsIn always holds at least the first line, so z ends true only when every listed
        // line starts with the prefix.
        ArrayList arrayListLineStartsIn = lineStartsIn(iT, iT2, str);
        boolean z = arrayListLineStartsIn.isEmpty();
        if (!arrayListLineStartsIn.isEmpty()) {
            Iterator it = arrayListLineStartsIn.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                }
                if (!StringUtils2.startsWithAt(str, false, str2, ((Number) it.next()).intValue())) {
                    break;
                }
            }
        }
        if (z) {
            // Each removal takes exactly the prefix length from a line start; the starts come in
            // ascending order, which meets the ordering rule of applyEdits.
            ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayListLineStartsIn, 10));
            for (Object num : arrayListLineStartsIn) {
                arrayList.add(new LineEdit(((Number) num).intValue(), str2.length(), ""));
            }
            return applyEdits(iT, iT2, str, arrayList);
        }
        // Lines that already have the prefix are left alone, so toggling "> " on "> a\nb" gives ">
        // a\n> b" rather than doubling the first marker.
        ArrayList insertPositions = new ArrayList();
        for (Object num2 : arrayListLineStartsIn) {
            if (!StringUtils2.startsWithAt(str, false, str2, ((Number) num2).intValue())) {
                insertPositions.add(num2);
            }
        }
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(insertPositions, 10));
        Iterator it2 = insertPositions.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new LineEdit(((Number) it2.next()).intValue(), i3, str2));
        }
        return applyEdits(iT, iT2, str, arrayList2);
    }

    // Start offsets of every line touched by the range [i, i2).
    public static final ArrayList lineStartsIn(int i, int i2, String str) {
        // A line counts only if its start lies before i2, so a selection ending just after a
        // newline leaves out the next line; in "ab\ncd\nef", range 1..4 gives [0, 3] but 1..3
        // gives [0]. An empty range still yields the caret's line.
        int iLineStart = lineStart(i, str);
        ArrayList arrayListNewArrayListOf = ListFactory.arrayListOf(new Integer[]{Integer.valueOf(iLineStart)});
        int iIntValue = ((Number) arrayListNewArrayListOf.get(0)).intValue();
        while (true) {
            int i3 = iIntValue + 1;
            if (i3 >= i2) {
                return arrayListNewArrayListOf;
            }
            if (str.charAt(iIntValue) == '\n') {
                arrayListNewArrayListOf.add(Integer.valueOf(i3));
            }
            iIntValue = i3;
        }
    }

    /**
     * Returns null when i is at the end of the text or at any character other than a newline.
     */
    public static final Integer nextLineStart(int i, String str) {
        if (i < str.length() && str.charAt(i) == '\n') {
            return Integer.valueOf(i + 1);
        }
        return null;
    }

    public static final ToolAction blockRule(StringKey stringKey, StringKey stringKey2, Function3 editCallback) {
        return new ToolAction(null, stringKey, stringKey2, editCallback);
    }

    public static final ToolAction prefixRule(String str, StringKey stringKey, Function3 editCallback) {
        return new ToolAction(str, null, stringKey, editCallback);
    }

    /**
     * Writes one table row as "| ", the cells joined by " | ", then " |", with each cell passed
     * through a NodeGroup built from z; cells "a" and "b" give "| a | b |" if that leaves them
     * unchanged.
     */
    public static final void appendTableRow(StringBuilder sb, List list, boolean z) {
        sb.append("| ");
        sb.append(CollectionUtils2.joinToString(list, " | ", null, null, new NodeGroup(4, z), 30));
        sb.append(" |");
    }
}
