package app.viewer4;

/**
 * Keeps every argument of one DocumentUtils.ZoomControls call so the call can be repeated later,
 * with the composer handed in fresh each time.
 */
public final class ZoomControlsRestart implements zd.e_2 {
   public final int variant;
   public final int zoomPercent;
   public final zd.a_2 onZoomOut;
   public final zd.a_2 onZoomIn;
   public final zd.a_2 onResetZoom;
   public final v1.r_2 modifier;
   public final int changed;
   public final int defaults;

   public ZoomControlsRestart(int zoomPercent, zd.a_2 onZoomOut, zd.a_2 onZoomIn, zd.a_2 onResetZoom, v1.r_2 modifier, int changed, int defaults, int variant) {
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
   public final Object n(Object composerArg, Object changedArg) {
      // both variants recompose the same zoom controls
      switch(this.variant) {
         case 0:
            f1.l0_2 composer = (f1.l0_2)composerArg;
            ((Integer)changedArg).intValue();
            // The low bit of the stored changed value is set before it is passed on.
            int updatedChanged = f1.t_2.T(this.changed | 1);
            DocumentUtils.ZoomControls(this.zoomPercent, this.onZoomOut, this.onZoomIn, this.onResetZoom, this.modifier, composer, updatedChanged, this.defaults);
            break;
         default:
            f1.l0_2 otherComposer = (f1.l0_2)composerArg;
            ((Integer)changedArg).intValue();
            int otherChanged = f1.t_2.T(this.changed | 1);
            DocumentUtils.ZoomControls(this.zoomPercent, this.onZoomOut, this.onZoomIn, this.onResetZoom, this.modifier, otherComposer, otherChanged, this.defaults);
      }

      return kd.o_2.a;
   }
}
