/*
 * A zero-argument reference that decides whether a formula recalculation may start. It checks
 * three conditions in priority order: an open cell editor, a recalculation already running, and
 * pending edits found by hasPendingEdits. This gives a RecalcState. A non-null message resource
 * from that state means refusal and is shown as a short toast that replaces the previous one. When
 * the resource is null, XlsxRecalcCoroutine is launched in scope with the captured files,
 * overlays, history, sheet indexes, gate and editingCell.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import basics.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.opener.StringHelper;
import app.encoding.ToastHelper;
import viewer.SnapshotHistory;

// Function reference to recalculateFormulas. While a cell editor is open, a recalculation runs or edits are
// buffered, it only shows the matching message; otherwise it launches the recalculation.
public final class XlsxRecalcTask extends FunctionReference implements Function0 {
   /**
    * The coroutine scope in which an admitted recalculation is launched.
    */
   public final CoroutineScope scope;
   public final MutableState editingCell;
   public final MutableState recalcRunning;
   public final SnapshotStateMap cellValues;
   public final SnapshotStateMap formulaCache;
   public final Context context;
   public final MutableState lang;
   public final Function1 onResult;
   public final Function1 onDirtyChange;
   public final boolean readOnly;
   public final File sourceFile;
   public final File outputFile;
   public final MutableState progressOverlay;
   public final MutableState errorOverlay;
   public final SnapshotHistory history;
   public final MutableIntState activeSheetIndex;
   public final MutableIntState selectedSheetIndex;
   public final XlsxStructuralGate structuralGate;

   public XlsxRecalcTask(CoroutineScope scope, MutableState editingCell, MutableState recalcRunning, SnapshotStateMap cellValues, SnapshotStateMap formulaCache, Context context, MutableState lang, Function1 onResult, Function1 onDirtyChange, boolean readOnly, File sourceFile, File outputFile, MutableState progressOverlay, MutableState errorOverlay, SnapshotHistory history, MutableIntState activeSheetIndex, MutableIntState selectedSheetIndex, XlsxStructuralGate structuralGate) {
      // Describes the referenced function to the base class: arity 0, its name and its JVM
      // signature.
      super(0, Intrinsics.Kotlin.class, "recalculateFormulas", "XlsxViewer$XlsxWorkbookContent$lambda$237$recalculateFormulas(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;)V", 0);
      this.scope = scope;
      this.editingCell = editingCell;
      this.recalcRunning = recalcRunning;
      this.cellValues = cellValues;
      this.formulaCache = formulaCache;
      this.context = context;
      this.lang = lang;
      this.onResult = onResult;
      this.onDirtyChange = onDirtyChange;
      this.readOnly = readOnly;
      this.sourceFile = sourceFile;
      this.outputFile = outputFile;
      this.progressOverlay = progressOverlay;
      this.errorOverlay = errorOverlay;
      this.history = history;
      this.activeSheetIndex = activeSheetIndex;
      this.selectedSheetIndex = selectedSheetIndex;
      this.structuralGate = structuralGate;
   }

   @Override
   public Object invoke() {
      MutableState editingCell = this.editingCell;
      int editorOpen = editingCell.getValue() != null ? 1 : 0;
      // recalcRunning must hold a non-null Boolean, because unboxing null throws before any
      // message or launch.
      boolean busy = (Boolean) this.recalcRunning.getValue();
      boolean buffered = EditSessionKt.hasPendingEdits(this.cellValues, this.formulaCache);
      // Earlier conditions win. For example, editor closed, running true and buffered true gives
      // Busy, because busy is tested before buffered.
      Number messageRes = (editorOpen != 0 ? RecalcState.CellEditorOpen : busy ? RecalcState.Busy : buffered ? RecalcState.BufferedEdits : RecalcState.Admitted).messageRes;
      Context context = this.context;
      MutableState lang = this.lang;
      if (messageRes != null) {
         int id = messageRes.intValue();
         // lang must hold a Resources; the string is looked up by id through it with the given
         // context.
         String message = StringHelper.resolveString((Resources) lang.getValue(), id, "getString(...)", context, "context");
         // The last toast is held weakly. If it still exists it is cancelled first, so a new
         // refusal replaces it rather than queueing behind it. A collected toast yields null and
         // is skipped.
         Reference previous = ToastHelper.lastToast;
         if (previous != null) {
            Toast previousToast = (Toast) previous.get();
            if (previousToast != null) {
               previousToast.cancel();
            }
         }
         // Duration 0 is Toast.LENGTH_SHORT, and the application context is used.
         Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
         // The static holder keeps only a weak reference to the toast it shows.
         ToastHelper.lastToast = new WeakReference<>(toast);
         toast.show();
      } else {
         XlsxRecalcCoroutine recalc = new XlsxRecalcCoroutine(context, this.onResult, this.onDirtyChange, this.readOnly, this.sourceFile, this.outputFile, this.progressOverlay, this.errorOverlay, lang, this.history, this.activeSheetIndex, this.selectedSheetIndex, this.structuralGate, editingCell, null);
         // CoroutineStart.UNDISPATCHED makes the coroutine start running on the calling thread
         // until it first suspends, rather than being dispatched later.
         BuildersKt.launch(this.scope, null, CoroutineStart.UNDISPATCHED, recalc, 1);
      }

      // Unit is returned whether a message was shown or the recalculation was launched.
      return Unit.INSTANCE;
   }
}
