/*
 * Composes the items of a grid action menu for sorting and exporting a table. It shows an
 * ascending and a descending sort item for the chosen column, a clear-sort item while a sort is
 * active, and an export item. The column index, column names, current sort and exporting flag come
 * from the fields. Each item passes its remembered action and the caller's dismiss function to
 * SectionRenderer.actionItem. Without a valid column, both sort items use hint labels and are
 * disabled.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.ActionCatalog2;
import app.document2.DbSort;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;

import java.util.List;

public final class SortMenuContent implements kotlin.jvm.functions.Function4 {
   /**
    * Index into columns. A null, negative or past-the-end value is treated as no column.
    */
   public final Integer sortColumn;
   public final List columns;
   public final kotlin.jvm.functions.Function2 onSort;
   /**
    * Only checked for null, which decides whether the clear-sort item appears.
    */
   public final DbSort currentSort;
   public final kotlin.jvm.functions.Function0 onClearSort;
   public final boolean exporting;
   public final kotlin.jvm.functions.Function0 onExport;

   public SortMenuContent(Integer sortColumn, List columns, kotlin.jvm.functions.Function2 onSort, DbSort currentSort, kotlin.jvm.functions.Function0 onClearSort, boolean exporting, kotlin.jvm.functions.Function0 onExport) {
      this.sortColumn = sortColumn;
      this.columns = columns;
      this.onSort = onSort;
      this.currentSort = currentSort;
      this.onClearSort = onClearSort;
      this.exporting = exporting;
      this.onExport = onExport;
   }

   @Override
   public final Object invoke(Object receiver, Object dismissArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)receiver;
      kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0)dismissArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      le.k_2.g(columnScope, "$this$GridActionMenuButton");
      le.k_2.g(dismiss, "dismiss");
      // When bits 16 and 32 are both clear, one of them is set from composer.changedInstance(dismiss): 32 if it
      // returns true, else 16.
      if ((changed & 48) == 0) {
         changed |= composer.changedInstance(dismiss) ? 32 : 16;
      }

      // 145 is bits 128, 16 and 1, so composition is skipped only when bits 128 and 16 are set and
      // bit 1 is clear. A changed dismiss (bit 32) therefore always recomposes.
      if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
         Integer column = this.sortColumn;
         List columns = this.columns;
         int index;
         // Only a column index inside the list counts as a sort column
         if (column == null || (index = column.intValue()) < 0 || index >= columns.size()) {
            // With three columns, sortColumn 3 or -1 ends up here and the menu behaves as if no
            // column were chosen, while 2 keeps the third name for the labels.
            column = null;
         }

         String ascendingLabel;
         if (column != null) {
            composer.startReplaceGroup(495956696);
            // The column name fills the label's format argument.
            ascendingLabel = ne.b_2.e0(R.string.sqlite_menu_sort_column_asc, new Object[]{columns.get(column)}, composer);
            composer.endReplaceGroup();
         } else {
            ascendingLabel = n2.a_2.k(composer, 496067304, R.string.sqlite_menu_sort_asc_hint, composer, false);
         }

         String descendingLabel;
         if (column != null) {
            composer.startReplaceGroup(496210679);
            descendingLabel = ne.b_2.e0(R.string.sqlite_menu_sort_column_desc, new Object[]{columns.get(column)}, composer);
            composer.endReplaceGroup();
         } else {
            descendingLabel = n2.a_2.k(composer, 496322279, R.string.sqlite_menu_sort_desc_hint, composer, false);
         }

         boolean ascendingEnabled = column != null;
         boolean columnChanged = composer.changed(column);
         kotlin.jvm.functions.Function2 onSort = this.onSort;
         // The ascending action captures column and onSort, so it is rebuilt whenever either
         // changes. The only difference from the descending action is variant 2 here versus 3
         // there.
         boolean ascendingInputsChanged = columnChanged | composer.changed(onSort);
         Object ascendingAction = composer.rememberedValue();
         Object empty = f1.l_2.a;
         if (ascendingInputsChanged || ascendingAction == empty) {
            ascendingAction = new ScrollToCallback(column, onSort, 2);
            composer.updateRememberedValue(ascendingAction);
         }

         kotlin.jvm.functions.Function0 onAscending = (kotlin.jvm.functions.Function0)ascendingAction;
         // Keeps bits 16, 32 and 64 of changed, the part that carries the dismiss change state set
         // above, for each actionItem call.
         int dismissFlags = changed & 112;
         SectionRenderer.actionItem(ascendingLabel, dismiss, ascendingEnabled, false, onAscending, composer, dismissFlags, 8);
         boolean descendingEnabled = column != null;
         boolean descendingInputsChanged = composer.changed(column) | composer.changed(onSort);
         Object descendingAction = composer.rememberedValue();
         if (descendingInputsChanged || descendingAction == empty) {
            descendingAction = new ScrollToCallback(column, onSort, 3);
            composer.updateRememberedValue(descendingAction);
         }

         SectionRenderer.actionItem(descendingLabel, dismiss, descendingEnabled, false, (kotlin.jvm.functions.Function0)descendingAction, composer, dismissFlags, 8);
         // Each branch has its own group key, so the clear item's remembered slot exists only
         // while a sort is set.
         if (this.currentSort != null) {
            composer.startReplaceGroup(496823394);
            String clearLabel = ne.b_2.d0(R.string.sqlite_menu_clear_sort, composer);
            kotlin.jvm.functions.Function0 onClearSort = this.onClearSort;
            boolean clearChanged = composer.changed(onClearSort);
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
               clearAction = new ChainedAction(21, onClearSort);
               composer.updateRememberedValue(clearAction);
            }

            SectionRenderer.actionItem(clearLabel, dismiss, false, false, (kotlin.jvm.functions.Function0)clearAction, composer, dismissFlags, 12);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(496946402);
            composer.endReplaceGroup();
         }

         // While exporting, the label switches to the in-progress text and the item is passed
         // enabled = false.
         boolean exporting = this.exporting;
         int groupKey;
         int labelRes;
         if (exporting) {
            groupKey = 497015780;
            labelRes = R.string.sqlite_menu_exporting;
         } else {
            groupKey = 497115011;
            labelRes = R.string.viewer_grid_export_csv;
         }

         String exportLabel = n2.a_2.k(composer, groupKey, labelRes, composer, false);
         boolean exportEnabled = !exporting;
         Object catalog = ActionCatalog2.actionsByKey;
         // The item is marked as pro-only when the catalog lists sqlite.exportcsv for AndroidApp
         // at the Pro tier.
         boolean proOnly = ActionCatalog2.tierOf("sqlite.exportcsv", TargetPlatform.AndroidApp) == LicenseTier.Pro;
         kotlin.jvm.functions.Function0 onExport = this.onExport;
         boolean exportChanged = composer.changed(onExport);
         Object exportAction = composer.rememberedValue();
         if (exportChanged || exportAction == empty) {
            exportAction = new ChainedAction(22, onExport);
            composer.updateRememberedValue(exportAction);
         }

         SectionRenderer.actionItem(exportLabel, dismiss, exportEnabled, proOnly, (kotlin.jvm.functions.Function0)exportAction, composer, dismissFlags, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
