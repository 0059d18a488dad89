/*
 * Immutable value naming a stretch of bytes by start offset and length, equal and hashed only when
 * both numbers match, with a text form built from both values through helper calls.
 */
package app.onenote;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class ByteRange {
  public final long at;
  public final long size;
  public ByteRange(long at, long size) { this.at = at; this.size = size; }
  /**
   * The hash mixes both longs with the usual 31 multiplier, so any two ranges that are equal also
   * hash alike and can key maps.
   */
  @Override public final int hashCode() { return 31 * Long.hashCode(at) + Long.hashCode(size); }
  @Override public final boolean equals(Object o) {
    if (!(o instanceof ByteRange)) return false;
    ByteRange r = (ByteRange) o;
    return at == r.at && size == r.size;
  }
  @Override public final String toString() {
    StringBuilder builder = HashUtils.startWithLong(at, "Ref(at=", ", size=");
    return ConcurrentHelpers.appendLongAndClose(size, ")", builder);
  }
}
