/*
 * Encodes ARGB pixel data into GIF89a bytes held in memory, either as a multi-frame animation or
 * as a single image. Pixels are fetched row by row through callbacks. buildPalette makes a first
 * pass over every row of every frame to pick a 256-entry global colour table. The writers then
 * read every row again, map each pixel to an index with findPaletteIndex and pack the indices with
 * lzwCompress. Pixels below alpha 128 become index 0, and other pixels are composited over white;
 * a continuation callback is polled between rows and inside compression, and a false answer aborts
 * with CancellationException.
 */
package app.document3;

import java.lang.Number;
import app.util.Intrinsics;
import app.batch.DefaultValueProvider;
import bits.ByteReader;
import app.browse.SwitchFunction;
import ie.Charsets;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import app.layout.LayoutMath;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.o_2;
import text.StringConcat;
import app.ui5.CapabilitiesCardContent;
import app.viewer4.ToolbarContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GifEncoder {
    /**
     * Every member shown is static, so this shared instance carries no state.
     */
    public static final GifEncoder instance = new GifEncoder();

    /** Collects the opaque colours of all frames; falls back to a fixed 6x6x6 colour cube when they do not fit in 256 entries. */
    public static final Palette buildPalette(int width, int height, int frameCount, Function0 shouldContinue, Function3 readRow) {
        // One reusable buffer that readRow fills in place for each (frame, y) call, so its
        // contents are only valid until the next call.
        int[] row = new int[width];
        // Used as an ordered set of blended RGB values: insertion order fixes the palette slots in
        // first-seen order, and the stored values are ignored.
        LinkedHashMap colors = new LinkedHashMap();
        boolean overflow = false;
        int transparent = 0;
        for (int frame = 0; frame < frameCount; frame++) {
            for (int y = 0; y < height; y++) {
                checkCancelled(shouldContinue);
                readRow.invoke(Integer.valueOf(frame), Integer.valueOf(y), row);
                for (int x = 0; x < width; x++) {
                    int argb = row[x];
                    int alpha = argb >>> 24;
                    // Pixels under half opacity take no colour slot but reserve index 0. If 256
                    // opaque colours were already gathered, reserving that slot leaves room for
                    // only 255, so the exact palette no longer fits.
                    if (alpha < 128) {
                        if (colors.size() > 255) {
                            overflow = true;
                        }
                        transparent = 1;
                    } else if (!overflow) {
                        // Compositing over white first means two ARGB values with different alpha
                        // can merge into one RGB entry.
                        int rgb = (blendChannel(argb, alpha, 16) << 16) | (blendChannel(argb, alpha, 8) << 8) | blendChannel(argb, alpha, 0);
                        colors.put(Integer.valueOf(rgb), 0);
                        // The limit is 256 colours without transparency and 255 with it. Once
                        // overflow is set, colours stop being collected, but transparency is still
                        // tracked for later rows.
                        if (colors.size() > 256 - transparent) {
                            overflow = true;
                        }
                    }
                }
            }
        }
        // The fallback cube has 6*6*6 = 216 colours with channel steps of 51 (0, 51, ..., 255).
        // Each index combines red*36 plus the transparency offset with green and blue, the same
        // way findPaletteIndex builds it, so both agree. Slots not filled stay 0, which is black.
        if (overflow) {
            int[] palette = new int[256];
            int red = 0;
            while (red < 6) {
                int green = 0;
                while (green < 6) {
                    int blue = 0;
                    while (blue < 6) {
                        palette[StringConcat.multiplyAdd(green, 6, (red * 36) + transparent, blue)] = (red * 51 * 65536) + (green * 51 * 256) + (blue * 51);
                        blue++;
                    }
                    green++;
                }
                red++;
            }
            // Marked quantized, so findPaletteIndex computes indices arithmetically and never
            // consults the map passed here.
            return new Palette(palette, transparent != 0, EmptyMap.h, true);
        }
        List<Integer> keys = o_2.W1((Iterable) colors.keySet());
        int[] palette = new int[256];
        HashMap hashMap = new HashMap(keys.size());
        // Exact colours start at index 1 when slot 0 is reserved for transparency, otherwise at 0.
        int index = transparent;
        for (int rgb : keys) {
            // The overflow rule above already keeps the colour count within the slots left, so
            // this break is only a guard.
            if (index >= 256) {
                break;
            }
            palette[index] = rgb;
            hashMap.put(Integer.valueOf(rgb), Integer.valueOf(index));
            index++;
        }
        // Reached when no pixel was read at all, for example when frameCount is 0; slot 0 then
        // becomes white (0xFFFFFF).
        if (transparent == 0 && keys.isEmpty()) {
            palette[0] = 16777215;
        }
        // The map from RGB to slot is what findPaletteIndex uses for exact lookups.
        return new Palette(palette, transparent != 0, hashMap, false);
    }

    /**
     * Callers place this between rows and frames, so a cancellation takes effect within one row's
     * worth of work.
     */
    public static final void checkCancelled(Function0 shouldContinue) {
        if (!((Boolean) shouldContinue.invoke()).booleanValue()) {
            throw new CancellationException("animation cancelled");
        }
    }

    /**
     * Validates the whole list up front, before any encoding starts: size limits, a loop count in
     * 0..65535, non-negative delays and at least width*height pixels per frame. It then hands
     * writeGif callbacks built from the list for per-frame delays and row reads.
     */
    public static byte[] encodeFrames(final int width, final int height, List<Frame> frames, Integer loopCount, Function0 shouldContinue) {
        Intrinsics.g(frames, "frames");
        Intrinsics.g(shouldContinue, "shouldContinue");
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("empty image");
        } else if (width > 65535 || height > 65535) {
            throw new IllegalArgumentException("image too large");
        } else if (!frames.isEmpty()) {
            if (loopCount != null) {
                int loops = loopCount.intValue();
                if (loops < 0 || loops >= 65536) {
                    throw new IllegalArgumentException("loop count out of range");
                }
            }
            for (Frame frame : frames) {
                if (frame.delayMs < 0) {
                    throw new IllegalArgumentException("negative frame delay");
                } else if (frame.pixels.length < width * height) {
                    throw new IllegalArgumentException("pixel buffer too small");
                }
            }
            return writeGif(width, height, frames.size(), loopCount, new SwitchFunction(frames, 21), shouldContinue, new CapabilitiesCardContent(frames, width));
        } else {
            throw new IllegalArgumentException("no frames");
        }
    }

    /**
     * Same as encodeFrames, with a DefaultValueProvider passed as the continuation check.
     */
    public static final byte[] encodeFramesUncancellable(int width, int height, AbstractList frames, Integer loopCount) {
        return encodeFrames(width, height, frames, loopCount, new DefaultValueProvider(22));
    }

    public static final byte[] writeGif(int width, int height, int frameCount, Integer loopCount, Function1 frameDelay, Function0 shouldContinue, Function3 readRow) {
        // Every exception leaves through rethrow unchanged, including the checked IOException from
        // write(byte[]), so the method needs no throws clause.
        try {
            Intrinsics.g(shouldContinue, "shouldContinue");
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("empty image");
            } else if (width > 65535 || height > 65535) {
                throw new IllegalArgumentException("image too large");
            } else if (frameCount > 0) {
                if (loopCount != null) {
                    int loops = loopCount.intValue();
                    if (loops < 0 || loops >= 65536) {
                        throw new IllegalArgumentException("loop count out of range");
                    }
                }
                checkCancelled(shouldContinue);
                // This is the first full pass over all rows, and the frame loop reads each row
                // again. readRow must return the same pixels both times, or colours missing from
                // the exact map fall to index 0.
                Palette gifPalette = buildPalette(width, height, frameCount, shouldContinue, readRow);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] bytes = "GIF89a".getBytes(Charsets.e);
                Intrinsics.f(bytes, "getBytes(...)");
                out.write(bytes);
                // Logical screen size, stored little-endian.
                writeShort(out, width);
                writeShort(out, height);
                // Global colour table flag with 256 entries
                out.write(247);
                // Background colour index 0, then no pixel aspect ratio.
                out.write(0);
                out.write(0);
                // Always writes 256 triples (768 bytes), matching the table size declared in the
                // packed byte; unused slots go out as black.
                for (int color : gifPalette.palette) {
                    out.write((color >>> 16) & 255);
                    out.write((color >>> 8) & 255);
                    out.write(color & 255);
                }
                // The application extension is written only when a loop count is given. By the
                // usual convention, a count of 0 means loop forever.
                if (loopCount != null) {
                    int loops = loopCount.intValue();
                    // Application extension holding the loop count
                    out.write(33);
                    out.write(255);
                    out.write(11);
                    byte[] bytes2 = "NETSCAPE2.0".getBytes(Charsets.e);
                    Intrinsics.f(bytes2, "getBytes(...)");
                    out.write(bytes2);
                    // A sub-block of 3 bytes: id 1 followed by the 16-bit count.
                    out.write(3);
                    out.write(1);
                    writeShort(out, loops);
                    out.write(0);
                }
                for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                    checkCancelled(shouldContinue);
                    int delayMs = ((Number) frameDelay.invoke(Integer.valueOf(frameIndex))).intValue();
                    // Delays are checked again here because writeGif can be called directly,
                    // without the checks in encodeFrames.
                    if (delayMs >= 0) {
                        // A whole frame's indices, width*height bytes, are buffered before
                        // compression.
                        byte[] indices = new byte[(width * height)];
                        int[] row = new int[width];
                        int pos = 0;
                        for (int y = 0; y < height; y++) {
                            checkCancelled(shouldContinue);
                            readRow.invoke(Integer.valueOf(frameIndex), Integer.valueOf(y), row);
                            int x = 0;
                            while (x < width) {
                                indices[pos] = (byte) findPaletteIndex(row[x], gifPalette);
                                x++;
                                pos++;
                            }
                        }
                        // Bit 0 marks index 0 as transparent when the palette reserved it. The
                        // value 8 sets disposal method 2, which restores the frame area to the
                        // background before the next frame.
                        int flags = (gifPalette.hasTransparency ? 1 : 0) | 8;
                        // GIF delays are 16-bit centiseconds. 655350 ms rounds to 65535, the
                        // largest value that fits.
                        if (delayMs < 0 || delayMs >= 655351) {
                            throw new IllegalArgumentException("GIF hold exceeds the representable duration");
                        }
                        // Rounds to the nearest centisecond: 14 ms gives 1 and 15 ms gives 2.
                        int centiseconds = (delayMs + 5) / 10;
                        // Graphic control extension
                        out.write(33);
                        out.write(249);
                        out.write(4);
                        out.write(flags);
                        writeShort(out, centiseconds);
                        // Transparent colour index 0, then the block terminator.
                        out.write(0);
                        out.write(0);
                        // Image descriptor
                        out.write(44);
                        // Every frame sits at the origin and covers the full screen.
                        writeShort(out, 0);
                        writeShort(out, 0);
                        writeShort(out, width);
                        writeShort(out, height);
                        // No local colour table and no interlacing, so every frame uses the global
                        // table.
                        out.write(0);
                        // LZW minimum code size 8 matches the 256-entry palette, which is why
                        // lzwCompress starts with 9-bit codes.
                        out.write(8);
                        byte[] compressed = lzwCompress(shouldContinue, indices);
                        int offset = 0;
                        // Each data sub-block carries at most 255 bytes after its length byte. For
                        // example, 600 bytes go out as blocks of 255, 255 and 90, followed by the
                        // zero terminator.
                        while (offset < compressed.length) {
                            int min = Math.min(255, compressed.length - offset);
                            out.write(min);
                            out.write(compressed, offset, min);
                            offset += min;
                        }
                        out.write(0);
                    } else {
                        throw new IllegalArgumentException("negative frame delay");
                    }
                }
                // Trailer
                out.write(59);
                byte[] result = out.toByteArray();
                Intrinsics.f(result, "toByteArray(...)");
                return result;
            } else {
                throw new IllegalArgumentException("no frames");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] encodeRows(int width, int height, Function2 readRow) throws IOException {
        Intrinsics.g(readRow, "readRow");
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("empty image");
        } else if (width > 65535 || height > 65535) {
            throw new IllegalArgumentException("image too large");
        } else {
            // Adapts the two-argument row reader to the three-argument row callback that
            // buildPalette expects.
            ToolbarContentSlot rowReader = new ToolbarContentSlot(9, readRow);
            Palette gifPalette = buildPalette(width, height, 1, new DefaultValueProvider(22), rowReader);
            byte[] indices = new byte[(width * height)];
            int[] row = new int[width];
            int pos = 0;
            for (int y = 0; y < height; y++) {
                // This is the second read of each row, and it must match the pixels seen while the
                // palette was built.
                readRow.n(Integer.valueOf(y), row);
                int x = 0;
                while (x < width) {
                    indices[pos] = (byte) findPaletteIndex(row[x], gifPalette);
                    x++;
                    pos++;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] bytes = "GIF89a".getBytes(Charsets.e);
            Intrinsics.f(bytes, "getBytes(...)");
            out.write(bytes);
            writeShort(out, width);
            writeShort(out, height);
            // Global colour table flag with 256 entries
            out.write(247);
            out.write(0);
            out.write(0);
            for (int color : gifPalette.palette) {
                out.write((color >>> 16) & 255);
                out.write((color >>> 8) & 255);
                out.write(color & 255);
            }
            // The block sets flag 1 for transparency, a zero delay and transparent index 0. No
            // disposal method is set, since there is only one image.
            if (gifPalette.hasTransparency) {
                // Graphic control extension marking index 0 as transparent
                out.write(new byte[]{33, -7, 4, 1, 0, 0, 0, 0});
            }
            // Image descriptor
            out.write(44);
            writeShort(out, 0);
            writeShort(out, 0);
            writeShort(out, width);
            writeShort(out, height);
            out.write(0);
            out.write(8);
            byte[] compressed = lzwCompress(new DefaultValueProvider(22), indices);
            int offset = 0;
            while (offset < compressed.length) {
                int min = Math.min(255, compressed.length - offset);
                out.write(min);
                out.write(compressed, offset, min);
                offset += min;
            }
            out.write(0);
            // Trailer
            out.write(59);
            byte[] result = out.toByteArray();
            Intrinsics.f(result, "toByteArray(...)");
            return result;
        }
    }

    /** Blends one colour channel of an ARGB pixel over a white background. */
    public static final int blendChannel(int argb, int alpha, int shift) {
        // c*a + (255-a)*255 is the white-backed channel scaled by 255, and adding 127 rounds the
        // division. A fully opaque pixel keeps its channel exactly; black at alpha 128 gives (127
        // + 127*255)/255 = 127.
        return ((((argb >>> shift) & 255) * alpha) + 127 + ((255 - alpha) * 255)) / 255;
    }

    public static final int findPaletteIndex(int argb, Palette palette) {
        // The alpha threshold and white compositing must match buildPalette, so each pixel lands
        // on the slot built for it. Transparent pixels return 0 whether or not the palette
        // reserved that slot.
        int alpha = argb >>> 24;
        if (alpha < 128) {
            return 0;
        }
        int rgb = (blendChannel(argb, alpha, 16) << 16) | (blendChannel(argb, alpha, 8) << 8) | blendChannel(argb, alpha, 0);
        // Each channel is reduced to one of six levels and combined in the same layout as the cube
        // built in buildPalette.
        if (palette.quantized) {
            int red = LayoutMath.divideLinear((rgb >>> 16) & 255, 5, 127, 255);
            int green = LayoutMath.divideLinear((rgb >>> 8) & 255, 5, 127, 255);
            int blue = LayoutMath.divideLinear(rgb & 255, 5, 127, 255);
            return StringConcat.multiplyAdd(green, 6, (red * 36) + (palette.hasTransparency ? 1 : 0), blue);
        }
        Integer num = (Integer) ((Map) palette.exactIndexes).get(Integer.valueOf(rgb));
        if (num != null) {
            return num.intValue();
        }
        // A colour absent from the map, such as one from rows that differ between the two passes,
        // falls back to index 0.
        return 0;
    }

    /** Emits every index as a literal LZW code, resetting the code table before it fills up. */
    public static final byte[] lzwCompress(Function0 shouldContinue, byte[] indices) {
        ByteReader writer = new ByteReader(10);
        // The stream starts with clear code 256. With minimum code size 8, codes begin 9 bits
        // wide, 257 is the end code and the first free table entry is 258.
        writer.writeBits(256, 9);
        int codeSize = 9;
        int nextCode = 258;
        // A decoder adds no table entry for the first code after a clear, so nextCode is not
        // advanced for that code.
        boolean started = false;
        for (int pos = 0; pos < indices.length; pos++) {
            byte b = indices[pos];
            // Polls cancellation once per 65536 indices, including the first.
            if ((pos & 65535) == 0) {
                checkCancelled(shouldContinue);
            }
            // Each index goes out as its own literal code, so the output never drops below 9 bits
            // per pixel. nextCode only tracks table growth so that code widths stay in step with a
            // decoder.
            writer.writeBits(b & 255, codeSize);
            if (started) {
                nextCode++;
                // For example, after a clear, the 255th literal brings nextCode to 512, so the
                // codes that follow are 10 bits wide. The width stops growing at 12.
                int sizeLimit = 1 << codeSize;
                if (nextCode == sizeLimit && codeSize < 12) {
                    codeSize++;
                } else if (nextCode >= 4096) {
                    writer.writeBits(256, codeSize);
                    codeSize = 9;
                    nextCode = 258;
                    started = false;
                }
            } else {
                started = true;
            }
        }
        // End code 257 is written at the current width.
        writer.writeBits(257, codeSize);
        ByteArrayOutputStream out = (ByteArrayOutputStream) writer.output;
        // If bits remain in bitBuffer after the end code, their low byte is appended as the final
        // byte.
        if (writer.bitCount > 0) {
            out.write(writer.bitBuffer & 255);
        }
        byte[] compressed = out.toByteArray();
        Intrinsics.f(compressed, "toByteArray(...)");
        return compressed;
    }

    /**
     * GIF stores 16-bit fields low byte first, so 300 is written as 44 and then 1. Only the low 16
     * bits of value are kept.
     */
    public static final void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 255);
        out.write((value >>> 8) & 255);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}
