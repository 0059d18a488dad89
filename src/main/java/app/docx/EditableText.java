/*
 * Holds the editable text of a document passage as a list of styled fragments, plus protected
 * ranges, formatting annotations and a list of pending edits. replaceText is the single mutation
 * path: it checks the edit with canReplaceRange and canRecordEdit, then updates the pending edits,
 * fragments, text, protected ranges and annotations in that order, and finally bumps a revision
 * counter. toAnnotatedString turns the current fragments and ranges into a Compose AnnotatedString
 * for display. createSnapshot and restoreSnapshot capture and reinstate the whole mutable state,
 * restoring by refilling the two final lists in place.
 */
package app.docx;

import android.support.v4.media.session.ProtectedRangeRules;
import app.browse.ValueMapper;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;
import app.coroutines.DelegatingFunction1;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import common.ResultUtils;
import docx.AtomicCasUtils;
import docx.model.RunProperties;
import docx.VisualTextChange;
import ooxml.RunFormat;
import strings.StringUtils;
import androidx.compose.ui.text.AnnotatedString;
import text.AnnotatedStringBuilder;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Not synchronized; every method reads or reassigns the mutable fields directly, so callers must
 * keep to one thread.
 */
public final class EditableText {
    public final int version;
    /**
     * Maps RunProperties to the TextStyle stored on each fragment; replaceText calls it whenever
     * it builds a fragment with a newly chosen style.
     */
    public final DelegatingFunction1 styleToLayout;
    public final boolean enabled;
    /**
     * Must be true, along with enabled, for isRangeEditable to report any range as editable;
     * canReplaceRange does not read it.
     */
    public final boolean protectionEnabled;
    /**
     * Invoked by mergeFragments on each fragment that was not already in the list, and returns the
     * list of fragments that take its place.
     */
    public final RunSelectionHandler styleResolver;
    /**
     * The joined starting text; when an edit makes text equal to it again, replaceText empties
     * pendingEdits.
     */
    public final String originalText;
    /**
     * SizedFormat entries, whose width and height fields are used as the start and end offsets of
     * a formatted span.
     */
    public final ArrayList annotations;
    /**
     * VisualTextChange entries; replaceText may widen the last one instead of appending a new one.
     */
    public final ArrayList pendingEdits;
    /**
     * Integer counter in Compose state, starting at 0 and incremented after each replacement or
     * restore, so code reading it sees a new value on every change.
     */
    public final MutableState revisionState;
    /**
     * Reassigned, never mutated in place; replaceText builds a new list on each edit.
     */
    public List fragments;
    public String text;
    /**
     * Kept sorted and clamped to the text by the constructor; shiftProtectedRanges keeps offsets
     * in step with edits.
     */
    public List protectedRanges;

    /**
     * Each incoming range is clamped into the text and dropped if empty. Example: with a
     * 10-character text, 8..15 becomes 8..10, and 12..20 clamps to 10..10 and is discarded.
     */
    public EditableText(int version, ArrayList initialText, DelegatingFunction1 delegatingFunction1, boolean enabled, List list, boolean protectionEnabled, RunSelectionHandler styleResolver) {
        Intrinsics.checkNotNullParameter(list, "initialProtectedRanges");
        this.version = version;
        this.styleToLayout = delegatingFunction1;
        this.enabled = enabled;
        this.protectionEnabled = protectionEnabled;
        this.styleResolver = styleResolver;
        // The initial fragment list is joined with no separator, and text starts as this same
        // string.
        this.originalText = ListUtils.joinToString(initialText, "", null, null, new ValueMapper(28), 30);
        MutableState initialRevision = ComposerKt.mutableIntStateOf(0);
        this.revisionState = initialRevision;
        this.fragments = initialText;
        this.text = originalText;
        ArrayList arrayList = new ArrayList();
        for (ProtectedTextRange protectedTextRange : (List<ProtectedTextRange>) list) {
            int start = ResultUtils.clamp(protectedTextRange.start, 0, originalText.length());
            // Clamping end against the already clamped start guarantees start <= end, so the
            // empty-range test below catches reversed input as well.
            int end = ResultUtils.clamp(protectedTextRange.end, start, originalText.length());
            ProtectedTextRange copy = ProtectedTextRange.copy(protectedTextRange, start, end, false, 60);
            if (end <= start) {
                copy = null;
            }
            if (copy != null) {
                arrayList.add(copy);
            }
        }
        // The comparator orders the surviving copies; the fields below start empty.
        this.protectedRanges = ListUtils.sortedWith(arrayList, new SortComparator(19));
        this.annotations = new ArrayList();
        this.pendingEdits = new ArrayList();
    }

    /**
     * Builds the display string from each fragment's displayText rather than its text, so offsets
     * here follow displayText lengths.
     */
    public final AnnotatedString toAnnotatedString() {
        int length = this.text.length();
        StringBuilder builder = new StringBuilder(length);
        Iterator it = this.fragments.iterator();
        while (it.hasNext()) {
            builder.append(((StyledText) it.next()).displayText);
        }
        // Runs before styles are added; applyReplacements changes characters only, never the
        // length, so the fragment offsets computed below stay valid.
        applyReplacements(builder);
        String obj = builder.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
        AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(obj);
        int i = 0;
        // Each non-empty fragment's style covers its own span; i accumulates displayText lengths.
        // Example: displayTexts "ab" and "cde" get spans 0..2 and 2..5.
        for (StyledText styledText : (List<StyledText>) this.fragments) {
            CharSequence charSequence2 = styledText.displayText;
            String str = styledText.displayText;
            if (charSequence2.length() > 0) {
                annotatedStringBuilder.addStyle(styledText.style, i, str.length() + i);
                i += str.length();
            }
        }
        // Ranges with a hyperlink target get an annotation under the key docx-edit-hyperlink over
        // the range's own start and end.
        for (ProtectedTextRange protectedTextRange : (List<ProtectedTextRange>) this.protectedRanges) {
            String str2 = protectedTextRange.hyperlinkTarget;
            if (str2 != null) {
                annotatedStringBuilder.addStringAnnotation(protectedTextRange.start, protectedTextRange.end, "docx-edit-hyperlink", str2);
            }
        }
        return annotatedStringBuilder.toAnnotatedString();
    }

    /**
     * Returns false when either flag is off or the clamped range is empty; otherwise true unless
     * the half-open range overlaps a non-editable protected range.
     */
    public final boolean isRangeEditable(int i, int i2) {
        if (!this.enabled || !this.protectionEnabled) {
            return false;
        }
        int start = ResultUtils.clamp(i, 0, this.text.length());
        int end = ResultUtils.clamp(i2, start, this.text.length());
        if (start >= end) {
            return false;
        }
        List list = this.protectedRanges;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
                // Half-open overlap test: a protected range 5..8 blocks 7..9 but not 8..10, since
                // 8 < 8 fails.
                if (!protectedTextRange.editable && start < protectedTextRange.end && end > protectedTextRange.start) {
                    return false;
                }
            }
        }
        return true;
    }

    // Limits the pending edit history by entry count and total text length.
    public final boolean canRecordEdit(int i, long j) {
        ArrayList arrayList = this.pendingEdits;
        // The count check adds the i new entries to those already held, and the length check sums
        // every pending change's text plus j; both must pass.
        long size = (long) arrayList.size() + i;
        if (size > 4096) {
            return false;
        }
        Iterator it = arrayList.iterator();
        long j2 = 0;
        while (it.hasNext()) {
            j2 += ((VisualTextChange) it.next()).text.length();
        }
        return j2 + j <= 16777216;
    }

    /**
     * Preflight for replaceText: checks protection, and when text is supplied and protected ranges
     * exist, also checks that the shifted ranges still fit the result.
     */
    public final boolean canReplaceRange(int i, String str, int i2) {
        if (!this.enabled) {
            return false;
        }
        boolean z = true;
        int start = ResultUtils.clamp(i, 0, this.text.length());
        int end = ResultUtils.clamp(i2, start, this.text.length());
        // A pure insertion is blocked only strictly inside a non-editable range, so with 5..8
        // protected, inserting at 5 or 8 is allowed but at 6 is not.
        if (start == end) {
            List list = this.protectedRanges;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
                    if (!protectedTextRange.editable && protectedTextRange.start < start && start < protectedTextRange.end) {
                        z = false;
                        break;
                    }
                }
            }
        } else {
            // A real replacement is blocked by any overlap with a non-editable range, using the
            // same half-open test as isRangeEditable.
            List list2 = this.protectedRanges;
            if (list2 == null || !list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ProtectedTextRange protectedTextRange2 = (ProtectedTextRange) it2.next();
                    if (!protectedTextRange2.editable && start < protectedTextRange2.end && end > protectedTextRange2.start) {
                        z = false;
                        break;
                    }
                }
            }
        }
        // The candidate text is assembled the same way replaceText later assigns it.
        if (z && str != null && !this.protectedRanges.isEmpty()) {
            String substring = this.text.substring(0, start);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = this.text.substring(end);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            // The shifted protected ranges must still fit the resulting text.
            return ProtectedRangeRules.fitsText(substring + str + substring2, shiftProtectedRanges(start, end, str.length()));
        }
        return z;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Overwrites a protected range's characters with its display string only when the lengths
     * match and the range ends within the builder, so the builder length never changes.
     */
    public final void applyReplacements(StringBuilder builder) {
        Iterator it = this.protectedRanges.iterator();
        while (it.hasNext()) {
            ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
            String str = protectedTextRange.display;
            int i = protectedTextRange.start;
            int i2 = protectedTextRange.end;
            if (str != null && str.length() == i2 - i && i2 <= builder.length()) {
                builder.replace(i, i2, str);
            }
        }
    }

    /**
     * Returns the properties of the fragment holding the character just before position i, and
     * falls back to the last fragment. Example: with fragments "ab" and "cd", styleAt(2) looks at
     * offset 1 and gives the first fragment's properties, while styleAt(3) looks at offset 2 and
     * gives the second's.
     */
    public final RunProperties styleAt(int i) {
        if (this.fragments.isEmpty()) {
            // Default properties for an empty fragment list.
            return new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        }
        // Position 0 has no preceding character, so it is treated as offset 0 and gets the first
        // fragment.
        int i2 = i - 1;
        if (i2 < 0) {
            i2 = 0;
        }
        int i3 = 0;
        for (StyledText styledText : (List<StyledText>) this.fragments) {
            i3 += styledText.text.length();
            if (i2 < i3 || styledText == ListUtils.last(this.fragments)) {
                return styledText.properties;
            }
        }
        return ((StyledText) ListUtils.last(this.fragments)).properties;
    }

    /**
     * Returns false and changes nothing when the preflight or the history limits refuse the edit;
     * otherwise applies it and returns true. The argument range is clamped first, so later steps
     * can slice text directly.
     */
    public final boolean replaceText(int i, int i2, String str, RunProperties runProperties, RunFormat documentSource) {
        Intrinsics.checkNotNullParameter(str, "inserted");
        int start = ResultUtils.clamp(i, 0, this.text.length());
        int end = ResultUtils.clamp(i2, start, this.text.length());
        if (!canReplaceRange(start, str, end) || !canRecordEdit(1, str.length())) {
            return false;
        }
        // Recording happens before any other state changes, so the pending list reflects every
        // accepted edit.
        ArrayList arrayList = this.pendingEdits;
        VisualTextChange visualTextChange = (VisualTextChange) ListUtils.lastOrNull(arrayList);
        // Extend the last pending edit when the replaced range lies inside it.
        if (visualTextChange != null && start >= visualTextChange.start && end <= visualTextChange.text.length() + visualTextChange.start) {
            String str2 = visualTextChange.text;
            int i3 = visualTextChange.start;
            // The merged change keeps its original start and end, and the new text is spliced at
            // offsets relative to its start. Example: a change at 5 holding "abc", followed by
            // replacing 6..7 with "XY", becomes a change at 5 holding "aXYc".
            arrayList.set(ResultUtils.lastIndex(arrayList), new VisualTextChange(i3, StringUtils.replaceRange(str2, start - i3, end - i3, str).toString(), visualTextChange.end));
        } else {
            arrayList.add(new VisualTextChange(start, str, end));
        }
        // Length of the removed span; zero means a pure insertion.
        int i4 = end - start;
        RunProperties style = null;
        if (runProperties != null) {
            style = runProperties;
        } else if (i4 == 0 && str.length() > 0) {
            List list = this.protectedRanges;
            if (list == null || !list.isEmpty()) {
                for (ProtectedTextRange protectedTextRange : (List<ProtectedTextRange>) list) {
                    if (start != protectedTextRange.start && start != protectedTextRange.end) {
                        continue;
                    }
                    // Inserting at a protected boundary: take the style of a nearby unprotected run.
                    List list2 = this.fragments;
                    // Gives each fragment its start and end offsets in text, accumulated from
                    // fragment text lengths.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                    int i5 = 0;
                    for (StyledText styledText : (List<StyledText>) list2) {
                        int length = styledText.text.length() + i5;
                        arrayList2.add(new PositionedRun(i5, length, styledText));
                        i5 = length;
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // Keeps only runs that overlap no protected range, using the half-open test.
                    runs:
                    for (Object obj : arrayList2) {
                        PositionedRun positionedRun = (PositionedRun) obj;
                        List list3 = this.protectedRanges;
                        if (list3 == null || !list3.isEmpty()) {
                            Iterator it = list3.iterator();
                            while (it.hasNext()) {
                                ProtectedTextRange protectedTextRange2 = (ProtectedTextRange) it.next();
                                if (positionedRun.start < protectedTextRange2.end && positionedRun.end > protectedTextRange2.start) {
                                    continue runs;
                                }
                            }
                        }
                        arrayList3.add(obj);
                    }
                    // First choice: a kept run whose closed span contains the insertion point; if
                    // that run has null properties, the search goes on.
                    Object obj = null;
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        PositionedRun positionedRun2 = (PositionedRun) next;
                        if (start <= positionedRun2.end && positionedRun2.start <= start) {
                            obj = next;
                            break;
                        }
                    }
                    PositionedRun positionedRun3 = (PositionedRun) obj;
                    if (positionedRun3 != null) {
                        style = positionedRun3.run.properties;
                        if (style != null) {
                            break;
                        }
                    }
                    // Second choice: the last kept run that ends at or before the insertion point,
                    // scanned from the back; its properties are taken even if null.
                    Object obj2 = null;
                    ListIterator listIterator = arrayList3.listIterator(arrayList3.size());
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (((PositionedRun) previous).end <= start) {
                            obj2 = previous;
                            break;
                        }
                    }
                    PositionedRun positionedRun4 = (PositionedRun) obj2;
                    if (positionedRun4 != null) {
                        style = positionedRun4.run.properties;
                        break;
                    }
                    // Third choice: the first kept run starting at or after the insertion point,
                    // and failing that styleAt.
                    Object obj3 = null;
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (((PositionedRun) next).start >= start) {
                            obj3 = next;
                            break;
                        }
                    }
                    PositionedRun positionedRun5 = (PositionedRun) obj3;
                    if (positionedRun5 != null) {
                        style = positionedRun5.run.properties;
                    } else {
                        style = null;
                    }
                    if (style == null) {
                        style = styleAt(start);
                    }
                    break;
                }
            }
        }
        List list4 = this.fragments;
        List newFragments;
        // Three ways to rebuild fragments: start from nothing, splice into existing runs when
        // there is no chosen style or no inserted text, or insert a separately styled run.
        if (list4.isEmpty()) {
            if (style == null) {
                style = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
            }
            newFragments = ResultUtils.listOf(new StyledText(str, style, (TextStyle) this.styleToLayout.invoke(style)));
        } else if (style == null || str.length() <= 0) {
            ArrayList arrayList6 = new ArrayList();
            newFragments = arrayList6;
            int i8 = start + i4;
            Iterator it4 = list4.iterator();
            boolean z = false;
            int i10 = 0;
            int i9 = 0;
            while (it4.hasNext()) {
                StyledText styledText2 = (StyledText) it4.next();
                String str3 = styledText2.text;
                int length2 = str3.length() + i9;
                int min = Math.min(length2, start) - i9;
                int i13 = min < 0 ? 0 : min;
                int tailStart = ResultUtils.clamp(i8 - i9, 0, str3.length());
                String substring = str3.substring(0, i13);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String str4 = "";
                if (tailStart < str3.length()) {
                    str4 = str3.substring(tailStart);
                    Intrinsics.checkNotNullExpressionValue(str4, "substring(...)");
                }
                // Only the first qualifying run receives the insertion; z guards against adding it
                // twice.
                if (!z && ((i9 + 1 <= start && start <= length2) || (start == 0 && i10 == 0))) {
                    substring = substring.concat(str);
                    z = true;
                }
                String concatText = AtomicCasUtils.concatText(substring, str4);
                if (concatText.length() > 0) {
                    // An unchanged run is reused as the same object so mergeFragments recognises
                    // it, and runs left empty are dropped.
                    arrayList6.add(concatText.equals(str3) ? styledText2 : new StyledText(concatText, styledText2.properties, styledText2.style));
                }
                i10++;
                i9 = length2;
            }
            // When no run qualified, the inserted text becomes a new run with the last run's
            // properties and style.
            if (!z && str.length() > 0) {
                StyledText styledText3 = (StyledText) ListUtils.last(list4);
                arrayList6.add(new StyledText(str, styledText3.properties, styledText3.style));
            }
            // A deletion of everything still leaves one empty run carrying the first run's
            // properties, so later edits have properties to copy.
            if (arrayList6.isEmpty()) {
                RunProperties runProperties3 = ((StyledText) ListUtils.first(list4)).properties;
                newFragments = ResultUtils.listOf(new StyledText("", runProperties3, (TextStyle) this.styleToLayout.invoke(runProperties3)));
            }
        } else {
            // Each run is split into the part before start and the part from the end of the
            // removed span; the new styled run goes after the head of the first run with start <=
            // its end.
            ArrayList arrayList4 = new ArrayList();
            int i15 = start + i4;
            int i16 = 0;
            boolean z2 = false;
            for (StyledText styledText4 : (List<StyledText>) list4) {
                String str5 = styledText4.text;
                TextStyle textStyle = styledText4.style;
                RunProperties runProperties4 = styledText4.properties;
                int length3 = str5.length() + i16;
                int headLength = ResultUtils.clamp(start - i16, 0, str5.length());
                int tailStart = ResultUtils.clamp(i15 - i16, 0, str5.length());
                if (headLength > 0) {
                    StyledText head;
                    if (headLength == str5.length()) {
                        head = styledText4;
                    } else {
                        String substring2 = str5.substring(0, headLength);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        head = new StyledText(substring2, runProperties4, textStyle);
                    }
                    arrayList4.add(head);
                }
                // At a boundary between runs the first run matches, so the new run comes between
                // it and the following run.
                if (!z2 && start <= length3) {
                    arrayList4.add(new StyledText(str, style, (TextStyle) this.styleToLayout.invoke(style)));
                    z2 = true;
                }
                if (tailStart < str5.length()) {
                    StyledText tail = styledText4;
                    if (tailStart != 0) {
                        String substring3 = str5.substring(tailStart);
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        tail = new StyledText(substring3, runProperties4, textStyle);
                    }
                    arrayList4.add(tail);
                }
                i16 = length3;
            }
            if (!z2) {
                arrayList4.add(new StyledText(str, style, (TextStyle) this.styleToLayout.invoke(style)));
            }
            // Drops empty heads, tails and runs left by the split.
            ArrayList arrayList7 = new ArrayList();
            newFragments = arrayList7;
            Iterator it5 = arrayList4.iterator();
            while (it5.hasNext()) {
                StyledText styledText5 = (StyledText) it5.next();
                if (styledText5.text.length() > 0) {
                    arrayList7.add(styledText5);
                }
            }
        }
        // mergeFragments compares against the old list, so only runs created by this edit go
        // through the styleResolver.
        this.fragments = mergeFragments(list4, newFragments);
        String substring4 = this.text.substring(0, start);
        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
        String substring5 = this.text.substring(end);
        Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
        String str6 = substring4 + str + substring5;
        this.text = str6;
        // Returning to the starting text empties the pending history, including the change just
        // recorded.
        if (Intrinsics.areEqual(str6, this.originalText)) {
            arrayList.clear();
        }
        // Reads the old protectedRanges with the old offsets before replacing them.
        this.protectedRanges = shiftProtectedRanges(start, end, str.length());
        // Each annotation is moved by delta = inserted - removed. Starts at or after the removed
        // span shift by delta, and starts inside it move past the inserted text. Ends inside it
        // collapse to start, and ends beyond it shift.
        ArrayList arrayList5 = this.annotations;
        int size = arrayList5.size();
        for (int i17 = 0; i17 < size; i17++) {
            SizedFormat sizedFormat = (SizedFormat) arrayList5.get(i17);
            int length4 = str.length();
            int i18 = start + i4;
            int i19 = length4 - i4;
            int i20 = sizedFormat.width;
            int i21 = sizedFormat.height;
            // The annotation counts as continuing into the edit when it holds the character before
            // start, or offset 0 for an edit at 0.
            int i22 = start == 0 ? 0 : start - 1;
            boolean z3 = i20 <= i22 && i22 < i21;
            if (i20 >= i18) {
                i20 += i19;
            } else if (i20 >= start) {
                i20 = start + length4;
            }
            if (i21 > start) {
                if (i21 <= i18) {
                    i21 = start;
                } else {
                    i21 += i19;
                }
            }
            // Such an annotation grows over non-empty inserted text. Example: an annotation 0..3
            // with "ab" inserted at 3 keeps end 3 after the shift, then becomes 0..5.
            if (z3 && length4 > 0) {
                i20 = Math.min(i20, start);
            }
            if (z3 && length4 > 0) {
                i21 = Math.max(i21, start + length4);
            }
            // Keeps each annotation's end at or after its start.
            if (i21 < i20) {
                i21 = i20;
            }
            arrayList5.set(i17, new SizedFormat(i20, i21, sizedFormat.format));
        }
        // A non-empty source format marks the inserted text as formatted, unless the last
        // annotation already covers it with an equal format.
        if (str.length() > 0 && documentSource != null && !documentSource.isEmpty()) {
            SizedFormat sizedFormat2 = (SizedFormat) ListUtils.lastOrNull(arrayList5);
            if (sizedFormat2 == null || sizedFormat2.width > start || sizedFormat2.height < str.length() + start || !Intrinsics.areEqual(sizedFormat2.format, documentSource)) {
                // A last annotation with an equal format that ends exactly at start is extended;
                // otherwise a new annotation start..start+length is added.
                if (sizedFormat2 == null || sizedFormat2.height != start || !Intrinsics.areEqual(sizedFormat2.format, documentSource)) {
                    arrayList5.add(new SizedFormat(start, str.length() + start, documentSource));
                } else {
                    arrayList5.set(ResultUtils.lastIndex(arrayList5), new SizedFormat(sizedFormat2.width, str.length() + start, documentSource));
                }
            }
        }
        // The bump comes after all fields are updated, so anything reacting to the new value sees
        // the finished edit.
        MutableState revision = this.revisionState;
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
        return true;
    }

    /**
     * Refills pendingEdits and annotations in place because those fields are final, and assigns
     * text, fragments and protected ranges from the snapshot. pendingEdits is taken from its
     * comments field and annotations from its bookmarks field.
     */
    public final void restoreSnapshot(StyledText2 styledText2) {
        Intrinsics.checkNotNullParameter(styledText2, "from");
        ArrayList arrayList = this.pendingEdits;
        arrayList.clear();
        arrayList.addAll(styledText2.comments);
        this.text = styledText2.text;
        this.fragments = styledText2.runs;
        ArrayList arrayList2 = this.annotations;
        arrayList2.clear();
        arrayList2.addAll(styledText2.bookmarks);
        this.protectedRanges = styledText2.protectedRanges;
        MutableState revision = this.revisionState;
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
    }

    /**
     * Fragments equal to one in the old list are kept as they are, while every other fragment is
     * replaced by whatever the styleResolver returns for it, in order.
     */
    public final List mergeFragments(List list, List list2) {
        HashSet hashSet = ListUtils.toHashSet(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            StyledText styledText = (StyledText) it.next();
            CollectionsKt.addAll(arrayList, hashSet.contains(styledText) ? ResultUtils.listOf(styledText) : (List) this.styleResolver.invoke(styledText));
        }
        return arrayList;
    }

    /**
     * Moves protected ranges for a replacement of i..i2 by i3 characters. Ranges ending at or
     * before i are untouched, and ranges starting at or after i2 shift by the length change.
     */
    public final ArrayList shiftProtectedRanges(int i, int i2, int i3) {
        int i4 = i3 - (i2 - i);
        Iterable iterable = this.protectedRanges;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ProtectedTextRange protectedTextRange = (ProtectedTextRange) it.next();
            int i5 = protectedTextRange.start;
            int i6 = protectedTextRange.end;
            if (i2 <= i5) {
                protectedTextRange = ProtectedTextRange.copy(protectedTextRange, i5 + i4, i6 + i4, false, 60);
            } else if (i < i6) {
                if (!protectedTextRange.editable) {
                    throw new IllegalStateException("Protected text replacement was not preflighted");
                }
                // The range keeps its earlier start and ends at its shifted end if it reached past
                // i2, otherwise at the end of the inserted text. Example: 2..6 with 4..5 replaced
                // by "xyz" becomes 2..8.
                int i7 = i5 < i ? i5 : i;
                int i8 = i6 > i2 ? i6 + i4 : i + i3;
                if (i5 >= i) {
                    i5 = i;
                }
                // Prevents an end before the new start.
                if (i8 < i5) {
                    i8 = i5;
                }
                protectedTextRange = ProtectedTextRange.copy(protectedTextRange, i7, i8, false, 60);
            }
            arrayList.add(protectedTextRange);
        }
        return arrayList;
    }

    /**
     * Snapshot of the current state for restoreSnapshot: text, fragments and protected ranges are
     * passed as they are, while annotations and pending edits go through toMutableList.
     */
    public final StyledText2 createSnapshot() {
        return new StyledText2(this.text, this.fragments, ListUtils.toMutableList(this.annotations), this.protectedRanges, ListUtils.toMutableList(this.pendingEdits));
    }
}
