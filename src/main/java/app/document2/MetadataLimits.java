/*
 * Holds one configurable read limit, chosen from a flags bit. The other limits, 512 fields, 262144
 * text chars, 20000 items and depth 12, exist only as constants in hashCode and toString, so
 * equality depends on maxReadBytes alone.
 */
package app.document2;

public final class MetadataLimits {
  public final int maxReadBytes;

  public MetadataLimits(int flags) {
    // Bit 0 of the flags selects the larger read limit.
    var large = (flags & 1) != 0;
    // The byte is promoted to int in the multiplication below. With flags 3, bit 0 is set and the
    // limit is 32 * 1024 * 1024 = 33554432. With flags 2 it is 8 * 1024 * 1024 = 8388608. Both fit
    // in an int.
    byte megabytes;
    if (large) {
      megabytes = 32;
    } else {
      megabytes = 8;
    }

    this.maxReadBytes = megabytes * 1024 * 1024;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MetadataLimits) {
        var that = (MetadataLimits)other;
        if (this.maxReadBytes == that.maxReadBytes) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines maxReadBytes with the fixed limits 512, 262144, 20000 and 12 in that order.
    return Integer.hashCode(12)
        + (Integer.hashCode(20000)
                + (Integer.hashCode(262144)
                        + (Integer.hashCode(512) + Integer.hashCode(this.maxReadBytes) * 31) * 31)
                    * 31)
            * 31;
  }

  @Override
  public String toString() {
    return "MetadataLimits(maxReadBytes="
        + this.maxReadBytes
        + ", maxFields=512, maxTextChars=262144, maxItems=20000, maxDepth=12)";
  }
}
