/*
 * Writes map geometry as export text. toGeoJson turns a GeoGeometry into a GeoJSON geometry object
 * through coordinatesJson and pointJson. writeWaypoint and writeCoordinates append tagged
 * fragments to a caller's StringBuilder. quoteJson and escapeXml escape strings for those outputs,
 * and toHexColor reorders colour bytes. All methods are static, and the only state is the fixed
 * set of format names.
 */
package app.billing;
import geo.GeoPoint;

import app.viewer4.ViewerUtils;
import database.ValueHelpers;
import org.jetbrains.annotations.NotNull;
import text.Strings;
import util.StringConcat;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Export serializers for GeoJSON, KML and GPX, plus JSON and XML escaping
 * helpers. */
public abstract class GeoWriter {

    /**
     * Holds five format names; svg and png have no writer in this class.
     */
    @NotNull
    public static final Set<String> KNOWN_FORMATS = ld.m_2.n1(new String[]{"geojson", "kml", "gpx", "svg", "png"});

    public static final void writeWaypoint(StringBuilder sb, GeoPoint p, String tag, String label) {
        // Latitude comes from y and longitude from x, and the tag itself is not escaped.
        // Elevation, time and name are each written only when present. Example: tag "wpt", point x
        // 2.5, y 48.1, no elevation or time and an empty label gives <wpt lat="48.1"
        // lon="2.5"></wpt>.
        sb.append(
                "<" + tag + " lat=\"" + p.y + "\" lon=\"" + p.x + "\">"
        );
        Number number = p.elevation;
        if (number != null) {
            sb.append("<ele>" + number.doubleValue() + "</ele>");
        }
        String str = p.time;
        if (str != null) {
            Strings.appendAll("<time>", escapeXml(str), "</time>", sb);
        }
        if (label.length() > 0) {
            Strings.appendAll("<name>", escapeXml(label), "</name>", sb);
        }
        Strings.appendAll("</", tag, ">", sb);
    }

    @NotNull
    public static final String toGeoJson(@NotNull GeoGeometry geo) {
        int ordinal = geo.type.ordinal();
        int pointCount = 0;
        // The count covers all paths together, so exactly one point gives a Point, and zero or
        // several points give a MultiPoint.
        if (ordinal == 0) {
            Iterator iterator = geo.paths.iterator();
            while (iterator.hasNext()) {
                pointCount += ((List<?>) iterator.next()).size();
            }

            // With a total of one, the first non-empty path holds exactly that point.
            if (pointCount == 1) {
                for (List<GeoPoint> list : geo.paths) {
                    if (!list.isEmpty()) {
                        return StringConcat.concat(
                                "{\"type\":\"Point\",\"coordinates\":",
                                GeoWriter.pointJson((GeoPoint) ld.o_2.Z0(list)),
                                "}"
                        );
                    }
                }

                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            } else {
                return StringConcat.concat(
                        "{\"type\":\"MultiPoint\",\"coordinates\":",
                        GeoWriter.coordinatesJson(ld.p_2.z0(geo.paths)),
                        "}"
                );
            }
        }
        // Ordinal 1 is handled below. Ordinal 2 writes a Polygon with each path as one ring, and
        // any other ordinal throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new b3.e_2(0);
            }
            return StringConcat.concat("{\"type\":\"Polygon\",\"coordinates\":",
                    ld.o_2.h1(geo.paths, ",", "[", "]", PolygonJsonFunction.INSTANCE, 24), "}");
        }
        // One path gives a LineString; zero or several paths give a MultiLineString with one
        // coordinate array per path.
        if (geo.paths.size() == 1) {
            return StringConcat.concat(
                    "{\"type\":\"LineString\",\"coordinates\":",
                    GeoWriter.coordinatesJson(geo.paths.get(0)),
                    "}"
            );
        } else {
            return StringConcat.concat(
                    "{\"type\":\"MultiLineString\",\"coordinates\":",
                    ld.o_2.h1(geo.paths, ",", "[", "]", LineStringsJsonFunction.INSTANCE, 24),
                    "}"
            );
        }
    }

    @NotNull
    public static final String coordinatesJson(List<GeoPoint> list) {
        return ld.o_2.h1(list, ",", "[", "]", PointJsonFunction.INSTANCE, 24);
    }

    @NotNull
    public static final String pointJson(GeoPoint p) {
        // x is written before y, matching GeoJSON's longitude-latitude order. An elevation adds a
        // third number; for example, an elevation of 35 appends ",35.0" through doubleValue.
        double d = p.x;
        double d2 = p.y;
        Number number = p.elevation;
        String numberJson = number != null ? "," + number.doubleValue() : null;
        if (numberJson == null) {
            numberJson = "";
        }
        StringBuilder sb = Strings.startWithDouble(d, "[", ",");
        sb.append(d2);
        sb.append(numberJson);
        sb.append("]");
        return sb.toString();
    }

    /** Swaps the red and blue bytes, giving an 8-digit aabbggrr hex string. */
    @NotNull
    public static final String toHexColor(int argb) {
        // Working in a long keeps the result non-negative. The top mask keeps only the alpha byte,
        // so a set sign bit cannot produce a minus sign. Example: 0xFF112233 becomes 0xFF332211,
        // written in lowercase as "ff332211".
        long j = argb;
        ce.b_2.m(16);
        String hexString = Long.toString((j & 255) << 16 | (j & 4278190080L) | (j & 65280) | ((j >> 16) & 255), 16);
        ae.l_2.f(hexString, "toString(...)");
        return ie.m_2.A1(hexString, 8, '0');
    }

    public static final void writeCoordinates(StringBuilder sb, List<GeoPoint> list) {
        sb.append("<coordinates>");
        // Each point is written as x,y, followed by ",elevation" when present, with " " passed as
        // the separator between tuples.
        for (GeoPoint p : list) {
            double d = p.x;
            double d2 = p.y;
            Number number = p.elevation;
            String str = number != null ? "," + number.doubleValue() : null;
            if (str == null) {
                str = "";
            }
            ValueHelpers.appendBuilderPair(
                    new StringBuilder().append(d).append(",").append(d2), str, " ", sb);
        }
        sb.append("</coordinates>");
    }

    public static String quoteJson(String st) {
        StringBuilder sb = new StringBuilder("\"");
        int length = st.length();
        for (int i = 0; i < length; i++) {
            char c = st.charAt(i);
            String data;
            if (c != '\t') {
                if (c != '\n') {
                    if (c != '\r') {
                        if (c != '\"') {
                            if (c == '\\') {
                                data = "\\\\";
                            } else if (ae.l_2.i(c, 32) >= 0) {
                                sb.append(c);
                                continue;
                            } else {
                                ce.b_2.m(16);
                                String hexString = Integer.toString(c, 16);
                                ae.l_2.f(hexString, "toString(...)");
                                data = "\\u" + ie.m_2.A1(hexString, 4, '0');
                            }
                        } else {
                            data = "\\\"";
                        }
                    } else {
                        data = "\\r";
                    }
                } else {
                    data = "\\n";
                }
            } else {
                data = "\\t";
            }
            sb.append(data);
        }
        sb.append("\"");
        return sb.toString();
    }

    /** Escapes XML special characters and drops control characters other
     * than newline, tab and carriage return. */
    public static String escapeXml(String st) {
        StringBuilder s = ViewerUtils.newCheckedBuilder(st, "s");
        int length = st.length();
        for (int i = 0; i < length; i++) {
            char c = st.charAt(i);
            String data;
            // Each of the five markup characters maps to its named entity, so the result can go in
            // element text and in attributes quoted with either ' or ".
            if (c != '\"') {
                if (c != '&') {
                    if (c != '\'') {
                        if (c != '<') {
                            if (c != '>') {
                                if (ae.l_2.i(c, 32) >= 0 || ie.m_2.Z0("\n\t\r", c)) {
                                    s.append(c);
                                }
                                continue;
                            } else {
                                data = "&gt;";
                            }
                        } else {
                            data = "&lt;";
                        }
                    } else {
                        data = "&apos;";
                    }
                } else {
                    data = "&amp;";
                }
            } else {
                data = "&quot;";
            }
            s.append(data);
        }

        return s.toString();
    }
}
