package app.viewer2;

import app.caption.CaptionKt;
import app.functions.TwoArgFunction;
import app.icons.SelectionIcons;
import app.results.ResultUtils;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.ui3.SplitScope;
import app.ui4.RibbonUi;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import docx.DocumentUtils2;
import app.compose.runtime.l0_2;
import u.t1_2;
import y.n2_2;

/**
 * One instance per UI fragment. The index fixed at construction picks the branch that invoke runs,
 * and it never changes afterwards.
 */
public final class ScreenLambdas implements TwoArgFunction {
    public final int index;

    /**
     * The argument is not read. This constructor always selects index 27, the loading screen.
     */
    public ScreenLambdas(int ignored) {
        this.index = 27;
    }

    /**
     * The byte parameter only keeps this signature apart from the single-int one.
     */
    public ScreenLambdas(byte overload, int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Except for 14, 19 and 27, each branch casts obj to the composer and obj2 to a Number, so
        // a wrong argument type throws ClassCastException.
        switch (this.index) {
            case 0:
                l0_2 composer = (l0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Only bits 0 and 1 of the number are used. For 2 the first argument is 0 and the
                // second is false, for 3 they are 1 and true, and for 0 they are 0 and true. When
                // W returns false, Z is called and nothing is drawn.
                if (!composer.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer.Z();
                } else {
                    // The AlertDialog2.show branches differ only in the string resource and the
                    // composer; every other argument is the same constant.
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_search, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 1:
                l0_2 composer2 = (l0_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer2.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer2.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_try_saved, composer2), null, composer2, 0, 2);
                }
                return kd.o_2.a;
            case 2:
                l0_2 composer3 = (l0_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer3.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer3.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_saved, composer3), null, composer3, 0, 2);
                }
                return kd.o_2.a;
            case 3:
                l0_2 composer4 = (l0_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer4.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer4.Z();
                } else {
                    Icon2.show(DocumentUtils2.filledEditIcon(), ViewerUtils.getStringRes(R.string.common_edit, composer4), null, 0L, composer4, 0, 12);
                }
                return kd.o_2.a;
            case 4:
                l0_2 composer5 = (l0_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer5.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer5.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_delete_confirm, composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 5:
                l0_2 composer6 = (l0_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer6.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer6.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_delete_all, composer6), null, composer6, 0, 2);
                }
                return kd.o_2.a;
            case 6:
                l0_2 composer7 = (l0_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer7.W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer7.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_edit, composer7), null, composer7, 0, 2);
                }
                return kd.o_2.a;
            case 7:
                l0_2 composer8 = (l0_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer8.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer8.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_edit_label, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 8:
                l0_2 composer9 = (l0_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (!composer9.W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer9.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keywords, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 9:
                l0_2 composer10 = (l0_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (!composer10.W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer10.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keyword_help, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 10:
                l0_2 composer11 = (l0_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (!composer11.W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer11.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_new, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 11:
                l0_2 composer12 = (l0_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (!composer12.W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer12.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.password_keep, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 12:
                l0_2 composer13 = (l0_2) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (!composer13.W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer13.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.password_owner_title, composer13), null, composer13, 0, 2);
                }
                return kd.o_2.a;
            case 13:
                l0_2 composer14 = (l0_2) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (!composer14.W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer14.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.common_password, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 14:
                // obj is not read here, and obj2 must be a SplitScope. The result pairs the
                // current offset with true only when the orientation equals Vertical.
                SplitScope splitScope = (SplitScope) obj2;
                return ResultUtils.listOfTwo(splitScope.offset.current(), (t1_2) splitScope.orientation.getValue() == t1_2.Vertical);
            case 15:
                l0_2 composer15 = (l0_2) obj;
                int intValue16 = ((Number) obj2).intValue();
                // This branch and the next draw nothing whichever way W answers; only the Z call
                // on the false path happens.
                if (!composer15.W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer15.Z();
                }
                return kd.o_2.a;
            case 16:
                l0_2 composer16 = (l0_2) obj;
                int intValue17 = ((Number) obj2).intValue();
                if (!composer16.W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer16.Z();
                }
                return kd.o_2.a;
            case 17:
                l0_2 composer17 = (l0_2) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (!composer17.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer17.Z();
                } else {
                    Icon2.show(z0.c_2.b(), null, n2_2.o(v1.o_2.h, 18), 0L, composer17, 432, 8);
                }
                return kd.o_2.a;
            case 18:
                l0_2 composer18 = (l0_2) obj;
                int intValue19 = ((Number) obj2).intValue();
                // The icon content is whatever RibbonUi.iconSizeLocal holds in this composer,
                // called with the same composer and 0.
                if (!composer18.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer18.Z();
                } else {
                    ((TwoArgFunction) composer18.l(RibbonUi.iconSizeLocal)).invoke(composer18, 0);
                }
                return kd.o_2.a;
            case 19:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings are passed to the same check and then ignored, so the result is the
                // same value for any pair.
                ae.l_2.g(str, "<unused var>");
                ae.l_2.g(str2, "<unused var>");
                return v1.o_2.h;
            case 20:
                l0_2 composer19 = (l0_2) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (!composer19.W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer19.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_couldnt_open_file, composer19), null, composer19, 0, 2);
                }
                return kd.o_2.a;
            case 21:
                l0_2 composer20 = (l0_2) obj;
                int intValue21 = ((Number) obj2).intValue();
                if (!composer20.W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer20.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_finish_cell_edit, composer20), null, composer20, 0, 2);
                }
                return kd.o_2.a;
            case 22:
                l0_2 composer21 = (l0_2) obj;
                int intValue22 = ((Number) obj2).intValue();
                if (!composer21.W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer21.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_finish_cell_edit_detail, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 23:
                l0_2 composer22 = (l0_2) obj;
                int intValue23 = ((Number) obj2).intValue();
                if (!composer22.W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer22.Z();
                } else {
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_unsaved_changes, composer22), null, composer22, 0, 2);
                }
                return kd.o_2.a;
            case 24:
                l0_2 composer23 = (l0_2) obj;
                int intValue24 = ((Number) obj2).intValue();
                if (!composer23.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer23.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_unsaved_exit_question, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 25:
                l0_2 composer24 = (l0_2) obj;
                int intValue25 = ((Number) obj2).intValue();
                if (!composer24.W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composer24.Z();
                } else {
                    // Identical to index 23; both show the unsaved-changes caption.
                    CaptionKt.Caption(ViewerUtils.getStringRes(R.string.viewer_unsaved_changes, composer24), null, composer24, 0, 2);
                }
                return kd.o_2.a;
            case 26:
                l0_2 composer25 = (l0_2) obj;
                int intValue26 = ((Number) obj2).intValue();
                if (!composer25.W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composer25.Z();
                } else {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.viewer_unsaved_incoming_detail, composer25), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                }
                return kd.o_2.a;
            case 27:
                l0_2 loadingComposer = (l0_2) obj;
                // Unlike the other composer branches, there is no W check and obj2 is never read,
                // so the loading screen is requested on every call.
                ViewerUtils.LoadingScreen(f1.t_2.T(1), loadingComposer);
                return kd.o_2.a;
            case 28:
                l0_2 composer26 = (l0_2) obj;
                int intValue27 = ((Number) obj2).intValue();
                if (!composer26.W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composer26.Z();
                } else {
                    Icon2.show(DocumentUtils2.autoMirroredSortOutlinedIcon(), ViewerUtils.getStringRes(R.string.browse_sort, composer26), null, 0L, composer26, 0, 12);
                }
                return kd.o_2.a;
            default:
                // Reached for index 29 and for any other value outside 0 to 28.
                l0_2 composer27 = (l0_2) obj;
                int intValue28 = ((Number) obj2).intValue();
                if (!composer27.W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer27.Z();
                } else {
                    Icon2.show(SelectionIcons.copyIcon(), ViewerUtils.getStringRes(R.string.browse_copy_selected, composer27), null, 0L, composer27, 0, 12);
                }
                return kd.o_2.a;
        }
    }
}
