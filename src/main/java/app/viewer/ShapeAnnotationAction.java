/*
 * Finishes a pointer gesture on one page by turning the current drag state into at most one
 * annotation command, which it sends to $commandSink. The DragMode ordinal picks the branch. A
 * smoothed freehand point list becomes Ink, and a start/end pair becomes a straight or arrowed
 * Ink, a Highlight, a TextMarkup, a Shape or a RedactRegion. Screen points are converted to page
 * space using the packed page size, $zoom and $offsetY through DefaultStyles helpers. Every
 * handled branch clears the gesture inputs it read. A pending DragValue or either just-dragged
 * flag suppresses all of this.
 */
package app.viewer;

import app.document2.Highlight;
import app.document2.Ink;
import app.document2.InkStroke;
import app.document2.MarkupStyle;
import app.document2.PdfObjectParser;
import app.document2.Rect2;
import app.document2.RedactRegion;
import app.document2.Rgb;
import app.document2.Shape;
import app.document2.ShapeType;
import app.document2.TextMarkup;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.layout.LayoutInfo;
import compose.ui.input.MeasuredLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import pages.ItemIndex;
import pages.PageList;
import androidx.compose.runtime.MutableState;
import shared.reader.HashCombiner;
import util.CollectionUtils;
import util.EmptyLists;

public final class ShapeAnnotationAction implements Function0 {
    /**
     * When either flag is true, invoke creates nothing and leaves the collected points and the
     * start/end state untouched.
     */
    public final BooleanRef $justDraggedOut;
    public final BooleanRef $justDraggedOver;
    public final LayoutInfo $pageState;
    /**
     * These are the raw freehand points for the ink branch. They are used only when at least two
     * exist and are cleared after every release in that branch.
     */
    public final PageList $points;
    public final List $shapes;
    public final Function1 $commandSink;
    public final int $pageIndex;
    public final float $zoom;
    public final float $offsetY;
    /**
     * Holds a DragValue. A non-null value is consumed (reset to null) by invoke instead of any
     * annotation being created.
     */
    public final MutableState $pending;
    public final MutableState $toolType;
    /**
     * Receives the size of $shapes at the moment a command is built. It is written only in
     * branches that actually send Ink, Highlight, TextMarkup or Shape.
     */
    public final MutableState $shapeCount;
    public final MutableState $color;
    public final MutableState $strokeWidth;
    /**
     * These are the start and end Offsets of a two-point drag. Both must be non-null for any
     * two-point branch to emit a command, and those branches reset both to null afterwards.
     */
    public final MutableState $startPoint;
    public final MutableState $endPoint;
    public final MutableState $secondaryColor;
    public final MutableState $borderColor;
    public final MutableState $borderWidth;

    public ShapeAnnotationAction(BooleanRef booleanRef, BooleanRef booleanRef2, LayoutInfo layoutInfo, PageList pageList, List list, Function1 function1, int i, float f, float f2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.$justDraggedOut = booleanRef;
        this.$justDraggedOver = booleanRef2;
        this.$pageState = layoutInfo;
        this.$points = pageList;
        this.$shapes = list;
        this.$commandSink = function1;
        this.$pageIndex = i;
        this.$zoom = f;
        this.$offsetY = f2;
        this.$pending = mutableState;
        this.$toolType = mutableState2;
        this.$shapeCount = mutableState3;
        this.$color = mutableState4;
        this.$strokeWidth = mutableState5;
        this.$startPoint = mutableState6;
        this.$endPoint = mutableState7;
        this.$secondaryColor = mutableState8;
        this.$borderColor = mutableState9;
        this.$borderWidth = mutableState10;
    }

    @Override
    public final Object invoke() {
        List annotationTypes = DefaultStyles.annotationTypes;
        // A pending DragValue takes priority: it is cleared and nothing else happens, so points
        // and start/end values survive until the next call.
        if (((DragValue) this.$pending.getValue()) != null) {
            this.$pending.setValue(null);
        } else if (!this.$justDraggedOut.element && !this.$justDraggedOver.element) {
            // Packed page size: width in the high 32 bits, height in the low 32 bits.
            long pageSize = ((MeasuredLayout) this.$pageState).size;
            // Dispatch is on the DragMode ordinal. Ordinals not listed here, such as 0 to 2, 10
            // and 11, fall to default and do nothing.
            switch (((DragMode) this.$toolType.getValue()).ordinal()) {
                case 3: {
                    PageList points = this.$points;
                    // A single point cannot form a stroke, so fewer than two points emit nothing,
                    // but the points are still cleared below.
                    if (points.size() >= 2) {
                        // Smoothing runs on the item list of a snapshot of the collected points.
                        // The resulting Offsets are then flattened into one coordinate list.
                        Iterable smoothed = ListUtils.smoothPoints(ItemIndex.snapshot(points).items);
                        ArrayList coordinates = new ArrayList();
                        Iterator iterator = smoothed.iterator();
                        while (iterator.hasNext()) {
                            Double[] array = new Double[2];
                            long packed = ((Offset) iterator.next()).getPackedValue();
                            // Each Offset packs x as float bits in its high 32 bits and y in its
                            // low 32 bits. x is scaled against page width with $zoom and y against
                            // page height with $offsetY, giving a flat list x0, y0, x1, y1 and so
                            // on.
                            array[0] = DefaultStyles.scaleValue(Float.intBitsToFloat((int) (packed >> 32)), (int) (pageSize >> 32), this.$zoom);
                            array[1] = DefaultStyles.scaleValueInverse(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)), (int) (pageSize & 0xFFFFFFFFL), this.$offsetY);
                            CollectionUtils.addAll(coordinates, ComposeUtilsKt.listOfElements(array));
                        }
                        this.$shapeCount.setValue(this.$shapes.size());
                        List list = ComposeUtilsKt.singletonListOf(new InkStroke(coordinates));
                        Rgb rgb = (Rgb) this.$color.getValue();
                        double strokeWidth = DefaultStyles.getDoubleValue(this.$strokeWidth);
                        this.$commandSink.invoke(new Ink(this.$pageIndex, list, rgb, strokeWidth, null, null));
                    }
                    // The points are cleared in every case, even when too few were collected, so
                    // the next freehand stroke starts empty.
                    points.clear();
                    break;
                }
                case 4:
                case 5: {
                    Offset start = (Offset) this.$startPoint.getValue();
                    Offset end = (Offset) this.$endPoint.getValue();
                    if (start != null && end != null) {
                        long startPacked = start.getPackedValue();
                        long endPacked = end.getPackedValue();
                        float startX = Float.intBitsToFloat((int) (startPacked >> 32));
                        float startY = Float.intBitsToFloat((int) (startPacked & 0xFFFFFFFFL));
                        float endX = Float.intBitsToFloat((int) (endPacked >> 32));
                        float endY = Float.intBitsToFloat((int) (endPacked & 0xFFFFFFFFL));
                        // A drag of 4 pixels or less in screen space emits nothing. For example, a
                        // drag from (10,10) to (13,12) has length about 3.6 and is dropped.
                        if (Math.hypot(endX - startX, endY - startY) > 4.0) {
                            PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                            float pageWidth = (int) (pageSize >> 32);
                            float pageHeight = (int) (pageSize & 0xFFFFFFFFL);
                            double pdfX = DefaultStyles.scaleValue(startX, pageWidth, this.$zoom);
                            double pdfY = DefaultStyles.scaleValueInverse(startY, pageHeight, this.$offsetY);
                            double pdfX2 = DefaultStyles.scaleValue(endX, pageWidth, this.$zoom);
                            double pdfY2 = DefaultStyles.scaleValueInverse(endY, pageHeight, this.$offsetY);
                            boolean isArrow = ((DragMode) this.$toolType.getValue()) == DragMode.Arrow;
                            double arrowHeadLen = DefaultStyles.getDoubleValue(this.$strokeWidth) * 7.0;
                            double dx = pdfX2 - pdfX;
                            double dy = pdfY2 - pdfY;
                            double hypot = Math.hypot(dx, dy);
                            List strokes;
                            // After conversion, a line shorter than 1 page unit, or one with a NaN
                            // or infinite length, yields an empty stroke list and therefore no
                            // command.
                            if (!(hypot < 1.0) && !Double.isNaN(hypot) && !Double.isInfinite(hypot)) {
                                Double[] array = new Double[]{pdfX, pdfY, pdfX2, pdfY2};
                                List linePoints = ComposeUtilsKt.listOfElements(array);
                                InkStroke[] array2 = new InkStroke[]{new InkStroke(linePoints)};
                                ArrayList mainStrokes = ComposeUtilsKt.newArrayListOf(array2);
                                strokes = mainStrokes;
                                if (isArrow) {
                                    // The arrow head is 7 times the stroke width, capped at 45% of
                                    // the line length, with a floor of 1. For example, stroke
                                    // width 2 and length 20 give min(14, 9) = 9, while length 1.5
                                    // gives 0.675, which is raised to 1.
                                    double arrowL = Math.min(arrowHeadLen, hypot * 0.45);
                                    if (arrowL < 1.0) {
                                        arrowL = 1.0;
                                    }
                                    // Adding pi reverses the line direction, so both barbs lean
                                    // back from the end point toward the start. One barb is
                                    // rotated by minus arrowAngle and the other by plus
                                    // arrowAngle.
                                    double angle = Math.atan2(dy, dx) + Math.PI;
                                    double arrowAngle = 0.4886921905584123;
                                    double angle2 = angle - arrowAngle;
                                    // Each barb is its own two-point stroke from the end point to
                                    // a point derived by polarX and polarY from the barb angle,
                                    // the head length and the end coordinate.
                                    Double[] array3 = new Double[]{pdfX2, pdfY2, HashCombiner.polarX(angle2, arrowL, pdfX2), HashCombiner.polarY(angle2, arrowL, pdfY2)};
                                    mainStrokes.add(new InkStroke(ComposeUtilsKt.listOfElements(array3)));
                                    double angle3 = angle + arrowAngle;
                                    Double[] array4 = new Double[]{pdfX2, pdfY2, HashCombiner.polarX(angle3, arrowL, pdfX2), HashCombiner.polarY(angle3, arrowL, pdfY2)};
                                    mainStrokes.add(new InkStroke(ComposeUtilsKt.listOfElements(array4)));
                                }
                            } else {
                                strokes = EmptyLists.INSTANCE;
                            }
                            if (!strokes.isEmpty()) {
                                // $shapeCount changes only when a stroke list is actually sent.
                                this.$shapeCount.setValue(this.$shapes.size());
                                Rgb rgb = (Rgb) this.$color.getValue();
                                double doubleValue = ((Number) this.$strokeWidth.getValue()).doubleValue();
                                this.$commandSink.invoke(new Ink(this.$pageIndex, strokes, rgb, doubleValue, null, null));
                            }
                        }
                    }
                    // Start and end are reset even when the drag was too short, so a tap leaves no
                    // stale corner for the next drag.
                    this.$startPoint.setValue(null);
                    this.$endPoint.setValue(null);
                    break;
                }
                case 6: {
                    Offset dStart = (Offset) this.$startPoint.getValue();
                    Offset dEnd = (Offset) this.$endPoint.getValue();
                    // The two corners must be more than 8 units apart as measured by
                    // maxAxisDistance. Otherwise the drag is ignored apart from the reset below.
                    if (dStart != null && dEnd != null && DefaultStyles.maxAxisDistance(dStart.getPackedValue(), dEnd.getPackedValue()) > 8.0F) {
                        float pageWidth = (int) (pageSize >> 32);
                        float pageHeight = (int) (pageSize & 0xFFFFFFFFL);
                        // 11 is passed as the minimum-size argument to expandRectToMin before
                        // conversion. The shape branch passes 24 instead.
                        kotlin.Pair expanded = DefaultStyles.expandRectToMin(dStart.getPackedValue(), dEnd.getPackedValue(), pageWidth, pageHeight, this.$zoom, this.$offsetY, 11.0F);
                        long sStart = ((Offset) expanded.getFirst()).getPackedValue();
                        long sEnd = ((Offset) expanded.getSecond()).getPackedValue();
                        this.$shapeCount.setValue(this.$shapes.size());
                        // rectFromCorners converts the expanded screen corners into one page-space
                        // Rect2 using the same page size, zoom and offset as the other branches.
                        List list = ComposeUtilsKt.singletonListOf(DefaultStyles.rectFromCorners(sStart, sEnd, pageWidth, pageHeight, this.$zoom, this.$offsetY));
                        // Highlights take $secondaryColor, while ink, text markup and shapes take
                        // $color.
                        Rgb rgb = (Rgb) this.$secondaryColor.getValue();
                        this.$commandSink.invoke(new Highlight(this.$pageIndex, list, rgb));
                    }
                    this.$startPoint.setValue(null);
                    this.$endPoint.setValue(null);
                    break;
                }
                case 7:
                case 8:
                case 9: {
                    Offset tmStart = (Offset) this.$startPoint.getValue();
                    Offset tmEnd = (Offset) this.$endPoint.getValue();
                    if (tmStart != null && tmEnd != null && DefaultStyles.maxAxisDistance(tmStart.getPackedValue(), tmEnd.getPackedValue()) > 8.0F) {
                        float pageHeight = (int) (pageSize & 0xFFFFFFFFL);
                        float pageWidth = (int) (pageSize >> 32);
                        kotlin.Pair expandedTm = DefaultStyles.expandRectToMin(tmStart.getPackedValue(), tmEnd.getPackedValue(), pageWidth, pageHeight, this.$zoom, this.$offsetY, 11.0F);
                        long sStart2 = ((Offset) expandedTm.getFirst()).getPackedValue();
                        long sEnd2 = ((Offset) expandedTm.getSecond()).getPackedValue();
                        // The style is re-derived from the current ordinal. 8 gives Squiggly, 9
                        // gives StrikeOut, and 7 falls to the default Underline.
                        MarkupStyle style = MarkupStyle.Underline;
                        switch (((DragMode) this.$toolType.getValue()).ordinal()) {
                            case 8:
                                style = MarkupStyle.Squiggly;
                                break;
                            case 9:
                                style = MarkupStyle.StrikeOut;
                                break;
                            default:
                                style = MarkupStyle.Underline;
                                break;
                        }
                        this.$shapeCount.setValue(this.$shapes.size());
                        List list = ComposeUtilsKt.singletonListOf(DefaultStyles.rectFromCorners(sStart2, sEnd2, pageWidth, pageHeight, this.$zoom, this.$offsetY));
                        Rgb rgb = (Rgb) this.$color.getValue();
                        this.$commandSink.invoke(new TextMarkup(this.$pageIndex, list, rgb, style));
                    }
                    this.$startPoint.setValue(null);
                    this.$endPoint.setValue(null);
                    break;
                }
                case 12:
                case 13: {
                    Offset shStart = (Offset) this.$startPoint.getValue();
                    Offset shEnd = (Offset) this.$endPoint.getValue();
                    if (shStart != null && shEnd != null && DefaultStyles.maxAxisDistance(shStart.getPackedValue(), shEnd.getPackedValue()) > 8.0F) {
                        float pageHeight = (int) (pageSize & 0xFFFFFFFFL);
                        float pageWidth = (int) (pageSize >> 32);
                        kotlin.Pair expandedSh = DefaultStyles.expandRectToMin(shStart.getPackedValue(), shEnd.getPackedValue(), pageWidth, pageHeight, this.$zoom, this.$offsetY, 24.0F);
                        long sStart3 = ((Offset) expandedSh.getFirst()).getPackedValue();
                        long sEnd3 = ((Offset) expandedSh.getSecond()).getPackedValue();
                        // Only DragMode.Oval produces an oval; the other ordinal handled by this
                        // case produces a rectangle.
                        ShapeType shapeType = ((DragMode) this.$toolType.getValue()) == DragMode.Oval ? ShapeType.Oval : ShapeType.Rectangle;
                        this.$shapeCount.setValue(this.$shapes.size());
                        Rect2 rect = DefaultStyles.rectFromCorners(sStart3, sEnd3, pageWidth, pageHeight, this.$zoom, this.$offsetY);
                        Rgb borderRgb = (Rgb) this.$borderColor.getValue();
                        double doubleValue = ((Number) this.$borderWidth.getValue()).doubleValue();
                        Rgb rgb = (Rgb) this.$color.getValue();
                        double strokeWidth = DefaultStyles.getDoubleValue(this.$strokeWidth);
                        // The border color and width come from $borderColor and $borderWidth.
                        // $color and $strokeWidth fill the Shape's remaining color and width
                        // slots.
                        this.$commandSink.invoke(new Shape(this.$pageIndex, rect, borderRgb, doubleValue, shapeType, rgb, strokeWidth));
                    }
                    this.$startPoint.setValue(null);
                    this.$endPoint.setValue(null);
                    break;
                }
                case 14: {
                    Offset rgStart = (Offset) this.$startPoint.getValue();
                    Offset rgEnd = (Offset) this.$endPoint.getValue();
                    if (rgStart != null && rgEnd != null && DefaultStyles.maxAxisDistance(rgStart.getPackedValue(), rgEnd.getPackedValue()) > 8.0F) {
                        float pageWidth = (int) (pageSize >> 32);
                        float pageHeight = (int) (pageSize & 0xFFFFFFFFL);
                        kotlin.Pair expandedRg = DefaultStyles.expandRectToMin(rgStart.getPackedValue(), rgEnd.getPackedValue(), pageWidth, pageHeight, this.$zoom, this.$offsetY, 11.0F);
                        Rect2 rect = DefaultStyles.rectFromCorners(((Offset) expandedRg.getFirst()).getPackedValue(), ((Offset) expandedRg.getSecond()).getPackedValue(), pageWidth, pageHeight, this.$zoom, this.$offsetY);
                        // A redaction sends only the page index and rectangle. No color is read,
                        // and $shapeCount is not updated in this branch.
                        this.$commandSink.invoke(new RedactRegion(this.$pageIndex, rect));
                    }
                    this.$startPoint.setValue(null);
                    this.$endPoint.setValue(null);
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
