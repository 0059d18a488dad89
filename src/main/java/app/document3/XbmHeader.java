/*
 * Immutable record that ties parsed XBM image info to the start and end offsets of its data.
 * Equality, hashing and text use all three fields.
 */
package app.document3;

import concat.StringConcat;
import helpers.InlineHelpers;
import app.util.Intrinsics;

public final class XbmHeader {
   public final int dataEnd;
   public final int dataStart;
   public final XbmImageInfo info;

   public XbmHeader(XbmImageInfo info, int dataStart, int dataEnd) {
      super();
      this.info = info;
      // Both offsets are stored as given, with no check on their order or range.
      this.dataStart = dataStart;
      this.dataEnd = dataEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XbmHeader)) {
         return false;
      } else if (!Intrinsics.areEqual(this.info, ((XbmHeader) other).info)) {
         return false;
      } else if (this.dataStart != ((XbmHeader) other).dataStart) {
         return false;
      } else {
         return this.dataEnd == ((XbmHeader) other).dataEnd;
      }
   }

   @Override
   public final int hashCode() {
      // info is hashed first. dataStart is then mixed in with multiplier 31, and dataEnd's hash is
      // added last.
      int result = this.info.hashCode() * 31;
      int mixed = InlineHelpers.mixIntHash(this.dataStart, result, 31);
      return Integer.hashCode(this.dataEnd) + mixed;
   }

   @Override
   public final String toString() {
      return StringConcat.endWithInt(
         new StringBuilder("XbmHeader(info=").append(this.info).append(", dataStart=").append(this.dataStart).append(", dataEnd="),
         this.dataEnd,
         ")"
      );
   }
}
