/*
 * Immutable description of one media track: its index, MediaFormat, start and end times in
 * microseconds, and a decoder name. Equality, hashing and text cover all five fields.
 */
package app.document3;

import android.media.MediaFormat;
import concat.StringConcat;
import hashing.HashMix;
import app.util.Intrinsics;

public final class Track {
   public final int trackIndex;
   public final MediaFormat format;
   public final long startUs;
   public final long endUs;
   public final String decoderName;

   public Track(int trackIndex, MediaFormat format, long startUs, long endUs, String decoderName) {
      super();
      this.trackIndex = trackIndex;
      this.format = format;
      this.startUs = startUs;
      this.endUs = endUs;
      this.decoderName = decoderName;
   }

   /**
    * Returns a new Track with every field copied from the given one except the decoder name, which
    * is replaced.
    */
   public static Track withDecoderName(Track track, String decoderName) {
      return new Track(track.trackIndex, track.format, track.startUs, track.endUs, decoderName);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Track)) {
         return false;
      }
      Track track = (Track) other;
      // Fields are compared in declaration order, and the first difference returns false.
      if (this.trackIndex != track.trackIndex) {
         return false;
      }
      if (!Intrinsics.areEqual(this.format, track.format)) {
         return false;
      }
      if (this.startUs != track.startUs) {
         return false;
      }
      if (this.endUs != track.endUs) {
         return false;
      }
      return Intrinsics.areEqual(this.decoderName, track.decoderName);
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.trackIndex) * 31;
      // Folds trackIndex, format, startUs, endUs and decoderName in that order with multiplier 31,
      // so swapping the start and end times changes the hash.
      int mixed = HashMix.mixHash(HashMix.mixHash((this.format.hashCode() + result) * 31, 31, this.startUs), 31, this.endUs);
      return this.decoderName.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Track(index=");
      builder.append(this.trackIndex);
      builder.append(", format=");
      builder.append(this.format);
      builder.append(", firstUs=");
      builder.append(this.startUs);
      // The start time is labelled firstUs. StringConcat.appendLongField adds the end time and the
      // decoderName label before the name itself.
      StringConcat.appendLongField(this.endUs, ", endUs=", ", decoderName=", builder);
      return builder.append(this.decoderName).append(")").toString();
   }
}
