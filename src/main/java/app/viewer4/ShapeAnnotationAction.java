/*
 * Finishes a pointer gesture on one page by turning it into at most one annotation and handing it
 * to emitter. A non-null pendingRequest takes priority and is only cleared; otherwise nothing
 * happens while either gate flag is set. The current AnnotationTool's ordinal then picks the
 * builder: freehand points, a line or arrow, a highlight, a text markup, a rectangle or oval
 * shape, or a redaction. Screen positions from points, or from dragStart and dragEnd, are
 * converted to page coordinates using the packed size of clock and scaleX or scaleY. Each handled
 * case resets its own gesture state afterward, whether or not anything was emitted.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.Highlight;
import app.document3.Ink;
import app.document3.InkStroke;
import app.document3.MarkupType;
import app.document3.PdfUtils;
import app.document3.Rect2;
import app.document3.Redaction;
import app.document3.RgbColor;
import app.document3.ShapeAnnotation;
import app.document3.ShapeKind;
import app.document3.TextMarkup;
import app.opener.StringHelper;
import app.result.ResultUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instances are zero-argument callbacks. All gesture data arrives through the captured refs, lists
 * and states, and results leave only through emitter and state writes.
 */
public final class ShapeAnnotationAction implements Function0 {
    /**
     * When either gate's element is true, invoke emits nothing and leaves the drag state
     * untouched.
     */
    public final Ref.BooleanRef primaryGate;
    public final Ref.BooleanRef secondaryGate;
    public final androidx.compose.ui.input.pointer.PointerInputScope clock;
    public final androidx.compose.runtime.snapshots.SnapshotStateList points;
    /**
     * Only its size is read here, to update entryCount.
     */
    public final List entries;
    public final Function1 emitter;
    public final int pageIndex;
    /**
     * scaleX and scaleY go, with the matching half of clock's packed size, into every conversion
     * from screen to page coordinates.
     */
    public final float scaleX;
    public final float scaleY;
    public final MutableState pendingRequest;
    public final MutableState toolType;
    public final MutableState entryCount;
    public final MutableState strokeStyle;
    public final MutableState arrowSize;
    public final MutableState dragStart;
    public final MutableState dragEnd;
    public final MutableState fillStyle;
    public final MutableState borderStyle;
    public final MutableState borderWidth;

    public ShapeAnnotationAction(Ref.BooleanRef booleanRef, Ref.BooleanRef booleanRef2, androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates, androidx.compose.runtime.snapshots.SnapshotStateList itemList, List list, Function1 oneArgFunction, int i, float f, float f2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.primaryGate = booleanRef;
        this.secondaryGate = booleanRef2;
        this.clock = nodeCoordinates;
        this.points = itemList;
        this.entries = list;
        this.emitter = oneArgFunction;
        this.pageIndex = i;
        this.scaleX = f;
        this.scaleY = f2;
        this.pendingRequest = mutableState;
        this.toolType = mutableState2;
        this.entryCount = mutableState3;
        this.strokeStyle = mutableState4;
        this.arrowSize = mutableState5;
        this.dragStart = mutableState6;
        this.dragEnd = mutableState7;
        this.fillStyle = mutableState8;
        this.borderStyle = mutableState9;
        this.borderWidth = mutableState10;
    }

    @Override
    public final Object invoke() {
        List colorPairs = FormFieldMessages.colorPairs;
        MutableState pending = this.pendingRequest;
        // A pending resize drag consumes this call: it is cleared and nothing is emitted, so
        // ending a resize never also creates an annotation.
        if ((MarkupResizeDrag) pending.getValue() != null) {
            pending.setValue(null);
        } else if (!this.primaryGate.element && !this.secondaryGate.element) {
            // Packed offsets hold x in the high 32 bits and y in the low 32 bits
            long clockPos = p2.p0_2.size(this.clock);
            State toolTypeState = this.toolType;
            // The ordinal is read once for the dispatch; any ordinal without a case below does
            // nothing and leaves dragStart, dragEnd and points as they were.
            int ordinal = ((AnnotationTool)toolTypeState.getValue()).ordinal();
            List entriesList = this.entries;
            Function1 emit = this.emitter;
            int pageIdx = this.pageIndex;
            float scaleXValue = this.scaleX;
            float scaleYValue = this.scaleY;
            MutableState countState = this.entryCount;
            State stroke = this.strokeStyle;
            MutableState arrow = this.arrowSize;
            MutableState start = this.dragStart;
            MutableState end = this.dragEnd;
            switch (ordinal) {
                // Freehand ink
                case 3: {
                    androidx.compose.runtime.snapshots.SnapshotStateList itemList = this.points;
                    // At least two points are needed for a stroke; a single tap yields nothing but
                    // still clears the points.
                    if (itemList.size() >= 2) {
                        // Each smoothed point, not the raw one, is unpacked into x from its high
                        // 32 bits and y from its low 32 bits, converted with the clock origin and
                        // scale, and the pair is handed to ld.t_2.C0 with coordinates.
                        Iterable iterable = ViewerComposablesKt.smoothPoints(t1.s_2.f(itemList).c);
                        ArrayList coordinates = new ArrayList();
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Double[] coords = new Double[2];
                            long packed = ((b2.b_2) iterator.next()).a;
                            coords[0] = FormFieldMessages.toPageX(Float.intBitsToFloat((int) (packed >> 32)), (int) (clockPos >> 32), scaleXValue);
                            coords[1] = FormFieldMessages.toPageY(Float.intBitsToFloat((int) (packed & 0xffffffffL)), (int) (clockPos & 0xffffffffL), scaleYValue);
                            ld.t_2.C0(coordinates, ResultUtils.toList(coords));
                        }
                        // entryCount is set to the size of entries as it is before emit runs;
                        // every case that emits does this except redaction.
                        countState.setValue(entriesList.size());
                        // The whole smoothed gesture becomes a single InkStroke passed through
                        // wrapList, colored from strokeStyle.
                        List strokes = ResultUtils.wrapList(new InkStroke(coordinates));
                        RgbColor color = (RgbColor) stroke.getValue();
                        // The line width comes from arrowSize via valueAsDouble; ink, shapes and
                        // arrow heads all read this same state.
                        double lineWidth = FormFieldMessages.valueAsDouble(arrow);
                        emit.invoke(new Ink(pageIdx, strokes, color, lineWidth, null, null));
                    }
                    // Clearing here, after any emit, makes the next freehand gesture start from an
                    // empty point list.
                    itemList.clear();
                    break;
                }
                // Line or arrow
                case 4:
                case 5: {
                    b2.b_2 startOffset = (b2.b_2)start.getValue();
                    b2.b_2 endOffset = (b2.b_2)end.getValue();
                    if (startOffset != null) {
                        long startPacked = startOffset.a;
                        if (endOffset != null) {
                            long endPacked = endOffset.a;
                            int endHigh = (int) (endPacked >> 32);
                            float endX = Float.intBitsToFloat(endHigh);
                            int startHigh = (int) (startPacked >> 32);
                            float dx = endX - Float.intBitsToFloat(startHigh);
                            int endLow = (int) (endPacked & 0xffffffffL);
                            float endY = Float.intBitsToFloat(endLow);
                            int startLow = (int) (startPacked & 0xffffffffL);
                            // The length is checked in screen units before any conversion: a drag
                            // from (10,10) to (13,13) measures about 4.24 and passes, while one to
                            // (12,12) measures about 2.83 and is dropped.
                            double distance = Math.hypot(dx, endY - Float.intBitsToFloat(startLow));
                            if (distance > 4.0) {
                                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                                float startXf = Float.intBitsToFloat(startHigh);
                                float clockHigh = (float)(int)(clockPos >> 32);
                                double x0 = FormFieldMessages.toPageX(startXf, clockHigh, scaleXValue);
                                float startYf = Float.intBitsToFloat(startLow);
                                float clockLow = (float)(int)(clockPos & 0xffffffffL);
                                double y0 = FormFieldMessages.toPageY(startYf, clockLow, scaleYValue);
                                double x1 = FormFieldMessages.toPageX(Float.intBitsToFloat(endHigh), clockHigh, scaleXValue);
                                double y1 = FormFieldMessages.toPageY(Float.intBitsToFloat(endLow), clockLow, scaleYValue);
                                // Lines and arrows share this path; arrowFlag is the only
                                // difference, and it adds the two head strokes below.
                                int arrowFlag = ((AnnotationTool)toolTypeState.getValue()) == AnnotationTool.Arrow ? 1 : 0;
                                // The head length starts at seven times the arrowSize value, e.g.
                                // 14 for a value of 2, before the limits below are applied.
                                double size = (double)7.0f * FormFieldMessages.valueAsDouble(arrow);
                                double dx1 = x1 - x0;
                                double dy1 = y1 - y0;
                                double len = Math.hypot(dx1, dy1);
                                List list;
                                // A page-space length under 1, or a NaN or infinite one from the
                                // conversion, takes ld.v_2.h instead of built strokes; the isEmpty
                                // check further down then decides whether anything is emitted.
                                if (len < 1.0 || Double.isNaN(len) || Double.isInfinite(len)) {
                                    list = ld.v_2.h;
                                } else {
                                    Double[] coords = new Double[4];
                                    coords[0] = x0;
                                    coords[1] = y0;
                                    coords[2] = x1;
                                    coords[3] = y1;
                                    InkStroke[] lineStrokes = new InkStroke[]{new InkStroke(ResultUtils.toList(coords))};
                                    // The mutable strokeList is kept so the arrow head strokes can
                                    // be appended to the same list that is emitted.
                                    ArrayList strokeList = ResultUtils.toArrayList(lineStrokes);
                                    list = strokeList;
                                    if (arrowFlag != 0) {
                                        // Arrow head length is capped at 45% of the line and at least 1
                                        double headLen = len * 0.45;
                                        // Example: size 14 on a line of length 20 gives headLen 9,
                                        // so size becomes 9; on a line of length 1.5, headLen is
                                        // 0.675 and size is then raised to 1.
                                        if (size > headLen) {
                                            size = headLen;
                                        }
                                        if (size < 1.0) {
                                            size = 1.0;
                                        }
                                        double angle = Math.atan2(dy1, dx1);
                                        double spread = Math.toRadians(28.0);
                                        // Adding pi points back from the tip toward the start.
                                        // Each barb sits 28 degrees to one side of that direction,
                                        // and both start at the tip (x1, y1).
                                        double back = angle + 3.141592653589793;
                                        {
                                            double left = back - spread;
                                            Double[] leftCoords = new Double[4];
                                            leftCoords[0] = x1;
                                            leftCoords[1] = y1;
                                            // StringHelper computes the barb's far end from its
                                            // angle, the head length and the tip coordinate.
                                            leftCoords[2] = StringHelper.cosScaleOffset(left, size, x1);
                                            leftCoords[3] = StringHelper.sinScaleOffset(left, size, y1);
                                            List leftPoints = ResultUtils.toList(leftCoords);
                                            strokeList.add(new InkStroke(leftPoints));
                                        }
                                        {
                                            double right = back + spread;
                                            Double[] rightCoords = new Double[4];
                                            rightCoords[0] = x1;
                                            rightCoords[1] = y1;
                                            rightCoords[2] = StringHelper.cosScaleOffset(right, size, x1);
                                            rightCoords[3] = StringHelper.sinScaleOffset(right, size, y1);
                                            List rightPoints = ResultUtils.toList(rightCoords);
                                            strokeList.add(new InkStroke(rightPoints));
                                        }
                                    }
                                }
                                // Only a non-empty stroke list is emitted, and the line width here
                                // is read straight from arrowSize as a Number.
                                if (!list.isEmpty()) {
                                    countState.setValue(entriesList.size());
                                    RgbColor color = (RgbColor) stroke.getValue();
                                    double lineWidth = ((Number)arrow.getValue()).doubleValue();
                                    emit.invoke(new Ink(pageIdx, list, color, lineWidth, null, null));
                                }
                            }
                        }
                    }
                    // The drag endpoints are cleared whether or not the gesture was long enough,
                    // so a rejected drag is not reused by the next call.
                    start.setValue(null);
                    end.setValue(null);
                    break;
                }
                // Highlight
                case 6: {
                    b2.b_2 startOffset = (b2.b_2)start.getValue();
                    b2.b_2 endOffset = (b2.b_2)end.getValue();
                    if (startOffset != null && endOffset != null) {
                        // The drag must measure more than 8.0 by maxAbsDelta on the two packed
                        // offsets; shorter drags are dropped but still reset below.
                        if (FormFieldMessages.maxAbsDelta(startOffset.a, endOffset.a) > 8.0f) {
                            long startPacked = startOffset.a;
                            long endPacked = endOffset.a;
                            float originX = (float)(int)(clockPos >> 32);
                            float originY = (float)(int)(clockPos & 0xffffffffL);
                            // makeBounds receives both corners, the origin, the scales and 11.0f,
                            // and returns a pair of packed corners that makeBoundsRect turns into
                            // the page rectangle.
                            Pair bounds = FormFieldMessages.makeBounds(startPacked, endPacked, originX, originY, scaleXValue, scaleYValue, 11.0f);
                            long firstCorner = ((b2.b_2)bounds.getFirst()).a;
                            long secondCorner = ((b2.b_2)bounds.getSecond()).a;
                            countState.setValue(entriesList.size());
                            List list = ResultUtils.wrapList(FormFieldMessages.makeBoundsRect(firstCorner, secondCorner, originX, originY, scaleXValue, scaleYValue));
                            // Highlights take their color from fillStyle, unlike the markups and
                            // ink, which use strokeStyle.
                            RgbColor color = (RgbColor) this.fillStyle.getValue();
                            emit.invoke(new Highlight(pageIdx, list, color));
                        }
                    }
                    start.setValue(null);
                    end.setValue(null);
                    break;
                }
                // Underline, squiggly or strike-out
                case 7:
                case 8:
                case 9: {
                    b2.b_2 startOffset = (b2.b_2)start.getValue();
                    b2.b_2 endOffset = (b2.b_2)end.getValue();
                    if (startOffset != null && endOffset != null) {
                        if (FormFieldMessages.maxAbsDelta(startOffset.a, endOffset.a) > 8.0f) {
                            long startPacked = startOffset.a;
                            long endPacked = endOffset.a;
                            float originY = (float)(int)(clockPos & 0xffffffffL);
                            float originX = (float)(int)(clockPos >> 32);
                            Pair bounds = FormFieldMessages.makeBounds(startPacked, endPacked, originX, originY, scaleXValue, scaleYValue, 11.0f);
                            long firstCorner = ((b2.b_2)bounds.getFirst()).a;
                            long secondCorner = ((b2.b_2)bounds.getSecond()).a;
                            int ordinal1 = ((AnnotationTool)toolTypeState.getValue()).ordinal();
                            MarkupType markupType;
                            // The subtype follows the tool's ordinal: 8 gives Squiggly, 9
                            // StrikeOut, and 7, the remaining case that reaches here, Underline.
                            switch (ordinal1) {
                                case 8 -> {
                                    markupType = MarkupType.Squiggly;
                                }
                                case 9 -> {
                                    markupType = MarkupType.StrikeOut;
                                }
                                default -> {
                                    markupType = MarkupType.Underline;
                                }
                            }
                            countState.setValue(entriesList.size());
                            List list = ResultUtils.wrapList(FormFieldMessages.makeBoundsRect(firstCorner, secondCorner, originX, originY, scaleXValue, scaleYValue));
                            RgbColor color = (RgbColor) stroke.getValue();
                            emit.invoke(new TextMarkup(pageIdx, list, color, markupType));
                        }
                    }
                    start.setValue(null);
                    end.setValue(null);
                    break;
                }
                // Rectangle or oval
                case 12:
                case 13: {
                    b2.b_2 startOffset = (b2.b_2)start.getValue();
                    b2.b_2 endOffset = (b2.b_2)end.getValue();
                    if (startOffset != null && endOffset != null) {
                        if (FormFieldMessages.maxAbsDelta(startOffset.a, endOffset.a) > 8.0f) {
                            long startPacked = startOffset.a;
                            long endPacked = endOffset.a;
                            float originY = (float)(int)(clockPos & 0xffffffffL);
                            float originX = (float)(int)(clockPos >> 32);
                            // Shapes pass 24.0f to makeBounds where the other box tools pass
                            // 11.0f.
                            Pair bounds = FormFieldMessages.makeBounds(startPacked, endPacked, originX, originY, scaleXValue, scaleYValue, 24.0f);
                            long firstCorner = ((b2.b_2)bounds.getFirst()).a;
                            long secondCorner = ((b2.b_2)bounds.getSecond()).a;
                            // Any tool other than Oval that reaches this case yields a Rectangle.
                            ShapeKind kind = ((AnnotationTool)toolTypeState.getValue()) == AnnotationTool.Oval ? ShapeKind.Oval : ShapeKind.Rectangle;
                            countState.setValue(entriesList.size());
                            Rect2 rect = FormFieldMessages.makeBoundsRect(firstCorner, secondCorner, originX, originY, scaleXValue, scaleYValue);
                            // borderStyle supplies the color passed before the width and kind,
                            // strokeStyle the one after, and arrowSize again supplies the last
                            // number.
                            RgbColor borderColor = (RgbColor) borderStyle.getValue();
                            double borderWidthValue = ((Number)borderWidth.getValue()).doubleValue();
                            RgbColor strokeColor = (RgbColor) stroke.getValue();
                            double d = FormFieldMessages.valueAsDouble(arrow);
                            emit.invoke(new ShapeAnnotation(pageIdx, rect, borderColor, borderWidthValue, kind, strokeColor, d));
                        }
                    }
                    start.setValue(null);
                    end.setValue(null);
                    break;
                }
                // Redaction
                case 14: {
                    b2.b_2 startOffset = (b2.b_2)start.getValue();
                    b2.b_2 endOffset = (b2.b_2)end.getValue();
                    if (startOffset != null && endOffset != null) {
                        if (FormFieldMessages.maxAbsDelta(startOffset.a, endOffset.a) > 8.0f) {
                            long startPacked = startOffset.a;
                            long endPacked = endOffset.a;
                            float originX = (float)(int)(clockPos >> 32);
                            float originY = (float)(int)(clockPos & 0xffffffffL);
                            Pair bounds = FormFieldMessages.makeBounds(startPacked, endPacked, originX, originY, scaleXValue, scaleYValue, 11.0f);
                            Rect2 rect = FormFieldMessages.makeBoundsRect(((b2.b_2)bounds.getFirst()).a, ((b2.b_2)bounds.getSecond()).a, originX, originY, scaleXValue, scaleYValue);
                            // A Redaction carries only the page and the rectangle, and unlike the
                            // other cases this one does not update entryCount.
                            emit.invoke(new Redaction(pageIdx, rect));
                        }
                    }
                    start.setValue(null);
                    end.setValue(null);
                    break;
                }
            }
        }
        // invoke returns Unit on every path, including when a gate blocks the commit.
        return Unit.INSTANCE;
    }
}
