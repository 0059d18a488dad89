/*
 * ReaderMarker implementation whose only content is the cc.b2_2 controller given at construction.
 */
package app.viewer;

public final class ControllerHolder implements ReaderMarker {
   public final cc.b2_2 controller;

   public ControllerHolder(cc.b2_2 controller) {
      this.controller = controller;
   }
}
