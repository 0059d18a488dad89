/*
 * Combines three jobs behind one set of untyped fields. The first is an HTTP/1.1 exchange that
 * writes a request head and reads a status line and headers. The second is an SVG writer that
 * turns group, path and glyph nodes into markup with shared definitions. The third is a Draco mesh
 * attribute decoder that builds a corner ordering and rebuilds predicted integer values. Each
 * constructor fills the fields for one job, and that job's instance methods cast the fields back
 * to the types that constructor stored, so they only work on an instance built by the matching
 * constructor. The int state is shared by all three jobs: it gates HTTP calls through states 0 to
 * 5, numbers generated SVG ids, and counts metadata nodes for skipMetadata. For SVG, countPaths
 * must run over the nodes before writeNode so repeated geometry can be shared; for Draco,
 * buildCornerTable fills a group's order and mapping before decodeAttribute reads them.
 */
package app.http1;

import odf.DataBundle;

import app.viewer.MultiSource;
import app.viewer.ScaleFunction;

import doc.cache.DocumentCache;

import ooxml.OoxmlDom;

import app.document2.ColorSpace2;
import app.document2.DispatchFunction;
import app.document2.BitstreamReader;

import eg.e0_2;
import eg.x_2;
import eg.y_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xlsx.FunctionAdapter;

import model.EntropyDecoder;
import model.AttributeLayout;
import model.DecodeBudget;
import model.Connectivity;
import model.Group;
import model.IntStack;
import model.ModelLimitException;

import document.render.DocxXmlUtils;
import document.render.ArchiveHelpers;

import app.docs.CommonUtils;

import docx.model.ShapeHelpers;

import kotlin.collections.IntIterator;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import app.coroutine.jobs.HashUtil;

import text2.HashUtils;

import app.vector.ContextException;

import app.zip.ColumnNames;

import strings.BuilderAppender;

import format.BoxFormatter;

/**
 * Implements wf.d_2 through a(), b(), c(), cancel(), d(), e(), f() and g(), which use only the
 * fields set by the HTTP constructor.
 */
public final class Http1Codec implements wf.d_2 {
    /**
     * In HTTP use: 0 means no request head yet, 1 comes after writeRequestHead, 3 after an
     * informational status, 4 after a final status, and 5 once a body source has been handed out;
     * d() accepts 1, 2 or 3. In SVG use it is the running counter behind the i, g, c and s ids,
     * and skipMetadata increments it once per metadata node.
     */
    public int state;
    /**
     * Holds the BitstreamReader for Draco decoding, the font resolver for glyph text, or the first
     * argument of the HTTP constructor.
     */
    public final Object source;
    /**
     * Holds the DecodeBudget for Draco, the image href resolver for SVG, or the vf.h_2 connection
     * whose socket cancel() hands on and whose address the end-of-stream error names.
     */
    public final Object connection;
    /**
     * An empty ArrayList for Draco; for SVG, a map from image source to the id of its single image
     * definition, so an image used by several paths is emitted once.
     */
    public Object cache;
    /**
     * For Draco, a map whose values decodeAttribute scans for a position attribute; for SVG, a map
     * from geometry data to use count, filled by countPaths; for HTTP, the x_2 sink that request
     * heads are written and flushed to.
     */
    public final Object sink;
    /**
     * For SVG, the definitions text that gradients, clip paths, images and shared paths are
     * appended to; for HTTP, the y_2 source; for Draco, the Connectivity that buildCornerTable
     * reads when method is 0, which the Draco constructor leaves null.
     */
    public Object buffer;
    /**
     * For SVG, the map from geometry data to shared path id; for HTTP, the MultiSource header
     * reader; for Draco, the ColorSpace2 topology returned by getTopology, which must be assigned
     * before any corner walk.
     */
    public Object extra;

    /**
     * Draco instance; buffer and extra stay null here, so both must be assigned before
     * buildCornerTable or getTopology cast them.
     */
    public Http1Codec(BitstreamReader source, DecodeBudget connection) {
        this.source = source;
        this.connection = connection;
        cache = new ArrayList<>();
        sink = new HashMap<>();
    }

    /**
     * SVG instance; the counter starts at 0 in every instance, so generated ids are unique only
     * within the output of one instance.
     */
    public Http1Codec(Resolver source, Resolver connection) {
        this.source = source;
        this.connection = connection;
        buffer = new StringBuilder();
        sink = new HashMap<>();
        extra = new HashMap<>();
        cache = new HashMap<>();
    }

    /**
     * HTTP instance; state starts at 0, so f() or writeRequestHead must come first, and the header
     * reader wraps the same y_2 object kept in buffer.
     */
    public Http1Codec(rf.q_2 client, vf.h_2 connection, y_2 source, x_2 sink) {
        this.source = client;
        this.connection = connection;
        buffer = source;
        this.sink = sink;
        extra = new MultiSource(source);
    }

    /**
     * Sums the products of the first three components only, so both arrays need at least three
     * entries. Each product goes through multiplyChecked. Before adding, the sum is tested against
     * the headroom left for that product's sign. For example, with sum Long.MAX_VALUE - 5 and
     * product 6 the test fails and ModelLimitException is thrown instead of the sum wrapping.
     */
    public static final long dotProduct(long[] first, long[] second) {
        long sum = 0L;
        for (int i = 0; i < 3; i++) {
            long product = multiplyChecked(first[i], second[i]);
            // A non-negative product needs sum at most MAX minus the product, and a negative one
            // needs sum at least MIN minus the product; neither bound can itself overflow for its
            // sign.
            if (!(product >= 0L && sum <= Long.MAX_VALUE - product || product < 0L && sum >= Long.MIN_VALUE - product)) {
                throw new ModelLimitException("Draco texture prediction arithmetic limit exceeded.", 0);
            }
            sum += product;
        }
        return sum;
    }

    /**
     * Looks up a decoded 3D position for a point. The group's order gives the point's corner,
     * positionBuckets maps that corner to an entry, and the entry's three consecutive values in
     * textureBuckets are widened to long; entry 7 reads indices 21, 22 and 23.
     */
    public static final long[] readPosition(Group group, AttributeLayout positions, int point) {
        int corner = group.order.get(point);
        int entry = positions.positionBuckets.get(corner);
        long[] position = new long[3];
        for (int i = 0; i < 3; i++) {
            position[i] = positions.textureBuckets.get(entry * 3 + i);
        }
        return position;
    }

    /**
     * The condition passed on with the limit message holds when either factor is zero or the first
     * magnitude is at most Long.MAX_VALUE divided by the second. Testing by division keeps the
     * test itself from overflowing: with second 4, any first above Long.MAX_VALUE / 4 fails.
     */
    public static final long multiplyChecked(long first, long second) {
        zf.d_2.U("Draco texture prediction arithmetic limit exceeded.",
                first == 0L || second == 0L || Math.abs(first) <= Long.MAX_VALUE / Math.abs(second));
        return first * second;
    }

    /**
     * Corners follow the three-per-face layout, so corner / 3 is the face. A negative corner, or
     * one whose seam flag is set, yields -1, so no neighbour is followed across it. Otherwise the
     * result is whatever the topology's getNextUnreadBlock gives for the corner. A null seams
     * array means no seams.
     */
    public static final int nextUnvisitedCorner(boolean[] seams, Http1Codec codec, int corner) {
        if (corner >= 0 && (seams == null || !seams[corner])) {
            return codec.getTopology().getNextUnreadBlock(corner);
        }
        return -1;
    }

    /**
     * Takes the previous corner of the same face (c % 3 == 0 gives c + 2, else c - 1), follows it
     * through nextUnvisitedCorner, then steps to the previous corner of the face reached. Example:
     * corner 4 gives 3; if 3 leads to 7, the result is 6. A -1 at any step gives -1.
     */
    public static final int previousUnvisitedCorner(boolean[] seams, Http1Codec codec, int corner) {
        int opposite = nextUnvisitedCorner(seams, codec, corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1);
        if (opposite < 0) {
            return -1;
        }
        if (opposite % 3 == 0) {
            opposite += 2;
            return opposite;
        }
        opposite--;
        return opposite;
    }

    /**
     * Negative corners count as visited, so walks treat a missing neighbour as a finished face and
     * stop there instead of indexing the array with -1.
     */
    public static final boolean isFaceVisited(boolean[] visited, int corner) {
        return corner < 0 || visited[corner / 3];
    }

    /**
     * Same test as isFaceVisited; the valence traversal calls it with the same visitedFaces array.
     */
    public static final boolean isFaceMarked(boolean[] marked, int corner) {
        return corner < 0 || marked[corner / 3];
    }

    /**
     * Nests four calls of te.u_2.l0, one per character and entity pair, with the ampersand pair
     * innermost so it is evaluated before the three pairs whose entity text holds an ampersand.
     */
    public static String escapeXml(String text) {
        return te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(text, "&", "&amp;", false), "\"", "&quot;", false), "<", "&lt;", false), ">",
                "&gt;", false);
    }

    /**
     * Writes a finite value with at most six decimals and no exponent; NaN, infinities, and any
     * value whose scaled form comes back 0 give "0". The value times a million goes through
     * ne.b_2.b0, the sign is written separately, and the absolute scaled value splits into a whole
     * part and a six-digit fraction. If 1.25 scales to 1250000, the parts are 1 and 250000, giving
     * "1.25"; -500000 gives "-0.5".
     */
    public static String formatNumber(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            long scaled = ne.b_2.b0(value * 1E06);
            if (scaled != 0L) {
                boolean negative = scaled < 0L;
                if (negative) {
                    scaled = -scaled;
                }
                long whole = scaled / 1000000L;
                long fraction = scaled % 1000000L;
                StringBuilder builder = new StringBuilder(16);
                if (negative) {
                    builder.append('-');
                }
                builder.append(whole);
                if (fraction != 0L) {
                    // The digits are filled from the right so that leading zeros survive: fraction
                    // 50 becomes "000050", which the trim cuts to "00005", giving ".00005".
                    int length = 6;
                    char[] digits = new char[6];
                    for (int i = 5; -1 < i; i--) {
                        long ten = 10;
                        digits[i] = (char) ((int) (fraction % ten) + 48);
                        fraction /= ten;
                    }
                    // Trailing zeros of the fraction are left out.
                    for (; length > 0 && digits[length - 1] == '0'; length--) {}
                    builder.append('.');
                    builder.append(digits, 0, length);
                }
                return builder.toString();
            }
        }
        return "0";
    }

    /**
     * Like nextUnvisitedCorner, but takes the seam flags from the list at the group's dataId only
     * when the group has corner attributes; otherwise no seams apply.
     */
    public static final int nextUnvisitedCornerIn(Group group, ArrayList seams, Http1Codec codec, int corner) {
        boolean[] flags;
        if (group.cornerAttributes) {
            flags = (boolean[]) seams.get(group.dataId);
        } else {
            flags = null;
        }
        if (corner >= 0 && (flags == null || !flags[corner])) {
            return codec.getTopology().getNextUnreadBlock(corner);
        }
        return -1;
    }

    /**
     * Parallelogram prediction for the point at this corner. Across the neighbour that
     * nextUnvisitedCornerIn gives, the far corner's point and the points of its two face-mates
     * must all be below limit, meaning already decoded. The prediction is next + previous -
     * opposite per component: 10 + 14 - 8 gives 16. Returns null when there is no neighbour or a
     * point is not yet decoded.
     */
    public static final long[] predictParallelogram(Group group, int components, IntStack values, ArrayList seams,
            Http1Codec codec, int limit, int corner) {
        int opposite = nextUnvisitedCornerIn(group, seams, codec, corner);
        if (opposite >= 0) {
            int oppositePoint = group.mapping.get(opposite);
            int nextPoint = group.mapping.get(opposite < 0 ? -1 : opposite % 3 == 2 ? opposite - 2 : opposite + 1);
            int previousPoint = group.mapping.get(opposite >= 0 ? opposite % 3 == 0 ? opposite + 2 : opposite - 1 : -1);
            if (oppositePoint < limit && nextPoint < limit && previousPoint < limit) {
                long[] prediction = new long[components];
                for (int i = 0; i < components; i++) {
                    // The first operand is widened to long before adding, so the sum of two int
                    // values cannot wrap.
                    prediction[i] = (long) values.get(nextPoint * components + i)
                            + values.get(previousPoint * components + i) - values.get(oppositePoint * components + i);
                }
                return prediction;
            }
        }
        return null;
    }

    /**
     * Group-aware form of previousUnvisitedCorner: take the previous corner in the face, then its
     * neighbour, then that face's previous corner; a missing neighbour or a seam gives -1.
     */
    public static final int previousCornerIn(Group group, ArrayList seams, Http1Codec codec, int corner) {
        int opposite = nextUnvisitedCornerIn(group, seams, codec,
                corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1);
        if (opposite < 0) {
            return -1;
        }
        if (opposite % 3 == 0) {
            opposite += 2;
            return opposite;
        }
        opposite--;
        return opposite;
    }

    /**
     * Reads the minimum and then the maximum with readIntLE into the two holders. For transform 1,
     * min must not exceed max and the span must be below Integer.MAX_VALUE, so max - min + 1, used
     * later as the wrap range, fits; min -5 and max 10 pass. Any other transform instead passes
     * min > 0 to zf.d_2.V.
     */
    public static final void readPredictionRange(le.u_2 minValue, Http1Codec codec, le.u_2 maxValue, int transform) {
        BitstreamReader reader = (BitstreamReader) codec.source;
        minValue.g = reader.readIntLE();
        int max = reader.readIntLE();
        maxValue.g = max;
        int min = minValue.g;
        if (transform == 1) {
            if (!(min <= max && (long) max - min < 2147483647L)) {
                throw new ModelLimitException("Draco prediction range is invalid.", 0);
            }
            return;
        }
        zf.d_2.V(min > 0);
    }

    /**
     * Same headroom test as in dotProduct: a non-negative second operand may not push first past
     * Long.MAX_VALUE, and a negative one may not push it past Long.MIN_VALUE.
     */
    public static final long addChecked(long first, long second) {
        zf.d_2.U("Draco texture prediction arithmetic limit exceeded.",
                second >= 0L && first <= Long.MAX_VALUE - second || second < 0L && first >= Long.MIN_VALUE - second);
        return first + second;
    }

    /**
     * Emits one node as SVG into builder, recursing into groups in child order. Group attributes
     * come from writeTransform, ordinary paths go to writePath, image-filled paths become a
     * clipped use of a shared image definition, and glyph runs become a text element. Any other
     * node type raises ContextException. Definitions for gradients, clips, images and shared paths
     * go to buffer, not builder.
     */
    public void writeNode(Node2 node, StringBuilder builder) {
        if (node instanceof GroupNode) {
            builder.append("<g");
            GroupNode group = (GroupNode) node;
            writeTransform(group.common, builder);
            builder.append(">");
            ArrayList children = group.children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                writeNode((Node2) child, builder);
            }
            builder.append("</g>");
            return;
        }
        if (node instanceof PathNode) {
            PathNode path = (PathNode) node;
            SvgGeometry geometry = path.geometry;
            // When te.n_2.P0 holds for the geometry data, nothing is emitted for this path, stroke
            // included.
            if (!te.n_2.P0(geometry.data)) {
                ColumnNames fill = path.fill;
                if (!(fill instanceof ImageBrush)) {
                    writePath(path, builder, null);
                    return;
                }
                ImageBrush image = (ImageBrush) fill;
                String imageSource = image.imageSource;
                // The image source is resolved through the connection resolver. A null result, a
                // missing viewport, or a zero or negative viewport size skips the image, though a
                // stroke is still written below.
                String href = (String) ((Resolver) this.connection).invoke(imageSource);
                if (href != null) {
                    Viewport viewport = image.viewport;
                    if (viewport != null) {
                        double height = viewport.height;
                        double width = viewport.width;
                        if (!(width <= 0.0) && !(height <= 0.0)) {
                            XpsCommon common = path.common;
                            SvgGeometry clip = common.clip;
                            if (clip == null || te.n_2.P0(clip.data)) {
                                clip = null;
                            }
                            // The path's own clip becomes an outer group. Together with the inner
                            // group clipped to the path geometry, this bounds the image by both
                            // shapes, because nested clip paths intersect.
                            boolean clipped = clip != null;
                            if (clipped) {
                                DocxXmlUtils.appendConcat("<g clip-path=\"url(#", defineClipPath(clip), ")\">", builder);
                            }
                            DocxXmlUtils.appendConcat("<g clip-path=\"url(#", defineClipPath(geometry), ")\"", builder);
                            // The matrix is written inline rather than through writeTransform,
                            // which would also add the common clip and opacity; both are handled
                            // separately here.
                            Matrix2 transform = common.transform;
                            if (transform != null) {
                                String scaleX = formatNumber(transform.scaleX);
                                String shearY = formatNumber(transform.shearY);
                                String shearX = formatNumber(transform.shearX);
                                String scaleY = formatNumber(transform.scaleY);
                                String translateX = formatNumber(transform.translateX);
                                String translateY = formatNumber(transform.translateY);
                                StringBuilder matrix = BuilderAppender.builderOf(" transform=\"matrix(", scaleX, ",", shearY, ",");
                                BuilderAppender.append(matrix, shearX, ",", scaleY, ",");
                                builder.append(HashUtil.appendAndGet(matrix, translateX, ",", translateY, ")\""));
                            }
                            // Group opacity and image opacity multiply: 0.5 and 0.8 give 0.4,
                            // written only when below 1.
                            double opacity = common.opacity * image.opacity;
                            if (opacity < 1.0) {
                                DocxXmlUtils.appendConcat(" opacity=\"", formatNumber(opacity), "\"", builder);
                            }
                            HashMap imageIds = (HashMap) this.cache;
                            Object id = imageIds.get(imageSource);
                            // Each image source gets one definition in buffer: a 1×1 image with
                            // preserveAspectRatio none, so the scale on the use element sets its
                            // final size. When te.u_2.p0(href, "data:", false) holds, href is
                            // written without escapeXml.
                            if (id == null) {
                                String newId = HashUtil.prefixed(state++, "i");
                                id = newId;
                                String escapedHref = te.u_2.p0(href, "data:", false) ? href : escapeXml(href);
                                ((StringBuilder) buffer)
                                        .append("<image id=\"" + newId
                                        + "\" width=\"1\" height=\"1\" preserveAspectRatio=\"none\" href=\"").append(escapedHref)
                                        .append("\"/>");
                                imageIds.put(imageSource, id);
                            }
                            // The use element closes the inner group's start tag. Translating to
                            // the viewport origin and scaling by its size places the unit image on
                            // the viewport: origin 10,20 with size 100×50 covers x 10..110 and y
                            // 20..70.
                            DocxXmlUtils.appendConcat("><use href=\"#", (String) id, "\"", builder);
                            String x = formatNumber(viewport.x);
                            String y = formatNumber(viewport.y);
                            String scaleWidth = formatNumber(width);
                            String scaleHeight = formatNumber(height);
                            builder.append(HashUtil.appendAndGet(BuilderAppender.builderOf(" transform=\"translate(", x, ",", y, ") scale("),
                                    scaleWidth, ",", scaleHeight, ")\"/>"));
                            builder.append("</g>");
                            if (clipped) {
                                builder.append("</g>");
                            }
                        }
                    }
                }
                // The stroke is written as a separate path with fill "none", so the outline is
                // drawn without painting the geometry again with the image brush.
                if (path.stroke != null) {
                    writePath(path, builder, "none");
                }
            }
            return;
        }
        if (!(node instanceof GlyphsNode)) {
            throw new ContextException(0);
        }
        // Glyph runs become one text element. The family comes from the font resolver, falling
        // back to plain sans-serif when it returns null. The text content goes through
        // OoxmlDom.escapeText, while attribute values use escapeXml.
        GlyphsNode glyphs = (GlyphsNode) node;
        Resolver fonts = (Resolver) this.source;
        String fontUri = glyphs.fontUri;
        double size = glyphs.size;
        String text = glyphs.text;
        String family = (String) fonts.invoke(fontUri);
        builder.append("<text xml:space=\"preserve\"");
        writeTransform(glyphs.common, builder);
        builder.append(" ");
        String indices = glyphs.indices;
        double x = glyphs.x;
        String trimmed;
        // A null indices string is treated as empty, which leaves only the single starting x.
        if (indices != null) {
            trimmed = te.n_2.L1(indices).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // Per-glyph x positions from the advance widths in the indices.
        ArrayList positions;
        // No per-glyph positions are used when the indices are empty, when te.n_2.y0 holds for
        // '(', or when the entry count from te.n_2.l1 differs from the text length or is below 2.
        // Each entry's part at index 1 is an advance in hundredths of the font size added to the
        // running x: size 20, x 5 and advance 50 put the second glyph at 15. A missing advance
        // ends the list, and fewer than two positions falls back to one x.
        if (trimmed.length() == 0 || te.n_2.y0(trimmed, '(')) {
            positions = null;
        } else {
            List entries = te.n_2.l1(trimmed, new char[]{';'}, 0, 6);
            if (entries.size() == text.length() && entries.size() >= 2) {
                positions = new ArrayList<>(entries.size());
                positions.add(Double.valueOf(x));
                int last = entries.size() - 1;
                double current = x;
                for (int i = 0; i < last; i++) {
                    List parts = te.n_2.l1((String) entries.get(i), new char[]{','}, 0, 6);
                    Double advance;
                    if (parts.size() < 2) {
                        advance = null;
                    } else {
                        advance = ShapeHelpers.toDoubleOrNull((String) parts.get(1));
                    }
                    if (advance == null) {
                        break;
                    }
                    current = advance / 100.0 * size + current;
                    positions.add(Double.valueOf(current));
                }
                if (positions.size() < 2) {
                    positions = null;
                }
            } else {
                positions = null;
            }
        }
        // With positions, the x value is built by vd.o_2.A0 from the positions, " " and a
        // FunctionAdapter; otherwise one formatted x is written.
        builder.append(positions == null ? BuilderAppender.concat("x=\"", formatNumber(x), "\"")
                : BuilderAppender.concat("x=\"", vd.o_2.A0(positions, " ", null, null, new FunctionAdapter(this), 30), "\""));
        DocxXmlUtils.appendConcat(" y=\"", formatNumber(glyphs.y), "\"", builder);
        DocxXmlUtils.appendConcat(" font-size=\"", formatNumber(size), "\"", builder);
        DocxXmlUtils.appendConcat(" font-family=\"",
                escapeXml(family != null ? BuilderAppender.concat("'", family, "', sans-serif") : "sans-serif"), "\"", builder);
        if (glyphs.bold) {
            builder.append(" font-weight=\"bold\"");
        }
        if (glyphs.italic) {
            builder.append(" font-style=\"italic\"");
        }
        writeFill(glyphs.fill, builder);
        builder.append(">");
        builder.append(OoxmlDom.escapeText(text));
        builder.append("</text>");
    }

    /**
     * Builds the group's point order and its corner-to-point mapping. Method 0 keeps mesh order:
     * point i is i for each of the connectivity's sequentialPoints, and each corner maps to its
     * own entry in cornerVertices. Any other method first groups corners that share a vertex
     * without a seam between them and marks groups touching a boundary. It then walks the faces
     * depth-first or by valence priority. A group becomes a point when the walk first reaches one
     * of its corners, and mapping gives each corner its group's point index.
     */
    public void buildCornerTable(Group group, ArrayList seams, int method) {
        DecodeBudget budget = (DecodeBudget) this.connection;
        int cornerCount = ((IntStack) getTopology().cornerVertices).size;
        boolean[] seamFlags = null;
        if (method == 0) {
            IntStack order = new IntStack(1000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 23));
            Connectivity connectivity = (Connectivity) this.buffer;
            int points = connectivity.sequentialPoints;
            for (int i = 0; i < points; i++) {
                order.push(i);
            }
            IntStack mapping = new IntStack(cornerCount, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 21));
            for (int i = 0; i < cornerCount; i++) {
                mapping.push(((IntStack) getTopology().cornerVertices).get(i));
            }
            group.order = order;
            group.mapping = mapping;
            return;
        }
        // Seam flags apply only to groups with corner attributes; dataId must index the seams
        // list, which is passed to zf.d_2.V before the array is taken.
        boolean hasSeams = group.cornerAttributes;
        int dataId = group.dataId;
        if (hasSeams) {
            int size = seams.size();
            zf.d_2.V(dataId >= 0 && dataId < size);
            seamFlags = (boolean[]) seams.get(dataId);
        }
        // Corners around the same vertex that are not split by a seam share a group.
        int[] cornerGroups = new int[cornerCount];
        for (int i = 0; i < cornerCount; i++) {
            cornerGroups[i] = -1;
        }
        budget.consumeStorage(cornerCount);
        int groupCount = 0;
        // For each corner not yet grouped, walks forward — next corner in the face, across through
        // nextUnvisitedCorner, then next again — claiming corners until it meets a grouped corner
        // or a missing neighbour. It then walks backward from the start with
        // previousUnvisitedCorner. Corners around an interior vertex form one ring and share one
        // id; a set seam flag stops both walks, so corners on its two sides can get different ids.
        for (int corner = 0; corner < cornerCount; corner++) {
            if (cornerGroups[corner] < 0) {
                int nextGroup = groupCount + 1;
                int current = corner;
                // The walk stops at -1 or at a corner that already has a group, which ends a
                // closed ring after one lap.
                while (current >= 0 && cornerGroups[current] < 0) {
                    budget.consumeWork(1);
                    cornerGroups[current] = groupCount;
                    if (current < 0) {
                        current = -1;
                    } else if (current % 3 == 2) {
                        current -= 2;
                    } else {
                        current++;
                    }
                    current = nextUnvisitedCorner(seamFlags, this, current);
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
                for (int previous = previousUnvisitedCorner(seamFlags, this, corner); previous >= 0 && cornerGroups[previous] < 0;
                        previous = previousUnvisitedCorner(seamFlags, this, previous)) {
                    budget.consumeWork(1);
                    cornerGroups[previous] = groupCount;
                }
                groupCount = nextGroup;
            }
        }
        int[] groupOrder = new int[groupCount];
        for (int i = 0; i < groupCount; i++) {
            groupOrder[i] = -1;
        }
        boolean[] boundaryGroups = new boolean[groupCount];
        budget.consumeStorage(groupCount * 2);
        // A corner's group is marked as boundary when the corner has no usable neighbour across
        // its next or previous corner, because there is none or a seam blocks it.
        for (int corner = 0; corner < cornerCount; corner++) {
            if (nextUnvisitedCorner(seamFlags, this, corner < 0 ? -1 : corner % 3 == 2 ? corner - 2 : corner + 1) < 0
                    || nextUnvisitedCorner(seamFlags, this, corner < 0 ? -1 : corner % 3 == 0 ? corner + 2 : corner - 1) < 0) {
                boundaryGroups[cornerGroups[corner]] = true;
            }
        }
        // order receives one corner per point, in creation order; groupOrder maps each group to
        // its point index and stays -1 until the group is reached.
        IntStack order = new IntStack(1000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 24));
        int faceCount = cornerCount / 3;
        boolean[] visitedFaces = new boolean[faceCount];
        budget.consumeStorage(faceCount);
        // Each unvisited face, taken in steps of three corners, starts a new walk. The groups of
        // its next and previous corners are numbered first, so when all three are new, the start
        // corner's own group is numbered third.
        if (group.traversal == 0) {
            // Depth-first traversal.
            IntStack stack = new IntStack(cornerCount, 2);
            kotlin.ranges.IntProgression faces = MathUtils.step(3, MathUtils.until(0, cornerCount));
            int faceCorner = faces.getFirst();
            int last = faces.getLast();
            int step = faces.getStep();
            if (step > 0 && faceCorner <= last || step < 0 && last <= faceCorner) {
                while (true) {
                    if (!isFaceVisited(visitedFaces, faceCorner)) {
                        int nextCorner;
                        if (faceCorner < 0) {
                            nextCorner = -1;
                        } else if (faceCorner % 3 == 2) {
                            nextCorner = faceCorner - 2;
                        } else {
                            nextCorner = faceCorner + 1;
                        }
                        int nextGroup = cornerGroups[nextCorner];
                        if (groupOrder[nextGroup] < 0) {
                            groupOrder[nextGroup] = order.size;
                            order.push(nextCorner);
                        }
                        int previousCorner;
                        if (faceCorner < 0) {
                            previousCorner = -1;
                        } else if (faceCorner % 3 == 0) {
                            previousCorner = faceCorner + 2;
                        } else {
                            previousCorner = faceCorner - 1;
                        }
                        int previousGroup = cornerGroups[previousCorner];
                        if (groupOrder[previousGroup] < 0) {
                            groupOrder[previousGroup] = order.size;
                            order.push(previousCorner);
                        }
                        stack.push(faceCorner);
                        // The stack top is the current corner. Entering an unvisited face marks it
                        // and numbers its group, and a newly numbered interior group moves
                        // straight across its next corner's neighbour. Otherwise, with right
                        // across the next corner and left across the previous one: if both are
                        // visited the entry is popped; if only one is unvisited the walk moves
                        // there; if both are unvisited the top becomes left and right is pushed,
                        // so right is explored first.
                        traversal: while (true) {
                            int top = stack.size;
                            if (top <= 0) {
                                break;
                            }
                            top--;
                            int corner = stack.get(top);
                            if (!isFaceVisited(visitedFaces, corner)) {
                                while (true) {
                                    budget.consumeWork(1);
                                    zf.d_2.V(!isFaceVisited(visitedFaces, corner));
                                    visitedFaces[corner / 3] = true;
                                    int cornerGroup = cornerGroups[corner];
                                    int position = groupOrder[cornerGroup];
                                    if (position < 0) {
                                        if (position < 0) {
                                            groupOrder[cornerGroup] = order.size;
                                            order.push(corner);
                                        }
                                        if (!boundaryGroups[cornerGroup]) {
                                            if (corner < 0) {
                                                corner = -1;
                                            } else if (corner % 3 == 2) {
                                                corner -= 2;
                                            } else {
                                                corner++;
                                            }
                                            corner = nextUnvisitedCorner(seamFlags, this, corner);
                                            continue;
                                        }
                                    }
                                    int right = nextUnvisitedCorner(seamFlags, this,
                                            corner < 0 ? -1 : corner % 3 == 2 ? corner - 2 : corner + 1);
                                    if (corner < 0) {
                                        corner = -1;
                                    } else if (corner % 3 == 0) {
                                        corner += 2;
                                    } else {
                                        corner--;
                                    }
                                    corner = nextUnvisitedCorner(seamFlags, this, corner);
                                    if (!isFaceVisited(visitedFaces, right)) {
                                        if (isFaceVisited(visitedFaces, corner)) {
                                            corner = right;
                                            continue;
                                        }
                                        stack.set(stack.size - 1, corner);
                                        stack.push(right);
                                        continue traversal;
                                    }
                                    if (isFaceVisited(visitedFaces, corner)) {
                                        break;
                                    }
                                }
                            }
                            // Pops the entry once its walk ends, or when its face was already
                            // visited on being taken.
                            stack.pop();
                        }
                    }
                    if (faceCorner == last) {
                        break;
                    }
                    faceCorner += step;
                }
            }
        } else {
            // Valence-prioritised traversal.
            IntStack[] queues = new IntStack[4];
            for (int i = 0; i < 4; i++) {
                queues[i] = new IntStack(((IntStack) getTopology().cornerVertices).size, 2);
            }
            int[] valences = new int[groupCount];
            budget.consumeStorage(groupCount);
            kotlin.ranges.IntProgression faces = MathUtils.step(3, MathUtils.until(0, ((IntStack) getTopology().cornerVertices).size));
            int faceCorner = faces.getFirst();
            int last = faces.getLast();
            int step = faces.getStep();
            if (step > 0 && faceCorner <= last || step < 0 && last <= faceCorner) {
                while (true) {
                    if (!isFaceMarked(visitedFaces, faceCorner)) {
                        int nextCorner;
                        if (faceCorner < 0) {
                            nextCorner = -1;
                        } else if (faceCorner % 3 == 2) {
                            nextCorner = faceCorner - 2;
                        } else {
                            nextCorner = faceCorner + 1;
                        }
                        int nextGroup = cornerGroups[nextCorner];
                        if (groupOrder[nextGroup] < 0) {
                            groupOrder[nextGroup] = order.size;
                            order.push(nextCorner);
                        }
                        int previousCorner;
                        if (faceCorner < 0) {
                            previousCorner = -1;
                        } else if (faceCorner % 3 == 0) {
                            previousCorner = faceCorner + 2;
                        } else {
                            previousCorner = faceCorner - 1;
                        }
                        int previousGroup = cornerGroups[previousCorner];
                        if (groupOrder[previousGroup] < 0) {
                            groupOrder[previousGroup] = order.size;
                            order.push(previousCorner);
                        }
                        queues[0].push(faceCorner);
                        traversal: while (true) {
                            // The scan only checks whether any queue holds a corner; best then
                            // restarts at 0 to find the lowest non-empty one. After each served
                            // corner the scan starts over, and it ends when all four are empty.
                            for (int queue = 0; queue < 4; queue++) {
                                if (queues[queue].size > 0) {
                                    int best = 0;
                                    while (true) {
                                        if (best >= 4) {
                                            best = -1;
                                            break;
                                        }
                                        if (queues[best].size > 0) {
                                            break;
                                        }
                                        best++;
                                    }
                                    int corner = queues[best].pop();
                                    if (!isFaceMarked(visitedFaces, corner)) {
                                        while (true) {
                                            budget.consumeWork(1);
                                            visitedFaces[corner / 3] = true;
                                            int cornerGroup = cornerGroups[corner];
                                            if (groupOrder[cornerGroup] < 0) {
                                                groupOrder[cornerGroup] = order.size;
                                                order.push(corner);
                                            }
                                            int following;
                                            if (corner < 0) {
                                                following = -1;
                                            } else if (corner % 3 == 2) {
                                                following = corner - 2;
                                            } else {
                                                following = corner + 1;
                                            }
                                            int right;
                                            if (following >= 0 && (seamFlags == null || !seamFlags[following])) {
                                                right = getTopology().getNextUnreadBlock(following);
                                            } else {
                                                right = -1;
                                            }
                                            if (corner < 0) {
                                                corner = -1;
                                            } else if (corner % 3 == 0) {
                                                corner += 2;
                                            } else {
                                                corner--;
                                            }
                                            if (corner >= 0 && (seamFlags == null || !seamFlags[corner])) {
                                                corner = getTopology().getNextUnreadBlock(corner);
                                            } else {
                                                corner = -1;
                                            }
                                            // A neighbour's priority is 0 if its group already has
                                            // a point, 1 if its group has been counted as reached
                                            // more than once, and 2 the first time. Each count
                                            // raises valences, so a group reached from several
                                            // sides moves ahead of one reached once: a group seen
                                            // a second time gets 1 and is served before first-time
                                            // groups at 2.
                                            if (!isFaceMarked(visitedFaces, corner)) {
                                                int priority;
                                                if (corner < 0) {
                                                    priority = 3;
                                                } else {
                                                    int leftGroup = cornerGroups[corner];
                                                    if (groupOrder[leftGroup] >= 0) {
                                                        priority = 0;
                                                    } else if (++valences[leftGroup] > 1) {
                                                        priority = 1;
                                                    } else {
                                                        priority = 2;
                                                    }
                                                }
                                                // When the right face is done and the left
                                                // neighbour's priority is no worse than best, the
                                                // walk moves to left at once instead of queueing it.
                                                if (isFaceMarked(visitedFaces, right) && priority <= best) {
                                                    continue;
                                                }
                                                queues[priority].push(corner);
                                                best = Math.min(best, priority);
                                            }
                                            if (isFaceMarked(visitedFaces, right)) {
                                                break;
                                            }
                                            int priority;
                                            if (right < 0) {
                                                priority = 3;
                                            } else {
                                                int rightGroup = cornerGroups[right];
                                                if (groupOrder[rightGroup] >= 0) {
                                                    priority = 0;
                                                } else if (++valences[rightGroup] > 1) {
                                                    priority = 1;
                                                } else {
                                                    priority = 2;
                                                }
                                            }
                                            // A right neighbour with a worse priority than best is
                                            // queued and the walk ends; otherwise the walk moves
                                            // straight on to it.
                                            if (priority > best) {
                                                queues[priority].push(right);
                                                Math.min(best, priority);
                                                break;
                                            }
                                            corner = right;
                                        }
                                    }
                                    continue traversal;
                                }
                            }
                            break;
                        }
                    }
                    if (faceCorner == last) {
                        break;
                    }
                    faceCorner += step;
                }
            }
        }
        // Every corner's group must have been numbered. If corner 5 is in group 2 and group 2 was
        // the fourth point created, mapping gets 3 for corner 5.
        IntStack mapping = new IntStack(cornerCount, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 22));
        for (int corner = 0; corner < cornerCount; corner++) {
            zf.d_2.V(groupOrder[cornerGroups[corner]] >= 0);
            mapping.push(groupOrder[cornerGroups[corner]]);
        }
        group.order = order;
        group.mapping = mapping;
    }

    /**
     * Writes the request line, one "name: value" line per header in index order, and a blank line,
     * each ending in CRLF. Allowed only in state 0 and moves to state 1, so a second call on the
     * same instance raises IllegalStateException.
     */
    public void writeRequestHead(rf.l_2 headers, String requestLine) {
        eg.h_2 out = (eg.h_2) sink;
        if (state != 0) {
            String message = "state: " + state;
            throw new IllegalStateException(message.toString());
        }
        out.P(requestLine).P("\r\n");
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            out.P(headers.c(i)).P(": ").P(headers.e(i)).P("\r\n");
        }
        out.P("\r\n");
        state = 1;
    }

    /**
     * Flushes the sink; g() does the same.
     */
    @Override
    public void a() {
        ((eg.h_2) sink).flush();
    }

    /**
     * Chooses the body source. When wf.e_2.a is false for the response, it returns a zero-length
     * source. A chunked Transfer-Encoding, compared ignoring case, gives a chunked source tied to
     * the request url. A known content length gives a fixed-length source. Otherwise it calls k()
     * on the connection and returns an xf.d_2 source. Every branch needs state 4 and moves to 5,
     * so each response yields one body.
     */
    @Override
    public e0_2 b(rf.t_2 response) {
        if (!wf.e_2.a(response)) {
            return newFixedLengthSource(0L);
        }
        if ("chunked".equalsIgnoreCase(rf.t_2.b("Transfer-Encoding", response))) {
            rf.n_2 url = (rf.n_2) response.g.primary;
            if (state != 4) {
                String message = "state: " + state;
                throw new IllegalStateException(message.toString());
            }
            state = 5;
            return new xf.b_2(this, url);
        }
        long contentLength = sf.b_2.h(response);
        if (contentLength != -1L) {
            return newFixedLengthSource(contentLength);
        }
        if (state != 4) {
            String message = "state: " + state;
            throw new IllegalStateException(message.toString());
        }
        state = 5;
        ((vf.h_2) connection).k();
        return new xf.d_2(this);
    }

    /**
     * Reports the body length without touching state: 0 when wf.e_2.a is false, -1 for chunked
     * bodies, otherwise sf.b_2.h(response), the same value b() compares with -1.
     */
    @Override
    public long c(rf.t_2 response) {
        if (!wf.e_2.a(response)) {
            return 0L;
        }
        if ("chunked".equalsIgnoreCase(rf.t_2.b("Transfer-Encoding", response))) {
            return -1L;
        }
        return sf.b_2.h(response);
    }

    /**
     * Acts only when the connection holds a socket, which is then handed to sf.b_2.c.
     */
    @Override
    public void cancel() {
        Socket socket = ((vf.h_2) connection).c;
        if (socket != null) {
            sf.b_2.c(socket);
        }
    }

    /**
     * Reads a status line and headers in state 1, 2 or 3. With expectContinue set, a 100 returns
     * null and leaves state unchanged. Otherwise 100 or 102 to 199 moves to state 3, which d()
     * accepts again for the next head, and any other code moves to 4; 101 matches neither
     * informational test and goes to 4. An EOFException becomes an IOException naming the
     * connection's address.
     */
    @Override
    public rf.s_2 d(boolean expectContinue) {
        try {
            MultiSource headersReader = (MultiSource) this.extra;
            int current = state;
            if (current != 1 && current != 2 && current != 3) {
                String message = "state: " + state;
                throw new IllegalStateException(message.toString());
            }
            try {
                String line = ((eg.i_2) headersReader.source).G(headersReader.bits);
                headersReader.bits -= (long) line.length();
                DocumentCache statusLine = CommonUtils.parseStatusLine(line);
                int code = statusLine.index;
                rf.s_2 builder = new rf.s_2();
                builder.b = (rf.r_2) statusLine.primary;
                builder.c = code;
                builder.d = (String) statusLine.secondary;
                builder.f = headersReader.readHeaders().d();
                if (expectContinue && code == 100) {
                    return null;
                }
                if (code == 100) {
                    state = 3;
                    return builder;
                }
                if (102 <= code && code < 200) {
                    state = 3;
                    return builder;
                }
                state = 4;
                return builder;
            } catch (EOFException e) {
                String address = ((vf.h_2) connection).b.a.h.f();
                throw new IOException("unexpected end of stream on ".concat(address), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the connection given to the HTTP constructor.
     */
    @Override
    public vf.h_2 e() {
        return (vf.h_2) connection;
    }

    /**
     * Builds "method target HTTP/1.1" from the request's secondary string and writes it with the
     * headers held in tertiary. The target is the full url only when url.i is false and the
     * connection's proxy type is HTTP; otherwise it is the path, plus "?query" when a query
     * exists. With GET, path /a and query b=1, the line is "GET /a?b=1 HTTP/1.1".
     */
    @Override
    public void f(DataBundle request) {
        Proxy.Type type = ((vf.h_2) connection).b.b.type();
        StringBuilder builder = new StringBuilder();
        builder.append((String) request.secondary);
        builder.append(' ');
        rf.n_2 url = (rf.n_2) request.primary;
        if (!url.i && type == Proxy.Type.HTTP) {
            builder.append(url);
        } else {
            String path = url.b();
            String query = url.d();
            builder.append(query != null ? path + "?" + query : path);
        }
        String requestLine = builder.append(" HTTP/1.1").toString();
        writeRequestHead((rf.l_2) request.tertiary, requestLine);
    }

    @Override
    public void g() {
        ((eg.h_2) sink).flush();
    }

    /**
     * Writes the named attribute (fill or stroke) for a brush. A solid colour with zero alpha or
     * zero opacity becomes "none". Otherwise its rgb is written, plus an -opacity attribute when
     * alpha times opacity is below 1: 0.5 × 0.5 gives 0.25. Gradients add a definition to buffer
     * and reference it by a fresh g id. Visual brushes, image brushes and null become "none"; any
     * other type raises ContextException.
     */
    public void writePaint(String attribute, ColumnNames paint, StringBuilder builder) {
        if (paint instanceof SolidBrush) {
            SolidBrush solid = (SolidBrush) paint;
            double opacity = solid.opacity;
            SvgColor color = solid.color;
            if (color.alpha <= 0.0 || opacity <= 0.0) {
                DocxXmlUtils.appendConcat(" ", attribute, "=\"none\"", builder);
                return;
            }
            builder.append(HashUtil.concat(" ", attribute, "=\"", color.rgb, "\""));
            double alpha = color.alpha * opacity;
            if (alpha < 1.0) {
                builder.append(HashUtil.concat(" ", attribute, "-opacity=\"", formatNumber(alpha), "\""));
                return;
            }
        } else {
            if (!(paint instanceof GradientBrush)) {
                if (paint instanceof VisualBrush) {
                    DocxXmlUtils.appendConcat(" ", attribute, "=\"none\"", builder);
                    return;
                }
                if (paint instanceof ImageBrush) {
                    DocxXmlUtils.appendConcat(" ", attribute, "=\"none\"", builder);
                    return;
                }
                if (paint != null) {
                    throw new ContextException(0);
                }
                DocxXmlUtils.appendConcat(" ", attribute, "=\"none\"", builder);
                return;
            }
            GradientBrush gradient = (GradientBrush) paint;
            StringBuilder defs = (StringBuilder) this.buffer;
            String id = HashUtil.prefixed(state++, "g");
            StringBuilder stops = new StringBuilder();
            ArrayList stopList = gradient.stops;
            double centerY = gradient.centerY;
            double radiusY = gradient.radiusY;
            double radiusX = gradient.radiusX;
            String spreadMethod = gradient.spreadMethod;
            int size = stopList.size();
            int i = 0;
            // Each stop gets its offset and rgb, plus stop-opacity only when its alpha is below 1.
            // The brush opacity is not folded in here; it goes on the referencing attribute.
            while (i < size) {
                Object item = stopList.get(i);
                i++;
                GradientStop stop = (GradientStop) item;
                double offset = stop.offset;
                SvgColor stopColor = stop.color;
                stops.append(HashUtil.concat("<stop offset=\"", formatNumber(offset), "\" stop-color=\"", stopColor.rgb, "\""));
                double stopAlpha = stopColor.alpha;
                if (stopAlpha < 1.0) {
                    DocxXmlUtils.appendConcat(" stop-opacity=\"", formatNumber(stopAlpha), "\"", stops);
                }
                stops.append("/>");
            }
            String stopMarkup = stops.toString();
            // Linear gradients use user-space coordinates from start to end points, and the
            // spreadMethod string is copied as it is.
            if (gradient.linear) {
                StringBuilder linear = defs.append(HashUtil.concat("<linearGradient id=\"", id,
                        "\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\"", spreadMethod, "\""));
                String x1 = formatNumber(gradient.startX);
                String y1 = formatNumber(gradient.startY);
                String x2 = formatNumber(gradient.endX);
                String y2 = formatNumber(gradient.endY);
                BoxFormatter.appendAll(HashUtil.appendAndGet(BuilderAppender.builderOf(" x1=\"", x1, "\" y1=\"", y1, "\" x2=\""), x2, "\" y2=\"", y2, "\">"), stopMarkup,
                        "</linearGradient>", linear);
            } else {
                // The radius is radiusX when positive, otherwise radiusY; fx and fy come from the
                // gradient origin.
                double radius = radiusX > 0.0 ? radiusX : radiusY;
                defs.append(HashUtil.concat("<radialGradient id=\"", id, "\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\"", spreadMethod,
                        "\""));
                String cx = formatNumber(gradient.centerX);
                String cy = formatNumber(centerY);
                String r = formatNumber(radius);
                HashUtils.appendBuilt(BuilderAppender.builderOf(" cx=\"", cx, "\" cy=\"", cy, "\" r=\""), r, "\"", defs);
                defs.append(HashUtil.concat(" fx=\"", formatNumber(gradient.originX), "\" fy=\"", formatNumber(gradient.originY), "\""));
                // An elliptic gradient is a circle scaled vertically around the centre.
                if (radiusY > 0.0 && radiusX > 0.0 && radiusY != radiusX) {
                    // Example: radiusX 10, radiusY 5 and centerY 20 give scale 0.5 and offset 10.
                    // The y coordinate becomes 0.5y + 10, which keeps 20 at 20 while halving
                    // vertical distances from it.
                    double scale = radiusY / radiusX;
                    defs.append(HashUtil.concat(" gradientTransform=\"matrix(1,0,0,", formatNumber(scale), ",0,", formatNumber((1 - scale) * centerY), ")\""));
                }
                BoxFormatter.appendAll(">", stopMarkup, "</radialGradient>", defs);
            }
            builder.append(HashUtil.concat(" ", attribute, "=\"url(#", id, ")\""));
            double opacity = gradient.opacity;
            if (opacity < 1.0) {
                builder.append(HashUtil.concat(" ", attribute, "-opacity=\"", formatNumber(opacity), "\""));
            }
        }
    }

    /**
     * Appends up to three shared attributes. The matrix lists scaleX, shearY, shearX, scaleY,
     * translateX and translateY in SVG's a b c d e f order. The clip-path refers to a newly
     * defined clipPath, written unless te.n_2.P0 holds for the clip data. Opacity is written only
     * when below 1. A null transform or clip writes nothing for that part.
     */
    public void writeTransform(XpsCommon common, StringBuilder builder) {
        Matrix2 transform = common.transform;
        SvgGeometry clip = common.clip;
        if (transform != null) {
            String scaleX = formatNumber(transform.scaleX);
            String shearY = formatNumber(transform.shearY);
            String shearX = formatNumber(transform.shearX);
            String scaleY = formatNumber(transform.scaleY);
            String translateX = formatNumber(transform.translateX);
            String translateY = formatNumber(transform.translateY);
            StringBuilder matrix = BuilderAppender.builderOf(" transform=\"matrix(", scaleX, ",", shearY, ",");
            BuilderAppender.append(matrix, shearX, ",", scaleY, ",");
            builder.append(HashUtil.appendAndGet(matrix, translateX, ",", translateY, ")\""));
        }
        if (clip != null && !te.n_2.P0(clip.data)) {
            DocxXmlUtils.appendConcat(" clip-path=\"url(#", defineClipPath(clip), ")\"", builder);
        }
        double opacity = common.opacity;
        if (opacity < 1.0) {
            DocxXmlUtils.appendConcat(" opacity=\"", formatNumber(opacity), "\"", builder);
        }
    }

    /**
     * A non-null fillOverride is written as the fill unchanged; otherwise writeFill decides.
     * Stroke attributes appear only when the path has a stroke: paint, width, escaped linecap and
     * linejoin, dashes, and dash offset. The offset is multiplied by thickness, so 0.5 at
     * thickness 4 is written as 2.
     */
    public void writeStrokeAttributes(PathNode path, StringBuilder builder, String fillOverride) {
        if (fillOverride != null) {
            DocxXmlUtils.appendConcat(" fill=\"", fillOverride, "\"", builder);
        } else {
            writeFill(path.fill, builder);
        }
        ColumnNames stroke = path.stroke;
        double thickness = path.thickness;
        if (stroke != null) {
            writePaint("stroke", stroke, builder);
            DocxXmlUtils.appendConcat(" stroke-width=\"", formatNumber(thickness), "\"", builder);
            String linecap = path.linecap;
            if (linecap != null) {
                DocxXmlUtils.appendConcat(" stroke-linecap=\"", escapeXml(linecap), "\"", builder);
            }
            String linejoin = path.linejoin;
            if (linejoin != null) {
                DocxXmlUtils.appendConcat(" stroke-linejoin=\"", escapeXml(linejoin), "\"", builder);
            }
            String dasharray = path.dasharray;
            if (dasharray != null) {
                char[] separators = {',', ' '};
                int i = 0;
                Iterable parts = te.n_2.l1(dasharray, separators, 0, 6);
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : parts) {
                    if (!te.n_2.P0((String) part)) {
                        nonBlank.add(part);
                    }
                }
                ArrayList lengths = new ArrayList<>();
                int size = nonBlank.size();
                while (i < size) {
                    Object part = nonBlank.get(i);
                    i++;
                    Double length = ShapeHelpers.toDoubleOrNull((String) part);
                    if (length != null) {
                        lengths.add(length);
                    }
                }
                DocxXmlUtils.appendConcat(" stroke-dasharray=\"",
                        escapeXml(lengths.isEmpty() ? "" : vd.o_2.A0(lengths, ",", null, null, new ScaleFunction(this, thickness), 30)), "\"",
                        builder);
            }
            double dashOffset = path.dashOffset;
            if (dashOffset != 0.0) {
                DocxXmlUtils.appendConcat(" stroke-dashoffset=\"", formatNumber(dashOffset * thickness), "\"", builder);
            }
        }
    }

    /**
     * The attribute is skipped only for visible, fully opaque black: le.k_2.c must hold for the
     * rgb and "#000000", and alpha times opacity must reach 1. Anything else, including null, goes
     * through writePaint.
     */
    public void writeFill(ColumnNames paint, StringBuilder builder) {
        if (paint instanceof SolidBrush) {
            SolidBrush solid = (SolidBrush) paint;
            double opacity = solid.opacity;
            SvgColor color = solid.color;
            // Opaque black is the SVG default fill.
            if (!(color.alpha <= 0.0) && opacity > 0.0 && le.k_2.c(color.rgb, "#000000") && color.alpha * opacity >= 1.0) {
                return;
            }
        }
        writePaint("fill", paint, builder);
    }

    /**
     * Takes a fresh c id and appends to buffer a clipPath in user-space units holding the escaped
     * geometry and an optional clip-rule. Each call makes a new definition, even for geometry
     * already clipped before.
     */
    public String defineClipPath(SvgGeometry geometry) {
        String id = HashUtil.prefixed(state++, "c");
        StringBuilder defs = (StringBuilder) this.buffer;
        DocxXmlUtils.appendConcat("<clipPath id=\"", id, "\" clipPathUnits=\"userSpaceOnUse\"><path d=\"", defs);
        defs.append(escapeXml(geometry.data));
        defs.append("\"");
        String fillRule = geometry.fillRule;
        if (fillRule != null) {
            DocxXmlUtils.appendConcat(" clip-rule=\"", escapeXml(fillRule), "\"", defs);
        }
        defs.append("/></clipPath>");
        return id;
    }

    /**
     * Pre-pass that counts in sink how often each path data string occurs in the tree, recursing
     * into groups. Image-filled paths and data for which te.n_2.P0 holds are not counted, glyph
     * runs are skipped, and other node types raise ContextException. writePath shares any data
     * counted two or more times.
     */
    public void countPaths(ArrayList nodes) {
        int size = nodes.size();
        int i = 0;
        while (i < size) {
            Object item = nodes.get(i);
            i++;
            Node2 node = (Node2) item;
            if (node instanceof GroupNode) {
                countPaths(((GroupNode) node).children);
                continue;
            }
            if (node instanceof PathNode) {
                PathNode path = (PathNode) node;
                String data = path.geometry.data;
                if (!(path.fill instanceof ImageBrush) && !te.n_2.P0(data)) {
                    HashMap counts = (HashMap) sink;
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
            if (!(node instanceof GlyphsNode)) {
                throw new ContextException(0);
            }
        }
    }

    /**
     * Data counted at least twice gets one path definition in buffer, with a fresh s id and its
     * fill-rule, and each occurrence becomes a use element carrying both xlink:href and href. A
     * non-null fillOverride turns sharing off, so the stroke-only copy after an image is a plain
     * path. Unshared paths carry their data and fill-rule inline, and in both forms
     * writeTransform's attributes come first.
     */
    public void writePath(PathNode path, StringBuilder builder, String fillOverride) {
        String sharedId = null;
        if (fillOverride == null) {
            SvgGeometry geometry = path.geometry;
            String data = geometry.data;
            StringBuilder defs = (StringBuilder) this.buffer;
            if (!te.n_2.P0(data)) {
                Integer count = (Integer) ((HashMap) sink).get(data);
                // Geometry used more than once is defined once and referenced.
                if ((count != null ? count.intValue() : 0) >= 2) {
                    HashMap shapeIds = (HashMap) this.extra;
                    Object id = shapeIds.get(data);
                    if (id == null) {
                        String newId = HashUtil.prefixed(state++, "s");
                        id = newId;
                        defs.append("<path id=\"" + newId + "\" d=\"");
                        defs.append(escapeXml(data));
                        defs.append("\"");
                        String fillRule = geometry.fillRule;
                        if (fillRule != null) {
                            DocxXmlUtils.appendConcat(" fill-rule=\"", escapeXml(fillRule), "\"", defs);
                        }
                        defs.append("/>");
                        shapeIds.put(data, id);
                    }
                    sharedId = (String) id;
                }
            }
        }
        if (sharedId != null) {
            builder.append("<use");
            writeTransform(path.common, builder);
            builder.append(" xlink:href=\"#" + sharedId + "\" href=\"#" + sharedId + "\"");
            writeStrokeAttributes(path, builder, fillOverride);
            builder.append("/>");
            return;
        }
        builder.append("<path");
        XpsCommon common = path.common;
        SvgGeometry geometry = path.geometry;
        writeTransform(common, builder);
        builder.append(" d=\"");
        builder.append(escapeXml(geometry.data));
        builder.append("\"");
        String fillRule = geometry.fillRule;
        if (fillRule != null) {
            DocxXmlUtils.appendConcat(" fill-rule=\"", escapeXml(fillRule), "\"", builder);
        }
        writeStrokeAttributes(path, builder, fillOverride);
        builder.append("/>");
    }

    /**
     * Casts extra, so it works only after a ColorSpace2 has been stored there.
     */
    public ColorSpace2 getTopology() {
        return (ColorSpace2) this.extra;
    }

    /**
     * Skips one metadata node and, recursively, its children. Each entry is a one-byte key length
     * plus key and a varint value length plus value, passed over by advancing pos after
     * requireBytes. The condition given to zf.d_2.U needs depth below 48 and state, raised once
     * per node and not reset here, at most 65536. readDracoVarint gets 65536 for the entry count,
     * 1048576 for value lengths and 4096 for the child count.
     */
    public void skipMetadata(int depth) {
        BitstreamReader reader = (BitstreamReader) this.source;
        int child = 0;
        zf.d_2.U("Draco metadata limit exceeded.", depth < 48 && ++state <= 65536);
        int entries = reader.readDracoVarint(65536);
        for (int i = 0; i < entries; i++) {
            int keyLength = reader.readUnsignedByte();
            reader.requireBytes(keyLength);
            reader.pos += keyLength;
            int valueLength = reader.readDracoVarint(1048576);
            reader.requireBytes(valueLength);
            reader.pos += valueLength;
        }
        int children = reader.readDracoVarint(4096);
        for (; child < children; child++) {
            int nameLength = reader.readUnsignedByte();
            reader.requireBytes(nameLength);
            reader.pos += nameLength;
            skipMetadata(depth + 1);
        }
    }

    /**
     * Used by b() for content-length and no-body responses; like the other body sources it
     * requires state 4 and moves to 5.
     */
    public xf.c_2 newFixedLengthSource(long length) {
        if (state != 4) {
            String message = "state: " + state;
            throw new IllegalStateException(message.toString());
        }
        state = 5;
        return new xf.c_2(this, length);
    }

    /**
     * Decodes one attribute's values for the points in group.order. Type 0 reads raw little-endian
     * numbers into faces as doubles. Otherwise it reads, in stream order, a prediction method, a
     * transform, residuals and any flags, orientations or range. Unless vertexCount is 3, it then
     * rebuilds each point's components as a clamped prediction plus a residual wrapped into the
     * range, and stores the ints in textureBuckets. Any unused flag or orientation raises
     * ModelLimitException.
     */
    public void decodeAttribute(AttributeLayout attribute, Group group, ArrayList seams) {
        DecodeBudget budget = (DecodeBudget) this.connection;
        BitstreamReader reader = (BitstreamReader) this.source;
        int pointCount = group.order.size;
        int decoderType = attribute.vertexCount;
        int dataType = attribute.bits;
        int components = attribute.attributeIndex;
        int byteSize = 4;
        if (decoderType == 0) {
            ArrayList values = new ArrayList<>();
            // Byte sizes: 1 for types 1, 2 and 11; 2 for 3 and 4; 8 for 7, 8 and 10; 4 for 5, 6
            // and 9. Types 7, 8 and 11 pass here but have no case in the conversion switch, so
            // they raise ModelLimitException there.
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
                    throw new ModelLimitException("Unsupported Draco raw type.", 0);
            }
            // The byte total is computed in long before zf.d_2.V and requireBytes, so a large
            // count times size cannot wrap to a small int.
            long totalBytes = (long) pointCount * components * byteSize;
            zf.d_2.V(totalBytes <= 67108864L);
            reader.requireBytes(totalBytes);
            int count = pointCount * components;
            for (int i = 0; i < count; i++) {
                budget.consumeStorage(1);
                long raw = 0L;
                // Bytes are assembled least significant first. For type 3, bytes FE FF give raw
                // 0xFFFE, which the short cast turns into -2; type 4 keeps 65534.
                for (int index = 0; index < byteSize; index++) {
                    raw |= (long) reader.readUnsignedByte() << index * 8;
                }
                double value;
                int narrowed;
                switch (dataType) {
                    case 1:
                        narrowed = (byte) (int) raw;
                        value = narrowed;
                        break;
                    case 2:
                    case 4:
                        value = raw;
                        break;
                    case 3:
                        narrowed = (short) (int) raw;
                        value = narrowed;
                        break;
                    case 5:
                        narrowed = (int) raw;
                        value = narrowed;
                        break;
                    case 6:
                        value = 0xffffffffL & raw;
                        break;
                    case 9:
                        value = Float.intBitsToFloat((int) raw);
                        break;
                    case 10:
                        value = Double.longBitsToDouble(raw);
                        break;
                    default:
                        throw new ModelLimitException("Unsupported Draco raw type.", 0);
                }
                // Magnitudes above 1e12, infinities and NaN fail this condition; NaN fails because
                // every comparison with it is false.
                zf.d_2.V(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
                values.add(Double.valueOf(value));
            }
            attribute.faces = values;
            return;
        }
        // The byte is read unsigned and cast to byte, so a stored 254 becomes -2; the accepted
        // methods are -2, 0, 1, 4, 5 and 6.
        byte prediction = (byte) reader.readUnsignedByte();
        if (!vd.l_2.a2(new Integer[]{-2, 0, 1, 4, 5, 6}).contains((int) prediction)) {
            throw new ModelLimitException("Unsupported Draco attribute prediction.", 0);
        }
        int transform;
        // Method -2 has no transform byte and uses -1; the others read one, and only 1 and 3 are
        // then accepted.
        if (prediction == -2) {
            transform = -1;
        } else {
            transform = reader.readUnsignedByte();
        }
        if (!vd.l_2.a2(new Integer[]{-1, 1, 3}).contains(transform)) {
            throw new ModelLimitException("Unsupported Draco prediction transform.", 0);
        }
        // When vertexCount is 3, values come in pairs whatever the attribute's component count.
        if (attribute.vertexCount == 3) {
            components = 2;
        }
        long valueCount = (long) pointCount * components;
        // Between 1 and 16000000 values in total, computed in long so points times components
        // cannot wrap before the test.
        zf.d_2.V(1L <= valueCount && valueCount < 16000001L);
        int compressed = reader.readUnsignedByte();
        zf.d_2.V(compressed >= 0 && compressed < 2);
        IntStack residuals;
        // Residuals come from ArchiveHelpers.decodeSymbols when the flag is 1. Otherwise they are
        // fixed-width little-endian integers of 1 to 4 bytes, with the whole byte count required
        // up front.
        if (compressed == 1) {
            residuals = ArchiveHelpers.decodeSymbols(reader, (int) valueCount, components, budget);
        } else {
            int width = reader.readUnsignedByte();
            zf.d_2.V(1 <= width && width < 5);
            reader.requireBytes(width * valueCount);
            residuals = new IntStack(16000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 19));
            int count = (int) valueCount;
            for (int i = 0; i < count; i++) {
                int value = 0;
                for (int index = 0; index < width; index++) {
                    value |= reader.readUnsignedByte() << index * 8;
                }
                residuals.push(value);
            }
        }
        if (transform != 3) {
            // Zig-zag decoding of the residuals.
            int size = residuals.size;
            // Examples: 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2. Transform 3 keeps the raw
            // residuals, and that transform is rejected later unless vertexCount is 3.
            for (int i = 0; i < size; i++) {
                residuals.set(i, residuals.get(i) >>> 1 ^ -(residuals.get(i) & 1));
            }
        }
        ArrayList flagLists = new ArrayList<>();
        IntStack orientations = new IntStack(0, 3);
        le.u_2 minValue = new le.u_2(0);
        le.u_2 maxValue = new le.u_2(0);
        // Method 6 reads its range before its bit stream, while the other methods read theirs
        // after the flags. These blocks follow the stream order, so reordering them would misread
        // the data.
        if (prediction == 6) {
            readPredictionRange(minValue, this, maxValue, transform);
        }
        // Method 4 reads four flag lists, one for each candidate count from 1 to 4. For each bit,
        // the decoder mask is split by 256; a remainder below 256 - probability gives 1, and the
        // mask is updated. With probability 200 and mask 1000, the quotient is 3 and the remainder
        // 232, which is not below 56, so the bit is 0 and the mask becomes 1000 - 168 - 56 = 776.
        if (prediction == 4) {
            for (int i = 0; i < 4; i++) {
                int flagCount = reader.readDracoVarint(4000000);
                IntStack flags = new IntStack(4000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 17));
                if (flagCount > 0) {
                    int probability = reader.readUnsignedByte();
                    // Each bit stream is decoded from a sub-reader taken from the main reader, and
                    // finish is called once its bits are read.
                    EntropyDecoder decoder = new EntropyDecoder(reader.readSubReader(), 4096L);
                    for (int j = 0; j < flagCount; j++) {
                        budget.consumeWork(1);
                        decoder.normalize();
                        long current = decoder.mask;
                        long base = 256;
                        long quotient = current / base;
                        long remainder = current % base;
                        long zeroRange = 256 - probability;
                        int bit = remainder < zeroRange ? 1 : 0;
                        long scaled = quotient * zeroRange;
                        decoder.mask = bit != 0 ? scaled + remainder : current - scaled - zeroRange;
                        flags.push(bit);
                    }
                    decoder.finish();
                }
                flagLists.add(flags);
            }
        }
        // Orientations start at 1 and flip on every 0 bit, so bits 1, 0, 0, 1 give 1, 0, 1, 1.
        // They are consumed later starting from the last one.
        if (prediction == 5) {
            int flagCount = reader.readIntLE();
            zf.d_2.V(flagCount >= 0 && flagCount < 1000001);
            orientations = new IntStack(1000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 18));
            int probability = reader.readUnsignedByte();
            EntropyDecoder decoder = new EntropyDecoder(reader.readSubReader(), 4096L);
            int orientation = 1;
            for (int i = 0; i < flagCount; i++) {
                budget.consumeWork(1);
                decoder.normalize();
                long current = decoder.mask;
                long base = 256;
                long quotient = current / base;
                long remainder = current % base;
                long zeroRange = 256 - probability;
                int bit = remainder < zeroRange ? 1 : 0;
                long scaled = quotient * zeroRange;
                decoder.mask = bit != 0 ? scaled + remainder : current - scaled - zeroRange;
                if (bit == 0) {
                    orientation ^= 1;
                }
                orientations.push(orientation);
            }
            decoder.finish();
        }
        // Runs the decoder once per point to move past method 6's bits; the bits are not kept.
        if (prediction == 6) {
            int probability = reader.readUnsignedByte();
            EntropyDecoder decoder = new EntropyDecoder(reader.readSubReader(), 4096L);
            for (int i = 0; i < pointCount; i++) {
                budget.consumeWork(1);
                decoder.normalize();
                long current = decoder.mask;
                long base = 256;
                long quotient = current / base;
                long remainder = current % base;
                long zeroRange = 256 - probability;
                long scaled = quotient * zeroRange;
                decoder.mask = remainder < zeroRange ? scaled + remainder : current - scaled - zeroRange;
            }
            decoder.finish();
        }
        if (prediction != -2 && prediction != 6) {
            readPredictionRange(minValue, this, maxValue, transform);
        }
        // With vertexCount 3, after dimensions is passed to zf.d_2.V, the method returns having
        // read its data but storing no values.
        if (attribute.vertexCount == 3) {
            zf.d_2.V(attribute.dimensions == 1);
            return;
        }
        // From here on, transform 3 and method 6 are rejected, so only methods -2, 0, 1, 4 and 5
        // reach reconstruction.
        if (!(transform != 3 && prediction != 6)) {
            throw new ModelLimitException("Normal prediction is invalid for this Draco attribute.", 0);
        }
        IntStack decoded = new IntStack(16000000, new DispatchFunction(1, budget, DecodeBudget.class, "store", "store(I)V", 0, 0, 20));
        int[] flagPositions = new int[4];
        int orientationCount = orientations.size;
        // Points are rebuilt in order. The default prediction is the previous point's decoded
        // values, or zero for point 0, and methods 1, 4 and 5 may replace it.
        for (int point = 0; point < pointCount; point++) {
            budget.consumeWork(components);
            int corner = group.order.get(point);
            long[] predicted = new long[components];
            for (int i = 0; i < components; i++) {
                long previous;
                if (point == 0) {
                    previous = 0L;
                } else {
                    previous = decoded.get((point - 1) * components + i);
                }
                predicted[i] = previous;
            }
            if (prediction == 1 && point > 0) {
                // Point is passed as the limit, so only points already pushed to decoded can feed
                // the prediction.
                long[] parallelogram = predictParallelogram(group, components, decoded, seams, this, point, corner);
                if (parallelogram != null) {
                    predicted = parallelogram;
                }
            }
            int startCorner;
            if (prediction == 4 && point > 0) {
                // Averages the parallelograms around the vertex that the flags select.
                ArrayList candidates = new ArrayList<>();
                startCorner = corner;
                // The walk goes forward around the vertex first. After the first -1 it restarts
                // backward from the start corner. It stops at four candidates, on returning to the
                // start corner, or when both directions end.
                int firstPass = 1;
                while (corner >= 0) {
                    budget.consumeWork(1);
                    long[] candidate = predictParallelogram(group, components, decoded, seams, this, point, corner);
                    if (candidate != null) {
                        candidates.add(candidate);
                    }
                    if (candidates.size() == 4) {
                        break;
                    }
                    if (firstPass != 0) {
                        if (corner < 0) {
                            corner = -1;
                        } else if (corner % 3 == 2) {
                            corner -= 2;
                        } else {
                            corner++;
                        }
                        corner = nextUnvisitedCornerIn(group, seams, this, corner);
                        if (corner < 0) {
                            corner = -1;
                        } else if (corner % 3 == 2) {
                            corner -= 2;
                        } else {
                            corner++;
                        }
                    } else {
                        corner = previousCornerIn(group, seams, this, corner);
                    }
                    if (corner == startCorner) {
                        break;
                    }
                    if (corner < 0 && firstPass != 0) {
                        corner = previousCornerIn(group, seams, this, startCorner);
                        firstPass = 0;
                    }
                }
                if (!candidates.isEmpty()) {
                    // The flag list is chosen by the number of candidates, and each candidate
                    // consumes that list's next flag; only flag 0 adds it to the sum. The average
                    // uses long division, which truncates toward zero: sums 21 and -7 over two
                    // used candidates give 10 and -3. When no flag is 0, the previous-point
                    // prediction stays.
                    int flagSet = candidates.size() - 1;
                    long[] sum = new long[components];
                    Iterator iterator = candidates.iterator();
                    int used = 0;
                    while (iterator.hasNext()) {
                        long[] candidate = (long[]) iterator.next();
                        zf.d_2.V(flagPositions[flagSet] < ((IntStack) flagLists.get(flagSet)).size);
                        if (((IntStack) flagLists.get(flagSet)).get(flagPositions[flagSet]++) == 0) {
                            used++;
                            for (int i = 0; i < components; i++) {
                                sum[i] += candidate[i];
                            }
                        }
                    }
                    if (used > 0) {
                        predicted = new long[components];
                        for (int i = 0; i < components; i++) {
                            predicted[i] = sum[i] / used;
                        }
                    }
                }
            } else {
                startCorner = corner;
            }
            texturePrediction: {
                sameNeighbours: {
                    // Predicts a two-component texture coordinate from the neighbours' coordinates
                    // and the 3D positions. Equal neighbour coordinates are used as they are.
                    // Otherwise the position attribute is the first value in sink with dimensions
                    // 0 and some decoded values, and it must exist.
                    if (prediction == 5) {
                        zf.d_2.V(components == 2);
                        int nextPoint = group.mapping.get(startCorner < 0 ? -1 : startCorner % 3 == 2 ? startCorner - 2 : startCorner + 1);
                        int previousPoint = group.mapping.get(startCorner < 0 ? -1 : startCorner % 3 == 0 ? startCorner + 2 : startCorner - 1);
                        if (nextPoint < point && previousPoint < point) {
                            int nextIndex = nextPoint * 2;
                            long[] nextUv = {decoded.get(nextIndex), decoded.get(nextIndex + 1)};
                            int previousIndex = previousPoint * 2;
                            predicted = new long[]{decoded.get(previousIndex), decoded.get(previousIndex + 1)};
                            if (Arrays.equals(nextUv, predicted)) {
                                break sameNeighbours;
                            }
                            Collection attributes = ((HashMap) sink).values();
                            Iterator iterator = ((Iterable) attributes).iterator();
                            Object found;
                            AttributeLayout candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (AttributeLayout) found;
                            } while (candidate.dimensions != 0 || candidate.textureBuckets.size <= 0);
                            AttributeLayout positions = (AttributeLayout) found;
                            if (positions == null) {
                                throw new ModelLimitException("Draco texture prediction needs decoded positions.", 0);
                            }
                            long[] position = readPosition(group, positions, point);
                            long[] nextPosition = readPosition(group, positions, nextPoint);
                            long[] previousPosition = readPosition(group, positions, previousPoint);
                            // edge runs from the next neighbour's position to the previous
                            // neighbour's, toPoint from the next neighbour to this point, and
                            // projection is their dot product.
                            long[] edge = new long[3];
                            for (int i = 0; i < 3; i++) {
                                edge[i] = previousPosition[i] - nextPosition[i];
                            }
                            long[] toPoint = new long[3];
                            for (int i = 0; i < 3; i++) {
                                toPoint[i] = position[i] - nextPosition[i];
                            }
                            long edgeLengthSquared = dotProduct(edge, edge);
                            if (edgeLengthSquared > 0L) {
                                long projection = dotProduct(toPoint, edge);
                                // Intermediate values are scaled by the squared edge length L2, so
                                // only the last step divides. projected is uvEdge × projection +
                                // nextUv × L2. perpendicular is this position minus its projection
                                // onto the edge line.
                                long[] uvEdge = new long[2];
                                for (int i = 0; i < 2; i++) {
                                    uvEdge[i] = predicted[i] - nextUv[i];
                                }
                                long[] projected = new long[2];
                                for (int i = 0; i < 2; i++) {
                                    projected[i] = addChecked(multiplyChecked(uvEdge[i], projection), multiplyChecked(nextUv[i], edgeLengthSquared));
                                }
                                long[] perpendicular = new long[3];
                                for (int i = 0; i < 3; i++) {
                                    perpendicular[i] = position[i] - addChecked(nextPosition[i], multiplyChecked(edge[i], projection) / edgeLengthSquared);
                                }
                                // radicand is |perpendicular|² × L2, so its root is about
                                // |perpendicular| × |edge|, the perpendicular offset on the same
                                // scale as projected.
                                long radicand = multiplyChecked(dotProduct(perpendicular, perpendicular), edgeLengthSquared);
                                // Integer square root, rounded down.
                                long root;
                                // The Math.sqrt estimate is corrected both ways by dividing rather
                                // than squaring, which avoids overflow. For 15, the estimate is 3;
                                // 3 is not above 15/3, and 4 is above 15/4, so the root stays 3.
                                for (root = (long) Math.sqrt(radicand); root > 0L && root > radicand / root; root += -1L) {}
                                long nextRoot;
                                for (; root < Long.MAX_VALUE; root = nextRoot) {
                                    nextRoot = root + 1L;
                                    if (nextRoot > radicand / nextRoot) {
                                        break;
                                    }
                                }
                                // Each prediction consumes one orientation from the end, and it
                                // picks the side of the edge. Orientation 1 adds the rotated uv
                                // edge (uvEdge[1], -uvEdge[0]) times root, and 0 subtracts it;
                                // both sums are then divided by L2.
                                zf.d_2.V(orientationCount > 0);
                                orientationCount--;
                                int sign = orientations.get(orientationCount) != 0 ? 1 : -1;
                                long projectedU = projected[0];
                                long offsetU = multiplyChecked(uvEdge[1], root);
                                long direction = sign;
                                predicted = new long[]{addChecked(projectedU, offsetU * direction) / edgeLengthSquared,
                                        addChecked(projected[1], -multiplyChecked(uvEdge[0], root) * direction) / edgeLengthSquared};
                                break texturePrediction;
                            }
                        }
                        // Fallback when a neighbour is not yet decoded or the edge has zero
                        // length: use the next neighbour's coordinate if decoded, else the
                        // previous point's, else zero for point 0.
                        if (nextPoint >= point) {
                            if (point > 0) {
                                nextPoint = point - 1;
                            } else {
                                nextPoint = -1;
                            }
                        }
                        predicted = new long[2];
                        for (int i = 0; i < 2; i++) {
                            predicted[i] = nextPoint < 0 ? 0L : decoded.get(nextPoint * 2 + i);
                        }
                    }
                }
            }
            // With min 0 and max 255, prediction 250 plus residual 10 gives 260, which wraps to 4.
            // The prediction is clamped into the range first, and only one wrap is applied before
            // the result goes to zf.d_2.V for the range test. Method -2 adds no prediction and no
            // wrap.
            for (int i = 0; i < components; i++) {
                long value = residuals.get(point * components + i);
                if (prediction != -2) {
                    value = MathUtils.coerceIn(predicted[i], minValue.g, maxValue.g) + value;
                }
                if (prediction != -2) {
                    // Wraps the value back into the quantized range.
                    long max = maxValue.g;
                    long min = minValue.g;
                    long range = max - min + 1L;
                    if (value > max) {
                        value -= range;
                    } else if (value < min) {
                        value += range;
                    }
                    zf.d_2.V(value <= max && min <= value);
                }
                // Every value, including method -2's raw residuals, must fit in an int before it
                // is stored.
                zf.d_2.V(-2147483648L <= value && value < 2147483648L);
                decoded.push((int) value);
            }
        }
        // Passes only when every orientation was used and each flag list's read position equals
        // its size; with no flag lists, the empty-range test ends the check early.
        int valid = 1;
        flagCheck: {
            unusedFlags: {
                if (orientationCount == 0) {
                    kotlin.ranges.IntProgression indices = ComposeUtilsKt.indices(flagLists);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        break flagCheck;
                    }
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        if (flagPositions[index] != ((IntStack) flagLists.get(index)).size) {
                            break unusedFlags;
                        }
                    }
                    break flagCheck;
                }
            }
            valid = 0;
        }
        if (valid == 0) {
            throw new ModelLimitException("Unused Draco prediction flags.", 0);
        }
        attribute.textureBuckets = decoded;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
