/*
 * No-argument action that changes a DocxEditorState's scale by a factor of 1.5, dividing when mode
 * is 0 and multiplying for any other mode.
 */
package app.viewer4;

import app.docx.DocxEditorState;
import kd.o_2;
import kotlin.jvm.functions.Function0;

public final class ScaleAdjuster implements kotlin.jvm.functions.Function0 {
   public final DocxEditorState zoom;
   public final int mode;

   public ScaleAdjuster(DocxEditorState zoom, int mode) {
      this.mode = mode;
      this.zoom = zoom;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         // Example: a scale of 0.012 divides to 0.008, and the max raises it to 0.01.
         case 0:
            // zoom out, not below 0.01
            zoom.setScale(Math.max(zoom.getScale() / 1.5, 0.01));
            break;
         default:
            // zoom in, not above 1000
            zoom.setScale(Math.min(zoom.getScale() * 1.5, 1000.0));
      }

      return o_2.a;
   }
}
