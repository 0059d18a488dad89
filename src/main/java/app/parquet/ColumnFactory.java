/*
 * Builds column readers for one record batch of an Arrow IPC message. The constructor reads the
 * batch's node and buffer offset arrays and its compression table from the message flatbuffer.
 * createColumn then walks a Field tree depth-first, taking the next node for each field and the
 * next buffers in the order that field's type lays them out, and wraps them in a NullableColumn.
 * nodeIndex and bufferIndex only move forward, so fields must be created in schema order, and
 * changing how many buffers one type consumes shifts every later column. nextBuffer and bufferOf
 * check bounds before yielding a BufferReader that shares this factory's file source and
 * compression setting.
 */
package app.parquet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.decode.BoundedBinaryReader;
import kotlin.jvm.functions.Function1;
import app.ui.MultiCaseLambda2;
import app.document3.CaptureFunction;
import app.document3.DispatchFunction;
import docx.DocumentHelpers;
import numeric.FloatColumnReader;
import odf.OdfCallbackAdapter;
import pptx.ValueMapper;
import temporal.TemporalColumnReader;

public final class ColumnFactory {
   public final FileRangeReader source;
   public final Message footer;
   /**
    * Offset of the record batch's compression table in the flatbuffer. Any non-zero value makes
    * BufferReader take its decoding path.
    */
   public final int compression;
   /**
    * Cursor into nodes, advanced once per createColumn call, nested children included.
    */
   public int nodeIndex;
   /**
    * Cursor into buffers, advanced once per nextBuffer call.
    */
   public int bufferIndex;
   public final Object nodes;
   public final Object buffers;

   public ColumnFactory(FileRangeReader source, Message footer, int recordBatch) {
      this.source = source;
      this.footer = footer;
      BoundedBinaryReader flatbuffer = footer.flatbuffer;
      // Field 1 holds 16-byte node entries (length, then null count) and field 2 holds 16-byte
      // buffer entries (offset, then size), as createColumn and nextBuffer read them back.
      this.nodes = flatbuffer.readOffsetArray(recordBatch, 1, 16, 1024);
      this.buffers = flatbuffer.readOffsetArray(recordBatch, 2, 16, 4096);
      this.compression = flatbuffer.resolveOffset(recordBatch, 3);
      boolean unsupported;
      // Field 1 of the compression table must read as 0; any other value rejects the batch before
      // any column is built.
      if (this.compression != 0 && BoundedBinaryReader.readValueOr(flatbuffer, this.compression, 1, 1, 0L, 8) != 0L) {
         unsupported = true;
      } else {
         unsupported = false;
      }

      if (unsupported) {
         DocumentHelpers.throwDamagedTable();
         throw null;
      }
   }

   public final NullableColumn createColumn(Field field, LinkedHashMap dictionaries) {
      Message message = this.footer;
      BoundedBinaryReader flatbuffer = message.flatbuffer;
      Integer sixteen = Integer.valueOf(16);
      Integer eight = Integer.valueOf(8);
      ae.l_2.g(field, "f");
      int indexWidth = field.indexWidth;
      int typeId = field.typeId;
      List children = field.children;
      List params = field.params;
      // Takes this field's node; a null result rejects the table as damaged.
      Integer nodeOffset = (Integer)ld.o_2.c1(this.nodeIndex++, (List)this.nodes);
      BufferReader unionOffsets = null;
      if (nodeOffset == null) {
         DocumentHelpers.throwDamagedTable();
         throw null;
      }

      int node = nodeOffset;
      long length = flatbuffer.readUnsignedAt(node, 8);
      long nullCount = flatbuffer.readUnsignedAt(node + 8, 8);
      boolean validNode;
      // Length is capped at 1,000,000,000,000 rows, and the null count may not exceed the length.
      if (0L <= length && length < 1000000000001L && 0L <= nullCount && nullCount <= length) {
         validNode = true;
      } else {
         validNode = false;
      }

      DocumentHelpers.checkReaderLimit(validNode);
      BufferReader validity;
      // For most types the validity buffer is taken first. The null type (1) has none, and a union
      // (14) has one only when field 0 of the message root reads below 4.
      if (typeId != 1 && (typeId != 14 || BoundedBinaryReader.readValueOr(flatbuffer, message.root, 0, 2, 0L, 8) < 4L)) {
         validity = this.nextBuffer();
      } else {
         validity = null;
      }

      Long dictionaryId = field.dictionaryId;
      Function1 values;
      if (dictionaryId != null) {
         // Dictionary-encoded fields store indices of 8, 16, 32 or 64 bits, so a 32-bit index
         // width gives 4-byte entries. The dictionary for this id must already be in dictionaries.
         DocumentHelpers.checkReaderLimit(ld.m_2.n1(new Integer[]{eight, sixteen, 32, 64}).contains(indexWidth));
         int indexBytes = indexWidth / 8;
         BufferReader indices = bufferOf(this, indexBytes);
         DictionaryColumn dictionary = (DictionaryColumn)dictionaries.get(dictionaryId);
         if (dictionary == null) {
            DocumentHelpers.failWith("An Arrow dictionary is missing.");
            throw null;
         }

         values = new MultiCaseLambda2(indices, indexBytes, field, dictionary, 12);
      } else {
         int offsetWidth = 4;
         switch (typeId) {
            // The null type consumes no data buffers.
            case 1:
               values = new ValueMapper(5);
               break;
            // Integers: params.get(0) is the bit width, limited to 8, 16, 32 or 64, and
            // DecimalColumnReader mode 0 formats the values.
            case 2: {
               DocumentHelpers.checkReaderLimit(ld.m_2.n1(new Long[]{8L, 16L, 32L, 64L}).contains(params.get(0)));
               int width = (int)((Number)params.get(0)).longValue() / 8;
               BufferReader buffer = bufferOf(this, width);
               values = new DecimalColumnReader(buffer, width, field, 0);
               break;
            }
            // Floats: precision 0, 1 and 2 select 2-, 4- and 8-byte values; anything else is
            // rejected.
            case 3: {
               int precision = (int)((Number)params.get(0)).longValue();
               int width;
               if (precision == 0) {
                  width = 2;
               } else if (precision == 1) {
                  width = 4;
               } else {
                  if (precision != 2) {
                     DocumentHelpers.throwDamagedTable();
                     throw null;
                  }

                  width = 8;
               }

               BufferReader buffer = bufferOf(this, width);
               values = new FloatColumnReader(buffer, width, precision, 2);
               break;
            }
            case 4:
            case 5:
            case 19:
            // Binary and string types take an offsets buffer and then a data buffer. Types 19 and
            // 20 use 8-byte offsets, while 4 and 5 use 4-byte offsets.
            case 20: {
               int width;
               if (typeId >= 19) {
                  width = 8;
               } else {
                  width = 4;
               }

               BufferReader offsets = this.nextBuffer();
               BufferReader data = this.nextBuffer();
               values = new MultiCaseLambda2(offsets, width, data, field, 13);
               break;
            }
            case 6: {
               BufferReader bits = this.nextBuffer();
               values = new OdfCallbackAdapter(29, bits);
               break;
            }
            // Decimals: params.get(2) is the bit width and params.get(1) the scale. A 128-bit
            // decimal gives 16-byte values, and scales outside -1000 to 1000 are rejected.
            case 7: {
               int width = (int)((Number)params.get(2)).longValue() / 8;
               boolean supported;
               if (ld.m_2.n1(new Integer[]{4, eight, sixteen, 32}).contains(width)) {
                  long scale = ((Number)params.get(1)).longValue();
                  if (-1000L <= scale && scale < 1001L) {
                     supported = true;
                  } else {
                     supported = false;
                  }
               } else {
                  supported = false;
               }

               DocumentHelpers.checkReaderLimit(supported);
               BufferReader buffer = bufferOf(this, width);
               values = new DecimalColumnReader(buffer, width, field, 1);
               break;
            }
            case 8:
            case 9:
            case 10:
            case 18: {
               // Dates (8) use 4-byte values for unit 0 and 8-byte values for any other unit. Time
               // (9) takes its byte width from params.get(1), and timestamp (10) and duration (18)
               // always use 8 bytes.
               int unit = (int)((Number)params.get(0)).longValue();
               int width;
               if (typeId == 8) {
                  if (unit == 0) {
                     width = 4;
                  } else {
                     width = 8;
                  }
               } else if (typeId == 9) {
                  width = (int)((Number)params.get(1)).longValue() / 8;
               } else {
                  width = 8;
               }

               BufferReader buffer = bufferOf(this, width);
               values = new TemporalColumnReader(buffer, width, field, unit);
               break;
            }
            case 11: {
               // Intervals: units 0, 1 and 2 give 4-, 8- and 16-byte values, which IntColumnReader
               // shows as hex.
               int unit = (int)((Number)params.get(0)).longValue();
               int width;
               if (unit == 0) {
                  width = 4;
               } else if (unit == 1) {
                  width = 8;
               } else {
                  if (unit != 2) {
                     DocumentHelpers.throwDamagedTable();
                     throw null;
                  }

                  width = 16;
               }

               BufferReader buffer = bufferOf(this, width);
               values = new IntColumnReader(buffer, width, 0);
               break;
            }
            case 12:
            case 16:
            case 17:
            case 21: {
               // List-like types: 21 uses 8-byte offsets. Type 16 has no offsets buffer and takes
               // its elements per list from params.get(0), limited to 0 to 1,000,000.
               if (typeId == 21) {
                  offsetWidth = 8;
               }

               BufferReader offsets;
               if (typeId == 16) {
                  offsets = null;
               } else {
                  // The offsets buffer must be taken before the element column is built, because
                  // the recursive call consumes the buffers that follow it.
                  offsets = this.nextBuffer();
               }

               Field elementField = (Field)ld.o_2.G1(children);
               if (elementField == null) {
                  DocumentHelpers.throwDamagedTable();
                  throw null;
               }

               NullableColumn elements = this.createColumn(elementField, dictionaries);
               long fixedSize;
               if (typeId == 16) {
                  fixedSize = ((Number)params.get(0)).longValue();
               } else {
                  fixedSize = 0L;
               }

               boolean validSize;
               if (0L <= fixedSize && fixedSize < 1000001L) {
                  validSize = true;
               } else {
                  validSize = false;
               }

               DocumentHelpers.checkReaderLimit(validSize);
               values = new ListColumnReader(offsets, offsetWidth, fixedSize, elements, field);
               break;
            }
            case 13: {
               // Struct children are built in order, each consuming its own node and buffers.
               // Every child must report the same length as this struct's node.
               ArrayList columns = new ArrayList(ld.p_2.y0(children, 10));
               Iterator iterator = children.iterator();

               while (iterator.hasNext()) {
                  columns.add(this.createColumn((Field)iterator.next(), dictionaries));
               }

               if (!columns.isEmpty()) {
                  for (StringColumn column : (ArrayList<StringColumn>)columns) {
                     if (column.getSize() != length) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                     }
                  }
               }

               values = new DispatchFunction(20, columns, field);
               break;
            }
            case 14: {
               // Unions accept mode 0 or 1. Both modes take a type-ids buffer, and mode 1 also
               // takes an offsets buffer before the children are built.
               int mode = (int)((Number)params.get(0)).longValue();
               DocumentHelpers.checkReaderLimit(mode >= 0 && mode < 2);
               BufferReader typeIds = this.nextBuffer();
               if (mode == 1) {
                  unionOffsets = this.nextBuffer();
               }

               ArrayList columns = new ArrayList(ld.p_2.y0(children, 10));
               Iterator iterator = children.iterator();

               while (iterator.hasNext()) {
                  columns.add(this.createColumn((Field)iterator.next(), dictionaries));
               }

               List typeCodes;
               if (params.size() == 1) {
                  // without explicit type codes, each child is addressed by its index
                  kotlin.ranges.IntProgression indices = w7.u_2.S(columns);
                  ArrayList codes = new ArrayList(ld.p_2.y0(indices, 10));
                  typeCodes = codes;
                  Iterator indexIterator = indices.iterator();

                  while (((kotlin.ranges.IntProgressionIterator)indexIterator).hasNext()) {
                     codes.add(Long.valueOf(((kotlin.collections.IntIterator)indexIterator).nextInt()));
                  }
               } else {
                  // Explicit type codes follow the mode in params.
                  typeCodes = ld.o_2.V0(params, 1);
               }

               // There must be one type code per child column, and the second comparison on the
               // code list must also hold.
               DocumentHelpers.checkReaderLimit(typeCodes.size() == columns.size() && ld.o_2.U0(typeCodes).size() == typeCodes.size());
               values = new CaptureFunction(typeIds, typeCodes, unionOffsets, field, columns, 2);
               break;
            }
            case 15: {
               // Fixed-size binary: params.get(0) is the byte width, which bufferOf limits to 1 to
               // 256. The values are shown as hex.
               int width = (int)((Number)params.get(0)).longValue();
               BufferReader buffer = bufferOf(this, width);
               values = new IntColumnReader(buffer, width, 1);
               break;
            }
            default:
               // Any type not handled above ends the read with a message built from
               // typeDescription.
               DocumentHelpers.failWith("Unsupported Arrow column type: " + field.typeDescription() + '.');
               throw null;
         }
      }

      // The node length becomes the column size. Validity may be null, and NullableColumn then
      // skips the null check.
      return new NullableColumn(length, field, nullCount, validity, values);
   }

   /**
    * Takes the next buffer entry and checks that it lies inside the message body.
    */
   public final BufferReader nextBuffer() {
      Message message = this.footer;
      BoundedBinaryReader flatbuffer = message.flatbuffer;
      Integer bufferOffset = (Integer)ld.o_2.c1(this.bufferIndex++, (List)this.buffers);
      if (bufferOffset == null) {
         DocumentHelpers.throwDamagedTable();
         throw null;
      } else {
         int entry = bufferOffset;
         long start = flatbuffer.readUnsignedAt(entry, 8);
         long size = flatbuffer.readUnsignedAt(entry + 8, 8);
         boolean inBody;
         // The size is compared with bodyLength - start, so a large start plus size cannot
         // overflow. With bodyLength 100, start 90 and size 20, 20 > 10 and the buffer is
         // rejected.
         if (start >= 0L && size >= 0L && start <= message.bodyLength && size <= message.bodyLength - start) {
            inBody = true;
         } else {
            inBody = false;
         }

         DocumentHelpers.checkReaderLimit(inBody);
         return new BufferReader(this, start, size);
      }
   }

   // checks the element width in bytes before taking the next buffer
   public static final BufferReader bufferOf(ColumnFactory factory, int width) {
      DocumentHelpers.checkReaderLimit(1 <= width && width < 257);
      return factory.nextBuffer();
   }
}
