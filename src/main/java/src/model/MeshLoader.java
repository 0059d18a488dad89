/*
 * Turns one glTF buffer view into a byte array plus the index range to read, either by slicing a
 * raw buffer or by decoding a meshopt-compressed blob. Raw views return the shared buffer array
 * with a sub-range clipped to the bytes actually present, adding a warning when clipped.
 * Compressed views are decoded once, then run through an optional per-element filter and stored in
 * decodedViews under the view index, so later calls reuse them. The two counters passed in as
 * sourceLimit and decodedLimit carry a running total across calls that caps how much decoded
 * output the whole model may produce.
 */
package model;

import app.coroutine.jobs.HashUtil;
import app.document2.BitstreamReader;
import app.document2.ChunkedOutputStream;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import codec.Assertions;
import codec.PageMapper;
import constants.ArrayUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import le.r_2;
import le.v_2;
import pptx.ByteSource;
import progress.StringResources;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import strings.StringConcat;

/**
 * Loader for glTF models.
 */
public final class MeshLoader implements DracoConstants {

    /**
     * Resolves a glTF buffer view to its bytes and the usable byte range,
     * decoding meshopt-compressed views once and caching the result.
     */
    public static final kotlin.Pair<byte[], IntRange> decodeBufferView(List<?> views, ArrayList<byte[]> buffers, ArrayList<? extends Number> bufferSizes, HashMap<Integer, byte[]> decodedViews, LinkedHashSet<String> warnings, List<?> requiredExts, r_2 truncated, v_2 sourceLimit, v_2 decodedLimit, int index) {
        byte[] bytes;
        Map<?, ?> view = getMapAt(index, views);
        // The buffer index is read with no default and must point inside the buffers list before
        // anything else is read.
        int source = asIntOrDefault(view.get("buffer"), null);
        Assertions.check(source >= 0 && source < buffers.size());
        int absoluteOffset = asIntOrDefault(view.get("byteOffset"), 0);
        int length = asIntOrDefault(view.get("byteLength"), null);
        long absoluteEnd = (long)absoluteOffset + (long)length;
        // This is checked against the declared size in bufferSizes, not the loaded array; a
        // shorter loaded array is handled further down by clipping rather than by rejecting the
        // view.
        Assertions.check(absoluteEnd <= (long)bufferSizes.get(source).intValue());
        // The returned map is queried for both meshopt extension names, and a view may carry at
        // most one of them.
        Map<?, ?> meshopt = MeshLoader.checkRequiredExtensions(requiredExts, truncated, view.get("extensions"), ArrayUtils.asSet(new String[]{"EXT_meshopt_compression", "KHR_meshopt_compression"}));
        Object ext = meshopt.get("EXT_meshopt_compression");
        Object extKhr = meshopt.get("KHR_meshopt_compression");
        if (!(ext == null || extKhr == null)) throw new ModelLimitException("A glTF buffer view declares both meshopt variants.", 0);
        if (ext == null && extKhr == null) {
            bytes = buffers.get(source);
            if (bytes == null) throw new ModelLimitException("A glTF buffer is missing.", 0);
            Assertions.check(absoluteOffset <= bytes.length);
            // Clips the view to the bytes really loaded. Example: a 100-byte array, byteOffset 80
            // and byteLength 40 give available 20, the range 80 until 100, and one warning.
            int available = Math.min(length, bytes.length - absoluteOffset);
            if (available < length) warnings.add("Truncated glTF buffer view. Complete accessors are shown.");
            IntRange indices = MathUtils.until(absoluteOffset, available + absoluteOffset);
            return new kotlin.Pair<>(bytes, indices);
        } else {
            // The cache is keyed by view index, so a compressed view shared by several accessors
            // is decoded and filtered only once.
            bytes = decodedViews.get(index);
            if (bytes == null) {
                Map<?, ?> compression = MeshLoader.toMap(ext == null ? extKhr : ext);
                int compressedSource = asIntOrDefault(compression.get("buffer"), null);
                Assertions.check(compressedSource >= 0 && compressedSource < buffers.size());
                byte[] compressed = buffers.get(compressedSource);
                if (compressed == null) throw new ModelLimitException("Meshopt compressed buffer is missing.", 0);
                int compressedOffset = asIntOrDefault(compression.get("byteOffset"), 0);
                int compressedLength = asIntOrDefault(compression.get("byteLength"), null);
                int count = asIntOrDefault(compression.get("count"), null);
                int stride = asIntOrDefault(compression.get("byteStride"), null);
                Object declaredBlobStride = view.get("byteStride");
                long blobEnd = (long)compressedOffset + (long)compressedLength;
                // The element count times the stride must equal the view's byteLength; the product
                // is taken in long so a large count and stride cannot wrap to a matching int.
                Assertions.check(blobEnd <= (long)bufferSizes.get(compressedSource).intValue() && ((long)count * (long)stride == (long)length));
                if (declaredBlobStride != null) Assertions.check(asIntOrDefault(declaredBlobStride, null) == stride);
                // The view length is added to the running total before the check, so the total
                // still grows on the call that goes over the 134217728 cap and throws.
                sourceLimit.g += length;
                if (!(sourceLimit.g + decodedLimit.g <= 134217728L)) throw new ModelLimitException("glTF decoded resource limit exceeded.", 0);
                byte[] input = ArrayUtils.copyRange(compressed, compressedOffset, compressedOffset + compressedLength);
                Object rawMode = compression.get("mode");
                String mode = rawMode instanceof String ? (String)rawMode : null;
                if (mode == null) mode = "";
                Object rawFilter = compression.get("filter");
                String filter = rawFilter instanceof String ? (String)rawFilter : null;
                if (filter == null) filter = "NONE";
                // Count must lie in 1..15000000, stride in 1..256, and their product at most
                // 67108864 bytes; any failure throws before decoding starts.
                boolean countValid = 1 <= count && count < 15000001;
                boolean strideValid = countValid && 1 <= stride && stride < 257;
                if (!(strideValid && (long)count * (long)stride <= 67108864L)) throw new ModelLimitException("Meshopt output limit exceeded.", 0);
                // An empty blob is rejected here because the attribute branch reads input[0] as
                // its header.
                Assertions.check(input.length != 0);
                bytes = switch (mode) {
                    case "INDICES" -> {
                        // Index streams take only 2- or 4-byte elements and no filter; the
                        // triangle mode also needs a whole number of triangles and passes true to
                        // the same decoder.
                        Assertions.check(stride == 2 || stride == 4);
                        Assertions.check(filter.equals("NONE"));
                        yield PageMapper.decodeStream(count, stride, false, input);
                    }
                    case "TRIANGLES" -> {
                        Assertions.check(stride == 2 || stride == 4);
                        Assertions.check(count % 3 == 0 && filter.equals("NONE"));
                        yield PageMapper.decodeStream(count, stride, true, input);
                    }
                    case "ATTRIBUTES" -> {
                        // Attribute data is handled in 4-byte groups, so the stride must be a
                        // multiple of 4.
                        Assertions.check(stride % 4 == 0 && count <= 1000000);
                        // The header byte minus 160 gives the version, and only 0 and 1 are
                        // accepted; for example a first byte of 161 gives version 1.
                        int attrVersion = (input[0] & 255) - 160;
                        boolean versionSupported = attrVersion >= 0 && attrVersion < 2;
                        if (!versionSupported) throw new ModelLimitException("Unsupported meshopt attribute bitstream.", 0);
                        // Version 1 keeps one channel byte per 4-byte group after the vertex.
                        // Example: stride 12 gives 15 tail bytes in version 1 and 12 in version 0,
                        // and the data must start at least 24 or 32 bytes in.
                        int controlBytes = stride + (attrVersion == 1 ? stride / 4 : 0);
                        int streamDataOffset = Math.max(controlBytes, attrVersion == 1 ? 24 : 32);
                        Assertions.check(input.length >= streamDataOffset + 1);
                        // The tail holds the initial vertex followed by the per-channel modes.
                        int tailOffset = input.length - controlBytes;
                        // Channel codes follow the initial vertex, stride bytes into the tail;
                        // they are read only in version 1.
                        int channelOffset = tailOffset + stride;
                        // mask serves as the previous vertex: it is filled from the tail here,
                        // read as the starting value for each channel, and refreshed from each
                        // block's last element.
                        byte[] mask = new byte[256];
                        ArrayUtils.copyBytes(input, 0, tailOffset, mask, channelOffset);
                        // The reader, block buffer, byte planes and code arrays are allocated once
                        // and reused for every block.
                        BitstreamReader stream = new BitstreamReader(1, input.length - streamDataOffset, 8, false, input);
                        ChunkedOutputStream output = new ChunkedOutputStream((byte)0, 1);
                        byte[] block = new byte[8192];
                        byte[][] control = new byte[4][];
                        for (int i = 0; i < 4; ++i) {
                            control[i] = new byte[256];
                        }
                        int[] bitLengths = new int[64];
                        int[] controlCodes = new int[4];
                        int remaining = count;
                        while (remaining > 0) {
                            // A block holds at most 256 elements, is a multiple of 16 and fits in
                            // 8192 bytes. Example: stride 12 gives 8192/12 = 682, masked to 672,
                            // then capped at 256; stride 256 gives 32.
                            int blockItems = Math.min(remaining, Math.min(8192 / stride & -16, 256));
                            // Elements are coded in groups of 16, so 40 elements make 3 groups
                            // with the last one partly used.
                            int groupCount = (blockItems + 15) / 16;
                            if (attrVersion == 1) {
                                for (int i = 0; i < stride / 4; ++i) {
                                    // Version 1 reads one length byte per 4-byte group at the
                                    // start of every block, holding a 2-bit mode for each of its
                                    // four byte planes.
                                    bitLengths[i] = stream.readUnsignedByte();
                                }
                            }
                            for (int i = 0; i < stride / 4; ++i) {
                                // Unpack the byte planes of this 4-byte group.
                                for (int j = 0; j < 4; ++j) {
                                    // Mode 3 stores the plane as raw bytes and mode 2 leaves it
                                    // all zero; version 0 always uses mode 0.
                                    int lengthIndex = attrVersion == 0 ? 0 : bitLengths[i] >>> j * 2 & 3;
                                    byte[] out = control[j];
                                    // Clearing matters because skipped planes and zero-width
                                    // groups must decode as zeros, not as leftovers from the
                                    // previous group or block.
                                    ArrayUtils.clearArray(out);
                                    if (lengthIndex == 3) {
                                        for (int g = 0; g < blockItems; ++g) {
                                            out[g] = (byte)stream.readUnsignedByte();
                                        }
                                        continue;
                                    }
                                    if (lengthIndex == 2) continue;
                                    // Each control byte packs four 2-bit group codes, so 3 groups
                                    // need 1 byte and 5 groups need 2.
                                    int controlBytesRead = (groupCount + 3) / 4;
                                    for (int b = 0; b < controlBytesRead; ++b) {
                                        controlCodes[b] = stream.readUnsignedByte();
                                    }
                                    for (int g = 0; g < groupCount; ++g) {
                                        int lengthBits = controlCodes[g / 4] >>> g % 4 * 2 & 3;
                                        // The group code picks the bit width; version 1 shifts the
                                        // table by the plane mode. Example: mode 1 with code 2
                                        // indexes {0,1,2,4,8} at 3, giving 4 bits per value.
                                        int valueLength = attrVersion == 0 ? new int[]{0, 2, 4, 8}[lengthBits] : new int[]{0, 1, 2, 4, 8}[lengthBits + lengthIndex];
                                        // A width of 8 means the 16 values are stored as plain
                                        // bytes.
                                        if (valueLength == 8) {
                                            for (int b = 0; b < 16; ++b) {
                                                out[g * 16 + b] = (byte)stream.readUnsignedByte();
                                            }
                                            continue;
                                        }
                                        if (valueLength == 0) continue;
                                        byte[] packed = new byte[8];
                                        // Sixteen values of valueLength bits fill 2 × valueLength
                                        // bytes, so a 4-bit group reads 8 bytes.
                                        for (int b = 0; b < valueLength * 2; ++b) {
                                            packed[b] = (byte)stream.readUnsignedByte();
                                        }
                                        int mask2 = (1 << valueLength) - 1;
                                        for (int item = 0; item < 16; ++item) {
                                            int shift;
                                            // One-bit values are taken from the lowest bit upward,
                                            // wider values from the high bits down. Example: width
                                            // 2, item 5 uses packed byte 1 with shift 8 - 2 - 1 ×
                                            // 2 = 4.
                                            shift = valueLength == 1 ? item % 8 : 8 - valueLength - item % (8 / valueLength) * valueLength;
                                            int encoded = packed[item / (8 / valueLength)] >>> shift & mask2;
                                            // An all-ones value escapes to a full byte.
                                            if (encoded == mask2) {
                                                encoded = stream.readUnsignedByte();
                                            }
                                            out[g * 16 + item] = (byte)encoded;
                                        }
                                    }
                                }
                                // The low nibble picks the channel type, 0 to 2; only type 2 may
                                // use the high nibble, which holds a rotate count.
                                int codeWord = attrVersion == 0 ? 0 : input[channelOffset + i] & 255;
                                int controlType = codeWord & 15;
                                boolean validControl = controlType >= 0 && controlType < 3;
                                if (!(validControl && (controlType == 2 || codeWord < 16))) throw new ModelLimitException("Invalid meshopt channel.", 0);
                                // k is the number of bytes rebuilt as one value: 1, 2 or 4, so q
                                // runs 0,1,2,3 or 0,2 or just 0 within the group.
                                int k = 1 << controlType;
                                IntProgression prog = MathUtils.step(k, MathUtils.until(0, 4));
                                int q = prog.getFirst();
                                int eLast = prog.getLast();
                                int step = prog.getStep();
                                if (step > 0 && q <= eLast || step < 0 && eLast <= q) {
                                    while (true) {
                                        // Reconstruct values against the previous vertex.
                                        int last = 0;
                                        for (int l = 0; l < k; ++l) {
                                            // The previous vertex's k bytes for this position form
                                            // the little-endian starting value.
                                            last |= (mask[HashUtil.index(i, 4, q, l)] & 255) << l * 8;
                                        }
                                        for (int item = 0; item < blockItems; ++item) {
                                            int delta = 0;
                                            for (int byteIndex = 0; byteIndex < k; ++byteIndex) {
                                                // Each item's delta takes one byte from each of the
                                                // k planes q to q+k-1, lowest plane first.
                                                delta |= (control[q + byteIndex][item] & 255) << byteIndex * 8;
                                            }
                                            // Type 2 rotates the delta right by the stored count
                                            // and XORs it onto the previous value; the other types
                                            // add the PageMapper.scramble result to it.
                                            last = controlType == 2 ? Integer.rotateRight(delta, codeWord >>> 4) ^ last : PageMapper.scramble(delta) + last;
                                            for (int byteIndex = 0; byteIndex < k; ++byteIndex) {
                                                // Bytes go to element item, group i, byte q onward,
                                                // so each element's bytes are contiguous in block.
                                                block[i * 4 + item * stride + q + byteIndex] = (byte)(last >>> byteIndex * 8);
                                            }
                                        }
                                        if (q == eLast) break;
                                        q += step;
                                    }
                                }
                            }
                            int element = blockItems * stride;
                            output.write(block, 0, element);
                            // The last element of this block becomes the previous vertex for the
                            // next block, which keeps the deltas chained across block borders.
                            ArrayUtils.copyBytes(block, 0, (blockItems - 1) * stride, mask, element);
                            remaining -= blockItems;
                        }
                        // The reader must end exactly at its limit; leftover bytes reject the
                        // whole view.
                        if (stream.pos != stream.limit) throw new ModelLimitException("Meshopt stream has trailing bytes.", 0);
                        yield output.toByteArray();
                    }
                    default -> throw new ModelLimitException("Unknown meshopt compression mode.", 0);
                };
                // The decoded length must match count × stride exactly before any filter runs.
                Assertions.check(bytes.length == (long)count * (long)stride);
                if (!filter.equals("NONE")) {
                    ByteSource bytes2 = new ByteSource(4, bytes);
                    if (stride <= 0) throw new IllegalArgumentException(StringConcat.surround(stride, "Step must be positive, was: ", "."));
                    // end is the start of the last element. Example: 24 bytes with stride 8 give
                    // positions 0, 8 and 16, so end is 16; a negative end would skip the loop.
                    int end = ActionBar.arrayProgression(0, bytes.length - 1, stride);
                    if (end >= 0) {
                        int pos = 0;
                        while (true) {
                            byte[] data = bytes2.data;
                            switch (filter) {
                                // Filters rewrite each element in place, at every stride step from
                                // 0 to end.
                                case "OCTAHEDRAL": {
                                    Assertions.check(stride == 4 || stride == 8);
                                    int bytesPerVector = stride / 4;
                                    int src = PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 2);
                                    // Component 2 holds the scale, which must be one less than a
                                    // power of two, and both stored components must be within it.
                                    Assertions.check(src > 0 && (src + 1 & src) == 0 && Math.abs(PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 0)) <= src && Math.abs(PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 1)) <= src);
                                    double tx = (double)PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 0) / (double)src;
                                    double ty = (double)PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 1) / (double)src;
                                    // Octahedral unfolding: when z is negative, x and y are pushed
                                    // outward. Example: x 0.5 and y 0.75 give z -0.25, then x 0.75
                                    // and y 1.0.
                                    double tz = 1.0 - Math.abs(tx) - Math.abs(ty);
                                    double offset = Math.min(tz, 0.0);
                                    tx -= Math.copySign(offset, tx);
                                    ty -= Math.copySign(offset, ty);
                                    // The vector is scaled to length 127 for 1-byte components or
                                    // 32767 for 2-byte components.
                                    double len = (bytesPerVector == 1 ? 127 : 32767) / Math.sqrt(tx * tx + ty * ty + tz * tz);
                                    PageMapper.writeComponent(bytesPerVector, bytes, pos, bytes2, 0, StringResources.roundClamped(tx * len));
                                    PageMapper.writeComponent(bytesPerVector, bytes, pos, bytes2, 1, StringResources.roundClamped(ty * len));
                                    PageMapper.writeComponent(bytesPerVector, bytes, pos, bytes2, 2, StringResources.roundClamped(tz * len));
                                    break;
                                }
                                case "COLOR": {
                                    Assertions.check(stride == 4 || stride == 8);
                                    int bytesPerVector = stride / 4;
                                    int diff = bytesPerVector == 1 ? PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 3) & 255 : PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 3) & 65535;
                                    Assertions.check(diff >= 2);
                                    // diffMask is the smallest all-ones value not below diff.
                                    // Example: diff 255 gives 128 shifted to 256, minus 1, so 255.
                                    int diffMask = (Integer.highestOneBit(diff) << 1) - 1;
                                    int sum1 = PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 1);
                                    int sum2 = PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 2);
                                    int avg = bytesPerVector == 1 ? PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 0) & 255 : PageMapper.readComponent(bytesPerVector, bytes, pos, bytes2, 0) & 65535;
                                    // YCoCg to RGB, alpha widened from its stored bit count.
                                    int[] channels = new int[]{avg + sum1 - sum2, avg + sum2, avg - sum1 - sum2, diff & 1 | (diffMask >>> 1 & diff) << 1};
                                    // Each channel is stretched from 0..diffMask to the full 8- or
                                    // 16-bit range, and any channel outside 0..diffMask is
                                    // rejected.
                                    double div2 = ((bytesPerVector == 1 ? 255.0 : 65535.0) / (double)diffMask);
                                    for (int p = 0; p < 4; ++p) {
                                        Assertions.check(channels[p] >= 0 && channels[p] <= diffMask);
                                        PageMapper.writeComponent(bytesPerVector, bytes, pos, bytes2, p, StringResources.roundClamped((double)channels[p] * div2));
                                    }
                                    break;
                                }
                                case "QUATERNION": {
                                    Assertions.check(stride == 8);
                                    // The last short's low 2 bits give the largest component's
                                    // slot; with those bits set, the rest must form a scale of the
                                    // form 2^n - 1 that is at least 7.
                                    int maxComp = bytes2.readShortLe(pos + 6) | 3;
                                    Assertions.check(maxComp >= 7 && maxComp > 0 && (maxComp + 1 & maxComp) == 0);
                                    double[] q = new double[4];
                                    for (int p = 0; p < 3; ++p) {
                                        int val = bytes2.readShortLe(pos + 2 * p);
                                        Assertions.check(Math.abs(val) <= maxComp);
                                        // Stored components are scaled down by the max value and
                                        // by √2, and the missing fourth is rebuilt so the four
                                        // have unit length.
                                        q[p] = (double)val / (double)maxComp / Math.sqrt(2.0);
                                    }
                                    double sum = 1.0;
                                    double squares = 0.0;
                                    for (int p = 0; p < 3; ++p) {
                                        squares = q[p] * q[p] + squares;
                                    }
                                    q[3] = Math.sqrt(Math.max(0.0, sum - squares));
                                    int largestComp = bytes2.readShortLe(pos + 6) & 3;
                                    for (int p = 0; p < 3; ++p) {
                                        // The three stored values move to the slots after the
                                        // largest one, wrapping around. Example: largest 2 sends
                                        // them to slots 3, 0 and 1, and the rebuilt value goes to
                                        // slot 2.
                                        int targetPos = pos + ((largestComp + p + 1 & 3) * 2);
                                        short scaled = (short)StringResources.roundClamped(q[p] * 32767.0);
                                        data[targetPos] = (byte)scaled;
                                        data[targetPos + 1] = (byte)(scaled >> 8);
                                    }
                                    int finalPos = pos + largestComp * 2;
                                    short scaled = (short)StringResources.roundClamped(q[3] * 32767.0);
                                    data[finalPos] = (byte)scaled;
                                    data[finalPos + 1] = (byte)(scaled >> 8);
                                    break;
                                }
                                case "EXPONENTIAL": {
                                    Assertions.check(stride % 4 == 0);
                                    IntProgression prog = MathUtils.step(4, MathUtils.until(0, stride));
                                    int q = prog.getFirst();
                                    int eLast = prog.getLast();
                                    int step = prog.getStep();
                                    if (step > 0 && q <= eLast || step < 0 && eLast <= q) {
                                        while (true) {
                                            int targetPos = pos + q;
                                            int decoded = bytes2.readIntLe(targetPos);
                                            // Each 4-byte word holds a signed 8-bit exponent on
                                            // top and a signed 24-bit mantissa below. Example:
                                            // exponent -2 with mantissa 6 gives 1.5.
                                            int exp = decoded >> 24;
                                            Assertions.check(-100 <= exp && exp < 101);
                                            float restored = (float)(Math.pow(2.0, exp) * (double)(decoded << 8 >> 8));
                                            // The rebuilt float's bits replace the word in
                                            // little-endian order.
                                            int encoded = Float.floatToRawIntBits(restored);
                                            for (int byteIndex = 0; byteIndex < 4; ++byteIndex) {
                                                data[targetPos + byteIndex] = (byte)(encoded >> byteIndex * 8);
                                            }
                                            if (q == eLast) break;
                                            q += step;
                                        }
                                    }
                                    break;
                                }
                                default: {
                                    throw new ModelLimitException("Unsupported meshopt filter.", 0);
                                }
                            }
                            if (pos == end) break;
                            pos += stride;
                        }
                    }
                }
                // Only the finished, filtered bytes are cached, so a call that throws leaves
                // nothing in the cache for this view.
                decodedViews.put(index, bytes);
            }
        }
        // Decoded views are exact-size arrays, so the full range is returned instead of an offset
        // slice.
        IntRange range = ArrayUtils.fullRange(bytes);
        return new kotlin.Pair<>(bytes, range);
    }

}
