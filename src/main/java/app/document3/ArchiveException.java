/*
 * Checked IOException that carries an ArchiveFailure in a public final field.
 */
package app.document3;

import java.io.IOException;

public final class ArchiveException extends IOException {
   public final ArchiveFailure failure;
   public ArchiveException(ArchiveFailure failure) {
      this.failure = failure;
   }
}
