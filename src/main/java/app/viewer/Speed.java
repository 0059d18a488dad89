/*
 * Immutable playback speed setting holding one multiplier; equality goes through Double.compare
 * and hashing through Double.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.viewer;

/**
 * Playback speed as a multiplier of the normal rate.
 */
final public class Speed implements PlaybackSetting
{
   final public double factor;

   public Speed( double factor ) {
      this.factor = factor;
   }

   public final double getFactor() {
      return factor;
   }

   @Override
   public final boolean equals( Object o ) {
      if ( this == o ) {
         return true;
      }
      if ( !( o instanceof Speed ) ) {
         return false;
      }
      Speed other = ( Speed ) o;
      // Consistent with hashCode, which also tells 0.0 from -0.0.
      return Double.compare( factor, other.factor ) == 0;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode( factor );
   }

   @Override
   public final String toString() {
      return "Speed(factor=" + factor + ")";
   }
}
