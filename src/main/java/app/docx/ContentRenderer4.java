/*
 * Renders one indexed item of a list. The constructor stores measurements, styles, label and
 * hidden-series data, the optional editor and the click callbacks; invoke receives the item scope,
 * item index, composer and change flags, wraps a ParagraphRenderer2 built from all of them plus
 * the index into a composable lambda and hands it to MarkdownBlocks.pageSelection.
 */
package app.docx;

import app.compose.foundation.FlingBehavior;
import androidx.compose.runtime.Composer;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.compose.text.TextStyle2;
import app.kotlin.Unit;
import app.layout.SizeRange;
import app.ranges.ColorSpec;
import app.util.Intrinsics;
import docx.DocxDrawingOccurrence;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import java.util.Map;
import java.util.Set;

public final class ContentRenderer4 implements Function4 {
    public final Map labels;
    public final long marginStart;
    public final long marginTop;
    public final long marginEnd;
    public final DocxDrawingOccurrence alignment;
    public final Set hiddenSeries;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * May be null; whether it is null is passed to MarkdownBlocks.pageSelection as its last
     * argument.
     */
    public final DocumentEditor tableSource;
    public final FlingBehavior modifier;
    public final boolean showLabels;
    public final float fontSize;
    public final ColorSpec colorScheme;
    public final float lineSpacing;
    public final BlockLayout border;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long startOffset;
    public final long endOffset;
    public final EditorOverlayState bounds;
    public final long paddingStart;
    public final long paddingEnd;
    public final long paddingTop;

    /**
     * Arguments are stored field for field; invoke passes them on to ParagraphRenderer2 in that
     * class's own order, with the item index inserted.
     */
    public ContentRenderer4(float fontSize, float lineSpacing, long startOffset, long endOffset, long paddingStart, long paddingEnd, long paddingTop, long marginStart, long marginTop, long marginEnd, ColorSpec colorSpec, androidx.compose.ui.text.TextStyle textStyle, Map labels, Set hiddenSeries, DocumentEditor documentEditor, BlockLayout border, EditorOverlayState bounds, DocxDrawingOccurrence alignment, FlingBehavior modifier, Function1 onClick, Function1 onLongClick, boolean showLabels) {
        this.tableSource = documentEditor;
        this.modifier = modifier;
        this.showLabels = showLabels;
        this.fontSize = fontSize;
        this.colorScheme = colorSpec;
        this.lineSpacing = lineSpacing;
        this.border = border;
        this.textStyle = textStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.bounds = bounds;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.labels = labels;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.alignment = alignment;
        this.hiddenSeries = hiddenSeries;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        DocumentEditor documentEditor = this.tableSource;
        SizeRange itemScope = (SizeRange) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.g(itemScope, "$this$items");
        // When the caller's flags do not already say whether the index changed, the composer
        // compares it and the result is recorded as bit 32 or 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Runs the body only when shouldExecute allows it for the masked flags; otherwise the
        // group is skipped and the earlier content stays.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // A new ParagraphRenderer2 is built on each executed call and wrapped through
            // ComposableLambdaFactory.d under a fixed key.
            ParagraphRenderer2 renderer = new ParagraphRenderer2(this.modifier, this.showLabels, this.fontSize, this.colorScheme, this.lineSpacing, this.border, intValue, this.textStyle, this.startOffset, this.endOffset, documentEditor, this.bounds, this.paddingStart, this.paddingEnd, this.paddingTop, this.labels, this.marginStart, this.marginTop, this.marginEnd, this.alignment, this.hiddenSeries, this.onClick, this.onLongClick);
            // The flags passed on keep the index bits shifted into the low positions and add 384.
            MarkdownBlocks.pageSelection(intValue, intValue2 >> 3 & 14 | 384, composer, ComposableLambdaFactory.d(1659365993, renderer, composer), documentEditor == null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
