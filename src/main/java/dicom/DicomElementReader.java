/*
 * Walks a DICOM byte array with one shared cursor and turns its data elements into DicomElement
 * records. It recurses into sequences and collects encapsulated pixel-data fragments as DicomSpan
 * offsets and lengths. parseItems reads elements up to an end offset or an item delimiter, and
 * readElement calls parseItems for each sequence item at depth plus one, so both methods advance
 * the same position field. Each structural rule is checked through DicomCodecUtil.requireValid
 * with a message, and element and item counts are capped on the shared ProgressReporter.
 */
package dicom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DicomElementReader {

   public final boolean bigEndian;
   public final boolean explicitVr;
   /**
    * Cursor into the byte array. The four-argument constructor leaves it at 0, so callers set it
    * before reading; parse places it past the preamble and the meta header.
    */
   public int position;
   public final Object data;
   /**
    * Holds the ProgressReporter when the byte-array constructor is used. readElement casts it
    * back, just as both methods cast data to byte[].
    */
   public final Object protectedRanges;

   public DicomElementReader(int position, ArrayList data, boolean bigEndian, List protectedRanges, boolean explicitVr) {
      this.position = position;
      this.data = data;
      this.bigEndian = bigEndian;
      this.protectedRanges = protectedRanges;
      this.explicitVr = explicitVr;
   }

   public DicomElementReader(byte[] data, boolean bigEndian, boolean explicitVr, ProgressReporter progress) {
      this.data = data;
      this.bigEndian = bigEndian;
      this.explicitVr = explicitVr;
      this.protectedRanges = progress;
   }

   /**
    * Reads one item, or the top-level data set, from position up to end and rejects a tag that
    * repeats at this level. With undefinedLength the item must close with a zero-length item
    * delimiter, which is consumed. Without it, reaching end is the normal finish and a delimiter
    * is an error.
    */
   public ArrayList parseItems(int depth, int end, boolean undefinedLength) {
      byte[] data = (byte[]) this.data;
      DicomCodecUtil.requireValid("DICOM sequence depth exceeds 24.", depth <= 24);
      ArrayList members = new ArrayList();
      HashSet presentTags = new HashSet();

      while (this.position < end) {
         // Each element or delimiter header needs at least 8 bytes: a 4-byte tag plus VR or length
         // fields.
         DicomCodecUtil.requireValid("Truncated DICOM element.", end - this.position >= 8);
         // (FFFE,E00D) item delimitation item
         if (DicomParser.readInt(data, this.position, this.bigEndian) == -73715) {
            DicomCodecUtil.requireValid("Unexpected DICOM item delimiter.", undefinedLength && DicomParser.readUInt(data, this.position + 4, this.bigEndian) == 0L);
            this.position += 8;
            return members;
         }

         DicomElement element = this.readElement(depth, end);
         // HashSet.add returns false when the same tag appears twice within this item.
         DicomCodecUtil.requireValid("Duplicate DICOM data element.", presentTags.add(element.tag));
         members.add(element);
      }

      DicomCodecUtil.requireValid("Missing DICOM item delimiter.", !undefinedLength);
      return members;
   }

   /**
    * Reads one element header at position and its value, leaving position just past the element,
    * including any nested items or fragments. It gives one of three shapes: encapsulated pixel
    * data with fragments, a plain value, or a sequence whose items come from parseItems.
    */
   public DicomElement readElement(int depth, int end) {
      byte[] data = (byte[]) this.data;
      ProgressReporter progress = (ProgressReporter) this.protectedRanges;
      progress.tick();
      // The counter lives on the shared ProgressReporter, so in parse the 100000 cap covers meta
      // and data-set elements together.
      DicomCodecUtil.requireValid("Too many DICOM elements.", ++progress.elementCount <= 100000);
      DicomCodecUtil.requireValid("Truncated DICOM header.", end - this.position >= 8);
      int elementStart = this.position;
      int tag = DicomParser.readInt(data, elementStart, this.bigEndian);
      this.position += 4;
      // group FFFE holds item and delimiter tags, never data elements
      DicomCodecUtil.requireValid("Unexpected DICOM item.", tag >>> 16 != 65534);
      String vr;
      long valueLength;
      // For example, an OB header is 4 tag + 2 VR + 2 reserved + 4 length, which is 12 bytes,
      // while a short-form VR header is 8 bytes.
      if (this.explicitVr) {
         vr = te.u_2.d0(this.position, this.position + 2, 4, data);
         this.position += 2;
         DicomCodecUtil.requireValid("Invalid DICOM value representation.", DicomParser.validVrs.contains(vr));
         if (DicomParser.longFormVrs.contains(vr)) {
            // The 6 bytes cover the reserved field plus the 4-byte length, and nonzero reserved
            // bytes are rejected.
            DicomCodecUtil.requireValid("Truncated DICOM long header.", end - this.position >= 6 && DicomParser.readUShort(data, this.position, this.bigEndian) == 0);
            this.position += 2;
            valueLength = DicomParser.readUInt(data, this.position, this.bigEndian);
            this.position += 4;
         } else {
            valueLength = DicomParser.readUShort(data, this.position, this.bigEndian);
            this.position += 2;
         }
      } else {
         // For implicit VR, the VR comes from the dictionary entry for the tag and falls back to
         // UN, and the length is 32-bit.
         kotlin.Pair entry = (kotlin.Pair) DicomDictionary.DICTIONARY.get(tag);
         if (entry == null || (vr = (String) entry.getFirst()) == null) {
            vr = "UN";
         }

         valueLength = DicomParser.readUInt(data, this.position, this.bigEndian);
         this.position += 4;
      }

      int start = this.position;
      // 0xFFFFFFFF marks undefined length.
      boolean undefinedLength = valueLength == 4294967295L;
      // (7FE0,0010) pixel data may only be undefined-length when encapsulated
      DicomCodecUtil.requireValid("Invalid undefined DICOM value length.", !undefinedLength || vd.l_2.a2(new String[]{"SQ", "UN"}).contains(vr) || tag == 2145386512 && vd.l_2.a2(new String[]{"OB", "OW"}).contains(vr));
      // A defined length must be even and fit in the bytes left before end; comparing as long
      // stops huge lengths from wrapping before the later int cast. For example, 10 bytes left and
      // a length of 12 fails.
      boolean lengthValid = undefinedLength || valueLength <= (long)(end - this.position) && valueLength % 2L == 0L;
      DicomCodecUtil.requireValid("Invalid or truncated DICOM value length.", lengthValid);
      if (tag == 2145386512 && undefinedLength) {
         // encapsulated pixel data: fragments up to the sequence delimiter
         ArrayList fragments = new ArrayList();

         while (true) {
            progress.tick();
            DicomCodecUtil.requireValid("Too many DICOM items or fragments.", ++progress.itemCount <= 20000);
            DicomCodecUtil.requireValid("Truncated DICOM fragment.", end - this.position >= 8);
            int itemTag = DicomParser.readInt(data, this.position, this.bigEndian);
            long itemLength = DicomParser.readUInt(data, this.position + 4, this.bigEndian);
            this.position += 8;
            // (FFFE,E0DD) sequence delimitation item
            if (itemTag == -73507) {
               DicomCodecUtil.requireValid("Invalid fragment delimiter.", itemLength == 0L);
               // The first fragment is the basic offset table, which may be empty but must exist,
               // so a delimiter as the first item fails.
               DicomCodecUtil.requireValid("Missing DICOM basic offset table.", !fragments.isEmpty());
               // The length runs from the value start to past the delimiter, so it includes every
               // item header.
               return new DicomElement(tag, vr, start, this.position - start, elementStart, this.position, null, fragments, 64);
            }

            // (FFFE,E000) item
            DicomCodecUtil.requireValid("Invalid DICOM fragment length.", itemTag == -73728 && itemLength <= (long)(end - this.position) && itemLength % 2L == 0L);
            // The cast cannot overflow, because itemLength was already bounded by the remaining
            // bytes.
            int fragmentLength = (int)itemLength;
            fragments.add(new DicomSpan(this.position, fragmentLength));
            this.position += fragmentLength;
         }
      }

      // an implicit-VR element of unknown type that starts with an item is read as a sequence
      boolean hasImplicitItem = !this.explicitVr && vr.equals("UN") && tag != 2145386512 && valueLength >= 8L
            && end - this.position >= 8 && DicomParser.readInt(data, this.position, this.bigEndian) == -73728;
      // Plain values are skipped rather than parsed; only their offset and length are kept.
      if (!vr.equals("SQ") && !undefinedLength && !hasImplicitItem) {
         int length = (int)valueLength;
         this.position += length;
         return new DicomElement(tag, vr, start, length, elementStart, this.position, null, null, 192);
      }

      // Items are parsed at depth + 1, and parseItems accepts at most 24.
      DicomCodecUtil.requireValid("DICOM sequence depth exceeds 24.", depth < 24);
      if (!undefinedLength) {
         // A defined-length sequence narrows end to its own value, so its items cannot run past
         // it; undefined length keeps the caller's end and needs a delimiter.
         end = this.position + (int)valueLength;
      }

      ArrayList items = new ArrayList();

      boolean delimited;
      while (true) {
         if (this.position >= end) {
            delimited = false;
            break;
         }

         progress.tick();
         DicomCodecUtil.requireValid("Too many DICOM items or fragments.", ++progress.itemCount <= 20000);
         DicomCodecUtil.requireValid("Truncated DICOM sequence.", end - this.position >= 8);
         int itemTag = DicomParser.readInt(data, this.position, this.bigEndian);
         long itemLength = DicomParser.readUInt(data, this.position + 4, this.bigEndian);
         this.position += 8;
         if (itemTag == -73507) {
            DicomCodecUtil.requireValid("Unexpected sequence delimiter.", undefinedLength && itemLength == 0L);
            delimited = true;
            break;
         }

         DicomCodecUtil.requireValid("Expected DICOM sequence item.", itemTag == -73728);
         boolean undefinedLengthItem = itemLength == 4294967295L;
         boolean itemLengthValid = undefinedLengthItem || itemLength <= (long)(end - this.position) && itemLength % 2L == 0L;
         DicomCodecUtil.requireValid("Invalid sequence item length.", itemLengthValid);
         // An undefined-length item may read up to the sequence end and must find its own item
         // delimiter.
         int itemEnd = undefinedLengthItem ? end : this.position + (int)itemLength;
         items.add(this.parseItems(depth + 1, itemEnd, undefinedLengthItem));
      }

      DicomCodecUtil.requireValid("Missing DICOM sequence delimiter.", !undefinedLength || delimited);
      // Reported as SQ even when an implicit UN element was detected as a sequence.
      return new DicomElement(tag, "SQ", start, this.position - start, elementStart, this.position, items, null, 128);
   }
}
