/*
 * Builds the inner content for one of thirty variants, picked by an integer fixed at construction
 * and dispatched in invoke. In 28 branches the receiver is cast to y.n2_2; variant 16 takes a
 * String and variant 25 a b1.g7_2. Most branches, when the composer's shouldExecute check passes,
 * render one label, taken either from an Android string resource through ne.b_2.d0 or from a
 * LocalizedStrings key, via zc.x_2.b or b1.ub_2.b. When the check fails they call skipToGroupEnd.
 * Every branch returns ud.o_2.a.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.SubtitleMessageKeys;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings;

/**
 * One instance serves one variant, and the same class is reused for every label, so adding a label
 * means adding a case to the switch in invoke.
 */
public final class ToolbarButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own cases, and every
     * other value, negative ones included, shows the Reset label.
     */
    public final int variant;

    /**
     * Nothing checks the range here, so an out-of-range variant is only noticed at invoke time,
     * where it renders the default branch.
     */
    public ToolbarButtonContent(int variant) {
        this.variant = variant;
    }

    /**
     * Takes the receiver, the composer and the boxed changed flags, in that order. Each branch
     * casts them itself, so a receiver of the wrong type for the chosen variant throws
     * ClassCastException, and a null or non-Integer rawChanged fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object rawComposer, Object rawChanged) {
        int i = this.variant;
        // Every branch repeats the same gate: shouldExecute gets (changed & 17) != 16 and changed
        // & 1. For changed = 16 the first argument is false, because 16 & 17 = 16. For 0 or 17 it
        // is true, since 0 & 17 = 0 and 17 & 17 = 17 both differ from 16.
        switch (i) {
            // Variant 0 shows the common_retry resource. This and the other resource-based
            // branches take their text from R.string ids rather than from LocalizedStrings keys.
            case 0: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                // The receiver and its name string go to le.k_2.g before any composer call, in the
                // same order in every label branch.
                le.k_2.g(TextButton, "$this$TextButton");
                // When the gate passes, the label is rendered with the composer. The other
                // arguments are fixed nulls, zeros and false, ending with 131070, and they are
                // identical across all zc.x_2.b branches, so only the string differs between them.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When the gate fails, skipToGroupEnd makes the composer skip this group's
                    // remaining content instead of running the label call.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 1 uses the common_close resource with zc.x_2.b. Variants 15 and 22 also show
            // a close label, but through b1.ub_2.b, so changing one close branch does not change
            // the others.
            case 1: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 2 shows sqlite_previous_cols, and variant 3 shows the matching
            // sqlite_next_cols. The two branches are independent copies.
            case 2: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.sqlite_previous_cols, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 3's body is identical to variant 2's apart from the resource id, so edits to
            // the pair must be made in both places.
            case 3: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.sqlite_next_cols, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 4 shows common_undo, and variant 5 shows common_redo. Each runs its
            // ne.b_2.d0 lookup every time the gate passes.
            case 4: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_undo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 5 renders common_redo with the same fixed arguments as variant 4.
            case 5: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_redo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 6 shows common_copy. Like the other resource branches, changing its text
            // means editing resources, not LocalizedStrings keys.
            case 6: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 7 shows common_deselect. Its gate and skip match the other label branches,
            // so only the resource id sets it apart.
            case 7: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_deselect, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 8 shows common_clear. Variant 12 renders exactly the same resource with the
            // same arguments, so the two variants give the same output.
            case 8: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_clear, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 9 shows sqlite_insert_row, and variant 10 shows sqlite_delete_row; both use
            // the zc.x_2.b call shape.
            case 9: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.sqlite_insert_row, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 10's body differs from variant 9's only in the resource id.
            case 10: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.sqlite_delete_row, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 11 shows sqlite_show_from_start, the last of the sqlite-prefixed resources
            // handled here.
            case 11: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.sqlite_show_from_start, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 12 duplicates variant 8 (common_clear), so callers get the same result with
            // either number.
            case 12: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_clear, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 13 is the first branch that reads its text through
            // LocalizedStrings.getString, here with the SubtitleMessageKeys.subtitleShiftAll key.
            // An empty Object array is passed, so no format values are supplied.
            case 13: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(SubtitleMessageKeys.subtitleShiftAll, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 14 shows the StringKeys.commonCancel text, the same key as variant 18.
            // Variant 24 shows a cancel label too, but from the common_cancel resource.
            case 14: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 15 shows StringKeys.commonClose through b1.ub_2.b. That call's fourth
            // argument is null and its fifth 0L, where zc.x_2.b has 0L then null, and it ends with
            // 262142 instead of 131070. Swapping renderers therefore means changing both the
            // argument order and the constant.
            case 15: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.ub_2.b(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 16 casts the receiver to String and passes it to le.k_2.g under the name it,
            // but shows no label. When the gate passes, the branch does no composer work; when it
            // fails, it only calls skipToGroupEnd.
            case 16: {
                String it = (String) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(it, "it");
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 17 shows the StringKeys.commonGo text with an empty argument array.
            case 17: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 18 repeats variant 14's commonCancel label with identical arguments.
            case 18: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 19 takes its text from ActionKeys rather than StringKeys, via the
            // TEXT_DIALOG_GO_TO_LINE key.
            case 19: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(ActionKeys.TEXT_DIALOG_GO_TO_LINE, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 20 shows the ViewerStrings.INFO_LABEL_TEXT_ENCODING text.
            case 20: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(ViewerStrings.INFO_LABEL_TEXT_ENCODING, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 21 shows ViewerMiscStrings.uiViewAsRawBytes. Together with 13, 19 and 20, it
            // is one of four LocalizedStrings branches whose key class is not StringKeys.
            case 21: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(ViewerMiscStrings.uiViewAsRawBytes, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 22 renders the common_close resource with b1.ub_2.b. Variant 1 shows the
            // same resource through zc.x_2.b, so the two differ only in the renderer used.
            case 22: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.ub_2.b(ne.b_2.d0(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 23 shows the viewer_save_a_copy resource through zc.x_2.b.
            case 23: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.viewer_save_a_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 24 shows the common_cancel resource, the resource-based counterpart of the
            // commonCancel key used in variants 14 and 18.
            case 24: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 25, like 16, shows no label. Its receiver is cast to b1.g7_2, and when the
            // gate passes it calls y.a2_2.i with the composer first, then a value built from
            // v1.o_2.g by y.q2_2.e with 1.0f and then y.q2_2.g with 4.
            case 25: {
                b1.g7_2 it = (b1.g7_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(it, "it");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    y.a2_2.i(composer, y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0f), 4));
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 26 shows video_edit_step_back, and variant 27 shows video_edit_step_forward.
            // Both use b1.ub_2.b and its 262142 constant, as do variants 15 and 22.
            case 26: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.ub_2.b(ne.b_2.d0(R.string.video_edit_step_back, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 27 mirrors variant 26 apart from the resource id.
            case 27: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.ub_2.b(ne.b_2.d0(R.string.video_edit_step_forward, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Variant 28 shows StringKeys.commonDone, the last numbered case.
            case 28: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Reached for any variant not matched above. It shows StringKeys.commonReset through
            // zc.x_2.b, with the same gate and skip as the numbered label branches.
            default: {
                y.n2_2 TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                le.k_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonReset, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
