/*
 * Closeable random-access byte input exposing position, size and positional reads.
 */
package app.rtf;

import java.io.Closeable;

public interface ByteSource extends Closeable {
  long getPosition();
  
  long getSize();
  
  void readAt(long position, byte[] buffer, int offset, int length);
}
