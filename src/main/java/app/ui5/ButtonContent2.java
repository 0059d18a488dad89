/*
 * Supplies one composable body per index, chosen by a switch in invoke, for row and item content.
 * Each body unpacks its receiver, composer and flags, then asks the composer through shouldExecute
 * whether to run. It then either passes resource strings, text styles and icons to helpers that
 * take the composer, or calls skipToGroupEnd. Indexes 0 to 14 each have their own body, any other
 * index falls to the default, and every path returns the Unit value. The bodies share no state
 * beyond the index, so one instance always produces the same body.
 */
package app.ui5;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import app.icons.PersonAddAltCache;
import app.util3.NavigationUtilKt;
import app.opener.StringHelper;
import app.viewer.ViewerUtils;

public final class ButtonContent2 implements kotlin.jvm.functions.Function3 {
    // Selects which button or section label is rendered.
    public final int index;

    /**
     * The index is fixed at construction and never changes afterwards.
     */
    public ButtonContent2(int i) {
        this.index = i;
    }

    /**
     * The arguments are a receiver scope, a composer and an int of flags. Cases 12 and 13 cast the
     * receiver to b0.o_2 and all other cases cast it to androidx.compose.foundation.layout.RowScope, so a mismatched receiver throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kd.o_2.a;
        // Two pairs share a label but differ: 1 and 14 both use home_clear, with 1 adding a color
        // and a style, and 3 and 9 both use home_cancel.
        switch (this.index) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The flags arrive boxed as a Number, so a non-numeric third argument throws
                // ClassCastException here.
                int intValue = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope, "$this$TextButton");
                // The first argument to shouldExecute is true unless the two bits in mask 17 equal
                // exactly 16. For example, flags 16 give 16 & 17 = 16, so it is false and the
                // composer may skip, while flags 17 give 17, which is not 16, so it is true. The
                // low bit is passed on as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Case 0 passes only the common_retry text and the composer, with null or zero
                    // in every other slot.
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Without this call the composer would not be moved past the group that the
                    // skipped body would have produced.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String stringRes = ViewerUtils.getStringRes(R.string.home_clear, composer2);
                    // c2.v_2.c derives the text color from factor 0.62f and field o of the value
                    // composer.consume returns for b1.b2_2.a, so the color follows whatever that
                    // local provides at this point in the tree.
                    long c = c2.v_2.c(0.62f, ((b1.z1_2) composer2.consume(b1.b2_2.a)).o);
                    // Field o of the value read from jc_2.a becomes the text style; this color and
                    // this style are all that separate case 1 from case 14.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((ic_2) composer2.consume(jc_2.a)).o;
                    pb_2.b(stringRes, null, c, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Case 2 uses common_close while case 10 uses home_close, so the two close
                    // labels come from separate resources.
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Cases 3 and 9 pass the same home_cancel text, while case 8 uses
                    // common_cancel instead.
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_cancel, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String stringRes2 = ViewerUtils.getStringRes(R.string.home_supported_formats, composer5);
                    // Factor 0.72f is applied to the same field o color that case 1 uses with
                    // 0.62f.
                    long labelColor = c2.v_2.c(0.72f, ((b1.z1_2) composer5.consume(b1.b2_2.a)).o);
                    // The style copies field n of the theme typography and sets androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() and 0.1
                    // converted by doubleToTextUnit. Every other property is left at its passed
                    // default.
                    androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((ic_2) composer5.consume(jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, NavigationUtilKt.doubleToTextUnit(0.1d), null, null, null, 0, 0L, null, null, 0, 16777083);
                    pb_2.b(stringRes2, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer5, 0, 0, 131066);
                    // Emission order sets the order inside the row, so the text comes first, then
                    // the item built from y.n2_2.s with 2, then the arrow icon.
                    y.x1_2.i(composer5, y.n2_2.s(v1.o_2.h, 2));
                    androidx.compose.ui.graphics.vector.ImageVector keyboardArrowRightIcon = NavigationUtilKt.getKeyboardArrowRightIcon();
                    // The arrow gets size argument 16 and its own color from factor 0.55f, and it
                    // passes 0 as the final argument where case 6 passes 8 and no color.
                    b1.m3_2.b(keyboardArrowRightIcon, null, y.n2_2.o(v1.o_2.h, 16), c2.v_2.c(0.55f, ((b1.z1_2) composer5.consume(b1.b2_2.a)).o), composer5, 432, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Case 5 is the only body that looks up capabilities_what_you_can_do.
                    pb_2.b(ViewerUtils.getStringRes(R.string.capabilities_what_you_can_do, composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    String stringRes3 = ViewerUtils.getStringRes(R.string.uihome_see_all, composer7);
                    // Field m of the value read from jc_2.a styles this text, the same field case
                    // 11 uses.
                    androidx.compose.ui.text.TextStyle textStyle22 = ((ic_2) composer7.consume(jc_2.a)).m;
                    pb_2.b(stringRes3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer7, 0, 0, 131070);
                    androidx.compose.ui.graphics.vector.ImageVector keyboardArrowRightIcon2 = NavigationUtilKt.getKeyboardArrowRightIcon();
                    // The arrow here gets size argument 20 and 0L for its color, unlike the
                    // computed color in case 4.
                    b1.m3_2.b(keyboardArrowRightIcon2, null, y.n2_2.o(v1.o_2.h, 20), 0L, composer7, 432, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Case 7 is the only body that looks up recent_rename.
                    pb_2.b(ViewerUtils.getStringRes(R.string.recent_rename, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_cancel, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope10, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_cancel, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope11, "$this$TextButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_close, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope12, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Here the icon is emitted before the text, the reverse of cases 4 and 6, so
                    // it comes first in the row.
                    b1.m3_2.b(PersonAddAltCache.getIcon(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer12, 432, 8);
                    // The invite title comes from StringHelper.formatStyledString rather than
                    // getStringRes, and the composer is passed twice, as the third and the fifth
                    // argument.
                    String formatStyledString = StringHelper.formatStyledString(v1.o_2.h, 6, composer12, R.string.invite_title, composer12);
                    androidx.compose.ui.text.TextStyle textStyle23 = ((ic_2) composer12.consume(jc_2.a)).m;
                    pb_2.b(formatStyledString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                b0.o_2 itemScope = (b0.o_2) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                ae.l_2.g(itemScope, "$this$item");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Cases 12 and 13 pass only a label string to HomeScreenKt.SectionLabel,
                    // leaving the label's layout and style to that function.
                    HomeScreenKt.SectionLabel(ViewerUtils.getStringRes(R.string.home_section_continue, composer13), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                b0.o_2 itemScope2 = (b0.o_2) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                ae.l_2.g(itemScope2, "$this$item");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Favorites use the same SectionLabel call as case 12, so a change to
                    // SectionLabel affects both headers.
                    HomeScreenKt.SectionLabel(ViewerUtils.getStringRes(R.string.home_section_favorites, composer14), composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope13, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // This is plain home_clear text with a null style, unlike case 1, which adds a
                    // color and a style for the same string.
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_clear, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            default:
                // Any index not matched above, including negative values, lands here and casts the
                // receiver to RowScope.
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope14, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // An out-of-range index therefore shows the video_remove_recent label instead
                    // of failing.
                    pb_2.b(ViewerUtils.getStringRes(R.string.video_remove_recent, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
        }
    }
}
