package geo;

import app.docs.DocUtils;
import app.document2.AdmissionDigests;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import docx.model.ShapeHelpers;
import shapefile.Assertions;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Set;

/**
 * Format detection and identification of geo files.
 */
public abstract class FormatSniffer {

    // File extensions of the supported geo formats.
    private static final Set<String> GEO_EXTENSIONS = ArrayUtils.setOf(
        "kml", "kmz", "geojson", "gpx", "shp", "gpkg"
    );

    private static final Set<String> GEOJSON_TYPES = ArrayUtils.setOf(
        "FeatureCollection", "Feature", "Point", "MultiPoint",
        "LineString", "MultiLineString", "Polygon",
        "MultiPolygon", "GeometryCollection"
    );

    /**
     * Files shorter than this are read whole; every check here sees at most this many bytes.
     */
    private static final int HEADER_BYTES = 8192;
    private static final int XML_PROLOG_SEARCH = 4096;

    /**
     * Identifies the geo format of the file by inspecting its leading
     * bytes. Returns null when the file is not a recognised geo
     * format.
     *
     * Order of checks:
     *  1. ESRI Shapefile magic
     *  2. GeoPackage / SQLite header
     *  3. GeoJSON — first non-whitespace char is '{'
     *  4. GPX — XML root element name is "gpx"
     *  5. KML fallback
     */
    public static String detectFormat(File file) throws IOException {
        // The later checks rely on isGeoFile having accepted the file, so they can be looser; the
        // head is read twice. A "GroundOverlay" root ends up as kml.
        if (!isGeoFile(file)) return null;
        byte[] head = readHeadBytes(file);
        if (Assertions.isShapefile(head)) return "shp";

        // GeoPackage: the SQLite header "SQLite format 3\0" begins with 'S'.
        if (head.length > 16 && (char) head[0] == 'S') {
            return "gpkg";
        }

        // GeoJSON: text file whose first non-whitespace char is '{'.
        // KML and GPX open with '<'.
        String text = StringUtils2.decodeUtf8(head);
        // U+FEFF is the byte order mark; it and whitespace are trimmed before the '{' test.
        String trimmed = StringUtils.trimChars(
            text, '\ufeff', ' ', '\r', '\n', '\t'
        );
        if (StringUtils2.startsWith(trimmed, "{", false)) return "geojson";

        // The root element name distinguishes KML from GPX.
        String root = xmlRootName(StringUtils2.decodeUtf8(head));
        if ("gpx".equals(root)) return "gpx";

        return "kml";
    }

    /**
     * Returns the top-level "type" value of a GeoJSON text when it is a
     * known GeoJSON type. Tracks JSON structure char-by-char so it cannot
     * be fooled by nested "type" keys inside geometries. Gives up when
     * nesting gets deeper than 32 levels.
     */
    public static String findGeoJsonType(String text) {
        // The text must begin with '{' at index 0; leading whitespace is not skipped here.
        if (!StringUtils2.startsWith(text, "{", false)) return null;
        int i = 0;
        int depth = 0;
        int n = text.length();

        while (i < n) {
            char ch = text.charAt(i);
            // depth counts open braces and brackets, so depth 1 means directly inside the root
            // object.
            if (ch == '{' || ch == '[') {
                depth++;
                if (depth > 32) return null;
                i++;
                continue;
            }
            if (ch == '}' || ch == ']') {
                depth--;
                i++;
                continue;
            }
            if (ch != '"') {
                i++;
                continue;
            }
            // Scans one string literal; a backslash skips the next char so an escaped quote does
            // not end it. Escapes are left undecoded in the key.
            i++;
            int start = i;
            while (i < n && text.charAt(i) != '"') {
                if (text.charAt(i) == '\\') i++;
                i++;
            }
            // An unterminated string gives null, as when the 8192-byte head ends inside a string.
            if (i >= n) return null;
            String key = text.substring(start, i);
            i++; // skip closing quote
            // Every string at depth 1 is tested, values included; a value reading "type" is then
            // dropped at the colon check, since a comma or brace follows it.
            if (depth != 1 || !key.equals("type")) continue;

            // Only accept the top-level "type" key — geometry
            // objects may also carry "type" but we want the root.
            int cursor = i;
            while (cursor < n && ViewerHelpers.isWhitespaceOrSpace(text.charAt(cursor))) cursor++;
            if (cursor >= n || text.charAt(cursor++) != ':') continue;
            while (cursor < n && ViewerHelpers.isWhitespaceOrSpace(text.charAt(cursor))) cursor++;
            // Only string values count; a number or object after "type" is scanned as ordinary
            // content.
            if (cursor >= n || text.charAt(cursor++) != '"') continue;

            int valueStart = cursor;
            int valueEnd = StringUtils.indexOfChar(text, '"', valueStart, false, 4);
            // The value must be 1 to 32 chars long; an empty or longer value is skipped and the
            // scan goes on.
            if (valueEnd <= valueStart || valueEnd - valueStart > 32) continue;
            String value = text.substring(valueStart, valueEnd);
            // The first well-formed top-level "type" decides: an unknown value returns null rather
            // than scanning on.
            if (GEOJSON_TYPES.contains(value)) return value;
            return null;
        }

        return null;
    }

    /**
     * Returns true when the file is a recognised geo format.
     * Reads only the first {@link #HEADER_BYTES} bytes so it is cheap
     * on large files.
     */
    public static boolean isGeoFile(File file) {
        // Any exception, such as an unreadable file, yields false, so detectFormat returns null
        // instead of throwing.
        try {
            byte[] header = readHeadBytes(file);
            String text = StringUtils.concatText("\ufeff", StringUtils2.decodeUtf8(header));
            text = StringUtils.trimSpaces(text).toString();

            // ESRI Shapefile magic.
            if (Assertions.isShapefile(header)) return true;

            // GeoPackage / SQLite. The application id at offset 68
            // identifies the GeoPackage application format.
            if (header.length > 72
                && header.length >= 16
                && AdmissionDigests.bytesToLatin1String(header, 0, 16).equals("SQLite format 3\0")) {
                String appId = AdmissionDigests.bytesToLatin1String(header, 68, 4);
                if (ArrayUtils.setOf("GPKG", "GP10").contains(appId)) {
                    return true;
                }
            }

            // XML formats (KML, GPX) — the root element is the
            // signature.
            String prologue = StringUtils.takeFirst(XML_PROLOG_SEARCH, text);
            String root = xmlRootName(prologue);
            if (CollectionUtils.containsItem(
                    (Iterable) ArrayUtils.setOf("kml", "gpx", "GroundOverlay"), root)) {
                return true;
            }

            // GeoJSON — an object whose top-level "type" is a GeoJSON type.
            if (findGeoJsonType(text) != null) return true;

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] readHeadBytes(File file) throws IOException {
        try (RandomAccessFile raf = DocUtils.openReadOnly(file)) {
            // An empty file gives an empty array. The int cast cannot overflow since the value is
            // at most 8192.
            byte[] buffer = new byte[(int) Math.min(raf.length(), HEADER_BYTES)];
            raf.readFully(buffer);
            return buffer;
        }
    }

    /**
     * Returns the local name of the XML root element, skipping leading
     * whitespace, processing instructions and comments; null when the
     * text does not start with an element.
     */
    public static String xmlRootName(String sample) {
        // Skips whitespace, processing instructions (the XML declaration included) and comments,
        // in any order and number.
        int index = 0;
        while (index < sample.length()) {
            while (index < sample.length()
                && ViewerHelpers.isWhitespaceOrSpace(sample.charAt(index))) {
                index++;
            }
            if (StringUtils2.regionMatches(sample, false, "<?", index)) {
                int end = StringUtils.indexOfString(
                    sample, "?>", index + 2, false, 4
                );
                // An unterminated processing instruction or comment gives null.
                if (end < 0) return null;
                index = end + 2;
                continue;
            }
            if (StringUtils2.regionMatches(sample, false, "<!--", index)) {
                int end = StringUtils.indexOfString(
                    sample, "-->", index + 4, false, 4
                );
                if (end < 0) return null;
                index = end + 3;
                continue;
            }
            break;
        }
        if (index >= sample.length() || sample.charAt(index) != '<') return null;
        String tail = ShapeHelpers.substringFrom(index, 1, sample, "substring(...)");
        StringBuilder sb = new StringBuilder();
        int tailLen = tail.length();
        // The name ends at whitespace, '>' or '/': "<gpx version=..." gives "gpx", "<kml/>" gives
        // "kml".
        for (int i = 0; i < tailLen; i++) {
            char ch = tail.charAt(i);
            if (ViewerHelpers.isWhitespaceOrSpace(ch) || ch == '>' || ch == '/') break;
            sb.append(ch);
        }
        // Strip any namespace prefix (e.g. "kml:Folder"); emit
        // the local name only.
        String raw = sb.toString();
        // "kml:kml" yields "kml"; a name without a colon is returned unchanged.
        return StringUtils.substringAfterOr(raw, ':', raw);
    }
}
