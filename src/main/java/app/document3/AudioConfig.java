/*
 * Value object for an audio setup: the TimeRange it covers, a sample rate and a channel count.
 * Equality checks the interval first, then the two integers, and the hash mixes them in the same
 * order.
 */
package app.document3;

import java.util.Objects;

public final class AudioConfig {
   public final TimeRange interval;
   public final int sampleRate;
   public final int channels;

   public AudioConfig(TimeRange interval, int sampleRate, int channels) {
      this.interval = interval;
      this.sampleRate = sampleRate;
      this.channels = channels;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioConfig)) {
         return false;
      } else {
         AudioConfig that = (AudioConfig) other;
         // Objects.equals lets two null intervals match, and the first differing field returns
         // false at once.
         if (!Objects.equals(this.interval, that.interval)) {
            return false;
         } else if (this.sampleRate != that.sampleRate) {
            return false;
         } else {
            return this.channels == that.channels;
         }
      }
   }

   @Override
   public final int hashCode() {
      // interval must be non-null here, although equals accepts null intervals.
      return (this.interval.hashCode() * 31 + Integer.hashCode(this.sampleRate)) * 31 + Integer.hashCode(this.channels);
   }

   @Override
   public final String toString() {
      return "Audio(interval=" + this.interval + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ")";
   }
}
