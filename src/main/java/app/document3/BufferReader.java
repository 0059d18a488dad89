/*
 * Adapts an ArchiveHandleFactory to a one-argument Kotlin function: invoke passes the given byte
 * array to the factory's read and returns whatever read gives back, rethrowing any Throwable from
 * it unchanged.
 */
package app.document3;

import app.util.l_2;
import archive.ArchiveHandleFactory;
import kotlin.jvm.functions.Function1;

public final class BufferReader implements Function1 {

   public final int mode;
   public final ArchiveHandleFactory reader;


   public BufferReader(ArchiveHandleFactory reader, int mode) {
      this.mode = mode;
      this.reader = reader;
   }

   public Object invoke(Object buffer) {
      try {
         // Mode 0 reads straight away; every other mode first hands the buffer to l_2.g, labelled
         // "buffer", and then does the same read.
         switch(this.mode) {
         case 0:
            buffer = this.reader.read((byte[])buffer);
            break;
         default:
            l_2.g((byte[])buffer, "buffer");
            buffer = this.reader.read((byte[])buffer);
         }

         return buffer;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from read without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
