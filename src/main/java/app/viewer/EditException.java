/*
 * IllegalStateException subclass carrying only a message, so callers can catch it apart from other
 * state errors.
 */
package app.viewer;

public final class EditException extends IllegalStateException {
   public EditException(String str) {
      super(str);
   }
}
