/*
 * Composable menu content with two variants chosen by caseIndex: case 0 emits row and column
 * items, and any other index emits sheet items. Both variants unbox the Compose change flags
 * through ConcurrentHelpers.unboxChecked, derive the flag for the dismiss callback, then either
 * emit their items or skip the group. Each item gets a localized label, the shared dismiss
 * callback, an enabled value and its entry from the AppModule. Items that read their enabled value
 * from RibbonState can be disabled.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.XlsxStrings;

public final class RibbonMenuBuilder implements kotlin.jvm.functions.Function4 {
    public final int caseIndex;
    /**
     * Supplies the per-item entries passed to each RibbonMenuItem call.
     */
    public final AppModule $menuModel;
    /**
     * Supplies the enabled flags for the items that can be disabled.
     */
    public final RibbonState $actionState;

    public RibbonMenuBuilder(int caseIndex, AppModule appModule, RibbonState ribbonState) {
        this.caseIndex = caseIndex;
        this.$menuModel = appModule;
        this.$actionState = ribbonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // The mask tests below run on this unboxed value; the bits added next are ORed in
                // only when both are clear, so they never replace bits that are already set.
                int unboxChecked = ConcurrentHelpers.unboxChecked((Integer) obj4, listScope, "$this$RibbonActionMenu", function0, "dismiss");
                // When neither 16 nor 32 is set in the flags, one of them is filled in from
                // composer.changedInstance(function0): 32 if it returns true, otherwise 16.
                if ((unboxChecked & 48) == 0) {
                    unboxChecked |= composer.changedInstance(function0) ? 32 : 16;
                }
                // 145 is 128|16|1, and the mask equals 144 only when bits 128 and 16 are set and
                // bit 1 is clear. For example, flags 144 pass false and flags 32 pass true. When W
                // returns false, the items are skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((unboxChecked & 145) != 144, unboxChecked & 1)) {
                    // Row and column menu: insert/delete, then size and visibility entries after a divider.
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuInsertRow, new Object[0], composer), function0, false, this.$menuModel.insertRowItem, composer, unboxChecked & 112, 4);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuDeleteRow, new Object[0], composer), function0, false, this.$menuModel.deleteRowItem, composer, unboxChecked & 112, 4);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuInsertColumn, new Object[0], composer), function0, false, this.$menuModel.insertColumnItem, composer, unboxChecked & 112, 4);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuDeleteColumn, new Object[0], composer), function0, false, this.$menuModel.deleteColumnItem, composer, unboxChecked & 112, 4);
                    b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuColumnWidth, new Object[0], composer), function0, this.$actionState.columnWidthEnabled, this.$menuModel.columnWidthItem, composer, unboxChecked & 112, 0);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuRowHeight, new Object[0], composer), function0, this.$actionState.rowHeightEnabled, this.$menuModel.rowHeightItem, composer, unboxChecked & 112, 0);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuHide, new Object[0], composer), function0, this.$actionState.hideEnabled, this.$menuModel.hideItem, composer, unboxChecked & 112, 0);
                    // Unhide reads hideEnabled, the same field as Hide, so the two are enabled and
                    // disabled together.
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuUnhide, new Object[0], composer), function0, this.$actionState.hideEnabled, this.$menuModel.unhideItem, composer, unboxChecked & 112, 0);
                } else {
                    // Runs when shouldExecute returns false; skipToGroupEnd leaves the group's
                    // previously emitted items in place.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Sheet menu variant. Its flag handling repeats case 0 step for step, including the
            // 48, 145 and 144 masks.
            default:
                androidx.compose.foundation.layout.ColumnScope listScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int unboxChecked2 = ConcurrentHelpers.unboxChecked((Integer) obj4, listScope2, "$this$RibbonActionMenu", function02, "dismiss");
                if ((unboxChecked2 & 48) == 0) {
                    unboxChecked2 |= composer2.changedInstance(function02) ? 32 : 16;
                }
                if (composer2.shouldExecute((unboxChecked2 & 145) != 144, unboxChecked2 & 1)) {
                    // Add and rename pass false for enabled with a last argument of 4; move left,
                    // move right and delete read their RibbonState flags and pass 0.
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuAddSheet, new Object[0], composer2), function02, false, this.$menuModel.addSheetItem, composer2, unboxChecked2 & 112, 4);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuRenameSheet, new Object[0], composer2), function02, false, this.$menuModel.renameSheetItem, composer2, unboxChecked2 & 112, 4);
                    // The move labels come from ActionKeys, not from XlsxStrings like the other
                    // items in this menu.
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(ActionKeys.UI_MOVE_LEFT, new Object[0], composer2), function02, this.$actionState.moveLeftEnabled, this.$menuModel.moveLeftItem, composer2, unboxChecked2 & 112, 0);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(ActionKeys.UI_MOVE_RIGHT, new Object[0], composer2), function02, this.$actionState.moveRightEnabled, this.$menuModel.moveRightItem, composer2, unboxChecked2 & 112, 0);
                    EventSectionKt.RibbonMenuItem(LocalizedStrings.getString(XlsxStrings.menuDeleteSheet, new Object[0], composer2), function02, this.$actionState.deleteSheetEnabled, this.$menuModel.deleteSheetItem, composer2, unboxChecked2 & 112, 0);
                } else {
                    // Same skip path as case 0 when shouldExecute returns false.
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
