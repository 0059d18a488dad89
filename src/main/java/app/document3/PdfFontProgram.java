/*
 * Holds an embeddable TrueType font program with its character tables and turns it into the six
 * PDF objects of a Type0 font with Identity-H encoding, optionally after cutting the font down to
 * the characters of a given text. buildSubsetFont filters both character maps to the text, subsets
 * the font bytes and rebuilds itself on the subset before it emits objects numbered consecutively
 * from the given number. The tables share indexes: charMap keys index glyphIds for the CIDToGIDMap
 * and the ToUnicode CMap, and charGlyphIndex values index advances, which supply both the /W
 * widths and measureWidth. validateGlyphs runs a shared shaper over the font bytes and accepts its
 * result only within fixed size and coordinate limits, and createFont wraps the program as a font
 * encoding resource.
 */
package app.document3;

import java.lang.Number;
import app.util.ResultUtils;
import app.viewer4.PdfTextShaper;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import odf.OdfCallbackAdapter;

/**
 * The constructor stores arrays and maps by reference, so a subset instance shares glyphIds,
 * advances and widths with its source.
 */
public final class PdfFontProgram {
    /**
     * Written as the /W run starting at CID 1, so advances[i] belongs to CID i+1; measureWidth
     * indexes it with values from charGlyphIndex.
     */
    public final int[] advances;
    public final boolean bold;
    /**
     * Maps a one-code-point string to an index into advances; typed Object but cast to Map
     * wherever it is used.
     */
    public final Object charGlyphIndex;
    /**
     * Maps an integer code to the string it stands for; keys index glyphIds and become the
     * two-byte source codes of the ToUnicode CMap.
     */
    public final LinkedHashMap charMap;
    public final byte[] fontFile;
    public final String fontName;
    /**
     * glyphIds[i] is the glyph that CID i maps to in the CIDToGIDMap stream.
     */
    public final int[] glyphIds;
    /**
     * Written, space-separated, as the FontBBox entries of the font descriptor.
     */
    public final int[] widths;
    /**
     * Also reused as the CapHeight of the font descriptor.
     */
    public final int ascent;
    public final int descent;

    public PdfFontProgram(String fontName, boolean bold, byte[] fontFile, LinkedHashMap charMap, Map charGlyphIndex, int[] glyphIds, int[] advances, int[] widths, int ascent, int descent) {
        this.fontName = fontName;
        this.bold = bold;
        this.fontFile = fontFile;
        this.charMap = charMap;
        this.charGlyphIndex = charGlyphIndex;
        this.glyphIds = glyphIds;
        this.advances = advances;
        this.widths = widths;
        this.ascent = ascent;
        this.descent = descent;
    }

    /**
     * With text, returns the objects for a subset font, or null when no mapped character occurs in
     * the text or subsetting fails; with null text, builds the objects from this program as it is,
     * numbered objectNumber to objectNumber+5.
     */
    public final ObjectResult buildSubsetFont(int objectNumber, String subsetText) {
        if (subsetText != null) {
            // Restrict the font to the characters of the text, then build the objects from the subset.
            int[] codePoints = subsetText.codePoints().toArray();
            Intrinsics.checkNotNullExpressionValue(codePoints, "toArray(...)");
            int count = codePoints.length;
            ArrayList characters = new ArrayList<>(count);
            for (int codePoint : codePoints) {
                char[] chars = Character.toChars(codePoint);
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                characters.add(new String(chars));
            }
            // Duplicates collapse here, so "aab" yields {"a","b"}; a surrogate pair stays one
            // entry because the split is by code point.
            Set usedCharacters = CollectionsKt.toSet(characters);
            LinkedHashMap usedCharMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.charMap.entrySet()) {
                // Matching is on the mapped character, not the code: a code whose string is "a" is
                // kept when the text contains "a".
                if (usedCharacters.contains((String) entry.getValue())) {
                    usedCharMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (!usedCharMap.isEmpty()) {
                Iterable usedEntries = usedCharMap.entrySet();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(usedEntries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap codePointGlyphs = new LinkedHashMap<>(initialCapacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) usedEntries) {
                    int code = ((Number) entry.getKey()).intValue();
                    // Keyed by the first code point of the mapped string and valued by the glyph
                    // of its code; code 3 → "A" with glyphIds[3] = 36 gives 65 → 36. A later code
                    // with the same character overwrites the earlier one.
                    codePointGlyphs.put(((String) entry.getValue()).codePointAt(0), this.glyphIds[code]);
                }
                // A null subset makes the method fall through to return null.
                byte[] subsetFile = NumberParser.subsetFont(this.fontFile, codePointGlyphs);
                if (subsetFile != null) {
                    String subsetName = FontResolver.subsetFontName(this.fontName, subsetFile);
                    AbstractMap usedGlyphIndex = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.charGlyphIndex).entrySet()) {
                        if (usedCharacters.contains((String) entry.getKey())) {
                            usedGlyphIndex.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The subset keeps the full glyphIds, advances and widths, so CIDs and widths
                    // are unchanged; the recursive call with null text takes the object-building
                    // branch.
                    return new PdfFontProgram(subsetName, this.bold, subsetFile, usedCharMap, usedGlyphIndex, this.glyphIds, this.advances, this.widths, this.ascent, this.descent).buildSubsetFont(objectNumber, null);
                }
            }
        } else if (objectNumber > 0 && objectNumber <= 2147483641) {
            int descendantId = objectNumber + 1;
            int descriptorId = objectNumber + 2;
            int fontFileId = objectNumber + 3;
            int cidToGidId = objectNumber + 4;
            int toUnicodeId = objectNumber + 5;
            // Strips one leading slash so the name is not written as //Name below.
            String baseFont = StringsKt.removePrefix(this.fontName, "/");
            // Joins every advance with spaces; the -1 limit means no truncation.
            String widthList = CollectionsKt.joinToString(ArraysKt.toList(this.advances), " ", "", "", -1, "...", null);
            boolean isItalic = NumberParser.isItalic(this.fontName);
            boolean bold = this.bold;
            // PDF font descriptor flag bits: 32 is Nonsymbolic, 64 Italic, 262144 ForceBold, so a
            // bold italic font gets 262240.
            int flags = (bold ? 262144 : 0) + 32 + (isItalic ? 64 : 0);
            // Identity-H makes each two-byte code in content streams the CID itself.
            PdfObjectBody type0Font = new PdfObjectBody(objectNumber, "<< /Type /Font /Subtype /Type0 /BaseFont /" + baseFont + " /Encoding /Identity-H /DescendantFonts [" + descendantId + " 0 R] /ToUnicode " + toUnicodeId + " 0 R >>");
            // /DW 1000 covers every CID outside the /W run, including CID 0.
            PdfObjectBody cidFont = new PdfObjectBody(descendantId, "<< /Type /Font /Subtype /CIDFontType2 /BaseFont /" + baseFont + " /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor " + descriptorId + " 0 R /DW 1000 /W [1 [" + widthList + "]] /CIDToGIDMap " + cidToGidId + " 0 R >>");
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int index = 0;
            // Separates values with single spaces, none before the first.
            for (int value : this.widths) {
                index++;
                if (index > 1) {
                    sb.append(" ");
                }
                sb.append(String.valueOf(value));
            }
            sb.append("");
            String fontBBox = sb.toString();
            // Angle, stem width and weight are fixed pairs chosen only by the italic and bold
            // flags, not read from the font.
            int italicAngle = isItalic ? -12 : 0;
            int stemV = bold ? 120 : 80;
            int fontWeight = bold ? 700 : 500;
            PdfObjectBody fontDescriptor = new PdfObjectBody(descriptorId, "<< /Type /FontDescriptor /FontName /" + baseFont + " /Flags " + flags + " /FontBBox [" + fontBBox + "] /ItalicAngle " + italicAngle + " /Ascent " + this.ascent + " /Descent " + this.descent + " /CapHeight " + this.ascent + " /StemV " + stemV + " /FontWeight " + fontWeight + " /FontFile2 " + fontFileId + " 0 R >>");
            Object resolver = FontResolver.regularFontHolder;
            // Length1 carries the byte length of the TrueType program, as a FontFile2 stream
            // requires.
            PdfObjectBody fontFileBody = new PdfObjectBody(fontFileId, FontResolver.buildContentStream("/Length1 " + this.fontFile.length, this.fontFile));
            // CIDToGIDMap: each glyph id as two big-endian bytes
            byte[] cidToGidMap = new byte[this.glyphIds.length * 2];
            int offset = 0;
            for (int glyphId : this.glyphIds) {
                // Only the low 16 bits are written; glyph id 300 (0x012C) becomes 0x01, 0x2C at
                // offset 2·CID.
                cidToGidMap[offset] = (byte) ((glyphId >>> 8) & 255);
                cidToGidMap[offset + 1] = (byte) (glyphId & 255);
                offset += 2;
            }
            PdfObjectBody cidToGidBody = new PdfObjectBody(cidToGidId, FontResolver.buildContentStream("", cidToGidMap));
            // The codespace range below declares two-byte codes, matching Identity-H.
            StringBuilder sb2 = new StringBuilder("/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n/CIDSystemInfo << /Registry (Adobe) /Ordering (UFO) /Supplement 0 >> def\n");
            sb2.append("/CMapName /" + baseFont + "-UCS def\n/CMapType 2 def\n");
            sb2.append("1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n");
            // A CMap bfchar block holds at most 100 entries, so 250 mappings give blocks of 100,
            // 100 and 50.
            for (List chunk : (List<List>) CollectionsKt.chunked(this.charMap.entrySet(), 100)) {
                sb2.append(chunk.size());
                sb2.append(" beginbfchar\n");
                Iterator iterator = chunk.iterator();
                while (iterator.hasNext()) {
                    Object[] codeArgs = new Object[1];
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int code = ((Number) entry.getKey()).intValue();
                    String value = (String) entry.getValue();
                    sb2.append('<');
                    codeArgs[0] = code;
                    // The code as four uppercase hex digits, so 3 becomes 0003; Locale.ROOT keeps
                    // the digits ASCII.
                    sb2.append(String.format(Locale.ROOT, "%04X", Arrays.copyOf(codeArgs, 1)));
                    sb2.append("> <");
                    // The destination is the mapped string in UTF-16BE hex: "A" gives 0041, and a
                    // supplementary character gives a surrogate pair of eight digits.
                    byte[] bytes = value.getBytes(Charsets.UTF_16BE);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    for (byte b : bytes) {
                        Object[] byteArgs = new Object[1];
                        // Masking turns the signed byte into 0..255, so a negative byte still
                        // prints as two hex digits.
                        byteArgs[0] = b & 0xff;
                        sb2.append(String.format(Locale.ROOT, "%02X", Arrays.copyOf(byteArgs, 1)));
                    }
                    sb2.append(">\n");
                }
                sb2.append("endbfchar\n");
            }
            // The CMap text is encoded one byte per character.
            byte[] cmapBytes = sb2.append("endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend").toString().getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(cmapBytes, "getBytes(...)");
            PdfObjectBody toUnicodeBody = new PdfObjectBody(toUnicodeId, FontResolver.buildContentStream("", cmapBytes));
            List objects = ResultUtils.listOf((Object[]) new PdfObjectBody[]{type0Font, cidFont, fontDescriptor, fontFileBody, cidToGidBody, toUnicodeBody});
            // objectNumber + 6 is the first number after the six objects.
            return new ObjectResult(objectNumber, objectNumber + 6, objects);
        }
        return null;
    }

    /**
     * Exposes this program as a /Type0 font encoding under resourceName, sharing its charMap; the
     * callback adapter is given this instance.
     */
    public final FontEncoding createFont(String resourceName) {
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        OdfCallbackAdapter odfCallbackAdapter = new OdfCallbackAdapter(15, this);
        return new FontEncoding(resourceName, null, this.fontName, "/Type0", true, odfCallbackAdapter, this.charMap, new TextFormatter(5), 0, null);
    }

    /**
     * Shapes text with the shared shaper and returns that same result only if it passes every
     * check; null when no shaper is set, the shaper returns null, or a check fails.
     */
    public final ShapedText validateGlyphs(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        PdfTextShaper textShaper = NumberParser.textShaper;
        if (textShaper != null) {
            ShapedText shapedText = (ShapedText) textShaper.shape(this.fontFile, text);
            if (shapedText != null) {
                int size = ((List) shapedText.glyphs).size();
                // Two shapes pass: 1 to 16384 glyphs with no outline go straight to the advance
                // check; otherwise the glyph list must be empty and the outline hold 1 to 262144
                // points. Three glyphs and no outline pass on, 20000 glyphs return null, and no
                // glyphs with no outline return null.
                if (1 > size || size >= 16385 || !shapedText.outline.isEmpty()) {
                    if (!((List) shapedText.glyphs).isEmpty()) {
                        return null;
                    }
                    int outlineSize = shapedText.outline.size();
                    if (1 > outlineSize || outlineSize >= 262145) {
                        return null;
                    }
                    List outline = shapedText.outline;
                    if (outline == null || !outline.isEmpty()) {
                        for (OutlinePoint point : (List<OutlinePoint>) outline) {
                            // Comparisons with NaN are false, so the Float.MAX_VALUE tests reject
                            // NaN and infinities; the 1E07 tests then bound each coordinate to
                            // ±10,000,000.
                            if (Math.abs(point.x) <= Float.MAX_VALUE && Math.abs(point.y) <= Float.MAX_VALUE
                                    && Math.abs(point.x) <= 1E07F && Math.abs(point.y) <= 1E07F) {
                                continue;
                            }
                            return null;
                        }
                    }
                }
                // The advance must be finite and not negative; NaN fails both tests.
                if (Math.abs(shapedText.advance) <= Float.MAX_VALUE && shapedText.advance >= 0.0F) {
                    Object glyphs = shapedText.glyphs;
                    if (!((Collection) glyphs).isEmpty()) {
                        for (Iterator iterator = ((Iterable) glyphs).iterator(); iterator.hasNext();) {
                            PositionedGlyph glyph = (PositionedGlyph) iterator.next();
                            int glyphId = glyph.glyphId;
                            // Glyph ids must be 1..65534, so glyph 0 or 65535 rejects the whole
                            // result; positions get the same bounds as outline points.
                            if (1 <= glyphId && glyphId < 65535 && Math.abs(glyph.x) <= Float.MAX_VALUE
                                    && Math.abs(glyph.y) <= Float.MAX_VALUE && Math.abs(glyph.x) <= 1E07F
                                    && Math.abs(glyph.y) <= 1E07F) {
                                continue;
                            }
                            return null;
                        }
                    }
                    return shapedText;
                }
            }
        }
        return null;
    }

    /**
     * Sums the advance of each code point's glyph index and divides by 1000, the /W scale, giving
     * width per unit font size: advances 500 and 600 give 1.1. One character missing from
     * charGlyphIndex makes the result NaN, and empty text gives 0.
     */
    public final double measureWidth(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int[] array = text.codePoints().toArray();
        Intrinsics.checkNotNullExpressionValue(array, "toArray(...)");
        double width = 0.0d;
        for (int codePoint : array) {
            char[] chars = Character.toChars(codePoint);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            String character = new String(chars);
            Integer glyphIndex = (Integer) ((Map) this.charGlyphIndex).get(character);
            if (glyphIndex == null) {
                return Double.NaN;
            }
            int index = glyphIndex;
            width += (double) this.advances[index];
        }
        return width / 1000.0d;
    }
}
