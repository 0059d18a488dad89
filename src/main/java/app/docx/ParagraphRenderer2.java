/*
 * Renders one paragraph of a block layout as three nested Compose layout nodes and then fills the
 * innermost node with the paragraph's content. The class is a captured-argument function: the
 * constructor stores every value, and invoke, called with a Composer and an int of change flags,
 * reads them back. The outer node fills the width and applies scroll behaviour, the middle node
 * applies a layout scale derived from textAlpha and textAlign, and the inner node fixes the size
 * to textSize. The paragraph itself and most remaining fields are forwarded unchanged to
 * MarkdownBlocks.RenderContent inside the inner node.
 */
package app.docx;

import app.compose.foundation.Brushes;
import androidx.compose.foundation.ScrollState;
import app.compose.layout.BoxKt;
import app.compose.layout.SizeKt;
import app.compose.measure.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeSetter;
import app.compose.node.ComposeSetterNoArg;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ranges.FloatRange;
import app.stdlib.ResultUtils;
import app.util3.BatchActions;
import database.ValueHelpers;
import docx.DocxDrawingOccurrence;
import docx.NodeGroups;

import java.util.Map;
import java.util.Set;

public final class ParagraphRenderer2 implements Function2 {
    /**
     * Every field is set only by the constructor and read only in invoke; flingBehavior,
     * selectable, textAlpha, textAlign, textSize, layoutInfo and paragraphIndex shape the wrapper
     * nodes, and the rest are forwarded unchanged to RenderContent.
     */
    public final ScrollState flingBehavior;
    public final boolean selectable;
    public final float textAlpha;
    public final FloatRange textAlign;
    public final float textSize;
    public final BlockLayout layoutInfo;
    public final int paragraphIndex;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long cloudSize;
    public final long textColor;
    public final DocumentEditor viewModel;
    public final EditorOverlayState selectionState;
    public final long snapshot;
    public final long cacheGet;
    public final long highlightColor;
    public final Map activeFormats;
    public final long cropOffsetY;
    public final long startPath;
    public final long scrollOffset;
    public final DocxDrawingOccurrence snapToAxisOnAlt;
    public final Set textViewState;
    public final Function1 textScale;
    public final Function1 paint;

    public ParagraphRenderer2(ScrollState flingBehavior, boolean selectable, float textAlpha, FloatRange textAlign, float textSize, BlockLayout layoutInfo, int paragraphIndex, androidx.compose.ui.text.TextStyle textStyle, long cloudSize, long textColor, DocumentEditor viewModel, EditorOverlayState selectionState, long snapshot, long cacheGet, long highlightColor, Map activeFormats, long cropOffsetY, long startPath, long scrollOffset, DocxDrawingOccurrence snapToAxisOnAlt, Set textViewState, Function1 textScale, Function1 paint) {
        this.flingBehavior = flingBehavior;
        this.selectable = selectable;
        this.textAlpha = textAlpha;
        this.textAlign = textAlign;
        this.textSize = textSize;
        this.layoutInfo = layoutInfo;
        this.paragraphIndex = paragraphIndex;
        this.textStyle = textStyle;
        this.cloudSize = cloudSize;
        this.textColor = textColor;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.snapshot = snapshot;
        this.cacheGet = cacheGet;
        this.highlightColor = highlightColor;
        this.activeFormats = activeFormats;
        this.cropOffsetY = cropOffsetY;
        this.startPath = startPath;
        this.scrollOffset = scrollOffset;
        this.snapToAxisOnAlt = snapToAxisOnAlt;
        this.textViewState = textViewState;
        this.textScale = textScale;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object composer4, Object composerInt) {
        int paragraphCloudSize;

        Composer composer = (Composer) composer4;
        int flags = (Integer) composerInt;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // Follows the Compose skipping contract: when the low two flag bits equal 2 the composer
        // may report no work, and the whole body is skipped with skipToGroupEnd so the previously
        // emitted nodes stay as they were.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Outer full-width box, then a scaled box, then a sized box holding the paragraph content
            Modifier modifier = Modifier.Companion;
            androidx.compose.ui.Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The third argument is the negation of selectable, so a selectable paragraph passes
            // false and a non-selectable one passes true.
            androidx.compose.ui.Modifier scrollModifier = Brushes.scroll(modifierFillMaxWidth, this.flingBehavior, !this.selectable, 12);
            MeasurePolicy policy = BoxKt.boxPolicy(Alignment.topStart, false);
            // The composite key hash is read at the current nesting point and reused below as the
            // node's key hash; it is read again before each of the next two nodes because the
            // nesting point has changed by then.
            paragraphCloudSize = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier given to the node is the result of materializing the scroll modifier
            // against this composer, not the raw chain built above.
            androidx.compose.ui.Modifier modifier2 = BatchActions.materialize(composer, scrollModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNode.factory;
            composer.startNode();
            // Standard node emission: a fresh node is created from the factory on first
            // composition, while on recomposition the existing node at this slot is reused, so the
            // setters below only update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The same four setters are applied to all three nodes in one order: measure policy,
            // composition locals, key hash (with its follow-up action), then modifier.
            NodeSetter composeSetter = ComposeNode.setMeasurePolicy;
            ComposerKt.set(composer, policy, composeSetter);
            NodeSetter composeSetter2 = ComposeNode.setLocalMap;
            ComposerKt.set(composer, localMap, composeSetter2);
            Integer nBoxed = paragraphCloudSize;
            NodeSetter composeSetter3 = ComposeNode.setKeyHash;
            ComposerKt.set(composer, nBoxed, composeSetter3);
            NodeSetterNoValue composeSetterNoArg = ComposeNode.onKeyHash;
            ComposerKt.run(composer, composeSetterNoArg);
            NodeSetter composeSetter4 = ComposeNode.setModifier;
            ComposerKt.set(composer, modifier2, composeSetter4);
            // The float handed to ScaledLayoutBlock is textAlpha passed through
            // ResultUtils.coerceIn together with the textAlign range, so the scale depends on both
            // fields.
            float f = ((Number) ResultUtils.coerceIn(this.textAlpha, this.textAlign)).floatValue();
            androidx.compose.ui.Modifier scaledModifier = LayoutModifiers.layout(modifier, new ScaledLayoutBlock(f, 0));
            MeasurePolicy policy2 = BoxKt.boxPolicy(Alignment.center, false);
            paragraphCloudSize = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier3 = BatchActions.materialize(composer, scaledModifier);
            // This node is started before the outer one is ended, which makes it a child of the
            // full-width node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, policy2, composeSetter);
            ComposerKt.set(composer, localMap2, composeSetter2);
            // Applies the key hash and its follow-up action in one call, in place of the separate
            // set and run calls used for the outer node.
            ValueHelpers.applyKeyHash(paragraphCloudSize, composer, composeSetter3, composer, composeSetterNoArg);
            ComposerKt.set(composer, modifier3, composeSetter4);
            androidx.compose.ui.Modifier sizedModifier = SizeKt.size(modifier, this.textSize);
            MeasurePolicy policy3 = BoxKt.boxPolicy(Alignment.centerStart, false);
            paragraphCloudSize = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier4 = BatchActions.materialize(composer, sizedModifier);
            // Third and innermost node, nested inside the scaled node; the paragraph content is
            // composed into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, policy3, composeSetter);
            ComposerKt.set(composer, localMap3, composeSetter2);
            ValueHelpers.applyKeyHash(paragraphCloudSize, composer, composeSetter3, composer, composeSetterNoArg);
            ComposerKt.set(composer, modifier4, composeSetter4);
            BlockLayout blockLayout = this.layoutInfo;
            // The block at paragraphIndex is cast to ParagraphBlock, so a different block type
            // there throws ClassCastException, and an index outside the list fails in get. The
            // second argument marks the last block: with four blocks, index 3 passes true and
            // indices 0 to 2 pass false.
            MarkdownBlocks.RenderContent((ParagraphBlock) blockLayout.blocks.get(this.paragraphIndex), this.paragraphIndex == ResultUtils.lastIndex(blockLayout.blocks), this.layoutInfo, this.textStyle, this.cloudSize, this.textColor, this.viewModel, this.selectionState, this.snapshot, this.cacheGet, this.highlightColor, this.activeFormats, this.cropOffsetY, this.startPath, this.scrollOffset, this.snapToAxisOnAlt, this.textViewState, this.textScale, this.paint, composer, 0, 0, 0);
            // Called once, after the content, with the three nested nodes still open above it;
            // none of them is ended individually in this method.
            NodeGroups.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
