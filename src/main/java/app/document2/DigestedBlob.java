/*
 * Pairs raw bytes with their SHA-256 text and a size; only sha256 goes through a check before the
 * fields are stored.
 */
package app.document2;

public final class DigestedBlob {
   public final byte[] data;
   public final String sha256;
   public final long size;

   public DigestedBlob(byte[] data, String sha256, long size) {
      le.k_2.g(sha256, "sha256");
      this.data = data;
      this.sha256 = sha256;
      this.size = size;
   }
}
