/*
 * Runs ComposeActions.exportEditedCopy with every value captured at construction: the context and
 * resources, five Compose states, the output file, its name and mime type, the controller, the
 * intent and the replace flag. It holds no mutable state of its own. Each invoke repeats the same
 * call, and anything that differs between calls comes from the MutableState objects it shares with
 * its caller.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.viewer3.PrepareGate;
import app.document2.ViewerIntent;

import java.io.File;

public final class PublishAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
   public final PrepareGate controller;
   /**
    * Passed through unchanged as the last argument to exportEditedCopy.
    */
   public final boolean replace;
   public final ViewerIntent intent;
   public final Resources resources;
   public final String fileName;
   public final androidx.compose.runtime.MutableState uriState;
   public final androidx.compose.runtime.MutableState statusState;
   public final androidx.compose.runtime.MutableState progressState;
   public final androidx.compose.runtime.MutableState resultState;
   public final File outputFile;
   public final String mimeType;
   public final Context context;
   public final androidx.compose.runtime.MutableState messageState;

   public PublishAction(Context context, Resources resources, androidx.compose.runtime.MutableState uriState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState messageState, File outputFile, String fileName, String mimeType, PrepareGate controller, ViewerIntent intent, boolean replace) {
      // Passes arity 0 and descriptive metadata to ae.j_2; invoke reads only the fields assigned
      // below.
      super(0, ae.k_2.class, "publish", "BookArchiveCopyTools$publish(Lcom/example/universalfileopener/ui/screens/viewer/PendingSafExportController;ZLcom/example/universalfileopener/viewer/ViewerIntent;Landroid/content/res/Resources;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/io/File;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
      this.controller = controller;
      this.replace = replace;
      this.intent = intent;
      this.resources = resources;
      this.fileName = fileName;
      this.uriState = uriState;
      this.statusState = statusState;
      this.progressState = progressState;
      this.resultState = resultState;
      this.outputFile = outputFile;
      this.mimeType = mimeType;
      this.context = context;
      this.messageState = messageState;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      androidx.compose.runtime.MutableState messageState = this.messageState;
      // Arguments go in the same order the constructor takes them, so a change to
      // exportEditedCopy's parameter list has to be matched in the constructor and at every place
      // that builds this action.
      ComposeActions.exportEditedCopy(context, this.resources, this.uriState, this.statusState, this.progressState, this.resultState, messageState, this.outputFile, this.fileName, this.mimeType, this.controller, this.intent, this.replace);
      return kd.o_2.a;
   }
}
