/*
 * Value key pairing two OneId values, context and space, with equality and hash over both so it
 * can key a map.
 */
package app.onenote;

public final class CellId {
  public final OneId context;
  public final OneId space;
  public CellId(OneId context, OneId space) { this.context = context; this.space = space; }
  /**
   * Both fields are dereferenced here and in equals, so neither may be null.
   */
  @Override public final int hashCode() { return 31 * context.hashCode() + space.hashCode(); }
  @Override public final boolean equals(Object o) {
    if (!(o instanceof CellId)) return false;
    CellId c = (CellId) o;
    return context.equals(c.context) && space.equals(c.space);
  }
  @Override public final String toString() {
    return "Cell(context=" + context + ", space=" + space + ")";
  }
}
