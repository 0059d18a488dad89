package app.document2;

import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import lambdas.IntFactory;

/**
 * Font lookup for bundled fonts. Loaded fonts are shared through one cache, and the lazy fonts are
 * built once, so the same style always yields the same CidFont instance.
 */
public final class FontResolver {
    public static final Object regularFont;
    public static final Object boldFont;
    /**
     * Keyed by names such as "LiberationSans-Bold". The map is safe to use from several threads.
     */
    public static final ConcurrentHashMap<String, CidFont> fontCache;
    /**
     * loadBundledFont returns null for any family not in this list, before it touches the cache.
     */
    public static final List<String> fallbackFamilies;
    public static final Object defaultFont;

    static {
        IntFactory regularInitializer = new IntFactory(20);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // getFallbackFont and getDefaultFont cast these fields to Lazy and the value to CidFont,
        // so each must stay a Lazy holding a CidFont.
        regularFont = o7.r_2.q0(mode, regularInitializer);
        boldFont = o7.r_2.q0(mode, new IntFactory(21));
        fontCache = new ConcurrentHashMap<>();
        fallbackFamilies = o7.s_2.x(new String[] {"Liberation Sans", "Liberation Serif", "Liberation Mono",
                "Carlito", "Caladea"});
        defaultFont = o7.r_2.q0(mode, new IntFactory(22));
    }

    /** Reads a big-endian unsigned 16-bit integer at [offset], or null if it is out of range. */
    public static final Integer readUnsignedShort(int offset, byte[] data) {
        if (offset >= 0 && offset + 2 <= data.length) {
            // Masking with 0xFF stops negative bytes from sign-extending. For example, bytes 0x12
            // 0x34 give 0x1234 = 4660, and 0xFF 0xFF gives 65535.
            return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
        }
        return null;
    }

    /** Reads a big-endian unsigned 32-bit integer at [offset], or null if it is out of range. */
    public static final Long readUnsignedInt(int offset, byte[] data) {
        if (offset >= 0 && offset + 4 <= data.length) {
            // Use Long to prevent overflow if the high bit (sign bit) is set
            return ((data[offset] & 0xFFL) << 24) |
                    ((data[offset + 1] & 0xFFL) << 16) |
                    ((data[offset + 2] & 0xFFL) << 8) |
                    (data[offset + 3] & 0xFFL);
        }
        return null;
    }

    /** Generates a deterministic 6-letter uppercase prefix + "+" + [baseFontName]. */
    public static final String makeSubsetTag(String baseFontName, byte[] subsetBytes) {
        byte[] digest = AppUtilsKt.digest2(HashAlgorithm.SHA256, subsetBytes);

        // Fold the whole digest into a number in [0, 26^6).
        long bigInt = 0;
        for (byte b : digest) {
            // Reducing at every step gives the same result as reducing the whole digest once. It
            // also keeps the value below 26^6, so bigInt * 256 + 255 (about 7.9e10) never
            // overflows a long.
            bigInt = (bigInt * 256 + (b & 0xFF)) % 308_915_776L; // 26^6
        }

        char[] letters = new char[6];
        // Writes base-26 digits from right to left, most significant first. For example, 27
        // becomes "AAAABB".
        for (int i = 5; i >= 0; i--) {
            letters[i] = (char) ((bigInt % 26L) + 'A');
            bigInt /= 26L;
        }

        // The same subset bytes always give the same tag, for example "AAAABB+LiberationSans".
        return new String(letters) + "+" + baseFontName;
    }

    /**
     * Resolves the best single font for the given Unicode character. Honours the requested [family]
     * first, then falls back to the bold/regular fallback font, the bundled Liberation Sans variant,
     * and finally the default font. Returns null only if no fallback font contains the glyph.
     */
    public static CidFont findFontForChar(String unicode, String family, boolean bold, boolean italic) {
        // Try the requested family first (already handles bold/italic variants)
        CidFont requested = findFontForFamily(family, bold, italic);
        // The order of the checks sets priority. The requested family wins even when a fallback
        // font also has the glyph.
        if (requested != null && requested.containsUnicode(unicode)) return requested;

        // Then try the bold or regular fallback font
        CidFont liberation = getFallbackFont(bold);
        if (liberation != null && liberation.containsUnicode(unicode)) return liberation;

        // Then try the bundled Liberation Sans variant in the requested style
        CidFont italicFallback = loadBundledFont("Liberation Sans", bold, italic);
        if (italicFallback != null && italicFallback.containsUnicode(unicode)) return italicFallback;

        // Then try the default font
        CidFont defaultFont = getDefaultFont();
        if (defaultFont != null && defaultFont.containsUnicode(unicode)) return defaultFont;

        return null;
    }

    public static CidFont getFallbackFont(boolean bold) { return bold ? (CidFont) ((Lazy<?>) boldFont).getValue() :
            (CidFont) ((Lazy<?>) regularFont).getValue();
    }

    /**
     * Finds the single best bundled font that contains all characters in [text]. Returns null if no
     * single font covers the whole string, meaning the caller should use per-character
     * [findFontForChar] instead.
     */
    public static CidFont findFontForText(String text, String family, boolean bold, boolean italic) {
        // Build candidate list in priority order
        List<CidFont> candidates = vd.l_2.n1(new CidFont[] {findFontForFamily(family, bold, italic),
                getFallbackFont(bold),
                // Explicit Liberation Sans variant
                loadBundledFont("Liberation Sans", bold, italic),
                getDefaultFont()});

        // Find the first candidate that covers every character; newlines need no glyph.
        for (CidFont font : candidates) {
            // An empty text, or one made only of newlines, matches the first candidate.
            boolean allCovered = Arrays.stream(Decoder.codePoints(text)).filter(cp -> cp != '\n')
                    .allMatch(cp -> font.containsUnicode(Decoder.codePointToString(cp)));
            if (allCovered) return font;
        }
        return null;
    }

    /**
     * Splits [line] into adjacent segments, each rendered by the best font for that glyph. Returns a
     * non-null list if every character could be resolved (possibly a single-element list), or null if
     * the line is too long, a character has no font, or there are too many segments.
     */
    public static List splitRunsByFont(String line, String family, boolean bold,
            boolean italic) {
        // Safety guards
        if (line.length() > 16_384) return null;
        // An empty line returns early without looking up any font.
        if (line.length() == 0) return vd.v_2.g;

        // Fast path: one font covers every character in the whole line
        CidFont entireLineFont = findFontForText(line, family, bold, italic);
        // Newlines stay inside this single run. They are exempt from the coverage check.
        if (entireLineFont != null) return o7.s_2.w(new Pair<>(entireLineFont, line));

        // Works on code points, so a surrogate pair is never split across two runs.
        int[] codePoints = Decoder.codePoints(line);
        List<Pair<CidFont, String>> runs = new ArrayList<>();
        int runStart = 0;

        while (runStart < codePoints.length) {
            // Lead character determines the font for this run
            int leadCp = codePoints[runStart];
            CidFont leadFont = findFontForChar(Decoder.codePointToString(leadCp), family, bold, italic);
            // A single character with no font makes the whole line fail.
            if (leadFont == null) return null; // No font covers this character

            // Extend the run while the following characters resolve to the same font object
            int nextIdx = runStart + 1;
            // The comparison is by identity. It depends on loadBundledFont and the lazy fonts
            // returning the same instance for the same style. Each following character runs a full
            // lookup.
            while (nextIdx < codePoints.length
                    && findFontForChar(Decoder.codePointToString(codePoints[nextIdx]), family, bold, italic)
                            == leadFont) {
                nextIdx++;
            }

            String segment = Arrays.stream(codePoints, runStart, nextIdx)
                    .mapToObj(Decoder::codePointToString).collect(Collectors.joining());
            // Checked before adding, so a line never produces more than 256 runs.
            if (runs.size() >= 256) return null;
            runs.add(new Pair<>(leadFont, segment));
            runStart = nextIdx;
        }

        return runs;
    }

    public static CidFont getDefaultFont() { return (CidFont) ((Lazy<?>) defaultFont).getValue(); }

    /**
     * Loads the bundled font file for [family] in the requested style. Returns null if the family
     * is not one of the bundled families or the font could not be loaded.
     */
    public static CidFont loadBundledFont(String family, boolean bold, boolean italic) {
        if (!fallbackFamilies.contains(family)) return null;
        String nameNoWhitespace = te.u_2.l0(family, " ", "", false);
        // The style suffix is BoldItalic, Bold, Italic or Regular. The result is both the cache
        // key and the file name under pdf-fonts/.
        String fontName = nameNoWhitespace + "-" + (bold && italic ? "BoldItalic" : bold ? "Bold" :
                italic ? "Italic" : "Regular");

        // Loaded fonts are cached by font name.
        CidFont cached = fontCache.get(fontName);
        if (cached != null) return cached;
        // Only the bold flag is passed on. The italic style reaches the loader only through the
        // file name.
        CidFont loaded = DocumentUtils2.loadFont("pdf-fonts/" + fontName + ".ttf", fontName, bold);
        if (loaded != null) {
            // A non-null putIfAbsent result is returned instead of the font just loaded. This
            // keeps a single instance per name for the identity comparison in splitRunsByFont.
            CidFont result = (CidFont) Decoder.putIfAbsent(fontCache, fontName, loaded);
            return result != null ? result : loaded;
        }
        return null;
    }

    /**
     * Maps a family to a bundled font. It tries the exact bundled name first, then the Times and
     * Courier aliases, and finally the italic Sans. It returns null when nothing applies.
     */
    public static CidFont findFontForFamily(String family, boolean bold, boolean italic) {
        // Try a bundled font with the exact name first
        CidFont direct = loadBundledFont(family, bold, italic);
        if (direct != null) return direct;

        // Map common generic names to their Liberation Font equivalents
        switch (family) {
            case "Times":
                return loadBundledFont("Liberation Serif", bold, italic);
            case "Courier": {
                CidFont mono = loadBundledFont("Liberation Mono", bold, italic);
                // If the italic mono font is missing, it falls back to the upright mono in the
                // same weight.
                return mono != null ? mono : loadBundledFont("Liberation Mono", bold, false);
            }
            default:
                // If a specific font wasn't found but italic is requested, explicitly load the Sans italic
                if (italic) return loadBundledFont("Liberation Sans", bold, true);
                return null;
        }
    }

    /**
     * Compresses [content] for PDF FlateDecode and wraps it in a PDF stream object.
     */
    public static final String makeContentStream(String filter, byte[] content) {
        // /Length must be the byte count of the deflated data, not of the original content.
        byte[] deflated = ArchiveParser.deflate(content);
        String filterClause = null;
        String trimmed = te.n_2.P0(filter) ? null : filter;
        if (!(null == trimmed)) {
            // Any extra filter text is placed after /FlateDecode, preceded by a space.
            filterClause = " " + trimmed;
        }
        String filterStr = filterClause == null ? "" : filterClause;
        String body = DocumentUtils2.toLatin1String(deflated);
        StringBuilder builder = new StringBuilder("<< /Length ").append(deflated.length)
                .append(" /Filter /FlateDecode").append(filterStr).append(" >>\nstream\n");
        return builder.append(body).append("\nendstream").toString();
    }
}
