/*
 * Immutable x/y point of a custom path, with equality and hashing by value.
 */
package pptx;

import app.layout.LayoutMath;
import text.StringConcat;

public final class PptxCustomPathPoint {
  public final long x;
  public final long y;

  public PptxCustomPathPoint(long x, long y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PptxCustomPathPoint)) {
      return false;
    }
    PptxCustomPathPoint point = (PptxCustomPathPoint) other;
    if (x != point.x) {
      return false;
    }
    return y == point.y;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * hash(x) + hash(y), so a point and its swapped twin, such as (1,2) and
    // (2,1), usually hash differently.
    int code = Long.hashCode(x) * 31;
    return code + Long.hashCode(y);
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringConcat.startBuilderWithLong(x, "PptxCustomPathPoint(x=", ", y=");
    return LayoutMath.appendLongAndTrim(y, ")", sb);
  }
}
