/*
 * Holds one Function3 whose invoke runs one of thirty branches, chosen by the integer given to the
 * constructor. Each call casts its three arguments to a receiver, a Composer and an Integer flag
 * word. It then passes the receiver and a fixed name string to l_2.g and asks the Composer,
 * through shouldExecute, whether the body must run. When it must, the branch hands a label to
 * x_2.a, pb_2.b or EditorDialogs.b; otherwise the Composer skips to the end of the group. Every
 * branch returns o_2.a, whether it drew or skipped.
 */
package app.viewer4;

import app.layout.c_2;
import app.util.l_2;
import b1.pb_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import kd.o_2;
import app.viewer3.x_2;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

/**
 * The only state is the final index, so an instance always takes the same branch and can be reused
 * for any number of calls.
 */
public final class ActionButtonContent4 implements kotlin.jvm.functions.Function3 {
    /**
     * Read on every invoke to pick the branch. Values 0 to 28 reach their own case; every other
     * value, negative ones included, reaches default.
     */
    public final int index;

    /**
     * The constructor accepts any int without checking it. A value outside 0 to 28 does not fail
     * here; it only changes which branch invoke runs later.
     */
    public ActionButtonContent4(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case body is self-contained and ends in its own return, so no case falls through
        // into the next.
        switch (this.index) {
            case 0:
                // Case 0 keeps the receiver only so it can pass it to l_2.g below; nothing else in
                // the branch reads it.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing happens before any drawing, so a null flag word fails here and the
                // Composer is never consulted.
                int intValue = ((Integer) obj3).intValue();
                // The second argument is a fixed name string. Most receiver branches pass
                // "$this$TextButton", whatever the local variable is called.
                l_2.g(TextButton, "$this$TextButton");
                // The first argument to shouldExecute is false only when bit 16 is set and bit 0
                // is clear. For example, a flag word of 16 gives 16 & 17 = 16, which is false with
                // a second argument of 0. A word of 17 gives 17, which is true with 1, and a word
                // of 0 gives 0, which is true with 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Case 0 passes a literal check-mark glyph rather than a resource lookup. It
                    // is one of two branches whose first int argument after the Composer is 6; the
                    // resource-based branches pass 0 there.
                    x_2.a("✓", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd lets the Composer keep what
                    // this group recorded on an earlier pass instead of running the body again.
                    composer.skipToGroupEnd();
                }
                // The same o_2.a is returned on both the drawing and the skipping path, so callers
                // cannot tell from the result which one ran.
                return o_2.a;
            case 1:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.g(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Case 1 mirrors case 0 with a cross glyph. It also passes 6 where the
                    // resource-based branches pass 0.
                    x_2.a("✗", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return o_2.a;
            case 2:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                l_2.g(TextButton3, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // From case 2 on, the label comes from d_2.k0 given an R.string id and the
                    // current Composer, so the lookup runs only on the drawing path, never after a
                    // skip.
                    x_2.a(d_2.k0(R.string.common_edit, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return o_2.a;
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                l_2.g(TextButton4, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Case 3 differs from case 2 only in the resource id passed to d_2.k0.
                    x_2.a(d_2.k0(R.string.common_delete, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return o_2.a;
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                l_2.g(TextButton5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Case 4 follows the same steps as cases 2 and 3, with its own resource id.
                    x_2.a(d_2.k0(R.string.common_save, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return o_2.a;
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                l_2.g(TextButton6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // R.string.common_cancel is used by cases 5, 12, 18 and 22 and by the default
                    // branch. Cases 5, 18 and default pass it to x_2.a, and cases 12 and 22 pass
                    // it to pb_2.b.
                    x_2.a(d_2.k0(R.string.common_cancel, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return o_2.a;
            case 6:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                l_2.g(TextButton7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Cases 6 and 7 follow the same x_2.a pattern, each with its own resource id.
                    x_2.a(d_2.k0(R.string.docx_review_accept_all, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return o_2.a;
            case 7:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                l_2.g(TextButton8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    x_2.a(d_2.k0(R.string.docx_review_reject_all, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return o_2.a;
            case 8:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                l_2.g(TextButton9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Case 8 is the last x_2.a branch before the two c_2 branches; the x_2.a
                    // pattern resumes at case 17.
                    x_2.a(d_2.k0(R.string.pst_folders, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return o_2.a;
            case 9:
                // This case and the next take a c_2 receiver rather than a androidx.compose.foundation.layout.RowScope, and they draw
                // through EditorDialogs.b instead of a button text call. Passing a androidx.compose.foundation.layout.RowScope here
                // throws ClassCastException.
                c_2 item = (c_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                // The c_2 branches pass "$this$item" as the name string instead of a button name.
                l_2.g(item, "$this$item");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // EditorDialogs.b gets the label, two nulls, the Composer, 0 and 6. The label
                    // is the only argument that differs between cases 9 and 10.
                    EditorDialogs.b(d_2.k0(R.string.email_incomplete_note, composer10), null, null, composer10, 0, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return o_2.a;
            case 10:
                c_2 item2 = (c_2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                l_2.g(item2, "$this$item");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // Case 10 calls d_2.l0 instead of d_2.k0, passing a one-element Object array
                    // holding the Integer 24 next to the resource id. Changing that number changes
                    // only the value handed to d_2.l0.
                    EditorDialogs.b(d_2.l0(R.string.email_truncated_note, new Object[]{24}, composer11), null, null, composer11, 0, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return o_2.a;
            case 11:
                // Cases 11 through 16 cast to RowScope and pass "$this$TextButton", though their
                // locals carry another name. Go by the cast and the string, not the variable name.
                androidx.compose.foundation.layout.RowScope AlertDialog = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // pb_2.b takes its arguments in a different order from x_2.a: after the label
                    // and a null comes 0L, null, 0L, where x_2.a has 0L, 0L, null. Its final int
                    // is 262142 where x_2.a gets 131070, so a call cannot be switched between the
                    // two by renaming alone.
                    pb_2.b(d_2.k0(R.string.common_retry, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return o_2.a;
            case 12:
                androidx.compose.foundation.layout.RowScope AlertDialog2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog2, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Case 12 is the pb_2.b counterpart of case 5: same resource id, different
                    // callee and argument layout.
                    pb_2.b(d_2.k0(R.string.common_cancel, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return o_2.a;
            case 13:
                androidx.compose.foundation.layout.RowScope AlertDialog3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog3, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Case 13 is identical to case 11, so indices 11 and 13 produce the same
                    // output.
                    pb_2.b(d_2.k0(R.string.common_retry, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return o_2.a;
            case 14:
                androidx.compose.foundation.layout.RowScope AlertDialog4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog4, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Case 14 passes R.string.common_close through pb_2.b. Cases 26 and 27 use the
                    // same id through x_2.a.
                    pb_2.b(d_2.k0(R.string.common_close, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return o_2.a;
            case 15:
                androidx.compose.foundation.layout.RowScope AlertDialog5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog5, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // Cases 15 and 16 keep the pb_2.b layout, each with its own resource id.
                    pb_2.b(d_2.k0(R.string.epub_return_to_reading, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return o_2.a;
            case 16:
                androidx.compose.foundation.layout.RowScope AlertDialog6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                l_2.g(AlertDialog6, "$this$TextButton");
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    pb_2.b(d_2.k0(R.string.epub_search_book, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return o_2.a;
            case 17:
                // Cases 17 through 20 return to x_2.a with 131070 and still pass
                // "$this$TextButton", though their locals use another name.
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                l_2.g(Button, "$this$TextButton");
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    x_2.a(d_2.k0(R.string.ui_retry_preparation, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return o_2.a;
            case 18:
                androidx.compose.foundation.layout.RowScope Button2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                l_2.g(Button2, "$this$TextButton");
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // Case 18 is the x_2.a twin of case 12 and matches case 5 and the default
                    // branch.
                    x_2.a(d_2.k0(R.string.common_cancel, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return o_2.a;
            case 19:
                androidx.compose.foundation.layout.RowScope Button3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                l_2.g(Button3, "$this$TextButton");
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Cases 19 and 20 differ from each other only in the resource id.
                    x_2.a(d_2.k0(R.string.image_convert_confirm, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return o_2.a;
            case 20:
                androidx.compose.foundation.layout.RowScope Button4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                l_2.g(Button4, "$this$TextButton");
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    x_2.a(d_2.k0(R.string.image_convert_cancel, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return o_2.a;
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                // Case 21 is one of the branches whose name string differs from the usual
                // "$this$TextButton". Its body still follows the pb_2.b layout.
                l_2.g(TextButton10, "$this$Button");
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Cases 21 and 24 check their receiver under "$this$Button", and cases 22 and
                    // 23 under "$this$OutlinedButton". The other androidx.compose.foundation.layout.RowScope cases use
                    // "$this$TextButton".
                    pb_2.b(d_2.k0(R.string.common_apply, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return o_2.a;
            case 22:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                l_2.g(TextButton11, "$this$OutlinedButton");
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // Case 22 shares its resource id with case 12 but passes a different name
                    // string to l_2.g.
                    pb_2.b(d_2.k0(R.string.common_cancel, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return o_2.a;
            case 23:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                l_2.g(TextButton12, "$this$OutlinedButton");
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Case 23 has the same shape as case 22, with another resource id.
                    pb_2.b(d_2.k0(R.string.cutout_auto, composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return o_2.a;
            case 24:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                l_2.g(TextButton13, "$this$Button");
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Case 24 is the last pb_2.b branch; cases 25 onward and default use x_2.a.
                    pb_2.b(d_2.k0(R.string.cutout_remove_color, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return o_2.a;
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                l_2.g(TextButton14, "$this$TextButton");
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Case 25 returns to the x_2.a layout with the usual name string.
                    x_2.a(d_2.k0(R.string.image_editor_use_color, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return o_2.a;
            case 26:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                l_2.g(TextButton15, "$this$TextButton");
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // Case 26 and case 27 are identical, so either index gives the same label and
                    // call.
                    x_2.a(d_2.k0(R.string.common_close, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return o_2.a;
            case 27:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                l_2.g(TextButton16, "$this$TextButton");
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    x_2.a(d_2.k0(R.string.common_close, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return o_2.a;
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                l_2.g(TextButton17, "$this$TextButton");
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // Case 28 is the highest index with its own case; index 29 and above fall to
                    // default.
                    x_2.a(d_2.k0(R.string.image_editor_don_t_compress, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return o_2.a;
            // The default branch catches every index not listed above, including negative values.
            // It draws the same common_cancel label through x_2.a as cases 5 and 18, so a mistyped
            // index fails without any error.
            default:
                androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                l_2.g(TextButton18, "$this$TextButton");
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // The default branch passes 0 after the Composer, like the other
                    // resource-based x_2.a branches, not the 6 used by cases 0 and 1.
                    x_2.a(d_2.k0(R.string.common_cancel, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return o_2.a;
        }
    }
}
