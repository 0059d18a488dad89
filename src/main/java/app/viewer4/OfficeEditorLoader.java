/*
 * Starts an export of a selected range when invoked with no arguments. It builds a reset action
 * for stateA, looks up a message from the Resources held in the resources state, and wraps the
 * item list in a handler. It then hands these, with every captured state and callback, to
 * EditSessionKt.exportRangeSelection. Nothing is computed until invoke runs, so the message
 * follows whatever Resources the state holds at that moment.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.util.Intrinsics;
import app.document3.DocumentSession;
import np.NPFog;

/**
 * All fields hold references to the states and maps of the screen that built this object, so
 * changes the export makes through them land in those same objects.
 */
public final class OfficeEditorLoader implements Function0 {
   public final ArrayList items;
   public final MutableState stateA;
   public final MutableState resources;
   public final SnapshotStateMap fileHolder;
   public final SnapshotStateMap uriHolder;
   public final Context context;
   public final List fileList;
   public final int index;
   public final CoroutineScope scope;
   public final MutableState pageState;
   public final MutableState zoomState;
   public final MutableState penState;
   public final MutableIntState formState;
   public final Function1 onSave;
   public final Function1 onClose;
   public final boolean readOnly;
   public final File file;
   public final File cacheDir;
   public final MutableState modeState;
   public final MutableState titleState;
   public final DocumentSession toolState;
   public final MutableIntState flagState;
   public final MutableIntState countState;
   public final MutexGuard repo;
   public final MutableState selectionState;

   public OfficeEditorLoader(ArrayList items, MutableState stateA, MutableState resources, SnapshotStateMap fileHolder, SnapshotStateMap uriHolder, Context context, List fileList, int index, CoroutineScope scope, MutableState pageState, MutableState zoomState, MutableState penState, MutableIntState formState, Function1 onSave, Function1 onClose, boolean readOnly, File file, File cacheDir, MutableState modeState, MutableState titleState, DocumentSession toolState, MutableIntState flagState, MutableIntState countState, MutexGuard repo, MutableState selectionState) {
      this.items = items;
      this.stateA = stateA;
      this.resources = resources;
      this.fileHolder = fileHolder;
      this.uriHolder = uriHolder;
      this.context = context;
      this.fileList = fileList;
      this.index = index;
      this.scope = scope;
      this.pageState = pageState;
      this.zoomState = zoomState;
      this.penState = penState;
      this.formState = formState;
      this.onSave = onSave;
      this.onClose = onClose;
      this.readOnly = readOnly;
      this.file = file;
      this.cacheDir = cacheDir;
      this.modeState = modeState;
      this.titleState = titleState;
      this.toolState = toolState;
      this.flagState = flagState;
      this.countState = countState;
      this.repo = repo;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke() {
      // Wraps stateA in a reset action with kind 13; stateA itself is not passed on, only this
      // action.
      ToggleResetAction resetAction = new ToggleResetAction(13, this.stateA);
      State resourcesState = this.resources;
      // Resources.getString throws NotFoundException when the id is missing, and the check after
      // it rejects a null result before it reaches Kotlin code that expects non-null.
      String message = ((Resources)resourcesState.getValue()).getString(NPFog.d(2143493174));
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      // The handler gets kind 0 and the items list; the list reaches the export only through this
      // handler.
      EpubHandler handler = new EpubHandler(0, this.items);
      // resourcesState goes in the slot between pageState and zoomState, so the callee receives
      // the same Resources holder the message was read from.
      EditSessionKt.exportRangeSelection(this.fileHolder, this.uriHolder, this.context, this.fileList, this.index, this.scope, this.pageState, resourcesState, this.zoomState, this.penState, this.formState, this.onSave, this.onClose, this.readOnly, this.file, this.cacheDir, this.modeState, this.titleState, this.toolState, this.flagState, this.countState, this.repo, this.selectionState, message, resetAction, handler);
      return Unit.INSTANCE;
   }
}
