/*
 * Composes the items of a grid menu: an ascending and a descending sort item, a clear-sort item
 * when clearSortEnabled is not null, and an export item. Each item goes through
 * CellStyleUtils.showDismissibleDialog with the dismiss function given to invoke and a click
 * action kept in the composer. The sort index is first checked against the columns list. Only an
 * in-range index names a column in the labels and sets the sort items' flag to true.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.document3.AppPlatform;
import app.document3.DbSort;
import codec.FeatureGate;
import app.document3.LicenseTier;
import com.cynevex.universalfileopener.R;
import java.util.List;

public final class SortMenuContent implements kotlin.jvm.functions.Function4 {

    /**
     * May be null or outside the columns list; both cases are treated as having no sort column.
     */
    public final Integer sortColumnIndex;
    public final List columns;
    public final kotlin.jvm.functions.Function2 onSortChange;
    /**
     * Only tested for null; its value is never read.
     */
    public final DbSort clearSortEnabled;
    public final kotlin.jvm.functions.Function0 onClearSort;
    /**
     * While true, it switches the export label and sets the export item's flag to false.
     */
    public final boolean isExporting;
    public final kotlin.jvm.functions.Function0 onExportCsv;

    public SortMenuContent(Integer num, List list, kotlin.jvm.functions.Function2 sortChange, DbSort dbSort, kotlin.jvm.functions.Function0 clearSort, boolean z, kotlin.jvm.functions.Function0 exportCsv) {
        this.sortColumnIndex = num;
        this.columns = list;
        this.onSortChange = sortChange;
        this.clearSortEnabled = dbSort;
        this.onClearSort = clearSort;
        this.isExporting = z;
        this.onExportCsv = exportCsv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // invoke receives the scope, the dismiss function, the Composer and the change bits, in
        // that order.
        androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) obj;
        kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue = (Integer) obj4;
        ae.l_2.g(scope, "$this$GridActionMenuButton");
        ae.l_2.g(dismiss, "dismiss");
        // When neither bit 16 nor bit 32 is set, the dismiss bits are computed here: 32 when
        // composer.changedInstance(dismiss) is true, otherwise 16.
        if ((intValue & 48) == 0) {
            intValue |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        // 145 is 128 + 16 + 1, so the second argument is false only when bits 16 and 128 are set
        // and bit 1 is clear (for example 144). When W returns false, composer.skipToGroupEnd() runs and no
        // items are emitted.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            boolean z = false;

            Integer num = this.sortColumnIndex;
            List list = this.columns;
            if (num != null) {

                int intValue2 = num.intValue();
                // For example, with three columns index 2 is kept, while 3 or -1 leaves z false.
                if (intValue2 >= 0 && intValue2 < list.size()) {

                    z = true;
                }
            }

            // Only an index inside the column list counts as a sort column
            Integer num2 = z ? num : null;

            String formattedString;
            if (num2 != null) {
                composer.startReplaceGroup(495956696);
                // The label is formatted with that column's list entry as its single argument.
                formattedString = b4.d_2.l0(R.string.sqlite_menu_sort_column_asc, new Object[]{list.get(num2.intValue())}, composer);
                composer.endReplaceGroup();
            } else {
                formattedString = StringHelper.formatComposableString(composer, 496067304, R.string.sqlite_menu_sort_asc_hint, composer, false);
            }

            String formattedString2;
            if (num2 != null) {
                composer.startReplaceGroup(496210679);
                formattedString2 = b4.d_2.l0(R.string.sqlite_menu_sort_column_desc, new Object[]{list.get(num2.intValue())}, composer);
                composer.endReplaceGroup();
            } else {
                formattedString2 = StringHelper.formatComposableString(composer, 496322279, R.string.sqlite_menu_sort_desc_hint, composer, false);
            }

            boolean z2 = num2 != null;
            // The check uses num2, not sortColumnIndex, so an out-of-range index and null lead to
            // the same remembered action.
            boolean h = composer.changed(num2) | composer.changed(this.onSortChange);
            Object T = composer.rememberedValue();
            if (h || T == f1.m_2.a) {
                // RotationAction receives the checked index, which may be null, and code 2 for the
                // ascending item; the descending item uses code 3.
                T = new RotationAction(num2, this.onSortChange, 2);
                composer.updateRememberedValue(T);
            }
            // intValue & 112 keeps bits 16, 32 and 64, which carry the dismiss change bits set
            // above, and passes them on with each item.
            CellStyleUtils.showDismissibleDialog(formattedString, dismiss, z2, false, (kotlin.jvm.functions.Function0) T, composer, intValue & 112, 8);
            boolean z3 = num2 != null;
            boolean h2 = composer.changed(num2) | composer.changed(this.onSortChange);
            Object T2 = composer.rememberedValue();
            if (h2 || T2 == f1.m_2.a) {
                T2 = new RotationAction(num2, this.onSortChange, 3);
                composer.updateRememberedValue(T2);
            }
            CellStyleUtils.showDismissibleDialog(formattedString2, dismiss, z3, false, (kotlin.jvm.functions.Function0) T2, composer, intValue & 112, 8);
            // A null clearSortEnabled still opens and closes a group with its own key, so the
            // slots used by the export item keep their place.
            if (this.clearSortEnabled != null) {
                composer.startReplaceGroup(496823394);
                String stringRes = b4.d_2.k0(R.string.sqlite_menu_clear_sort, composer);
                kotlin.jvm.functions.Function0 clearSort = this.onClearSort;
                boolean h3 = composer.changed(clearSort);
                Object T3 = composer.rememberedValue();
                if (h3 || T3 == f1.m_2.a) {
                    // ActionWrapper2 wraps onClearSort with code 24; the export item uses code 25
                    // with onExportCsv.
                    T3 = new ActionWrapper2(24, clearSort);
                    composer.updateRememberedValue(T3);
                }
                CellStyleUtils.showDismissibleDialog(stringRes, dismiss, false, false, (kotlin.jvm.functions.Function0) T3, composer, intValue & 112, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496946402);
                composer.endReplaceGroup();
            }

            // Both the numeric argument and the string resource switch on isExporting, so each
            // label comes from its own call.
            String formatComposableString = StringHelper.formatComposableString(composer, this.isExporting ? 497015780 : 497115011, this.isExporting ? R.string.sqlite_menu_exporting : R.string.viewer_grid_export_csv, composer, false);
            // The flag is false while an export is running.
            boolean z4 = !this.isExporting;
            // Marks the export item when CSV export needs the Pro tier
            boolean z5 = FeatureGate.requiredTier("sqlite.exportcsv", AppPlatform.AndroidApp) == LicenseTier.Pro;
            kotlin.jvm.functions.Function0 exportCsv = this.onExportCsv;
            boolean h4 = composer.changed(exportCsv);
            Object T4 = composer.rememberedValue();
            if (h4 || T4 == f1.m_2.a) {
                T4 = new ActionWrapper2(25, exportCsv);
                composer.updateRememberedValue(T4);
            }
            // The export action is remembered on onExportCsv alone. isExporting changes only the
            // label and flags, not the action.
            CellStyleUtils.showDismissibleDialog(formatComposableString, dismiss, z4, z5, (kotlin.jvm.functions.Function0) T4, composer, intValue & 112, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
