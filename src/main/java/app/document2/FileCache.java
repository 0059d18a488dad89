/*
 * Keeps a cache directory within a fixed byte budget, and writes files so that a target exists
 * only after its bytes are synced and match an expected SHA-256 digest. trimCache first removes
 * leftover ".part" files, the temporary names writeVerified uses. It then sums the remaining file
 * sizes and deletes eligible files until the incoming bytes fit. isValidFile and computeSha256
 * supply the length-plus-digest check, which writeVerified runs on the temporary file and again on
 * the renamed target.
 */
package app.document2;

import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.Result.Failure;
import files.FileExtensions;
import app.document.DocumentUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import app.navigation.ComposeUtilsKt;
import runtime.Intrinsics;
import app.sequence.SequenceUtils;
import text.StringUtils2;

public abstract class FileCache {
   public static final LinkedHashMap registry = new LinkedHashMap<>();
   public static final Object lock = new Object();
   public static final LinkedHashSet registeredFiles = new LinkedHashSet<>();

   // Keeps the directory within a 48 MiB budget after reserving room for incomingBytes.
   public static boolean trimCache(File directory, LinkedHashSet protectedDigests, long incomingBytes) {
      Intrinsics.checkNotNullParameter(protectedDigests, "protectedDigests");
      // Fails at once when incomingBytes is negative or alone exceeds the whole budget, or when
      // the directory is missing and cannot be created.
      if (incomingBytes >= 0L && incomingBytes <= 50331648L && (directory.exists() || directory.mkdirs())) {
         File[] files = directory.listFiles();
         // listFiles returns null on an I/O error or for a non-directory; with no files the total
         // is 0 and the call returns true.
         if (files == null) {
            files = new File[0];
         }

         ArrayList partFiles = new ArrayList<>();
         int fileCount = files.length;
         for (int i = 0; i < fileCount; i++) {
            File candidate = files[i];
            if (candidate.isFile()) {
               String name = candidate.getName();
               Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
               // Temporary files left by interrupted writeVerified calls are deleted first,
               // whatever their content, so they never count toward the budget.
               if (StringUtils2.endsWith(name, ".part", false)) {
                  partFiles.add(candidate);
               }
            }
         }

         int partCount = partFiles.size();
         int index = 0;
         while (index < partCount) {
            Object part = partFiles.get(index);
            index++;
            ((File) part).delete();
         }

         // The directory is listed again so the sum covers only files that survived the .part
         // cleanup.
         File[] remaining = directory.listFiles();
         if (remaining == null) {
            remaining = new File[0];
         }

         ArrayList cacheFiles = new ArrayList<>();
         int remainingCount = remaining.length;
         for (int i = 0; i < remainingCount; i++) {
            File candidate = remaining[i];
            if (candidate.isFile()) {
               cacheFiles.add(candidate);
            }
         }

         int cacheCount = cacheFiles.size();
         long totalBytes = 0L;
         index = 0;
         while (index < cacheCount) {
            Object cached = cacheFiles.get(index);
            index++;
            long size = ((File) cached).length();
            // A negative length counts as zero, and the sum saturates at Long.MAX_VALUE instead of
            // wrapping.
            if (size < 0L) {
               size = 0L;
            }

            if (Long.MAX_VALUE - totalBytes < size) {
               totalBytes = Long.MAX_VALUE;
            } else {
               totalBytes += size;
            }
         }

         // Example: with 50 MiB cached and incomingBytes of 4 MiB, the limit is 44 MiB, so about 6
         // MiB must go.
         long limit = 50331648L - incomingBytes;
         if (totalBytes <= limit) {
            return true;
         } else {
            // Only files passing the ExclusionFilter built from protectedDigests are candidates,
            // and they are deleted in the order set by SortComparator2.
            Iterator iterator = SequenceUtils.sortedWith(
                  SequenceUtils.filter(CollectionUtils.asSequence(cacheFiles), new ExclusionFilter(1, protectedDigests)), new SortComparator2(14)
               )
               .iterator();

            while (iterator.hasNext()) {
               File file = (File) iterator.next();
               // Once the total is within the limit, the remaining candidates are kept; a failed
               // delete leaves the total unchanged.
               if (totalBytes > limit) {
                  long size = file.length();
                  if (size < 0L) {
                     size = 0L;
                  }

                  if (file.delete()) {
                     totalBytes -= size;
                     if (totalBytes < 0L) {
                        totalBytes = 0L;
                     }
                  }
               }
            }

            // False when the eligible files could not free enough room, for example when most
            // bytes sit in excluded files.
            return totalBytes <= limit;
         }
      } else {
         return false;
      }
   }

   public static boolean isValidFile(long expectedLength, File file, String expectedDigest) {
      Intrinsics.checkNotNullParameter(expectedDigest, "expectedDigest");

      Object result;
      try {
         // The length check runs first, so a wrong-length file is never hashed. Any exception from
         // reading or hashing is captured as a Failure and becomes false, so a missing or
         // unreadable file simply counts as invalid.
         result = file.isFile() && file.length() == expectedLength && Intrinsics.areEqual(computeSha256(file), expectedDigest);
      } catch (Throwable e) {
         result = ComposeUtilsKt.wrapFailure(e);
      }

      Boolean fallback = Boolean.FALSE;
      Object value = result;
      if (result instanceof Failure) {
         value = fallback;
      }

      return (Boolean) value;
   }

   public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      FileInputStream stream = new FileInputStream(file);
      try {
         // Hashing in 64 KiB chunks keeps large files from being held in memory at once.
         byte[] buffer = new byte[65536];
         while (true) {
            int read = stream.read(buffer);
            if (read < 0) {
               break;
            }

            if (read > 0) {
               digest.update(buffer, 0, read);
            }
         }
      } catch (Throwable e) {
         // On an error, closeFinally closes the stream and the original throwable is rethrown; the
         // normal path closes it explicitly below.
         try {
            throw e;
         } finally {
            DocumentUtils.closeFinally(stream, e);
         }
      }

      stream.close();
      byte[] hash = digest.digest();
      Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
      // Digest bytes are joined with no separator, each formatted by ObjectFormatter;
      // expectedDigest must use the same text form to match.
      return ArrayUtils.joinToString(hash, "", null, null, new ObjectFormatter(20), 30);
   }

   // Writes to a temporary ".part" file, verifies it, then moves it into place and verifies again.
   public static boolean writeVerified(File file, byte[] bytes, String expectedDigest) {
      File parent = file.getParentFile();
      if (parent != null && (parent.exists() || parent.mkdirs())) {
         Object created;
         try {
            // The temp file sits in the target's own directory, named after the target plus a dash
            // and ending in .part, so renameTo stays within one directory and trimCache can find
            // leftovers.
            created = File.createTempFile(FileExtensions.nameWithoutExtension(file).concat("-"), ".part", parent);
         } catch (Throwable e) {
            created = ComposeUtilsKt.wrapFailure(e);
         }

         // If the temp file cannot be created, or the parent is missing and cannot be made, the
         // method returns false.
         File temp = (File) (created instanceof Failure ? null : created);
         if (temp != null) {
            boolean valid;
            try {
               FileOutputStream stream = new FileOutputStream(temp);
               try {
                  stream.write(bytes);
                  // sync forces the bytes to storage before they are verified and renamed.
                  stream.getFD().sync();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     DocumentUtils.closeFinally(stream, e);
                  }
               }

               stream.close();
               // The write aborts if the temp content does not match, an existing target cannot be
               // deleted, or the rename fails. The target is deleted in that case too, so no older
               // file is left under the name.
               if (!isValidFile(bytes.length, temp, expectedDigest) || file.exists() && !file.delete() || !temp.renameTo(file)) {
                  temp.delete();
                  file.delete();
                  return false;
               }

               // The target is checked again after the rename.
               valid = isValidFile(bytes.length, file, expectedDigest);
            } catch (Exception e) {
               // Exceptions end in cleanup and false; other throwables, such as errors, are
               // rethrown after the same cleanup.
               temp.delete();
               file.delete();
               return false;
            } catch (Throwable e) {
               temp.delete();
               file.delete();
               throw e;
            }

            // After a successful rename the temp path normally no longer exists; this removes it
            // only if it does.
            temp.delete();
            if (!valid) {
               // A target that fails the final check is removed, so true means the file at that
               // path matched.
               file.delete();
            }

            return valid;
         }
      }

      return false;
   }
}
