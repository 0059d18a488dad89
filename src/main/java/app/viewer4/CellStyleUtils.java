/*
 * Formatting helpers and Compose building blocks for a spreadsheet viewer's cell-style controls.
 * Shared colour constants and font sizes are kept here. Two composables draw a labelled popup and
 * a menu item; each keeps its click actions in remembered slots so they are reused across
 * recompositions. formatDisplayedValue turns a cell's displayed text back into a number and
 * reformats it with a number-format code. Other helpers map a style's horizontal alignment to an
 * integer code, parse six-digit hex colours, and build localized named palettes of (label, hex)
 * pairs.
 */
package app.viewer4;

import menus.ButtonContent;
import app.ui4.DropdownMenuContent;
import app.ui4.RibbonTextContent;
import xlsx.CellFormatter;
import xlsx.XlsxCellStyle;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.Locale;

public abstract class CellStyleUtils {
    /**
     * Packed colour values shared by the style UI; code outside this class reads them directly or
     * through the getters below.
     */
    public static final long COLOR_WHITE = c2.e0_2.d(4294967295L);
    public static final long COLOR_PALE_ROSE = c2.e0_2.d(4293717746L);
    public static final long COLOR_SILVER = c2.e0_2.d(4292073180L);
    public static final long COLOR_DARK_TEAL = c2.e0_2.d(4279900698L);
    public static final long COLOR_SLATE = c2.e0_2.d(4285231744L);
    public static final long COLOR_INK = c2.e0_2.c(858749951);
    public static final long COLOR_DARK_GRAY = c2.e0_2.c(1442829647);
    public static final long COLOR_TRANSLUCENT_BLACK = c2.e0_2.d(2298458880L);
    /**
     * Fixed choices for a font-size picker, in ascending order.
     */
    public static final List FONT_SIZES = w7.u_2.d0(new Double[]{8.0, 9.0, 10.0, 11.0, 12.0, 14.0, 16.0, 18.0, 24.0, 28.0, 36.0});
    /**
     * The same four symbols that formatDisplayedValue strips before parsing, though that method
     * lists them as separate literals.
     */
    public static final String CURRENCY_SYMBOLS = "$€£¥";

    public static final void showLabelPopup(String label, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(label, "label");
        composer.startRestartGroup(2015893078);
        // The low bits record whether label changed since the last composition (4) or not (2); the
        // body below is skipped only when nothing tracked changed and the composer allows
        // skipping.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Remembered flag telling whether the popup menu is open
            if (remembered == empty) {
                remembered = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) remembered;
            // A layout node is opened here and holds both the trigger and the menu, so the menu is
            // placed against the trigger's top-start corner.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A new node is created only on first insertion; on later passes the existing node is
            // reused, and its measure policy, locals, key hash and modifier are then written onto
            // it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            // Both this action and the one below capture expandedState and are created only when
            // their slot is empty, so the trigger and the menu receive the same instances on every
            // recomposition.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new StateResetter(11, expandedState);
                composer.updateRememberedValue(openAction);
            }
            kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openAction;
            LabelContent labelContent = new LabelContent(label, 7);
            ce.b_2.j(onOpen, null, false, null, null, null, p1.l_2.d(-1096527271, labelContent, composer), composer, 805306374, 510);
            // Read on each pass, so a change to the remembered flag recomposes this group and
            // opens or closes the menu.
            boolean expanded = (Boolean) expandedState.getValue();
            Object closeAction = composer.rememberedValue();
            if (closeAction == empty) {
                closeAction = new StateResetter(12, expandedState);
                composer.updateRememberedValue(closeAction);
            }
            b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, p1.l_2.d(-1997902655, new DropdownMenuContent(content, expandedState, 3), composer), composer, 48, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When invalidated, the whole composable runs again with the same label, content and
            // change flags.
            scope.updateScope(new RibbonTextContent(label, content, changed, 1));
        }
    }

    public static final void showDismissibleDialog(String label, kotlin.jvm.functions.Function0 dismiss, boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(label, "label");
        ae.l_2.g(dismiss, "dismiss");
        ae.l_2.g(onClick, "onClick");
        composer.startRestartGroup(-500329094);
        // Each parameter gets a pair of change bits: label 4/2, dismiss 32/16, enabled 256/128,
        // checked 2048/1024, onClick 16384/8192; a bit already set in changed means the caller has
        // supplied that state.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        // When bit 4 of defaults is set, enabled was not passed, so its bits are marked as static
        // (384) and it is later forced to true; bit 8 does the same for checked, which becomes
        // false.
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int none = 0;
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (checkedDefault != 0) {
                checked = false;
            }
            // The item's text content captures label and checked, so a change to checked alters
            // the drawn content, not the click action.
            androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(887117130, new ButtonContent(label, checked, 4), composer);
            // The click action is rebuilt whenever dismiss or onClick changed
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : none);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == f1.m_2.a) {
                remembered = new SequencedAction(dismiss, onClick, 3);
                composer.updateRememberedValue(remembered);
            }
            // Shifting dirty left by 9 moves enabled's change bits (128 to 384) into the mask
            // 458752, the slot of the sixth argument, which is enabled; for example a defaulted
            // enabled gives 384 << 9 = 196608, which lies inside the mask.
            b1.r_2.b(text, (kotlin.jvm.functions.Function0) remembered, null, null, null, enabled, null, null, composer, ((dirty << 9) & 458752) | 6, 476);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On invalidation the item is rebuilt with the original arguments and default mask, so
            // defaulted parameters resolve again to true and false.
            scope.updateScope(new b1.d1_2(label, dismiss, enabled, checked, onClick, changed, defaults));
        }
    }

    public static final String formatDisplayedValue(String displayed, String code, Locale locale) {
        ae.l_2.g(displayed, "displayed");
        ae.l_2.g(code, "code");
        ae.l_2.g(locale, "locale");
        // Trimming happens only for parsing; every fallback path returns displayed untouched, with
        // its spaces kept.
        String trimmed = ie.m_2.l2(displayed).toString();
        int length = trimmed.length();
        Double value = null;
        if (length != 0) {
            // A trailing "%" divides by 100, surrounding parentheses mark a negative number;
            // currency symbols, grouping commas and spaces are dropped before parsing
            boolean percent = ie.t_2.G0(trimmed, "%", false);
            // Negative needs both a leading "(" and a trailing ")"; for example "(1,234.50)" gives
            // negative = 1, the parentheses and comma are stripped to "1234.50", and the result is
            // -1234.5.
            int negative = ie.t_2.R0(trimmed, "(", false) && ie.t_2.G0(trimmed, ")", false) ? 1 : 0;
            Double parsed = ie.s_2.z0(ie.m_2.l2(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(
                    ie.m_2.F1(ie.m_2.D1("(", ie.m_2.F1(trimmed, "%")), ")"),
                    ",", "", false), "$", "", false), "€", "", false), "£", "", false), "¥", "", false),
                    " ", "", false)).toString());
            if (parsed != null) {
                double number = parsed;
                if (negative != 0) {
                    number = -number;
                }
                // For "12.5%" the suffix is removed before parsing, giving 12.5, which is stored
                // as 0.125 so the format code sees the fraction.
                value = percent ? number / 100.0 : number;
            }
        }
        // If the text was empty, did not parse, or the formatter returned null, the original
        // displayed string is returned.
        if (value != null) {
            String formatted = CellFormatter.formatNumber(value, code, false, locale, 4);
            if (formatted != null) {
                return formatted;
            }
        }
        return displayed;
    }

    /**
     * Returns an integer alignment code; a null style or a null alignment falls through to the
     * type-based default.
     */
    public static final int textAlignFor(XlsxCellStyle xlsxCellStyle, boolean isNumber) {
        String str;
        if (xlsxCellStyle != null) {
            str = xlsxCellStyle.horizontalAlignment;
        } else {
            str = null;
        }
        // Matching is exact and case-sensitive, so a value such as "Center" or any unknown name
        // also takes the default; center and centercontinuous share 3, while justify, fill and
        // distributed all share 4.
        if (str != null) {
            switch (str) {
                case "center":
                    return 3;
                case "justify":
                    return 4;
                case "fill":
                    return 4;
                case "left":
                    return 5;
                case "right":
                    return 6;
                case "centercontinuous":
                    return 3;
                case "distributed":
                    return 4;
                default:
                    break;
            }
        }
        // Numbers default to 6, the same code as "right", and text defaults to 5, the same code as
        // "left".
        return isNumber ? 6 : 5;
    }

    public static final c2.v_2 parseHexColor(String str) {
        if (str != null) {
            // Only a leading "#" is removed, and exactly six characters must remain, so "#FFF" and
            // eight-digit strings with alpha give null.
            String hex = ie.m_2.D1("#", str);
            if (hex.length() != 6) {
                return null;
            }
            Long rgb = ie.t_2.V0(16, hex);
            // When the base-16 parse of the six characters yields null, the method returns null as
            // it does for a null input.
            if (rgb != null) {
                // Parsed RGB gets a fully opaque alpha channel
                return new c2.v_2(c2.e0_2.c((int) (rgb | 4278190080L)));
            }
        }
        return null;
    }

    // Named colours as (label, hex RGB) pairs
    public static final List buildExtendedColors(androidx.compose.runtime.Composer composer) {
        // Each call reads twenty labels from string resources through the composer, so the list
        // follows the current locale; the order set below is the order shown.
        kotlin.Pair[] colors = new kotlin.Pair[20];
        String blackName = b4.d_2.k0(R.string.color_black, composer);
        kotlin.Pair black = new kotlin.Pair(blackName, "000000");
        String darkGrayName = b4.d_2.k0(R.string.color_dark_gray, composer);
        kotlin.Pair darkGray = new kotlin.Pair(darkGrayName, "595959");
        String grayName = b4.d_2.k0(R.string.color_gray, composer);
        kotlin.Pair gray = new kotlin.Pair(grayName, "808080");
        String lightGrayName = b4.d_2.k0(R.string.color_light_gray, composer);
        kotlin.Pair lightGray = new kotlin.Pair(lightGrayName, "BFBFBF");
        String whiteName = b4.d_2.k0(R.string.color_white, composer);
        kotlin.Pair white = new kotlin.Pair(whiteName, "FFFFFF");
        String darkRedName = b4.d_2.k0(R.string.color_dark_red, composer);
        kotlin.Pair darkRed = new kotlin.Pair(darkRedName, "990000");
        String redName = b4.d_2.k0(R.string.color_red, composer);
        kotlin.Pair red = new kotlin.Pair(redName, "C00000");
        String orangeName = b4.d_2.k0(R.string.color_orange, composer);
        kotlin.Pair orange = new kotlin.Pair(orangeName, "ED7D31");
        String goldName = b4.d_2.k0(R.string.color_gold, composer);
        kotlin.Pair gold = new kotlin.Pair(goldName, "FFC000");
        String yellowName = b4.d_2.k0(R.string.color_yellow, composer);
        kotlin.Pair yellow = new kotlin.Pair(yellowName, "FFFF00");
        String lightGreenName = b4.d_2.k0(R.string.color_light_green, composer);
        kotlin.Pair lightGreen = new kotlin.Pair(lightGreenName, "92D050");
        String greenName = b4.d_2.k0(R.string.color_green, composer);
        kotlin.Pair green = new kotlin.Pair(greenName, "00B050");
        String lightBlueName = b4.d_2.k0(R.string.color_light_blue, composer);
        kotlin.Pair lightBlue = new kotlin.Pair(lightBlueName, "00B0F0");
        String blueName = b4.d_2.k0(R.string.color_blue, composer);
        kotlin.Pair blue = new kotlin.Pair(blueName, "0070C0");
        String darkBlueName = b4.d_2.k0(R.string.color_dark_blue, composer);
        kotlin.Pair darkBlue = new kotlin.Pair(darkBlueName, "002060");
        String purpleName = b4.d_2.k0(R.string.color_purple, composer);
        kotlin.Pair purple = new kotlin.Pair(purpleName, "7030A0");
        String magentaName = b4.d_2.k0(R.string.color_magenta, composer);
        kotlin.Pair magenta = new kotlin.Pair(magentaName, "C0399F");
        String tealName = b4.d_2.k0(R.string.color_teal, composer);
        kotlin.Pair teal = new kotlin.Pair(tealName, "1F8A70");
        String brownName = b4.d_2.k0(R.string.color_brown, composer);
        kotlin.Pair brown = new kotlin.Pair(brownName, "843C0C");
        String navyGrayName = b4.d_2.k0(R.string.color_navy_gray, composer);
        kotlin.Pair navyGray = new kotlin.Pair(navyGrayName, "44546A");
        colors[0] = black;
        colors[1] = darkGray;
        colors[2] = gray;
        colors[3] = lightGray;
        colors[4] = white;
        colors[5] = darkRed;
        colors[6] = red;
        colors[7] = orange;
        colors[8] = gold;
        colors[9] = yellow;
        colors[10] = lightGreen;
        colors[11] = green;
        colors[12] = lightBlue;
        colors[13] = blue;
        colors[14] = darkBlue;
        colors[15] = purple;
        colors[16] = magenta;
        colors[17] = teal;
        colors[18] = brown;
        colors[19] = navyGray;
        // Returns the twenty pairs in a list; the palette runs from greys through warm colours to
        // blues and darker tones.
        return w7.u_2.d0(colors);
    }

    /**
     * The getters return the same constants as the public fields above.
     */
    public static final long getDarkGray() {
        return COLOR_DARK_GRAY;
    }

    public static final long getInk() {
        return COLOR_INK;
    }

    public static final long getSilver() {
        return COLOR_SILVER;
    }

    public static final long getTranslucentBlack() {
        return COLOR_TRANSLUCENT_BLACK;
    }

    // Named colours as (label, hex RGB) pairs
    public static final List buildStandardColors(androidx.compose.runtime.Composer composer) {
        // Fifteen lighter tints; several labels match the twenty-colour palette but map to
        // different hex values, for example gray is BFBFBF here and 808080 there.
        kotlin.Pair[] colors = new kotlin.Pair[15];
        String whiteName = b4.d_2.k0(R.string.color_white, composer);
        kotlin.Pair white = new kotlin.Pair(whiteName, "FFFFFF");
        String lightGrayName = b4.d_2.k0(R.string.color_light_gray, composer);
        kotlin.Pair lightGray = new kotlin.Pair(lightGrayName, "D9D9D9");
        String grayName = b4.d_2.k0(R.string.color_gray, composer);
        kotlin.Pair gray = new kotlin.Pair(grayName, "BFBFBF");
        String yellowName = b4.d_2.k0(R.string.color_yellow, composer);
        kotlin.Pair yellow = new kotlin.Pair(yellowName, "FFFF00");
        String goldName = b4.d_2.k0(R.string.color_gold, composer);
        kotlin.Pair gold = new kotlin.Pair(goldName, "FFC000");
        String lightGreenName = b4.d_2.k0(R.string.color_light_green, composer);
        kotlin.Pair lightGreen = new kotlin.Pair(lightGreenName, "C6EFCE");
        String greenName = b4.d_2.k0(R.string.color_green, composer);
        kotlin.Pair green = new kotlin.Pair(greenName, "A9D08E");
        String lightBlueName = b4.d_2.k0(R.string.color_light_blue, composer);
        kotlin.Pair lightBlue = new kotlin.Pair(lightBlueName, "DDEBF7");
        String blueName = b4.d_2.k0(R.string.color_blue, composer);
        kotlin.Pair blue = new kotlin.Pair(blueName, "BDD7EE");
        String lightRedName = b4.d_2.k0(R.string.color_light_red, composer);
        kotlin.Pair lightRed = new kotlin.Pair(lightRedName, "FFC7CE");
        String peachName = b4.d_2.k0(R.string.color_peach, composer);
        kotlin.Pair peach = new kotlin.Pair(peachName, "FCE4D6");
        String mintName = b4.d_2.k0(R.string.color_mint, composer);
        kotlin.Pair mint = new kotlin.Pair(mintName, "E2EFDA");
        String lavenderName = b4.d_2.k0(R.string.color_lavender, composer);
        kotlin.Pair lavender = new kotlin.Pair(lavenderName, "D9E1F2");
        String creamName = b4.d_2.k0(R.string.color_cream, composer);
        kotlin.Pair cream = new kotlin.Pair(creamName, "FFF2CC");
        String apricotName = b4.d_2.k0(R.string.color_apricot, composer);
        kotlin.Pair apricot = new kotlin.Pair(apricotName, "F8CBAD");
        colors[0] = white;
        colors[1] = lightGray;
        colors[2] = gray;
        colors[3] = yellow;
        colors[4] = gold;
        colors[5] = lightGreen;
        colors[6] = green;
        colors[7] = lightBlue;
        colors[8] = blue;
        colors[9] = lightRed;
        colors[10] = peach;
        colors[11] = mint;
        colors[12] = lavender;
        colors[13] = cream;
        colors[14] = apricot;
        // Index 0 is white, and the array order above is the display order.
        return w7.u_2.d0(colors);
    }
}
