package app.billing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import app.viewer4.ViewerUtils;
import docx2.StreamUtils;
import shapes.ComparisonUtils;

public abstract class MapFormats {
    public static final int NONE;

    static {
        NONE = 0;
        ld.m_2.n1(new String[]{"kml", "kmz", "geojson", "gpx", "shp", "gpkg"});
    }

    public static kotlin.Pair readZipLimited(ZipInputStream zipInputStream, int maxBytes) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        while (true) {
            try {
                int read = zipInputStream.read(buffer, 0, Math.min(16384, (maxBytes + 1) - output.size()));
                if (read < 0) {
                    return new kotlin.Pair(output.toByteArray(), Boolean.TRUE);
                }
                output.write(buffer, 0, read);
                if (output.size() > maxBytes) {
                    throw new IllegalArgumentException("Map file exceeds the supported byte limit.");
                }
            } catch (ZipException e) {
                String message = e.getMessage();
                if (message == null || !ie.t_2.R0(message, "invalid entry CRC", false)) {
                    throw new IllegalArgumentException("Unsupported or damaged map file: kmz");
                }
                // A CRC failure still yields the bytes read so far, flagged as incomplete.
                return new kotlin.Pair(output.toByteArray(), Boolean.FALSE);
            }
        }
    }

    public static String detectFormat(File file) throws IOException {
        String format = "gpx";
        ae.l_2.g(file, "file");
        if (!isSupportedMapFile(file)) {
            return null;
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] header = StreamUtils.readUpTo(fileInputStream, 8192);
            if (ComparisonUtils.isShapefile(header)) {
                format = "shp";
            } else if (header.length > 16 && header[0] == 83) {
                format = "gpkg";
            } else {
                if (ie.t_2.R0(ie.m_2.q2(new String(header, ie.a_2.a), (char) 65279, ' ', '\r', '\n', '\t'), "{", false)) {
                    format = "geojson";
                } else if (!ae.l_2.c(findRootTagName(new String(header, ie.a_2.a)), "gpx")) {
                    format = "kml";
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                pb.jb_2.d(fileInputStream, th);
            }
        }
        fileInputStream.close();
        return format;
    }

    public static String findGeoJsonType(String str) {
        if (!ie.t_2.R0(str, "{", false)) {
            return null;
        }
        int pos = 0;
        int depth = 0;
        while (pos < str.length()) {
            char ch = str.charAt(pos);
            if (ch != '\"') {
                if (ch == '[' || ch == '{') {
                    if (++depth > 32) {
                        return null;
                    }
                } else if (ch == ']' || ch == '}') {
                    depth--;
                }
                pos++;
                continue;
            }
            pos++;
            int keyEnd;
            for (keyEnd = pos; keyEnd < str.length() && str.charAt(keyEnd) != '\"'; keyEnd++) {
                // Skip the character after a backslash escape.
                if (str.charAt(keyEnd) == '\\') {
                    keyEnd++;
                }
            }
            if (keyEnd >= str.length()) {
                return null;
            }
            String key = str.substring(pos, keyEnd);
            ae.l_2.f(key, "substring(...)");
            keyEnd++;
            if (depth == 1 && key.equals("type")) {
                int colon;
                for (colon = keyEnd; colon < str.length() && ce.b_2.D(str.charAt(colon)); colon++) {
                }
                if (colon < str.length()) {
                    int afterColon = colon + 1;
                    if (str.charAt(colon) == ':') {
                        for (; afterColon < str.length() && ce.b_2.D(str.charAt(afterColon)); afterColon++) {
                        }
                        if (afterColon < str.length()) {
                            int valueStart = afterColon + 1;
                            if (str.charAt(afterColon) == '\"') {
                                int valueEnd = ie.m_2.m1(str, '\"', valueStart, false, 4);
                                if (valueEnd > valueStart && valueEnd - valueStart <= 32) {
                                    String value = str.substring(valueStart, valueEnd);
                                    ae.l_2.f(value, "substring(...)");
                                    return ld.m_2.n1(new String[]{"FeatureCollection", "Feature", "Point", "MultiPoint", "LineString", "MultiLineString", "Polygon", "MultiPolygon", "GeometryCollection"}).contains(value) ? value : null;
                                }
                            }
                        }
                    }
                }
            }
            pos = keyEnd;
        }
        return null;
    }

    public static boolean isSupportedMapFile(File file) {
        ae.l_2.g(file, "file");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean supported;
            try {
                byte[] header = StreamUtils.readUpTo(fileInputStream, 8192);
                String text = ie.m_2.p2(ie.m_2.D1("\ufeff", new String(header, ie.a_2.a))).toString();
                supported = ComparisonUtils.isShapefile(header) || (header.length > 72 && new String(header, 0, 16, ie.a_2.f).equals("SQLite format 3\u0000") && ld.m_2.n1(new String[]{"GPKG", "GP10"}).contains(new String(header, 68, 4, ie.a_2.f))) || ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"kml", "gpx", "GroundOverlay"}), findRootTagName(ie.m_2.h2(4096, text))) || findGeoJsonType(text) != null;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    pb.jb_2.d(fileInputStream, th);
                    throw th2;
                }
            }
            fileInputStream.close();
            return supported;
        } catch (Exception unused) {
            return false;
        }
    }

    public static String findRootTagName(String str) {
        String tagName;
        int i = 0;
        while (i < str.length()) {
            while (i < str.length() && ce.b_2.D(str.charAt(i))) {
                i++;
            }
            if (ie.t_2.Q0(i, str, "<?", false)) {
                int end = ie.m_2.n1(str, "?>", i + 2, false, 4);
                if (end < 0) {
                    return null;
                }
                i = end + 2;
            } else {
                if (!ie.t_2.Q0(i, str, "<!--", false)) {
                    break;
                }
                int end = ie.m_2.n1(str, "-->", i + 4, false, 4);
                if (end < 0) {
                    return null;
                }
                i = end + 3;
            }
        }
        if (i >= str.length() || str.charAt(i) != '<') {
            return null;
        }
        String tag = ViewerUtils.substringFrom(i, 1, str, "substring(...)");
        int length = tag.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                tagName = tag;
                break;
            }
            char ch = tag.charAt(index);
            if (!ce.b_2.D(ch) && ch != '>' && ch != '/') {
                index++;
            } else {
                tagName = tag.substring(0, index);
                ae.l_2.f(tagName, "substring(...)");
                break;
            }
        }
        return ie.m_2.T1(tagName, ':', tagName);
    }
}
