package app.document3;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.viewer4.ConstantProvider;
import app.viewer4.ViewerUtils;

public final class DbfParser {
   public static final Set validVersions = ld.m_2.n1(new Integer[] {3, 4, 5, 67, 99, 131, 139, 203, 245, 251, 48, 49, 50});
   public static final kotlin.text.Regex numericPattern = new kotlin.text.Regex("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[Ee][+-]?[0-9]+)?");

   public static Table parse(byte[] bytes, String memoUnavailable, String binaryData, kotlin.jvm.functions.Function0 checkCancel) {
      return readTable(bytes, memoUnavailable, binaryData, false, checkCancel, 0L, null);
   }

   public static Table parseWithDefaults(byte[] bytes) {
      return parse(bytes, "[Memo unavailable: companion .dbt or .fpt file required]", "[Binary data]", new ConstantProvider(24));
   }

   public static Table readTable(byte[] bytes, String memoUnavailable, String binaryData, boolean lenient, kotlin.jvm.functions.Function0 checkCancel, long startRecord, Long limitRecords) {
      checkCancel.invoke();
      require(bytes.length <= 8388608);
      DbfHeader header = parseHeader(bytes, bytes.length, lenient);
      Iterable<FieldDescriptor> allFields = header.avail;
      long recordCount = header.recordCount;
      int recordLength = header.recordLength;
      int headerLength = header.headerLength;
      List<FieldDescriptor> fields = new ArrayList<>();

      for (FieldDescriptor field : allFields) {
         if (field.type != '0') {
            fields.add(field);
         }
      }

      FieldDescriptor nullFlagsField = null;

      for (FieldDescriptor field : allFields) {
         if (field.type == '0') {
            nullFlagsField = field;
            break;
         }
      }

      require(fields.size() <= 256);
      if (!lenient) {
         require(recordCount <= 5000L && (1L + recordCount) * (long)fields.size() <= 100000L);
      }

      long remaining = recordCount - startRecord;
      if (remaining < 0L) {
         remaining = 0L;
      }

      long count = Math.min(Math.min(remaining, 5000L), Math.min((long)(bytes.length - headerLength) / (long)recordLength, (long)(100000 / fields.size() - 1)));
      int rowsToRead = (int)count;

      // Rows are known to be missing, or some dates could not be read as dates.
      boolean anyParseFailure;
      if ((limitRecords != null ? (long)limitRecords : (long)(bytes.length - headerLength) / (long)recordLength) >= recordCount) {
         anyParseFailure = false;
         for (FieldDescriptor field : fields) {
            if (field.type == 'D' && field.length != 8) {
               anyParseFailure = true;
               break;
            }
         }
      } else {
         anyParseFailure = true;
      }

      Charset charset = Charset.forName("cp" + codePage(header.languageDriver));
      List<List<String>> rows = new ArrayList<>();
      long nameBytes = 0L;

      for (FieldDescriptor field : fields) {
         nameBytes += (long)field.name.length();
      }

      int rowCount = 0;
      int deleted = 0;
      int i = 0;

      rowLoop:
      while (i < rowsToRead) {
         checkCancel.invoke();
         int offset = headerLength + i * recordLength;
         int marker = bytes[offset] & 255;
         switch (marker) {
         case 32:
            try {
               List<String> row = new ArrayList<>(ld.p_2.y0(fields, 10));

               for (FieldDescriptor f : fields) {
                  String value;
                  if (f.nullBit >= 0 && nullFlagsField != null
                        && (bytes[offset + nullFlagsField.offset + f.nullBit / 8] & 255 & 1 << f.nullBit % 8) != 0) {
                     value = "";
                  } else if (lenient && f.type == 'D' && f.length != 8) {
                     value = ie.m_2.m2(new String(bytes, offset + f.offset, f.length, charset), ' ', '\u0000');
                  } else {
                     value = decodeField(bytes, offset + f.offset, f, header.version, charset, memoUnavailable, binaryData);
                  }

                  require(value.length() <= 32768);
                  nameBytes += (long)value.length();
                  require(nameBytes <= 8388608L);
                  row.add(value);
               }

               rows.add(row);
               ++rowCount;
            } catch (DbaseTableException e) {
               if (!lenient) {
                  throw e;
               }

               anyParseFailure = true;
               break rowLoop;
            }
            break;
         case 42:
            ++deleted;
            ++rowCount;
            break;
         default:
            if (!lenient) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }

            anyParseFailure = true;
            break rowLoop;
         }

         ++i;
      }

      boolean hadErrors = lenient && rowsToRead > 0 && rows.isEmpty() && deleted == 0 || anyParseFailure;
      long nextStart = startRecord + (long)rowCount;
      Long nextStartRecord = nextStart;
      if (!lenient || rowCount <= 0 || rowCount != rowsToRead
            || nextStart >= (limitRecords != null ? (long)limitRecords : startRecord + (long)rowsToRead)) {
         nextStartRecord = null;
      }

      DbfHeader newHeader = new DbfHeader(header.version, header.recordCount, header.headerLength, header.recordLength, header.languageDriver, header.codePage, fields, header.fieldCount);
      boolean truncated = newHeader.fieldCount > fields.size() || nextStartRecord != null || (long)rowsToRead < (limitRecords != null ? (long)limitRecords : (long)(bytes.length - headerLength) / (long)recordLength) - startRecord;
      long shownRecords = Math.min(recordCount, limitRecords != null ? (long)limitRecords : (long)(bytes.length - headerLength) / (long)recordLength);
      return new Table(newHeader, rows, deleted, hadErrors, startRecord, nextStartRecord, truncated, shownRecords);
   }

   public static String decodeField(byte[] bytes, int offset, FieldDescriptor field, int version, Charset charset, String memoUnavailable, String binaryData) {
      switch (field.type) {
      case 'B': {
         if (field.length == 10 && !isMemoType(version) && version != 245 && version != 251) {
            return memoUnavailable;
         }

         double d = Double.longBitsToDouble(readInt64(offset, bytes));
         if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         return String.valueOf(d);
      }
      case 'C':
         if ((field.flags & 4) != 0) {
            return binaryData;
         }

         return ie.m_2.o2(new String(bytes, offset, field.length, charset), ' ', '\u0000');
      case 'D': {
         String v = readText(bytes, offset, field);
         if (v.length() == 0 || v.equals("00000000")) {
            return "";
         }

         if (v.length() != 8) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         for (int k = 0; k < v.length(); k++) {
            char ch = v.charAt(k);
            if ('0' > ch || ch >= ':') {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
         }

         int year = ViewerUtils.parseSubstringInt(0, 4, v, "substring(...)");
         int month = ViewerUtils.parseSubstringInt(4, 6, v, "substring(...)");
         int day = ViewerUtils.parseSubstringInt(6, 8, v, "substring(...)");

         LocalDate date;
         try {
            if (1 > year || year >= 10000) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }

            date = LocalDate.of(year, month, day);
         } catch (DateTimeException e) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         return date.toString();
      }
      case 'F':
      case 'N': {
         String t = readText(bytes, offset, field);
         if (t.length() > 0 && !numericPattern.matches(t)) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         return t;
      }
      case 'G':
      case 'M':
      case 'P':
         return memoUnavailable;
      case 'I':
      case '+':
         return String.valueOf((int)readUInt32(offset, bytes));
      case 'O': {
         double d = Double.longBitsToDouble(readInt64(offset, bytes));
         if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         return String.valueOf(d);
      }
      case '@':
      case 'T': {
         // Julian day number followed by milliseconds since midnight.
         long days = readUInt32(offset, bytes);
         long ms = readUInt32(offset + 4, bytes);
         if (days == 0L && ms == 0L) {
            return "";
         }

         if (1721426L > days || days >= 5373485L || ms >= 86400000L) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         LocalDate date = LocalDate.ofEpochDay(days - 2440588L);
         String h = ie.m_2.A1(String.valueOf(ms / 3600000L), 2, '0');
         String m = ie.m_2.A1(String.valueOf(ms / 60000L % 60L), 2, '0');
         String s = ie.m_2.A1(String.valueOf(ms / 1000L % 60L), 2, '0');
         String ms3 = ie.m_2.A1(String.valueOf(ms % 1000L), 3, '0');
         return date + " " + h + ":" + m + ":" + s + "." + ms3;
      }
      case 'L': {
         String text = readText(bytes, offset, field).toUpperCase(Locale.ROOT);
         switch (text.hashCode()) {
         case 0:
            if (text.equals("")) {
               return "";
            }
            break;
         case 63:
            if (text.equals("?")) {
               return "";
            }
            break;
         case 70:
            if (text.equals("F")) {
               return "FALSE";
            }
            break;
         case 78:
            if (text.equals("N")) {
               return "FALSE";
            }
            break;
         case 84:
            if (text.equals("T")) {
               return "TRUE";
            }
            break;
         case 89:
            if (text.equals("Y")) {
               return "TRUE";
            }
            break;
         default:
            break;
         }

         throw new DbaseTableException(ErrorKind.Invalid);
      }
      case 'Y': {
         // Currency: a signed integer scaled by 10000.
         long raw = readInt64(offset, bytes);
         String sign = ie.m_2.P1(String.valueOf(raw), '-') ? "-" : "";
         String abs = ie.m_2.A1(ie.m_2.D1("-", String.valueOf(raw)), 5, '0');
         return sign + ie.m_2.c1(4, abs) + "." + ie.m_2.i2(4, abs);
      }
      default:
         throw new DbaseTableException(ErrorKind.Unsupported);
      }
   }

   public static DbfHeader parseHeader(byte[] bytes, long fileSize, boolean lenient) {
      if (bytes.length < 32) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      int version = bytes[0] & 255;
      if (!validVersions.contains(version)) {
         throw new DbaseTableException(ErrorKind.Unsupported);
      }

      long rawRecordCount = readUInt32(4, bytes);
      int headerLength = readUInt16(8, bytes);
      int recordLength = readUInt16(10, bytes);
      if (headerLength < 65 || headerLength > bytes.length || (long)headerLength > fileSize || recordLength < 2) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      if (!lenient && rawRecordCount > (fileSize - (long)headerLength) / (long)recordLength) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      if ((bytes[2] & 255) > 12 || (bytes[3] & 255) > 31) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      if ((bytes[15] & 255) != 0) {
         throw new DbaseTableException(ErrorKind.Unsupported);
      }

      List<FieldDescriptor> fields = new ArrayList<>();
      FieldDescriptor nullFlagsField = null;
      Charset charset = Charset.forName("cp" + codePage(bytes[29] & 255));
      int pos = 32;
      int offset = 1;
      int nullBitIndex = 0;
      int declaredFieldCount = 0;

      // Field descriptors are 32 bytes each; the list ends with 0x0D.
      while (pos < headerLength && (bytes[pos] & 255) != 13) {
         int recordOff = pos + 32;
         if (recordOff > headerLength) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         int nameLimit = pos + 11;
         int nameEnd = nameLimit;
         for (int k = pos; k < nameLimit; k++) {
            if (bytes[k] == 0) {
               nameEnd = k;
               break;
            }
         }

         String name = ie.m_2.o2(new String(bytes, pos, nameEnd - pos, charset), ' ');
         if (ie.m_2.q1(name)) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         for (int k = 0; k < name.length(); k++) {
            char it = name.charAt(k);
            if (ae.l_2.i(it, 32) < 0 || it == 127) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
         }

         char type = (char)(bytes[nameLimit] & 255);
         int fieldLength = bytes[pos + 16] & 255;
         int decimals = bytes[pos + 17] & 255;
         int flags = isMemoType(version) ? bytes[pos + 18] & 255 : 0;
         if (fieldLength == 0 || fieldLength > recordLength - offset) {
            throw new DbaseTableException(ErrorKind.Invalid);
         }

         switch (type) {
         case '+':
         case 'I':
            if (fieldLength != 4) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         case '0':
            if (!isMemoType(version) || nullFlagsField != null) {
               throw new DbaseTableException(ErrorKind.Unsupported);
            }
            break;
         case 'C':
            break;
         case '@':
         case 'T':
         case 'Y':
         case 'O':
            if (fieldLength != 8) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         case 'B':
            if (fieldLength != 8 && (fieldLength != 10 || isMemoType(version) || version == 245 || version == 251)) {
               throw new DbaseTableException(ErrorKind.Unsupported);
            }
            break;
         case 'D':
            if (fieldLength != 8 && (!lenient || 1 > fieldLength || fieldLength >= 33)) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         case 'G':
         case 'M':
         case 'P':
            if (fieldLength != 4 && fieldLength != 10) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         case 'L':
            if (fieldLength != 1) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         case 'F':
         case 'N':
            if (decimals > fieldLength) {
               throw new DbaseTableException(ErrorKind.Invalid);
            }
            break;
         default:
            throw new DbaseTableException(ErrorKind.Unsupported);
         }

         if (!lenient) {
            require(fields.size() < 256);
         }

         boolean hasNullBit = isMemoType(version) && (flags & 2) != 0;
         int nullBit = hasNullBit ? nullBitIndex++ : -1;
         FieldDescriptor field = new FieldDescriptor(name, type, fieldLength, decimals, offset, flags, nullBit);
         if (type == '0') {
            nullFlagsField = field;
         } else {
            ++declaredFieldCount;
            if (fields.size() < 256) {
               fields.add(field);
            }
         }

         offset += fieldLength;
         pos = recordOff;
      }

      if (fields.isEmpty() || pos >= headerLength || (bytes[pos] & 255) != 13 || offset != recordLength) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      int footerLen = headerLength - pos - 1;
      if (isMemoType(version)) {
         if (footerLen != 0 && footerLen != 263) {
            throw new DbaseTableException(ErrorKind.Unsupported);
         }
      } else {
         // Bytes after the terminator must all be zero.
         for (int k = pos + 1; k < headerLength; k++) {
            if (bytes[k] != 0) {
               throw new DbaseTableException(ErrorKind.Unsupported);
            }
         }
      }

      if (nullBitIndex > 0 && (nullFlagsField == null || nullFlagsField.length * 8 < nullBitIndex)) {
         throw new DbaseTableException(ErrorKind.Invalid);
      }

      int languageDriver = bytes[29] & 255;
      return new DbfHeader(version, rawRecordCount, headerLength, recordLength, languageDriver, codePage(languageDriver), ld.o_2.A1(fields, w7.u_2.e0(nullFlagsField)), declaredFieldCount);
   }

   public static final String readText(byte[] bytes, int offset, FieldDescriptor field) {
      return ie.m_2.m2(new String(bytes, offset, field.length, ie.a_2.f), ' ', '\u0000');
   }

   public static boolean isMemoType(int version) {
      return 48 <= version && version < 51;
   }

   public static long readUInt32(int off, byte[] bytes) {
      long v = 0L;

      for (int k = 0; k < 4; ++k) {
         v |= (long)(bytes[off + k] & 255) << k * 8;
      }

      return v;
   }

   public static int readUInt16(int off, byte[] bytes) {
      return bytes[off] & 255 | (bytes[off + 1] & 255) << 8;
   }

   public static long readInt64(int off, byte[] bytes) {
      long v = 0L;

      for (int k = 0; k < 8; ++k) {
         v |= (long)(bytes[off + k] & 255) << k * 8;
      }

      return v;
   }

   public static void require(boolean condition) {
      if (!condition) {
         throw new DbaseTableException(ErrorKind.TooLarge);
      }
   }

   public static void throwInvalid() {
      throw new DbaseTableException(ErrorKind.Invalid);
   }

   public static void throwUnsupported() {
      throw new DbaseTableException(ErrorKind.Unsupported);
   }

   // Maps the language driver byte of the header to a code page number.
   public static int codePage(int languageDriver) {
      switch (languageDriver) {
      case 1:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 21:
      case 24:
      case 25:
      case 27:
         return 437;
      case 2:
      case 10:
      case 14:
      case 16:
      case 18:
      case 20:
      case 22:
      case 26:
      case 29:
      case 37:
      case 55:
         return 850;
      case 31:
      case 34:
      case 35:
      case 64:
      case 100:
      case 135:
         return 852;
      case 38:
      case 101:
         return 866;
      case 200:
         return 1250;
      case 201:
         return 1251;
      default:
         return 1252;
      }
   }

   public static boolean isValidFile(File file) {
      try {
         FileInputStream stream = new FileInputStream(file);
         Throwable failure = null;

         try {
            byte[] header = pb.o7_2.X(stream, 32);
            if (header.length != 32 || !validVersions.contains(header[0] & 255)) {
               return false;
            }

            int headerLength = readUInt16(8, header);
            if (headerLength < 65 || headerLength > file.length()) {
               return false;
            }

            byte[] head = pb.o7_2.X(stream, headerLength - 32);
            if (head.length != headerLength - 32) {
               return false;
            }

            parseHeader(ld.m_2.a1(header, head), file.length(), true);
            return true;
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            pb.jb_2.d(stream, failure);
         }
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         return false;
      }
   }
}
