/*
 * Renders one row of a lazy list of code lines, called by the list with the item scope, the row
 * index, the composer and change flags. It slices the row's text out of the shared AnnotatedString
 * using the row's LineRange, or shows a localized placeholder when layout is unavailable. On the
 * selected row it overlays a style on the search match. It then works out selection flags from
 * selectionState and remembers a hit callback. All of this goes to EditorKt.CodeLine.
 */
package app.viewer;

import app.async.AnimPair;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import text.TextBuilder;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class HighlightedLineItem implements Function4 {
    public final List lines;
    public final AnnotatedString text;
    public final int selectedLine;
    public final Integer selectedOffset;
    public final String query;
    public final int highlightColor;
    public final boolean isLastLine;
    public final androidx.compose.foundation.ScrollState textStyle;
    public final float lineSpacing;
    public final int maxLines;
    public final boolean isSelectable;
    public final MutableState selectionState;
    public final Section layoutResult;
    public final TextStyle annotatedText;

    public HighlightedLineItem(List lines, AnnotatedString text, int selectedLine, Integer selectedOffset, String query, int highlightColor, boolean isLastLine, androidx.compose.foundation.ScrollState textStyle, float lineSpacing, int maxLines, boolean isSelectable, MutableState selectionState, Section layoutResult, TextStyle annotatedText) {
        this.lines = lines;
        this.text = text;
        this.selectedLine = selectedLine;
        this.selectedOffset = selectedOffset;
        this.query = query;
        this.highlightColor = highlightColor;
        this.isLastLine = isLastLine;
        this.textStyle = textStyle;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.isSelectable = isSelectable;
        this.selectionState = selectionState;
        this.layoutResult = layoutResult;
        this.annotatedText = annotatedText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimPair scope = (AnimPair) obj;
        int args = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When bits 48 are clear, the caller has not reported whether the index changed, so the
        // composer is asked and 32 (changed) or 16 (unchanged) is recorded.
        if ((changed & 48) == 0) {
            changed |= composer.changed(args) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144, meaning the index was reported
        // unchanged with bit 1 clear; otherwise the row recomposes.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            LineRange lineRange = (LineRange) this.lines.get(args);
            AnnotatedString source = this.text;
            // The text length is used to clamp ranges, because a LineRange may reach past the end
            // of the shared text.
            int length = source.getText().length();
            boolean z = lineRange.layoutUnavailable;
            int i = lineRange.end;
            int i2 = lineRange.start;
            AnnotatedString lineText;
            // There are three cases: a localized placeholder when layout is unavailable; the
            // shared empty text when the range is empty or starts past the text; otherwise a slice
            // whose end is clamped. For example, start 10, end 25 and length 20 give
            // subSequence(10, 20).
            if (z) {
                // Each branch uses a distinct group key so the composer keeps each branch's
                // structure apart across recompositions.
                composer.startReplaceGroup(-134667076);
                lineText = new AnnotatedString(LocalizedStrings.getString(ActionKeys.TEXT_LAYOUT_RUN_UNAVAILABLE, new Object[0], composer), java.util.Collections.emptyList());
                composer.endReplaceGroup();
            } else if (i2 >= i || i2 >= length) {
                composer.startReplaceGroup(-134448061);
                composer.endReplaceGroup();
                lineText = EditorKt.emptyAnnotatedText;
            } else {
                composer.startReplaceGroup(-134385689);
                composer.endReplaceGroup();
                lineText = source.subSequence(i2, i <= length ? i : length);
            }
            // The match is highlighted only on the selected row, and only when the match offset
            // lies in [start, end) of that row.
            if (!z && args == this.selectedLine) {
                Integer offset = this.selectedOffset;
                if (offset != null) {
                    int offsetValue = offset.intValue();
                    if (i2 <= offsetValue && offsetValue < i) {
                        // For example, start 100, offset 104 and query "abc" give a style from 4
                        // to 7. The end is cut to the slice length, and nothing is added if that
                        // leaves an empty span.
                        int lineStart = offset.intValue() - i2;
                        int queryLength = this.query.length() + lineStart;
                        int weight = lineText.getText().length();
                        if (queryLength > weight) {
                            queryLength = weight;
                        }
                        if (queryLength > lineStart) {
                            TextBuilder textBuilder = new TextBuilder();
                            textBuilder.append(lineText);
                            textBuilder.addStyle(this.annotatedText, lineStart, queryLength);
                            lineText = textBuilder.toAnnotatedString();
                        }
                    }
                }
            }
            // The index is zero-based, while the displayed line number is one-based.
            int actualLineNumber = args + 1;
            int indentCols = lineRange.tabColumn;
            MutableState selState = this.selectionState;
            VirtualTextSelection vts = (VirtualTextSelection) selState.getValue();
            // The row counts as selected when it lies between anchor and extent inclusive, in
            // either direction; anchor 7 and extent 3 cover rows 3 to 7.
            boolean isSelectedRange = vts != null && args <= Math.max(vts.anchorRow, vts.extentRow) && Math.min(vts.anchorRow, vts.extentRow) <= args;
            boolean isSelectionActive = this.isSelectable && (VirtualTextSelection) selState.getValue() != null;
            // A selection is pending when the list is selectable, nothing is selected yet, and
            // this row has real layout.
            boolean isSelectionPending = this.isSelectable && (VirtualTextSelection) selState.getValue() == null && !z;
            Function0 onHit;
            if (this.isSelectable) {
                composer.startReplaceGroup(-132896883);
                boolean changedSel = composer.changed(selState);
                boolean changedMetrics = composer.changedInstance(this.layoutResult);
                boolean changedIndex = (changed & 112) == 32;
                Object replayDescriptor = composer.rememberedValue();
                // The callback is rebuilt when the selection state, the layoutResult instance or
                // the index (flags 112 equal to 32) changes, or on first composition; otherwise
                // the remembered one is reused.
                if (changedIndex | changedSel | changedMetrics || replayDescriptor == ComposerCompanion.Empty) {
                    replayDescriptor = new TaskRunner2(this.layoutResult, args, selState, 6);
                    composer.updateRememberedValue(replayDescriptor);
                }
                onHit = (Function0) replayDescriptor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-132569306);
                composer.endReplaceGroup();
                // Non-selectable lists pass no hit callback.
                onHit = null;
            }
            EditorKt.CodeLine(actualLineNumber, lineText, this.highlightColor, this.isLastLine, this.textStyle, this.lineSpacing, this.maxLines, indentCols, isSelectedRange, isSelectionActive, this.isSelectable, isSelectionPending, onHit, null, 0, false, composer, 0, 0, 57344);
        } else {
            composer.skipToGroupEnd();
        }
        // Function4 must return a value, so Unit is returned after composing or skipping.
        return Unit.INSTANCE;
    }
}
