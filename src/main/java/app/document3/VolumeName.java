/*
 * Builds the file name of each volume in a split archive from a prefix, a number width and a flag
 * for old-style RAR naming.
 */
package app.document3;

import java.util.Objects;

public final class VolumeName {
   public final ArchiveFormat kind;
   public final String prefix;
   public final int width;
   public final boolean old;

   public VolumeName(ArchiveFormat kind, String prefix, int width, boolean old) {
      this.kind = kind;
      this.prefix = prefix;
      this.width = width;
      this.old = old;
   }

   // old-style RAR volumes continue as .r00 ... .r99, .s00 ... after the first .rar
   public final String volumeName(int index) {
      if (this.kind == ArchiveFormat.SevenZ) {
         // The index is formatted by ie.m_2.A1 with this.width and '0' before being joined to the
         // prefix.
         return this.prefix + ie.m_2.A1(String.valueOf(index), this.width, '0');
      } else {
         return !this.old ? this.prefix + ie.m_2.A1(String.valueOf(index), this.width, '0') + ".rar" : (index == 1 ? this.prefix + ".rar" : this.prefix + '.' + (char)(114 + (index - 2) / 100) + ie.m_2.A1(String.valueOf((index - 2) % 100), 2, '0'));
      }
   }

   public String toString() {
      return "Naming(kind=" + this.kind + ", prefix=" + this.prefix + ", width=" + this.width + ", old=" + this.old + ')';
   }

   public int hashCode() {
      // kind and prefix must not be null, because hashCode calls them directly.
      int result = this.kind.hashCode();
      result = result * 31 + this.prefix.hashCode();
      result = result * 31 + Integer.hashCode(this.width);
      result = result * 31 + Boolean.hashCode(this.old);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VolumeName)) {
         return false;
      } else {
         VolumeName name = (VolumeName)other;
         if (this.kind != name.kind) {
            return false;
         } else if (!Objects.equals(this.prefix, name.prefix)) {
            return false;
         } else if (this.width != name.width) {
            return false;
         } else {
            return this.old == name.old;
         }
      }
   }
}
