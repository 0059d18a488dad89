package app.viewer4;

import com.cynevex.universalfileopener.R;

/**
 * Three-argument content for one button. The mode is its only state, so two instances with the
 * same mode behave the same.
 */
public final class ButtonContent2 implements zd.f_2 {
    /**
     * Selects the label. Values 0 to 28 are listed below. Any other value, negative ones included,
     * falls to the default and shows common_edit.
     */
    public final int mode;

    public ButtonContent2(int i) {
        // Stored as given with no range check, so an unknown mode is never rejected; it shows
        // common_edit.
        this.mode = i;
    }

    /**
     * Expects obj to be a y.k2_2, obj2 a f1.l0_2 and obj3 an Integer. Other types fail with
     * ClassCastException, and a null obj3 fails with NullPointerException when unboxed.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Several modes share a label: 3 to 8 and 14 show common_cancel, 16 and 19 show
        // deck_previous, 17 and 20 show deck_next, and 0 and 9 show common_retry. If cases are
        // merged, every number must still map to the same label.
        switch (this.mode) {
            case 0:
                y.k2_2 TextButton = (y.k2_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // Modes 2 and 9 pass "$this$Button" here. All other modes pass "$this$TextButton".
                ae.l_2.g(TextButton, "$this$TextButton");
                // The second argument is false only when bit 4 (16) of changed is set and bit 0
                // (1) is clear. For example, 16 gives false, while 17 and 0 give true. When W
                // returns false no label is built and Z runs instead.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // Modes 0, 1, 12 and 16 to 20 draw through b1.pb_2.b with last mask 262142.
                    // The rest use sc.x_2.a with 131070. The two calls order their third and
                    // fourth arguments differently (null then 0L, versus 0L then null), so moving
                    // a mode from one to the other means changing both the argument list and the
                    // mask.
                    b1.pb_2.b(b4.d_2.k0(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                // Every branch returns kd.o_2.a, whether or not a label was built.
                return kd.o_2.a;
            case 1:
                y.k2_2 TextButton2 = (y.k2_2) obj;
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton2, "$this$TextButton");
                if (composer2.W(changed2 & 1, (changed2 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.source_reconnect, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
            case 2:
                y.k2_2 Button = (y.k2_2) obj;
                f1.l0_2 composer3 = (f1.l0_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                // This is one of the two modes checked as "$this$Button" rather than
                // "$this$TextButton".
                ae.l_2.g(Button, "$this$Button");
                if (composer3.W(changed3 & 1, (changed3 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.uiviewer_done, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Z();
                }
                return kd.o_2.a;
            case 3:
                y.k2_2 TextButton3 = (y.k2_2) obj;
                f1.l0_2 composer4 = (f1.l0_2) obj2;
                int changed4 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton3, "$this$TextButton");
                if (composer4.W(changed4 & 1, (changed4 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Z();
                }
                return kd.o_2.a;
            case 4:
                y.k2_2 TextButton4 = (y.k2_2) obj;
                f1.l0_2 composer5 = (f1.l0_2) obj2;
                int changed5 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton4, "$this$TextButton");
                if (composer5.W(changed5 & 1, (changed5 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Z();
                }
                return kd.o_2.a;
            case 5:
                y.k2_2 TextButton5 = (y.k2_2) obj;
                f1.l0_2 composer6 = (f1.l0_2) obj2;
                int changed6 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton5, "$this$TextButton");
                if (composer6.W(changed6 & 1, (changed6 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Z();
                }
                return kd.o_2.a;
            case 6:
                y.k2_2 TextButton6 = (y.k2_2) obj;
                f1.l0_2 composer7 = (f1.l0_2) obj2;
                int changed7 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton6, "$this$TextButton");
                if (composer7.W(changed7 & 1, (changed7 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Z();
                }
                return kd.o_2.a;
            case 7:
                y.k2_2 TextButton7 = (y.k2_2) obj;
                f1.l0_2 composer8 = (f1.l0_2) obj2;
                int changed8 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton7, "$this$TextButton");
                if (composer8.W(changed8 & 1, (changed8 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Z();
                }
                return kd.o_2.a;
            case 8:
                y.k2_2 TextButton8 = (y.k2_2) obj;
                f1.l0_2 composer9 = (f1.l0_2) obj2;
                int changed9 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton8, "$this$TextButton");
                if (composer9.W(changed9 & 1, (changed9 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Z();
                }
                return kd.o_2.a;
            case 9:
                y.k2_2 Button2 = (y.k2_2) obj;
                f1.l0_2 composer10 = (f1.l0_2) obj2;
                int changed10 = ((Integer) obj3).intValue();
                ae.l_2.g(Button2, "$this$Button");
                if (composer10.W(changed10 & 1, (changed10 & 17) != 16)) {
                    // Mode 9 alone emits two calls before its label, passing 18 and then 8 with
                    // v1.o_2.h. They must stay ahead of the sc.x_2.a call to keep that emission
                    // order.
                    b1.m3_2.b(z0.e_2.h(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer10, 432, 8);
                    y.x1_2.i(composer10, y.n2_2.o(v1.o_2.h, 8));
                    sc.x_2.a(b4.d_2.k0(R.string.common_retry, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Z();
                }
                return kd.o_2.a;
            case 10:
                y.k2_2 TextButton9 = (y.k2_2) obj;
                f1.l0_2 composer11 = (f1.l0_2) obj2;
                int changed11 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton9, "$this$TextButton");
                if (composer11.W(changed11 & 1, (changed11 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.web_contents, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Z();
                }
                return kd.o_2.a;
            case 11:
                y.k2_2 TextButton10 = (y.k2_2) obj;
                f1.l0_2 composer12 = (f1.l0_2) obj2;
                int changed12 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton10, "$this$TextButton");
                if (composer12.W(changed12 & 1, (changed12 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_close, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.Z();
                }
                return kd.o_2.a;
            case 12:
                y.k2_2 TextButton11 = (y.k2_2) obj;
                f1.l0_2 composer13 = (f1.l0_2) obj2;
                int changed13 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton11, "$this$TextButton");
                if (composer13.W(changed13 & 1, (changed13 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.details_lyrics, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.Z();
                }
                return kd.o_2.a;
            case 13:
                y.k2_2 TextButton12 = (y.k2_2) obj;
                f1.l0_2 composer14 = (f1.l0_2) obj2;
                int changed14 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton12, "$this$TextButton");
                if (composer14.W(changed14 & 1, (changed14 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.odp_full_editor, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Z();
                }
                return kd.o_2.a;
            case 14:
                y.k2_2 TextButton13 = (y.k2_2) obj;
                f1.l0_2 composer15 = (f1.l0_2) obj2;
                int changed15 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton13, "$this$TextButton");
                if (composer15.W(changed15 & 1, (changed15 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Z();
                }
                return kd.o_2.a;
            case 15:
                y.k2_2 TextButton14 = (y.k2_2) obj;
                f1.l0_2 composer16 = (f1.l0_2) obj2;
                int changed16 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton14, "$this$TextButton");
                if (composer16.W(changed16 & 1, (changed16 & 17) != 16)) {
                    // Mode 15 is the only one that passes a sixth argument, k3.d0_2.n. Its last
                    // mask is 131070 minus 32 (bit 5), which gives 131038. Its first flag word is
                    // 196608, which equals 3 << 16. If the argument is dropped, both must go back
                    // together, to 131070 and 0.
                    sc.x_2.a(b4.d_2.k0(R.string.common_done, composer16), null, 0L, 0L, null, k3.d0_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 196608, 0, 131038);
                } else {
                    composer16.Z();
                }
                return kd.o_2.a;
            case 16:
                y.k2_2 TextButton15 = (y.k2_2) obj;
                f1.l0_2 composer17 = (f1.l0_2) obj2;
                int changed17 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton15, "$this$TextButton");
                if (composer17.W(changed17 & 1, (changed17 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_previous, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.Z();
                }
                return kd.o_2.a;
            case 17:
                y.k2_2 TextButton16 = (y.k2_2) obj;
                f1.l0_2 composer18 = (f1.l0_2) obj2;
                int changed18 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton16, "$this$TextButton");
                if (composer18.W(changed18 & 1, (changed18 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_next, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.Z();
                }
                return kd.o_2.a;
            case 18:
                y.k2_2 TextButton17 = (y.k2_2) obj;
                f1.l0_2 composer19 = (f1.l0_2) obj2;
                int changed19 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton17, "$this$TextButton");
                if (composer19.W(changed19 & 1, (changed19 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_thumbnails, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.Z();
                }
                return kd.o_2.a;
            case 19:
                y.k2_2 TextButton18 = (y.k2_2) obj;
                f1.l0_2 composer20 = (f1.l0_2) obj2;
                int changed20 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton18, "$this$TextButton");
                if (composer20.W(changed20 & 1, (changed20 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_previous, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.Z();
                }
                return kd.o_2.a;
            case 20:
                y.k2_2 TextButton19 = (y.k2_2) obj;
                f1.l0_2 composer21 = (f1.l0_2) obj2;
                int changed21 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton19, "$this$TextButton");
                if (composer21.W(changed21 & 1, (changed21 & 17) != 16)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.deck_next, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.Z();
                }
                return kd.o_2.a;
            case 21:
                y.k2_2 TextButton20 = (y.k2_2) obj;
                f1.l0_2 composer22 = (f1.l0_2) obj2;
                int changed22 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton20, "$this$TextButton");
                if (composer22.W(changed22 & 1, (changed22 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.csv_cut, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.Z();
                }
                return kd.o_2.a;
            case 22:
                y.k2_2 TextButton21 = (y.k2_2) obj;
                f1.l0_2 composer23 = (f1.l0_2) obj2;
                int changed23 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton21, "$this$TextButton");
                if (composer23.W(changed23 & 1, (changed23 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_paste, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.Z();
                }
                return kd.o_2.a;
            case 23:
                y.k2_2 TextButton22 = (y.k2_2) obj;
                f1.l0_2 composer24 = (f1.l0_2) obj2;
                int changed24 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton22, "$this$TextButton");
                if (composer24.W(changed24 & 1, (changed24 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_clear, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.Z();
                }
                return kd.o_2.a;
            case 24:
                y.k2_2 TextButton23 = (y.k2_2) obj;
                f1.l0_2 composer25 = (f1.l0_2) obj2;
                int changed25 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton23, "$this$TextButton");
                if (composer25.W(changed25 & 1, (changed25 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_deselect, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.Z();
                }
                return kd.o_2.a;
            case 25:
                y.k2_2 TextButton24 = (y.k2_2) obj;
                f1.l0_2 composer26 = (f1.l0_2) obj2;
                int changed26 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton24, "$this$TextButton");
                if (composer26.W(changed26 & 1, (changed26 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.Z();
                }
                return kd.o_2.a;
            case 26:
                y.k2_2 TextButton25 = (y.k2_2) obj;
                f1.l0_2 composer27 = (f1.l0_2) obj2;
                int changed27 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton25, "$this$TextButton");
                if (composer27.W(changed27 & 1, (changed27 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_previous, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.Z();
                }
                return kd.o_2.a;
            case 27:
                y.k2_2 TextButton26 = (y.k2_2) obj;
                f1.l0_2 composer28 = (f1.l0_2) obj2;
                int changed28 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton26, "$this$TextButton");
                if (composer28.W(changed28 & 1, (changed28 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_next, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.Z();
                }
                return kd.o_2.a;
            case 28:
                y.k2_2 TextButton27 = (y.k2_2) obj;
                f1.l0_2 composer29 = (f1.l0_2) obj2;
                int changed29 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton27, "$this$TextButton");
                if (composer29.W(changed29 & 1, (changed29 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_copy, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.Z();
                }
                return kd.o_2.a;
            // Reached by mode 29 and by every value not listed above.
            default:
                y.k2_2 TextButton28 = (y.k2_2) obj;
                f1.l0_2 composer30 = (f1.l0_2) obj2;
                int changed30 = ((Integer) obj3).intValue();
                ae.l_2.g(TextButton28, "$this$TextButton");
                if (composer30.W(changed30 & 1, (changed30 & 17) != 16)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_edit, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.Z();
                }
                return kd.o_2.a;
        }
    }
}
