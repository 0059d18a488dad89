/*
 * Renders the body of a ribbon overflow row: for each entry of items it emits one horizontal row
 * layout node holding a text label with a thin indicator bar beneath it. For each item it works
 * out selection by equality with selectedItem and enablement from isEnabled, and reads hover and
 * focus states from a remembered interaction tracker. These values set the background, focus
 * border, text weight and color, and indicator color. Clicks reach onItemClick with the item, and
 * each row is tied to that item's entry in itemHandles, which must exist. Remembered lambdas are
 * rebuilt only when their keyed inputs change.
 */
package app.ui4;

import app.clip.ClipModifiers;
import app.compose.foundation.BasicModifiers;
import app.compose.foundation.InteractionSources;
import app.compose.interaction.InteractionTracker;
import app.compose.lambdas.LambdaDispatcher;
import app.compose.layout.Arrangements;
import app.compose.layout.ButtonScope;
import app.compose.layout.LayoutModifiers;
import app.compose.layout.LayoutPolicy;
import app.compose.layout.PaddingModifiers;
import app.compose.layout.RowPolicies;
import app.compose.layout.SizeModifiers;
import app.compose.layout.Spacers;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.compose.placement.ItemHandle;
import app.compose.placement.ItemModifiers;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.State;
import app.compose.ui.Alignments;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.font.Weight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.graphics.Colors;
import app.graphics.Shapes;
import app.interaction.FocusInteractions;
import app.interaction.HoverInteractions;
import app.modifier.Materializer;
import app.semantics.SemanticRole;
import app.semantics.SemanticsModifiers;
import app.shape.CornerShapes;
import app.test.TestTags;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.AppTypography;
import app.ui.ColorLocals;
import app.ui.SemanticsLambda;
import app.ui.TextComposables;
import app.ui.TypographyLocals;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the ribbon overflow row: one clickable, selectable label per item,
 * with a selection indicator underneath.
 */
public final class RibbonOverflowItems implements Function3 {
    /**
     * Rendered in iteration order; each item yields exactly one row node.
     */
    public final List items;
    public final Object selectedItem;
    /**
     * Queried once per item on every executed composition; its Boolean result decides clickability
     * and greys out the label when false.
     */
    public final Function1 isEnabled;
    public final long accentColor;
    /**
     * Must map every item in items to a non-null handle, otherwise invoke throws while composing.
     */
    public final Map itemHandles;
    public final Function1 onItemClick;
    public final RibbonOverflowState state;
    /**
     * Optional; when null, rows get no test tag.
     */
    public final Function1 testTagOf;
    public final Function1 labelOf;

    public RibbonOverflowItems(List items, Object selectedItem, Function1 isEnabled, long accentColor, Map itemHandles, Function1 onItemClick, RibbonOverflowState state, Function1 testTagOf, Function1 labelOf) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.isEnabled = isEnabled;
        this.accentColor = accentColor;
        this.itemHandles = itemHandles;
        this.onItemClick = onItemClick;
        this.state = state;
        this.testTagOf = testTagOf;
        this.labelOf = labelOf;
    }

    /**
     * The first argument is the row scope and must be non-null; the composer and flag bits come
     * next, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonOverflowRow");
        // The composer decides from the incoming flag bits whether this body must run; when it
        // declines, the previously recorded group is skipped as is.
        if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
            for (Object item : items) {
                // Null-safe equality, so a null selectedItem selects a null entry if the list
                // holds one.
                boolean isSelected = Intrinsics.areEqual(this.selectedItem, item);
                boolean enabled = (Boolean) isEnabled.invoke(item);
                boolean itemChanged = composer.changed(item);
                Object interactionValue = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // A new tracker is created when the item differs from the last composition or the
                // slot is still empty, so hover and focus state stay with one item rather than
                // with a position.
                if (itemChanged || interactionValue == empty) {
                    interactionValue = InteractionSources.createAndRemember(composer);
                }
                InteractionTracker interactionTracker = (InteractionTracker) interactionValue;
                State hovered = HoverInteractions.collectHoverState(interactionTracker, composer, 0);
                State focused = FocusInteractions.collectFocusState(interactionTracker, composer, 0);
                androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                androidx.compose.ui.Modifier modifier = LayoutModifiers.baseModifier(base);
                ProvidableCompositionLocal dimensionsLocal = RibbonLocals.LOCAL_DIMENSIONS;
                // The ribbon dimensions' minItemSize is passed as both of the first two size
                // arguments.
                androidx.compose.ui.Modifier sized = SizeModifiers.minSize(modifier, ((RibbonDimensions) composer.consume(dimensionsLocal)).minItemSize, ((RibbonDimensions) composer.consume(dimensionsLocal)).minItemSize, 0.0F, 12);
                float inset = 6;
                androidx.compose.ui.Modifier clipped = ClipModifiers.clip(sized, CornerShapes.rounded(inset, inset));
                long background;
                // Hover highlight only for items that are not selected
                if ((Boolean) hovered.getValue() && !isSelected) {
                    // Each branch opens its own replace group so the slot layout stays aligned
                    // whichever branch runs; only this branch reads the colors local.
                    composer.startReplaceGroup(-1886548569);
                    // Example: a hovered, unselected item gets the content color at 6% alpha,
                    // while a hovered but selected item takes the else branch and stays
                    // transparent.
                    background = Colors.withAlpha(0.06F, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).contentColor);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1886409875);
                    composer.endReplaceGroup();
                    background = Colors.TRANSPARENT;
                }
                androidx.compose.ui.Modifier withBackground = BasicModifiers.background(clipped, background, Shapes.RECTANGLE);
                boolean isFocused = (Boolean) focused.getValue();
                long accentColor = this.accentColor;
                // The focus border reuses the clip's corner radius, is one unit wide and uses the
                // accent color; unfocused rows add the empty modifier instead.
                androidx.compose.ui.Modifier withBorder = withBackground.then(isFocused ? BasicModifiers.border(base, 1, accentColor, CornerShapes.rounded(inset, inset)) : base);
                Object handle = this.itemHandles.get(item);
                if (handle == null) {
                    // A missing handle aborts composition of the whole row here.
                    throw new IllegalStateException("Required value was null.");
                }
                androidx.compose.ui.Modifier withHandle = ItemModifiers.withHandle(withBorder, (ItemHandle) handle);
                SemanticRole role = new SemanticRole(4);
                Function1 onItemClick = this.onItemClick;
                // The non-short-circuit | makes both change checks run every time, keeping the
                // composer's reads in step; the click lambda is rebuilt when either the callback
                // or the item instance changes.
                boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new LambdaDispatcher(18, onItemClick, item);
                    composer.updateRememberedValue(clickValue);
                }
                // The tracker passed here is the one whose hover and focus states were collected
                // above, and enabled comes straight from isEnabled.
                androidx.compose.ui.Modifier clickable = BasicModifiers.clickable(withHandle, interactionTracker, null, enabled, role, (Function0) clickValue, 8);
                boolean selectedChanged = composer.changed(isSelected);
                RibbonOverflowState state = this.state;
                // The semantics lambda is keyed on both the selection flag and the state object,
                // again without short-circuiting.
                boolean semanticsChanged = selectedChanged | composer.changed(state);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsLambda(isSelected, state, 2);
                    composer.updateRememberedValue(semanticsValue);
                }
                androidx.compose.ui.Modifier withSemantics = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsValue);
                Function1 testTagOf = this.testTagOf;
                androidx.compose.ui.Modifier rowModifier = withSemantics.then(testTagOf != null ? TestTags.withTag(base, (String) testTagOf.invoke(item)) : base);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
                // Children are placed from the start edge and centred vertically.
                LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalAlignment, composer, 48);
                // The key hash, current locals and materialized modifier are captured before the
                // node starts so the setters below can apply them to it.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = Materializer.materialize(composer, rowModifier);
                // Emit the row layout node for this item
                NodeFactory factory = ComposeNodeCompanion.FACTORY;
                composer.startNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused and the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
                NodeUpdater.set(composer, keyHash, ComposeNodeCompanion.SET_KEY_HASH);
                NodeUpdater.update(composer, ComposeNodeCompanion.NODE_CHECK);
                NodeUpdater.set(composer, materialized, ComposeNodeCompanion.SET_MODIFIER);
                String label = (String) labelOf.invoke(item);
                androidx.compose.ui.text.TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelText;
                // Weight depends only on selection, so a disabled selected item is still
                // emphasized.
                Weight weight = isSelected ? Weight.EMPHASIZED : Weight.REGULAR;
                long textColor;
                // Disabled takes precedence over selected: a selected but disabled item gets the
                // content color at 62% alpha, not the accent. Enabled and selected gives the
                // accent color; any other item gets the secondary content color.
                if (!enabled) {
                    composer.startReplaceGroup(113883087);
                    textColor = Colors.withAlpha(0.62F, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).contentColor);
                    composer.endReplaceGroup();
                } else if (isSelected) {
                    composer.startReplaceGroup(113885349);
                    composer.endReplaceGroup();
                    textColor = accentColor;
                } else {
                    composer.startReplaceGroup(113887916);
                    textColor = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryContentColor;
                    composer.endReplaceGroup();
                }
                float horizontalPadding = 12;
                // horizontalPadding is passed as the first and third padding values, with 7 and 5
                // as the other two; the text uses the typography's labelText style.
                TextComposables.text(label, PaddingModifiers.padding(base, horizontalPadding, 7, horizontalPadding, 5), textColor, null, 0L, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        labelStyle, composer, 0, 24576, 114616);
                // Selection indicator below the label
                androidx.compose.ui.Modifier indicator = SizeModifiers.height(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), inset, 0.0F, 2), (float) 2.5);
                // The bar is emitted for every item with the same full width, 2.5 height and
                // inset-based padding, and only its color varies, so a change of selection leaves
                // the row's size unchanged.
                long indicatorColor = isSelected ? accentColor : Colors.TRANSPARENT;
                float indicatorRadius = 2;
                Spacers.spacer(0, composer, BasicModifiers.background(indicator, indicatorColor, CornerShapes.rounded(indicatorRadius, indicatorRadius)));
                // Closes the row node opened above, which makes the label and the indicator its
                // children.
                composer.endNode();
            }
        } else {
            // Reached when the flags say nothing needs recomposing; the rows stay as previously
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
