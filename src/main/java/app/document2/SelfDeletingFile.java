/*
 * A RarArchive opened on a file with a password. It deletes that file when closed, even if the
 * archive's own close throws.
 */
package app.document2;

import archive.RarArchive;
import java.io.File;

public final class SelfDeletingFile extends RarArchive {
   public final File file;

   public SelfDeletingFile(File file, char[] password) {
      super(file, password);
      this.file = file;
   }

   public final void close() {
      File file = this.file;

      try {
         super.close();
      } finally {
         file.delete();
      }

   }

}
