/*
 * Value record of an id, an integer kind and an ordered list of part ids, compared and hashed over
 * all three fields.
 */
package app.onenote;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;

public final class Element2 {
  public final OneId id;
  public final int kind;
  public final ArrayList<OneId> parts;
  public Element2(OneId id, int kind, ArrayList<OneId> parts) {
    this.id = id; this.kind = kind; this.parts = parts;
  }
  @Override public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Element2) {
        Element2 other = (Element2) o;
        // parts is compared with List.equals, so the same ids in a different order do not match.
        if (le.k_2.c(id, other.id) && kind == other.kind && parts.equals(other.parts)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  @Override public final int hashCode() {
    // The hash starts from id times 31, folds in kind, and then adds the list hash, so parts must
    // not be null.
    int i = id.hashCode() * 31;
    int combined = HashUtil.combineInt(this.kind, i, 31);
    return parts.hashCode() + combined;
  }
  @Override public final String toString() {
    return "Element(id=" + id + ", kind=" + kind + ", parts=" + parts + ")";
  }
}
