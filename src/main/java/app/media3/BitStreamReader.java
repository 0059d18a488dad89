/*
 * Holds one untyped source object and two ints, cursor and count, whose meaning depends on which
 * group of methods an instance is used with. Each method casts source to the type it needs, so an
 * instance only works with the methods that match the object it was built with. The groups cover:
 * reading bits from packet bytes or from 16-bit words, packing bits into a ByteBuilder, bounded
 * little-endian reads from a ByteSource window, sample sizes from a sample table, and forwarding
 * to another Applier with an index offset. Others walk a list of persist references, read
 * compressed crate data and offsets, hand out unique ids, and run a region through a list of index
 * mappers.
 */
package app.media3;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.datastore.preferences.protobuf.k1_2;

import app.document2.ByteBuilder;
import app.document2.ByteStreamReader;
import app.document2.ColorSpace2;
import app.onenote.CrateReader;
import app.rtf.ErrorResult2;
import app.rtf.PersistReference;
import app.viewer.ImageRegionDecoder;
import app.viewer.IndexMapper;
import app.viewer.StreamDecryptor;
import app.viewer.TaskResultLambda;

import boxes.SampleTable;

import checks.Assertions;

import constants.ArrayUtils;
import constants.CollectionUtils;

import formats.Format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics3.Transform;

import ids.IdFormat;

import model.ModelLimitException;

import nodes.NodeCursor;
import nodes.NodeRef;
import nodes.NodeState;

import numbers.BitPacking;

import pptx.ByteSource;

import runtime.Applier;
import runtime.Reporter;

import shared.reader.ByteArray;
import shared.reader.Log;
import shared.reader.MathUtil;

import slots.Slotted;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BitStreamReader
    implements Applier, NodeCursor, Slotted
{

    /**
     * Cast to ByteArray, InputStream, ByteStreamReader, ByteBuilder, ByteSource, CrateReader,
     * List, HashSet, Applier, ColorSpace2 or Function0, depending on the method called.
     */
    public final Object source;
    public int cursor;
    public int count;

    /**
     * Kind 9 pairs a ColorSpace2 with cursor and count of 8000, as snapshot expects; kind 14 holds
     * an empty 256-slot array; any other kind starts an empty ByteBuilder with both ints at zero,
     * as writeBits needs.
     */
    public BitStreamReader(int i)
    {
        switch (i)
        {
            case 9:
                source = new ColorSpace2(29);
                cursor = 8000;
                count = 8000;
                return;
            case 14:
                source = new BitStreamReader[256];
                cursor = 0;
                count = 0;
                return;
            default:
                source = new ByteBuilder();
                return;
        }
    }

    /**
     * count becomes j modulo 8, with 0 mapped to 8, so it runs from 1 to 8; for example j = 13
     * gives 5 and j = 16 gives 8.
     */
    public BitStreamReader(int i, int j)
    {
        source = null;
        cursor = i;
        i = j & 7;
        count = i == 0 ? 8 : i;
    }

    public BitStreamReader(int i, int j, Object obj)
    {
        cursor = i;
        count = j;
        source = obj;
    }

    public BitStreamReader(int i, Object obj)
    {
        source = obj;
        cursor = i;
    }

    public BitStreamReader(Object obj)
    {
        source = obj;
    }

    public BitStreamReader(Object obj, int i, int j)
    {
        source = obj;
        cursor = i;
        count = j;
    }

    /**
     * Skips 12 bytes, then reads the fixed sample size and the sample count. For raw audio, the
     * frame size is the PCM frame size times the channel count. A fixed size that is not a
     * multiple of it is replaced by it: with a frame size of 4 and a stored size of 6, 6 % 4 = 2,
     * so cursor becomes 4.
     */
    public BitStreamReader(SampleTable sampletable, Format format)
    {
        source = sampletable.data;
        ((ByteArray)source).skip(12);
        int i = ((ByteArray)source).readInt();
        if ("audio/raw".equals(format.sampleMimeType))
        {
            int k = format.pcmEncoding;
            int i1 = format.channelCount;
            k = MathUtil.pcmFrameSize(k) * i1;
            if (i % k != 0)
            {
                Log.warn("BoxParsers", "Audio sample size mismatch. stsd sample size: " + k + ", stsz sample size: " + i);
                i = k;
            }
        }
        cursor = i;
        count = ((ByteArray)source).readInt();
        // A stored size of 0 means every sample carries its own size; -1 tells size() to read them
        // from the stream.
        if (cursor == 0)
        {
            cursor = -1;
        }
    }

    /**
     * Checks that j bytes at offset i fit in a window of count bytes, writing the test as j <=
     * count - i so that i + j cannot overflow; with count 10, (8, 2) passes and (8, 3) fails.
     */
    public boolean checkRange(int i, int j)
    {
        return i >= 0 && j >= 0 && i <= count && j <= count - i;
    }

    /**
     * Narrows each running total that readOffsets returns in 4-byte mode to int.
     */
    public int[] readIntArray(int i)
    {
        long al[] = readOffsets(i, false);
        int ai[] = new int[i];
        for (int j = 0; j < i; j++)
        {
            ai[j] = (int)al[j];
        }

        return ai;
    }

    /**
     * source is the set of ids already issued, count is the attempt counter and cursor is the
     * seed. The mask clears the sign bit of the sum, and 0 is replaced by 1. count grows on every
     * attempt, so a repeated id is skipped rather than tried again.
     */
    public String toByteStream()
    {
        String s;
        do
        {
            // Hashes the counter with the seed until an id not handed out yet comes up.
            int i = 0x7fffffff & -1640531535 * count + cursor;
            if (i == 0)
            {
                i = 1;
            }
            count++;
            s = IdFormat.encodeId(i, 8);
        } while (!((HashSet) (source)).add(s));
        return s;
    }

    /**
     * Returns bits most significant first; cursor holds the current byte and count the bits still
     * unread. From byte 0xA0, the first call sets count to 7 and returns bit 7, which is true.
     */
    public boolean readBit()
    {
        if (count == 0)
        {
            cursor = ((ByteStreamReader)source).readPacketByte();
            count = 8;
        }
        count--;
        int i = cursor;
        int j = count;
        return (i >> j & 1) == 1;
    }

    public int readUnsignedByte()
        throws IOException
    {
        // End of stream surfaces as IllegalArgumentException, not IOException.
        int i = ((InputStream)source).read();
        if (i < 0)
        {
            throw new IllegalArgumentException("Truncated CHM LZX stream");
        } else
        {
            return i;
        }
    }

    public int readLeInt()
        throws IOException
    {
        // Java evaluates the operands left to right, so the bytes 01 02 03 04 give 0x04030201.
        return readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16 | readUnsignedByte() << 24;
    }

    /**
     * Reads i bits, most significant first, from 16-bit words stored low byte first; i must be 0
     * to 17. The bytes 0x34 0x12 load the word 0x1234, and readBits(4) then returns 1, leaving 12
     * bits in count.
     */
    public int readBits(int i)
        throws IOException
    {
        if (i < 0 || i >= 18)
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int j = 0;
        for (int k = 0; k < i; k++)
        {
            if (count == 0)
            {
                int l = readUnsignedByte();
                cursor = readUnsignedByte() << 8 | l;
                count = 16;
            }
            j = j << 1 | cursor >>> count - 1 & 1;
            count--;
        }

        return j;
    }

    /**
     * source is a list of IndexMappers. The output rectangle (i, j, k, l) goes into the last slot,
     * and the loop fills the earlier slots walking backward. Slot 0 ends up as the region to
     * decode, and slot n + 1 is always the output of mapper n.
     */
    public StreamDecryptor[] buildRegions(int i, int j, int k, int l)
    {
        ArrayList mappers = (ArrayList)source;
        StreamDecryptor astreamdecryptor[] = new StreamDecryptor[mappers.size() + 1];
        astreamdecryptor[mappers.size()] = new StreamDecryptor(i, j, k, l);
        // Each mapper turns the region after it into the region it needs as input.
        for (i = mappers.size() - 1; i >= 0; i--)
        {
            IndexMapper mapper = (IndexMapper)mappers.get(i);
            StreamDecryptor next = astreamdecryptor[i + 1];
            if (next == null)
            {
                throw new IllegalArgumentException("Required value was null.");
            }
            astreamdecryptor[i] = mapper.mapPoint(next);
        }

        return astreamdecryptor;
    }

    /**
     * Each persistId is the length of an entry, and count is the start offset of the entry at
     * cursor. With lengths 3 and 5, advanceTo(4) moves to entry 1, which starts at 3, and stops
     * there because 4 < 3 + 5. The walk only moves forward.
     */
    public void advanceTo(int i)
    {
        do
        {
            if (cursor >= ((List) (source)).size() || i < count + ((PersistReference)((List) (source)).get(cursor)).persistId)
            {
                return;
            }
            count = count + ((PersistReference)((List) (source)).get(cursor)).persistId;
            cursor = cursor + 1;
        } while (true);
    }

    public int readUnsignedShort(int i)
    {
        if (!checkRange(i, 2))
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Offset i is relative to cursor, the window's start in the ByteSource.
        return ((ByteSource)source).readShortLe(cursor + i);
    }

    public int readInt32()
    {
        // Reads an 8-byte value at cursor, moves cursor past it and narrows it to int after
        // checking it is at most Integer.MAX_VALUE.
        long l = ((CrateReader)source).readUInt64(cursor);
        cursor = cursor + 8;
        Assertions.check(l <= 0x7fffffffL);
        return (int)l;
    }

    /**
     * Packs values least significant bit first; i must fit in j bits, or its high bits mix into
     * the next field. writeBits(5, 3) followed by writeBits(1, 5) gives 1 << 3 | 5 = 13 with count
     * 8, so it writes 0x0D.
     */
    public void writeBits(int i, int j)
    {
        cursor = i << count | cursor;
        count = count + j;
        while (count >= 8)
        {
            ((ByteBuilder)source).writeByte(cursor & 0xff);
            cursor = cursor >>> 8;
            count = count - 8;
        }
    }

    /**
     * Reads six consecutive floats, 4 bytes apart, each checked by readFloat.
     */
    public Transform readMatrix(int i)
    {
        return new Transform(readFloat(i), readFloat(i + 4), readFloat(i + 8), readFloat(i + 12), readFloat(i + 16), readFloat(i + 20));
    }

    @Override
    public int cursor()
    {
        return cursor;
    }

    @Override
    public int count()
    {
        return count;
    }

    /**
     * For per-sample sizes, every call reads and consumes the next size from the stream.
     */
    @Override
    public int size()
    {
        if (cursor == -1)
        {
            return ((ByteArray)source).readInt();
        } else
        {
            return cursor;
        }
    }

    /**
     * Acts as an offset applier: count is the depth of down calls, and only at depth 0 are indices
     * shifted by cursor. With cursor 3, an insert at index 0 lands at index 3 of source. move,
     * remove and insertBottomUp use the same shift.
     */
    @Override
    public void insertTopDown(int i, Object obj)
    {
        Applier applier = (Applier)source;
        int j;
        if (count == 0)
        {
            j = cursor;
        } else
        {
            j = 0;
        }
        applier.insertTopDown(i + j, obj);
    }

    @Override
    public void down(Object obj)
    {
        // Raises the depth before delegating; up lowers it again.
        count = count + 1;
        ((Applier)source).down(obj);
    }

    @Override
    public void clear()
    {
        ((Applier)source).clear();
    }

    /**
     * Returns the target of the entry holding position i. Past the last entry it falls back to the
     * last entry's target, and an empty list gives null.
     */
    public ErrorResult2 selectEntry(int i)
    {
        advanceTo(i);
        Object obj = CollectionUtils.getOrNull(cursor, (List)source);
        if (obj != null)
        {
            return ((PersistReference) (obj)).target;
        }
        obj = CollectionUtils.lastOrNull((List)source);
        if (obj != null)
        {
            obj = ((PersistReference) (obj)).target;
        } else
        {
            obj = null;
        }
        return ((ErrorResult2) (obj));
    }

    @Override
    public void move(int i, int j, int k)
    {
        int offset;
        if (count == 0)
        {
            offset = cursor;
        } else
        {
            offset = 0;
        }
        ((Applier)source).move(i + offset, j + offset, k);
    }

    @Override
    public void remove(int i, int j)
    {
        Applier applier = (Applier)source;
        int k;
        if (count == 0)
        {
            k = cursor;
        } else
        {
            k = 0;
        }
        applier.remove(i + k, j);
    }

    /**
     * Checks both the window and the backing array's bounds at the absolute position, and returns
     * a value from 0 to 255.
     */
    public int readByteAt(int i)
    {
        if (!checkRange(i, 1))
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteSource bytes = (ByteSource)source;
        int position = cursor + i;
        bytes.checkBounds(position, 1);
        return bytes.data[position] & 0xff;
    }

    @Override
    public void apply(Object obj, Function2 function2)
    {
        ((Applier)source).apply(obj, function2);
    }

    @Override
    public NodeRef snapshot()
    {
        return new NodeState(cursor, count, (ColorSpace2)source);
    }

    @Override
    public void up()
    {
        if (count <= 0)
        {
            // Only reports the mismatch: the depth still drops, even below zero, and the call
            // still reaches source.
            Reporter.reportError("OffsetApplier up called with no corresponding down");
        }
        count = count - 1;
        ((Applier)source).up();
    }

    /**
     * Reads an 8-byte length through readInt32, which advances cursor, and then checks that the
     * payload ends within count. It passes i and the bytes after the flag byte to k1_2.t and moves
     * cursor past the payload. A length of 0 fails the flag test.
     */
    public byte[] readCompressed(int i)
    {
        int length = readInt32();
        int start = cursor;
        if (start + length > count)
        {
            throw new ModelLimitException("Damaged USD data.", 0);
        }
        CrateReader reader = (CrateReader)source;
        byte[] data = reader.data;
        reader.requireRange(start, length);
        // The first byte flags the compression; only 0 is supported.
        if (!(length >= 1 && data[start] == 0))
        {
            throw new ModelLimitException("USD data uses an unsupported compression.", 0);
        }
        byte[] result = k1_2.t(i, ArrayUtils.copyOfRange(data, start + 1, start + length));
        cursor = cursor + length;
        return result;
    }

    @Override
    public void insertBottomUp(int i, Object obj)
    {
        ((Applier)source).insertBottomUp(i + (count == 0 ? cursor : 0), obj);
    }

    @Override
    public Object current()
    {
        return ((Applier)source).current();
    }

    /**
     * Returns the largest of: the area of the first region, and, for each mapper, its input area
     * times (overlap + 1) plus its output area. Longs keep the products from overflowing. For one
     * mapper with a 100x100 input, overlap 1 and a 50x50 output: 10000, then 20000 + 2500 = 22500.
     */
    public long computeMaxSize(int i, int j, int k)
    {
        int index = 0;
        StreamDecryptor astreamdecryptor[] = buildRegions(0, i, j, k);
        StreamDecryptor first = astreamdecryptor[0];
        long l = (long)first.accumulator * first.feedback;
        ArrayList mappers = (ArrayList)source;
        int size = mappers.size();
        while (index < size)
        {
            StreamDecryptor region = astreamdecryptor[index];
            long extra = (long)region.accumulator * region.feedback * (((IndexMapper)mappers.get(index)).getOverlap() + 1);
            index++;
            StreamDecryptor next = astreamdecryptor[index];
            l = Math.max(l, (long)next.accumulator * next.feedback + extra);
        }
        return l;
    }

    /**
     * Decodes the first region's rectangle, checks its size and copies its pixels. The bitmap is
     * recycled in finally, even when the size check throws. Each mapper then turns the pixels of
     * its region into those of the next, checking cancellation first, so the result covers the
     * requested rectangle.
     */
    public int[] decodeRegion(ImageRegionDecoder imageregiondecoder, int i, int j, int k, int l, TaskResultLambda taskresultlambda)
        throws IOException
    {
        ArrayList mappers = (ArrayList)source;
        StreamDecryptor astreamdecryptor[] = buildRegions(i, j, k, l);
        int index = 0;
        StreamDecryptor first = astreamdecryptor[0];
        int left = first.seed;
        int top = first.mixer;
        int width = first.accumulator;
        int height = first.feedback;
        Bitmap bitmap = imageregiondecoder.decoder.decodeRegion(new Rect(left, top, left + width, top + height), imageregiondecoder.options);
        if (bitmap == null)
        {
            throw new IOException("A part of the photo didn't decode");
        }
        int pixelCount;
        int pixels[];
        try
        {
            if (bitmap.getWidth() != width || bitmap.getHeight() != height)
            {
                throw new IOException("A part of the photo decoded at the wrong size");
            }
            pixelCount = width * height;
            pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        }
        finally
        {
            bitmap.recycle();
        }
        StreamDecryptor decoded = astreamdecryptor[0];
        if (pixelCount < decoded.accumulator * decoded.feedback)
        {
            throw new IllegalArgumentException("Short region read");
        }
        int size = mappers.size();
        while (index < size)
        {
            taskresultlambda.throwIfCancelled();
            IndexMapper mapper = (IndexMapper)mappers.get(index);
            StreamDecryptor region = astreamdecryptor[index];
            index++;
            pixels = mapper.remapIndices(pixels, region, astreamdecryptor[index], taskresultlambda);
        }
        return pixels;
    }

    public float readFloat(int i)
    {
        if (!checkRange(i, 4))
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float value = Float.intBitsToFloat(((ByteSource)source).readIntLe(cursor + i));
        // The first test fails for NaN and the infinities, and the second for any magnitude above
        // 1e9.
        if (!(Math.abs(value) <= Float.MAX_VALUE) || !(Math.abs(value) <= 1E09F))
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    public int getCount()
    {
        return count;
    }

    public Function0 getOwner()
    {
        return (Function0)source;
    }

    public int getCursor()
    {
        return cursor;
    }

    public int readIntAt(int i)
    {
        if (!checkRange(i, 4))
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ((ByteSource)source).readIntLe(cursor + i);
    }

    /**
     * The decompressed layout is: a common delta (4 bytes, or 8 with flag), then 2-bit codes
     * packed four to a byte from the low bits, then the deltas. Codes 1, 2 and 3 read 1, 2 or 4
     * bytes, or 2, 4 or 8 with flag. Each value is the running sum of the deltas, truncated to int
     * without flag.
     */
    public long[] readOffsets(int i, boolean flag)
    {
        int codesLength = BitPacking.packedSize(i, 2, 7, 8);
        byte[] bytes = readCompressed(i * 8 + (codesLength + 8));
        int baseWidth;
        if (flag)
        {
            baseWidth = 8;
        } else
        {
            baseWidth = 4;
        }
        // Deltas start right after the code bytes.
        int position = codesLength + baseWidth;
        if (bytes.length < position)
        {
            throw new ModelLimitException("Damaged USD data.", 0);
        }
        long common = CrateReader.readUnsignedLe(bytes, 0, baseWidth);
        long[] values = new long[i];
        long total = 0L;
        // Two bits per entry pick the width of its delta; code 0 reuses the common delta.
        for (int index = 0; index < i; index++)
        {
            // A code byte of 0x24 gives codes 0, 1 and 2 for entries 0 to 2. With a common delta
            // of 5 followed by the bytes 03 00 01, the values are 5, 8 and 264.
            int code = bytes[index / 4 + baseWidth] >> index % 4 * 2 & 3;
            long delta;
            if (code == 0)
            {
                delta = common;
            } else if (code == 1)
            {
                if (!flag)
                {
                    delta = CrateReader.readUnsignedLe(bytes, position, 1);
                    position++;
                } else
                {
                    delta = CrateReader.readUnsignedLe(bytes, position, 2);
                    position += 2;
                }
            } else if (code == 2)
            {
                if (!flag)
                {
                    delta = CrateReader.readUnsignedLe(bytes, position, 2);
                    position += 2;
                } else
                {
                    delta = CrateReader.readUnsignedLe(bytes, position, 4);
                    position += 4;
                }
            } else if (flag)
            {
                delta = CrateReader.readUnsignedLe(bytes, position, 8);
                position += 8;
            } else
            {
                delta = CrateReader.readUnsignedLe(bytes, position, 4);
                position += 4;
            }
            total += delta;
            values[index] = flag ? total : (int) total;
        }
        return values;
    }

}
