/*
 * Runs one of four suspend bodies, picked by branch, over three untyped captured values whose
 * meaning depends on that branch. Branch 0 moves a batch input to a newly granted content Uri and
 * points its results, hash and size at the new Uri. Branch 1 sets Review results for one input and
 * format back to Pending. Branch 2 renders a parsed CAD drawing as PNG, PDF or SVG, and branch 3
 * writes a repaired Office copy. invoke builds a fresh instance from the captured values and runs
 * invokeSuspend, which returns either a new BatchSession or an OutputSpec with bytes, MIME type,
 * file name and an analytics event.
 */
package app.batch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import docx.jb_2;

import app.xml.FormatState;
import app.xml.OfficeRepair;
import app.xml.RepairedCopy;

import app.viewer3.ReadyState;
import app.viewer3.OutputSpec;

import app.ui.StateHolder2;

import codec.Analytics;
import codec.AnalyticsEvent;
import app.document3.AppPlatform;
import codec.BlockItem;
import app.document3.CadLayer;
import app.document3.CadPrimitive;
import codec.DrawingReader;
import app.document3.FileBytes;
import app.document3.FitTransform;
import app.document3.FontEncoding;
import app.document3.FontResolver;
import app.document3.ParsedDrawing;
import app.document3.PdfBuilder;
import app.document3.PdfFontProgram;
import app.document3.PdfTextEncoder;
import app.document3.Point2D;
import app.document2.ViewerIntent;

import app.encoding.DocumentUris;

/**
 * Arity-one suspend function: the single argument handed to invoke is the Continuation, and every
 * failure inside invokeSuspend leaves through sneakyThrow as the original throwable.
 */
public final class ExportLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the body: 0 replaces an input, 1 requeues review results, 2 exports a drawing, and 3
     * repairs an Office file; invoke and invokeSuspend send any value other than 0, 1 or 2 down
     * the Office repair path.
     */
    public final int branch;
    /**
     * Holds the Uri in branch 0, the FormatType in branch 1, the ReadyState in branch 2 and the
     * Context in branch 3.
     */
    public final Object firstArg;
    /**
     * Holds the BatchViewModel in branches 0 and 1, a MutableState holding Resources in branch 2,
     * and the ReadyState in branch 3.
     */
    public final Object secondArg;
    /**
     * Holds the reference of the affected input in branches 0 and 1, the format string in branch
     * 2, and a MutableState holding Resources in branch 3.
     */
    public final Object thirdArg;

    /**
     * General constructor, used for branches 0 and 3 and by invoke; arity 1 goes to SuspendLambda
     * because the continuation is the only argument.
     */
    public ExportLambda(Object firstArg, Object secondArg, Object thirdArg, kotlin.coroutines.Continuation completion, int branch) {
        super(1, completion);
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Branch 1 constructor; the format lands in firstArg and the view model in secondArg, so
     * invoke must pass the slots back in this order.
     */
    public ExportLambda(BatchViewModel viewModel, String input, FormatType format, kotlin.coroutines.Continuation completion) {
        branch = 1;
        secondArg = viewModel;
        thirdArg = input;
        firstArg = format;
        super(1, completion);
    }

    /**
     * Branch 2 constructor; thirdArg holds the format string read by exportDrawing, and secondArg
     * holds the Resources holder used for the result strings.
     */
    public ExportLambda(ReadyState state, String input, androidx.compose.runtime.MutableState holder, kotlin.coroutines.Continuation completion) {
        branch = 2;
        firstArg = state;
        thirdArg = input;
        secondArg = holder;
        super(1, completion);
    }

    private final Object exportDrawing(Object input) {
        try {
            w7.u_2.u0(input);
            ReadyState state = (ReadyState) firstArg;
            ParsedDrawing drawing = DrawingReader.readDrawing(state.file);
            List layers = drawing.layers;
            List primitives = drawing.primitives;
            String format = (String) thirdArg;
            byte[] output;
            // Any format for which neither c test, against "svg" or "pdf", holds is rendered as
            // PNG; the MIME choice near the end uses equals with the same two names and also falls
            // back to PNG.
            if (!ae.l_2.c(format, "svg")) {
                if (!ae.l_2.c(format, "pdf")) {
                    // The bitmap size, the transform frame and the y flip all use 1200 by 900, so
                    // changing one of these sizes means changing the createBitmap arguments and
                    // this height together.
                    double viewHeight = 900;
                    FitTransform transform = FileBytes.makeTransform(drawing, 1200, viewHeight, 16.0);
                    double scale = transform.scale;
                    // ARGB_8888 takes 4 bytes per pixel, so this bitmap needs 1200 × 900 × 4 =
                    // 4,320,000 bytes; the finally block recycles it even when rendering throws.
                    Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
                    try {
                        Canvas canvas = new Canvas(bitmap);
                        // -1 is 0xFFFFFFFF, opaque white, which becomes the background every
                        // primitive is drawn onto.
                        canvas.drawColor(-1);
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG. One Paint serves every primitive, so
                        // colour, width, path effect and style are set again before each draw and
                        // nothing carries over from the previous primitive.
                        Paint paint = new Paint(1);
                        long cpuStart = System.nanoTime();
                        Iterator it = primitives.iterator();
                        int primitiveIndex = 0;
                        while (it.hasNext()) {
                            Object element = it.next();
                            int nextIndex = primitiveIndex + 1;
                            // The index goes negative only after wrapping past Integer.MAX_VALUE
                            // items; in that case the export stops instead of going on with a
                            // wrong count.
                            if (primitiveIndex < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            CadPrimitive primitive = (CadPrimitive) element;
                            // Elapsed time is sampled only when the index is a multiple of 128, so
                            // up to 127 more primitives can be drawn after five seconds have
                            // passed before this throws; at index 0 almost no time has passed, so
                            // the first check passes.
                            if (primitiveIndex % 128 == 0 && (System.nanoTime() - cpuStart) / 1000000 >= 5000L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Primitives on a hidden layer are skipped.
                            boolean layerHidden = false;
                            // A primitive is hidden when one of its owner layers matches the name
                            // of a layer whose visible flag is false; names missing from the list
                            // never hide it, and an empty layer list shows everything.
                            if (!layers.isEmpty()) {
                                for (CadLayer layer : (List<CadLayer>) layers) {
                                    if (primitive.ownerLayers.contains(layer.name) && !layer.visible) {
                                        layerHidden = true;
                                        break;
                                    }
                                }
                            }
                            if (!layerHidden) {
                                boolean isMask = primitive.mask;
                                String text = primitive.text;
                                List dash = primitive.dash;
                                int color;
                                // Masks are painted white (16777215 is 0xFFFFFF), so they hide
                                // whatever was drawn under them earlier in the list. A normal
                                // primitive that is pure white becomes 2105376, which is 0x202020
                                // dark grey, so it still shows on the white background.
                                if (isMask) {
                                    color = 16777215;
                                } else {
                                    color = primitive.rgb;
                                    if (color == 16777215) {
                                        color = 2105376;
                                    }
                                }
                                // Forces the alpha byte to 0xFF; for example rgb 0x202020 becomes
                                // argb 0xFF202020, which is negative as an int.
                                int argb = (int) (0xff000000L | color);
                                paint.setColor(argb);
                                // Width is the larger of the scaled model width and the lineweight
                                // read as millimetres at 96 per inch, then passed to z with 0.8
                                // and 100; for example width 0 and lineweight 0.5 give 96 × 0.5 /
                                // 25.4 ≈ 1.89.
                                paint.setStrokeWidth(w7.u_2.z((float) Math.max(primitive.width * scale, 96 * primitive.lineweight / 25.4), 0.8F,
                                        100.0F));
                                DashPathEffect effect;
                                if (!dash.isEmpty()) {
                                    // Each dash length is scaled into canvas units and passed to z
                                    // with 0.1 and 10000.
                                    List intervals = new ArrayList<>(ld.p_2.y0(dash, 10));
                                    Iterator dashIterator = dash.iterator();
                                    while (dashIterator.hasNext()) {
                                        intervals.add(Float.valueOf(w7.u_2.z((float) (((Number) dashIterator.next())
                                                .doubleValue() * scale), 0.1F, 10000.0F)));
                                    }
                                    // DashPathEffect needs an even count of on/off intervals, at
                                    // least two, so an odd-length list goes through A1 together
                                    // with itself before T1 turns it into a float array.
                                    if (intervals.size() % 2 == 1) {
                                        intervals = ld.o_2.A1(intervals, intervals);
                                    }
                                    float[] pattern = ld.o_2.T1(intervals);
                                    effect = new DashPathEffect(pattern, 0.0F);
                                } else {
                                    effect = null;
                                }
                                // A null effect clears any dash left over from the previous
                                // primitive.
                                paint.setPathEffect(effect);
                                ArrayList sourcePoints = primitive.points;
                                ArrayList pngPoints = new ArrayList<>(ld.p_2.y0(sourcePoints, 10));
                                for (Point2D point : (ArrayList<Point2D>) sourcePoints) {
                                    Point2D mapped = transform.apply(point);
                                    // Canvas y grows downward, so the transformed y is flipped
                                    // against the 900 height; a point mapped to y 100 lands at
                                    // 800.
                                    pngPoints.add(new Point2D(mapped.x, viewHeight - mapped.y));
                                }
                                // Text is drawn with style FILL and no dash, so glyphs come out
                                // solid; the size is the primitive height times scale, passed to z
                                // with 0.1 and 8192.
                                if (text != null) {
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setPathEffect(null);
                                    paint.setTextSize(w7.u_2.z((float) (primitive.height * scale), 0.1F, 8192.0F));
                                    paint.setTypeface(Typeface.create(primitive.font, 0));
                                    int alignment = primitive.align;
                                    Paint.Align align;
                                    // Alignment code 1 centres, 2 aligns right, and any other
                                    // value aligns left; the SVG path uses the same codes.
                                    if (alignment != 1) {
                                        align = alignment != 2 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                                    } else {
                                        align = Paint.Align.CENTER;
                                    }
                                    paint.setTextAlign(align);
                                    Point2D anchor = (Point2D) ld.o_2.Z0(pngPoints);
                                    canvas.save();
                                    // The angle is negated before canvas.rotate, which turns
                                    // clockwise in y-down space, while the PDF path uses the
                                    // rotation unnegated in its y-up text matrix, so both outputs
                                    // turn text the same way; rotating about the anchor keeps the
                                    // anchor fixed.
                                    float angle = (float) -primitive.rotation;
                                    double anchorX = anchor.x;
                                    double anchorY = anchor.y;
                                    canvas.rotate(angle, (float) anchorX, (float) anchorY);
                                    // Each line from x1 is drawn 1.2 text sizes below the one
                                    // before it in the rotated frame; at size 10, for example, the
                                    // second line sits at anchorY + 12 and the third at anchorY +
                                    // 24.
                                    Iterator lineIterator = ie.m_2.x1(text).iterator();
                                    int lineIndex = 0;
                                    while (lineIterator.hasNext()) {
                                        Object line = lineIterator.next();
                                        int nextLine = lineIndex + 1;
                                        if (lineIndex < 0) {
                                            w7.u_2.t0();
                                            throw null;
                                        }
                                        canvas.drawText((String) line, (float) anchor.x,
                                                (float) (lineIndex * paint.getTextSize() * 1.2 + anchorY), paint);
                                        lineIndex = nextLine;
                                    }
                                    // restore undoes the rotation, so later primitives are drawn
                                    // unrotated.
                                    canvas.restore();
                                } else if (pngPoints.size() == 1) {
                                    paint.setStyle(Paint.Style.FILL);
                                    canvas.drawCircle((float) ((Point2D) pngPoints.get(0)).x,
                                            (float) ((Point2D) pngPoints.get(0)).y, 1.5F, paint);
                                } else {
                                    Path path = new Path();
                                    // EVEN_ODD turns nested or self-overlapping filled outlines
                                    // into holes, matching the SVG fill-rule and the PDF B*
                                    // operator below.
                                    path.setFillType(Path.FillType.EVEN_ODD);
                                    Iterator pointIterator = pngPoints.iterator();
                                    int vertexIndex = 0;
                                    while (pointIterator.hasNext()) {
                                        Object pointElement = pointIterator.next();
                                        int nextVertex = vertexIndex + 1;
                                        if (vertexIndex < 0) {
                                            w7.u_2.t0();
                                            throw null;
                                        }
                                        Point2D pt = (Point2D) pointElement;
                                        // The first vertex starts the path and each later vertex
                                        // adds a straight segment; an empty point list gives an
                                        // empty path.
                                        if (vertexIndex == 0) {
                                            path.moveTo((float) pt.x, (float) pt.y);
                                        } else {
                                            path.lineTo((float) pt.x, (float) pt.y);
                                        }
                                        vertexIndex = nextVertex;
                                    }
                                    // close adds the segment back to the first vertex; fill then
                                    // decides between a filled area and an outline only.
                                    if (primitive.closed) {
                                        path.close();
                                    }
                                    paint.setStyle(primitive.fill ? Paint.Style.FILL : Paint.Style.STROKE);
                                    canvas.drawPath(path, paint);
                                }
                            }
                            primitiveIndex = nextIndex;
                        }
                        // The PNG is encoded into memory; quality 100 makes no difference for PNG,
                        // which is lossless.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            // A false return from compress means no usable image was written, so
                            // the export fails instead of returning partial bytes.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            output = stream.toByteArray();
                        } catch (Throwable failure) {
                            jb_2.d(stream, failure);
                            throw failure;
                        }
                        stream.close();
                    } finally {
                        // Runs on success, on the time limit and on any other failure, so the
                        // bitmap's pixel memory is released straight away.
                        bitmap.recycle();
                    }
                } else {
                    // The PDF page is 842 by 595 points, which is A4 landscape; PDF y grows
                    // upward, so no flip is applied here, unlike in PNG and SVG.
                    FitTransform transform = FileBytes.makeTransform(drawing, 842.0, 595.0, 24.0);
                    double scale = transform.scale;
                    long cpuStart = System.nanoTime();
                    // A font is only embedded when some primitive carries text.
                    FontEncoding pdfFont = null;
                    // The scan stops at the first primitive with text, including text on hidden
                    // layers. The font is created under the name F0, which every BT block below
                    // refers to as /F0, and a null base font throws before any content is built.
                    if (primitives == null || !primitives.isEmpty()) {
                        Iterator it = primitives.iterator();
                        while (it.hasNext()) {
                            if (((CadPrimitive) it.next()).text != null) {
                                Object fontResolver = FontResolver.regularFontHolder;
                                PdfFontProgram base = FontResolver.getBaseFont(false);
                                if (base == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                pdfFont = base.createFont("F0");
                                break;
                            }
                        }
                    }
                    // 1 J and 1 j set round line caps and round joins once for the whole page.
                    StringBuilder pdfContent = new StringBuilder("1 J 1 j\n");
                    Iterator it2 = primitives.iterator();
                    int primitiveIndex = 0;
                    while (it2.hasNext()) {
                        Object element = it2.next();
                        int nextIndex = primitiveIndex + 1;
                        if (primitiveIndex < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        CadPrimitive primitive = (CadPrimitive) element;
                        // Same 128-primitive sampling and five-second limit as the PNG path.
                        if (primitiveIndex % 128 == 0 && (System.nanoTime() - cpuStart) / 1000000 >= 5000L) {
                            throw new IllegalArgumentException("CAD export time limit reached.");
                        }
                        // Same visibility rule as the PNG path: a matching invisible owner layer
                        // hides the primitive.
                        boolean layerHidden = false;
                        if (!layers.isEmpty()) {
                            Iterator layerIterator = layers.iterator();
                            while (layerIterator.hasNext()) {
                                CadLayer layer = (CadLayer) layerIterator.next();
                                if (primitive.ownerLayers.contains(layer.name) && !layer.visible) {
                                    layerHidden = true;
                                    break;
                                }
                            }
                        }
                        if (!layerHidden) {
                            boolean isMask = primitive.mask;
                            String text = primitive.text;
                            int color;
                            if (isMask) {
                                color = 16777215;
                            } else {
                                color = primitive.rgb;
                                // In PDF, pure white becomes black (0) instead of the dark grey
                                // used for PNG and SVG; masks stay white.
                                if (color == 16777215) {
                                    color = 0;
                                }
                            }
                            // Each channel is scaled into 0 to 1 for the PDF colour operators;
                            // 0x202020, for example, gives 32 / 255 ≈ 0.125 for red, green and
                            // blue.
                            String rg = FileBytes.formatCoordinate((color >> 16 & 0xff) / 255.0) + " "
                                    + FileBytes.formatCoordinate((color >> 8 & 0xff) / 255.0) + " "
                                    + FileBytes.formatCoordinate((color & 0xff) / 255.0);
                            // Lineweight is read as millimetres at 72 points per inch, then
                            // floored at 0.3 and capped at 100; lineweight 0.35 with width 0, for
                            // example, gives 72 × 0.35 / 25.4 ≈ 0.99.
                            double lineWidth = Math.max(0.3, Math.max(primitive.width * scale, 72 * primitive.lineweight / 25.4));
                            if (lineWidth > 100.0) {
                                lineWidth = 100.0;
                            }
                            // RG sets the stroke colour, rg the fill colour and w the line width;
                            // these stay in force for everything drawn after them, so each
                            // primitive writes its own.
                            pdfContent.append(rg + " RG " + rg + " rg " + FileBytes.formatCoordinate(lineWidth) + " w\n");
                            // d sets the dash pattern, with each value formatted through h1 and a
                            // BlockItem over transform; it is written for every visible primitive,
                            // so each one sets its own dash state.
                            pdfContent.append("[" + ld.o_2.h1(primitive.dash, " ", null, null, new BlockItem(transform, 1), 30) + "] 0 d\n");
                            ArrayList sourcePoints = primitive.points;
                            ArrayList pdfPoints = new ArrayList<>(ld.p_2.y0(sourcePoints, 10));
                            for (Point2D point : (ArrayList<Point2D>) sourcePoints) {
                                pdfPoints.add(transform.apply(point));
                            }
                            if (text != null) {
                                Point2D anchor = (Point2D) ld.o_2.Z0(pdfPoints);
                                // Converts degrees to radians; the matrix cos sin −sin cos x y
                                // rotates the text about the anchor, so 90 degrees gives about 0 1
                                // −1 0.
                                double angle = primitive.rotation * 3.141592653589793 / 180;
                                // The size comes from the height times scale passed to y with 0.1
                                // and 8192, and it serves as both the Tf size and the line step.
                                double size = w7.u_2.y(primitive.height * scale, 0.1, 8192.0);
                                String sizeText = FileBytes.formatCoordinate(size);
                                String cosText = FileBytes.formatCoordinate(Math.cos(angle));
                                String sinText = FileBytes.formatCoordinate(Math.sin(angle));
                                String negSinText = FileBytes.formatCoordinate(-Math.sin(angle));
                                String cosText2 = FileBytes.formatCoordinate(Math.cos(angle));
                                String xText = FileBytes.formatCoordinate(anchor.x);
                                String yText = FileBytes.formatCoordinate(anchor.y);
                                pdfContent.append("BT /F0 " + sizeText + " Tf " + cosText + " " + sinText + " " + negSinText + " "
                                        + cosText2 + " " + xText + " " + yText + " Tm\n");
                                Iterator lineIterator = ie.m_2.x1(text).iterator();
                                int lineIndex = 0;
                                while (lineIterator.hasNext()) {
                                    Object line = lineIterator.next();
                                    int nextLine = lineIndex + 1;
                                    if (lineIndex < 0) {
                                        w7.u_2.t0();
                                        throw null;
                                    }
                                    String lineText = (String) line;
                                    // Td moves relative to the current line start, so each line
                                    // after the first steps down 1.2 sizes in the rotated text
                                    // space; at size 10 this writes 0 -12 Td.
                                    if (lineIndex > 0) {
                                        pdfContent.append("0 " + FileBytes.formatCoordinate(-size * 1.2) + " Td\n");
                                    }
                                    // No glyph metrics are used here: a line counts as 0.6 size
                                    // per character, so centring (code 1) shifts it left by half
                                    // that width and right alignment (code 2) by the whole width;
                                    // "ABC" at size 10 with code 2, for example, moves by −18
                                    // before it is shown.
                                    int alignment = primitive.align;
                                    double xOffset;
                                    if (alignment == 1) {
                                        xOffset = -lineText.length() * size * 0.3;
                                    } else if (alignment == 2) {
                                        xOffset = -lineText.length() * size * 0.6;
                                    } else {
                                        xOffset = 0.0;
                                    }
                                    if (xOffset != 0.0) {
                                        pdfContent.append(FileBytes.formatCoordinate(xOffset) + " 0 Td\n");
                                    }
                                    // If the font cannot encode a line, the whole export fails
                                    // with the message below and no glyphs are written for it.
                                    byte[] encoded = pdfFont != null ? pdfFont.encode(lineText) : null;
                                    if (encoded == null) {
                                        throw new IllegalArgumentException("This text needs a font the PDF converter does not include.");
                                    }
                                    // The encoded bytes are written as a PDF hex string, and Tj
                                    // shows them with the current font and matrix.
                                    pdfContent.append(PdfTextEncoder.toHex(encoded));
                                    pdfContent.append(" Tj\n");
                                    // The earlier Td moved the line start, so the opposite Td puts
                                    // it back; the next line's 1.2-size step has to start from the
                                    // anchor column.
                                    if (xOffset != 0.0) {
                                        pdfContent.append(FileBytes.formatCoordinate(-xOffset) + " 0 Td\n");
                                    }
                                    lineIndex = nextLine;
                                }
                                // ET closes the text object that BT opened.
                                pdfContent.append("ET\n");
                            } else {
                                int vertexIndex = 0;
                                // m starts the subpath at the first vertex, and l adds one segment
                                // for each later vertex.
                                for (Object pointElement : pdfPoints) {
                                    int nextVertex = vertexIndex + 1;
                                    if (vertexIndex < 0) {
                                        w7.u_2.t0();
                                        throw null;
                                    }
                                    Point2D pt = (Point2D) pointElement;
                                    pdfContent.append(FileBytes.formatCoordinate(pt.x) + " " + FileBytes.formatCoordinate(pt.y) + " "
                                            + (vertexIndex == 0 ? "m" : "l") + "\n");
                                    vertexIndex = nextVertex;
                                }
                                // A single point gets an extra segment one unit to the right, so
                                // stroking leaves a visible mark; with the round caps from 1 J it
                                // shows as a short rounded stroke.
                                if (pdfPoints.size() == 1) {
                                    Point2D point = (Point2D) pdfPoints.get(0);
                                    pdfContent.append(FileBytes.formatCoordinate(point.x + 1) + " " + FileBytes.formatCoordinate(point.y) + " l\n");
                                }
                                // h closes the path back to its start; B* fills with the even-odd
                                // rule and then strokes, while S only strokes.
                                if (primitive.closed) {
                                    pdfContent.append("h\n");
                                }
                                pdfContent.append(primitive.fill ? "B*\n" : "S\n");
                            }
                            // Checked after each visible primitive: once the content reaches
                            // 33,554,432 characters (32 × 1024 × 1024), the export stops instead
                            // of growing further.
                            if (pdfContent.length() >= 33554432) {
                                throw new IllegalArgumentException("CAD export exceeds the output budget.");
                            }
                        }
                        primitiveIndex = nextIndex;
                    }
                    PdfBuilder pdf = new PdfBuilder("DXF drawing");
                    // When a font exists the content goes to addTextPage, which is also given the
                    // content; without text, addPage with the content is used. Both use the same
                    // 842 by 595 size as the transform.
                    if (pdfFont != null) {
                        String stream = pdfContent.toString();
                        PdfBuilder.addTextPage(pdf, stream, (float) 842.0, (float) 595.0, null, false, null, null, 504);
                    } else {
                        String stream = pdfContent.toString();
                        pdf.addPage((float) 842.0, (float) 595.0, stream);
                    }
                    output = pdf.build();
                }
            } else {
                // SVG uses the same 1200 by 900 frame and y flip as PNG, and the header's white
                // rect gives it the same white background as the bitmap.
                double viewHeight = 900;
                FitTransform transform = FileBytes.makeTransform(drawing, 1200, viewHeight, 16.0);
                double scale = transform.scale;
                long cpuStart = System.nanoTime();
                StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"1200\" height=\"900\" viewBox=\"0 0 1200 900\"><rect width=\"100%\" height=\"100%\" fill=\"white\"/>");
                Iterator it = primitives.iterator();
                int primitiveIndex = 0;
                while (it.hasNext()) {
                    Object element = it.next();
                    int nextIndex = primitiveIndex + 1;
                    if (primitiveIndex < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    CadPrimitive primitive = (CadPrimitive) element;
                    if (primitiveIndex % 128 == 0 && (System.nanoTime() - cpuStart) / 1000000 >= 5000L) {
                        throw new IllegalArgumentException("CAD export time limit reached.");
                    }
                    boolean layerHidden = false;
                    if (!layers.isEmpty()) {
                        Iterator layerIterator = layers.iterator();
                        while (layerIterator.hasNext()) {
                            CadLayer layer = (CadLayer) layerIterator.next();
                            if (primitive.ownerLayers.contains(layer.name) && !layer.visible) {
                                layerHidden = true;
                                break;
                            }
                        }
                    }
                    if (!layerHidden) {
                        boolean isMask = primitive.mask;
                        Collection dash = primitive.dash;
                        String text = primitive.text;
                        String colorHex;
                        // Same colour rule as PNG: masks are white and pure white becomes 2105376;
                        // the hex text passes through A1 with 6 and '0' before # is put in front.
                        if (isMask) {
                            colorHex = "#ffffff";
                        } else {
                            int rgb = primitive.rgb;
                            if (rgb == 16777215) {
                                rgb = 2105376;
                            }
                            ce.b_2.m(16);
                            String hex = Integer.toString(rgb, 16);
                            colorHex = "#" + ie.m_2.A1(hex, 6, '0');
                        }
                        // Floored at 0.4 and capped at 100, using the same 96-per-inch lineweight
                        // conversion as the PNG path.
                        double lineWidth = Math.max(0.4, Math.max(primitive.width * scale, 96 * primitive.lineweight / 25.4));
                        if (lineWidth > 100.0) {
                            lineWidth = 100.0;
                        }
                        ArrayList sourcePoints = primitive.points;
                        ArrayList svgPoints = new ArrayList<>(ld.p_2.y0(sourcePoints, 10));
                        for (Point2D point : (ArrayList<Point2D>) sourcePoints) {
                            Point2D mapped = transform.apply(point);
                            svgPoints.add(new Point2D(mapped.x, viewHeight - mapped.y));
                        }
                        if (text != null) {
                            Point2D anchor = (Point2D) ld.o_2.Z0(svgPoints);
                            double size = w7.u_2.y(primitive.height * scale, 0.1, 8192.0);
                            double anchorX = anchor.x;
                            double anchorY = anchor.y;
                            String xText = FileBytes.formatCoordinate(anchorX);
                            String yText = FileBytes.formatCoordinate(anchorY);
                            String sizeText = FileBytes.formatCoordinate(size);
                            String fontName = primitive.font;
                            // The font name passes through the same four M0 steps, with the same
                            // string pairs, as each text line below, since it is written inside a
                            // quoted attribute.
                            if (fontName != null) {
                                fontName = ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(fontName, "&", "&amp;", false),
                                        "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
                            }
                            int alignment = primitive.align;
                            // Codes 1 and 2 map to middle and end, matching CENTER and RIGHT in
                            // the PNG path; every other code maps to start.
                            String align = alignment != 1 ? alignment != 2 ? "start" : "end" : "middle";
                            // The angle is negated and the anchor is the pivot, as with the canvas
                            // rotation, because SVG also rotates clockwise in y-down space.
                            String rotation = FileBytes.formatCoordinate(-primitive.rotation);
                            String pivotX = FileBytes.formatCoordinate(anchorX);
                            String pivotY = FileBytes.formatCoordinate(anchorY);
                            svg.append("<text x=\"" + xText + "\" y=\"" + yText + "\" fill=\"" + colorHex + "\" font-size=\"" + sizeText
                                    + "\" font-family=\"" + fontName + "\" text-anchor=\"" + align + "\" transform=\"rotate("
                                    + rotation + " " + pivotX + " " + pivotY + ")\">");
                            Iterator lineIterator = ie.m_2.x1(text).iterator();
                            int lineIndex = 0;
                            while (lineIterator.hasNext()) {
                                Object line = lineIterator.next();
                                int nextLine = lineIndex + 1;
                                if (lineIndex < 0) {
                                    w7.u_2.t0();
                                    throw null;
                                }
                                String lineText = (String) line;
                                // Each tspan sets x back to the anchor and moves down by dy: 0 for
                                // the first line and 1.2 sizes for each later line, so 12 at size
                                // 10.
                                String dx = FileBytes.formatCoordinate(anchorX);
                                String dy = lineIndex == 0 ? "0" : FileBytes.formatCoordinate(size * 1.2);
                                String safeText = ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(lineText, "&", "&amp;", false),
                                        "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
                                svg.append("<tspan x=\"" + dx + "\" dy=\"" + dy + "\">" + safeText + "</tspan>");
                                lineIndex = nextLine;
                            }
                            svg.append("</text>");
                        } else if (svgPoints.size() == 1) {
                            // A lone point becomes a circle of radius 1.5 filled with the
                            // primitive colour, as in the PNG path.
                            svg.append("<circle cx=\"" + FileBytes.formatCoordinate(((Point2D) svgPoints.get(0)).x) + "\" cy=\""
                                    + FileBytes.formatCoordinate(((Point2D) svgPoints.get(0)).y) + "\" r=\"1.5\" fill=\"" + colorHex + "\"/>");
                        } else {
                            // The path data puts M before the first coordinate pair and L before
                            // each later pair, and ends with Z when the primitive is closed.
                            svg.append("<path d=\"M");
                            int vertexIndex = 0;
                            for (Object pointElement : svgPoints) {
                                int nextVertex = vertexIndex + 1;
                                if (vertexIndex < 0) {
                                    w7.u_2.t0();
                                    throw null;
                                }
                                Point2D pt = (Point2D) pointElement;
                                if (vertexIndex > 0) {
                                    svg.append(" L");
                                }
                                svg.append(FileBytes.formatCoordinate(pt.x));
                                svg.append(' ');
                                svg.append(FileBytes.formatCoordinate(pt.y));
                                vertexIndex = nextVertex;
                            }
                            if (primitive.closed) {
                                svg.append('Z');
                            }
                            // Unfilled paths get fill none; the evenodd rule matches the PNG fill
                            // type and the PDF B* operator.
                            String fillColor = primitive.fill ? colorHex : "none";
                            String lineWidthText = FileBytes.formatCoordinate(lineWidth);
                            svg.append("\" fill=\"" + fillColor + "\" fill-rule=\"evenodd\" stroke=\"" + colorHex
                                    + "\" stroke-width=\"" + lineWidthText + "\"");
                            // An empty dash list leaves out stroke-dasharray, which gives a solid
                            // stroke.
                            if (!dash.isEmpty()) {
                                svg.append(" stroke-dasharray=\"" + ld.o_2.h1(dash, " ", null, null, new BlockItem(transform, 0), 30) + "\"");
                            }
                            svg.append("/>");
                        }
                        // Same 33,554,432-character budget as the PDF content stream.
                        if (svg.length() >= 33554432) {
                            throw new IllegalArgumentException("CAD export exceeds the output budget.");
                        }
                    }
                    primitiveIndex = nextIndex;
                }
                // The closing tag is added before the text is turned into bytes with the charset
                // from ie.a_2.a.
                String svgText = svg.append("</svg>").toString();
                output = svgText.getBytes(ie.a_2.a);
            }
            // Reached only after one of the three renderers has produced output; the
            // legacy.convert analytics event goes into the returned OutputSpec.
            Object analytics = Analytics.INSTANCE;
            AnalyticsEvent event = Analytics.track("legacy.convert", AppPlatform.AndroidApp);
            Object holder = this.secondArg;
            Resources resources = (Resources) ((androidx.compose.runtime.MutableState) holder).getValue();
            Object[] titleArgs = new Object[1];
            // Upper-cased with Locale.ROOT so the format shown in the title does not depend on the
            // device language; pdf becomes PDF.
            titleArgs[0] = format.toUpperCase(Locale.ROOT);
            String title = resources.getString(NPFog.d(2143492222), titleArgs);
            String detail = ((Resources) ((androidx.compose.runtime.MutableState) holder).getValue()).getString(NPFog.d(2143492223));
            StateHolder2 result = new StateHolder2(title, detail, null, output);
            // The MIME type follows the format: svg and pdf by name, and image/png for anything
            // else, which matches the PNG fallback above.
            String mime = format.equals("svg") ? "image/svg+xml" : format.equals("pdf") ? "application/pdf" : "image/png";
            String displayName = state.intent.displayName;
            // The download name is the display name after d2 with '.', followed by a dot and the
            // format, so format png gives a name ending in .png.
            String name = ie.m_2.d2(displayName, '.', displayName) + "." + format;
            return new OutputSpec(result, mime, name, event, null, 48);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives the Continuation as its input, builds a new instance with the same branch and the
     * same three values, and runs invokeSuspend at once, so repeated calls share no coroutine
     * state. Each case passes the slots in the order its constructor expects.
     */
    @Override
    public final Object invoke(Object input) {
        switch (branch) {
            case 0:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) input;
                    return new ExportLambda((Uri) firstArg, (BatchViewModel) secondArg, (String) thirdArg, completion, 0).invokeSuspend(kd.o_2.a);
                }
            case 1:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) input;
                    return new ExportLambda((BatchViewModel) secondArg, (String) thirdArg, (FormatType) firstArg, completion).invokeSuspend(kd.o_2.a);
                }
            case 2:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) input;
                    return new ExportLambda((ReadyState) firstArg, (String) thirdArg, (androidx.compose.runtime.MutableState) secondArg, completion).invokeSuspend(kd.o_2.a);
                }
            default:
                {
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) input;
                    // Any branch other than 0, 1 or 2 is rebuilt through the general constructor
                    // as branch 3.
                    return new ExportLambda((Context) firstArg, (ReadyState) secondArg, (androidx.compose.runtime.MutableState) thirdArg, completion, 3).invokeSuspend(kd.o_2.a);
                }
        }
    }

    /**
     * Runs the body that branch selects: branches 0 and 1 return an updated copy of the view
     * model's session, and branches 2 and 3 return an OutputSpec. None of the calls here suspend,
     * so each run finishes in one step.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            switch (this.branch) {
                case 0:
                    {
                        Map emptyMap = ld.w_2.h;
                        w7.u_2.u0(input);
                        // Only content Uris are accepted, since a persistable grant is taken on
                        // the Uri below.
                        if (!ae.l_2.c(((Uri) firstArg).getScheme(), "content")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        List inputs = ((BatchViewModel) secondArg).session.inputs;
                        Uri grantedUri = (Uri) firstArg;
                        String inputRef = (String) thirdArg;
                        // The granted document may not already be another input of the batch.
                        if (inputs == null || !inputs.isEmpty()) {
                            for (BatchInput existing : (List<BatchInput>) inputs) {
                                if (ae.l_2.c(existing.uri, grantedUri.toString()) && !ae.l_2.c(existing.uri, inputRef)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        // The grant is taken before any session data is rebuilt, so if it throws,
                        // nothing has changed.
                        DocumentUris.takePersistable(((BatchViewModel) secondArg).context, (Uri) firstArg, 65);
                        String uri = ((Uri) firstArg).toString();
                        // The display name goes through h2 with 512 before it is stored on the
                        // input.
                        String safeName = ie.m_2.h2(512, BatchConverter.displayNameOf(((BatchViewModel) secondArg).context, (Uri) firstArg));
                        BatchSession session = ((BatchViewModel) secondArg).session;
                        Iterable currentInputs = ((BatchViewModel) secondArg).session.inputs;
                        String replacedRef = (String) thirdArg;
                        ArrayList updatedInputs = new ArrayList<>(ld.p_2.y0(currentInputs, 10));
                        // Only the entry whose uri equals the old reference is rewritten with the
                        // new uri and name; all other inputs and their order stay as they were.
                        for (BatchInput item : (Iterable<BatchInput>) currentInputs) {
                            if (ae.l_2.c(item.uri, replacedRef)) {
                                item = BatchInput.copy$default(item, uri, safeName, null, 4);
                            }
                            updatedInputs.add(item);
                        }
                        Iterable results = ((BatchViewModel) secondArg).session.results;
                        String resultRef = (String) thirdArg;
                        ArrayList updatedResults = new ArrayList<>(ld.p_2.y0(results, 10));
                        // Results whose input equals the old reference are pointed at the new uri,
                        // so they stay tied to this input.
                        for (BatchResult item : (Iterable<BatchResult>) results) {
                            if (ae.l_2.c(item.input, resultRef)) {
                                item = BatchResult.copy$default(item, uri, null, null, null, null, 0L, null, 254);
                            }
                            updatedResults.add(item);
                        }
                        Map sourceHashes = ((BatchViewModel) secondArg).session.sourceHashes;
                        // The old reference's hash, when present, is placed under the new uri in a
                        // one-entry map and merged with the map B0 returns for the old key; when
                        // it is absent, ld.w_2.h is merged instead.
                        Map remainingHashes = ld.b0_2.B0((String) thirdArg, sourceHashes);
                        String oldHash = (String) ((BatchViewModel) secondArg).session.sourceHashes.get((String) thirdArg);
                        Map movedHash;
                        if (oldHash != null) {
                            movedHash = ld.c0_2.v0(new kotlin.Pair(uri, oldHash));
                        } else {
                            movedHash = null;
                        }
                        LinkedHashMap updatedHashes = ld.b0_2.D0(remainingHashes, movedHash == null ? emptyMap : movedHash);
                        // Sizes are rebuilt exactly like hashes: an existing size moves to the new
                        // uri key.
                        Map sourceSizes = ((BatchViewModel) secondArg).session.sourceSizes;
                        Map remainingSizes = ld.b0_2.B0((String) thirdArg, sourceSizes);
                        Number oldSize = (Long) ((BatchViewModel) secondArg).session.sourceSizes.get((String) thirdArg);
                        Map movedSize;
                        if (oldSize != null) {
                            long longValue = oldSize.longValue();
                            Long boxedSize = new Long(longValue);
                            movedSize = ld.c0_2.v0(new kotlin.Pair(uri, boxedSize));
                        } else {
                            movedSize = null;
                        }
                        // The view model's session itself is left unchanged here; the caller
                        // receives the new BatchSession.
                        return BatchSession.copy$default(session, updatedInputs, null, null, updatedResults, updatedHashes,
                                ld.b0_2.D0(remainingSizes, movedSize != null ? movedSize : emptyMap), 398);
                    }
                case 1:
                    {
                        w7.u_2.u0(input);
                        BatchSession session = ((BatchViewModel) secondArg).session;
                        String inputRef = (String) thirdArg;
                        FormatType format = (FormatType) firstArg;
                        Iterable results = session.results;
                        ArrayList updatedResults = new ArrayList<>(ld.p_2.y0(results, 10));
                        for (BatchResult item : (Iterable<BatchResult>) results) {
                            // Only results for this input and this format that are in Review go
                            // back to Pending; every other result is copied as it is.
                            if (ae.l_2.c(item.input, inputRef) && item.format == format && item.status == ResultStatus.Review) {
                                item = BatchResult.copy$default(item, null, null, ResultStatus.Pending, null, null, 0L, null, 7);
                            }
                            updatedResults.add(item);
                        }
                        return BatchSession.copy$default(session, null, null, null, updatedResults, null, null, 495);
                    }
                case 2:
                    return exportDrawing(input);
                default:
                    {
                        androidx.compose.runtime.State holder = (androidx.compose.runtime.MutableState) this.thirdArg;
                        ReadyState state = (ReadyState) this.secondArg;
                        ViewerIntent viewerIntent = state.intent;
                        w7.u_2.u0(input);
                        // createTempFile reserves a unique name in the cache directory; the file
                        // is then deleted so repairCopy gets a path that does not exist yet, and a
                        // failed delete stops the repair.
                        File file = File.createTempFile("office-repair-", ".zip", ((Context) firstArg).getCacheDir());
                        if (!file.delete()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The try covers everything after the temporary path exists, so the delete
                        // in finally runs on both success and failure.
                        try {
                            Set supported = OfficeRepair.supportedExtensions;
                            File source = state.file;
                            String officeExtension = state.officeExtension;
                            RepairedCopy repaired = OfficeRepair.repairCopy(source, file,
                                    officeExtension == null ? wd.j_2.S0(source) : officeExtension).copy;
                            String extension = repaired.extension;
                            Resources resources = (Resources) holder.getValue();
                            // Copies converted from an older format get a different name string
                            // than plain repairs.
                            int nameRes = repaired.state == FormatState.OlderFormat ? R.string.repair_converted_file_name
                                    : R.string.repair_file_name;
                            Object[] nameArgs = new Object[2];
                            String displayName = viewerIntent.displayName;
                            String afterSlash = ie.m_2.X1(displayName, '/', displayName);
                            String baseName = ie.m_2.X1(afterSlash, '\\', afterSlash);
                            // The display name is cut at '/' and '\\' through X1, then passed to
                            // d2 with '.' and to h2 with 180 before it fills the name string
                            // together with the copy's extension.
                            nameArgs[0] = ie.m_2.h2(180, ie.m_2.d2(baseName, '.', baseName));
                            nameArgs[1] = extension;
                            String suffix = resources.getString(nameRes, nameArgs);
                            Object[] titleArgs = {suffix};
                            // The repaired bytes are read into memory before the finally block
                            // removes the file.
                            byte[] bytes = wd.j_2.U0(file);
                            String string = ((Resources) holder.getValue()).getString(NPFog.d(2143491498), titleArgs);
                            String string2 = ((Resources) holder.getValue()).getString(NPFog.d(2143491506));
                            StateHolder2 result = new StateHolder2(string, string2, null, bytes);
                            String mime;
                            // Only docx, pptx and xlsx copies can be returned; any other extension
                            // ends in an exception.
                            switch (extension) {
                                case "docx":
                                    mime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                                    break;
                                case "pptx":
                                    mime = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                                    break;
                                case "xlsx":
                                    mime = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                                    break;
                                default:
                                    throw new IllegalStateException("Unexpected Office copy format");
                            }
                            Object analytics = Analytics.INSTANCE;
                            AnalyticsEvent event = Analytics.track("office.repair", AppPlatform.AndroidApp);
                            // The source and original Uris are collected for the OutputSpec
                            // through B0 and U0.
                            List sourceRefs = ld.o_2.U0(ld.m_2.B0(new String[]{viewerIntent.sourceUri, viewerIntent.originalUri}));
                            return new OutputSpec(result, mime, suffix, event, sourceRefs, 16);
                        } finally {
                            // The bytes are already in memory, so deleting here does not affect
                            // the returned result.
                            file.delete();
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable leaves unchanged; the declared
        // return type lets callers write throw sneakyThrow(...) so the compiler knows that path
        // ends.
        throw (T) thrown;
    }
}
