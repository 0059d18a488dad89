/*
 * Immutable value holding a section string, an elapsed list and a precision number, with equality,
 * hash code and text form computed over all three.
 */
package xlsx;

import java.util.ArrayList;

public final class XlsxTemporalFields {
  public final String section;
  public final ArrayList elapsed;
  public final int precision;

  /**
   * Takes precision first, although equals, hashCode and toString treat it last; swapping
   * arguments here does not fail to compile because the types differ only by position.
   */
  public XlsxTemporalFields(int precision, String str, ArrayList elapsed) {
    this.section = str;
    this.elapsed = elapsed;
    this.precision = precision;
  }


  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof XlsxTemporalFields)) {
      return false;
    }

    XlsxTemporalFields that = (XlsxTemporalFields) other;
    if (!section.equals(that.section)) {
      return false;
    } else if (!elapsed.equals(that.elapsed)) {
      return false;
    } else if (precision != that.precision) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Folds section, then elapsed, then precision with multiplier 31, so the same values in
    // different fields give different hashes.
    int result = section.hashCode();
    result = result * 31 + elapsed.hashCode();
    result = result * 31 + Integer.hashCode(precision);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("XlsxTemporalFields(section=");
    sb.append(section);
    sb.append(", elapsed=");
    sb.append(elapsed);
    sb.append(", precision=");
    sb.append(precision);
    sb.append(")");

    return sb.toString();
  }

}
