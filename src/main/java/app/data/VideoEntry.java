/*
 * Immutable record of a video's uri, name, playback position, duration, last-opened time, size and
 * modification time, with value equality over all seven fields. The five-argument constructor and
 * copy each take a bit mask in which a set bit means the matching argument is ignored in favour of
 * a default or the existing value.
 */
package app.data;

import java.util.Objects;

public final class VideoEntry {
   public final long duration;
   public final long modified;
   public final String name;
   public final long opened;
   public final long position;
   public final long size;
   public final String uri;

   // Bit 0x20 of mask selects the default size (-1), bit 0x40 the default modified time (0).
   public VideoEntry(int mask, long size, long modified, String uri, String name) {
      // Position, duration and opened start at 0. Example: mask 0x60 with size 500 and modified 9
      // gives size -1 and modified 0; mask 0 keeps 500 and 9.
      this(uri, name, 0L, 0L, 0L, (mask & 0x20) != 0 ? -1L : size, (mask & 0x40) != 0 ? 0L : modified);
   }

   public VideoEntry(String uri, String name, long position, long duration, long opened, long size, long modified) {
      this.uri = uri;
      this.name = name;
      this.position = position;
      this.duration = duration;
      this.opened = opened;
      this.size = size;
      this.modified = modified;
   }

   // Bits 0x10, 0x20 and 0x40 of mask keep the entry's own opened, size and modified values.
   public static VideoEntry copy(VideoEntry entry, long position, long duration, long opened, long size, long modified, int mask) {
      // uri and name always come from the source entry, and position and duration always from the
      // arguments, whatever the mask. Example: mask 0x10 keeps entry.opened but takes size and
      // modified from the arguments.
      String uri = entry.uri;
      String name = entry.name;
      long newOpened = (mask & 0x10) != 0 ? entry.opened : opened;
      long newSize = (mask & 0x20) != 0 ? entry.size : size;
      long newModified = (mask & 0x40) != 0 ? entry.modified : modified;
      return new VideoEntry(uri, name, position, duration, newOpened, newSize, newModified);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoEntry)) {
         return false;
      } else {
         VideoEntry entry = (VideoEntry)other;
         if (!Objects.equals(this.uri, entry.uri)) {
            return false;
         } else if (!Objects.equals(this.name, entry.name)) {
            return false;
         } else if (this.position != entry.position) {
            return false;
         } else if (this.duration != entry.duration) {
            return false;
         } else if (this.opened != entry.opened) {
            return false;
         } else if (this.size != entry.size) {
            return false;
         } else {
            return this.modified == entry.modified;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines fields with the multiply-by-31 scheme in the order equals checks them; uri and
      // name must be non-null here, though equals accepts nulls.
      int hash = (((((this.uri.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.position)) * 31
                     + Long.hashCode(this.duration)) * 31
                  + Long.hashCode(this.opened)) * 31
               + Long.hashCode(this.size)) * 31;
      return Long.hashCode(this.modified) + hash;
   }

   @Override
   public String toString() {
      // The text begins with "DirectVideoEntry(" and lists all seven fields in order.
      StringBuilder builder = new StringBuilder("DirectVideoEntry(uri=");
      builder.append(this.uri);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", opened=");
      builder.append(this.opened);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", modified=");
      builder.append(this.modified);
      builder.append(")");
      return builder.toString();
   }
}
