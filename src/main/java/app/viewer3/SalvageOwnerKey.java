/*
 * Value key made of a source URI, a hash, a path, a stream session id, a rebind generation and a
 * render generation. equals, hashCode and toString all use the same six fields.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class SalvageOwnerKey {
   public final int rebindGeneration;
   public final long renderGeneration;
   public final String path;
   public final String sourceUri;
   public final String hash;
   public final String streamSessionId;

   /**
    * sourceUri and hash are passed to le.k_2.g with their names, while path and streamSessionId go
    * through unchecked; hashCode handles a null streamSessionId explicitly.
    */
   public SalvageOwnerKey(String sourceUri, String hash, String path, String streamSessionId, int rebindGeneration, long renderGeneration) {
      le.k_2.g(sourceUri, "sourceUri");
      le.k_2.g(hash, "hash");
      this.sourceUri = sourceUri;
      this.hash = hash;
      this.path = path;
      this.streamSessionId = streamSessionId;
      this.rebindGeneration = rebindGeneration;
      this.renderGeneration = renderGeneration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SalvageOwnerKey)) {
         return false;
      } else {
         SalvageOwnerKey key = (SalvageOwnerKey)other;
         if (!le.k_2.c(this.sourceUri, key.sourceUri)) {
            return false;
         } else if (!le.k_2.c(this.hash, key.hash)) {
            return false;
         } else if (!le.k_2.c(this.path, key.path)) {
            return false;
         } else if (!le.k_2.c(this.streamSessionId, key.streamSessionId)) {
            return false;
         } else if (this.rebindGeneration != key.rebindGeneration) {
            return false;
         } else {
            return this.renderGeneration == key.renderGeneration;
         }
      }
   }

   @Override
   public int hashCode() {
      int combined = HashUtils.combine(HashUtils.combine(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.path);
      String session = this.streamSessionId;
      int sessionHash;
      if (session == null) {
         sessionHash = 0;
      } else {
         sessionHash = session.hashCode();
      }

      return HashUtil.combineInt(this.rebindGeneration, (combined + sessionHash) * 31, 31) + Long.hashCode(this.renderGeneration);
   }

   @Override
   public String toString() {
      StringBuilder builder = HashUtils.startString("SalvageOwnerKey(sourceUri=", this.sourceUri, ", hash=", this.hash, ", path=");
      HashUtils.appendFields(builder, this.path, ", streamSessionId=", this.streamSessionId, ", rebindGeneration=");
      builder.append(this.rebindGeneration);
      builder.append(", renderGeneration=");
      builder.append(this.renderGeneration);
      builder.append(")");
      return builder.toString();
   }
}
