/*
 * Checks whether an admitted image insert belongs to the current page and, only if it does, hands
 * it to the viewer's save routine. The constructor stores a request, a session id, a store and
 * many Compose state holders. Each call rebuilds the page item from the first eleven of these and
 * asks the admitted owner whether it matches that item. On a match, most of the captured state
 * goes to DocumentViewerKt.fillValues along with a MultiLambda that carries the admitted owner and
 * the image.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.document3.MutexBlockRunner;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * A two-argument function taking the admitted owner and the image, and returning a Boolean that
 * says whether the save path ran and reported success.
 */
public final class AdmitAndSaveAction implements Function2 {
   public final ViewerSnapshot request;
   public final int sessionId;
   public final ViewerIntent config;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap store;
   public final int width;
   public final int height;
   public final MutableState selection;
   public final androidx.compose.runtime.MutableLongState range;
   public final MutableState dirty;
   public final MutableState scrolling;
   public final MutableState zoom;
   public final Context context;
   public final File outputFile;
   public final CoroutineScope scope;
   public final MutexBlockRunner options;
   public final MutableState progress;
   public final MutableState error;
   public final MutableState result;
   public final androidx.compose.runtime.snapshots.SnapshotStateList sourceUri;
   public final androidx.compose.runtime.snapshots.SnapshotStateList targetUri;
   public final MutableState busy;
   public final MutableState cancelled;

   /**
    * Every argument is stored as given, so the action holds the same state objects as its caller,
    * not copies of their values.
    */
   public AdmitAndSaveAction(ViewerSnapshot request, int sessionId, ViewerIntent config, androidx.compose.runtime.snapshots.SnapshotStateMap store, int width, int height, MutableState selection, androidx.compose.runtime.MutableLongState range, MutableState dirty, MutableState scrolling, MutableState zoom, Context context, File outputFile, CoroutineScope scope, MutexBlockRunner options, MutableState progress, MutableState error, MutableState result, androidx.compose.runtime.snapshots.SnapshotStateList sourceUri, androidx.compose.runtime.snapshots.SnapshotStateList targetUri, MutableState busy, MutableState cancelled) {
      this.request = request;
      this.sessionId = sessionId;
      this.config = config;
      this.store = store;
      this.width = width;
      this.height = height;
      this.selection = selection;
      this.range = range;
      this.dirty = dirty;
      this.scrolling = scrolling;
      this.zoom = zoom;
      this.context = context;
      this.outputFile = outputFile;
      this.scope = scope;
      this.options = options;
      this.progress = progress;
      this.error = error;
      this.result = result;
      this.sourceUri = sourceUri;
      this.targetUri = targetUri;
      this.busy = busy;
      this.cancelled = cancelled;
   }

   @Override
   public final Object invoke(Object admittedArg, Object imageArg) {
      // Arguments arrive untyped through Function2, so a wrong type fails here with
      // ClassCastException. A null passes the cast but then fails the named null check below.
      ImageInsertOwner admitted = (ImageInsertOwner)admittedArg;
      RawContent image = (RawContent)imageArg;
      Intrinsics.checkNotNullParameter(admitted, "admitted");
      Intrinsics.checkNotNullParameter(image, "image");
      boolean saved;
      // The page item is built fresh on every call, so the match is made against the current
      // state. On a mismatch the save path is skipped and the result is false.
      if (!admitted.matchesOwner(DocumentViewerKt.createPageItem(this.request, this.sessionId, this.config, this.store, this.width, this.height, this.selection, this.range, this.dirty, this.scrolling, this.zoom))) {
         saved = false;
      } else {
         // The MultiLambda bundles the admitted owner and the image with the fixed code 25. It
         // becomes fillValues' final argument, right after an explicit null.
         MultiLambda onAdmitted = new MultiLambda(25, admitted, image);
         saved = DocumentViewerKt.fillValues(this.store, this.selection, this.context, this.dirty, this.scrolling, this.outputFile, this.scope, this.options, this.progress, this.zoom, this.error, this.result, this.sourceUri, this.targetUri, this.busy, this.range, this.cancelled, null, onAdmitted);
      }

      // The primitive result is boxed to Boolean because Function2 returns Object.
      return saved;
   }
}
