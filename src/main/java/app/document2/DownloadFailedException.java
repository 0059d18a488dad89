/*
 * Checked exception that carries a TranscodeIssue and uses its name as the message.
 */
package app.document2;

public final class DownloadFailedException extends Exception {
   public final TranscodeIssue error;

   public DownloadFailedException(TranscodeIssue error) {
      super(error.name());
      this.error = error;
   }
}
