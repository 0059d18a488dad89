/*
 * Runs thirty small background jobs for a document viewer from one coroutine body, with the job
 * chosen by caseId (values 0 to 29). The jobs cover finishing and exporting PDFs, re-encoding
 * picked images, inspecting archives, listing comic pages, building contact thumbnails, searching
 * EPUB books, finding document corners in a photo, laying out ODF text, and updating editor or UI
 * state. A constructor stores caseId and up to two inputs in arg1 and arg2. create copies them
 * into a fresh instance bound to a new continuation, invoke calls create and then invokeSuspend,
 * and invokeSuspend switches on caseId to run the work. Cases 19 and 28 hand off to the two
 * private helpers, and every throwable leaving invokeSuspend is rethrown unchanged through
 * sneakyThrow.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.document.a_2;

import app.cells.ParagraphMapper;
import dicom.DicomPixelData;
import app.async.DispatchFunction;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveKt;
import app.document2.BookOpenResult;
import app.document2.BookOpener;
import app.document2.BookResources;
import app.document2.CadDrawing;
import app.document2.Contact;
import app.document2.Decoder;
import app.document2.DocumentUtils2;
import app.document2.EditorReplayBase;
import app.document2.EpubChapter;
import app.document2.EpubFiles;
import app.document2.EpubSearchResult;
import app.document2.ImageTypes;
import app.document2.MultiPartArchive;
import app.document2.MultiPartArchives;
import app.document2.Opened;
import app.document2.PathNames;
import app.document2.PdfBuilder;
import app.document2.PdfWriter;
import app.document2.QuadGeometry;
import app.document2.Raster;
import app.document2.RasterPhotoRecipe;
import app.document2.ReadyState4;
import app.document2.Song;
import app.document2.UnitPoint;
import app.document2.ValueMapper;
import app.document2.ViewerIntent;
import document.render.ArchiveEntry;
import document.render.ArchiveHelpers;
import document.render.BytesValue;
import document.render.ColorSettings;
import app.editor.DocumentBytes;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import app.editor.ExportResult;
import document.render.FormattedText;
import app.editor.Glyph2;
import document.render.GroupedLists;
import document.render.LayoutResult;
import app.editor.OdfDocument;
import document.render.PageGeometry;
import app.viewer.PdfSaveAction;
import document.render.RecoverableDraft;
import document.render.StructuralResult;
import document.render.StyledTextRef;
import app.vector.ContextException;
import app.media4.UriGrants;
import app.data.FileIdentity;
import app.layout.PageLayoutReader;
import app.odf.ArchiveReader;
import odf.Block;
import odf.Heading;
import odf.OdfCaretParagraph;
import app.odf.OdfContent;
import odf.OdfPageLayout;
import odf.OdfParagraphEdits;
import app.odf.OdfParseResult;
import odf.OdfPreview2;
import odf.OdfStyles;
import odf.Paragraph;
import odf.ReadyState;
import odf.Refused;
import app.picker.ArchivePickerAdapter;
import publisher.FailureKind;
import publisher.PublisherException;
import publisher.PublisherReader;
import app.docs2.DocumentSupport;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A two-argument suspend lambda typed entirely as Object; the real types of arg1 and arg2 depend
 * on caseId and are recovered by the casts in create and invokeSuspend, so storing a value of the
 * wrong type for a case shows up only as a ClassCastException when that case runs.
 */
public final class HomeRepository extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the job. It is fixed at construction, and create passes the same value on, so the
     * copy that actually runs does the same job as the instance the caller built.
     */
    public final int caseId;
    /**
     * Left non-final because create, for cases 10 and 13, builds the copy through the one-input
     * constructor and then sets arg1 to the value passed to create. Neither of those jobs reads
     * arg1 inside invokeSuspend.
     */
    public Object arg1;
    /**
     * The second input of the job. It is set by both constructors, and every case reads it except
     * 3, 6, 7, 18, 19 and 25, which use only arg1 or both.
     */
    public final Object arg2;

    /**
     * The 2 passed to super is the lambda's arity, matching Function2. Every caseId except 10 and
     * 13 is rebuilt through this constructor in create.
     */
    public HomeRepository(Object first, Object second, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Leaves arg1 null. create uses this form only for cases 10 and 13 and fills arg1 right after.
     */
    public HomeRepository(Object second, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg2 = second;
    }

    // Finds the strongest convex edge quadrilateral in the photo, in unit coordinates.
    private final Object detectDocumentCorners(Object result) {
        // Works on a coarse grid of edge strengths. It flood-fills each connected edge region,
        // takes the four points of the region that lie furthest toward each image corner, and
        // keeps the convex quadrilateral with the best weight-times-size score whose sides also
        // follow detected edges. It returns that list of four UnitPoints, or null when no region
        // qualifies.
        o7.s_2.O(result);
        kotlin.coroutines.CoroutineContext coroutineContext = this.h;
        le.k_2.d(coroutineContext);
        // The caller's recipe is copied with QuadGeometry.unitSquare, and the result is applied to
        // the bitmap. The raster that comes back is the only image data the rest of the method
        // reads.
        RasterPhotoRecipe recipe = RasterPhotoRecipe.copy((RasterPhotoRecipe) this.arg2, QuadGeometry.unitSquare, null, 95);
        // This TaskResultLambda is built from this coroutine's context and is passed to the scaler
        // as its cancellation check.
        TaskResultLambda isCancelled = new TaskResultLambda(11, coroutineContext);
        Raster raster = BitmapScaler.applyRecipeToBitmap((Bitmap) this.arg1, recipe, isCancelled);
        int width = raster.width;
        int height = raster.height;
        // Empty rasters and rasters over 80,000,000 pixels are rejected. The product is taken in
        // long, so a 50000 x 50000 raster (2.5e9 pixels) is caught instead of overflowing int.
        if (width <= 0 || height <= 0 || (long) width * height > 80000000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        we.z_2.m(coroutineContext);
        // Below 16 pixels on either side there is too little grid to form a region, so no quad is
        // reported.
        if (width < 16 || height < 16) {
            return null;
        }
        // The grid spacing keeps the longer side at about 512 cells. For example, a 3000 x 2000
        // raster gives ceil(3000 / 512.0) = ceil(5.86) = 6, while any raster up to 512 pixels on
        // its longer side gets step 1 and keeps every pixel.
        int step = Math.max(1, (int) Math.ceil(Math.max(width, height) / 512.0d));
        int maxX = width - 1;
        // Continuing the 3000 x 2000 example with step 6: cols = 2999 / 6 = 499 and rows = 1999 /
        // 6 = 333, so the grid has 166,167 cells.
        int cols = maxX / step;
        int maxY = height - 1;
        int rows = maxY / step;
        int cellCount = cols * rows;
        byte[] edges = new byte[cellCount];
        // Gradient strength sampled on a coarse grid
        for (int row = 1; row < rows; row++) {
            we.z_2.m(coroutineContext);
            for (int col = 1; col < cols; col++) {
                int px = col * step;
                int py = row * step;
                // Only pixels whose alpha byte is non-zero are measured, so fully transparent
                // areas never produce edges.
                if ((raster.pixels[(py * width) + px] >>> 24) != 0) {
                    int gradientX = Math.abs(QuadGeometry.lumaAt(raster, px + step, py) - QuadGeometry.lumaAt(raster, px - step, py));
                    // The strength is |horizontal luma difference| + |vertical luma difference|,
                    // capped at 255 so that it fits in a byte. For example, differences of 80 and
                    // 40 give 120, which is kept, while 60 and 30 give 90, which falls under the
                    // 100 threshold and stays 0.
                    int strength = Math.min(255, Math.abs(QuadGeometry.lumaAt(raster, px, py + step) - QuadGeometry.lumaAt(raster, px, py - step)) + gradientX);
                    if (strength >= 100) {
                        // Strengths of 128 to 255 are stored as negative bytes, which is why they
                        // are read back with & 255 when the region weight is summed.
                        edges[(row * cols) + col] = (byte) strength;
                    }
                }
            }
        }
        // A cell is marked visited the moment it is queued, so each cell enters the queue at most
        // once. That is why a queue of cellCount entries cannot overflow.
        boolean[] visited = new boolean[cellCount];
        int[] queue = new int[cellCount];
        double bestScore = 0.0d;
        List<UnitPoint> best = null;
        for (int start = 0; start < cellCount; start++) {
            // The mask is zero once every 4096 cells, which limits how often the context call runs
            // during the long scan.
            if ((start & 4095) == 0) {
                we.z_2.m(coroutineContext);
            }
            if (!visited[start] && edges[start] != 0) {
                queue[0] = start;
                visited[start] = true;
                // Starting at negative infinity means the first cell of every region sets all four
                // corners.
                double[] extremes = new double[4];
                for (int corner = 0; corner < 4; corner++) {
                    extremes[corner] = Double.NEGATIVE_INFINITY;
                }
                UnitPoint[] corners = new UnitPoint[4];
                long weight = 0;
                int queued = 1;
                // Flood fill of the connected edge region, tracking its four extreme corners
                for (int head = 0; head < queued; head++) {
                    if ((head & 1023) == 0) {
                        we.z_2.m(coroutineContext);
                    }
                    int cell = queue[head];
                    int cellX = cell % cols;
                    int cellY = cell / cols;
                    weight += edges[cell] & 255;
                    // The cell position is mapped back to unit coordinates from 0 to 1. For
                    // example, cellX 100 with step 6 and maxX 2999 gives 600 / 2999 ≈ 0.20.
                    double unitX = (cellX * (double) step) / maxX;
                    double unitY = (cellY * (double) step) / maxY;
                    // The four projections grow toward the top-left, top-right, bottom-right and
                    // bottom-left corners, with y pointing down. For the point (0.2, 0.1) they are
                    // -0.3, 0.1, 0.3 and -0.1. The cell with the largest value for each projection
                    // becomes that corner, so the quad comes out in that clockwise order.
                    double[] projections = {(-unitX) - unitY, unitX - unitY, unitX + unitY, (-unitX) + unitY};
                    for (int corner = 0; corner < 4; corner++) {
                        double projection = projections[corner];
                        // The comparison is strict, so among cells that tie, the one dequeued
                        // first keeps the corner.
                        if (projection > extremes[corner]) {
                            extremes[corner] = projection;
                            corners[corner] = new UnitPoint(unitX, unitY);
                        }
                    }
                    // The search covers all eight neighbours. The centre offset is harmless
                    // because the current cell is already visited.
                    for (int offsetY = -1; offsetY < 2; offsetY++) {
                        for (int offsetX = -1; offsetX < 2; offsetX++) {
                            int neighborX = cellX + offsetX;
                            int neighborY = cellY + offsetY;
                            if (neighborX >= 0 && neighborX < cols && neighborY >= 0 && neighborY < rows) {
                                int neighbor = (neighborY * cols) + neighborX;
                                if (!visited[neighbor] && edges[neighbor] != 0) {
                                    visited[neighbor] = true;
                                    queue[queued] = neighbor;
                                    queued++;
                                }
                            }
                        }
                    }
                }
                // Regions of fewer than 16 cells are dropped as noise.
                if (queued >= 16) {
                    int cornerIndex = 0;
                    // The quad is assembled only after all four corner slots are checked for null.
                    // A null slot ends the check without scoring the region.
                    while (true) {
                        if (cornerIndex >= 4) {
                            ArrayList quad = new ArrayList(4);
                            for (int corner = 0; corner < 4; corner++) {
                                UnitPoint point = corners[corner];
                                if (point == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                quad.add(point);
                            }
                            // Concave or twisted sets of extreme points are rejected before any
                            // area or edge checks.
                            if (QuadGeometry.isConvexQuad(quad)) {
                                Iterator it = o7.s_2.r(quad).iterator();
                                // The shoelace sum over consecutive corners wraps corner 3 back to
                                // 0. For the square (0.2,0.2), (0.8,0.2), (0.8,0.8), (0.2,0.8),
                                // the terms are -0.12, 0.48, 0.48 and -0.12, which gives 0.72 and
                                // an area of 0.36. The clockwise corner order with y down makes
                                // the area positive.
                                double doubleArea = 0.0d;
                                while (it.hasNext()) {
                                    int index = ((kotlin.collections.IntIterator) it).nextInt();
                                    UnitPoint current = (UnitPoint) quad.get(index);
                                    UnitPoint next = (UnitPoint) quad.get((index + 1) % 4);
                                    doubleArea += (current.x * next.y) - (next.x * current.y);
                                }
                                double area = doubleArea / 2;
                                // The quad must cover between 10% and 95% of the image. The 0.36
                                // square passes, but a quad hugging the whole frame or a small
                                // blob does not.
                                if (0.1d <= area && area <= 0.95d) {
                                    Iterable<Integer> indices = o7.s_2.r(quad);
                                    // Every side must run along detected edges for most of its length
                                    boolean sidesOnEdges = true;
                                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                        Iterator it2 = indices.iterator();
                                        while (it2.hasNext()) {
                                            int index = ((kotlin.collections.IntIterator) it2).nextInt();
                                            UnitPoint from = (UnitPoint) quad.get(index);
                                            UnitPoint to = (UnitPoint) quad.get((index + 1) % 4);
                                            int hits = 0;
                                            // Each side is sampled at 32 evenly spaced points,
                                            // with t running from 0/31 to 31/31, so both end
                                            // corners are included.
                                            for (int sample = 0; sample < 32; sample++) {
                                                double t = sample / 31.0d;
                                                // Each sample point is scaled back to grid units
                                                // through (width - 1) / step. For example, x = 0.2
                                                // in the 3000-pixel example gives 0.2 * 2999 / 6 ≈
                                                // 99.97 before the call that produces the column.
                                                int sampleX = ne.b_2.Z(((to.x * t) + (from.x * (1 - t))) * (width - 1) / step);
                                                int sampleY = ne.b_2.Z(((to.y * t) + (from.y * (1 - t))) * (height - 1) / step);
                                                boolean touched = false;
                                                // A sample counts as touching an edge if any cell in
                                                // the 3 x 3 block around it is an edge cell. This
                                                // tolerates sides that are off by one cell.
                                                for (int offsetY = -1; offsetY < 2; offsetY++) {
                                                    for (int offsetX = -1; offsetX < 2; offsetX++) {
                                                        int neighborX = sampleX + offsetX;
                                                        if (neighborX >= 0 && neighborX < cols) {
                                                            int neighborY = sampleY + offsetY;
                                                            if (neighborY >= 0 && neighborY < rows && edges[(neighborY * cols) + sampleX + offsetX] != 0) {
                                                                touched = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (touched) {
                                                    hits++;
                                                }
                                            }
                                            // At least 24 of the 32 samples (75%) must touch an
                                            // edge. The first side that falls short rejects the
                                            // whole quad.
                                            if (hits < 24) {
                                                sidesOnEdges = false;
                                                break;
                                            }
                                        }
                                    }
                                    // The score favours strong, large regions, with the square
                                    // root damping the effect of area. For example, a weight of
                                    // 50,000 with area 0.36 scores 30,000, but 40,000 with area
                                    // 0.64 scores 32,000 and wins.
                                    double score = weight * Math.sqrt(area);
                                    // bestScore starts at 0, and the comparison is strict, so when
                                    // two quads score the same, the earlier one is kept.
                                    if (sidesOnEdges && score > bestScore) {
                                        bestScore = score;
                                        best = quad;
                                    }
                                }
                            }
                            break;
                        }
                        if (corners[cornerIndex] == null) {
                            break;
                        }
                        cornerIndex++;
                    }
                }
            }
        }
        we.z_2.m(coroutineContext);
        // This is the best quad found, or null when no region survives every check.
        return best;
    }

    /**
     * Parses the ODF file from arg1 into caret paragraphs and lays them out with the colours in
     * arg2 and the file's page geometry. It returns a StyledTextRef holding the StructuralResult
     * on success, holding only the refusal reason when parsing is refused, or holding two nulls
     * when any other exception occurs.
     */
    private final Object parseDocumentColors(Object result) {
        o7.s_2.O(result);
        File file = ((OdfDocument) this.arg1).file();
        ColorSettings colorSettings = (ColorSettings) this.arg2;
        java.util.Map emptyMap = vd.w_2.g;
        le.k_2.g(file, "file");
        le.k_2.g(colorSettings, "colors");
        try {
            OdfParseResult parsed = OdfParagraphEdits.parseFile(file, emptyMap);
            // A refused parse is reported with its reason and no layout.
            if (parsed instanceof Refused) {
                return new StyledTextRef(null, ((Refused) parsed).reason);
            }
            if (!(parsed instanceof ReadyState)) {
                // Any other non-ready result throws here. The catch below then turns it into the
                // all-null result.
                throw new ContextException(0);
            }
            OdfPageLayout pageLayout = PageLayoutReader.read(file);
            // A file without a page layout falls back to PageGeometry.DEFAULT. Otherwise the page
            // size, margins and background are taken from the layout, and the remaining arguments
            // are passed as constants.
            PageGeometry pageGeometry = pageLayout == null ? PageGeometry.DEFAULT : new PageGeometry(pageLayout.pageWidthPx, pageLayout.pageHeightPx, pageLayout.marginLeftPx, pageLayout.marginTopPx, pageLayout.marginRightPx, pageLayout.marginBottomPx, 0.0f, 0.0f, pageLayout.background, null, null, false, 0, 0.0f, false, null, null, false, 261824);
            ArchiveReader reader = OdfPreview2.openPackage(file, 0, null, null, 30);
            OdfContent content;
            try {
                // content.xml must be present, and its absence throws. styles.xml is passed on
                // even when the read returns null.
                String contentXml = reader.readText(16777216L, "content.xml");
                if (contentXml == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                content = OdfPreview2.createPreview(contentXml, reader.readText(16777216L, "styles.xml"), null);
            } catch (Throwable th) {
                a_2.q(reader, th);
                throw th;
            }
            OdfStyles styles = content.styles;
            reader.close();
            ArrayList paragraphs = ((ReadyState) parsed).paragraphs;
            ArrayList mapped = new ArrayList(vd.p_2.R(paragraphs, 10));
            int size = paragraphs.size();
            for (int index = 0; index < size; index++) {
                OdfCaretParagraph paragraph = (OdfCaretParagraph) paragraphs.get(index);
                // Each edit paragraph looks up its block by paragraph.index in the preview
                // content. Only Paragraph and Heading blocks supply a style name, and any other
                // result gives null, so the default paragraph style applies.
                Block block = (Block) vd.o_2.v0(paragraph.index, content.blocks);
                mapped.add(ParagraphMapper.toParagraph(paragraph, colorSettings, Glyph2.paragraphStyle(block instanceof Paragraph ? ((Paragraph) block).styleName : block instanceof Heading ? ((Heading) block).styleName : null, styles, paragraph.editable)));
            }
            java.util.List emptyList = vd.v_2.g;
            // The layout uses the mapped paragraphs, the styles from the package, and the geometry
            // chosen above.
            LayoutResult layoutResult = Glyph2.layout(mapped, styles, file, pageGeometry, null, emptyList);
            return new StyledTextRef(new StructuralResult(layoutResult.items, emptyList, emptyList, pageGeometry, null, layoutResult.metrics, false, false, false, 976), null);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        return new StyledTextRef(null, null);
    }

    /**
     * Starts the job. A fresh instance comes from create and runs with Unit as its resume value.
     * Cases 0, 9, 11, 12, 14, 18, 23 and the default discard the outcome and return Unit, which is
     * also what those jobs return. All other cases hand back whatever invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseId = this.caseId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (caseId) {
            case 0: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 5:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 6:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 9: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 11: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 14: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 16:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 17:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 18: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 19:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 20:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 21:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 22:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 23: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 24:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 25:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 26:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 27:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            case 28:
                return ((HomeRepository) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
            default: {
                HomeRepository lambda = (HomeRepository) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Rebuilds the job for a new continuation, casting arg1 and arg2 to the types that the
     * matching case in invokeSuspend expects. Cases 10 and 13 put the value given to create into
     * arg1. An unknown caseId is rebuilt as case 29, which is the default branch of invokeSuspend.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new HomeRepository((PdfWriter) this.arg1, (BufferedOutputStream) this.arg2, continuation, 0);
            case 1:
                return new HomeRepository((PdfBuilder) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, continuation, 1);
            case 2:
                return new HomeRepository((AppContext) this.arg1, (Uri) this.arg2, continuation, 2);
            case 3:
                return new HomeRepository((EditorReplayBase) this.arg1, (ViewerIntent) this.arg2, continuation, 3);
            case 4:
                return new HomeRepository((List) this.arg1, (JsonArrayParser) this.arg2, continuation, 4);
            case 5:
                return new HomeRepository((androidx.compose.runtime.State) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 5);
            case 6:
                return new HomeRepository((EditorReplayBase) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 6);
            case 7:
                return new HomeRepository((ViewerIntent) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 7);
            case 8:
                return new HomeRepository((ArchiveSource) this.arg1, (String) this.arg2, continuation, 8);
            case 9:
                return new HomeRepository((CadDrawing) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 9);
            case 10: {
                HomeRepository lambda = new HomeRepository((Contact) this.arg2, continuation, 10);
                lambda.arg1 = value;
                return lambda;
            }
            case 11:
                return new HomeRepository((PdfSaveAction) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 11);
            case 12:
                return new HomeRepository((kotlin.jvm.functions.Function1) this.arg1, (PdfSaveAction) this.arg2, continuation, 12);
            case 13: {
                HomeRepository lambda = new HomeRepository((DicomPixelData) this.arg2, continuation, 13);
                lambda.arg1 = value;
                return lambda;
            }
            case 14:
                return new HomeRepository((DocumentEditor) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, continuation, 14);
            case 15:
                return new HomeRepository((DocxEditSession) this.arg1, (GroupedLists) this.arg2, continuation, 15);
            case 16:
                return new HomeRepository((kotlin.jvm.functions.Function1) this.arg1, (FileSnapshot) this.arg2, continuation, 16);
            case 17:
                return new HomeRepository((CellData2) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 17);
            case 18:
                return new HomeRepository((ReadyState4) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, continuation, 18);
            case 19:
                return new HomeRepository((Bitmap) this.arg1, (RasterPhotoRecipe) this.arg2, continuation, 19);
            case 20:
                return new HomeRepository((File) this.arg1, (f1.t1_2) this.arg2, continuation, 20);
            case 21:
                return new HomeRepository((Context) this.arg1, (SettingsSectionContent) this.arg2, continuation, 21);
            case 22:
                return new HomeRepository((File) this.arg1, (Song) this.arg2, continuation, 22);
            case 23:
                return new HomeRepository((ArchiveEntry) this.arg1, (ArchivePickerAdapter) this.arg2, continuation, 23);
            case 24:
                return new HomeRepository((OdfDocument) this.arg1, (GroupedLists) this.arg2, continuation, 24);
            case 25:
                return new HomeRepository((OdfDocument) this.arg1, (DocumentBytes) this.arg2, continuation, 25);
            case 26:
                return new HomeRepository((OdfDocument) this.arg1, (le.w_2) this.arg2, continuation, 26);
            case 27:
                return new HomeRepository((OdfDocument) this.arg1, (DocumentEditor) this.arg2, continuation, 27);
            case 28:
                return new HomeRepository((OdfDocument) this.arg1, (ColorSettings) this.arg2, continuation, 28);
            default:
                return new HomeRepository((DocumentEditor) this.arg1, (String) this.arg2, continuation, 29);
        }
    }

    /**
     * Runs the job selected by caseId to completion without suspending, and returns either its
     * value or Unit. The locals declared first are shared by several cases. The whole switch is
     * wrapped so that any throwable is rethrown unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Iterable emptyList = vd.v_2.g;
            kotlin.coroutines.CoroutineContext coroutineContext = this.h;
            kotlin.Unit unit = ud.o_2.a;
            switch (this.caseId) {
                // Finishes a PDF. It writes the page tree and catalog objects, then the
                // cross-reference table and trailer, and flushes both streams. It may run once per
                // writer, and only after at least one page is pending.
                case 0: {
                    o7.s_2.O(result);
                    PdfWriter writer = (PdfWriter) this.arg1;
                    ArrayList pending = writer.pending;
                    int catalogId = writer.catalogId;
                    int pagesId = writer.pagesId;
                    // A writer that is already closed, or that has no pending pages, fails this
                    // check. Setting closed right after makes a second run fail instead of writing
                    // the tail twice.
                    if (writer.closed || pending.isEmpty()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    writer.closed = true;
                    // Each pending entry is turned into text by ValueMapper(10), and the pieces
                    // are joined with spaces to fill the /Kids array. /Count is the number of
                    // pending entries.
                    String kids = vd.o_2.A0(pending, " ", null, null, new ValueMapper(10), 30);
                    writer.writeStream(pagesId, "<< /Type /Pages /Kids [" + kids + "] /Count " + pending.size() + " >>", null);
                    writer.writeStream(catalogId, "<< /Type /Catalog /Pages " + pagesId + " 0 R >>", null);
                    // The offset is read after the page tree and catalog are written, but before
                    // any table text. It is emitted after startxref.
                    long offset = writer.offset;
                    int nextObjectNumber = writer.nextObjectNumber;
                    // Cross-reference table, written out in chunks
                    StringBuilder sb = new StringBuilder("xref\n0 " + nextObjectNumber + "\n0000000000 65535 f \n");
                    for (int objectNumber = 1; objectNumber < nextObjectNumber; objectNumber++) {
                        long[] offsets = writer.offsets;
                        // An object number outside the offsets array counts as 0, so every object
                        // from 1 to nextObjectNumber - 1 must have a recorded positive offset.
                        // With nextObjectNumber 5, objects 1 through 4 are required, and a gap
                        // aborts the write.
                        long objectOffset = objectNumber >= 0 && objectNumber < offsets.length ? offsets[objectNumber] : 0L;
                        if (objectOffset <= 0L) {
                            throw new IllegalStateException(("Object " + objectNumber + " was never written").toString());
                        }
                        // Each in-use entry is the formatted offset followed by generation 00000
                        // and the n flag.
                        sb.append(Decoder.formatXrefOffset(10, objectOffset));
                        sb.append(" 00000 n \n");
                        // Once the buffer holds at least 65,536 characters, it is written out as
                        // Latin-1 bytes and cleared. This keeps memory bounded for documents with
                        // many objects.
                        if (sb.length() >= 65536) {
                            String string = sb.toString();
                            le.k_2.f(string, "toString(...)");
                            writer.write(DocumentUtils2.toLatin1Bytes(string));
                            sb.setLength(0);
                        }
                    }
                    // /Size repeats the object count from the table header, and /Root points at
                    // the catalog written above.
                    sb.append("trailer\n<< /Size " + nextObjectNumber + " /Root " + catalogId + " 0 R >>\nstartxref\n" + offset + "\n%%EOF");
                    String string2 = sb.toString();
                    le.k_2.f(string2, "toString(...)");
                    writer.write(DocumentUtils2.toLatin1Bytes(string2));
                    // The writer's stream is flushed first and then the BufferedOutputStream in
                    // arg2, so buffered bytes reach the underlying output.
                    writer.out.flush();
                    ((BufferedOutputStream) this.arg2).flush();
                    return unit;
                }
                // Builds the PDF bytes and rejects any result over 50,331,648 bytes (48 x
                // 1,048,576). The onExported callback runs only after that check passes, just
                // before the bytes are returned.
                case 1: {
                    o7.s_2.O(result);
                    byte[] built = ((PdfBuilder) this.arg1).build();
                    kotlin.jvm.functions.Function0 onExported = (kotlin.jvm.functions.Function0) this.arg2;
                    if (built.length > 50331648) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    onExported.invoke();
                    return built;
                }
                // Loads the image at the uri, with 2048 passed to decodeScaled, and re-encodes it
                // to at most 8,388,608 bytes. It returns a Triple of the bytes, width and height,
                // or null when nothing fits or anything fails.
                case 2: {
                    o7.s_2.O(result);
                    BitmapLoader bitmapLoader = BitmapLoader.INSTANCE;
                    Context appContext = ((AppContext) this.arg1).context;
                    Uri uri = (Uri) this.arg2;
                    le.k_2.g(appContext, "context");
                    le.k_2.g(uri, "uri");
                    Object encoded;
                    try {
                        Bitmap bitmap = bitmapLoader.decodeScaled(appContext, uri, 2048);
                        encoded = null;
                        if (bitmap != null) {
                            // Re-encode, halving the size until the output fits
                            int attempt = 0;
                            while (true) {
                                Bitmap current = bitmap;
                                // After six rounds without a fitting result, the loop gives up and
                                // the result stays null.
                                if (attempt >= 6) {
                                    if (!current.isRecycled()) {
                                        current.recycle();
                                    }
                                    break;
                                }
                                try {
                                    // Images over 4,194,304 pixels are first scaled to roughly
                                    // that many. For example, 4000 x 3000 is 12,000,000 pixels, so
                                    // the scale is sqrt(0.3495) ≈ 0.591, giving 2364 x 1773, or
                                    // 4,191,372 pixels.
                                    if ((long) current.getWidth() * current.getHeight() > 4194304L) {
                                        double scale = Math.sqrt(4.194304E06 / ((long) current.getWidth() * current.getHeight()));
                                        Bitmap scaled = Bitmap.createScaledBitmap(current, Math.max(1, (int) (current.getWidth() * scale)), Math.max(1, (int) (current.getHeight() * scale)), true);
                                        le.k_2.f(scaled, "createScaledBitmap(...)");
                                        // The old bitmap is recycled only when a separate scaled
                                        // copy came back, so the bitmap still in use is not
                                        // recycled.
                                        if (scaled != current) {
                                            current.recycle();
                                        }
                                        current = scaled;
                                    }
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    // Bitmaps with alpha are encoded as PNG to keep transparency,
                                    // and the rest as JPEG at quality 90.
                                    Bitmap.CompressFormat compressFormat = current.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                                    if (!current.compress(compressFormat, 90, stream)) {
                                        if (!current.isRecycled()) {
                                            current.recycle();
                                        }
                                        break;
                                    }
                                    int size = stream.size();
                                    // A non-empty result of at most 8,388,608 bytes is accepted.
                                    // An empty stream also counts as a miss and leads to another
                                    // halving.
                                    if (1 <= size && size < 8388609) {
                                        encoded = new kotlin.Triple(stream.toByteArray(), current.getWidth(), current.getHeight());
                                        if (!current.isRecycled()) {
                                            current.recycle();
                                        }
                                        break;
                                    }
                                    // A 1 x 1 bitmap that still does not fit cannot shrink
                                    // further, so the job gives up.
                                    if (current.getWidth() == 1 && current.getHeight() == 1) {
                                        if (!current.isRecycled()) {
                                            current.recycle();
                                        }
                                        break;
                                    }
                                    // Each miss halves both sides, keeping at least 1 pixel. For
                                    // example, 2364 x 1773 becomes 1182 x 886, about a quarter of
                                    // the pixels.
                                    bitmap = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2), Math.max(1, current.getHeight() / 2), true);
                                    le.k_2.f(bitmap, "createScaledBitmap(...)");
                                    if (bitmap != current) {
                                        current.recycle();
                                    }
                                } catch (Throwable th) {
                                    if (!current.isRecycled()) {
                                        current.recycle();
                                    }
                                    throw th;
                                }
                                attempt++;
                            }
                        }
                    } catch (Throwable th2) {
                        encoded = o7.s_2.h(th2);
                    }
                    return (kotlin.Triple) (!(encoded instanceof kotlin.Result.Failure) ? encoded : null);
                }
                // Returns the multipart-archive description parsed from the display name. It does
                // so only when the name parses, the file is not an EPUB, and the detected content
                // format is not zip. Otherwise it returns null.
                case 3: {
                    o7.s_2.O(result);
                    File file = ((EditorReplayBase) this.arg1).file();
                    String name = ((ViewerIntent) this.arg2).displayName;
                    le.k_2.g(file, "file");
                    le.k_2.g(name, "name");
                    MultiPartArchive multiPartArchive = MultiPartArchives.parse(name);
                    if (multiPartArchive != null && !EpubFiles.isEpubFile(file)) {
                        if (!le.k_2.c(ArchiveKt.detectFormat(file), "zip")) {
                            return multiPartArchive;
                        }
                    }
                    return null;
                }
                // Drops every entry whose name isIdmlPackageLike accepts. The remaining entries
                // are joined with an empty string using the parser from arg2.
                case 4: {
                    o7.s_2.O(result);
                    Iterable files = (List) this.arg1;
                    ArrayList kept = new ArrayList();
                    for (Object entry : files) {
                        if (!UnitPointKt.isIdmlPackageLike(((ArchiveEntryInfo) entry).name)) {
                            kept.add(entry);
                        }
                    }
                    return ArchiveUtilsKt.joinNames(kept, "", (JsonArrayParser) this.arg2);
                }
                // Builds one folder operation for every parent folder of the archive's entries. A
                // null entry list in the state counts as empty, and the junk setting from arg2
                // controls which entries take part.
                case 5: {
                    o7.s_2.O(result);
                    Iterable value = (List) ((androidx.compose.runtime.State) this.arg1).getValue();
                    Iterable iterable = value != null ? value : emptyList;
                    boolean includeJunk = ArchiveFilter.isJunkIncluded((androidx.compose.runtime.MutableState) this.arg2);
                    // Collect every parent folder of the entries
                    LinkedHashSet folders = new LinkedHashSet();
                    Iterator it = se.p_2.e1(se.p_2.T0(vd.o_2.h0(iterable), new ScrollAnimator(0, includeJunk)), 100000).iterator();
                    while (it.hasNext()) {
                        String folder = te.n_2.D1(((ArchiveEntryInfo) it.next()).name, '/', "");
                        int depth = 0;
                        // Each entry walks up its folder path until the path is blank. The walk
                        // adds at most 32 folders per entry, and the whole set stops growing at
                        // 512 folders. The LinkedHashSet removes folders shared by several
                        // entries.
                        while (!te.n_2.P0(folder) && folders.size() < 512) {
                            int nextDepth = depth + 1;
                            if (depth >= 32) {
                                break;
                            }
                            folders.add(folder);
                            folder = te.n_2.D1(folder, '/', "");
                            depth = nextDepth;
                        }
                    }
                    Iterable sortedFolders = vd.o_2.a1(folders);
                    ArrayList operations = new ArrayList(vd.p_2.R(sortedFolders, 10));
                    for (String folder : (Iterable<String>) sortedFolders) {
                        // Each folder becomes a directory-flagged FileOperation, with the full
                        // folder path passed as the fourth argument.
                        operations.add(new FileOperation(112, 0L, te.n_2.x1(folder, '/', folder), folder, null, true, false));
                    }
                    return operations;
                }
                case 6:
                    o7.s_2.O(result);
                    return FileIdentity.fromEntries(ArchiveFilter.filterEntries((EditorReplayBase) this.arg1, (androidx.compose.runtime.MutableState) this.arg2), null);
                // Lists the page images of a comic archive. This applies only when the display
                // name ends in cbz, cbr or cb7; the extension is lowercased with Locale.ROOT, so
                // "CBZ" also matches. Any other name gives an empty list.
                case 7: {
                    o7.s_2.O(result);
                    String displayName = ((ViewerIntent) this.arg1).displayName;
                    le.k_2.g(displayName, "displayName");
                    Set comicExtensions = vd.l_2.a2(new String[]{"cbz", "cbr", "cb7"});
                    String extension = te.n_2.x1(displayName, '.', "").toLowerCase(Locale.ROOT);
                    le.k_2.f(extension, "toLowerCase(...)");
                    Iterable pages = emptyList;
                    if (comicExtensions.contains(extension)) {
                        androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.arg2;
                        Iterable value = (List) state.getValue();
                        Iterable iterable = value == null ? emptyList : value;
                        ArrayList images = new ArrayList();
                        for (Object entry : iterable) {
                            ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) entry;
                            boolean isDirectory = archiveEntryInfo.isDirectory;
                            String name = archiveEntryInfo.name;
                            if (!isDirectory) {
                                String entryExtension = te.n_2.x1(name, '.', "").toLowerCase(Locale.ROOT);
                                le.k_2.f(entryExtension, "toLowerCase(...)");
                                // An entry counts as a page only if it is a file with a known
                                // image extension, its name is unchanged by PathNames.normalize,
                                // and it passes the __MACOSX/ prefix test.
                                if (ImageTypes.extensions.contains(entryExtension) && le.k_2.c(PathNames.normalize(name), name) && !te.u_2.p0(name, "__MACOSX/", false)) {
                                    images.add(entry);
                                }
                            }
                        }
                        // More than 2000 images leave the page list empty. So does a name check
                        // whose size differs from the image count.
                        if (images.size() <= 2000) {
                            ArrayList names = new ArrayList(vd.p_2.R(images, 10));
                            int size = images.size();
                            for (int index = 0; index < size; index++) {
                                names.add(((ArchiveEntryInfo) images.get(index)).name);
                            }
                            if (vd.o_2.t1(names).size() == images.size()) {
                                pages = vd.o_2.c1(images, new ComparatorWrapper(3, new ComparatorKey((byte) 0, 7)));
                            }
                        }
                    }
                    return pages;
                }
                // Reports whether the archive in arg1 is solid, reading at most its first 32
                // bytes. Unknown formats, short files and any non-cancellation exception give
                // false, while cancellation is rethrown.
                case 8: {
                    o7.s_2.O(result);
                    File file = ((ArchiveSource) this.arg1).handle.file();
                    String entryName = (String) this.arg2;
                    le.k_2.g(file, "file");
                    try {
                        byte[] header = new byte[32];
                        FileInputStream stream = new FileInputStream(file);
                        int read;
                        try {
                            read = DocumentSupport.readFully(stream, header, 32);
                        } catch (Throwable th) {
                            a_2.q(stream, th);
                            throw th;
                        }
                        // The stream is closed here on success. On failure, it went to a_2.q with
                        // the throwable before the rethrow.
                        stream.close();
                        // RAR and 7z signatures, then the solid-archive flag of each format
                        boolean isRar = read >= 7 && (header[0] & 0xff) == 82 && (header[1] & 0xff) == 97 && (header[2] & 0xff) == 114 && (header[3] & 0xff) == 33 && (header[4] & 0xff) == 26 && (header[5] & 0xff) == 7;
                        boolean solid = true;
                        if (read >= 6 && (header[0] & 0xff) == 55 && (header[1] & 0xff) == 122 && (header[2] & 0xff) == 188 && (header[3] & 0xff) == 175 && (header[4] & 0xff) == 39 && (header[5] & 0xff) == 28) {
                            // For 7z, the answer comes from whether the requested entry spans more
                            // than one chunk in ArchiveHelpers.
                            solid = ArchiveHelpers.hasMultiChunkEntry(file, entryName);
                        } else if (isRar && (header[6] & 0xff) == 0) {
                            // In this RAR branch, the archive is solid only if at least 12 bytes
                            // were read, byte 9 matches, and bit 8 of byte 10 is set.
                            if (read < 12 || (header[9] & 0xff) != 115 || (8 & header[10]) == 0) {
                                solid = false;
                            }
                        } else if (isRar && (header[6] & 0xff) == 1 && read >= 8 && (header[7] & 0xff) == 0) {
                            // Reading starts at offset 12. The same holder is passed to every
                            // readVint call, so each call reads from where the last one stopped.
                            le.u_2 position = new le.u_2(0);
                            position.g = 12;
                            ArchiveKt.readVint(read, position, header);
                            // The first value read is skipped, and the second must equal 1.
                            // Otherwise the archive is treated as not solid.
                            if (ArchiveKt.readVint(read, position, header) == 1L) {
                                long flags = ArchiveKt.readVint(read, position, header);
                                // Optional values are skipped when bits 1 and 2 of the flags are
                                // set, so the next read lands on the value whose bit 4 decides the
                                // answer.
                                if ((1L & flags) != 0L) {
                                    ArchiveKt.readVint(read, position, header);
                                }
                                if ((flags & 2L) != 0L) {
                                    ArchiveKt.readVint(read, position, header);
                                }
                                if ((ArchiveKt.readVint(read, position, header) & 4L) == 0L) {
                                    solid = false;
                                }
                            } else {
                                solid = false;
                            }
                        } else {
                            solid = false;
                        }
                        return solid;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        return false;
                    }
                }
                case 9:
                    o7.s_2.O(result);
                    ((androidx.compose.runtime.MutableState) this.arg2).setValue((CadDrawing) this.arg1);
                    return unit;
                // Decodes a contact photo into a thumbnail of about 256 pixels per side. It
                // returns null when there is no photo, the size is unusable, or decoding fails.
                case 10: {
                    o7.s_2.O(result);
                    byte[] photo = ((Contact) this.arg2).photo;
                    Object thumbnail = null;
                    if (photo != null) {
                        Object decoded;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass reads only the dimensions, so that oversized or
                            // broken images are rejected before any pixels are allocated.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            // Only positive sizes up to 40,000,000 pixels are decoded, and the
                            // product is taken in long.
                            if (outWidth > 0 && outHeight > 0 && (long) outWidth * outHeight <= 40000000L) {
                                int sampleSize = 1;
                                // The sample size doubles until both sides fit in 256. For
                                // example, 1000 x 800 tries 1 (1000 wide), then 2 (500), then 4
                                // (250 x 200), and stops at 4.
                                while (options.outWidth / sampleSize > 256 || options.outHeight / sampleSize > 256) {
                                    sampleSize *= 2;
                                }
                                BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                                sampledOptions.inSampleSize = sampleSize;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length, sampledOptions);
                                if (bitmap != null) {
                                    decoded = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                                } else {
                                    decoded = null;
                                }
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable th) {
                            decoded = o7.s_2.h(th);
                        }
                        // A caught failure leaves thumbnail null. Only a real bitmap or a plain
                        // null is returned.
                        if (!(decoded instanceof kotlin.Result.Failure)) {
                            thumbnail = decoded;
                        }
                        thumbnail = (androidx.compose.ui.graphics.ImageBitmap) thumbnail;
                    }
                    return thumbnail;
                }
                // Sets the flag from arg2 to true only when a save action exists and has
                // completed. Nothing here sets it back to false.
                case 11: {
                    o7.s_2.O(result);
                    PdfSaveAction pdfSaveAction = (PdfSaveAction) this.arg1;
                    if (pdfSaveAction != null && pdfSaveAction.completed) {
                        ((androidx.compose.runtime.MutableState) this.arg2).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 12:
                    o7.s_2.O(result);
                    ((kotlin.jvm.functions.Function1) this.arg1).invoke((PdfSaveAction) this.arg2);
                    return unit;
                // Decodes the DICOM pixel data. A throwable from decode is caught here and
                // replaced by the value from o7.s_2.h, so it never reaches sneakyThrow.
                case 13: {
                    o7.s_2.O(result);
                    DicomPixelData dicomPixelData = (DicomPixelData) this.arg2;
                    Object decoded;
                    try {
                        decoded = dicomPixelData.decode();
                    } catch (Throwable th) {
                        decoded = o7.s_2.h(th);
                    }
                    return ud.j_2.box(decoded);
                }
                // Reports a pending editor error once. The message goes to the callback and is
                // then cleared, so the next run does not report it again.
                case 14: {
                    o7.s_2.O(result);
                    DocumentEditor editor = (DocumentEditor) this.arg1;
                    String errorMessage = editor.getErrorMessage();
                    if (errorMessage != null) {
                        ((kotlin.jvm.functions.Function1) this.arg2).invoke(errorMessage);
                        editor.setErrorMessage(null);
                    }
                    return unit;
                }
                // Exports the edit session. Only a BytesValue result gives bytes, and any other
                // ExportResult gives null. The returned array is a fresh copy, so later changes to
                // the session's bytes do not affect it.
                case 15: {
                    o7.s_2.O(result);
                    ExportResult exported = ((DocxEditSession) this.arg1).export((GroupedLists) this.arg2);
                    BytesValue bytesValue = exported instanceof BytesValue ? (BytesValue) exported : null;
                    Object copy = null;
                    if (bytesValue != null) {
                        byte[] bytes = bytesValue.bytes;
                        copy = Arrays.copyOf(bytes, bytes.length);
                        le.k_2.f(copy, "copyOf(...)");
                    }
                    return copy;
                }
                // Runs the callback from arg1 on the file snapshot and returns its text. Any
                // non-cancellation exception gives null, including a ClassCastException from a
                // non-String result, because the cast happens inside the try.
                case 16: {
                    o7.s_2.O(result);
                    Object text = null;
                    try {
                        text = (String) ((kotlin.jvm.functions.Function1) this.arg1).invoke((FileSnapshot) this.arg2);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                    }
                    return text;
                }
                // Searches an EPUB for the query held in the state, but only while the file still
                // matches the index it was built from. Any mismatch returns null.
                case 17: {
                    o7.s_2.O(result);
                    le.k_2.d(coroutineContext);
                    CellData2 searchTarget = (CellData2) this.arg1;
                    String query = (String) ((androidx.compose.runtime.MutableState) this.arg2).getValue();
                    TaskResultLambda isCancelled = new TaskResultLambda(3, coroutineContext);
                    searchTarget.getClass();
                    le.k_2.g(query, "query");
                    File file = searchTarget.file;
                    EpubBookIndex bookIndex = searchTarget.index;
                    le.k_2.g(file, "file");
                    long length = file.length();
                    long lastModified = file.lastModified();
                    Object found = null;
                    // Only search when the file still matches the indexed book
                    if (length == bookIndex.length && lastModified == bookIndex.lastModified) {
                        BookOpenResult openResult = BookOpener.open(file, false);
                        Opened opened = openResult instanceof Opened ? (Opened) openResult : null;
                        if (opened != null) {
                            BookResources book = opened.book;
                            EpubSearchResult searchResult;
                            try {
                                ArrayList chapters = book.chapters;
                                ArrayList chapterPaths = new ArrayList(vd.p_2.R(chapters, 10));
                                int size = chapters.size();
                                for (int index = 0; index < size; index++) {
                                    chapterPaths.add(((EpubChapter) chapters.get(index)).path);
                                }
                                // The chapter order must be identical to the indexed chapter
                                // paths, not just contain the same chapters.
                                if (chapterPaths.equals(bookIndex.chapterPaths)) {
                                    searchResult = BookResources.search(book, query, isCancelled);
                                    // The file is checked again after the search, so results from
                                    // a file that changed during the search are thrown away.
                                    if (file.length() != length || file.lastModified() != lastModified) {
                                        searchResult = null;
                                    }
                                } else {
                                    searchResult = null;
                                }
                            } catch (Throwable th) {
                                // The book goes to ne.b_2.s with the throwable on failure, and
                                // with null after a normal search.
                                ne.b_2.s(book, th);
                                throw th;
                            }
                            ne.b_2.s(book, null);
                            found = searchResult;
                        }
                    }
                    return found;
                }
                case 18:
                    o7.s_2.O(result);
                    // Runs the callback stored in the state only when a ready state is present.
                    if (((ReadyState4) this.arg1) != null) {
                        androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.arg2;
                        ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
                    }
                    return unit;
                case 19:
                    return detectDocumentCorners(result);
                // Reads the publisher file from arg1 and builds a structured document, reporting
                // progress through the callback built from arg2. Any non-cancellation exception
                // gives a result with no document and the message of a Structure failure.
                case 20: {
                    o7.s_2.O(result);
                    le.k_2.d(coroutineContext);
                    File file = (File) this.arg1;
                    BestChunk bestChunk = new BestChunk(23);
                    TaskResultLambda isCancelled = new TaskResultLambda(17, coroutineContext);
                    f1.t1_2 progress = (f1.t1_2) this.arg2;
                    DispatchFunction dispatch = new DispatchFunction(25, progress);
                    le.k_2.g(file, "file");
                    kotlin.Pair pair;
                    try {
                        pair = ArchiveHelpers.buildDocument(PublisherReader.read(file, isCancelled), bestChunk, isCancelled, dispatch);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        String message = new PublisherException(FailureKind.Structure).getMessage();
                        pair = new kotlin.Pair(null, message);
                    }
                    return new FormattedText((StructuralResult) pair.getFirst(), (String) pair.getSecond(), null);
                }
                // Checks the grant on the uri held in arg2, passing 65 as the mode, and returns
                // the boxed result.
                case 21: {
                    o7.s_2.O(result);
                    int access = UriGrants.checkAccess((Context) this.arg1, ((ConcatSecond) (SettingsSectionContent) this.arg2).value, 65);
                    return new Integer(access);
                }
                // Writes the song's smf bytes to a new viewer-midi-*.mid file next to the file in
                // arg1 and returns it. When that file has no parent, Java uses the default
                // temporary directory. Nothing here deletes the file afterwards.
                case 22: {
                    o7.s_2.O(result);
                    File tempFile = File.createTempFile("viewer-midi-", ".mid", ((File) this.arg1).getParentFile());
                    Song song = (Song) this.arg2;
                    le.k_2.d(tempFile);
                    ge.k_2.r0(tempFile, song.smf);
                    return tempFile;
                }
                case 23:
                    o7.s_2.O(result);
                    // The picker is dismissed only once an entry is present.
                    if (((ArchiveEntry) this.arg1) != null) {
                        ArchivePickerAdapter.dismiss((ArchivePickerAdapter) this.arg2);
                    }
                    return unit;
                // Exports the ODF document with the grouped lists, returning a fresh copy of the
                // bytes for a BytesValue result and null for any other result.
                case 24: {
                    o7.s_2.O(result);
                    ExportResult exported = ((OdfDocument) this.arg1).export((GroupedLists) this.arg2);
                    BytesValue bytesValue = exported instanceof BytesValue ? (BytesValue) exported : null;
                    Object copy = null;
                    if (bytesValue != null) {
                        byte[] bytes = bytesValue.bytes;
                        copy = Arrays.copyOf(bytes, bytes.length);
                        le.k_2.f(copy, "copyOf(...)");
                    }
                    return copy;
                }
                case 25:
                    o7.s_2.O(result);
                    // Restores the document from the raw bytes held in arg2.
                    return ((OdfDocument) this.arg1).restore(((DocumentBytes) this.arg2).data);
                case 26: {
                    o7.s_2.O(result);
                    RecoverableDraft recoverableDraft = (OdfDocument) this.arg1;
                    // The saved draft must already be present in field g of arg2. A missing draft
                    // throws IllegalStateException instead of restoring from null.
                    Object saved = ((le.w_2) this.arg2).g;
                    if (saved == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return recoverableDraft.restore((byte[]) saved);
                }
                case 27:
                    o7.s_2.O(result);
                    // Exports the document using the current content of the editor.
                    return ((OdfDocument) this.arg1).exportFrom((DocumentEditor) this.arg2);
                case 28:
                    return parseDocumentColors(result);
                default:
                    o7.s_2.O(result);
                    ((DocumentEditor) this.arg1).applyInput((String) this.arg2, true);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked at run time. The exact throwable
        // passed in is thrown, checked or not, and the method never returns normally.
        throw (T) thrown;
    }
}
