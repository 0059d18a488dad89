/*
 * Draws a scrollbar inside a BoxWithConstraints content lambda: a full-height track strip and, on
 * top of it, a thumb box whose height is 48 capped at the box's max height. invoke works out the
 * thumb's travel distance and half-thumb size through the density, plus a per-item step from
 * spacing and itemCount. It then builds three remembered callbacks: a semantics lambda, a drag
 * handler and an offset function. Each is rebuilt only when the composer reports a change in a
 * value it captures. The semantics lambda and the drag handler share scrollState, which ties the
 * thumb to the scroll position.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import color.Color;
import compose.ui.input.DragKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxLayout;
import layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.OffsetModifiers;
import layout.SizeModifiers;
import locale.StringResources;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import shape.CornerShapes;
import unit.ColumnWidth;
import androidx.compose.ui.unit.Density;

public final class BoxWithConstraintsScrollbar implements Function3 {
    public final Density density;
    public final int itemCount;
    public final int spacing;
    public final String tag;
    /**
     * Shared by the semantics lambda and the drag handler, so both work from the same scroll
     * position.
     */
    public final MutableState scrollState;

    public BoxWithConstraintsScrollbar(Density density, int itemCount, int spacing, String str, MutableState mutableState) {
        this.density = density;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.tag = str;
        this.scrollState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // A zero in bits 1–2 means the caller passed no change information for the scope. The
        // scope is then compared here, giving 4 if it changed and 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Composition is skipped only when the bits report no changed input and the composer
        // allows skipping. Otherwise the whole body runs.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // Thumb height is the smaller of 48 and the box's max height. For example, a max
            // height of 30 makes the thumb 30 tall.
            ColumnWidth columnWidth = new ColumnWidth(48);
            ColumnWidth columnWidth2 = new ColumnWidth(y.BoxBridge.maxHeight(boxWithConstraintsScope));
            if (columnWidth.compareTo(columnWidth2) > 0) {
                columnWidth = columnWidth2;
            }
            // Travel left for the thumb is max height minus thumb height. For example, 200 − 48 =
            // 152, which is then passed through the density.
            float fK0 = this.density.k0(y.BoxBridge.maxHeight(boxWithConstraintsScope) - columnWidth.g);
            float f = 2;
            float fK02 = this.density.k0(columnWidth.g) / f;
            int i = this.itemCount;
            // Step per item. With spacing 300 and 4 items it is 300 / 3 = 100. With 0 or 1 items
            // it is 0, which avoids dividing by zero or a negative count.
            float f2 = i <= 1 ? 0.0f : (float) this.spacing / (i - 1);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Full-height track drawn under the thumb, with a width of 2 and the typography
            // colour.
            BoxLayout.a(LayoutFactory.e(SizeModifiers.s(boxScope.a(Alignment2.g, AlignmentCompanion.k), f).B(SizeModifiers.b), ((Typography) composer.consume(LocalTypography.a)).B, Color.b), composer, 0);
            Modifier modifierM = StringResources.M(SizeModifiers.LayoutModifierDefaults, "indexed-text-scroll-thumb");
            String str = this.tag;
            // The semantics lambda captures tag, step, scrollState and itemCount. If any of them
            // changes, the old lambda would hold stale values, so it is rebuilt.
            boolean zH = composer.changed(str) | composer.changed(f2);
            MutableState mutableState = this.scrollState;
            boolean zH2 = zH | composer.changed(mutableState) | composer.changed(i);
            Object objT = composer.rememberedValue();
            if (zH2 || objT == ComposerCompanion.Empty) {
                objT = new PageSemantics(str, f2, i, mutableState);
                composer.updateRememberedValue(objT);
            }
            Modifier modifierB = ModifierKt.b(modifierM, false, (Function1) objT);
            // The drag handler depends on half-thumb size, travel, scrollState and itemCount. It
            // is rebuilt when any of these changes.
            boolean zE = composer.changed(fK02) | composer.changed(mutableState) | composer.changed(fK0) | composer.changed(i);
            Object objT2 = composer.rememberedValue();
            if (zE || objT2 == ComposerCompanion.Empty) {
                objT2 = new DragGestureHandler(fK02, fK0, i, mutableState);
                composer.updateRememberedValue(objT2);
            }
            // itemCount and travel are passed to DragKt.b along with the handler.
            Modifier modifierB2 = DragKt.b(modifierB, Integer.valueOf(i), Float.valueOf(fK0), (PointerInputEventHandler) objT2);
            MeasurePolicy colorValueD = BoxLayout.d(AlignmentCompanion.g, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.B(composer, modifierB2);
            ChangeFlags.d.getClass();
            NodeApplier constructor = ComposeUiNode.b;
            // Starts the node for the thumb's container. endNode at the end of this branch must
            // close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, composition locals, composite key and modifier on the node,
            // whether it was just created or reused.
            ComposerKt.R(composer, colorValueD, ComposeUiNode.f);
            ComposerKt.R(composer, locals, ComposeUiNode.e);
            ComposerKt.R(composer, compositeKey, ComposeUiNode.g);
            ComposerKt.N(composer, ComposeUiNode.h);
            ComposerKt.R(composer, materialized, ComposeUiNode.d);
            Modifier modifierA = boxScope.a(Alignment2.g, AlignmentCompanion.h);
            boolean zE2 = composer.changed(f2) | composer.changed(fK0);
            Object objT3 = composer.rememberedValue();
            if (zE2 || objT3 == ComposerCompanion.Empty) {
                // The offset function needs only step and travel, so only those two trigger a
                // rebuild.
                objT3 = new PositionOffsetFunction(f2, fK0, 0);
                composer.updateRememberedValue(objT3);
            }
            // The thumb is 8 wide, as tall as the thumb height chosen above, and has rounded
            // corners of 4.
            BoxLayout.a(LayoutFactory.e(SizeModifiers.g(SizeModifiers.s(OffsetModifiers.o(modifierA, (Function1) objT3), 8), columnWidth.g), ((Typography) composer.consume(LocalTypography.a)).a, CornerShapes.a(4)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
