/*
 * A single Function1 whose behaviour is chosen by the kind set at construction: invoke switches on
 * kind and casts both target and the argument to whatever that case expects. The cases share
 * nothing but these two fields. Among them, case 0 converts a nanosecond time to milliseconds and
 * forwards it, case 6 draws ink strokes scaled to fit a canvas, case 7 reacts to a copy key, and
 * case 8 cancels a signal.
 */
package app.compose.runtime;

import android.os.CancellationSignal;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.List;

import app.billing.GeoFeature;
import app.billing.RenderItem;
import app.document3.InkDrawing;
import app.document3.InkStroke;
import app.document3.PdfUtils;
import app.document3.Rect2;

public final class MultiActionFunction implements kotlin.jvm.functions.Function1 {
   /**
    * Picks the branch in invoke; any value other than 0 to 8 falls to the default branch.
    */
   public final int kind;
   /**
    * Its required type depends on kind, so a mismatched target fails with ClassCastException only
    * when invoke runs.
    */
   public Object target;

   /**
    * Leaves target null, so case 4 does nothing until target is assigned.
    */
   public MultiActionFunction() {
      this.kind = 4;
   }

   public MultiActionFunction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The scope is not kept; only the signal is stored, for case 8.
    */
   public MultiActionFunction(kotlinx.coroutines.CoroutineScope scope, CancellationSignal signal) {
      this.kind = 8;
      this.target = signal;
   }

   @Override
   public final Object invoke(Object arg) {
      kotlin.Unit unit = kd.o_2.a;
      switch(this.kind) {
      case 0: {
         // Integer division truncates, so 33,333,333 ns becomes 33 ms.
         long nanos = ((Number)arg).longValue();
         // Forwards the frame time in milliseconds.
         return ((kotlin.jvm.functions.Function1)this.target).invoke(nanos / 1000000L);
      }
      case 1: {
         float[] matrix = ((c2.j0_2)arg).a;
         androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)this.target;
         // A detached layout is skipped and the matrix is left untouched.
         if (coordinates.isAttached()) {
            t2.h0_2.h(coordinates).J(coordinates, matrix);
         }

         return unit;
      }
      case 2: {
         RenderItem item = (RenderItem)arg;
         ae.l_2.g(item, "it");
         // Matches by feature id, so distinct objects with equal ids count as equal.
         return item.feature.id == ((GeoFeature)this.target).id;
      }
      case 3: {
         int index = ((Number)arg).intValue();
         ((List)this.target).get(index);
         return null;
      }
      case 4: {
         boolean flag = (Boolean)arg;
         p2.d0_2 holder = (p2.d0_2)this.target;
         if (holder != null) {
            holder.j = flag;
         }

         return unit;
      }
      case 5:
         ((WebView)this.target).stopLoading();
         return unit;
      case 6: {
         e2.d_2 scope = (e2.d_2)arg;
         ae.l_2.g(scope, "$this$Canvas");
         List strokes = ((InkDrawing)this.target).strokes;
         long color = c2.v_2.b;
         ae.l_2.g(strokes, "strokes");
         PdfUtils utils = PdfUtils.INSTANCE;
         Rect2 bounds = PdfUtils.strokeBounds(strokes);
         // No bounds means nothing is drawn.
         if (bounds != null) {
            // Fit the strokes into the canvas, keeping a 10px margin on every side.
            float canvasWidth = Float.intBitsToFloat((int)(scope.f() >> 32));
            float padding = 2 * 10.0F;
            float availableWidth = canvasWidth - padding;
            float availableHeight = 1.0F;
            // Clamped to 1 so the scale stays positive; a 15px-wide canvas gives 15 - 20 = -5,
            // which becomes 1.
            if (availableWidth < 1.0F) {
               availableWidth = 1.0F;
            }

            float canvasHeight = Float.intBitsToFloat((int)(scope.f() & 0xffffffffL)) - padding;
            if (!(canvasHeight < 1.0F)) {
               availableHeight = canvasHeight;
            }

            double boundsWidth = bounds.getWidth();
            // The 1e-06 floor avoids dividing by zero when the strokes have no width or height.
            float scaleX = availableWidth / (float)(boundsWidth < 1e-06 ? 1e-06 : boundsWidth);
            double boundsHeight = bounds.getHeight();
            // Taking the smaller factor keeps the aspect ratio: for a 200x100 area and 50x50
            // bounds, the factors are 4 and 2, so scale is 2, offsetX is 60 and offsetY is 10.
            float scale = Math.min(scaleX, availableHeight / (float)(boundsHeight < 1e-06 ? 1e-06 : boundsHeight));
            float offsetX = (availableWidth - (float)bounds.getWidth() * scale) / 2.0F + 10.0F;
            float offsetY = (availableHeight - (float)bounds.getHeight() * scale) / 2.0F + 10.0F;

            for (InkStroke stroke : (List<InkStroke>)strokes) {
               List points = stroke.points;
               // Points are flat x,y pairs, so at least two points are needed to draw a path.
               if (points.size() >= 4) {
                  c2.j_2 path = c2.m_2.a();
                  double startX = ((Number)points.get(0)).doubleValue() - bounds.getMinX();
                  double factor = scale;
                  // Y is flipped as maxY - y, so larger source y values are drawn nearer the top.
                  path.g((float)(startX * factor) + offsetX, (float)((bounds.getMaxY() - ((Number)points.get(1)).doubleValue()) * factor) + offsetY);
                  int index = 2;

                  while(true) {
                     int next = index + 1;
                     // A trailing unpaired value is ignored.
                     if (next >= points.size()) {
                        break;
                     }

                     path.f((float)((((Number)points.get(index)).doubleValue() - bounds.getMinX()) * factor) + offsetX, (float)((bounds.getMaxY() - ((Number)points.get(next)).doubleValue()) * factor) + offsetY);
                     index += 2;
                  }

                  e2.d_2.q(scope, path, color, e2.h_2.create(3.0F, 0.0F, 0, 0, null, 30), 52);
               }
            }
         }

         return unit;
      }
      case 7: {
         boolean handled = false;
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
         v0.r0_2 manager = (v0.r0_2)this.target;
         // Only COPY is handled; any other key returns false.
         if (h0.j0_2.d.b(event) == h0.j1_2.COPY) {
            manager.b();
            handled = true;
         }

         return handled;
      }
      case 8: {
         CancellationSignal signal = (CancellationSignal)this.target;

         // A throw from cancel is caught and passed on, so invoke still returns normally.
         try {
            signal.cancel();
         } catch (Throwable error) {
            w7.u_2.H(error);
         }

         return unit;
      }
      default:
         ((ae.x_2)this.target).h = null;
         return unit;
      }
   }
}
