package app.viewer3;

import app.viewer4.CertificateViewer;

/**
 * Composable body that shows the preview of the file in params, using the stored options and
 * callbacks.
 */
public final class OverlayPlaybackContent implements zd.e_2 {
   public final zd.a_2 onAction;
   public final ReadyState2 params;
   public final long startOffset;
   public final boolean reset;
   public final boolean showOverlays;
   public final zd.a_2 onComplete;
   public OverlayPlaybackContent(ReadyState2 readyState2, zd.a_2 onAction, boolean showOverlays, long startOffset, boolean reset, zd.a_2 onComplete) {
      this.params = readyState2;
      this.onAction = onAction;
      this.showOverlays = showOverlays;
      this.startOffset = startOffset;
      this.reset = reset;
      this.onComplete = onComplete;
   }

   @Override
   public final Object n(Object obj, Object obj2) {
      f1.l0_2 composer = (f1.l0_2) obj;
      int changed = (Integer) obj2;
      // The second argument is false only when the low two bits of changed equal 2. When W returns
      // false, Z is called instead of drawing the preview.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         ReadyState2 params = this.params;
         CertificateViewer.PreviewFile(params.file, params.intent, this.onAction, this.showOverlays, this.startOffset, this.reset, this.onComplete, composer, 0);
      } else {
         composer.Z();
      }
      return kd.o_2.a;
   }
}
