/*
 * Builds and sends an .xlsx export request for the currently selected sheet when invoked as a
 * callback. It reads the sheet list and index from Compose state and decides whether this export
 * carries formulas, which changes both the rows written and the file name. It picks one of two
 * export names using the sheet, whether its index is in the selected document's partial-sheet set,
 * and the host format. It then hands everything, with a SheetExportWriter over the chosen rows, to
 * EditSessionKt.sendExportRequest.
 */
package app.viewer4;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.ViewerIntent;
import app.kotlin.collections.ListUtils;
import kotlin.jvm.functions.Function0;
import app.strings.StringConcat;
import app.viewer3.PrepareGate;
import xlsx.XlsxSheet;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SheetExporter implements Function0 {
   public final ViewerIntent workbookInfo;
   public final MutableState selectionProvider;
   public final MutableState formulasFlagProvider;
   public final WorkbookFormat host;
   public final PrepareGate exportHelper;
   public final MutableIntState sheetIndexProvider;
   public final boolean includeFormulas;
   public final SnapshotStateMap pathA;
   public final SnapshotStateMap pathB;
   public final MutableState sheetsProvider;
   public final MutableState titleProvider;
   public final String fallbackName;
   public final String defaultName;

   public SheetExporter(WorkbookFormat host, String defaultName, String fallbackName, ViewerIntent workbookInfo, MutableState sheetsProvider, MutableIntState sheetIndexProvider, MutableState formulasFlagProvider, MutableState selectionProvider, PrepareGate exportHelper, boolean includeFormulas, SnapshotStateMap pathA, SnapshotStateMap pathB, MutableState titleProvider) {
      this.host = host;
      this.defaultName = defaultName;
      this.fallbackName = fallbackName;
      this.workbookInfo = workbookInfo;
      this.sheetsProvider = sheetsProvider;
      this.sheetIndexProvider = sheetIndexProvider;
      this.formulasFlagProvider = formulasFlagProvider;
      this.selectionProvider = selectionProvider;
      this.exportHelper = exportHelper;
      this.includeFormulas = includeFormulas;
      this.pathA = pathA;
      this.pathB = pathB;
      this.titleProvider = titleProvider;
   }

   @Override
   public final Object invoke() {
      List sheets = (List)this.sheetsProvider.getValue();
      MutableIntState sheetIndexProvider = this.sheetIndexProvider;
      // getOrNull returns null for an index outside the list, including an empty list, so the
      // whole export is skipped and the callback just returns Unit.
      XlsxSheet sheet = (XlsxSheet)ListUtils.getOrNull(sheetIndexProvider.getIntValue(), sheets);
      if (sheet != null) {
         MutableState formulasFlag = this.formulasFlagProvider;
         boolean withFormulas;
         // Formulas are exported only if the state flag is set and the sheet actually has
         // formulas; a set flag on a formula-free sheet falls back to the plain rows and file
         // name.
         if (((Boolean)formulasFlag.getValue()).booleanValue() && sheet.hasFormulas()) {
            withFormulas = true;
         } else {
            withFormulas = false;
         }

         List rows;
         if (withFormulas) {
            // With formulas, rows come from ColumnNames.filteredRows instead of the sheet's raw
            // rows.
            rows = ColumnNames.filteredRows(sheet);
         } else {
            rows = sheet.rows;
         }

         WorkbookGridDocument document = (WorkbookGridDocument)this.selectionProvider.getValue();
         Set partialSheets;
         if (document != null) {
            partialSheets = document.partialSheets;
         } else {
            partialSheets = null;
         }

         // A missing selection document gives an empty set, so the sheet counts as not partial
         // rather than causing a null dereference.
         Set sheetSet = partialSheets;
         if (partialSheets == null) {
            sheetSet = EmptySet.INSTANCE;
         }

         String exportName;
         // The membership test uses the current sheet index, not the sheet name.
         if (DimenUtils.usesDefaultName(sheet, sheetSet.contains(Integer.valueOf(sheetIndexProvider.getIntValue())), this.host)) {
            exportName = this.defaultName;
         } else {
            exportName = this.fallbackName;
         }

         ViewerIntent workbookInfo = this.workbookInfo;
         String displayName = workbookInfo.displayName;
         String sheetName = sheet.name;
         // Both names must be non-null; Kotlin's check throws otherwise, before any request is
         // sent.
         Intrinsics.checkNotNullParameter(displayName, "displayName");
         Intrinsics.checkNotNullParameter(sheetName, "sheetName");
         String suffix;
         if (withFormulas) {
            suffix = "-formulas";
         } else {
            suffix = "";
         }

         // Example: if exportFilename gives "Budget-Q1", a formulas export is named
         // "Budget-Q1-formulas.xlsx" and a plain one "Budget-Q1.xlsx".
         String fileName = StringConcat.concat(ColumnNames.exportFilename(displayName, sheetName), suffix, ".xlsx");
         SheetExportWriter writer = new SheetExportWriter(rows, sheet, 0);
         // includeFormulas is the constructor's fixed flag and is passed on as is, independent of
         // the per-call withFormulas decision above.
         EditSessionKt.sendExportRequest(this.exportHelper, workbookInfo, this.includeFormulas, this.pathA, this.pathB, this.titleProvider, ".xlsx", exportName, fileName, writer);
      }

      return Unit.INSTANCE;
   }
}
