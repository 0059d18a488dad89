/*
 * Holds one of many small callbacks behind a single one-argument function, picking the body to run
 * by the integer kind and reading up to three captured values from argA, argB and argC. invoke
 * sends every call to dispatch, which switches on kind and hands the larger bodies to private
 * helpers. The bodies cover image-adjustment sliders, playback speed, page taps, Compose list and
 * canvas content, list-style, table, image and hyperlink edits on office packages, map export to
 * SVG, PNG, GeoJSON, KML or GPX, and zip export of PDF attachments or images. The fields are set
 * once by a constructor and never changed, so a given instance always runs the same body with the
 * same captured values.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import app.billing.FeatureTransform;
import app.billing.GeoDocument;
import app.billing.GeoFeature;
import app.billing.GeoGeometry;
import app.billing.GeoLayer;
import geo.GeoPoint;
import app.billing.GeoStyle;
import app.billing.GeoView;
import app.billing.GeoWriter;
import app.billing.GeometryType;
import app.billing.MapRenderer;
import app.billing.MapWarning;
import app.billing.RasterCanvas;
import app.buffers.OutputBuffers;
import app.comments.CommentIds;
import app.document.util.BitmapUtils;
import app.docx.BlockLayout;
import app.docx.PageItems;
import app.effects.EffectDisposer;
import app.emf.TargetBox;
import app.formula.FormulaContext;
import app.preview.DocumentType;
import app.ui4.ListGetAction;
import app.ui4.ReaderContentLambda;
import app.ui4.UiContentLambda;
import app.viewer3.EditStateHolder;
import app.viewer3.ExportLauncher;
import app.viewer3.ResetStateAction2;
import app.viewer3.SafExportRequest;

import app.document3.ActionId;
import codec.ActionInfo;
import app.document3.AppActions;
import codec.AttachmentExporter;
import app.document3.ExtractionResult;
import app.document3.FileBytes;
import codec.LoadItem;
import app.document3.LoadResult;
import app.document3.PdfImageExtractor;
import app.document3.RecompressResult;
import app.document3.ZipExportResult;

import docx.Closeables;
import docx.ListKind;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.SimpleParagraph;
import docx2.SlideTransforms;
import docx2.TableScanner;

import odf.OdfPages;

import ooxml.DecompressionLimitException;
import ooxml.GridConfig;
import ooxml.GridState;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.TextTransform;
import ooxml.XmlDom;
import ooxml.ZipWriter;

import pptx.BulletType;
import pptx.ParagraphXml;
import pptx.SlideHyperlinks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

// One-argument function whose kind selects the lambda body to run; argA..argC hold its captured values.
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the body in dispatch: 0 to 28 have their own cases, and every other value falls to
     * the default branch, which applies a bullet style to XML.
     */
    public final int kind;
    /**
     * What this holds depends on kind; each case casts it to the type it expects, so a kind paired
     * with the wrong arguments fails with ClassCastException only when invoked, not when built.
     */
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * General constructor; kind comes last, and the three values are stored in the order given.
     */
    public DispatchLambda(Object argA, Object argB, Object argC, int kind) {
        this.kind = kind;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    /**
     * Fixes kind 16 and stores the file in argC and the callback in argB, the slots case 16 reads
     * them from, so the parameter order differs from the field order.
     */
    public DispatchLambda(List list, File file, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.kind = 16;
        this.argA = list;
        this.argC = file;
        this.argB = oneArgFunction;
    }

    /**
     * Fixes kind 23; the first function goes to argB and the second to argA, so
     * invoke$createEffectResultFrom passes them on to EffectDisposer in the same order they were
     * given here.
     */
    public DispatchLambda(kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, HashMap hashMap) {
        this.kind = 23;
        this.argB = oneArgFunction;
        this.argA = oneArgFunction2;
        this.argC = hashMap;
    }

    /**
     * Throws any throwable, checked or not, without wrapping it, because the unchecked generic
     * cast lets the compiler accept it. The RuntimeException return type exists only so callers
     * can write throw rethrow$(...); the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 13: argA chooses the document type, argB is a pair of part name and index, and argC is
     * the raw target. Ordinal 2 delegates to SlideHyperlinks.applyLink. Ordinal 0 finds the table
     * at the index in word/document.xml and renders it. Any other ordinal, and any failed lookup,
     * returns null.
     */
    private Object invoke$tryBlockDrainFrom(Object obj) throws IOException {

        kotlin.Pair pair = (kotlin.Pair) this.argB;
        String rawTarget = (String) this.argC;
        File file = (File) obj;
        ae.l_2.g(file, "it");
        int ordinalOf = ((DocumentType) this.argA).ordinal();

        if (ordinalOf != 0) {
            if (ordinalOf == 2) {
                // The false flag and the pair's first element, a part name, are passed on
                // unchanged; only the index is unboxed.
                return SlideHyperlinks.applyLink(file, (String) pair.getFirst(), ((Number) pair.getSecond()).intValue(), rawTarget, false);
            }
        } else {
            int absIndex = ((Number) pair.getSecond()).intValue();
            ae.l_2.g(rawTarget, "rawTarget");
            // Every way out from here must close the package: a throw closes it in the catch, the
            // normal path at the close below the try, and each early break at the close after the
            // labelled block.
            OoxmlPackage pkg = PackageOpener.open(14, file, null, null);

            // Any break from this block skips the render and lands on the close that follows it,
            // which then ends in the null return.
            findTable:
            {
                int length;

                try {
                    if (!TableScanner.hasMainDocument(pkg)) {
                        break findTable;
                    }
                    String xml = pkg.readText("word/document.xml");

                    if (xml == null) {
                        break findTable;
                    }
                    Document parse = XmlDom.tryParse(xml);

                    if (parse == null) {
                        break findTable;
                    }
                    Element root = parse.getDocumentElement();

                    if (root == null || !TableScanner.isTableElement(root)) {
                        break findTable;
                    }
                    SimpleParagraph table = TableScanner.findTable(root, absIndex);

                    if (table == null) {
                        break findTable;
                    }
                    length = table.length;
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        Closeables.closeSuppressed(pkg, failure);
                    }
                }
                // Closed before rendering because renderTableRange is given the file, not the open
                // package.
                pkg.close();

                // A table of length zero or less gives null rather than an empty render.
                if (length <= 0) {
                    return null;
                }

                // Renders from 0 up to the table's length at the same absolute index that located
                // it, with the raw target passed through.
                return TableScanner.renderTableRange(absIndex, 0, length, file, rawTarget);
            }
            pkg.close();
        }
        return null;
    }

    /**
     * Kind 15: applies one step per path in list order, each step reading the file the previous
     * step wrote, so the edits chain. The returned bytes come from the last step. An empty list
     * returns null, because data starts as null. A missing page index or null step output stops
     * the chain with null.
     */
    private Object invoke$trySkipGroupFrom(Object obj) throws IOException {

        List paths = (List) this.argA;
        Context context = (Context) this.argB;
        androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) this.argC;
        File file = (File) obj;

        ae.l_2.g(file, "f");

        ArrayList arrayList = new ArrayList();

        try {
            Iterator iterator = paths.iterator();
            byte[] data = null;

            while (iterator.hasNext()) {
                String path = (String) iterator.next();

                // The busy state is read again on each pass, so every path picks its route from
                // the state at that moment: the ODF page rewrite when busy, slide extraction
                // otherwise.
                if (EditorHelper.isBusy(busyState)) {

                    Integer idIndex = OdfPages.indexOfPage(file, path);

                    // A path that matches no page ends the whole call with null; the finally still
                    // deletes the temp files already written.
                    if (idIndex == null) {
                        return null;
                    }

                    // The page index found for this path is captured by PageActionFunction, kind
                    // 6, which rewriteContent applies to the current file.
                    data = OdfPages.rewriteContent(file, new PageActionFunction(idIndex.intValue(), 6));

                } else {

                    data = OfficeUtil.extractSlideData(file, path);

                }

                // A step with no output stops the chain at once rather than writing an empty temp
                // file.
                if (data == null) {
                    return null;
                }

                // Reassigning file makes the next pass read this pass's output. With two paths,
                // the second step works on the temp file written after the first.
                file = File.createTempFile(
                        "pptxdel",
                        ".pptx",
                        context.getCacheDir());
                ae.l_2.d(file);
                wd.j_2.Y0(file, data);
                arrayList.add(file);
            }

            // Only the bytes are returned; the temp file holding them is deleted by the finally,
            // so callers must not expect a file to remain.
            return data;

        } finally {

            // Runs on every exit, exceptions included. Only files created here are in the list, so
            // the input file is never deleted.
            for (Object tempFile : arrayList) {

                ((File) tempFile).delete();

            }

        }
    }

    /**
     * Kind 4: serializes the layer's document to the output stream in the format named by argB.
     * svg and png draw through MapRenderer on a fixed 1000 by 700 canvas. The other formats need
     * geographic coordinates and no Limit or Unsupported notice. They pass every point to
     * CommentIds.projectMercator and then build GeoJSON, KML or GPX text.
     */
    private Object invoke$runStreamGroupFrom(Object obj) throws IOException {

        GeoLayer layer = (GeoLayer) this.argA;
        String format = (String) this.argB;
        Resources resources = (Resources) this.argC;
        OutputStream output = (OutputStream) obj;
        ae.l_2.g(output, "output");

        GeoDocument b = layer.track;

        // The resource string becomes the label handed to the renderer; the PNG path may replace
        // it.
        String str = resources.getString(NPFog.d(2143491043));

        ae.l_2.f(str, "getString(...)");

        List tasks = b.features;

        ae.l_2.g(format, "target");

        // Checked before any work, so an unknown name fails fast. A known name other than svg,
        // png, geojson or kml ends up in the GPX branch.
        if (!GeoWriter.KNOWN_FORMATS.contains(format)) {
            throw new IllegalArgumentException("Unsupported map conversion target.");
        }

        byte[] bytes;
        if (format.equals("svg")) {
            GeoLayer geoLayer = new GeoLayer(b);
            // The viewport size matches the SVG width, height and viewBox written below, so drawn
            // coordinates line up with the clip rectangle.
            GeoView view = geoLayer.viewport(1000, 700);
            Set hidden = b.initiallyHidden;
            ae.l_2.g(hidden, "hidden");
            // The clip path limits everything drawn inside the group that follows to the 1000 by
            // 700 rectangle, and the first rect paints the background under it.
            StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"1000\" height=\"700\" viewBox=\"0 0 1000 700\"><defs><clipPath id=\"mapclip\"><rect width=\"1000\" height=\"700\"/></clipPath></defs><rect width=\"100%\" height=\"100%\" fill=\"#f3f2ed\"/>");
            svg.append("<g clip-path=\"url(#mapclip)\">");
            a0.h0_2 svgSink = new a0.h0_2(svg);
            // Only the SVG call gets the viewport and the initially hidden set; the PNG call below
            // passes null for both.
            MapRenderer.renderMapWithDefaults(geoLayer, svgSink, view, hidden, str, 128);
            svg.append("</g></svg>");
            String svgText = svg.toString();
            ae.l_2.f(svgText, "toString(...)");
            bytes = svgText.getBytes(ie.a_2.a);
            ae.l_2.f(bytes, "getBytes(...)");
        } else if (format.equals("png")) {
            GeoLayer geoLayer2 = new GeoLayer(b);
            int width = 1000;
            int height = 700;
            // The long cast keeps the product from overflowing int; 1000 × 700 = 700,000 is below
            // 4,194,304, so with these sizes the check always passes.
            if ((long) width * height > 4194304L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            RasterCanvas rasterCanvas = new RasterCanvas();
            // Labels with glyphs the raster font lacks are replaced by a placeholder.
            int i2 = 0;
            // Spaces are exempt, and the scan stops at the first character missing from GLYPHS, so
            // one missing glyph replaces the whole label, not just that character.
            while (true) {
                if (i2 >= str.length()) {
                    break;
                }
                char charAt = str.charAt(i2);
                if (charAt != ' ' && !((Map) RasterCanvas.GLYPHS).containsKey(charAt)) {
                    str = "u";
                    break;
                }
                i2++;
            }
            MapRenderer.renderMapWithDefaults(geoLayer2, rasterCanvas, null, null, str, 240);
            // The pixel buffer is encoded with the same fixed 1000 by 700 size used for the guard
            // above.
            bytes = FileBytes.encodePng(1000, 700, rasterCanvas.pixels);
        } else {
            // Only the vector formats reach here, so projected data can still be exported as SVG
            // or PNG.
            if (!b.geographic) {
                throw new IllegalArgumentException("Reprojection is unavailable. Projected coordinates can only export as PNG or SVG.");
            }
            Iterable iterable = b.notices;
            // The instanceof and isEmpty test only skips the loop for an empty collection. Any
            // notice equal to Limit or Unsupported aborts the export before anything is written.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object item : iterable) {
                    MapWarning warning = (MapWarning) item;
                    if (ld.m_2.n1(new MapWarning[]{MapWarning.Limit, MapWarning.Unsupported}).contains(warning)) {
                        throw new IllegalArgumentException("This map preview is incomplete. Use a snapshot to export what is visible.");
                    }
                }
            }
            // Walks feature, then geometry, then path, then point. The call's return value is
            // ignored, so whatever it does must act on the point itself before the writers read
            // it.
            Iterator featureIterator = tasks.iterator();
            while (featureIterator.hasNext()) {
                for (GeoGeometry geometry : (List<GeoGeometry>) ((GeoFeature) featureIterator.next()).geometries) {
                    Iterator pathIterator = geometry.paths.iterator();
                    while (pathIterator.hasNext()) {
                        for (GeoPoint point : (List<GeoPoint>) pathIterator.next()) {
                            CommentIds.projectMercator(point, true);
                        }
                    }
                }
            }

            String converted;
            if (format.equals("geojson")) {
                // Features are joined with commas between the FeatureCollection prefix and suffix,
                // and FeatureTransform(4) renders each feature.
                converted = ld.o_2.h1(tasks, ",", "{\"type\":\"FeatureCollection\",\"features\":[", "]}", new FeatureTransform(4), 24);
            } else if (!format.equals("kml")) {
                StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><gpx xmlns=\"http://www.topografix.com/GPX/1/1\" version=\"1.1\" creator=\"UFO\">");
                // Two passes over the features: first every point becomes a waypoint, then every
                // other geometry becomes a track. All wpt elements therefore come before any trk,
                // the element order GPX 1.1 requires.
                Iterator iteratorOf = tasks.iterator();
                while (iteratorOf.hasNext()) {
                    GeoFeature feature = (GeoFeature) iteratorOf.next();
                    Iterable geometries = feature.geometries;
                    ArrayList destinationsOf = new ArrayList();
                    for (Object next : geometries) {
                        if (((GeoGeometry) next).type == GeometryType.Point) {
                            destinationsOf.add(next);
                        }
                    }
                    for (GeoGeometry geometry : (ArrayList<GeoGeometry>) destinationsOf) {
                        Iterator pathIterator = geometry.paths.iterator();
                        while (pathIterator.hasNext()) {
                            for (GeoPoint point : (List<GeoPoint>) pathIterator.next()) {
                                // Each point in a point geometry becomes its own wpt carrying the
                                // feature's name, so a multipoint feature yields several waypoints
                                // with the same name.
                                GeoWriter.writeWaypoint(gpx, point, "wpt", feature.name);
                            }
                        }
                    }
                }
                for (GeoFeature feature : (List<GeoFeature>) tasks) {
                    Iterable geometries = feature.geometries;
                    ArrayList privilegesOf = new ArrayList();
                    for (Object next : geometries) {
                        if (((GeoGeometry) next).type != GeometryType.Point) {
                            privilegesOf.add(next);
                        }
                    }
                    for (GeoGeometry geo : (ArrayList<GeoGeometry>) privilegesOf) {
                        // Each non-point geometry becomes one trk named after its feature, and
                        // each of its paths becomes one trkseg. Polygon rings are written the same
                        // way, with a desc noting it.
                        gpx.append("<trk><name>" + GeoWriter.escapeXml(feature.name) + "</name>");
                        if (geo.type == GeometryType.Polygon) {
                            gpx.append("<desc>Polygon boundaries exported as tracks.</desc>");
                        }
                        for (List segment : (List<List>) geo.paths) {
                            gpx.append("<trkseg>");
                            for (GeoPoint point : (List<GeoPoint>) segment) {
                                // Track points are written with an empty name, unlike waypoints.
                                GeoWriter.writeWaypoint(gpx, point, "trkpt", "");
                            }
                            gpx.append("</trkseg>");
                        }
                        gpx.append("</trk>");
                    }
                }
                gpx.append("</gpx>");
                converted = gpx.toString();
            } else {
                // One Placemark per feature, holding a Style, an ExtendedData entry per property
                // and a MultiGeometry with all of the feature's geometries.
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>");

                for (GeoFeature feature : (List<GeoFeature>) tasks) {
                    String name = feature.name;
                    GeoStyle style = feature.style;
                    String escapedName = GeoWriter.escapeXml(name);
                    Integer color = style.markerColor;
                    int strokeColor = style.strokeColor;

                    // The icon color uses markerColor when it is set and falls back to the stroke
                    // color; the line color always uses the stroke color.
                    String hexStroke = GeoWriter.toHexColor(color != null ? color.intValue() : strokeColor);
                    String hexLine = GeoWriter.toHexColor(strokeColor);
                    float width = style.width;
                    String hexFill = GeoWriter.toHexColor(style.fillColor);
                    String polygonOutlineLine = style.polygonOutline ? "1" : "0";
                    sb.append(
                            "<Placemark><name>"
                                    + escapedName
                                    + "</name><Style><IconStyle><color>"
                                    + hexStroke
                                    + "</color></IconStyle><LineStyle><color>"
                                    + hexLine
                                    + "</color><width>"
                                    + width
                                    + "</width></LineStyle><PolyStyle><color>"
                                    + hexFill
                                    + "</color><outline>"
                                    + polygonOutlineLine
                                    + "</outline></PolyStyle></Style><ExtendedData>"
                    );
                    // Keys and values are cast to String and escaped, so each property becomes one
                    // Data element with its value in a value child.
                    for (Object item : ((Map) feature.properties).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        sb.append("<Data name=\"" + GeoWriter.escapeXml(key) + "\"><value>" + GeoWriter.escapeXml(value) + "</value></Data>");
                    }
                    sb.append("</ExtendedData><MultiGeometry>");
                    for (GeoGeometry geo : (List<GeoGeometry>) feature.geometries) {
                        GeometryType geometryType = geo.type;
                        List list = geo.paths;
                        // Ordinal 0 writes Point elements, 1 a LineString per path, and 2 a single
                        // Polygon; any other ordinal throws b3.e_2.
                        int typeOrdinal = geometryType.ordinal();
                        if (typeOrdinal != 0) {
                            if (typeOrdinal != 1) {
                                if (typeOrdinal != 2) {
                                    throw new b3.e_2(0);
                                }
                                sb.append("<Polygon>");
                                Iterator it = list.iterator();
                                int i = 0;
                                while (it.hasNext()) {
                                    int nextIndex = i + 1;
                                    List ring = (List) it.next();
                                    StringBuilder ringOpen = new StringBuilder();
                                    // Only the first ring is the outer boundary and every later
                                    // ring is inner: three rings give one outerBoundaryIs and two
                                    // innerBoundaryIs.
                                    String boundary = i == 0 ? "outerBoundaryIs" : "innerBoundaryIs";
                                    ringOpen.append("<" + boundary + "><LinearRing>");
                                    sb.append(ringOpen.toString());
                                    GeoWriter.writeCoordinates(sb, ring);
                                    sb.append("</LinearRing>" + "</" + boundary + ">");
                                    i = nextIndex;
                                }
                                sb.append("</Polygon>");
                            } else {
                                for (List path : (List<List>) list) {
                                    sb.append("<LineString>");
                                    GeoWriter.writeCoordinates(sb, path);
                                    sb.append("</LineString>");
                                }
                            }
                        } else {
                            // Every point becomes its own Point element, wrapped by w7.u_2.c0
                            // before writeCoordinates, instead of one element per path.
                            for (List points : (List<List>) list) {
                                for (GeoPoint point : (List<GeoPoint>) points) {
                                    sb.append("<Point>");
                                    GeoWriter.writeCoordinates(sb, w7.u_2.c0(point));
                                    sb.append("</Point>");
                                }
                            }
                        }
                    }
                    sb.append("</MultiGeometry></Placemark>");
                }
                sb.append("</Document></kml>");
                converted = sb.toString();
            }
            // The size check counts characters of the built text before encoding, and applies only
            // to GeoJSON, KML and GPX, not to SVG or PNG.
            if (converted.length() > 67108864) {
                throw new IllegalArgumentException("Converted map exceeds the output limit.");
            }
            bytes = converted.getBytes(ie.a_2.a);
            ae.l_2.f(bytes, "getBytes(...)");
        }
        // The whole result is written in one call; the stream is neither flushed nor closed here,
        // so the caller owns it.
        output.write(bytes);
        return kd.o_2.a;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            return dispatch(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Kind 23: wraps both functions and the map in an EffectDisposer of mode 5; the argument
     * passed in is not used.
     */
    private Object invoke$createEffectResultFrom(Object obj) {
        kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.argB;
        kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) this.argA;
        HashMap map = (HashMap) this.argC;

        return new EffectDisposer(first, second, map, 5);
    }

    /**
     * Kind 24: hands a SuspendTask carrying the failure and both states to ke.a0_2.w with the
     * captured scope, and returns without waiting for that task.
     */
    private Object invoke$handleFailureFrom(Object obj) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.argA;
        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.argB;
        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.argC;
        Throwable failure = (Throwable) obj;

        ae.l_2.g(failure, "failure");

        ke.a0_2.w(scope, null, null, new SuspendTask(failure, firstState, secondState, null, 29), 3);

        return kd.o_2.a;
    }

    /**
     * Kind 25: the item count comes from the load result's items. Each item is built by
     * UiContentLambda mode 5 with the load result and both states, and a fixed composable from
     * PreviewUtils is added after them.
     */
    private Object invoke$buildLazyColumnFrom(Object obj) {

        LoadResult loadResult = (LoadResult) this.argA;
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;

        ae.l_2.g(lazyColumn, "$this$LazyColumn");
        int size = ((List) loadResult.items).size();

        androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.ComposableLambdas.of(new UiContentLambda(loadResult, (androidx.compose.runtime.MutableState) this.argB, (androidx.compose.runtime.MutableState) this.argC, 5), true, -236820728);

        a0.l_2.s(lazyColumn, size, null, composableLambda, 6);
        a0.l_2.q(lazyColumn, null, PreviewUtils.composableLambda163, 3);

        return kd.o_2.a;
    }

    /**
     * Kind 26: reads the part at the canonical path with a limit of 12,582,912 passed to readPart.
     * A DecompressionLimitException still reaches the caller; any other read failure or missing
     * data gives null. Found bytes are decoded by ActionUtils.decodeBitmapSafely with the captured
     * context and target box.
     */
    private Object invoke$loadFileBytesFrom(Object obj) throws DecompressionLimitException {

        String str = (String) obj;
        ae.l_2.g(str, "canonicalPath");
        byte[] data = null;
        try {
            data = (byte[]) ((OoxmlPackage) this.argA).readPart(str, 12582912L, new MappingFunction(0));
        } catch (Exception e) {
            // Size-limit failures propagate; any other read failure yields no image.
            if (e instanceof DecompressionLimitException) {
                throw (DecompressionLimitException) e;
            }
        }
        return data != null ? ActionUtils.decodeBitmapSafely(data, (FormulaContext) this.argB, (TargetBox) this.argC) : null;
    }

    /**
     * Kind 27: applies the captured transform to the paragraph at startIndex plus each offset, in
     * order. With startIndex 3 and offsets 0 and 2, paragraphs 3 and 5 change. Once a step returns
     * null, the rest stay null and the result is null.
     */
    private Object invoke$applyOffsetEditsFrom(Object obj) {

        PptxEditTarget target = (PptxEditTarget) this.argB;
        TextTransform transform = (TextTransform) this.argC;
        String str = (String) obj;
        ae.l_2.g(str, "xml");
        Iterator iterator = ((Iterable) this.argA).iterator();
        while (iterator.hasNext()) {
            int offset = ((Number) iterator.next()).intValue();
            if (str != null) {
                int paragraphIndex = target.startIndex + offset;
                str = OfficeUtils.transformTextParagraph(str, new TextFilterFunction(0, transform), paragraphIndex);
                continue;
            }
            str = null;
        }
        return str;
    }

    /**
     * Kind 28: maps each paragraph index, startIndex plus offset, to a GridState built from the
     * config. Duplicate offsets collapse into one key. The XML is re-serialized only when the map
     * is non-empty, the text parses and applyParagraphProps reports a change; otherwise the input
     * string is returned unchanged.
     */
    private Object invoke$applyXmlEditsFrom(Object obj) {

        PptxEditTarget target = (PptxEditTarget) this.argB;
        GridConfig config = (GridConfig) this.argC;
        String str = (String) obj;
        ae.l_2.g(str, "xml");
        Iterable iterable = (Iterable) this.argA;
        int capacity = ld.c0_2.u0(ld.p_2.y0(iterable, 10));
        // The capacity sized from the offset count is raised to at least 16 for short lists.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);

        for (Object item : iterable) {
            linkedHashMap.put(
                    target.startIndex + ((Number) item).intValue(),
                    new GridState(config, null, null, null, null, null, null, 126));
        }
        if (!linkedHashMap.isEmpty()) {
            Document document = XmlDom.tryParse(str);
            if (document != null) {
                Element documentElement = document.getDocumentElement();
                if (documentElement != null && ParagraphXml.applyParagraphProps(document, documentElement, linkedHashMap)) {
                    str = XmlDom.toXmlString(document);
                }
            }
        }
        return str;
    }

    private Object dispatch(Object obj) throws Exception {
        // Each case reads argA to argC as its own types; a kind outside 0 to 28 runs the default
        // branch.
        switch (this.kind) {
            // Kind 0: turns a slider value into a copy of the captured adjustments with one field
            // changed, then passes that copy to the action. A negative threshold marks a centered
            // control, where values between -2 and 2 snap to zero: a value of 1.5 becomes 0.
            case 0: {
                ToolbarAction properties = (ToolbarAction) this.argA;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.argB;
                ImageAdjustments imageAdjustments = (ImageAdjustments) this.argC;
                float floatValue = (Float) obj;

                if (properties.threshold < 0.0f && Math.abs(floatValue) < 2.0f) {
                    floatValue = 0.0f;
                }
                // Ordinal order differs from parameter order: ordinal 1 fills the third position
                // and ordinal 3 the second. In each mask exactly one of the ten low bits is clear,
                // always the bit for the position holding the value: 1022 clears bit 0 and 511
                // clears bit 9.
                int ordinal = properties.ordinal();
                ImageAdjustments copy;

                if (ordinal == 0) {
                    copy = ImageAdjustments.copy(imageAdjustments, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1022);
                } else if (ordinal == 1) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1019);
                } else if (ordinal == 2) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1015);
                } else if (ordinal == 3) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1021);
                } else if (ordinal == 4) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1007);
                } else if (ordinal == 5) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 991);
                } else if (ordinal == 6) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 959);
                } else if (ordinal == 7) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 895);
                } else if (ordinal == 8) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 767);
                } else if (ordinal == 9) {
                    copy = ImageAdjustments.copy(imageAdjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 511);
                } else {
                    // Any ordinal beyond 9 throws b3.e_2 instead of calling the action.
                    throw new b3.e_2(0);
                }
                action.invoke(copy);
                return kd.o_2.a;
            }
            case 1:
                // Kind 1: wraps the two states and the bitmap counter in an EffectDisposer of mode
                // 3.
                return new EffectDisposer((androidx.compose.runtime.MutableState) this.argA, (BitmapRefCounter) this.argB, (androidx.compose.runtime.MutableState) this.argC, 3);
            case 2:
                // Kind 2: calls the captured three-argument function with the incoming bitmap, the
                // captured bitmap and a CompletionTask bound to the captured coroutine context,
                // and casts the result to Bitmap.
                return (Bitmap) ((kotlin.jvm.functions.Function3) this.argA).invoke((Bitmap) obj, (Bitmap) this.argB, new CompletionTask(0, (kotlin.coroutines.CoroutineContext) this.argC));
            case 3:
                // Kind 3: passes both states, the function and the packed value of the incoming
                // offset to PageGestureHandler.applyScrollDelta.
                PageGestureHandler.applyScrollDelta(
                        (androidx.compose.runtime.MutableState) this.argA,
                        (kotlin.jvm.functions.Function2) this.argB,
                        (androidx.compose.runtime.MutableState) this.argC,
                        ((b2.b_2) obj).a
                );
                return kd.o_2.a;
            case 4:
                return invoke$runStreamGroupFrom(obj);
            // Kind 5: installs setter actions 19 and 20 for the two states into the holder's third
            // and fourth slots, then returns a ResetStateAction2 built on the same holder.
            case 5: {
                EditStateHolder editState = (EditStateHolder) this.argA;
                editState.third.setValue(new StateSetterAction(19, (androidx.compose.runtime.MutableState) this.argB));

                editState.fourth.setValue(new StateSetterAction(20, (androidx.compose.runtime.MutableState) this.argC));

                return new ResetStateAction2(editState, 1);
            }
            case 6:
                // Kind 6: builds an EffectDisposer from the effect scope passed in, the state, the
                // callback and the player.
                return new EffectDisposer((androidx.compose.runtime.DisposableEffectScope) obj, (androidx.compose.runtime.MutableState) this.argA, (kotlin.jvm.functions.Function1) this.argB, (ExoPlayer) this.argC);
            // Kind 7: the speed is always applied, but the selected index is found by exact float
            // match. With speeds 0.5, 1 and 1.5, choosing 1.5 selects index 2, while 1.25 selects
            // index 0 even though 1.25 is applied.
            case 7: {
                float[] fArr = (float[]) this.argA;
                ExoPlayer exoPlayer = (ExoPlayer) this.argB;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.argC;
                float floatValue2 = (Float) obj;
                int length = fArr.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (fArr[index] == floatValue2) {
                        break;
                    }
                    index++;
                }
                mutableIntState.setIntValue(index < 0 ? 0 : index);

                androidx.media3.common.PlaybackParameters playbackParameters = new androidx.media3.common.PlaybackParameters(floatValue2);
                ((androidx.media3.exoplayer.ExoPlayer) exoPlayer).setPlaybackParameters(playbackParameters);
                return kd.o_2.a;
            }
            case 8: {
                PageItems pageItems = (PageItems) this.argA;
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.argB;
                androidx.compose.runtime.MutableIntState pageIndexState = (androidx.compose.runtime.MutableIntState) this.argC;
                long j = ((b2.b_2) obj).a;
                if (pageItems != null) {
                    // The tap offset packs x in its upper 32 bits as float bits, and the pointer
                    // area size packs width in its upper 32 bits as an int. With width 400 the
                    // boundary is 100, so a tap at x 80 goes back, clamped at page 0.
                    ArrayList items = pageItems.items;
                    int target;
                    // A tap on the left quarter goes back a page, anywhere else forward.
                    if (Float.intBitsToFloat((int) (j >> 32)) < (int) (p2.p0_2.size(coordinates) >> 32) / 4.0f) {
                        target = pageIndexState.getIntValue() - 1;
                        if (target < 0) {
                            target = 0;
                        }
                    } else {
                        target = pageIndexState.getIntValue() + 1;
                        // Forward moves are clamped at the bound that w7.u_2.U gives for the
                        // items, so a tap on the last page leaves the index unchanged.
                        int lastIndex = w7.u_2.U(items);
                        if (target > lastIndex) {
                            target = lastIndex;
                        }
                    }
                    // A null page list skips this, so taps do nothing until pages are loaded.
                    DimenUtils.setIndex(pageIndexState, target);
                }
                return kd.o_2.a;
            }
            // Kind 9: adds one lazy-row item per page, each built by UiContentLambda mode 2 with
            // the scope, list state and page list.
            case 9: {
                PageItems pageItems = (PageItems) this.argA;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.argB;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.argC;
                androidx.compose.foundation.lazy.LazyListScope lazyRow = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(lazyRow, "$this$LazyRow");

                int size = pageItems.items.size();
                UiContentLambda itemContent = new UiContentLambda(scope, listState, pageItems, 2);

                a0.l_2.s(lazyRow, size, null, p1.ComposableLambdas.of(itemContent, true, -1115894021), 6);
                return kd.o_2.a;
            }
            // Kind 10: copies the given text using a label string from the resources held in the
            // state at call time, and passes along a description of the captured selection.
            case 10: {
                String str = (String) obj;
                ae.l_2.g(str, "text");
                Resources resources = (Resources) ((androidx.compose.runtime.MutableState) this.argC).getValue();
                String string = resources.getString(NPFog.d(2143488351));
                ae.l_2.f(string, "getString(...)");

                String selectionText = SheetUtilsKt.describeSelection((OdsSelection) this.argB, resources);
                return ComposeActions.copyWithConfirmResult(
                        (Context) this.argA,
                        string,
                        str, R.string.msg_copied_label,
                        selectionText);
            }
            case 11: {
                // Kind 11: builds the task from the captured context, block layout, cancel flag
                // and the function passed in, runs it through ke.a0_2.A with
                // EmptyCoroutineContext, and returns that result cast to a byte array.
                kotlin.jvm.functions.Function0 active = (kotlin.jvm.functions.Function0) obj;
                ActionContinuation2 task = new ActionContinuation2(
                        (Context) this.argA,
                        (BlockLayout) this.argB,
                        (AtomicBoolean) this.argC,
                        active, null, 11);

                return (byte[]) ke.a0_2.A(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
            }
            // Kind 12: ordinal 0 delegates to SlideTransforms.transformSlide with the paragraph
            // index and list kind. Ordinal 2 maps the list kind to a bullet type and rewrites the
            // one slide part. Any other ordinal, or a list kind past 2, throws b3.e_2.
            case 12: {
                DocumentType documentType = (DocumentType) this.argA;
                kotlin.Pair pair = (kotlin.Pair) this.argB;
                Object paragraphIndex = pair.getSecond();
                ListKind listKind = (ListKind) this.argC;
                File file = (File) obj;
                ae.l_2.g(file, "it");
                int ordinal4 = documentType.ordinal();
                byte[] result;
                if (ordinal4 != 0) {
                    if (ordinal4 != 2) {
                        throw new b3.e_2(0);
                    }
                    String slidePart = (String) pair.getFirst();
                    int index = ((Number) paragraphIndex).intValue();
                    int kindOrdinal = listKind.ordinal();
                    BulletType bulletType;
                    if (kindOrdinal == 0) {
                        bulletType = BulletType.Bulleted;
                    } else if (kindOrdinal == 1) {
                        bulletType = BulletType.Numbered;
                    } else if (kindOrdinal == 2) {
                        bulletType = BulletType.None;
                    } else {
                        throw new b3.e_2(0);
                    }
                    // Holds only the slide part, and only when its XML actually changed; unchanged
                    // XML leaves the map empty but the package is still rewritten.
                    Map changedParts = new LinkedHashMap<>();
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    // A missing part or a null result from setListStyle breaks out to the close
                    // below and gives a null result instead of bytes.
                    updateSlide:
                    {
                        try {
                            String xml = pkg.readText(slidePart);
                            if (xml == null) {
                                break updateSlide;
                            }
                            String updated = ParagraphXml.setListStyle(xml, index, bulletType);
                            if (updated == null) {
                                break updateSlide;
                            }
                            if (!updated.equals(xml)) {
                                byte[] bytes = updated.getBytes(ie.a_2.a);
                                changedParts.put(slidePart, bytes);
                            }
                        } catch (Throwable failure) {
                            // On any failure the package is closed through
                            // Closeables.closeSuppressed with the failure before the original
                            // throwable propagates.
                            try {
                                throw failure;
                            } finally {
                                Closeables.closeSuppressed(pkg, failure);
                            }
                        }
                        ByteArrayOutputStream stream = OutputBuffers.forPackage(pkg);
                        // Copies the original file into the buffer, replacing the changed parts
                        // with their new bytes.
                        ZipWriter.rewriteEntries(file, stream, changedParts, null, null, false, false, 120);
                        return stream.toByteArray();
                    }
                    pkg.close();
                    result = null;
                } else {
                    result = SlideTransforms.transformSlide(file, ((Number) paragraphIndex).intValue(), listKind);
                }
                return result;
            }
            case 13:
                return invoke$tryBlockDrainFrom(obj);
            // Kind 14: puts the pending image into the document. Ordinal 0 addresses it by the
            // target's numeric page index; ordinal 2 by the target's part name. Other ordinals
            // return null without touching the file.
            case 14: {
                TargetedEditOp editOp = (TargetedEditOp) (EditOp) this.argB;
                PendingImage pendingImage = (PendingImage) this.argC;
                String contentTypeOrNull = pendingImage.mimeType;
                byte[] data = pendingImage.data;
                File entity = (File) obj;
                ae.l_2.g(entity, "current");
                int ordinal2 = ((DocumentType) this.argA).ordinal();
                Object result;
                if (ordinal2 == 0) {
                    result = BitmapUtils.transformPage(entity, ((Number) editOp.target.i).intValue(), data, contentTypeOrNull, pendingImage.timestampMillis, pendingImage.sizeBytes);
                } else if (ordinal2 == 2) {
                    result = Closeables.transformPart(entity, (String) editOp.target.h, data, contentTypeOrNull, pendingImage.timestampMillis, pendingImage.sizeBytes);
                } else {
                    result = null;
                }
                return result;
            }
            case 15:
                return invoke$trySkipGroupFrom(obj);
            // Kind 16: adds one lazy-column item per list entry, with keys from
            // KeyNavigationHandler, content types from ListGetAction and content built by
            // ReaderContentLambda from the list, file and callback.
            case 16: {
                List list = (List) this.argA;
                File file = (File) this.argC;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.argB;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(lazyListScope, "$this$LazyColumn");
                DocumentMappers mapper = new DocumentMappers(22);

                int size = list.size();
                KeyNavigationHandler destination = new KeyNavigationHandler(7, mapper, list);
                ListGetAction notificationId = new ListGetAction(list, 26);
                ReaderContentLambda message = new ReaderContentLambda(list, file, onSelect, 8);

                lazyListScope.items(size, destination, notificationId, p1.ComposableLambdas.of(message, true, 802480018));
                return kd.o_2.a;
            }
            // Kind 17: records the pointer area's height, the lower 32 bits of its packed size,
            // and resets the positions list so it holds only the new offset.
            case 17: {
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.argA;
                androidx.compose.runtime.snapshots.SnapshotStateList positions = (androidx.compose.runtime.snapshots.SnapshotStateList) this.argB;
                androidx.compose.runtime.MutableIntState heightState = (androidx.compose.runtime.MutableIntState) this.argC;
                b2.b_2 offset = (b2.b_2) obj;
                heightState.setIntValue((int) (p2.p0_2.size(coordinates) & 0xffffffffL));

                positions.clear();
                positions.add(offset);

                return kd.o_2.a;
            }
            // Kind 18: draws a dashed rounded outline, 8 on and 7 off, around each load item that
            // is not the selected one and has non-blank text. Items whose rectangle has zero or
            // negative width or height are skipped.
            case 18: {
                LoadResult loadResult = (LoadResult) this.argA;
                Integer selected = (Integer) this.argB;
                List resolved = (List) this.argC;
                e2.d_2 canvas = (e2.d_2) obj;
                c2.k_2 dashEffect = c2.n0_2.a(new float[]{8.0F, 7.0F});
                Iterator iterator = ((Iterable) loadResult.items).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    LoadItem item = (LoadItem) next;
                    if ((selected == null || index != selected.intValue()) && !ie.m_2.q1(item.text())) {
                        // The canvas size packs width in its upper and height in its lower 32 bits
                        // as float bits; both are handed to OverlayGeometry to map the item's
                        // bounds onto the canvas.
                        float canvasWidth = Float.intBitsToFloat((int) (canvas.f() >> 32));
                        float canvasHeight = Float.intBitsToFloat((int) (canvas.f() & 0xffffffffL));
                        b2.b_2 unused = null;
                        androidx.compose.ui.geometry.Rect rect = OverlayGeometry.toCanvasRect(item.bounds, item.pageBounds, canvasWidth, canvasHeight, loadResult);
                        float bottom = rect.getBottom();
                        float right = rect.getRight();
                        float top = rect.getTop();
                        float left = rect.getLeft();
                        float width = right - left;
                        if (!(width <= 0.0F)) {
                            float height = bottom - top;
                            if (!(height <= 0.0F)) {
                                // Items without a resolved entry get a stronger outline.
                                boolean missing = ld.o_2.c1(index, resolved) == null;
                                long color = c2.e0_2.d(missing ? 4280191205L : 2156957840L);
                                // The outline sits 3 px outside the rectangle on each side, so the
                                // size grows by 6: left 10, top 20, right 50, bottom 40 gives
                                // top-left (7, 17) and size (46, 26).
                                long topLeft = (long) Float.floatToRawIntBits(left - 3.0F) << 32
                                        | Float.floatToRawIntBits(top - 3.0F) & 0xffffffffL;
                                long size = (long) Float.floatToRawIntBits(width + 6.0F) << 32
                                        | Float.floatToRawIntBits(height + 6.0F) & 0xffffffffL;
                                long cornerRadius = (long) Float.floatToRawIntBits(4.0F) << 32
                                        | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
                                // Missing entries also get the thicker 2 px stroke, against 1.5 px
                                // otherwise.
                                float strokeWidth = missing ? 2.0F : 1.5F;
                                e2.d_2.M(canvas, color, topLeft, size, cornerRadius,
                                        e2.h_2.create(strokeWidth, 0.0F, 0, 0, dashEffect, 14), 224);
                            }
                        }
                    }
                    index = nextIndex;
                }
                return kd.o_2.a;
            }
            // Kind 19: zips the PDF's attachments into the output. The file is read with a limit
            // of the smaller of 50,331,648 bytes and a sixteenth of the maximum heap, so a 512 MiB
            // heap gives 33,554,432. No skipped items returns null; otherwise it returns a plural
            // message with the count.
            case 19: {
                File file = (File) this.argA;
                List attachments = (List) this.argB;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.argC;
                OutputStream output = (OutputStream) obj;
                byte[] data = FileBytes.readLimited(file, Math.min(50331648L, Runtime.getRuntime().maxMemory() / 16), 0L);
                ZipExportResult result;
                if (data == null) {
                    result = null;
                } else {
                    Object outcome;
                    try {
                        outcome = AttachmentExporter.writeZip(data, attachments, output);
                    } catch (Throwable e) {
                        // The caught throwable goes through w7.u_2.H, and a kotlin.Result.Failure
                        // outcome counts as null, so a failed write and an unreadable file both
                        // end in the same IllegalStateException.
                        outcome = w7.u_2.H(e);
                    }
                    result = (ZipExportResult) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                }
                if (result == null) {
                    throw new IllegalStateException("No attachments could be written");
                }
                int skipped = result.skipped;
                return skipped > 0
                        ? ((Resources) resourcesState.getValue())
                        .getQuantityString(R.plurals.pdf_saved_attachments_zip_skipped, skipped, Integer.valueOf(skipped))
                        : null;
            }
            // Kind 20: same flow as kind 19 for extracted images; the image list is read from its
            // state when the call runs, not when the instance was built.
            case 20: {
                File file = (File) this.argA;
                androidx.compose.runtime.State imagesState = (androidx.compose.runtime.MutableState) this.argB;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.argC;
                OutputStream output = (OutputStream) obj;
                List images = (List) imagesState.getValue();
                byte[] data = FileBytes.readLimited(file, Math.min(50331648L, Runtime.getRuntime().maxMemory() / 16), 0L);
                ExtractionResult result;
                if (data == null) {
                    result = null;
                } else {
                    Object outcome;
                    try {
                        outcome = PdfImageExtractor.writeZip(data, images, output);
                    } catch (Throwable e) {
                        outcome = w7.u_2.H(e);
                    }
                    result = (ExtractionResult) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                }
                if (result == null) {
                    throw new IllegalStateException("No images could be written");
                }
                int skipped = result.skipped;
                return skipped > 0
                        ? ((Resources) resourcesState.getValue())
                        .getQuantityString(R.plurals.pdf_saved_images_zip_skipped, skipped, Integer.valueOf(skipped))
                        : null;
            }
            // Kind 21: starts a PDF export whose file name is what wd.j_2.T0 returns for the
            // source file followed by -compressed.pdf. The recompression result is passed on in
            // the ResultCallback.
            case 21: {
                ExportLauncher launcher = (ExportLauncher) this.argA;
                File file = (File) this.argB;
                String source = (String) this.argC;
                RecompressResult result = (RecompressResult) obj;
                String fileName = wd.j_2.T0(file).concat("-compressed.pdf");
                ActionInfo actionInfo = AppActions.actionFor(ActionId.PdfCompress);
                launcher.export(new SafExportRequest(".pdf", "application/pdf", fileName, source, null, null, null, null, null, null,
                        actionInfo, 1008), new ResultCallback(14, result));
                return kd.o_2.a;
            }
            // Kind 22: formats the current page against the page count. The label is looked up at
            // page minus one, so page 1 uses the first label in the list.
            case 22: {
                PdfHandle pdfHandle = (PdfHandle) this.argA;
                androidx.compose.runtime.State pageState = (androidx.compose.runtime.State) this.argB;
                androidx.compose.runtime.State labelsState = (androidx.compose.runtime.State) this.argC;
                int page = ((Number) pageState.getValue()).intValue();
                int pageCount = pdfHandle.pageCount;
                List labels = (List) labelsState.getValue();
                return PageLabelFormatter.format(1.0F, page, pageCount,
                        (String) ld.o_2.c1(((Number) pageState.getValue()).intValue() - 1, labels));
            }
            case 23:
                return invoke$createEffectResultFrom(obj);
            case 24:
                return invoke$handleFailureFrom(obj);
            case 25:
                return invoke$buildLazyColumnFrom(obj);
            case 26:
                return invoke$loadFileBytesFrom(obj);
            case 27:
                return invoke$applyOffsetEditsFrom(obj);
            case 28:
                return invoke$applyXmlEditsFrom(obj);
            default: {
                // Any kind beyond 28: sets the captured bullet type on the paragraph at startIndex
                // plus each offset, in order. A null from any step makes the result null, as in
                // invoke$applyOffsetEditsFrom.
                PptxEditTarget target = (PptxEditTarget) this.argB;
                BulletType bulletType = (BulletType) this.argC;
                String xml = (String) obj;
                Iterator iterator = ((Iterable) this.argA).iterator();
                while (iterator.hasNext()) {
                    int offset = ((Number) iterator.next()).intValue();
                    if (xml != null) {
                        xml = ParagraphXml.setListStyle(xml, target.startIndex + offset, bulletType);
                        continue;
                    }
                    xml = null;
                }
                return xml;
            }
        }
    }
}
