/*
 * Holds a TrueType font's bytes and metrics and writes them out as a PDF Type0 font with
 * Identity-H encoding, as six PDF objects numbered one after another. cmap maps each CID to the
 * text it stands for. charMap maps text to an index into advanceWidths. glyphIds turns a CID into
 * a glyph id. subset either cuts the font down to the characters of a given text or, when the text
 * is null, emits the objects; the cutting path builds a smaller CidFont and calls subset again
 * with null. validateMetrics screens a shaping result, and subsetWithMetrics renumbers the
 * accepted glyphs into consecutive CIDs before the same emission step.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.sequence.IteratorWrapper;
import app.viewer.PdfShapingFunction;
import biff.ValueSequence;
import builders.BuilderHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import strings.BuilderAppender;
import text2.HashUtils;
import textops.StringOps;
import viewer.layout.ViewerLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CidFont {
    public final String fontName;
    public final boolean bold;
    public final byte[] fontData;
    /**
     * Keys are integer CIDs and values are the text each CID stands for; iteration order decides
     * the order of the ToUnicode entries.
     */
    public final LinkedHashMap cmap;
    /**
     * Maps a one-character string to the index of its width in advanceWidths; getTextWidth and
     * containsUnicode rely on it.
     */
    public final Object charMap;
    /**
     * Indexed by CID; each entry is the glyph id written into the CIDToGIDMap, and the subsetter
     * reads it to find the glyph to keep.
     */
    public final int[] glyphIds;
    /**
     * Widths in thousandths of the font size, matching /DW 1000 and the division in getTextWidth.
     */
    public final int[] advanceWidths;
    public final int[] glyphWidths;
    public final int ascent;
    public final int descent;

    public CidFont(String fontName, boolean bold, byte[] fontData, LinkedHashMap cmap, Map charMap, int[] glyphIds, int[] advanceWidths, int[] glyphWidths, int ascent, int descent) {
        this.fontName = fontName;
        this.bold = bold;
        this.fontData = fontData;
        this.cmap = cmap;
        this.charMap = charMap;
        this.glyphIds = glyphIds;
        this.advanceWidths = advanceWidths;
        this.glyphWidths = glyphWidths;
        this.ascent = ascent;
        this.descent = descent;
    }

    public final boolean containsUnicode(String unicode) {
        le.k_2.g(unicode, "unicode");
        return ((Map) this.charMap).containsKey(unicode);
    }

    /**
     * Sums the advance width of each code point and scales the total to font-size units; for
     * example, widths 500 and 600 give 1.1. It returns NaN as soon as one code point has no
     * charMap entry, which marks the whole text as not measurable with this font.
     */
    public final double getTextWidth(String text) {
        le.k_2.g(text, "text");
        double width = 0.0d;
        for (int codePoint : Decoder.codePoints(text)) {
            Integer index = (Integer) ((Map) this.charMap).get(Decoder.codePointToString(codePoint));
            if (index == null) {
                return Double.NaN;
            }
            width += this.advanceWidths[index.intValue()];
        }
        return width / 1000.0d;
    }

    /**
     * Returns the objects numbered from startObjectNum, or null when the number is out of range,
     * no requested character is in the font, or subsetting fails. With filterText null the current
     * font is emitted as is; otherwise it is first cut down to the distinct characters of
     * filterText.
     */
    public final EmbeddedObjects subset(int startObjectNum, String filterText) {
        try {
            byte[] fontData = this.fontData;
            int[] glyphIds = this.glyphIds;
            LinkedHashMap cmap = this.cmap;
            String fontName = this.fontName;
            if (filterText == null) {
                // The objects use startObjectNum through startObjectNum+5, and the end value
                // startObjectNum+6 must still fit in an int. The largest allowed start is
                // 2147483641, since 2147483641 + 6 = 2147483647. Zero and negative starts are
                // rejected.
                if (startObjectNum <= 0 || startObjectNum > 2147483641) {
                    return null;
                }
                int descendantNum = startObjectNum + 1;
                int descriptorNum = startObjectNum + 2;
                int fontFileNum = startObjectNum + 3;
                int cidToGidNum = startObjectNum + 4;
                int toUnicodeNum = startObjectNum + 5;
                String baseName = StringOps.stripPrefix("/", fontName);
                // All widths go into one /W run that starts at CID 1, in advanceWidths order.
                String widths = CollectionUtils.joinToString(ArrayUtils.toList(this.advanceWidths), " ", null, null, null, 62);
                boolean isItalicFont = DocumentUtils2.isItalicFont(fontName);
                boolean bold = this.bold;
                // Sets the descriptor flag bits: 262144 when bold, 64 when italic, and 32 in every
                // case. A bold upright font gets 262176.
                int flags = (bold ? 262144 : 0) + 32 + (isItalicFont ? 64 : 0);
                // The Type0 font refers to the descendant font at start+1 and to the ToUnicode
                // CMap at start+5.
                PdfObjectBody type0Font = new PdfObjectBody(startObjectNum, HashUtils.finish(toUnicodeNum, " 0 R >>", BuilderHelpers.newBuilder(descendantNum, "<< /Type /Font /Subtype /Type0 /BaseFont /", baseName, " /Encoding /Identity-H /DescendantFonts [", " 0 R] /ToUnicode ")));
                PdfObjectBody descendantFont = new PdfObjectBody(descendantNum, BuilderAppender.appendTextAndFinish(cidToGidNum, widths, "]] /CIDToGIDMap ", " 0 R >>", BuilderHelpers.newBuilder(descriptorNum, "<< /Type /Font /Subtype /CIDFontType2 /BaseFont /", baseName, " /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor ", " 0 R /DW 1000 /W [1 [")));
                StringBuilder sb = new StringBuilder();
                int count = 0;
                // The glyphWidths values are written space-separated as the /FontBBox array.
                for (int value : this.glyphWidths) {
                    count++;
                    if (count > 1) {
                        sb.append(" ");
                    }
                    sb.append(String.valueOf(value));
                }
                String bbox = sb.toString();
                // Italic angle, stem width and weight are fixed values picked only from the bold
                // and italic flags, not read from the font data.
                int italicAngle = isItalicFont ? -12 : 0;
                int stemV = bold ? 120 : 80;
                int fontWeight = bold ? 700 : 500;
                StringBuilder descriptor = BuilderHelpers.newBuilder(flags, "<< /Type /FontDescriptor /FontName /", baseName, " /Flags ", " /FontBBox [");
                BuilderHelpers.appendParts(italicAngle, bbox, "] /ItalicAngle ", " /Ascent ", descriptor);
                int ascent = this.ascent;
                // CapHeight reuses the ascent value.
                BuilderAppender.appendTwoInts2(descriptor, ascent, " /Descent ", this.descent, " /CapHeight ");
                BuilderAppender.appendTwoInts2(descriptor, ascent, " /StemV ", stemV, " /FontWeight ");
                PdfObjectBody fontDescriptor = new PdfObjectBody(descriptorNum, BuilderAppender.appendTwoIntsAndFinish2(descriptor, fontWeight, " /FontFile2 ", fontFileNum, " 0 R >>"));
                Object regularFont = FontResolver.regularFont;
                // The font program is embedded whole, with /Length1 set to its raw byte count.
                PdfObjectBody fontFile = new PdfObjectBody(fontFileNum, FontResolver.makeContentStream("/Length1 " + fontData.length, fontData));
                // CIDToGIDMap stream: one big-endian 16-bit glyph id per CID
                byte[] gidMap = new byte[glyphIds.length * 2];
                int offset = 0;
                for (int glyphId : glyphIds) {
                    // For example, glyph 300 (0x012C) is stored as the bytes 0x01 then 0x2C.
                    gidMap[offset] = (byte) ((glyphId >>> 8) & 255);
                    gidMap[offset + 1] = (byte) (glyphId & 255);
                    offset += 2;
                }
                PdfObjectBody cidToGidMap = new PdfObjectBody(cidToGidNum, FontResolver.makeContentStream("", gidMap));
                StringBuilder cmapText = new StringBuilder();
                cmapText.append("/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n/CIDSystemInfo << /Registry (Adobe) /Ordering (UFO) /Supplement 0 >> def\n");
                cmapText.append("/CMapName /" + baseName + "-UCS def\n/CMapType 2 def\n");
                cmapText.append("1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n");
                // Entries are written in bfchar blocks of at most 100, the limit a PDF CMap allows
                // per section; 250 entries give blocks of 100, 100 and 50.
                Iterator chunkIterator = CollectionUtils.chunked(cmap.entrySet(), 100).iterator();
                while (chunkIterator.hasNext()) {
                    List chunk = (List) chunkIterator.next();
                    cmapText.append(chunk.size()).append(" beginbfchar\n");
                    Iterator entryIterator = chunk.iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        int code = ((Number) entry.getKey()).intValue();
                        // Each line maps a four-hex-digit CID, such as <0005> for CID 5, to the
                        // hex of the bytes that DocumentUtils2.encodeUtf16 produces for its text.
                        cmapText.append('<').append(Decoder.toHex(code, 4)).append("> <");
                        for (byte b : DocumentUtils2.encodeUtf16((String) entry.getValue())) {
                            cmapText.append(Decoder.toHex(b & 255, 2));
                        }
                        cmapText.append(">\n");
                    }
                    cmapText.append("endbfchar\n");
                }
                cmapText.append("endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend");
                String cmapString = cmapText.toString();
                // The list order follows the object numbers start through start+5, and
                // EmbeddedObjects is given start+6 as the end.
                PdfObjectBody[] bodies = new PdfObjectBody[6];
                bodies[0] = type0Font;
                bodies[1] = descendantFont;
                bodies[2] = fontDescriptor;
                bodies[3] = fontFile;
                bodies[4] = cidToGidMap;
                bodies[5] = new PdfObjectBody(toUnicodeNum, FontResolver.makeContentStream("", DocumentUtils2.toLatin1Bytes(cmapString)));
                return new EmbeddedObjects(startObjectNum, startObjectNum + 6, ComposeUtilsKt.listOfElements(bodies));
            }
            // Duplicate characters in filterText collapse in the set, so each character counts
            // once.
            int[] codePoints = Decoder.codePoints(filterText);
            ArrayList chars = new ArrayList(codePoints.length);
            for (int codePoint : codePoints) {
                chars.add(Decoder.codePointToString(codePoint));
            }
            Set wanted = CollectionUtils.toSet(chars);
            LinkedHashMap keptCmap = new LinkedHashMap();
            // Keeps only the CIDs whose text is wanted, in the original cmap order; if none
            // remain, no part of the text can be drawn and null is returned.
            for (Object item : cmap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (wanted.contains((String) entry.getValue())) {
                    keptCmap.put(entry.getKey(), entry.getValue());
                }
            }
            if (keptCmap.isEmpty()) {
                return null;
            }
            Iterable iterable = (Iterable) keptCmap.entrySet();
            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            LinkedHashMap glyphMapping = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // The subsetter receives a code point mapped to the original glyph id taken through
            // glyphIds. For example, CID 3 standing for "A" with glyphIds[3] = 36 gives 65 -> 36.
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                int code = ((Number) entry.getKey()).intValue();
                glyphMapping.put(Integer.valueOf(Decoder.codePointAt(0, (String) entry.getValue())), Integer.valueOf(glyphIds[code]));
            }
            byte[] subsetData = DocumentUtils.subsetTrueType(fontData, glyphMapping);
            if (subsetData == null) {
                return null;
            }
            String subsetName = FontResolver.makeSubsetTag(fontName, subsetData);
            LinkedHashMap keptChars = new LinkedHashMap();
            // charMap is trimmed with the same wanted set, so that width and containment lookups
            // match the subset.
            for (Object item : ((Map) this.charMap).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (wanted.contains((String) entry.getKey())) {
                    keptChars.put(entry.getKey(), entry.getValue());
                }
            }
            // glyphIds and the widths are kept whole because CIDs keep their original numbers; the
            // call with null then emits the objects.
            return new CidFont(subsetName, this.bold, subsetData, keptCmap, keptChars, glyphIds, this.advanceWidths, this.glyphWidths, this.ascent, this.descent).subset(startObjectNum, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps this font as a named /Type0 resource whose encoding map is cmap.
     */
    public final FontEncodingMap createResource(String resourceName) {
        le.k_2.g(resourceName, "resourceName");
        return new FontEncodingMap(resourceName, null, this.fontName, "/Type0", true, new ViewerLambda(22, this), this.cmap, new ResultMapper2(23), 0, null);
    }

    /**
     * Runs the global shaping function, if one is set, on the font bytes and the text. It returns
     * the result only when it passes the range checks, and null otherwise, including when there is
     * no function or it yields nothing.
     */
    public final ShapedGlyphs validateMetrics(String text) {
        le.k_2.g(text, "text");
        PdfShapingFunction shapingFunction = Decoder.shapingFunction;
        if (shapingFunction != null) {
            ShapedGlyphs shaped = (ShapedGlyphs) shapingFunction.invoke(this.fontData, text);
            if (shaped != null) {
                float advance = shaped.advance;
                List outline = shaped.outline;
                Object glyphs = shaped.glyphs;
                int glyphCount = ((List) glyphs).size();
                // Accepted: 1..16384 glyphs without an outline, or 1..262144 outline points without glyphs
                if (glyphCount < 1 || glyphCount > 16384 || !outline.isEmpty()) {
                    // This point is reached with glyphs present but either too many of them or an
                    // outline alongside; both cases are rejected.
                    if (!((List) glyphs).isEmpty()) {
                        return null;
                    }
                    int pointCount = outline.size();
                    // A result with an outline only needs 1 to 262144 points, each finite and
                    // within plus or minus 10,000,000.
                    if (pointCount < 1 || pointCount > 262144) {
                        return null;
                    }
                    for (Object item : outline) {
                        OutlinePoint point = (OutlinePoint) item;
                        float x = point.x;
                        float y = point.y;
                        if (!Float.isFinite(x) || !Float.isFinite(y) || Math.abs(point.x) > 1.0E7f || Math.abs(y) > 1.0E7f) {
                            return null;
                        }
                    }
                }
                // A negative, infinite or NaN advance rejects the result even when the outline
                // passed.
                if (Float.isFinite(advance) && advance >= 0.0f) {
                    for (Object item : (Iterable) glyphs) {
                        Glyph2 glyph = (Glyph2) item;
                        int id = glyph.id;
                        float y = glyph.y;
                        float x = glyph.x;
                        // Glyph ids must be 1 to 65534, which excludes glyph 0 and fits the
                        // two-byte entries of the CIDToGIDMap; positions have the same bound of
                        // plus or minus 10,000,000.
                        if (id < 1 || id >= 65535 || !Float.isFinite(x) || !Float.isFinite(y) || Math.abs(x) > 1.0E7f || Math.abs(y) > 1.0E7f) {
                            return null;
                        }
                    }
                    return shaped;
                }
            }
        }
        return null;
    }

    /**
     * Embeds the shaped glyphs as a fresh subset in which the glyph at list position i gets CID
     * i+1. For example, glyph ids [37, 52] give the mapping {1:37, 2:52}. It returns null if the
     * subsetter fails.
     */
    public final EmbeddedObjects subsetWithMetrics(int startObjectNum, ShapedGlyphs shaped) {
        Object glyphs = shaped.glyphs;
        ValueSequence indexed = CollectionUtils.withIndex((Iterable) glyphs);
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexed, 10));
        LinkedHashMap glyphMapping = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IteratorWrapper iteratorWrapper = (IteratorWrapper) iterator;
            if (!iteratorWrapper.source.hasNext()) {
                break;
            }
            kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) iteratorWrapper.next();
            linkedPut(glyphMapping, indexedValue.getIndex() + 1, Integer.valueOf(((Glyph2) indexedValue.getValue()).id));
        }
        byte[] subsetData = DocumentUtils.subsetTrueType(this.fontData, glyphMapping);
        if (subsetData == null) {
            return null;
        }
        ValueSequence indexed2 = CollectionUtils.withIndex((Iterable) glyphs);
        int capacity2 = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexed2, 10));
        // ToUnicode entries use the same CIDs, each mapped to that glyph's unicode text.
        LinkedHashMap unicodeMap = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        Iterator iterator2 = indexed2.iterator();
        while (true) {
            IteratorWrapper iteratorWrapper = (IteratorWrapper) iterator2;
            if (!iteratorWrapper.source.hasNext()) {
                break;
            }
            kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) iteratorWrapper.next();
            linkedPut(unicodeMap, indexedValue.getIndex() + 1, ((Glyph2) indexedValue.getValue()).unicode);
        }
        Object regularFont = FontResolver.regularFont;
        String subsetName = FontResolver.makeSubsetTag(this.fontName, subsetData);
        int glyphSlots = ((List) glyphs).size() + 1;
        // Slot 0 holds glyph 0 so that CID n looks up glyphs[n-1].id; the example above gives [0,
        // 37, 52].
        int[] newGlyphIds = new int[glyphSlots];
        for (int i = 0; i < glyphSlots; i++) {
            newGlyphIds[i] = i == 0 ? 0 : ((Glyph2) ((List) glyphs).get(i - 1)).id;
        }
        int widthSlots = ((List) glyphs).size() + 1;
        int[] widths = new int[widthSlots];
        // Every CID, slot 0 included, gets a flat width of 500 instead of the font's real
        // advances.
        for (int i = 0; i < widthSlots; i++) {
            widths[i] = 500;
        }
        return new CidFont(subsetName, this.bold, subsetData, unicodeMap, vd.w_2.g, newGlyphIds, widths, this.glyphWidths, this.ascent, this.descent).subset(startObjectNum, null);
    }

    private static void linkedPut(LinkedHashMap map, int key, Object value) {
        map.put(Integer.valueOf(key), value);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
