/*
 * Holds the inputs for one document viewer call and, when invoked with a Composer and an int of
 * change flags, passes them all to PreviewUtils.renderDocumentViewer. The variant field decides
 * how those flags are handled. With variant 0 the composer decides whether to run or skip the
 * group. With variant 1 the call always renders, using flags built by
 * ComposerKt.updateChangedFlags(1). The two constructors take the same values in different orders
 * and differ only in the variant they set.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import lang.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

public final class ExportFileAction implements Function2 {

   /**
    * Set only by the constructors: 0 from the constructor whose first parameter is pageCount, 1
    * from the one whose first parameter is file.
    */
   public final int variant;
   public final File file;
   public final ViewerIntent settings;
   public final Function1 onSuccess;
   public final Function0 onStart;
   public final Function2 onError;
   public final boolean enabled;
   public final boolean overwrite;
   public final long timestamp;
   public final Function0 onCancel;
   public final String title;
   public final int pageCount;
   public final Function1 onProgress;

   public ExportFileAction(int pageCount, long timestamp, File file, String title, ViewerIntent settings, Function0 onStart, Function0 onCancel, Function1 onSuccess, Function1 onProgress, Function2 onError, boolean enabled, boolean overwrite) {
      this.variant = 0;
      this.file = file;
      this.settings = settings;
      this.onSuccess = onSuccess;
      this.onStart = onStart;
      this.onError = onError;
      this.enabled = enabled;
      this.overwrite = overwrite;
      this.timestamp = timestamp;
      this.onCancel = onCancel;
      this.title = title;
      this.pageCount = pageCount;
      this.onProgress = onProgress;
   }

   // The trailing int is accepted but not used.
   public ExportFileAction(File file, ViewerIntent settings, Function1 onSuccess, Function0 onStart, Function2 onError, boolean enabled, boolean overwrite, long timestamp, Function0 onCancel, String title, int pageCount, Function1 onProgress, int flags) {
      this.variant = 1;
      this.file = file;
      this.settings = settings;
      this.onSuccess = onSuccess;
      this.onStart = onStart;
      this.onError = onError;
      this.enabled = enabled;
      this.overwrite = overwrite;
      this.timestamp = timestamp;
      this.onCancel = onCancel;
      this.title = title;
      this.pageCount = pageCount;
      this.onProgress = onProgress;
   }

   /**
    * The first argument is always cast to Composer. The second is treated as an Integer in both
    * branches, so a null second argument throws either way: on unboxing in case 0, and on
    * getClass() in the default branch.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Composer composer = (Composer)first;
      switch (variant) {
         case 0: {
            int changed = (Integer)second;
            // Bits 0 and 1 of changed drive the check. With changed = 2, (2 & 3) == 2, so the
            // first argument is false and the composer may skip to the group end. With changed = 3
            // or 0 the first argument is true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               PreviewUtils.renderDocumentViewer(this.file, this.settings, this.onSuccess, this.onStart, this.onError, this.enabled, this.overwrite, this.timestamp, this.onCancel, this.title, this.pageCount, this.onProgress, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ((Integer)second).getClass();
            int changed = ComposerKt.updateChangedFlags(1);
            PreviewUtils.renderDocumentViewer(this.file, this.settings, this.onSuccess, this.onStart, this.onError, this.enabled, this.overwrite, this.timestamp, this.onCancel, this.title, this.pageCount, this.onProgress, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
