/*
 * Supplies the content bodies for the viewer's buttons as one three-argument function whose
 * variant, fixed at construction, picks the body. invoke receives a receiver scope, a Compose
 * Composer and an Integer of change flags. Most variants cast the receiver to y.n2_2, ask the
 * composer whether to run, and then either emit a single ViewerUiKt.MaterialButton with a label
 * taken from a string resource or skip to the end of the group. Variant 7 adds an icon and a gap
 * before its label, variant 0 emits nothing, and variant 8 requires a null receiver. Instances
 * hold nothing but the variant.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

public final class ViewerButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke; 0 through 28 have their own cases, and every other value,
     * negative ones included, falls to the default body with the R.string.viewer_continue label.
     */
    public final int variant;

    public ViewerButtonContent(int i) {
        this.variant = i;
    }

    /**
     * Arguments arrive as Object, so the casts fix the contract: changedArg must be an Integer and
     * composerArg a Composer, or the call fails with ClassCastException before any branch runs.
     * Every branch returns ud.o_2.a after drawing, skipping or checking.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Read before the switch because every branch except 8 feeds these flags to shouldExecute.
        int intValue = ((Integer) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0:
                // Only variant 0 treats its receiver as a Modifier; the modifier goes to le.k_2.g
                // under the name "$unused$var$" and is not used to draw anything.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                le.k_2.g(modifier, "$unused$var$");
                // shouldExecute gets two values from the flags: whether (flags & 17) differs from
                // 16, and bit 0. For flags 16 the first is 16 & 17 = 16, so false; for 17 it is
                // 17, so true; for 0 it is 0, so true. When shouldExecute answers false,
                // skipToGroupEnd lets Compose keep this group's previous output; when it answers
                // true this branch has nothing to emit.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                // Variants 1 to 7 and 9 onward cast the receiver to y.n2_2, so passing any other
                // type throws ClassCastException here.
                y.n2_2 scope = (y.n2_2) receiver;
                le.k_2.g(scope, "$this$TextButton");
                // The same run-or-skip test as variant 0; every label branch below repeats it with
                // the same mask.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label is what ne.b_2.d0 returns for R.string.versions_save_copy and the
                    // composer. All other arguments are zeros, nulls and false, and the trailing
                    // 131070 is shared by every branch that passes nothing else.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.versions_save_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                y.n2_2 scope2 = (y.n2_2) receiver;
                le.k_2.g(scope2, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.versions_restore, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 3:
                y.n2_2 scope3 = (y.n2_2) receiver;
                le.k_2.g(scope3, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Unlike the plain label branches, variants 3 and 6 fill the third argument
                    // with field w of the value composer.consume returns for b1.c2_2.a, cast to
                    // b1.a2_2. Along with that argument the trailing constant changes from 131070
                    // to 131066.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.versions_clear_this_file, composer), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 4:
                y.n2_2 scope4 = (y.n2_2) receiver;
                le.k_2.g(scope4, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 5:
                y.n2_2 scope5 = (y.n2_2) receiver;
                le.k_2.g(scope5, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.details_copy_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 6:
                y.n2_2 scope6 = (y.n2_2) receiver;
                le.k_2.g(scope6, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same form as variant 3, with the R.string.viewer_info_delete_cached_copy
                    // label; the value is read from the composer on each run and never kept in
                    // this object.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_info_delete_cached_copy, composer), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 7:
                y.n2_2 scope7 = (y.n2_2) receiver;
                le.k_2.g(scope7, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variant 7 emits three things in this order: the ImageVector from z0.m_2.b()
                    // passed to b1.r3_2.b with y.q2_2.o(companion, 18), then y.a2_2.i with
                    // y.q2_2.o(companion, 8), then the label; reordering the calls changes the
                    // order of emission.
                    androidx.compose.ui.graphics.vector.ImageVector icon = z0.m_2.b();
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    b1.r3_2.b(icon, null, y.q2_2.o(companion, 18), 0L, composer, 432, 8);
                    y.a2_2.i(composer, y.q2_2.o(companion, 8));
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.passport_action_view_everything, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 8:
                // Variant 8 accepts only a null receiver and throws ClassCastException for any
                // object. It ignores the flags and the composer, so it never calls shouldExecute
                // or skipToGroupEnd.
                if (receiver != null) {
                    throw new ClassCastException();
                }
                // The check above leaves the receiver null, so le.k_2.g is called with null and
                // the name "it" each time.
                le.k_2.g(null, "it");
                return ud.o_2.a;
            case 9:
                y.n2_2 scope9 = (y.n2_2) receiver;
                le.k_2.g(scope9, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 9 and 22 are identical: the R.string.viewer_cancel label, field m
                    // of the value consumed for b1.pc_2.a and cast to b1.oc_2 in the slot just
                    // before the composer, and 65534 as the trailing constant. They are separate
                    // cases, so editing one leaves the other as it was.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 10:
                y.n2_2 scope10 = (y.n2_2) receiver;
                // Variant 10 checks its receiver under "$this$Button" and variant 11 under
                // "$this$OutlinedButton", while the rest use "$this$TextButton"; all of them draw
                // through the same MaterialButton call.
                le.k_2.g(scope10, "$this$Button");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_save_to_documents, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 11:
                y.n2_2 scope11 = (y.n2_2) receiver;
                le.k_2.g(scope11, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_choose_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 12:
                y.n2_2 scope12 = (y.n2_2) receiver;
                le.k_2.g(scope12, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 12 and 14 emit the same R.string.common_cancel button, and 15 and
                    // 18 the same R.string.viewer_retry button; a label change must be made in
                    // each case of a pair.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 13:
                y.n2_2 scope13 = (y.n2_2) receiver;
                le.k_2.g(scope13, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.salvage_run_anyway, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 14:
                y.n2_2 scope14 = (y.n2_2) receiver;
                le.k_2.g(scope14, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 15:
                y.n2_2 scope15 = (y.n2_2) receiver;
                le.k_2.g(scope15, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 16:
                y.n2_2 scope16 = (y.n2_2) receiver;
                le.k_2.g(scope16, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_ui_view_as_raw_bytes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 17:
                y.n2_2 scope17 = (y.n2_2) receiver;
                le.k_2.g(scope17, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_open_with, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 18:
                y.n2_2 scope18 = (y.n2_2) receiver;
                le.k_2.g(scope18, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 19:
                y.n2_2 scope19 = (y.n2_2) receiver;
                le.k_2.g(scope19, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 15 to 20 are plain label buttons that differ only in the resource
                    // id given to ne.b_2.d0.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_prepare_tools, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 20:
                y.n2_2 scope20 = (y.n2_2) receiver;
                le.k_2.g(scope20, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 21:
                y.n2_2 scope21 = (y.n2_2) receiver;
                le.k_2.g(scope21, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variant 21 fills the slot that variants 9 and 22 use with the result of
                    // g3.p0_2.a, given that same consumed m value, k3.d0_2.m as its fourth
                    // argument and 16777211 as its last; the MaterialButton call again ends with
                    // 65534.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).m, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 22:
                y.n2_2 scope22 = (y.n2_2) receiver;
                le.k_2.g(scope22, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 23:
                y.n2_2 scope23 = (y.n2_2) receiver;
                le.k_2.g(scope23, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Variants 23 to 28 are plain label buttons as well, each differing from the
                    // others only in its string resource.
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_replace_anyway, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 24:
                y.n2_2 scope24 = (y.n2_2) receiver;
                le.k_2.g(scope24, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_reload, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 25:
                y.n2_2 scope25 = (y.n2_2) receiver;
                le.k_2.g(scope25, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_save_a_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 26:
                y.n2_2 scope26 = (y.n2_2) receiver;
                le.k_2.g(scope26, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.recover_save_edits_as_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 27:
                y.n2_2 scope27 = (y.n2_2) receiver;
                le.k_2.g(scope27, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_discard, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 28:
                y.n2_2 scope28 = (y.n2_2) receiver;
                le.k_2.g(scope28, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_save_recovered_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Serves variant 29 and every value outside 0 to 28, so an out-of-range variant draws
            // the R.string.viewer_continue button instead of failing.
            default:
                y.n2_2 scope29 = (y.n2_2) receiver;
                le.k_2.g(scope29, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.MaterialButton(ne.b_2.d0(R.string.viewer_continue, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
