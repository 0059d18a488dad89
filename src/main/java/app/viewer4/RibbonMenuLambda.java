/*
 * Two composable ribbon bodies chosen by mode: mode 0 adds insert-row and insert-column buttons,
 * and any other mode adds a number-format dropdown. Each resolves its labels through the composer
 * on every executing pass and skips the whole group when the changed mask allows. The owner theme
 * supplies the button actions and is also handed to the dropdown content, while addBelow goes
 * unchanged to every button and to the dropdown.
 */
package app.viewer4;

import app.opener.ComposeLambda;
import app.result.ResultUtils;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import docx.OfficeIcons;

import java.util.List;

public final class RibbonMenuLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final boolean addBelow;
    /**
     * Its radii1 and radii2 fields are the actions given to the insert-row and insert-column
     * buttons respectively.
     */
    public final ViewerTheme owner;

    public RibbonMenuLambda(boolean addBelow, ViewerTheme owner, int mode) {
        this.mode = mode;
        this.addBelow = addBelow;
        this.owner = owner;
    }

    /**
     * The second argument is the changed mask. Low two bits equal to 2 make the first
     * shouldExecute argument false so the composer may skip: 2 or 6 give false, while 0, 1 or 3
     * give true and force the body to run.
     */
    @Override
    public final Object invoke(Object composerRaw, Object mark) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) composerRaw;
                int changed = (int) (Integer) mark;
                if (p0.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    String rowLabel = ViewerUtils.getStringRes(
                            R.string.xlsx_menu_insert_row, p0);
                    ViewerTheme theme = this.owner;
                    ActionDispatcher _insRow = theme.radii1;
                    // The row button is added before the column button, and both receive the same
                    // addBelow, the same two nulls and the same trailing 0 and 12.
                    ToolbarButtons.addButton(
                            rowLabel, addBelow, null, null, _insRow, p0, 0, 12);
                    ToolbarButtons.addButton(
                            ViewerUtils.getStringRes(
                                    R.string.xlsx_menu_insert_column, p0),
                            addBelow, null, null, theme.radii2, p0, 0, 12);
                } else {
                    // On a skipped pass no labels are read and no buttons are added again; the
                    // composer keeps this group's previous output.
                    p0.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Any mode other than 0 lands here.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                int changed = (int) (Integer) mark;
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    // Display label paired with its number format code
                    kotlin.Pair[] pairs = new kotlin.Pair[]{
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_general, composer),
                                    "general"),
                            new kotlin.Pair("1,234", "#,##0"),
                            new kotlin.Pair("1,234.56", "#,##0.00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_percent, composer),
                                    "0%"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_percent_2dp, composer),
                                    "0.00%"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_currency_usd, composer),
                                    "$#,##0.00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_currency_eur, composer),
                                    "\u20ac#,##0.00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_currency_gbp, composer),
                                    "\u00a3#,##0.00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_currency_jpy, composer),
                                    "\u00a5#,##0.00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_accounting_usd, composer),
                                    "_($* #,##0.00_);_($* (#,##0.00);_($* \"-\"??_);_(@_)"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_scientific, composer),
                                    "0.00E+00"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_fraction, composer),
                                    "# ?/?"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_date, composer),
                                    "yyyy-mm-dd"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_date_time, composer),
                                    "yyyy-mm-dd h:mm"),
                            new kotlin.Pair(
                                    ViewerUtils.getStringRes(R.string.xlsx_num_time, composer),
                                    "h:mm:ss"),
                    };
                    // Keeps the fifteen pairs in the order written. Two entries, 1,234 and
                    // 1,234.56, use literal sample text instead of a string resource. In the
                    // codes, #,##0 groups thousands, .00 fixes two decimals and % scales by 100.
                    // The accounting code has four semicolon-separated sections, for positive,
                    // negative, zero and text values.
                    List numberFormatOptions = ResultUtils.listOf(pairs);
                    // Both decimal-step labels are resolved here and passed to ComposeLambda
                    // together with the owner theme and the format list, in the order increase
                    // label, owner, decrease label, options.
                    String incLabel = ViewerUtils.getStringRes(
                            R.string.xlsx_fmt_increase_decimal, composer);
                    String decLabel = ViewerUtils.getStringRes(
                            R.string.xlsx_fmt_decrease_decimal, composer);
                    // The OfficeIcons glyph, the ribbon-number label and addBelow precede the
                    // content lambda. That lambda is rebuilt with a fixed key and a new
                    // ComposeLambda on every executing pass, so it always carries the labels
                    // resolved in this pass.
                    androidx.compose.ui.graphics.vector.ImageVector _ribbonGlyph = OfficeIcons.icon();
                    ToolbarButtons.addDropdown(_ribbonGlyph,
                            ViewerUtils.getStringRes(R.string.xlsx_ribbon_number, composer),
                            addBelow,
                            p1.l_2.d(
                                    -1170491206,
                                    new ComposeLambda(
                                            incLabel, this.owner, decLabel, numberFormatOptions),
                                    composer),
                            composer, 3072);
                } else {
                    // As in mode 0, a skipped pass resolves no labels and builds neither the
                    // format list nor the dropdown content.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
