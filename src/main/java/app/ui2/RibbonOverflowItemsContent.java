/*
 * Row content for the ribbon overflow strip: for each item it emits one row node holding a label
 * and an underline indicator. Hover adds a faint background unless the item is selected, and focus
 * adds an accent border. Clicking calls onItemClick with the item, and semantics depend on the
 * selected flag and strings. Every item must have an entry in focusRequesters, or composition
 * throws IllegalStateException. The selected item, matched by equals against selectedItem, gets
 * strong weight, accent text and a visible indicator.
 */
package app.ui2;

import app.viewer.InvokeCallbackAction;
import app.navigation.ComposeUtilsKt;
import color.Color;
import color.ShapeKt;
import draw.Clip;
import focus.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;
import focusstate.FocusStates;
import font.TextWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import hover.HoverStates;
import interaction.MutableInteractionSource;
import layout.Arrangements;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;
import layout.LayoutHelper;
import layout.Paddings;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import app.ui.MultiActionLambda;
import material.Palette;
import material.PaletteLocal;
import app.ui.TextBlock;
import material.TextStyles;
import material.TextStylesLocal;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.NodeConstructor;
import node.NodeSetters;
import platform.TestTags;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.State;
import semantics.Role;
import semantics.SemanticsModifiers;
import shapes.RoundedShapes;
import sources.InteractionSources;
import surface.SurfaceModifiers;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

public final class RibbonOverflowItemsContent implements Function3 {
    public final List items;
    public final Object selectedItem;
    public final Function1 isEnabled;
    public final long accentColor;
    public final Map focusRequesters;
    public final Function1 onItemClick;
    public final RibbonStrings strings;
    public final Function1 itemTag;
    public final Function1 itemLabel;

    public RibbonOverflowItemsContent(List items, Object selectedItem, Function1 isEnabled, long accentColor, Map focusRequesters, Function1 onItemClick, RibbonStrings strings, Function1 itemTag, Function1 itemLabel) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.isEnabled = isEnabled;
        this.accentColor = accentColor;
        this.focusRequesters = focusRequesters;
        this.onItemClick = onItemClick;
        this.strings = strings;
        this.itemTag = itemTag;
        this.itemLabel = itemLabel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$RibbonOverflowRow");
        // Whole-lambda skip: when shouldExecute refuses, skipToGroupEnd keeps the previously
        // emitted rows.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (Object item : items) {
                boolean selected = Intrinsics.areEqual(selectedItem, item);
                boolean enabled = (Boolean) this.isEnabled.invoke(item);
                boolean itemChanged = composer.changed(item);
                Object sourceValue = composer.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                if (itemChanged || sourceValue == empty) {
                    sourceValue = InteractionSources.newSource(composer);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
                State hovered = HoverStates.collectHovered(interactionSource, composer, 0);
                State focused = FocusStates.collectFocused(interactionSource, composer, 0);
                androidx.compose.ui.Modifier base = ModifierCompanion.INSTANCE;
                Modifier wrapped = LayoutHelper.wrapContent(base);
                ProvidableCompositionLocal metricsLocal = RibbonLocals.LocalRibbonMetrics;
                // Both minimum width and minimum height come from the same minSize in
                // RibbonLocals.LocalRibbonMetrics, so each item is at least a square of that size.
                Modifier sized = SizeModifiers.sizeIn(wrapped, ((RibbonMetrics) composer.consume(metricsLocal)).minSize, ((RibbonMetrics) composer.consume(metricsLocal)).minSize, 0.0F, 12);
                // This value serves as the corner radius of the clip and the border, and as the
                // indicator's horizontal padding.
                float spacing = 6;
                Modifier clipped = Clip.clip(sized, RoundedShapes.rounded(spacing, spacing));
                // Light highlight while hovered, unless the item is already selected
                long background;
                // Each branch opens and closes its own replace group, even one that reads nothing,
                // so the slot table stays consistent when hover or selection flips between
                // compositions.
                if ((Boolean) hovered.getValue() && !selected) {
                    composer.startReplaceGroup(-615366687);
                    background = Color.withAlpha(0.06F, ((Palette) composer.consume(PaletteLocal.LOCAL)).content);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-615227993);
                    composer.endReplaceGroup();
                    background = Color.Transparent;
                }
                Modifier withBackground = SurfaceModifiers.background(clipped, background, ShapeKt.RectangleShape);
                boolean isFocused = (Boolean) focused.getValue();
                long accent = this.accentColor;
                // The border is added only while focused, drawn 1 wide in the accent colour with
                // the same rounded shape as the clip.
                Modifier withBorder = withBackground.then(isFocused ? SurfaceModifiers.border(base, 1, accent, RoundedShapes.rounded(spacing, spacing)) : base);
                // Items missing from focusRequesters fail here, not later during a focus request.
                Object requester = focusRequesters.get(item);
                if (requester == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Modifier withFocus = FocusModifiers.focusRequester(withBorder, (FocusRequester) requester);
                Role role = new Role(4);
                Function1 onClick = this.onItemClick;
                // The click action captures onItemClick and the item. It is rebuilt when either
                // changes so a click reports the current item.
                boolean clickChanged = composer.changed(onClick) | composer.changedInstance(item);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new InvokeCallbackAction(onClick, item, 4);
                    composer.updateRememberedValue(clickValue);
                }
                Modifier clickable = SurfaceModifiers.clickable(withFocus, interactionSource, null, enabled, role, (Function0) clickValue, 8);
                boolean selectedChanged = composer.changed(selected);
                RibbonStrings strings = this.strings;
                boolean semanticsChanged = selectedChanged | composer.changed(strings);
                Object semanticsValue = composer.rememberedValue();
                // The semantics lambda is rebuilt when the selected flag or strings change.
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new MultiActionLambda(selected, strings, 7);
                    composer.updateRememberedValue(semanticsValue);
                }
                Modifier withSemantics = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsValue);
                Function1 tagOf = this.itemTag;
                // A test tag is attached only when itemTag is provided, using the tag it returns
                // for the item.
                Modifier itemModifier = withSemantics.then(tagOf != null ? TestTags.testTag(base, (String) tagOf.invoke(item)) : base);
                androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtilsKt.materializeModifier(composer, itemModifier);
                NodeConstructor constructor = NodeSetters.constructor;
                // Opens a reusable node that is closed by composer.endNode() at the bottom of each
                // iteration. Both calls must stay paired.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and modifier are applied to the node before
                // its children (label and indicator) are emitted.
                ComposerKt.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                ComposerKt.set(composer, localMap, NodeSetters.setLocals);
                ComposerKt.set(composer, keyHash, NodeSetters.setKeyHash);
                ComposerKt.runUpdate(composer, NodeSetters.updateKeyHash);
                ComposerKt.set(composer, materialized, NodeSetters.setModifier);
                String label = (String) itemLabel.invoke(item);
                TextStyle labelStyle = ((TextStyles) composer.consume(TextStylesLocal.LOCAL)).label;
                TextWeight weight = selected ? TextWeight.STRONG : TextWeight.NORMAL;
                long textColor;
                // Disabled takes priority over selected. Example: a selected but disabled item
                // gets the content colour at 0.62 alpha, not the accent.
                if (!enabled) {
                    composer.startReplaceGroup(-193768363);
                    textColor = Color.withAlpha(0.62F, ((Palette) composer.consume(PaletteLocal.LOCAL)).content);
                    composer.endReplaceGroup();
                } else if (selected) {
                    composer.startReplaceGroup(-193766101);
                    composer.endReplaceGroup();
                    textColor = accent;
                } else {
                    composer.startReplaceGroup(-193763534);
                    textColor = ((Palette) composer.consume(PaletteLocal.LOCAL)).secondaryContent;
                    composer.endReplaceGroup();
                }
                float horizontalPadding = 12;
                // The label is drawn with strong weight only for the selected item and uses the
                // theme's label style.
                TextBlock.text(label, Paddings.padding(base, horizontalPadding, 7, horizontalPadding, 5), textColor, null, 0L, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        labelStyle, composer, 0, 24576, 114616);
                // Underline indicator, visible only for the selected item
                Modifier indicatorModifier = SizeModifiers.height(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), spacing, 0.0F, 2), (float) 2.5);
                long indicatorColor = selected ? accent : Color.Transparent;
                float indicatorRadius = 2;
                BoxLayout.Box(SurfaceModifiers.background(indicatorModifier, indicatorColor, RoundedShapes.rounded(indicatorRadius, indicatorRadius)), composer, 0);
                // Closes the node opened by startReusableNode for this item.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
