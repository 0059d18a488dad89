/*
 * Builds the item lists for a spreadsheet ribbon menu inside a Compose composer. Item labels come
 * from string resources. Each item is created through XmlUtils.showDismissibleDialog with the
 * shared dismiss function and an action taken from the ViewerTheme. Some items also take a
 * capability flag from RibbonState. Both menu variants use the same change-flag check, and the
 * composer skips the group when nothing needs to run.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.ui.ProgressIndicators;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;

/**
 * Chooses one of two menus by variant: 0 builds the row and column menu, and any other value
 * builds the sheet menu.
 */
public final class RibbonActionMenuContent implements Function4 {
    public final int variant;
    public final ViewerTheme menuState;
    public final RibbonState sheetState;

    public RibbonActionMenuContent(final int variant, final ViewerTheme menuState, final RibbonState sheetState) {
        this.variant = variant;
        this.menuState = menuState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int variant = this.variant;
        // The second argument is the dismiss function handed to every item; the first argument is
        // not read.
        final Function0 noArgFunction = (Function0) o2;
        final Composer composer = (Composer) o3;
        final Integer changedFlags = (Integer) o4;
        switch (variant) {
            case 0: {
                int changed = changedFlags;
                // When neither 0x10 nor 0x20 is set yet, the composer is asked whether the dismiss
                // function changed: 32 if it did, 16 if it did not. For example, 0 becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                // The first argument is false only when the 0x91 bits equal exactly 0x90. So 16
                // still runs, while 0x90 with bit 0x1 clear lets shouldExecute skip.
                if (composer.shouldExecute((changed & 0x91) != 0x90, changed & 0x1)) {
                    final String insertRow = ViewerUtils.getStringRes(R.string.xlsx_menu_insert_row, composer);
                    final ViewerTheme menuState = this.menuState;
                    final ViewerStateUpdater insertRowAction = menuState.radii1;
                    // Only the 0x70 bits, which hold the dismiss-function state, are forwarded to
                    // each item.
                    final int dismissFlags = changed & 0x70;
                    // The four insert and delete items pass a fixed false and mask 12.
                    XmlUtils.showDismissibleDialog(insertRow, noArgFunction, false, false, insertRowAction, composer, dismissFlags, 12);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_delete_row, composer), noArgFunction, false, false, menuState.iconSet1, composer, dismissFlags, 12);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_insert_column, composer), noArgFunction, false, false, menuState.radii2, composer, dismissFlags, 12);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_delete_column, composer), noArgFunction, false, false, menuState.iconSet2, composer, dismissFlags, 12);
                    // A divider separates the insert and delete items from the size and visibility
                    // items.
                    ProgressIndicators.divider(null, 0.0f, 0L, composer, 0, 7);
                    final String columnWidth = ViewerUtils.getStringRes(R.string.xlsx_menu_column_width, composer);
                    final RibbonState sheetState = this.sheetState;
                    // From here on, items take their third argument from RibbonState with mask 8,
                    // for example canSetColumnWidth for column width.
                    XmlUtils.showDismissibleDialog(columnWidth, noArgFunction, sheetState.canSetColumnWidth, false, menuState.tints1, composer, dismissFlags, 8);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_row_height, composer), noArgFunction, sheetState.canSetRowHeight, false, menuState.tints2, composer, dismissFlags, 8);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_hide, composer), noArgFunction, sheetState.canHideRowOrColumn, false, menuState.radii3, composer, dismissFlags, 8);
                    // Hide and unhide both depend on the same canHideRowOrColumn flag.
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_unhide, composer), noArgFunction, sheetState.canHideRowOrColumn, false, menuState.radii4, composer, dismissFlags, 8);
                }
                else {
                    // Nothing is emitted when execution is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same flag derivation as in variant 0, for any variant other than 0.
                int changed = changedFlags;
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInstance(noArgFunction) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 0x90, changed & 0x1)) {
                    final String addSheet = ViewerUtils.getStringRes(R.string.xlsx_menu_add_sheet, composer);
                    final ViewerTheme menuState = this.menuState;
                    final SheetMenuAction addSheetAction = menuState.tints6;
                    final int dismissFlags = changed & 0x70;
                    // Add and rename pass a fixed false; move left, move right and delete take
                    // canMoveSheetLeft, canMoveSheetRight and canDeleteSheet.
                    XmlUtils.showDismissibleDialog(addSheet, noArgFunction, false, false, addSheetAction, composer, dismissFlags, 12);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_rename_sheet, composer), noArgFunction, false, false, menuState.animations, composer, dismissFlags, 12);
                    final String moveLeft = ViewerUtils.getStringRes(R.string.ui_move_left, composer);
                    final RibbonState sheetState = this.sheetState;
                    XmlUtils.showDismissibleDialog(moveLeft, noArgFunction, sheetState.canMoveSheetLeft, false, menuState.radii7, composer, dismissFlags, 8);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.ui_move_right, composer), noArgFunction, sheetState.canMoveSheetRight, false, menuState.iconSet5, composer, dismissFlags, 8);
                    XmlUtils.showDismissibleDialog(ViewerUtils.getStringRes(R.string.xlsx_menu_delete_sheet, composer), noArgFunction, sheetState.canDeleteSheet, false, menuState.deleteSheetAction, composer, dismissFlags, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
