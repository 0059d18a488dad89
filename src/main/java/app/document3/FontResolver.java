package app.document3;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontResolver {

    /**
     * These hold kotlin.Lazy values, so each font loads on the first getValue call.
     */
    public static final Object regularFont;
    public static final Object boldFont;
    /**
     * Keys are the family string after transformation plus a style suffix, such as "-Bold". Only
     * fonts that loaded are stored, so a failed load is retried on later calls.
     */
    public static final ConcurrentHashMap fontCache;
    public static final List bundledFamilies;
    public static final Object lastResort;

    /**
     * Reads a big-endian unsigned 16-bit value. It returns null when the two bytes do not fit
     * inside the array. For example, bytes 0x01 0x02 give 258.
     */
    public static final Integer readUInt16(int offset, byte[] bytes) {
        Integer valueOf = null;
        if (offset >= 0 && offset + 2 <= bytes.length) {
            int high = bytes[offset] & 255;
            valueOf = Integer.valueOf((bytes[offset + 1] & 255) + (high << 8));
        }
        return valueOf;
    }

    /**
     * Reads a big-endian unsigned 32-bit value in a long, so bytes FF FF FF FF give 4294967295
     * rather than -1. It returns null when out of range.
     */
    public static final Long readUInt32(int offset, byte[] bytes) {
        Long valueOf = null;
        if (offset >= 0 && offset + 4 <= bytes.length) {
            valueOf = Long.valueOf(((bytes[offset] & 255L) << 24) + ((bytes[offset + 1] & 255L) << 16) + ((bytes[offset + 2] & 255L) << 8) + (bytes[offset + 3] & 255L));
        }
        return valueOf;
    }

    // Builds a six-letter subset tag from the font bytes and prefixes it to the name.
    public static final String subsetFontName(String fontName, byte[] fontBytes) throws NoSuchAlgorithmException {
        MessageDigest digestInstance = MessageDigest.getInstance("SHA-256");
        byte[] digest = digestInstance.digest(fontBytes);
        BigInteger bigInteger = new BigInteger(1, digest);
        // 308915776 is 26^6, so the remainder fits exactly in six base-26 letters.
        BigInteger bigInteger2 = BigInteger.valueOf(308915776L);
        long remaining = bigInteger.mod(bigInteger2).longValue();
        char[] letters = new char[6];
        // Letters are filled from the right, with digit 0 as 'A'. A remainder of 27 gives
        // "AAAABB", and a remainder of 0 gives "AAAAAA+" followed by the name.
        for (int i = 5; -1 < i; i--) {
            long radix = 26;
            letters[i] = (char) ((int) (remaining % radix) + 65);
            remaining /= radix;
        }
        return new String(letters) + "+" + fontName;
    }

    /**
     * text is looked up as a key in each candidate's glyphs map. Candidates are tried in order:
     * family, base font, Liberation Sans, last resort. The first that has the key wins. Null means
     * no candidate covers it.
     */
    public static PdfFontProgram fontForCharacter(String text, String family, boolean isBold, boolean isItalic) {
        PdfFontProgram familyFont = familyFont(family, isBold, isItalic);
        if (familyFont != null) {
            if (!((Map) familyFont.glyphs).containsKey(text)) {
                familyFont = null;
            }
            if (familyFont != null) {
                return familyFont;
            }
        }
        PdfFontProgram baseFont = baseFont(isBold);
        if (baseFont == null || !((Map) baseFont.glyphs).containsKey(text)) {
            baseFont = null;
        }
        if (baseFont == null) {
            baseFont = bundledFont("Liberation Sans", isBold, isItalic);
            if (baseFont == null || !((Map) baseFont.glyphs).containsKey(text)) {
                baseFont = null;
            }
            if (baseFont == null) {
                PdfFontProgram fallbackFont = lastResortFont();
                if (fallbackFont != null && ((Map) fallbackFont.glyphs).containsKey(text)) {
                    return fallbackFont;
                }
                return null;
            }
        }
        return baseFont;
    }

    /**
     * Returns the first candidate whose GlyphPredicate accepts every code point of text, or null
     * when none does. allMatch is true for an empty string, so empty text gets the first
     * candidate.
     */
    public static PdfFontProgram fontForText(String text, String family, boolean isBold, boolean isItalic) {
        Iterator it = ((ArrayList) ld.m_2.B0(new PdfFontProgram[]{
                familyFont(family, isBold, isItalic),
                baseFont(isBold),
                bundledFont("Liberation Sans", isBold, isItalic),
                lastResortFont()
        })).iterator();
        while (true) {
            Object font;
            if (it.hasNext()) {
                font = it.next();
                PdfFontProgram candidate = (PdfFontProgram) font;
                if (!text.codePoints().allMatch(new GlyphPredicate(candidate))) {
                    continue;
                }
            } else {
                font = null;
            }
            return (PdfFontProgram) font;
        }
    }

    /**
     * Both base fonts are lazy, so the first call per weight loads the font.
     */
    public static PdfFontProgram baseFont(boolean isBold) {
        if (isBold) {
            return (PdfFontProgram) ((kotlin.Lazy) boldFont).getValue();
        }
        return (PdfFontProgram) ((kotlin.Lazy) regularFont).getValue();
    }

    /**
     * Returns null for families outside bundledFamilies or when loading fails. The style suffix is
     * BoldItalic, Bold, Italic or Regular. When threads load the same key concurrently,
     * putIfAbsent makes all of them return the first stored instance. This matters because
     * splitRuns compares fonts by identity.
     */
    public static PdfFontProgram bundledFont(String family, boolean isBold, boolean isItalic) {
        List families = bundledFamilies;
        if (families.contains(family)) {
            StringBuilder sb = new StringBuilder();
            sb.append(ie.t_2.M0(family, " ", "", false));
            sb.append('-');
            sb.append(isBold && isItalic ? "BoldItalic" : isBold ? "Bold" : isItalic ? "Italic" : "Regular");
            String fontKey = sb.toString();
            ConcurrentHashMap concurrentHashMap = fontCache;
            PdfFontProgram cached = (PdfFontProgram) concurrentHashMap.get(fontKey);
            if (cached != null) {
                return cached;
            }
            PdfFontProgram font = FontFiles.loadFont("pdf-fonts/" + fontKey + ".ttf", fontKey, isBold);
            if (font != null) {
                PdfFontProgram raced = (PdfFontProgram) concurrentHashMap.putIfAbsent(fontKey, font);
                if (raced == null) {
                    return font;
                }
                return raced;
            }
        }
        return null;
    }

    public static PdfFontProgram lastResortFont() {
        return (PdfFontProgram) ((kotlin.Lazy) lastResort).getValue();
    }

    /**
     * When the family itself is not bundled, "Times" maps to Liberation Serif. "Courier" maps to
     * Liberation Mono, retried without italic if needed. Any other family gets Liberation Sans
     * only when italic is requested, so a regular "Helvetica" returns null and callers move on to
     * the base font.
     */
    public static PdfFontProgram familyFont(String family, boolean isBold, boolean isItalic) {
        PdfFontProgram font = bundledFont(family, isBold, isItalic);
        if (font == null) {
            if (family.equals("Times")) {
                return bundledFont("Liberation Serif", isBold, isItalic);
            }
            if (family.equals("Courier")) {
                PdfFontProgram mono = bundledFont("Liberation Mono", isBold, isItalic);
                if (mono == null) {
                    return bundledFont("Liberation Mono", isBold, false);
                }
                return mono;
            }
            if (isItalic) {
                return bundledFont("Liberation Sans", isBold, true);
            }
            return null;
        }
        return font;
    }

    /**
     * /Length is the compressed byte count. Any kept extra dictionary text follows /Filter after
     * one space. The compressed bytes are placed between the stream and endstream keywords as a
     * String.
     */
    public static String flateStream(String dictExtra, byte[] content) {
        byte[] compressed = Compression.deflate(content);
        if (ie.m_2.q1(dictExtra)) {
            dictExtra = null;
        }
        String extra = dictExtra != null ? " ".concat(dictExtra) : null;
        String str = extra == null ? "" : extra;
        return "<< /Length " + compressed.length + " /Filter /FlateDecode" + str + " >>\nstream\n" + new String(compressed, ie.a_2.f) + "\nendstream";
    }

    // Splits a line into runs that each use a single font; null when a character has no font.
    public static List splitRuns(String line, String family, boolean isBold, boolean isItalic) {
        // An over-long line returns null, the same result as a character that no font covers.
        if (line.length() > 16384) {
            return null;
        }
        if (line.length() == 0) {
            return ld.v_2.h;
        }
        // When one font covers the whole line, a single run is returned without any per-character
        // lookups.
        PdfFontProgram wholeLineFont = fontForText(line, family, isBold, isItalic);
        if (wholeLineFont != null) {
            return w7.u_2.c0(new kotlin.Pair(wholeLineFont, line));
        }
        // Working on code points keeps surrogate pairs together in one run.
        int[] codePoints = line.codePoints().toArray();
        ArrayList runs = new ArrayList();
        int i = 0;
        while (i < codePoints.length) {
            char[] chars = Character.toChars(codePoints[i]);
            PdfFontProgram runFont = fontForCharacter(new String(chars), family, isBold, isItalic);
            if (runFont == null) {
                return null;
            }
            int end = i + 1;
            while (end < codePoints.length) {
                char[] nextChars = Character.toChars(codePoints[end]);
                // A run is extended while the next code point resolves to the same font instance.
                // For example, fonts F, F, G for "abc" give runs (F,"ab") and (G,"c").
                if (fontForCharacter(new String(nextChars), family, isBold, isItalic) != runFont) {
                    break;
                }
                end++;
            }
            // The limit is checked before each add, so 256 runs are allowed and the need for a
            // 257th returns null.
            if (runs.size() >= 256) {
                return null;
            }
            runs.add(new kotlin.Pair(runFont, new String(codePoints, i, end - i)));
            i = end;
        }

        return runs;
    }

    static {
        ResourceLoader loader = new ResourceLoader(6);
        kd.e_2 mode = kd.e_2.SYNCHRONIZED;
        regularFont = ce.b_2.E(mode, loader);
        boldFont = ce.b_2.E(mode, new ResourceLoader(7));
        fontCache = new ConcurrentHashMap();
        bundledFamilies = w7.u_2.d0(new String[]{
                "Liberation Sans",
                "Liberation Serif",
                "Liberation Mono",
                "Carlito",
                "Caladea"
        });
        lastResort = ce.b_2.E(mode, new ResourceLoader(8));
    }
}
