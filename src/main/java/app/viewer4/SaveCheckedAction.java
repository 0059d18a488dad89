/*
 * Callback that receives the checked set and, when nothing blocks it, launches a save coroutine.
 * EditSessionKt.checkPreviousChangePending runs first, and a true result ends the call. If cell or
 * structure edits are pending, a toast asks the user to save or discard first, and any toast still
 * held by ToastHelper.lastToast is cancelled. Otherwise the selected item's name and an
 * all-checked flag go to a SaveFlowCoroutine started on scope, together with the shared Compose
 * states passed into the constructor.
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
import java.util.Set;

import xlsx.LinkItem;
import app.document3.DocumentSession;
import app.opener.StringHelper;
import app.encoding.ToastHelper;

public final class SaveCheckedAction implements kotlin.jvm.functions.Function1 {
   public final ColumnItem columnItem;
   public final androidx.compose.runtime.MutableState toggleState;
   /**
    * Any entry in this map or in structureEdits blocks the save and shows the toast.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap structureEdits;
   public final Context context;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState resources;
   public final androidx.compose.runtime.MutableState items;
   /**
    * Index into items; if the lookup yields no item, nothing is saved.
    */
   public final androidx.compose.runtime.MutableIntState selectedIndex;
   public final kotlin.jvm.functions.Function1 onResult;
   public final kotlin.jvm.functions.Function1 onError;
   public final boolean overwrite;
   public final File sourceFile;
   public final File outputFile;
   public final androidx.compose.runtime.MutableState savingState;
   public final androidx.compose.runtime.MutableState progressState;
   public final DocumentSession session;
   public final androidx.compose.runtime.MutableIntState progressCount;
   public final androidx.compose.runtime.MutableState statusState;
   public final androidx.compose.runtime.MutableIntState savedCount;
   public final MutexGuard mutexGuard;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState busyState;

   public SaveCheckedAction(ColumnItem columnItem, androidx.compose.runtime.MutableState toggleState, androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits, androidx.compose.runtime.snapshots.SnapshotStateMap structureEdits, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableIntState selectedIndex, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onError, boolean overwrite, File sourceFile, File outputFile, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState progressState, DocumentSession session, androidx.compose.runtime.MutableIntState progressCount, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableIntState savedCount, MutexGuard mutexGuard, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState busyState) {
      this.columnItem = columnItem;
      this.toggleState = toggleState;
      this.cellEdits = cellEdits;
      this.structureEdits = structureEdits;
      this.context = context;
      this.scope = scope;
      this.resources = resources;
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.onResult = onResult;
      this.onError = onError;
      this.overwrite = overwrite;
      this.sourceFile = sourceFile;
      this.outputFile = outputFile;
      this.savingState = savingState;
      this.progressState = progressState;
      this.session = session;
      this.progressCount = progressCount;
      this.statusState = statusState;
      this.savedCount = savedCount;
      this.mutexGuard = mutexGuard;
      this.errorState = errorState;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke(Object checkedArg) {
      Set checked = (Set)checkedArg;
      ae.l_2.g(checked, "checked");
      // Built with toggleState and handed to the save flow.
      ToggleResetAction resetAction = new ToggleResetAction(7, this.toggleState);
      Context context = this.context;
      androidx.compose.runtime.MutableState busyState = this.busyState;
      androidx.compose.runtime.MutableState resources = this.resources;
      // A true result returns without a toast or a save.
      if (!EditSessionKt.checkPreviousChangePending(context, busyState, resources)) {
         boolean noCellEdits = this.cellEdits.isEmpty();
         if (noCellEdits && this.structureEdits.isEmpty()) {
            List value = (List)this.items.getValue();
            LinkItem item = (LinkItem)ld.o_2.c1(this.selectedIndex.getIntValue(), value);
            if (item != null) {
               String name = item.name;
               // An empty name is treated like a missing one, so nothing is launched.
               if (name.length() <= 0) {
                  name = null;
               }

               if (name != null) {
                  ColumnItem columnItem = this.columnItem;
                  // every column is checked and nothing is pending
                  boolean allChecked;
                  // Example: 3 columns plus 1 extra column and pendingCount 0 give true for 4 or
                  // more checked entries. A pendingCount of 1 gives false no matter how many are
                  // checked.
                  if (checked.size() >= columnItem.columns.size() + columnItem.extraColumns.size() && columnItem.pendingCount == 0) {
                     allChecked = true;
                  } else {
                     allChecked = false;
                  }

                  SaveFlowCoroutine saveFlow = new SaveFlowCoroutine(context, this.onResult, this.onError, resetAction, allChecked, columnItem, name, checked, this.overwrite, this.sourceFile, this.outputFile, this.savingState, this.progressState, resources, this.session, this.progressCount, this.statusState, this.savedCount, this.mutexGuard, this.errorState, null);
                  // CoroutineStart.UNDISPATCHED runs the flow on the calling thread until its
                  // first suspension point.
                  ke.a0_2.w(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, saveFlow, 1);
               }
            }
         } else {
            String message = StringHelper.getResourceString((Resources)resources.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            // The previous toast is cancelled so messages don't stack. Holding it through a
            // WeakReference does not keep it alive.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
               Toast shown = (Toast)previous.get();
               if (shown != null) {
                  shown.cancel();
               }
            }

            // Duration 0 is Toast.LENGTH_SHORT, and the application context outlives the screen
            // that triggered the save.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
         }
      }

      // Unit is returned on every path, including when nothing happened.
      return kd.o_2.a;
   }
}
