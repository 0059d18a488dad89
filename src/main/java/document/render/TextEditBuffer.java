/*
 * Holds the editable state of one DOCX text block: the text, the styled runs whose texts make it
 * up, protected ranges over it, a log of edits, and format spans laid down while typing.
 * replaceRange is the central mutation. It checks protection through canReplaceRange and size
 * limits through hasRoomForEdit, logs or merges the edit, and rebuilds the runs. It then splices
 * the text, shifts protected ranges and format spans, and increments revision so readers of that
 * state see the change. toAnnotatedString produces the styled display form, while createSnapshot
 * and restoreSnapshot hand state out to a TextContent and load it back.
 */
package document.render;

import app.cache.ImageDecoder2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.viewer.TokenSelectionHandler;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import docx.model.RunProperties;
import docx.model.TextChange;
import geom.Intrinsics;
import model.CallbackAdapter;
import ooxml.RunFormat;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import text.AnnotatedStringBuilder;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Mutable buffer holding the text, styled runs and protected ranges of an edited DOCX text block,
 * together with a log of edits and the format spans applied while typing.
 */
public final class TextEditBuffer {
    public final int sequence;
    /**
     * Maps RunProperties to the TextStyle given to every run that replaceRange creates with new
     * properties.
     */
    public final CallbackAdapter styleProvider;
    /**
     * When false, canReplaceRange, and so replaceRange, rejects every edit.
     */
    public final boolean editable;
    /**
     * Read only by isRangeEditable, which returns false whenever this is unset.
     */
    public final boolean enforceProtection;
    /**
     * Used by mergeRuns on each run that is not carried over from the previous run list; its
     * result list takes that run's place.
     */
    public final TokenSelectionHandler runStyler;
    /**
     * Run texts joined with no separator at construction; when an edit brings text back to exactly
     * this value, the edit log is emptied.
     */
    public final String originalText;
    /**
     * Integer counter incremented after each successful replaceRange and each restoreSnapshot.
     */
    public final MutableState revision;
    /**
     * Reassigned to a new list on every edit rather than changed in place.
     */
    public List runs;
    public String text;
    /**
     * Offsets are in text coordinates; replaceRange replaces this list with the shifted copy from
     * shiftProtectedRanges after each edit.
     */
    public List protectedRanges;
    /**
     * FormatSpan list that replaceRange remaps in place on each edit and extends when a non-empty
     * format is passed.
     */
    public final ArrayList annotations = new ArrayList();
    /**
     * TextChange log, bounded by hasRoomForEdit to 4096 entries and 16777216 characters of
     * inserted text in total.
     */
    public final ArrayList edits = new ArrayList();

    public TextEditBuffer(int sequence, ArrayList runs, CallbackAdapter styleProvider, boolean editable, List initialProtectedRanges, boolean enforceProtection, TokenSelectionHandler runStyler) {
        Intrinsics.checkNotNullParameter(initialProtectedRanges, "initialProtectedRanges");
        this.sequence = sequence;
        this.styleProvider = styleProvider;
        this.editable = editable;
        this.enforceProtection = enforceProtection;
        this.runStyler = runStyler;
        // Joined with no separator, so originalText lines up character for character with the
        // concatenated run texts.
        String originalText = CollectionUtils.joinToString(runs, "", null, null, new LambdaDispatch(19), 30);
        this.originalText = originalText;
        this.revision = ComposerKt.createMutableState(0);
        this.runs = runs;
        this.text = originalText;
        List initialProtectedRanges2 = new ArrayList();
        for (Object object : initialProtectedRanges) {
            ProtectedTextRange range = (ProtectedTextRange) object;
            int start = range.start;
            // Each range is clamped: start into [0, length], then end into [start, length]. With
            // length 10, range 8..15 becomes 8..10, while 12..20 becomes 10..10 and is dropped as
            // empty.
            int start2 = MathUtils.coerceIn(start, 0, originalText.length());
            int end = range.end;
            int end2 = MathUtils.coerceIn(end, start2, originalText.length());
            ProtectedTextRange rangeClamped = ProtectedTextRange.copy(range, start2, end2, false, 60);
            ProtectedTextRange typeAdapt = end2 > start2 ? rangeClamped : null;
            if (typeAdapt != null) {
                initialProtectedRanges2.add(typeAdapt);
            }
        }
        // The range checks below scan the whole list, so they do not depend on this order.
        List sorted = CollectionUtils.sortedWith(initialProtectedRanges2, new SortKeyComparator(19));
        this.protectedRanges = sorted;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Builds the display form from each run's displayText rather than its text, then applies the
     * protected-range display strings. Styles are laid at running offsets, and empty runs are
     * skipped so they take no span. Ranges with a hyperlink target become "docx-edit-hyperlink"
     * string annotations over their own start and end.
     */
    public final AnnotatedString toAnnotatedString() {
        StringBuilder stringBuilder = new StringBuilder(this.text.length());
        for (Object object : this.runs) {
            UpperCaseText run = (UpperCaseText) object;
            stringBuilder.append(run.displayText);
        }

        // Each replacement keeps the builder's length, so the run style offsets computed below
        // stay aligned.
        applyProtectedReplacements(stringBuilder);
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(sb);
        int i = 0;
        for (Object object : this.runs) {
            UpperCaseText run = (UpperCaseText) object;
            CharSequence charSequence = run.displayText;
            String str = run.displayText;
            if (charSequence.length() > 0) {
                annotatedStringBuilder.addStyle(run.style, i, str.length() + i);
                i += str.length();
            }
        }

        for (Object object : this.protectedRanges) {
            ProtectedTextRange protectedTextRange = (ProtectedTextRange) object;
            String str2 = protectedTextRange.hyperlinkTarget;
            if (str2 != null) {
                annotatedStringBuilder.addStringAnnotation(protectedTextRange.start, protectedTextRange.end, "docx-edit-hyperlink", str2);
            }
        }

        return annotatedStringBuilder.build();
    }

    /**
     * True only when both flags are set, the clamped range is non-empty, and no non-editable
     * protected range overlaps it. Overlap is half-open: [2,5) and a protected [5,8) do not clash,
     * because 5 > 5 is false.
     */
    public final boolean isRangeEditable(int start, int end) {
        if (!this.editable || !this.enforceProtection) {
            return false;
        }
        int start2 = MathUtils.coerceIn(start, 0, this.text.length());
        int end2 = MathUtils.coerceIn(end, start2, this.text.length());
        if (start2 >= end2) {
            return false;
        }
        List list = this.protectedRanges;
        if (list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
            if (!protectedTextRange.editable && start2 < protectedTextRange.end && end2 > protectedTextRange.start) {
                return false;
            }
        }
        return true;
    }

    /**
     * editCount is added to the current log size. With 4095 logged edits, one more passes because
     * 4096 is not above 4096, but two fail. The length budget sums only the inserted text of each
     * logged change, not the removed text.
     */
    public final boolean hasRoomForEdit(int editCount, long estimatedTextUnits) {
        ArrayList arrayList = this.edits;
        if ((long) arrayList.size() + editCount > 4096L) {
            return false;
        }
        long totalLength = 0;
        for (Object object : arrayList) {
            TextChange textChange = (TextChange) object;
            totalLength += textChange.text.length();
        }
        return totalLength + estimatedTextUnits <= 16777216;
    }

    /**
     * For a caret (empty range), an edit is blocked only when the caret lies strictly inside a
     * non-editable range, so typing at that range's start or end is allowed. For a non-empty
     * range, any overlap blocks the edit. With protected 3..6, a caret at 3 or 6 passes and one at
     * 4 fails. Unlike isRangeEditable, this ignores enforceProtection.
     */
    public final boolean canReplaceRange(int start, int end, String str) {
        if (!this.editable) {
            return false;
        }
        int start2 = MathUtils.coerceIn(start, 0, this.text.length());
        int end2 = MathUtils.coerceIn(end, start2, this.text.length());
        boolean zIsRangeEditable = true;
        if (start2 == end2) {
            List list = this.protectedRanges;
            if (list.isEmpty()) {
                zIsRangeEditable = true;
            } else {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        zIsRangeEditable = true;
                        break;
                    }
                    ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
                    if (!protectedTextRange.editable && start2 > protectedTextRange.start && start2 < protectedTextRange.end) {
                        zIsRangeEditable = false;
                        break;
                    }
                }
            }
        } else {
            List list2 = this.protectedRanges;
            if (list2.isEmpty()) {
                zIsRangeEditable = true;
            } else {
                Iterator it2 = list2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        zIsRangeEditable = true;
                        break;
                    }
                    ProtectedTextRange protectedTextRange2 = (ProtectedTextRange) it2.next();
                    if (!protectedTextRange2.editable && start2 < protectedTextRange2.end && end2 > protectedTextRange2.start) {
                        zIsRangeEditable = false;
                        break;
                    }
                }
            }
        }
        // With no replacement string or no protected ranges, the protection scan alone decides.
        if (!zIsRangeEditable || str == null || this.protectedRanges.isEmpty()) {
            return zIsRangeEditable;
        }
        String strSubstring = this.text.substring(0, start2);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String strSubstring2 = this.text.substring(end2);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        // The resulting text and shifted ranges are passed to ImageDecoder2.validateEdit for the
        // final answer. The scan above has already excluded every non-editable overlap, which is
        // the case shiftProtectedRanges would reject with an exception.
        return ImageDecoder2.validateEdit(strSubstring + str + strSubstring2, shiftProtectedRanges(start2, end2, str.length()));
    }

    /**
     * Returns the properties of the run holding the character before offset, with the index
     * floored at 0, and falls back to the last run. With runs "ab" and "cd", offset 2 probes index
     * 1 and gives the first run, while offset 3 probes index 2 and gives the second. With no runs,
     * it returns default RunProperties.
     */
    public final RunProperties styleAt(int offset) {
        if (this.runs.isEmpty()) {
            return new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        }
        int offset2 = offset - 1;
        if (offset2 < 0) {
            offset2 = 0;
        }
        int total = 0;
        for (Object object : this.runs) {
            UpperCaseText run = (UpperCaseText) object;
            total += run.text.length();
            if (offset2 < total || run == CollectionUtils.last(this.runs)) {
                return run.properties;
            }
        }

        return ((UpperCaseText) CollectionUtils.last(this.runs)).properties;
    }

    /**
     * Returns false and changes nothing when the clamped range is refused. Otherwise it logs the
     * edit, chooses properties for the inserted text, rebuilds runs, splices text, shifts
     * protected ranges and format spans, optionally adds a format span, and increments revision.
     */
    public final boolean replaceRange(int start, int end, String inserted, RunProperties properties, RunFormat format) {
        Intrinsics.checkNotNullParameter(inserted, "inserted");
        int start2 = MathUtils.coerceIn(start, 0, this.text.length());
        int end2 = MathUtils.coerceIn(end, start2, this.text.length());
        // Room is checked for one new entry even when the edit is then folded into the last one.
        if (!canReplaceRange(start2, end2, inserted) || !hasRoomForEdit(1, inserted.length())) {
            return false;
        }
        ArrayList edits = this.edits;
        TextChange lastChange = (TextChange) CollectionUtils.lastOrNull(edits);
        // An edit inside the text of the last logged change is folded into that change
        if (lastChange != null && start2 >= lastChange.start && end2 <= lastChange.text.length() + lastChange.start) {
            int lastIndex = ComposeUtilsKt.getLastIndex(edits);
            // Offsets are made relative to the last change's text. If the last change has start 5
            // and text "hello", an edit at 7..8 inserting "X" yields "heXlo". The last change
            // keeps its own start and end, which describe what it replaced in the earlier text.
            String merged = StringUtils.replaceRange(lastChange.text, start2 - lastChange.start, end2 - lastChange.start, inserted).toString();
            Intrinsics.checkNotNullParameter(merged, "text");
            edits.set(lastIndex, new TextChange(lastChange.start, lastChange.end, merged));
        } else {
            edits.add(new TextChange(start2, end2, inserted));
        }
        int removedLength = end2 - start2;
        RunProperties runProperties = properties;
        // The style search runs only for a pure insertion with no explicit properties that sits on
        // the start or end of some protected range.
        if (runProperties == null && removedLength == 0 && inserted.length() > 0) {
            boolean atProtectedBoundary = false;
            for (Object object : this.protectedRanges) {
                ProtectedTextRange range = (ProtectedTextRange) object;
                if (start2 == range.start || start2 == range.end) {
                    atProtectedBoundary = true;
                    break;
                }
            }
            if (atProtectedBoundary) {
                // Take the style from a nearby run that lies outside every protected range
                ArrayList positionedRuns = new ArrayList(CollectionUtils2.collectionSizeOrDefault(this.runs, 10));
                // Gives each run its [start, end) span in text coordinates so runs can be compared
                // with protected ranges.
                int runOffset = 0;
                for (Object object : this.runs) {
                    UpperCaseText run = (UpperCaseText) object;
                    int runEnd = run.text.length() + runOffset;
                    positionedRuns.add(new PositionedRun(runOffset, runEnd, run));
                    runOffset = runEnd;
                }
                ArrayList unprotectedRuns = new ArrayList();
                for (Object object : positionedRuns) {
                    PositionedRun positioned = (PositionedRun) object;
                    boolean overlapsProtected = false;
                    for (Object rangeObject : this.protectedRanges) {
                        ProtectedTextRange range = (ProtectedTextRange) rangeObject;
                        // A run is excluded when it overlaps any protected range, whether editable
                        // or not.
                        if (positioned.start < range.end && positioned.end > range.start) {
                            overlapsProtected = true;
                            break;
                        }
                    }
                    if (!overlapsProtected) {
                        unprotectedRuns.add(positioned);
                    }
                }
                PositionedRun containing = null;
                for (Object object : unprotectedRuns) {
                    PositionedRun positioned = (PositionedRun) object;
                    // Both ends are inclusive, so a run ending or starting exactly at the caret
                    // counts, and the first such run wins.
                    if (positioned.start <= start2 && start2 <= positioned.end) {
                        containing = positioned;
                        break;
                    }
                }
                if (containing != null) {
                    runProperties = containing.run.properties;
                }
                if (runProperties == null) {
                    PositionedRun before = null;
                    // Walks backward for the nearest unprotected run that ends at or before the
                    // caret.
                    ListIterator listIterator = unprotectedRuns.listIterator(unprotectedRuns.size());
                    while (listIterator.hasPrevious()) {
                        PositionedRun positioned = (PositionedRun) listIterator.previous();
                        if (positioned.end <= start2) {
                            before = positioned;
                            break;
                        }
                    }
                    if (before != null) {
                        runProperties = before.run.properties;
                    } else {
                        PositionedRun after = null;
                        for (Object object : unprotectedRuns) {
                            PositionedRun positioned = (PositionedRun) object;
                            // With nothing before, the first unprotected run at or after the caret
                            // is used, and styleAt is the last resort.
                            if (positioned.start >= start2) {
                                after = positioned;
                                break;
                            }
                        }
                        runProperties = after != null ? after.run.properties : null;
                        if (runProperties == null) {
                            runProperties = styleAt(start2);
                        }
                    }
                }
            }
        }
        List runs = this.runs;
        CallbackAdapter styleProvider = this.styleProvider;
        List newRuns;
        // An empty run list becomes one run holding the inserted text, with default properties if
        // none were chosen.
        if (runs.isEmpty()) {
            if (runProperties == null) {
                runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
            }
            TextStyle style = (TextStyle) styleProvider.invoke(runProperties);
            newRuns = ComposeUtilsKt.listOf(new UpperCaseText(inserted, runProperties, style));
        } else if (runProperties == null || inserted.length() <= 0) {
            // Splice the inserted text into the run that holds the start offset
            ArrayList splicedRuns = new ArrayList();
            newRuns = splicedRuns;
            int removedEnd = start2 + removedLength;
            boolean insertedPlaced = false;
            int runIndex = 0;
            int runStart = 0;
            for (Object object : runs) {
                UpperCaseText run = (UpperCaseText) object;
                String runText = run.text;
                int runEnd = runText.length() + runStart;
                // headEnd is the part of this run before start2, floored at 0 for runs lying after
                // it. tailStart is the part after the removed span, so a run lying wholly inside
                // the removed span keeps nothing and is dropped below.
                int headEnd = Math.min(runEnd, start2) - runStart;
                if (headEnd < 0) {
                    headEnd = 0;
                }
                int tailStart = MathUtils.coerceIn(removedEnd - runStart, 0, runText.length());
                String head = runText.substring(0, headEnd);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                String tail = "";
                if (tailStart < runText.length()) {
                    tail = runText.substring(tailStart);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                }
                // The text goes into the first run whose span (runStart, runEnd] holds start2, so
                // at a boundary it joins the run ending there. With runs "ab" and "cd", inserting
                // "X" at 2 gives "abX" and "cd". Offset 0 goes into the first run.
                if (!insertedPlaced && (runStart + 1 <= start2 && start2 <= runEnd || start2 == 0 && runIndex == 0)) {
                    head = head.concat(inserted);
                    insertedPlaced = true;
                }
                String joined = RunTextUtils.join(head, tail);
                if (joined.length() > 0) {
                    // An unchanged run is kept as the same object, so mergeRuns recognises it and
                    // passes it through without restyling.
                    if (!joined.equals(runText)) {
                        run = new UpperCaseText(joined, run.properties, run.style);
                    }
                    splicedRuns.add(run);
                }
                runStart = runEnd;
                runIndex++;
            }
            // If no run took the text, it is appended using the last run's properties and style.
            if (!insertedPlaced && inserted.length() > 0) {
                UpperCaseText lastRun = (UpperCaseText) CollectionUtils.last(runs);
                splicedRuns.add(new UpperCaseText(inserted, lastRun.properties, lastRun.style));
            }
            // When the edit empties every run, one empty run keeps the first run's properties, so
            // a later insertion still has a style to continue.
            if (splicedRuns.isEmpty()) {
                RunProperties firstProperties = ((UpperCaseText) CollectionUtils.first(runs)).properties;
                TextStyle style = (TextStyle) styleProvider.invoke(firstProperties);
                newRuns = ComposeUtilsKt.listOf(new UpperCaseText("", firstProperties, style));
            }
        } else {
            // Insert the text as a run of its own between the split neighbouring runs
            ArrayList pieces = new ArrayList();
            int removedEnd = start2 + removedLength;
            boolean insertedPlaced = false;
            int runStart = 0;
            for (Object object : runs) {
                UpperCaseText run = (UpperCaseText) object;
                String runText = run.text;
                TextStyle runStyle = run.style;
                RunProperties ownProperties = run.properties;
                int runEnd = runText.length() + runStart;
                // headEnd and tailStart are both clamped into the run, so runs before, after or
                // inside the edit split correctly.
                int headEnd = MathUtils.coerceIn(start2 - runStart, 0, runText.length());
                int tailStart = MathUtils.coerceIn(removedEnd - runStart, 0, runText.length());
                if (headEnd > 0) {
                    UpperCaseText head;
                    // A run that lies wholly before start2 is reused as the same object.
                    if (headEnd == runText.length()) {
                        head = run;
                    } else {
                        String headText = runText.substring(0, headEnd);
                        Intrinsics.checkNotNullExpressionValue(headText, "substring(...)");
                        head = new UpperCaseText(headText, ownProperties, runStyle);
                    }
                    pieces.add(head);
                }
                // The new run goes after the head of the first run whose end reaches start2. With
                // runs "ab" and "cd", inserting "X" at 2 gives the order "ab", "X", "cd".
                if (!insertedPlaced && start2 <= runEnd) {
                    TextStyle insertedStyle = (TextStyle) styleProvider.invoke(runProperties);
                    pieces.add(new UpperCaseText(inserted, runProperties, insertedStyle));
                    insertedPlaced = true;
                }
                if (tailStart < runText.length()) {
                    UpperCaseText tail = run;
                    // A tailStart of 0 means the whole run follows the edit, so the same object is
                    // reused.
                    if (tailStart != 0) {
                        String tailText = runText.substring(tailStart);
                        Intrinsics.checkNotNullExpressionValue(tailText, "substring(...)");
                        tail = new UpperCaseText(tailText, ownProperties, runStyle);
                    }
                    pieces.add(tail);
                }
                runStart = runEnd;
            }
            if (!insertedPlaced) {
                TextStyle insertedStyle = (TextStyle) styleProvider.invoke(runProperties);
                pieces.add(new UpperCaseText(inserted, runProperties, insertedStyle));
            }
            // Drops empty heads and tails, along with any empty runs already in the list.
            ArrayList nonEmptyRuns = new ArrayList();
            newRuns = nonEmptyRuns;
            for (Object object : pieces) {
                if (((UpperCaseText) object).text.length() > 0) {
                    nonEmptyRuns.add(object);
                }
            }
        }
        // Runs carried over unchanged pass straight through, and every new or split run is
        // restyled by runStyler.
        this.runs = mergeRuns(runs, newRuns);
        String before = this.text.substring(0, start2);
        Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
        String after = this.text.substring(end2);
        Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
        this.text = before + inserted + after;
        // Typing a character and deleting it again empties the edit log, but the format spans are
        // left as they are.
        if (Intrinsics.areEqual(this.text, this.originalText)) {
            edits.clear();
        }
        this.protectedRanges = shiftProtectedRanges(start2, end2, inserted.length());
        ArrayList annotations = this.annotations;
        int size = annotations.size();
        // Maps each span onto the new text. Starts and ends past the removed part shift by delta,
        // ends inside it collapse to start2, and starts inside it move after the inserted text.
        // Span 4..10 with 5..7 replaced by "XYZ" (delta +1) keeps start 4 and gets end 11, and
        // covers the caret, so it stays 4..11 after growing.
        for (int index = 0; index < size; index++) {
            FormatSpan span = (FormatSpan) annotations.get(index);
            int insertedLength = inserted.length();
            int removedEnd = start2 + removedLength;
            int delta = insertedLength - removedLength;
            int spanStart = span.start;
            int spanEnd = span.end;
            // The probe is the character before the caret, or offset 0 when the edit starts at the
            // beginning.
            int probe = start2 == 0 ? 0 : start2 - 1;
            boolean coversCaret = spanStart <= probe && probe < spanEnd;
            if (spanStart >= removedEnd) {
                spanStart += delta;
            } else if (spanStart >= start2) {
                spanStart = start2 + insertedLength;
            }
            if (spanEnd > start2) {
                if (spanEnd <= removedEnd) {
                    spanEnd = start2;
                } else {
                    spanEnd += delta;
                }
            }
            // A span covering the character before the caret grows over the inserted text
            if (coversCaret && insertedLength > 0) {
                spanStart = Math.min(spanStart, start2);
            }
            if (coversCaret && insertedLength > 0) {
                spanEnd = Math.max(spanEnd, insertedLength + start2);
            }
            // Keeps every span non-inverted, at worst empty.
            if (spanEnd < spanStart) {
                spanEnd = spanStart;
            }
            annotations.set(index, new FormatSpan(spanStart, spanEnd, span.format));
        }
        // No new span is added when the last span already covers the inserted text with the same
        // format, as after the growth step above. A same-format span ending exactly at start2 is
        // extended; otherwise a new span covers just the inserted text.
        if (inserted.length() > 0 && format != null && !format.isEmpty()) {
            FormatSpan lastSpan = (FormatSpan) CollectionUtils.lastOrNull(annotations);
            if (lastSpan == null || lastSpan.start > start2 || lastSpan.end < inserted.length() + start2 || !Intrinsics.areEqual(lastSpan.format, format)) {
                if (lastSpan != null && lastSpan.end == start2 && Intrinsics.areEqual(lastSpan.format, format)) {
                    int lastIndex = ComposeUtilsKt.getLastIndex(annotations);
                    annotations.set(lastIndex, new FormatSpan(lastSpan.start, inserted.length() + start2, format));
                } else {
                    annotations.add(new FormatSpan(start2, inserted.length() + start2, format));
                }
            }
        }
        this.revision.setValue(Integer.valueOf(((Number) this.revision.getValue()).intValue() + 1));
        return true;
    }

    /**
     * A range's display string is written only when its length equals the range length and the
     * range fits in the builder, so later offsets stay valid; other ranges keep their run text.
     */
    public final void applyProtectedReplacements(StringBuilder stringBuilder) {
        for (Object object : this.protectedRanges) {
            ProtectedTextRange range = (ProtectedTextRange) object;
            String str = range.display;
            int start = range.start;
            int end = range.end;
            if (str != null && str.length() == end - start && end <= stringBuilder.length()) {
                StringBuilder stringBuilderReplace = stringBuilder.replace(start, end, str);
                Intrinsics.checkNotNullExpressionValue(stringBuilderReplace, "replace(...)");
            }
        }

    }

    /**
     * The edit log and span list are refilled in place, from the snapshot's annotations and
     * bookmarks fields respectively. Text, runs and protectedRanges take the snapshot's
     * references.
     */
    public final void restoreSnapshot(TextContent from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.edits.clear();
        this.edits.addAll(from.annotations);
        this.text = from.text;
        this.runs = from.runs;
        this.annotations.clear();
        this.annotations.addAll(from.bookmarks);
        this.protectedRanges = from.protectedRanges;
        this.revision.setValue(Integer.valueOf(((Number) this.revision.getValue()).intValue() + 1));
    }

    /**
     * Membership uses a HashSet of the old runs, so equals and hashCode decide which runs count as
     * unchanged. Order is kept, and each new run may expand into several runs returned by
     * runStyler.
     */
    public final List mergeRuns(List list, List list2) {
        HashSet existingRuns = CollectionUtils.toHashSet(list);
        ArrayList arrayList = new ArrayList();
        for (Object object : list2) {
            UpperCaseText run = (UpperCaseText) object;
            if (existingRuns.contains(run)) {
                arrayList.add(run);
            } else {
                ListUtils.addAllTo(arrayList, (List) this.runStyler.invoke(run));
            }
        }

        return arrayList;
    }

    /**
     * Builds a new list and leaves protectedRanges untouched. Ranges starting at or after end
     * shift by delta, and ranges ending at or before start stay as they are. Editable ranges that
     * overlap the edit, or hold a caret, stretch over the replacement. Editable 2..8 with 4..6
     * replaced by "ABC" becomes 2..9, and editable 3..5 with 2..6 replaced by "X" becomes 2..3.
     */
    public final ArrayList shiftProtectedRanges(int start, int end, int insertedLength) {
        int delta = insertedLength - (end - start);
        Iterable iterable = this.protectedRanges;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
            int i = protectedTextRange.start;
            int i2 = protectedTextRange.end;
            // A caret at a range's start moves the range along with the inserted text, while a
            // caret at its end falls through to the last case and leaves it unchanged.
            if (end <= i) {
                protectedTextRange = ProtectedTextRange.copy(protectedTextRange, i + delta, i2 + delta, false, 60);
            } else if (start < i2) {
                if (!protectedTextRange.editable) {
                    // canReplaceRange must run first, because it rules out every non-editable
                    // overlap before an edit reaches this point.
                    throw new IllegalStateException("Protected text replacement was not preflighted");
                }
                int i3 = i < start ? i : start;
                int i4 = i2 > end ? delta + i2 : start + insertedLength;
                int i5 = i >= start ? start : i;
                // i5 equals i3, so this keeps the new end from falling before the new start.
                if (i4 < i5) {
                    i4 = i5;
                }
                protectedTextRange = ProtectedTextRange.copy(protectedTextRange, i3, i4, false, 60);
            }
            arrayList.add(protectedTextRange);
        }
        return arrayList;
    }

    public final TextContent createSnapshot() {
        // replaceRange changes annotations and edits in place, so those two go through
        // CollectionUtils.copyOf. Text, runs and protectedRanges are reassigned rather than
        // changed in place, so their current references are handed over.
        return new TextContent(this.text, this.runs, CollectionUtils.copyOf(this.annotations), this.protectedRanges, CollectionUtils.copyOf(this.edits));
    }
}
