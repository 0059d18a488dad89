/*
 * Tree node holding an integer type, a ByteReader over its bytes and a list of child nodes;
 * equality and hash cover the whole subtree through the children list.
 */
package app.onenote;

import java.util.ArrayList;

public final class Stream2 {
  public final int type;
  public final ByteReader data;
  public final ArrayList<Stream2> children;
  public Stream2(int type, ByteReader data, ArrayList<Stream2> children) {
    this.type = type; this.data = data; this.children = children;
  }
  /**
   * Returns a separate ByteReader with the same buffer, position and limit, so reading from it
   * leaves the position of data where it was.
   */
  public final ByteReader copyData() {
    ByteReader source = data;
    return new ByteReader(source.buffer, source.position, source.limit);
  }
  @Override public final int hashCode() {
    return 31 * (31 * type + data.hashCode()) + children.hashCode();
  }
  @Override public final boolean equals(Object o) {
    if (!(o instanceof Stream2)) return false;
    Stream2 s = (Stream2) o;
    return type == s.type && data.equals(s.data) && children.equals(s.children);
  }
  @Override public final String toString() {
    return "Stream(type=" + type + ", data=" + data + ", children=" + children + ")";
  }
}
