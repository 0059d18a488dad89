/*
 * Either lays out three measured boxes across one row or decodes one Access table row from raw
 * bytes, depending on which constructor set state. The layout branch puts the leading box at the
 * left, the trailing box at the right, and the center box where its alignment puts it, pushed
 * clear of both. The decoding branch shares a LongHolder counter, a result list and the
 * AccessDatabase with its caller. Each call advances the counter, so calls must arrive in row
 * order, and each accepted row is appended to the list as one string-or-null per column. Any
 * failure leaves invoke as an unchecked throw.
 */
package app.ui;

import access.AccessDatabase;
import access.Definition;
import access.FailureReason;
import access.Field2;
import access.JetDatabase;
import access.ReadException;
import app.coroutine.jobs.HashUtil;
import app.document2.ResultMapper;
import app.office.format.CivilDates;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import geom.LongHolder;
import kotlin.Pair;
import geom2.VoidResult;
import layout.Alignments;
import androidx.compose.ui.Alignment.Vertical;
import postscript.JpxBoxParser;
import progress.StringResources;
import s3.Bounds;
import s3.Direction;
import t2.Canvas2;
import t2.LayoutBox;
import t2.Metrics;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// State 0 places three layout boxes in a row; state 1 decodes one row of an Access table.
public final class RowDecoder implements Function1 {
   /**
    * 0 when built by the layout constructor and 1 when built by the table constructor; invoke
    * treats any value other than 0 as the table branch.
    */
   public final int state;
   /**
    * The Object slots are shared by both modes and cast back in invoke; source is the leading box
    * in layout mode and the row counter in table mode.
    */
   public final Object source;
   public final Object target;
   /**
    * In layout mode, the packed constraints that Bounds.maxWidth reads; in table mode, the number
    * of leading rows to count but not decode.
    */
   public final long row;
   public final Object names;
   /**
    * The row height in layout mode, or the most rows the result list may hold in table mode.
    */
   public final int end;
   public final Object index;
   public final Object columns;

   /**
    * Passing null for wantedColumns decodes every column; otherwise only columns whose names are
    * in the set get values.
    */
   public RowDecoder(LongHolder counter, Definition definition, long skipRows, ArrayList rows, int maxRows, AccessDatabase database, Set wantedColumns) {
      this.state = 1;
      this.source = counter;
      this.target = definition;
      this.row = skipRows;
      this.names = rows;
      this.end = maxRows;
      this.index = database;
      this.columns = wantedColumns;
   }

   public RowDecoder(LayoutBox leading, int height, LayoutBox center, LayoutBox trailing, long constraints, Metrics metrics, CenterAlignment alignment, int extraFlags, int extraMask) {
      this.state = 0;
      this.source = leading;
      this.end = height;
      this.target = center;
      this.names = trailing;
      this.row = constraints;
      this.index = metrics;
      this.columns = alignment;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.state) {
         case 0: {
            LayoutBox leading = (LayoutBox) this.source;
            LayoutBox center = (LayoutBox) this.target;
            LayoutBox trailing = (LayoutBox) this.names;
            Metrics metrics = (Metrics) this.index;
            CenterAlignment alignment = (CenterAlignment) this.columns;
            Canvas2 canvas = (Canvas2) input;
            int height = this.end;
            long constraints = this.row;
            // The leading box sits at x 0 and is centered vertically; for example, height 56 and
            // box height 24 give y 16.
            Canvas2.placeRelative(canvas, leading, 0, (height - leading.height) / 2);
            // The center box may not start before whichever is wider, the inset in pixels or the
            // leading box.
            int minStart = Math.max(metrics.toPixels(BitmapDecoder2.inset), leading.width);
            int trailingWidth = trailing.width;
            // The first guess comes from the horizontal alignment over the full maximum width,
            // always left to right.
            int centerX = alignment.horizontal.align(center.width, Bounds.maxWidth(constraints), Direction.Ltr);
            // Keep the center box clear of the leading and trailing boxes.
            if (centerX < minStart) {
               // Snaps the start to minStart; for example, a start of 10 with minStart 48 becomes
               // 48.
               centerX += minStart - centerX;
            } else if (center.width + centerX > Bounds.maxWidth(constraints) - trailingWidth) {
               // Moves the box left until its right edge meets the trailing box. For example, with
               // width 400, trailing 48 and a center 200 wide at 180, the right edge is 380
               // against a limit of 352, so the box moves to 152. Only one of the two corrections
               // ever applies.
               centerX += Bounds.maxWidth(constraints) - trailingWidth - (center.width + centerX);
            }

            androidx.compose.ui.Alignment.Vertical vertical = alignment.vertical;
            int centerY;
            // Vertically centered or bottom alignments get matching offsets; any other vertical
            // alignment places the center box at the top.
            if (Objects.equals(vertical, Alignments.centerVertically)) {
               centerY = (height - center.height) / 2;
            } else if (Objects.equals(vertical, Alignments.bottom)) {
               centerY = height - center.height;
            } else {
               centerY = 0;
            }

            canvas.place(center, centerX, centerY, 0.0F);
            // The trailing box is flush with the right edge of the maximum width and centered
            // vertically.
            canvas.place(trailing, Bounds.maxWidth(constraints) - trailing.width, (height - trailing.height) / 2, 0.0F);
            return VoidResult.INSTANCE;
         }
         default: {
            LongHolder counter = (LongHolder) this.source;
            Definition definition = (Definition) this.target;
            ArrayList rows = (ArrayList) this.names;
            AccessDatabase database = (AccessDatabase) this.index;
            Set wanted = (Set) this.columns;
            byte[] data = (byte[]) input;
            long rowIndex = counter.value;
            long count = definition.count;
            ArrayList fields = definition.columns;
            // A row index at or past the table's declared count means the data holds more rows
            // than the definition allows.
            if (rowIndex >= count) {
               throw new ReadException(FailureReason.Invalid, "This Access table has an inconsistent row count.");
            }

            // The counter advances before the skip and limit checks, so skipped rows and rows past
            // the limit still use up an index.
            counter.value = rowIndex + 1L;
            boolean result = false;
            // Rows below the skip count return true without decoding. Once the list holds end
            // rows, result stays false and nothing is added.
            if (rowIndex < this.row) {
               result = true;
            } else if (rows.size() < this.end) {
               boolean jet3 = database.isJet3;
               int offsetSize;
               // Jet3 rows use one-byte counts and offsets; other formats use two bytes.
               if (jet3) {
                  offsetSize = 1;
               } else {
                  offsetSize = 2;
               }

               JetDatabase reader = JetDatabase.INSTANCE;
               // The row starts with its column count, which must be between 1 and 256.
               int columnCount = (int) reader.readUnsigned(data, 0, offsetSize);
               JetDatabase.checkLimit(1 <= columnCount && columnCount < 257);
               // The null mask holds one bit per column at the very end of the row; for example,
               // 10 columns give 2 bytes starting at data.length - 2.
               int nullMaskSize = (columnCount + 7) / 8;
               int nullMaskStart = data.length - nullMaskSize;
               reader.requireValid(nullMaskStart >= offsetSize);

               boolean hasVariable = false;
               // The variable-column count sits just below the null mask, and it is read only when
               // some field is not fixed.
               for (int f = 0; f < fields.size(); f++) {
                  if (!((Field2) fields.get(f)).fixed) {
                     hasVariable = true;
                     break;
                  }
               }

               int variableCount;
               if (hasVariable) {
                  variableCount = (int) reader.readUnsigned(data, nullMaskStart - offsetSize, offsetSize);
               } else {
                  variableCount = 0;
               }

               JetDatabase.checkLimit(variableCount <= 256);
               // The offset table starts below the variable count plus one more slot, and it is
               // read toward lower addresses as k grows.
               int offsetTableEnd = nullMaskStart - offsetSize * 2;
               ArrayList offsets = new ArrayList<>();
               if (hasVariable) {
                  if (jet3) {
                     // Jet3 rows keep a jump table that adds 256 to every offset past each jump.
                     int jumpCount = (data.length - 1) / 256;
                     offsetTableEnd -= jumpCount;
                     if (variableCount >= 0) {
                        int jump = 0;
                        int k = 0;
                        while (true) {
                           // When the next jump byte equals k, jump grows without advancing k. For
                           // example, a jump byte of 3 turns a stored low byte of 10 at k 3 into
                           // offset 266.
                           if (jump < jumpCount && (int) reader.readUnsigned(data, nullMaskStart - 2 - jump, 1) == k) {
                              jump++;
                              continue;
                           }

                           offsets.add(Integer.valueOf(jump * 256 + (int) reader.readUnsigned(data, offsetTableEnd - k, 1)));
                           // k runs from 0 to variableCount inclusive, giving variableCount + 1
                           // offsets, so each variable column has both a start and an end.
                           if (k == variableCount) {
                              break;
                           }

                           k++;
                        }
                     }
                  } else if (variableCount >= 0) {
                     int k = 0;
                     while (true) {
                        // Later formats store full two-byte offsets, so no jump table is needed.
                        offsets.add(Integer.valueOf(JetDatabase.readShort(offsetTableEnd - k * 2, data)));
                        if (k == variableCount) {
                           break;
                        }

                        k++;
                     }
                  }

                  // Offsets must not decrease. The first must lie past the column-count field, and
                  // the last must not exceed offsetTableEnd - variableCount * offsetSize + 1.
                  List pairs = CollectionUtils.pairwise(offsets);
                  boolean ordered = true;
                  for (Object item : pairs) {
                     kotlin.Pair pair = (kotlin.Pair) item;
                     if (((Number) pair.getFirst()).intValue() > ((Number) pair.getSecond()).intValue()) {
                        ordered = false;
                        break;
                     }
                  }

                  if (ordered) {
                     ordered = ((Number) CollectionUtils.first(offsets)).intValue() >= offsetSize
                           && ((Number) CollectionUtils.last(offsets)).intValue() <= offsetTableEnd - variableCount * offsetSize + 1;
                  }

                  reader.requireValid(ordered);
               }

               // Holds one entry per field in field order; skipped, missing and absent columns
               // hold null so that positions stay aligned.
               ArrayList values = new ArrayList<>(CollectionUtils2.sizeOrDefault(fields, 10));
               int size = fields.size();
               int position = 0;
               while (position < size) {
                  Field2 field = (Field2) fields.get(position);
                  position++;
                  String value;
                  if (wanted == null || wanted.contains(field.name)) {
                     int bit = field.id;
                     int variableIndex = field.variable;
                     int type = field.type;
                     // A field whose id is at or beyond the row's column count has no bit in this
                     // row and gets null.
                     if (bit < columnCount) {
                        // Tests bit id % 8 of mask byte id / 8; for example, id 10 reads bit 2 of
                        // the second mask byte. A set bit means a value is present.
                        boolean present = (((int) reader.readUnsigned(data, bit / 8 + nullMaskStart, 1)) & 1 << field.id % 8) != 0;
                        // Type 1 keeps its value in the mask bit itself, so it yields "true" or
                        // "false" without reading any data.
                        if (type == 1) {
                           value = String.valueOf(present);
                           database.recordTextLength(value);
                        } else if (present) {
                           int start;
                           int stop;
                           // Fixed fields sit at their offset just past the column-count field. A
                           // variable index at or past the stored count gives an empty slice.
                           // Other variable fields run between consecutive offsets.
                           if (field.fixed) {
                              start = field.offset + offsetSize;
                              stop = field.size + start;
                           } else if (variableIndex >= variableCount) {
                              start = offsetSize;
                              stop = start;
                           } else {
                              start = ((Number) offsets.get(variableIndex)).intValue();
                              variableIndex++;
                              stop = ((Number) offsets.get(variableIndex)).intValue();
                           }

                           // The slice must lie between the column-count field and the null mask.
                           reader.requireValid(start >= offsetSize && start <= stop && stop <= nullMaskStart);
                           byte[] bytes = ArrayUtils.slice(data, start, stop);
                           int tableId = definition.page;
                           Set warnings = database.seen;
                           boolean calculated = field.calculated;
                           int scale = field.scale;
                           String name = field.name;
                           // Calculated fields never decode their bytes; they add a warning to the
                           // database set and return a placeholder.
                           if (calculated) {
                              warnings.add("Calculated values are unavailable.");
                              value = "[Calculated value unavailable]";
                              database.recordTextLength("[Calculated value unavailable]");
                           } else {
                              // Starts empty so that cases which break early, such as an empty OLE
                              // value or an unmapped complex key, yield "".
                              value = "";
                              switch (type) {
                              case 2:
                                 reader.requireValid(bytes.length == 1);
                                 value = String.valueOf(reader.readUnsigned(bytes, 0, 1));
                                 break;
                              case 3:
                                 reader.requireValid(bytes.length == 2);
                                 // The short cast makes type 3 a signed 16-bit value, and the int
                                 // cast on the next case makes type 4 a signed 32-bit value.
                                 value = String.valueOf((short) JetDatabase.readShort(0, bytes));
                                 break;
                              case 4:
                                 reader.requireValid(bytes.length == 4);
                                 value = String.valueOf((int) reader.readUnsigned(bytes, 0, 4));
                                 break;
                              case 5:
                                 reader.requireValid(bytes.length == 8);
                                 // Reads the eight bytes as one integer and passes it to
                                 // applyScale with 4, in the same way the decimal case passes the
                                 // field's scale.
                                 value = JpxBoxParser.applyScale(4, String.valueOf(reader.readUnsigned(bytes, 0, 8)));
                                 break;
                              case 6:
                                 reader.requireValid(bytes.length == 4);
                                 value = String.valueOf(Float.intBitsToFloat((int) reader.readUnsigned(bytes, 0, 4)));
                                 break;
                              case 7:
                                 reader.requireValid(bytes.length == 8);
                                 value = String.valueOf(Double.longBitsToDouble(reader.readUnsigned(bytes, 0, 8)));
                                 break;
                              case 8: {
                                 // Dates are stored as fractional days since 1899-12-30.
                                 reader.requireValid(bytes.length == 8);
                                 double days = Double.longBitsToDouble(reader.readUnsigned(bytes, 0, 8));
                                 // Rejects magnitudes over 3E06 days, and also NaN, because
                                 // comparisons with NaN are false.
                                 reader.requireValid(Math.abs(days) <= Double.MAX_VALUE && Math.abs(days) <= 3E06);
                                 // The whole days from the (long) cast are added to the epoch day
                                 // of the base date. The fraction's absolute value is rounded to
                                 // milliseconds of a day and then scaled to nanoseconds; for
                                 // example, 0.5 gives noon.
                                 long epochDay = CivilDates.toEpochDay2(1899, 12, 30) + (long) days;
                                 long nanos = StringResources.roundToLong(Math.abs(days % 1) * 8.64E07) * 1000000;
                                 // Floor division by the nanoseconds in a day. A fraction that
                                 // rounds up to a full day, such as 0.9999999999, carries 1 into
                                 // the day and leaves nanoOfDay at 0.
                                 long dayCarry = nanos / 86400000000000L;
                                 if ((nanos ^ 0x4e94914f0000L) < 0L && dayCarry * 86400000000000L != nanos) {
                                    dayCarry += -1L;
                                 }

                                 long day = epochDay + dayCarry;
                                 long nanoOfDay = nanos % 86400000000000L;
                                 value = JpxBoxParser.formatDateTime(day,
                                       nanoOfDay + (0x4e94914f0000L & ((nanoOfDay ^ 0x4e94914f0000L) & (-nanoOfDay | nanoOfDay)) >> 63));
                                 break;
                              }
                              case 9:
                                 // Only the field named Order in the table at page 4, when 16
                                 // bytes or shorter, is printed byte by byte; other binary values
                                 // print only their length.
                                 if (tableId == 4 && name.equals("Order") && bytes.length <= 16) {
                                    value = ArrayUtils.join(bytes, "", null, null, new ResultMapper(21), 30);
                                    break;
                                 }

                                 value = HashUtil.surround(bytes.length, "[Binary: ", " bytes]");
                                 break;
                              case 10:
                                 value = database.decodeText(bytes, true);
                                 break;
                              case 11: {
                                 // An empty type 11 value leaves "". The header keeps the length
                                 // in its low 30 bits and a kind in its top two bits, and the kind
                                 // may not be 3.
                                 if (bytes.length == 0) {
                                    break;
                                 }

                                 reader.requireValid(bytes.length >= 12);
                                 long header = reader.readUnsigned(bytes, 0, 4);
                                 long length = header & 0x3fffffffL;
                                 long kind = header >>> 30;
                                 reader.requireValid(0L <= kind && kind < 3L && length <= database.dataFile.length());
                                 // Bit 31 means the data follows the 12-byte header inline.
                                 // Otherwise the value is a 12-byte reference whose pointer names
                                 // a page (the upper bits) that must lie between 1 and the page
                                 // count, unless the length is 0.
                                 if ((header & 0x80000000L) != 0L) {
                                    reader.requireValid(length == bytes.length - 12);
                                 } else {
                                    reader.requireValid(bytes.length == 12);
                                    long pointer = reader.readUnsigned(bytes, 4, 4);
                                    boolean validPointer;
                                    if (length != 0L) {
                                       long pages = database.pageCount;
                                       long page = pointer >>> 8;
                                       if (1L > page || page >= pages) {
                                          validPointer = false;
                                       } else {
                                          validPointer = true;
                                       }
                                    } else {
                                       validPointer = true;
                                    }

                                    reader.requireValid(validPointer);
                                 }

                                 // The data is only checked; the value shows just its byte count.
                                 value = HashUtil.surroundLong(length, "[OLE: ", " bytes]");
                                 break;
                              }
                              case 12:
                                 if (bytes.length != 0) {
                                    reader.requireValid(bytes.length >= 12);
                                    long header = reader.readUnsigned(bytes, 0, 4);
                                    long length = header & 0x3fffffffL;
                                    long kind = header >>> 30;
                                    reader.requireValid(0L <= kind && kind < 3L);
                                    // Memo text may be at most 65536 bytes; an inline value drops
                                    // its 12-byte header before decoding.
                                    JetDatabase.checkLimit(length <= 65536L);
                                    if ((header & 0x80000000L) != 0L) {
                                       reader.requireValid(length == bytes.length - 12);
                                       bytes = ArrayUtils.slice(bytes, 12, bytes.length);
                                    } else {
                                       // The value lives in a chain of records on other pages.
                                       reader.requireValid(bytes.length == 12);
                                       long pointer = reader.readUnsigned(bytes, 4, 4);
                                       byte[] buffer = new byte[Math.max(64, 16)];
                                       // Remembers every pointer followed, so a chain that loops
                                       // back fails the check, and a chain longer than 1024
                                       // records fails the limit.
                                       Set visited = new LinkedHashSet<>();
                                       int filled = 0;
                                       while (pointer != 0L) {
                                          database.checkTimeLimit();
                                          JetDatabase pageReader = JetDatabase.INSTANCE;
                                          JetDatabase.checkLimit(visited.size() < 1024);
                                          pageReader.requireValid(visited.add(pointer));
                                          // The upper bits of the pointer select the page and the
                                          // low byte selects the record within it.
                                          byte[] record = AccessDatabase.readRecord(database, (int) (pointer >>> 8),
                                                (int) (pointer & 0xffL), 1279350348, 4);
                                          boolean chained;
                                          // When header bit 30 is clear, each record begins with a
                                          // 4-byte pointer to the next one, which is skipped as
                                          // data; when it is set, a single record holds all the
                                          // data.
                                          if ((header & 0x40000000L) == 0L) {
                                             chained = true;
                                          } else {
                                             chained = false;
                                          }

                                          int skip;
                                          if (chained) {
                                             skip = 4;
                                          } else {
                                             skip = 0;
                                          }

                                          // No record may push the gathered bytes past the length
                                          // in the header.
                                          pageReader.requireValid(record.length >= skip && record.length - skip <= length - filled);
                                          int chunk = record.length - skip;
                                          int next = filled + chunk;
                                          if (next > buffer.length) {
                                             // The buffer doubles, or grows to exactly what is
                                             // needed when that is larger; for example, 64 bytes
                                             // with 100 needed becomes 128.
                                             buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, next));
                                          }

                                          ArrayUtils.copyInto(record, filled, skip, buffer, chunk + skip);
                                          if (chained) {
                                             pointer = pageReader.readUnsigned(record, 0, 4);
                                          } else {
                                             pointer = 0L;
                                          }

                                          filled = next;
                                       }

                                       // The chain must supply exactly the header's length, no
                                       // fewer bytes.
                                       JetDatabase.INSTANCE.requireValid(filled == length);
                                       bytes = Arrays.copyOf(buffer, filled);
                                    }
                                 }

                                 value = database.decodeText(bytes, true);
                                 break;
                              case 15: {
                                 // Renders the 16 bytes as groups of 8-4-4-4-12 digits joined by
                                 // hyphens: three little-endian numbers, the next two bytes, then
                                 // the last six bytes.
                                 reader.requireValid(bytes.length == 16);
                                 String part1 = JetDatabase.toPaddedHex(8, reader.readUnsigned(bytes, 0, 4));
                                 String part2 = JetDatabase.toPaddedHex(4, reader.readUnsigned(bytes, 4, 2));
                                 String part3 = JetDatabase.toPaddedHex(4, reader.readUnsigned(bytes, 6, 2));
                                 String part4 = JetDatabase.toPaddedHex(2, (int) reader.readUnsigned(bytes, 8, 1));
                                 String part5 = JetDatabase.toPaddedHex(2, (int) reader.readUnsigned(bytes, 9, 1));
                                 String tail = ArrayUtils.join(ArrayUtils.slice(bytes, 10, bytes.length), "", null, null,
                                       new ResultMapper(21), 30);
                                 StringBuilder builder = HashUtil.builderOf(part1, "-", part2, "-", part3);
                                 HashUtils.appendAll4(builder, "-", part4, part5, "-");
                                 value = builder.append(tail).toString();
                                 break;
                              }
                              case 16: {
                                 // Sign byte followed by four little-endian 32-bit words of the magnitude.
                                 reader.requireValid(bytes.length == 17 && scale >= 0 && scale < 29);
                                 byte[] magnitude = new byte[16];
                                 for (int group = 0; group < 4; group++) {
                                    for (int k = 0; k < 4; k++) {
                                       int base = group * 4;
                                       // Reverses the bytes inside each 4-byte word while keeping
                                       // the words in order; for example, the first word's bytes 1
                                       // to 4 land at positions 3 down to 0.
                                       magnitude[base + k] = bytes[base + 4 - k];
                                    }
                                 }

                                 String digits = JpxBoxParser.toDecimalString(ArrayUtils.concat(new byte[]{0}, magnitude));
                                 // The sign comes from bit 7 of the first byte, and a zero
                                 // magnitude never gets a minus sign.
                                 if ((bytes[0] & 0x80) != 0 && !digits.equals("0")) {
                                    digits = "-".concat(digits);
                                 }

                                 value = JpxBoxParser.applyScale(scale, digits);
                                 break;
                              }
                              case 18: {
                                 reader.requireValid(bytes.length == 4);
                                 LinkedHashMap complexValues = database.pending;
                                 Integer key = tableId;
                                 // Complex values are looked up by table page and column name. A
                                 // found map gives the mapped string, or "" if the key is absent;
                                 // no map at all gives a warning and a placeholder that shows the
                                 // key.
                                 Map map = (Map) complexValues.get(new kotlin.Pair(key, name));
                                 if (map != null) {
                                    String mapped = (String) map.get((int) reader.readUnsigned(bytes, 0, 4));
                                    if (mapped == null) {
                                       break;
                                    }

                                    value = mapped;
                                    break;
                                 }

                                 warnings.add("Some complex values are unavailable.");
                                 value = HashUtil.surround((int) reader.readUnsigned(bytes, 0, 4), "[Complex value ", "]");
                                 break;
                              }
                              default:
                                 value = HashUtil.surround(type, "[Unsupported Access type ", "]");
                                 break;
                              }

                              // Every string from the type switch is recorded, including "";
                              // calculated values are recorded once, in their own branch.
                              database.recordTextLength(value);
                           }
                        } else {
                           value = null;
                        }
                     } else {
                        value = null;
                     }
                  } else {
                     value = null;
                  }

                  values.add(value);
               }

               rows.add(values);
               result = true;
            }

            return result;
         }
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked always throws, so this throw only satisfies the compiler; checked
         // exceptions leave invoke unchanged and undeclared.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
      // it is.
      throw (T) thrown;
   }
}
