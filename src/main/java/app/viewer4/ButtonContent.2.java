package app.viewer4;

import app.opener.StringHelper;
import com.cynevex.universalfileopener.R;

/**
 * Holds nothing but index, which is set once and picks the switch case on every call, so one
 * instance always yields the same button content.
 */
public final class ButtonContent implements zd.f_2 {
    public final int index;

    /**
     * Any int is accepted and the range is never checked; values above 28 and negative values
     * reach the default case.
     */
    public ButtonContent(int i) {
        this.index = i;
    }

    // Each case composes the content of one button; it is skipped when the composer reports no change.
    @Override // zd.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Several indices share a label: 0, 1, 2, 14 and 23 use common_cancel, 7 and 8 use
        // common_deselect, 12, 13 and 19 use common_reset, and 28 and the default use
        // common_close. Callers choose by number, so renumbering or merging cases changes what
        // existing callers show.
        switch (this.index) {
            case 0:
                // These casts run first. A second argument that is not an f1.l0_2, or a third that
                // is not an Integer, throws ClassCastException, and a null third argument throws
                // NullPointerException on unboxing.
                f1.l0_2 composer = (f1.l0_2) obj2;
                int intValue = (Integer) obj3;
                // The first argument must be a y.k2_2 here or the cast throws. The string passed
                // with it differs in cases 16 and 25, so keep each string with its own case.
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4, so the second argument is false only when bit 4 is
                // set and bit 0 is clear. For example, 16 and 48 give false, while 0, 1 and 17
                // give true. The first argument is bit 0 alone.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // This branch runs when W returns false, and then no label is emitted on this
                    // call.
                    composer.Z();
                }
                // Every case returns kd.o_2.a whichever branch ran, so the result never tells a
                // caller whether content was emitted.
                return kd.o_2.a;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) obj2;
                int intValue3 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Z();
                }
                return kd.o_2.a;
            case 3:
                f1.l0_2 composer4 = (f1.l0_2) obj2;
                int intValue4 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_clear, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Z();
                }
                return kd.o_2.a;
            case 4:
                f1.l0_2 composer5 = (f1.l0_2) obj2;
                int intValue5 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_delete, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Z();
                }
                return kd.o_2.a;
            case 5:
                f1.l0_2 composer6 = (f1.l0_2) obj2;
                int intValue6 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_blur_selection, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Z();
                }
                return kd.o_2.a;
            case 6:
                f1.l0_2 composer7 = (f1.l0_2) obj2;
                int intValue7 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer7.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_pixelate_selection, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Z();
                }
                return kd.o_2.a;
            case 7:
                f1.l0_2 composer8 = (f1.l0_2) obj2;
                int intValue8 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer8.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Z();
                }
                return kd.o_2.a;
            case 8:
                f1.l0_2 composer9 = (f1.l0_2) obj2;
                int intValue9 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer9.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Z();
                }
                return kd.o_2.a;
            case 9:
                f1.l0_2 composer10 = (f1.l0_2) obj2;
                int intValue10 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer10.W(intValue10 & 1, (intValue10 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_editor_text_size, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Z();
                }
                return kd.o_2.a;
            case 10:
                f1.l0_2 composer11 = (f1.l0_2) obj2;
                int intValue11 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer11.W(intValue11 & 1, (intValue11 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_apply, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Z();
                }
                return kd.o_2.a;
            case 11:
                f1.l0_2 composer12 = (f1.l0_2) obj2;
                int intValue12 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer12.W(intValue12 & 1, (intValue12 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.image_crop_apply_edges, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.Z();
                }
                return kd.o_2.a;
            case 12:
                f1.l0_2 composer13 = (f1.l0_2) obj2;
                int intValue13 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer13.W(intValue13 & 1, (intValue13 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_reset, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.Z();
                }
                return kd.o_2.a;
            case 13:
                f1.l0_2 composer14 = (f1.l0_2) obj2;
                int intValue14 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer14.W(intValue14 & 1, (intValue14 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_reset, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Z();
                }
                return kd.o_2.a;
            case 14:
                f1.l0_2 composer15 = (f1.l0_2) obj2;
                int intValue15 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer15.W(intValue15 & 1, (intValue15 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Z();
                }
                return kd.o_2.a;
            case 15:
                f1.l0_2 composer16 = (f1.l0_2) obj2;
                int intValue16 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer16.W(intValue16 & 1, (intValue16 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_save, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.Z();
                }
                return kd.o_2.a;
            case 16:
                f1.l0_2 composer17 = (f1.l0_2) obj2;
                int intValue17 = (Integer) obj3;
                // This case checks against "$this$Button" instead of "$this$TextButton", but it
                // still casts to y.k2_2.
                ae.l_2.g((y.k2_2) obj, "$this$Button");
                if (composer17.W(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The icon call comes before the text call, so it is emitted first, and
                    // swapping the two calls swaps their order.
                    b1.m3_2.b(z0.d_2.f(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer17, 432, 8);
                    // The label comes from StringHelper.formatStyledString instead of the plain
                    // lookup used elsewhere. The composer is passed to it twice, in third and in
                    // last position.
                    sc.x_2.a(StringHelper.formatStyledString(v1.o_2.h, 8, composer17, R.string.viewer_share_clean_copy, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.Z();
                }
                return kd.o_2.a;
            case 17:
                f1.l0_2 composer18 = (f1.l0_2) obj2;
                int intValue18 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer18.W(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // This case uses the same icon-then-text order as case 16, but the icon comes
                    // from md.e_2.s() and y.n2_2.o gets 20 instead of 18.
                    b1.m3_2.b(md.e_2.s(), null, y.n2_2.o(v1.o_2.h, 20), 0L, composer18, 432, 8);
                    sc.x_2.a(StringHelper.formatStyledString(v1.o_2.h, 8, composer18, R.string.details_photo_info, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.Z();
                }
                return kd.o_2.a;
            case 18:
                f1.l0_2 composer19 = (f1.l0_2) obj2;
                int intValue19 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer19.W(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // From here through the default, labels go through b1.pb_2.b instead of
                    // sc.x_2.a. The two calls take their arguments in different positions (third
                    // and fourth are 0L, 0L in one and 0L, null in the other), so argument lists
                    // cannot be copied between them unchanged.
                    b1.pb_2.b(b4.d_2.k0(R.string.photo_workspace_suggest, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.Z();
                }
                return kd.o_2.a;
            case 19:
                f1.l0_2 composer20 = (f1.l0_2) obj2;
                int intValue20 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer20.W(intValue20 & 1, (intValue20 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_reset, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.Z();
                }
                return kd.o_2.a;
            case 20:
                f1.l0_2 composer21 = (f1.l0_2) obj2;
                int intValue21 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer21.W(intValue21 & 1, (intValue21 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_read_start, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.Z();
                }
                return kd.o_2.a;
            case 21:
                f1.l0_2 composer22 = (f1.l0_2) obj2;
                int intValue22 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer22.W(intValue22 & 1, (intValue22 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_read_end, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.Z();
                }
                return kd.o_2.a;
            case 22:
                f1.l0_2 composer23 = (f1.l0_2) obj2;
                int intValue23 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer23.W(intValue23 & 1, (intValue23 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.text_viewer_go_to_line, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.Z();
                }
                return kd.o_2.a;
            case 23:
                f1.l0_2 composer24 = (f1.l0_2) obj2;
                int intValue24 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer24.W(intValue24 & 1, (intValue24 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_cancel, composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.Z();
                }
                return kd.o_2.a;
            case 24:
                f1.l0_2 composer25 = (f1.l0_2) obj2;
                int intValue25 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer25.W(intValue25 & 1, (intValue25 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_retry, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.Z();
                }
                return kd.o_2.a;
            case 25:
                f1.l0_2 composer26 = (f1.l0_2) obj2;
                int intValue26 = (Integer) obj3;
                // This case expects an a0.c_2 as first argument, not a y.k2_2, so passing index 25
                // with a y.k2_2 throws ClassCastException.
                ae.l_2.g((a0.c_2) obj, "$this$item");
                if (composer26.W(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Unlike the other cases, this one passes a value built from v1.o_2.h and 12
                    // in second position, with 48 and 131068 in place of 0 and 131070.
                    sc.x_2.a(b4.d_2.k0(R.string.iwork_saved_pdf, composer26), y.x1_2.w(v1.o_2.h, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 48, 0, 131068);
                } else {
                    composer26.Z();
                }
                return kd.o_2.a;
            case 26:
                f1.l0_2 composer27 = (f1.l0_2) obj2;
                int intValue27 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer27.W(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // The argument before the composer is read through composer27.l(b1.jc_2.a) on
                    // every call and cast to b1.ic_2, and its field n is passed. The cast throws
                    // if that lookup yields another type.
                    sc.x_2.a(b4.d_2.k0(R.string.json_tree_expand_all, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer27.l(b1.jc_2.a)).n, composer27, 0, 0, 65534);
                } else {
                    composer27.Z();
                }
                return kd.o_2.a;
            case 27:
                f1.l0_2 composer28 = (f1.l0_2) obj2;
                int intValue28 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer28.W(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // This case uses the same lookup and cast as case 26.
                    sc.x_2.a(b4.d_2.k0(R.string.json_tree_collapse, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer28.l(b1.jc_2.a)).n, composer28, 0, 0, 65534);
                } else {
                    composer28.Z();
                }
                return kd.o_2.a;
            case 28:
                f1.l0_2 composer29 = (f1.l0_2) obj2;
                int intValue29 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer29.W(intValue29 & 1, (intValue29 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_close, composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.Z();
                }
                return kd.o_2.a;
            // The default repeats case 28 exactly, so index 28, every higher index and every
            // negative index show common_close.
            default:
                f1.l0_2 composer30 = (f1.l0_2) obj2;
                int intValue30 = (Integer) obj3;
                ae.l_2.g((y.k2_2) obj, "$this$TextButton");
                if (composer30.W(intValue30 & 1, (intValue30 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.common_close, composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.Z();
                }
                return kd.o_2.a;
        }
    }
}
