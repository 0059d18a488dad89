/*
 * Fills a spreadsheet ribbon action menu with entries, choosing the set by menuType: 0 link, 1
 * note, 2 dropdown list, 3 filter, and any other value freeze options. Each invoke merges the
 * changed flags, records whether dismiss changed, and then either emits the entries through
 * CellStyleUtils.showDismissibleDialog or skips the group. Every entry gets a label from a string
 * resource, the shared dismiss callback, and an action object read from the ViewerTheme held in
 * menuState.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

/**
 * Holds no mutable state, so the same instance can be invoked on every recomposition; it reads the
 * actions from menuState each time.
 */
public final class SpreadsheetMenuBuilder implements kotlin.jvm.functions.Function4 {
    public final int menuType;
    public final ViewerTheme menuState;

    /**
     * menuType only selects a branch and has no range check, so any value outside 0 to 3 gives the
     * freeze menu.
     */
    public SpreadsheetMenuBuilder(ViewerTheme viewerTheme, int menuType) {
        this.menuType = menuType;
        this.menuState = viewerTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is only cast and handed to pb.g8_2.b with dismiss and the flags; no
        // branch uses it after that.
        androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
        kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        Integer changedFlags = (Integer) obj4;
        int i;
        switch (this.menuType) {
            case 0:
                // pb.g8_2.b receives the incoming flags together with the scope, dismiss and their
                // parameter names, and its result is the starting flag set.
                i = pb.g8_2.b(changedFlags, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                // If bits 48 are still clear, the state of dismiss has not been recorded yet. It
                // is filled in here: 32 when composer.changedInstance(dismiss) returns true, 16 otherwise.
                if ((i & 48) == 0) {
                    i |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                // 145 masks bit 1 plus bits 16 and 128. With i = 144 the first argument is false
                // and the composer may skip; with i = 160 the masked value is 128, so the entries
                // are emitted.
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    // i & 112 keeps only the dismiss bits (16, 32, 64), so each entry gets
                    // dismiss's change state. Entries are emitted in call order.
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_add_edit_link, composer), dismiss, false, false, this.menuState.addEditLinkAction, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_remove_link, composer), dismiss, false, false, this.menuState.removeLinkAction, composer, i & 112, 12);
                } else {
                    // Skipping keeps the entries emitted by the last execution of this group.
                    composer.skipToGroupEnd();
                }
                // Each branch returns the shared kd.o_2.a object; the caller gets no result from
                // the entries.
                return kd.o_2.a;
            case 1:
                i = pb.g8_2.b(changedFlags, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                if ((i & 48) == 0) {
                    i |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_add_edit_note, composer), dismiss, false, false, this.menuState.addEditNoteAction, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_remove_note, composer), dismiss, false, false, this.menuState.removeNoteAction, composer, i & 112, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                i = pb.g8_2.b(changedFlags, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                if ((i & 48) == 0) {
                    i |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_add_dropdown_list, composer), dismiss, false, false, this.menuState.addDropdownListAction, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_fmt_remove_dropdown, composer), dismiss, false, false, this.menuState.removeDropdownAction, composer, i & 112, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                i = pb.g8_2.b(changedFlags, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                if ((i & 48) == 0) {
                    i |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    String stringRes2 = b4.d_2.k0(R.string.xlsx_menu_add_filter, composer);
                    ViewerTheme viewerTheme2 = this.menuState;
                    DocumentDialogAction documentDialogAction = viewerTheme2.addFilterAction;
                    int i2 = i & 112;
                    // All four filter entries share the masked flags i2 and the same ViewerTheme,
                    // and each closes through the one dismiss callback.
                    CellStyleUtils.showDismissibleDialog(stringRes2, dismiss, false, false, documentDialogAction, composer, i2, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_filter_values, composer), dismiss, false, false, viewerTheme2.filterValuesAction, composer, i2, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_clear_value_filters, composer), dismiss, false, false, viewerTheme2.clearValueFiltersAction, composer, i2, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_remove_filter, composer), dismiss, false, false, viewerTheme2.removeFilterAction, composer, i2, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                i = pb.g8_2.b(changedFlags, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                if ((i & 48) == 0) {
                    i |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    String stringRes = b4.d_2.k0(R.string.xlsx_menu_freeze_here, composer);
                    ViewerTheme viewerTheme = this.menuState;
                    CellStyleUtils.showDismissibleDialog(stringRes, dismiss, false, false, viewerTheme.freezeHereAction, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_freeze_row_1, composer), dismiss, false, false, viewerTheme.freezeRow1Action, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_freeze_column_a, composer), dismiss, false, false, viewerTheme.freezeColumnAAction, composer, i & 112, 12);
                    CellStyleUtils.showDismissibleDialog(b4.d_2.k0(R.string.xlsx_menu_unfreeze, composer), dismiss, false, false, viewerTheme.unfreezeAction, composer, i & 112, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
