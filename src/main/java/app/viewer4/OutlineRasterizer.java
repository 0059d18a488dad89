/*
 * Turns an outline and a brush radius into the rows and column ranges that a round brush covers
 * when swept along the outline. It hands each covered row's ranges to a ScreenContent built over
 * the source bitmap, the row buffer, the mask bitmap and the pixel array. It first checks the
 * image size and the radius, turns the outline into points, and builds one clipped box per pair of
 * consecutive points. A work budget caps the cost before anything is drawn. Then it sweeps rows,
 * keeping an active set of boxes, testing each pixel center against its distance to the segment,
 * and merging the spans in each row. checkActive is called at every stage and every 4096 columns,
 * so there are regular points where the work can be stopped.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ScreenContent;
import docx.JcFunction;
import codec.OutlineSegment;
import app.document3.RasterPoint;
import app.document3.SortComparator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OutlineRasterizer implements Function2 {
    public final Bitmap sourceBitmap;
    public final List outline;
    /**
     * Must be finite, above zero and at most the larger image side; checked inside invoke.
     */
    public final double radius;
    public final Function0 checkActive;
    public final Bitmap maskBitmap;
    public final int[] pixels;

    public OutlineRasterizer(Bitmap sourceBitmap, List outline, double radius,
            Function0 checkActive, Bitmap maskBitmap, int[] pixels) {
        this.sourceBitmap = sourceBitmap;
        this.outline = outline;
        this.radius = radius;
        this.checkActive = checkActive;
        this.maskBitmap = maskBitmap;
        this.pixels = pixels;
    }

    @Override
    public final Object invoke(Object row, Object segment) {
        final int[] rowPixels = (int[]) row;
        final Function2 changed = (Function2) segment;
        Intrinsics.checkNotNullParameter(rowPixels, "row");
        Intrinsics.checkNotNullParameter(changed, "changed");
        Bitmap source = sourceBitmap;
        int width = source.getWidth();
        int height = source.getHeight();
        // The outline is converted before the size checks, so this step runs even for an image
        // that is then rejected.
        ArrayList segments = Modifier2.toPixelPoints(source, outline);
        ScreenContent emitter = new ScreenContent(source,
            rowPixels, maskBitmap, pixels, changed);
        Function0 checkActive = this.checkActive;
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        checkActive.invoke();
        // The product is taken in long so that, for example, 50000×50000 does not wrap in int;
        // anything above 80,000,000 pixels or with a zero side is refused.
        if (width <= 0 || height <= 0
            || (long) width * height > 80_000_000L) {
            throw new IllegalArgumentException("Image exceeds the cutout pixel budget");
        }
        {
            double radius = this.radius;
            // The Math.abs test fails for NaN and both infinities, and !(radius > 0.0) also
            // catches NaN; with an 800×600 image, a radius of 900 is refused.
            if (!(Math.abs(radius) <= Double.MAX_VALUE) || !(radius > 0.0)
                || !(radius <= Math.max(width, height))) {
                throw new IllegalArgumentException("Restore brush radius is invalid");
            }
            RasterPoint[] points = codec.Animation.parseOutline(width, height,
                segments, checkActive);
            // With no points nothing is emitted, but checkActive still runs once.
            if (points.length == 0) {
                checkActive.invoke();
            } else {
                // A single point gives limit 1 and end equal to start, so it still forms one
                // zero-length segment and paints a round dot.
                ArrayList segments2 = new ArrayList(Math.max(1, points.length - 1));
                // Work budget starts with two passes over the whole image
                long costSum = (long) width * 2L * height;
                // Sums the row heights of the kept boxes; the second budget check uses it.
                long totalRows = 0L;
                for (int index = 0, limit = Math.max(1, points.length - 1); index < limit; index++) {
                    checkActive.invoke();
                    RasterPoint start = points[index];
                    RasterPoint end = index + 1 < points.length ? points[index + 1] : start;
                    double minXCoord = Math.min(start.xCoord, end.xCoord);
                    double minYCoord = Math.min(start.yCoord, end.yCoord);
                    double maxXCoord = Math.max(start.xCoord, end.xCoord);
                    double maxYCoord = Math.max(start.yCoord, end.yCoord);
                    // Each pixel x with center x+0.5 within radius of the box is included. Before
                    // w7.u_2.A is applied, minXCoord 10 and radius 3 give ceil(6.5)=7, and maxX
                    // gives floor(12.5)+1=13, which is exclusive, so columns 7 to 12 count.
                    int minX = w7.u_2.A((int) Math.ceil
                        (minXCoord - radius - 0.5), 0, width);
                    int maxX = w7.u_2.A((int) Math.floor
                        (maxXCoord + radius - 0.5) + 1, minX, width);
                    int minY = w7.u_2.A((int) Math.ceil
                        (minYCoord - radius - 0.5), 0, height);
                    int maxY = w7.u_2.A((int) Math.floor
                        (maxYCoord + radius - 0.5) + 1, minY, height);
                    long span = maxY - minY;
                    // Box area is added to the running cost even when the box later turns out
                    // empty.
                    costSum += (maxX - minX) * span;
                    // Checked per segment, so an outline that is too long fails as soon as it
                    // passes 256,000,000, before more boxes are built.
                    if (costSum > 256_000_000L) {
                        throw new IllegalArgumentException
                            ("This outline or brush exceeds the cutout work budget");
                    }
                    // Boxes with no width or height are dropped and add nothing to totalRows.
                    if (minX >= maxX || minY >= maxY) continue;
                    segments2.add(new OutlineSegment(start, end, minX, minY, maxX, maxY));
                    totalRows += span;
                }
                if (!segments2.isEmpty()) {
                    // log is ceil(log2(count)) for two or more boxes and 1 otherwise; 5 boxes give
                    // 32 − numberOfLeadingZeros(4) = 32 − 29 = 3.
                    int log = 1;
                    if (segments2.size() >= 2) {
                        int lz = 32 - Integer.numberOfLeadingZeros(segments2.size() - 1);
                        log = lz;
                    }
                    // Adds the estimated row-handling cost, (log + 2) rows for each row covered,
                    // to the area cost; the total must stay within 256,000,000.
                    if (((long) log + 2L) * totalRows + costSum > 256_000_000L) {
                        throw new IllegalArgumentException
                            ("This outline or brush exceeds the cutout work budget");
                    }
                    if (segments2.size() > 1)
                        ld.s_2.B0(segments2, new SortComparator(15));
                    ArrayList active = new ArrayList(segments2.size());
                    ae.v_2 y = new ae.v_2(0);
                    // The sweep row lives in an ae.v_2 object, so the JcFunction given to the
                    // active-set filter sees each change to y.h.
                    y.h = ((OutlineSegment) ld.o_2.Z0(segments2)).row;
                    // Distances are compared squared, which avoids a square root for every pixel.
                    double radius2 = radius * radius;
                    int next = 0;
                    // Scanline sweep: keep the segments touching the current row active
                    while (next < segments2.size() || !active.isEmpty()) {
                        checkActive.invoke();
                        ld.t_2.G0(active, new JcFunction(2, y));
                        // With nothing active, the row jumps straight to the next box instead of
                        // stepping through empty rows; Math.max keeps it from going back.
                        if (active.isEmpty() && next < segments2.size())
                            y.h = Math.max(y.h,
                                ((OutlineSegment) segments2.get(next)).row);
                        while (next < segments2.size()
                            && ((OutlineSegment) segments2.get(next)).row <= y.h) {
                            active.add(segments2.get(next)); ++next;
                        }
                        ArrayList spans = new ArrayList(active.size());
                        // Pixels are sampled at their centers, half a unit in from the integer row
                        // and column.
                        double centerY = y.h + 0.5;
                        Iterator iterator = active.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                            OutlineSegment seg = (OutlineSegment) element;
                            int xStart = seg.minX;
                            RasterPoint segStart = seg.start;
                            checkActive.invoke();
                            RasterPoint segEnd = seg.end;
                            double dx = segEnd.xCoord - segStart.xCoord;
                            double dy = segEnd.yCoord - segStart.yCoord;
                            double lengthSq = dy * dy + dx * dx;
                            int xEnd = seg.maxX;
                            int spanStart = -1;
                            int spanEnd = -1;
                            for (int x = xStart; x < xEnd; x++) {
                                // The mask is 4096 − 1, so checkActive runs at the first column
                                // and then every 4096 columns of a long box.
                                if (((x - xStart) & 0xFFF) == 0) checkActive.invoke();
                                double centerX = x + 0.5;
                                double t;
                                // A zero-length segment, as in the single-point case, measures the
                                // distance to its start point.
                                if (lengthSq == 0.0) {
                                    t = 0.0;
                                } else {
                                    // t is where the pixel center projects onto the segment,
                                    // passed through w7.u_2.y with bounds 0.0 and 1.0.
                                    t = w7.u_2.y(((centerY - segStart.yCoord) * dy
                                        + (centerX - segStart.xCoord) * dx) / lengthSq, 0.0, 1.0);
                                }
                                double offsetX = centerX - (t * dx + segStart.xCoord);
                                double offsetY = centerY - (t * dy + segStart.yCoord);
                                double distSq = offsetY * offsetY + offsetX * offsetX;
                                // Only the first and last covered columns are kept. A disk swept
                                // along a straight segment is convex, so its cover on one row is a
                                // single run.
                                if (distSq <= radius2) {
                                    if (spanStart < 0) spanStart = x;
                                    spanEnd = x;
                                }
                            }
                            if (spanStart >= 0) {
                                spans.add(new kotlin.ranges.IntRange(spanStart, spanEnd));
                            }
                        }
                        if (!spans.isEmpty()) {
                            Integer rowIndex = y.h;
                            if (spans.size() > 1)
                                ld.s_2.B0(spans, new SortComparator(13));
                            ArrayList ranges = new ArrayList(spans.size());
                            // The first span opens the merged range; the loop then extends it or
                            // closes it.
                            int rangeStart = ((kotlin.ranges.IntRange) ld.o_2.Z0(spans)).getFirst();
                            int rangeEnd = ((kotlin.ranges.IntRange) ld.o_2.Z0(spans)).getLast();
                            int size = spans.size();
                            // Merge overlapping or adjacent spans of this row
                            for (int k = 1; k < size; k++) {
                                kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) spans.get(k);
                                int s = range.getFirst();
                                int e = range.getLast();
                                // Touching spans are also joined: [3,7] and [8,10] become [3,10],
                                // while [3,7] and [9,10] stay apart.
                                boolean overlap = (s <= rangeEnd + 1);
                                if (overlap) {
                                    rangeEnd = Math.max(rangeEnd, e);
                                } else {
                                    ranges.add(new kotlin.ranges.IntRange(rangeStart, rangeEnd));
                                    rangeStart = range.getFirst();
                                    rangeEnd = e;
                                }
                            }
                            // The last open range is always added, so a row with one span still
                            // gives one range.
                            ranges.add(new kotlin.ranges.IntRange(rangeStart, rangeEnd));
                            // Only rows with at least one covered pixel are passed on, each with
                            // its merged ranges.
                            emitter.invoke(rowIndex, ranges);
                        }
                        y.h++;
                    }
                    checkActive.invoke();
                } else {
                    checkActive.invoke();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
