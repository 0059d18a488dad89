/*
 * Renders one of four document views inside Compose, chosen by which constructor built the
 * instance. Each constructor fixes kind and stores its arguments into shared slots, and invoke
 * casts those slots back according to kind. Kinds 0 and 1 forward the values directly. Kinds 2 and
 * 3 read a ReadyState and first ask the composer whether the work can be skipped.
 */
package app.viewer;

import app.document2.Boundary;
import app.document2.ByteReader2;
import app.document2.FileTypeDetector2;
import app.document2.TimeSelection;
import app.document2.ViewerIntent;
import java.io.File;
import app.viewer3.ReadyState;

public final class ExportActionLambda implements kotlin.jvm.functions.Function2 {
   // kind selects which composable this lambda renders
   public final int kind;
   /**
    * source, size, lambdaA, lambdaB, lambdaC, enabled and forceFlag are shared slots whose types
    * depend on kind. For example, lambdaC holds a String for kind 0, a Function1 for kind 2 and a
    * Function2 for kinds 1 and 3. The casts in invoke are valid only for the constructor that set
    * kind.
    */
   public final Object source;
   public final long size;
   public final Object lambdaA;
   public final Object lambdaB;
   public final boolean enabled;
   public final boolean forceFlag;
   public final Object lambdaC;

   public ExportActionLambda(File file, boolean model, long modelA, boolean modelB, kotlin.jvm.functions.Function0 paramA, kotlin.jvm.functions.Function0 paramB, String paramC, int flags) {
      this.kind = 0;
      this.source = file;
      this.enabled = model;
      this.size = modelA;
      this.forceFlag = modelB;
      this.lambdaA = paramA;
      this.lambdaB = paramB;
      this.lambdaC = paramC;
   }

   public ExportActionLambda(File file, long modelE, TimeSelection model, Boundary modelA, boolean modelB, boolean modelC, kotlin.jvm.functions.Function2 modelD, int flags) {
      this.kind = 1;
      this.source = file;
      this.size = modelE;
      this.lambdaA = model;
      this.lambdaB = modelA;
      this.enabled = modelB;
      this.forceFlag = modelC;
      this.lambdaC = modelD;
   }

   public ExportActionLambda(ReadyState readyState, long size, boolean enabled, boolean forceFlag, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 paramA, kotlin.jvm.functions.Function0 onDone) {
      this.kind = 2;
      this.source = readyState;
      this.size = size;
      this.enabled = enabled;
      this.forceFlag = forceFlag;
      this.lambdaC = onSelect;
      this.lambdaA = paramA;
      this.lambdaB = onDone;
   }

   public ExportActionLambda(ReadyState readyState, boolean enabled, boolean forceFlag, kotlin.jvm.functions.Function2 content, long size, kotlin.jvm.functions.Function0 paramA, kotlin.jvm.functions.Function0 onDone) {
      this.kind = 3;
      this.source = readyState;
      this.enabled = enabled;
      this.forceFlag = forceFlag;
      this.lambdaC = content;
      this.size = size;
      this.lambdaA = paramA;
      this.lambdaB = onDone;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
      switch (this.kind) {
         case 0:
            DocumentLoader.CachedFileContent((File) this.source, this.enabled, this.size, this.forceFlag, (kotlin.jvm.functions.Function0) this.lambdaA, (kotlin.jvm.functions.Function0) this.lambdaB, (String) this.lambdaC, composer, f1.r_2.T(1));
            return ud.o_2.a;
         case 1:
            TimeRangePreview.show((File) this.source, this.size, (TimeSelection) this.lambdaA, (Boundary) this.lambdaB, this.enabled, this.forceFlag, (kotlin.jvm.functions.Function2) this.lambdaC, composer, f1.r_2.T(1));
            return ud.o_2.a;
         case 2: {
            ReadyState readyState = (ReadyState) this.source;
            int changed = (Integer) o2;
            // The body runs only when the composer agrees. (changed & 3) != 2 reports whether the
            // inputs may have changed: changed = 2 gives false and lets the composer skip, while
            // changed = 0 gives true. When the body is skipped, skipToGroupEnd keeps the
            // composer's position in step.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The group key joins the file's absolute path with size, so a different file or a
               // new size gives the preview a new group identity.
               composer.startMovableGroup(-870153486, composer.joinKey(readyState.file.getAbsolutePath(), this.size));
               // The editable argument is !enabled || forceFlag. With enabled = true and forceFlag
               // = false it is false; with enabled = false, or with forceFlag = true, it is true.
               DocumentLoader.showCadPreview(readyState.file, (kotlin.jvm.functions.Function1) this.lambdaC, (kotlin.jvm.functions.Function0) this.lambdaA, (kotlin.jvm.functions.Function0) this.lambdaB, !this.enabled || this.forceFlag, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         }
         default: {
            ReadyState readyState = (ReadyState) this.source;
            ViewerIntent intent = readyState.intent;
            int changed = (Integer) o2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
               // isGpx comes from le.k_2.c applied to the extension of intent.displayName and
               // "gpx". When it is true, a structured edit view for gpx is drawn before the
               // document pane.
               boolean isGpx = le.k_2.c(ByteReader2.extensionOf(intent.displayName), "gpx");
               boolean enabled = this.enabled;
               if (isGpx) {
                  // Each branch opens its own replace group with a distinct key, the empty branch
                  // included, so the composer can tell which branch ran on the previous pass.
                  composer.startReplaceGroup(-1796196414);
                  AddTrackRouteDialogKt.showStructuredEdit(readyState.file, readyState.intent, "gpx", !enabled || this.forceFlag, (kotlin.jvm.functions.Function2) this.lambdaC, composer, 384, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1795961930);
                  composer.endReplaceGroup();
               }

               File file = readyState.file;
               String name = intent.name;
               boolean editable = !enabled || this.forceFlag;
               // The pane receives intent.name rather than the displayName used for the extension
               // test, plus the same editable rule as kind 2.
               ReadyDocumentPane.show(file, name, enabled, this.size, (kotlin.jvm.functions.Function0) this.lambdaA, (kotlin.jvm.functions.Function0) this.lambdaB, editable, (kotlin.jvm.functions.Function2) this.lambdaC, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         }
      }
   }
}
