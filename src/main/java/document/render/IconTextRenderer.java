/*
 * Composes one cell in a row of labelled items. It emits a box node that handles press and click
 * input for the item at index and holds a CellText cell whose width, text and selected state come
 * from the fields. The box ends with a thin bar aligned to its end. Three lambdas are remembered
 * in a fixed order (press handler, click handler, change handler), and each is rebuilt only when
 * its own inputs change.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.strings.LambdaDispatcher;
import app.viewer.BooleanDispatcher;
import app.viewer.PointerEventSuspendHandler;
import color.Color2;
import color.Shapes;
import compose.ui.input.DragKt;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxLayout;
import layout.BoxScopeImpl;
import layout.FillModifier;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeApplier;
import kotlin.ranges.IntRange;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import app.ui.core.LayoutFactory;
import units.ColumnWidth;

import java.util.List;

/**
 * Two-argument composable lambda taking the Composer and the changed flags.
 */
public final class IconTextRenderer implements Function2 {
    /**
     * Used as the pointerInput key, as the lookup into items, and as the position tested against
     * range.
     */
    public final int index;
    public final Function2 onPress;
    public final LabelState state;
    public final String label;
    public final List items;
    public final long itemWidth;
    /**
     * Inclusive range of selected indexes; null means no item is selected.
     */
    public final IntRange range;
    public final long spacing;
    public final Function2 onChange;

    public IconTextRenderer(int index, Function2 onPress, LabelState state, String label,
                            List items, long itemWidth, IntRange range,
                            long spacing, Function2 onChange) {
        this.index = index;
        this.onPress = onPress;
        this.state = state;
        this.label = label;
        this.items = items;
        this.itemWidth = itemWidth;
        this.range = range;
        this.spacing = spacing;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;

        // The body runs only when shouldExecute agrees, given the masked flags and bit 0;
        // otherwise the previous output is kept by skipping to the group end.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            FillModifier fillMaxHeight = SizeModifiers.fillMaxHeight;
            final int index = this.index;
            Integer pressKey = index;
            Function2 onPress = this.onPress;

            boolean changed = composer.changed(onPress) | composer.changed(index);
            Object pressValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (changed || pressValue == empty) {
                pressValue = new PointerEventSuspendHandler(index, 1, onPress);
                composer.updateRememberedValue(pressValue);
            }
            // Keyed on the boxed index, so the press handler restarts when this renderer is reused
            // for another item.
            Modifier pressModifier = DragKt.pointerInput(fillMaxHeight, pressKey, (PointerInputEventHandler) pressValue);

            LabelState state = this.state;
            boolean stateChanged = composer.changed(state);
            String label = this.label;
            boolean labelChanged = stateChanged | composer.changed(label);
            Object clickHandler = composer.rememberedValue();
            // The click lambda depends only on state and label, so a change of index alone keeps
            // the old dispatcher.
            if (labelChanged || clickHandler == empty) {
                clickHandler = new LambdaDispatcher(25, state, label);
                composer.updateRememberedValue(clickHandler);
            }

            Modifier clickModifier = ModifierKt.pointerModifier(pressModifier, false, (Function1) clickHandler);
            MeasurePolicy policy = BoxLayout.measurePolicy(AlignmentCompanion.TopStart, false);

            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, clickModifier);
            ComposeUiNode.Companion.getClass();

            NodeApplier factory = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, policy, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposerKt.set(composer, compositeKeyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposerKt.initialize(composer, ComposeUiNodeCompanion.Init);
            ComposerKt.set(composer, materialized, ComposeUiNodeCompanion.SetModifier);

            // Throws if index is outside items, and the element must be a ColumnWidth; its value
            // becomes the cell's minimum width.
            float minWidth = ((ColumnWidth) this.items.get(index)).value;
            androidx.compose.ui.text.font.FontWeight weight = FontWeight.Normal;

            IntRange intRange = this.range;
            boolean selected;
            if (intRange != null) {
                int first = intRange.getFirst();
                // Both ends are inclusive: with range 2..4, indexes 2, 3 and 4 are selected and
                // index 5 is not.
                selected = (index <= intRange.getLast() && first <= index);
            } else {
                selected = false;
            }

            // Dereferences state, so a null state fails here with a NullPointerException before
            // textResolver is called; the text resolved for label is handed to the cell.
            state.getClass();
            String text = (String) state.textResolver.invoke(label);

            Function2 onChange = this.onChange;
            boolean changeChanged = composer.changed(onChange) | composer.changed(index);
            Object changeValue = composer.rememberedValue();
            // Rebuilt when onChange or index changes, or on first composition, from index, 3 and
            // onChange.
            if (changeChanged || changeValue == empty) {
                changeValue = new BooleanDispatcher(index, 3, onChange);
                composer.updateRememberedValue(changeValue);
            }
            Function1 changeHandler = (Function1) changeValue;

            long itemWidth = this.itemWidth;
            CellText.cellTextSpec(
                    label, null, null, null, null,
                    minWidth, itemWidth, weight, 1, selected,
                    this.spacing, false, 0L, false, 0L, 0.0F, null,
                    true, true, 0.0F, false, text, null, 0, 0,
                    state, changeHandler, null, null,
                    composer, 113246208, 113246208, 0, 433715230);

            androidx.compose.ui.Alignment centerEnd = AlignmentCompanion.CenterEnd;
            // Emitted after the cell, so it is drawn over it at the centre end of the box. It is 2
            // wide and full height, with a rectangle background whose colour comes from
            // Color2.withAlpha applied with 0.9 to the itemWidth value.
            BoxLayout.box(LayoutFactory.background(
                    SizeModifiers.width(BoxScopeImpl.INSTANCE.align(ModifierCompanion.INSTANCE, centerEnd).then(fillMaxHeight), 2),
                    Color2.withAlpha(0.9F, itemWidth), Shapes.RectangleShape), composer, 0);

            // Closes the box node after both children; its measure policy places children at the
            // top start unless they align themselves.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
