/*
 * Pure string transformations behind line-oriented editing commands: each command takes a
 * selection and the full text and returns an Edit2 with the rewritten text and the selection to
 * show afterwards, leaving the input string untouched. Most commands order the two selection ends,
 * widen them to whole lines with lineRange (built on lineStart), cut that block into lines that
 * keep their breaks with splitLines, separate content from break with splitLineEnding, rebuild the
 * block and splice it between the text before and after it. changeCase works on the exact
 * selection, and removeIndent walks every line of the text. No state is kept between calls.
 */
package app.document2;

import app.media2.SelectorComparator;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import le.k_2;
import app.navigation.t_2;
import te.n_2;
import te.u_2;
import textcut.EndTrimmer;
import textjoin.BoxFormatter;
import textslice.SliceHelper;
import kotlin.Pair;
import vd.o_2;
import vd.p_2;

public final class TextEditor {
    /**
     * Shared instance; every method here is static, so it holds no state.
     */
    public static final TextEditor INSTANCE = new TextEditor();

    /**
     * Finds whole line bounds.
     *
     * @param from Start location.
     * @param to Ending location.
     * @param text Active text content.
     * @return Resolved block range.
     */
    public static Block2 lineRange(int from, int to, String text) {
        // Expects 0 <= from <= to <= text.length(); the block starts where from's line starts and
        // ends just past the '\n' of to's line, or at the text end when that line has none.
        int start = lineStart(from, text);
        int end = to;
        // A non-empty selection ending right after a break does not pull in the next line: in
        // "ab\ncd\nef" with from 1 and to 3 the end steps back to 2 and the block is (0, 3), not
        // (0, 6).
        if (end > from && text.charAt(end - 1) == '\n') end--;
        while (end < text.length() && text.charAt(end) != '\n') end++;
        // The '\n' itself is included, so any block that is not the last line ends with a break.
        end = end < text.length() ? end + 1 : text.length();
        return new Block2(start, end);
    }

    /**
     * Converts the selected text case.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 changeCase(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        // An empty selection is returned unchanged; no word around the caret is converted.
        if (start == end) return new Edit2(text, start, end);
        String selected = text.substring(start, end);
        k_2.f(selected, "substring(...)");
        // Locale.ROOT gives the same mapping whatever the device locale, avoiding rules such as
        // the Turkish dotless i.
        Locale locale = Locale.ROOT;
        String upper = selected.toUpperCase(locale);
        k_2.f(upper, "toUpperCase(...)");
        String lower = selected.toLowerCase(locale);
        k_2.f(lower, "toLowerCase(...)");
        // Cycle: all uppercase becomes lowercase, all lowercase becomes title case, anything else
        // (mixed case, or no cased letters) becomes uppercase; "HELLO" -> "hello" -> "Hello" ->
        // "HELLO", while "123" equals both forms and stays "123".
        String converted = upper;
        if (selected.equals(upper) && !selected.equals(lower)) {
            converted = lower;
        } else if (selected.equals(lower) && !selected.equals(upper)) {
            // Title case: the first letter after a word boundary is capitalized, the rest lowercased.
            StringBuilder sb = new StringBuilder(selected.length());
            boolean boundary = true;
            int index = 0;
            for (int length = selected.length(); index < length; index++) {
                char ch = selected.charAt(index);
                if (Character.isLetter(ch)) {
                    sb.append(boundary ? Character.toTitleCase(ch) : Character.toLowerCase(ch));
                } else {
                    sb.append(ch);
                }
                // Digits and apostrophes continue a word, so "don't" becomes "Don't" and "x2y"
                // becomes "X2y"; every other non-letter starts a new word.
                boundary = !Character.isLetterOrDigit(ch) && ch != '\'';
            }
            converted = sb.toString();
            k_2.f(converted, "toString(...)");
        }
        String prefix = text.substring(0, start);
        String updated = BoxFormatter.join(prefix, converted,
                SliceHelper.substringFrom(end, prefix, "substring(...)", text, "substring(...)"));
        // The selection end uses the converted length because case mapping can change length, for
        // example "ß" becomes "SS" in uppercase.
        return new Edit2(updated, start, converted.length() + start);
    }

    /**
     * Removes the lines covered by the selection.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 deleteLineBefore(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        Block2 block = lineRange(start, end, text);
        // Column of the caret within its line, reapplied after the cut so the caret keeps its
        // horizontal position.
        int offset = start - lineStart(start, text);
        int cutStart = block.start;
        int cutEnd = block.end;
        // When the block is the last line with no break after it, the break before it is removed
        // instead so no empty last line remains; when the block starts at 0 there is no earlier
        // break and only the block goes.
        if (cutEnd > cutStart && text.charAt(cutEnd - 1) == '\n') {
            // The selected block already ends with a line break, so remove it exactly.
        } else if (cutStart >= 2 && text.charAt(cutStart - 2) == '\r' && text.charAt(cutStart - 1) == '\n') {
            // Both characters of a "\r\n" break go together so no lone '\r' is left behind.
            cutStart -= 2;
        } else if (cutStart >= 1 && text.charAt(cutStart - 1) == '\n') {
            cutStart -= 1;
        } else {
            cutStart = 0;
        }
        String prefix = text.substring(0, cutStart);
        k_2.f(prefix, "substring(...)");
        String suffix = text.substring(cutEnd);
        k_2.f(suffix, "substring(...)");
        String updated = prefix + suffix;
        // The line now at cutStart is the one that followed the removed block, or the previous
        // line when the last line was cut.
        int remainingStart = Math.min(cutStart, updated.length());
        int lineStart = lineStart(remainingStart, updated);
        int lineEnd = lineStart;
        while (lineEnd < updated.length() && updated.charAt(lineEnd) != '\n') lineEnd++;
        if (lineEnd > lineStart && updated.charAt(lineEnd - 1) == '\r') lineEnd--;
        // Caret is the line start plus the old column, capped at the line end before any '\r': in
        // "ab\ncd\nef" with the caret at 4, [3, 6) is cut, the text becomes "ab\nef" and the caret
        // is min(3 + 1, 5) = 4; in "ab\ncd" with the caret at 4, [2, 5) is cut and the caret lands
        // at 1.
        int caret = Math.min(lineStart + offset, lineEnd);
        return new Edit2(updated, caret, caret);
    }

    /**
     * Copies the lines covered by the selection.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 duplicateLines(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        String content = text.substring(blockStart, blockEnd);
        k_2.f(content, "substring(...)");
        // Otherwise the copy gets a leading break so it does not run onto the original last line,
        // which has no break of its own.
        if (!u_2.f0(content, "\n", false)) {
            String newline = n_2.x0(text, "\r\n", false) ? "\r\n" : "\n";
            content = newline + content;
        }
        // The copy goes in at blockEnd, directly after the original lines.
        String prefix = text.substring(0, blockEnd);
        String updated = BoxFormatter.join(prefix, content,
                SliceHelper.substringFrom(blockEnd, prefix, "substring(...)", text, "substring(...)"));
        // Both ends move by the copy's length, landing on the same spot inside the copy: in
        // "ab\ncd" a caret at 1 duplicates "ab\n" and ends at 4.
        return new Edit2(updated, start + content.length(), end + content.length());
    }

    /**
     * Joins the selected lines.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 joinLines(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        String selected = text.substring(blockStart, blockEnd);
        k_2.f(selected, "substring(...)");
        // A one-line block has nothing to join, so it is widened to take in the following line; at
        // the text end there is no following line and nothing changes.
        if (splitLines(selected).size() <= 1) {
            if (blockEnd >= text.length()) return new Edit2(text, start, end);
            int nextEnd = blockEnd;
            while (nextEnd < text.length() && text.charAt(nextEnd) != '\n') nextEnd++;
            nextEnd = nextEnd < text.length() ? nextEnd + 1 : text.length();
            block = new Block2(blockStart, nextEnd);
        }
        blockStart = block.start;
        blockEnd = block.end;
        selected = text.substring(blockStart, blockEnd);
        k_2.f(selected, "substring(...)");
        // The block's final break is put back after the joined line so the text after the block
        // stays on its own line; it stays empty when the block ends the text without a break.
        String newline = "";
        if (u_2.f0(selected, "\r\n", false)) {
            newline = "\r\n";
        } else if (u_2.f0(selected, "\n", false)) {
            newline = "\n";
        }
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Object line : splitLines(selected)) {
            String content = (String) splitLineEnding((String) line).getFirst();
            // The first line is the base; each later line is appended after its own processing,
            // empty results are skipped, and one space separates pieces.
            if (index == 0) {
                builder.append(n_2.N1(content).toString());
            } else {
                String trimmed = n_2.L1(content).toString();
                if (trimmed.length() > 0) {
                    if (builder.length() > 0 && !n_2.D0(builder, " ")) builder.append(' ');
                    builder.append(trimmed);
                }
            }
            index++;
        }
        String updatedLine = DocxXmlUtils.concat2(builder.toString(), newline);
        String prefix = text.substring(0, blockStart);
        String updated = BoxFormatter.join(prefix, updatedLine,
                SliceHelper.substringFrom(blockEnd, prefix, "substring(...)", text, "substring(...)"));
        // The caret goes to the end of the joined content, before the re-added break.
        int caret = blockStart + builder.length();
        return new Edit2(updated, caret, caret);
    }

    /**
     * Finds the current line start.
     *
     * @param position Cursor position.
     * @param text Active text content.
     * @return Line start offset.
     */
    public static int lineStart(int position, String text) {
        int p = t_2.t(position, 0, text.length()) - 1;
        while (p >= 0 && text.charAt(p) != '\n') p--;
        return p + 1;
    }

    /**
     * Moves the lines covered by the selection.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 moveLinesDown(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        // A block that reaches the text end has no line below to swap with.
        if (blockEnd >= text.length()) return new Edit2(text, start, end);
        // Bounds of the line below, found the same way lineRange finds a block end.
        int nextEnd = blockEnd;
        while (nextEnd < text.length() && text.charAt(nextEnd) != '\n') nextEnd++;
        nextEnd = nextEnd < text.length() ? nextEnd + 1 : text.length();
        String next = text.substring(blockEnd, nextEnd);
        k_2.f(next, "substring(...)");
        String block2 = text.substring(blockStart, blockEnd);
        k_2.f(block2, "substring(...)");
        String swapped;
        int shift;
        // When the line below ends with a break the two pieces simply swap, and the block moves
        // down by next's length.
        if (u_2.f0(next, "\n", false)) {
            swapped = next + block2;
            shift = next.length();
        } else {
            // Otherwise the line below is the last one and has no break: the block's own break
            // ("\r\n" when its second-to-last character is '\r') is written after next and taken
            // off the block's end, so the text still ends without a break.
            String newline = block2.length() >= 2 && block2.charAt(block2.length() - 2) == '\r' ? "\r\n" : "\n";
            swapped = BoxFormatter.join(next, newline, n_2.B0(newline.length(), block2));
            shift = next.length() + newline.length();
        }
        String prefix = text.substring(0, blockStart);
        String updated = BoxFormatter.join(prefix, swapped,
                SliceHelper.substringFrom(nextEnd, prefix, "substring(...)", text, "substring(...)"));
        // Both ends shift by the distance the block moved: "ab\ncd" with the caret at 1 gives
        // "cd\nab" and a caret at 1 + 3 = 4.
        return new Edit2(updated,
                Math.min(start + shift, updated.length()),
                Math.min(end + shift, updated.length()));
    }

    /**
     * Moves the lines covered by the selection.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 moveLinesUp(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        // The first line has nothing above it.
        if (blockStart == 0) return new Edit2(text, start, end);
        // blockStart - 1 is the break ending the previous line, so lineStart from there yields
        // that line's start.
        int prevStart = lineStart(blockStart - 1, text);
        String prev = text.substring(prevStart, blockStart);
        k_2.f(prev, "substring(...)");
        String block2 = text.substring(blockStart, blockEnd);
        k_2.f(block2, "substring(...)");
        String swapped;
        // When the block is the last line with no break, the previous line's break moves to sit
        // between the block and that line, so no break trails the text.
        if (u_2.f0(block2, "\n", false)) {
            swapped = block2 + prev;
        } else {
            String newline = prev.length() >= 2 && prev.charAt(prev.length() - 2) == '\r' ? "\r\n" : "\n";
            swapped = BoxFormatter.join(block2, newline, n_2.B0(newline.length(), prev));
        }
        String prefix = text.substring(0, prevStart);
        String updated = BoxFormatter.join(prefix, swapped,
                SliceHelper.substringFrom(blockEnd, prefix, "substring(...)", text, "substring(...)"));
        // The block moves up by the previous line's full length: "ab\ncd" with the caret at 4
        // gives "cd\nab" and a caret at 1.
        return new Edit2(updated, start - prev.length(), end - prev.length());
    }

    /**
     * Sorts the selected lines.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @param descending Whether descending.
     * @return Updated text and selection.
     */
    public static Edit2 sortLines(int selStart, int selEnd, String text, boolean descending) {
        k_2.g(text, "text");
        int start;
        int end;
        // With no selection the whole text is sorted.
        if (selStart == selEnd) {
            start = 0;
            end = text.length();
        } else {
            start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
            end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        }
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        String selected = text.substring(blockStart, blockEnd);
        k_2.f(selected, "substring(...)");
        if (selected.length() == 0) return new Edit2(text, start, end);
        // One break string is used for the whole rebuilt block, so lines that ended in different
        // break styles all end the same way afterwards.
        String newline = n_2.x0(text, "\r\n", false) ? "\r\n" : "\n";
        // Remembered so a block that ended with a break still does, while a last line without a
        // break gains none.
        boolean trailing = u_2.f0(selected, "\n", false);
        ArrayList lines = splitLines(selected);
        ArrayList contents = new ArrayList<>(p_2.R(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            contents.add((String) splitLineEnding((String) it.next()).getFirst());
        }
        Comparator c = new SelectorComparator(3);
        if (descending) c = c.reversed();
        k_2.d(c);
        String updatedBlock = DocxXmlUtils.concat2(o_2.A0(o_2.c1(contents, c), newline, null, null, null, 62), trailing ? newline : "");
        String prefix = text.substring(0, blockStart);
        String updated = BoxFormatter.join(prefix, updatedBlock,
                SliceHelper.substringFrom(blockEnd, prefix, "substring(...)", text, "substring(...)"));
        // The selection spans the whole rewritten block.
        return new Edit2(updated, blockStart, blockStart + updatedBlock.length());
    }

    /**
     * Splits text into lines while keeping each line ending with its content.
     */
    public static ArrayList splitLines(String text) {
        // Each piece runs up to and including a '\n'; only the last piece may lack one, a trailing
        // break adds no empty piece, and empty text gives an empty list: "a\r\nb\n" yields
        // ["a\r\n", "b\n"], and joining the pieces gives back the input.
        ArrayList lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int i = start;
            while (i < text.length() && text.charAt(i) != '\n') i++;
            i = i < text.length() ? i + 1 : text.length();
            String substring = text.substring(start, i);
            k_2.f(substring, "substring(...)");
            lines.add(substring);
            start = i;
        }
        return lines;
    }

    /**
     * Splits a line into visible text and its trailing line ending characters.
     */
    public static kotlin.Pair splitLineEnding(String line) {
        // The two-character break is tested first; testing "\n" first would leave the '\r' in the
        // content.
        if (u_2.f0(line, "\r\n", false)) {
            String content = EndTrimmer.dropEnd(line, 2, 0, "substring(...)");
            kotlin.Pair pair = new kotlin.Pair(content, "\r\n");
            return pair;
        }
        if (u_2.f0(line, "\n", false)) {
            String content = EndTrimmer.dropEnd(line, 1, 0, "substring(...)");
            kotlin.Pair pair = new kotlin.Pair(content, "\n");
            return pair;
        }
        kotlin.Pair pair = new kotlin.Pair(line, "");
        return pair;
    }

    /**
     * Adds or removes a line-oriented Markdown prefix.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @param token Prefix token.
     * @return Updated text and selection.
     */
    public static Edit2 toggleLinePrefix(int selStart, int selEnd, String text, String token) {
        k_2.g(text, "text");
        k_2.g(token, "token");
        int start = t_2.t(Math.min(selStart, selEnd), 0, text.length());
        int end = t_2.t(Math.max(selStart, selEnd), 0, text.length());
        // With an empty token nothing is added or removed.
        if (token.length() == 0) return new Edit2(text, start, end);
        Block2 block = lineRange(start, end, text);
        int blockStart = block.start;
        int blockEnd = block.end;
        String selected = text.substring(blockStart, blockEnd);
        k_2.f(selected, "substring(...)");
        ArrayList lines = splitLines(selected);
        ArrayList nonBlank = new ArrayList<>();
        // Only lines collected in nonBlank decide the mode; if there are none, nothing changes.
        for (Object line : lines) {
            if (!n_2.P0((CharSequence) splitLineEnding((String) line).getFirst())) {
                nonBlank.add(line);
            }
        }
        if (nonBlank.isEmpty()) return new Edit2(text, start, end);
        boolean allPrefixed = !nonBlank.isEmpty();
        // Remove mode applies only when every line in nonBlank passes the token test; a single
        // failing line switches every line to add mode, so a mixed block gets the token added even
        // on lines that already have it.
        if (allPrefixed) {
            Iterator it = nonBlank.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                String line = (String) splitLineEnding((String) next).getFirst();
                line = n_2.Q1(line, ' ', '\t');
                if (!u_2.p0(line, token, false)) allPrefixed = false;
            }
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : lines) {
            String line = (String) item;
            kotlin.Pair parts = splitLineEnding(line);
            String content = (String) parts.getFirst();
            String ending = (String) parts.getSecond();
            // Lines that fail the content test are copied with their break, unchanged, in both
            // modes.
            if (n_2.P0(content)) {
                builder.append(line);
                continue;
            }
            // Counts leading spaces and tabs; a line made only of them gets prefix equal to its
            // length.
            int prefix = 0;
            boolean found = false;
            int pLength = content.length();
            while (true) {
                if (prefix >= pLength) break;
                char ch = content.charAt(prefix);
                if (ch != ' ' && ch != '\t') {
                    found = true;
                    break;
                }
                prefix++;
            }
            if (!found) prefix = content.length();
            String indent = content.substring(0, prefix);
            String trimmed = SliceHelper.substringFrom(prefix, indent, "substring(...)", content, "substring(...)");
            if (allPrefixed) {
                String result = n_2.c1(token, trimmed);
                // One space after the token is dropped, matching the single space the add branch
                // writes after the token.
                if (u_2.p0(result, " ", false)) {
                    result = result.substring(1);
                    k_2.f(result, "substring(...)");
                }
                BoxFormatter.appendJoined(indent, result, ending, builder);
            } else {
                // Add mode keeps the indentation in front: "  item" with token "-" becomes "  -
                // item".
                builder.append(indent).append(token).append(' ').append(trimmed).append(ending);
            }
        }
        String newText = builder.toString();
        String prefix = text.substring(0, blockStart);
        String updated = BoxFormatter.join(prefix, newText,
                SliceHelper.substringFrom(blockEnd, prefix, "substring(...)", text, "substring(...)"));
        // The selection spans the rewritten block.
        return new Edit2(updated, blockStart, blockStart + newText.length());
    }

    /**
     * Strips spaces and tabs from each line and shifts the selection accordingly.
     *
     * @param selStart Selection start.
     * @param selEnd Selection end.
     * @param text Active text content.
     * @return Updated text and selection.
     */
    public static Edit2 removeIndent(int selStart, int selEnd, String text) {
        k_2.g(text, "text");
        // Every line of the text is processed; the selection is only remapped, and its ends are
        // not reordered.
        ArrayList lines = splitLines(text);
        StringBuilder builder = new StringBuilder(text.length());
        int start = t_2.t(selStart, 0, text.length());
        int end = t_2.t(selEnd, 0, text.length());
        int lineStart = 0;
        int startDelta = 0;
        int endDelta = 0;
        for (Object item : lines) {
            String line = (String) item;
            kotlin.Pair parts = splitLineEnding(line);
            String content = (String) parts.getFirst();
            String ending = (String) parts.getSecond();
            String trimmed = n_2.O1(content, ' ', '\t');
            int removed = content.length() - trimmed.length();
            // trimmedEnd is in original-text coordinates because lineStart advances by each
            // original line's full length; the deltas convert offsets to the new text.
            int trimmedEnd = lineStart + trimmed.length();
            // Selection offsets beyond the kept text lose at most the stripped characters.
            if (start > trimmedEnd) startDelta += Math.min(removed, start - trimmedEnd);
            // Example: a 6-character line at lineStart 10 kept to 4 gives trimmedEnd 14 and
            // removed 2; an end at 15 loses 1, an end at 30 on a later line loses the full 2.
            if (end > trimmedEnd) endDelta += Math.min(removed, end - trimmedEnd);
            builder.append(trimmed).append(ending);
            lineStart += line.length();
        }
        String newText = builder.toString();
        k_2.f(newText, "toString(...)");
        // Deltas gathered from all lines are subtracted together only after the whole text is
        // rebuilt.
        start = t_2.t(start - startDelta, 0, newText.length());
        end = t_2.t(end - endDelta, 0, newText.length());
        return new Edit2(newText, start, end);
    }
}
