/*
 * Turns a chart request into work for the spreadsheet viewer, acting as a one-argument callback
 * whose behaviour is fixed by which constructor built it. In mode 0 it takes a list of rules and,
 * if any are given, forwards them with the stored sheet list and all the shared Compose states to
 * EditSessionKt.exportRangeSelection. In mode 1 it takes a chart kind and refuses with a short
 * toast while rows or columns are selected or no data range is chosen. Otherwise it resolves the
 * current sheet and its bounds and passes a BatchLoadTask with the scope to ke.a0_2.w. The state
 * fields are read with getValue at call time, so each call sees the values current then.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.docx.RuleFilter;
import app.document3.DocumentSession;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import xlsx.LinkItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import np.NPFog;

public final class ChartLauncher implements Function1 {
   public final boolean hasEdits;
   public final Context context;
   public final int sheetIndex;
   public final CoroutineScope scope;
   public final MutableState resourceHolder;
   public final MutableState resourcesProvider;
   public final MutableState chartDataProvider;
   public final MutableState valuesProvider;
   public final MutableIntState sheetSource;
   public final MutableState sheetNameProvider;
   public final MutableState titleProvider;
   public final MutableState rangeProvider;
   public final SnapshotStateMap selectedRows;
   public final SnapshotStateMap selectedColumns;
   public final Function1 onChartReady;
   public final Function1 onError;
   public final File inputFile;
   public final File outputFile;
   public final DocumentSession settings;
   public final MutableIntState rowRange;
   public final MutableIntState colRange;
   public final MutexGuard dispatcher;
   public final MutableState messageProvider;
   // mode 0: list of the sheet's data; mode 1: state checked for a pending change
   public final Object extra;
   public final int mode;

   /**
    * Builds a mode 1 launcher; pendingChangeState is kept in extra and given to
    * checkPreviousChangePending before any chart work starts.
    */
   public ChartLauncher(int sheetIndex, Context context, MutableState sheetNameProvider, MutableState resourcesProvider, MutableState resourceHolder, MutableState chartDataProvider, MutableState valuesProvider, MutableState titleProvider, MutableState rangeProvider, MutableState messageProvider, MutableState pendingChangeState, MutableIntState sheetSource, MutableIntState rowRange, MutableIntState colRange, File inputFile, File outputFile, CoroutineScope scope, SnapshotStateMap selectedRows, SnapshotStateMap selectedColumns, MutexGuard dispatcher, DocumentSession settings, Function1 onChartReady, Function1 onError, boolean hasEdits) {
      this.mode = 1;
      this.sheetNameProvider = sheetNameProvider;
      this.resourcesProvider = resourcesProvider;
      this.selectedRows = selectedRows;
      this.selectedColumns = selectedColumns;
      this.context = context;
      this.sheetIndex = sheetIndex;
      this.scope = scope;
      this.resourceHolder = resourceHolder;
      this.chartDataProvider = chartDataProvider;
      this.valuesProvider = valuesProvider;
      this.sheetSource = sheetSource;
      this.onChartReady = onChartReady;
      this.onError = onError;
      this.hasEdits = hasEdits;
      this.inputFile = inputFile;
      this.outputFile = outputFile;
      this.titleProvider = titleProvider;
      this.rangeProvider = rangeProvider;
      this.settings = settings;
      this.rowRange = rowRange;
      this.colRange = colRange;
      this.dispatcher = dispatcher;
      this.messageProvider = messageProvider;
      this.extra = pendingChangeState;
   }

   /**
    * Builds a mode 0 launcher; the list is kept in extra and forwarded unchanged to
    * exportRangeSelection as the sheet data.
    */
   public ChartLauncher(MutableState sheetNameProvider, MutableState resourcesProvider, SnapshotStateMap selectedRows, SnapshotStateMap selectedColumns, Context context, List list, int sheetIndex, CoroutineScope scope, MutableState resourceHolder, MutableState chartDataProvider, MutableState valuesProvider, MutableIntState sheetSource, Function1 onChartReady, Function1 onError, boolean hasEdits, File inputFile, File outputFile, MutableState titleProvider, MutableState rangeProvider, DocumentSession settings, MutableIntState rowRange, MutableIntState colRange, MutexGuard dispatcher, MutableState messageProvider) {
      this.mode = 0;
      this.sheetNameProvider = sheetNameProvider;
      this.resourcesProvider = resourcesProvider;
      this.selectedRows = selectedRows;
      this.selectedColumns = selectedColumns;
      this.context = context;
      this.extra = list;
      this.sheetIndex = sheetIndex;
      this.scope = scope;
      this.resourceHolder = resourceHolder;
      this.chartDataProvider = chartDataProvider;
      this.valuesProvider = valuesProvider;
      this.sheetSource = sheetSource;
      this.onChartReady = onChartReady;
      this.onError = onError;
      this.hasEdits = hasEdits;
      this.inputFile = inputFile;
      this.outputFile = outputFile;
      this.titleProvider = titleProvider;
      this.rangeProvider = rangeProvider;
      this.settings = settings;
      this.rowRange = rowRange;
      this.colRange = colRange;
      this.dispatcher = dispatcher;
      this.messageProvider = messageProvider;
   }

   @Override
   public final Object invoke(Object argument) {
      // The mode decides both how argument is cast and what extra holds, so a mode 0 instance must
      // be called with a List and a mode 1 instance with a String; a mismatch fails with
      // ClassCastException.
      switch (this.mode) {
         case 0: {
            List list = (List)this.extra;
            List rules = (List)argument;
            Intrinsics.checkNotNullParameter(rules, "rules");
            ToggleResetAction toggleAction = new ToggleResetAction(6, this.sheetNameProvider);
            // An empty rule list skips the export and just returns Unit.
            if (!rules.isEmpty()) {
               State resources = this.resourcesProvider;
               String message = ((Resources)resources.getValue()).getString(NPFog.d(2143493175));
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               // The rules are wrapped in a RuleFilter with the fixed argument 4, and the resource
               // string read just above goes along as the message for the export.
               RuleFilter ruleFilter = new RuleFilter(rules, 4);
               EditSessionKt.exportRangeSelection(this.selectedRows, this.selectedColumns, this.context, list, this.sheetIndex, this.scope, this.resourceHolder, resources, this.chartDataProvider, this.valuesProvider, this.sheetSource, this.onChartReady, this.onError, this.hasEdits, this.inputFile, this.outputFile, this.titleProvider, this.rangeProvider, this.settings, this.rowRange, this.colRange, this.dispatcher, this.messageProvider, message, toggleAction, ruleFilter);
            }

            return Unit.INSTANCE;
         }
         default: {
            MutableState pendingChangeState = (MutableState)this.extra;
            String kind = (String)argument;
            Intrinsics.checkNotNullParameter(kind, "kind");
            String sheetName = (String)this.sheetNameProvider.getValue();
            ToggleResetAction toggleAction = new ToggleResetAction(1, this.resourcesProvider);
            Context context = this.context;
            MutableState resourceHolder = this.resourceHolder;
            // When checkPreviousChangePending returns true the call stops here, before any
            // selection check runs or any task is built.
            if (EditSessionKt.checkPreviousChangePending(context, pendingChangeState, resourceHolder)) {
               return Unit.INSTANCE;
            }

            // Any selected row or column counts as an unsaved edit, so charting is refused until
            // both maps are empty.
            if (!this.selectedRows.isEmpty() || !this.selectedColumns.isEmpty()) {
               String message = StringHelper.getString((Resources)resourceHolder.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
               // The previous toast is cancelled before a new one is shown, so repeated taps
               // replace the message instead of queuing several; lastToast holds only a
               // WeakReference, so a toast already collected gives null and is skipped.
               Reference previous = ToastHelper.lastToast;
               if (previous != null) {
                  Toast previousToast = (Toast)previous.get();
                  if (previousToast != null) {
                     previousToast.cancel();
                  }
               }
               Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
               ToastHelper.lastToast = new WeakReference<>(toast);
               toast.show();
               return Unit.INSTANCE;
            }

            MutableState chartDataProvider = this.chartDataProvider;
            Selection selection = (Selection)chartDataProvider.getValue();
            // With no data range chosen yet, the user is told to select one and nothing is
            // started.
            if (selection == null) {
               String message = StringHelper.getString((Resources)resourceHolder.getValue(), R.string.xlsx_msg_select_the_data_range_to_chart_first, "getString(...)", context, "context");
               Reference previous = ToastHelper.lastToast;
               if (previous != null) {
                  Toast previousToast = (Toast)previous.get();
                  if (previousToast != null) {
                     previousToast.cancel();
                  }
               }
               Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
               ToastHelper.lastToast = new WeakReference<>(toast);
               toast.show();
               return Unit.INSTANCE;
            }

            List sheets = (List)this.valuesProvider.getValue();
            LinkItem sheet = (LinkItem)ListUtils.getOrNull(this.sheetSource.getIntValue(), sheets);
            // When no sheet is found at the sheetSource index, the call ends without any toast.
            if (sheet == null) {
               return Unit.INSTANCE;
            }

            String title = sheet.title;
            // An empty title is treated like a missing one, so a sheet without a title ends the
            // call here.
            if (title.length() <= 0) {
               title = null;
            }
            if (title == null) {
               return Unit.INSTANCE;
            }

            // negative bounds mean "unset": fall back to the sheet's full extent
            int minRow;
            if (selection.getMinRow() < 0) {
               minRow = 0;
            } else {
               minRow = selection.getMinRow();
            }

            int minCol;
            if (selection.getMinCol() < 0) {
               minCol = 0;
            } else {
               minCol = selection.getMinCol();
            }

            int maxRow;
            if (selection.getMaxRow() < 0) {
               // An unset maxRow means the sheet's last row: a sheet with 10 rows gives 9, and an
               // empty sheet is clamped to 0 rather than -1.
               maxRow = sheet.rows.size() - 1;
               if (maxRow < 0) {
                  maxRow = 0;
               }
            } else {
               maxRow = selection.getMaxRow();
            }

            int maxCol = 0;
            if (selection.getMaxCol() < 0) {
               // An unset maxCol takes sheetIndex - 1 with a floor of 0: sheetIndex 5 ends the
               // range at column 4, and sheetIndex 0 ends it at column 0.
               int lastCol = this.sheetIndex - 1;
               if (lastCol >= 0) {
                  maxCol = lastCol;
               }
            } else {
               maxCol = selection.getMaxCol();
            }

            // The task receives the resolved bounds, the non-empty title, the chart kind and the
            // sheet name read at the start, along with the shared states; its toggle action wraps
            // resourcesProvider with argument 1.
            BatchLoadTask task = new BatchLoadTask(context, this.onChartReady, this.onError, toggleAction, kind, sheetName, sheet, minRow, minCol, maxRow, maxCol, title, this.hasEdits, this.inputFile, this.outputFile, this.titleProvider, this.rangeProvider, resourceHolder, this.settings, this.rowRange, chartDataProvider, this.colRange, this.dispatcher, this.messageProvider, null);
            ke.a0_2.w(this.scope, null, CoroutineStart.UNDISPATCHED, task, 1);
            return Unit.INSTANCE;
         }
      }
   }
}
