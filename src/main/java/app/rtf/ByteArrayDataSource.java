/*
 * Serves random-access reads from an in-memory byte array as a ByteSource; size and position both
 * report the array length, and close does nothing.
 */
package app.rtf;

import constants.ArrayUtils;

public final class ByteArrayDataSource implements ByteSource {
   public final byte[] data;

   @Override
   public final long getPosition() {
      return (long)this.data.length;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void readAt(long offset, byte[] destination, int offsetInDestination, int length) {
      try {
         // Bounds are checked in long arithmetic before the int cast, so offset 8 with length 4 on
         // a 10-byte array gives 12 > 10 and throws HwpxException.
         if (offset >= 0L && length >= 0 && (long)length + offset <= (long)this.data.length) {
            int position = (int)offset;
            ArrayUtils.copy(this.data, offsetInDestination, position, destination, length + position);
         } else {
            throw new HwpxException(IssueType.InvalidHeader);
         }
      } catch (Throwable e) {
         // Any failure, including that HwpxException, is rethrown unchanged and undeclared.
         throw rethrow(e);
      }
   }

   public ByteArrayDataSource(byte[] data) {
      this.data = data;
   }

   @Override
   public final long getSize() {
      return (long)this.data.length;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
