/*
 * Pairs a presence flag with an optional rectangle. Equality, hashing and text output cover both
 * fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class PageBoxLookup {

  public final boolean present;
  public final Rect2 rect;

  /**
   * Nothing ties rect to present. Either combination of null rect and flag value is accepted as
   * given.
   */
  public PageBoxLookup(boolean present, Rect2 rect) {
    this.present = present;
    this.rect = rect;
  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) return true;

    if (!(obj instanceof PageBoxLookup)) return false;

    PageBoxLookup other = (PageBoxLookup) obj;

    if (present != other.present) return false;

    else if (!Intrinsics.areEqual(rect, other.rect)) return false;
    else return true;

  }

  @Override
  public final int hashCode() {

    // With a null rect the hash is just Boolean.hashCode(present) times 31. For example, true
    // gives 1231 × 31 = 38161.
    int init = Boolean.hashCode(present) * 31;

    int init2 = rect != null ? rect.hashCode() : 0;

    return init + init2;

  }


  @Override
  public final String toString() {

    StringBuilder text = new StringBuilder();

    text.append("PageBoxLookup(present=");
    text.append(present);

    text.append(", rect=");
    text.append(rect);

    text.append(")");

    return text.toString();

  }
}
