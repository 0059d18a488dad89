/*
 * Size resolver that returns a square whose side is the display's longer edge in pixels, read from
 * the context's resources on each call.
 */
package coil.size;

import android.content.Context;
import android.util.DisplayMetrics;

import colors.ColorValue2;

import java.util.Objects;

public final class ScreenSize implements SizeResolver {
   public final Context context;

   public ScreenSize(Context context) {
      this.context = context;
   }

   @Override
   public Object resolve(ColorValue2 $completion) {
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      // Example: a 1080 x 2400 display yields Size(width=2400, height=2400); a zero-sized display
      // would make Pixels throw.
      int size = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
      Pixels dimension;
      // A single Pixels instance serves as both width and height.
      return new Size2(dimension = new Pixels(size), dimension);
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof ScreenSize && Objects.equals(this.context, ((ScreenSize)other).context);
   }

   @Override
   public int hashCode() {
      return this.context.hashCode();
   }
}
