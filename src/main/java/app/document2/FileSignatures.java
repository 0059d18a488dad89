/*
 * Classifies file content and extensions. detectExecutable and isCompoundFile compare the first
 * bytes of a header buffer against fixed patterns. textRatio scores how much of a buffer looks
 * like two-byte ASCII text, and kindForExtension looks up a lowercased extension in the shared
 * catalog map. Each byte check takes a limit alongside the array, so only the first limit bytes
 * count even when the buffer is larger. The static tables are filled once, when the class loads.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class FileSignatures {
   public static final Object compatibleExtensions;
   public static final LinkedHashMap kindsByExtension;
   public static final Set ambiguousExtensions;
   public static final List machOMagics;

   /**
    * Tries each signature in a fixed order and returns a label for the first match, or null.
    * Because byteAt yields -1 past the limit, a buffer shorter than a pattern never matches it.
    */
   public static String detectExecutable(int limit, byte[] head) {
      if (byteAt(head, limit, 0) == 77 && byteAt(head, limit, 1) == 90) {
         return "Windows program (MZ)";
      } else if (byteAt(head, limit, 0) == 127
         && byteAt(head, limit, 1) == 69
         && byteAt(head, limit, 2) == 76
         && byteAt(head, limit, 3) == 70) {
         return "ELF program";
      } else {
         for (int[] magic : (List<int[]>)machOMagics) {
            if (magic[0] == byteAt(head, limit, 0) && magic[1] == byteAt(head, limit, 1) && magic[2] == byteAt(head, limit, 2) && magic[3] == byteAt(head, limit, 3)) {
               return "Mach-O program";
            }
         }

         // A two-byte interpreter marker counts only when the third byte, or the third and fourth
         // bytes together, match one of the accepted follow-ups; otherwise the result is null.
         if (byteAt(head, limit, 0) == 35 && byteAt(head, limit, 1) == 33) {
            if (byteAt(head, limit, 2) != 47
               && (byteAt(head, limit, 2) != 101 || byteAt(head, limit, 3) != 110)) {
               return null;
            } else {
               return "script with an interpreter line";
            }
         }

         return null;
      }
   }

   // Unsigned byte at index i, or -1 past the limit or the array end.
   public static final int byteAt(byte[] bytes, int limit, int i) {
      if (i < limit && i < bytes.length) {
         return bytes[i] & 255;
      }
      return -1;
   }

   /**
    * Lowercasing with Locale.ROOT makes the lookup case-insensitive whatever the device locale; an
    * unknown extension yields null.
    */
   public static FileKind2 kindForExtension(String extension) {
      if (extension == null) {
         return null;
      } else {
         final String lower = extension.toLowerCase(Locale.ROOT);
         return (FileKind2)kindsByExtension.get(lower);
      }
   }

   /**
    * Needs at least eight bytes within limit, and all eight must equal the fixed pattern exactly.
    */
   public static boolean isCompoundFile(int limit, byte[] signature) {
      if (limit < 8) {
         return false;
      } else {
         final int[] magic = new int[]{208, 207, 17, 224, 161, 177, 26, 225};
         if (limit < 8) {
            return false;
         } else {
            for (int i = 0; i < 8; i++) {
               if ((signature[i] & 255) != magic[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   // Share of byte pairs that look like a UTF-16 ASCII character.
   public static final double textRatio(byte[] bytes, int limit, boolean littleEndian) {
      int printable = 0;
      int total = 0;
      int i = 0;

      // i advances by two per pass (pre-increment plus i++), so pairs are (0,1), (2,3) and so on,
      // and an odd trailing byte is ignored. Example: 'A',0,'B',0 little-endian gives two
      // printable pairs and a ratio of 1.0.
      while (++i < limit) {
         final int first = bytes[i - 1] & 255;
         final int second = bytes[i] & 255;
         final int zero = littleEndian ? second : first;
         final int letter = littleEndian ? first : second;
         if (zero == 0 && (32 <= letter && letter < 127 || letter == 9 || letter == 10 || letter == 13)) {
            printable++;
         }

         total++;
         i++;
      }

      // An empty or one-byte buffer returns 0.0 instead of dividing by zero.
      return total == 0 ? 0.0 : (double)printable / total;
   }

   static {
      // mp4 and m4a are paired with this same Set object, so both map to the whole family.
      final Set mp4Family = vd.l_2.a2(new String[]{"mp4", "m4v", "mov", "3gp", "m4a", "m4b", "m4r", "aac"});
      compatibleExtensions = vd.b0_2.X(
         new kotlin.Pair[]{
            new kotlin.Pair("mp4", mp4Family),
            new kotlin.Pair("m4a", mp4Family),
            new kotlin.Pair("mkv", vd.l_2.a2(new String[]{"mkv", "webm", "mka"}))
         }
      );
      kindsByExtension = FormatCatalog.byExtension;
      ambiguousExtensions = vd.l_2.a2(new String[]{"ai", "ps", "eps", "cdr", "key", "hdr", "msg", "fits", "fit", "fts", "gd"});
      // Each entry is four bytes, compared in detectExecutable against the first four bytes of the
      // header.
      machOMagics = ComposeUtilsKt.listOf(
         new int[][]{{254, 237, 250, 206}, {254, 237, 250, 207}, {206, 250, 237, 254}, {207, 250, 237, 254}}
      );
   }
}
