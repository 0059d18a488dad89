/*
 * Composable body that draws a text with a selected flag, and kind picks one of five layouts when
 * it is invoked with a Composer and a changed-bits int. Kinds 0 and 3 draw the text with a style
 * and color that depend on the flag. Kind 2 and the default branch switch between
 * Button.EmphasizedLabel and Button.Label. Kind 1 emits two nested layout nodes: one holds a
 * shaped container with ToggleContent, the other holds a Caption. Every branch first asks the
 * composer whether it may skip, puts each selected-dependent path in its own replace group, and
 * returns kd.o_2.a.
 */
package app.ui5;

import app.labels.Captions;
import app.ui4.ToggleContent;
import app.viewer3.Button;
import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import database.ValueHelpers;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own layouts, and any other value falls
     * to the default branch, which draws the same way as kind 2.
     */
    public final int kind;
    public final boolean selected;
    public final String text;

    public ButtonContent(String text, boolean selected, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.text = text;
    }

    /**
     * obj is cast to the Composer and obj2 to a Number holding the changed bits, so callers must
     * pass them in that order; any other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the changed int tell whether the parameters changed. For
                // example, 6 gives 6 & 3 = 2, which reports them unchanged so the composer may
                // skip, while 7 gives 3 and forces the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.text.TextStyle baseStyle = ((ic_2) composer.consume(jc_2.a)).o;
                    boolean z = this.selected;
                    // The style is built from field o of the ic_2 read through jc_2.a. It passes
                    // Bold when selected and SemiBold otherwise, and leaves every other argument
                    // at its zero or null value.
                    androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(baseStyle, 0L, 0L, z ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    long j;
                    if (z) {
                        // Each path has its own replace group key, so the composer stores the
                        // slots of the selected and unselected paths apart and swaps the group
                        // when the flag flips.
                        composer.startReplaceGroup(-891581604);
                        j = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-891510397);
                        // The unselected color passes field o of the same composition local
                        // through c2.v_2.c with 0.68F, while the selected path reads field a
                        // directly.
                        j = c2.v_2.c(0.68F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                        composer.endReplaceGroup();
                    }
                    // The modifier comes from y.x1_2.x with 10 and 6. Kind 3 uses 10 and 7
                    // instead.
                    androidx.compose.ui.Modifier padding = y.x1_2.x(v1.o_2.h, 10, 6);
                    pb_2.b(this.text, padding, j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    // Reached when the composer says the body may skip; skipToGroupEnd keeps what
                    // was emitted last time.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean shouldCompose = (intValue2 & 3) != 2;
                int forceFlag = intValue2 & 1;
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The outer node's measure policy is given center-vertical alignment for its
                    // children.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer2, 48);
                    // The key hash is read here, before the node starts, so the value written into
                    // this node matches its position. The inner node reads its own hash later, at
                    // its own position.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer2, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be closed by endNode. The two endNode calls at the
                    // close of this branch close the inner node first and this outer node second.
                    composer2.startReusableNode();
                    // On first composition a new node is built from nodeFactory; on recomposition
                    // the node already in the slot table is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // Each R call pairs a value with the setter that writes it into the current
                    // node. The policy, locals, key hash and modifier are written in this order,
                    // and the same setters are used again for the inner node.
                    f1.t_2.R(composer2, rowPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer2, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer2, keyHashValue, setKeyHash);
                    v2.e_2 applyKeyHash = v2.h_2.h;
                    f1.t_2.N(composer2, applyKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer2, rowModifier, setModifier);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(12);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.b2_2.a;
                    long containerColor = ((b1.z1_2) composer2.consume(colorSchemeLocal)).c;
                    long contentColor = ((b1.z1_2) composer2.consume(colorSchemeLocal)).d;
                    // The container gets the modifier from y.n2_2.o with 36, the shape from
                    // g0.e_2.a with 12, and colors from fields c and d of the same composition
                    // local. Its content is ToggleContent kind 4 with this selected flag, wrapped
                    // with a fixed key by p1.l_2.d.
                    ea_2.a(y.n2_2.o(modifier, 36), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                            p1.l_2.d(388270495, new ToggleContent(selected, 4), composer2), composer2, 12582918, 112);
                    // Between the container and the inner node, y.x1_2.i is given the modifier
                    // from y.n2_2.s with 10.
                    y.x1_2.i(composer2, y.n2_2.s(modifier, 10));
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The inner node's modifier starts from y.p1_2 built with 1.0F and true, not
                    // from the plain modifier the outer node used.
                    y.p1_2 weight = new y.p1_2(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, boxPolicy, setMeasurePolicy);
                    f1.t_2.R(composer2, locals2, setLocals);
                    // The inner node's key hash and its apply step go through
                    // ValueHelpers.setCompositeKeyHash, with the same setter and apply step the
                    // outer node used.
                    ValueHelpers.setCompositeKeyHash(keyHash2, composer2, setKeyHash, composer2, applyKeyHash);
                    f1.t_2.R(composer2, boxModifier, setModifier);
                    // The text is the inner node's only child.
                    Captions.Caption(this.text, null, composer2, 0, 2);
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Kind 2 keeps the default arguments of both label calls and changes only
                    // which one runs.
                    if (this.selected) {
                        composer3.startReplaceGroup(-502687238);
                        Button.EmphasizedLabel(this.text, null, null, composer3, 0, 6);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-502537880);
                        Button.Label(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Kind 3 always uses SemiBold, so the selected flag changes only the color.
                    androidx.compose.ui.text.TextStyle textStyle2 = g3.s0_2.a(((ic_2) composer4.consume(jc_2.a)).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    long j4;
                    // The selected color reads field p. The unselected color passes field q
                    // through c2.v_2.c with the same 0.68F used in kind 0.
                    if (this.selected) {
                        composer4.startReplaceGroup(-2028331211);
                        j4 = ((b1.z1_2) composer4.consume(b1.b2_2.a)).p;
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-2028260097);
                        j4 = c2.v_2.c(0.68F, ((b1.z1_2) composer4.consume(b1.b2_2.a)).q);
                        composer4.endReplaceGroup();
                    }
                    Button.Label(this.text, y.x1_2.x(v1.o_2.h, 10, 7), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 48, 0, 65528);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Any kind other than 0 to 3 draws like kind 2 but uses its own group keys.
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (this.selected) {
                        composer5.startReplaceGroup(1172679567);
                        Button.EmphasizedLabel(this.text, null, null, composer5, 0, 6);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1172787757);
                        Button.Label(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
