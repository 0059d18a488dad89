/*
 * Turns a pointer drag on a selection handle into a new document position. The pointer is mapped
 * from the anchor's coordinates into the controller's layout and moved up by the paddings and half
 * a line height. It is then snapped by repeated hit tests, and the result is reported through
 * onChange together with the target's current value. Points travel as longs that pack two floats,
 * with x in the high 32 bits and y in the low 32 bits. After a successful snap the controller is
 * asked to auto-scroll using the pointer's root y.
 */
package document.render;
import app.docx.DocPosition;

public final class DragHandleChange implements kotlin.jvm.functions.Function2 {
   public final HyperlinkOverlayController context;
   public final androidx.compose.runtime.MutableState anchor;
   public final boolean startEdge;
   public final boolean endEdge;
   /**
    * Its value is both the starting handle height for snapping and, when both edges are set, an
    * extra shift added to the pointer's y.
    */
   public final androidx.compose.runtime.MutableState offset;
   /**
    * Read only when startEdge and endEdge are both true, where twice this value is added to the
    * probe's y input.
    */
   public final float minimumWidth;
   /**
    * Despite the names, both paddings are subtracted from y, not x; a negative or non-finite
    * padding skips the snap entirely.
    */
   public final float leftPadding;
   public final float rightPadding;
   public final kotlin.jvm.functions.Function2 onChange;
   /**
    * Read on each successful snap and passed unchanged as onChange's second argument.
    */
   public final androidx.compose.runtime.MutableState target;

   public DragHandleChange(HyperlinkOverlayController context, androidx.compose.runtime.MutableState anchor, boolean startEdge, boolean endEdge, androidx.compose.runtime.MutableState offset, float minimumWidth, float leftPadding, float rightPadding, kotlin.jvm.functions.Function2 onChange, androidx.compose.runtime.MutableState target) {
      this.context = context;
      this.anchor = anchor;
      this.startEdge = startEdge;
      this.endEdge = endEdge;
      this.offset = offset;
      this.minimumWidth = minimumWidth;
      this.leftPadding = leftPadding;
      this.rightPadding = rightPadding;
      this.onChange = onChange;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)o1;
      le.k_2.g(change, "change");
      // Consumed before any checks, so the event is claimed even when a layout is detached and no
      // position is reported.
      change.consume();
      HyperlinkOverlayController context = this.context;
      androidx.compose.ui.layout.LayoutCoordinates layout = context.layout;
      // Both the controller's layout and the anchor's must be present and attached; a null or
      // detached one ends the call with no change and no scroll.
      if (layout != null) {
         if (!layout.isAttached()) {
            layout = null;
         }
         if (layout != null) {
            androidx.compose.ui.layout.LayoutCoordinates anchorLayout = (androidx.compose.ui.layout.LayoutCoordinates)this.anchor.getValue();
            if (anchorLayout != null) {
               if (!anchorLayout.isAttached()) {
                  anchorLayout = null;
               }
               if (anchorLayout != null) {
                  // position holds the pointer in the controller layout's space, still unadjusted;
                  // autoScroll later uses this value, not the snapped point.
                  long position = layout.H(anchorLayout, e2.DensityBridge.position(change));
                  long probe;
                  // With both edges set, y is shifted by the offset value plus 2 * minimumWidth:
                  // for example, offset 20, minimumWidth 8 and pointer y 100 give 136, which is
                  // handed to b2.b_2.b together with position to form the probe.
                  if (this.startEdge && this.endEdge) {
                     float pointerY = Float.intBitsToFloat((int)(position & 0xffffffffL));
                     float shiftedY = ((Number)this.offset.getValue()).floatValue() + pointerY;
                     probe = b2.b_2.b(2 * this.minimumWidth + shiftedY, 1, position);
                  } else {
                     probe = position;
                  }
                  float handleHeight = ((Number)this.offset.getValue()).floatValue();
                  int xBits = (int)(probe >> 32);
                  b2.b_2 snapped = null;
                  // Probe above the pointer by the paddings and half the handle height, re-probing
                  // with the height of the line found there (at most three times) until it stops growing.
                  snap: {
                     // Each guard tests abs <= MAX_VALUE, which is false for infinity and NaN; any
                     // failed check leaves snapped null, so nothing is reported or scrolled.
                     if (Math.abs(Float.intBitsToFloat(xBits)) <= Float.MAX_VALUE) {
                        int yBits = (int)(probe & 0xffffffffL);
                        if (Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE
                              && Math.abs(handleHeight) <= Float.MAX_VALUE && !(handleHeight <= 0.0F)) {
                           float leftPadding = this.leftPadding;
                           if (Math.abs(leftPadding) <= Float.MAX_VALUE && !(leftPadding < 0.0F)) {
                              float rightPadding = this.rightPadding;
                              if (Math.abs(rightPadding) <= Float.MAX_VALUE && !(rightPadding < 0.0F)) {
                                 float probeX = Float.intBitsToFloat(xBits);
                                 // Example: y 100, paddings 4 and 2 and height 20 give probeY =
                                 // 100 - 4 - 2 - 10 = 84, with x kept unchanged.
                                 float probeY = Float.intBitsToFloat(yBits) - leftPadding - rightPadding - handleHeight / 2.0F;
                                 long candidate = (long)Float.floatToRawIntBits(probeX) << 32
                                       | Float.floatToRawIntBits(probeY) & 0xffffffffL;
                                 int attempt = 0;
                                 while (attempt < 3) {
                                    DocPosition hit = context.hitTest(e2.DensityBridge.localToRoot(layout, candidate));
                                    SizedValue handle;
                                    Float lineHeight;
                                    if (hit != null && (handle = DocxSelectionKt.computeHandlePosition(context, hit)) != null) {
                                       lineHeight = handle.weight;
                                    } else {
                                       lineHeight = null;
                                    }
                                    if (lineHeight != null) {
                                       float checkedHeight = lineHeight.floatValue();
                                       if (!(Math.abs(checkedHeight) <= Float.MAX_VALUE) || !(checkedHeight > 0.0F)) {
                                          lineHeight = null;
                                       }
                                       if (lineHeight != null) {
                                          float nextHeight = lineHeight;
                                          // The 0.01 tolerance keeps float noise from forcing
                                          // another probe. Continuing the example, a hit line of
                                          // height 30 exceeds 20.01, so the next probe starts
                                          // again from the original y and lands at 100 - 4 - 2 -
                                          // 15 = 79, with 30 as the new height.
                                          if (nextHeight <= handleHeight + 0.01F) {
                                             snapped = new b2.b_2(candidate);
                                             break snap;
                                          }
                                          float nextX = Float.intBitsToFloat(xBits);
                                          float nextY = Float.intBitsToFloat(yBits) - leftPadding - rightPadding - nextHeight / 2.0F;
                                          int nextXBits = Float.floatToRawIntBits(nextX);
                                          candidate = Float.floatToRawIntBits(nextY) & 0xffffffffL
                                                | (long)nextXBits << 32;
                                          attempt++;
                                          handleHeight = nextHeight;
                                          continue;
                                       }
                                    }
                                    // A miss, a position without a handle, or a non-finite or
                                    // non-positive line height ends the search at the current
                                    // candidate.
                                    snapped = new b2.b_2(candidate);
                                    break snap;
                                 }
                                 // After three re-probes the last candidate is used, even if the
                                 // line heights were still growing.
                                 snapped = new b2.b_2(candidate);
                              }
                           }
                        }
                     }
                  }
                  if (snapped != null) {
                     // The snapped point is hit-tested again; a miss skips onChange but still
                     // auto-scrolls.
                     DocPosition hit = context.hitTest(e2.DensityBridge.localToRoot(layout, snapped.a));
                     if (hit != null) {
                        Object targetValue = this.target.getValue();
                        this.onChange.invoke(hit, targetValue);
                     }
                     // Only the low half of the root-converted pointer position, its y, is passed
                     // on.
                     context.autoScroll(Float.intBitsToFloat((int)(e2.DensityBridge.localToRoot(layout, position) & 0xffffffffL)));
                  }
               }
            }
         }
      }
      return ud.o_2.a;
   }
}
