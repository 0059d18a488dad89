/*
 * Keeps one byte payload as two files: a draft inside a per-process folder under the scratch
 * directory, and the main file. write stores the draft first and then tries the main file, and
 * committed records whether the main copy succeeded, which is what activeFile uses to pick between
 * them. The first write for each scratch directory in the process clears out sibling folders from
 * other sessions, using the static initializedDirs set as the once-only guard. After close, write
 * throws; every method locks the instance.
 */
package app.document3;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.UUID;

public final class Database implements AutoCloseable {
   /**
    * Random for each load of the class, so each process gets its own draft folder, and write
    * treats every other folder as stale.
    */
   public static final String SUBDIR_NAME = UUID.randomUUID().toString();
   /**
    * Shared by all instances and guarded by its own lock; it holds canonical scratch paths that
    * have already been cleaned.
    */
   public static final LinkedHashSet initializedDirs = new LinkedHashSet();
   public boolean committed;
   public boolean closed;
   public final File mainFile;
   public final File scratchDir;
   public final File draftDir;
   public final File draftFile;

   public Database(File mainFile, File cacheDir) {
      this.mainFile = mainFile;
      this.scratchDir = new File(cacheDir, "editor-mutable-scratch");
      this.draftDir = new File(this.scratchDir, SUBDIR_NAME);
      this.draftFile = new File(this.draftDir, UUID.randomUUID() + ".draft");
   }

   public final synchronized void discard() {
      this.committed = false;
      // The main file is deleted too, not only the draft.
      this.mainFile.delete();
      this.draftFile.delete();
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      this.discard();
      // File.delete only removes a directory when it is empty, so this succeeds only when no other
      // draft file remains in the folder.
      this.draftDir.delete();
   }

   public final synchronized File activeFile() {
      // Falls back to the draft when the main write failed or the main file has disappeared since.
      return this.committed && this.mainFile.isFile() ? this.mainFile : this.draftFile;
   }

   public final synchronized void write(byte[] bytes) {
      try {
         if (this.closed) {
            throw new IllegalStateException("Editor scratch is closed");
         }

         synchronized(initializedDirs) {
            // The canonical path is used so that different spellings of the same scratch folder
            // are cleaned only once.
            String canonicalPath = this.scratchDir.getCanonicalPath();
            // draft folders left by other sessions are removed once per scratch folder
            if (initializedDirs.add(canonicalPath)) {
               this.scratchDir.mkdirs();
               File[] files = this.scratchDir.listFiles();
               if (files != null) {
                  ArrayList<File> staleDirs = new ArrayList<>();

                  for(File file : files) {
                     if (file.isDirectory() && !Objects.equals(file.getName(), SUBDIR_NAME)) {
                        staleDirs.add(file);
                     }
                  }

                  for(File file : staleDirs) {
                     wd.j_2.R0(file);
                  }
               }
            }
         }

         CacheStore.writeBytesAtomically(this.draftFile, bytes);
         // committed is cleared before the main write, so a failure there leaves activeFile
         // pointing at the fresh draft rather than an older main file.
         this.committed = false;

         try {
            CacheStore.writeBytesAtomically(this.mainFile, bytes);
            this.committed = true;
         } catch (Throwable e) {
            // writing the main file is best-effort; the draft copy stays in use
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
