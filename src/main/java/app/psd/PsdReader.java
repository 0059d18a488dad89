/*
 * Reads a PSD document from a RandomAccessFile and turns it into downsampled ARGB pixels, and the
 * same class also serves as a small range-coder state. In file mode, readDocument parses the
 * header, palette, image resources and layer-and-mask section into a PsdDecodeContext, and along
 * the way readLayerMaskInfo and readLayerInfo store the layer records, with their channel offsets,
 * in payload. decodeImage then decodes either the merged image data or one layer channel through a
 * sub-context. composeLayers decodes each visible layer that way and blends the layers onto one
 * canvas, so it only draws after readDocument has filled payload. Every decode on one instance
 * shares the byte budget kept in range and the 15-second deadline measured from startNanos, both
 * enforced by checkLimit.
 */
package app.psd;

import app.codec.ApngInfo;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.exception.ConfigException;
import app.exceptions.DataException;
import app.exception.StateException;
import app.io.ByteInput;
import kotlin.collections.IntIterator;
import app.kotlin.collections.EmptyList;
import app.kotlin.ranges.RangeIterator;
import app.text.TextCharsets;
import app.ui.ButtonKt;

import app.util.ResultUtils;

import app.document3.PsdImageInfo;
import app.document3.PsdLayerChannel;
import app.document3.DefaultTimeout;
import app.codec.PsdDecodeContext;
import app.document3.FlattenFailure;
import app.document3.ImageDecoder2;
import app.codec.PsdLayerRecord;
import app.document3.SampleReader;
import app.document3.IndexedFlag;
import app.document3.PsdColorMode;
import app.document3.SourceWrapper;
import app.document3.NoCredentials;
import app.codec.DecodeResult;
import app.codec.PsdFormat;
import app.codec.PsdHeader;
import app.document3.SectionInputStream;
import app.document3.ChunkDescriptor;

public final class PsdReader {
    /**
     * Selects the constructor's mode: 0 for the range coder, 1 for the buffer-backed form, 2 for
     * file reading. Only toString branches on it; the other methods assume the matching mode by
     * casting source.
     */
    public final int kind;
    public final Object source;
    /**
     * In file mode this is the file size, which seekTo and readDocument use as the upper bound for
     * every offset. In coder mode it is the low end of the interval, kept to 32 bits.
     */
    public long length;
    /**
     * In file mode this is the System.nanoTime value at construction, from which checkLimit's
     * 15-second deadline counts. In coder mode it is the code value that normalize shifts input
     * bytes into.
     */
    public long startNanos;
    /**
     * Holds the layer records once readLayerInfo has placed their channels; before that it is an
     * empty list, which composeLayers treats as no layers. In coder mode normalize reads it as the
     * ByteInput it pulls bytes from.
     */
    public Object payload;
    /**
     * In file mode this is the running total of bytes charged by checkLimit, starting at zero. In
     * coder mode it is the interval width, kept to 32 bits.
     */
    public long range;
    /**
     * Coder-mode instance: low, code and range start at zero, and the subrange object read by
     * updateRange and toString is created here.
     */
    public PsdReader() {
        kind = 0;
        source = new ApngInfo(1);
    }
    /**
     * Buffer-backed form: stores the given coder values as passed, with rc2 kept as payload.
     */
    public PsdReader(ByteBuffer source, long length, long startNanos, long range, ByteBuffer rc2) {
        this.kind = 1;
        this.source = source;
        this.length = length;
        this.startNanos = startNanos;
        this.range = range;
        this.payload = rc2;
    }
    /**
     * File mode: the deadline starts now, so checkLimit's 15 seconds cover every decode made
     * through this instance, not a single call. A failing length() is rethrown unchecked.
     */
    public PsdReader(RandomAccessFile file) {
        try {
            this.kind = 2;
            this.source = file;
            this.length = file.length();
            this.startNanos = System.nanoTime();
            this.payload = EmptyList.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Charges n bytes against a 512 MiB (536870912-byte) budget and checks for cancellation and
     * the deadline; callers pass 0 just to poll. Negative n, or a charge past the budget, throws
     * IllegalArgumentException before range changes.
     */
    public void checkLimit(long n) {
        // Written as n > limit - range rather than range + n > limit so the sum cannot overflow.
        // For example, with range at 536870000, n = 1000 fails because only 912 bytes remain.
        if (n < 0 || n > 536870912L - this.range)
            throw new IllegalArgumentException("Failed requirement.");
        this.range += n;
        // Interruption surfaces as CancellationException, which decodeImage rethrows instead of
        // turning it into a partial image.
        if (Thread.currentThread().isInterrupted())
            throw new CancellationException();
        // Once 15 seconds have passed since construction, every later call fails, including calls
        // made by later decodes on the same instance.
        if (System.nanoTime() - this.startNanos >= 15_000_000_000L)
            throw new IllegalArgumentException("Failed requirement.");
    }
    // Renormalises the range coder, shifting in one input byte per step.
    public void normalize() throws IOException, ConfigException, DataException, StateException {
        boolean clampRange = false;
        while (true) {
            long low = this.length;
            long range = this.range;
            // A value of bit 24 or above in low+range XOR low means low and low+range differ in
            // their top byte, so that byte cannot be shifted out yet. The loop only continues in
            // that case when range has also shrunk below 0x8000, after clamping range. For
            // example, low 0x12345600 and range 0x10 share the top byte, so one byte is shifted
            // in.
            if ((low + range ^ low) >= 0x1000000L) {
                clampRange = range < 0x8000L;
                if (!clampRange)
                    return;
            }
            if (clampRange) {
                // Shrinks range so that low+range stops at the next multiple of 0x8000, which lets
                // the top bytes agree. For example, a low ending in 0x7FF0 gives a range of 0x10.
                this.range = -low & 0x7FFFL;
                clampRange = false;
            }
            // Each step shifts code, range and low left by one byte and masks them to 32 bits, so
            // the byte shifted out of the top of low is dropped.
            this.startNanos = ((startNanos << 8) | ((ByteInput) payload).nextByte()) & 0xFFFFFFFFL;
            this.range = (this.range << 8) & 0xFFFFFFFFL;
            this.length = (this.length << 8) & 0xFFFFFFFFL;
        }
    }
    /**
     * Source-over blend of one 8-bit channel, chosen by shift (16, 8 or 0), with straight alpha on
     * input and output. The destination's contribution is scaled by its alpha and by 255 -
     * srcAlpha, and the sum is divided by outAlpha with rounding. Example: src 200 at alpha 255
     * gives tv = 51000, and (127 + 51000) / 255 = 200. Returns 0 when outAlpha is 0 to avoid
     * dividing by zero.
     */
    public static int blendChannel(int outAlpha, int src, int srcAlpha, int dst, int dstAlpha, int shift) {
        if (outAlpha == 0)
            return 0;
        int tv = (255 - srcAlpha) * ((dst >>> shift & 255) * dstAlpha) / 255 + (src >>> shift & 255) * srcAlpha;
        return (outAlpha / 2 + tv) / outAlpha;
    }
    /**
     * Parses the sections before the image data in file order and returns a context for
     * decodeImage. Returns null when the file is shorter than a header, when the header is
     * rejected, or when the resource or layer section lengths run past the end of the file. A
     * failure while reading layers only leaves the layer information out.
     */
    public PsdDecodeContext readDocument() {
        try {
            RandomAccessFile file = (RandomAccessFile) source;
            long size = this.length;
            if (size < 26L)
                return null;
            PsdHeader yg = null;
            {
                // The fixed header is 26 bytes and is always read from offset 0, wherever the file
                // pointer was.
                byte[] header = new byte[26];
                file.seek(0L);
                file.readFully(header);
                yg = PsdFormat.parseHeader(header);
            }
            if (yg == null)
                return null;
            final byte[] palette;
            PsdColorMode mode = (PsdColorMode) yg.colorMode;
            // Color mode data is a 4-byte length followed by its bytes. Only an indexed image with
            // at least 768 bytes (256 RGB triples) yields a palette, and the section is skipped by
            // its length either way.
            long modeLen = readUInt32();
            long off = file.getFilePointer();
            if (mode == PsdColorMode.Indexed && modeLen >= 768L) {
                byte[] pal = new byte[768];
                file.readFully(pal);
                palette = pal;
            } else
                palette = null;
            seekTo(off + modeLen);
            Integer alphaChannels = null;
            boolean containsTransparency = true;
            long imgResLen = readUInt32();
            long imgResEnd = file.getFilePointer() + imgResLen;
            if (imgResEnd > size)
                return null;
            // Resource blocks are scanned only when the section is at most 16 MiB; a larger
            // section is skipped whole and the defaults stay.
            if (imgResLen <= 16777216L) {
                try {
                    while (true) {
                        {
                            // 12 bytes is the smallest possible block: signature, id, a two-byte
                            // padded empty name and the length.
                            if (file.getFilePointer() + 12 > imgResEnd)
                                break;
                            {
                                // Polls for cancellation and the deadline once per resource block
                                // without charging any bytes.
                                checkLimit(0L);
                            }
                            readSignature();
                            {
                                int id = file.readUnsignedShort();
                                int pszLen = file.readUnsignedByte();
                                // Skips the Pascal name so that the length byte plus the name is
                                // even: pszLen 0 skips 1 byte, 3 skips 3, and 4 skips 5.
                                seekTo(file.getFilePointer() + pszLen + ((pszLen + 1) & 1));
                                long len = readUInt32();
                                long end = file.getFilePointer() + len;
                                // A block claiming more bytes than the section holds ends the scan
                                // rather than being read past the section.
                                if (end > imgResEnd)
                                    break;
                                // Only two ids are used, and each is read only when its data is
                                // long enough; every other block is skipped.
                                switch (id) {
                                    case 1047:
                                        if (len >= 2L)
                                            alphaChannels = file.readUnsignedShort();
                                        break;
                                    case 1057:
                                        // Skips a 4-byte field and takes the next byte. A zero
                                        // there sets containsTransparency to false, which later
                                        // marks the flattened image as missing.
                                        if (len >= 5L) {
                                            readUInt32();
                                            containsTransparency = file.readUnsignedByte() != 0;
                                        }
                                        break;
                                }
                                // Block data is padded to an even length, so an odd len skips one
                                // more byte.
                                seekTo(end + (len & 1L));
                            }
                        }
                    }
                } catch (Throwable error) {
                    // Any error ends the scan without being rethrown; reading resumes at imgResEnd
                    // below with whatever values were found.
                    ResultUtils.createFailure(error);
                }
            }
            seekTo(imgResEnd);
            // The layer-and-mask length is 8 bytes in large documents and 4 bytes otherwise.
            long lmiLen = yg.large ? readUInt64() : readUInt32();
            long lmiStart = file.getFilePointer();
            // Compared against the remaining size rather than by adding, so a huge length cannot
            // overflow lmiStart + lmiLen.
            if (lmiLen > size - lmiStart)
                return null;
            long lmiEnd = lmiStart + lmiLen;
            IndexedFlag lay;
            if (lmiLen > 0L) {
                Object result;
                try {
                    // Any error, including EOF, becomes a failure and leaves lay null, so a broken
                    // layer section still lets the merged image decode.
                    result = readLayerMaskInfo(yg, lmiEnd);
                } catch (Throwable error) {
                    result = ResultUtils.createFailure(error);
                }
                lay = (IndexedFlag) (result instanceof kotlin.Result.Failure ? null : result);
            } else
                lay = null;
            // The image reports at least one layer even when none were read.
            int fiMax = lay != null ? lay.layerCount : 0;
            long afterLmi = lmiEnd;
            boolean supported = yg.channels >= PsdFormat.colorChannelCount(mode);
            // noFlat is null only when merged data is expected and the header has at least as many
            // channels as the color mode needs. A zero flag from block 1057, or fewer than 2 bytes
            // left after the layer section (too few for the compression field), gives
            // NoFlattenedImage.
            FlattenFailure noFlat = containsTransparency && afterLmi + 2 <= size ? (!supported ? FlattenFailure.UnsupportedImageData : null) : FlattenFailure.NoFlattenedImage;
            PsdImageInfo info = new PsdImageInfo(yg.width, yg.height, yg.channels, yg.depth, mode, Math.max(1, fiMax), yg.large, noFlat);
            // The merged image data begins right after the layer-and-mask section, which is where
            // decodeImage will seek.
            return new PsdDecodeContext(yg, info, palette, alphaChannels, lay != null && lay.hasMergedAlpha, afterLmi, 0L, 192);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Reads the layer record table starting at its count field, without reading past end. Returns
     * null when the count is over the cap or a record's channel list cannot fit. A short record,
     * too many channels, a bad signature or overlong extra data returns a flag with the raw count.
     * Channel data that overruns end returns the layers counted so far without setting payload.
     */
    public IndexedFlag readLayerInfo(PsdHeader header, long end) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        // The count is signed: its absolute value is the number of records, and its sign is passed
        // on as IndexedFlag's flag. A count of -32768 becomes 32768 and is rejected by the cap
        // below.
        short li = file.readShort();
        int count = Math.abs(li);
        if (count > 20_000)
            return null;
        ArrayList<PsdLayerRecord> recordRaw = new ArrayList<>();
        int layerCount = 0;
        for (int i = 0; i < count; i++) {
            checkLimit(0L);
            // 18 bytes covers the four bounds plus the channel count.
            if (file.getFilePointer() + 18 > end)
                return new IndexedFlag(count, li < 0);
            int top = file.readInt();
            int left = file.readInt();
            int bottom = file.readInt();
            int right = file.readInt();
            int channelCount = file.readUnsignedShort();
            // More than 58 channels in one record stops parsing and returns the raw count.
            if (channelCount > 58)
                return new IndexedFlag(count, li < 0);
            // Each channel entry is a 2-byte id plus a 4-byte length (8-byte in large documents),
            // so 6 or 10 bytes; this is checked before allocating the list.
            if ((long) channelCount * (header.large ? 10 : 6) > end - file.getFilePointer())
                return null;
            ArrayList<PsdLayerChannel> channels = new ArrayList<>();
            for (int c = 0; c < channelCount; c++) {
                int id = file.readShort();
                long len = header.large ? readUInt64() : readUInt32();
                channels.add(new PsdLayerChannel(id, len));
            }
            // Must be 8BIM; the 4-byte code after it is read and dropped.
            String sig = readSignature();
            if (!sig.equals("8BIM"))
                return new IndexedFlag(count, li < 0);
            readSignature();
            int opacity = file.readUnsignedByte();
            // Skips the byte between opacity and flags.
            file.readUnsignedByte();
            // When bit 1 of flags is set, the record is stored as not visible.
            int flags = file.readUnsignedByte();
            file.readUnsignedByte();
            long extraLen = readUInt32();
            // next marks where the following record starts. Everything inside is skipped by its
            // length, so unknown data does not matter.
            long next = file.getFilePointer() + extraLen;
            if (next > end)
                return new IndexedFlag(count, li < 0);
            int sectionType = 0;
            // Errors inside the extra data are swallowed: sectionType keeps whatever was read, and
            // the record still ends at next.
            try {
                long maskLen = readUInt32();
                seekTo(file.getFilePointer() + maskLen);
                long blendLen = readUInt32();
                seekTo(file.getFilePointer() + blendLen);
                int nameLen = file.readUnsignedByte();
                // The name field, length byte included, is padded to a multiple of 4. nameLen 5
                // gives 8 bytes and skips 7 more; nameLen 3 gives 4 bytes and skips 3.
                int namePadding = (nameLen + 4) / 4 * 4;
                seekTo(file.getFilePointer() + namePadding - 1);
                // Tagged blocks are read until fewer than 12 bytes (signature, key and a 4-byte
                // length) remain or a signature is not recognised.
                while (file.getFilePointer() + 12 <= next) {
                    String sig2 = readSignature();
                    if (!sig2.equals("8BIM") && !sig2.equals("8B64"))
                        break;
                    String key = readSignature();
                    // In large documents, only keys listed in LONG_LENGTH_KEYS carry 8-byte
                    // lengths.
                    long len = header.large && PsdFormat.LONG_LENGTH_KEYS.contains(key) ? readUInt64() : readUInt32();
                    long afterLen = file.getFilePointer();
                    if (len > next - afterLen)
                        break;
                    // The first 4 bytes of an lsct block give sectionType, which is 0 when the
                    // block is absent.
                    if (key.equals("lsct") && len >= 4L)
                        sectionType = (int) readUInt32();
                    seekTo(afterLen + len);
                    // Realigns to the next signature in case a block is followed by padding.
                    seekSignature(next);
                }
            } catch (Throwable error) {
                ResultUtils.createFailure(error);
            }
            seekTo(next);
            // Section types 1 to 3 are stored but are not counted in layerCount.
            boolean isOpen = sectionType >= 1 && sectionType < 4;
            if (!isOpen)
                layerCount++;
            // Only the first 1024 records are kept, but every record is still parsed and counted.
            if (recordRaw.size() < 1024)
                recordRaw.add(new PsdLayerRecord(top, left, bottom, right, opacity,
                        (flags & 2) == 0, sectionType, channels));
        }
        // With more than 1024 records, the kept records get no channel offsets and payload is not
        // replaced.
        if (count <= 1024) {
            // Channel image data follows the records, in record and channel order.
            long pos = file.getFilePointer();
            for (PsdLayerRecord rec : recordRaw) {
                for (PsdLayerChannel ch : (ArrayList<PsdLayerChannel>) rec.channels) {
                    long len = ch.length;
                    // Channel data past end stops placement and leaves payload untouched, so
                    // composeLayers sees none of these records.
                    if (len > end - pos)
                        return new IndexedFlag(layerCount, li < 0);
                    ch.offset = pos;
                    pos += len;
                }
            }
            // payload is replaced only here, after every offset has been set.
            this.payload = recordRaw;
        }
        return new IndexedFlag(layerCount, li < 0);
    }
    /**
     * Reads the layer info length at the current position, bounded by end, and first tries the
     * layer table inside it. If that yields no counted layers, it skips the global mask block and
     * searches the tagged blocks after it for Layr, Lr16 or Lr32. It returns the first tagged
     * table that parses, or else the first attempt's result, which is null when that attempt was
     * not made.
     */
    public IndexedFlag readLayerMaskInfo(PsdHeader header, long end) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        long lmiLen = header.large ? readUInt64() : readUInt32();
        long lmiStart = file.getFilePointer();
        if (lmiLen > end - lmiStart)
            return null;
        long lmiEnd = lmiStart + lmiLen;
        IndexedFlag loose = null;
        // A length under 2 cannot hold the count field, so the first attempt is skipped.
        if (lmiLen >= 2L) {
            loose = (IndexedFlag) readLayerInfo(header, lmiEnd);
            if (loose != null && loose.layerCount > 0)
                return loose;
        }
        seekTo(lmiEnd);
        // With fewer than 4 bytes left there is no global mask length to read.
        if (file.getFilePointer() + 4 > end)
            return loose;
        // The global mask block is skipped by its length before the tagged blocks are searched.
        long libLen = readUInt32();
        seekTo(file.getFilePointer() + libLen);
        while (file.getFilePointer() + 12 <= end) {
            String sig = readSignature();
            if (!sig.equals("8BIM") && !sig.equals("8B64"))
                break;
            String key = readSignature();
            long len = header.large && PsdFormat.LONG_LENGTH_KEYS.contains(key) ? readUInt64() : readUInt32();
            long afterLen = file.getFilePointer();
            if (len > end - afterLen)
                break;
            // A tagged layer table is parsed only up to its own block end; if it fails to parse,
            // the block is skipped and the search continues.
            if ((key.equals("Layr") || key.equals("Lr16") || key.equals("Lr32"))) {
                long sectionEnd = afterLen + len;
                IndexedFlag r = readLayerInfo(header, sectionEnd);
                if (r != null)
                    return r;
            }
            seekTo(afterLen + len);
            seekSignature(end);
        }
        return loose;
    }
    /**
     * Decodes channel image data starting at ctx.dataStart, downsampled so the longer edge is at
     * most maxEdge (0 or less means no edge limit) and the pixel count stays under
     * DefaultTimeout.maxPixels(). Returns NoCredentials for an unsupported compression, an
     * oversized output, or when nothing decoded. Otherwise it returns a SourceWrapper whose bitmap
     * may hold fewer rows than requested and is marked partial after an error.
     */
    public DecodeResult decodeImage(PsdDecodeContext ctx, int maxEdge) {
        try {
            RandomAccessFile file = (RandomAccessFile) source;
            long limit = Math.min(this.length, ctx.dataEnd);
            PsdHeader header = ctx.header;
            int srcWidth = header.width, srcHeight = header.height, channelCount = header.channels, bpc = header.depth;
            PsdColorMode mode = (PsdColorMode) header.colorMode;
            int colorChannels = PsdFormat.colorChannelCount(mode);
            boolean emitAlpha = ctx.mergedAlpha;
            // An extra alpha plane is decoded only when the context asks for merged alpha and the
            // header has a channel beyond the color ones. The planes are the first emitChannels
            // channels in file order.
            final int emitChannels = emitAlpha && channelCount > colorChannels ? colorChannels + 1 : colorChannels;
            Integer hintDim = maxEdge > 0 ? Integer.valueOf(maxEdge) : null;
            int rawDim = hintDim != null ? hintDim.intValue() : Integer.MAX_VALUE;
            double pixelBudget = DefaultTimeout.maxPixels();
            double nativePixels = (double) srcWidth * (double) srcHeight;
            double pixelCap = Math.sqrt(pixelBudget / nativePixels);
            double desiredScale0 = (double) rawDim / (double) Math.max(srcWidth, srcHeight);
            // Never upscales, and the 0.999 factor keeps rounding from landing over the pixel
            // budget. Example: 4000×3000 with maxEdge 1000 and a budget above 750000 pixels gives
            // scale 0.25, hence 1000×750.
            double scale = Math.min(1.0, Math.min(desiredScale0, pixelCap * 0.999));
            int outW = ResultUtils.coerceIn(ButtonKt.roundToInt(srcWidth * scale), 1, srcWidth);
            int outH = ResultUtils.coerceIn(ButtonKt.roundToInt(srcHeight * scale), 1, srcHeight);
            // Also rejects a total plane size over Integer.MAX_VALUE, since each plane is a single
            // byte array.
            if ((long) outW * (long) outH > DefaultTimeout.maxPixels()
                    || (long) outW * (long) outH * (long) emitChannels > 2147483647L)
                return new NoCredentials();
            // Bytes per source row, rounded up: a width of 10 at 1 bit per sample gives (10 + 7) /
            // 8 = 2.
            int srcRowBytes = (int) (((long) srcWidth * (long) bpc + 7) / 8);
            int[] xMap = new int[outW];
            // Nearest-neighbour column map: output x samples source column x*srcWidth/outW, which
            // is 4x when shrinking 4000 columns to 1000.
            for (int x = 0; x < outW; x++)
                xMap[x] = (int) ((long) x * srcWidth / outW);
            byte[][] out = new byte[emitChannels][];
            for (int c = 0; c < emitChannels; c++)
                out[c] = new byte[(int) ((long) outW * outH)];
            // decodeRow sets rows[c] to the last output row done plus one, which gives each
            // plane's decoded height if an error stops the loops.
            int[] rows = new int[emitChannels];
            byte[] rowBuf = new byte[srcRowBytes];
            seekTo(ctx.dataStart);
            // Compression code at the start of the data: 0 is raw, 1 is packed runs with a
            // byte-count table, 2 is deflate, and 3 is deflate with prediction. Any other value
            // returns NoCredentials.
            int compression = file.readUnsignedShort();
            long dataStart = file.getFilePointer();
            long dataSpanLimit = limit;
            boolean failed = false;
            try {
                if (compression == 0) {
                    for (int c = 0; c < emitChannels; c++) {
                        for (int y = 0; y < outH; y++) {
                            // Raw planes are stored one after another, so output row y of channel
                            // c reads source row y*srcHeight/outH. With srcHeight 3000 and outH
                            // 750, y 10 reads row 40 at dataStart + (c*3000 + 40)*srcRowBytes.
                            long want = dataStart + ((long) c * srcHeight + (long) ((int) ((long) y * srcHeight / outH))) * srcRowBytes;
                            if (want > dataSpanLimit - srcRowBytes)
                                throw new IllegalArgumentException("Failed requirement.");
                            {
                                // Only rows that are actually read are charged, so downsampling
                                // lowers the cost against the byte budget.
                                checkLimit(srcRowBytes);
                            }
                            file.seek(want);
                            file.readFully(rowBuf);
                            decodeRow(ctx, colorChannels, rowBuf, header, xMap, out, outW, rows, c, y);
                        }
                    }
                } else if (compression == 1) {
                    // Row byte counts are 4 bytes wide in large documents and 2 bytes otherwise.
                    // The table lists every row of every channel, including channels that are not
                    // decoded.
                    long counts = header.large ? 4 : 2;
                    long tableLen = dataStart + counts * ((long) srcHeight * (long) channelCount);
                    if (tableLen > dataSpanLimit)
                        return new NoCredentials();
                    {
                        long[] offsets = new long[emitChannels * outH];
                        int[] counts2 = new int[emitChannels * outH];
                        // A packed row longer than twice the unpacked size plus 16 returns
                        // NoCredentials, which also bounds the packed buffer.
                        int maxPacked = (int) (2 * srcRowBytes + 16);
                        {
                            file.seek(dataStart);
                        }
                        {
                            SampleReader seg = new SampleReader(file, dataStart, tableLen);
                            // Packed rows follow the table in channel and row order, so each row's
                            // offset is the table end plus all the counts before it.
                            long locator = tableLen;
                            for (int q = 0; q < emitChannels; q++) {
                                int y = 0;
                                for (int y0 = 0; y0 < srcHeight; y0++) {
                                    long lenField;
                                    // Counts are big-endian, read byte by byte from the table.
                                    if (counts == 2)
                                        lenField = seg.nextByte() << 8 | seg.nextByte();
                                    else
                                        lenField = (long) (seg.nextByte() << 8 | seg.nextByte()) << 16
                                                | (seg.nextByte() << 8 | seg.nextByte());
                                    if (lenField > maxPacked)
                                        return new NoCredentials();
                                    {
                                        // Output rows map to source rows monotonically, so each
                                        // source row claims every output row that samples it. Rows
                                        // that no output uses only advance locator.
                                        while (y < outH && (int) ((long) y * srcHeight / outH) == y0) {
                                            offsets[q * outH + y] = locator;
                                            counts2[q * outH + y] = (int) lenField;
                                            y++;
                                        }
                                        locator += lenField;
                                    }
                                }
                            }
                        }
                        byte[] packed = new byte[maxPacked];
                        for (int q = 0; q < emitChannels; q++) {
                            for (int y = 0; y < outH; y++) {
                                int oi = q * outH + y;
                                // The stored offset plus count must fit before the data limit; if
                                // it does not, decoding ends as partial.
                                if (offsets[oi] > dataSpanLimit - counts2[oi])
                                    throw new IllegalArgumentException("Failed requirement.");
                                {
                                    checkLimit(srcRowBytes);
                                }
                                file.seek(offsets[oi]);
                                file.readFully(packed, 0, counts2[oi]);
                                PsdFormat.unpackBits(counts2[oi], packed, rowBuf);
                                decodeRow(ctx, colorChannels, rowBuf, header, xMap, out, outW, rows, q, y);
                            }
                        }
                    }
                } else if (compression == 2 || compression == 3) {
                    // Prediction is handled only for 8, 16 and 32 bits per sample.
                    if (compression == 3 && !(((bpc == 8 || bpc == 16) || bpc == 32)))
                        return new NoCredentials();
                    {
                        Inflater z = new Inflater();
                        try {
                            // The deflate stream cannot seek, so every source row is inflated in
                            // order and only rows that an output row samples are decoded.
                            SectionInputStream section = new SectionInputStream(file, dataStart, dataSpanLimit);
                            InputStream in = new InflaterInputStream(section, z, 65536);
                            for (int q = 0; q < emitChannels; q++) {
                                int yOut = 0;
                                for (int y0 = 0; y0 < srcHeight; y0++) {
                                    checkLimit(srcRowBytes);
                                    int got = 0;
                                    {
                                        while (got < srcRowBytes) {
                                            int n = in.read(rowBuf, got, srcRowBytes - got);
                                            if (n < 0)
                                                break;
                                            got += n;
                                        }
                                    }
                                    // A stream that ends mid-row throws EOFException, which the
                                    // catch below turns into a partial result.
                                    if (got != srcRowBytes)
                                        throw new EOFException();
                                    if (yOut < outH && (int) ((long) yOut * srcHeight / outH) == y0) {
                                        if (compression == 3)
                                            PsdFormat.undoPrediction(bpc, rowBuf);
                                        while (yOut < outH && (int) ((long) yOut * srcHeight / outH) == y0) {
                                            decodeRow(ctx, colorChannels, rowBuf, header, xMap, out, outW, rows, q, yOut);
                                            yOut++;
                                        }
                                    }
                                }
                            }
                        } finally {
                            {
                                // The Inflater holds native memory and is ended even when decoding
                                // throws.
                                z.end();
                            }
                        }
                    }
                } else {
                    return new NoCredentials();
                }
            } catch (CancellationException cancelled) {
                throw cancelled;
            } catch (Exception error) {
                // Keep the rows decoded so far and mark the result as partial.
                failed = true;
            }
            // The height shown is the smallest row count among the color planes. An empty range
            // (no color channels) throws NoSuchElementException.
            Iterator iterator = ResultUtils.until(0, colorChannels).iterator();
            RangeIterator progression = (RangeIterator) iterator;
            if (!progression.hasNext)
                throw new NoSuchElementException();
            IntIterator indices = (IntIterator) iterator;
            int decodedRows = rows[indices.nextInt()];
            while (progression.hasNext) {
                int channelRows = rows[indices.nextInt()];
                if (decodedRows > channelRows)
                    decodedRows = channelRows;
            }
            int minRows = decodedRows;
            // When some color plane has no rows but the first plane does, that first plane alone
            // is shown as opaque gray and marked partial.
            if (minRows == 0) {
                if (rows[0] == 0)
                    return new NoCredentials();
                {
                    int n = rows[0] * outW;
                    int[] gray = new int[n];
                    for (int i = 0; i < n; i++) {
                        int v = out[0][i] & 255;
                        gray[i] = ImageDecoder2.packArgb(v, v, v, 255);
                    }
                    ChunkDescriptor bmp = new ChunkDescriptor(ctx.info, outW, rows[0], gray, true);
                    return new SourceWrapper(bmp);
                }
            }
            // The alpha plane is used only when it reached at least as many rows as the color
            // planes.
            int[] argb = PsdFormat.toArgb(
                    ctx,
                    out,
                    minRows * outW,
                    emitChannels > colorChannels && rows[colorChannels] >= minRows,
                    true);
            // Marked partial after an error, and always for Multichannel and Duotone images.
            return new SourceWrapper(new ChunkDescriptor(ctx.info, outW, minRows, argb,
                    (failed || mode == PsdColorMode.Multichannel || mode == PsdColorMode.Duotone)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Rebuilds the image from the layer records in payload. Each visible pixel layer is decoded
     * channel by channel through decodeImage, converted to ARGB, and blended onto a transparent
     * canvas. Returns null when no layer gets drawn, including when payload holds no records.
     */
    public SourceWrapper composeLayers(PsdDecodeContext ctx, int maxEdge) {
        PsdHeader header = ctx.header;
        int srcWidth = header.width, srcHeight = header.height;
        PsdColorMode mode = (PsdColorMode) header.colorMode;
        double ratio = (double) Math.max(1, maxEdge) / Math.max(srcWidth, srcHeight);
        // Caps the canvas at 4,000,000 pixels or the global budget, whichever is smaller. Example:
        // 4000×3000 with maxEdge 2000 gives ratio 0.5 and a cap of sqrt(4e6/12e6) ≈ 0.577, so the
        // scale is 0.5 and the canvas is 2000×1500.
        double pixelCap = Math.sqrt(Math.min(DefaultTimeout.maxPixels(), 4_000_000L) / (double) srcWidth / (double) srcHeight);
        double scale = Math.min(1.0, Math.min(ratio, pixelCap));
        // Truncated rather than rounded as in decodeImage, with a minimum of 1.
        int outW = Math.max(1, (int) (srcWidth * scale)), outH = Math.max(1, (int) (srcHeight * scale));
        int[] canvas = new int[outW * outH]; // transparent ARGB
        // Visibility is resolved from the last record to the first; a layer is drawn only
        // when it is visible and all enclosing groups (up to 32 deep) are visible too.
        boolean[] passThrough = new boolean[((List) payload).size()];
        // skipDepth counts groups opened past the 32-level limit or inside such a group; while it
        // is positive, every record is hidden.
        int skipDepth = 0;
        ArrayList<Boolean> passStack = new ArrayList<>();
        // Walking backwards, a group's type 1 or 2 record is met before its contents and its type
        // 3 record after them, so the stack holds the visibility of the groups enclosing i.
        for (int i = ((Collection) payload).size() - 1; i >= 0; i--) {
            PsdLayerRecord le = (PsdLayerRecord) ((List) payload).get(i);
            boolean pass = false;
            if (skipDepth == 0 && le.visible) {
                pass = true;
                for (Boolean open : passStack) {
                    if (!open) {
                        pass = false;
                        break;
                    }
                }
            }
            passThrough[i] = pass;
            // A group's own visibility is pushed so that its contents inherit it.
            if (1 <= le.sectionType && le.sectionType < 3) {
                if (passStack.size() < 32 && skipDepth == 0) passStack.add(pass);
                else skipDepth++;
            }
            // A closing record first unwinds the levels counted in skipDepth, and only then pops
            // the innermost group.
            if (le.sectionType == 3) {
                if (skipDepth > 0) skipDepth--;
                else if (!passStack.isEmpty()) passStack.remove(ResultUtils.getLastIndex(passStack));
            }
        }
        boolean any = false;
        // Records are drawn in list order, so later records are blended over earlier ones.
        for (int i = 0; i < ((Collection) payload).size(); i++) {
            PsdLayerRecord le = (PsdLayerRecord) ((List) payload).get(i);
            if (!passThrough[i]) continue;
            // Skips group markers, fully transparent layers, layers whose width or height is
            // outside 1 to 300000, and layers lying entirely outside the document.
            if ((1 <= le.sectionType && le.sectionType < 4) || le.opacity == 0
                    || 1L > (long) le.right - le.left || (long) le.right - le.left >= 300_001
                    || 1L > (long) le.bottom - le.top || (long) le.bottom - le.top >= 300_001
                    || le.right <= 0 || le.bottom <= 0 || le.left >= srcWidth || le.top >= srcHeight)
                continue;
            int sc = PsdFormat.colorChannelCount(mode);
            ArrayList<ChunkDescriptor> planes = new ArrayList<>();
            ChunkDescriptor trans = null;
            try {
                checkLimit(0L);
                // Color channel ids 0..sc-1 must each exist with at least 2 bytes and decode
                // fully. The loop stops at the first channel that does not, and the size check
                // below then drops the layer.
                for (int chan = 0; chan < sc; chan++) {
                    PsdLayerChannel th = null;
                    for (PsdLayerChannel ch : (ArrayList<PsdLayerChannel>) le.channels) {
                        if (ch.id == chan && ch.length >= 2L) {
                            th = ch;
                            break;
                        }
                    }
                    if (th == null) break;
                    // Each channel is decoded as a one-channel grayscale image with the layer's
                    // bounds, downsampled by the same scale as the canvas.
                    var lh = new PsdHeader(header.large, 1, (int) ((long) le.bottom - le.top), (int) ((long) le.right - le.left), header.depth, PsdColorMode.Grayscale);
                    // The sub-context reads only this channel's own byte range, from its offset to
                    // offset plus length.
                    var sl = new PsdDecodeContext(lh, ctx.info, null, null, false, th.offset, th.offset + th.length, 128);
                    var wg = decodeImage(sl, Math.max(1, (int) (Math.max((long) le.right - le.left, (long) le.bottom - le.top) * scale)));
                    SourceWrapper w = wg instanceof SourceWrapper ? (SourceWrapper) wg : null;
                    if (w == null || w.image.partial) break;
                    planes.add(w.image);
                }
                PsdLayerChannel tt = null;
                for (PsdLayerChannel ch : (ArrayList<PsdLayerChannel>) le.channels) {
                    // Channel id -1 is taken as the layer's transparency plane.
                    if (ch.id == -1 && ch.length >= 2L) {
                        tt = ch;
                        break;
                    }
                }
                if (tt != null) {
                    var lh = new PsdHeader(header.large, 1, (int) ((long) le.bottom - le.top), (int) ((long) le.right - le.left), header.depth, PsdColorMode.Grayscale);
                    var sl = new PsdDecodeContext(lh, ctx.info, null, null, false, tt.offset, tt.offset + tt.length, true);
                    var wg = decodeImage(sl, Math.max(1, (int) (Math.max((long) le.right - le.left, (long) le.bottom - le.top) * scale)));
                    if (wg instanceof SourceWrapper) trans = ((SourceWrapper) wg).image;
                }
            } catch (Exception trb) {
                // The checks below decide whether the layer can still be drawn.
            }
            if (planes.size() != sc || (trans != null && trans.partial)) continue;
            boolean declaresTransparency = false;
            for (PsdLayerChannel ch : (ArrayList<PsdLayerChannel>) le.channels) {
                if (ch.id == -1) {
                    declaresTransparency = true;
                    break;
                }
            }
            if (declaresTransparency && trans == null) continue; // transparency channel present but not decoded
            var size = planes.get(0);
            int lw0 = size.width, lh0 = size.height;
            boolean sameSize = true;
            for (ChunkDescriptor p : planes) {
                if (p.width != lw0 || p.height != lh0) {
                    sameSize = false;
                    break;
                }
            }
            // All planes must share one decoded size, since they are merged pixel by pixel.
            if (!sameSize
                    || (trans != null && (trans.width != lw0 || trans.height != lh0)))
                continue;
            byte[][] all = new byte[sc + (trans != null ? 1 : 0)][];
            for (int row = 0; row < all.length; row++) {
                var p = row == sc ? trans : planes.get(row);
                var bytes = new byte[lw0 * lh0];
                // Decoded planes come back as packed gray pixels; the byte cast keeps the low
                // byte, which equals the gray value.
                for (int k = 0; k < bytes.length; k++) bytes[k] = (byte) p.pixels[k];
                all[row] = bytes;
            }
            var dh = new PsdHeader(header.large, all.length, (int) ((long) le.bottom - le.top), (int) ((long) le.right - le.left), header.depth, mode);
            // Reuses the document's palette and alpha channel setting, with a header sized to this
            // layer.
            int[] img = PsdFormat.toArgb(
                    new PsdDecodeContext(
                            dh,
                            ctx.info,
                            ctx.palette,
                            ctx.alphaChannels,
                            false,
                            0L,
                            0L,
                            192),
                    all,
                    lw0 * lh0,
                    trans != null,
                    false);
            // Canvas rectangle covered by the layer: the start is truncated, the end is rounded
            // up, and both are clipped to the canvas.
            int x0 = Math.max(0, (int) (le.left * scale)), y0 = Math.max(0, (int) (le.top * scale));
            int x1 = Math.min(outW, (int) Math.ceil(le.right * scale)), y1 = Math.min(outH, (int) Math.ceil(le.bottom * scale));
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    // Maps the canvas pixel back to document coordinates and then into the decoded
                    // layer. With scale 0.5, left 100, right 300 and lw0 100, canvas x 75 becomes
                    // document x 150 and layer column 25.
                    int lx = ResultUtils.coerceIn((int) ((x / scale - le.left) / (le.right - le.left) * lw0), 0, lw0 - 1);
                    int ly = ResultUtils.coerceIn((int) ((y / scale - le.top) / (le.bottom - le.top) * lh0), 0, lh0 - 1);
                    int s = img[ly * lw0 + lx];
                    // Layer opacity scales the pixel alpha: alpha 255 at opacity 128 gives 128.
                    int sa = (s >>> 24) * le.opacity / 255, d = canvas[y * outW + x];
                    // Output alpha is source-over with rounding: sa 128 over da 255 gives (127*255
                    // + 127)/255 + 128 = 255.
                    int da = d >>> 24, oa = ((255 - sa) * da + 127) / 255 + sa;
                    canvas[y * outW + x] = ImageDecoder2.packArgb(
                            blendChannel(oa, s, sa, d, da, 16),
                            blendChannel(oa, s, sa, d, da, 8),
                            blendChannel(oa, s, sa, d, da, 0),
                            oa);
                }
            }
            any = true;
        }
        // The composed canvas is always marked partial.
        return !any ? null : new SourceWrapper(new ChunkDescriptor(ctx.info, outW, outH, canvas, true));
    }
    /**
     * Looks for 8BIM or 8B64 at the current position and up to 3 bytes after it, leaving the
     * pointer on the first match. When all four positions are checked without a match, the pointer
     * goes back to start.
     */
    public void seekSignature(long end) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        long start = file.getFilePointer();
        for (int off = 0; off < 4; off++) {
            long p = start + off;
            if (p + 4 > end)
                return;
            file.seek(p);
            String s = readSignature();
            if (s.equals("8BIM") || s.equals("8B64")) {
                file.seek(p);
                return;
            }
        }
        file.seek(start);
    }
    /**
     * Reads four bytes as text in TextCharsets.DEFAULT; a short read throws EOFException from
     * readFully.
     */
    public String readSignature() throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        byte[] buf = new byte[4];
        file.readFully(buf);
        return new String(buf, TextCharsets.DEFAULT);
    }
    /**
     * Every section skip goes through here, so an offset past the file size throws EOFException
     * instead of seeking beyond the end.
     */
    public void seekTo(long offset) throws IOException {
        if (offset < 0L || offset > length)
            throw new EOFException();
        ((RandomAccessFile) source).seek(offset);
    }
    /**
     * A big-endian 32-bit field read as unsigned, so 0xFFFFFFFF becomes 4294967295 rather than -1.
     */
    public long readUInt32() throws IOException {
        return ((RandomAccessFile) source).readInt() & 0xFFFFFFFFL;
    }
    /**
     * Reads large-document 64-bit fields; a value with the top bit set is rejected as EOFException
     * instead of becoming negative.
     */
    public long readUInt64() throws IOException {
        long v = ((RandomAccessFile) source).readLong();
        if (v < 0)
            throw new EOFException();
        return v;
    }
    // Narrows the coder's interval to the current subrange.
    public void updateRange() {
        long bias = this.length;
        long step = this.range;
        ApngInfo startNanos = (ApngInfo) source;
        // Example: low 0, range 0x10000, and a subrange with low 3 and high 5 give low 0x30000 and
        // range 0x20000, with results wrapping at 32 bits. Only valid in coder mode, where source
        // is the subrange object.
        this.length = bias + step * ((long) startNanos.low & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        long limit = (long) startNanos.low & 0xFFFFFFFFL;
        this.range = step * ((long) startNanos.high - limit) & 0xFFFFFFFFL;
    }
    @Override
    public String toString() {
        // Only coder mode has a custom form, which prints length, startNanos and range under the
        // names low, code and range.
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder("RangeCoder[\n");
                sb.append("  low=").append(this.length).append('\n');
                sb.append("  code=").append(this.startNanos).append('\n');
                sb.append("  range=").append(this.range).append('\n');
                sb.append("  subrange=").append((ApngInfo) source).append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }
    /**
     * Writes output row y of plane channelIndex from one unpacked source row, taking one sample
     * per xMap entry, and records progress in rows. alphaIndex is the plane index treated as
     * alpha; decodeImage passes the color channel count.
     */
    public static void decodeRow(PsdDecodeContext ctx, int alphaIndex, byte[] rowBuf, PsdHeader sourceImage, int[] xMap, byte[][] out, int outW, int[] rows, int channelIndex, int y) {
        // 32-bit samples of color planes get the sRGB curve unless ctx.keepLinear is set; the
        // alpha plane stays linear.
        boolean delta = !ctx.keepLinear && channelIndex != alphaIndex;
        byte[] dst = out[channelIndex];
        int base = y * outW;
        Set longLengthKeys = PsdFormat.LONG_LENGTH_KEYS;
        switch (sourceImage.depth) {
            case 1:
                for (int x00 = 0; x00 < xMap.length; x00++) {
                    // At 1 bit per sample, xMap holds bit positions, most significant bit first; a
                    // set bit becomes 0 and a clear bit becomes 255.
                    int bit = xMap[x00];
                    dst[base + x00] = ((rowBuf[bit >>> 3] >>> (7 - (bit & 7))) & 1) == 1
                            ? (byte) 0
                            : (byte) -1;
                }
                break;
            case 8:
                for (int x00 = 0; x00 < xMap.length; x00++)
                    dst[base + x00] = rowBuf[(int) xMap[x00]];
                break;
            case 16:
                for (int x00 = 0; x00 < xMap.length; x00++)
                    dst[base + x00] = rowBuf[(int) (2L * (int) xMap[x00])];
                break;
            default:
                // 32-bit float samples: clamped to 0..1, converted to sRGB unless disabled
                // or the channel is the alpha channel.
                for (int x00 = 0; x00 < xMap.length; x00++) {
                    // Four big-endian bytes per sample are combined into an IEEE float.
                    int i = xMap[x00] * 4;
                    double f = Float.intBitsToFloat(
                            ((rowBuf[i + 1] & 255) << 16) | ((rowBuf[i + 2] & 255) << 8)
                                    | (rowBuf[i + 3] & 255)
                                    | ((rowBuf[i] & 255) << 24));
                    if (Double.isNaN(f)) f = 0.0;
                    else f = ResultUtils.coerceIn(f, 0.0, 1.0);
                    int v = 255;
                    if (delta) {
                        // Example: f 0.5 encodes to 1.055*0.5^(1/2.4) - 0.055 ≈ 0.735, which times
                        // 255 rounds to 188. A value of 0 or less gives 0, and 1 or more keeps
                        // 255.
                        if (!Double.isNaN(f) && !(f <= 0.0)) {
                            if (!(f >= 1.0))
                                v = ResultUtils.coerceIn(
                                        ButtonKt.roundToInt(
                                                255.0 * (f <= 0.0031308 ? 12.92 * f
                                                        : 1.055 * Math.pow(f, 1.0 / 2.4)
                                                                - 0.055)),
                                        0, 255);
                        } else
                            v = 0;
                    } else
                        v = ButtonKt.roundToInt(255.0 * f);
                    dst[base + x00] = (byte) v;
                }
                break;
        }
        // Rows arrive in increasing y for each plane, so this is the plane's decoded height so
        // far.
        rows[channelIndex] = y + 1;
    }
    /**
     * Rethrows any Throwable unchecked: the cast to T is erased, which lets a checked IOException
     * escape methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
