package app.ui5;

import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;

import com.cynevex.universalfileopener.R;

import app.icons.PersonAddAltCache;
import app.util3.NavigationUtilKt;
import app.opener.StringHelper;
import app.viewer.ViewerUtils;

/**
 * Renders one of fifteen fixed labels chosen by index. Each case only adds content inside a
 * receiver scope its caller supplies, and every case returns the same unit value.
 */
public final class ButtonContent2 implements zd.f_2 {
    // Selects which button or section label is rendered.
    public final int index;

    /**
     * Any int is accepted. Values outside 0–14 reach the default branch instead of failing.
     */
    public ButtonContent2(int i) {
        this.index = i;
    }

    /**
     * The arguments are a receiver scope, a composer and an int of flags. Cases 12 and 13 cast the
     * receiver to b0.o_2 and all other cases cast it to y.k2_2, so a mismatched receiver throws
     * ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        kd.o_2 unit = kd.o_2.a;
        switch (this.index) {
            case 0:
                y.k2_2 buttonScope = (y.k2_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope, "$this$TextButton");
                // Bit 0 of the flags is passed along with whether bits 0 and 4 together differ
                // from 16. For flags 16, 16 & 17 = 16, so false is passed; for flags 17 or 0 the
                // result is 17 or 0, so true is passed. When W returns false the content is
                // skipped and Z is called instead. Every case repeats this pattern.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // Text-only labels end with 262142. Cases 1 and 4 also pass a color and a
                    // style and use 131066. Cases 6 and 11 pass only a style and use 131070.
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_retry, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                y.k2_2 buttonScope2 = (y.k2_2) obj;
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope2, "$this$TextButton");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String stringRes = ViewerUtils.getStringRes(R.string.home_clear, composer2);
                    // Cases 1 and 14 both show home_clear. Only case 1 adds a color built from
                    // 0.62f and a theme value, plus a text style.
                    long c = c2.v_2.c(0.62f, ((b1.z1_2) composer2.l(b1.b2_2.a)).o);
                    g3.s0_2 textStyle2 = ((ic_2) composer2.l(jc_2.a)).o;
                    pb_2.b(stringRes, null, c, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131066);
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                y.k2_2 buttonScope3 = (y.k2_2) obj;
                f1.l0_2 composer3 = (f1.l0_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope3, "$this$TextButton");
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                y.k2_2 buttonScope4 = (y.k2_2) obj;
                f1.l0_2 composer4 = (f1.l0_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope4, "$this$TextButton");
                if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Cases 3 and 9 render the same home_cancel label, which is separate from the
                    // common_cancel used in case 8.
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_cancel, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                y.k2_2 buttonScope5 = (y.k2_2) obj;
                f1.l0_2 composer5 = (f1.l0_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope5, "$this$TextButton");
                if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String stringRes2 = ViewerUtils.getStringRes(R.string.home_supported_formats, composer5);
                    long labelColor = c2.v_2.c(0.72f, ((b1.z1_2) composer5.l(b1.b2_2.a)).o);
                    // The style copies field n of the theme typography and sets k3.d0_2.n and 0.1
                    // converted by doubleToTextUnit. Every other property is left at its passed
                    // default.
                    g3.s0_2 labelStyle = g3.s0_2.a(((ic_2) composer5.l(jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, NavigationUtilKt.doubleToTextUnit(0.1d), null, null, null, 0, 0L, null, null, 0, 16777083);
                    pb_2.b(stringRes2, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer5, 0, 0, 131066);
                    // This is emitted after the label so that it sits between the text and the
                    // arrow. The arrow is sized 16 and uses 0.55f against the same theme value as
                    // the label's 0.72f.
                    y.x1_2.i(composer5, y.n2_2.s(v1.o_2.h, 2));
                    i2.f_2 keyboardArrowRightIcon = NavigationUtilKt.getKeyboardArrowRightIcon();
                    b1.m3_2.b(keyboardArrowRightIcon, null, y.n2_2.o(v1.o_2.h, 16), c2.v_2.c(0.55f, ((b1.z1_2) composer5.l(b1.b2_2.a)).o), composer5, 432, 0);
                } else {
                    composer5.Z();
                }
                return unit;
            case 5:
                y.k2_2 buttonScope6 = (y.k2_2) obj;
                f1.l0_2 composer6 = (f1.l0_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope6, "$this$TextButton");
                if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.capabilities_what_you_can_do, composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.Z();
                }
                return unit;
            case 6:
                y.k2_2 buttonScope7 = (y.k2_2) obj;
                f1.l0_2 composer7 = (f1.l0_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope7, "$this$TextButton");
                if (composer7.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String stringRes3 = ViewerUtils.getStringRes(R.string.uihome_see_all, composer7);
                    g3.s0_2 textStyle22 = ((ic_2) composer7.l(jc_2.a)).m;
                    pb_2.b(stringRes3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer7, 0, 0, 131070);
                    i2.f_2 keyboardArrowRightIcon2 = NavigationUtilKt.getKeyboardArrowRightIcon();
                    // Cases 6 and 11 size their icons 20 and 18 and pass 0L for the tint.
                    b1.m3_2.b(keyboardArrowRightIcon2, null, y.n2_2.o(v1.o_2.h, 20), 0L, composer7, 432, 8);
                } else {
                    composer7.Z();
                }
                return unit;
            case 7:
                y.k2_2 buttonScope8 = (y.k2_2) obj;
                f1.l0_2 composer8 = (f1.l0_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope8, "$this$TextButton");
                if (composer8.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.recent_rename, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.Z();
                }
                return unit;
            case 8:
                y.k2_2 buttonScope9 = (y.k2_2) obj;
                f1.l0_2 composer9 = (f1.l0_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope9, "$this$TextButton");
                if (composer9.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.common_cancel, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.Z();
                }
                return unit;
            case 9:
                y.k2_2 buttonScope10 = (y.k2_2) obj;
                f1.l0_2 composer10 = (f1.l0_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope10, "$this$TextButton");
                if (composer10.W(intValue10 & 1, (intValue10 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_cancel, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.Z();
                }
                return unit;
            case 10:
                y.k2_2 buttonScope11 = (y.k2_2) obj;
                f1.l0_2 composer11 = (f1.l0_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope11, "$this$TextButton");
                if (composer11.W(intValue11 & 1, (intValue11 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_close, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Z();
                }
                return unit;
            case 11:
                y.k2_2 buttonScope12 = (y.k2_2) obj;
                f1.l0_2 composer12 = (f1.l0_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope12, "$this$TextButton");
                if (composer12.W(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Here the icon precedes the text, unlike cases 4 and 6, where the arrow
                    // follows the label.
                    b1.m3_2.b(PersonAddAltCache.getIcon(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer12, 432, 8);
                    String formatStyledString = StringHelper.formatStyledString(v1.o_2.h, 6, composer12, R.string.invite_title, composer12);
                    g3.s0_2 textStyle23 = ((ic_2) composer12.l(jc_2.a)).m;
                    pb_2.b(formatStyledString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer12, 0, 0, 131070);
                } else {
                    composer12.Z();
                }
                return unit;
            case 12:
                // Cases 12 and 13 are list section headers. They delegate to
                // HomeScreenKt.SectionLabel rather than drawing text directly.
                b0.o_2 itemScope = (b0.o_2) obj;
                f1.l0_2 composer13 = (f1.l0_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                ae.l_2.g(itemScope, "$this$item");
                if (composer13.W(intValue13 & 1, (intValue13 & 17) != 16)) {
                    HomeScreenKt.SectionLabel(ViewerUtils.getStringRes(R.string.home_section_continue, composer13), composer13, 0);
                } else {
                    composer13.Z();
                }
                return unit;
            case 13:
                b0.o_2 itemScope2 = (b0.o_2) obj;
                f1.l0_2 composer14 = (f1.l0_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                ae.l_2.g(itemScope2, "$this$item");
                if (composer14.W(intValue14 & 1, (intValue14 & 17) != 16)) {
                    HomeScreenKt.SectionLabel(ViewerUtils.getStringRes(R.string.home_section_favorites, composer14), composer14, 0);
                } else {
                    composer14.Z();
                }
                return unit;
            case 14:
                y.k2_2 buttonScope13 = (y.k2_2) obj;
                f1.l0_2 composer15 = (f1.l0_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope13, "$this$TextButton");
                if (composer15.W(intValue15 & 1, (intValue15 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.home_clear, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Z();
                }
                return unit;
            // Reached by index 15 and by any unlisted value, including negative ones.
            default:
                y.k2_2 buttonScope14 = (y.k2_2) obj;
                f1.l0_2 composer16 = (f1.l0_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope14, "$this$TextButton");
                if (composer16.W(intValue16 & 1, (intValue16 & 17) != 16)) {
                    pb_2.b(ViewerUtils.getStringRes(R.string.video_remove_recent, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.Z();
                }
                return unit;
        }
    }
}
