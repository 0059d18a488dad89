package app.viewer3;

import app.viewer4.CertificateViewer;

/**
 * Composable body that shows the preview of the file in params, using the stored options and
 * callbacks.
 */
public final class OverlayPlaybackContent implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onAction;
   public final ReadyState2 params;
   public final long startOffset;
   public final boolean reset;
   public final boolean showOverlays;
   public final kotlin.jvm.functions.Function0 onComplete;
   public OverlayPlaybackContent(ReadyState2 readyState2, kotlin.jvm.functions.Function0 onAction, boolean showOverlays, long startOffset, boolean reset, kotlin.jvm.functions.Function0 onComplete) {
      this.params = readyState2;
      this.onAction = onAction;
      this.showOverlays = showOverlays;
      this.startOffset = startOffset;
      this.reset = reset;
      this.onComplete = onComplete;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
      int changed = (Integer) obj2;
      // The second argument is false only when the low two bits of changed equal 2. When W returns
      // false, Z is called instead of drawing the preview.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ReadyState2 params = this.params;
         CertificateViewer.PreviewFile(params.file, params.intent, this.onAction, this.showOverlays, this.startOffset, this.reset, this.onComplete, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return kd.o_2.a;
   }
}
