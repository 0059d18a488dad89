/*
 * Reads PSD files and their large-document variant from a RandomAccessFile and produces downscaled
 * ARGB images. A second mode holds range-decoder state instead. The constructor sets kind, which
 * picks the mode and decides what the shared low, code, range and data fields mean. In file mode,
 * readHeader walks the header, color data, image resources and layer section, stores the layer
 * records in data, and returns the description that decodeImage uses for the flattened image.
 * compositeLayers then decodes each visible layer's channels through decodeImage and blends them
 * into one picture. checkBudget is called throughout and caps the byte total and elapsed time
 * across all calls on one instance.
 */
package app.document2;

import app.viewer.PieceBuffer;
import app.viewer.SubRange;
import archive.rar.ByteReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.EmptyLists;
import progress.StringResources;
import errors.ParseException;
import errors.RarCrcException;
import errors.WrappedException;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

public final class PsdReader {

    /**
     * 0 for the file reader, 1 for the range decoder over a SubRange, 2 for the ByteBuffer
     * constructor; toString checks for 1.
     */
    public final int kind;

    public final Object source;
    /**
     * File mode: the file length, which seekTo uses as its upper bound. Range mode: the low end of
     * the coder interval.
     */
    public long low;
    /**
     * File mode: the nanoTime at construction, which checkBudget measures elapsed time from. Range
     * mode: the code value being decoded.
     */
    public long code;
    /**
     * File mode: replaced by the list of PsdRasterLayer records once readLayerRecords succeeds;
     * compositeLayers reads it. normalize reads bytes through it as a ByteReader.
     */
    public Object data;
    /**
     * File mode: the running total of bytes charged through checkBudget, starting at zero. Range
     * mode: the width of the coder interval.
     */
    public long range;

    /**
     * Range-decoder mode; low, code and range start at zero.
     */
    public PsdReader() {
        this.kind = 1;
        this.source = new SubRange(2);
    }

    /**
     * The file length is read once here, so every later bound check uses this size.
     */
    public PsdReader(RandomAccessFile source) {
        try {
            this.kind = 0;
            this.source = source;
            this.low = source.length();
            this.code = System.nanoTime();
            this.data = EmptyLists.EMPTY;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores its arguments in the shared fields; none of the methods shown take this path.
     */
    public PsdReader(ByteBuffer buffer, long fileSize, long parseStart, long bytesRead, ByteBuffer codeBuffer) {
        this.kind = 2;
        this.source = buffer;
        this.low = fileSize;
        this.code = parseStart;
        this.range = bytesRead;
        this.data = codeBuffer;
    }

    /**
     * Writes row y of one channel's 8-bit output plane from one raw source row, picking source
     * columns through xProj. It records y + 1 in rowsDecoded so callers know how many rows of that
     * channel are usable.
     */
    public static final void unpackRow(ContentSpec info, int alphaChannel, byte[] row, PsdHeader header, int[] xProj,
            byte[][] planes, int outWidth, int[] rowsDecoded, int channel, int y) {
        boolean isMask = info.isMask;
        // Masks and the alpha channel are stored linearly, so only color channels of 32-bit data
        // get the sRGB curve.
        boolean applyGamma = !isMask && channel != alphaChannel;
        byte[] plane = planes[channel];
        int base = y * outWidth;
        int depth = header.depth;
        if (depth == 1) {
            for (int x = 0; x < xProj.length; x++) {
                int bit = xProj[x];
                // Bits are packed most significant first: source column 10 is byte 1, shifted
                // right by 5. A set bit becomes 0 and a clear bit becomes 255.
                plane[base + x] = ((row[bit >>> 3] >>> 7 - (bit & 7)) & 1) == 1 ? (byte) 0 : (byte) -1;
            }
        } else if (depth == 8) {
            for (int x = 0; x < xProj.length; x++) {
                plane[base + x] = row[xProj[x]];
            }
        } else if (depth == 16) {
            // Keep the high byte of each big-endian sample.
            for (int x = 0; x < xProj.length; x++) {
                plane[base + x] = row[xProj[x] * 2];
            }
        } else {
            for (int x = 0; x < xProj.length; x++) {
                int off = xProj[x] * 4;
                // 32-bit samples are big-endian IEEE floats, four bytes per column.
                int bits = (row[off] & 0xFF) << 24 | (row[off + 1] & 0xFF) << 16 | (row[off + 2] & 0xFF) << 8
                        | row[off + 3] & 0xFF;
                double value = Float.intBitsToFloat(bits);
                double clamped = Double.isNaN(value) ? 0.0 : MathUtils.clampDouble(value, 0.0, 1.0);
                int level = 255;
                if (applyGamma) {
                    // Linear float samples are encoded with the sRGB transfer curve.
                    if (Double.isNaN(clamped) || clamped <= 0.0) {
                        level = 0;
                    } else if (!(clamped >= 1.0)) {
                        // For example, 0.5 becomes 0.5^(1/2.4) * 1.055 - 0.055 ≈ 0.7354, then
                        // times 255 is about 187.5 before rounding. Values at or below 0.0031308
                        // use the linear segment.
                        level = MathUtils.clampInt(StringResources.roundToInt((clamped <= 0.0031308 ? clamped * 12.92
                                : Math.pow(clamped, 0.4166666666666667) * 1.055 - 0.055) * 255.0), 0, 255);
                    }
                } else {
                    // Without the curve, 0.5 maps to 127.5 before rounding.
                    level = StringResources.roundToInt(clamped * 255);
                }
                plane[base + x] = (byte) level;
            }
        }
        rowsDecoded[channel] = y + 1;
    }

    /**
     * Blends one 8-bit channel, picked by shift, of color over baseColor with non-premultiplied
     * values, and rounds by adding half of resultAlpha. Example: color 200 at alpha 128 over base
     * 100 at alpha 255 gives resultAlpha 255 and sum 127*25500/255 + 25600 = 38300, so (127 +
     * 38300)/255 = 150.
     */
    public static final int blendChannel(int resultAlpha, int color, int alpha, int baseColor, int baseAlpha, int shift) {
        if (resultAlpha == 0) {
            return 0;
        }
        int sum = (255 - alpha) * (((baseColor >>> shift) & 0xFF) * baseAlpha) / 255 + ((color >>> shift) & 0xFF) * alpha;
        return (resultAlpha / 2 + sum) / resultAlpha;
    }

    /**
     * Looks for an 8BIM or 8B64 tag at the current position and up to three bytes past it, so
     * padding between tagged blocks is tolerated. On a match the pointer is left on the tag.
     */
    public void seekSignature(long endOffset) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        long start = file.getFilePointer();
        for (int i = 0; i < 4; i++) {
            long pos = start + i;
            if (pos + 4 > endOffset) {
                // A four-byte window past endOffset ends the search without seeking back.
                return;
            }
            file.seek(pos);
            String sig = readFourCC();
            if (sig.equals("8BIM") || sig.equals("8B64")) {
                file.seek(pos);
                return;
            }
        }
        // No tag in any of the four positions: the pointer returns to where it started.
        file.seek(start);
    }

    /**
     * Keeps pulling input bytes into code, and shifting low and range left by 8 within 32 bits,
     * until the top bytes of low and low + range differ and range is at least 32768.
     */
    public void normalize() throws IOException, ParseException, RarCrcException, WrappedException {
        while (true) {
            long low = this.low;
            long range = this.range;
            // Shift while the top byte is settled; an underflowed range is cut down to the next boundary.
            if (((low + range) ^ low) >= 16777216L) {
                boolean small = range < 32768L;
                if (!small) return;
                // Example: low 0x00FFF000 with range 0x2000 straddles a top-byte boundary while
                // range is small, so range becomes -low & 0x7FFF = 0x1000 and low + range ends
                // exactly on 0x01000000.
                range = -low & 0x7FFFL;
                this.range = range;
            }
            this.code = ((this.code << 8) | ((ByteReader) this.data).readByte()) & 0xFFFFFFFFL;
            this.range = (range << 8) & 0xFFFFFFFFL;
            this.low = (low << 8) & 0xFFFFFFFFL;
        }
    }

    /**
     * Charges throughput bytes to the running total in range. It also checks for cancellation and
     * elapsed time, so callers pass 0 just to poll.
     */
    public void checkBudget(long throughput) {
        // The running total may not exceed 536870912 bytes (512 MiB); negative amounts are
        // refused.
        if (throughput < 0 || throughput > 536870912 - this.range) throw new IllegalArgumentException("Failed requirement.");
        this.range += throughput;
        if (DocumentUtils2.isCurrentThreadInterrupted()) throw new CancellationException();
        long now = System.nanoTime();
        // Fails once 15 seconds have passed since the instance was built.
        if (now - this.code >= 15000000000L) throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Builds a composite of the visible raster layers in data, scaled so its longer side is at
     * most maxSize and its area is within a pixel budget. Returns null when no layer could be
     * drawn.
     */
    public ForwardingSource compositeLayers(ContentSpec image, int maxSize) {
        PsdHeader header = image.reference;
        int targetMax = Math.max(maxSize, 1);
        int width = header.width;
        ColorMode colorMode = (ColorMode) header.colorMode;
        int height = header.height;
        double pixelBudget = Math.min(CachedTimestamp.getTimestamp(), 4000000L);
        // Example: an 8000x6000 image with maxSize 2000 and a budget of 4,000,000 gives min(0.25,
        // sqrt(4e6/48e6) ≈ 0.289) = 0.25, so the output is 2000x1500.
        double scale = Math.min(1.0, Math.min((double) targetMax / Math.max(width, height),
                Math.sqrt(pixelBudget / width / height)));
        int outWidth = Math.max((int) (width * scale), 1);
        int outHeight = Math.max((int) (height * scale), 1);
        int[] result = new int[outWidth * outHeight];

        List layers = (List) data;
        boolean[] visible = new boolean[layers.size()];
        List<Boolean> visibilityStack = new ArrayList<>();
        int depth = 0;
        // Walks from the last record to the first. Folder records (section types 1 and 2) push
        // their visibility and divider records (type 3) pop it. A layer is visible only if its own
        // flag is set and no enclosing folder on the stack is hidden.
        for (int i = layers.size() - 1; i >= 0; i--) {
            PsdRasterLayer layer = (PsdRasterLayer) layers.get(i);
            visible[i] = depth == 0 && layer.visible && !visibilityStack.contains(false);
            if (1 <= layer.sectionType && layer.sectionType < 3) {
                // The stack holds at most 32 folders. Deeper folders only raise depth, and
                // everything while depth is above zero counts as hidden.
                if (visibilityStack.size() < 32 && depth == 0) {
                    visibilityStack.add(visible[i]);
                } else {
                    depth++;
                }
            }
            if (layer.sectionType == 3) {
                if (depth > 0) {
                    depth--;
                } else if (!visibilityStack.isEmpty()) {
                    visibilityStack.remove(ComposeUtilsKt.lastIndexOf(visibilityStack));
                }
            }
        }

        boolean anyLayer = false;
        layerLoop:
        for (int i = 0; i < layers.size(); i++) {
            PsdRasterLayer layer = (PsdRasterLayer) layers.get(i);
            if (!visible[i]) continue;
            int group = layer.sectionType;
            int bottom = layer.bottom;
            int right = layer.right;
            int opacity = layer.opacity;
            ArrayList layerChannels = layer.channels;
            int top = layer.top;
            int left = layer.left;
            // Folder and divider records hold no pixels, and fully transparent layers add nothing.
            if ((1 <= group && group < 4) || opacity == 0) continue;
            long layerWidth = (long) right - left;
            long layerHeight = (long) bottom - top;
            // Each side must be 1 to 300000 pixels, and the rectangle must overlap the canvas.
            if (!(1L <= layerWidth && layerWidth < 300001L && 1L <= layerHeight && layerHeight < 300001L
                    && right > 0 && bottom > 0 && left < width && top < height)) continue;
            int numSourceChannels = PsdDecoder.channelCount(colorMode);
            List<FontLayout> sourceChannels = new ArrayList<>();
            FontLayout mask = null;
            try {
                // Polls cancellation and the time limit before any channel is decoded.
                checkBudget(0L);
                for (int ch = 0; ch < numSourceChannels; ch++) {
                    PsdLayerChannel entry = null;
                    for (int k = 0; k < layerChannels.size(); k++) {
                        PsdLayerChannel candidate = (PsdLayerChannel) layerChannels.get(k);
                        // Color channels use ids 0, 1, ... in mode order; entries shorter than 2
                        // bytes cannot hold the compression field.
                        if (candidate.id == ch && candidate.length >= 2L) {
                            entry = candidate;
                            break;
                        }
                    }
                    if (entry == null) break;
                    // Each channel is decoded as a one-channel grayscale image limited to that
                    // channel's own byte range and scaled by the same factor as the canvas.
                    Tag result2 = decodeImage(new ContentSpec(
                            new PsdHeader(header.largeDocument, 1, (int) layerHeight, (int) layerWidth, header.depth, ColorMode.Grayscale),
                            image.info, null, null, false, entry.offset, entry.offset + entry.length, 128),
                            Math.max(1, (int) (Math.max(layerWidth, layerHeight) * scale)));
                    ForwardingSource decoded = (result2 instanceof ForwardingSource) ? (ForwardingSource) result2 : null;
                    // A missing, failed or partial channel stops the loop; the size check below
                    // then skips the layer.
                    if (decoded == null || decoded.source.approximate) break;
                    sourceChannels.add(decoded.source);
                }
                PsdLayerChannel maskChannel = null;
                for (int k = 0; k < layerChannels.size(); k++) {
                    PsdLayerChannel candidate = (PsdLayerChannel) layerChannels.get(k);
                    // Channel -1 is decoded separately and becomes the alpha source for this
                    // layer.
                    if (candidate.id == -1 && candidate.length >= 2L) {
                        maskChannel = candidate;
                        break;
                    }
                }
                if (maskChannel != null) {
                    Tag result2 = decodeImage(new ContentSpec(
                            new PsdHeader(header.largeDocument, 1, (int) layerHeight, (int) layerWidth, header.depth, ColorMode.Grayscale),
                            image.info, null, null, false, maskChannel.offset, maskChannel.offset + maskChannel.length, true),
                            Math.max(1, (int) (Math.max(layerWidth, layerHeight) * scale)));
                    ForwardingSource decoded = (result2 instanceof ForwardingSource) ? (ForwardingSource) result2 : null;
                    if (decoded != null) {
                        mask = decoded.source;
                    }
                }
            } catch (Exception e) {
                // Any decode error drops the mask; if color channels were also missing, the layer
                // is skipped below.
                mask = null;
            }
            if (sourceChannels.size() != numSourceChannels || (mask != null && mask.approximate)) continue;

            boolean hasUnknownUserMask = false;
            for (int k = 0; k < layerChannels.size(); k++) {
                if (((PsdLayerChannel) layerChannels.get(k)).id == -1) {
                    hasUnknownUserMask = true;
                    break;
                }
            }
            // A layer that has a channel -1 is not drawn without it, so it is never shown fully
            // opaque by mistake.
            if (hasUnknownUserMask && mask == null) continue;
            int sourceWidth = sourceChannels.get(0).width;
            int sourceHeight = sourceChannels.get(0).height;
            for (int k = 0; k < sourceChannels.size(); k++) {
                FontLayout candidatePlane = sourceChannels.get(k);
                // All planes must share one size because decodePixels indexes them with a single
                // offset.
                if (candidatePlane.width != sourceWidth || candidatePlane.height != sourceHeight) continue layerLoop;
            }
            if (mask != null && (mask.width != sourceWidth || mask.height != sourceHeight)) continue;

            int numPlanes = numSourceChannels + (mask != null ? 1 : 0);
            byte[][] channelPlanes = new byte[numPlanes][];
            for (int p = 0; p < numPlanes; p++) {
                FontLayout candidatePlane = p == numSourceChannels ? mask : sourceChannels.get(p);
                int planeSize = sourceWidth * sourceHeight;
                byte[] bytes = new byte[planeSize];
                for (int j = 0; j < planeSize; j++) {
                    // Keeps the low 8 bits of each decoded pixel as the channel sample.
                    bytes[j] = (byte) candidatePlane.pixels[j];
                }
                channelPlanes[p] = bytes;
            }

            PsdHeader planeHeader = new PsdHeader(header.largeDocument, numPlanes, (int) layerHeight, (int) layerWidth, header.depth, colorMode);
            // Turns the planes into ARGB pixels; the extra plane, when present, is used as alpha.
            int[] layerPixels = PsdDecoder.decodePixels(new ContentSpec(planeHeader, image.info, image.data, image.index, false, 0L, 0L, 192),
                    channelPlanes, sourceWidth * sourceHeight, mask != null, false);
            double leftEdge = left;
            int startX = Math.max(0, (int) (leftEdge * scale));
            double topEdge = top;
            int startY = Math.max(0, (int) (topEdge * scale));
            // The output rectangle is the layer rectangle times scale, rounded outward at the
            // right and bottom and clipped to the canvas.
            int endX = Math.min(outWidth, (int) Math.ceil(right * scale));
            int endY = Math.min(outHeight, (int) Math.ceil(bottom * scale));
            for (int y = startY; y < endY; y++) {
                for (int x = startX; x < endX; x++) {
                    // Nearest-neighbour mapping back into the decoded layer. At scale 0.25, output
                    // column 30 of a layer starting at 100 with width 200 and source width 50
                    // reads (120 - 100)/200*50 = 5.
                    int sx = MathUtils.clampInt((int) ((x / scale - leftEdge) / layerWidth * sourceWidth), 0, sourceWidth - 1);
                    int sy = MathUtils.clampInt((int) ((y / scale - topEdge) / layerHeight * sourceHeight), 0, sourceHeight - 1);
                    int value = layerPixels[sy * sourceWidth + sx];
                    // Layer opacity scales the pixel's own alpha, so 50% opacity on alpha 200
                    // gives 100.
                    int alpha = (value >>> 24) * opacity / 255;
                    int index = y * outWidth + x;
                    int baseColor = result[index];
                    int baseAlpha = baseColor >>> 24;
                    // Source-over alpha: base alpha 255 under alpha 128 gives (127*255 + 127)/255
                    // + 128 = 255.
                    int resultAlpha = ((255 - alpha) * baseAlpha + 127) / 255 + alpha;
                    result[index] = ImageUtils.packArgb(blendChannel(resultAlpha, value, alpha, baseColor, baseAlpha, 16),
                            blendChannel(resultAlpha, value, alpha, baseColor, baseAlpha, 8),
                            blendChannel(resultAlpha, value, alpha, baseColor, baseAlpha, 0), resultAlpha);
                }
            }
            anyLayer = true;
        }

        ForwardingSource composite;
        if (anyLayer) {
            FontLayout layout = new FontLayout(image.info, outWidth, outHeight, result, true);
            composite = new ForwardingSource(layout);
        } else {
            composite = null;
        }

        return composite;
    }

    /**
     * Reads four bytes big-endian and widens them without sign, giving 0 to 4294967295.
     */
    public long readUInt32() throws IOException {
        return ((RandomAccessFile) source).readInt() & 0xFFFFFFFFL;
    }

    public long readUInt64() throws IOException {
        // A value with the top bit set cannot be a valid length and is reported as end of file.
        long value = ((RandomAccessFile) source).readLong();
        if (value < 0) throw new EOFException(null);
        return value;
    }

    /**
     * Maps each byte directly to a char 0 to 255, so tags such as 8BIM compare as plain strings.
     */
    public String readFourCC() throws IOException {
        byte[] buf = new byte[4];
        ((RandomAccessFile) source).readFully(buf);
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) chars[i] = (char) (buf[i] & 0xFF);
        return new String(chars);
    }

    /**
     * Parses everything before the image data. Returns null for files too short or malformed to
     * use, and sets data as a side effect when the layer records are read.
     */
    public ContentSpec readHeader() {
        try {
            RandomAccessFile file = (RandomAccessFile) source;
            long fileSize = low;
            // The fixed header is 26 bytes; anything shorter cannot be parsed.
            if (fileSize < 26) return null;

            byte[] headerBuf = new byte[26];
            file.seek(0L);
            file.readFully(headerBuf);
            PsdHeader header = ImageSniffer.parsePsdHeader(headerBuf);
            if (header == null) return null;

            ColorMode mode = (ColorMode) header.colorMode;
            long colorLen = readUInt32();
            long colorStart = file.getFilePointer();
            byte[] palette = null;
            // Only indexed images keep their 768-byte palette; other color data is skipped.
            if (mode == ColorMode.Indexed && colorLen >= 768) {
                palette = new byte[768];
                file.readFully(palette);
            }
            seekTo(colorStart + colorLen);

            long imageResLen = readUInt32();
            long imageResEnd = file.getFilePointer() + imageResLen;
            if (imageResEnd > fileSize) return null;

            boolean hasAnySrgb = true;
            Integer sectionDivider = null;
            // Resource sections over 16 MiB are not walked; only their length is used to find what
            // follows.
            if (imageResLen <= 16777216L) {
                try {
                    while (file.getFilePointer() + 12 <= imageResEnd) {
                        checkBudget(0);
                        // Each resource starts with a four-byte tag that is not checked here.
                        readFourCC();
                        int id = file.readUnsignedShort();
                        int nameLen = file.readUnsignedByte();
                        // The name length byte plus the name is padded to an even size. For a
                        // length of 0 one byte is skipped; for a length of 3 three are skipped.
                        seekTo(file.getFilePointer() + nameLen + ((nameLen + 1) & 1));
                        long resLen = readUInt32();
                        long resEnd = file.getFilePointer() + resLen;
                        if (resEnd > imageResEnd) break;

                        if (id == 1047) {
                            if (resLen >= 2) sectionDivider = file.readUnsignedShort();
                        } else if (id == 1057) {
                            if (resLen >= 5) {
                                readUInt32();
                                hasAnySrgb = file.readUnsignedByte() != 0;
                            }
                        }
                        // Resource data is also padded to an even length.
                        seekTo(resEnd + (resLen & 1));
                    }
                } catch (Throwable e) {
                    // Failures inside the resource walk go to wrapFailure; parsing then resumes at
                    // the section end.
                    ComposeUtilsKt.wrapFailure(e);
                }
            }
            seekTo(imageResEnd);

            // Large documents store this length in 8 bytes.
            long lmbLen = header.largeDocument ? readUInt64() : readUInt32();
            long lmbStart = file.getFilePointer();
            // Compared by subtraction so a huge length cannot overflow the sum.
            if (lmbLen > fileSize - lmbStart) return null;

            long lmbEnd = lmbStart + lmbLen;
            LayerInfo layerInfo = null;
            if (lmbLen > 0) {
                try {
                    layerInfo = readLayerBlock(header, lmbEnd);
                } catch (Throwable e) {
                    ComposeUtilsKt.wrapFailure(e);
                    layerInfo = null;
                }
            }

            // The flattened image data begins right after the layer and mask section.
            long imgStart = lmbEnd;
            boolean hasAllChannels = header.channels >= PsdDecoder.channelCount(mode);
            FlattenError hasFlattened = null;
            if (hasAnySrgb) {
                // A flattened image needs at least the 2-byte compression field and as many
                // channels as the color mode requires.
                hasFlattened = (imgStart + 2 > fileSize) ? FlattenError.NoFlattenedImage : (hasAllChannels ? null : FlattenError.UnsupportedImageData);
            } else {
                hasFlattened = FlattenError.NoFlattenedImage;
            }

            // The layer count is reported as at least 1, even without layer records.
            PsdImageInfo info = new PsdImageInfo(header.width, header.height, header.channels, header.depth, mode,
                    Math.max(1, layerInfo != null ? layerInfo.count : 0), header.largeDocument, hasFlattened);

            return new ContentSpec(header, info, palette, sectionDivider,
                    layerInfo != null && layerInfo.compressed, imgStart, 0L, 192);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the planar image described by info into ARGB pixels, downscaled with
     * nearest-neighbour row and column picks. It returns an EmptyFrameSink when limits are
     * exceeded, the compression is unknown or no rows could be decoded.
     */
    public Tag decodeImage(ContentSpec info, int maxSize) {
        try {
            RandomAccessFile raf = (RandomAccessFile) source;
            // Every read is bounded by the smaller of the file length and info.limit.
            long hardEnd = Math.min(low, info.limit);

            PsdHeader header = info.reference;
            ColorMode mode = (ColorMode) header.colorMode;
            int declaredChannels = header.channels;
            int bitDepth = header.depth;
            int displayW = header.width;
            int displayH = header.height;
            int buildInChannels = PsdDecoder.channelCount(mode);
            // One channel past the color channels is decoded only when the compressed flag is set
            // and the file declares it.
            int stored = info.compressed && declaredChannels > buildInChannels ? buildInChannels + 1 : buildInChannels;

            Integer safeMax = maxSize > 0 ? Integer.valueOf(maxSize) : null;
            int maxDim = safeMax != null ? safeMax.intValue() : Integer.MAX_VALUE;
            double pixelScale = Math.sqrt(CachedTimestamp.getTimestamp() / ((double) displayW * (double) displayH));
            // The 0.999 factor keeps the pixel count just under the CachedTimestamp.getTimestamp()
            // value. Example: 4000x3000 with maxSize 1000 gives ratio 0.25 and a 1000x750 output
            // when the budget allows it.
            double ratio = Math.min(1.0, Math.min((double) maxDim / Math.max(displayW, displayH), pixelScale * 0.999));
            int outW = MathUtils.clampInt(StringResources.roundToInt(displayW * ratio), 1, displayW);
            int outH = MathUtils.clampInt(StringResources.roundToInt(ratio * displayH), 1, displayH);
            long decodedPixels = (long) outW * outH;
            long maxPixels = CachedTimestamp.getTimestamp();
            // Besides the pixel cap, the combined size of all planes must fit in an int.
            if (!(decodedPixels <= maxPixels && (stored * decodedPixels) <= Integer.MAX_VALUE)) return new EmptyFrameSink();

            // Rows are padded to whole bytes: depth 1 at width 10 needs (10 + 7)/8 = 2 bytes.
            int rawRowBytes = (int) ((bitDepth * (long) displayW + 7L) / 8);
            int[] xProj = new int[outW];
            // Output column x reads source column x*displayW/outW; with 4000 to 1000, column 3
            // reads column 12.
            for (int x = 0; x < outW; x++) xProj[x] = (int) ((x * (long) displayW) / outW);
            byte[][] channels = new byte[stored][];
            for (int ch = 0; ch < stored; ch++) channels[ch] = new byte[(int) decodedPixels];
            int[] rowsDecoded = new int[stored];
            byte[] rawRow = new byte[rawRowBytes];
            seekTo(info.offset);
            int compression = raf.readUnsignedShort();
            long dataStart = raf.getFilePointer();

            // Rows decoded before a failure are still used; the result is then marked approximate.
            boolean incomplete = false;
            try {
                if (compression == 0) {
                    for (int ch = 0; ch < stored; ch++) {
                        for (int y = 0; y < outH; y++) {
                            // Raw data is stored channel after channel. For displayH 3000, outH
                            // 750, channel 1 and output row 10, the source row is 40, at (3000 +
                            // 40)*rawRowBytes past the data start.
                            long srcOff = ((long) displayH * ch + (int) ((long) displayH * y / outH)) * rawRowBytes + dataStart;
                            if (srcOff > hardEnd - rawRowBytes) throw new IllegalArgumentException("Failed requirement.");
                            checkBudget(rawRowBytes);
                            raf.seek(srcOff);
                            raf.readFully(rawRow);
                            unpackRow(info, buildInChannels, rawRow, header, xProj, channels, outW, rowsDecoded, ch, y);
                        }
                    }
                } else if (compression == 1) {
                    boolean largeDocument = header.largeDocument;
                    long lengthFieldSize = largeDocument ? 4L : 2L;
                    // The row-length table covers every declared channel, with 2-byte entries or
                    // 4-byte entries for large documents. The packed rows start right after it.
                    long rlTableEnd = dataStart + lengthFieldSize * ((long) displayH * declaredChannels);
                    if (rlTableEnd > hardEnd) return new EmptyFrameSink();

                    int totalRows = stored * outH;
                    long[] offsets = new long[totalRows];
                    int[] lengths = new int[totalRows];
                    long chunkRowBytes = rawRowBytes;
                    // A packed row longer than twice the raw row plus 16 bytes is rejected as
                    // corrupt.
                    long maxChunkSize = 2 * chunkRowBytes + 16;
                    raf.seek(dataStart);
                    PieceBuffer piece = new PieceBuffer(raf, dataStart, rlTableEnd);

                    for (int ch = 0; ch < stored; ch++) {
                        int x = 0;
                        for (int y = 0; y < displayH; y++) {
                            long size;
                            if (lengthFieldSize == 2L) {
                                // Each length is assembled big-endian from the table bytes.
                                size = piece.readByte() << 8 | piece.readByte();
                            } else {
                                size = (long) (piece.readByte() << 8 | piece.readByte()) << 16
                                        | (piece.readByte() << 8 | piece.readByte());
                            }
                            if (size > maxChunkSize) return new EmptyFrameSink();

                            // Because outH never exceeds displayH, each output row maps to one
                            // source row. Source row 40 fills output row 10 when downscaling 3000
                            // to 750, while rows 41 to 43 fill none.
                            while (x < outH && (int) ((long) displayH * x / outH) == y) {
                                int slot = ch * outH + x;
                                offsets[slot] = rlTableEnd;
                                lengths[slot] = (int) size;
                                x++;
                            }
                            // Offsets accumulate over all rows, including skipped ones, because
                            // packed rows follow one another with no gaps.
                            rlTableEnd += size;
                        }
                    }

                    byte[] scratch = new byte[(int) maxChunkSize];
                    for (int ch = 0; ch < stored; ch++) {
                        for (int x = 0; x < outH; x++) {
                            int slot = ch * outH + x;
                            if (offsets[slot] > hardEnd - lengths[slot]) throw new IllegalArgumentException("Failed requirement.");
                            // Budget is charged per unpacked row, not per packed byte.
                            checkBudget(chunkRowBytes);
                            raf.seek(offsets[slot]);
                            raf.readFully(scratch, 0, lengths[slot]);
                            PsdDecoder.unpackBits(lengths[slot], scratch, rawRow);
                            unpackRow(info, buildInChannels, rawRow, header, xProj, channels, outW, rowsDecoded, ch, x);
                        }
                    }
                } else if (compression == 2 || compression == 3) {
                    // Prediction is only accepted for 8, 16 and 32-bit samples.
                    if (compression == 3 && !ComposeUtilsKt.listOfElements(8, 16, 32).contains(bitDepth)) {
                        return new EmptyFrameSink();
                    }
                    SliceInputStream stream = new SliceInputStream(raf, dataStart, hardEnd);
                    InflaterStream inflater = new InflaterStream(stream, 4);
                    try {
                        for (int ch = 0; ch < stored; ch++) {
                            int y = 0;
                            // The deflate stream must be read row by row in order, so every source
                            // row is inflated even when no output row uses it.
                            for (int row = 0; row < displayH; row++) {
                                checkBudget(rawRowBytes);
                                int inflated = 0;
                                while (inflated < rawRowBytes) {
                                    int n = inflater.read(rawRow, inflated, rawRowBytes - inflated);
                                    if (n < 0) break;
                                    inflated += n;
                                }
                                // A short row means the stream ended early; the catch below keeps
                                // the rows already done.
                                if (inflated != rawRowBytes) throw new EOFException(null);
                                if (y < outH && (int) ((long) y * displayH / outH) == row) {
                                    // The predictor runs only on kept rows, after the full row has
                                    // been inflated.
                                    if (compression == 3) PsdDecoder.applyPredictor(bitDepth, rawRow);
                                    while (y < outH && (int) ((long) y * displayH / outH) == row) {
                                        unpackRow(info, buildInChannels, rawRow, header, xProj, channels, outW, rowsDecoded, ch, y);
                                        y++;
                                    }
                                }
                            }
                        }
                    } finally {
                        inflater.close();
                    }
                } else {
                    return new EmptyFrameSink();
                }
            } catch (CancellationException e) {
                // Cancellation is passed on rather than turned into a partial image.
                throw e;
            } catch (Exception e) {
                incomplete = true;
            }

            if (buildInChannels <= 0) throw new NoSuchElementException();
            // Only rows that every color channel reached are usable, so the output height is the
            // smallest count among them.
            int minY = rowsDecoded[0];
            for (int ch = 1; ch < buildInChannels; ch++) {
                int d = rowsDecoded[ch];
                if (minY > d) minY = d;
            }
            // If some color channel produced nothing but channel 0 has rows, those rows are
            // returned as gray.
            if (minY == 0) {
                if (rowsDecoded[0] == 0) return new EmptyFrameSink();
                int[] fallbackPixels = new int[rowsDecoded[0] * outW];
                for (int i = 0; i < fallbackPixels.length; i++) {
                    int v = channels[0][i] & 0xFF;
                    fallbackPixels[i] = ImageUtils.packArgb(v, v, v, 255);
                }
                FontLayout decoded = new FontLayout(info.info, outW, rowsDecoded[0], fallbackPixels, true);
                return new ForwardingSource(decoded);
            }
            int[] finalPixels = PsdDecoder.decodePixels(info, channels, minY * outW,
                    stored > buildInChannels && rowsDecoded[buildInChannels] >= minY, true);
            PsdImageInfo outInfo = info.info;
            // Multichannel and Duotone output is flagged the same way as an incomplete decode.
            boolean preserve = incomplete || mode == ColorMode.Multichannel || mode == ColorMode.Duotone;
            FontLayout decoded = new FontLayout(outInfo, outW, minY, finalPixels, preserve);
            return new ForwardingSource(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves low up by subrange.low times range and sets range to the subrange width times range,
     * both within 32 bits. Example: low 100, range 10, subrange 3 to 5 gives low 130 and range 20.
     */
    public void updateRange() {
        long low = this.low;
        long range = this.range;
        SubRange subrange = (SubRange) source;
        long start = subrange.low;
        this.low = (start & 0xFFFFFFFFL) * range + low & 0xFFFFFFFFL;
        this.range = (subrange.high - (start & 0xFFFFFFFFL)) * range & 0xFFFFFFFFL;
    }

    /**
     * Reads layer records up to sectionEnd and assigns each channel its byte offset in the channel
     * data that follows. Returns null for impossible counts or channel tables.
     */
    public LayerInfo readLayerRecords(PsdHeader header, long sectionEnd) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        short recordCount = file.readShort();
        // A negative count is kept only as the flag passed to LayerInfo.
        int count = Math.abs(recordCount);
        if (count > 20000) return null;

        ArrayList layersRaw = new ArrayList();
        int pixelLayers = 0;

        for (int i = 0; i < count; i++) {
            checkBudget(0);
            // Truncated records end the walk early; the result then carries the declared count,
            // and data stays unchanged.
            if (file.getFilePointer() + 18 > sectionEnd) {
                return new LayerInfo(count, recordCount < 0);
            }

            int top = file.readInt();
            int left = file.readInt();
            int bottom = file.readInt();
            int right = file.readInt();
            int channelCount = file.readUnsignedShort();
            // More than 58 channels per layer is treated as corrupt.
            if (channelCount > 58) {
                return new LayerInfo(count, recordCount < 0);
            }

            boolean largeDocument = header.largeDocument;
            // Each channel entry holds a 2-byte id and a 4 or 8-byte length.
            int idSize = largeDocument ? 10 : 6;
            if ((long) channelCount * idSize > sectionEnd - file.getFilePointer()) {
                return null;
            }

            ArrayList channels = new ArrayList();
            for (int ch = 0; ch < channelCount; ch++) {
                short id = file.readShort();
                long length = largeDocument ? readUInt64() : readUInt32();
                channels.add(new PsdLayerChannel(id, length));
            }

            String blendSig = readFourCC();
            if (!(blendSig.equals("8BIM"))) {
                return new LayerInfo(count, recordCount < 0);
            }

            readFourCC();
            // After the blend mode come opacity, a skipped byte, flags and a filler byte.
            int opacity = file.readUnsignedByte();
            file.readUnsignedByte();
            int flags = file.readUnsignedByte();
            file.readUnsignedByte();

            long extraLen = readUInt32();
            long extraEnd = file.getFilePointer() + extraLen;
            if (extraEnd > sectionEnd) {
                return new LayerInfo(count, recordCount < 0);
            }

            int group = 0;
            try {
                long maskLen = readUInt32();
                seekTo(file.getFilePointer() + maskLen);
                long rangesLen = readUInt32();
                seekTo(file.getFilePointer() + rangesLen);
                // The name, with its length byte, is padded to a multiple of 4. Length 5 gives 8
                // bytes in all, so 7 more are skipped after the length byte.
                int paddedNameLen = (file.readUnsignedByte() + 4) / 4 * 4;
                seekTo(file.getFilePointer() + paddedNameLen - 1L);

                while (file.getFilePointer() + 12 <= extraEnd) {
                    String startSig = readFourCC();
                    if (!(startSig.equals("8BIM") || startSig.equals("8B64"))) break;

                    String key = readFourCC();
                    // Keys in PsdDecoder.chunkNames use 8-byte lengths in large documents.
                    long blockLen = largeDocument && PsdDecoder.chunkNames.contains(key) ? readUInt64() : readUInt32();

                    long blockStart = file.getFilePointer();
                    if (blockLen > extraEnd - blockStart) break;
                    // The lsct block supplies the section type that marks folders (1, 2) and
                    // dividers (3).
                    if (key.equals("lsct") && blockLen >= 4) {
                        group = (int) readUInt32();
                    }
                    seekTo(blockStart + blockLen);
                    // Tagged blocks may be followed by padding, so the next tag is searched for.
                    seekSignature(extraEnd);
                }
            } catch (Throwable e) {
                ComposeUtilsKt.wrapFailure(e);
            }
            seekTo(extraEnd);
            // Only records that are not folders or dividers count toward the returned layer count.
            if (1 > group || group >= 4) pixelLayers++;

            // At most 1024 records are kept. Offsets below are assigned only when every record
            // fits, so larger files leave data unset.
            if (layersRaw.size() < 1024) {
                layersRaw.add(new PsdRasterLayer(top, left, bottom, right, opacity,
                        (flags & 2) == 0, group, channels));
            }
        }

        // Channel data follows the records in record order, with each channel right after the
        // previous one.
        if (count <= 1024) {
            long scanOff = file.getFilePointer();
            Iterator rawIt = layersRaw.iterator();
            while (rawIt.hasNext()) {
                ArrayList layerChannels = ((PsdRasterLayer) rawIt.next()).channels;
                int channelTotal = layerChannels.size();
                for (int ch = 0; ch < channelTotal; ch++) {
                    PsdLayerChannel chan = (PsdLayerChannel) layerChannels.get(ch);
                    long chanBytes = chan.length;
                    // Stopping here leaves data unset, so compositeLayers cannot use a partial
                    // offset table.
                    if (chanBytes > sectionEnd - scanOff) return new LayerInfo(pixelLayers, recordCount < 0);
                    chan.offset = scanOff;
                    scanOff += chanBytes;
                }
            }
            data = layersRaw;
        }
        return new LayerInfo(pixelLayers, recordCount < 0);
    }

    /**
     * Reads the layer info part of the layer and mask section. If it yields no pixel layers, it
     * scans the tagged blocks after the global mask for Layr, Lr16 or Lr32 record sets.
     */
    public LayerInfo readLayerBlock(PsdHeader header, long sectionEnd) throws IOException {
        RandomAccessFile file = (RandomAccessFile) source;
        boolean largeDocument = header.largeDocument;
        long lmbSize = largeDocument ? readUInt64() : readUInt32();
        long lmbStart = file.getFilePointer();
        LayerInfo result = null;
        if (lmbSize > sectionEnd - lmbStart) return null;

        long lmbEnd = lmbStart + lmbSize;
        // Fewer than 2 bytes cannot hold the record count.
        if (lmbSize >= 2) result = readLayerRecords(header, lmbEnd);
        // A result with zero pixel layers falls through so tagged blocks can still supply records.
        if (result != null && result.count > 0) return result;

        seekTo(lmbEnd);
        if (file.getFilePointer() + 4 <= sectionEnd) {
            // The global mask block is skipped by its stated length.
            long globalSize = readUInt32();
            seekTo(file.getFilePointer() + globalSize);

            while (file.getFilePointer() + 12 <= sectionEnd) {
                String startSig = readFourCC();
                if (!(startSig.equals("8BIM") || startSig.equals("8B64"))) return result;

                String key = readFourCC();
                long blockLen = largeDocument && PsdDecoder.chunkNames.contains(key) ? readUInt64() : readUInt32();

                long blockStart = file.getFilePointer();
                if (blockLen > sectionEnd - blockStart) return result;

                long blockEnd = blockStart + blockLen;
                if (key.equals("Layr") || key.equals("Lr16") || key.equals("Lr32")) {
                    LayerInfo nested = readLayerRecords(header, blockEnd);
                    // The first tagged record set that parses is used.
                    if (nested != null) return nested;
                }
                seekTo(blockEnd);
                seekSignature(sectionEnd);
            }
        }
        return result;
    }

    /**
     * Offsets equal to the file length are allowed, so seeking to the exact end of a section at
     * end of file works.
     */
    public void seekTo(long offset) throws IOException {
        if (offset < 0 || offset > low) throw new EOFException(null);
        ((RandomAccessFile) source).seek(offset);
    }

    @Override
    public String toString() {
        // Only range-decoder mode prints its state; the other modes use the default text.
        if (this.kind != 1) return super.toString();
        return "RangeCoder[\n  low=" + this.low + "\n  code=" + this.code + "\n  range=" + this.range + "\n  subrange=" + (SubRange) this.source + "]";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
