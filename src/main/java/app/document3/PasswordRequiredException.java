/*
 * Signals a password-protected 7z archive as an IllegalArgumentException with a fixed message.
 */
package app.document3;

public final class PasswordRequiredException extends IllegalArgumentException {

   public PasswordRequiredException() {
      super("This 7z archive needs a password.");
   }
}
