/*
 * Immutable value holding a volume number, an ordinal and a FileHeader. Equality, hashing and text
 * form are all built from these three fields.
 */
package app.document2;

import archive.FileHeader;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class ArchiveMember {
   public final int volume;
   public final int ordinal;
   public final FileHeader header;

   public ArchiveMember(int volume, int ordinal, FileHeader header) {
      this.volume = volume;
      this.ordinal = ordinal;
      this.header = header;
   }

   /**
    * The cheap int comparisons run before the header comparison. Intrinsics.areEqual treats two
    * null headers as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveMember)) {
         return false;
      } else {
         ArchiveMember that = (ArchiveMember)other;
         if (this.volume != that.volume) {
            return false;
         } else if (this.ordinal != that.ordinal) {
            return false;
         } else {
            return Intrinsics.areEqual(this.header, that.header);
         }
      }
   }

   /**
    * Folds in volume, then ordinal, then the header hash, with multiplier 31. These are the fields
    * equals compares, so equal members hash alike.
    */
   @Override
   public final int hashCode() {
      return HashUtil.combineInt(this.ordinal, Integer.hashCode(this.volume) * 31, 31) + this.header.hashCode();
   }

   /**
    * Renders as Member(volume=…, ordinal=…, header=…), so the printed prefix is Member, not the
    * class name.
    */
   @Override
   public final String toString() {
      StringBuilder builder = HashCombiner.startWithTwoInts(this.volume, this.ordinal, "Member(volume=", ", ordinal=", ", header=");
      builder.append(this.header);
      builder.append(")");
      return builder.toString();
   }
}
