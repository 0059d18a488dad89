/*
 * Composable menu content chosen by kind, built from localized labels, the enabled flag and
 * actions held by AppModule. Kind 0 emits two menu action items wired to appModule.loaderD and
 * appModule.loaderF. Any other kind builds a list of number-format choices and hands it, with the
 * increase and decrease decimal labels, to an icon dropdown whose content is remembered under a
 * fixed key. Both branches skip their body when composer.shouldExecute returns false.
 */
package app.viewer;

import app.document4.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class FormatContentLambda implements Function2 {
    public final int kind;
    /**
     * Passed as the enabled argument to each menu item and to the dropdown, so false still emits
     * them.
     */
    public final boolean enabled;
    public final AppModule settings;

    public FormatContentLambda(boolean z, AppModule appModule, int i) {
        this.kind = i;
        this.enabled = z;
        this.settings = appModule;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        kotlin.Unit unit = Unit.INSTANCE;
        AppModule appModule = this.settings;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                // The first argument is false only when the low two bits of the changed value
                // equal 2; for example, 2 gives (false, 0) and 3 gives (true, 1). On false,
                // skipToGroupEnd runs instead of emitting the items.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Each item pairs a localized label with an AppModule action, and the two
                    // nulls leave the third and fourth arguments empty.
                    EventSectionKt.MenuActionItem(LocalizedStrings.getString(XlsxStrings.menuInsertRow, new Object[0], composer), z, null, null, appModule.loaderD, composer, 0, 12);
                    EventSectionKt.MenuActionItem(LocalizedStrings.getString(XlsxStrings.menuFreezeRow1, new Object[0], composer), z, null, null, appModule.loaderF, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Each Pair maps a shown label to a number-format code. The 1,234 and 1,234.56
                    // entries use literal sample text instead of a localized string, and the first
                    // entry's code is the word general.
                    List<kotlin.Pair> listOfElements = ComposeUtilsKt.listOfElements(new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatGeneral, new Object[0], composer), "general"), new kotlin.Pair("1,234", "#,##0"), new kotlin.Pair("1,234.56", "#,##0.00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatPercent, new Object[0], composer), "0%"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatPercentDecimal, new Object[0], composer), "0.00%"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatCurrencyDollar, new Object[0], composer), "$#,##0.00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatCurrencyEuro, new Object[0], composer), "€#,##0.00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatCurrencyPound, new Object[0], composer), "£#,##0.00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatCurrencyYen, new Object[0], composer), "¥#,##0.00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatAccounting, new Object[0], composer), "_($* #,##0.00_);_($* (#,##0.00);_($* \"-\"??_);_(@_)"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatScientific, new Object[0], composer), "0.00E+00"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatFraction, new Object[0], composer), "# ?/?"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatDate, new Object[0], composer), "yyyy-mm-dd"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatDateTime, new Object[0], composer), "yyyy-mm-dd h:mm"), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.formatTime, new Object[0], composer), "h:mm:ss"));
                    // Both decimal-step labels are resolved here, inside composition, so
                    // ScreenContent4 receives plain strings.
                    String string = LocalizedStrings.getString(XlsxStrings.fmtIncreaseDecimal, new Object[0], composer);
                    String string2 = LocalizedStrings.getString(XlsxStrings.fmtDecreaseDecimal, new Object[0], composer);
                    // The remembered ScreenContent4 gets both labels, appModule, false, the format
                    // list and kind 5.
                    EventSectionKt.IconDropdownMenu(DocumentUtils.getNumbersIcon(), LocalizedStrings.getString(XlsxStrings2.menuNumberFormat, new Object[0], composer), z, ComposeUtils.rememberKeyedState(-1170491206, new ScreenContent4(string, appModule, false, string2, listOfElements, 5), composer), composer, 3072);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
