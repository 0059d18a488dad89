/*
 * Renders one row of a lazy list. invoke receives the item scope, the row index, the Composer and
 * a change mask. It looks up the LineRange for that index in runs and cuts the matching slice out
 * of the shared text. It may overlay highlightStyle on that slice, then works out selection flags
 * from selectionState. It passes all of this to EditorDialogs.TextRow. The constructor only stores
 * its arguments, and invoke reads them on every composition.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import biff.CalendarEditTask;
import com.cynevex.universalfileopener.R;
import androidx.compose.ui.text.AnnotatedString;
import kd.Unit;

import java.util.List;

// Lazy-list item content: one text run with optional search highlight and line selection.
public final class TextRunItem implements Function4 {

    /**
     * Rows are indexed by position: invoke casts each element to LineRange, whose start and end
     * are offsets into text.
     */
    public final List runs;
    public final AnnotatedString text;
    public final int selectedIndex;
    /**
     * Absolute offset into text where the highlight begins; when it is null, no row gets a
     * highlight.
     */
    public final Integer highlightOffset;
    public final String highlightText;
    public final int colorIndex;
    public final boolean wrapped;
    public final androidx.compose.foundation.ScrollState textStyle;
    public final float lineHeight;
    public final int maxLines;
    public final boolean editable;
    public final MutableState selectionState;
    public final SheetEntry callbacks;
    public final androidx.compose.ui.text.SpanStyle highlightStyle;

    public TextRunItem(List runs, AnnotatedString text, int selectedIndex, Integer highlightOffset, String highlightText, int colorIndex, boolean wrapped, androidx.compose.foundation.ScrollState textStyle, float lineHeight, int maxLines, boolean editable, MutableState selectionState, SheetEntry callbacks, androidx.compose.ui.text.SpanStyle highlightStyle) {
        this.runs = runs;
        this.text = text;
        this.selectedIndex = selectedIndex;
        this.highlightOffset = highlightOffset;
        this.highlightText = highlightText;
        this.colorIndex = colorIndex;
        this.wrapped = wrapped;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.editable = editable;
        this.selectionState = selectionState;
        this.callbacks = callbacks;
        this.highlightStyle = highlightStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int intValue = (Integer) p2;
        Composer composer = (Composer) p3;
        int intValue2 = (Integer) p4;
        Intrinsics.checkNotNullParameter(sizeRange, "$this$items");
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // shouldExecute decides from the mask whether the body must run; when it returns false,
        // the composer skips this group instead.
        if (composer.shouldExecute((intValue2 & 145) != 144, 1 & intValue2)) {
            LineRange lineRange = (LineRange) this.runs.get(intValue);
            AnnotatedString annotatedString = this.text;
            int length = annotatedString.getText().length();
            boolean z = lineRange.layoutUnavailable;
            int i = lineRange.end;
            int i2 = lineRange.start;
            AnnotatedString annotatedStringSubSequence = null;
            // Rows flagged layoutUnavailable show a localized placeholder string in place of their
            // text slice.
            if (z) {
                composer.startReplaceGroup(530417202);
                annotatedStringSubSequence = g3.AnnotatedStrings.create(ViewerUtils.getStringRes(R.string.text_layout_run_unavailable, composer));
                composer.endReplaceGroup();
            } else if (i2 >= i || i2 >= length) {
                composer.startReplaceGroup(530650632);
                composer.endReplaceGroup();
                annotatedStringSubSequence = EditorDialogs.emptyText;
            } else {
                composer.startReplaceGroup(530713004);
                composer.endReplaceGroup();
                // The end is clamped to the text length: start 10 and end 60 over 40 characters
                // gives subSequence(10, 40).
                annotatedStringSubSequence = annotatedString.subSequence(i2, i <= length ? i : length);
            }
            Integer num = this.highlightOffset;
            // Only the selected row is highlighted, and only when the offset lies within [start,
            // end) of its range.
            if (!z && intValue == this.selectedIndex && num != null && i2 <= num.intValue() && num.intValue() < i) {
                // The offset is made relative to the slice. For example, start 100, offset 105 and
                // highlightText "abc" give the span 5 to 8, with the end then clamped to the slice
                // length.
                int iIntValue = num.intValue() - i2;
                int iLength = this.highlightText.length() + iIntValue;
                int length2 = annotatedStringSubSequence.getText().length();
                if (iLength > length2) {
                    iLength = length2;
                }
                // No span is added when the clamped span is empty, for example when highlightText
                // is empty.
                if (iLength > iIntValue) {
                    g3.d_2 annotatedStringBuilder = new g3.d_2();
                    annotatedStringBuilder.e(annotatedStringSubSequence);
                    annotatedStringBuilder.c(this.highlightStyle, iIntValue, iLength);
                    annotatedStringSubSequence = annotatedStringBuilder.m();
                }
            }
            // The row number passed to TextRow is one-based.
            int i3 = intValue + 1;
            int i4 = lineRange.tabColumn;
            MutableState mutableState = this.selectionState;
            VirtualTextSelection virtualTextSelection = (VirtualTextSelection) mutableState.getValue();
            boolean zIsSelected = false;
            if (virtualTextSelection != null) {
                // A row counts as selected when it lies between anchorRow and extentRow inclusive,
                // whichever of the two is smaller.
                if (intValue <= Math.max(virtualTextSelection.anchorRow, virtualTextSelection.extentRow) && Math.min(virtualTextSelection.anchorRow, virtualTextSelection.extentRow) <= intValue) {
                    zIsSelected = true;
                }
            }
            boolean z2 = this.editable;
            // z3 means the text is editable and a selection is active. z4 means it is editable,
            // has no selection and its layout is available.
            boolean z3 = z2 && ((VirtualTextSelection) mutableState.getValue()) != null;
            boolean z4 = z2 && ((VirtualTextSelection) mutableState.getValue()) == null && !z;
            Function0 rowAction;
            if (z2) {
                composer.startReplaceGroup(532201810);
                boolean zH = composer.changed(mutableState);
                SheetEntry sheetEntry = this.callbacks;
                boolean zJ = zH | composer.changedInstance(sheetEntry);
                boolean z5 = (intValue2 & 112) == 32 | zJ;
                Object objT = composer.rememberedValue();
                // It is also rebuilt when the remembered slot holds the f1.m_2.a value.
                if (z5 || objT == f1.m_2.a) {
                    objT = new CalendarEditTask(sheetEntry, intValue, mutableState, 8);
                    composer.updateRememberedValue(objT);
                }
                rowAction = (Function0) objT;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(532529387);
                composer.endReplaceGroup();
                // Rows that are not editable pass no action to TextRow.
                rowAction = null;
            }
            EditorDialogs.TextRow(i3, annotatedStringSubSequence, this.colorIndex, this.wrapped, this.textStyle, this.lineHeight, this.maxLines, i4, zIsSelected, z3, z2, z4, rowAction, null, 0, composer, 0, 0, 24576);
        } else {
            // Reached only when shouldExecute returned false; the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
