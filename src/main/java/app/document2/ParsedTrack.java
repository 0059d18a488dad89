/*
 * Holds a parsed track with its tick, end value and ended flag as an immutable value. equals
 * compares all four fields and hashCode combines them in the same order with 31 as the multiplier.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class ParsedTrack {
   public final Track3 track;
   public final long tick;
   public final int end;
   public final boolean ended;

   public ParsedTrack(Track3 track, long tick, int end, boolean ended) {
      this.track = track;
      this.tick = tick;
      this.end = end;
      this.ended = ended;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedTrack)) {
         return false;
      } else {
         ParsedTrack parsed = (ParsedTrack)other;
         // The track is compared first, then the primitive fields, and the first mismatch returns
         // false.
         if (!le.k_2.c(this.track, parsed.track)) {
            return false;
         } else if (this.tick != parsed.tick) {
            return false;
         } else if (this.end != parsed.end) {
            return false;
         } else {
            return this.ended == parsed.ended;
         }
      }
   }

   public int hashCode() {
      // track is dereferenced without a null check, so a ParsedTrack built with a null track
      // throws here.
      int hash = this.track.hashCode() * 31;
      int tickHash = HashCombiner.hashLong(hash, 31, this.tick);
      hash = HashUtil.hashInt(this.end, tickHash, 31);
      // The Boolean hash of ended is added last without a further multiply by 31.
      int endedHash = Boolean.hashCode(this.ended);
      return hash + endedHash;
   }

   public String toString() {
      return "ParsedTrack(track=" + this.track + ", tick=" + this.tick + ", end=" + this.end + ", ended=" + this.ended + ")";
   }
}
