/*
 * Compose content lambda for a ribbon group. It first draws a row of ribbon entries, then a
 * fixed-size box holding an opacity slider. The selection, zoom and row-layout values are passed
 * to both drawing calls, so the row and the slider read and write the same MutableStates. The
 * lambda receives a RowScope, the Composer and the changed bitmask.
 */
package app.viewer4;

import app.util3.BatchActions;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class RibbonGroupContent implements Function3 {
    public final Function2 $onAction;
    public final int $rowCount;
    public final List $rowEntries;
    public final androidx.compose.runtime.MutableState $selectedId;
    public final int $slotsPerRow;
    public final androidx.compose.runtime.MutableState $modeState;
    public final androidx.compose.runtime.MutableState $optionState;
    public final androidx.compose.runtime.MutableState $styleState;
    public final androidx.compose.runtime.MutableState $sizeState;
    public final androidx.compose.runtime.MutableState $panelState;
    public final androidx.compose.runtime.MutableState $opacityState;
    /**
     * zoomScale is passed only to drawRibbonRow. zoomPercent goes to both the row and the slider.
     */
    public final androidx.compose.runtime.MutableState zoomScale;
    public final androidx.compose.runtime.MutableState zoomPercent;

    public RibbonGroupContent(Function2 twoArgFunction, List list, androidx.compose.runtime.MutableState mutableState, int i, int i2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.$onAction = twoArgFunction;
        this.$rowEntries = list;
        this.$selectedId = mutableState;
        this.$slotsPerRow = i;
        this.$rowCount = i2;
        // The second and third state arguments are stored as zoomPercent and then zoomScale, so
        // callers must pass them in that order.
        this.zoomPercent = mutableState2;
        this.zoomScale = mutableState3;
        this.$optionState = mutableState4;
        this.$styleState = mutableState5;
        this.$sizeState = mutableState6;
        this.$modeState = mutableState7;
        this.$panelState = mutableState8;
        this.$opacityState = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(scope, "$this$RibbonGroup");
        // (changed & 17) != 16 is true when bit 1 is set or bit 16 is clear. For example, changed
        // = 17 gives 17 and forces the body to run. changed = 16 gives 16, which passes false and
        // lets the composer decide whether to skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The ribbon row is drawn first, and the slider container below is emitted after it in
            // the same RowScope. $opacityState is handed only to the slider, not to the row.
            FormFieldMessages.drawRibbonRow(this.$onAction, this.$rowEntries, this.$selectedId, this.$slotsPerRow, this.$rowCount, this.zoomPercent, this.zoomScale, this.$optionState, this.$styleState, this.$sizeState, this.$modeState, this.$panelState, false, composer, 6);
            // Container for the slider: a modifier built from the constant 220, and a measure
            // policy with top-start alignment.
            androidx.compose.ui.Modifier modifierSize = y.n2_2.s(v1.o_2.h, 220);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierApplyModifier = BatchActions.applyModifier(composer, modifierSize);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // startReusableNode must be matched by the endNode call below. While the composer is
            // inserting, a new node is created from nodeFactory; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition locals, composite key hash and modifier onto
            // the current node before its child content is drawn.
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifierApplyModifier, v2.h_2.d);
            // The slider is the only child emitted between startReusableNode and endNode.
            FormFieldMessages.drawOpacitySlider(this.$selectedId, this.$slotsPerRow, this.$rowEntries, this.$rowCount, this.zoomPercent, this.$opacityState, this.$onAction, composer);
            composer.endNode();
        } else {
            // On the skip path, nothing is drawn and the composer jumps past this group.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
