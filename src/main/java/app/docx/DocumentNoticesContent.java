/*
 * Supplies the content of a lazy column for a document. When invoked on the list builder, it adds
 * one item per block of the block layout. Each of those items is drawn by a renderer that receives
 * every captured dimension, color, style, state and callback. It then appends a single notices
 * item for the same layout and text style. Nothing is built until invoke runs, and each call adds
 * the items again to whatever builder it is given.
 */
package app.docx;

import app.lambda.ComposeLambda;
import core.Unit;
import docx.DocxDrawingOccurrence;
import kotlin.jvm.functions.Function1;
import gestures.FlingBehavior;
import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.ComposeBuilder;
import text.TextStyle2;
import androidx.compose.ui.Modifier;
import app.util.Intrinsics;

import java.util.Map;
import java.util.Set;

/**
 * Holds its inputs as immutable public fields and hands them on unchanged to a new per-block
 * renderer on every invocation.
 */
public final class DocumentNoticesContent implements Function1 {
    public final BlockLayout blockLayout;
    public final DocumentEditor editor;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final float firstDimension;
    public final Modifier modifier;
    public final float secondDimension;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long firstColor;
    public final long secondColor;
    public final EditorOverlayState overlayState;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final Map mapping;
    public final long sixthColor;
    public final long seventhColor;
    public final long eighthColor;
    public final DocxDrawingOccurrence drawingOccurrence;
    public final Set keys;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    /**
     * Eight of the parameters are plain longs in a row, so swapping two colors still compiles. The
     * fields are declared in a different order, so match callers against this parameter list, not
     * the field list.
     */
    public DocumentNoticesContent(float firstDimension, float secondDimension, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, Map mapping, Set keys, DocumentEditor editor, BlockLayout blockLayout, EditorOverlayState overlayState, DocxDrawingOccurrence drawingOccurrence, FlingBehavior flingBehavior, Function1 firstCallback, Function1 secondCallback, boolean enabled) {
        this.blockLayout = blockLayout;
        this.editor = editor;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.firstDimension = firstDimension;
        this.modifier = modifier;
        this.secondDimension = secondDimension;
        this.textStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.overlayState = overlayState;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.mapping = mapping;
        this.sixthColor = sixthColor;
        this.seventhColor = seventhColor;
        this.eighthColor = eighthColor;
        this.drawingOccurrence = drawingOccurrence;
        this.keys = keys;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeBuilder composeBuilder = (ComposeBuilder) obj;
        // Throws at once if the builder is null, before any item is added.
        Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyColumn");
        BlockLayout blockLayout = this.blockLayout;
        // The count is read on each invocation, so blocks added to the layout between invocations
        // change how many items the next call adds.
        int size = blockLayout.blocks.size();
        androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
        // One list item per block, followed by a trailing notices item.
        ContentRenderer4 contentRenderer4 = new ContentRenderer4(this.firstDimension, this.secondDimension, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, this.sixthColor, this.seventhColor, this.eighthColor, this.modifier, textStyle, this.mapping, this.keys, this.editor, blockLayout, this.overlayState, this.drawingOccurrence, this.flingBehavior, this.firstCallback, this.secondCallback, this.enabled);
        // The item count comes from the same block layout the renderer is given, so the two stay
        // in step.
        ComposeBuilder.items(composeBuilder, size, null, p1.ComposableLambdas.of(contentRenderer4, true, 623724251), 6);
        ComposeLambda composeLambda = new ComposeLambda(6, blockLayout, textStyle);
        // The notices item gets a fixed string key and is added after all block items, so it comes
        // last in this list.
        ComposeBuilder.item(composeBuilder, "document-notices", p1.ComposableLambdas.of(composeLambda, true, 597736836), 2);
        // Returns Unit because building the list has no result of its own.
        return Unit.INSTANCE;
    }
}
