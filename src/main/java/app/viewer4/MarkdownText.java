/*
 * Provides the text operations behind a Markdown editing toolbar: each toggle takes the raw text
 * plus a selection and returns a TextEdit holding the new text and new selection bounds.
 * togglePrefix finds the start of every line the selection touches, builds one LineEdit per
 * affected line, and hands them to applyReplacements. applyReplacements rebuilds the string, and
 * mapPosition moves both selection ends, using the original coordinates of the same edit list.
 * toggleWrap works on the selection directly instead: it removes markers that lie inside or just
 * outside the selection, or adds them around it.
 */
package app.viewer4;

import app.opener.PageProcessor;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import kotlin.text.Regex;
import ie.t_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.kotlin.collections.o_2;
import app.kotlin.collections.p_2;
import lf.HashMix;
import w7.u_2;
import x0.FileNames;

public abstract class MarkdownText {
    /**
     * Toolbar entries in display order; each passes either a literal label string with a null
     * label resource, or a null string with a label resource, followed by a description resource
     * and a MarkdownAction with its own numeric code.
     */
    public static final List ACTIONS = u_2.d0(new ToolbarAction2[]{new ToolbarAction2((String) null, R.string.md_label_bold, R.string.md_action_bold, new MarkdownAction(10)), new ToolbarAction2((String) null, R.string.md_label_italic, R.string.md_action_italic, new MarkdownAction(25)), new ToolbarAction2((String) null, R.string.md_label_heading, R.string.md_action_heading, new MarkdownAction(26)), new ToolbarAction2((String) null, R.string.md_label_link, R.string.md_action_insert_link, new MarkdownAction(11)), new ToolbarAction2((String) null, R.string.md_label_image, R.string.md_action_insert_image, new MarkdownAction(12)), new ToolbarAction2((String) null, R.string.md_label_footnote, R.string.md_action_insert_footnote, new MarkdownAction(13)), new ToolbarAction2("`", (Integer) null, R.string.md_action_code, new MarkdownAction(14)), new ToolbarAction2("```", (Integer) null, R.string.md_action_code_block, new MarkdownAction(15)), new ToolbarAction2("•", (Integer) null, R.string.md_action_bullet_list, new MarkdownAction(16)), new ToolbarAction2("[ ]", (Integer) null, R.string.md_action_task_list, new MarkdownAction(17)), new ToolbarAction2("1.", (Integer) null, R.string.md_action_numbered_list, new MarkdownAction(18)), new ToolbarAction2(">", (Integer) null, R.string.md_action_quote, new MarkdownAction(19)), new ToolbarAction2((String) null, R.string.md_label_callout, R.string.md_action_callout, new MarkdownAction(20)), new ToolbarAction2((String) null, R.string.md_label_table, R.string.md_action_insert_table, new MarkdownAction(21)), new ToolbarAction2((String) null, R.string.md_label_front_matter, R.string.md_action_front_matter, new MarkdownAction(22)), new ToolbarAction2("---", (Integer) null, R.string.md_action_horizontal_rule, new MarkdownAction(23)), new ToolbarAction2((String) null, R.string.md_label_strikethrough, R.string.md_action_strikethrough, new MarkdownAction(24))});
    /**
     * Matches a callout header line such as "> [!WARNING] Read this": the space after '>' is
     * optional, only the five listed types are accepted, and any trailing text must start with
     * whitespace.
     */
    public static final Regex CALLOUT_PATTERN = new Regex("> ?\\[!(NOTE|TIP|IMPORTANT|WARNING|CAUTION)](?:\\s+.*)?");
    /**
     * Captures the digits of a footnote reference, so "[^12]" yields group 1 = "12"; non-numeric
     * labels do not match.
     */
    public static final Regex FOOTNOTE_PATTERN = new Regex("\\[\\^(\\d+)]");

    /**
     * Writes one table row, opening with "| " and closing with " |"; formatFlag is passed to the
     * PageProcessor given to the cell-joining call.
     */
    public static void appendRow(StringBuilder sb, List cells, boolean formatFlag) {
        sb.append("| ");
        sb.append(o_2.h1(cells, " | ", null, null, new PageProcessor(formatFlag, 6), 30));
        sb.append(" |");
    }

    /**
     * Edits must be sorted by lineStart and must not overlap, because the copy cursor only moves
     * forward and each gap is copied from the previous edit's end up to the next lineStart. For
     * example, text "a\nb" with edits inserting "> " at 0 and at 2 gives "> a\n> b".
     */
    public static TextEdit applyReplacements(int selectionStart, int selectionEnd, String text, List<LineEdit> edits) {
        Iterable<LineEdit> iterable = edits;
        int insertedLength = 0;
        for (LineEdit lineEdit : iterable) {
            insertedLength += lineEdit.insert.length();
        }
        // The capacity is the original length plus all inserted text; removals only shrink the
        // result, so the buffer never has to grow.
        StringBuilder sb = new StringBuilder(text.length() + insertedLength);
        Iterator it = iterable.iterator();
        int position = 0;
        while (it.hasNext()) {
            LineEdit edit = (LineEdit) it.next();
            sb.append(text, position, edit.lineStart);
            sb.append(edit.insert);
            position = edit.lineStart + edit.removeLen;
        }
        sb.append(text, position, text.length());
        String result = sb.toString();
        return new TextEdit(result, mapPosition(selectionStart, edits), mapPosition(selectionEnd, edits));
    }

    /**
     * Going forward, the count starts at index; going backward, it starts at index - 1, so both
     * directions count the run that touches the boundary at index. For example, "**a" forward from
     * 0 gives 2, and "a**" backward from 3 gives 2.
     */
    public static int countAsterisks(String text, boolean forward, int index) {
        int count = 0;
        int position = forward ? index : index - 1;
        int step = forward ? 1 : -1;
        while (position >= 0 && position < text.length() && text.charAt(position) == '*') {
            count++;
            position += step;
        }
        return count;
    }

    /**
     * Needs a full six-character "- [?] " marker at start, including the trailing space. "- [ ] "
     * gives Unchecked, "- [x] " or "- [X] " gives Checked, and any other inner character or a
     * shorter tail gives None.
     */
    public static SignatureCheck checkboxState(int start, String text) {
        if (start + 6 > text.length()) {
            return SignatureCheck.None;
        }
        if (text.charAt(start) == '-' && text.charAt(start + 1) == ' ' && text.charAt(start + 2) == '[' && text.charAt(start + 4) == ']' && text.charAt(start + 5) == ' ') {
            char charAt = text.charAt(start + 3);
            if (charAt == ' ') {
                return SignatureCheck.Unchecked;
            }
            if (charAt == 'X' || charAt == 'x') {
                return SignatureCheck.Checked;
            }
            return SignatureCheck.None;
        }
        return SignatureCheck.None;
    }

    /**
     * The first entry is the start of the line holding start; a later entry is added for each
     * position p with start < p < end whose previous character is '\n'. A line that begins exactly
     * at end is left out, so a selection ending at the start of the next line does not touch that
     * line. When start == end, the list holds one entry.
     */
    public static ArrayList findLineStarts(int start, String text, int end) {
        ArrayList lineStarts = u_2.g0(new Integer[]{Integer.valueOf(findLineStart(start, text))});
        int position = ((Number) lineStarts.get(0)).intValue();
        while (true) {
            position++;
            if (position >= end) {
                return lineStarts;
            }
            if (text.charAt(position - 1) == '\n') {
                lineStarts.add(Integer.valueOf(position));
            }
        }
    }

    /**
     * Returns the index of the next '\n' at or after the adjusted index, or text.length() when no
     * newline follows.
     */
    public static int findLineEnd(int index, String text) {
        int position = u_2.A(index, 0, text.length());
        while (position < text.length() && text.charAt(position) != '\n') {
            position++;
        }
        return position;
    }

    /**
     * Scans back from the character before the adjusted index; the result is one past the nearest
     * earlier '\n', or 0 on the first line.
     */
    public static int findLineStart(int index, String text) {
        int position = u_2.A(index, 0, text.length()) - 1;
        while (position >= 0 && text.charAt(position) != '\n') {
            position--;
        }
        return position + 1;
    }

    /**
     * Returns the index just past a newline only when the character at index is '\n'; otherwise it
     * returns null, including when index is at or beyond the end.
     */
    public static Integer findNewlineAfter(int index, String text) {
        if (index >= text.length() || text.charAt(index) != '\n') {
            return null;
        }
        return Integer.valueOf(index + 1);
    }

    /**
     * Each edit's lineStart is compared with the original position, while shifts add up in mapped.
     * For example, removing a two-character prefix at lineStart 0 maps position 5 to 3. A caret
     * exactly at a pure insertion point moves past the inserted text, but stays put when that edit
     * removes text.
     */
    public static int mapPosition(int position, List<LineEdit> edits) {
        int mapped = position;
        for (LineEdit lineEdit : edits) {
            int length = lineEdit.insert.length();
            int removeLen = lineEdit.removeLen;
            int lineStart = lineEdit.lineStart;
            if (position >= lineStart) {
                if (position == lineStart) {
                    if (removeLen == 0) {
                        mapped += length;
                    }
                } else if (position >= lineStart + removeLen) {
                    mapped += length - removeLen;
                } else {
                    // position lay inside the removed part: move it right after the inserted text
                    mapped += lineStart + length - position;
                }
            }
        }
        return mapped;
    }

    /**
     * Returns the length of a marker made of one or more digits, a '.', and a space, or 0 when
     * there is none. For example, "12. item" gives 4, while "12." at the end of the text or ". x"
     * gives 0.
     */
    public static int orderedListMarkerLength(int start, String text) {
        int position = start;
        while (position < text.length() && Character.isDigit(text.charAt(position))) {
            position++;
        }
        if (position != start && position + 1 < text.length() && text.charAt(position) == '.' && text.charAt(position + 1) == ' ') {
            return (position + 2) - start;
        }
        return 0;
    }

    public static TextEdit togglePrefix(int selectionStart, int selectionEnd, String text, String prefix) {
        // start and end are ordered here, so a selection made backwards gives the same result.
        int start = u_2.A(Math.min(selectionStart, selectionEnd), 0, text.length());
        int end = u_2.A(Math.max(selectionStart, selectionEnd), 0, text.length());
        List<Integer> lineStarts = findLineStarts(start, text, end);
        // true when every selected line already starts with the prefix; then it is removed
        boolean allPrefixed = true;
        if (!lineStarts.isEmpty()) {
            for (Number next : lineStarts) {
                if (!t_2.Q0(next.intValue(), text, prefix, false)) {
                    allPrefixed = false;
                    break;
                }
            }
        }
        ArrayList targets = new ArrayList();
        for (Object next2 : lineStarts) {
            // When the prefix is being removed, every line is a target; when it is being added,
            // lines that already pass the check are skipped so they do not get it twice.
            if (allPrefixed || !t_2.Q0(((Number) next2).intValue(), text, prefix, false)) {
                targets.add(next2);
            }
        }
        List<Number> targetStarts = targets;
        ArrayList edits = new ArrayList(p_2.y0(targetStarts, 10));
        for (Number lineStart : targetStarts) {
            // Removal deletes prefix.length() characters and inserts nothing; insertion adds the
            // prefix and removes nothing. The edits stay in ascending order, as applyReplacements
            // requires.
            edits.add(new LineEdit(lineStart.intValue(), allPrefixed ? "" : prefix, allPrefixed ? prefix.length() : 0));
        }
        return applyReplacements(start, end, text, (List) edits);
    }

    public static TextEdit toggleWrap(int selectionStart, int selectionEnd, String text, String marker) {
        int start = u_2.A(Math.min(selectionStart, selectionEnd), 0, text.length());
        int end = u_2.A(Math.max(selectionStart, selectionEnd), 0, text.length());
        int length = marker.length();
        String selected = text.substring(start, end);
        // The first case unwraps markers that sit inside the selection; the returned selection
        // covers the inner text, so its end shrinks by twice the marker length.
        if (selected.length() >= marker.length() * 2 && t_2.R0(selected, marker, false) && t_2.G0(selected, marker, false)) {
            boolean isAsterisk = marker.equals("*");
            // For "*", both edges must hold an odd number of asterisks. A selection of "**bold**"
            // has two at each end, so the italic toggle does not strip one asterisk from bold
            // text.
            if (!isAsterisk || (countAsterisks(selected, true, 0) % 2 == 1 && countAsterisks(selected, false, selected.length()) % 2 == 1)) {
                int markerLength = marker.length();
                String unwrapped = ViewerUtils.substringTrimTail(selected, markerLength, markerLength, "substring(...)");
                String before = text.substring(0, start);
                return new TextEdit(FileNames.concat(before, unwrapped, HashMix.checkedTail(end, before, "substring(...)", text, "substring(...)")), start, end - (length * 2));
            }
        }
        // The second case unwraps markers that sit just outside the selection; the selection
        // shifts left by one marker length and keeps the same span.
        if (start >= marker.length() && end + marker.length() <= text.length() && t_2.K0(start - marker.length(), 0, marker.length(), text, marker, false) && t_2.K0(end, 0, marker.length(), text, marker, false)) {
            boolean isAsterisk2 = marker.equals("*");
            if (!isAsterisk2 || (countAsterisks(text, false, start) % 2 == 1 && countAsterisks(text, true, end) % 2 == 1)) {
                String before = text.substring(0, start - marker.length());
                String after = text.substring(end + marker.length());
                return new TextEdit(before + selected + after, start - marker.length(), end - marker.length());
            }
        }
        // In the fallback, the marker is added on both sides, and both selection ends move right
        // by the marker length so the same characters stay selected.
        String before = text.substring(0, start);
        return new TextEdit(ValueHelpers.concatFive(before, marker, selected, marker, HashMix.checkedTail(end, before, "substring(...)", text, "substring(...)")), start + marker.length(), end + marker.length());
    }

    /**
     * Returns the shared list object rather than a copy.
     */
    public static List getActions() {
        return ACTIONS;
    }
}
