/*
 * Record of two id lists, a raw byte array and an optional blob id, with equality, hash and text
 * over all four fields.
 */
package app.onenote;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.Arrays;
import strings.BuilderAppender;

public final class Payload {
  public final ArrayList<OneId> refs;
  public final ArrayList<OneId> cells;
  public final byte[] bytes;
  public final OneId blob;
  public Payload(ArrayList<OneId> refs, ArrayList<OneId> cells, byte[] bytes, OneId blob) {
    this.refs = refs; this.cells = cells; this.bytes = bytes; this.blob = blob;
  }
  @Override public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Payload) {
        Payload other = (Payload) o;
        // Arrays compare by reference in Java, so two payloads are equal here only when they share
        // the same byte array object.
        if (refs.equals(other.refs) && cells.equals(other.cells) && bytes.equals(other.bytes) && le.k_2.c(blob, other.blob)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  @Override public final int hashCode() {
    int i = refs.hashCode() * 31;
    int withCells = ConcurrentHelpers.combineListHash(cells, i, 31);
    int withBytes = BuilderAppender.combineBytesHash(bytes, withCells, 31);
    // blob may be null, and then it adds 0 to the hash.
    OneId blob = this.blob;
    return withBytes + (blob == null ? 0 : blob.hashCode());
  }
  @Override public final String toString() {
    // Arrays.toString prints the byte values, because an array's own toString shows only its type
    // and identity hash.
    String s = Arrays.toString(bytes);
    return "Payload(refs=" + refs + ", cells=" + cells + ", bytes=" + s + ", blob=" + blob + ")";
  }
}
