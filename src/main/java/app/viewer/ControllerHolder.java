/*
 * Wraps one ooxml.DecryptionResult in an immutable holder that is a ReaderMarker.
 */
package app.viewer;

public final class ControllerHolder implements ReaderMarker {
   public final ooxml.DecryptionResult controller;

   public ControllerHolder(ooxml.DecryptionResult controller) {
      this.controller = controller;
   }
}
