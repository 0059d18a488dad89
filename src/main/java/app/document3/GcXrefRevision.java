/*
 * Immutable snapshot of one GcXrefRevision: its record list, the previous offset if any, trailer
 * text, start and end positions, a stream flag, the self ObjectRef with its offset, and a decoded
 * byte count. Equality compares all nine fields. Hashing folds them with multiplier 31 in the same
 * order, and toString lists them through a StringBuilder.
 */
package app.document3;

import java.util.ArrayList;
import java.util.Objects;

public final class GcXrefRevision {
   public final ArrayList records;
   /**
    * May be null. equals and hashCode both accept null here, and hashing counts null as 0.
    */
   public final Integer previousOffset;
   public final String trailer;
   public final int start;
   public final int end;
   public final boolean stream;
   /**
    * Nullable, as hashCode shows by hashing null as 0.
    */
   public final ObjectRef self;
   public final int selfOffset;
   public final int decodedBytes;

   public GcXrefRevision(ArrayList records, Integer previousOffset, String trailer, int start, int end, boolean stream, ObjectRef self, int selfOffset, int decodedBytes) {
      this.records = records;
      this.previousOffset = previousOffset;
      this.trailer = trailer;
      this.start = start;
      this.end = end;
      this.stream = stream;
      this.self = self;
      this.selfOffset = selfOffset;
      this.decodedBytes = decodedBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GcXrefRevision) {
            GcXrefRevision that = (GcXrefRevision) other;
            // records must be non-null because equals is called on it directly. The other object
            // fields go through Objects.equals.
            if (this.records.equals(that.records) && Objects.equals(this.previousOffset, that.previousOffset)
                  && Objects.equals(this.trailer, that.trailer) && this.start == that.start && this.end == that.end
                  && this.stream == that.stream && Objects.equals(this.self, that.self) && this.selfOffset == that.selfOffset
                  && this.decodedBytes == that.decodedBytes) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.records.hashCode() * 31;
      Integer previousOffset = this.previousOffset;
      // trailer is hashed without a null check, so it must be non-null here even though equals
      // tolerates null.
      result = ((result + (previousOffset == null ? 0 : previousOffset.hashCode())) * 31 + this.trailer.hashCode()) * 31;
      result = (result + Integer.hashCode(this.start)) * 31;
      result = ((result + Integer.hashCode(this.end)) * 31 + Boolean.hashCode(this.stream)) * 31;
      ObjectRef self = this.self;
      // When self is null it adds 0, so two revisions that differ only in a null self and a self
      // whose hash is 0 get the same hash.
      result = (result + (self != null ? self.hashCode() : 0)) * 31;
      result = (result + Integer.hashCode(this.selfOffset)) * 31;
      return Integer.hashCode(this.decodedBytes) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GcXrefRevision(records=");
      builder.append(this.records);
      builder.append(", previousOffset=");
      builder.append(this.previousOffset);
      builder.append(", trailer=");
      builder.append(this.trailer);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", stream=");
      builder.append(this.stream);
      builder.append(", self=");
      builder.append(this.self);
      builder.append(", selfOffset=");
      builder.append(this.selfOffset);
      builder.append(", decodedBytes=");
      builder.append(this.decodedBytes);
      builder.append(")");
      return builder.toString();
   }
}
