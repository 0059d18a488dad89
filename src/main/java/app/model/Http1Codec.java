/*
 * Decodes mesh attribute streams, renders XPS page trees as SVG markup, and writes and reads
 * HTTP/1.1 message heads, each path using the untyped fields as its constructor set them. For mesh
 * data, decodeTraversal stores a value order and a corner-to-value map on a DecoderState, and
 * decodeAttributeValues then rebuilds integers by adding residuals to predictions from values
 * already rebuilt, charging work to the DracoLimits given. For SVG, countAttributeValues must
 * tally path geometry over the whole tree before writeNode emits elements; definitions go to the
 * buffer builder and identity numbers every generated id. For HTTP, identity is a state each
 * method checks and advances.
 */
package app.model;

import app.ui2.BoundCallback;
import checks.Checks;
import document.DocumentUtils;
import entropy.SymbolDecoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import markup.XmlText;
import mesh.CornerTable;
import xps.FontResolver;
import app.xps.XpsColorValue;
import app.http1.XpsCommon;
import xps.XpsEmptyPaint;
import xps.XpsGeometry;
import xps.XpsGradientPaint;
import xps.XpsGradientStop;
import xps.XpsGroup;
import xps.XpsImage;
import xps.XpsMatrix;
import xps.XpsNode;
import xps.XpsPath;
import xps.XpsRect;
import xps.XpsSolidPaint;
import xps.XpsText;

import java.io.EOFException;
import java.io.IOException;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared by the Draco attribute decoder, the XPS-to-SVG writer and the HTTP/1.1 exchange codec;
 * the untyped fields hold different objects depending on which constructor was used.
 */
public final class Http1Codec implements jf.d_2 {
    /**
     * Has three uses depending on the role: the HTTP exchange state (0 before the request head, 1
     * after it, 3 after an informational status, 4 after a final status, 5 once a body source is
     * handed out), the running number appended to every SVG id prefix (i, g, c, s), or the count
     * of metadata nodes skipped so far. Because one counter serves all SVG prefixes, ids stay
     * unique across kinds, for example c0, g1, s2.
     */
    public int identity;
    /**
     * The ByteReader read by the mesh decoder, the client object in the HTTP role, or the resolver
     * that maps a text node's font URI to a family name in the SVG role.
     */
    public final Object input;
    /**
     * The DracoLimits that every allocation and loop step is charged to, the connection whose
     * socket, proxy type and host are used by the HTTP methods, or the resolver that maps an image
     * source to an href in the SVG role.
     */
    public final Object context;
    /**
     * An empty list in the mesh role, the header reader built over the response source in the HTTP
     * role, or the map from image source to generated image id so each distinct image is defined
     * only once in the SVG defs.
     */
    public final Object lookup;
    /**
     * In the mesh role a map whose values are DracoAttribute objects that texture prediction
     * searches for decoded positions; in the SVG role the map from path data string to the number
     * of times countAttributeValues saw it.
     */
    public Object entries;
    /**
     * The Connectivity whose point count drives the identity traversal in the mesh role, the
     * response source in the HTTP role, or the defs builder in the SVG role that collects
     * gradients, clip paths, images and shared paths written out of line.
     */
    public Object buffer;
    /**
     * The CornerTable returned by topology() in the mesh role, the request sink written and
     * flushed in the HTTP role, or the map from path data to the shared path id in the SVG role.
     */
    public Object output;

    /**
     * Mesh decoder role; buffer and output are not set here, yet decodeTraversal reads buffer as a
     * Connectivity and topology() reads output as a CornerTable, so both must be assigned before
     * those calls.
     */
    public Http1Codec(ByteReader input, DracoLimits context) {
        this.input = input;
        this.context = context;
        lookup = new ArrayList<>();
        entries = new HashMap<>();
    }

    /**
     * HTTP role; the header reader is built over the same source that response bodies later read
     * from, so status line, headers and body are taken from one stream in order.
     */
    public Http1Codec(df.r_2 client, hf.i_2 connection, rf.z_2 source, rf.y_2 sink) {
        this.input = client;
        this.context = connection;
        buffer = source;
        output = sink;
        lookup = new c6.i0_2(source);
    }

    /**
     * SVG role; identity starts at 0, so the first generated id of any kind ends in 0, and the
     * three maps start empty so nothing is shared until counted or written.
     */
    public Http1Codec(FontResolver fontResolver, FontResolver fontResolver2) {
        this.input = fontResolver;
        this.context = fontResolver2;
        buffer = new StringBuilder();
        entries = new HashMap<>();
        output = new HashMap<>();
        lookup = new HashMap<>();
    }

    /**
     * Returns the dot product of the first three components, checking each product and each
     * partial sum against the long range before adding.
     */
    public static final long dot(long[] first, long[] second) {
        long sum = 0L;
        for (int i = 0; i < 3; i++) {
            long product = multiplyChecked(first[i], second[i]);
            // The sum may only grow by a non-negative product while it stays at or below
            // Long.MAX_VALUE minus that product, and mirror-wise for negative products; for
            // example a sum of Long.MAX_VALUE - 5 plus a product of 6 fails here instead of
            // wrapping.
            if (!(product >= 0L && sum <= Long.MAX_VALUE - product || product < 0L && sum >= Long.MIN_VALUE - product)) {
                throw new DracoException("Draco texture prediction arithmetic limit exceeded.", 0);
            }
            sum += product;
        }
        return sum;
    }

    /**
     * Maps a value index through this state's order to an entry, through the positions attribute's
     * own order to a position slot, and copies the three coordinates stored at slot * 3.
     */
    public static final long[] positionAt(DecoderState state, DracoAttribute positions, int valueIndex) {
        int entry = state.order.get(valueIndex);
        int positionIndex = positions.order.get(entry);
        long[] position = new long[3];
        for (int i = 0; i < 3; i++) {
            position[i] = positions.values.get(positionIndex * 3 + i);
        }
        return position;
    }

    /**
     * The product is allowed when either factor is zero or the first factor's magnitude fits under
     * Long.MAX_VALUE divided by the second's; with a second factor of 10, the first may be at most
     * Long.MAX_VALUE / 10.
     */
    public static final long multiplyChecked(long first, long second) {
        Checks.requireLimit("Draco texture prediction arithmetic limit exceeded.",
                first == 0L || second == 0L || Math.abs(first) <= Long.MAX_VALUE / Math.abs(second));
        return first * second;
    }

    /**
     * Returns the corner across the edge facing the given corner, or -1 for a negative corner or
     * one the seam array marks, so seams cut the mesh into separate pieces for this attribute
     * while a null array means no seams.
     */
    public static final int seamOpposite(boolean[] seams, Http1Codec codec, int corner) {
        if (corner >= 0 && (seams == null || !seams[corner])) {
            return codec.topology().opposite(corner);
        }
        return -1;
    }

    /**
     * Swings to the right around the corner's vertex: takes the previous corner in the same
     * triangle (corners 3k, 3k+1, 3k+2 form one face), crosses its opposite edge, and returns the
     * previous corner of that face. For corner 4 the previous corner is 3; if opposite(3) is 8,
     * the result is 7. Any blocked crossing gives -1.
     */
    public static final int swingRight(boolean[] seams, Http1Codec codec, int corner) {
        int result = seamOpposite(seams, codec, corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1);
        if (result < 0) {
            return -1;
        }
        if (result % 3 == 0) {
            result += 2;
            return result;
        }
        result--;
        return result;
    }

    /**
     * A negative corner counts as visited, so the traversal never tries to enter a missing
     * neighbour across a mesh border or seam; otherwise face corner / 3 is checked.
     */
    public static final boolean isFaceVisited(boolean[] visitedFaces, int corner) {
        return corner < 0 || visitedFaces[corner / 3];
    }

    /**
     * Same test as isFaceVisited, used by the priority traversal.
     */
    public static final boolean isVisited(boolean[] visitedFaces, int corner) {
        return corner < 0 || visitedFaces[corner / 3];
    }

    /**
     * The ampersand is replaced first so the entities added afterwards are not escaped again; for
     * a<"b the result is a&lt;&quot;b.
     */
    public static String escapeXml(String str) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "&", "&amp;", false), "\"",
                "&quot;", false), "<", "&lt;", false), ">", "&gt;", false);
    }

    /**
     * Formats a value with at most six decimals and no trailing zeros, turning NaN, infinities and
     * anything that rounds to zero into "0". For 1.5 the scaled value is 1500000, the whole part 1
     * and the fraction 500000, whose digits 500000 trim to 5, giving 1.5; -2.25 gives -2.25 and
     * 0.0000004 gives 0.
     */
    public static String formatNumber(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            // Scaling by a million before rounding fixes the six-decimal precision in one integer,
            // so the whole and fractional parts below come from exact long division.
            long round = Math.round(value * 1E06);
            if (round != 0L) {
                // The sign is removed before splitting so the modulo below yields a non-negative
                // fraction; a negative fraction would produce wrong digit characters.
                boolean negative = round < 0L;
                if (negative) {
                    round = -round;
                }
                long whole = round / 1000000L;
                long fraction = round % 1000000L;
                StringBuilder sb = new StringBuilder(16);
                if (negative) {
                    sb.append('-');
                }
                sb.append(whole);
                if (fraction != 0L) {
                    int length = 6;
                    char[] digits = new char[6];
                    // Fills the six digits from the right, adding the character code of '0' to
                    // each remainder, so leading zeros of the fraction are kept: a fraction of 50
                    // becomes 000050.
                    for (int i = 5; -1 < i; i--) {
                        long ten = 10;
                        digits[i] = (char) ((int) (fraction % ten) + 48);
                        fraction /= ten;
                    }
                    // Drops trailing zero digits; the loop cannot reach zero length because this
                    // branch only runs for a non-zero fraction.
                    while (length > 0 && digits[length - 1] == '0') {
                        length--;
                    }
                    sb.append('.');
                    sb.append(digits, 0, length);
                }
                return sb.toString();
            }
        }
        return "0";
    }

    /**
     * Like seamOpposite, but picks the seam array for the state's seam index only when the state
     * has seams, so attributes without seams see the whole connected mesh.
     */
    public static final int attributeOpposite(DecoderState state, ArrayList seamsList, Http1Codec codec, int corner) {
        boolean[] seams;
        if (state.hasSeams) {
            seams = (boolean[]) seamsList.get(state.seamIndex);
        } else {
            seams = null;
        }
        if (corner >= 0 && (seams == null || !seams[corner])) {
            return codec.topology().opposite(corner);
        }
        return -1;
    }

    /**
     * Returns the parallelogram prediction next + previous - opposite for the face across the
     * corner's facing edge, or null when there is no such face or any of its three values is not
     * decoded yet. With component values next 5, previous 7 and opposite 4, the prediction is 8.
     */
    public static final long[] predictParallelogram(DecoderState state, int components, IntList values,
            ArrayList seamsList, Http1Codec codec, int decoded, int corner) {
        int opposite = attributeOpposite(state, seamsList, codec, corner);
        if (opposite >= 0) {
            int oppositeValue = state.cornerValues.get(opposite);
            // The next and previous corners are taken relative to the opposite corner, so the
            // three values describe the neighbouring triangle that shares the edge with the
            // current corner.
            int nextValue = state.cornerValues.get(opposite < 0 ? -1 : opposite % 3 == 2 ? opposite - 2 : opposite + 1);
            int previousValue = state.cornerValues.get(opposite >= 0 ? opposite % 3 == 0 ? opposite + 2 : opposite - 1 : -1);
            // Values are appended in order, so only value indices below the count decoded so far
            // have entries in values; a later index would read past what exists.
            if (oppositeValue < decoded && nextValue < decoded && previousValue < decoded) {
                long[] prediction = new long[components];
                for (int c = 0; c < components; c++) {
                    // Adding in long keeps the sum of two ints and the subtraction from
                    // overflowing before the result is clamped and corrected.
                    prediction[c] = (long) values.get(nextValue * components + c)
                            + values.get(previousValue * components + c) - values.get(oppositeValue * components + c);
                }
                return prediction;
            }
        }
        return null;
    }

    /**
     * Attribute-aware version of swingRight: previous corner, opposite across the seam-aware edge,
     * then previous corner of the reached face, or -1 when blocked.
     */
    public static final int attributeSwingRight(DecoderState state, ArrayList seamsList, Http1Codec codec, int corner) {
        int result = attributeOpposite(state, seamsList, codec, corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1);
        if (result < 0) {
            return -1;
        }
        if (result % 3 == 0) {
            result += 2;
            return result;
        }
        result--;
        return result;
    }

    /**
     * Reads the minimum then the maximum as 32-bit integers into the two refs. With transform 1
     * the range must be ordered and span less than 2147483647, for example 0 and 255 pass while 10
     * and 5 fail; otherwise the minimum must be positive.
     */
    public static final void readPredictionRange(Ref.IntRef minimum, Http1Codec codec, Ref.IntRef maximum, int transform) {
        ByteReader reader = (ByteReader) codec.input;
        minimum.element = reader.readInt32();
        int high = reader.readInt32();
        maximum.element = high;
        int low = minimum.element;
        if (transform == 1) {
            // The span is computed in long so a range such as -2147483648 to 2147483647 is
            // measured without int overflow and rejected.
            if (!(low <= high && (long) high - low < 2147483647L)) {
                throw new DracoException("Draco prediction range is invalid.", 0);
            }
            return;
        }
        Checks.require(low > 0);
    }

    /**
     * Rejects the sum when it would pass Long.MAX_VALUE for a non-negative second operand or
     * Long.MIN_VALUE for a negative one, then adds.
     */
    public static final long addChecked(long first, long second) {
        Checks.requireLimit("Draco texture prediction arithmetic limit exceeded.",
                second >= 0L && first <= Long.MAX_VALUE - second || second < 0L && first >= Long.MIN_VALUE - second);
        return first + second;
    }

    /**
     * Emits one SVG element tree for a node into sb, recursing into group children, while
     * definitions it needs go into the buffer builder. Groups become g elements, paths become path
     * or use elements or clipped image groups, and text nodes become text elements; any other node
     * type throws.
     */
    public void writeNode(XpsNode xpsNode, StringBuilder sb) {
        if (xpsNode instanceof XpsGroup) {
            sb.append("<g");
            XpsGroup xpsGroup = (XpsGroup) xpsNode;
            writeTransform(xpsGroup.common, sb);
            sb.append(">");
            for (XpsNode child : (ArrayList<XpsNode>) xpsGroup.children) {
                writeNode(child, sb);
            }
            sb.append("</g>");
            return;
        }
        if (xpsNode instanceof XpsPath) {
            XpsPath xpsPath = (XpsPath) xpsNode;
            XpsGeometry geometry = xpsPath.geometry;
            // A path with blank geometry data produces no output at all, neither fill nor stroke.
            if (!StringsKt.isBlank(geometry.data)) {
                DocumentUtils fill = xpsPath.fill;
                if (!(fill instanceof XpsImage)) {
                    writePath(xpsPath, sb, null);
                    return;
                }
                XpsImage xpsImage = (XpsImage) fill;
                String imageSource = xpsImage.source;
                // The image source is resolved through the context resolver; a null href drops the
                // image but still lets the stroke below be written.
                String href = (String) ((FontResolver) context).invoke(imageSource);
                if (href != null) {
                    XpsRect viewport = xpsImage.viewport;
                    if (viewport != null) {
                        double height = viewport.height;
                        double width = viewport.width;
                        // A zero or negative viewport dimension would scale the unit image to
                        // nothing or mirror it, so such images are skipped.
                        if (!(width <= 0.0) && !(height <= 0.0)) {
                            XpsCommon xpsCommon = xpsPath.common;
                            XpsGeometry outerClip = xpsCommon.clip;
                            // A blank outer clip is treated as absent so no empty clip path is
                            // added to the defs.
                            if (outerClip == null || StringsKt.isBlank(outerClip.data)) {
                                outerClip = null;
                            }
                            boolean clipped = outerClip != null;
                            if (clipped) {
                                // The outer clip, when present, wraps a second group clipped to
                                // the path's own geometry, so the image shows only where both
                                // shapes overlap.
                                sb.append("<g clip-path=\"url(#" + writeClipPath(outerClip) + ")\">");
                            }
                            sb.append("<g clip-path=\"url(#" + writeClipPath(geometry) + ")\"");
                            XpsMatrix xpsMatrix = xpsCommon.transform;
                            if (xpsMatrix != null) {
                                sb.append(" transform=\"matrix(" + formatNumber(xpsMatrix.a) + "," + formatNumber(xpsMatrix.b)
                                        + "," + formatNumber(xpsMatrix.c) + "," + formatNumber(xpsMatrix.d) + ","
                                        + formatNumber(xpsMatrix.e) + "," + formatNumber(xpsMatrix.f) + ")\"");
                            }
                            // The element opacity and the image brush opacity multiply; 0.5 and
                            // 0.8 give 0.4, and the attribute is omitted when the product reaches
                            // 1.
                            double opacity = xpsCommon.opacity * xpsImage.opacity;
                            if (opacity < 1.0) {
                                sb.append(" opacity=\"" + formatNumber(opacity) + "\"");
                            }
                            // Images are keyed by their source, so a source used by many paths is
                            // defined once in the defs and each use references the same id.
                            HashMap imageIds = (HashMap) this.lookup;
                            Object imageId = imageIds.get(imageSource);
                            if (imageId == null) {
                                String newId = "i" + identity++;
                                imageId = newId;
                                // Data URIs are written unescaped; other hrefs have markup
                                // characters escaped.
                                String escaped = StringsKt.startsWith(href, "data:", false) ? href : escapeXml(href);
                                ((StringBuilder) buffer)
                                        .append("<image id=\"" + newId
                                        + "\" width=\"1\" height=\"1\" preserveAspectRatio=\"none\" href=\"").append(escaped)
                                        .append("\"/>");
                                imageIds.put(imageSource, imageId);
                            }
                            sb.append("><use href=\"#" + (String) imageId + "\"");
                            // The image is defined as a 1 by 1 square, so translating to the
                            // viewport origin and scaling by its size places it exactly: a
                            // viewport at 10,20 with size 100 by 50 yields translate(10,20)
                            // scale(100,50).
                            sb.append(" transform=\"translate(" + formatNumber(viewport.x) + "," + formatNumber(viewport.y)
                                    + ") scale(" + formatNumber(width) + "," + formatNumber(height) + ")\"/>");
                            sb.append("</g>");
                            if (clipped) {
                                sb.append("</g>");
                            }
                        }
                    }
                }
                // The stroke is drawn as a separate element with fill none so it lies over the
                // image instead of covering it.
                if (xpsPath.stroke != null) {
                    writePath(xpsPath, sb, "none");
                }
            }
            return;
        }
        // Groups, paths and text are the only node kinds handled; anything else throws.
        if (!(xpsNode instanceof XpsText)) {
            throw new NoWhenBranchMatchedException();
        }
        XpsText xpsText = (XpsText) xpsNode;
        // The font family comes from the input resolver; a null result falls back to a plain
        // sans-serif family below.
        FontResolver fontResolver = (FontResolver) this.input;
        String fontUri = xpsText.fontUri;
        double fontSize = xpsText.fontSize;
        String content = xpsText.text;
        String fontFamily = (String) fontResolver.invoke(fontUri);
        sb.append("<text xml:space=\"preserve\"");
        writeTransform(xpsText.common, sb);
        sb.append(" ");
        String indices = xpsText.indices;
        double originX = xpsText.originX;
        String trimmed;
        // Missing or blank indices leave positions null, so the text gets a single x from its
        // origin.
        if (indices != null) {
            trimmed = StringsKt.trim((CharSequence) indices).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        ArrayList<Double> positions;
        // Indices containing an opening parenthesis are not parsed for advances.
        if (trimmed.length() == 0 || StringsKt.contains(trimmed, '(', false)) {
            positions = null;
        } else {
            // Per-glyph positions are only used when there is one index entry per character and at
            // least two characters.
            List<String> glyphs = StringsKt.split(trimmed, new char[]{';'}, false, 0);
            if (glyphs.size() == content.length() && glyphs.size() >= 2) {
                positions = new ArrayList<>(glyphs.size());
                positions.add(Double.valueOf(originX));
                int last = glyphs.size() - 1;
                double x = originX;
                for (int i = 0; i < last; i++) {
                    // The advance is the second comma-separated field of a glyph entry; a missing
                    // or non-numeric one stops the walk, keeping the positions found so far.
                    List<String> parts = StringsKt.split(glyphs.get(i), new char[]{','}, false, 0);
                    Double advance;
                    if (parts.size() < 2) {
                        advance = null;
                    } else {
                        advance = StringsKt.toDoubleOrNull(parts.get(1));
                    }
                    if (advance == null) {
                        break;
                    }
                    // Advances are hundredths of the font size: with origin 10, font size 20 and
                    // an advance of 50, the next glyph starts at 10 + 0.5 * 20 = 20.
                    x = advance / 100.0 * fontSize + x;
                    positions.add(Double.valueOf(x));
                }
                // A single position adds nothing over the origin, so it falls back to the plain x
                // attribute.
                if (positions.size() < 2) {
                    positions = null;
                }
            } else {
                positions = null;
            }
        }
        // Space-separated x values let SVG place each character at its own position.
        sb.append(positions == null ? "x=\"" + formatNumber(originX) + "\""
                : "x=\"" + CollectionsKt.joinToString(positions, " ", "", "", -1, "...", position -> formatNumber(position)) + "\"");
        sb.append(" y=\"" + formatNumber(xpsText.originY) + "\"");
        sb.append(" font-size=\"" + formatNumber(fontSize) + "\"");
        // The quoted family name and the fallback are escaped together, so quotes or ampersands in
        // a family name cannot end the attribute.
        sb.append(" font-family=\"" + escapeXml(fontFamily != null ? "'" + fontFamily + "', sans-serif" : "sans-serif") + "\"");
        if (xpsText.bold) {
            sb.append(" font-weight=\"bold\"");
        }
        if (xpsText.italic) {
            sb.append(" font-style=\"italic\"");
        }
        writeFillAttribute(xpsText.fill, sb);
        sb.append(">");
        sb.append(XmlText.escape(content));
        sb.append("</text>");
    }

    /**
     * Builds the order in which attribute values are decoded and the map from each corner to its
     * value index, storing both on the state. Method 0 uses points in index order and the corner
     * table's vertex map as is; any other method splits vertices at seams, then walks faces depth
     * first or by priority, giving each vertex a value index when first reached.
     */
    public void decodeTraversal(DecoderState state, ArrayList seamsList, int method) {
        DracoLimits limits = (DracoLimits) context;
        int cornerCount = ((IntList) topology().cornerToVertex).size;
        boolean[] seams = null;
        // Identity order: each point is its own value, and each corner keeps the vertex the corner
        // table gives it.
        if (method == 0) {
            IntList order = new IntList(1000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 8));
            Connectivity connectivity = (Connectivity) this.buffer;
            int pointCount = connectivity.pointCount;
            for (int point = 0; point < pointCount; point++) {
                order.add(point);
            }
            IntList cornerValues = new IntList(cornerCount, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 6));
            for (int corner = 0; corner < cornerCount; corner++) {
                cornerValues.add(((IntList) topology().cornerToVertex).get(corner));
            }
            state.order = order;
            state.cornerValues = cornerValues;
            return;
        }
        // The seam index must select an existing seam array; without seams every shared edge
        // connects.
        boolean hasSeams = state.hasSeams;
        int seamIndex = state.seamIndex;
        if (hasSeams) {
            int size = seamsList.size();
            Checks.require(seamIndex >= 0 && seamIndex < size);
            seams = (boolean[]) seamsList.get(seamIndex);
        }
        // A -1 entry marks a corner not yet assigned to any attribute vertex; both loops below
        // stop when they reach an assigned one.
        int[] cornerToVertex = new int[cornerCount];
        for (int corner = 0; corner < cornerCount; corner++) {
            cornerToVertex[corner] = -1;
        }
        limits.allocate(cornerCount);
        int vertexCount = 0;
        // Each unassigned corner starts a new attribute vertex; swinging around it collects every
        // corner that shares the same position without crossing a seam.
        for (int corner = 0; corner < cornerCount; corner++) {
            if (cornerToVertex[corner] < 0) {
                int nextIndex = vertexCount + 1;
                int current = corner;
                // Walk around the vertex to the left, then to the right, marking every corner that shares it.
                while (current >= 0 && cornerToVertex[current] < 0) {
                    limits.step(1);
                    cornerToVertex[current] = vertexCount;
                    if (current < 0) {
                        current = -1;
                    } else if (current % 3 == 2) {
                        current -= 2;
                    } else {
                        current++;
                    }
                    // The left walk moves to the next corner, crosses its opposite edge and takes
                    // the next corner there; a blocked crossing ends the walk at -1, and reaching
                    // an assigned corner ends it after a full turn.
                    current = seamOpposite(seams, this, current);
                    if (current < 0) {
                        current = -1;
                        continue;
                    }
                    if (current % 3 == 2) {
                        current -= 2;
                        continue;
                    }
                    current++;
                }
                // The right swing covers the corners the left walk could not reach because a seam
                // or border stopped it.
                for (int swing = swingRight(seams, this, corner); swing >= 0 && cornerToVertex[swing] < 0;
                        swing = swingRight(seams, this, swing)) {
                    limits.step(1);
                    cornerToVertex[swing] = vertexCount;
                }
                vertexCount = nextIndex;
            }
        }
        int[] vertexToValue = new int[vertexCount];
        for (int vertex = 0; vertex < vertexCount; vertex++) {
            vertexToValue[vertex] = -1;
        }
        // A vertex is marked boundary when either of the two edges meeting at one of its corners
        // has no neighbour across it.
        boolean[] boundary = new boolean[vertexCount];
        limits.allocate(vertexCount * 2);
        for (int corner = 0; corner < cornerCount; corner++) {
            if (seamOpposite(seams, this, corner < 0 ? -1 : corner % 3 == 2 ? corner - 2 : corner + 1) < 0
                    || seamOpposite(seams, this, corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1) < 0) {
                boundary[cornerToVertex[corner]] = true;
            }
        }
        // Records, for each new value, the corner through which its vertex was first reached.
        IntList order = new IntList(1000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 9));
        int faceCount = cornerCount / 3;
        boolean[] visitedFaces = new boolean[faceCount];
        limits.allocate(faceCount);
        // Traversal 0 is depth first with an explicit stack; any other value uses the priority
        // queues below.
        if (state.traversalMethod == 0) {
            IntList stack = new IntList(cornerCount, 2);
            // Each unvisited face starts a new connected piece; its next and previous vertices get
            // values first, so the start corner's vertex can later be predicted from them.
            for (int start = 0; start < cornerCount; start += 3) {
                if (!isFaceVisited(visitedFaces, start)) {
                    int nextCorner;
                    if (start < 0) {
                        nextCorner = -1;
                    } else if (start % 3 == 2) {
                        nextCorner = start - 2;
                    } else {
                        nextCorner = start + 1;
                    }
                    int nextVertex = cornerToVertex[nextCorner];
                    if (vertexToValue[nextVertex] < 0) {
                        vertexToValue[nextVertex] = order.size;
                        order.add(nextCorner);
                    }
                    int previousCorner;
                    if (start < 0) {
                        previousCorner = -1;
                    } else if (start % 3 == 0) {
                        previousCorner = start + 2;
                    } else {
                        previousCorner = start - 1;
                    }
                    int previousVertex = cornerToVertex[previousCorner];
                    if (vertexToValue[previousVertex] < 0) {
                        vertexToValue[previousVertex] = order.size;
                        order.add(previousCorner);
                    }
                    stack.add(start);
                    stackLoop:
                    while (true) {
                        int top = stack.size;
                        if (top <= 0) {
                            break;
                        }
                        top--;
                        // The top entry is read without removing it, because the walk may replace
                        // it with a left branch to resume later.
                        int corner = stack.get(top);
                        if (!isFaceVisited(visitedFaces, corner)) {
                            while (true) {
                                limits.step(1);
                                // The walk only ever enters faces not yet visited; reaching a
                                // visited one here would mean the stack logic failed.
                                Checks.require(!isFaceVisited(visitedFaces, corner));
                                visitedFaces[corner / 3] = true;
                                int vertex = cornerToVertex[corner];
                                if (vertexToValue[vertex] < 0) {
                                    vertexToValue[vertex] = order.size;
                                    order.add(corner);
                                    // A newly valued interior vertex continues straight to the
                                    // right neighbour; a boundary vertex or an already valued one
                                    // falls through to the branch choice below.
                                    if (!boundary[vertex]) {
                                        if (corner < 0) {
                                            corner = -1;
                                        } else if (corner % 3 == 2) {
                                            corner -= 2;
                                        } else {
                                            corner++;
                                        }
                                        corner = seamOpposite(seams, this, corner);
                                        continue;
                                    }
                                }
                                // rightCorner is opposite the next corner and corner becomes
                                // opposite the previous corner, the two faces that can continue
                                // the walk.
                                int rightCorner = seamOpposite(seams, this, corner < 0 ? -1 : corner % 3 == 2 ? corner - 2 : corner + 1);
                                if (corner < 0) {
                                    corner = -1;
                                } else if (corner % 3 == 0) {
                                    corner += 2;
                                } else {
                                    corner--;
                                }
                                corner = seamOpposite(seams, this, corner);
                                // With only the right face open the walk goes right; with both
                                // open the left is parked in the top stack slot and the right is
                                // pushed to run first.
                                if (!isFaceVisited(visitedFaces, rightCorner)) {
                                    if (isFaceVisited(visitedFaces, corner)) {
                                        corner = rightCorner;
                                        continue;
                                    }
                                    stack.set(stack.size - 1, corner);
                                    stack.add(rightCorner);
                                    continue stackLoop;
                                }
                                // When neither neighbour is open the inner walk ends and the entry
                                // is popped.
                                if (isFaceVisited(visitedFaces, corner)) {
                                    break;
                                }
                            }
                        }
                        stack.removeLast();
                    }
                }
            }
        } else {
            // One queue per priority, 0 being the most preferred.
            IntList[] queues = new IntList[4];
            // Each queue is sized for every corner so pushes never need to grow past the corner
            // count.
            for (int i = 0; i < 4; i++) {
                queues[i] = new IntList(((IntList) topology().cornerToVertex).size, 2);
            }
            // Counts how often an unvalued vertex has been seen as a candidate; a second sighting
            // raises its priority from 2 to 1.
            int[] degrees = new int[vertexCount];
            limits.allocate(vertexCount);
            int total = ((IntList) topology().cornerToVertex).size;
            for (int start = 0; start < total; start += 3) {
                if (!isVisited(visitedFaces, start)) {
                    int nextCorner;
                    if (start < 0) {
                        nextCorner = -1;
                    } else if (start % 3 == 2) {
                        nextCorner = start - 2;
                    } else {
                        nextCorner = start + 1;
                    }
                    int nextVertex = cornerToVertex[nextCorner];
                    if (vertexToValue[nextVertex] < 0) {
                        vertexToValue[nextVertex] = order.size;
                        order.add(nextCorner);
                    }
                    int previousCorner;
                    if (start < 0) {
                        previousCorner = -1;
                    } else if (start % 3 == 0) {
                        previousCorner = start + 2;
                    } else {
                        previousCorner = start - 1;
                    }
                    int previousVertex = cornerToVertex[previousCorner];
                    if (vertexToValue[previousVertex] < 0) {
                        vertexToValue[previousVertex] = order.size;
                        order.add(previousCorner);
                    }
                    queues[0].add(start);
                    queueLoop:
                    while (true) {
                        // The outer scan only checks that some queue is non-empty; the
                        // lowest-numbered non-empty queue is then taken, and the loop restarts
                        // after each popped corner until all four are empty.
                        for (int q = 0; q < 4; q++) {
                            if (queues[q].size > 0) {
                                int priority = 0;
                                while (true) {
                                    if (priority >= 4) {
                                        priority = -1;
                                        break;
                                    }
                                    if (queues[priority].size > 0) {
                                        break;
                                    }
                                    priority++;
                                }
                                // Corners are taken from the end of their queue, so the most
                                // recently added corner of the best priority runs first.
                                int corner = queues[priority].removeLast();
                                if (!isVisited(visitedFaces, corner)) {
                                    while (true) {
                                        limits.step(1);
                                        visitedFaces[corner / 3] = true;
                                        int vertex = cornerToVertex[corner];
                                        if (vertexToValue[vertex] < 0) {
                                            vertexToValue[vertex] = order.size;
                                            order.add(corner);
                                        }
                                        int followingCorner;
                                        if (corner < 0) {
                                            followingCorner = -1;
                                        } else if (corner % 3 == 2) {
                                            followingCorner = corner - 2;
                                        } else {
                                            followingCorner = corner + 1;
                                        }
                                        int rightCorner;
                                        if (followingCorner >= 0 && (seams == null || !seams[followingCorner])) {
                                            rightCorner = topology().opposite(followingCorner);
                                        } else {
                                            rightCorner = -1;
                                        }
                                        if (corner < 0) {
                                            corner = -1;
                                        } else if (corner % 3 == 0) {
                                            corner += 2;
                                        } else {
                                            corner--;
                                        }
                                        if (corner >= 0 && (seams == null || !seams[corner])) {
                                            corner = topology().opposite(corner);
                                        } else {
                                            corner = -1;
                                        }
                                        // The left face's priority is 0 when its vertex already
                                        // has a value, 1 on a repeated sighting, 2 on the first,
                                        // and 3 for a missing corner.
                                        if (!isVisited(visitedFaces, corner)) {
                                            int leftPriority;
                                            if (corner < 0) {
                                                leftPriority = 3;
                                            } else {
                                                int leftVertex = cornerToVertex[corner];
                                                if (vertexToValue[leftVertex] >= 0) {
                                                    leftPriority = 0;
                                                } else if (++degrees[leftVertex] > 1) {
                                                    leftPriority = 1;
                                                } else {
                                                    leftPriority = 2;
                                                }
                                            }
                                            // When the right face is closed and the left is at
                                            // least as good as the current priority, the walk
                                            // continues left directly instead of queueing it.
                                            if (isVisited(visitedFaces, rightCorner) && leftPriority <= priority) {
                                                continue;
                                            }
                                            // Otherwise the left corner waits in its queue, and
                                            // the current priority tightens so the right face is
                                            // only followed directly if it is at least as good.
                                            queues[leftPriority].add(corner);
                                            priority = Math.min(priority, leftPriority);
                                        }
                                        if (isVisited(visitedFaces, rightCorner)) {
                                            break;
                                        }
                                        int rightPriority;
                                        if (rightCorner < 0) {
                                            rightPriority = 3;
                                        } else {
                                            int rightVertex = cornerToVertex[rightCorner];
                                            if (vertexToValue[rightVertex] >= 0) {
                                                rightPriority = 0;
                                            } else if (++degrees[rightVertex] > 1) {
                                                rightPriority = 1;
                                            } else {
                                                rightPriority = 2;
                                            }
                                        }
                                        // A right face worse than the current priority is queued
                                        // and the walk stops; an equal or better one is entered
                                        // directly.
                                        if (rightPriority > priority) {
                                            queues[rightPriority].add(rightCorner);
                                            Math.min(priority, rightPriority);
                                            break;
                                        }
                                        corner = rightCorner;
                                    }
                                }
                                continue queueLoop;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Every corner's vertex must have been reached by the traversal; the resulting map takes
        // each corner to the index of its value in the decoding order.
        IntList cornerValues = new IntList(cornerCount, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 7));
        for (int corner = 0; corner < cornerCount; corner++) {
            Checks.require(vertexToValue[cornerToVertex[corner]] >= 0);
            cornerValues.add(vertexToValue[cornerToVertex[corner]]);
        }
        state.order = order;
        state.cornerValues = cornerValues;
    }

    /**
     * Requires state 0, writes the request line, each header as name colon space value, and an
     * empty line, each ended with CRLF, then moves to state 1 so the status can be read.
     */
    public void writeRequestLine(df.m_2 headers, String requestLine) {
        rf.i_2 sink = (rf.i_2) this.output;
        if (identity != 0) {
            throw new IllegalStateException("state: " + identity);
        }
        sink.O(requestLine).O("\r\n");
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sink.O(headers.c(i)).O(": ").O(headers.e(i)).O("\r\n");
        }
        sink.O("\r\n");
        identity = 1;
    }

    /**
     * Flushes the sink so the written head and any body reach the connection.
     */
    @Override
    public void a() {
        ((rf.i_2) output).flush();
    }

    /**
     * Reads the status line and headers into a new response builder. With expectContinue, a 100
     * status returns null and leaves the state alone; 100 or 102 to 199 moves to state 3, and any
     * other code moves to state 4, where a body can be opened.
     */
    @Override
    public df.u_2 b(boolean expectContinue) {
        try {
            c6.i0_2 headersReader = (c6.i0_2) this.lookup;
            int state = identity;
            // State 1 follows the request head; state 3 allows another status line after an
            // informational response.
            if (state != 1 && state != 2 && state != 3) {
                throw new IllegalStateException("state: " + identity);
            }
            try {
                // The reader's i value is passed as the line bound and then reduced by the line's
                // length, so the header read that follows sees what is left.
                String line = ((rf.j_2) headersReader.j).E(headersReader.i);
                headersReader.i -= (long) line.length();
                c0.m1_2 statusLine = mb.r1_2.S(line);
                int code = statusLine.i;
                df.u_2 builder = new df.u_2();
                builder.b = (df.s_2) statusLine.j;
                builder.c = code;
                builder.d = (String) statusLine.k;
                builder.f = headersReader.F().d();
                if (expectContinue && code == 100) {
                    return null;
                }
                if (code == 100) {
                    identity = 3;
                    return builder;
                }
                if (102 <= code && code < 200) {
                    identity = 3;
                    return builder;
                }
                identity = 4;
                return builder;
            } catch (EOFException e) {
                // End of stream before a status line becomes an IOException naming the host,
                // keeping the original as its cause.
                String host = ((hf.i_2) context).b.a.h.f();
                throw new IOException("unexpected end of stream on ".concat(host), e);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the connection this codec was built with.
     */
    @Override
    public hf.i_2 c() {
        return (hf.i_2) context;
    }

    /**
     * Hands the connection's socket, when one is present, to ef.b_2.c; a null socket is skipped.
     */
    @Override
    public void cancel() {
        Socket socket = ((hf.i_2) context).c;
        if (socket != null) {
            ef.b_2.c(socket);
        }
    }

    /**
     * Flushes the sink after the request has been written.
     */
    @Override
    public void d() {
        ((rf.i_2) output).flush();
    }

    /**
     * Builds the request line: method, a space, the target, then HTTP/1.1, and writes it with the
     * request headers.
     */
    @Override
    public void e(df.t_2 request) {
        Proxy.Type type = ((hf.i_2) context).b.b.type();
        StringBuilder sb = new StringBuilder();
        sb.append((String) request.j);
        sb.append(' ');
        df.o_2 url = (df.o_2) request.i;
        // When the URL's i flag is false and the connection's proxy type is HTTP, the whole URL is
        // the target; otherwise path plus an optional question mark and query, for example /a?b=1.
        if (!url.i && type == Proxy.Type.HTTP) {
            sb.append(url);
        } else {
            String path = url.b();
            String query = url.d();
            sb.append(query != null ? path + "?" + query : path);
        }
        String requestLine = sb.append(" HTTP/1.1").toString();
        writeRequestLine((df.m_2) request.k, requestLine);
    }

    /**
     * Returns 0 when the response has no body by jf.e_2.a, -1 for chunked transfer encoding, and
     * otherwise the value from ef.b_2.h.
     */
    @Override
    public long f(df.v_2 response) {
        if (!jf.e_2.a(response)) {
            return 0L;
        }
        if ("chunked".equalsIgnoreCase(df.v_2.b(response, "Transfer-Encoding"))) {
            return -1L;
        }
        return ef.b_2.h(response);
    }

    /**
     * Picks the body source: an empty fixed-length one, a chunked one for the request URL, a
     * fixed-length one when a length is known, or kf.d_2 when the length is -1. Each choice except
     * the empty case here goes through the state 4 check and moves to 5.
     */
    @Override
    public rf.f0_2 g(df.v_2 response) {
        if (!jf.e_2.a(response)) {
            return newFixedLengthBody(0L);
        }
        if ("chunked".equalsIgnoreCase(df.v_2.b(response, "Transfer-Encoding"))) {
            df.o_2 url = (df.o_2) response.h.i;
            // The chunked branch checks and advances the state itself because it builds its source
            // directly.
            if (identity != 4) {
                throw new IllegalStateException("state: " + identity);
            }
            identity = 5;
            return new kf.b_2(this, url);
        }
        long contentLength = ef.b_2.h(response);
        if (contentLength != -1L) {
            return newFixedLengthBody(contentLength);
        }
        if (identity != 4) {
            throw new IllegalStateException("state: " + identity);
        }
        // For a body with no known length the connection's k() is called before the source is
        // handed out.
        identity = 5;
        ((hf.i_2) context).k();
        return new kf.d_2(this);
    }

    /**
     * Writes the SVG paint attribute, such as fill or stroke, for a brush. Solid colours write the
     * hex value plus an opacity attribute when needed, gradients are defined in the buffer builder
     * and referenced by id, and empty, image or null brushes give none; other brush types throw.
     */
    public void writePaint(String attribute, DocumentUtils paint, StringBuilder sb) {
        if (paint instanceof XpsSolidPaint) {
            XpsSolidPaint xpsSolidPaint = (XpsSolidPaint) paint;
            double opacity = xpsSolidPaint.opacity;
            XpsColorValue xpsColorValue = xpsSolidPaint.color;
            // A fully transparent colour or a zero opacity writes none instead of a colour with
            // zero opacity.
            if (xpsColorValue.alpha <= 0.0 || opacity <= 0.0) {
                sb.append(" " + attribute + "=\"none\"");
                return;
            }
            sb.append(" " + attribute + "=\"" + escapeXml(xpsColorValue.hex) + "\"");
            // Colour alpha and brush opacity multiply: alpha 0.5 and opacity 0.8 give an opacity
            // of 0.4, omitted when the product reaches 1.
            double alpha = xpsColorValue.alpha * opacity;
            if (alpha < 1.0) {
                sb.append(" " + attribute + "-opacity=\"" + formatNumber(alpha) + "\"");
                return;
            }
        } else {
            if (!(paint instanceof XpsGradientPaint)) {
                if (paint instanceof XpsEmptyPaint) {
                    sb.append(" " + attribute + "=\"none\"");
                    return;
                }
                if (paint instanceof XpsImage) {
                    sb.append(" " + attribute + "=\"none\"");
                    return;
                }
                if (paint != null) {
                    throw new NoWhenBranchMatchedException();
                }
                sb.append(" " + attribute + "=\"none\"");
                return;
            }
            // Each gradient brush gets a new id and a new defs entry, even when an identical
            // gradient was written before.
            XpsGradientPaint xpsGradientPaint = (XpsGradientPaint) paint;
            StringBuilder defs = (StringBuilder) this.buffer;
            String gradientId = "g" + identity++;
            StringBuilder stops = new StringBuilder();
            ArrayList stopList = xpsGradientPaint.stops;
            double centerY = xpsGradientPaint.centerY;
            double radiusY = xpsGradientPaint.radiusY;
            double radiusX = xpsGradientPaint.radiusX;
            String spreadMethod = xpsGradientPaint.spreadMethod;
            for (XpsGradientStop xpsGradientStop : (ArrayList<XpsGradientStop>) stopList) {
                double offset = xpsGradientStop.offset;
                XpsColorValue stopColor = xpsGradientStop.color;
                stops.append("<stop offset=\"" + formatNumber(offset) + "\" stop-color=\"" + escapeXml(stopColor.hex) + "\"");
                double stopAlpha = stopColor.alpha;
                // Stop opacity is written only when the stop colour is not opaque.
                if (stopAlpha < 1.0) {
                    stops.append(" stop-opacity=\"" + formatNumber(stopAlpha) + "\"");
                }
                stops.append("/>");
            }
            String stopMarkup = stops.toString();
            // Coordinates use userSpaceOnUse, so start, end, centre and radius are in the same
            // space as the shape.
            if (xpsGradientPaint.linear) {
                StringBuilder linear = defs.append("<linearGradient id=\"" + gradientId
                        + "\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\"" + escapeXml(spreadMethod) + "\"");
                String startX = formatNumber(xpsGradientPaint.startX);
                String startY = formatNumber(xpsGradientPaint.startY);
                String endX = formatNumber(xpsGradientPaint.endX);
                String endY = formatNumber(xpsGradientPaint.endY);
                linear.append(" x1=\"" + startX + "\" y1=\"" + startY + "\" x2=\"" + endX + "\" y2=\"" + endY + "\">")
                        .append(stopMarkup).append("</linearGradient>");
            } else {
                // SVG radial gradients take one radius; the x radius is used when positive,
                // otherwise the y radius.
                double radius = radiusX > 0.0 ? radiusX : radiusY;
                defs.append("<radialGradient id=\"" + gradientId + "\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\""
                        + escapeXml(spreadMethod) + "\"");
                defs.append(" cx=\"" + formatNumber(xpsGradientPaint.centerX) + "\" cy=\"" + formatNumber(centerY)
                        + "\" r=\"" + formatNumber(radius) + "\"");
                defs.append(" fx=\"" + formatNumber(xpsGradientPaint.originX) + "\" fy=\""
                        + formatNumber(xpsGradientPaint.originY) + "\"");
                // An elliptical gradient is drawn as a circle of the x radius scaled vertically
                // about the centre: with cy 40, rx 20 and ry 10 the ratio is 0.5 and the offset
                // 20, so y = 0.5y + 20 leaves 40 fixed.
                if (radiusY > 0.0 && radiusX > 0.0 && radiusY != radiusX) {
                    double ratio = radiusY / radiusX;
                    defs.append(" gradientTransform=\"matrix(1,0,0," + formatNumber(ratio) + ",0,"
                            + formatNumber((1 - ratio) * centerY) + ")\"");
                }
                defs.append(">").append(stopMarkup).append("</radialGradient>");
            }
            // Brush opacity is applied through the paint's opacity attribute, separate from stop
            // opacities.
            sb.append(" " + attribute + "=\"url(#" + gradientId + ")\"");
            double opacity = xpsGradientPaint.opacity;
            if (opacity < 1.0) {
                sb.append(" " + attribute + "-opacity=\"" + formatNumber(opacity) + "\"");
            }
        }
    }

    /**
     * Writes the transform matrix, a clip path reference and an element opacity, each only when
     * present, and appends the clip definition to the buffer builder.
     */
    public void writeTransform(XpsCommon xpsCommon, StringBuilder sb) {
        XpsMatrix xpsMatrix = xpsCommon.transform;
        XpsGeometry clip = xpsCommon.clip;
        if (xpsMatrix != null) {
            sb.append(" transform=\"matrix(" + formatNumber(xpsMatrix.a) + "," + formatNumber(xpsMatrix.b) + ","
                    + formatNumber(xpsMatrix.c) + "," + formatNumber(xpsMatrix.d) + "," + formatNumber(xpsMatrix.e) + ","
                    + formatNumber(xpsMatrix.f) + ")\"");
        }
        // A blank clip is skipped, so no empty clip path is defined.
        if (clip != null && !StringsKt.isBlank(clip.data)) {
            sb.append(" clip-path=\"url(#" + writeClipPath(clip) + ")\"");
        }
        double opacity = xpsCommon.opacity;
        if (opacity < 1.0) {
            sb.append(" opacity=\"" + formatNumber(opacity) + "\"");
        }
    }

    /**
     * A non-null fillOverride is written verbatim as the fill instead of the path's own brush;
     * stroke attributes follow only when a stroke brush exists.
     */
    public void writeStrokeAttributes(XpsPath xpsPath, StringBuilder sb, String fillOverride) {
        if (fillOverride != null) {
            sb.append(" fill=\"" + fillOverride + "\"");
        } else {
            writeFillAttribute(xpsPath.fill, sb);
        }
        DocumentUtils stroke = xpsPath.stroke;
        double thickness = xpsPath.strokeThickness;
        if (stroke != null) {
            writePaint("stroke", stroke, sb);
            sb.append(" stroke-width=\"" + formatNumber(thickness) + "\"");
            String lineCap = xpsPath.lineCap;
            if (lineCap != null) {
                sb.append(" stroke-linecap=\"" + escapeXml(lineCap) + "\"");
            }
            String lineJoin = xpsPath.lineJoin;
            if (lineJoin != null) {
                sb.append(" stroke-linejoin=\"" + escapeXml(lineJoin) + "\"");
            }
            String dashArray = xpsPath.dashArray;
            if (dashArray != null) {
                // The dash string is split on commas and spaces, blanks and non-numbers dropped,
                // and each length multiplied by the thickness: "2 1" with thickness 3 becomes 6,3.
                // With no valid numbers the attribute is written empty.
                List<String> parts = StringsKt.split(dashArray, new char[]{',', ' '}, false, 0);
                ArrayList<String> nonBlank = new ArrayList<>();
                for (String part : parts) {
                    if (!StringsKt.isBlank(part)) {
                        nonBlank.add(part);
                    }
                }
                ArrayList<Double> dashes = new ArrayList<>();
                for (String part : nonBlank) {
                    Double dash = StringsKt.toDoubleOrNull(part);
                    if (dash != null) {
                        dashes.add(dash);
                    }
                }
                // Dash lengths are relative to the stroke thickness.
                sb.append(" stroke-dasharray=\"" + escapeXml(dashes.isEmpty() ? ""
                        : CollectionsKt.joinToString(dashes, ",", "", "", -1, "...", dash -> formatNumber(dash * thickness)))
                        + "\"");
            }
            // The dash offset is scaled by the thickness like the dash lengths; a zero offset is
            // omitted.
            double dashOffset = xpsPath.dashOffset;
            if (dashOffset != 0.0) {
                sb.append(" stroke-dashoffset=\"" + formatNumber(dashOffset * thickness) + "\"");
            }
        }
    }

    /**
     * Opaque black is omitted; the colour test is an exact match on the string #000000, so other
     * spellings go through writePaint.
     */
    public void writeFillAttribute(DocumentUtils paint, StringBuilder sb) {
        if (paint instanceof XpsSolidPaint) {
            XpsSolidPaint xpsSolidPaint = (XpsSolidPaint) paint;
            double opacity = xpsSolidPaint.opacity;
            XpsColorValue xpsColorValue = xpsSolidPaint.color;
            // Opaque black is the SVG default fill.
            if (!(xpsColorValue.alpha <= 0.0) && opacity > 0.0 && Objects.equals(xpsColorValue.hex, "#000000")
                    && xpsColorValue.alpha * opacity >= 1.0) {
                return;
            }
        }
        writePaint("fill", paint, sb);
    }

    /**
     * Appends a clip path containing the geometry to the buffer builder and returns its new id;
     * each call defines a separate clip path, even for repeated geometry.
     */
    public String writeClipPath(XpsGeometry xpsGeometry) {
        String clipId = "c" + identity++;
        StringBuilder defs = (StringBuilder) this.buffer;
        defs.append("<clipPath id=\"" + clipId + "\" clipPathUnits=\"userSpaceOnUse\"><path d=\"");
        defs.append(escapeXml(xpsGeometry.data));
        defs.append("\"");
        String fillRule = xpsGeometry.fillRule;
        if (fillRule != null) {
            defs.append(" clip-rule=\"" + escapeXml(fillRule) + "\"");
        }
        defs.append("/></clipPath>");
        return clipId;
    }

    /**
     * Counts how often each path data string is used across the whole tree, recursing into groups;
     * writePath shares only geometry counted here, so this pass must finish before writing.
     */
    public void countAttributeValues(ArrayList nodes) {
        for (XpsNode xpsNode : (ArrayList<XpsNode>) nodes) {
            if (xpsNode instanceof XpsGroup) {
                countAttributeValues(((XpsGroup) xpsNode).children);
                continue;
            }
            if (xpsNode instanceof XpsPath) {
                XpsPath xpsPath = (XpsPath) xpsNode;
                String data = xpsPath.geometry.data;
                // Image-filled paths are not counted because writeNode clips images to their
                // geometry instead of writing a path for them.
                if (!(xpsPath.fill instanceof XpsImage) && !StringsKt.isBlank(data)) {
                    HashMap counts = (HashMap) entries;
                    Integer count = (Integer) counts.get(data);
                    int value;
                    if (count != null) {
                        value = count;
                    } else {
                        value = 0;
                    }
                    value++;
                    counts.put(data, value);
                }
                continue;
            }
            // Text nodes are skipped; an unknown node type throws, matching writeNode.
            if (!(xpsNode instanceof XpsText)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Writes a path element, or a use element pointing at a shared path in the defs when the same
     * data occurs at least twice. A fillOverride, used for strokes over images, always gives an
     * inline path.
     */
    public void writePath(XpsPath xpsPath, StringBuilder sb, String fillOverride) {
        String sharedId = null;
        if (fillOverride == null) {
            XpsGeometry xpsGeometry = xpsPath.geometry;
            String data = xpsGeometry.data;
            StringBuilder defs = (StringBuilder) this.buffer;
            if (!StringsKt.isBlank(data)) {
                Integer count = (Integer) ((HashMap) entries).get(data);
                // Geometry used more than once is written to the defs once and referenced.
                if ((count != null ? count.intValue() : 0) >= 2) {
                    HashMap pathIds = (HashMap) this.output;
                    Object pathId = pathIds.get(data);
                    // The first use of shared data defines it once in the defs with its fill rule;
                    // later uses only reference the stored id.
                    if (pathId == null) {
                        String newId = "s" + identity++;
                        pathId = newId;
                        defs.append("<path id=\"" + newId + "\" d=\"");
                        defs.append(escapeXml(data));
                        defs.append("\"");
                        String fillRule = xpsGeometry.fillRule;
                        if (fillRule != null) {
                            defs.append(" fill-rule=\"" + escapeXml(fillRule) + "\"");
                        }
                        defs.append("/>");
                        pathIds.put(data, pathId);
                    }
                    sharedId = (String) pathId;
                }
            }
        }
        if (sharedId != null) {
            sb.append("<use");
            writeTransform(xpsPath.common, sb);
            // Both the xlink and plain href forms are written for the reference.
            sb.append(" xlink:href=\"#" + sharedId + "\" href=\"#" + sharedId + "\"");
            writeStrokeAttributes(xpsPath, sb, fillOverride);
            sb.append("/>");
            return;
        }
        // Geometry used once, or written with an override, is placed inline with its own fill
        // rule.
        sb.append("<path");
        XpsCommon xpsCommon = xpsPath.common;
        XpsGeometry xpsGeometry2 = xpsPath.geometry;
        writeTransform(xpsCommon, sb);
        sb.append(" d=\"");
        sb.append(escapeXml(xpsGeometry2.data));
        sb.append("\"");
        String fillRule = xpsGeometry2.fillRule;
        if (fillRule != null) {
            sb.append(" fill-rule=\"" + escapeXml(fillRule) + "\"");
        }
        writeStrokeAttributes(xpsPath, sb, fillOverride);
        sb.append("/>");
    }

    /**
     * The corner table is read from output, so the mesh role needs that field set before any
     * traversal or prediction.
     */
    public CornerTable topology() {
        return (CornerTable) this.output;
    }

    /**
     * Skips one metadata node and its children, moving the reader past every key, value and child
     * name. Nesting must stay under 48 levels, and identity counts every node visited so the whole
     * tree is capped at 65536 nodes.
     */
    public void skipMetadata(int depth) {
        ByteReader reader = (ByteReader) this.input;
        int child = 0;
        Checks.requireLimit("Draco metadata limit exceeded.", depth < 48 && ++identity <= 65536);
        int entryCount = reader.readVarint(65536);
        for (int i = 0; i < entryCount; i++) {
            // Keys carry a one-byte length; ensureAvailable is checked before advancing so the
            // position never moves past the data.
            int keyLength = reader.readByte();
            reader.ensureAvailable(keyLength);
            reader.position += keyLength;
            // Value lengths are varints bounded at 1048576, entry counts at 65536 and child counts
            // at 4096, limiting each read before any skipping.
            int valueLength = reader.readVarint(1048576);
            reader.ensureAvailable(valueLength);
            reader.position += valueLength;
        }
        int childCount = reader.readVarint(4096);
        for (; child < childCount; child++) {
            int nameLength = reader.readByte();
            reader.ensureAvailable(nameLength);
            reader.position += nameLength;
            skipMetadata(depth + 1);
        }
    }

    /**
     * Requires state 4 and moves to 5, so a response body source can be opened at most once per
     * status.
     */
    public kf.c_2 newFixedLengthBody(long length) {
        if (identity != 4) {
            throw new IllegalStateException("state: " + identity);
        }
        identity = 5;
        return new kf.c_2(this, length);
    }

    /**
     * Decodes one attribute's values using the order and corner map from decodeTraversal. Type 0
     * reads raw numbers; other types read residuals, optional flag and orientation bit streams and
     * a value range, then rebuild each value as clamped prediction plus residual, wrapped into the
     * range. All flags read must be used.
     */
    public void decodeAttributeValues(DracoAttribute attribute, DecoderState state, ArrayList seamsList) {
        DracoLimits limits = (DracoLimits) context;
        ByteReader reader = (ByteReader) this.input;
        int valueCount = state.order.size;
        int decoderType = attribute.decoderType;
        int dataType = attribute.dataType;
        int components = attribute.componentCount;
        int byteSize = 4;
        // Raw values are read little endian, one, two, four or eight bytes each by data type, and
        // stored as doubles in rawValues.
        if (decoderType == 0) {
            ArrayList rawValues = new ArrayList<>();
            switch (dataType) {
                case 1:
                case 2:
                case 11:
                    byteSize = 1;
                    break;
                case 3:
                case 4:
                    byteSize = 2;
                    break;
                case 5:
                case 6:
                case 9:
                    break;
                case 7:
                case 8:
                case 10:
                    byteSize = 8;
                    break;
                default:
                    throw new DracoException("Unsupported Draco raw type.", 0);
            }
            // The byte total is computed in long and capped at 67108864 before any read, so a
            // large count cannot overflow or read past the data.
            long totalBytes = (long) valueCount * components * byteSize;
            Checks.require(totalBytes <= 67108864L);
            reader.ensureAvailable(totalBytes);
            int total = valueCount * components;
            for (int i = 0; i < total; i++) {
                limits.allocate(1);
                long bits = 0L;
                for (int b = 0; b < byteSize; b++) {
                    // Bytes build the value lowest first: bytes 0x34 then 0x12 give 0x1234.
                    bits |= (long) reader.readByte() << b * 8;
                }
                double value;
                // Type 1 sign-extends from one byte, type 3 from two, and type 5 from four; types
                // 2 and 4 keep the bits unsigned, and type 6 masks to an unsigned 32-bit value.
                switch (dataType) {
                    case 1:
                        value = (byte) (int) bits;
                        break;
                    case 2:
                    case 4:
                        value = bits;
                        break;
                    case 3:
                        value = (short) (int) bits;
                        break;
                    case 5:
                        value = (int) bits;
                        break;
                    case 6:
                        value = 0xffffffffL & bits;
                        break;
                    case 9:
                        value = Float.intBitsToFloat((int) bits);
                        break;
                    case 10:
                        value = Double.longBitsToDouble(bits);
                        break;
                    default:
                        throw new DracoException("Unsupported Draco raw type.", 0);
                }
                // Infinite values fail the first test and anything above 1E12 in magnitude fails
                // the second.
                Checks.require(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
                rawValues.add(Double.valueOf(value));
            }
            attribute.rawValues = rawValues;
            return;
        }
        // Casting to byte lets a stored value read as 254 compare equal to -2; only methods -2, 0,
        // 1, 4, 5 and 6 are accepted.
        byte method = (byte) reader.readByte();
        if (!Arrays.asList(-2, 0, 1, 4, 5, 6).contains((int) method)) {
            throw new DracoException("Unsupported Draco attribute prediction.", 0);
        }
        int transform;
        // Method -2 stores no transform byte and uses no prediction, so residuals become the
        // values directly.
        if (method == -2) {
            transform = -1;
        } else {
            transform = reader.readByte();
        }
        if (!Arrays.asList(-1, 1, 3).contains(transform)) {
            throw new DracoException("Unsupported Draco prediction transform.", 0);
        }
        // Decoder type 3 forces two components per value.
        if (attribute.decoderType == 3) {
            components = 2;
        }
        long count = (long) valueCount * components;
        // At least one and at most 16000000 residuals are allowed.
        Checks.require(1L <= count && count < 16000001L);
        int compressed = reader.readByte();
        Checks.require(compressed >= 0 && compressed < 2);
        IntList residuals;
        // A compressed flag of 1 decodes symbols; 0 reads each residual as a fixed little-endian
        // width of one to four bytes.
        if (compressed == 1) {
            residuals = SymbolDecoder.decodeSymbols(reader, (int) count, components, limits);
        } else {
            int width = reader.readByte();
            Checks.require(1 <= width && width < 5);
            reader.ensureAvailable(width * count);
            residuals = new IntList(16000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 4));
            int total = (int) count;
            for (int i = 0; i < total; i++) {
                int value = 0;
                for (int b = 0; b < width; b++) {
                    value |= reader.readByte() << b * 8;
                }
                residuals.add(value);
            }
        }
        // Zig-zag maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2: for 3, 3 >>> 1 is 1 and -(3 & 1) is -1,
        // and 1 ^ -1 is -2.
        if (transform != 3) {
            // Zig-zag decoding of the residuals.
            int size = residuals.size;
            for (int i = 0; i < size; i++) {
                residuals.set(i, residuals.get(i) >>> 1 ^ -(residuals.get(i) & 1));
            }
        }
        ArrayList flagLists = new ArrayList<>();
        IntList orientations = new IntList(0, 3);
        Ref.IntRef minValue = new Ref.IntRef();
        Ref.IntRef maxValue = new Ref.IntRef();
        // Method 6 reads its range before its bit stream; other methods read the range after their
        // flag data.
        if (method == 6) {
            readPredictionRange(minValue, this, maxValue, transform);
        }
        // Four flag lists are read, one for each possible count of parallelogram candidates, each
        // with its own length, probability and bit decoder.
        if (method == 4) {
            for (int list = 0; list < 4; list++) {
                int flagCount = reader.readVarint(4000000);
                IntList flags = new IntList(4000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 2));
                if (flagCount > 0) {
                    int probability = reader.readByte();
                    RansBitDecoder decoder = new RansBitDecoder(reader.remaining(), 4096L);
                    for (int i = 0; i < flagCount; i++) {
                        limits.step(1);
                        decoder.normalize();
                        long decoderState = decoder.state;
                        long base = 256;
                        long quotient = decoderState / base;
                        long remainder = decoderState % base;
                        long zeroRange = 256 - probability;
                        int bit;
                        // Bits come from a base-256 rANS state with a zero range of 256 minus the
                        // probability. With probability 64 the zero range is 192: state 1100 has
                        // remainder 76 below 192, bit 1, new state 4 * 192 + 76 = 844; state 1000
                        // has remainder 232, bit 0, new state 1000 - 576 - 192 = 232.
                        if (remainder < zeroRange) {
                            bit = 1;
                        } else {
                            bit = 0;
                        }
                        long scaled = quotient * zeroRange;
                        decoder.state = bit != 0 ? scaled + remainder : decoderState - scaled - zeroRange;
                        flags.add(bit);
                    }
                    decoder.finish();
                }
                flagLists.add(flags);
            }
        }
        // Orientation starts at 1 and each 0 bit flips it, so bits 1, 0, 1 store orientations 1,
        // 0, 0.
        if (method == 5) {
            int flagCount = reader.readInt32();
            Checks.require(flagCount >= 0 && flagCount < 1000001);
            orientations = new IntList(1000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 3));
            int probability = reader.readByte();
            RansBitDecoder decoder = new RansBitDecoder(reader.remaining(), 4096L);
            int orientation = 1;
            for (int i = 0; i < flagCount; i++) {
                limits.step(1);
                decoder.normalize();
                long decoderState = decoder.state;
                long base = 256;
                long quotient = decoderState / base;
                long remainder = decoderState % base;
                long zeroRange = 256 - probability;
                int bit;
                if (remainder < zeroRange) {
                    bit = 1;
                } else {
                    bit = 0;
                }
                long scaled = quotient * zeroRange;
                decoder.state = bit != 0 ? scaled + remainder : decoderState - scaled - zeroRange;
                if (bit == 0) {
                    orientation ^= 1;
                }
                orientations.add(orientation);
            }
            decoder.finish();
        }
        // Method 6 reads one bit per value from its own decoder.
        if (method == 6) {
            int probability = reader.readByte();
            RansBitDecoder decoder = new RansBitDecoder(reader.remaining(), 4096L);
            for (int i = 0; i < valueCount; i++) {
                limits.step(1);
                decoder.normalize();
                long decoderState = decoder.state;
                long base = 256;
                long quotient = decoderState / base;
                long remainder = decoderState % base;
                long zeroRange = 256 - probability;
                long scaled = quotient * zeroRange;
                decoder.state = remainder < zeroRange ? scaled + remainder : decoderState - scaled - zeroRange;
            }
            decoder.finish();
        }
        if (method != -2 && method != 6) {
            readPredictionRange(minValue, this, maxValue, transform);
        }
        // Decoder type 3 stops after reading its streams and requires attribute type 1; no values
        // are rebuilt here.
        if (attribute.decoderType == 3) {
            Checks.require(attribute.attributeType == 1);
            return;
        }
        // The remaining methods need a transform other than 3 and a method other than 6.
        if (!(transform != 3 && method != 6)) {
            throw new DracoException("Normal prediction is invalid for this Draco attribute.", 0);
        }
        IntList values = new IntList(16000000, new BoundCallback(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 5));
        int[] flagPositions = new int[4];
        int orientationCount = orientations.size;
        // Values are rebuilt in traversal order, each using only values at lower indices as
        // predictors.
        for (int index = 0; index < valueCount; index++) {
            limits.step(components);
            int corner = state.order.get(index);
            long[] prediction = new long[components];
            // The default prediction is the previous value, component by component, and zero for
            // the first.
            for (int c = 0; c < components; c++) {
                long previous;
                if (index == 0) {
                    previous = 0L;
                } else {
                    previous = values.get((index - 1) * components + c);
                }
                prediction[c] = previous;
            }
            // Parallelogram prediction replaces the default only when the face across the corner
            // is fully decoded.
            if (method == 1 && index > 0) {
                long[] parallelogram = predictParallelogram(state, components, values, seamsList, this, index, corner);
                if (parallelogram != null) {
                    prediction = parallelogram;
                }
            }
            int startCorner;
            // Gathers up to four parallelogram predictions by swinging left around the vertex,
            // then right from the start when the left side ends.
            if (method == 4 && index > 0) {
                ArrayList<long[]> candidates = new ArrayList<>();
                startCorner = corner;
                boolean swingingLeft = true;
                while (corner >= 0) {
                    limits.step(1);
                    long[] candidate = predictParallelogram(state, components, values, seamsList, this, index, corner);
                    if (candidate != null) {
                        candidates.add(candidate);
                    }
                    if (candidates.size() == 4) {
                        break;
                    }
                    // Swinging left moves to the next corner, crosses the opposite edge and takes
                    // the next corner there.
                    if (swingingLeft) {
                        if (corner < 0) {
                            corner = -1;
                        } else if (corner % 3 == 2) {
                            corner -= 2;
                        } else {
                            corner++;
                        }
                        corner = attributeOpposite(state, seamsList, this, corner);
                        if (corner < 0) {
                            corner = -1;
                        } else if (corner % 3 == 2) {
                            corner -= 2;
                        } else {
                            corner++;
                        }
                    } else {
                        corner = attributeSwingRight(state, seamsList, this, corner);
                    }
                    // Returning to the start means the vertex was circled completely without
                    // hitting a border.
                    if (corner == startCorner) {
                        break;
                    }
                    // When the left swing ends at a border, the search restarts from the start
                    // corner swinging right, only once.
                    if (corner < 0 && swingingLeft) {
                        corner = attributeSwingRight(state, seamsList, this, startCorner);
                        swingingLeft = false;
                    }
                }
                // The candidate count picks which flag list is read; each candidate consumes one
                // flag there, and a 0 flag includes it in the average.
                if (!candidates.isEmpty()) {
                    int flagList = candidates.size() - 1;
                    long[] sum = new long[components];
                    int used = 0;
                    for (long[] candidate : candidates) {
                        Checks.require(flagPositions[flagList] < ((IntList) flagLists.get(flagList)).size);
                        if (((IntList) flagLists.get(flagList)).get(flagPositions[flagList]++) == 0) {
                            used++;
                            for (int c = 0; c < components; c++) {
                                sum[c] += candidate[c];
                            }
                        }
                    }
                    if (used > 0) {
                        prediction = new long[components];
                        for (int c = 0; c < components; c++) {
                            // Candidates [10], [14] and [7] with flags 0, 1, 0 sum to 17 over 2
                            // used, predicting 8 with integer division.
                            prediction[c] = sum[c] / used;
                        }
                    }
                }
            } else {
                startCorner = corner;
            }
            texture:
            {
                // Texture coordinate prediction projects the current position onto the edge
                // between the next and previous corners' positions and carries that placement into
                // the two-component texture space.
                if (method == 5) {
                    Checks.require(components == 2);
                    int nextValue = state.cornerValues.get(startCorner < 0 ? -1 : startCorner % 3 == 2 ? startCorner - 2 : startCorner + 1);
                    int previousValue = state.cornerValues.get(startCorner < 0 ? -1 : startCorner % 3 == 0 ? startCorner + 2 : startCorner - 1);
                    // Both neighbours must be decoded; otherwise the fallback below is used.
                    if (nextValue < index && previousValue < index) {
                        int nextOffset = nextValue * 2;
                        long[] nextUv = {values.get(nextOffset), values.get(nextOffset + 1)};
                        int previousOffset = previousValue * 2;
                        prediction = new long[]{values.get(previousOffset), values.get(previousOffset + 1)};
                        // Equal neighbour coordinates give no edge direction, so that coordinate
                        // is the prediction.
                        if (Arrays.equals(nextUv, prediction)) {
                            break texture;
                        }
                        DracoAttribute positions = null;
                        // Positions are taken from the first attribute in entries with type 0 that
                        // already has values; none present throws.
                        for (Object entry : ((HashMap) entries).values()) {
                            DracoAttribute candidate = (DracoAttribute) entry;
                            if (candidate.attributeType == 0 && candidate.values.size > 0) {
                                positions = candidate;
                                break;
                            }
                        }
                        if (positions == null) {
                            throw new DracoException("Draco texture prediction needs decoded positions.", 0);
                        }
                        long[] current = positionAt(state, positions, index);
                        long[] nextPosition = positionAt(state, positions, nextValue);
                        long[] previousPosition = positionAt(state, positions, previousValue);
                        long[] edge = new long[3];
                        for (int k = 0; k < 3; k++) {
                            edge[k] = previousPosition[k] - nextPosition[k];
                        }
                        long[] toCurrent = new long[3];
                        for (int k = 0; k < 3; k++) {
                            toCurrent[k] = current[k] - nextPosition[k];
                        }
                        // A zero-length position edge cannot be projected onto, so the fallback
                        // below predicts the next corner's coordinate.
                        long edgeLengthSquared = dot(edge, edge);
                        if (edgeLengthSquared > 0L) {
                            long projection = dot(toCurrent, edge);
                            long[] uvEdge = new long[2];
                            for (int k = 0; k < 2; k++) {
                                uvEdge[k] = prediction[k] - nextUv[k];
                            }
                            long[] scaledUv = new long[2];
                            for (int k = 0; k < 2; k++) {
                                // scaledUv is next plus the texture edge times projection over
                                // edge length squared, kept multiplied by edge length squared so
                                // integers stay exact until the final division.
                                scaledUv[k] = addChecked(multiplyChecked(uvEdge[k], projection), multiplyChecked(nextUv[k], edgeLengthSquared));
                            }
                            long[] perpendicular = new long[3];
                            for (int k = 0; k < 3; k++) {
                                // perpendicular is the current position minus its projection on
                                // the edge, with the projection's integer division truncating.
                                perpendicular[k] = current[k] - addChecked(nextPosition[k], multiplyChecked(edge[k], projection) / edgeLengthSquared);
                            }
                            long scaledLengthSquared = multiplyChecked(dot(perpendicular, perpendicular), edgeLengthSquared);
                            // Integer square root: start from the floating point estimate and correct it.
                            long root;
                            // The floating square root is lowered until root squared fits under
                            // the value, then raised while the next integer still fits, giving the
                            // integer square root: 10 yields 3 because 9 fits and 16 does not.
                            for (root = (long) Math.sqrt(scaledLengthSquared); root > 0L && root > scaledLengthSquared / root; root += -1L) {
                            }
                            long larger;
                            for (; root < Long.MAX_VALUE; root = larger) {
                                larger = root + 1L;
                                if (larger > scaledLengthSquared / larger) {
                                    break;
                                }
                            }
                            // Orientations are taken from the end of the list backwards, one per
                            // projected prediction; running out throws.
                            Checks.require(orientationCount > 0);
                            orientationCount--;
                            int sign = orientations.get(orientationCount) != 0 ? 1 : -1;
                            long scaledU = scaledUv[0];
                            long offset = multiplyChecked(uvEdge[1], root);
                            long direction = sign;
                            // The offset is the texture edge rotated a quarter turn, (v, -u),
                            // times root; orientation chooses its side, and both components are
                            // divided by edge length squared.
                            prediction = new long[]{addChecked(scaledU, offset * direction) / edgeLengthSquared,
                                    addChecked(scaledUv[1], -multiplyChecked(uvEdge[0], root) * direction) / edgeLengthSquared};
                            break texture;
                        }
                    }
                    // The fallback uses the next corner's coordinate when decoded, else the
                    // previous value index, else zero for the first value.
                    if (nextValue >= index) {
                        if (index > 0) {
                            nextValue = index - 1;
                        } else {
                            nextValue = -1;
                        }
                    }
                    prediction = new long[2];
                    for (int c = 0; c < 2; c++) {
                        prediction[c] = nextValue < 0 ? 0L : values.get(nextValue * 2 + c);
                    }
                }
            }
            // Residuals are indexed by value then component, matching the order values are
            // appended.
            for (int c = 0; c < components; c++) {
                long value = residuals.get(index * components + c);
                if (method != -2) {
                    // Prediction is clamped into the range before the residual is added: with
                    // range 0 to 255, prediction 300 becomes 255, and residual 10 gives 265.
                    value = RangesKt.coerceIn(prediction[c], (long) minValue.element, (long) maxValue.element) + value;
                }
                if (method != -2) {
                    // Wrap the corrected value back into the transform range.
                    long high = maxValue.element;
                    long low = minValue.element;
                    // The range holds high - low + 1 values, so 265 in 0 to 255 becomes 265 - 256
                    // = 9; one wrap must land inside or the check fails.
                    long range = high - low + 1L;
                    if (value > high) {
                        value -= range;
                    } else if (value < low) {
                        value += range;
                    }
                    Checks.require(value <= high && low <= value);
                }
                // Every rebuilt value must fit a signed 32-bit integer, including unpredicted
                // method -2 values.
                Checks.require(-2147483648L <= value && value < 2147483648L);
                values.add((int) value);
            }
        }
        // Any orientation or flag not consumed fails decoding, so stream lengths must match the
        // number of predictions made.
        boolean flagsConsumed = true;
        if (orientationCount != 0) {
            flagsConsumed = false;
        } else {
            for (int list = 0; list < flagLists.size(); list++) {
                if (flagPositions[list] != ((IntList) flagLists.get(list)).size) {
                    flagsConsumed = false;
                    break;
                }
            }
        }
        if (!flagsConsumed) {
            throw new DracoException("Unused Draco prediction flags.", 0);
        }
        // Values are stored on the attribute only after every check has passed.
        attribute.values = values;
    }

    /**
     * Throws the given throwable as an unchecked generic type, letting a checked exception leave a
     * method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
