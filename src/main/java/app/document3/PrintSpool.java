/*
 * Copies print data into a spool directory as files named print-v1-<32 hex>.pdf and returns a
 * handle carrying the size and SHA-256 hex digest. spoolBytes and spoolFile take the lock and call
 * spool. spool checks cancellation, the directory and capacity, reserves a .tmp name, and writes
 * and syncs through the write callback. It then runs the publish callback and renames the .tmp
 * file to the .pdf name without replacing anything. It fsyncs the directory and records the name
 * in activeNames. processLock and activeNames are static, so every instance in the process shares
 * one lock and one set of names. Limits are 200 MiB (209715200) per job, 400 MiB (419430400) in
 * total and 12 active files.
 */
package app.document3;

import android.system.ErrnoException;

import app.batch.DefaultValueProvider;
import app.viewer4.DispatchTask;
import text.StringConcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PrintSpool {
   public static final Object processLock = new Object();
   /**
    * Process-wide set of published spool file names, added to by spool after each successful
    * publish.
    */
   public static final LinkedHashSet activeNames = new LinkedHashSet();
   public final DocumentVersionCache fileOps;
   public final kotlin.jvm.functions.Function0 idSource;
   public final PrintSpoolPolicy limits;
   public final Object lock;
   public final File spoolDir;
   public final Set activeNameSet;
   /**
    * Spool ids must be exactly 32 lowercase hexadecimal characters.
    */
   public static final kotlin.text.Regex idPattern = new kotlin.text.Regex("[0-9a-f]{32}");

   public PrintSpool(File spoolDir) {
      DocumentVersionCache fileOpsObj = DocumentVersionCache.INSTANCE;
      PrintSpoolPolicy limitsObj = new PrintSpoolPolicy();
      DefaultValueProvider idSourceObj = new DefaultValueProvider(23);
      Object lockObj = processLock;
      Set activeNameSetObj = activeNames;
      ae.l_2.g(lockObj, "processLock");
      ae.l_2.g(activeNameSetObj, "activeNames");
      this.spoolDir = spoolDir;
      this.fileOps = fileOpsObj;
      this.limits = limitsObj;
      this.idSource = idSourceObj;
      this.lock = lockObj;
      this.activeNameSet = activeNameSetObj;
   }

   public static void checkCancelled(DispatchTask task) throws SpoolException {
      // task.a() yielding false counts as cancellation, and the job stops with the CANCELLED
      // reason.
      if (!(Boolean)task.a()) {
         throw new SpoolException(RegionSelectionFactory.CANCELLED);
      }
   }

   public final kotlin.Pair allocateNames() throws IOException {
      int attempt = 0;

      // Allows up to 16 fresh ids to find a pair where neither the .tmp nor the .pdf file exists,
      // then gives up with an IOException.
      while (attempt < 16) {
         ++attempt;
         String token = (String)this.idSource.invoke();
         String lower = token.toLowerCase(Locale.ROOT);
         ae.l_2.f(lower, "toLowerCase(...)");
         String id = ie.t_2.M0(lower, "-", "", false);
         // An id of the wrong shape fails at once instead of using another attempt, because the
         // token goes into file names.
         if (!idPattern.matches(id)) {
            throw new IOException("Invalid print spool identifier");
         }

         String tmpName = StringConcat.concat(".print-v1-", id, ".tmp");
         File tmp = new File(this.spoolDir, tmpName);
         String outName = StringConcat.concat("print-v1-", id, ".pdf");
         File out = new File(this.spoolDir, outName);
         // This existence check can be overtaken by another process, so spool still reserves the
         // .tmp name with createNewFile.
         if (!tmp.exists() && !out.exists()) {
            return new kotlin.Pair(tmp, out);
         }
      }

      throw new IOException("Unable to allocate print spool name");
   }

   public final void cleanup(File tmp, File temporary) {
      // Called with a null first argument once publishing has happened, so the .tmp name is not
      // touched then.
      List files = (List)ld.m_2.B0(new File[]{tmp, temporary});
      boolean fsync = false;
      Iterator it = ((ArrayList)files).iterator();

      while(it.hasNext()) {
         File file = (File)it.next();
         if (file.exists()) {
            Object deleted;
            try {
               deleted = this.fileOps.deleteIfPresent(file);
            } catch (Throwable e) {
               deleted = w7.u_2.H(e);
            }

            // Both a thrown exception and a Failure result count as not deleted, so one bad file
            // does not stop the others from being removed.
            if (deleted instanceof kotlin.Result.Failure) {
               deleted = false;
            }

            if ((Boolean)deleted) {
               fsync = true;
            }
         }
      }

      // The directory is fsynced only if something was actually deleted, and a failed fsync is
      // ignored because cleanup runs on error paths that already carry their own result.
      if (fsync) {
         try {
            this.fileOps.fsyncDirectory(this.spoolDir);
         } catch (Throwable e) {
            w7.u_2.H(e);
         }
      }

   }

   /**
    * Streams in 64 KiB chunks and checks cancellation before every read. With a null output it
    * only measures and hashes. An empty source ends with SOURCE_UNAVAILABLE.
    */
   public final DigestAndSize copyAndDigest(FileInputStream input, FileOutputStream output, DispatchTask task) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] buffer = new byte[65536];

      long size;
      int read;
      for(size = 0L; true; size += (long)read) {
         checkCancelled(task);
         read = input.read(buffer);
         if (read < 0) {
            if (size <= 0L) {
               throw new SpoolException(RegionSelectionFactory.SOURCE_UNAVAILABLE);
            }

            byte[] hash = digest.digest();
            ae.l_2.f(hash, "digest(...)");
            return new DigestAndSize(size, hash);
         }

         if (read != 0) {
            // Written as a subtraction so the sum cannot overflow. Example: at size 209700000 a
            // 65536-byte read exceeds 209715200 - 65536 = 209649664, so SOURCE_TOO_LARGE is thrown
            // before those bytes are written.
            if (size > 209715200L - (long)read) {
               throw new SpoolException(RegionSelectionFactory.SOURCE_TOO_LARGE);
            }

            if (output != null) {
               output.write(buffer, 0, read);
            }

            digest.update(buffer, 0, read);
         }
      }
   }

   public final void ensureDirectory() throws ErrnoException, IOException {
      if (!this.spoolDir.isDirectory()) {
         // A directory is created only where nothing exists. An existing file with that name, or a
         // failed mkdirs, throws. After creating it, the parent is fsynced so the new directory
         // entry is durable.
         if (!this.spoolDir.exists() && this.spoolDir.mkdirs()) {
            File parentDir = this.spoolDir.getParentFile();
            if (parentDir != null) {
               this.fileOps.fsyncDirectory(parentDir);
            }
         } else {
            throw new IOException("Print spool directory unavailable");
         }
      }
   }

   public final MarkerInterface2 spoolBytes(byte[] bytes, DispatchTask task) {
      ae.l_2.g(bytes, "bytes");
      Object lock = this.lock;
      MarkerInterface2 result;
      // The shared process lock is held for the whole spool, so capacity checks, name allocation
      // and publishing never interleave between jobs in this process.
      synchronized(lock) {
         // Empty and oversized inputs are refused before anything touches the disk.
         if (bytes.length == 0) {
            result = new Failure2(RegionSelectionFactory.SOURCE_UNAVAILABLE);
         } else if ((long)bytes.length > 209715200L) {
            result = new Failure2(RegionSelectionFactory.SOURCE_TOO_LARGE);
         } else {
            result = this.spool((long)bytes.length, task, new DispatchFunction(this, bytes, task, 3), new MetadataLambda(7));
         }
      }

      return result;
   }

   public final MarkerInterface2 spoolFile(File source, DispatchTask task) {
      ae.l_2.g(source, "source");
      Object lock = this.lock;
      MarkerInterface2 result;
      synchronized(lock) {
         // The source must be a regular, non-empty file; a missing path, a directory or a
         // zero-length file all give SOURCE_UNAVAILABLE.
         if (source.isFile() && source.length() > 0L) {
            if (source.length() > 209715200L) {
               result = new Failure2(RegionSelectionFactory.SOURCE_TOO_LARGE);
            } else {
               result = this.spool(source.length(), task, new FileSpoolStep(this, source, task, 0), new FileSpoolStep(this, source, task, 1));
            }
         } else {
            result = new Failure2(RegionSelectionFactory.SOURCE_UNAVAILABLE);
         }
      }

      return result;
   }

   /**
    * write fills the reserved .tmp stream and returns its DigestAndSize; publish receives that
    * result before the rename. fsync marks the point after which the .tmp file has become the
    * published .pdf.
    */
   public final MarkerInterface2 spool(long expectedBytes, DispatchTask task, kotlin.jvm.functions.Function1 write, kotlin.jvm.functions.Function1 publish) {
      File tmp = null;
      File temporary = null;
      boolean fsync = false;

      try {
         checkCancelled(task);
         this.ensureDirectory();
         this.checkCapacity(expectedBytes);
         kotlin.Pair names = this.allocateNames();
         tmp = (File)names.getFirst();
         temporary = (File)names.getSecond();
         // createNewFile reserves the name atomically, so a clash found after allocateNames fails
         // instead of overwriting another file.
         if (!tmp.createNewFile()) {
            throw new IOException("Unable to reserve print spool name");
         }

         FileOutputStream stream = new FileOutputStream(tmp, false);

         DigestAndSize written;
         try {
            written = (DigestAndSize)write.invoke(stream);
            // Data is flushed and synced to disk before the file is closed and renamed, so a
            // published .pdf never points at unsynced content.
            stream.flush();
            stream.getFD().sync();
         } catch (Throwable t) {
            try {
               throw t;
            } finally {
               pb.jb_2.d(stream, t);
            }
         }

         pb.jb_2.d(stream, null);
         // Cancellation is checked after writing and again after the publish callback; once
         // publishNoReplace runs, the job can no longer be cancelled.
         checkCancelled(task);
         publish.invoke(written);
         checkCancelled(task);
         AtomicPublisher.INSTANCE.publishNoReplace(tmp, temporary);
         fsync = true;
         // The directory fsync makes the rename durable. If it throws, the catch below deletes the
         // published file.
         this.fileOps.fsyncDirectory(this.spoolDir);
         this.activeNameSet.add(temporary.getName());
         long size = written.getSize();
         byte[] digest = written.getDigest();
         ae.l_2.g(digest, "<this>");
         String digestHex = ld.m_2.R0(digest, "", null, null, new MetadataLambda(8), 30);
         CacheFileHandle handle = new CacheFileHandle(this, temporary, size, digestHex);
         return new Success2(handle);
      } catch (SpoolException e) {
         // once published, the temporary file is gone and only the published one is removed
         this.cleanup(fsync ? null : tmp, temporary);
         return new Failure2(e.reason);
      } catch (Exception e) {
         this.cleanup(fsync ? null : tmp, temporary);
         RegionSelectionFactory failure = RegionSelectionFactory.IO_FAILURE;
         return new Failure2(failure);
      }
   }

   public final void checkCapacity(long incomingBytes) throws IOException {
      // A null listing means the directory cannot be read, and the job fails instead of skipping
      // the limits.
      File[] files = this.spoolDir.listFiles();
      if (files == null) {
         throw new IOException("Print spool directory unavailable");
      }

      List activeFiles = (List)(new ArrayList());
      int count = files.length;

      for(int index = 0; index < count; ++index) {
         File candidate = files[index];
         String name = candidate.getName();
         ae.l_2.f(name, "getName(...)");
         // Only names accepted by md.e_2.y count toward the limits.
         if (md.e_2.y(name)) {
            activeFiles.add(candidate);
         }
      }

      // With 12 entries already present, a new job is refused whatever its size.
      if (activeFiles.size() >= 12) {
         throw new SpoolException(RegionSelectionFactory.CAPACITY_EXCEEDED);
      } else {
         long activeBytes = 0L;

         File file;
         long fileLength;
         for(Iterator it = ((ArrayList)activeFiles).iterator(); it.hasNext(); activeBytes += fileLength) {
            file = (File)it.next();
            fileLength = file.length();
            // Negative lengths are treated as 0 so they cannot lower the total.
            if (fileLength < 0L) {
               fileLength = 0L;
            }
         }

         // Example: 350 MiB active and 60 MiB incoming fail, because 400 - 60 = 340 MiB is below
         // 350. The subtraction keeps the sum from overflowing.
         if (incomingBytes <= 209715200L && activeBytes <= 419430400L - incomingBytes) {
         } else {
            throw new SpoolException(RegionSelectionFactory.CAPACITY_EXCEEDED);
         }
      }
   }
}
