/*
 * Composable lambda for a text-size control whose behaviour depends on variant. The public
 * constructor always builds variant 1: a column holding a first element and a row. That row shows
 * either the gate content or a label from R.string.viewer_text_size, then the decrease action, the
 * percentage text, the increase action and the reset action, each enabled by a range check on the
 * captured textSize. Variant 0 wraps a new variant-2 instance and hands it to f1.t_2.a; variant 2
 * forwards everything to TextRowContent2.TextScaleControls. All variants use the same five
 * captured values.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewerTextSizeContent implements Function2 {
    public final int variant;
    /**
     * Bounds used in variant 1: at or below 0.6 decrease is disabled, at or above 4.0 increase is
     * disabled, and exactly 1.0 disables reset.
     */
    public final float $textSize;
    public final Function0 $small;
    public final Function0 $medium;
    public final Function0 $large;
    public final Function3 gate;

    /**
     * Takes gate first, whereas the second constructor takes it after large, so the two argument
     * orders differ.
     */
    public ViewerTextSizeContent(Function3 gate, float textSize, Function0 small, Function0 medium, Function0 large) {
        this.variant = 1;
        this.gate = gate;
        this.$textSize = textSize;
        this.$small = small;
        this.$medium = medium;
        this.$large = large;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Low two bits of changed equal to 2 mean none of the inputs changed. Bit 0 is
                // passed along with that condition, and the else branch calls composer.skipToGroupEnd() instead
                // of emitting the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested instance is built through the second constructor with variant 2
                    // and the same five values, and -415416183 is passed with it to p1.l_2.d.
                    f1.t_2.a(sc.b5_2.a.a(null), p1.l_2.d(-415416183, new ViewerTextSizeContent(this.$textSize, this.$small, this.$medium, this.$large, this.gate, 2), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Same skip test as variant 0. For example, changed 6 has low bits 2 and skips,
                // while 5 (low bits 1) or 0 composes.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Column measure policy, computed once and set on the outer node through
                    // setMeasurePolicy below.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int for the node's
                    // key-hash slot.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, baseModifier);
                    // nodeFactory is reused for all three nodes created in this body.
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Opened here and closed by the second composer.endNode() at the end. Every node
                    // block in this body is paired with one r(true), so adding or removing a block
                    // means changing both ends.
                    composer.startReusableNode();
                    // On first composition a new node is created; on recomposition the existing
                    // node is reused, and the setter calls that follow apply in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // Policy, locals, key hash and modifier are set in the same order on each
                    // node; the row and the inner row repeat this sequence with their own values.
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, columnLocals, setLocals);
                    Integer columnKey = columnKeyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, columnKey, setKeyHash);
                    v2.e_2 applyKeyHash = v2.h_2.h;
                    f1.t_2.N(composer, applyKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, columnModifier, setModifier);
                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    // The column's first child, built from 0.08 and a colour taken from the
                    // localColors composition local.
                    b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.z1_2) composer.consume(localColors)).q), composer, 0, 3);
                    androidx.compose.ui.Modifier rowPadding = y.x1_2.x(y.n2_2.e(baseModifier, 1.0F), 8, 4);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    // 48 is the mask passed with the row policy; the inner row in the gate branch
                    // uses the same mask.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(arrangement, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.t_2.R(composer, rowModifier, setModifier);
                    Function3 leading = this.gate;
                    androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
                    // A non-null gate replaces the text label and is invoked with the row scope
                    // and the constant 6. Each branch starts with its own constant key and ends
                    // with composer.endReplaceGroup(). Keep the keys distinct and the calls paired.
                    if (leading != null) {
                        composer.startReplaceGroup(1557269969);
                        // In the row scope, weight 1.0 gives this part the width the fixed-size
                        // controls leave over.
                        androidx.compose.ui.Modifier weightedModifier = y.y0.weight(rowScope, baseModifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.i2_2.a(arrangement, verticalAlignment, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerModifier = me.j_2.u0(composer, weightedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, innerPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, innerLocals, setLocals);
                        db.b3_2.r(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, innerModifier, setModifier);
                        leading.invoke(rowScope, composer, 6);
                        // Closes the inner row node before leaving the replace group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1557513195);
                        String label = b4.d_2.k0(R.string.viewer_text_size, composer);
                        // Uses the same weight 1.0 as the gate branch, so switching between label
                        // and gate keeps the controls in the same place.
                        androidx.compose.ui.Modifier weightedModifier = y.y0.weight(rowScope, baseModifier, 1.0F);
                        androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                        sc.x_2.a(label, weightedModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                        composer.endReplaceGroup();
                    }
                    float textSize = this.$textSize;
                    // Strict comparison: at exactly 0.6 decrease is disabled, while at 0.7 it is
                    // enabled.
                    boolean canDecrease = textSize > 0.6F;
                    // A single size of 48 goes to all three action modifiers and to the percentage
                    // modifier.
                    float buttonSize = 48;
                    androidx.compose.ui.Modifier decreaseModifier = y.n2_2.o(baseModifier, buttonSize);
                    androidx.compose.runtime.internal.ComposableLambda decreaseIcon = ViewerComposables.decreaseTextSizeIcon;
                    // $small is paired with the decrease icon and canDecrease; the constants
                    // 1572912 and 56 are the same in all three action calls.
                    w7.u_2.b(this.$small, decreaseModifier, canDecrease, null, null, decreaseIcon, composer, 1572912, 56);
                    // The percentage comes from 100 * textSize (125.0 for a size of 1.25), which
                    // is passed through ce.b_2.L before the % sign is appended.
                    String percent = db.b3_2.g(ce.b_2.L(100 * textSize), "%");
                    androidx.compose.ui.Modifier percentModifier = y.n2_2.s(baseModifier, buttonSize);
                    // SemiBold with the tnum font feature, so the digits keep equal widths and the
                    // text does not shift as the value changes.
                    androidx.compose.ui.text.TextStyle percentStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, "tnum",
                            0L, null, null, null, 0, 0L, null, null, 0, 16777147);
                    sc.x_2.a(percent, percentModifier, ((b1.z1_2) composer.consume(localColors)).q, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0,
                            false, 1, 0, null, percentStyle, composer, 48, 3072, 56824);
                    // At exactly 4.0 increase is disabled; 3.9 still allows it.
                    boolean canIncrease = textSize < 4.0F;
                    androidx.compose.ui.Modifier increaseModifier = y.n2_2.o(baseModifier, buttonSize);
                    androidx.compose.runtime.internal.ComposableLambda increaseIcon = ViewerComposables.increaseTextSizeIcon;
                    // $medium is the action paired with the increase icon.
                    w7.u_2.b(this.$medium, increaseModifier, canIncrease, null, null, increaseIcon, composer, 1572912, 56);
                    // Exact float comparison: any value other than 1.0, even 1.0000001, keeps
                    // reset enabled.
                    boolean canReset = !(textSize == 1.0F);
                    androidx.compose.ui.Modifier resetModifier = y.n2_2.o(baseModifier, buttonSize);
                    androidx.compose.runtime.internal.ComposableLambda resetIcon = ViewerComposables.resetTextSizeIcon;
                    // $large is the action paired with the reset icon.
                    w7.u_2.b(this.$large, resetModifier, canReset, null, null, resetIcon, composer, 1572912, 56);
                    // This first endNode closes the row that was opened before the label or gate.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // null fills the fifth parameter, gate goes sixth, and 16 is passed as the
                    // last mask.
                    TextRowContent2.TextScaleControls(this.$textSize, this.$small, this.$medium, this.$large, null, this.gate, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by variant 0 to build the nested variant-2 instance; gate comes after the three actions
     * here.
     */
    public ViewerTextSizeContent(float textSize, Function0 small, Function0 medium, Function0 large, Function3 gate, int variant) {
        this.variant = variant;
        this.$textSize = textSize;
        this.$small = small;
        this.$medium = medium;
        this.$large = large;
        this.gate = gate;
    }
}
