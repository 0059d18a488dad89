/*
 * Reads the trailing metadata of ORC and Parquet files and decodes a bounded window of rows into
 * display strings. readOrcFooter and readParquetFooter each check the magic bytes and parse the
 * footer. ORC uses parseProtoFields, findStreamValue and filterStreamsByKind; Parquet uses a map
 * reader, with readSchemaNode flattening the schema into leaves. Each then walks stripes or row
 * groups, skips skipRows rows and gathers cells up to a row limit. Payloads go through
 * decompressBlock, readRleIntegers and emitStringValue. Every step shares one ColumnarFileReader
 * for reads, deadline checks and the byte budget.
 */
package app.arrow;

import androidx.datastore.preferences.protobuf.k1_2;

import app.ui.ContentLambda6;

import app.viewer.BinaryWriter;
import app.viewer.MultiCaseLambda2;

import app.document2.ByteBuilder;
import app.document2.QuotaCounter;
import app.document2.BlockDecompressInputStream;
import app.document2.AdmissionDigests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import document.render.ArchiveHelpers;

import constants.MapUtils2;

import app.coroutine2.TypedValue2;
import app.document.DocumentUtils;
import app.media3.BitStreamReader;
import app.docs.CommonUtils;
import app.zip.ColumnNames;
import app.zip.ByteArrayStream;
import app.zip.Crc32;
import app.zip.GzipInputStream;
import app.zip.SnappyDecoder;
import office.util.OfficeUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import publisher.ColumnDecoder;
import progress.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import geom.Intrinsics;
import kotlin.Pair;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import constants.MapUtils;
import shared.reader.HashCombiner;
import format.BoxFormatter;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

/**
 * Holds only static helpers with no fields of its own. All mutable state lives in the
 * ColumnarFileReader passed in and in the IntRef, LongRef and ObjectRef holders passed between the
 * Parquet helpers.
 */
public final class ColumnarFooterReader {
    /**
     * Looks up the nested map under key 2 and returns the first match among keys 1, 2 and 3,
     * mapped to 0, 1 and 2. For example, a map holding keys 2 and 3 gives 1, and an empty or
     * absent map gives defaultCodec.
     */
    public static final int pickCodecKind(int defaultCodec, Map options) {
        Map codecOptions = ArchiveHelpers.getMapOrEmpty(2, options);
        return codecOptions.containsKey(1) ? 0 : codecOptions.containsKey(2) ? 1 : codecOptions.containsKey(3) ? 2 : defaultCodec;
    }

    /**
     * Decodes a little-endian base-128 varint: byte i adds its low 7 bits at shift 7*i, and the
     * first byte below 128 ends the value. For example, bytes 0xAC 0x02 give 0x2C | (2 << 7) =
     * 300. Ten bytes cover all 64 bits, so a tenth byte that still has the high bit set is
     * reported as a damaged ORC stream.
     */
    public static final long readVarLong(OrcStream orcStream) {
        long value = 0;
        for (int i = 0; i < 10; i++) {
            int readByte = orcStream.readByte();
            value |= ((long) (readByte & 127)) << (i * 7);
            if (readByte < 128) {
                return value;
            }
        }
        OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
        throw null;
    }

    /**
     * Maps a 5-bit width code to a bit count. Codes 0..23 give 1..24 directly, and codes 24..31
     * index the table, so 24 gives 26 and 31 gives 64. A code above 31 falls outside the table and
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int fixedBitWidth(int code) {
        if (code <= 23) {
            return code + 1;
        }
        return new int[]{26, 28, 30, 32, 40, 48, 56, 64}[code - 24];
    }

    /**
     * Undoes zig-zag encoding, so 0, 1, 2 and 3 become 0, -1, 1 and -2. Tracing 3: 3 >>> 1 is 1,
     * -(3 & 1) is -1 (all bits set), and 1 ^ -1 gives -2. The unsigned shift keeps a large
     * unsigned input from sign-extending.
     */
    public static final long zigZagDecode(long value) {
        return (value >>> 1) ^ (-(1 & value));
    }

    /**
     * Closes the row being accumulated in currentValues and appends its text to output only when
     * rowIndex lies in [firstRow, firstRow + rowCount). readParquetFooter calls it at each
     * repetition-level-0 boundary, before advancing rowIndex, and once more after the page loop to
     * flush the last row. On the first call rowIndex is still -1, so nothing is emitted. For
     * example, with firstRow 5 and rowCount 3, only rows 5, 6 and 7 are kept.
     */
    public static final void emitStringValue(LongRef rowIndex, long firstRow, int rowCount, ParquetLeaf parquetLeaf, ObjectRef currentValues, ColumnarFileReader columnarFileReader, ArrayList output, IntRef currentLength) {
        long row = rowIndex.element;
        if (row >= firstRow && row < firstRow + rowCount) {
            String text;
            // A repeated leaf shows every collected value in brackets, so collected texts a and b
            // become [a,b]. A non-repeated leaf shows only its last value, or an empty string when
            // it has none.
            if (parquetLeaf.repetitionLevel > 0) {
                text = CollectionUtils.joinToString((Iterable) currentValues.element, ",", "[", "]", null, 56);
            } else {
                text = (String) CollectionUtils.lastOrNull((List) currentValues.element);
                if (text == null) {
                    text = "";
                }
            }
            // Each cell is capped at 32768 characters. Its length is charged to the reader's byte
            // budget before the text is kept.
            OfficeUtilsKt.require(text.length() <= 32768);
            columnarFileReader.reserveBytes(text.length());
            output.add(text);
        }
        // The holders are reset even for rows outside the window, so values from skipped rows
        // never spill into the next kept row.
        currentValues.element = new ArrayList();
        currentLength.element = 0;
    }

    /**
     * Decodes count repetition or definition levels as Longs. defaultsMask bit 8 forces byteLength
     * to null and bit 16 forces encoding to 3. Data page v2 passes 16 with explicit lengths, so it
     * always takes the length-prefixed path. Data page v1 passes 8, so the encoding comes from the
     * page header and the length prefix is read from the stream.
     */
    public static ArrayList readRleIntegers(int count, BinaryWriter binaryWriter, int maxValue, Long byteLength, int encoding, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            byteLength = null;
        }
        if ((defaultsMask & 16) != 0) {
            encoding = 3;
        }
        // When the maximum level is 0 and no nonzero byte length was given, every level must be 0
        // and no bytes are consumed. This is why a required top-level column costs nothing here.
        if (maxValue == 0 && (byteLength == null || byteLength.longValue() == 0)) {
            ArrayList zeros = new ArrayList(count);
            for (int index = 0; index < count; index++) {
                zeros.add(0L);
            }
            return zeros;
        }
        // bitWidth is the number of bits needed to hold maxValue: 1 gives 1, 3 gives 2 and 4 gives
        // 3.
        int bitWidth = 32 - Integer.numberOfLeadingZeros(maxValue);
        // Encoding 4 without an explicit length reads exactly (bitWidth*count + 7) / 8 bytes. For
        // example, 10 levels of width 2 need 20 bits, so 3 bytes.
        if (encoding == 4 && byteLength == null) {
            // Bit-packed levels, most significant bit first
            byte[] packed = binaryWriter.readByteArray((bitWidth * count + 7) / 8);
            IntRange indices = MathUtils.until(0, count);
            ArrayList values = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                long value = 0;
                for (int bit = 0; bit < bitWidth; bit++) {
                    int bitIndex = (nextInt * bitWidth) + bit;
                    // Bit bitIndex sits in byte bitIndex/8, counted from that byte's top bit. Sign
                    // extension of the byte only affects bits above bit 7, so masking with 1 still
                    // returns the right bit. For width 2, level 3 reads bits 6 and 7 of byte 0.
                    value = (value << 1) | ((packed[bitIndex / 8] >>> (7 - (bitIndex % 8))) & 1);
                }
                values.add(Long.valueOf(value));
            }
            return values;
        }
        // Apart from the packed case, only encoding 3 is accepted. Any other value is treated as
        // damage.
        if (encoding != 3) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        // The length is either given by the caller or read as a 4-byte little-endian prefix. It
        // must fit in the remaining bytes. Slicing the levels into their own reader keeps
        // readHybridValues from running into the value bytes that follow.
        long length = byteLength != null ? byteLength : binaryWriter.readLittleEndian(4);
        OfficeUtilsKt.require(!(0 > length || length > binaryWriter.bytesAvailable()));
        BinaryWriter levelReader = new BinaryWriter(0, binaryWriter.readByteArray((int) length));
        ArrayList values = ColumnNames.readHybridValues(count, bitWidth, levelReader);
        // Every byte of the level block must be used. Leftover bytes mean the declared length and
        // the level count disagree.
        if (levelReader.bytesAvailable() != 0) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        int size = values.size();
        // A level above maxValue would break the null and row logic that compares levels to the
        // leaf's maximum, so it is rejected.
        for (int index = 0; index < size; index++) {
            if (((Number) values.get(index)).longValue() > maxValue) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
        }
        return values;
    }

    /**
     * Decompresses one page or block into exactly uncompressedSize bytes, choosing the method by
     * codec number. Each call first requires a size of 0..16777216. It then adds that size to
     * columnarFileReader.pendingBytes, which nothing here resets, so all calls on one reader
     * together may not pass 134217728. For example, eight 16 MiB pages reach the cap exactly and a
     * ninth fails.
     */
    public static byte[] decompressBlock(ColumnarFileReader columnarFileReader, int codec, byte[] input, int uncompressedSize) {
        OfficeUtilsKt.require(uncompressedSize >= 0 && uncompressedSize < 16777217);
        columnarFileReader.checkDeadline();
        OfficeUtilsKt.require((columnarFileReader.pendingBytes += (long) uncompressedSize) <= 134217728L);
        // An empty input with an expected size of 0 is returned at once for every codec number,
        // including unsupported ones.
        if (uncompressedSize == 0 && input.length == 0) {
            return input;
        }
        // Codec 0 passes bytes through unchanged, so the input length must already equal the
        // expected size.
        if (codec == 0) {
            if (input.length != uncompressedSize) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            return input;
        }
        if (codec == 1) {
            // Any IllegalArgumentException from the Snappy decoder, which is given a 16 MiB output
            // cap, is reported as damage.
            try {
                return SnappyDecoder.decompressDefault(input, 16777216, new MultiCaseLambda2(uncompressedSize, 12), 4);
            } catch (IllegalArgumentException e) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
        }
        if (codec == 5) {
            // Length-prefixed block framing; a raw block is tried when the framing does not parse
            try {
                // Each block starts with a 4-byte big-endian output length, which must fit in the
                // space still left in uncompressedSize. Chunks follow, each with a 4-byte
                // big-endian compressed length, until the block's output is complete. For example,
                // with a block length of 100, a chunk giving 60 bytes and then one giving 40
                // finish the block.
                BinaryWriter blockReader = new BinaryWriter(0, input);
                ByteBuilder byteBuilder = new ByteBuilder();
                while (blockReader.bytesAvailable() > 0) {
                    columnarFileReader.checkDeadline();
                    int blockLength = readChunkLength(blockReader);
                    OfficeUtilsKt.require(blockLength > 0 && blockLength <= uncompressedSize - byteBuilder.length);
                    int produced = 0;
                    while (produced < blockLength) {
                        int chunkLength = readChunkLength(blockReader);
                        OfficeUtilsKt.require(chunkLength > 0 && chunkLength <= blockReader.bytesAvailable());
                        // Each chunk is decoded with the block's remaining output as its size and
                        // exact set to false. A chunk may therefore produce less than what is
                        // left, and the loop asks for more chunks.
                        byte[] decodedBytes = readDecodedBytes(columnarFileReader, blockReader.readByteArray(chunkLength), blockLength - produced, false);
                        // A chunk that yields no bytes is rejected. Otherwise produced would not
                        // advance for that chunk.
                        OfficeUtilsKt.require(!(decodedBytes.length == 0));
                        produced += decodedBytes.length;
                        byteBuilder.writeBytes(decodedBytes);
                    }
                }
                if (byteBuilder.length != uncompressedSize) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                return byteBuilder.toByteArray();
            } catch (LimitException2 e) {
                // A LimitException2 raised anywhere in the framed parse makes the whole input be
                // decoded again as a single block that must yield exactly uncompressedSize bytes.
                return readDecodedBytes(columnarFileReader, input, uncompressedSize, true);
            }
        }
        if (codec == 2) {
            // The gzip stream is drained through readAllFrom, which enforces the exact size.
            // closeFinally closes it on both the normal and the failing path, and the failing path
            // rethrows the original error.
            GzipInputStream gzipInputStream = new GzipInputStream(CommonUtils.toByteString(input));
            byte[] output;
            try {
                output = readAllFrom(columnarFileReader, uncompressedSize, new ContentLambda6(24, gzipInputStream));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StringResources.closeFinally(gzipInputStream, e);
                }
            }
            StringResources.closeFinally(gzipInputStream, null);
            return output;
        }
        if (codec == 100) {
            // LZ4 frame format
            columnarFileReader.checkDeadline();
            // position is shared by every k1_2.u call below, so the header fields must be consumed
            // in exactly this order.
            IntRef position = new IntRef(0);
            long magic = 0;
            for (int i = 0; i < 4; i++) {
                // Four returned values are combined little-endian into the frame magic. Anything
                // other than the expected value is damage.
                magic |= ((long) k1_2.u(position, input)) << (i * 8);
            }
            if (magic != 407708164) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            int flags = k1_2.u(position, input);
            int blockDescriptor = k1_2.u(position, input);
            // The flag byte's top two bits must equal 1 and its bit 1 must be clear. The second
            // byte must have bits 7 and 0..3 clear (mask 143). Any other layout is rejected before
            // blocks are read.
            if ((flags >>> 6) != 1 || (flags & 2) != 0 || (blockDescriptor & 143) != 0) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            boolean independentBlocks = (flags & 32) != 0;
            boolean blockChecksums = (flags & 16) != 0;
            boolean contentChecksum = (flags & 4) != 0;
            boolean hasDictionaryId = (flags & 1) != 0;
            boolean hasContentSize = (flags & 8) != 0;
            // The optional 8-value content size and 4-value dictionary id are consumed and
            // ignored. One further value after them is consumed without being checked.
            if (hasContentSize) {
                for (int i = 0; i < 8; i++) {
                    k1_2.u(position, input);
                }
            }
            if (hasDictionaryId) {
                for (int i = 0; i < 4; i++) {
                    k1_2.u(position, input);
                }
            }
            k1_2.u(position, input);
            byte[] output = new byte[0];
            int outputLength = 0;
            // Each block begins with a 4-value little-endian header, and a header of 0 ends the
            // frame. The top bit marks a stored block and the low 31 bits give its byte length.
            // For example, a header of 0x80000010 is a stored block of 16 bytes.
            while (true) {
                long blockHeader = 0;
                for (int i = 0; i < 4; i++) {
                    blockHeader |= ((long) k1_2.u(position, input)) << (i * 8);
                }
                if (blockHeader == 0) {
                    break;
                }
                boolean storedBlock = (blockHeader & 2147483648L) != 0;
                long blockLength = blockHeader & 2147483647L;
                int blockStart = position.element;
                // The block length must fit in the input after the header, so the (int) cast below
                // cannot overflow.
                if (blockLength > input.length - blockStart) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                int size = (int) blockLength;
                if (storedBlock) {
                    // A stored block must not push the output past uncompressedSize. output is
                    // grown to the new length before the bytes are placed.
                    if (size > uncompressedSize - outputLength) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    int newLength = outputLength + size;
                    output = Arrays.copyOf(output, newLength);
                    int from = position.element;
                    ArrayUtils.copyInto(input, outputLength, from, output, from + size);
                    outputLength = newLength;
                } else {
                    byte[] scratch = new byte[Math.max(64, 16)];
                    byte[] history = Arrays.copyOf(output, Math.max(outputLength, 16));
                    // For a compressed block, the earlier output is passed to k1_2.i along with a
                    // start value that depends on independentBlocks. The returned array replaces
                    // output, so outputLength is taken from its length.
                    output = k1_2.i(input, blockStart, blockStart + size, history, outputLength, independentBlocks ? outputLength : 0, uncompressedSize);
                    outputLength = output.length;
                }
                // After the block, position moves past its bytes. When block checksums are
                // flagged, it also skips 4 checksum bytes, which are bounds-checked but not
                // verified.
                int next = position.element + size;
                position.element = next;
                if (blockChecksums) {
                    if (input.length - next < 4) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    next += 4;
                    position.element = next;
                }
            }
            // The content checksum is handled the same way: 4 bytes must be present and are
            // skipped without verification.
            if (contentChecksum) {
                int end = position.element;
                if (input.length - end < 4) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                position.element = end + 4;
            }
            // The trimmed output must equal uncompressedSize exactly. A frame that is short or
            // long fails even if every block parsed.
            byte[] result = Arrays.copyOf(output, outputLength);
            if (result.length != uncompressedSize) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            return result;
        }
        if (codec == 6) {
            // The block stream gets its own QuotaCounter and is drained through readAllFrom for
            // the exact size. On failure DocumentUtils.closeFinally closes it before the error
            // propagates.
            BlockDecompressInputStream blockDecompressInputStream = new BlockDecompressInputStream(new ByteArrayStream(input), new QuotaCounter(67108864L, 20000));
            byte[] output;
            try {
                output = readAllFrom(columnarFileReader, uncompressedSize, new ContentLambda6(25, blockDecompressInputStream));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DocumentUtils.closeFinally(blockDecompressInputStream, e);
                }
            }
            blockDecompressInputStream.close();
            return output;
        }
        if (codec == 7) {
            // Codec 7 decodes the whole input in one step and requires exactly uncompressedSize
            // bytes.
            return readDecodedBytes(columnarFileReader, input, uncompressedSize, true);
        }
        // Any other codec fails with a message that names 3 as LZO and 4 as Brotli, and shows
        // other values as numbers.
        OfficeUtilsKt.failColumnar("Unsupported column compression: " + (codec != 3 ? codec != 4 ? String.valueOf(codec) : "Brotli" : "LZO") + ".");
        throw null;
    }

    /**
     * Reads a 4-byte big-endian length, so bytes 00 00 01 00 give 256. Anything above 16777216 is
     * rejected, which keeps the int cast exact.
     */
    public static final int readChunkLength(BinaryWriter binaryWriter) {
        long length = 0;
        for (int i = 0; i < 4; i++) {
            length = (length << 8) | binaryWriter.readUnsignedByte();
        }
        OfficeUtilsKt.require(length <= 16777216);
        return (int) length;
    }

    /**
     * Returns every field with the given field number, in stream order. Repeated message fields
     * are collected this way before each entry's bytes are parsed.
     */
    public static ArrayList filterStreamsByKind(int fieldNumber, ArrayList fields) {
        ArrayList matching = new ArrayList();
        int size = fields.size();
        for (int index = 0; index < size; index++) {
            Object field = fields.get(index);
            if (((ProtoField) field).fieldNumber == fieldNumber) {
                matching.add(field);
            }
        }
        return matching;
    }

    /**
     * Checks the deadline and decodes input with k1_2.t, passing size. With exact false any result
     * length is accepted, which codec 5 chunks rely on. With exact true the length must equal
     * size.
     */
    public static byte[] readDecodedBytes(ColumnarFileReader columnarFileReader, byte[] input, int size, boolean exact) {
        columnarFileReader.checkDeadline();
        byte[] decoded = k1_2.t(size, input);
        if (!exact || decoded.length == size) {
            return decoded;
        }
        OfficeUtilsKt.failDamaged();
        throw null;
    }

    /**
     * Returns the value of the first field with this number that carries no bytes, so varint and
     * fixed-width fields match while length-delimited ones are skipped. If none matches,
     * defaultValue is returned. For example, a postscript without field 3 gives a block size of
     * 262144.
     */
    public static long findStreamValue(int fieldNumber, long defaultValue, List fields) {
        Object match;
        Iterator it = fields.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            ProtoField protoField = (ProtoField) match;
            if (protoField.fieldNumber == fieldNumber && protoField.bytes == null) {
                break;
            }
        }
        ProtoField found = (ProtoField) match;
        return found != null ? found.varintValue : defaultValue;
    }

    /**
     * Splits protobuf wire-format bytes into a flat list of ProtoField entries. Each key varint is
     * fieldNumber << 3 | wireType, so key 26 is field 3 with wire type 2. Wire types 0, 1 and 5
     * store their number in varintValue, and type 2 stores its bytes. Group types 3 and 4 and
     * unknown types are treated as damage.
     */
    public static ArrayList parseProtoFields(byte[] bytes) {
        BinaryWriter binaryWriter = new BinaryWriter(0, bytes);
        ArrayList fields = new ArrayList();
        while (binaryWriter.bytesAvailable() > 0) {
            long key = binaryWriter.readUVarint();
            long fieldNumber = key >>> 3;
            // Field numbers must be 1..100000, and a message may hold at most 1,000,000 fields.
            // This bounds the work on hostile input.
            OfficeUtilsKt.require(1 <= fieldNumber && fieldNumber < 100001 && fields.size() < 1000000);
            int wireType = (int) (key & 7);
            ProtoField protoField;
            if (wireType == 0) {
                protoField = new ProtoField(binaryWriter.readUVarint(), (int) fieldNumber, null);
            } else if (wireType == 1) {
                protoField = new ProtoField(binaryWriter.readLittleEndian(8), (int) fieldNumber, null);
            } else if (wireType == 2) {
                long length = binaryWriter.readUVarint();
                // The length is checked against the remaining bytes before the int cast, so the
                // slice cannot overrun or wrap.
                OfficeUtilsKt.require(0 <= length && length <= binaryWriter.bytesAvailable());
                protoField = new ProtoField(0L, (int) fieldNumber, binaryWriter.readByteArray((int) length));
            } else if (wireType == 5) {
                protoField = new ProtoField(binaryWriter.readLittleEndian(4), (int) fieldNumber, null);
            } else {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            fields.add(protoField);
        }
        return fields;
    }

    /**
     * Decodes an ORC file from its tail. The last byte holds the postscript length, the postscript
     * sits just before it and the footer sits just before the postscript. The footer yields types
     * and stripes. Each stripe overlapping the requested window then has its own footer, streams
     * and encodings parsed before its columns are decoded.
     */
    public static ColumnarReadResult readOrcFooter(ColumnarFileReader columnarFileReader, long skipRows, int maxRows) {
        long fileSize = columnarFileReader.fileSize;
        if (fileSize < 8 || !AdmissionDigests.asciiBytesToString(columnarFileReader.readBytes(3, 0L), 0, 3).equals("ORC")) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        long lastByteOffset = fileSize - 1;
        int postscriptLength = columnarFileReader.readBytes(1, lastByteOffset)[0] & 255;
        long maxPostscriptLength = fileSize - 4;
        // The postscript length must be 1..min(255, fileSize - 4). For example, a 100-byte file
        // allows up to 96, and a 1000-byte file allows up to 255.
        if (postscriptLength < 1 || postscriptLength > ((int) (maxPostscriptLength > 255 ? 255 : maxPostscriptLength))) {
            OfficeUtilsKt.failColumnar("This ORC file is damaged.");
            throw null;
        }
        long postscriptSize = postscriptLength;
        long postscriptOffset = lastByteOffset - postscriptSize;
        ArrayList postscript = parseProtoFields(columnarFileReader.readBytes(postscriptLength, postscriptOffset));
        // Postscript field 2 is the compression kind (0 when absent), and field 3 is the block
        // size (262144 when absent), which must be 1..16777216. Both are passed to every OrcStream
        // below.
        int compression = (int) findStreamValue(2, 0, postscript);
        int blockSize = (int) findStreamValue(3, 262144, postscript);
        if (1 > blockSize || blockSize >= 16777217) {
            OfficeUtilsKt.failColumnar("This ORC file is damaged.");
            throw null;
        }
        long footerLength = findStreamValue(1, 0, postscript);
        // Footer field 1 is the footer length. It must be 1..8388608, and the footer, postscript
        // and length byte together must fit in the file.
        if (1 > footerLength || footerLength >= 8388609 || footerLength + postscriptSize + 1 > fileSize) {
            OfficeUtilsKt.failColumnar("This ORC file is damaged.");
            throw null;
        }
        long footerOffset = postscriptOffset - footerLength;
        ArrayList footer = parseProtoFields(new OrcStream(columnarFileReader, footerOffset, footerLength, compression, blockSize).readAll());
        // Footer field 10 is present only in files this reader refuses as encrypted, so it is
        // rejected before any type is parsed.
        for (Object field : footer) {
            if (((ProtoField) field).fieldNumber == 10) {
                OfficeUtilsKt.failColumnar("Encrypted ORC files are not supported.");
                throw null;
            }
        }
        // Footer field 4 entries each describe one type, and their list index is the type id.
        // Inside each entry, field 1 is the kind (0..18). Field 2 gives subtype ids, as single
        // varints or as a packed run. Field 3 gives field names. Fields 4, 5 and 6 give maximum
        // length, precision and scale.
        ArrayList typeFields = filterStreamsByKind(4, footer);
        ArrayList types = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeFields, 10));
        for (Object typeField : typeFields) {
            byte[] typeBytes = ((ProtoField) typeField).bytes;
            if (typeBytes == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            ArrayList typeInfo = parseProtoFields(typeBytes);
            long kindValue = findStreamValue(1, 0, typeInfo);
            if (!(0 <= kindValue && kindValue < 19)) {
                OfficeUtilsKt.failColumnar("This ORC type is not supported.");
                throw null;
            }
            int kind = (int) findStreamValue(1, 0, typeInfo);
            ArrayList subtypeValues = new ArrayList();
            for (Object subtypeField : filterStreamsByKind(2, typeInfo)) {
                ProtoField protoField = (ProtoField) subtypeField;
                byte[] packed = protoField.bytes;
                if (packed == null) {
                    subtypeValues.add(Long.valueOf(protoField.varintValue));
                    continue;
                }
                // A packed subtype run is a byte string of consecutive varints. Each one is read
                // until the bytes end, with at most 1,000,000 subtypes per type.
                BinaryWriter packedReader = new BinaryWriter(0, packed);
                while (packedReader.bytesAvailable() > 0) {
                    subtypeValues.add(Long.valueOf(packedReader.readUVarint()));
                    OfficeUtilsKt.require(subtypeValues.size() <= 1000000);
                }
            }
            ArrayList subtypeIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(subtypeValues, 10));
            for (Object subtypeValue : subtypeValues) {
                long id = ((Number) subtypeValue).longValue();
                // Subtype ids must be 0..65536 before narrowing to int. Whether each id indexes a
                // real type is checked later, for root columns only.
                OfficeUtilsKt.require(0 <= id && id < 65537);
                subtypeIds.add(Integer.valueOf((int) id));
            }
            ArrayList nameFields = filterStreamsByKind(3, typeInfo);
            ArrayList fieldNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(nameFields, 10));
            for (Object nameField : nameFields) {
                byte[] nameBytes = ((ProtoField) nameField).bytes;
                if (nameBytes == null) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                fieldNames.add(OfficeUtilsKt.decodeUtf8(nameBytes));
            }
            int maximumLength = (int) findStreamValue(4, 0, typeInfo);
            int precision = (int) findStreamValue(5, 0, typeInfo);
            int scale = (int) findStreamValue(6, 0, typeInfo);
            types.add(new OrcType(kind, subtypeIds, fieldNames, maximumLength, precision, scale));
        }
        // Type 0 must exist and have kind 12, which the message treats as the table schema. There
        // may be at most 65536 types.
        if (!(!types.isEmpty() && types.size() <= 65536 && ((OrcType) types.get(0)).kind == 12)) {
            OfficeUtilsKt.failColumnar("This ORC file has no table schema.");
            throw null;
        }
        OrcType rootType = (OrcType) types.get(0);
        ArrayList columnTypeIds = rootType.subtypeIds;
        ArrayList columnNames = rootType.fieldNames;
        int fieldCount = columnTypeIds.size();
        // The root lists 1..256 column types and exactly one name per type.
        if (!(1 <= fieldCount && fieldCount < 257 && columnTypeIds.size() == columnNames.size())) {
            OfficeUtilsKt.failColumnar("This ORC schema exceeds the reader limits.");
            throw null;
        }
        boolean validIds = true;
        for (Object columnTypeId : columnTypeIds) {
            int typeId = ((Number) columnTypeId).intValue();
            // Every column type id must point at an existing type other than the root, so
            // types.get below cannot fail.
            if (!(1 <= typeId && typeId < types.size())) {
                validIds = false;
                break;
            }
        }
        OfficeUtilsKt.require(validIds);
        // Footer field 3 entries describe stripes. Fields 1..5 give the offset, index length, data
        // length, stripe footer length and row count.
        ArrayList stripeFields = filterStreamsByKind(3, footer);
        ArrayList stripes = new ArrayList(CollectionUtils2.collectionSizeOrDefault(stripeFields, 10));
        for (Object stripeField : stripeFields) {
            byte[] stripeBytes = ((ProtoField) stripeField).bytes;
            if (stripeBytes == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            ArrayList stripeFieldValues = parseProtoFields(stripeBytes);
            long offset = findStreamValue(1, 0, stripeFieldValues);
            long indexLength = findStreamValue(2, 0, stripeFieldValues);
            long dataLength = findStreamValue(3, 0, stripeFieldValues);
            long stripeFooterLength = findStreamValue(4, 0, stripeFieldValues);
            long rowCount = findStreamValue(5, 0, stripeFieldValues);
            stripes.add(new StripeInfo(offset, indexLength, dataLength, stripeFooterLength, rowCount));
        }
        if (stripes.size() > 100000) {
            OfficeUtilsKt.failColumnar("This ORC file has too many stripes.");
            throw null;
        }
        long totalRows = 0;
        for (Object item : stripes) {
            StripeInfo stripeInfo = (StripeInfo) item;
            long rowCount = stripeInfo.rowCount;
            // Each stripe may hold at most 10^12 rows. Summing at most 100000 stripes therefore
            // stays far below the long range.
            OfficeUtilsKt.require(0 <= rowCount && rowCount < 1000000000001L);
            totalRows += stripeInfo.rowCount;
        }
        // skipRows may not pass the total row count, except for an empty file, where any skip is
        // allowed.
        OfficeUtilsKt.require(skipRows <= totalRows || totalRows == 0);
        IntRange fieldIndices = ComposeUtilsKt.indicesOf(columnNames);
        ArrayList columns = new ArrayList(CollectionUtils2.collectionSizeOrDefault(fieldIndices, 10));
        Iterator fieldIterator = fieldIndices.iterator();
        while (((IntProgressionIterator) fieldIterator).hasNext()) {
            int fieldIndex = ((IntIterator) fieldIterator).nextInt();
            String name = (String) columnNames.get(fieldIndex);
            String typeName = ((OrcType) types.get(((Number) columnTypeIds.get(fieldIndex)).intValue())).kindName();
            columns.add(new Column(name, typeName));
        }
        // The cell budget of 100000 is split across columns, minus 1, with a floor of 1, then
        // capped by maxRows. For example, 3 columns give 33332 rows, 256 columns give 389, and 1
        // column gives 99999.
        int perColumnLimit = 100000 / columns.size() - 1;
        int rowLimit = Math.min(maxRows, perColumnLimit < 1 ? 1 : perColumnLimit);
        Collection warnings = new LinkedHashSet();
        HashSet unavailableCells = new HashSet();
        ArrayList rows = new ArrayList();
        long rowStart = 0;
        long textLength = 0;
        for (Object item : stripes) {
            StripeInfo stripeInfo = (StripeInfo) item;
            columnarFileReader.checkDeadline();
            long rowCount = stripeInfo.rowCount;
            long dataLength = stripeInfo.dataLength;
            long indexLength = stripeInfo.indexLength;
            long streamOffset = stripeInfo.offset;
            // A stripe is decoded only if it ends after skipRows and the row limit is not yet
            // reached. For example, with skipRows 1500 and stripes of 1000 rows, the first stripe
            // is passed over and the second skips 500 rows internally.
            if (rowStart + rowCount > skipRows && rows.size() < rowLimit) {
                boolean insideFile;
                // The stripe's index, data and footer must lie between the 3-byte header and the
                // file footer. This is checked before any stripe byte is read.
                if (streamOffset >= 3 && indexLength >= 0 && dataLength >= 0) {
                    long footerSize = stripeInfo.footerLength;
                    insideFile = 0 <= footerSize && footerSize < 8388609 && streamOffset + indexLength + dataLength + footerSize <= footerOffset;
                } else {
                    insideFile = false;
                }
                if (!insideFile) {
                    OfficeUtilsKt.failColumnar("This ORC stripe is outside the file.");
                    throw null;
                }
                long stripeFooterLength = stripeInfo.footerLength;
                long stripeFooterOffset = streamOffset + indexLength + dataLength;
                ArrayList stripeFooter = parseProtoFields(new OrcStream(columnarFileReader, stripeFooterOffset, stripeFooterLength, compression, blockSize).readAll());
                ArrayList streams = new ArrayList();
                // Stripe footer field 1 lists streams in on-disk order. Each stream's offset is
                // the running sum from the stripe start, so a stream that is missing or misordered
                // shifts every later one. Each stream must end before the stripe footer.
                for (Object streamField : filterStreamsByKind(1, stripeFooter)) {
                    byte[] streamBytes = ((ProtoField) streamField).bytes;
                    if (streamBytes == null) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    ArrayList streamFieldValues = parseProtoFields(streamBytes);
                    long streamLength = findStreamValue(3, 0, streamFieldValues);
                    if (!(streamLength >= 0 && streamOffset + streamLength <= stripeFooterOffset && streams.size() < 1000000)) {
                        OfficeUtilsKt.failColumnar("This ORC stripe is damaged.");
                        throw null;
                    }
                    int streamKind = (int) findStreamValue(1, 0, streamFieldValues);
                    int streamColumn = (int) findStreamValue(2, 0, streamFieldValues);
                    streams.add(new StreamInfo(streamKind, streamColumn, streamOffset, streamLength));
                    streamOffset += streamLength;
                }
                // Stripe footer field 2 lists column encodings indexed by type id. A column whose
                // id has no entry gets encoding kind 0 and dictionary size 0.
                ArrayList encodingFields = filterStreamsByKind(2, stripeFooter);
                ArrayList encodings = new ArrayList(CollectionUtils2.collectionSizeOrDefault(encodingFields, 10));
                for (Object encodingField : encodingFields) {
                    byte[] encodingBytes = ((ProtoField) encodingField).bytes;
                    if (encodingBytes == null) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    encodings.add(parseProtoFields(encodingBytes));
                }
                long skipInStripe = Math.max(0L, skipRows - rowStart);
                // takeRows is the smaller of the rows left in the stripe and the room left under
                // rowLimit. For example, a 1000-row stripe with 500 skipped and 200 slots left
                // gives 200.
                int takeRows = (int) Math.min(rowCount - skipInStripe, rowLimit - rows.size());
                ArrayList columnValues = new ArrayList(CollectionUtils2.collectionSizeOrDefault(columnTypeIds, 10));
                int columnIndex = 0;
                for (Object columnTypeId : columnTypeIds) {
                    int nextIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    int typeId = ((Number) columnTypeId).intValue();
                    OrcType orcType = (OrcType) types.get(typeId);
                    int kind = orcType.kind;
                    ArrayList values;
                    // Only kinds 0..9 and 14..18 are decoded. Kinds 10..13 get a warning and a
                    // null column, which later shows as unavailable cells.
                    if (kind >= 0 && kind < 10 || 14 <= kind && kind < 19) {
                        ArrayList columnStreams = new ArrayList();
                        for (Object stream : streams) {
                            if (((StreamInfo) stream).column == typeId) {
                                columnStreams.add(stream);
                            }
                        }
                        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(columnStreams, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // Streams are keyed by kind for the decoder. A later stream of the same
                        // kind for this column replaces an earlier one.
                        LinkedHashMap streamsByKind = new LinkedHashMap(capacity);
                        for (Object stream : columnStreams) {
                            streamsByKind.put(((StreamInfo) stream).kind, stream);
                        }
                        List encoding = (List) CollectionUtils.getOrNull(typeId, encodings);
                        int encodingKind = encoding != null ? (int) findStreamValue(1, 0, encoding) : 0;
                        List dictionaryEncoding = (List) CollectionUtils.getOrNull(typeId, encodings);
                        int dictionarySize = dictionaryEncoding != null ? (int) findStreamValue(2, 0, dictionaryEncoding) : 0;
                        values = new ArrayList();
                        try {
                            ColumnDecoder columnDecoder = new ColumnDecoder(columnarFileReader, orcType, streamsByKind, encodingKind, dictionarySize, compression, blockSize);
                            // When presence is not null, its bit decides for each row whether
                            // generator supplies a value. A clear bit means null and consumes no
                            // value.
                            Function0 nextValue = (Function0) columnDecoder.generator;
                            BitStreamReader presence = (BitStreamReader) columnDecoder.presence;
                            OfficeUtilsKt.require(skipInStripe <= 2147483647L);
                            int skipCount = (int) skipInStripe;
                            // Skipped rows still pull values for present rows, keeping the value
                            // stream aligned with the first kept row.
                            for (int row = 0; row < skipCount; row++) {
                                // The deadline is checked once every 1024 rows (at rows 0, 1024,
                                // 2048 and so on) rather than on each row.
                                if ((row & 1023) == 0) {
                                    columnarFileReader.checkDeadline();
                                }
                                if (presence == null || presence.readBit()) {
                                    nextValue.invoke();
                                }
                            }
                            for (int row = 0; row < takeRows; row++) {
                                if ((row & 1023) == 0) {
                                    columnarFileReader.checkDeadline();
                                }
                                Object value = (presence == null || presence.readBit()) ? nextValue.invoke() : null;
                                // A null value, or a value that formats to null, becomes an empty
                                // cell. Each cell is capped and charged to the byte budget like
                                // Parquet cells.
                                String formatValue = value != null ? columnDecoder.formatValue(value) : null;
                                if (formatValue == null) {
                                    formatValue = "";
                                }
                                OfficeUtilsKt.require(formatValue.length() <= 32768);
                                columnarFileReader.reserveBytes(formatValue.length());
                                values.add(formatValue);
                            }
                        } catch (LimitException2 e) {
                            // A limit hit while decoding keeps the values already read. The column
                            // is then shorter than takeRows, which ends the read after this
                            // stripe.
                            warnings.add("Some rows or columns are missing. Readable values are shown.");
                        }
                    } else {
                        warnings.add(columnNames.get(columnIndex) + ": " + orcType.kindName() + " values are not shown.");
                        values = null;
                    }
                    columnValues.add(values);
                    columnIndex = nextIndex;
                }
                // The stripe contributes as many rows as its longest decoded column. If every
                // column was unsupported, it contributes takeRows rows of placeholders.
                ArrayList presentColumns = CollectionUtils.filterNotNull(columnValues);
                int rowsInStripe;
                if (presentColumns.isEmpty()) {
                    rowsInStripe = takeRows;
                } else {
                    Iterator columnIterator = presentColumns.iterator();
                    if (!columnIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    rowsInStripe = ((ArrayList) columnIterator.next()).size();
                    while (columnIterator.hasNext()) {
                        int size = ((ArrayList) columnIterator.next()).size();
                        if (rowsInStripe < size) {
                            rowsInStripe = size;
                        }
                    }
                }
                for (int row = 0; row < rowsInStripe; row++) {
                    ArrayList cells = new ArrayList(CollectionUtils2.collectionSizeOrDefault(columnValues, 10));
                    int cellIndex = 0;
                    for (Object column : columnValues) {
                        int nextCell = cellIndex + 1;
                        if (cellIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        ArrayList cellValues = (ArrayList) column;
                        String text;
                        // A cell from a null column, or past the end of a short column, becomes
                        // "[Unavailable]". Its position is recorded as (output row index, column
                        // index), where the row index is rows.size() before this row is added.
                        if (cellValues == null || (text = (String) CollectionUtils.getOrNull(row, cellValues)) == null) {
                            unavailableCells.add(new kotlin.Pair(Integer.valueOf(rows.size()), Integer.valueOf(cellIndex)));
                            text = "[Unavailable]";
                        }
                        cells.add(text);
                        cellIndex = nextCell;
                    }
                    long rowLength = 0;
                    for (Object cell : cells) {
                        rowLength += (long) ((String) cell).length();
                    }
                    textLength += rowLength;
                    // The text of all kept cells together is capped at 8388608 characters across
                    // every stripe.
                    OfficeUtilsKt.require(textLength <= 8388608);
                    rows.add(cells);
                }
                // A column that ran short ends the read
                boolean truncated = false;
                for (Object present : presentColumns) {
                    if (((ArrayList) present).size() < takeRows) {
                        truncated = true;
                        break;
                    }
                }
                if (truncated) {
                    break;
                }
            }
            rowStart += rowCount;
        }
        String compressionName;
        // Compression kinds 0..5 map to none, zlib, snappy, lzo, lz4 and zstd. Any other value is
        // reported as unknown.
        if (compression != 0) {
            compressionName = compression != 1 ? compression != 2 ? compression != 3 ? compression != 4 ? compression != 5 ? "unknown" : "zstd" : "lz4" : "lzo" : "snappy" : "zlib";
        } else {
            compressionName = "none";
        }
        kotlin.Pair[] details = new kotlin.Pair[3];
        details[0] = new kotlin.Pair("compression", compressionName);
        details[1] = new kotlin.Pair("stripes", String.valueOf(stripes.size()));
        // The schema detail joins one entry per column with newlines.
        details[2] = new kotlin.Pair("schema", CollectionUtils.joinToString(columns, "\n", null, null, new MappingFunction(2), 30));
        LinkedHashMap detailMap = MapUtils.linkedMapOf(details);
        List warningList = CollectionUtils.toList(warnings);
        return new ColumnarReadResult("ORC", columns, rows, totalRows, skipRows, detailMap, warningList, unavailableCells);
    }

    /**
     * Decodes a Parquet file. Both the first 4 bytes and the last 4 bytes must be the plain magic.
     * Just before the trailing magic sits a 4-byte little-endian footer length, and the footer
     * precedes it. After the schema is flattened and row counts are checked, each overlapping row
     * group's column chunks are read page by page.
     */
    public static ColumnarReadResult readParquetFooter(ColumnarFileReader columnarFileReader, long skipRows, int maxRows) {
        long fileSize = columnarFileReader.fileSize;
        if (fileSize < 12) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        long tailOffset = fileSize - 8;
        byte[] tail = columnarFileReader.readBytes(8, tailOffset);
        String magic = AdmissionDigests.asciiBytesToString(tail, 4, 4);
        // The encrypted-footer magic at either end is refused with its own message before the
        // plain magic is checked.
        if (magic.equals("PARE") || AdmissionDigests.asciiBytesToString(columnarFileReader.readBytes(4, 0L), 0, 4).equals("PARE")) {
            OfficeUtilsKt.failColumnar("Encrypted Parquet footers are not supported.");
            throw null;
        }
        if (!magic.equals("PAR1") || !AdmissionDigests.asciiBytesToString(columnarFileReader.readBytes(4, 0L), 0, 4).equals("PAR1")) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        long footerLength = new BinaryWriter(0, tail).readLittleEndian(4);
        // The footer must be 1..8388608 bytes and leave room for both magics and the length. For
        // example, a 100-byte file allows at most 88, so footerOffset stays at 4 or more.
        OfficeUtilsKt.require(1 <= footerLength && footerLength < 8388609 && footerLength <= fileSize - 12);
        long footerOffset = tailOffset - footerLength;
        byte[] footerBytes = columnarFileReader.readBytes((int) footerLength, footerOffset);
        BinaryWriter footerReader = new BinaryWriter(0, footerBytes);
        // The footer map must use up all its bytes. Key 8 marks a footer this reader refuses.
        Map metadata = new TypedValue2(footerReader).readMap(0);
        if (footerReader.bytesAvailable() != 0 || metadata.containsKey(8)) {
            OfficeUtilsKt.failColumnar("Encrypted or invalid Parquet footer.");
            throw null;
        }
        // The schema list (key 2) holds 1..1024 elements. readSchemaNode consumes them depth-first
        // from index 0, and any element left over means the child counts do not match the list.
        List schema = ArchiveHelpers.getListOrEmpty(2, metadata);
        int schemaSize = schema.size();
        OfficeUtilsKt.require(1 <= schemaSize && schemaSize < 1025);
        ArrayList leaves = new ArrayList();
        IntRef schemaIndex = new IntRef(0);
        readSchemaNode(schemaIndex, schema, new IntRef(0), leaves, "", 0, 0, 0);
        if (schemaIndex.element != schema.size()) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        int leafCount = leaves.size();
        OfficeUtilsKt.require(1 <= leafCount && leafCount < 257);
        List rowGroups = ArchiveHelpers.getListOrEmpty(4, metadata);
        OfficeUtilsKt.require(rowGroups.size() <= 4096);
        long totalRows = ArchiveHelpers.getLongOr(metadata, 3, -1L);
        OfficeUtilsKt.require(0 <= totalRows && totalRows < 1000000000001L && skipRows <= totalRows);
        long declaredRows = 0;
        // Each row group's row count (key 3) must be in 0..totalRows. Together they must equal the
        // footer's total exactly.
        for (Object rowGroup : rowGroups) {
            long groupRows = ArchiveHelpers.getLongOr((Map) rowGroup, 3, -1L);
            OfficeUtilsKt.require(0 <= groupRows && groupRows <= totalRows);
            declaredRows += groupRows;
        }
        if (declaredRows != totalRows) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        int perColumnLimit = 100000 / leaves.size() - 1;
        int rowLimit = Math.min(maxRows, perColumnLimit < 1 ? 1 : perColumnLimit);
        HashSet unavailableCells = new HashSet();
        ArrayList rows = new ArrayList();
        Collection warnings = new LinkedHashSet();
        long rowStart = 0;
        long textLength = 0;
        for (Map rowGroup : (List<Map>) rowGroups) {
            columnarFileReader.checkDeadline();
            long groupRows = ArchiveHelpers.getLongOr(rowGroup, 3, -1L);
            long groupEnd = rowStart + groupRows;
            // A group is decoded only when it ends after skipRows and room remains under rowLimit,
            // using the same arithmetic as the ORC stripes.
            if (groupEnd > skipRows && rows.size() < rowLimit) {
                long skipInGroup = Math.max(0L, skipRows - rowStart);
                int takeRows = (int) Math.min(groupRows - skipInGroup, rowLimit - rows.size());
                List chunks = ArchiveHelpers.getListOrEmpty(1, rowGroup);
                // Chunks correspond to leaves by position, so their counts must match.
                if (chunks.size() != leaves.size()) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                ArrayList columnValues = new ArrayList(CollectionUtils2.collectionSizeOrDefault(leaves, 10));
                int columnIndex = 0;
                for (Object item : leaves) {
                    int nextIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    ParquetLeaf parquetLeaf = (ParquetLeaf) item;
                    Map chunk = (Map) chunks.get(columnIndex);
                    // A non-empty string under key 1, or key 8 or 9, marks a chunk stored
                    // elsewhere or encrypted. Such chunks are refused.
                    if (ArchiveHelpers.getDecodedString(1, chunk).length() > 0 || chunk.containsKey(8) || chunk.containsKey(9)) {
                        OfficeUtilsKt.failColumnar("External or encrypted Parquet columns are not supported.");
                        throw null;
                    }
                    Map chunkMetadata = ArchiveHelpers.getMapOrEmpty(3, chunk);
                    Object pathValue = chunkMetadata.get(3);
                    List path = pathValue instanceof List ? (List) pathValue : null;
                    if (path == null) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    String pathName = CollectionUtils.joinToString(path, ".", null, null, new MappingFunction(3), 30);
                    String name = parquetLeaf.name;
                    Map leafMetadata = parquetLeaf.metadata;
                    int definitionLevel = parquetLeaf.definitionLevel;
                    // The chunk's path (key 3), joined with dots, must equal the leaf path, and
                    // its physical type (key 1) must match the leaf's. This keeps chunks from
                    // being decoded against the wrong schema leaf.
                    if (!Intrinsics.areEqual(pathName, name) || ArchiveHelpers.getLongOr(chunkMetadata, 1, -1L) != parquetLeaf.physicalType()) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    int codec = (int) ArchiveHelpers.getLongOr(chunkMetadata, 4, -1L);
                    ArrayList values;
                    // Only codecs 0, 1, 2, 5, 6 and 7 are decoded here. Any other codec fills the
                    // column with a bracketed message instead of failing the file.
                    if (ArrayUtils.toSet(new Integer[]{0, 1, 2, 5, 6, 7}).contains(codec)) {
                        long dataPageOffset = ArchiveHelpers.getLongOr(chunkMetadata, 9, -1L);
                        long dictionaryOffsetValue = ArchiveHelpers.getLongOr(chunkMetadata, 11, -1L);
                        Long dictionaryPageOffset = dictionaryOffsetValue;
                        if (dictionaryOffsetValue <= 0) {
                            dictionaryPageOffset = null;
                        }
                        // Reading starts at the earlier of the data page offset (key 9) and the
                        // dictionary page offset (key 11), which is used only when positive. For
                        // example, data at 500 and dictionary at 300 start at 300. The chunk must
                        // lie between the 4-byte magic and the footer.
                        long readOffset = Math.min(dataPageOffset, dictionaryPageOffset != null ? dictionaryPageOffset.longValue() : Long.MAX_VALUE);
                        long compressedSize = ArchiveHelpers.getLongOr(chunkMetadata, 7, -1L);
                        long valueCount = ArchiveHelpers.getLongOr(chunkMetadata, 5, -1L);
                        OfficeUtilsKt.require(readOffset >= 4 && compressedSize >= 0 && readOffset <= footerOffset && compressedSize <= footerOffset - readOffset && 0 <= valueCount && valueCount < 1000000000001L);
                        long chunkEnd = compressedSize + readOffset;
                        values = new ArrayList();
                        LongRef rowIndex = new LongRef(0);
                        // rowIndex starts at -1 so that the first repetition level 0 moves it to
                        // row 0. The flush in front of that step then emits nothing.
                        rowIndex.element = -1;
                        ObjectRef currentValues = new ObjectRef(0);
                        currentValues.element = new ArrayList();
                        IntRef currentLength = new IntRef(0);
                        List emptyDictionary = EmptyLists.INSTANCE;
                        List dictionary = emptyDictionary;
                        int pageCount = 0;
                        long valuesRead = 0;
                        long rowEnd = skipInGroup + takeRows;
                        try {
                            // Pages are read until the chunk's bytes run out or the current row
                            // passes the window. Later pages are never read.
                            while (readOffset < chunkEnd && rowIndex.element < rowEnd) {
                                columnarFileReader.checkDeadline();
                                pageCount++;
                                OfficeUtilsKt.require(pageCount <= 100000);
                                long remaining = chunkEnd - readOffset;
                                // Up to 64 KiB of the remaining chunk is read for the page header.
                                // The header reader's position afterwards gives the header size,
                                // which locates the page body.
                                byte[] headerBytes = columnarFileReader.readBytes((int) Math.min(65536L, remaining), readOffset);
                                BinaryWriter headerReader = new BinaryWriter(0, headerBytes);
                                Map pageHeader = new TypedValue2(headerReader).readMap(0);
                                long compressedPageSize = ArchiveHelpers.getLongOr(pageHeader, 3, -1L);
                                long uncompressedPageSize = ArchiveHelpers.getLongOr(pageHeader, 2, -1L);
                                OfficeUtilsKt.require(0 <= compressedPageSize && compressedPageSize < 16777217 && 0 <= uncompressedPageSize && uncompressedPageSize < 16777217);
                                long pageOffset = readOffset + headerReader.position;
                                if (compressedPageSize > chunkEnd - pageOffset) {
                                    OfficeUtilsKt.failDamaged();
                                    throw null;
                                }
                                byte[] page = columnarFileReader.readBytes((int) compressedPageSize, pageOffset);
                                readOffset = pageOffset + compressedPageSize;
                                // If the header carries a CRC (key 4), CRC-32 over the
                                // still-compressed page bytes must equal it. Both values are
                                // compared as unsigned 32-bit numbers.
                                if (pageHeader.containsKey(4)) {
                                    int length = page.length;
                                    int[] crcTable = Crc32.CRC_TABLE;
                                    long crc = ((long) Crc32.updateCrc(0, 0, length, page)) & 4294967295L;
                                    long expectedCrc = ArchiveHelpers.getLongOr(pageHeader, 4, -1L);
                                    if (crc != (expectedCrc & 4294967295L)) {
                                        OfficeUtilsKt.failColumnar("A Parquet page checksum does not match.");
                                        throw null;
                                    }
                                }
                                int pageType = (int) ArchiveHelpers.getLongOr(pageHeader, 1, -1L);
                                // Index pages carry no values
                                if (pageType == 1) {
                                    continue;
                                }
                                if (pageType == 2) {
                                    // A dictionary page (type 2) must come first and at most once:
                                    // a second one, or one after data values, is treated as
                                    // damage. Its values (count under key 1, up to 1,000,000)
                                    // become the lookup list for later pages.
                                    if (!dictionary.isEmpty() || valuesRead != 0) {
                                        OfficeUtilsKt.failDamaged();
                                        throw null;
                                    }
                                    Map dictionaryHeader = ArchiveHelpers.getMapOrEmpty(7, pageHeader);
                                    long dictionarySize = ArchiveHelpers.getLongOr(dictionaryHeader, 1, -1L);
                                    OfficeUtilsKt.require(0 <= dictionarySize && dictionarySize < 1000001);
                                    BinaryWriter dictionaryReader = new BinaryWriter(0, decompressBlock(columnarFileReader, (int) ArchiveHelpers.getLongOr(chunkMetadata, 4, -1L), page, (int) uncompressedPageSize));
                                    // A dictionary header encoding of 2 is decoded as encoding 0.
                                    // Other values are passed through unchanged.
                                    int dictionaryEncoding = ArchiveHelpers.getLongOr(dictionaryHeader, 2, -1L) == 2 ? 0 : (int) ArchiveHelpers.getLongOr(dictionaryHeader, 2, -1L);
                                    dictionary = ColumnNames.decodeValues(dictionaryReader, dictionaryEncoding, parquetLeaf.physicalType(), (int) ArchiveHelpers.getLongOr(leafMetadata, 2, 0L), (int) dictionarySize, emptyDictionary);
                                    if (dictionaryReader.bytesAvailable() != 0) {
                                        OfficeUtilsKt.failDamaged();
                                        throw null;
                                    }
                                    continue;
                                }
                                // Only page types 0 and 3 carry data. Type 3 reads its details
                                // from header key 8, and type 0 from key 5.
                                if (!ArrayUtils.toSet(new Integer[]{0, 3}).contains(pageType)) {
                                    OfficeUtilsKt.failColumnar("Unsupported Parquet page type.");
                                    throw null;
                                }
                                Map dataHeader = ArchiveHelpers.getMapOrEmpty(pageType == 3 ? 8 : 5, pageHeader);
                                long pageValues = ArchiveHelpers.getLongOr(dataHeader, 1, -1L);
                                // A page may hold at most 1,000,000 level entries. Together the
                                // pages may not pass the chunk's declared value count (key 5).
                                OfficeUtilsKt.require(0 <= pageValues && pageValues < 1000001 && pageValues <= valueCount - valuesRead);
                                if (pageType == 3) {
                                    long nullCount = ArchiveHelpers.getLongOr(dataHeader, 2, -1L);
                                    boolean validCounts = false;
                                    // For type 3 pages, the null count (key 2) and the row count
                                    // (key 3) must each be between 0 and the page's value count.
                                    if (0 <= nullCount && nullCount <= pageValues) {
                                        long pageRows = ArchiveHelpers.getLongOr(dataHeader, 3, -1L);
                                        validCounts = 0 <= pageRows && pageRows <= pageValues;
                                    }
                                    if (!validCounts) {
                                        OfficeUtilsKt.failColumnar("Invalid Parquet page counts.");
                                        throw null;
                                    }
                                }
                                valuesRead += pageValues;
                                int pageValueCount = (int) pageValues;
                                ArrayList repetitionLevels;
                                ArrayList definitionLevels;
                                BinaryWriter valueReader;
                                if (pageType == 3) {
                                    // In type 3 pages, the repetition and definition levels
                                    // (lengths under keys 6 and 5) are stored uncompressed before
                                    // the values. Values are decompressed unless key 7 is false.
                                    // Their size is the page size minus both level lengths, so
                                    // 1000 with 10 and 20 gives 970.
                                    BinaryWriter levelReader = new BinaryWriter(0, page);
                                    long repetitionLength = ArchiveHelpers.getLongOr(dataHeader, 6, -1L);
                                    long definitionLength = ArchiveHelpers.getLongOr(dataHeader, 5, -1L);
                                    boolean validLengths;
                                    if (repetitionLength >= 0 && definitionLength >= 0) {
                                        long levelsLength = repetitionLength + definitionLength;
                                        validLengths = levelsLength <= page.length && levelsLength <= uncompressedPageSize;
                                    } else {
                                        validLengths = false;
                                    }
                                    OfficeUtilsKt.require(validLengths);
                                    repetitionLevels = readRleIntegers(pageValueCount, levelReader, parquetLeaf.repetitionLevel, repetitionLength, 0, 16);
                                    definitionLevels = readRleIntegers(pageValueCount, levelReader, parquetLeaf.definitionLevel, definitionLength, 0, 16);
                                    byte[] valueBytes = levelReader.readByteArray(levelReader.bytesAvailable());
                                    boolean uncompressedValues = Intrinsics.areEqual(dataHeader.get(7), Boolean.FALSE);
                                    int valueCodec = uncompressedValues ? 0 : (int) ArchiveHelpers.getLongOr(chunkMetadata, 4, -1L);
                                    int valueSize = (int) (uncompressedPageSize - repetitionLength - definitionLength);
                                    valueReader = new BinaryWriter(0, decompressBlock(columnarFileReader, valueCodec, valueBytes, valueSize));
                                } else {
                                    // In type 0 pages the whole body is decompressed first.
                                    // Repetition levels, then definition levels, then values are
                                    // read from it in that order, with level encodings taken from
                                    // keys 4 and 3 (3 when absent).
                                    byte[] decompressed = decompressBlock(columnarFileReader, (int) ArchiveHelpers.getLongOr(chunkMetadata, 4, -1L), page, (int) uncompressedPageSize);
                                    valueReader = new BinaryWriter(0, decompressed);
                                    repetitionLevels = readRleIntegers(pageValueCount, valueReader, parquetLeaf.repetitionLevel, null, (int) ArchiveHelpers.getLongOr(dataHeader, 4, 3L), 8);
                                    definitionLevels = readRleIntegers(pageValueCount, valueReader, parquetLeaf.definitionLevel, null, (int) ArchiveHelpers.getLongOr(dataHeader, 3, 3L), 8);
                                }
                                // Only entries whose definition level equals the leaf's maximum
                                // carry a stored value. For example, levels [2,1,2] with maximum 2
                                // mean two values to decode.
                                int nonNullCount = 0;
                                for (Object level : definitionLevels) {
                                    if (((Number) level).longValue() == definitionLevel && ++nonNullCount < 0) {
                                        ComposeUtilsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                                int encodingField = pageType == 3 ? 4 : 2;
                                // Values are decoded with the encoding under key 4 (type 3) or key
                                // 2 (type 0) and looked up in the dictionary when it applies. All
                                // value bytes must be used.
                                List decoded = ColumnNames.decodeValues(valueReader, (int) ArchiveHelpers.getLongOr(dataHeader, encodingField, -1L), parquetLeaf.physicalType(), (int) ArchiveHelpers.getLongOr(leafMetadata, 2, 0L), nonNullCount, dictionary);
                                if (valueReader.bytesAvailable() != 0) {
                                    OfficeUtilsKt.failDamaged();
                                    throw null;
                                }
                                int decodedIndex = 0;
                                for (int index = 0; index < pageValueCount; index++) {
                                    if ((index & 1023) == 0) {
                                        columnarFileReader.checkDeadline();
                                    }
                                    long repetition = ((Number) repetitionLevels.get(index)).longValue();
                                    // A repetition level of 0 starts a new row, so the previous
                                    // row is flushed first. A nonzero level before any row has
                                    // started is treated as damage.
                                    if (repetition == 0) {
                                        // Repetition level 0 starts a new row
                                        emitStringValue(rowIndex, skipInGroup, takeRows, parquetLeaf, currentValues, columnarFileReader, values, currentLength);
                                        rowIndex.element += 1;
                                    } else if (rowIndex.element < 0) {
                                        OfficeUtilsKt.failDamaged();
                                        throw null;
                                    }
                                    long definition = ((Number) definitionLevels.get(index)).longValue();
                                    // decodedIndex advances only for defined entries, keeping
                                    // decoded values in step with the levels that carry them.
                                    Object value = definition == definitionLevel ? decoded.get(decodedIndex++) : null;
                                    long row = rowIndex.element;
                                    if (row >= skipInGroup && row < rowEnd) {
                                        String text = value != null ? parquetLeaf.formatValue(value) : null;
                                        // Values in repeated leaves are quoted, and nulls show as
                                        // null inside the brackets. Non-repeated nulls become
                                        // empty strings.
                                        if (parquetLeaf.repetitionLevel > 0) {
                                            if (text != null) {
                                                text = OfficeUtilsKt.quoteString(text);
                                                if (text == null) {
                                                    text = "null";
                                                }
                                            } else {
                                                text = "null";
                                            }
                                        } else if (text == null) {
                                            text = "";
                                        }
                                        // currentLength counts each value plus one separator, so
                                        // the combined text for one row and one column stays
                                        // within 32768 characters.
                                        int length = text.length() + 1 + currentLength.element;
                                        currentLength.element = length;
                                        OfficeUtilsKt.require(length <= 32768);
                                        ((Collection) currentValues.element).add(text);
                                    }
                                }
                            }
                            // This flushes the last open row. The column must then hold exactly
                            // takeRows values, or the chunk ended early.
                            emitStringValue(rowIndex, skipInGroup, takeRows, parquetLeaf, currentValues, columnarFileReader, values, currentLength);
                            if (values.size() != takeRows) {
                                OfficeUtilsKt.failDamaged();
                                throw null;
                            }
                        } catch (LimitException2 e) {
                            // A limit hit keeps the values read so far. The short column ends the
                            // read after this group.
                            warnings.add("Some rows or columns are missing. Readable values are shown.");
                        }
                    } else {
                        String message = parquetLeaf.name + ": unsupported compression " + String.valueOf(codec == 4 ? "Brotli" : (Object) Integer.valueOf(codec)) + ".";
                        // The placeholder text is charged to the byte budget (message length plus
                        // 2 brackets per row) before it is built.
                        columnarFileReader.reserveBytes((long) takeRows * (message.length() + 2));
                        warnings.add(message);
                        values = new ArrayList(takeRows);
                        for (int row = 0; row < takeRows; row++) {
                            values.add("[" + message + "]");
                        }
                    }
                    columnValues.add(values);
                    columnIndex = nextIndex;
                }
                Iterator columnIterator = columnValues.iterator();
                Integer longest;
                if (!columnIterator.hasNext()) {
                    longest = null;
                } else {
                    longest = ((List) columnIterator.next()).size();
                    while (columnIterator.hasNext()) {
                        Integer size = ((List) columnIterator.next()).size();
                        if (longest.compareTo(size) < 0) {
                            longest = size;
                        }
                    }
                }
                // The group contributes as many rows as its longest column. Shorter columns are
                // padded with "[Unavailable]" entries recorded by position.
                int rowsInGroup = longest != null ? longest.intValue() : 0;
                for (int row = 0; row < rowsInGroup; row++) {
                    ArrayList cells = new ArrayList(CollectionUtils2.collectionSizeOrDefault(columnValues, 10));
                    int cellIndex = 0;
                    for (Object column : columnValues) {
                        int nextCell = cellIndex + 1;
                        if (cellIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        String text = (String) CollectionUtils.getOrNull(row, (List) column);
                        if (text == null) {
                            unavailableCells.add(new kotlin.Pair(Integer.valueOf(rows.size()), Integer.valueOf(cellIndex)));
                            text = "[Unavailable]";
                        }
                        cells.add(text);
                        cellIndex = nextCell;
                    }
                    long rowLength = 0;
                    for (Object cell : cells) {
                        rowLength += (long) ((String) cell).length();
                    }
                    textLength += rowLength;
                    // The same 8388608-character total cap applies across all row groups.
                    OfficeUtilsKt.require(textLength <= 8388608);
                    rows.add(cells);
                }
                // A column that ran short ends the read
                boolean truncated = false;
                // Any column shorter than takeRows stops all later row groups, because the rows
                // that follow could no longer line up.
                for (Object column : columnValues) {
                    if (((List) column).size() < takeRows) {
                        truncated = true;
                        break;
                    }
                }
                if (truncated) {
                    break;
                }
            }
            rowStart = groupEnd;
        }
        ArrayList columns = new ArrayList(CollectionUtils2.collectionSizeOrDefault(leaves, 10));
        for (Object item : leaves) {
            ParquetLeaf parquetLeaf = (ParquetLeaf) item;
            // Columns take each leaf's dotted path and type name, in schema order.
            columns.add(new Column(parquetLeaf.name, parquetLeaf.typeName()));
        }
        kotlin.Pair[] details = new kotlin.Pair[3];
        // createdBy comes from footer key 6. rowGroups reports the number of groups listed, not
        // the number decoded.
        details[0] = new kotlin.Pair("createdBy", ArchiveHelpers.getDecodedString(6, metadata));
        details[1] = new kotlin.Pair("rowGroups", String.valueOf(rowGroups.size()));
        details[2] = new kotlin.Pair("schema", CollectionUtils.joinToString(leaves, "\n", null, null, new MappingFunction(4), 30));
        LinkedHashMap detailMap = MapUtils.linkedMapOf(details);
        List warningList = CollectionUtils.toList(warnings);
        return new ColumnarReadResult("Parquet", columns, rows, totalRows, skipRows, detailMap, warningList, unavailableCells);
    }

    /**
     * Drains readChunk into a growing array until it returns a negative count, then requires
     * exactly expectedSize bytes. Each call asks for at most remaining + 1 bytes, so one extra
     * byte of output is enough to detect a stream that is too long. For example, with expectedSize
     * 10 and 10 bytes held, it asks for 1 byte: any byte read fails, and -1 finishes.
     */
    public static byte[] readAllFrom(ColumnarFileReader columnarFileReader, int expectedSize, Function3 readChunk) {
        byte[] output = new byte[Math.max(64, 16)];
        byte[] buffer = new byte[8192];
        int total = 0;
        while (true) {
            columnarFileReader.checkDeadline();
            int remaining = expectedSize - total;
            int read = ((Number) readChunk.invoke(buffer, 0, Math.min(8192, remaining + 1))).intValue();
            if (read < 0) {
                break;
            }
            // A read of 0 bytes counts as damage, so a source that never signals its end cannot
            // spin this loop.
            if (read == 0 || read > remaining) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            int newTotal = total + read;
            if (newTotal > output.length) {
                // The array at least doubles when it grows, so copying stays linear in the output
                // size.
                output = Arrays.copyOf(output, Math.max(output.length * 2, newTotal));
            }
            ArrayUtils.copyInto(buffer, total, 0, output, read);
            total = newTotal;
        }
        if (total != expectedSize) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        return Arrays.copyOf(output, total);
    }

    /**
     * Walks the flattened schema list depth-first, using nextIndex as the shared cursor across
     * recursive calls. Each element's repetition (key 3: 0, 1 or 2) adds 1 to the definition level
     * when nonzero and 1 to the repetition level when 2. For example, an optional group a holding
     * a repeated leaf b gives path a.b, definition level 2 and repetition level 1.
     */
    public static final void readSchemaNode(IntRef nextIndex, List schema, IntRef nameLength, ArrayList leaves, String parentPath, int definitionLevel, int repetitionLevel, int depth) {
        boolean valid = false;
        // Nesting is limited to depth 24, and the cursor must still be inside the list.
        OfficeUtilsKt.require(depth <= 24 && nextIndex.element < schema.size());
        Map element = (Map) schema.get(nextIndex.element);
        nextIndex.element++;
        String decodedString = ArchiveHelpers.getDecodedString(4, element);
        // Only the root may have an empty name (key 4).
        if (decodedString.isEmpty() && depth != 0) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        // Each name may have at most 1024 characters, and the length check through
        // HashCombiner.plusLength on the parent path and name must stay within 4096.
        OfficeUtilsKt.require(decodedString.length() <= 1024 && HashCombiner.plusLength(parentPath.length(), 1, decodedString) <= 4096);
        // The root adds nothing to paths, so top-level fields use their bare name and deeper
        // fields are joined with dots.
        String path = depth == 0 ? "" : parentPath.length() == 0 ? decodedString : BoxFormatter.concat(parentPath, ".", decodedString);
        long repetition = ArchiveHelpers.getLongOr(element, 3, 0L);
        if (!(0 <= repetition && repetition < 3)) {
            OfficeUtilsKt.failColumnar("Invalid Parquet schema repetition.");
            throw null;
        }
        int optionalStep = ArchiveHelpers.getLongOr(element, 3, 0L) != 0 ? 1 : 0;
        int repeatedStep = ArchiveHelpers.getLongOr(element, 3, 0L) == 2 ? 1 : 0;
        // An element with key 1 is a leaf. The root may not be one.
        if (element.containsKey(1)) {
            if (depth == 0) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            // nameLength sums the paths of all leaves, up to 65536 characters, and no more than
            // 256 leaves are allowed.
            nameLength.element = path.length() + nameLength.element;
            if (nameLength.element <= 65536 && leaves.size() < 256) {
                valid = true;
            }
            OfficeUtilsKt.require(valid);
            leaves.add(new ParquetLeaf(definitionLevel + optionalStep, repetitionLevel + repeatedStep, path, element));
            return;
        }
        // A group's child count comes from key 5, with at most 1024 children. Each child is read
        // at the cursor's current position, so children must follow their group directly in the
        // list.
        long childCount = ArchiveHelpers.getLongOr(element, 5, 0L);
        OfficeUtilsKt.require(0 <= childCount && childCount < 1025);
        int children = (int) childCount;
        for (int child = 0; child < children; child++) {
            readSchemaNode(nextIndex, schema, nameLength, leaves, path, definitionLevel + optionalStep, repetitionLevel + repeatedStep, depth + 1);
        }
    }
}
