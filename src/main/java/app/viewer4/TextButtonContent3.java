package app.viewer4;

import com.cynevex.universalfileopener.R;

// Each variant draws the label of one text button; variant 25 draws nothing and the default one is a full-width spacer.
public final class TextButtonContent3 implements zd.f_2 {
    /**
     * Fixed at construction, so one instance always runs the same branch of f and always draws the
     * same label.
     */
    public final int variant;

    /**
     * Values 0 to 28 select a listed case. Any other value, including a negative one, falls to the
     * default branch, which expects a different first argument type.
     */
    public TextButtonContent3(int i) {
        this.variant = i;
    }

    /**
     * Arguments arrive as receiver, composer and change flags, in that order. The receiver must be
     * a y.k2_2 for variants 0 to 24 and 26 to 28, a String for 25 and a b1.f7_2 otherwise, or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        b1.f7_2 itemScope;
        // Every branch returns this same value, so a caller can never tell variants apart by the
        // result.
        kd.o_2 unit = kd.o_2.a;
        // The variant number alone picks the label. Cases with the same text stay separate because
        // reordering or merging them would shift what every later number draws.
        switch (this.variant) {
            case 0:
                // The receiver is cast before any composer call, so a wrong type fails before
                // anything is drawn or skipped.
                y.k2_2 buttonScope = (y.k2_2) obj;
                ae.l_2.g(buttonScope, "$this$TextButton");
                // obj3 must be a boxed Integer; a null fails on unboxing.
                int changed = (Integer) obj3;
                f1.l0_2 composer = (f1.l0_2) obj2;
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16. Flags 16 or 48 give false, while 0, 1 or 17 give true. Every case repeats
                // this same test.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // The text comes only from the string resource; none of the three arguments
                    // affects which label is shown.
                    String stringRes = b4.d_2.k0(R.string.sqlite_references_save_anyway, composer);
                    // Apart from the text and the composer, every argument is null or zero, and
                    // the last one is 131070 in every sc.x_2.a call here. Keep that value with
                    // this argument order.
                    sc.x_2.a(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Runs instead of building the label whenever the W call returns false.
                    composer.Z();
                }
                return unit;
            case 1:
                y.k2_2 buttonScope2 = (y.k2_2) obj;
                ae.l_2.g(buttonScope2, "$this$TextButton");
                int changed2 = (Integer) obj3;
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                if (composer2.W(changed2 & 1, (changed2 & 17) != 16)) {
                    String stringRes2 = b4.d_2.k0(R.string.sqlite_references_go_back, composer2);
                    sc.x_2.a(stringRes2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                y.k2_2 buttonScope3 = (y.k2_2) obj;
                ae.l_2.g(buttonScope3, "$this$TextButton");
                int changed3 = (Integer) obj3;
                f1.l0_2 composer3 = (f1.l0_2) obj2;
                if (composer3.W(changed3 & 1, (changed3 & 17) != 16)) {
                    // Cases 2, 4, 18 and 26 all show common_close. Cases 18 and 26 draw it through
                    // b1.pb_2.b instead.
                    String stringRes3 = b4.d_2.k0(R.string.common_close, composer3);
                    sc.x_2.a(stringRes3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                y.k2_2 buttonScope4 = (y.k2_2) obj;
                ae.l_2.g(buttonScope4, "$this$TextButton");
                int changed4 = (Integer) obj3;
                f1.l0_2 composer4 = (f1.l0_2) obj2;
                if (composer4.W(changed4 & 1, (changed4 & 17) != 16)) {
                    String stringRes4 = b4.d_2.k0(R.string.common_retry, composer4);
                    sc.x_2.a(stringRes4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                y.k2_2 buttonScope5 = (y.k2_2) obj;
                ae.l_2.g(buttonScope5, "$this$TextButton");
                int changed5 = (Integer) obj3;
                f1.l0_2 composer5 = (f1.l0_2) obj2;
                if (composer5.W(changed5 & 1, (changed5 & 17) != 16)) {
                    String stringRes5 = b4.d_2.k0(R.string.common_close, composer5);
                    sc.x_2.a(stringRes5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Z();
                }
                return unit;
            case 5:
                y.k2_2 buttonScope6 = (y.k2_2) obj;
                ae.l_2.g(buttonScope6, "$this$TextButton");
                int changed6 = (Integer) obj3;
                f1.l0_2 composer6 = (f1.l0_2) obj2;
                if (composer6.W(changed6 & 1, (changed6 & 17) != 16)) {
                    String stringRes6 = b4.d_2.k0(R.string.sqlite_previous_cols, composer6);
                    sc.x_2.a(stringRes6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Z();
                }
                return unit;
            case 6:
                y.k2_2 buttonScope7 = (y.k2_2) obj;
                ae.l_2.g(buttonScope7, "$this$TextButton");
                int changed7 = (Integer) obj3;
                f1.l0_2 composer7 = (f1.l0_2) obj2;
                if (composer7.W(changed7 & 1, (changed7 & 17) != 16)) {
                    String stringRes7 = b4.d_2.k0(R.string.sqlite_next_cols, composer7);
                    sc.x_2.a(stringRes7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Z();
                }
                return unit;
            case 7:
                y.k2_2 buttonScope8 = (y.k2_2) obj;
                ae.l_2.g(buttonScope8, "$this$TextButton");
                int changed8 = (Integer) obj3;
                f1.l0_2 composer8 = (f1.l0_2) obj2;
                if (composer8.W(changed8 & 1, (changed8 & 17) != 16)) {
                    String stringRes8 = b4.d_2.k0(R.string.common_undo, composer8);
                    sc.x_2.a(stringRes8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Z();
                }
                return unit;
            case 8:
                y.k2_2 buttonScope9 = (y.k2_2) obj;
                ae.l_2.g(buttonScope9, "$this$TextButton");
                int changed9 = (Integer) obj3;
                f1.l0_2 composer9 = (f1.l0_2) obj2;
                if (composer9.W(changed9 & 1, (changed9 & 17) != 16)) {
                    String stringRes9 = b4.d_2.k0(R.string.common_redo, composer9);
                    sc.x_2.a(stringRes9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Z();
                }
                return unit;
            case 9:
                y.k2_2 buttonScope10 = (y.k2_2) obj;
                ae.l_2.g(buttonScope10, "$this$TextButton");
                int changed10 = (Integer) obj3;
                f1.l0_2 composer10 = (f1.l0_2) obj2;
                if (composer10.W(changed10 & 1, (changed10 & 17) != 16)) {
                    String stringRes10 = b4.d_2.k0(R.string.common_copy, composer10);
                    sc.x_2.a(stringRes10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Z();
                }
                return unit;
            case 10:
                y.k2_2 buttonScope11 = (y.k2_2) obj;
                ae.l_2.g(buttonScope11, "$this$TextButton");
                int changed11 = (Integer) obj3;
                f1.l0_2 composer11 = (f1.l0_2) obj2;
                if (composer11.W(changed11 & 1, (changed11 & 17) != 16)) {
                    String stringRes11 = b4.d_2.k0(R.string.common_deselect, composer11);
                    sc.x_2.a(stringRes11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Z();
                }
                return unit;
            case 11:
                y.k2_2 buttonScope12 = (y.k2_2) obj;
                ae.l_2.g(buttonScope12, "$this$TextButton");
                int changed12 = (Integer) obj3;
                f1.l0_2 composer12 = (f1.l0_2) obj2;
                if (composer12.W(changed12 & 1, (changed12 & 17) != 16)) {
                    // Same label as case 15.
                    String stringRes12 = b4.d_2.k0(R.string.common_clear, composer12);
                    sc.x_2.a(stringRes12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.Z();
                }
                return unit;
            case 12:
                y.k2_2 buttonScope13 = (y.k2_2) obj;
                ae.l_2.g(buttonScope13, "$this$TextButton");
                int changed13 = (Integer) obj3;
                f1.l0_2 composer13 = (f1.l0_2) obj2;
                if (composer13.W(changed13 & 1, (changed13 & 17) != 16)) {
                    String stringRes13 = b4.d_2.k0(R.string.sqlite_insert_row, composer13);
                    sc.x_2.a(stringRes13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.Z();
                }
                return unit;
            case 13:
                y.k2_2 buttonScope14 = (y.k2_2) obj;
                ae.l_2.g(buttonScope14, "$this$TextButton");
                int changed14 = (Integer) obj3;
                f1.l0_2 composer14 = (f1.l0_2) obj2;
                if (composer14.W(changed14 & 1, (changed14 & 17) != 16)) {
                    String stringRes14 = b4.d_2.k0(R.string.sqlite_delete_row, composer14);
                    sc.x_2.a(stringRes14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Z();
                }
                return unit;
            case 14:
                y.k2_2 buttonScope15 = (y.k2_2) obj;
                ae.l_2.g(buttonScope15, "$this$TextButton");
                int changed15 = (Integer) obj3;
                f1.l0_2 composer15 = (f1.l0_2) obj2;
                if (composer15.W(changed15 & 1, (changed15 & 17) != 16)) {
                    String stringRes15 = b4.d_2.k0(R.string.sqlite_show_from_start, composer15);
                    sc.x_2.a(stringRes15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Z();
                }
                return unit;
            case 15:
                y.k2_2 buttonScope16 = (y.k2_2) obj;
                ae.l_2.g(buttonScope16, "$this$TextButton");
                int changed16 = (Integer) obj3;
                f1.l0_2 composer16 = (f1.l0_2) obj2;
                if (composer16.W(changed16 & 1, (changed16 & 17) != 16)) {
                    String stringRes16 = b4.d_2.k0(R.string.common_clear, composer16);
                    sc.x_2.a(stringRes16, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.Z();
                }
                return unit;
            case 16:
                y.k2_2 buttonScope17 = (y.k2_2) obj;
                ae.l_2.g(buttonScope17, "$this$TextButton");
                int changed17 = (Integer) obj3;
                f1.l0_2 composer17 = (f1.l0_2) obj2;
                if (composer17.W(changed17 & 1, (changed17 & 17) != 16)) {
                    String stringRes17 = b4.d_2.k0(R.string.subtitle_shift_all, composer17);
                    sc.x_2.a(stringRes17, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.Z();
                }
                return unit;
            case 17:
                y.k2_2 buttonScope18 = (y.k2_2) obj;
                ae.l_2.g(buttonScope18, "$this$TextButton");
                int changed18 = (Integer) obj3;
                f1.l0_2 composer18 = (f1.l0_2) obj2;
                if (composer18.W(changed18 & 1, (changed18 & 17) != 16)) {
                    // Cases 17, 23 and 28 all show common_cancel.
                    String stringRes18 = b4.d_2.k0(R.string.common_cancel, composer18);
                    sc.x_2.a(stringRes18, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.Z();
                }
                return unit;
            case 18:
                y.k2_2 buttonScope19 = (y.k2_2) obj;
                ae.l_2.g(buttonScope19, "$this$TextButton");
                int changed19 = (Integer) obj3;
                f1.l0_2 composer19 = (f1.l0_2) obj2;
                if (composer19.W(changed19 & 1, (changed19 & 17) != 16)) {
                    String stringRes19 = b4.d_2.k0(R.string.common_close, composer19);
                    // b1.pb_2.b swaps the fourth and fifth arguments relative to sc.x_2.a (null
                    // then 0L) and ends with 262142 instead of 131070. Copying a neighbouring case
                    // into this one would mix the two argument lists.
                    b1.pb_2.b(stringRes19, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.Z();
                }
                return unit;
            case 19:
                y.k2_2 buttonScope20 = (y.k2_2) obj;
                ae.l_2.g(buttonScope20, "$this$TextButton");
                int changed20 = (Integer) obj3;
                f1.l0_2 composer20 = (f1.l0_2) obj2;
                if (composer20.W(changed20 & 1, (changed20 & 17) != 16)) {
                    String stringRes20 = b4.d_2.k0(R.string.viewer_ui_view_as_raw_bytes, composer20);
                    sc.x_2.a(stringRes20, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.Z();
                }
                return unit;
            case 20:
                y.k2_2 buttonScope21 = (y.k2_2) obj;
                ae.l_2.g(buttonScope21, "$this$TextButton");
                int changed21 = (Integer) obj3;
                f1.l0_2 composer21 = (f1.l0_2) obj2;
                if (composer21.W(changed21 & 1, (changed21 & 17) != 16)) {
                    String stringRes21 = b4.d_2.k0(R.string.common_replace, composer21);
                    sc.x_2.a(stringRes21, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.Z();
                }
                return unit;
            case 21:
                y.k2_2 buttonScope22 = (y.k2_2) obj;
                ae.l_2.g(buttonScope22, "$this$TextButton");
                int changed22 = (Integer) obj3;
                f1.l0_2 composer22 = (f1.l0_2) obj2;
                if (composer22.W(changed22 & 1, (changed22 & 17) != 16)) {
                    String stringRes22 = b4.d_2.k0(R.string.common_replace_all, composer22);
                    sc.x_2.a(stringRes22, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.Z();
                }
                return unit;
            case 22:
                y.k2_2 buttonScope23 = (y.k2_2) obj;
                ae.l_2.g(buttonScope23, "$this$TextButton");
                int changed23 = (Integer) obj3;
                f1.l0_2 composer23 = (f1.l0_2) obj2;
                if (composer23.W(changed23 & 1, (changed23 & 17) != 16)) {
                    String stringRes23 = b4.d_2.k0(R.string.common_go, composer23);
                    sc.x_2.a(stringRes23, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.Z();
                }
                return unit;
            case 23:
                y.k2_2 buttonScope24 = (y.k2_2) obj;
                ae.l_2.g(buttonScope24, "$this$TextButton");
                int changed24 = (Integer) obj3;
                f1.l0_2 composer24 = (f1.l0_2) obj2;
                if (composer24.W(changed24 & 1, (changed24 & 17) != 16)) {
                    String stringRes24 = b4.d_2.k0(R.string.common_cancel, composer24);
                    sc.x_2.a(stringRes24, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.Z();
                }
                return unit;
            case 24:
                y.k2_2 buttonScope25 = (y.k2_2) obj;
                ae.l_2.g(buttonScope25, "$this$TextButton");
                int changed25 = (Integer) obj3;
                f1.l0_2 composer25 = (f1.l0_2) obj2;
                if (composer25.W(changed25 & 1, (changed25 & 17) != 16)) {
                    String dialogGoToLabel = b4.d_2.k0(R.string.text_dialog_go_to_line, composer25);
                    sc.x_2.a(dialogGoToLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.Z();
                }
                return unit;
            case 25:
                // This is the only variant with a String receiver. It is used only in the ae.l_2.g
                // call.
                String str = (String) obj;
                ae.l_2.g(str, "it");
                int changed26 = (Integer) obj3;
                f1.l0_2 composer26 = (f1.l0_2) obj2;
                // The test is inverted because there is no drawing branch. Only the skip path does
                // anything, so nothing is drawn even when the flags allow it.
                if (!composer26.W(changed26 & 1, (changed26 & 17) != 16)) {
                    composer26.Z();
                }
                return unit;
            case 26:
                y.k2_2 buttonScope26 = (y.k2_2) obj;
                ae.l_2.g(buttonScope26, "$this$TextButton");
                int changed27 = (Integer) obj3;
                f1.l0_2 composer27 = (f1.l0_2) obj2;
                if (composer27.W(changed27 & 1, (changed27 & 17) != 16)) {
                    String stringRes25 = b4.d_2.k0(R.string.common_close, composer27);
                    // Matches case 18: common_close through b1.pb_2.b with 262142.
                    b1.pb_2.b(stringRes25, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.Z();
                }
                return unit;
            case 27:
                y.k2_2 buttonScope27 = (y.k2_2) obj;
                ae.l_2.g(buttonScope27, "$this$TextButton");
                int changed28 = (Integer) obj3;
                f1.l0_2 composer28 = (f1.l0_2) obj2;
                if (composer28.W(changed28 & 1, (changed28 & 17) != 16)) {
                    String stringRes26 = b4.d_2.k0(R.string.viewer_save_a_copy, composer28);
                    sc.x_2.a(stringRes26, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.Z();
                }
                return unit;
            case 28:
                y.k2_2 buttonScope28 = (y.k2_2) obj;
                ae.l_2.g(buttonScope28, "$this$TextButton");
                int changed29 = (Integer) obj3;
                f1.l0_2 composer29 = (f1.l0_2) obj2;
                if (composer29.W(changed29 & 1, (changed29 & 17) != 16)) {
                    String stringRes27 = b4.d_2.k0(R.string.common_cancel, composer29);
                    sc.x_2.a(stringRes27, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.Z();
                }
                return unit;
            default:
                // A mistyped variant number lands here silently. It then fails this cast unless
                // the receiver happens to be a b1.f7_2.
                itemScope = (b1.f7_2) obj;
                ae.l_2.g(itemScope, "it");
                int changed30 = (Integer) obj3;
                f1.l0_2 composer30 = (f1.l0_2) obj2;
                if (composer30.W(changed30 & 1, (changed30 & 17) != 16)) {
                    y.x1_2.i(composer30, y.n2_2.g(y.n2_2.e(v1.o_2.h, 1.0f), 4));
                } else {
                    composer30.Z();
                }
                return unit;
        }
    }
}
