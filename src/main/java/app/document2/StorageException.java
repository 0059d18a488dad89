/*
 * IOException that carries an ImportError reason; getMessage returns null.
 */
package app.document2;

import java.io.IOException;

public final class StorageException extends IOException {
   public final ImportError reason;

   public StorageException(ImportError reason) {
      this.reason = reason;
   }
}
