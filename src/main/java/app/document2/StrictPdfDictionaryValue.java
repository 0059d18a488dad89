/*
 * Pairs a raw dictionary string with a presence flag. The constructor takes raw first, but
 * equality, hashing and text output handle present first.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class StrictPdfDictionaryValue {

  public final boolean present;
  public final String raw;

  /**
   * raw may be null, and nothing ties it to the present flag.
   */
  public StrictPdfDictionaryValue(String raw, boolean present) {
    this.present = present;
    this.raw = raw;
  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) return true;

    if (!(obj instanceof StrictPdfDictionaryValue)) return false;

    StrictPdfDictionaryValue other = (StrictPdfDictionaryValue) obj;

    if (present != other.present) return false;

    else if (!Intrinsics.areEqual(raw, other.raw)) return false;
    else return true;

  }

  @Override
  public final int hashCode() {

    // For example, present false with a null raw gives 1237 × 31 + 0 = 38347.
    int init = Boolean.hashCode(present) * 31;

    int init2 = raw != null ? raw.hashCode() : 0;

    return init + init2;

  }

  @Override
  public final String toString() {

    StringBuilder text = new StringBuilder();

    text.append("StrictPdfDictionaryValue(present=");
    text.append(present);

    text.append(", raw=");
    text.append(raw);

    text.append(")");

    return text.toString();

  }
}
