/*
 * Destination for written files. Implementations must supply createFile and openOutputStream.
 * close and flush default to doing nothing, and canWrite defaults to true.
 */
package app.document3;

import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;

public interface OutputSink {
   default void close() throws IOException {
   }

   void createFile(String path) throws IOException;

   default boolean canWrite(String path) {
      // Every path is writable unless an implementation overrides this.
      return true;
   }

   OutputStream openOutputStream(String path) throws IOException, NoSuchAlgorithmException;

   default void flush() throws IOException {
   }
}
