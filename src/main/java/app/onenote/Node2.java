/*
 * Value record of an integer id, a ByteReader, an optional ByteRange and a base integer, compared
 * and hashed field by field.
 */
package app.onenote;

public final class Node2 {
  public final int id;
  public final ByteReader data;
  public final ByteRange ref;
  public final int base;
  public Node2(int id, ByteReader data, ByteRange ref, int base) {
    this.id = id; this.data = data; this.ref = ref; this.base = base;
  }
  @Override public final int hashCode() {
    // ref may be null and then hashes as 0; data is dereferenced here and in equals, so it must
    // not be null.
    return 31 * (31 * (31 * id + data.hashCode()) + (ref == null ? 0 : ref.hashCode())) + base;
  }
  @Override public final boolean equals(Object o) {
    if (!(o instanceof Node2)) return false;
    Node2 n = (Node2) o;
    return id == n.id && data.equals(n.data) && le.k_2.c(ref, n.ref) && base == n.base;
  }
  @Override public final String toString() {
    return "Node(id=" + id + ", data=" + data + ", ref=" + ref + ", base=" + base + ")";
  }
}
