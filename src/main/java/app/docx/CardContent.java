/*
 * Composable body that emits one box layout node (top-start alignment, outer modifier followed by
 * contentModifier) and fills it in two layers. It first composes the focusRequester content with
 * LocalBlockStyle set to null. It then, only when an editor and an overlay item exist and enabled
 * is true, renders the blocks through MarkdownBlocks.render, plus MarkdownBlocks.selectionOverlay
 * while selected is true. Every constructor argument is copied into a final field and read on each
 * composition.
 */
package app.docx;

import app.compose.foundation.FlingBehavior;
import app.compose.materialize.MaterializerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.sizing.BoxKt;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.node.ComposeNodeCompanion;
import app.compose.ui.node.NodeFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import app.ranges.FloatRange;
import app.result.ResultUtils;
import app.text.TextStyle2;
import app.ui.ActionContent;

/**
 * Instances are invoked by the runtime as (Composer, changed flags) and always return Unit.
 */
public final class CardContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.ui.Modifier contentModifier;

    public final DocumentEditor state;

    public final EditorOverlayState item;

    public final boolean enabled;

    public final androidx.compose.ui.text.TextStyle colors;

    public final long color;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final boolean selected;

    public final float progress;

    public final FloatRange range;

    public final int count;

    public final LazyListState menu;

    public final FlingBehavior sheetState;

    public final DocxSelectionToolbarStrings actions;

    public final ComposableLambda focusRequester;

    public CardContent(androidx.compose.ui.Modifier modifier2, androidx.compose.ui.Modifier contentModifier2, DocumentEditor state2, EditorOverlayState item2, boolean enabled2, androidx.compose.ui.text.TextStyle colors2, long color2, Function1 onClick2, Function1 onLongClick2, boolean selected2, float progress2, FloatRange range2, int count2, LazyListState menu2, FlingBehavior sheetState2, DocxSelectionToolbarStrings actions2, ComposableLambda focusRequester2) {
        this.modifier = modifier2;
        this.contentModifier = contentModifier2;
        this.state = state2;
        this.item = item2;
        this.enabled = enabled2;
        this.colors = colors2;
        this.color = color2;
        this.onClick = onClick2;
        this.onLongClick = onLongClick2;
        this.selected = selected2;
        this.progress = progress2;
        this.range = range2;
        this.count = count2;
        this.menu = menu2;
        this.sheetState = sheetState2;
        this.actions = actions2;
        this.focusRequester = focusRequester2;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        int $changed = (Integer) changed;
        // The body runs unless the changed flags report every parameter unchanged (low bits equal
        // to 2) and the composer agrees to skip; in that case skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Outer modifier first, so whatever modifier applies wraps the content modifier's
            // effects.
            androidx.compose.ui.Modifier combinedModifier = this.modifier.then(this.contentModifier);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            // The long composite key hash is folded to an int with Long.hashCode before being
            // stored on the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = MaterializerKt.materialize(composer, combinedModifier);
            NodeFactory constructor = ComposeNodeCompanion.constructor;
            composer.startNode();
            // The node is created only while the composer is inserting (first composition of this
            // position); later passes reuse the existing node and just update its properties.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before initNode runs; the
            // modifier, materialized against this composer, is applied afterwards.
            ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            ComposerKt.set(composer, currentComposition, ComposeNodeCompanion.setResolvedCompositionLocals);
            ComposerKt.set(composer, compositeKeyHash, ComposeNodeCompanion.setCompositeKeyHash);
            ComposerKt.init(composer, ComposeNodeCompanion.initNode);
            ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
            // The focusRequester lambda is wrapped with a fixed key, so its content sits under a
            // provider that sets LocalBlockStyle to null for everything composed inside it.
            ComposerKt.CompositionLocalProvider(MarkdownBlocks.LocalBlockStyle.provides(null), ComposableLambdaFactory.create(-1989123208, new ActionContent(this.focusRequester, 5, (byte) 0), composer), composer, 56);
            DocumentEditor state = this.state;
            EditorOverlayState item;
            // All three must hold: state and item non-null and enabled true; item is only read
            // from the field after state passes its null check.
            if (state != null && (item = this.item) != null && this.enabled) {
                composer.startReplaceGroup(-1009185068);
                // The raw progress is passed through ResultUtils.valueInRange with the range
                // field, and the boxed result is turned into the float given to render.
                float floatValue = ((Number) ResultUtils.valueInRange(this.progress, this.range)).floatValue();
                androidx.compose.ui.text.TextStyle colors = this.colors;
                long color = this.color;
                Function1 onClick = this.onClick;
                Function1 onLongClick = this.onLongClick;
                boolean selected = this.selected;
                MarkdownBlocks.render(state, item, colors, color, onClick, onLongClick, selected, floatValue, this.count, false, composer, 0);
                // The overlay uses the same state, item and color as the rendered blocks, plus the
                // list state, fling behavior and toolbar strings.
                if (selected) {
                    composer.startReplaceGroup(-1008658750);
                    MarkdownBlocks.selectionOverlay(state, item, this.menu, this.sheetState, color, this.actions, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Each branch opens a group with its own key, even when empty, so the composer
                    // can tell which branch ran last time and drop the other branch's slots when
                    // selection or enablement flips.
                    composer.startReplaceGroup(-1008312790);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1008302870);
                composer.endReplaceGroup();
            }
            // endNode closes the box node opened by startNode; everything emitted since then
            // becomes its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
