/*
 * Composable lambda object with three behaviors picked by variant, all driven by the same captured
 * list and two callbacks. Variant 0 wraps a fresh variant-2 instance as the content passed to
 * b1.fa_2.a. Variant 1 forwards the list and both callbacks to DocumentViewerKt.ShowSheet. Variant
 * 2 emits a column node holding a localized outline title, a call to b1.a0_2.c, a weighted list
 * whose content is a remembered ListBuilder2, and a button that calls onButtonClick. Data
 * therefore flows from variant 0 or 1 into either the column body or ShowSheet.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class OutlineRailContent implements kotlin.jvm.functions.Function2 {
    /**
     * Which branch invoke runs; values other than 0 and 1 take the column branch, which the nested
     * instance built in variant 0 reaches with 2.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onButtonClick;

    /**
     * The int argument is not read; this constructor always produces variant 1.
     */
    public OutlineRailContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i) {
        this.variant = 1;
        this.items = list;
        this.onSelect = function1;
        this.onButtonClick = function0;
    }

    /**
     * The byte parameter only distinguishes this overload; the int sets the variant.
     */
    public OutlineRailContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i, byte b) {
        this.variant = i;
        this.items = list;
        this.onSelect = function1;
        this.onButtonClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing throws NullPointerException if the flag argument is null.
                int intValue = (Integer) obj2;
                // The masked value equals 2 only when bit 1 is set and bit 0 is clear; in that
                // case composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new variant-2 instance is built on every executed pass and wrapped by
                    // p1.k_2.d under a fixed key before being passed as content.
                    b1.fa_2.a(null, ((b1.z7) composer.consume(b1.a8_2.a)).e, ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 4, 0.0F, null,
                            p1.k_2.d(-1994224634, new OutlineRailContent(this.items, this.onSelect, this.onButtonClick, 2, (byte) 0), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flag value is only null-checked by getClass; ShowSheet always
                // receives f1.r_2.T(1) instead.
                int changed = f1.r_2.T(1);
                DocumentViewerKt.ShowSheet(this.items, this.onSelect, this.onButtonClick, composer2, changed);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    androidx.compose.ui.Modifier columnModifier = y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer3, 0);
                    // Narrows the composer's long composite key hash to an int for the node.
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer3, columnModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeConstructor = v2.h_2.b;
                    // Everything emitted from here until composer3.endNode() at the end of this
                    // branch belongs to the node created here.
                    composer3.startReusableNode();
                    // On first composition a new node is created with nodeConstructor; on
                    // recomposition the existing node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    // Writes the measure policy, composition-local map and key hash, then calls
                    // f1.r_2.N, then writes the materialized modifier into the node, each step
                    // paired with a v2.h_2 member.
                    f1.r_2.R(composer3, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer3, localMap, v2.h_2.e);
                    f1.r_2.R(composer3, keyHash, v2.h_2.g);
                    f1.r_2.N(composer3, v2.h_2.h);
                    f1.r_2.R(composer3, materializedModifier, v2.h_2.d);
                    String string = ne.b_2.d0(R.string.viewer_rail_outline, composer3);
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer3.consume(b1.pc_2.a)).h;
                    zc.x_2.b(string, y.a2_2.A(modifier, 20, 16, 0.0F, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer3, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0F, 0L, composer3, 0, 7);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weightModifier = new y.s1_2(1.0F, false);
                    List items = this.items;
                    // The list content lambda is rebuilt when the items instance or onSelect
                    // changes, or when the slot holds f1.l_2.a; items is compared by instance, so
                    // mutating the same list does not trigger a rebuild.
                    boolean changed = composer3.changedInstance(items);
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    boolean invalid = changed | composer3.changed(onSelect);
                    Object rememberedValue = composer3.rememberedValue();
                    if (invalid || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ListBuilder2(1, items, onSelect);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedValue;
                    a.a_2.a(weightModifier, null, null, null, null, null, false, null, listContent, composer3, 0, 510);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.u;
                    androidx.compose.ui.Modifier buttonModifier = y.a2_2.x(new y.c1_2(horizontalAlignment), 12, 6);
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = BitmapCacheKt.stateSlotUpperB;
                    // The button's click goes straight to onButtonClick, and its content is the
                    // shared lambda BitmapCacheKt.stateSlotUpperB.
                    w7.u_2.g(this.onButtonClick, buttonModifier, false, null, null, null, buttonContent, composer3, 805306368, 508);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
