/*
 * Callback with two modes set by the constructor. Variant 0 builds an .xlsx SafExportRequest and
 * hands it to the RecorderHandle. It uses prepareWith when the source session has a CSV handle,
 * and prepareRequest with values read from tableState otherwise. Variant 1 returns a Boolean that
 * is true only when canExport holds, each nullable state is null and each Boolean state is false.
 * The Object fields are shared slots that each mode casts back to its own types.
 */
package app.viewer;

import android.content.res.Resources;

import java.text.NumberFormat;
import java.util.List;

import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.ReadOnlyTableWindow;
import app.document2.TargetPlatform;
import app.document2.ViewerIntent;
import dataset.Table;
import np.NPFog;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;

/**
 * Two behaviours. Variant 0, from the first constructor, prepares an .xlsx export and returns
 * ud.o_2.a. Variant 1, from the second constructor, holds only androidx.compose.runtime.MutableState states and returns a
 * Boolean.
 */
public final class SpreadsheetExportAction implements kotlin.jvm.functions.Function0 {
   /**
    * 0 selects the export mode. invoke() treats any other value as the Boolean check.
    */
   public final int variant;
   public final Object session;
   /**
    * In the export mode this is the first of three required conditions. In the check mode it is
    * the first term of the conjunction.
    */
   public final boolean canExport;
   public final Object sourceSession;
   public final Object tableState;
   public final Object exporter;
   public final Object document;
   public final Object message;
   public final Object note;
   /**
    * The export mode requires this state's value to be null before anything is prepared. In the
    * check mode the value is read as a Boolean and must be false.
    */
   public final androidx.compose.runtime.MutableState statusState;
   /**
    * In the export mode this provides the Resources used for both replacement messages. In the
    * check mode it holds a Boolean that must be false.
    */
   public final androidx.compose.runtime.MutableState resourcesState;

   public SpreadsheetExportAction(
      SpreadsheetSessionState session,
      boolean canExport,
      SpreadsheetSessionState sourceSession,
      SpreadsheetTableState tableState,
      RecorderHandle exporter,
      ViewerIntent document,
      String message,
      String note,
      androidx.compose.runtime.MutableState statusState,
      androidx.compose.runtime.MutableState resourcesState
   ) {
      this.variant = 0;
      this.session = session;
      this.canExport = canExport;
      this.sourceSession = sourceSession;
      this.tableState = tableState;
      this.exporter = exporter;
      this.document = document;
      this.message = message;
      this.note = note;
      this.statusState = statusState;
      this.resourcesState = resourcesState;
   }

   /**
    * The Object fields hold androidx.compose.runtime.MutableState states in this mode, and a() casts them back in the default
    * branch.
    */
   public SpreadsheetExportAction(
      boolean canExport,
      androidx.compose.runtime.MutableState statusState,
      androidx.compose.runtime.MutableState resourcesState,
      androidx.compose.runtime.MutableState session,
      androidx.compose.runtime.MutableState sourceSession,
      androidx.compose.runtime.MutableState tableState,
      androidx.compose.runtime.MutableState exporter,
      androidx.compose.runtime.MutableState document,
      androidx.compose.runtime.MutableState message,
      androidx.compose.runtime.MutableState note
   ) {
      this.variant = 1;
      this.canExport = canExport;
      this.statusState = statusState;
      this.resourcesState = resourcesState;
      this.session = session;
      this.sourceSession = sourceSession;
      this.tableState = tableState;
      this.exporter = exporter;
      this.document = document;
      this.message = message;
      this.note = note;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               TargetPlatform platform = TargetPlatform.AndroidApp;
               SpreadsheetSessionState session = (SpreadsheetSessionState)this.session;
               boolean canExport = this.canExport;
               SpreadsheetSessionState sourceSession = (SpreadsheetSessionState)this.sourceSession;
               SpreadsheetTableState tableState = (SpreadsheetTableState)this.tableState;
               RecorderHandle exporter = (RecorderHandle)this.exporter;
               ViewerIntent document = (ViewerIntent)this.document;
               String message = (String)this.message;
               String note = (String)this.note;
               androidx.compose.runtime.MutableState statusState = this.statusState;
               androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
               // sheets is read up front, but only the prepareRequest path passes it on.
               List sheets = session.getSheets();
               // All three conditions must hold. Otherwise nothing is prepared and ud.o_2.a is
               // returned.
               if (canExport && sourceSession.isLoading() && statusState.getValue() == null) {
                  CsvSession handle = sourceSession.getSheetHandle();
                  // A non-null CSV handle selects the path based on the file. Without a handle,
                  // the export is built from tableState.
                  if (handle != null) {
                     // The length is read once and used both for the size check and for the
                     // b1.f4_2 callback, so both see the same value.
                     long capturedSize = handle.source.file.length();
                     // Files above 1 MiB get a size warning instead of the default message.
                     boolean tooLarge = capturedSize > 1048576L;
                     String displayName = document.displayName;
                     le.k_2.g(displayName, "displayName");
                     // The output name is SectionRenderer.baseName(displayName, "") plus ".xlsx".
                     // The other path builds the name the same way.
                     String fileName = SectionRenderer.baseName(displayName, "").concat(".xlsx");
                     Object catalog = ActionCatalog2.INSTANCE;
                     // The tier for the key "office.fromcsv" on AndroidApp is looked up and passed
                     // into the request.
                     LicenseTier tier = ActionCatalog2.tierOf("office.fromcsv", platform);
                     if (tooLarge) {
                        Resources resources = (Resources)resourcesState.getValue();
                        // The limit is formatted with the default locale's integer format, for
                        // example 1,048,576 in an English locale. It is the only format argument
                        // of the warning string.
                        Object[] args = {NumberFormat.getIntegerInstance().format(Integer.valueOf(1048576))};
                        message = resources.getString(NPFog.d(2132452851), args);
                     }

                     // message is checked with le.k_2.d before use. It is the caller's text unless
                     // the size warning replaced it.
                     le.k_2.d(message);
                     exporter.prepareWith(
                        new SafExportRequest(
                           ".xlsx",
                           "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                           fileName,
                           message,
                           null,
                           note,
                           null,
                           null,
                           null,
                           null,
                           tier,
                           976
                        ),
                        new b1.f4_2(document, handle, capturedSize, 4)
                     );
                  } else {
                     // These three values are read when the callback runs, not when it is built,
                     // and are handed to SpreadsheetExportCallback along with sheets and document.
                     ReadOnlyTableWindow readOnlyWindow = tableState.getErrorState();
                     Table outline = tableState.getOutline();
                     boolean showProperties = (Boolean)tableState.showProperties.getValue();
                     String displayName = document.displayName;
                     le.k_2.g(displayName, "displayName");
                     String fileName = SectionRenderer.baseName(displayName, "").concat(".xlsx");
                     Object catalog = ActionCatalog2.INSTANCE;
                     LicenseTier tier = ActionCatalog2.tierOf("office.fromcsv", platform);
                     // When an outline exists or the table is in read-only mode, a resource string
                     // replaces the caller's message.
                     String requestMessage = tableState.getOutline() != null || tableState.isReadOnlyMode()
                        ? ((Resources)resourcesState.getValue()).getString(NPFog.d(2132455608))
                        : message;
                     le.k_2.d(requestMessage);
                     exporter.prepareRequest(
                        new SafExportRequest(
                           ".xlsx",
                           "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                           fileName,
                           requestMessage,
                           null,
                           note,
                           null,
                           null,
                           null,
                           null,
                           tier,
                           976
                        ),
                        new SpreadsheetExportCallback(outline, showProperties, readOnlyWindow, tableState, sheets, document, 5)
                     );
                  }
               }

               return ud.o_2.a;
            }
         default:
            // Every term must hold for true: canExport, every Boolean state false and the four
            // nullable states null. Any single set state makes the result false, and evaluation
            // stops at the first failing term.
            return this.canExport
               && !((Boolean)this.statusState.getValue()).booleanValue()
               && !((Boolean)this.resourcesState.getValue()).booleanValue()
               && ((androidx.compose.runtime.MutableState)this.session).getValue() == null
               && ((androidx.compose.runtime.MutableState)this.sourceSession).getValue() == null
               && ((androidx.compose.runtime.MutableState)this.tableState).getValue() == null
               && ((androidx.compose.runtime.MutableState)this.exporter).getValue() == null
               && !((Boolean)((androidx.compose.runtime.MutableState)this.document).getValue()).booleanValue()
               && !((Boolean)((androidx.compose.runtime.MutableState)this.message).getValue()).booleanValue()
               && !((Boolean)((androidx.compose.runtime.MutableState)this.note).getValue()).booleanValue();
      }
   }
}
