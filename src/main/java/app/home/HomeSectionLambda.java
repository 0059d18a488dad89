/*
 * Serves four bodies from one Function3, selected by kind. Kind 0 fills a card column with text, a
 * spacer and a full-width layout whose content is kind 1 of this class. Kind 1 emits one chip per
 * entry of FileFormats.all. Kind 2 runs ChipRow.section as a lazy list item, and any other kind
 * handles pointer input. The content callback is shared by every kind, so chips from kind 1, the
 * section from kind 2 and the pointer branch all report to it.
 */
package app.home;

import app.viewer.StringCallbackAction;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import java.util.List;

public final class HomeSectionLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0, 1 and 2 select the composable bodies; every other value, negative ones included,
     * falls through to the pointer branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;

    public HomeSectionLambda(int kind, kotlin.jvm.functions.Function1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        kotlin.jvm.functions.Function1 callback = this.content;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                // For example, o3 = 16 gives 16 & 0x11 = 16, so the first shouldExecute argument
                // is false; o3 = 17 gives 17, so it is true.
                int intValue = (Integer) o3;
                le.k_2.g(cardScope, "$this$OrbitCard");
                // The body runs only when the change bits do not allow skipping. Otherwise
                // composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Object[] objects = new Object[0];
                    ub_2.b(oc.c3_2.c(oc.y1_2.c0, objects, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                    float spacerHeight = cd.c_2.c;
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    y.a2_2.i(composer, y.q2_2.g(modifier, spacerHeight));
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    float spacing = cd.c_2.b;
                    // Both arrangements are built from the same spacing, so the horizontal and
                    // vertical gaps are equal.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = y.k_2.g(spacing);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = y.k_2.g(spacing);
                    // The nested HomeSectionLambda of kind 1 carries the same callback down into
                    // the chips.
                    y.a2_2.d(y.q2_2.e(modifier, 1.0F), horizontal, vertical, null, 0, 0, p1.k_2.d(-1444786011, new HomeSectionLambda(1, callback), composer), composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(rowScope, "$this$FoundationFlowRow");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    for (String s : (List<String>) FileFormats.all) {
                        // Uses | rather than || so both changed calls run on every pass, which
                        // keeps the composer's recorded comparisons in step from one recomposition
                        // to the next.
                        boolean changed = composer.changed(callback) | composer.changed(s);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt when the callback or the chip label changed, or
                        // when the slot holds f1.l_2.a. Otherwise the remembered action is reused,
                        // so an unchanged chip keeps the same action object.
                        if (changed || action == f1.l_2.a) {
                            action = new StringCallbackAction(callback, s, 24);
                            composer.updateRememberedValue(action);
                        }
                        ChipRow.chip(0, composer, s, (kotlin.jvm.functions.Function0) action);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(itemScope, "$this$item");
                // Kind 2 applies the same change-bit test before passing the callback to
                // ChipRow.section.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1))
                    ChipRow.section(callback, composer, 0);
                else
                    composer.skipToGroupEnd();
                return unit;
            }
            default: {
                // Here the three arguments are two pointer changes and a b2.b_2 value. Only the
                // position of the current change goes to sb.e2_2.n, together with the callback.
                androidx.compose.ui.input.pointer.PointerInputChange previous = (androidx.compose.ui.input.pointer.PointerInputChange) o1;
                androidx.compose.ui.input.pointer.PointerInputChange current = (androidx.compose.ui.input.pointer.PointerInputChange) o2;
                b2.b_2 value = (b2.b_2) o3;
                sb.e2_2.n(e2.DensityBridge.position(current), callback);
                return unit;
            }
        }
    }
}
