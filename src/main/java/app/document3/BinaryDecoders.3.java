/*
 * Static decoders turn raw bytes or layout data into objects the rest of the program uses: a
 * TrueType font resource becomes a PdfFontProgram with its own compact glyph numbering and widths
 * in thousandths of an em, a LayoutBox is shifted so its content starts at the origin, an ICO/CUR
 * directory becomes a list of IconEntry records, and an uncompressed 24- or 32-bit BMP becomes an
 * ARGB DisplayRaster. The decoders are independent of each other; parseIconDirectory reads its
 * fields through the little-endian helpers readUnsignedShort and readUnsignedInt. The only outside
 * state read is NumberParser.resourceLoader, which loadFont uses as a last fallback for finding
 * font bytes. Malformed input generally makes a method return null instead of throwing.
 */
package app.document3;

import app.compose.core.IllegalStateError;
import app.opener.StringHelper;
import app.viewer4.LambdaDispatcher;
import odf.OdfCallbackAdapter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods, so it is never instantiated.
 */
public abstract class BinaryDecoders {

    /**
     * Finds the font bytes by trying the classpath root, then /pdf-fonts/, then the optional
     * resourceLoader, and discards data longer than 4194304 bytes. It parses the sfnt table
     * directory plus the head, hhea, maxp and hmtx tables, then builds a code point to glyph map
     * from the cmap. Mapped glyphs get new consecutive ids starting at 1. Returns null when no
     * stream is found, the data is too large, a required table is missing or out of range, or no
     * code point maps to a glyph. Checked exceptions are rethrown unchanged through sneakyThrow.
     */
    public static PdfFontProgram loadFont(String resourceName, String baseFont, boolean isCJK) {
        try {
            byte[] data = null;
            // Classpath first, then the optional fallback loader
            InputStream stream = FontResolver.class.getResourceAsStream("/".concat(resourceName));
            if (stream == null) {
                stream = FontResolver.class.getResourceAsStream("/pdf-fonts/".concat(resourceName));
            }
            if (stream == null) {
                LambdaDispatcher loader = NumberParser.resourceLoader;
                if (loader != null) {
                    stream = (InputStream) loader.invoke(resourceName);
                }
            }
            if (stream != null) {
                byte[] raw;
                try {
                    // One byte past the 4194304 limit is passed here so that an oversized resource
                    // is still detected by the length check below.
                    raw = pb.o7_2.X(stream, 4194305);
                } catch (Throwable error) {
                    // The stream is handed off together with the failure before the error is
                    // rethrown, so the read error is not lost.
                    pb.jb_2.d(stream, error);
                    throw error;
                }
                if (raw.length <= 4194304) {
                    data = raw;
                } else {
                    data = null;
                }
                stream.close();
            }
            if (data == null) return null;
            SfntFont parsed = null;
            // Every failed check below leaves the labelled block early with parsed still null,
            // which makes the method return null.
            parsing: {
                if (data.length < 12) break parsing;
                Long version = FontResolver.readUint32(0, data);
                // Only the TrueType sfnt version 0x00010000 is accepted, which rejects CFF-based
                // fonts tagged OTTO.
                if (version == null || version != 0x10000L) break parsing;
                Integer numTables = FontResolver.readUint16(4, data);
                // Each directory record is 16 bytes after a 12-byte header, so 5 tables need at
                // least 12 + 80 = 92 bytes of data.
                if (numTables == null || numTables < 1 || numTables >= 257 || (12 + numTables * 16L) > data.length) break parsing;

                Map tables = new LinkedHashMap();
                for (int index = 0; index < numTables; index++) {
                    // Record layout is a 4-byte tag, a 4-byte checksum that is skipped, then
                    // offset at +8 and length at +12.
                    int pos = 12 + index * 16;
                    String name = new String(data, pos, 4, ie.a_2.e);
                    Long offset = FontResolver.readUint32(pos + 8, data);
                    if (offset == null) break parsing;
                    Long length = FontResolver.readUint32(pos + 12, data);
                    if (length == null) break parsing;

                    long val1 = offset;
                    // Values above Integer.MAX_VALUE are turned into -1 so that the next check
                    // rejects them before the int casts below.
                    if (val1 > 0x7FFFFFFF) val1 = -1;
                    if (val1 < 0) break parsing;

                    long val2 = length;
                    if (val2 > 0x7FFFFFFF) val2 = -1;
                    if (val2 < 0) break parsing;

                    if (val1 + val2 > data.length) break parsing;
                    tables.put(name, new TableRecord((int) val1, (int) val2));
                }

                TableRecord headRec = (TableRecord) tables.get("head");
                if (headRec == null) break parsing;
                int headPos = headRec.offset;

                TableRecord hheaRec = (TableRecord) tables.get("hhea");
                if (hheaRec == null) break parsing;
                int hheaPos = hheaRec.offset;

                TableRecord maxpRec = (TableRecord) tables.get("maxp");
                if (maxpRec == null) break parsing;

                TableRecord hmtxRec = (TableRecord) tables.get("hmtx");
                if (hmtxRec == null) break parsing;

                // These minimums cover the farthest fields read below: head up to offset 42, hhea
                // up to offset 34, and maxp numGlyphs at offset 4.
                if (headRec.length < 54 || hheaRec.length < 36 || maxpRec.length < 6) break parsing;

                Integer unitsPerEm = FontResolver.readUint16(headPos + 18, data);
                // Accepts units per em from 16 to 16384; values outside that range reject the
                // font.
                if (unitsPerEm == null || unitsPerEm < 16 || unitsPerEm >= 16385) break parsing;

                Integer numGlyphs = FontResolver.readUint16(maxpRec.offset + 4, data);
                if (numGlyphs == null || numGlyphs <= 0) break parsing;

                Integer numHMetrics = FontResolver.readUint16(hheaPos + 34, data);
                if (numHMetrics == null || numHMetrics < 1 || numHMetrics > numGlyphs) break parsing;

                // hmtx starts with numHMetrics pairs of 4 bytes each (advance width, then left
                // side bearing), so the table must be at least that long.
                if (numHMetrics * 4L > hmtxRec.length) break parsing;

                int[] widthArray = new int[numGlyphs];
                // Half an em is the starting width, but it is replaced as soon as the first metric
                // is read, because numHMetrics is at least 1.
                int defaultScale = unitsPerEm / 2;
                int currentWidth = defaultScale;

                for (int i = 0; i < numGlyphs; i++) {
                    // Glyphs past numHMetrics repeat the last advance width read; for example,
                    // with numHMetrics 3 and numGlyphs 5, glyphs 3 and 4 both take glyph 2's
                    // width.
                    if (i < numHMetrics) {
                        Integer advance = FontResolver.readUint16(hmtxRec.offset + i * 4, data);
                        if (advance == null) break parsing;
                        currentWidth = advance;
                    }
                    widthArray[i] = currentWidth;
                }

                // Reads xMin, yMin, xMax and yMax at head offsets 36 to 42, and ascender and
                // descender at hhea offsets 4 and 6, each through readScaledInt16 with unitsPerEm.
                int xMin = readScaledInt16(data, unitsPerEm, headPos + 36);
                int yMin = readScaledInt16(data, unitsPerEm, headPos + 38);
                int xMax = readScaledInt16(data, unitsPerEm, headPos + 40);
                int yMax = readScaledInt16(data, unitsPerEm, headPos + 42);
                int ascent = readScaledInt16(data, unitsPerEm, hheaPos + 4);
                int descent = readScaledInt16(data, unitsPerEm, hheaPos + 6);

                parsed = new SfntFont(data, tables, numGlyphs, unitsPerEm, widthArray,
                    new int[]{xMin, yMin, xMax, yMax}, ascent, descent);
            }

            SfntFont font = parsed;
            if (font == null) return null;

            // If the font has no cmap, or no usable subtable, this initial map is kept as it is
            // and is then checked for emptiness below.
            Map glyphMap = ld.w_2.h;
            TableRecord cmapRec = (TableRecord) font.tables.get("cmap");
            if (cmapRec != null) {
                int cmapPos = cmapRec.offset;
                int cmapLen = cmapRec.length;
                if (cmapLen >= 4) {
                    Integer subCount = font.readUint16(cmapPos + 2);
                    // The cmap header is 4 bytes followed by 8-byte encoding records, so 3
                    // subtables need cmapLen of at least 28.
                    if (subCount != null && subCount >= 1 && subCount < 257 && 4 + subCount * 8L <= cmapLen) {
                        List tableList = new ArrayList();

                        for (int i = 0; i < subCount; i++) {
                            int recPos = cmapPos + 4 + i * 8;
                            Integer platform = font.readUint16(recPos);
                            if (platform == null) continue;
                            Integer encoding = font.readUint16(recPos + 2);
                            if (encoding == null) continue;
                            Long offset = font.readUint32(recPos + 4);
                            if (offset == null) continue;

                            long val = offset;
                            if (val > 0x7FFFFFFF) val = -1;
                            if (val < 0) continue;

                            int pos = cmapPos + (int) val;
                            // Subtable offsets are relative to the cmap start, and an offset
                            // pointing outside the cmap table skips that record.
                            if (pos >= cmapPos + cmapLen || pos < cmapPos) continue;

                            Integer format = font.readUint16(pos);
                            if (format == null) continue;

                            // Prefer full-Unicode format 12 subtables, then BMP format 4
                            int score = 0;
                            if (format == 12 && platform == 3 && encoding == 10) score = 500;
                            else if (format == 12 && platform == 0) score = 450;
                            else if (format == 4 && platform == 3 && encoding == 1) score = 400;
                            else if (format == 4 && platform == 0) score = 350;

                            // Subtables in any other format or platform/encoding pair get score 0
                            // and are ignored.
                            if (score > 0) {
                                tableList.add(new kotlin.Pair(score, pos));
                            }
                        }

                        // A cmap with valid records replaces the initial map with a fresh map, so
                        // codes are collected only from the subtables listed here.
                        glyphMap = new LinkedHashMap();

                        // Codes are added with putIfAbsent, so when several subtables map the same
                        // code, the one visited first in this sorted order keeps it.
                        for (kotlin.Pair table : (List<kotlin.Pair>) ld.o_2.J1(tableList, new OrderingComparator(27))) {
                            int subPos = ((Number) table.i).intValue();
                            Integer format = font.readUint16(subPos);

                            if (format != null && format == 12) {
                                // Format 12 processing
                                Long length = font.readUint32(subPos + 4);
                                if (length == null) continue;
                                long val = length;
                                if (val > 0x7FFFFFFF) val = -1;
                                if (val < 0) continue;

                                // Format 12 has format, reserved, length, language and numGroups
                                // in its 16-byte header; more than 100000 groups rejects the
                                // subtable.
                                Long numGroups = font.readUint32(subPos + 12);
                                if (numGroups == null) continue;
                                long val2 = numGroups;
                                if (val2 > 100000) val2 = -1;
                                if (val2 < 0) continue;

                                if (val < 0 || subPos < cmapPos || subPos + val > cmapPos + cmapLen) continue;
                                // The declared length has to hold the header plus 12 bytes per
                                // group, for example 16 + 10 × 12 = 136 bytes for 10 groups.
                                if (16 + val2 * 12 > val) continue;

                                for (int grp = 0; grp < (int) val2; grp++) {
                                    int grpPos = subPos + 16 + grp * 12;
                                    Long startChar = font.readUint32(grpPos);
                                    if (startChar == null) continue;
                                    Long endChar = font.readUint32(grpPos + 4);
                                    if (endChar == null) continue;
                                    Long startGlyph = font.readUint32(grpPos + 8);
                                    if (startGlyph == null) continue;

                                    int startC = (int) startChar.longValue();
                                    int endC = (int) endChar.longValue();
                                    int startG = (int) startGlyph.longValue();

                                    // Groups that are reversed, negative, beyond U+10FFFF or wider
                                    // than 65535 codes are skipped whole.
                                    if (endC < startC || startC < 0 || endC > 1114111) continue;
                                    if (endC - startC > 65534) continue;

                                    for (int code = startC; code <= endC; code++) {
                                        // Glyph ids rise with the code: the group 0x41 to 0x43
                                        // starting at glyph 36 maps 0x42 to 37.
                                        int gid = code - startC + startG;
                                        // Glyph 0 (.notdef) and ids at or past numGlyphs are never
                                        // added to the map.
                                        if (gid >= 1 && gid < font.numGlyphs) {
                                            glyphMap.putIfAbsent(code, gid);
                                        }
                                        if (code == endC) break;
                                    }
                                }
                            }
                            else if (format != null && format == 4) {
                                // Format 4 processing
                                Integer segCountX2 = font.readUint16(subPos + 6);
                                if (segCountX2 == null) continue;
                                // The format 4 header stores the segment count doubled at offset
                                // 6; accepted counts run from 1 to 8192.
                                int segCount = segCountX2 / 2;
                                if (segCount < 1 || segCount >= 8193) continue;

                                Integer length = font.readUint16(subPos + 2);
                                if (length == null || length < 0) continue;
                                if (subPos < cmapPos) continue;
                                if (subPos + length > cmapPos + cmapLen) continue;
                                if (length < 16) continue;

                                int endPos = subPos + 14;
                                // The four arrays follow one another: endCode at +14, a 2-byte
                                // pad, then startCode, idDelta and idRangeOffset, each segCount ×
                                // 2 bytes long.
                                int startPos = endPos + segCount * 2 + 2;
                                int deltaPos = startPos + segCount * 2;
                                int offsetPos = deltaPos + segCount * 2;
                                int dataEnd = subPos + length;
                                if (offsetPos + segCount * 2 > dataEnd) continue;

                                for (int segIdx = 0; segIdx < segCount; segIdx++) {
                                    Integer endCode = font.readUint16(endPos + segIdx * 2);
                                    if (endCode == null) continue;
                                    Integer startCode = font.readUint16(startPos + segIdx * 2);
                                    if (startCode == null) continue;

                                    Number delta = font.readUint16(deltaPos + segIdx * 2);
                                    if (delta == null) continue;
                                    int idDelta = delta.intValue();
                                    // idDelta is a signed 16-bit value, so 65535 becomes -1 and
                                    // maps code 0x41 to glyph 0x40.
                                    if (idDelta >= 32768) idDelta -= 65536;

                                    Integer rangeOffset = font.readUint16(offsetPos + segIdx * 2);
                                    if (rangeOffset == null) continue;

                                    // Segments ending at 0xFFFF are skipped, which also drops the
                                    // closing 0xFFFF segment found in these tables.
                                    if (endCode < startCode || endCode == 65535) continue;
                                    if (startCode > endCode) continue;

                                    for (int code = startCode; code <= endCode; code++) {
                                        int glyphId;
                                        if (rangeOffset == 0) {
                                            glyphId = (code + idDelta) & 0xFFFF;
                                        } else {
                                            // idRangeOffset counts bytes from the position of its
                                            // own entry, so the glyph index is read at that
                                            // entry's address plus the offset plus twice the
                                            // code's distance from startCode.
                                            int idxPos = offsetPos + segIdx * 2 + rangeOffset + (code - startCode) * 2;
                                            if (idxPos + 2 > dataEnd) continue;

                                            Integer glyphIndex = font.readUint16(idxPos);
                                            if (glyphIndex == null) continue;

                                            // A zero from the glyph array means the code is
                                            // unmapped, and idDelta is not applied to it.
                                            if (glyphIndex == 0) glyphId = 0;
                                            else glyphId = (glyphIndex + idDelta) & 0xFFFF;
                                        }

                                        if (glyphId >= 1 && glyphId < font.numGlyphs) {
                                            glyphMap.putIfAbsent(code, glyphId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (glyphMap.isEmpty()) return null;

            List sortedEntries = he.q_2.I0(he.q_2.H0(he.q_2.G0(he.q_2.w0(ld.o_2.O0(glyphMap.entrySet()),
                    new OdfCallbackAdapter(16, font)), new OrderingComparator(26)), 65534));

            if (sortedEntries.isEmpty()) return null;

            // Slot 0 in the width and glyph tables stays unused, because new ids start at 1;
            // widths default to 500.
            int[] widthArray = new int[sortedEntries.size() + 1];
            Map glyphToUnicode = new LinkedHashMap(sortedEntries.size());
            LinkedHashMap unicodeToGlyph = new LinkedHashMap(sortedEntries.size());
            int[] glyphTable = new int[sortedEntries.size() + 1];

            Arrays.fill(widthArray, 500);
            int glyphId = 0;

            for (Object entry : sortedEntries) {
                Map.Entry gcPair = (Map.Entry) entry;
                glyphId++;
                int code = ((Number) gcPair.getKey()).intValue();

                char[] chars = Character.toChars(code);
                String str = new String(chars);

                // glyphToUnicode maps the character string to the new id, and unicodeToGlyph maps
                // the new id back to the string; glyphTable maps the new id to the font's own
                // glyph id.
                glyphToUnicode.put(str, Integer.valueOf(glyphId));
                unicodeToGlyph.put(glyphId, str);
                glyphTable[glyphId] = ((Number) gcPair.getValue()).intValue();

                // Calculate Glyph Width
                int advWidth;
                int gid = ((Number) gcPair.getValue()).intValue();
                int[] widths = font.advanceWidths;
                if (gid >= 0 && gid < widths.length) {
                    advWidth = widths[gid];
                } else {
                    Integer last = (widths.length == 0) ? null : widths[widths.length - 1];
                    advWidth = (last != null) ? last : (font.unitsPerEm / 2);
                }

                long unitsPerEm = font.unitsPerEm;
                long scaled = ((long) advWidth) * 1000L;
                // Scales the advance to 1000 units per em with rounding; for example, an advance
                // of 1229 at 2048 units gives (1229000 + 1024) / 2048 = 600.
                long rounded = (scaled + unitsPerEm / 2) / unitsPerEm;

                advWidth = (int) rounded;
                if (advWidth < 0) advWidth = 0;

                widthArray[glyphId] = advWidth;
            }

            return new PdfFontProgram(
                baseFont, isCJK, data,
                unicodeToGlyph, glyphToUnicode,
                glyphTable, widthArray,
                font.bbox, font.ascent, font.descent
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Grows the box's own width and height to cover every glyph and stroke, with the minimum
     * starting at 0,0. It then moves all items and the baseline by the negative minimum, so
     * content that reached into negative coordinates starts at zero. For example, a stroke from x
     * = -4 with width 2 gives minX -5, so every item moves 5 right and the width grows by 5. Any
     * item that is neither a ScaledGlyph nor a Stroke throws IllegalStateError.
     */
    public static final LayoutBox normalizeBounds(LayoutBox vector) {
        float minX = 0.0f;
        float minY = 0.0f;
        float maxX = vector.width;
        float maxY = vector.height;
        for (BlockMarker item : vector.items) {
            if (item instanceof ScaledGlyph) {
                ScaledGlyph glyph = (ScaledGlyph) item;
                // The layout size is packed into a long, with the width in the high 32 bits and
                // the height in the low 32 bits.
                float w = (int) (glyph.text.layout.c >> 32);
                float h = (int) (glyph.text.layout.c & 0xFFFFFFFFL);
                float x = glyph.x;
                float y = glyph.y;
                float gw = w;
                float gh = glyph.scale * h;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x + gw);
                maxY = Math.max(maxY, y + gh);
            } else if (item instanceof Stroke) {
                Stroke stroke = (Stroke) item;
                float x1 = stroke.start.x;
                float y1 = stroke.start.y;
                float x2 = stroke.end.x;
                float y2 = stroke.end.y;
                // Half the stroke width is added on each side, so a stroke's thickness counts
                // toward the bounds.
                float half = stroke.width / 2.0f;
                minX = Math.min(minX, Math.min(x1, x2) - half);
                minY = Math.min(minY, Math.min(y1, y2) - half);
                maxX = Math.max(maxX, Math.max(x1, x2) + half);
                maxY = Math.max(maxY, Math.max(y1, y2) + half);
            } else {
                throw new IllegalStateError(0);
            }
        }
        float offsetX = minX;
        float offsetY = minY;
        float newWidth = maxX - offsetX;
        float newHeight = maxY - offsetY;
        List translated = translateSegments(vector, -offsetX, -offsetY);
        float newBaseline = vector.baseline - offsetY;
        return new LayoutBox(newWidth, newHeight, newBaseline, translated);
    }

    /**
     * Reads the 6-byte ICONDIR header (reserved zero, type 1 for icons or 2 for cursors, entry
     * count), followed by 16-byte entries. Entries whose image size or offset falls outside the
     * data are dropped one by one. The result is null if the header is invalid or no entry
     * survives. For example, 3 entries need at least 6 + 48 = 54 bytes.
     */
    public static ArrayList parseIconDirectory(byte[] data) {
        if (data.length < 6 || readUnsignedShort(0, data) != 0) {
            return null;
        }
        int type = readUnsignedShort(2, data);
        if (type != 1 && type != 2) {
            return null;
        }
        int count = readUnsignedShort(4, data);
        if (count <= 0 || count > 1000 || count * 16L + 6L > data.length) {
            return null;
        }
        ArrayList entries = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            int pos = index * 16;
            int rawWidth = data[pos + 6] & 0xFF;
            // A stored width or height of 0 means 256 pixels.
            int width = rawWidth == 0 ? 256 : rawWidth;
            int rawHeight = data[pos + 7] & 0xFF;
            int height = rawHeight == 0 ? 256 : rawHeight;
            long size = readUnsignedInt(pos + 14, data);
            long offset = readUnsignedInt(pos + 18, data);
            // Size and offset are unsigned 32-bit values and are limited to the int range before
            // the casts below.
            if (size > 0L && size <= 2147483647L && offset >= 0L && offset <= 2147483647L && offset + size <= data.length) {
                // Cursor entries (type 2) carry a hotspot in place of planes and bit depth
                Integer hotspotX = type == 2 ? Integer.valueOf(readUnsignedShort(pos + 10, data)) : null;
                Integer hotspotY = type == 2 ? Integer.valueOf(readUnsignedShort(pos + 12, data)) : null;
                entries.add(new IconEntry(width, height, (int) size, (int) offset, hotspotX, hotspotY));
            }
        }
        if (entries.isEmpty()) {
            return null;
        }
        return entries;
    }

    /**
     * Accepts only BMP files with the BM magic, an info header of 40 to 4096 bytes, one colour
     * plane, 24 or 32 bits per pixel and a compression field of zero. Output is capped at 8192
     * columns and 512 rows, and at whatever the pixel data actually holds. It returns null when
     * any header check fails. Rows that end early in the data are only partly filled.
     */
    public static final DisplayRaster decodeBmp(byte[] data) {
        ByteReader reader = new ByteReader(0, 0, 14, false, data);
        if (data.length < 54 || reader.readUint16() != 0x4D42) {
            return null;
        }
        // The pixel data offset is at byte 10; the info header fields follow it in order: size,
        // width, height, planes, bit depth and compression.
        reader.position = 10;
        int dataOffset = reader.readUint32();
        int dibSize = reader.readUint32();
        if (dibSize < 40 || dibSize >= 4097 || (long) dataOffset < 14L + dibSize || dataOffset >= data.length) {
            return null;
        }
        int width = reader.readInt32();
        int heightRaw = reader.readInt32();
        // A negative height marks a top-down image; Integer.MIN_VALUE is rejected because Math.abs
        // cannot make it positive.
        if (width <= 0 || heightRaw == 0 || heightRaw == Integer.MIN_VALUE) {
            return null;
        }
        if (reader.readUint16() != 1) {
            return null;
        }
        int height = Math.abs(heightRaw);
        int bitsPerPixel = reader.readUint16();
        if (!w7.u_2.d0(new Integer[]{24, 32}).contains(bitsPerPixel)) {
            return null;
        }
        if (reader.readInt32() != 0) {
            return null;
        }
        if ((long) width * (long) height <= DefaultTimeout.timeoutMillis()) {
            return null;
        }
        // Each row is padded to a multiple of 4 bytes; for example, 3 pixels at 24 bits take 72
        // bits, so (72 + 31) / 32 × 4 = 12 bytes.
        long stride = (((long) bitsPerPixel * width + 31) / 32) * 4;
        int bytesPerPixel = bitsPerPixel / 8;
        int safeWidth = Math.min(width, Math.min(8192, (data.length - dataOffset) / bytesPerPixel));
        long rawHeight = StringHelper.subtractThenDivideLong(data.length - dataOffset, stride, 1L, stride);
        int safeHeight = (int) Math.min(height, Math.min(512L, rawHeight));
        if (safeWidth <= 0 || safeHeight <= 0) {
            return null;
        }
        int[] pixels = new int[safeWidth * safeHeight];
        for (int row = 0; row < safeHeight; row++) {
            long rowStart = dataOffset + row * stride;
            long available = (data.length - rowStart) / bytesPerPixel;
            // A row cut off near the end of the data reads only the whole pixels present, and the
            // rest stay zero.
            int colsReadable = (int) Math.min(safeWidth, Math.max(0L, available));
            for (int col = 0; col < colsReadable; col++) {
                int offset = (int) (rowStart + col * bytesPerPixel);
                // Pixels are stored as blue, green, red; at 32 bits the fourth byte is skipped and
                // alpha is always 255.
                int blue = data[offset] & 0xFF;
                int green = data[offset + 1] & 0xFF;
                int red = data[offset + 2] & 0xFF;
                // Positive-height files store the bottom row first, so rows are flipped to put the
                // top row at index 0.
                int drawRow = heightRaw > 0 ? safeHeight - row - 1 : row;
                pixels[drawRow * safeWidth + col] = ImageDecoder2.packArgb(red, green, blue, 255);
            }
        }
        return new DisplayRaster(safeWidth, safeHeight, pixels, true, 16);
    }

    /**
     * Little-endian: bytes 0x34, 0x12 give 0x1234. The caller must make sure offset + 1 is within
     * the array.
     */
    public static final int readUnsignedShort(int offset, byte[] data) {
        int lo = data[offset] & 0xFF;
        int hi = data[offset + 1] & 0xFF;
        return lo | (hi << 8);
    }


    /**
     * Little-endian unsigned 32-bit value, returned as a long so it always lies between 0 and
     * 4294967295.
     */
    public static final long readUnsignedInt(int offset, byte[] data) {
        long val = 0L;
        val |= (long)(data[offset] & 0xFF);
        val |= ((long)(data[offset + 1] & 0xFF)) << 8;
        val |= ((long)(data[offset + 2] & 0xFF)) << 16;
        val |= ((long)(data[offset + 3] & 0xFF)) << 24;
        return val;
    }

    /**
     * Always throws a DecodeException and never returns normally.
     */
    public static void throwDamagedArchive() {
        throw new DecodeException("This LHA archive is damaged or uses an unsupported method.", 0);
    }
}
