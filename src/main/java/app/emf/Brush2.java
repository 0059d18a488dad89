/*
 * Immutable fill-style value holding an int colour plus optional gradient and pattern references,
 * implementing FillStyle. The constructor's defaults bitmask can force either reference to null,
 * and equals, hashCode and toString all cover the same three fields.
 */
package app.emf;

import app.util.Intrinsics;

public final class Brush2 implements FillStyle {
  public final int colour;
  public final BitmapFactory2 gradient;
  public final PixelBitmap pattern;

  public Brush2(int colour, BitmapFactory2 gradient, PixelBitmap pattern, int defaults) {
    // Bit 2 of defaults discards the gradient argument and bit 4 discards the pattern argument.
    // For example, defaults 6 leaves both null whatever was passed, while 0 keeps both.
    if ((defaults & 2) != 0) {
      gradient = null;
    }

    if ((defaults & 4) != 0) {
      pattern = null;
    }

    this.colour = colour;
    this.gradient = gradient;
    this.pattern = pattern;
  }

  public final boolean equals(Object o) {
    if (this == o) {
       return true;
   } else if (!(o instanceof Brush2)) {
       return false;
   } else {
        Brush2 it = (Brush2) o;
        if (this.colour != it.colour) {
           return false;
       } else if (!Intrinsics.areEqual(this.gradient, it.gradient)) {
           return false;
       } else {
           return Intrinsics.areEqual(this.pattern, it.pattern);
        }
    }
  }

  public final int hashCode() {
    int result = Integer.hashCode(this.colour) * 31;
    result = (result + (this.gradient == null ? 0 : this.gradient.hashCode())) * 31;
    return result + (this.pattern != null ? this.pattern.hashCode() : 0);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Brush(colour=");
    sb.append(this.colour);
    sb.append(", gradient=");
    sb.append(this.gradient);
    sb.append(", pattern=");
    sb.append(this.pattern);
    sb.append(')');
    return sb.toString();
  }
}
