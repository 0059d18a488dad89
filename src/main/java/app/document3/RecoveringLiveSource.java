/*
 * A PageSource that pairs a descriptor with the cache failure behind it and a progress value. It
 * has value-style equality, hashing and text form over those three fields. getDescriptor is the
 * only PageSource member shown.
 */
package app.document3;

import java.util.Objects;

public final class RecoveringLiveSource implements PageSource {
   public final Descriptor descriptor;
   public final CacheFailure reason;
   public final Progress progress;

   public RecoveringLiveSource(Descriptor descriptor, CacheFailure reason) {
      // Defaults to a fresh Progress tagged RECOVERING_LIVE_SOURCE, so two instances built this
      // way compare by descriptor and reason plus that Progress's own equality.
      this(descriptor, reason, new Progress(ReasonCode.RECOVERING_LIVE_SOURCE, 0L, -1L));
   }

   public RecoveringLiveSource(Descriptor descriptor, CacheFailure reason, Progress progress) {
      this.descriptor = descriptor;
      this.reason = reason;
      this.progress = progress;
   }

   @Override
   public final Descriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecoveringLiveSource)) {
         return false;
      } else {
         RecoveringLiveSource source = (RecoveringLiveSource) other;
         if (!Objects.equals(this.descriptor, source.descriptor)) {
            return false;
         } else if (this.reason != source.reason) {
            return false;
         } else {
            return Objects.equals(this.progress, source.progress);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences all three fields and combines them as (descriptor * 31 + reason) * 31 +
      // progress.
      int result = this.descriptor.hashCode();
      return (result * 31 + this.reason.hashCode()) * 31 + this.progress.hashCode();
   }

   @Override
   public final String toString() {
      return "RecoveringLiveSource(descriptor=" + this.descriptor + ", reason=" + this.reason + ", progress=" + this.progress + ")";
   }
}
