/*
 * Click handler for an archive entry. It first clears any previous error. A directory entry is
 * then entered: its path becomes the current directory and the selection is reset. A file entry is
 * instead extracted through ArchiveEditor.launchExtraction. The stored fields are all passed on,
 * so the extraction can update the progress, result, dialog, message, busy, path, name, size and
 * job states shared with the screen.
 */
package app.viewer;

import android.content.Context;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SaveAction implements Function0 {
   /**
    * The entry that was picked; its isDir flag decides between navigation and extraction.
    */
   public final ArchiveNode entry;
   public final MutableState errorState;
   public final MutableState currentDirState;
   public final MutableState selectionState;
   public final boolean readOnly;
   public final boolean fromArchive;
   public final boolean autoOpen;
   public final String archivePath;
   public final EditorReplayBase replay;
   public final ViewerIntent intent;
   public final String documentName;
   public final CoroutineScope scope;
   public final MutableState progressState;
   public final MutableState resultState;
   public final MutableState dialogState;
   public final MutableState messageState;
   public final MutableState busyState;
   public final Context context;
   public final Function1 onOpen;
   public final MutableState pathState;
   public final MutableState nameState;
   public final MutableState sizeState;
   public final MutableState jobState;

   public SaveAction(
      ArchiveNode entry,
      MutableState errorState,
      MutableState currentDirState,
      MutableState selectionState,
      boolean readOnly,
      boolean fromArchive,
      boolean autoOpen,
      String archivePath,
      EditorReplayBase replay,
      ViewerIntent intent,
      String documentName,
      CoroutineScope scope,
      MutableState progressState,
      MutableState resultState,
      MutableState dialogState,
      MutableState messageState,
      MutableState busyState,
      Context context,
      Function1 onOpen,
      MutableState pathState,
      MutableState nameState,
      MutableState sizeState,
      MutableState jobState
   ) {
      this.entry = entry;
      this.errorState = errorState;
      this.currentDirState = currentDirState;
      this.selectionState = selectionState;
      this.readOnly = readOnly;
      this.fromArchive = fromArchive;
      this.autoOpen = autoOpen;
      this.archivePath = archivePath;
      this.replay = replay;
      this.intent = intent;
      this.documentName = documentName;
      this.scope = scope;
      this.progressState = progressState;
      this.resultState = resultState;
      this.dialogState = dialogState;
      this.messageState = messageState;
      this.busyState = busyState;
      this.context = context;
      this.onOpen = onOpen;
      this.pathState = pathState;
      this.nameState = nameState;
      this.sizeState = sizeState;
      this.jobState = jobState;
   }

   @Override
   public final Object invoke() {
      // Cleared before either branch runs, so an old error does not stay visible after a new
      // choice.
      this.errorState.setValue(null);
      MutableState selectionState = this.selectionState;
      if (this.entry.isDir) {
         String path = this.entry.path;
         this.currentDirState.setValue(path);
         selectionState.setValue(null);
      } else {
         String path = this.entry.path;
         String label = this.entry.label;
         String entryName = this.entry.entryName;
         // Falls back to the full path when the entry has no separate name. Example: path
         // "docs/a.xlsx" with entryName null uses "docs/a.xlsx".
         String displayName = entryName == null ? path : entryName;

         // The stored fields go in their declared order, with the local selectionState in its
         // slot, followed by the entry's path, label and display name.
         ArchiveEditor.launchExtraction(
            this.readOnly,
            this.fromArchive,
            this.autoOpen,
            this.archivePath,
            this.replay,
            this.intent,
            this.documentName,
            this.scope,
            this.progressState,
            this.resultState,
            this.dialogState,
            selectionState,
            this.messageState,
            this.busyState,
            this.context,
            this.onOpen,
            this.pathState,
            this.nameState,
            this.sizeState,
            this.jobState,
            path,
            label,
            displayName,
            null,
            25165824
         );
      }

      return Unit.INSTANCE;
   }
}
