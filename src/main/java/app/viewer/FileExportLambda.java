/*
 * Captures a file, its viewer intent, a label, callbacks, an enabled flag, a size and a content
 * lambda. When invoked with a Composer, it replays them into one of two composables.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

public final class FileExportLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final File file;
   public final ViewerIntent model;
   public final String label;
   public final kotlin.jvm.functions.Function0 onDone;
   public final boolean enabled;
   public final long size;
   public final kotlin.jvm.functions.Function0 onCancel;
   public final kotlin.jvm.functions.Function2 content;

   public FileExportLambda(File file, ViewerIntent model, String label, kotlin.jvm.functions.Function0 onDone, boolean enabled, long size, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function2 content, int $changed, int $default) {
      // kind is taken from the $default argument, so that argument alone picks the target. A value
      // of 0 calls DocumentUtils2.compositionKeyC, and any other value calls
      // FileActions.FileActions.
      this.kind = $default;
      this.file = file;
      this.model = model;
      this.label = label;
      this.onDone = onDone;
      this.enabled = enabled;
      this.size = size;
      this.onCancel = onCancel;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
      switch (this.kind) {
         case 0:
            // Both targets receive the eight captured values in the same order, followed by the
            // composer and f1.r_2.T(1). Changing one call's parameter order therefore needs the
            // matching change here.
            DocumentUtils2.compositionKeyC(
               this.file,
               this.model,
               this.label,
               this.onDone,
               this.enabled,
               this.size,
               this.onCancel,
               this.content,
               composer,
               f1.r_2.T(1)
            );
            return ud.o_2.a;
         default:
            FileActions.FileActions(
               this.file,
               this.model,
               this.label,
               this.onDone,
               this.enabled,
               this.size,
               this.onCancel,
               this.content,
               composer,
               f1.r_2.T(1)
            );
            return ud.o_2.a;
      }
   }
}
