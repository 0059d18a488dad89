/*
 * Provides Compose content blocks for password and viewer screens, packed into one two-argument
 * function whose index field picks the block. Most indices receive a Composer and a changed-flags
 * integer, check whether the group may be skipped, and otherwise draw one localized string as
 * dialog text, a caption or a labeled icon. Index 14 instead reads a split layout scope, 19 takes
 * two strings, and 27 draws the loading screen without any skip check. Every branch returns the
 * shared value kd.o_2.a, except 14 and 19, which return computed values.
 */
package app.viewer2;

import app.caption.CaptionKt;
import kotlin.jvm.functions.Function2;
import app.icons.SelectionIcons;
import app.results.ResultUtils;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.ui3.SplitScope;
import app.ui4.RibbonUi;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import docx.DocumentUtils2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.Orientation;
import y.n2_2;

/**
 * Each instance stands for one content block, fixed at construction through index, so the same
 * object can be handed to Compose and invoked on every recomposition.
 */
public final class ScreenLambdas implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other value
     * falls through to the default copy-icon branch.
     */
    public final int index;

    /**
     * The argument is ignored: this constructor always builds the loading-screen block at index
     * 27.
     */
    public ScreenLambdas(int ignored) {
        this.index = 27;
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the single-int
     * overload; its value is never read.
     */
    public ScreenLambdas(byte overload, int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In the composable branches obj is the Composer and obj2 the changed mask as a Number.
        // Branches 14 and 19 read the two arguments as other types, so passing them to the wrong
        // index fails with ClassCastException.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the mask equal 2, so a
                // mask of 6 lets the composer skip, while 0 or 1 marks the inputs as changed. When
                // shouldExecute returns false, skipToGroupEnd keeps the group's previous output.
                // Every composable branch except 27 repeats this check.
                if (!composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // AlertDialog2.show draws the text here and in cases 4, 7 to 11, 13, 22, 24
                    // and 26. Each of those calls passes the same fixed values for every argument
                    // except the string and the composer.
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_search, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                // Returned whether the block drew or was skipped, so callers cannot tell the two
                // apart from the result.
                return kd.o_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Caption is the other text component. Cases 1, 2, 5, 6, 12, 20, 21, 23 and 25
                    // use it with the same trailing arguments, 0 and 2.
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_try_saved, composer2), null, composer2, 0, 2);
                }
                return kd.o_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_saved, composer3), null, composer3, 0, 2);
                }
                return kd.o_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // The icon branches, this one, 28 and the default, pass a localized string as
                    // the icon's description with trailing values 0 and 12. Only the icon and the
                    // string resource change between them.
                    Icon2.show(DocumentUtils2.filledEditIcon(), ViewerUtils.getStringRes(R.string.common_edit, composer4), null, 0L, composer4, 0, 12);
                }
                return kd.o_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer5.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same dialog text component as case 0, with the delete-confirmation string.
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_delete_confirm, composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_delete_all, composer6), null, composer6, 0, 2);
                }
                return kd.o_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer7.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_edit, composer7), null, composer7, 0, 2);
                }
                return kd.o_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer8.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_edit_label, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (!composer9.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keywords, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (!composer10.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keyword_help, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (!composer11.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_new, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (!composer12.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keep, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (!composer13.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Uses the same caption call as case 1; only the string resource differs.
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_owner_title, composer13), null, composer13, 0, 2);
                }
                return kd.o_2.a;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (!composer14.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.common_password, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 14:
                // Only the second argument is read, and it must be a SplitScope; the first
                // argument is ignored.
                SplitScope splitScope = (SplitScope) obj2;
                // Returns a two-element list of the current split offset and a flag that is true
                // only for Orientation.Vertical. For example, a horizontal split yields the offset
                // followed by false.
                return ResultUtils.listOfTwo(splitScope.offset.current(), (Orientation) splitScope.orientation.getValue() == Orientation.Vertical);
            case 15:
                Composer composer15 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                // Cases 15 and 16 draw nothing. They only do the skip bookkeeping, so the slot
                // they fill stays empty in both paths.
                if (!composer15.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer15.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 16:
                Composer composer16 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if (!composer16.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer16.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (!composer17.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    // Unlike the other icon branches, this passes null as the description and
                    // trailing values 432 and 8 instead of 0 and 12.
                    Icon2.show(z0.c_2.b(), null, n2_2.o(v1.o_2.h, 18), 0L, composer17, 432, 8);
                }
                return kd.o_2.a;
            // The drawn content comes from the RibbonUi.iconSizeLocal composition local. The
            // Function2 currently provided there is invoked with this same composer and a mask of
            // 0, so it always runs as if its inputs changed.
            case 18:
                Composer composer18 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if (!composer18.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    ((Function2) composer18.consume(RibbonUi.iconSizeLocal)).invoke(composer18, 0);
                }
                return kd.o_2.a;
            case 19:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings go only to ae.l_2.g, and the result v1.o_2.h is the same for every
                // pair of inputs.
                ae.l_2.g(str, "<unused var>");
                ae.l_2.g(str2, "<unused var>");
                return v1.o_2.h;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (!composer19.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_couldnt_open_file, composer19), null, composer19, 0, 2);
                }
                return kd.o_2.a;
            case 21:
                Composer composer20 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if (!composer20.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_finish_cell_edit, composer20), null, composer20, 0, 2);
                }
                return kd.o_2.a;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if (!composer21.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_finish_cell_edit_detail, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if (!composer22.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_unsaved_changes, composer22), null, composer22, 0, 2);
                }
                return kd.o_2.a;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if (!composer23.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_unsaved_exit_question, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if (!composer24.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    // Draws the same caption as case 23; the two indices differ only in where they
                    // are used.
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_unsaved_changes, composer24), null, composer24, 0, 2);
                }
                return kd.o_2.a;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if (!composer25.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_unsaved_incoming_detail, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 27:
                Composer loadingComposer = (Composer) obj;
                // obj2 is never read and there is no skip check, so the loading screen is composed
                // on every invocation.
                ViewerUtils.LoadingScreen(f1.t_2.T(1), loadingComposer);
                return kd.o_2.a;
            case 28:
                Composer composer26 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if (!composer26.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    // Same icon pattern as case 3, with the sort icon and its string.
                    Icon2.show(DocumentUtils2.autoMirroredSortOutlinedIcon(), ViewerUtils.getStringRes(R.string.browse_sort, composer26), null, 0L, composer26, 0, 12);
                }
                return kd.o_2.a;
            default:
                // Reached by index 29 and by any other value outside 0 to 28, including negatives.
                Composer composer27 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if (!composer27.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    Icon2.show(SelectionIcons.copyIcon(), ViewerUtils.getStringRes(R.string.browse_copy_selected, composer27), null, 0L, composer27, 0, 12);
                }
                return kd.o_2.a;
        }
    }
}
