/*
 * Supplies the bodies of text-button content lambdas: one Function3 class whose int variant, fixed
 * at construction, picks a switch case in invoke. A caller passes a receiver, a Composer and an
 * Integer of change flags. Most cases pass the text that b4.d_2.k0 returns for a string resource
 * to sc.x_2.a together with the composer, while variants 18 and 26 hand it to b1.pb_2.b instead.
 * Each case first asks the composer whether to run based on the flags and calls skipToGroupEnd
 * when it should not. Besides the variant no state is held, and every case returns the kotlin.Unit
 * value.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

// Each variant draws the label of one text button; variant 25 draws nothing and the default one is a full-width spacer.
public final class TextButtonContent3 implements kotlin.jvm.functions.Function3 {
    /**
     * Read only by the switch in invoke; values 0 to 28 each have a case, and anything else,
     * negative or 29 and above, falls to the default branch and needs a b1.f7_2 receiver.
     */
    public final int variant;

    /**
     * Stores the variant without any range check, so an unexpected value shows up only when invoke
     * runs and selects the default branch.
     */
    public TextButtonContent3(int i) {
        this.variant = i;
    }

    /**
     * Arguments arrive as receiver, composer and change flags, in that order. The receiver must be
     * a androidx.compose.foundation.layout.RowScope for variants 0 to 24 and 26 to 28, a String for 25 and a b1.f7_2 otherwise, or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared ahead of the switch but assigned and read only in the default branch.
        b1.f7_2 itemScope;
        // Shared result: every case ends by returning this kotlin.Unit, whether it drew, skipped
        // or, in variant 25, emitted nothing.
        kotlin.Unit unit = kd.o_2.a;
        // The RowScope cases differ only in the string resource and, for 18 and 26, in the call
        // that receives the text.
        switch (this.variant) {
            case 0:
                // The cast runs before the composer is touched, so a wrong receiver type fails
                // here; after the ae.l_2.g call the receiver is not read again in this case.
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope, "$this$TextButton");
                // Unboxing obj3 throws NullPointerException if the caller passes null flags.
                int changed = (Integer) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The first argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed 16 gives 16 & 17 = 16, so false; changed 0 gives 0, so true;
                // changed 17 gives 17, so true. The second argument passes bit 0 alone, 0 or 1.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The text is the first argument of sc.x_2.a; the other leading slots are
                    // null, 0, 0L or false, the composer sits in the eighteenth position, and it
                    // is followed by 0, 0 and the mask 131070 used by every sc.x_2.a call here.
                    String stringRes = b4.d_2.k0(R.string.sqlite_references_save_anyway, composer);
                    sc.x_2.a(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When the composer reports nothing to run, skipToGroupEnd skips the rest of
                    // this group, so the text emitted earlier stays as it was instead of being
                    // emitted again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope2, "$this$TextButton");
                int changed2 = (Integer) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Same steps as variant 0, with the resource id as the only difference.
                    String stringRes2 = b4.d_2.k0(R.string.sqlite_references_go_back, composer2);
                    sc.x_2.a(stringRes2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope3, "$this$TextButton");
                int changed3 = (Integer) obj3;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // Variants 2, 4, 18 and 26 all show common_close; 2 and 4 pass it to sc.x_2.a
                    // while 18 and 26 pass it to b1.pb_2.b, so choosing among them changes which
                    // call receives the text, not the text itself.
                    String stringRes3 = b4.d_2.k0(R.string.common_close, composer3);
                    sc.x_2.a(stringRes3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope4, "$this$TextButton");
                int changed4 = (Integer) obj3;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    // The only variant using common_retry; apart from the id it matches variant 0
                    // step for step.
                    String stringRes4 = b4.d_2.k0(R.string.common_retry, composer4);
                    sc.x_2.a(stringRes4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope5, "$this$TextButton");
                int changed5 = (Integer) obj3;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    // Code identical to variant 2, so variants 2 and 4 give the same output for
                    // the same flags.
                    String stringRes5 = b4.d_2.k0(R.string.common_close, composer5);
                    sc.x_2.a(stringRes5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope6, "$this$TextButton");
                int changed6 = (Integer) obj3;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    // Variants 5 and 6 show sqlite_previous_cols and sqlite_next_cols; their cases
                    // differ only in that id.
                    String stringRes6 = b4.d_2.k0(R.string.sqlite_previous_cols, composer6);
                    sc.x_2.a(stringRes6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope7, "$this$TextButton");
                int changed7 = (Integer) obj3;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    // This case pages nothing itself; it only emits the sqlite_next_cols text.
                    String stringRes7 = b4.d_2.k0(R.string.sqlite_next_cols, composer7);
                    sc.x_2.a(stringRes7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope8, "$this$TextButton");
                int changed8 = (Integer) obj3;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    // Variants 7 and 8 hold common_undo and common_redo; apart from the
                    // shouldExecute check they test no condition, so the label is drawn whatever
                    // the edit history holds.
                    String stringRes8 = b4.d_2.k0(R.string.common_undo, composer8);
                    sc.x_2.a(stringRes8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope9, "$this$TextButton");
                int changed9 = (Integer) obj3;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    // Matches variant 7 except for the common_redo id.
                    String stringRes9 = b4.d_2.k0(R.string.common_redo, composer9);
                    sc.x_2.a(stringRes9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope10, "$this$TextButton");
                int changed10 = (Integer) obj3;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // The common_copy label; like the other RowScope cases, it reads no field but
                    // the variant.
                    String stringRes10 = b4.d_2.k0(R.string.common_copy, composer10);
                    sc.x_2.a(stringRes10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope11, "$this$TextButton");
                int changed11 = (Integer) obj3;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    // The common_deselect label, drawn through the same sc.x_2.a call as variant
                    // 0.
                    String stringRes11 = b4.d_2.k0(R.string.common_deselect, composer11);
                    sc.x_2.a(stringRes11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope12, "$this$TextButton");
                int changed12 = (Integer) obj3;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    // Variants 11 and 15 are identical, both showing common_clear through
                    // sc.x_2.a.
                    String stringRes12 = b4.d_2.k0(R.string.common_clear, composer12);
                    sc.x_2.a(stringRes12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope13, "$this$TextButton");
                int changed13 = (Integer) obj3;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    // Variants 12 and 13 hold sqlite_insert_row and sqlite_delete_row; only the id
                    // separates them.
                    String stringRes13 = b4.d_2.k0(R.string.sqlite_insert_row, composer13);
                    sc.x_2.a(stringRes13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope14, "$this$TextButton");
                int changed14 = (Integer) obj3;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    // No row is removed here; the case emits the sqlite_delete_row text only.
                    String stringRes14 = b4.d_2.k0(R.string.sqlite_delete_row, composer14);
                    sc.x_2.a(stringRes14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope15, "$this$TextButton");
                int changed15 = (Integer) obj3;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // The sqlite_show_from_start label; only the resource id changes between this
                    // case and variant 0.
                    String stringRes15 = b4.d_2.k0(R.string.sqlite_show_from_start, composer15);
                    sc.x_2.a(stringRes15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope16, "$this$TextButton");
                int changed16 = (Integer) obj3;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    // Duplicate of variant 11.
                    String stringRes16 = b4.d_2.k0(R.string.common_clear, composer16);
                    sc.x_2.a(stringRes16, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope17, "$this$TextButton");
                int changed17 = (Integer) obj3;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    // The subtitle_shift_all label, the only subtitle resource in this class.
                    String stringRes17 = b4.d_2.k0(R.string.subtitle_shift_all, composer17);
                    sc.x_2.a(stringRes17, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope18, "$this$TextButton");
                int changed18 = (Integer) obj3;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    // Variants 17, 23 and 28 run identical code for common_cancel, so any of them
                    // yields the same label and the same skip behaviour.
                    String stringRes18 = b4.d_2.k0(R.string.common_cancel, composer18);
                    sc.x_2.a(stringRes18, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope19, "$this$TextButton");
                int changed19 = (Integer) obj3;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    String stringRes19 = b4.d_2.k0(R.string.common_close, composer19);
                    // b1.pb_2.b takes a differently shaped list: positions four and five hold null
                    // and 0L, the reverse of sc.x_2.a, and it ends with 262142 instead of 131070,
                    // so the two calls can't be swapped by changing the name alone.
                    b1.pb_2.b(stringRes19, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope20, "$this$TextButton");
                int changed20 = (Integer) obj3;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // The viewer_ui_view_as_raw_bytes label, rendered as in variant 0.
                    String stringRes20 = b4.d_2.k0(R.string.viewer_ui_view_as_raw_bytes, composer20);
                    sc.x_2.a(stringRes20, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope21, "$this$TextButton");
                int changed21 = (Integer) obj3;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    // Variants 20 and 21 show common_replace and common_replace_all with otherwise
                    // identical code.
                    String stringRes21 = b4.d_2.k0(R.string.common_replace, composer21);
                    sc.x_2.a(stringRes21, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope22, "$this$TextButton");
                int changed22 = (Integer) obj3;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    String stringRes22 = b4.d_2.k0(R.string.common_replace_all, composer22);
                    sc.x_2.a(stringRes22, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope23, "$this$TextButton");
                int changed23 = (Integer) obj3;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // The common_go label, separate from the text_dialog_go_to_line label used by
                    // variant 24.
                    String stringRes23 = b4.d_2.k0(R.string.common_go, composer23);
                    sc.x_2.a(stringRes23, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                androidx.compose.foundation.layout.RowScope buttonScope24 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope24, "$this$TextButton");
                int changed24 = (Integer) obj3;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    // Same code as variants 17 and 28.
                    String stringRes24 = b4.d_2.k0(R.string.common_cancel, composer24);
                    sc.x_2.a(stringRes24, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                androidx.compose.foundation.layout.RowScope buttonScope25 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope25, "$this$TextButton");
                int changed25 = (Integer) obj3;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    // The local variable has a different name from the other cases, but the lookup
                    // and the sc.x_2.a call match variant 0.
                    String dialogGoToLabel = b4.d_2.k0(R.string.text_dialog_go_to_line, composer25);
                    sc.x_2.a(dialogGoToLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                // The String receiver is checked with ae.l_2.g under the name it and is not read
                // again.
                String str = (String) obj;
                ae.l_2.g(str, "it");
                int changed26 = (Integer) obj3;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                // The test is inverted: a true result needs no work here, so only the false branch
                // acts, calling skipToGroupEnd as the other cases do.
                if (!composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                androidx.compose.foundation.layout.RowScope buttonScope26 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope26, "$this$TextButton");
                int changed27 = (Integer) obj3;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                if (composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    // Same code as variant 18: common_close through b1.pb_2.b with mask 262142.
                    String stringRes25 = b4.d_2.k0(R.string.common_close, composer27);
                    b1.pb_2.b(stringRes25, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                androidx.compose.foundation.layout.RowScope buttonScope27 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope27, "$this$TextButton");
                int changed28 = (Integer) obj3;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                if (composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    // The viewer_save_a_copy label, used by no other variant.
                    String stringRes26 = b4.d_2.k0(R.string.viewer_save_a_copy, composer28);
                    sc.x_2.a(stringRes26, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                androidx.compose.foundation.layout.RowScope buttonScope28 = (androidx.compose.foundation.layout.RowScope) obj;
                ae.l_2.g(buttonScope28, "$this$TextButton");
                int changed29 = (Integer) obj3;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                if (composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    // Third copy of the common_cancel case, identical to 17 and 23.
                    String stringRes27 = b4.d_2.k0(R.string.common_cancel, composer29);
                    sc.x_2.a(stringRes27, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for every variant outside 0 to 28, negatives included.
            default:
                // Unlike the RowScope cases, the receiver goes into the outer itemScope variable;
                // it is checked under the name it and not read further.
                itemScope = (b1.f7_2) obj;
                ae.l_2.g(itemScope, "it");
                int changed30 = (Integer) obj3;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                if (composer30.shouldExecute((changed30 & 17) != 16, changed30 & 1)) {
                    // The argument is built by applying y.n2_2.e with 1.0f to v1.o_2.h and then
                    // y.n2_2.g with 4 to that result, so the 4 is applied last; only the composer
                    // and that value go to y.x1_2.i.
                    y.x1_2.i(composer30, y.n2_2.g(y.n2_2.e(v1.o_2.h, 1.0f), 4));
                } else {
                    // Skips the group when the flags show nothing to run, as the other cases do.
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
