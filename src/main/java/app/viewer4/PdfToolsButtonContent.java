/*
 * Produces the content for a button label or one list item, chosen by a kind fixed at
 * construction. invoke switches on that kind and casts its three arguments to a receiver scope, a
 * Composer and an Integer of change flags. It then either passes one string resource id through
 * b4.d_2.k0 into sc.x_2.a, or asks the composer to skip the group. Kind 25 is the one case that
 * calls y.x1_2.i and reads no resource. Every branch returns kd.o_2.a, and because kind is final,
 * one instance always renders the same content.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class PdfToolsButtonContent implements kotlin.jvm.functions.Function3 {
    // Selects which button label (or spacer) is rendered.
    public final int kind;

    /**
     * No range check is made on the kind: 0 through 28 each select their own case, and any other
     * value, such as -1 or 29, falls to the default branch and shows the
     * pdf_text_edit_original_colors label.
     */
    public PdfToolsButtonContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case returns before the next one, so there is no fall-through, and a new kind must
        // get its own case above default or it takes the default label. Every case checks the
        // receiver first, so a wrong receiver type throws before the composer is touched.
        switch (this.kind) {
            case 0:
                // The receiver is cast to androidx.compose.foundation.layout.RowScope, so a receiver of another type throws
                // ClassCastException before anything is drawn. The string passed to ae.l_2.g names
                // that receiver.
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                // obj2 must be a Composer: any other type throws ClassCastException here, while
                // null passes the cast and then throws NullPointerException at the shouldExecute
                // call.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // obj3 is unboxed, so a null throws NullPointerException and a non-Integer throws
                // ClassCastException before any decision to draw or skip.
                int intValue = ((Integer) obj3).intValue();
                // Masking with 17 keeps only the bits worth 1 and 16, and the first argument is
                // false only when the bit worth 16 is set and the bit worth 1 is clear. Worked
                // values: flags 16 give 16, so false; flags 17 give 17, flags 0 give 0 and flags 2
                // give 0, so all three give true. The bit worth 1 is also passed on its own, and
                // the composer's answer decides between drawing and skipping.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Kind 0 is the only kind that uses common_go. The resource id goes through
                    // b4.d_2.k0 with the composer, and the result becomes the first argument of
                    // sc.x_2.a. Every other argument is the same run of zeros, nulls and false in
                    // all label cases, so those cases differ only in the resource id.
                    sc.x_2.a(b4.d_2.k0(R.string.common_go, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Skipping to the group end lets the composer keep what this group produced on
                    // an earlier pass instead of running the label call again.
                    composer.skipToGroupEnd();
                }
                // The same kd.o_2.a object comes back whether the label was drawn or skipped, so
                // callers cannot tell the two paths apart by the result.
                return kd.o_2.a;
            case 1:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Kind 1 shows common_cancel, as do kinds 3, 10, 13, 15, 18, 21 and 26; these
                    // eight cases are separate copies, so changing the resource here changes only
                    // kind 1.
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Kind 2 shows common_close, which kinds 14, 20 and 24 also show.
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Kinds 4 and 7 both show common_save.
                    sc.x_2.a(b4.d_2.k0(R.string.common_save, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Kind 5 is the only kind that shows common_share.
                    sc.x_2.a(b4.d_2.k0(R.string.common_share, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 6:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Kind 6 shows common_copy_list, as do kinds 17, 19 and 22.
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy_list, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_save, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Kind 8 alone shows pdf_tools_compress.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_compress, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Kind 9 alone shows pdf_tools_choose_folder.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_choose_folder, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 11:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Kind 11 shows common_save_all, a resource distinct from the common_save used
                    // by kinds 4 and 7.
                    sc.x_2.a(b4.d_2.k0(R.string.common_save_all, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 12:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Kind 12 alone shows pdf_tools_protect_save.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_protect_save, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 13:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 14:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 15:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Kind 16 alone shows pdf_tools_crop.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_crop, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy_list, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 18:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 19:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy_list, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 20:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 21:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 22:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy_list, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 23:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Kind 23 is the only kind that shows common_clear.
                    sc.x_2.a(b4.d_2.k0(R.string.common_clear, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 24:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Kind 25 is the only case with a different receiver: obj must be an androidx.compose.foundation.lazy.LazyItemScope, and the
            // check names it "$this$item". This kind therefore fails where a androidx.compose.foundation.layout.RowScope receiver is
            // passed, and the other kinds fail where an androidx.compose.foundation.lazy.LazyItemScope is passed.
            case 25:
                ae.l_2.g((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                // Kind 25 applies the same flag test as the label cases, so flags of 16 give a
                // false first argument here too, and the composer may skip the item in the same
                // way.
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // In place of a label, this case calls y.x1_2.i with the composer and the
                    // value of y.n2_2.g(v1.o_2.h, 24); no string resource is read here.
                    y.x1_2.i(composer26, y.n2_2.g(v1.o_2.h, 24));
                } else {
                    composer26.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 26:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 27:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Kinds 27 and 28 use pdf_tools_a and pdf_tools_a_2, resources that no other
                    // kind shares.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_a, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 28:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_a_2, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Default covers every kind outside 0 through 28; it still casts the receiver to
            // RowScope, so passing a LazyItemScope with such a kind throws ClassCastException.
            default:
                ae.l_2.g((androidx.compose.foundation.layout.RowScope) obj, "$this$TextButton");
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // pdf_text_edit_original_colors appears only in this branch, so no numbered
                    // case can show it.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_text_edit_original_colors, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
