/*
 * Immutable value for a width, a height and a list of leaves, with equality and a hash over all
 * three fields and a "Picture(...)" text form.
 */
package app.document3;

import app.layout.LayoutMath;
import java.util.ArrayList;
import app.opener.StringHelper;

public final class Picture {
  public final int width;

  public final int height;

  public final ArrayList leaves;

  public Picture(ArrayList leaves, int width, int height) {
    this.width = width;
    this.height = height;
    // The given list is stored as is, not copied, so later changes made through the caller's
    // reference show up in this object.
    this.leaves = leaves;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The leaves are compared with the list's own equals, so the result depends on element order
    // and on the elements' equals.
    return (obj instanceof Picture) && this.width == ((Picture) obj).width && this.height == ((Picture) obj).height && this.leaves.equals(((Picture) obj).leaves);
  }

  @Override
  public final int hashCode() {
    return this.leaves.hashCode() + LayoutMath.mixInt(this.height, Integer.hashCode(this.width) * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringHelper.startWithTwoInts(this.width, this.height, "Picture(width=", ", height=", ", leaves=");
    builder.append(this.leaves);
    builder.append(")");
    return builder.toString();
  }
}
