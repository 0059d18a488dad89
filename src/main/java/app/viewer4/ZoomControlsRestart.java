/*
 * Function2 that composes DocumentUtils.ZoomControls again with the stored zoom percent, the three
 * callbacks, the modifier and the defaults mask. Each invoke unboxes the incoming change value
 * without using it and passes f1.t_2.T(changed | 1) instead, then returns unit.
 */
package app.viewer4;

public final class ZoomControlsRestart implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final int zoomPercent;
   public final kotlin.jvm.functions.Function0 onZoomOut;
   public final kotlin.jvm.functions.Function0 onZoomIn;
   public final kotlin.jvm.functions.Function0 onResetZoom;
   public final androidx.compose.ui.Modifier modifier;
   /**
    * The change bits captured from the original call. Bit 1 is ORed in on each restart, before
    * f1.t_2.T.
    */
   public final int changed;
   public final int defaults;

   /**
    * variant is the last parameter, although it is the first field assigned.
    */
   public ZoomControlsRestart(int zoomPercent, kotlin.jvm.functions.Function0 onZoomOut, kotlin.jvm.functions.Function0 onZoomIn, kotlin.jvm.functions.Function0 onResetZoom, androidx.compose.ui.Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.zoomPercent = zoomPercent;
      this.onZoomOut = onZoomOut;
      this.onZoomIn = onZoomIn;
      this.onResetZoom = onResetZoom;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // both variants recompose the same zoom controls
      switch(this.variant) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = f1.t_2.T(this.changed | 1);
            DocumentUtils.ZoomControls(this.zoomPercent, this.onZoomOut, this.onZoomIn, this.onResetZoom, this.modifier, composer, updatedChanged, this.defaults);
            break;
         default:
            androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            int otherChanged = f1.t_2.T(this.changed | 1);
            DocumentUtils.ZoomControls(this.zoomPercent, this.onZoomOut, this.onZoomIn, this.onResetZoom, this.modifier, otherComposer, otherChanged, this.defaults);
      }

      return kd.o_2.a;
   }
}
