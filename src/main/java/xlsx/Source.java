/*
 * Value wrapper around a row list whose equality, hash code and text form all delegate to that
 * list.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;

public final class Source {
  public final ArrayList rows;

  public Source(ArrayList arrayList) {
    this.rows = arrayList;
  }

  /**
   * Hands back the stored list itself rather than a copy, so changes made through it change this
   * Source's equality and hash code.
   */
  public final List getRows() {
    return rows;
  }


  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Source)) {
      return false;
    }

    Source that = (Source) other;
    if (!rows.equals(that.rows)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = rows.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Source(rows=" + rows + ")";
  }

}
