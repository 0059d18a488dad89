/*
 * Runs one of thirty background tasks from a single Kotlin coroutine lambda class. caseIndex picks
 * the task, and the primary and secondary fields carry its two inputs. When the lambda runs,
 * invoke asks create for a fresh instance with the same index and inputs and runs invokeSuspend on
 * it. invokeSuspend switches on caseIndex and either does the work inline or hands off to
 * extractOutline or parseDocumentFile. Tasks cover recovery snapshots and rollback, receipts, PDF
 * and MIDI bytes, archive and comic-page listings, thumbnails, DOCX projection and edits, the
 * personal dictionary, toasts and a bitmap outline search; several of them rethrow
 * CancellationException ahead of a general catch.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.batch.StateUpdater;
import app.browse.SwitchedUnitAction;
import app.dicom.DicomImage;
import app.docx.BytesTarget;
import app.docx.DocumentEditor;
import app.docx.DocxEditSession;
import app.docx.DocxGridDefinition;
import app.docx.DraftBytes;
import app.docx.DraftOversized;
import app.docx.DraftRead;
import app.docx.DraftUnreadable;
import app.docx.LazyKeyedItem;
import app.docx.MapFlagPair;
import app.docx.ParseFailure;
import app.docx.ProjectionFailure;
import app.docx.ProjectionReady;
import app.docx.ProjectionRefused;
import app.docx.ProofingSession;
import app.docx.RangeFormat;
import app.docx.StructuralResult;
import app.encoding.DocumentUris;
import app.encoding.ToastHelper;
import app.ledger.SavedCopyReceiptKey;
import app.opener.StringHelper;
import app.preview.DocumentPreview;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.BitmapSampler;
import app.viewer4.CachedFile;
import app.viewer4.CertificateViewer;
import app.viewer4.ContextAction;
import app.viewer4.FileBlockReader;
import app.viewer4.FormatMarker;
import app.viewer4.MemoryAction;
import app.viewer4.ParseStep;
import app.viewer4.ReadyHandlers;
import app.viewer4.SaverDispatcher;
import app.viewer4.ToolbarAction4;
import app.viewer4.UriFormatMarker;
import app.viewer4.ViewerFlags;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveVolumes;
import app.document3.Artifact;
import app.document3.CacheStore;
import codec.ComicImages;
import app.document3.DictionaryError;
import app.document3.DictionaryError2;
import codec.DictionaryFailed;
import codec.DictionaryState;
import codec.EdgeDetector;
import codec.EncodedImage;
import app.document3.FileBytes;
import codec.FileChecks;
import codec.FileNames;
import app.document3.HeaderParser;
import app.document3.ImageSourceSpec;
import app.document3.MidiFile;
import codec.NameRules;
import app.document3.ParsedDrawing;
import app.document3.PathUtils;
import app.document3.PdfBuilder;
import app.document3.Raster;
import app.document3.ReadyEvent;
import app.document3.RecoveryRecord;
import app.document3.Rejection2;
import app.document3.UnitPoint;
import app.document2.ViewerIntent;
import app.document3.VolumeName;
import codec.WordAdded;
import codec.WordRejected;
import app.document3.WordsChange;
import app.document3.WordsUpdated;
import docx.DocxTextEditor;
import publisher.FailureReason;
import publisher.PublisherException;
import publisher.PublisherFiles;
import spelling.ComparisonUtils;

/**
 * caseIndex is fixed at construction, and every switch in the class dispatches on it. Values 0 to
 * 28 have their own branches, and any other value falls to the default branch, which create
 * rebuilds as index 29.
 */
public final class BackgroundJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the task. Being final, an instance never changes task, and create passes the index
     * on unchanged, except that any unlisted value becomes 29.
     */
    public final int caseIndex;
    /**
     * First input of the task. It is not final because create assigns it after construction for
     * cases 13 and 16, where it receives the object handed to create instead of a copied input.
     */
    public Object primary;
    /**
     * Second input of the task, cast to whatever type the current case expects. A mismatch
     * surfaces as a ClassCastException in create or invokeSuspend.
     */
    public final Object secondary;

    /**
     * Stores both inputs in natural order. The arity 2 passed to SuspendLambda matches the
     * two-argument invoke below.
     */
    public BackgroundJob(Object primary, Object secondary, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the two-input constructor but takes its arguments in secondary-then-primary order;
     * create uses it for cases 5 and 11.
     */
    public BackgroundJob(Object secondary, Object primary, boolean swapped, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Stores only the second input. primary stays null until the caller assigns it, as create does
     * for cases 13 and 16.
     */
    public BackgroundJob(Object secondary, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondary = secondary;
    }

    /** Looks for the largest convex quadrilateral outline among the bitmap's edge regions. */
    private final Object extractOutline(Object result) {
        w7.u_2.u0(result);
        kotlin.coroutines.CoroutineContext context = this.i;
        // Samples the bitmap into a Raster, passing a spec produced by ImageSourceSpec.copy from
        // the caller's spec with EdgeDetector.DEFAULT, and a ContextAction bound to this
        // coroutine's context taken from this.i.
        Raster raster = BitmapSampler.sample((Bitmap) primary,
                ImageSourceSpec.copy((ImageSourceSpec) secondary, EdgeDetector.DEFAULT, null, 95),
                new ContextAction(1, context));
        int width = raster.width;
        int height = raster.height;
        // The long multiply keeps the pixel-count check from overflowing int. For example, 50,000
        // × 50,000 is 2.5 billion, which would wrap negative as an int but correctly exceeds the
        // 80,000,000 limit here.
        if (width <= 0 || height <= 0 || (long) width * height > 80000000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ke.a0_2.m(context);
        // Rasters narrower or shorter than 16 pixels skip the whole search and return null.
        if (width >= 16 && height >= 16) {
            // step keeps the grid near 512 cells on the longer side. For a 2000×1500 raster, 2000
            // / 512 is 3.9, so step is 4, giving columns 1999 / 4 = 499, rows 1499 / 4 = 374 and
            // cellCount 186,626.
            int step = Math.max(1, (int) Math.ceil(Math.max(width, height) / 512.0));
            int lastX = width - 1;
            // columns and rows are floors, so columns * step never exceeds lastX and rows * step
            // never exceeds lastY. This keeps the x + step and y + step reads in the gradient loop
            // inside the raster.
            int columns = lastX / step;
            int lastY = height - 1;
            int rows = lastY / step;
            int cellCount = columns * rows;
            // Edge strength per grid cell, from the luminance gradient of opaque pixels.
            byte[] edges = new byte[cellCount];
            // Starting at row and column 1 keeps x - step and y - step non-negative. Row 0 and
            // column 0 therefore keep zero strength and never seed a component.
            for (int row = 1; row < rows; row++) {
                ke.a0_2.m(context);
                for (int column = 1; column < columns; column++) {
                    int x = column * step;
                    int y = row * step;
                    if (raster.pixels[y * width + x] >>> 24 != 0) {
                        int horizontal = Math.abs(EdgeDetector.luminance(raster, x + step, y)
                                - EdgeDetector.luminance(raster, x - step, y));
                        int gradient = Math.abs(EdgeDetector.luminance(raster, x, y + step)
                                - EdgeDetector.luminance(raster, x, y - step)) + horizontal;
                        // The gradient is the sum of two absolute central differences. Cells under
                        // 100 stay zero, and stored values run from 100 to 255, so a nonzero byte
                        // always marks an edge cell even when the cast makes it negative.
                        if (gradient >= 100) {
                            edges[row * columns + column] = (byte) Math.min(255, gradient);
                        }
                    }
                }
            }
            // visited is shared by all seeds, so each edge cell joins exactly one component and
            // the outer scan is linear in cellCount. queue can hold every cell because each is
            // enqueued at most once.
            boolean[] visited = new boolean[cellCount];
            int[] queue = new int[cellCount];
            ArrayList best = null;
            int start = 0;
            double bestScore = 0.0;
            // Each unvisited edge cell seeds one component. best and bestScore keep the
            // highest-scoring accepted quadrilateral seen so far.
            while (start < cellCount) {
                // ke.a0_2.m runs once every 4096 seeds, whenever the low 12 bits of start are
                // zero: at start 0, 4096, 8192 and so on.
                if ((start & 0xfff) == 0) {
                    ke.a0_2.m(context);
                }
                ArrayList candidate;
                // Leaving this block through break component keeps the freshly built candidate as
                // the new best. Falling through to its end instead resets candidate to the
                // previous best.
                component: {
                    if (!visited[start] && edges[start] != 0) {
                        queue[0] = start;
                        visited[start] = true;
                        // extremes[k] holds the largest value of projection k seen so far in this
                        // component, and corners[k] holds the cell that reached it.
                        double[] extremes = new double[4];
                        for (int k = 0; k < 4; k++) {
                            extremes[k] = Double.NEGATIVE_INFINITY;
                        }
                        UnitPoint[] corners = new UnitPoint[4];
                        long weight = 0L;
                        int size = 1;
                        int next;
                        // Breadth-first walk over the connected edge cells, tracking the four diagonal extremes.
                        for (int head = 0; head < size; head = next) {
                            // Inside a component, ke.a0_2.m runs once every 1024 dequeued cells.
                            if ((head & 0x3ff) == 0) {
                                ke.a0_2.m(context);
                            }
                            next = head + 1;
                            int cell = queue[head];
                            int column = cell % columns;
                            int row = cell / columns;
                            // weight sums the unsigned edge strengths of every cell in the
                            // component; the & 0xff undoes the signed byte.
                            weight += (long) (edges[cell] & 0xff);
                            double stepSize = step;
                            // u and v are the cell position divided by the raster's last pixel
                            // index, so they lie in 0..1 whatever the image size.
                            double u = column * stepSize / lastX;
                            double v = row * stepSize / lastY;
                            double negativeU = -u;
                            // The projections -u-v, u-v, u+v and -u+v are maximised by the
                            // top-left, top-right, bottom-right and bottom-left cells, since v
                            // grows downward. The corners therefore come out in that clockwise
                            // order.
                            double[] projections = {negativeU - v, u - v, u + v, negativeU + v};
                            for (int k = 0; k < 4; k++) {
                                double projection = projections[k];
                                // The strict greater-than keeps the first cell reached in queue
                                // order when two cells tie on a projection.
                                if (projection > extremes[k]) {
                                    extremes[k] = projection;
                                    corners[k] = new UnitPoint(u, v);
                                }
                            }
                            // Walks the eight-connected neighbours. The centre cell is already
                            // visited, so dx = dy = 0 adds nothing.
                            for (int dy = -1; dy < 2; dy++) {
                                for (int dx = -1; dx < 2; dx++) {
                                    int neighbourColumn = column + dx;
                                    int neighbourRow = row + dy;
                                    if (neighbourColumn >= 0 && neighbourColumn < columns
                                            && neighbourRow >= 0 && neighbourRow < rows) {
                                        int neighbour = neighbourRow * columns + neighbourColumn;
                                        if (!visited[neighbour] && edges[neighbour] != 0) {
                                            visited[neighbour] = true;
                                            queue[size] = neighbour;
                                            size++;
                                        }
                                    }
                                }
                            }
                        }
                        // Components of fewer than 16 cells are discarded without scoring.
                        if (size >= 16) {
                            // The loop first checks corners 0 to 3 for null and breaks out at any
                            // missing corner. Only when k reaches 4 is the candidate built and
                            // tested.
                            int k = 0;
                            while (true) {
                                if (k >= 4) {
                                    candidate = new ArrayList<>(4);
                                    for (int c = 0; c < 4; c++) {
                                        UnitPoint corner = corners[c];
                                        if (corner == null) {
                                            throw new IllegalArgumentException("Required value was null.");
                                        }
                                        candidate.add(corner);
                                    }
                                    // A non-convex outline is rejected before its area is
                                    // computed.
                                    if (EdgeDetector.isConvex(candidate)) {
                                        Iterator iterator = w7.u_2.S(candidate).iterator();
                                        // Applies the shoelace formula, summing x_i*y_(i+1) -
                                        // x_(i+1)*y_i over the four sides. For TL(0,0), TR(1,0),
                                        // BR(1,1), BL(0,1), the terms are 0, 1, 1 and 0, giving
                                        // twiceArea 2 and area 1.
                                        double twiceArea = 0.0;
                                        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                                            UnitPoint point = (UnitPoint) candidate.get(index);
                                            UnitPoint following = (UnitPoint) candidate.get((index + 1) % 4);
                                            double pointX = point.x;
                                            twiceArea += following.y * pointX - following.x * point.y;
                                        }
                                        double area = twiceArea / 2;
                                        // Area is a fraction of the image. Outlines under 10% or
                                        // over 95% are rejected, so a quadrilateral hugging the
                                        // whole frame (area 1) never wins.
                                        if (0.1 <= area && area <= 0.95) {
                                            kotlin.ranges.IntProgression indices = w7.u_2.S(candidate);
                                            boolean sidesSupported;
                                            // Every side must run along edge cells for at least 24 of 32 samples.
                                            sides: {
                                                // An empty index progression counts as supported.
                                                // Otherwise the check covers each index paired with
                                                // (index + 1) % 4, and the first side under the
                                                // threshold ends it.
                                                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                                    Iterator sideIterator = indices.iterator();
                                                    while (((kotlin.ranges.IntProgressionIterator) sideIterator).hasNext()) {
                                                        int index = ((kotlin.collections.IntIterator) sideIterator).nextInt();
                                                        UnitPoint point = (UnitPoint) candidate.get(index);
                                                        UnitPoint following = (UnitPoint) candidate.get((index + 1) % 4);
                                                        int hits = 0;
                                                        for (int sample = 0; sample < 32; sample++) {
                                                            // t runs 0, 1/31, ... 1, so the first and last
                                                            // samples fall exactly on the two corners of the
                                                            // side.
                                                            double t = sample / 31.0;
                                                            double pointX = point.x;
                                                            double remaining = 1 - t;
                                                            // Each sample is interpolated in normalised
                                                            // coordinates, scaled back to pixels by lastX or
                                                            // lastY, then divided by step to reach grid units.
                                                            double sampleX = lastX * (following.x * t + pointX * remaining);
                                                            double stepSize = step;
                                                            int sampleColumn = ce.b_2.K(sampleX / stepSize);
                                                            double pointPart = point.y * remaining;
                                                            int sampleRow = ce.b_2.K((following.y * t + pointPart) * lastY / stepSize);
                                                            boolean found = false;
                                                            // A sample counts as a hit when any cell in the 3×3
                                                            // block around it is an edge cell, which tolerates a
                                                            // drift of one cell off the line.
                                                            for (int dy = -1; dy < 2; dy++) {
                                                                for (int dx = -1; dx < 2; dx++) {
                                                                    int neighbourColumn = sampleColumn + dx;
                                                                    if (neighbourColumn >= 0 && neighbourColumn < columns) {
                                                                        int neighbourRow = sampleRow + dy;
                                                                        if (neighbourRow >= 0 && neighbourRow < rows
                                                                                && edges[q.w_2.b(neighbourRow, columns, sampleColumn, dx)] != 0) {
                                                                            found = true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (found) {
                                                                hits++;
                                                            }
                                                        }
                                                        if (hits < 24) {
                                                            sidesSupported = false;
                                                            break sides;
                                                        }
                                                    }
                                                    sidesSupported = true;
                                                } else {
                                                    sidesSupported = true;
                                                }
                                            }
                                            double totalWeight = weight;
                                            // The score favours large, strongly edged outlines:
                                            // sqrt(area) times total edge weight. For example,
                                            // area 0.25 with weight 40,000 scores 0.5 × 40,000 =
                                            // 20,000.
                                            double score = Math.sqrt(area) * totalWeight;
                                            // Only a strictly higher score replaces the best, so
                                            // on a tie the component whose seed comes first in
                                            // row-major order is kept.
                                            if (sidesSupported && score > bestScore) {
                                                bestScore = score;
                                                break component;
                                            }
                                        }
                                    }
                                    // Reached when the candidate fails convexity, area, side
                                    // support or score. It exits the corner loop so that candidate
                                    // falls back to best.
                                    break;
                                }
                                if (corners[k] == null) {
                                    break;
                                }
                                k++;
                            }
                        }
                    }
                    candidate = best;
                }
                // best is reassigned on every iteration, but only to a new value when break
                // component fired.
                start++;
                best = candidate;
            }
            ke.a0_2.m(context);
            // Returns the corner list of the best outline, in top-left, top-right, bottom-right,
            // bottom-left order, or null when no component passed every test.
            return best;
        }
        return null;
    }

    /**
     * Opens the file through PublisherFiles with a ContextAction on this coroutine's context. The
     * opened result goes, with a ParseStep and a MemoryAction wrapping the secondary scope, to
     * android.support.v4.media.session.b_2.e0, whose return value becomes the task result.
     */
    private final Object parseDocumentFile(Object result) {
        w7.u_2.u0(result);
        kotlin.coroutines.CoroutineContext context = this.i;
        File file = (File) primary;
        ParseStep parseStep = new ParseStep(12);
        ContextAction progress = new ContextAction(7, context);
        androidx.compose.runtime.ScopeUpdateScope parseMemory = (androidx.compose.runtime.ScopeUpdateScope) this.secondary;
        MemoryAction memoryAction = new MemoryAction(4, parseMemory);
        try {
            return android.support.v4.media.session.b_2.e0(PublisherFiles.open(file, progress), parseStep, progress, memoryAction);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception becomes a ParseFailure carrying the message of a Structure
            // PublisherException. The original exception and its own message are dropped.
            return new ParseFailure(null, new PublisherException(FailureReason.Structure).getMessage(), null);
        }
    }

    /**
     * Runs this task with a scope and continuation. create builds a new instance for the same
     * task, and invokeSuspend runs it on kd.o_2.a. Cases 1, 12, 14, 15, 23, 24 and 26 discard that
     * result and return kd.o_2.a; every other case returns what invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 2:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 6:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 7:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 8:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 9:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 10:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 11:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 12: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 13:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 14: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 15: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 16:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 17:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 18:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 19:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 20:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 21:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 22:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 23: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 24: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 25:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 26: {
                BackgroundJob job = (BackgroundJob) create(coroutineScope, continuation);
                job.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 27:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 28:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);

            default:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    /**
     * Builds a new instance with the same caseIndex and inputs, bound to the given continuation,
     * and casts each input to the type its task reads. Because the casts run here, a wrong input
     * type fails before the task starts.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new BackgroundJob((ViewerViewModel) primary, (ViewerIntent) secondary, continuation, 0);
            case 1:
                return new BackgroundJob((ViewerViewModel) primary, (RecoveryRecord) secondary, continuation, 1);
            case 2:
                return new BackgroundJob((String) primary, (Artifact) secondary, continuation, 2);
            case 3:
                return new BackgroundJob((ViewerViewModel) primary, (SavedCopyReceiptKey) secondary, continuation, 3);
            case 4:
                return new BackgroundJob((SaveReceipt) primary, (ReadyState2) secondary, continuation, 4);
            case 5:
                // Case 5 uses the secondary-first constructor. The new instance still holds the
                // grant in secondary and the view model in primary.
                return new BackgroundJob((HeldCopyRollbackGrant) secondary, (ViewerViewModel) primary, false, continuation, 5);
            case 6:
                return new BackgroundJob((PdfBuilder) primary, (kotlin.jvm.functions.Function0) secondary, continuation, 6);
            case 7:
                return new BackgroundJob((codec.DocumentSource) primary, (ViewerIntent) secondary, continuation, 7);
            case 8:
                return new BackgroundJob((List) primary, (ToolbarAction4) secondary, continuation, 8);
            case 9:
                return new BackgroundJob((androidx.compose.runtime.State) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 9);
            case 10:
                return new BackgroundJob((codec.DocumentSource) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 10);
            case 11:
                return new BackgroundJob((ViewerIntent) secondary, (androidx.compose.runtime.MutableState) primary, false, continuation, 11);
            case 12:
                return new BackgroundJob((ParsedDrawing) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 12);
            case 13: {
                // Cases 13 and 16 copy only secondary and take primary from obj, the value passed
                // to create. invokeSuspend does not read primary for either case.
                BackgroundJob backgroundJob = new BackgroundJob((EncodedImage) secondary, continuation, 13);
                backgroundJob.primary = obj;
                return backgroundJob;
            }
            case 14:
                return new BackgroundJob((ProofingSession) primary, (androidx.compose.ui.focus.FocusRequester) secondary, continuation, 14);
            case 15:
                return new BackgroundJob((MapFlagPair) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 15);
            case 16: {
                BackgroundJob backgroundJob2 = new BackgroundJob((DicomImage) secondary, continuation, 16);
                backgroundJob2.primary = obj;
                return backgroundJob2;
            }
            case 17:
                return new BackgroundJob((DocxEditSession) primary, (DocxGridDefinition) secondary, continuation, 17);
            case 18:
                return new BackgroundJob((DocxEditSession) primary, (StructuralResult) secondary, continuation, 18);
            case 19:
                return new BackgroundJob((DocxEditSession) primary, (ae.x_2) secondary, continuation, 19);
            case 20:
                return new BackgroundJob((DocxEditSession) primary, (DocumentEditor) secondary, continuation, 20);
            case 21:
                return new BackgroundJob((Context) primary, (LazyKeyedItem) secondary, continuation, 21);
            case 22:
                return new BackgroundJob((kotlin.jvm.functions.Function1) primary, (CachedFile) secondary, continuation, 22);
            case 23:
                return new BackgroundJob((ReadyEvent) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 23);
            case 24:
                return new BackgroundJob((ae.x_2) primary, (File) secondary, continuation, 24);
            case 25:
                return new BackgroundJob((Bitmap) primary, (ImageSourceSpec) secondary, continuation, 25);
            case 26:
                return new BackgroundJob((Context) primary, (androidx.compose.runtime.MutableState) secondary, continuation, 26);
            case 27:
                return new BackgroundJob((File) primary, (androidx.compose.runtime.ScopeUpdateScope) secondary, continuation, 27);
            case 28:
                return new BackgroundJob((Context) primary, (FormatMarker) secondary, continuation, 28);

            default:
                // Any index above 28 lands here, and the copy is fixed to 29, the MIDI temp-file
                // task.
                return new BackgroundJob((File) primary, (MidiFile) secondary, continuation, 29);
        }
    }

    /**
     * Runs the task for caseIndex. The outer catch rethrows every throwable through sneakyThrow,
     * so checked exceptions such as the IOException from File.createTempFile reach the caller
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                // Chooses which recovery snapshot to offer for the current document and prunes
                // stale ones. Returns a Triple of the chosen record (possibly null), a summary
                // string from CacheStore, and whether any snapshot was deleted.
                case 0: {
                    w7.u_2.u0(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    ViewerViewModel documentSource = (ViewerViewModel) primary;
                    Context context = documentSource.context;
                    Context context2 = documentSource.context;
                    ViewerIntent viewerIntent = (ViewerIntent) secondary;
                    String str = viewerIntent.contentHash;
                    String str2 = viewerIntent.documentKey;
                    // Snapshots are listed once by document key. Both passes below and the final
                    // choice work on this same list.
                    ArrayList snapshots = CacheStore.listSnapshots(context, str2);
                    RecoveryRecord found = null;
                    // A record with a pending destination rollback and an existing draft file
                    // takes priority over every other record; the first such record in list order
                    // wins.
                    for (Object item : snapshots) {
                        RecoveryRecord record = (RecoveryRecord) item;
                        if (record.destinationRollbackPending && record.draftFile.isFile()) {
                            found = record;
                            break;
                        }
                    }
                    ArrayList stale = new ArrayList<>();
                    for (Object item : snapshots) {
                        RecoveryRecord record = (RecoveryRecord) item;
                        // A record is stale when ae.l_2.c does not match its baseHash with the
                        // current content hash and no rollback is pending. Records awaiting
                        // rollback are kept whatever their hash.
                        if (!ae.l_2.c(record.baseHash, str) && !record.destinationRollbackPending) {
                            stale.add(item);
                        }
                    }
                    for (RecoveryRecord next : (ArrayList<RecoveryRecord>) stale) {
                        CacheStore cacheStore2 = CacheStore.INSTANCE;
                        CacheStore.deleteSnapshot(context2, next.sessionId);
                    }
                    // Without a pending-rollback record, the choice falls back to
                    // PathUtils.latestFor with the content hash and the listed snapshots.
                    RecoveryRecord chosen = found == null ? PathUtils.latestFor(str, snapshots) : found;
                    CacheStore cacheStore3 = CacheStore.INSTANCE;
                    // The summary is computed after the deletions, so CacheStore is queried only
                    // after stale snapshots are gone.
                    String summary = CacheStore.snapshotSummary(context2, str2, str);
                    return new kotlin.Triple(chosen, summary, !stale.isEmpty());
                }
                case 1: {
                    w7.u_2.u0(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    // Deletes the single snapshot identified by the record's session id.
                    CacheStore.deleteSnapshot(((ViewerViewModel) primary).context, ((RecoveryRecord) secondary).sessionId);
                    return kd.o_2.a;
                }
                case 2: {
                    w7.u_2.u0(obj);
                    kotlin.coroutines.CoroutineContext context = this.i;
                    try {
                        String previousFingerprint = (String) primary;
                        // Loads the preview for the artifact's file, passing the earlier
                        // fingerprint and a SwitchedUnitAction bound to the coroutine context.
                        return DocumentPreview.load(((Artifact) secondary).file, previousFingerprint, new SwitchedUnitAction(17, context));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception unused) {
                        // Any other failure while loading the preview yields null.
                        return null;
                    }
                }
                case 3: {
                    w7.u_2.u0(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    ViewerViewModel documentSource2 = (ViewerViewModel) primary;
                    Context context3 = documentSource2.context;
                    SavedCopyReceiptKey savedCopyReceiptKey = (SavedCopyReceiptKey) secondary;
                    // True when a receipt exists for the full key or, failing that, one is found
                    // by session id alone. The second lookup runs only when the first returns
                    // false.
                    return Boolean.valueOf(CacheStore.hasReceipt(context3, savedCopyReceiptKey)
                            || CacheStore.findReceipt(documentSource2.context, savedCopyReceiptKey.sessionId) != null);
                }
                case 4:
                    w7.u_2.u0(obj);
                    // Delegates the whole step to SaveFlow.finishSave and returns its result.
                    return SaveFlow.finishSave((SaveReceipt) primary, (ReadyState2) secondary);
                case 5: {
                    // Tries three rollback routes in order and returns true at the first success.
                    // The first restores the held copy by receipt id and is skipped when the id is
                    // null. The second rolls back from the held copy path. The third writes back
                    // through the destination Uri with the stored permission.
                    Context context4 = ((ViewerViewModel) primary).context;
                    HeldCopyRollbackGrant heldCopyRollbackGrant = (HeldCopyRollbackGrant) secondary;
                    w7.u_2.u0(obj);
                    try {
                        String str3 = heldCopyRollbackGrant.receiptId;
                        String str4 = heldCopyRollbackGrant.heldCopyPath;
                        if (str3 != null) {
                            CacheStore cacheStore5 = CacheStore.INSTANCE;
                            if (CacheStore.restoreHeldCopy(context4, str3, str4)) {
                                return true;
                            }
                        }
                        CacheStore cacheStore6 = CacheStore.INSTANCE;
                        if (CacheStore.rollBackFromPath(context4, str4)) {
                            return true;
                        }
                        Uri uriParse = Uri.parse(heldCopyRollbackGrant.destinationUri);
                        return Boolean.valueOf(DocumentUris.rollBack(heldCopyRollbackGrant.permission, context4, uriParse, str4));
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception unused2) {
                        // Any failure other than cancellation reports false, just as when every
                        // route declines.
                        return false;
                    }
                }
                case 6: {
                    w7.u_2.u0(obj);
                    // The PDF is built before the size check. onBuilt runs only when the output is
                    // at most 50,331,648 bytes (48 MiB); larger output throws
                    // IllegalArgumentException and onBuilt is never called.
                    byte[] pdfBytes = ((PdfBuilder) primary).build();
                    kotlin.jvm.functions.Function0 onBuilt = (kotlin.jvm.functions.Function0) secondary;
                    if (pdfBytes.length > 50331648) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    onBuilt.invoke();
                    return pdfBytes;
                }
                case 7: {
                    w7.u_2.u0(obj);
                    // Returns the parsed VolumeName only when the display name parses as a volume,
                    // FileChecks does not exclude the file, and ae.l_2.c does not match its
                    // FileNames.extension with "zip". Every other input returns null.
                    kotlin.text.Regex volumePattern = ArchiveVolumes.PATTERN;
                    File archiveFile = ((codec.DocumentSource) primary).getFile();
                    String displayName = ((ViewerIntent) secondary).displayName;
                    VolumeName volume = ArchiveVolumes.parse(displayName);
                    if (volume != null && !FileChecks.isExcluded(archiveFile)) {
                        NameRules nameRules = FileNames.INSTANCE;
                        if (!ae.l_2.c(FileNames.extension(archiveFile), "zip")) {
                            return volume;
                        }
                    }
                    return null;
                }
                case 8: {
                    w7.u_2.u0(obj);
                    // Drops entries whose names CertificateViewer.isJunkFile flags, keeping the
                    // original order. It then lists the children at the root path "" using the
                    // toolbar action.
                    Iterable headers = (List) primary;
                    ArrayList collection = new ArrayList<>();
                    for (Object next2 : headers) {
                        if (!CertificateViewer.isJunkFile(((ArchiveEntryInfo) next2).name)) {
                            collection.add(next2);
                        }
                    }
                    return ArchiveBrowser.listChildren(collection, "", (ToolbarAction4) secondary);
                }
                case 9: {
                    w7.u_2.u0(obj);
                    // Gathers the ancestor directory paths implied by entry names. The
                    // LinkedHashSet removes duplicates and keeps first-seen order.
                    AbstractCollection<String> set = new LinkedHashSet<>();
                    androidx.compose.runtime.State headersState = (androidx.compose.runtime.State) primary;
                    kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.LOCK;
                    List headers = (List) headersState.getValue();
                    // A null header list is replaced by ld.v_2.h before the sequence is built.
                    he.t_2 headerSequence = ld.o_2.O0(headers == null ? ld.v_2.h : headers);
                    androidx.compose.runtime.MutableState implicitDirs = (androidx.compose.runtime.MutableState) secondary;
                    StateUpdater stateUpdater = new StateUpdater(22, implicitDirs);
                    // The header sequence passes through he.i_2 with a StateUpdater wrapping
                    // implicitDirs, and he.q_2.H0 is given 100000. The resulting entries are then
                    // walked one by one.
                    for (Iterator iterator = he.q_2.H0(new he.i_2(headerSequence, false, stateUpdater), 100000).iterator(); iterator.hasNext();) {
                        ArchiveEntryInfo archiveEntryHeader = (ArchiveEntryInfo) iterator.next();
                        String parentPath = ie.m_2.d2(archiveEntryHeader.name, '/', "");
                        int depth = 0;
                        // Collect up to 32 ancestor directories per entry, 512 in total.
                        while (!ie.m_2.q1(parentPath) && set.size() < 512) {
                            // depth is tested before each add, so depths 0 to 31 are added, at
                            // most 32 paths per entry. The size test also runs before each add, so
                            // the set stops at exactly 512.
                            int nextDepth = depth + 1;
                            if (depth >= 32) {
                                break;
                            }
                            set.add(parentPath);
                            parentPath = ie.m_2.d2(parentPath, '/', "");
                            depth = nextDepth;
                        }
                    }
                    // Each collected path becomes an ArchiveNode whose first argument comes from
                    // ie.m_2.X1 on the path, with the full path second and 0L and true after it.
                    Iterable sortedDirs = ld.o_2.H1(set);
                    ArrayList convert = new ArrayList<>(ld.p_2.y0(sortedDirs, 10));
                    for (String entryDir : (Iterable<String>) sortedDirs) {
                        convert.add(new ArchiveNode(ie.m_2.X1(entryDir, '/', entryDir), entryDir, 0L, true, null, false, 112));
                    }
                    return convert;
                }
                case 10:
                    w7.u_2.u0(obj);
                    // Resolves the archive's file from the source and state, then returns db.l_2.g
                    // applied to that file and null.
                    return db.l_2.g(ArchiveBrowser.resolveFile((codec.DocumentSource) primary, (androidx.compose.runtime.MutableState) secondary), null);
                case 11: {
                    // pages starts as ld.v_2.h and is returned unchanged unless the archive is a
                    // comic archive whose image entries pass every check below.
                    Iterable pages = ld.v_2.h;
                    w7.u_2.u0(obj);
                    Set archiveExtensions2 = ComicImages.EXTENSIONS;
                    String displayName = ((ViewerIntent) secondary).displayName;
                    Set cbzFamily = ld.m_2.n1(new String[]{"cbz", "cbr", "cb7"});
                    String extension = ie.m_2.X1(displayName, '.', "");
                    Locale locale = Locale.ROOT;
                    // Only display names whose processed extension is cbz, cbr or cb7 get a page
                    // listing. Every other archive returns pages as initialised.
                    if (cbzFamily.contains(db.b3_2.n(locale, "ROOT", extension, locale, "toLowerCase(...)"))) {
                        androidx.compose.runtime.State headersState = (androidx.compose.runtime.MutableState) primary;
                        kotlinx.coroutines.sync.Mutex lock2 = ArchiveBrowser.LOCK;
                        Iterable headers = (List) headersState.getValue();
                        Iterable source = headers == null ? pages : headers;
                        ArrayList images = new ArrayList<>();
                        for (Object item : source) {
                            ArchiveEntryInfo header = (ArchiveEntryInfo) item;
                            boolean isDirectory = header.isDir;
                            String path = header.name;
                            // Directory entries are skipped. A file entry is kept when its
                            // processed extension is in ComicImages.EXTENSIONS, ae.l_2.c matches
                            // its name with the FileNames.normalize form, and ie.t_2.R0 does not
                            // match the path against "__MACOSX/".
                            if (!isDirectory) {
                                Set archiveExtensions = ComicImages.EXTENSIONS;
                                String pageExtension = ie.m_2.X1(path, '.', "");
                                Locale rootLocale = Locale.ROOT;
                                if (archiveExtensions.contains(db.b3_2.n(rootLocale, "ROOT", pageExtension, rootLocale, "toLowerCase(...)"))) {
                                    NameRules nameRules = FileNames.INSTANCE;
                                    if (ae.l_2.c(FileNames.normalize(path), path) && !ie.t_2.R0(path, "__MACOSX/", false)) {
                                        images.add(item);
                                    }
                                }
                            }
                        }
                        // With more than 2000 image entries, pages keeps its initial value and the
                        // filtered list is not used.
                        if (images.size() <= 2000) {
                            ArrayList paths = new ArrayList<>(ld.p_2.y0(images, 10));
                            for (ArchiveEntryInfo image : (ArrayList<ArchiveEntryInfo>) images) {
                                paths.add(image.name);
                            }
                            // Only sort when every page path is unique.
                            if (ld.o_2.a2(paths).size() == images.size()) {
                                // pages becomes ld.o_2.J1 applied to the image entries with a
                                // d3.e0_2 built around SaverDispatcher(15). The filtered entries
                                // are returned only through this step.
                                SaverDispatcher saverDispatcher = new SaverDispatcher(15);
                                pages = ld.o_2.J1(images, new d3.e0_2(8, saverDispatcher));
                            }
                        }
                    }
                    return pages;
                }
                case 12:
                    w7.u_2.u0(obj);
                    ((androidx.compose.runtime.MutableState) secondary).setValue((ParsedDrawing) primary);
                    return kd.o_2.a;
                case 13: {
                    w7.u_2.u0(obj);
                    // Decodes a thumbnail from the encoded bytes. It returns null for missing
                    // bytes, unreadable headers, empty or oversized dimensions, or any throwable
                    // during decoding.
                    byte[] encoded = ((EncodedImage) secondary).bytes;
                    androidx.compose.ui.graphics.ImageBitmap imagePainter = null;
                    if (encoded != null) {
                        Object decoded;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass reads the bounds only, filling outWidth and outHeight
                            // without allocating pixels.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(encoded, 0, encoded.length, options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            // Images over 40,000,000 pixels are refused. The long multiply keeps
                            // the check from overflowing int on very large headers.
                            if (outWidth > 0 && outHeight > 0 && (long) outWidth * outHeight <= 40000000L) {
                                // Halve the sample size until both sides fit within 256 pixels.
                                int sampleSize = 1;
                                // Worked example for a 3000×2000 image: the widths go 3000, 1500,
                                // 750, 375 and 187 as the size grows 1, 2, 4, 8, 16. At 16 both
                                // 187 and 125 fit, so the image decodes at 187×125.
                                while (options.outWidth / sampleSize > 256 || options.outHeight / sampleSize > 256) {
                                    sampleSize *= 2;
                                }
                                BitmapFactory.Options sampled = new BitmapFactory.Options();
                                sampled.inSampleSize = sampleSize;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length, sampled);
                                // decodeByteArray returns null for data it cannot decode, which
                                // also leaves the result null.
                                decoded = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable th) {
                            // Whatever w7.u_2.H returns for the throwable is stored. A
                            // kotlin.Result.Failure value then leaves imagePainter null.
                            decoded = w7.u_2.H(th);
                        }
                        if (!(decoded instanceof kotlin.Result.Failure)) {
                            imagePainter = (androidx.compose.ui.graphics.ImageBitmap) decoded;
                        }
                    }
                    return imagePainter;
                }
                case 14:
                    w7.u_2.u0(obj);
                    // Passes the FocusRequester to a2.x_2.b only while a proofing session exists;
                    // a null session does nothing.
                    if (((ProofingSession) primary) != null) {
                        a2.x_2.b((androidx.compose.ui.focus.FocusRequester) secondary);
                    }
                    return kd.o_2.a;
                case 15: {
                    w7.u_2.u0(obj);
                    MapFlagPair mapFlagPair = (MapFlagPair) primary;
                    // Sets the state to true when the pair exists and its flag is set. It never
                    // writes false, so a true value stays until something else clears it.
                    if (mapFlagPair != null && mapFlagPair.flag) {
                        androidx.compose.runtime.MutableState showCert = (androidx.compose.runtime.MutableState) secondary;
                        Set viewerFlags = ViewerFlags.entries;
                        showCert.setValue(Boolean.TRUE);
                    }
                    return kd.o_2.a;
                }
                case 16: {
                    w7.u_2.u0(obj);
                    DicomImage document = (DicomImage) secondary;
                    Object tagTexts;
                    try {
                        // A throwable from getTagTexts is caught and passed to w7.u_2.H. Either
                        // value then goes to kd.j_2.box, so a failure comes back as a value and is
                        // not thrown.
                        tagTexts = document.getTagTexts();
                    } catch (Throwable th2) {
                        tagTexts = w7.u_2.H(th2);
                    }
                    return kd.j_2.box(tagTexts);
                }
                case 17: {
                    w7.u_2.u0(obj);
                    // Projects the buffered edits of a snapshot onto the DOCX draft. Returns a
                    // copy of the resulting bytes, or null when the projection is refused.
                    DocxEditSession session = (DocxEditSession) primary;
                    DocxGridDefinition snapshot = (DocxGridDefinition) secondary;
                    Object projection;
                    // Locked on the session, so the cache lookup, draft read and projection run as
                    // one step for callers synchronising on the same session.
                    synchronized (session) {
                        // A projection already cached for this snapshot skips all of the work
                        // below.
                        projection = session.cachedProjection(snapshot);
                        if (projection == null) {
                            kotlin.Pair lastBytes = session.lastBytes;
                            byte[] cachedBytes = null;
                            // Cached bytes are used only when the pair's h equals the snapshot's
                            // revision.
                            if (lastBytes != null && lastBytes.h == snapshot.revision) {
                                cachedBytes = (byte[]) lastBytes.getSecond();
                            }
                            DraftRead draft = session.readDraft();
                            // A successful draft read is replaced by the cached bytes when they
                            // exist, or by DraftOversized when they exceed 16,777,216 bytes (16
                            // MiB). A DraftOversized or DraftUnreadable result from readDraft
                            // passes through untouched.
                            if (draft instanceof DraftBytes && cachedBytes != null) {
                                if (cachedBytes.length > 16777216) {
                                    draft = DraftOversized.INSTANCE;
                                } else {
                                    draft = new DraftBytes(cachedBytes);
                                }
                            }
                            if (draft instanceof DraftBytes) {
                                byte[] bytes = ((DraftBytes) draft).bytes;
                                // With no buffered text, paragraph or range edits, the draft bytes
                                // are used as the projection.
                                if (snapshot.textEdits.isEmpty() && snapshot.paragraphEdits.isEmpty() && snapshot.rangeEdits.isEmpty()) {
                                    projection = new ProjectionReady(bytes);
                                } else {
                                    // Replays the buffered edits on a temporary copy of the draft.
                                    File tempFile = null;
                                    try {
                                        // The edit helpers work on a file, so the draft is written
                                        // to a temporary file. Each intermediate result is written
                                        // back before the next step reads it.
                                        File created = File.createTempFile("ufo-docx-recovery-projection-", ".docx");
                                        wd.j_2.Y0(created, bytes);
                                        tempFile = created;
                                        projecting: {
                                            if (!snapshot.textEdits.isEmpty() || !snapshot.paragraphEdits.isEmpty()) {
                                                // Text and paragraph edits are applied together in
                                                // one call. A null result means refusal, and the
                                                // labelled block exits with a ProjectionRefused.
                                                bytes = DocxTextEditor.projectText(tempFile, snapshot.textEdits, snapshot.paragraphEdits, snapshot.options);
                                                if (bytes == null) {
                                                    projection = new ProjectionRefused(ProjectionFailure.TextOrParagraphFormattingRefused,
                                                            "Buffered text or paragraph formatting could not be projected safely.");
                                                    break projecting;
                                                }
                                                if (bytes.length > 16777216) {
                                                    projection = new ProjectionRefused(ProjectionFailure.ResultTooLarge,
                                                            "The projected DOCX exceeds the 16 MiB recovery limit.");
                                                    break projecting;
                                                }
                                                wd.j_2.Y0(tempFile, bytes);
                                            }
                                            Iterator iterator = snapshot.rangeEdits.iterator();
                                            // Range edits apply in list order. Each is located
                                            // against the current temporary file, so its offsets
                                            // reflect every earlier edit.
                                            while (iterator.hasNext()) {
                                                RangeFormat change = (RangeFormat) iterator.next();
                                                kotlin.Pair range = DocxTextEditor.locateRange(change.paragraphIndex, change.start, change.end, tempFile,
                                                        change.text);
                                                if (range == null) {
                                                    projection = new ProjectionRefused(ProjectionFailure.RangeFormattingRefused,
                                                            "A buffered range-formatting change could not be projected safely.");
                                                    break projecting;
                                                }
                                                int rangeStart = ((Number) range.getFirst()).intValue();
                                                int rangeEnd = ((Number) range.getSecond()).intValue();
                                                // A located range whose start is not below its end
                                                // is skipped, and bytes stay as they were.
                                                if (rangeStart < rangeEnd) {
                                                    bytes = DocxTextEditor.applyRangeFormat(change.paragraphIndex, rangeStart, rangeEnd, tempFile,
                                                            "word/document.xml", null, change.format);
                                                    if (bytes == null) {
                                                        projection = new ProjectionRefused(ProjectionFailure.RangeFormattingRefused,
                                                                "A buffered range-formatting change could not be projected safely.");
                                                        break projecting;
                                                    }
                                                    if (bytes.length > 16777216) {
                                                        projection = new ProjectionRefused(ProjectionFailure.ResultTooLarge,
                                                                "The projected DOCX exceeds the 16 MiB recovery limit.");
                                                        break projecting;
                                                    }
                                                    wd.j_2.Y0(tempFile, bytes);
                                                }
                                            }
                                            // Reached only when every step succeeded; bytes hold
                                            // the result of the last applied step.
                                            projection = new ProjectionReady(bytes);
                                        }
                                    } catch (Exception e) {
                                        // Any exception in the projection becomes SnapshotFailed
                                        // with its message, or with a generic message when the
                                        // exception has none.
                                        String message = e.getMessage();
                                        projection = new ProjectionRefused(ProjectionFailure.SnapshotFailed,
                                                message == null ? "The DOCX recovery projection failed." : message);
                                    } finally {
                                        // The temporary file is deleted whether the projection
                                        // succeeded, was refused or threw.
                                        if (tempFile != null) {
                                            tempFile.delete();
                                        }
                                    }
                                }
                            } else if (draft.equals(DraftOversized.INSTANCE)) {
                                projection = new ProjectionRefused(ProjectionFailure.DraftTooLarge,
                                        "The DOCX draft exceeds the 16 MiB recovery limit.");
                            } else {
                                // A DraftRead of any type other than the three handled ones
                                // reaches b3.e_2(0).
                                if (!(draft instanceof DraftUnreadable)) {
                                    throw new b3.e_2(0);
                                }
                                projection = new ProjectionRefused(ProjectionFailure.DraftUnavailable,
                                        "The DOCX draft could not be read: ".concat(((DraftUnreadable) draft).reason));
                            }
                        }
                    }
                    ProjectionReady ready = projection instanceof ProjectionReady ? (ProjectionReady) projection : null;
                    if (ready != null) {
                        byte[] readyBytes = ready.bytes;
                        // Returns a copy, so the caller cannot change the array held by
                        // ProjectionReady. Refusals of every kind return null and their reasons
                        // are not passed on.
                        return Arrays.copyOf(readyBytes, readyBytes.length);
                    }
                    return null;
                }
                case 18:
                    w7.u_2.u0(obj);
                    // Reapplies the structural result's beforeBytes to the session and returns
                    // what applyBytes returns.
                    return ((DocxEditSession) primary).applyBytes(((StructuralResult) secondary).beforeBytes);
                case 19: {
                    w7.u_2.u0(obj);
                    BytesTarget docxEditSession = (DocxEditSession) primary;
                    Object obj6 = ((ae.x_2) secondary).h;
                    // Fails with IllegalStateException when the holder's h field holds no bytes.
                    if (obj6 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return docxEditSession.applyBytes((byte[]) obj6);
                }
                case 20:
                    w7.u_2.u0(obj);
                    // Applies the editor's formatting through the session and returns its result.
                    return ((DocxEditSession) primary).applyFormatting((DocumentEditor) secondary);
                case 21: {
                    // Adds the item's title to the personal spelling dictionary and returns a
                    // Rejection2, DictionaryFailed or WordAdded outcome.
                    w7.u_2.u0(obj);
                    HeaderParser headerParser = HeaderParser.INSTANCE;
                    Context context5 = (Context) primary;
                    String str5 = ((LazyKeyedItem) secondary).title;
                    Object outcome;
                    // Locked on HeaderParser.INSTANCE, so concurrent adds through this path cannot
                    // interleave their load of the word set with another add's commit.
                    synchronized (headerParser) {
                        String str6 = ComparisonUtils.normalizeWord(str5);
                        saving: {
                            // A null from normalizeWord means the title is not accepted as a
                            // single word.
                            if (str6 == null) {
                                outcome = new Rejection2(DictionaryError.NotASingleWord);
                            } else {
                                Context applicationContext = context5.getApplicationContext();
                                DictionaryState dictionary = HeaderParser.loadDictionary(applicationContext);
                                // A dictionary that cannot be written reports its own warning, or
                                // DictionaryUnreadable when it has none.
                                if (!dictionary.writable) {
                                    DictionaryError2 warning = dictionary.warning;
                                    outcome = new DictionaryFailed(warning == null ? DictionaryError2.DictionaryUnreadable : warning);
                                } else {
                                    WordsChange changed = FileBytes.addWord(str6, dictionary.words);
                                    if (changed instanceof WordRejected) {
                                        outcome = new Rejection2(((WordRejected) changed).error);
                                    } else {
                                        if (!(changed instanceof WordsUpdated)) {
                                            throw new b3.e_2(0);
                                        }
                                        WordsUpdated updated = (WordsUpdated) changed;
                                        // Only a changed word set is written. An unchanged one
                                        // skips the write and still reports WordAdded with changed
                                        // false.
                                        if (updated.changed) {
                                            Object committed;
                                            try {
                                                // commit writes synchronously and returns whether
                                                // the write succeeded; mode 0 is MODE_PRIVATE.
                                                committed = applicationContext.getSharedPreferences("personal_spelling_dictionary", 0)
                                                        .edit().putStringSet("words", updated.words).commit();
                                            } catch (Throwable th3) {
                                                committed = w7.u_2.H(th3);
                                            }
                                            Boolean boolean2 = Boolean.FALSE;
                                            // A false commit, or a kotlin.Result.Failure value
                                            // left by the catch, counts as false and reports
                                            // DictionaryUnsaved.
                                            if (!(Boolean) (committed instanceof kotlin.Result.Failure ? boolean2 : committed)) {
                                                outcome = new DictionaryFailed(DictionaryError2.DictionaryUnsaved);
                                                break saving;
                                            }
                                        }
                                        outcome = new WordAdded(str6, updated.changed);
                                    }
                                }
                            }
                        }
                    }
                    return outcome;
                }
                case 22:
                    w7.u_2.u0(obj);
                    try {
                        // Runs the supplied function on the cached file. Any exception other than
                        // cancellation gives null, including a ClassCastException when the
                        // function returns something other than a String.
                        return (String) ((kotlin.jvm.functions.Function1) primary).invoke((CachedFile) secondary);
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception unused3) {
                        return null;
                    }
                case 23:
                    w7.u_2.u0(obj);
                    // Nothing happens without a ready event. Otherwise the handler is read from
                    // the state at run time, so the handler held at that moment is the one
                    // invoked.
                    if (((ReadyEvent) primary) != null) {
                        androidx.compose.runtime.State onReady = (androidx.compose.runtime.MutableState) secondary;
                        kotlinx.coroutines.sync.Mutex lock3 = ReadyHandlers.LOCK;
                        ((kotlin.jvm.functions.Function0) onReady.getValue()).invoke();
                    }
                    return kd.o_2.a;
                case 24:
                    w7.u_2.u0(obj);
                    ((ae.x_2) primary).h = new FileBlockReader((File) secondary);
                    return kd.o_2.a;
                case 25:
                    return extractOutline(obj);
                case 26: {
                    w7.u_2.u0(obj);
                    // Builds the selection-too-large message, cancels the previous toast if the
                    // weak reference still reaches it, then shows a long toast; the 1 passed to
                    // makeText is Toast.LENGTH_LONG.
                    Context context6 = (Context) primary;
                    String message = StringHelper.getString((Resources) ((androidx.compose.runtime.MutableState) secondary).getValue(),
                            R.string.text_selection_too_large, "getString(...)", context6, "context");
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // The application context keeps the toast from holding on to the calling
                    // context, and the weak reference lets the previous toast be
                    // garbage-collected.
                    Toast toast2 = Toast.makeText(context6.getApplicationContext(), message, 1);
                    ToastHelper.lastToast = new WeakReference<>(toast2);
                    toast2.show();
                    return kd.o_2.a;
                }
                case 27:
                    return parseDocumentFile(obj);
                case 28:
                    w7.u_2.u0(obj);
                    // Returns the count from DocumentUris.countEntries for the marker's Uri, boxed
                    // as an Integer. The cast of secondary to UriFormatMarker fails for any other
                    // FormatMarker type.
                    return new Integer(DocumentUris.countEntries((Context) primary, ((UriFormatMarker) secondary).uri, 65));
                default: {
                    w7.u_2.u0(obj);
                    // Writes the MIDI bytes to a temporary file in the directory of the primary
                    // file. When that file has no parent, createTempFile falls back to the system
                    // temporary directory. Nothing here deletes the returned file.
                    File midiTempFile = File.createTempFile("ufo-midi-", ".mid", ((File) primary).getParentFile());
                    MidiFile midi = (MidiFile) secondary;
                    wd.j_2.Y0(midiTempFile, midi.bytes);
                    return midiTempFile;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword only marks this path as ending under Java's flow rules;
            // sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        // Declaring T as the thrown type lets callers skip declaring checked exceptions.
        throw (T) thrown;
    }
}
