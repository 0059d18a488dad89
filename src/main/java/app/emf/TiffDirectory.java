/*
 * Pairs a TIFF byte order with a map of directory tags, with value equality over both.
 */
package app.emf;

import java.util.LinkedHashMap;

public final class TiffDirectory {
  public final ByteOrder2 byteOrder;
  public final LinkedHashMap tags;

  public TiffDirectory(ByteOrder2 byteOrder, LinkedHashMap tags) {
    this.byteOrder = byteOrder;
    this.tags = tags;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TiffDirectory)) {
      return false;
    } else {
      TiffDirectory it = (TiffDirectory) o;
      if (this.byteOrder != it.byteOrder) {
         return false;
      } else {
         // LinkedHashMap keeps insertion order for iteration and toString, but map equality and
         // hashing ignore that order.
         return this.tags.equals(it.tags);
       }
     }
   }

  public final int hashCode() {
    // byteOrder and tags are dereferenced directly, so neither may be null when hashCode is
    // called.
    int result = this.byteOrder.hashCode() * 31;
    return result + this.tags.hashCode();
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TiffDirectory(byteOrder=");
    sb.append(this.byteOrder);
    sb.append(", tags=");
    sb.append(this.tags);
    sb.append(")");
    return sb.toString();
  }
}
