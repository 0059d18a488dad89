/*
 * Supplies the content lambdas for row-scoped Compose buttons, one instance per label, picked by
 * an integer mode stored at construction. Each invoke casts its three arguments, passes the
 * receiver to ae.l_2.g and asks the Composer through shouldExecute whether the body must run. It
 * then either hands a string resolved from a resource id to b1.pb_2.b or sc.x_2.a, or calls
 * skipToGroupEnd. Modes 0 to 28 have fixed resources, and every other value falls to the default
 * case. Apart from the final mode, no state is kept between calls.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

/**
 * Equality is by reference, since equals is not overridden, so two instances built with the same
 * mode compare unequal even though they render the same.
 */
public final class ButtonContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * Final and read only by the switch in invoke, so an instance shows the same case for its
     * whole life; a different label needs a new instance.
     */
    public final int mode;

    /**
     * Accepts any int without a check; values outside 0 to 28, negatives included, are not
     * rejected but reach the default case and show R.string.common_edit.
     */
    public ButtonContent2(int i) {
        this.mode = i;
    }

    /**
     * Expects obj to be a androidx.compose.foundation.layout.RowScope, obj2 a androidx.compose.runtime.Composer and obj3 an Integer. Other types fail with
     * ClassCastException, and a null obj3 fails with NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All 30 branches share the same four steps and differ only in the resource id, which
        // callee receives it, that callee's last int, and the extra calls in modes 9 and 15.
        // Because each branch is written out in full, a change to the shared steps has to be made
        // in every case, the default included.
        switch (this.mode) {
            case 0:
                // The casts and the unboxing run before shouldExecute, so a wrongly typed or null
                // argument throws even on a pass where the body would have been skipped.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Only bits 0 and 4 of this word are read below, through the masks 17 and 1; all
                // other bits are ignored by this lambda.
                int changed = ((Integer) obj3).intValue();
                // Runs on every pass, skipped or not. The literal is "$this$TextButton" here and
                // in most cases; modes 2 and 9 pass "$this$Button", which is the only difference
                // in their casting preamble.
                ae.l_2.g(TextButton, "$this$TextButton");
                // A true first argument makes the body run; false lets the composer skip it.
                // Traced: changed = 16 gives 16 & 17 = 16, so the test is false and a skip is
                // allowed; changed = 0 gives 0 and changed = 17 gives 17, both unequal to 16, so
                // the body runs. The second argument, changed & 1, passes bit 0 of the same word
                // alone.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The last int 262142 equals 131070 + 131072, the sc.x_2.a mask with bit 17
                    // also set, so the two callees take different last ints; moving a case from
                    // one callee to the other means swapping this number along with the call.
                    b1.pb_2.b(b4.d_2.k0(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldExecute returns false; it jumps to the end of the current
                    // group, so what this lambda emitted on the previous pass stays in place and
                    // no text call is made.
                    composer.skipToGroupEnd();
                }
                // Every branch, the skip path included, returns the same kd.o_2.a object, so the
                // caller cannot tell from the result which mode ran or whether the body was
                // skipped.
                return kd.o_2.a;
            case 1:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Mode 1 matches mode 0 except for the resource, R.string.source_reconnect,
                    // and keeps the b1.pb_2.b callee with its 262142 mask.
                    b1.pb_2.b(b4.d_2.k0(R.string.source_reconnect, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                ae.l_2.g(Button, "$this$Button");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // Mode 2 is the first case using sc.x_2.a. Its 131070 is 2^17 − 2: bits 1 to
                    // 16 are set and bit 0, paired with the string in first position, is clear,
                    // matching the 17 arguments placed before the composer.
                    sc.x_2.a(b4.d_2.k0(R.string.uiviewer_done, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton3, "$this$TextButton");
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    // Mode 3 opens a run of identical common_cancel cases that goes through mode 8
                    // and recurs at mode 14; a change to one of them is not picked up by the
                    // others.
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int changed5 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton4, "$this$TextButton");
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int changed6 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton5, "$this$TextButton");
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int changed7 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton6, "$this$TextButton");
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int changed8 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton7, "$this$TextButton");
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int changed9 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton8, "$this$TextButton");
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    // Mode 8 is the last of the consecutive cancel cases; mode 14 repeats the same
                    // call once more.
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.foundation.layout.RowScope Button2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int changed10 = ((Integer) obj3).intValue();
                ae.l_2.g(Button2, "$this$Button");
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // Mode 9 is the only case that calls something before the text: b1.m3_2.b with
                    // z0.e_2.h(), null, y.n2_2.o(v1.o_2.h, 18) and 0L. Its flag 432 equals (3 <<
                    // 4) | (3 << 7), that is 48 + 384, and its last int 8 is 1 << 3.
                    b1.m3_2.b(z0.e_2.h(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer10, 432, 8);
                    // Runs after the call above and before the text, all on composer10, so the
                    // three calls sit in the group in that order; y.n2_2.o is given v1.o_2.h with
                    // 8 here against 18 above.
                    y.x1_2.i(composer10, y.n2_2.o(v1.o_2.h, 8));
                    // Shows the same resource as mode 0, R.string.common_retry, but through
                    // sc.x_2.a with 131070 instead of b1.pb_2.b with 262142.
                    sc.x_2.a(b4.d_2.k0(R.string.common_retry, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int changed11 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton9, "$this$TextButton");
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    // Mode 10 passes R.string.web_contents and mode 11 below passes
                    // R.string.common_close, both through sc.x_2.a.
                    sc.x_2.a(b4.d_2.k0(R.string.web_contents, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int changed12 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton10, "$this$TextButton");
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int changed13 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton11, "$this$TextButton");
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    // Mode 12 returns to b1.pb_2.b, with R.string.details_lyrics and the 262142
                    // mask, while its neighbours 11 and 13 use sc.x_2.a.
                    b1.pb_2.b(b4.d_2.k0(R.string.details_lyrics, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int changed14 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton12, "$this$TextButton");
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.odp_full_editor, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int changed15 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton13, "$this$TextButton");
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // Mode 14 repeats the common_cancel call of modes 3 to 8 exactly.
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int changed16 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton14, "$this$TextButton");
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    // Mode 15 is the only one that passes a sixth argument, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(). Its last
                    // mask is 131070 minus 32 (bit 5), which gives 131038. Its first flag word is
                    // 196608, which equals 3 << 16. If the argument is dropped, both must go back
                    // together, to 131070 and 0.
                    sc.x_2.a(b4.d_2.k0(R.string.common_done, composer16), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 196608, 0, 131038);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int changed17 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton15, "$this$TextButton");
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    // Modes 16 to 20 all go through b1.pb_2.b: deck_previous, deck_next and
                    // deck_thumbnails, then deck_previous and deck_next again.
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_previous, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int changed18 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton16, "$this$TextButton");
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_next, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int changed19 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton17, "$this$TextButton");
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_thumbnails, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int changed20 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton18, "$this$TextButton");
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // Mode 19 is the same as mode 16 in every argument.
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_previous, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                androidx.compose.foundation.layout.RowScope TextButton19 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int changed21 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton19, "$this$TextButton");
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    // Mode 20 is the same as mode 17 in every argument.
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_next, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton20 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int changed22 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton20, "$this$TextButton");
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    // From mode 21 to the default case, every branch uses sc.x_2.a with 131070,
                    // each with its own resource.
                    sc.x_2.a(b4.d_2.k0(R.string.csv_cut, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 22:
                androidx.compose.foundation.layout.RowScope TextButton21 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int changed23 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton21, "$this$TextButton");
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_paste, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 23:
                androidx.compose.foundation.layout.RowScope TextButton22 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int changed24 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton22, "$this$TextButton");
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_clear, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 24:
                androidx.compose.foundation.layout.RowScope TextButton23 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int changed25 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton23, "$this$TextButton");
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton24 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int changed26 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton24, "$this$TextButton");
                if (composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 26:
                androidx.compose.foundation.layout.RowScope TextButton25 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int changed27 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton25, "$this$TextButton");
                if (composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    // Mode 26 uses R.string.common_previous through sc.x_2.a, a different resource
                    // and callee from the deck_previous of modes 16 and 19; mode 27 pairs
                    // common_next the same way against modes 17 and 20.
                    sc.x_2.a(b4.d_2.k0(R.string.common_previous, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 27:
                androidx.compose.foundation.layout.RowScope TextButton26 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int changed28 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton26, "$this$TextButton");
                if (composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_next, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton27 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int changed29 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton27, "$this$TextButton");
                if (composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Catches every mode not listed, 29 and above as well as any negative value, so invoke
            // never fails for lack of a matching case.
            default:
                androidx.compose.foundation.layout.RowScope TextButton28 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int changed30 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton28, "$this$TextButton");
                if (composer30.shouldExecute((changed30 & 17) != 16, changed30 & 1)) {
                    // The fallback shows R.string.common_edit; adding a mode means a new case
                    // above, since any unlisted number lands here without error.
                    sc.x_2.a(b4.d_2.k0(R.string.common_edit, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
