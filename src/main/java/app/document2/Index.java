/*
 * Pairs a list of rows with a map of labels as one value, whose equality and hash code depend on
 * the contents of both collections.
 */
package app.document2;

import java.util.ArrayList;
import java.util.HashMap;

public final class Index {
  public final ArrayList rows;
  public final HashMap labels;

  /**
   * The given collections are stored as they are, so later changes by the caller show through in
   * equals, hashCode and toString. The parameter leadRows becomes the labels field.
   */
  public Index(ArrayList rows, HashMap leadRows) {
    this.rows = rows;
    this.labels = leadRows;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Index) {
        Index that = (Index) other;
        if (rows.equals(that.rows) && labels.equals(that.labels)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = rows.hashCode() * 31;
    return labels.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return "Index(rows=" + rows + ", labels=" + labels + ")";
  }
}
