/*
 * Collects chapter start times and titles from ID3 CHAP and CTOC frames, and from CHAPTERnnn and
 * CHAPTERnnnNAME text tags, into maps keyed by element id or chapter number. Every parse step
 * first charges consumeBudget. CHAP subframes and collectChapters calls also share the entryCount
 * cap. Malformed input raises IllegalArgumentException or IllegalStateException, which
 * parseChapterEntry and parseFrame catch and answer with reset, so after one failure later parse
 * calls do nothing. collectChapters then walks the stored CTOC tree depth-first from an element
 * id, emitting chapters in child order; its own failures reach the caller.
 */
package app.document2;

import collections.ArrayUtils;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import odf.RenderLambda;
import runtime.IntRef;
import runtime.Intrinsics;
import kotlin.text.MatchResult;
import text.StringUtils;
import text.StringUtils2;

public final class Id3ChapterParser {
   /**
    * CHAP element id to its Chapter3, holding the start time and title.
    */
   public final LinkedHashMap chaptersById = new LinkedHashMap<>();
   /**
    * Chapter number as a decimal string to start time in milliseconds, from CHAPTERnnn tags.
    */
   public final LinkedHashMap chapterStartMillis = new LinkedHashMap<>();
   /**
    * Chapter number to name, from CHAPTERnnnNAME tags, cut to 4096 characters.
    */
   public final LinkedHashMap chapterNames = new LinkedHashMap<>();
   /**
    * CTOC element id to its child element ids in frame order.
    */
   public final LinkedHashMap childIdsByElement = new LinkedHashMap<>();
   /**
    * Set only by a CTOC frame with both top-level and ordered flags; a second such frame fails the
    * parse.
    */
   public String tocElementId;
   /**
    * bytesUsed and opCount back consumeBudget; entryCount is shared by parseFrame and
    * collectChapters.
    */
   public int bytesUsed;
   public int opCount;
   public int entryCount;
   /**
    * Set by reset and never cleared here; once true, the parse methods skip their work.
    */
   public boolean failed;

   // Limits total parsed bytes to 1 MiB and the number of parse operations to 8192.
   public final void consumeBudget(int amount) {
      // A failed parser throws here too. The byte check comes first, so an oversized amount throws
      // without counting an operation. Example: with 1048000 bytes used, an amount of 600 exceeds
      // the 576 left and throws.
      if (!this.failed) {
         int used = this.bytesUsed;
         if (amount <= 1048576 - used && ++this.opCount <= 8192) {
            this.bytesUsed = used + amount;
            return;
         }
      }

      throw new IllegalArgumentException("Failed requirement.");
   }

   public final void reset() {
      // Only the maps are emptied; tocElementId and the counters keep their values.
      this.failed = true;
      this.chaptersById.clear();
      this.chapterStartMillis.clear();
      this.chapterNames.clear();
      this.childIdsByElement.clear();
   }

   public final boolean parseChapterEntry(String key, String value) {
      LinkedHashMap names = this.chapterNames;
      LinkedHashMap starts = this.chapterStartMillis;
      // Matched case-insensitively. Any key with this prefix returns true below, even when nothing
      // is stored or parsing fails, so the caller can treat it as handled.
      if (!StringUtils2.startsWith(key, "CHAPTER", true)) {
         return false;
      }

      if (!this.failed) {
         try {
            // The value is charged by its encoded byte length, not its character count.
            this.consumeBudget(key.length() + StringUtils2.encodeToByteArray(value).length);
            Pattern keyPattern = Pattern.compile("CHAPTER([0-9]{3,})(NAME)?", androidx.lifecycle.u0_2.e(2));
            Intrinsics.checkNotNullExpressionValue(keyPattern, "compile(...)");
            Matcher keyMatcher = keyPattern.matcher(key);
            Intrinsics.checkNotNullExpressionValue(keyMatcher, "matcher(...)");
            boolean matches = keyMatcher.matches();
            MatchResult timeMatch = null;
            MatchResult keyMatch;
            // A key with the prefix but not the full shape, such as CHAPTERX, stores nothing yet
            // still uses budget.
            if (!matches) {
               keyMatch = null;
            } else {
               keyMatch = new te.i_2(keyMatcher, key);
            }

            if (keyMatch != null) {
               // Group 1 holds at least three digits; a number too large for an int gives null and
               // fails the parse.
               Integer index = StringUtils2.toIntOrNull((String) ((ListView) keyMatch.getGroupValues()).get(1));
               if (index == null) {
                  throw new IllegalStateException("chapter index");
               }

               // Leading zeros are dropped, so CHAPTER001 and CHAPTER0001 share key 1, and the
               // second fails as a duplicate.
               String chapterKey = String.valueOf(index.intValue());
               // Once either map holds 4096 entries, a key absent from it is refused; a present
               // key passes here and then fails as a duplicate on put.
               if (starts.size() >= 4096 && !starts.containsKey(chapterKey)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               if (names.size() >= 4096 && !names.containsKey(chapterKey)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               // Group 2 is non-empty only when the key ends in NAME.
               if (((CharSequence) ((ListView) keyMatch.getGroupValues()).get(2)).length() > 0) {
                  if (names.put(chapterKey, StringUtils.take(4096, value)) != null) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
               } else {
                  // Hours take one to three digits, minutes and seconds 00 to 59, and the optional
                  // fraction up to nine digits.
                  Pattern timePattern = Pattern.compile("([0-9]{1,3}):([0-5][0-9]):([0-5][0-9])(?:\\.([0-9]{1,9}))?");
                  Intrinsics.checkNotNullExpressionValue(timePattern, "compile(...)");
                  String input = StringUtils.trim(value).toString();
                  Intrinsics.checkNotNullParameter(input, "input");
                  Matcher timeMatcher = timePattern.matcher(input);
                  Intrinsics.checkNotNullExpressionValue(timeMatcher, "matcher(...)");
                  if (timeMatcher.matches()) {
                     timeMatch = new te.i_2(timeMatcher, input);
                  }

                  if (timeMatch == null) {
                     throw new IllegalStateException("chapter time");
                  }

                  // Fractional seconds are cut or padded to milliseconds.
                  String fraction = StringUtils.take(3, StringUtils.padEnd('0', 3, (String) ((ListView) timeMatch.getGroupValues()).get(4)));
                  // Example: 01:02:03.5 gives fraction 500 and 3600000 + 120000 + 3000 + 500 =
                  // 3723500 ms; a fraction of 123456 is cut to 123.
                  long hoursMillis = Long.parseLong((String) ((ListView) timeMatch.getGroupValues()).get(1)) * 3600000;
                  long minutesMillis = Long.parseLong((String) ((ListView) timeMatch.getGroupValues()).get(2)) * 60000 + hoursMillis;
                  long startMillis = Long.parseLong((String) ((ListView) timeMatch.getGroupValues()).get(3)) * 1000 + minutesMillis + Long.parseLong(fraction);
                  // At most seven days.
                  if (startMillis > 604800000L || starts.put(chapterKey, startMillis) != null) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
               }
            }
         } catch (IllegalArgumentException | IllegalStateException e) {
            // NumberFormatException is an IllegalArgumentException, so number parse errors also
            // end here.
            this.reset();
         }
      }

      return true;
   }

   // Parses an ID3 CHAP frame (chapter start and title) or a CTOC frame (child element ids).
   public final void parseFrame(String frameId, byte[] bytes, int version, RenderLambda titleDecoder) {
      AbstractMap chapters = this.chaptersById;
      if (!this.failed) {
         try {
            // The whole frame body is charged up front.
            this.consumeBudget(bytes.length);
            IntRef cursor = new IntRef(0);
            // Both frame kinds start with a null-terminated element id.
            String elementId = readNullTerminated(cursor, bytes);
            boolean isToc = frameId.equals("CTOC");
            int childIndex = 0;
            if (!isToc) {
               int position = cursor.element;
               // After the id, a CHAP body needs 16 bytes: start time, end time and two four-byte
               // offsets that are skipped.
               if (position > bytes.length - 16) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long startMillis = DocumentUtils2.readUInt32(bytes, position, false);
               long endMillis = DocumentUtils2.readUInt32(bytes, cursor.element + 4, false);
               // An end of 0xFFFFFFFF is exempt from the end-not-before-start check.
               if (startMillis > 604800000L || endMillis != 4294967295L && endMillis < startMillis) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               cursor.element += 16;
               String title = "";
               while (true) {
                  int framePosition = cursor.element;
                  // Subframes run until the body ends or a zero byte, treated as padding, is
                  // reached.
                  if (framePosition >= bytes.length || bytes[framePosition] == 0) {
                     break;
                  }

                  // Each subframe needs a full 10-byte header: four id bytes, four size bytes and
                  // two more bytes.
                  if (++this.entryCount > 20000 || framePosition > bytes.length - 10) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  String subFrameId = AdmissionDigests.bytesToLatin1String(bytes, framePosition, 4);
                  // Frame ids consist of A-Z and 0-9 only.
                  for (int i = 0; i < subFrameId.length(); i++) {
                     char ch = subFrameId.charAt(i);
                     if (('A' > ch || ch >= '[') && ('0' > ch || ch >= ':')) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                  }

                  long size;
                  // ID3v2.4 stores subframe sizes as synchsafe integers; other versions use a
                  // plain 32-bit value.
                  if (version == 4) {
                     Object keyMap = AudioMetadataReader.vorbisKeyMap;
                     size = AudioMetadataReader.readSynchsafeInt(cursor.element + 4, bytes);
                  } else {
                     size = DocumentUtils2.readUInt32(bytes, cursor.element + 4, false);
                  }

                  // The size must fit in what follows the header, which also keeps the int casts
                  // below from overflowing. Example: with 40 bytes and the cursor at 20, the size
                  // may be at most 10.
                  if (size > bytes.length - cursor.element - 10) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  if (subFrameId.equals("TIT2")) {
                     int dataStart = cursor.element + 10;
                     // The decoder gets the body bytes and the byte at offset 9 of the subframe
                     // header; a later TIT2 replaces an earlier one.
                     title = (String) titleDecoder.invoke(ArrayUtils.copyOfRange(bytes, dataStart, (int) size + dataStart), DocumentUtils2.readUnsignedByte(cursor.element + 9, bytes));
                  }

                  cursor.element = (int) size + 10 + cursor.element;
               }

               // A duplicate element id, or a 4097th chapter, fails the parse.
               if (chapters.size() >= 4096 || chapters.put(elementId, new Chapter3(startMillis, title)) != null) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               return;
            }

            // After the id, a CTOC body needs at least the flags byte and the child count byte.
            int position = cursor.element;
            if (position > bytes.length - 2) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            cursor.element = position + 1;
            int flags = DocumentUtils2.readUnsignedByte(position, bytes);
            int childCount = DocumentUtils2.readUnsignedByte(cursor.element++, bytes);
            ArrayList children = new ArrayList<>();
            // Up to 255 null-terminated child ids follow; bytes after them are not read.
            for (; childIndex < childCount; childIndex++) {
               children.add(readNullTerminated(cursor, bytes));
            }

            // An element id may appear in only one CTOC frame.
            if (this.childIdsByElement.put(elementId, children) != null) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // Top-level and ordered flags both set: this is the root table of contents.
            if ((flags & 3) == 3) {
               if (this.tocElementId != null) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               this.tocElementId = elementId;
               return;
            }
         } catch (IllegalArgumentException | IllegalStateException e) {
            this.reset();
         }
      }
   }

   /**
    * Reads a Latin-1 id and leaves the cursor just past its zero byte. The id must be 1 to 255
    * bytes and terminated before the array ends; an empty id or a missing terminator throws.
    */
   public static final String readNullTerminated(IntRef cursor, byte[] bytes) {
      int start = cursor.element;
      int position;
      while (true) {
         position = cursor.element;
         if (position >= bytes.length || bytes[position] == 0) {
            break;
         }

         if (position - start >= 255) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         position++;
         cursor.element = position;
      }

      if (position >= bytes.length || position <= start) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         cursor.element = position + 1;
         return AdmissionDigests.bytesToLatin1String(bytes, start, position - start);
      }
   }

   public static final void collectChapters(
      HashSet visited, Id3ChapterParser parser, ArrayList out, String elementId, int depth
   ) {
      // Depth is capped at 12, and an id seen before throws rather than being skipped, so cycles
      // and shared children fail the walk. Each call counts toward the entryCount cap of 20000.
      if (depth <= 12 && visited.add(elementId) && ++parser.entryCount <= 20000) {
         // An id in chaptersById is a leaf; other ids expand through their CTOC children in stored
         // order, and ids in neither map add nothing.
         Chapter3 chapter = (Chapter3) parser.chaptersById.get(elementId);
         if (chapter != null) {
            out.add(chapter);
         } else {
            List childIds = (List) parser.childIdsByElement.get(elementId);
            if (childIds != null) {
               Iterator iterator = childIds.iterator();

               while (iterator.hasNext()) {
                  collectChapters(visited, parser, out, (String) iterator.next(), depth + 1);
               }
            }
         }
      } else {
         // Not caught here; the caller receives it.
         throw new IllegalArgumentException("Failed requirement.");
      }
   }
}
