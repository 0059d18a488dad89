/*
 * Static helpers for decoding BIFF records and turning their values into display data. Low-level
 * readers take little-endian integers, bytes and Unicode strings from record views and cursors.
 * When data runs short or breaks a rule they raise ParseFailure, with an error type the caller
 * chooses. readUnicodeString builds on the others: it reads a length and flags, then either walks
 * a RecordStream across continuation records or reads straight from the cursor, and it ends by
 * checking surrogates with isValidUtf16. The remaining helpers map stored codes to text: RK
 * numbers, error codes, built-in number formats, palette colours, and XF plus font data into an
 * XlsxCellStyle.
 */
package biff;

import xlsx.AttributeParser;
import xlsx.CellFormatter;
import xlsx.XlsxCellStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BiffUtil {
   public static final Set codePages = ld.m_2.n1(new Integer[]{1200, 367, 20127, 437, 850, 852, 855, 857, 860, 861, 862, 863, 864, 865, 866, 869, 874, 932, 936, 949, 950, 1250, 1251, 1252, 1253, 1254, 1255, 1256, 1257, 1258, 10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10010, 10017, 10021, 10029, 10079, 10081});
   /**
    * Holds 24 colours, with the first eight repeated at indices 8 to 15. resolveColor reads
    * indices 0 to 7 directly and uses the rest only as a fallback for indices 8 to 63.
    */
   public static final List defaultPalette = w7.u_2.d0(new String[]{"#000000", "#FFFFFF", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF", "#000000", "#FFFFFF", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF", "#800000", "#008000", "#000080", "#808000", "#800080", "#008080", "#C0C0C0", "#808080"});
   public static final Set defaultCountryCodes = ld.m_2.n1(new Integer[]{9, 521, 1033});
   public static final Set alternateCountryCodes = ld.m_2.n1(new Integer[]{545, 566, 1212, 145});
   public static final Set formulaFunctionIds = ld.m_2.n1(new Integer[]{520, 215, 515, 638, 189, 253, 516, 214, 517, 6, 518, 1030, 94, 513, 190});

   /**
    * Length must be 1 to 31 characters. The other checks compare the name's first and last
    * characters against an apostrophe, and test each character against codes 0 and 3 and the
    * punctuation list.
    */
   public static final boolean isValidSheetName(String name) {
      if (name.length() <= 0) {
         return false;
      } else if (name.length() > 31) {
         return false;
      } else if (ie.m_2.f1(name) == '\'') {
         return false;
      } else if (ie.m_2.r1(name) != '\'') {
         for(int index = 0; index < name.length(); ++index) {
            char ch = name.charAt(index);
            if (ch != 0 && ch != 3 && !ie.m_2.Z0("\\/?*[]:", ch)) {
               continue;
            }

            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reads four bytes, lowest first. The top byte is not masked, because shifting it left by 24
    * drops its sign extension anyway. For example, bytes 01 00 00 80 give 0x80000001, which is a
    * negative int.
    */
   public static final int readInt(int offset, byte[] bytes) throws ParseFailure {
      if (offset >= 0 && offset + 4 <= bytes.length) {
         int combined = 0;
         combined |= (bytes[offset] & 255);
         combined |= (bytes[offset + 1] & 255) << 8;
         combined |= (bytes[offset + 2] & 255) << 16;
         return combined | bytes[offset + 3] << 24;
      } else {
         // Rejects a negative offset, and any offset where fewer than four bytes remain.
         throw new ParseFailure(BiffErrorType.TruncatedRecord, null, 14);
      }
   }

   /**
    * Reads two bytes, lowest first, so bytes 34 12 give 0x1234 (4660). The result is always 0 to
    * 65535.
    */
   public static final int readUnsignedShort(int offset, byte[] bytes) {
      try {
         if (offset >= 0 && offset + 2 <= bytes.length) {
            return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8;
         } else {
            throw new ParseFailure(BiffErrorType.TruncatedRecord, null, 14);
         }
      } catch (Throwable thrown) {
         // The ParseFailure escapes unchecked, which is why this method declares no exception.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Any read failure is rethrown under the caller's error type, so string decoding reports one
    * consistent kind of failure.
    */
   public static final int readByteOrThrow(RecordView2 record, int offset, BiffErrorType errorType) throws ParseFailure {
      try {
         // lets the checked exception be caught from a call that does not declare it
         if (false) {
            throw (ParseFailure)null;
         }

         return record.readUnsignedByte(offset);
      } catch (ParseFailure failure) {
         throw new ParseFailure(errorType, null, 14);
      }
   }

   /**
    * strOffset is the character count, not a position. Counts above 0x7FFF fail unless
    * allowLargeLength is set. Bit 1 of the flags selects two-byte characters, and extendedFlags
    * also permits bits 4 and 8; any other flag bit fails.
    */
   public static final String readUnicodeString(RecordCursor cursor, BiffErrorType errorType, boolean allowEmpty, boolean extendedFlags, boolean allowLargeLength) throws ParseFailure {
      int strOffset = cursor.readInt();
      if (strOffset < 0 || strOffset > '\u7fff' && !allowLargeLength) {
         throw new ParseFailure(errorType, null, 14);
      } else {
         int flags = cursor.readByte();
         int allowedMask = 1;
         if (extendedFlags) {
            allowedMask |= 12;
         }

         if ((~allowedMask & flags) != 0) {
            throw new ParseFailure(errorType, null, 14);
         } else {
            // bytes of rich-text runs and phonetic data that follow the characters
            long nextRecordBoundary = (long)((flags & 8) != 0 ? cursor.readInt() : 0) * 4L + ((flags & 4) != 0 ? cursor.size() : 0L);

            boolean wideChars = (flags & 1) != 0;
            String result;
            // Only a RecordStream can follow a string past the end of one record into the next.
            // Any other cursor is read linearly.
            if (allowEmpty && (cursor instanceof RecordStream)) {
               RecordStream stream = (RecordStream)cursor;
               BiffErrorType stringErrorType = stream.failureKind;
               List recordsList = stream.records;
               // At most 0x7FFF characters are stored. Any further characters are still consumed
               // so the stream stays aligned, but they are dropped.
               int strLen = Math.min(strOffset, '\u7fff');
               char[] stringBuffer = new char[strLen];
               int charIndex = 0;

               while(charIndex < strOffset) {
                  // Checked once per record, so a long string spread over many records can be
                  // cancelled.
                  stream.cancelCheck.check();
                  if (stream.recordIndex >= recordsList.size()) {
                     throw new ParseFailure(stringErrorType, null, 14);
                  }

                  RecordView2 record = (RecordView2)recordsList.get(stream.recordIndex);
                  int bytesPerChar = wideChars ? 2 : 1;
                  // Reads only whole characters left in this record. For example, with 5 wide
                  // characters wanted, a record length of 11 and offsetInRecord 4, there are 7
                  // bytes left, so 3 characters are read and the offset ends at 10.
                  int charsToRead = Math.min(strOffset - charIndex, (record.length - stream.offsetInRecord) / bytesPerChar);

                  for(int i = 0; i < charsToRead; ++i) {
                     char ch;
                     if (wideChars) {
                        int low = readByteOrThrow(record, stream.offsetInRecord++, stringErrorType);
                        ch = (char)(low | (readByteOrThrow(record, stream.offsetInRecord++, stringErrorType) << 8));
                     } else {
                        ch = (char)readByteOrThrow(record, stream.offsetInRecord++, stringErrorType);
                     }

                     if (charIndex < strLen) {
                        stringBuffer[charIndex] = ch;
                     }

                     ++charIndex;
                  }

                  // Keeps the stream's remaining byte count in step with the bytes taken directly
                  // from the records.
                  stream.remaining -= (long)charsToRead * bytesPerChar;
                  if (charIndex == strOffset) {
                     break;
                  }

                  // A character may not straddle two records. In the example above, offset 10 is
                  // not 11, so the stray byte fails here. Running out of records also fails.
                  if (stream.offsetInRecord != record.length || stream.recordIndex + 1 >= recordsList.size()) {
                     throw new ParseFailure(stringErrorType, null, 14);
                  }

                  ++stream.recordIndex;
                  stream.offsetInRecord = 0;
                  // Each continuation record starts with its own flag byte. Only 0 (single-byte)
                  // or 1 (wide) is accepted, and the width may change between records.
                  int continuedFlag = stream.readByte();
                  if (continuedFlag < 0 || continuedFlag >= 2) {
                     throw new ParseFailure(stringErrorType, null, 14);
                  }

                  wideChars = continuedFlag == 1;
               }

               int finalStrLen = strLen;
               if (strOffset > finalStrLen) {
                  // do not end a truncated string on half of a surrogate pair
                  Character lastLoadedChar;
                  if (finalStrLen == 0) {
                     lastLoadedChar = null;
                  } else {
                     lastLoadedChar = stringBuffer[finalStrLen - 1];
                  }

                  if (lastLoadedChar != null && Character.isHighSurrogate(lastLoadedChar)) {
                     --finalStrLen;
                  }
               }

               result = ie.t_2.C0(stringBuffer, 0, finalStrLen);
            } else {
               StringBuilder characters = new StringBuilder(Math.min(strOffset, '\u7fff'));

               // Reads the characters one by one without regard to record boundaries.
               for(int i = 0; i < strOffset; ++i) {
                  characters.append((char)(wideChars ? cursor.readInt() : cursor.readByte()));
               }

               result = characters.toString();
            }

            // Afterwards the cursor is moved to nextRecordBoundary whenever that value is
            // positive.
            if (nextRecordBoundary > cursor.position()) {
               throw new ParseFailure(errorType, null, 14);
            } else {
               if (nextRecordBoundary > 0L) {
                  cursor.seek(nextRecordBoundary);
               }

               if (!isValidUtf16(result)) {
                  throw new ParseFailure(errorType, null, 14);
               } else {
                  return result;
               }
            }
         }
      }
   }

   /**
    * The failure carries the record's id and offset, so the message can point to the bad record.
    */
   public static final void checkRecordLength(RecordView2 record, int expectedLength, BiffErrorType errorType) throws ParseFailure {
      int length = record.length;
      if (length != expectedLength) {
         String message = "record length must be " + expectedLength + " bytes; actual " + length;
         throw new ParseFailure(errorType, record.id, record.offset, message);
      }
   }

   public static void checkCellRecordLength(RecordView2 record, int expectedLength) throws ParseFailure {
      checkRecordLength(record, expectedLength, BiffErrorType.InvalidCell);
   }

   public static final void checkWorksheetRecord(RecordView2 record) throws ParseFailure {
      checkRecordLength(record, 10, BiffErrorType.InvalidWorksheet);
   }

   public static final boolean isValidUtf16(String s) {
      int index = 0;

      while(index < s.length()) {
         char ch = s.charAt(index);
         if (Character.isHighSurrogate(ch)) {
            int next = index + 1;
            if (next < s.length() && Character.isLowSurrogate(s.charAt(next))) {
               index += 2;
               continue;
            }
         } else if (!Character.isLowSurrogate(ch)) {
            ++index;
            continue;
         }

         return false;
      }

      return true;
   }

   /**
    * If bit 2 is set, the upper 30 bits are a signed integer. Otherwise the value with its low two
    * bits cleared becomes the high half of a double whose low half is zero. If bit 1 is set, the
    * result is divided by 100. For example, 402 gives 100 and 403 gives 1.0.
    */
   public static final double decodeRk(int rk) {
      double decoded = (double)((rk & 2) != 0 ? rk >> 2 : Double.longBitsToDouble(((long)rk & 0xFFFFFFFCL) << 32));
      if ((rk & 1) != 0) {
         decoded /= (double)100.0F;
      }

      return decoded;
   }

   /**
    * Any code not listed throws InvalidCell. Code 43 is accepted only when allowGettingData is
    * true.
    */
   public static final String errorText(int byteValue, boolean allowGettingData) throws ParseFailure {
      switch (byteValue) {
         case 0:
            return "#NULL!";
         case 7:
            return "#DIV/0!";
         case 15:
            return "#VALUE!";
         case 23:
            return "#REF!";
         case 29:
            return "#NAME?";
         case 36:
            return "#NUM!";
         case 42:
            return "#N/A";
         case 43:
            if (allowGettingData) {
               return "#GETTING_DATA";
            }

            throw new ParseFailure(BiffErrorType.InvalidCell, null, 14);
         default:
            throw new ParseFailure(BiffErrorType.InvalidCell, null, 14);
      }
   }

   /**
    * Ids 23 to 36, and any id above 49, have no built-in code and return null.
    */
   public static final String builtinFormatCode(int formatId) {
      switch (formatId) {
         case 0:
            return "General";
         case 1:
            return "0";
         case 2:
            return "0.00";
         case 3:
            return "#,##0";
         case 4:
            return "#,##0.00";
         case 5:
            return "\"$\"#,##0;(\"$\"#,##0)";
         case 6:
            return "\"$\"#,##0;[Red](\"$\"#,##0)";
         case 7:
            return "\"$\"#,##0.00;(\"$\"#,##0.00)";
         case 8:
            return "\"$\"#,##0.00;[Red](\"$\"#,##0.00)";
         case 9:
            return "0%";
         case 10:
            return "0.00%";
         case 11:
            return "0.00E+00";
         case 12:
            return "# ?/?";
         case 13:
            return "# ??/??";
         case 14:
            return "m/d/yyyy";
         case 15:
            return "d-mmm-yy";
         case 16:
            return "d-mmm";
         case 17:
            return "mmm-yy";
         case 18:
            return "h:mm AM/PM";
         case 19:
            return "h:mm:ss AM/PM";
         case 20:
            return "h:mm";
         case 21:
            return "h:mm:ss";
         case 22:
            return "m/d/yyyy h:mm";
         case 37:
            return "#,##0 ;(#,##0)";
         case 38:
            return "#,##0 ;[Red](#,##0)";
         case 39:
            return "#,##0.00;(#,##0.00)";
         case 40:
            return "#,##0.00;[Red](#,##0.00)";
         case 41:
            return "_(* #,##0_);_(* (#,##0);_(* \"-\"_);_(@_)";
         case 42:
            return "_(\"$\"* #,##0_);_(\"$\"* (#,##0);_(\"$\"* \"-\"_);_(@_)";
         case 43:
            return "_(* #,##0.00_);_(* (#,##0.00);_(* \"-\"??_);_(@_)";
         case 44:
            return "_(\"$\"* #,##0.00_);_(\"$\"* (#,##0.00);_(\"$\"* \"-\"??_);_(@_)";
         case 45:
            return "mm:ss";
         case 46:
            return "[h]:mm:ss";
         case 47:
            return "mmss.0";
         case 48:
            return "##0.0E+0";
         case 49:
            return "@";
         default:
            return null;
      }
   }

   /**
    * A custom code in formats takes precedence over the built-in code for the same id. The code is
    * tried with CellFormatter only when it exists, is not rejected by q1, and is not General in
    * any letter case.
    */
   public static final String formatNumber(double value, int formatId, HashMap formats, boolean use1904DateSystem, LinkedHashSet warnings) {
      ae.l_2.g(formats, "formats");
      ae.l_2.g(warnings, "warnings");
      String custom = (String)formats.get(formatId);
      String params = custom != null ? custom : builtinFormatCode(formatId);
      if (params != null && !ie.m_2.q1(params) && !params.equalsIgnoreCase("General")) {
         String msgId = CellFormatter.formatNumber$default(value, params, use1904DateSystem, null, 8);
         // A null result means the formatter could not apply the code, and the value falls through
         // to general formatting.
         if (msgId != null) {
            return msgId;
         }
      }

      // A warning is added only when a non-zero id has no code at all. If a code exists but cannot
      // be rendered, the fallback happens silently.
      if (formatId != 0 && params == null) {
         warnings.add(ParseWarning.UnsupportedNumberFormat);
      }

      return AttributeParser.formatGeneral(value);
   }

   /**
    * Colours resolve by index range. Index 64 and 0x7FFF give null. Indices 0 to 7 come from the
    * fixed colours. Indices 8 to 63 are looked up in palette at index minus 8, and only a null
    * from that lookup falls back to defaultPalette at the index itself. For example, index 10
    * reads palette position 2 first.
    */
   public static final String resolveColor(int colorIndex, List palette) {
      if (colorIndex == 64 || colorIndex == '\u7fff') {
         return null;
      } else if (colorIndex >= 0 && colorIndex < 8) {
         return (String)defaultPalette.get(colorIndex);
      } else if (8 <= colorIndex && colorIndex < 64) {
         String modelPrefix2 = (String)ld.o_2.c1(colorIndex - 8, palette);
         return modelPrefix2 == null ? (String)ld.o_2.c1(colorIndex, defaultPalette) : modelPrefix2;
      } else {
         return null;
      }
   }

   /**
    * The background is resolved only when a fill pattern is set. A font size of zero or less, or a
    * name rejected by q1, leaves that property null.
    */
   public static final XlsxCellStyle buildCellStyle(BiffXf xf, BiffFont font, HashMap formats, ArrayList palette) {
      ae.l_2.g(formats, "formats");
      ae.l_2.g(palette, "palette");
      String background = xf.fillPattern != 0 ? resolveColor(xf.fillForegroundIndex, palette) : null;
      String color = resolveColor(font.colorIndex, palette);
      double fontSize = font.sizePoints;
      Double fontSizePt = fontSize > (double)0.0F ? fontSize : null;
      String fontFamily = ie.m_2.q1(font.name) ? null : font.name;
      String horizontal = null;
      // Code 0, and any code not listed, leave horizontal alignment null.
      switch (xf.horizontalAlignment) {
         case 1:
            horizontal = "left";
            break;
         case 2:
            horizontal = "center";
            break;
         case 3:
            horizontal = "right";
            break;
         case 4:
            horizontal = "fill";
            break;
         case 5:
            horizontal = "justify";
            break;
         case 6:
            horizontal = "centerContinuous";
            break;
         case 7:
            horizontal = "distributed";
      }

      String vertical = null;
      switch (xf.verticalAlignment) {
         case 0:
            vertical = "top";
            break;
         case 1:
            vertical = "center";
            break;
         case 2:
            vertical = "bottom";
            break;
         case 3:
            vertical = "justify";
            break;
         case 4:
            vertical = "distributed";
      }

      boolean wrapText = xf.wrapText;
      boolean bold = font.bold;
      boolean italic = font.italic;
      boolean underline = font.underline;
      boolean strikethrough = font.strike;
      int indent = xf.indent;
      int biffRotation = xf.rotation;
      int cssRotation = 0;
      // 0..90 stay as they are, 91..180 turn downwards, 255 is stacked text
      if (0 <= biffRotation && biffRotation < 91) {
         cssRotation = biffRotation;
      } else if (91 <= biffRotation && biffRotation < 181) {
         cssRotation = 90 - biffRotation;
      } else if (biffRotation != 255) {
         cssRotation = 0;
      } else {
         cssRotation = 255;
      }

      boolean shrinkToFit = xf.shrinkToFit;
      int formatId = xf.formatId;
      boolean generalNumberFormat;
      // Format id 0 always counts as general. For any other id, the result comes from I0 on the
      // stored custom code and "General".
      if (formatId != 0) {
         generalNumberFormat = ie.t_2.I0((String)formats.get(formatId), "General", true);
      } else {
         generalNumberFormat = true;
      }

      XlsxCellStyle style = new XlsxCellStyle(background, color, fontSizePt, fontFamily, horizontal, vertical, wrapText, bold, italic, underline, strikethrough, indent, cssRotation, shrinkToFit, generalNumberFormat, 114688);
      // Returns null instead of a style that carries no property.
      return style.hasAnyProperty() ? style : null;
   }

   public static final Set getFormulaFunctionIds() {
      return formulaFunctionIds;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
