/*
 * Carries raw bytes with a file name and a nullable boxed size, marked as content.
 */
package app.document3;

public final class BinaryPayload implements ContentMarker {
   public final byte[] bytes;
   public final String fileName;
   public final Integer size;

   public BinaryPayload(byte[] bytes, String fileName, Integer size) {
      this.bytes = bytes;
      this.fileName = fileName;
      this.size = size;
   }
}
