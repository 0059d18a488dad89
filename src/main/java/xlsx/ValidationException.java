/*
 * Unchecked exception that carries an Err status for the catcher to inspect.
 */
package xlsx;

public final class ValidationException extends RuntimeException {
   public final Err status;

   public ValidationException(Err status) {
      this.status = status;
   }
}
