/*
 * Turns three-argument calls into one of several encoders, chosen by the int `format`, and
 * otherwise into text operations. Image branches take a width, a height and a row callback, then
 * return a byte array in one of several raster formats. Branch 12 decodes a byte array, and the
 * remaining branches forward a string and two ints to `TextEditor`. Every branch first casts the
 * inherited `h` object to the type it expects, so the value given for `h` at construction must
 * match the `format` chosen. Image branches call the callback as `invoke(y, row)` once per row and
 * read each pixel as packed ARGB with alpha in the top byte; they reuse one row array for every
 * call.
 */
package app.viewer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.document2.AdmissionDigests;
import app.document2.BigEndianWriter;
import app.document2.ByteBuilder;
import app.document2.ByteCodec;
import app.document2.ByteWriters;
import app.document2.ColorBlender;
import app.document2.ColorUtil;
import app.document2.ColorUtil2;
import app.document2.Defaults;
import app.document2.ImageSniffer;
import app.document2.Language;
import app.document2.LittleEndianWriter;
import app.document2.Palette;
import app.document2.PixelUtil;
import app.document2.PreviewWriter;
import app.document2.TextEditor;
import app.document2.TgaFooter;
import app.document2.VarintWriter;
import app.document2.XpmAlphabet;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.IteratorWrapper;
import biff.ValueSequence;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import constants.MapUtils2;
import format.BoxFormatter;
import graphics3.PixelSize;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import le.i_2;
import le.k_2;
import le.u_2;
import shared.reader.HashCombiner;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import kotlin.collections.IndexedValue;

/**
 * A `Function3` whose single `invoke` entry point switches on `format`; the private helpers below
 * are reached only from that switch.
 */
public final class FormatEncoder extends i_2 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the `invoke` branch. 0 to 28 pick the cases listed there, and any other value falls
     * to the default `unescape` call.
     */
    public final int format;

    /**
     * The first seven arguments go unchanged to the superclass constructor, which supplies the `h`
     * object that every branch casts. Only `format` is kept here.
     */
    public FormatEncoder(int arity, Object h, Class owner, String name, String sig, int flags, int kf, int format) {
        super(arity, h, owner, name, sig, flags, kf);
        this.format = format;
    }

    /**
     * Each private helper unpacks its arguments the same way: the first is the text, and the
     * second and third are unboxed through `Number`. They are then passed to the static
     * `TextEditor` call in the order begin, end, text. The cast of `h` followed by `getClass()`
     * throws before the static call if `h` is null or not a `TextEditor`.
     */
    private final Object decodeText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.decode(begin, end, text);
    }

    /**
     * The only path to `TextEditor.format`, reached from case 18.
     */
    private final Object formatText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.format(begin, end, text);
    }

    /**
     * Reached from case 20. Same call as `encodeTextAlt` and case 14.
     */
    private final Object encodeText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.encode(begin, end, text);
    }

    /**
     * Reached from case 21. Same call as `wrapTextAlt` and case 16.
     */
    private final Object wrapText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.wrap(begin, end, text);
    }

    /**
     * Reached from case 22. Same call as case 17 and the default branch.
     */
    private final Object unescapeText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.unescape(begin, end, text);
    }

    /**
     * The only path to `TextEditor.highlight`, reached from case 23.
     */
    private final Object highlightText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.highlight(begin, end, text);
    }

    /**
     * Reached from case 24. Same call as `escapeTextAlt` and case 13.
     */
    private final Object escapeText(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.escape(begin, end, text);
    }

    /**
     * Body matches `escapeText`. This one is reached from case 25.
     */
    private final Object escapeTextAlt(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.escape(begin, end, text);
    }

    /**
     * Body matches `encodeText`. This one is reached from case 26.
     */
    private final Object encodeTextAlt(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.encode(begin, end, text);
    }

    /**
     * Body matches `decodeText`. This one is reached from case 27.
     */
    private final Object decodeTextAlt(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.decode(begin, end, text);
    }

    /**
     * Body matches `wrapText`. This one is reached from case 28.
     */
    private final Object wrapTextAlt(Object obj, Object obj2, Object obj3) {
        String text = (String)obj;
        int begin = ((Number)obj2).intValue();
        int end = ((Number)obj3).intValue();
        k_2.g(text, "p0");
        ((TextEditor)this.h).getClass();
        return TextEditor.wrap(begin, end, text);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // `h` is read once. Each branch casts it to its own helper type, and a mismatch fails with
        // `ClassCastException` before any work is done.
        Object object = this.h;
        switch (this.format) {
            // Case 0 hands a string, a `Language` and a `Palette` to `PreviewWriter.write` and
            // returns its result unchanged.
            case 0: {
                String text = (String)obj;
                Language language = (Language)obj2;
                Palette palette = (Palette)obj3;
                k_2.g(text, "p0");
                k_2.g(language, "p1");
                k_2.g(palette, "p2");
                ((PreviewWriter)object).getClass();
                return PreviewWriter.write(text, language, palette);
            }
            // Case 1 writes a text bitmap listing: two `#define` lines for the size, then a C
            // array of hex bytes holding one bit per pixel.
            case 1: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                Defaults defaults = (Defaults)object;
                defaults.getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // Bytes per row rounded up to a whole byte. For example, width 10 gives (10+7)/8 =
                // 2 bytes, and the six unused bits of the second byte stay 0.
                int rowBytes = (width + 7) / 8;
                int[] pixels = new int[width];
                // Produces the header text with the width and height spliced between the three
                // literal pieces, ready for the array body.
                StringBuilder out = HashCombiner.newBuilder(width, height, "#define image_width ", "\n#define image_height ", "\nstatic unsigned char image_bits[] = {\n");
                // The total byte count, used to leave the comma off the final element.
                int total = rowBytes * height;
                int count = 0;
                for (int y = 0; y < height; ++y) {
                    // The callback overwrites `pixels` for row y, so the row must be fully
                    // consumed before the next call.
                    function2.invoke(y, pixels);
                    for (int byteIndex = 0; byteIndex < rowBytes; ++byteIndex) {
                        int byte_ = 0;
                        for (int b = 0; b < 8; ++b) {
                            int x = byteIndex * 8 + b;
                            // Bit positions past the last pixel of a row are left clear.
                            if (x >= width) continue;
                            int px = pixels[x];
                            int a = px >>> 24;
                            int r = px >>> 16 & 255;
                            int g = px >>> 8 & 255;
                            int bl = px & 255;
                            // A weighted sum of the channels divided by 1000, giving a value from
                            // 0 to 255. Pure white gives 255 and pure black gives 0.
                            int lum = (r * 299 + g * 587 + bl * 114) / 1000;
                            // XBM sets a bit for opaque dark pixels, least significant bit first
                            if (a < 128 || lum >= 128) continue;
                            byte_ |= 1 << b;
                        }
                        // Indents the first element of each group of 12, so each output line holds
                        // at most 12 bytes.
                        if (count % 12 == 0) {
                            out.append("  ");
                        }
                        out.append("0x");
                        ViewerHelpers.checkRadix(16);
                        // `byte_` is 0 to 255, so the hex text has one or two digits. `padStart`
                        // makes it exactly two, so 0x5 becomes 0x05.
                        String hex = Integer.toString(byte_, 16);
                        k_2.f(hex, "toString(...)");
                        out.append(StringUtils.padStart('0', 2, hex));
                        // `count` is the number of bytes emitted so far. Once it reaches `total`,
                        // no separator follows.
                        if (++count < total) {
                            out.append(", ");
                        }
                        // A line break follows every twelfth byte and the final byte, which keeps
                        // the closing brace on its own line.
                        if (count % 12 != 0 && count != total) continue;
                        out.append('\n');
                    }
                }
                String result = out.append("};\n").toString();
                k_2.f(result, "toString(...)");
                // The assembled text is returned encoded as bytes, not as a `String`.
                return StringUtils2.encodeToByteArray(result);
            }
            // Case 2 writes a colour text image: a header line, one line per palette entry, then
            // one string per row of per-pixel keys. It reads the image twice through the callback,
            // so the callback must return the same rows on the second pass.
            case 2: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((ColorUtil2)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // Distinct colours with alpha reduced to fully on or fully off. It stops growing
                // once more than 4096 entries have been seen.
                LinkedHashSet exact = new LinkedHashSet<>();
                // Distinct quantized colours, gathered for every pixel in case the exact set
                // overflows.
                Collection transparent = new LinkedHashSet<>();
                int[] row = new int[width];
                boolean over = false;
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, row);
                    for (int x = 0; x < width; ++x) {
                        int raw = row[x];
                        // A pixel with alpha below 128 becomes 0. Any other pixel is forced to
                        // alpha 255 with its RGB kept, so 0x80112233 becomes 0xFF112233.
                        int alpha = raw >>> 24 < 128 ? 0 : 0xFF000000 | raw & 16777215;
                        // After overflow, the exact set keeps its contents but is no longer used.
                        if (!over) {
                            exact.add(alpha);
                            if (exact.size() > 4096) {
                                over = true;
                            }
                        }
                        // Quantizes the raw pixel rather than the alpha-normalised value.
                        transparent.add(ColorUtil2.quantize(row[x]));
                    }
                }
                // Fall back to the quantized palette once the exact one grows beyond 4096 colours
                List view = over ? CollectionUtils.toList(transparent) : CollectionUtils.toList(exact);
                // `cpp` is the fewest characters per key that can give each palette entry its own
                // key. With an alphabet of L characters, it grows until L to the power `cpp` is at
                // least `n`; for example, n = 100 with L = 64 gives `cpp` 2.
                int n = view.size();
                int cpp = 1;
                int cap = XpmAlphabet.CHARS.length;
                while (cap < n) {
                    ++cpp;
                    cap *= XpmAlphabet.CHARS.length;
                }
                // Pairs each palette colour with its position in the list. That position becomes
                // the number spelled out as the colour's key.
                ValueSequence indexed = CollectionUtils.withIndex(view);
                int mapSize = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexed, 10));
                // Sizes the map for the palette with a floor of 16, so small palettes still get
                // the default table size.
                int capacity = mapSize < 16 ? 16 : mapSize;
                Map colorKey = new LinkedHashMap<>(capacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    IteratorWrapper wrapper = (IteratorWrapper)iterator;
                    if (!wrapper.iterator.hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue)wrapper.next();
                    int value = entry.getIndex();
                    Integer it = ((Number)entry.getValue()).intValue();
                    int base = XpmAlphabet.CHARS.length;
                    char[] chars = new char[cpp];
                    for (int pos = 0; pos < cpp; ++pos) {
                        chars[pos] = XpmAlphabet.CHARS[0];
                    }
                    // Writes the index in base L, least significant digit at the right end, into a
                    // key of width `cpp`. For example, index 5 with `cpp` 2 becomes CHARS[0]
                    // followed by CHARS[5] when L exceeds 5. Leading positions keep the CHARS[0]
                    // fill set just above.
                    for (int pos = cpp - 1; -1 < pos; --pos) {
                        chars[pos] = XpmAlphabet.CHARS[value % base];
                        value /= base;
                    }
                    colorKey.put(it, new String(chars));
                }
                int[] pixels = new int[width];
                StringBuilder out = BoxFormatter.newBuilder("/* XPM */\nstatic char * image_xpm[] = {\n");
                // The header line holds width, height, colour count and characters per key,
                // separated by spaces.
                ColorUtil2.appendLine(width + " " + height + " " + view.size() + " " + cpp, out, true);
                Iterator colors = view.iterator();
                int index = 0;
                while (colors.hasNext()) {
                    Object next = colors.next();
                    int nextIndex = index + 1;
                    // Guards the running index against wrapping negative before it is used.
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    int color = ((Number)next).intValue();
                    Object key = MapUtils.getValue(color, colorKey);
                    // A colour whose top byte is 0 is written as `None`; any other colour is
                    // written as `#` plus six zero-padded hex digits of its RGB.
                    String v3 = color >>> 24 == 0 ? "None" : HashUtils.concat("#", StringUtils.padStart('0', 6, HashCombiner.toRadixString(16, color & 16777215, 16, "toString(...)")));
                    String line = key + " c " + v3;
                    out.append('\"');
                    // Backslashes and double quotes inside the entry are escaped so the
                    // surrounding quoted C string stays well formed.
                    for (int v4 = 0; v4 < line.length(); ++v4) {
                        char v5 = line.charAt(v4);
                        switch (v5) {
                            default: {
                                out.append(v5);
                                break;
                            }
                            case '\\': {
                                out.append("\\\\");
                                break;
                            }
                            case '\"': {
                                out.append("\\\"");
                            }
                        }
                    }
                    out.append('\"');
                    out.append(',');
                    out.append('\n');
                    index = nextIndex;
                }
                // Second pass over the image. Each pixel contributes exactly `cpp` characters, so
                // every row string is `width` times `cpp` long.
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    StringBuilder sb = new StringBuilder(width * cpp);
                    for (int x = 0; x < width; ++x) {
                        int raw = pixels[x];
                        int alpha = raw >>> 24 < 128 ? 0 : 0xFF000000 | raw & 16777215;
                        // With the exact palette, the normalised value is always present. With the
                        // quantized palette, the lookup falls back to `quantize(raw)`, the same
                        // function used to build that palette.
                        if (!colorKey.containsKey(alpha)) {
                            alpha = ColorUtil2.quantize(raw);
                        }
                        sb.append((String)MapUtils.getValue(Integer.valueOf(alpha), colorKey));
                    }
                    String str = sb.toString();
                    k_2.f(str, "toString(...)");
                    // The third argument to `appendLine` is false only for the last row; the
                    // closing brace follows it.
                    boolean nl = y != height - 1;
                    ColorUtil2.appendLine(str, out, nl);
                }
                String str = out.append("};\n").toString();
                k_2.f(str, "toString(...)");
                return StringUtils2.encodeToByteArray(str);
            }
            // Case 3 writes a one-bit binary image. A varint type 0 and a zero byte are followed
            // by varint width and height, then packed rows with no separators.
            case 3: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((VarintWriter)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                int rowBytes = (width + 7) / 8;
                int[] row = new int[width];
                ByteBuilder out = new ByteBuilder();
                VarintWriter.writeVarint(out, 0);
                out.writeByte(0);
                VarintWriter.writeVarint(out, width);
                VarintWriter.writeVarint(out, height);
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, row);
                    // Rows are padded to whole bytes. For example, width 10 uses 2 bytes per row,
                    // and pixels 8 and 9 land in bits 0x80 and 0x40 of the second byte.
                    for (int byteIndex = 0; byteIndex < rowBytes; ++byteIndex) {
                        int v6 = 0;
                        for (int b = 0; b < 8; ++b) {
                            int x = byteIndex * 8 + b;
                            if (x >= width) continue;
                            int px = row[x];
                            int a = px >>> 24;
                            int r = px >>> 16 & 255;
                            int g = px >>> 8 & 255;
                            int bl = px & 255;
                            int lum = (r * 299 + g * 587 + bl * 114) / 1000;
                            // WBMP sets a bit for transparent or light pixels, most significant bit first
                            if (a < 128 || lum >= 128) {
                                // The leftmost pixel of each group goes in the top bit. A light
                                // pixel at b = 2 sets 0x20.
                                v6 |= 128 >>> b;
                            }
                        }
                        out.writeByte(v6);
                    }
                }
                return out.toByteArray();
            }
            // Case 4 builds a fixed 182-byte little-endian header with a directory of entries,
            // followed by 3 bytes per pixel in red, green, blue order.
            case 4: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((ByteCodec)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // 3 bytes per pixel for the whole image, computed in int arithmetic.
                int pixelBytes = width * height * 3;
                // Fixed header length. Pixel data starts here, and the entry with id 273 records
                // this offset.
                int dim = 182;
                byte[] out = new byte[dim + pixelBytes];
                // The file begins with two equal marker bytes, then a short 42 and an int 8 that
                // points at the entry count stored at offset 8.
                out[0] = 73;
                out[1] = 73;
                ByteCodec.writeShort(out, 2, 42);
                ByteCodec.writeInt(out, 4, 8);
                ByteCodec.writeShort(out, 8, 12);
                // `cursor.g` starts at 10, just after the 2-byte count, and is read back after the
                // last entry to place the terminating zero int.
                u_2 cursor = new u_2(0);
                cursor.g = 10;
                // Each entry gives an id, a type code, a count and a value. Entries 258, 282 and
                // 283 store offsets (158, 166, 174) into the extra values written further down,
                // instead of storing values inline.
                ByteCodec.writeEntry(out, cursor, 256, 4, 1, width);
                ByteCodec.writeEntry(out, cursor, 257, 4, 1, height);
                ByteCodec.writeEntry(out, cursor, 258, 3, 3, 158);
                ByteCodec.writeEntry(out, cursor, 259, 3, 1, 1);
                ByteCodec.writeEntry(out, cursor, 262, 3, 1, 2);
                ByteCodec.writeEntry(out, cursor, 273, 4, 1, dim);
                ByteCodec.writeEntry(out, cursor, 277, 3, 1, 3);
                ByteCodec.writeEntry(out, cursor, 278, 4, 1, height);
                ByteCodec.writeEntry(out, cursor, 279, 4, 1, pixelBytes);
                ByteCodec.writeEntry(out, cursor, 282, 5, 1, 166);
                ByteCodec.writeEntry(out, cursor, 283, 5, 1, 174);
                ByteCodec.writeEntry(out, cursor, 296, 3, 1, 2);
                ByteCodec.writeInt(out, cursor.g, 0);
                // Three shorts of 8 at 158, 160 and 162, matching count 3 of entry 258.
                ByteCodec.writeShort(out, 158, 8);
                ByteCodec.writeShort(out, 160, 8);
                ByteCodec.writeShort(out, 162, 8);
                // Two int pairs, 72/1 at 166 and 72/1 at 174, matching entries 282 and 283.
                ByteCodec.writeInt(out, 166, 72);
                ByteCodec.writeInt(out, 170, 1);
                ByteCodec.writeInt(out, 174, 72);
                ByteCodec.writeInt(out, 178, 1);
                int[] pixels = new int[width];
                // Pixels are written top row first, straight after the header.
                int at = dim;
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    for (int x = 0; x < width; ++x) {
                        int raw = pixels[x];
                        // Each channel goes through `ByteCodec.blendChannel` with its bit shift:
                        // 16 for red, 8 for green, 0 for blue.
                        out[at] = ByteCodec.blendChannel(raw, 16);
                        out[at + 1] = ByteCodec.blendChannel(raw, 8);
                        out[at + 2] = ByteCodec.blendChannel(raw, 0);
                        at += 3;
                    }
                }
                return out;
            }
            // Case 5 writes a 54-byte header followed by 24-bit pixel rows.
            case 5: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((PixelUtil)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // Each row is padded to a multiple of 4 bytes. For example, width 5 gives 15 bytes
                // rounded up to 16.
                int rowSize = (width * 3 + 3 & -4);
                int dataSize = rowSize * height;
                int headerSize = 54;
                byte[] out = new byte[headerSize + dataSize];
                out[0] = 66;
                out[1] = 77;
                // Little-endian header fields: total file size at 2, pixel data offset at 10, a
                // 40-byte second header from 14 with width, height, plane count 1, bit depth 24,
                // compression 0 and data size.
                PixelUtil.writeIntLittleEndian(out, 2, headerSize + dataSize);
                PixelUtil.writeIntLittleEndian(out, 10, headerSize);
                PixelUtil.writeIntLittleEndian(out, 14, 40);
                PixelUtil.writeIntLittleEndian(out, 18, width);
                PixelUtil.writeIntLittleEndian(out, 22, height);
                out[26] = 1;
                out[27] = 0;
                out[28] = 24;
                out[29] = 0;
                PixelUtil.writeIntLittleEndian(out, 30, 0);
                PixelUtil.writeIntLittleEndian(out, 34, dataSize);
                PixelUtil.writeIntLittleEndian(out, 38, 2835);
                PixelUtil.writeIntLittleEndian(out, 42, 2835);
                int[] pixels = new int[width];
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    // BMP rows are stored bottom-up
                    int at = headerSize + (height - 1 - y) * rowSize;
                    for (int x = 0; x < width; ++x) {
                        int raw = pixels[x];
                        // Channels are stored blue, green, red, each passed through
                        // `PixelUtil.blendChannel`. Any row padding stays 0 from the array
                        // allocation.
                        out[at] = PixelUtil.blendChannel(raw, 0);
                        out[at + 1] = PixelUtil.blendChannel(raw, 8);
                        out[at + 2] = PixelUtil.blendChannel(raw, 16);
                        at += 3;
                    }
                }
                return out;
            }
            // Case 6 writes an 18-byte header, raw 4-byte pixels and a footer of 8 zero bytes plus
            // `TgaFooter.SIGNATURE`.
            case 6: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((TgaFooter)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // Width and height are stored as 16-bit little-endian fields, so anything above
                // 65535 cannot be represented.
                if (width > 65535 || height > 65535) {
                    throw new IllegalArgumentException("TGA dimensions exceed 16-bit header fields");
                }
                // The limit plus the 44 bytes added below equals `Integer.MAX_VALUE`, so the
                // buffer size cast to int cannot overflow.
                if ((long)width * (long)height * 4L > 0x7FFFFFD3L) {
                    throw new IllegalArgumentException("image too large");
                }
                ByteBuilder out = new ByteBuilder((int)((long)width * (long)height * 4L) + 44);
                byte[] header = new byte[18];
                // Header byte 2 is 2, byte 16 is a bit depth of 32 and byte 17 is 40. All other
                // header bytes stay 0.
                header[2] = 2;
                TgaFooter companion = TgaFooter.Companion;
                // Width and height are split low byte first. For example, 300 becomes 0x2C, 0x01.
                header[12] = (byte)width;
                header[13] = (byte)(width >>> 8);
                header[14] = (byte)height;
                header[15] = (byte)(height >>> 8);
                header[16] = 32;
                header[17] = 40;
                out.writeBytes(header);
                int[] pixels = new int[width];
                byte[] rowBytes = new byte[width * 4];
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    int v7 = 0;
                    for (int x = 0; x < width; ++x) {
                        int px = pixels[x];
                        // Each pixel is stored blue, green, red, alpha, taking the bytes of the
                        // ARGB int from lowest to highest.
                        rowBytes[v7] = (byte)px;
                        rowBytes[v7 + 1] = (byte)(px >>> 8);
                        rowBytes[v7 + 2] = (byte)(px >>> 16);
                        rowBytes[v7 + 3] = (byte)(px >>> 24);
                        v7 += 4;
                    }
                    out.writeBytes(rowBytes);
                }
                // Eight zero bytes come before the signature.
                out.writeBytes(new byte[8]);
                out.writeBytes(TgaFooter.SIGNATURE);
                return out.toByteArray();
            }
            // Case 7 writes a compressed stream: the literal `qoif`, width and height through
            // `BigEndianWriter`, a channel byte 4 and a byte 0, one chunk per pixel or run, then
            // `TRAILER_BYTES`.
            case 7: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((BigEndianWriter)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                ByteBuilder out = new ByteBuilder();
                out.writeBytes(StringUtils2.encodeToByteArray("qoif"));
                BigEndianWriter.writeInt(out, width);
                BigEndianWriter.writeInt(out, height);
                out.writeByte(4);
                out.writeByte(0);
                // A 64-slot table of previously seen pixels, indexed by hash. It starts as all
                // zeros, so a pixel equal to 0 that hashes to slot 0 is found on first sight.
                int[] index = new int[64];
                int[] pixels = new int[width];
                // The previous pixel starts as opaque black (0, 0, 0, 255).
                int hr = 0;
                int hg = 0;
                int hb = 0;
                int run = 0;
                int ha = 255;
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    for (int x = 0; x < width; ++x) {
                        int px = pixels[x];
                        int r = px >>> 16 & 255;
                        int g = px >>> 8 & 255;
                        int b = px & 255;
                        int a = px >>> 24;
                        // A pixel equal to the previous one only extends the run. The index and
                        // the previous pixel stay unchanged.
                        if (r == hr && g == hg && b == hb && a == ha) {
                            // runs are stored with a bias of -1 and capped at 62
                            if (++run == 62) {
                                // A run reaching 62 is flushed as 192|61 = 253, so a run byte
                                // never collides with the 254 and 255 tags used below.
                                out.writeByte(run - 1 | 192);
                                run = 0;
                            }
                        } else {
                            if (run > 0) {
                                // Flushes a pending run before coding a different pixel. For
                                // example, 3 repeats become 192|2 = 194.
                                out.writeByte(--run | 192);
                                run = 0;
                            }
                            // A slot from 0 to 63. A hit is written as that single byte, which is
                            // below 64 and so distinct from every other chunk type.
                            int h = (r * 3 + g * 5 + b * 7 + a * 11) & 63;
                            if (index[h] == px) {
                                out.writeByte(h);
                            } else {
                                // On a miss, the table remembers this pixel before it is coded.
                                index[h] = px;
                                if (a == ha) {
                                    int dr = r - hr;
                                    int dg = g - hg;
                                    int db = b - hb;
                                    int drg = dr - dg;
                                    int dbg = db - dg;
                                    // Each channel difference must lie in -2..1. For example,
                                    // previous (10,10,10) and current (11,10,9) give
                                    // 64|3<<4|2<<2|1 = 121.
                                    if (-2 <= dr && dr < 2 && -2 <= dg && dg < 2 && -2 <= db && db < 2) {
                                        out.writeByte(64 | (dr + 2) << 4 | (dg + 2) << 2 | db + 2);
                                    } else if (-32 <= dg && dg < 32 && -8 <= drg && drg < 8 && -8 <= dbg && dbg < 8) {
                                        // Two-byte form: green difference in -32..31, and red and
                                        // blue differences relative to green in -8..7. For
                                        // example, dr 5, dg 4, db 3 give 164 then (9<<4)|7 = 151.
                                        out.writeByte(128 | dg + 32);
                                        out.writeByte((drg + 8) << 4 | dbg + 8);
                                    } else {
                                        // Same alpha but a difference too large: tag 254 followed
                                        // by the three colour bytes.
                                        out.writeByte(254);
                                        out.writeByte(r);
                                        out.writeByte(g);
                                        out.writeByte(b);
                                    }
                                } else {
                                    // Alpha changed: tag 255 followed by all four channel bytes.
                                    out.writeByte(255);
                                    out.writeByte(r);
                                    out.writeByte(g);
                                    out.writeByte(b);
                                    out.writeByte(a);
                                }
                            }
                            // The previous pixel is updated after an index hit as well as after an
                            // explicit encoding.
                            hr = r;
                            hg = g;
                            hb = b;
                            ha = a;
                        }
                    }
                }
                // A run still open at the end of the image is flushed before the trailer.
                if (run > 0) {
                    out.writeByte(--run | 192);
                }
                out.writeBytes(BigEndianWriter.TRAILER_BYTES);
                return out.toByteArray();
            }
            // Case 8 writes `farbfeld` magic, width and height, then four 16-bit channels per
            // pixel in red, green, blue, alpha order.
            case 8: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((ByteWriters)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                ByteBuilder out = new ByteBuilder();
                out.writeBytes(ImageSniffer.farbfeldMagic);
                ByteWriters.writeInt(out, width);
                ByteWriters.writeInt(out, height);
                int[] pixels = new int[width];
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    for (int x = 0; x < width; ++x) {
                        int px = pixels[x];
                        // Multiplying by 257 spreads 8 bits over 16: 255 becomes 65535 and 128
                        // becomes 32896.
                        ByteWriters.writeShort(out, (px >>> 16 & 255) * 257);
                        ByteWriters.writeShort(out, (px >>> 8 & 255) * 257);
                        ByteWriters.writeShort(out, (px & 255) * 257);
                        ByteWriters.writeShort(out, (px >>> 24) * 257);
                    }
                }
                return out.toByteArray();
            }
            // Case 9 writes a text header (PF, the size, -1.0) followed by three floats per pixel.
            case 9: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((ColorUtil)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                ByteBuilder out = new ByteBuilder();
                out.writeBytes(StringUtils2.encodeToByteArray("PF\n" + width + " " + height + "\n-1.0\n"));
                int[] pixels = new int[width];
                // Rows are requested from the bottom of the image up, so the callback is called
                // with y from height-1 down to 0.
                for (int y = height - 1; -1 < y; --y) {
                    function2.invoke(y, pixels);
                    for (int x = 0; x < width; ++x) {
                        int a = pixels[x] >>> 24;
                        // Opaque pixels keep their RGB. Fully transparent pixels become white
                        // 0xFFFFFF. Partial alpha goes through `ColorUtil.blendChannel` for each
                        // channel.
                        int rgb = a >= 255 ? pixels[x] & 16777215 : (a <= 0 ? 16777215 : ColorUtil.blendChannel(pixels[x], a, 16) << 16 | ColorUtil.blendChannel(pixels[x], a, 8) << 8 | ColorUtil.blendChannel(pixels[x], a, 0));
                        // Each channel is scaled to 0..1. For example, 255 becomes 1.0 and 51
                        // becomes 0.2.
                        ColorUtil.writeFloat(out, (rgb >>> 16 & 255) / 255.0f);
                        ColorUtil.writeFloat(out, (rgb >>> 8 & 255) / 255.0f);
                        ColorUtil.writeFloat(out, (rgb & 255) / 255.0f);
                    }
                }
                return out.toByteArray();
            }
            // Case 10 writes a text header with the size as -Y height +X width, then 4 bytes per
            // pixel: three mantissas sharing one exponent.
            case 10: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((ColorBlender)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                ByteBuilder out = new ByteBuilder();
                out.writeBytes(StringUtils2.encodeToByteArray("#?RADIANCE\nFORMAT=32-bit_rle_rgbe\n\n-Y " + height + " +X " + width + "\n"));
                int[] row = new int[width];
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, row);
                    for (int x = 0; x < width; ++x) {
                        int a = row[x] >>> 24;
                        // Alpha is handled as in case 9, with `ColorBlender.blendChannel`, before
                        // the conversion to linear light.
                        int rgb = a >= 255 ? row[x] & 16777215 : (a <= 0 ? 16777215 : ColorBlender.blendChannel(row[x], a, 16) << 16 | ColorBlender.blendChannel(row[x], a, 8) << 8 | ColorBlender.blendChannel(row[x], a, 0));
                        float rf = (float)AdmissionDigests.srgbToLinear(rgb >>> 16 & 255);
                        float gf = (float)AdmissionDigests.srgbToLinear(rgb >>> 8 & 255);
                        float bf = (float)AdmissionDigests.srgbToLinear(rgb & 255);
                        // `m`, the largest linear channel, sets the shared exponent, so that
                        // channel gets the biggest mantissa.
                        float m = Math.max(rf, Math.max(gf, bf));
                        // NaN, infinite and tiny maxima (at most 1e-32) all fall through to four
                        // zero bytes.
                        if (Math.abs(m) <= Float.MAX_VALUE && !(m <= 1.0E-32f)) {
                            // `e` is floor(log2 m) and `s` is 256/2^(e+1). For example, m = 1.0
                            // gives e 0 and s 128, so 1.0 maps to 128; m = 0.5 gives e -1 and s
                            // 256, so 0.5 maps to 128 again.
                            int e = (int)Math.floor(Math.log((double)m) / Math.log(2.0));
                            float s = (float)(256.0 * Math.pow(2.0, -(e + 1)));
                            out.writeByte(MathUtils.coerceIn((int)(rf * s), 0, 255));
                            out.writeByte(MathUtils.coerceIn((int)(gf * s), 0, 255));
                            out.writeByte(MathUtils.coerceIn((int)(bf * s), 0, 255));
                            // The exponent byte is e+129, clamped to 0..255. Mantissas are clamped
                            // the same way, so rounding can never spill past a byte.
                            out.writeByte(MathUtils.coerceIn(e + 129, 0, 255));
                            continue;
                        }
                        out.writeByte(0);
                        out.writeByte(0);
                        out.writeByte(0);
                        out.writeByte(0);
                    }
                }
                return out.toByteArray();
            }
            // Case 11 writes a 128-byte header followed by run-length coded rows, each split into
            // red, green and blue planes.
            case 11: {
                int width = ((Number)obj).intValue();
                int height = ((Number)obj2).intValue();
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)obj3;
                k_2.g(function2, "p2");
                ((LittleEndianWriter)object).getClass();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("empty image");
                }
                // Header coordinates hold width-1 and height-1 in 16 bits, so sizes up to 65536
                // fit there.
                if (width > 65536 || height > 65536) {
                    throw new IllegalArgumentException("image too large");
                }
                // PCX scanlines must have an even number of bytes
                int padW = (width & 1) == 0 ? width : width + 1;
                // Bytes per plane line is a 16-bit field, so width 65535 is rejected here because
                // it pads to 65536.
                if (padW > 65535) {
                    throw new IllegalArgumentException("image too wide");
                }
                ByteBuilder out = new ByteBuilder();
                // Four leading header bytes (10, 5, 1, 8), then little-endian shorts: window 0, 0,
                // width-1, height-1 and the pair 72, 72.
                out.writeByte(10);
                out.writeByte(5);
                out.writeByte(1);
                out.writeByte(8);
                LittleEndianWriter.writeShortLe(out, 0);
                LittleEndianWriter.writeShortLe(out, 0);
                LittleEndianWriter.writeShortLe(out, width - 1);
                LittleEndianWriter.writeShortLe(out, height - 1);
                LittleEndianWriter.writeShortLe(out, 72);
                LittleEndianWriter.writeShortLe(out, 72);
                // 48 zero bytes, a zero byte, then a plane count of 3.
                for (int i = 0; i < 48; ++i) {
                    out.writeByte(0);
                }
                out.writeByte(0);
                out.writeByte(3);
                // padW, then 1, then width and height clamped to 65535, so a 65536-high image
                // stores 65535 in the second of these.
                LittleEndianWriter.writeShortLe(out, padW);
                LittleEndianWriter.writeShortLe(out, 1);
                LittleEndianWriter.writeShortLe(out, width > 65535 ? 65535 : width);
                LittleEndianWriter.writeShortLe(out, height > 65535 ? 65535 : height);
                // 54 zero bytes bring the header to 4+8+4+48+2+4+4+54 = 128 bytes.
                for (int i = 0; i < 54; ++i) {
                    out.writeByte(0);
                }
                int[] pixels = new int[width];
                byte[] row = new byte[padW];
                for (int y = 0; y < height; ++y) {
                    function2.invoke(y, pixels);
                    // Each image row is emitted as three plane lines in red, green, blue order,
                    // all sharing the `row` buffer.
                    for (int plane = 0; plane < 3; ++plane) {
                        for (int x = 0; x < width; ++x) {
                            int a = pixels[x] >>> 24;
                            int channel = (plane == 0 ? pixels[x] >>> 16 : (plane == 1 ? pixels[x] >>> 8 : pixels[x])) & 255;
                            // composite over a white background
                            row[x] = (byte)(((255 - a) * 255 + channel * a + 127) / 255);
                        }
                        // The extra byte of an odd width is reset to 0 for every plane, so the pad
                        // does not depend on channel data.
                        if (padW > width) {
                            row[width] = (byte)0;
                        }
                        int at = 0;
                        while (at < padW) {
                            byte byte_ = row[at];
                            int run = 1;
                            // Runs are at most 63 bytes long because the count must fit in the six
                            // low bits of the 0xC0 marker.
                            while (at + run < padW && run < 63 && row[at + run] == byte_) {
                                ++run;
                            }
                            int v8 = byte_ & 255;
                            // A run, or a single byte of 192 or more, is written as the pair
                            // (192|count, value). For example, a lone 200 becomes 0xC1, 200; a
                            // lone 50 is written as just 50.
                            if (run > 1 || v8 >= 192) {
                                out.writeByte(run | 192);
                                out.writeByte(v8);
                            } else {
                                out.writeByte(v8);
                            }
                            at += run;
                        }
                    }
                }
                return out.toByteArray();
            }
            // Case 12 decodes image bytes under a `ByteBudget` with a `PixelSize` hint through
            // `DocumentLoader.decodeBitmap`. Here `h` must be an `ActionSink`.
            case 12: {
                byte[] byteArray = (byte[])obj;
                ByteBudget budget = (ByteBudget)obj2;
                PixelSize hint = (PixelSize)obj3;
                k_2.g(byteArray, "p0");
                k_2.g(budget, "p1");
                k_2.g(hint, "p2");
                ((ActionSink)object).getClass();
                return DocumentLoader.decodeBitmap(byteArray, budget, hint);
            }
            // Cases 13 to 17 and the default inline the same unpacking as the private helpers and
            // call the named `TextEditor` operation directly. Cases 18 to 28 go through the
            // helpers.
            case 13: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.escape(begin, end, text);
            }
            case 14: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.encode(begin, end, text);
            }
            case 15: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.decode(begin, end, text);
            }
            case 16: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.wrap(begin, end, text);
            }
            case 17: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.unescape(begin, end, text);
            }
            case 18: {
                return this.formatText(obj, obj2, obj3);
            }
            case 19: {
                return this.decodeText(obj, obj2, obj3);
            }
            case 20: {
                return this.encodeText(obj, obj2, obj3);
            }
            case 21: {
                return this.wrapText(obj, obj2, obj3);
            }
            case 22: {
                return this.unescapeText(obj, obj2, obj3);
            }
            case 23: {
                return this.highlightText(obj, obj2, obj3);
            }
            case 24: {
                return this.escapeText(obj, obj2, obj3);
            }
            case 25: {
                return this.escapeTextAlt(obj, obj2, obj3);
            }
            case 26: {
                return this.encodeTextAlt(obj, obj2, obj3);
            }
            case 27: {
                return this.decodeTextAlt(obj, obj2, obj3);
            }
            case 28: {
                return this.wrapTextAlt(obj, obj2, obj3);
            }
            // Any `format` outside 0..28 lands here, with the same argument handling as case 17.
            default: {
                String text = (String)obj;
                int begin = ((Number)obj2).intValue();
                int end = ((Number)obj3).intValue();
                k_2.g(text, "p0");
                ((TextEditor)object).getClass();
                return TextEditor.unescape(begin, end, text);
            }
        }
    }
}
