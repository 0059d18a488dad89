/*
 * No-argument action whose behavior depends on the constructor used. Mode 0 replaces the List in a
 * MutableState with ld.o_2.y1 applied to that list and the threshold. Mode 1 takes a
 * PageTurnWebView and, when it can accept a tap, passes the threshold and view width to
 * ViewerSupport.resolveTapZone. Depending on the zone, it pages up, toggles controls or pages
 * down. When the view cannot page, it calls the book page-turn callback.
 */
package app.viewer4;

import app.viewer3.PlaybackControl;
import app.viewer3.ViewerSupport;
import java.util.LinkedHashSet;
import java.util.List;

public final class PageTurnAction implements kotlin.jvm.functions.Function0 {
   /**
    * Set by the constructor: 0 means target holds a MutableState with a List, and 1 means a
    * PageTurnWebView. invoke casts target on that basis.
    */
   public final int mode;
   public final float threshold;
   public final Object target;

   public PageTurnAction(float threshold, androidx.compose.runtime.MutableState target) {
      this.mode = 0;
      this.threshold = threshold;
      this.target = target;
   }

   public PageTurnAction(PageTurnWebView target, float threshold) {
      this.mode = 1;
      this.target = target;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      kotlin.Unit unit;
      PageTurnWebView view;
      switch(mode) {
      case 0:
         androidx.compose.runtime.MutableState values = (androidx.compose.runtime.MutableState)this.target;
         values.setValue(ld.o_2.y1((List)values.getValue(), this.threshold));
         unit = kd.o_2.a;
         return unit;
      default:
         view = (PageTurnWebView)this.target;
         // Does nothing while the read frame is not ready, content admission is not granted, or
         // any pointer is still being tracked.
         if(view.getReadFrame().ready && view.getContentAdmissionGranted() && ((LinkedHashSet)view.pointerTracker.activePointers).isEmpty()) {
            PlaybackControl zone;
            // Without zones, every tap resolves to Controls and only toggles the controls.
            if(view.getReadFrame().hasZones) {
               zone = ViewerSupport.resolveTapZone(this.threshold, (float)view.getWidth());
            } else {
               zone = PlaybackControl.Controls;
            }

            switch(zone.ordinal()) {
            case 0:
               // A failed pageUp(false) passes false to the book callback, and a failed
               // pageDown(false) passes true. A null callback is skipped.
               if(!view.pageUp(false)) {
                  kotlin.jvm.functions.Function1 onPageTurn = view.getOnBookPageTurn();
                  if(onPageTurn != null) {
                     onPageTurn.invoke(Boolean.valueOf(false));
                  }
               }
               break;
            case 1:
               view.getReadFrame().toggleControls();
               break;
            case 2:
               if(!view.pageDown(false)) {
                  kotlin.jvm.functions.Function1 onPageTurn = view.getOnBookPageTurn();
                  if(onPageTurn != null) {
                     onPageTurn.invoke(Boolean.valueOf(true));
                  }
               }
               break;
            default:
               throw new b3.e_2(0);
            }
         }

         unit = kd.o_2.a;
         return unit;
      }
   }
}
