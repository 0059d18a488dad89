/*
 * Turns the geographic model into text. toGeoJson picks a GeoJSON geometry object by type and
 * point count, and builds its coordinate arrays through coordinatesJson and pointJson.
 * appendKmlPoint and appendKmlCoordinates write XML fragments into a StringBuilder the caller
 * owns. Kotlin's joinToString drives all list output, with the function-reference singletons
 * converting each item. jsonString and xmlEscape escape free text, and kmlColor reorders a
 * colour's bytes; every method is static and keeps no state.
 */
package geo;

import app.vector.ContextException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Emits GeoJSON / KML text from the decoded geographic model.
 */
public abstract class GeoFormats {
    /**
     * Format names of the geo family.
     */
    public static final Set<String> SUPPORTED_FORMATS = new LinkedHashSet<>(Arrays.asList("geojson", "kml", "gpx", "svg", "png"));

    /**
     * Writes one element with lat and lon attributes, then optional ele, time and name children,
     * and closes it with the same tag. Elevation and time are left out when null, and the name is
     * left out when labelName is empty; labelName itself must be non-null. Time and name go
     * through xmlEscape, while the tag is inserted as given.
     */
    public static final void appendKmlPoint(StringBuilder builder, GeoPoint point, String tag, String labelName) {
        StringBuilder stringBuilder = new StringBuilder("<").append(tag).append(" lat=\"");
        double d = point.lat;
        stringBuilder.append(d);
        stringBuilder.append("\" lon=\"");
        d = point.lon;
        stringBuilder.append(d);
        stringBuilder.append("\">");
        builder.append(stringBuilder.toString());
        Number elevation = point.elevation;
        if (elevation != null) {
            builder.append("<ele>" + elevation.doubleValue() + "</ele>");
        }
        String time = point.time;
        if (time != null) {
            stringBuilder = new StringBuilder("<time>").append(xmlEscape(time)).append("</time>");
            builder.append(stringBuilder.toString());
        }
        if (labelName.length() > 0) {
            stringBuilder = new StringBuilder("<name>").append(xmlEscape(labelName)).append("</name>");
            builder.append(stringBuilder.toString());
        }
        builder.append("</" + tag + ">");
    }

    public static final String toGeoJson(GeoGeometry geometry) {
        GeometryType type = geometry.type;
        List paths = geometry.paths;
        // Ordinal 0 gives Point or MultiPoint, 1 gives LineString or MultiLineString, and 2 gives
        // Polygon; any other type throws ContextException.
        switch (type.ordinal()) {
            case 0:
                Iterator it = paths.iterator();
                int size = 0;
                while (it.hasNext()) {
                    size += ((List) it.next()).size();
                }
                // Exactly one point across all paths gives a Point, taken from the first non-empty
                // path because earlier paths may be empty. Any other count, zero included,
                // flattens every path into one MultiPoint list, so zero points gives coordinates
                // [].
                if (size == 1) {
                    for (Object element : paths) {
                        List path = (List) element;
                        if (!path.isEmpty()) {
                            return "{\"type\":\"Point\",\"coordinates\":" + pointJson((GeoPoint) path.get(0)) + "}";
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                List<GeoPoint> points = new ArrayList<>();
                for (Object path : paths) {
                    points.addAll((List) path);
                }
                return "{\"type\":\"MultiPoint\",\"coordinates\":" + coordinatesJson(points) + "}";
            case 1:
                // A single path is a LineString. No paths or several paths become a
                // MultiLineString with one coordinate array per path, and no paths gives [].
                if (paths.size() == 1) {
                    return "{\"type\":\"LineString\",\"coordinates\":" + coordinatesJson((List) paths.get(0)) + "}";
                }
                String lines = CollectionsKt.joinToString(geometry.paths, ",", "[", "]", -1, "...", PathListJsonFunction.INSTANCE);
                return "{\"type\":\"MultiLineString\",\"coordinates\":" + lines + "}";
            case 2:
                // Each path is written as one ring array, in list order, however many paths there
                // are.
                String string6 = new StringBuilder("{\"type\":\"Polygon\",\"coordinates\":").append(CollectionsKt.joinToString(geometry.paths, ",", "[", "]", -1, "...", PathListJsonFunctionCopy.INSTANCE)).append("}").toString();
                return string6;
            default:
                throw new ContextException(0);
        }
    }

    public static final String coordinatesJson(List<GeoPoint> points) {
        // A limit of -1 means no truncation, so the "..." marker never appears; each point goes
        // through pointJson.
        return CollectionsKt.joinToString(points, ",", "[", "]", -1, "...", PointJsonFunction.INSTANCE);
    }

    /**
     * GeoJSON puts longitude first: lat 51.5, lon -0.1 and elevation 12 give [-0.1,51.5,12.0], and
     * the same point without elevation gives [-0.1,51.5]. Java's double formatting is used, so
     * very small or very large values come out in exponent form, such as 1.0E-5.
     */
    public static final String pointJson(GeoPoint point) {
        double d = point.lon;
        double d2 = point.lat;
        Number elevation = point.elevation;
        String str = null;
        if (elevation != null) {
            str = "," + elevation.doubleValue();
        }
        if (str == null) {
            str = "";
        }
        StringBuilder stringBuilder = new StringBuilder().append("[");
        stringBuilder.append(d);
        stringBuilder.append(",");
        stringBuilder.append(d2);
        stringBuilder.append(str);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Converts an ARGB colour to KML's eight-digit aabbggrr hex form.
     */
    public static final String kmlColor(int value) {
        // The int widens with its sign, but each mask keeps only its own byte. Alpha stays on top,
        // red moves to the bottom, blue moves to the third byte and green stays where it is. For
        // example 0xFF112233 becomes ff332211. 0x00000001 gives 10000, which is padded with
        // leading zeros to 00010000.
        long l = value;
        String s = Long.toString(l >> 16 & 0xffL | (0xff000000L & l | (l & 0xffL) << 16 | 0xff00L & l), 16);
        return "00000000".substring(s.length()) + s;
    }

    /**
     * Writes each point as lon,lat or lon,lat,elevation followed by a space, so the last tuple
     * also ends with a space. An empty list gives an empty coordinates element.
     */
    public static final void appendKmlCoordinates(StringBuilder builder, List<GeoPoint> points) {
        builder.append("<coordinates>");
        for (GeoPoint point : points) {
            double lon = point.lon;
            double lat = point.lat;
            Number elevation = point.elevation;
            String str = null;
            if (elevation != null) {
                str = "," + elevation.doubleValue();
            }
            if (str == null) {
                str = "";
            }
            builder.append(new StringBuilder().append(lon).append(",").append(lat).append(str).append(" ").toString());
        }
        builder.append("</coordinates>");
    }

    public static String jsonString(String v) {
        StringBuilder stringBuilder = new StringBuilder("\"");
        int length = v.length();
        for (int i = 0; i < length; i++) {
            char charAt = v.charAt(i);
            String escaped;
            switch (charAt) {
                case '\t':
                    escaped = "\\t";
                    break;
                case '\n':
                    escaped = "\\n";
                    break;
                case '\r':
                    escaped = "\\r";
                    break;
                case '"':
                    escaped = "\\\"";
                    break;
                case '\\':
                    escaped = "\\\\";
                    break;
                default:
                    if (charAt >= ' ') {
                        stringBuilder.append(charAt);
                        continue;
                    }
                    String hex = Integer.toString(charAt, 16);
                    escaped = "\\u" + "0000".substring(hex.length()) + hex;
                    break;
            }
            stringBuilder.append(escaped);
        }
        return stringBuilder.append('"').toString();
    }

    /**
     * Replaces the five XML special characters with entities and copies everything else from space
     * upward. Unlike jsonString, it adds no surrounding quotes.
     */
    public static String xmlEscape(String v) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = v.length();
        for (int i = 0; i < length; i++) {
            char charAt = v.charAt(i);
            String escaped;
            switch (charAt) {
                case '"':
                    escaped = "&quot;";
                    break;
                case '<':
                    escaped = "&lt;";
                    break;
                case '>':
                    escaped = "&gt;";
                    break;
                case '&':
                    escaped = "&amp;";
                    break;
                case '\'':
                    escaped = "&apos;";
                    break;
                default:
                    // Control characters other than newline, tab and carriage return are dropped.
                    if (charAt < ' ' && "\n\t\r".indexOf(charAt) < 0) {
                        continue;
                    }
                    stringBuilder.append(charAt);
                    continue;
            }
            stringBuilder.append(escaped);
        }
        return stringBuilder.toString();
    }
}
