/*
 * Renders the inner content of one of several buttons as a three-argument function, with a fixed
 * index choosing which one. A caller invokes it with a row receiver, an
 * androidx.compose.runtime.Composer and an Integer of flags. The constructor stores the index
 * once. Every invoke call switches on that index, casts the arguments and passes the receiver with
 * a label string to ae.l_2.g. It then either emits the case's text, in two cases after another
 * call, or skips the group. No state is shared between calls beyond the index, and each case
 * returns the same kd.o_2.a object.
 */
package app.viewer4;

import app.opener.StringHelper;
import com.cynevex.universalfileopener.R;

/**
 * Instances differ only in index, so one class serves many buttons, and a given instance renders
 * the same case on every call, whatever arguments it receives.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke: values 0 to 28 have their own case, and every other
     * int, negative ones included, takes the default branch.
     */
    public final int index;

    /**
     * The constructor does not check the range, so an index such as 29 or -1 is accepted and later
     * renders the close label through the default branch, the same as 28.
     */
    public ButtonContent(int i) {
        this.index = i;
    }

    // Each case composes the content of one button; it is skipped when the composer reports no change.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch ends in a return, so no case falls through into the next; a new case needs
        // its own return or it would also run the branch below it.
        switch (this.index) {
            case 0:
                // These casts run first. A second argument that is not an androidx.compose.runtime.Composer, or a third that
                // is not an Integer, throws ClassCastException, and a null third argument throws
                // NullPointerException on unboxing.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                // The first argument must be a androidx.compose.foundation.layout.RowScope here or the cast throws. The string passed
                // with it differs in cases 16 and 25, so keep each string with its own case.
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                // The first argument to shouldExecute is false only when bit 16 of the flags is
                // set and bit 1 is clear: flags 16 give 16 & 17 = 16 and so false, while flags 17
                // give 17 and flags 0 give 0, both true. The second argument is bit 1 alone, so 17
                // passes 1 and 16 passes 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label is whatever b4.d_2.k0 returns for the resource id and this
                    // composer, and the nulls, zeros and false are left at those values. Keep the
                    // trailing 131070 with this exact argument list, since the cases that pass
                    // other arguments also use other trailing values.
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When shouldExecute returns false, nothing is emitted, and skipToGroupEnd
                    // moves the composer past this group so the group's earlier content is kept
                    // rather than rebuilt.
                    composer.skipToGroupEnd();
                }
                // Both branches reach this return, so the result is identical whether the text was
                // emitted or skipped.
                return kd.o_2.a;
            // Cases 1, 2 and 14 repeat case 0 exactly with the cancel label; they are separate
            // branches, so editing one index leaves the others as they are.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            // From case 3 through case 15 the shape matches the cancel cases, and only the
            // R.string id passed to b4.d_2.k0 changes from case to case.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_clear, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_delete, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_blur_selection, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_pixelate_selection, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Case 8 repeats case 7 with the same deselect label, and cases 12 and 13 likewise
            // share the reset label; each index still stands alone.
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_text_size, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int intValue11 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_apply, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int intValue12 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_crop_apply_edges, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int intValue13 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_reset, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int intValue14 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_reset, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int intValue15 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int intValue16 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_save, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int intValue17 = (Integer) obj3;
                // This case checks against "$this$Button" instead of "$this$TextButton", but it
                // still casts to androidx.compose.foundation.layout.RowScope.
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$Button");
                // The b1.m3_2.b call runs before the text call, so anything it emits comes ahead
                // of the text within the row; swapping the two calls swaps that order.
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    b1.m3_2.b(z0.d_2.f(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer17, 432, 8);
                    // This label comes from StringHelper.formatStyledString rather than b4.d_2.k0;
                    // it takes v1.o_2.h and 8 along with the resource id and receives the composer
                    // twice, before and after the id.
                    sc.x_2.a(StringHelper.formatStyledString(v1.o_2.h, 8, composer17, R.string.viewer_share_clean_copy, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int intValue18 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Case 17 keeps case 16's two-call order but passes md.e_2.s() instead of
                    // z0.d_2.f() and 20 instead of 18 to y.n2_2.o, and it pairs with the
                    // "$this$TextButton" string.
                    b1.m3_2.b(md.e_2.s(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer18, 432, 8);
                    sc.x_2.a(StringHelper.formatStyledString(v1.o_2.h, 8, composer18, R.string.details_photo_info, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int intValue19 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                // Cases 18 to 24, 28 and the default call b1.pb_2.b instead of sc.x_2.a, with null
                // and 0L in a different order and 262142 at the end instead of 131070, so keep
                // each argument list with the method it is written for.
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.photo_workspace_suggest, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int intValue20 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                // Case 19 shows the same reset label as cases 12 and 13 but through b1.pb_2.b, so
                // the same resource id reaches a different call depending on the index.
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_reset, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int intValue21 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                // Cases 20 to 22 keep the b1.pb_2.b shape and vary only the resource id.
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_read_start, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int intValue22 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_read_end, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int intValue23 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_viewer_go_to_line, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int intValue24 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Case 23 is the only cancel case that uses b1.pb_2.b; cases 0, 1, 2 and 14
                    // use sc.x_2.a.
                    b1.pb_2.b(b4.d_2.k0(R.string.common_cancel, composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int intValue25 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_retry, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int intValue26 = (Integer) obj3;
                // This case expects an androidx.compose.foundation.lazy.LazyItemScope as first argument, not a androidx.compose.foundation.layout.RowScope, so passing index 25
                // with a androidx.compose.foundation.layout.RowScope throws ClassCastException.
                ae.l_2.g((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Unlike every other text call here, this one passes a non-null second
                    // argument from y.x1_2.w(v1.o_2.h, 12), and two trailing ints change with it:
                    // 48 in place of 0 and 131068 in place of 131070. Keep all three together when
                    // editing.
                    sc.x_2.a(b4.d_2.k0(R.string.iwork_saved_pdf, composer26), y.x1_2.w(v1.o_2.h, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 48, 0, 131068);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int intValue27 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // The argument before the composer is read through composer27.consume(b1.jc_2.a) on
                    // every call and cast to b1.ic_2, and its field n is passed. The cast throws
                    // if that lookup yields another type.
                    sc.x_2.a(b4.d_2.k0(R.string.json_tree_expand_all, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer27.consume(b1.jc_2.a)).n, composer27, 0, 0, 65534);
                } else {
                    // On a skipped pass the consume lookup and its cast do not run, so a
                    // mismatched type only throws on a pass where the text is emitted.
                    composer27.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int intValue28 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Case 27 repeats case 26's lookup through b1.jc_2.a, including the b1.ic_2
                    // cast and the trailing 65534, and differs only in the collapse label.
                    sc.x_2.a(b4.d_2.k0(R.string.json_tree_collapse, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer28.consume(b1.jc_2.a)).n, composer28, 0, 0, 65534);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int intValue29 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // Case 28 and the default branch hold identical code for the close label, so
                    // index 28 and any out-of-range index render the same content.
                    b1.pb_2.b(b4.d_2.k0(R.string.common_close, composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Reached for any index outside 0 to 28; because the index never changes after
            // construction, such an instance takes this branch on every call.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int intValue30 = (Integer) obj3;
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_close, composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
