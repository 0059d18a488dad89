/*
 * Append-only byte store over a FileChannel: write appends at the tracked size and readAt reads
 * from any position below it. size is volatile and only moves forward after all bytes of a write
 * are on the channel, so reads never go past fully written data.
 */
package app.viewer;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelSource implements ByteSource2 {
   public final FileChannel channel;
   public volatile long size;

   public FileChannelSource(FileChannel channel) {
      super();
      this.channel = channel;
   }

   public final synchronized void write(int length, byte[] bytes) {
      try {
         ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, length);
         long position = this.size;

         while (buffer.hasRemaining()) {
            // A positional write may take only part of the buffer, so the loop keeps going until
            // the buffer is empty.
            position += (long)this.channel.write(buffer, position);
         }

         this.size = position;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final long getSize() {
      return this.size;
   }

   @Override
   public final int readAt(long position, byte[] destination, int offset, int length) {
      try {
         // At or past size, -1 marks the end of the data.
         if (position >= this.size) {
            return -1;
         } else {
            // The read is clamped to the bytes that exist; for example size 100, position 90 and
            // length 32 reads at most 10.
            ByteBuffer buffer = ByteBuffer.wrap(destination, offset, (int)Math.min(length, this.size - position));
            return this.channel.read(buffer, position);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked I/O exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
