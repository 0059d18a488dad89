/*
 * Reports an integrity check as an IntegrityStatus together with a Version and a Manifest, either
 * of which may be null. The one-argument constructor builds a status-only result with both left
 * null.
 */
package app.document3;

import app.util.l_2;

public final class VersionRead {

   public final IntegrityStatus status;
   public final Version version;
   public final Manifest manifest;


   public VersionRead(IntegrityStatus status) {
      this(status, (Version)null, (Manifest)null);
   }

   public VersionRead(IntegrityStatus status, Version version, Manifest manifest) {
      // Only status goes through l_2.g, because the one-argument constructor passes null for both
      // version and manifest.
      l_2.g(status, "status");
      this.status = status;
      this.version = version;
      this.manifest = manifest;
   }

   public final Manifest getManifest() {
      return this.manifest;
   }

   public final IntegrityStatus getStatus() {
      return this.status;
   }

   public final Version getVersion() {
      return this.version;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof VersionRead)) {
            return false;
         } else {
            VersionRead that = (VersionRead)other;
            // status is compared by identity with !=, while version and manifest go through l_2.c.
            return this.status != that.status?false:(!l_2.c(this.version, that.version)?false:l_2.c(this.manifest, that.manifest));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = this.status.hashCode() * 31;
      Version version = this.version;
      int versionHash;
      if(version == null) {
         versionHash = 0;
      } else {
         versionHash = version.hashCode();
      }

      Manifest manifest = this.manifest;
      int manifestHash = 0;
      if(manifest != null) {
         manifestHash = manifest.hashCode();
      }

      // For a status-only result both nullable hashes are 0, which gives statusHash*31*31. A
      // status hash of 1, for example, yields 961.
      return (result + versionHash) * 31 + manifestHash;
   }

   public String toString() {
      return "VersionRead(status=" + this.status + ", version=" + this.version + ", manifest=" + this.manifest + ")";
   }
}
