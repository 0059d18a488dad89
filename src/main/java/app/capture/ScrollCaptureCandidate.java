/*
 * An immutable record of one scroll capture candidate: its node, its depth, its viewport bounds
 * and its layout coordinates, all fixed at construction. toString lists every field and labels the
 * bounds viewportBoundsInWindow.
 */
package app.capture;

import app.drawer.OdfDocument;

import androidx.compose.ui.layout.Placeable;

import app.motion.Budget;

import app.node.ExtensionInfo;

public final class ScrollCaptureCandidate {
   public final OdfDocument node;
   public final int depth;
   public final Budget viewportBounds;
   public final ExtensionInfo coordinates;

   public ScrollCaptureCandidate(OdfDocument node, int depth, Budget viewportBounds, ExtensionInfo coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBounds = viewportBounds;
      this.coordinates = coordinates;
   }

   /**
    * Returns the stored ExtensionInfo typed as a Placeable.
    */
   public final Placeable getCoordinates() {
      return this.coordinates;
   }

   public final OdfDocument getNode() {
      return this.node;
   }

   public final Budget getViewportBounds() {
      return this.viewportBounds;
   }

   @Override
   public final String toString() {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
   }
}
