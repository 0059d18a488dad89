/*
 * Packs several unrelated callbacks into one Function1, with kind choosing the branch and first,
 * second and extent carrying that branch's inputs. Kinds 0 and 2 and the default branch draw into
 * a DrawScope receiver. They draw a crop overlay with dimming, border, thirds guides and corner
 * handles; a centred fitted rectangle or a selection grid; and a short rule plus column
 * separators. Kinds 1, 3, 4 and 5 record a drag position, emit chunks, move a time-selection
 * handle, or fill a LazyColumn. Kind 6 checks a file offset for the ZIP local header signature and
 * returns a Boolean, while every other kind returns Unit.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.document2.Boundary;
import app.document2.ContentMarker;
import app.document2.TimeSelection;
import app.navigation.MathUtils;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.PageContent;
import document.render.PageGeometry;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.LongRef;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import geometry.Size;
import graphics.Color;
import java.io.RandomAccessFile;
import ooxml.OfficeDecryptor;
import progress.StringResources;
import range.ClosedRange;
import range.RangeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CanvasDrawer implements Function1 {
    public final int kind;
    /**
     * Meaning depends on kind: a colour for 0, 2 and the default branch, a packed start offset for
     * 1, a chunk-size limit for 3, a value passed to moveHandle for 4, a value handed to both list
     * lambdas for 5, and the exclusive byte limit for file reads for 6.
     */
    public final long extent;
    /**
     * first and second are cast in invoke to the types the current kind expects; a mismatch fails
     * there with ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 6, so raf is the file to probe and buf is the buffer that each probe fills.
     */
    public CanvasDrawer(long extent, RandomAccessFile raf, byte[] buf) {
        this.kind = 6;
        this.extent = extent;
        this.first = raf;
        this.second = buf;
    }

    /**
     * This constructor and the next one store the same four values and differ only in parameter
     * order.
     */
    public CanvasDrawer(Object first, Object second, long extent, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extent = extent;
    }

    public CanvasDrawer(Object first, long extent, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.extent = extent;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every branch runs inside this try so that checked exceptions from the file reads in kind
        // 6 pass through invoke, which cannot declare them.
        try {
            int kind = this.kind;
            long extent = this.extent;
            kotlin.Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) first;
                    androidx.compose.ui.geometry.Rect floatRect2 = (androidx.compose.ui.geometry.Rect) second;
                    DrawScope ds = (DrawScope) receiver;
                    Intrinsics.checkNotNullParameter(ds, "$this$Canvas");
                    // With no page bounds nothing is drawn; left, top, right and bottom are the
                    // page rectangle in canvas pixels.
                    if (floatRect != null) {
                        float right = floatRect.getRight();
                        float bottom = floatRect.getBottom();
                        float left = floatRect.getLeft();
                        float top = floatRect.getTop();
                        // The crop rectangle in canvas coordinates is derived from the second rect
                        // and the page bounds; all dimming, border, guides and handles use it.
                        androidx.compose.ui.geometry.Rect mapFraction = DocumentLoader.mapFraction(floatRect2, floatRect);
                        float cropRight = mapFraction.getRight();
                        float cropLeft = mapFraction.getLeft();
                        float cropBottom = mapFraction.getBottom();
                        float cropTop = mapFraction.getTop();
                        long unspecified = Color.unspecified;
                        // For this kind extent is the fill colour for everything outside the page;
                        // Color.unspecified turns the fill off.
                        long backgroundColor = this.extent;
                        // Fill the area around the page bounds
                        if (!Color.areEqual(backgroundColor, unspecified)) {
                            // Offsets and sizes are packed with x or width in the high 32 bits and
                            // y or height in the low 32 bits. This first band spans the full
                            // canvas width from y 0 down to the page top; e.g. a 400x600 canvas
                            // with bounds 20,50 to 380,550 gives a 400x50 band.
                            DrawScope.drawRect(ds, backgroundColor, 0L,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(ds) >> 32))) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL, 0.0F, null, 122);
                            long bottomStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                            float scopeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(ds) >> 32));
                            float bottomHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(ds) & 0xffffffffL)) - bottom;
                            // The bottom band runs from the page bottom to the canvas bottom; in
                            // the example it is 400 by 600-550 = 50.
                            DrawScope.drawRect(ds, backgroundColor, bottomStart,
                                    (long) Float.floatToRawIntBits(scopeWidth) << 32
                                    | Float.floatToRawIntBits(bottomHeight) & 0xffffffffL, 0.0F, null, 120);
                            long leftStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float boundsHeight = bottom - top;
                            // The side bands cover only the page's height, so they never overlap
                            // the top and bottom bands; in the example each is 20x500.
                            DrawScope.drawRect(ds, backgroundColor, leftStart,
                                    (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(boundsHeight) & 0xffffffffL, 0.0F, null, 120);
                            DrawScope.drawRect(ds, backgroundColor,
                                    (long) Float.floatToRawIntBits(right) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(ds) >> 32)) - right)
                                    << 32 | Float.floatToRawIntBits(boundsHeight) & 0xffffffffL, 0.0F, null, 120);
                        }
                        // Dim the page outside the crop rectangle
                        long dimColor = Color.withAlpha(0.45F, Color.black);
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float boundsWidth = right - left;
                        // The top and bottom dim strips span the full page width, while the two
                        // side strips below cover only the crop's height, so no area is darkened
                        // twice.
                        DrawScope.drawRect(ds, dimColor, topLeft,
                                (long) Float.floatToRawIntBits(boundsWidth) << 32
                                | Float.floatToRawIntBits(cropTop - top) & 0xffffffffL, 0.0F, null, 120);
                        DrawScope.drawRect(ds, dimColor,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(cropBottom) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(boundsWidth) << 32
                                | Float.floatToRawIntBits(bottom - cropBottom) & 0xffffffffL, 0.0F, null, 120);
                        long cropRowStart = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(cropTop) & 0xffffffffL;
                        float cropHeight = cropBottom - cropTop;
                        // The left strip runs from the page's left edge to the crop's left edge,
                        // between cropTop and cropBottom.
                        DrawScope.drawRect(ds, dimColor, cropRowStart,
                                (long) Float.floatToRawIntBits(cropLeft - left) << 32
                                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, 0.0F, null, 120);
                        DrawScope.drawRect(ds, dimColor,
                                (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(cropTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right - cropRight) << 32
                                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, 0.0F, null, 120);
                        long borderColor = Color.white;
                        long cropTopLeft = (long) Float.floatToRawIntBits(cropLeft) << 32
                                | Float.floatToRawIntBits(cropTop) & 0xffffffffL;
                        float cropWidth = cropRight - cropLeft;
                        // The crop outline is drawn after the dimming so that it sits on top of
                        // the dimmed edges.
                        DrawScope.drawRect(ds, borderColor, cropTopLeft,
                                (long) Float.floatToRawIntBits(cropWidth) << 32 | Float.floatToRawIntBits(cropHeight) & 0xffffffffL,
                                0.0F, new Stroke(e2.DensityBridge.toPx(ds, 2), 0.0F, 0, 0, null, 30), 104);
                        long gridColor = Color.withAlpha(0.4F, borderColor);
                        float gridStroke = e2.DensityBridge.toPx(ds, 1);
                        // Guide lines splitting the crop area into thirds
                        for (int line = 1; line < 3; line++) {
                            float fraction = line;
                            float x = cropWidth * fraction / 3.0F + cropLeft;
                            DrawScope.drawLine(ds, gridColor,
                                    (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(cropTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(cropBottom) & 0xffffffffL, gridStroke, 0, null, 496);
                            float y = cropHeight * fraction / 3.0F + cropTop;
                            DrawScope.drawLine(ds, gridColor,
                                    (long) Float.floatToRawIntBits(cropLeft) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(cropRight) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL, gridStroke, 0, null, 496);
                        }
                        float handleLength = e2.DensityBridge.toPx(ds, 16);
                        float handleWidth = e2.DensityBridge.toPx(ds, 4);
                        // One handle per crop corner; the two sign arguments are +1 on the left or
                        // top edge and -1 on the right or bottom edge, so each corner's handle is
                        // oriented from its own corner.
                        DocumentLoader.drawGridLines(ds, handleWidth, handleLength, mapFraction.getLeft(), mapFraction.getTop(), 1.0F, 1.0F);
                        DocumentLoader.drawGridLines(ds, handleWidth, handleLength, mapFraction.getRight(), mapFraction.getTop(), -1.0F, 1.0F);
                        DocumentLoader.drawGridLines(ds, handleWidth, handleLength, mapFraction.getLeft(), mapFraction.getBottom(), 1.0F, -1.0F);
                        DocumentLoader.drawGridLines(ds, handleWidth, handleLength, mapFraction.getRight(), mapFraction.getBottom(), -1.0F, -1.0F);
                    }
                    return unit;
                }
                case 1: {
                    LongRef ref = (LongRef) first;
                    MutableState state = (MutableState) second;
                    androidx.compose.ui.input.pointer.PointerInputChange hitResult = (androidx.compose.ui.input.pointer.PointerInputChange) receiver;
                    // The current pointer position is written back into the shared LongRef so the
                    // caller can read the latest point, and it also becomes the end of the pair.
                    long endPoint = ref.element = compose.ui.input.ChangeBridge.position(hitResult);
                    Offset startOffset = app.geometry.Offset.box(extent);
                    Offset endOffset = app.geometry.Offset.box(endPoint);
                    // The state holds the whole drag line as a Pair of boxed Offsets, from the
                    // fixed start packed in extent to the current position.
                    kotlin.Pair pair = new kotlin.Pair(startOffset, endOffset);
                    state.setValue(pair);
                    // Consuming the change keeps other pointer handlers from acting on the same
                    // event.
                    hitResult.consume();
                    return unit;
                }
                case 2: {
                    ContentMarker contentMarker = (ContentMarker) first;
                    State state2 = (MutableState) second;
                    DrawScope drawScope = (DrawScope) receiver;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // For Theme the fitted image area is filled with the colour in extent; every
                    // other marker draws the selection grid instead, in checkerboard style only
                    // for Checkerboard.
                    if (contentMarker == ContentMarker.Theme) {
                        ImageSize imageSize = (ImageSize) state2.getValue();
                        int width = (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
                        // The scope size is repacked as integer pixels, width in the high 32 bits
                        // and height in the low 32, truncating any fraction before fitting.
                        Size fittedSize = PdfTextShaping.fitSizeToBounds(imageSize,
                                (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) & 0xffffffffL
                                | (long) width << 32);
                        if (fittedSize != null) {
                            long packed = fittedSize.packedValue;
                            float scopeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
                            int widthBits = (int) (packed >> 32);
                            // The fitted box is centred; e.g. a 400x300 scope and a 300x300 fit
                            // give x = 50 and y = 0. A null fit draws nothing.
                            float x = (scopeWidth - Float.intBitsToFloat(widthBits)) / 2.0F;
                            float scopeHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
                            int heightBits = (int) (packed & 0xffffffffL);
                            float y = (scopeHeight - Float.intBitsToFloat(heightBits)) / 2.0F;
                            long topLeft = (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            float fittedWidth = Float.intBitsToFloat(widthBits);
                            float fittedHeight = Float.intBitsToFloat(heightBits);
                            long size = (long) Float.floatToRawIntBits(fittedWidth) << 32
                                    | Float.floatToRawIntBits(fittedHeight) & 0xffffffffL;
                            DrawScope.drawRect(drawScope, this.extent, topLeft, size, 0.0F, null, 120);
                        }
                    } else {
                        DeckUi.drawSelectionGrid(drawScope, (ImageSize) state2.getValue(),
                                contentMarker == ContentMarker.Checkerboard);
                    }
                    return unit;
                }
                case 3: {
                    CsvSession csvSession = (CsvSession) first;
                    Function0 function0 = (Function0) second;
                    Function1 emit = (Function1) receiver;
                    Intrinsics.checkNotNullParameter(emit, "emit");
                    // Each chunk is capped at 1,048,576 bytes (1 MiB) even when extent is larger.
                    csvSession.buffer.emitChunks(Math.min(extent, 1048576L), function0, emit);
                    return unit;
                }
                case 4: {
                    TimeSelection timeSelection = (TimeSelection) first;
                    Function2 function2 = (Function2) second;
                    ClosedRange closedRange = (RangeImpl) receiver;
                    Intrinsics.checkNotNullParameter(closedRange, "range");
                    float floatValue = ((Number) closedRange.getStart()).floatValue();
                    float floatValue2 = ((Number) closedRange.getEndInclusive()).floatValue();
                    float startDelta = Math.abs(floatValue - timeSelection.startMs);
                    float endDelta = Math.abs(floatValue2 - timeSelection.endMs);
                    Boundary start = Boundary.Start;
                    Boundary boundary;
                    // The range endpoint that moved furthest from the stored selection is taken as
                    // the dragged handle. E.g. stored 1000..5000 and range 1800..5000 give
                    // startDelta 800 and endDelta 0, so Start is chosen; equal deltas pick End.
                    if (startDelta > endDelta) {
                        boundary = start;
                    } else {
                        boundary = Boundary.End;
                    }
                    // Only the chosen endpoint's value is rounded to an int and applied; the
                    // callback gets the updated selection together with the handle that moved.
                    function2.invoke(timeSelection.moveHandle(boundary,
                            StringResources.roundToInt(boundary != start ? floatValue2 : floatValue), this.extent), boundary);
                    return unit;
                }
                case 5: {
                    SelectionTracker selectionTracker = (SelectionTracker) first;
                    Function2 function22 = (Function2) second;
                    GroupBuilder groupBuilder = (GroupBuilder) receiver;
                    Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                    // Adds one lazy item per tracked entry, then a single trailing item after
                    // them.
                    int count = selectionTracker.entries.count();
                    ListItemContent6 listItemContent6 = new ListItemContent6(selectionTracker, function22, extent);
                    GroupBuilder.addItems(groupBuilder, count, null, p1.ComposableLambdas.of(listItemContent6, true, 733711023), 6);
                    ContentLambda9 contentLambda9 = new ContentLambda9(selectionTracker, extent, 2);
                    GroupBuilder.addItem(groupBuilder, null, p1.ComposableLambdas.of(contentLambda9, true, -2007347752), 3);
                    return unit;
                }
                case 6: {
                    RandomAccessFile randomAccessFile = (RandomAccessFile) first;
                    byte[] bArr = (byte[]) second;
                    long offset = (Long) receiver;
                    boolean found = false;
                    // The offset must be non-negative and leave room for a 4-byte signature before
                    // extent; otherwise false is returned without touching the file.
                    if (offset >= 0L && 4 + offset <= extent) {
                        randomAccessFile.seek(offset);
                        // readFully fills all of buf, not just four bytes, and throws EOFException
                        // when the file ends first; that exception escapes through the catch
                        // below.
                        randomAccessFile.readFully(bArr);
                        // ZIP local file header signature
                        if ((OfficeDecryptor.readIntLe(0, bArr) & 0xffffffffL) == 67324752L) {
                            found = true;
                        }
                    }
                    // Unlike the other kinds this returns a boxed Boolean rather than Unit.
                    return found;
                }
                default: {
                    PageContent pageContent = (PageContent) first;
                    PageGeometry pageGeometry = (PageGeometry) second;
                    float marginLeft = pageGeometry.marginLeftDp;
                    DrawScope drawScope2 = (DrawScope) receiver;
                    Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                    Number number = pageContent.lineY;
                    long color = this.extent;
                    // The rule is drawn only when the content has a lineY. It runs from the left
                    // margin for one third of the content width, 0.75 dp thick, with all dp values
                    // converted to pixels.
                    if (number != null) {
                        float floatValue3 = number.floatValue();
                        float k0 = e2.DensityBridge.toPx(drawScope2, marginLeft);
                        float k02 = e2.DensityBridge.toPx(drawScope2, floatValue3);
                        long start = (long) Float.floatToRawIntBits(k0) << 32
                                | Float.floatToRawIntBits(k02) & 0xffffffffL;
                        float k03 = e2.DensityBridge.toPx(drawScope2, pageGeometry.contentWidthDp() / 3.0F + marginLeft);
                        float k04 = e2.DensityBridge.toPx(drawScope2, floatValue3);
                        DrawScope.drawLine(drawScope2, color, start,
                                (long) Float.floatToRawIntBits(k03) << 32
                                | Float.floatToRawIntBits(k04) & 0xffffffffL, e2.DensityBridge.toPx(drawScope2, 0.75F), 0, null, 496);
                    }
                    int columnCount = pageGeometry.columnCount;
                    float marginTop = pageGeometry.marginTopDp;
                    // The column count is clamped to 1..6 and the gap to 0..240 dp before any
                    // width is derived.
                    int columns = MathUtils.clampInt(columnCount, 1, 6);
                    // Separator lines between text columns
                    if (pageGeometry.columnSeparator && columns > 1) {
                        float gap = MathUtils.clampFloat(pageGeometry.columnGapDp, 0.0F, 240.0F);
                        // E.g. content width 500, 3 columns and gap 10 give (500 - 20) / 3 = 160;
                        // the width never drops below 1.
                        float columnWidth = (pageGeometry.contentWidthDp() - (columns - 1) * gap) / columns;
                        if (columnWidth < 1.0F) {
                            columnWidth = 1.0F;
                        }
                        for (int column = 1; column < columns; column++) {
                            float position = column;
                            // Each separator lies in the middle of the gap after column `column`.
                            // In the example it is at marginLeft + 165 for column 1 (column 160
                            // plus half a gap of 5) and marginLeft + 335 for column 2.
                            float x = e2.DensityBridge.toPx(drawScope2, (position - 0.5F) * gap + (position * columnWidth + marginLeft));
                            float y = e2.DensityBridge.toPx(drawScope2, marginTop);
                            long start = (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            // Separators end at the page's minimum height less the bottom margin,
                            // but never above the top margin, so a line is never drawn upward.
                            float bottom = pageGeometry.pageMinHeightDp - pageGeometry.marginBottomDp;
                            if (bottom < marginTop) {
                                bottom = marginTop;
                            }
                            float endY = e2.DensityBridge.toPx(drawScope2, bottom);
                            DrawScope.drawLine(drawScope2, color, start,
                                    (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(endY) & 0xffffffffL, e2.DensityBridge.toPx(drawScope2, 1), 0, null, 496);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Hands the original throwable back unchanged, checked or not, instead of wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
