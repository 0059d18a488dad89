/*
 * Text-editing and layout helpers for a text viewer. The edit helpers take a Resolver (text plus a
 * selection packed into a long) and return a new Resolver with rebuilt text and a packed range.
 * The layout helpers measure width with tab stops every 8 columns. They cut over-wide lines into
 * LineRange pieces that findRangeIndex can search, and exceedsWidth applies the same width rule as
 * a size guard. The remaining helpers convert between "text-line" FileLocations and zero-based
 * line indexes, reduce JSON input to plain text, guess an indent unit, and map a Language to its
 * line-comment prefix.
 */
package app.viewer;

import app.document2.Language;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import app.vector.ContextException;
import constants.CollectionUtils;
import app.data.FileLocation;
import docx.model.ShapeHelpers;
import document.render.LayoutUtils;
import document.render.TextLayoutProjection;
import format.BoxFormatter;
import text.LayoutEntry;
import text.Selection;
import androidx.compose.ui.text.AnnotatedString;
import text3.StringUtils;
import text3.StringUtils2;
import textinput.Resolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class TextUtils2 {
    /**
     * Matches one JSON literal: an optional minus, an integer with no leading zeros, an optional
     * fraction and exponent, or the words true, false or null.
     */
    public static final kotlin.text.Regex JSON_LITERAL_REGEX = new kotlin.text.Regex("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?|true|false|null");

    /**
     * Splits the text between start and end into ranges whose display width (tabs expanded to
     * columns of 8) stays within 5000, tracking the tab column across ranges.
     */
    public static final void addLineRanges(int start, int end, String text, ArrayList ranges) {
        // An empty line still yields one zero-width range, so it keeps its own row.
        if (end == start) {
            ranges.add(new LineRange(start, end, 0, false));
            return;
        }
        // Fast path: a span of at most 5000 chars becomes a single range at column 0 when its
        // tab-expanded width also fits; the scan stops as soon as the width passes 5000.
        if (end - start <= 5000) {
            int column = 0;
            int width = 0;
            boolean resetsColumn = false;
            for (int index = start; index < end; index++) {
                // A tab advances to the next multiple of 8, e.g. at column 3 it adds 5. Tabs and
                // line breaks reset column to 0 because the position then sits on a tab stop.
                width += text.charAt(index) == '\t' ? 8 - (column % 8) : 1;
                resetsColumn = text.charAt(index) == '\t' || text.charAt(index) == '\n' || text.charAt(index) == '\r';
                if (resetsColumn) {
                    column = 0;
                } else {
                    column = (column + 1) % 8;
                }
                if (width > 5000) {
                    break;
                }
            }
            if (width <= 5000) {
                ranges.add(new LineRange(start, end, 0, false));
                return;
            }
        }
        // Slow path: offsets from here on are relative to chunk; addRange adds start back when
        // storing them.
        String chunk = text.substring(start, end);
        le.k_2.f(chunk, "substring(...)");
        TextLayoutProjection projection = LayoutUtils.splitBlocks(chunk, 5000, null, 4);
        ArrayList omitted = projection.omitted;
        // Shared column phase carried from one emitted range to the next through addRange, so each
        // piece records the tab phase where it begins.
        le.u_2 column = new le.u_2(0);
        // Normal blocks and omitted blocks are merged and walked in ColumnBreak order; omitted
        // ones are emitted whole and flagged, never re-measured.
        Object blocks = CollectionUtils.concat(projection.blocks, omitted);
        ColumnBreak order = new ColumnBreak(14);
        Iterator iterator = CollectionUtils.sorted((Iterable) blocks, order).iterator();
        while (iterator.hasNext()) {
            kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) iterator.next();
            if (omitted.contains(range)) {
                int rangeStart = range.getFirst();
                int rangeEnd = range.getLast() + 1;
                addRange(ranges, start, column, chunk, rangeStart, rangeEnd, true);
            } else {
                int position = range.getFirst();
                int rangeEnd = range.getLast() + 1;
                // A normal block is cut into pieces until position reaches its end; each pass
                // emits one piece and moves position past it.
                while (position < rangeEnd) {
                    int pieceColumn = column.g;
                    int index = position;
                    int width = 0;
                    // Measures up to 5000 chars from position, stopping earlier if the
                    // tab-expanded width would pass 5000; index ends at the first char that does
                    // not fit.
                    while (index < rangeEnd && index - position < 5000) {
                        width += chunk.charAt(index) == '\t' ? 8 - (pieceColumn % 8) : 1;
                        if (width > 5000) {
                            break;
                        }
                        char c = chunk.charAt(index);
                        if (c == '\t' || c == '\n' || c == '\r') {
                            pieceColumn = 0;
                        } else {
                            pieceColumn = (pieceColumn + 1) % 8;
                        }
                        index++;
                    }
                    // The whole remainder fit, so it is emitted as the final piece of this block.
                    if (index == rangeEnd) {
                        addRange(ranges, start, column, chunk, position, rangeEnd, false);
                        break;
                    }
                    // The rest is still too wide: split it again and emit only its first block.
                    String rest = chunk.substring(position, rangeEnd);
                    le.k_2.f(rest, "substring(...)");
                    // The remainder is re-split with the measured count (index - position) as its
                    // limit, so the first block it yields should fit.
                    TextLayoutProjection restProjection = LayoutUtils.splitBlocks(rest, index - position, null, 4);
                    ArrayList restOmitted = restProjection.omitted;
                    Object restBlocks = CollectionUtils.concat(restProjection.blocks, restOmitted);
                    Iterator it = ((Iterable) restBlocks).iterator();
                    if (it.hasNext()) {
                        Object first = it.next();
                        if (it.hasNext()) {
                            // Picks the block with the smallest start, i.e. the leftmost piece of
                            // the remainder, whether it came from blocks or omitted.
                            int firstStart = ((kotlin.ranges.IntRange) first).getFirst();
                            do {
                                Object next = it.next();
                                int nextStart = ((kotlin.ranges.IntRange) next).getFirst();
                                if (firstStart > nextStart) {
                                    first = next;
                                    firstStart = nextStart;
                                }
                            } while (it.hasNext());
                        }
                        kotlin.ranges.IntProgression firstRange = (kotlin.ranges.IntRange) first;
                        boolean isOmitted = restOmitted.contains(firstRange);
                        // The block offsets are relative to rest, so adding position converts them
                        // to chunk offsets. For example, position 5000 and a last index of 4199
                        // give pieceEnd 9200.
                        int pieceEnd = firstRange.getLast() + position + 1;
                        addRange(ranges, start, column, chunk, position, pieceEnd, isOmitted);
                        position = pieceEnd;
                    } else {
                        // If splitBlocks returns no block at all, the piece loop fails with
                        // NoSuchElementException.
                        throw new NoSuchElementException();
                    }
                }
            }
        }
    }

    /**
     * Stores start and end shifted by offset, together with the current column phase, then
     * advances column over the chars so the next range starts at the right tab phase.
     */
    public static final void addRange(ArrayList ranges, int offset, le.u_2 column, String text, int start, int end, boolean omitted) {
        ranges.add(new LineRange(offset + start, offset + end, column.g, omitted));
        while (start < end) {
            char c = text.charAt(start);
            column.g = (c == '\t' || c == '\n' || c == '\r') ? 0 : (column.g + 1) % 8;
            start++;
        }
    }

    /** When a single newline was typed, carries the previous line's leading whitespace over to the new line. */
    public static final Resolver keepIndentEdit(Resolver oldValue, Resolver newValue, String indent) {
        // Only a single inserted '\n' just before a collapsed caret qualifies. The old and new
        // text must match exactly around it; any other edit returns newValue unchanged.
        le.k_2.g(oldValue, "old");
        le.k_2.g(newValue, "new");
        long selection = newValue.selection;
        le.k_2.g(indent, "indent");
        String newText = newValue.content.text;
        String oldText = oldValue.content.text;
        if (newText.length() == oldText.length() + 1 && Selection.isCollapsed(selection)) {
            // The caret position is read from the high 32 bits of the packed selection.
            int cursor = (int) (selection >> 32);
            int newline = cursor - 1;
            if (newline >= 0 && newline < newText.length() && newText.charAt(newline) == '\n') {
                String before = newText.substring(0, newline);
                le.k_2.f(before, "substring(...)");
                String oldBefore = oldText.substring(0, newline);
                le.k_2.f(oldBefore, "substring(...)");
                if (before.equals(oldBefore)) {
                    String after = newText.substring(cursor);
                    le.k_2.f(after, "substring(...)");
                    String oldAfter = oldText.substring(newline);
                    le.k_2.f(oldAfter, "substring(...)");
                    if (after.equals(oldAfter)) {
                        // Walks back through oldText to the start of the line that held the caret.
                        // This is valid because both texts agree before the newline.
                        int lineStart = cursor - 2;
                        while (lineStart > 0 && oldText.charAt(lineStart - 1) != '\n') {
                            lineStart--;
                        }
                        if (lineStart < 0) {
                            lineStart = 0;
                        }
                        StringBuilder sb = new StringBuilder();
                        // Collects the run of spaces and tabs at the start of that line. The loop
                        // relies on appendChar returning the next index.
                        while (lineStart < newline && (oldText.charAt(lineStart) == ' ' || oldText.charAt(lineStart) == '\t')) {
                            lineStart = ShapeHelpers.appendChar(oldText, lineStart, sb, lineStart, 1);
                        }
                        String leading = sb.toString();
                        le.k_2.f(leading, "toString(...)");
                        // Example: old "  ab" with a newline typed at 4 gives "  ab\n  " with the
                        // caret at 7. A line without leading whitespace returns newValue.
                        if (leading.length() != 0) {
                            String head = newText.substring(0, cursor);
                            String result = BoxFormatter.concat2(head, leading, InputUtilsKt.substringChecked(cursor, head, "substring(...)", newText, "substring(...)"));
                            return new Resolver(4, ActionBar.packRange(leading.length() + cursor, leading.length() + cursor), result);
                        }
                    }
                }
            }
        }
        return newValue;
    }

    /** Prefixes each line with its padded number, adding blank lines for rows the layout wraps. */
    public static final String buildNumberedText(String text, LayoutEntry layout, int width, long lineNumber) {
        StringBuilder sb = BoxFormatter.builderOf(text, "text");
        int length = text.length();
        int lineStart = 0;
        while (true) {
            // Each source line starts with its number padded to width. The line's own text is
            // never appended to sb, only numbers and newlines.
            sb.append(StringUtils.padStart(' ', width, String.valueOf(lineNumber)));
            int newline = StringUtils.indexOf(text, '\n', lineStart, false, 4);
            int lineEnd = newline < 0 ? length : newline;
            if (layout != null) {
                Object startLine;
                try {
                    // lineForOffset is wrapped so that any exception becomes a Failure and then
                    // null. A missing start or end line skips the padding for that source line.
                    startLine = layout.paragraphs.lineForOffset(lineStart);
                } catch (Throwable e) {
                    startLine = ComposeUtilsKt.failureOf(e);
                }
                if (startLine instanceof kotlin.Result.Failure) {
                    startLine = null;
                }
                Integer first = (Integer) startLine;
                Object endLine;
                try {
                    endLine = layout.paragraphs.lineForOffset(lineEnd);
                } catch (Throwable e) {
                    endLine = ComposeUtilsKt.failureOf(e);
                }
                if (endLine instanceof kotlin.Result.Failure) {
                    endLine = null;
                }
                Integer last = (Integer) endLine;
                if (first != null && last != null) {
                    if (last.intValue() > first.intValue()) {
                        int extraRows = last.intValue() - first.intValue();
                        for (int row = 0; row < extraRows; row++) {
                            sb.append('\n');
                        }
                    }
                }
            }
            // The last line has no trailing '\n'. Its number is emitted and the builder is
            // returned; otherwise lineNumber advances by one per source line.
            if (newline < 0) {
                String result = sb.toString();
                le.k_2.f(result, "toString(...)");
                return result;
            }
            sb.append('\n');
            lineStart = newline + 1;
            lineNumber++;
        }
    }

    /** Removes one indent unit (a tab, or up to the unit's width of spaces) from each selected line. */
    public static final Resolver unindentLines(String indent, Resolver value) {
        le.k_2.g(value, "f");
        le.k_2.g(indent, "indent");
        String text = value.content.text;
        long selection = value.selection;
        int start = Selection.start(selection);
        int end = Selection.end(selection);
        int lineStart = lineStartOffset(start, text);
        StringBuilder sb = new StringBuilder();
        // With a collapsed caret, limit is start + 1, so the caret's own line is still processed.
        int limit = end > start ? end : start + 1;
        boolean atLineStart = true;
        int index = lineStart;
        int removedBeforeStart = 0;
        int removedTotal = 0;
        while (index < text.length() && index < limit) {
            if (atLineStart) {
                int removed = 0;
                if (index < text.length()) {
                    if (text.charAt(index) == '\t') {
                        removed = 1;
                    } else {
                        // A tab unit counts as 4 spaces. An empty indent still removes at most one
                        // space per line.
                        int unitWidth = indent.equals("\t") ? 4 : indent.length();
                        if (unitWidth < 1) {
                            unitWidth = 1;
                        }
                        for (int k = 0; k < unitWidth && index + k < text.length() && text.charAt(index + k) == ' '; k++) {
                            removed++;
                        }
                    }
                }
                // Only removals on lines that begin before the selection start shift that start.
                if (index < start) {
                    removedBeforeStart += removed;
                }
                removedTotal += removed;
                index += removed;
                // The loop stops after stripping if no text remains within the limit, so nothing
                // past limit is copied.
                if (index >= text.length() || index >= limit) {
                    break;
                }
                atLineStart = false;
            }
            char c = text.charAt(index);
            sb.append(c);
            if (c == '\n') {
                atLineStart = true;
            }
            index++;
        }
        // Nothing was removed, so the original value is returned as is, selection included.
        if (removedTotal == 0) {
            return value;
        }
        // The rewritten lines sit between the untouched head before lineStart and the tail taken
        // at index.
        String head = text.substring(0, lineStart);
        String tail = InputUtilsKt.substringChecked(index, head, "substring(...)", text, "substring(...)");
        String result = head + sb + tail;
        // Example: "    a\n  b" fully selected with indent "    " gives "a\nb" and range 0..3. A
        // start inside the stripped indent is clamped back to lineStart.
        int shiftedStart = start - removedBeforeStart;
        int newStart = shiftedStart < lineStart ? lineStart : shiftedStart;
        int shiftedEnd = end - removedTotal;
        int newEnd = shiftedEnd < newStart ? newStart : shiftedEnd;
        return new Resolver(4, ActionBar.packRange(newStart, newEnd), result);
    }

    /** Picks the indent unit most lines use: a tab, four spaces or two spaces. */
    public static final String guessIndentUnit(String content) {
        le.k_2.g(content, "content");
        Iterator it = StringUtils.lines(content).iterator();
        int tabs = 0;
        int fours = 0;
        int twos = 0;
        while (it.hasNext()) {
            String line = (String) it.next();
            // Empty lines and lines made only of spaces are skipped. Space runs of odd length
            // count for neither spaces option; 8 spaces count as four, 6 as two.
            if (line.length() != 0) {
                char first = line.charAt(0);
                if (first == '\t') {
                    tabs++;
                } else if (first == ' ') {
                    int spaces = 0;
                    while (spaces < line.length() && line.charAt(spaces) == ' ') {
                        spaces++;
                    }
                    if (spaces != line.length()) {
                        if (spaces % 4 == 0) {
                            fours++;
                        } else if (spaces % 2 == 0) {
                            twos++;
                        }
                    }
                }
            }
        }
        // A tab wins only when tab lines outnumber both space counts. Otherwise two spaces wins if
        // it beats four, else four spaces; content with no indented lines yields four spaces.
        return (tabs <= fours || tabs <= twos) ? twos > fours ? "  " : (fours > 0 || tabs <= 0) ? "    " : "\t" : "\t";
    }

    /**
     * Puts indent before every line start from the caret's line up to end, then extends the
     * selection to cover the inserted indents.
     */
    public static final Resolver indentAllLines(String indent, Resolver value) {
        le.k_2.g(value, "f");
        le.k_2.g(indent, "indent");
        String text = value.content.text;
        long selection = value.selection;
        int start = Selection.start(selection);
        int end = Selection.end(selection);
        int lineStart = lineStartOffset(start, text);
        StringBuilder sb = new StringBuilder();
        boolean atLineStart = true;
        int index = lineStart;
        int addedBeforeStart = 0;
        int addedTotal = 0;
        // When end equals lineStart, as for a caret at column 0, nothing is added. A line that
        // starts exactly at end is not indented either.
        while (index < end) {
            if (atLineStart) {
                sb.append(indent);
                addedTotal += indent.length();
                // The selected start line counts, since index equals lineStart there, so the
                // selection start moves right past its indent.
                if (index <= start) {
                    addedBeforeStart += indent.length();
                }
                atLineStart = false;
            }
            char c = text.charAt(index);
            sb.append(c);
            if (c == '\n') {
                atLineStart = true;
            }
            index++;
        }
        String head = text.substring(0, lineStart);
        String tail = InputUtilsKt.substringChecked(end, head, "substring(...)", text, "substring(...)");
        String result = head + sb + tail;
        // Example: "a\nb" selected 0..3 with indent "  " gives "  a\n  b" and range 2..7.
        long range = ActionBar.packRange(start + addedBeforeStart, end + addedTotal);
        return new Resolver(4, range, result);
    }

    /**
     * Replaces the selected text with insert and collapses the caret just after it. For example,
     * selection 2..5 and a 3-char insert leave the caret at 5.
     */
    public static final Resolver insertText(String insert, Resolver value) {
        le.k_2.g(value, "f");
        le.k_2.g(insert, "insert");
        long selection = value.selection;
        int start = Selection.start(selection);
        int end = Selection.end(selection);
        AnnotatedString textRun = value.content;
        String before = textRun.getText().substring(0, start);
        le.k_2.f(before, "substring(...)");
        String after = textRun.getText().substring(end);
        le.k_2.f(after, "substring(...)");
        String result = before + insert + after;
        int cursor = insert.length() + start;
        return new Resolver(4, ActionBar.packRange(cursor, cursor), result);
    }

    /**
     * Maps the Language ordinal to a line-comment prefix: null for some ordinals, "//", "#" or
     * "--" for others. Any ordinal not listed throws ContextException.
     */
    public static final String lineCommentPrefix(Language language) {
        le.k_2.g(language, "language");
        switch (language.ordinal()) {
            case 0:
            case 11:
            case 14:
            case 17:
            case 21:
            case 22:
                return null;
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 18:
                return "//";
            case 5:
            case 10:
            case 12:
            case 13:
            case 15:
            case 20:
                return "#";
            case 16:
            case 19:
                return "--";
            default:
                throw new ContextException(0);
        }
    }

    /** Binary search for the last range containing the offset; 0 when none does. */
    public static final int findRangeIndex(int offset, List ranges) {
        le.k_2.g(ranges, "ranges");
        int high = ranges.size() - 1;
        int low = 0;
        int found = 0;
        while (low <= high) {
            // The ranges must be sorted by start. On a match the search keeps going right, so an
            // offset equal to one range's end and the next one's start resolves to the later
            // range.
            int middle = (low + high) >>> 1;
            LineRange lineRange = (LineRange) ranges.get(middle);
            if (offset < lineRange.start) {
                high = middle - 1;
            } else {
                if (offset <= lineRange.end) {
                    found = middle;
                    low = middle + 1;
                } else {
                    low = middle + 1;
                }
            }
        }
        return found < 0 ? 0 : found;
    }

    public static final int lineStartOffset(int offset, String text) {
        le.k_2.g(text, "text");
        // Clamps the offset into the text, then scans left to the char after the nearest '\n'. For
        // example, "ab\ncd" with offset 4 returns 3, and offset 0 returns 0.
        int index = MathUtils.clamp(offset, 0, text.length()) - 1;
        while (index >= 0 && text.charAt(index) != '\n') {
            index--;
        }
        return index + 1;
    }

    public static final String parseToPlainText(String text, boolean lenient) {
        le.k_2.g(text, "text");
        try {
            StringBuilder sb = new StringBuilder();
            StringSource source = new StringSource(text);
            // Parses exactly one value and writes the plain text through CleanupStep into sb.
            JsonStreamParser parser = new JsonStreamParser(source, lenient, new CleanupStep(16, sb));
            parser.skipWhitespace();
            parser.readValue(0);
            parser.skipWhitespace();
            // A non-negative peek after trailing whitespace is treated as leftover input. That
            // throw, like any IllegalArgumentException from the parser, ends in a null result.
            if (source.peek() >= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return sb.toString();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Zero-based line index stored in a "text-line" location, limited to the last line. */
    public static final Integer lineNumberOf(FileLocation location, int lineCount) {
        // Null or non-"text-line" locations, an empty document, a non-numeric value and values
        // below 1 all give null.
        if (!le.k_2.c(location != null ? location.kind : null, "text-line")) {
            return null;
        }
        if (lineCount <= 0) {
            return null;
        }
        Integer number = StringUtils2.parseIntOrNull(location.value);
        if (number == null) {
            return null;
        }
        int lineValue = number.intValue();
        if (lineValue < 1) {
            return null;
        }
        int index = lineValue - 1;
        int last = lineCount - 1;
        // The stored number is 1-based. For example, "12" in a 10-line text gives index 9.
        return Integer.valueOf(index > last ? last : index);
    }

    public static final FileLocation createTextLine(int line, int lineCount, kotlin.jvm.functions.Function2 describe) {
        if (line <= 1 || lineCount <= 1) {
            return null;
        }
        // An out-of-range line is stored as the last line. For example, 7 of 5 gives "5", which
        // lineNumberOf turns back into index 4.
        if (line > lineCount) {
            line = lineCount;
        }
        // describe receives the clamped line and the line count and supplies the location's third
        // value.
        return new FileLocation("text-line", String.valueOf(line), (String) describe.invoke(Integer.valueOf(line), Integer.valueOf(lineCount)));
    }

    /** True when the content is too large, has too many lines or a line wider than maxWidth. */
    public static final boolean exceedsWidth(int maxWidth, String content) {
        le.k_2.g(content, "content");
        // Hard limits: more than 200000 chars or more than 5000 lines count as too large, whatever
        // the width.
        if (content.length() > 200000) {
            return true;
        }
        int lineStart = 0;
        int width = 0;
        int column = 0;
        int lines = 1;
        for (int index = 0; index < content.length(); index++) {
            if (content.charAt(index) == '\n') {
                // At a newline the finished line is checked by raw char count, not by tab-expanded
                // width.
                if (index - lineStart > maxWidth) {
                    return true;
                }
                lineStart = index + 1;
                lines++;
                if (lines > 5000) {
                    return true;
                }
                width = 0;
            } else {
                // Inside a line the width is tab-expanded. For example, "ab\t" has width 2 + 6 =
                // 8.
                width += content.charAt(index) != '\t' ? 1 : 8 - (column % 8);
                if (width > maxWidth) {
                    return true;
                }
            }
            char c = content.charAt(index);
            if (c == '\t' || c == '\n' || c == '\r') {
                column = 0;
            } else {
                column = (column + 1) % 8;
            }
        }
        // The last line, which has no newline after it, is checked by raw length only.
        return content.length() - lineStart > maxWidth;
    }
}
