/*
 * Immutable pairing of a DocumentSnapshot with a long offset, with no behaviour of its own.
 */
package app.viewer;

public final class LocatorPosition {
   public final DocumentSnapshot locator;
   public final long offset;

   public LocatorPosition(DocumentSnapshot locator, long offset) {
      this.locator = locator;
      this.offset = offset;
   }
}
