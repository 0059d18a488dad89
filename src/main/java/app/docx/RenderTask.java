/*
 * Runs one of several small jobs chosen by `kind`, each using the values captured in `source`,
 * `first` and `length` and the single argument passed to `invoke`. The jobs are: checking whether
 * a ZIP local file header sits at a given offset in an open file; drawing a paragraph guide line
 * and column separators; transforming a bitmap; recording a drag position into a state; moving the
 * nearer edge of a selection; painting a crop overlay; painting an image backdrop; and painting
 * spreadsheet cell data bars, icons and borders. The drawing jobs build their points by packing
 * two floats into one long before handing them to the drawing helpers. The third constructor fixes
 * `kind` at 7, which no case matches, so it always reaches the file-probe branch. Every checked
 * exception raised inside `invoke` is rethrown unchanged through `sneakyThrow`.
 */
package app.docx;

import android.graphics.Bitmap;

import java.io.RandomAccessFile;
import java.util.Set;

import app.ripple.CanvasTransforms;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.browse.SwitchedUnitAction;
import app.document3.BackdropMode;
import app.document3.EditEntry;
import app.document3.ImageSourceSpec;
import app.document3.Selection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import app.util.LongRef;
import app.viewer4.BitmapUtils;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.FileTree;
import app.viewer4.ImageMeta;
import ce.ButtonKt;
import c2.Color2;
import c2.Color3;
import c2.Path2;
import c2.PathFactory;
import androidx.compose.runtime.Applier;
import kotlin.coroutines.CoroutineContext;
import e2.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import e2.StrokeStyle;
import app.cache.XlsxDrawing;
import fe.ClosedRange;
import fe.FloatRange;
import ie.StringUtils;
import androidx.compose.ui.geometry.Rect;
import b2.Geometry;
import b2.Offset;
import kotlin.Pair;
import kd.Unit;
import ooxml.OfficeDecryptor;
import p2.CoroutineScope;
import v2.ContentDrawScope;
import w7.ResultUtils;
import xlsx.CellBorder;
import xlsx.CellBorders;
import xlsx.CfVisual;
import xlsx.XlsxCellStyle;
import xlsx.XlsxCfIcon;
import xlsx.XlsxDataBar;

/**
 * The four fields are final and set only in the constructors, so one instance can be invoked any
 * number of times with different arguments while its captured values stay the same.
 */
public final class RenderTask implements Function1 {
    /**
     * Its meaning depends on `kind`: the file length for the file probe, a colour for kinds 0, 1,
     * 3 and 5, a packed start offset for kind 4, and a value passed through unchanged to the
     * helpers in kinds 2 and 6.
     */
    public final long length;
    /**
     * The main captured object, cast to a different type in each branch; a `kind` paired with the
     * wrong object type fails with a ClassCastException.
     */
    public final Object source;
    /**
     * Chooses the branch in `invoke`; any value other than 0 through 6 runs the file-probe branch.
     */
    public final int kind;
    /**
     * The second captured object, such as the reusable header buffer for the file probe or the row
     * metrics for kind 0.
     */
    public final Object first;

    // Offsets and sizes are passed as longs holding two float bit patterns (x in the high half, y in the low half).
    @Override
    public Object invoke(Object p1) {
        // Catches every Throwable only to rethrow it unchanged, so the IOException that `seek` or
        // `readFully` can raise leaves `invoke` even though `Function1.invoke` declares no checked
        // exceptions.
        try {
            // The drawing and state branches return this Unit value; only the file probe returns a
            // Boolean and kind 2 returns the transformed bitmap.
            final kotlin.Unit instance = Unit.INSTANCE;
            // Each case casts `source`, `first` and `p1` to the types that its job expects, so the
            // pairing of `kind` with the constructor arguments must match exactly.
            switch (this.kind) {
                default: {
                    // The file and the header buffer are shared by every probe from this instance,
                    // so probes must not run concurrently: each one moves the file pointer and
                    // overwrites the buffer.
                    final RandomAccessFile randomAccessFile = (RandomAccessFile) this.source;
                    final byte[] header = (byte[]) this.first;
                    // The argument is a boxed Long giving the byte offset to test.
                    final long longValue = (Long) p1;
                    boolean found = false;
                    // The bounds check keeps the four-byte signature inside the file: with a
                    // length of 100, offset 96 passes and offset 97 is rejected, as is any
                    // negative offset.
                    if (longValue >= 0L && 4 + longValue <= this.length) {
                        final Object keyBits = OfficeDecryptor.keyBitsMap;
                        randomAccessFile.seek(longValue);
                        // `readFully` fills the whole header array, so the buffer length decides
                        // how many bytes must remain after the offset; if fewer remain it throws
                        // EOFException, which reaches the caller through the catch below.
                        randomAccessFile.readFully(header);
                        // 0x04034b50: ZIP local file header signature
                        if ((OfficeDecryptor.readIntLe(0, header) & 0xffffffffL) == 67324752L) {
                            found = true;
                        }
                    }
                    // Returns false both for an out-of-range offset and for a signature mismatch,
                    // so a caller cannot tell these two cases apart.
                    return found;
                }
                case 0: {
                    final ParagraphBlock paragraphBlock = (ParagraphBlock) this.source;
                    // The row metrics supply the left edge, top, content width, page height,
                    // bottom margin and column settings, all of which pass through
                    // `DensityBridge.toPx` before drawing.
                    final RowMetrics rowMetrics = (RowMetrics) this.first;
                    final float left = rowMetrics.left;
                    final DrawScope drawScope = (DrawScope) p1;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // The guide line is drawn only when the paragraph carries a guide Y value;
                    // when it is null, only the column separators can appear.
                    final Number guideY = paragraphBlock.guideLineY;
                    final long length = this.length;
                    if (guideY != null) {
                        final float floatValue = guideY.floatValue();
                        final float startX = e2.DensityBridge.toPx(drawScope, left);
                        final float startY = e2.DensityBridge.toPx(drawScope, floatValue);
                        // The y bits are masked with `0xffffffffL` because `floatToRawIntBits`
                        // returns a signed int; without the mask, a negative y such as -1f would
                        // sign-extend and overwrite the x bits in the high half.
                        final long start = (long) Float.floatToRawIntBits(startX) << 32
                                | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        // The guide line runs from the left edge across one third of the content
                        // width; for a content width of 300 and a left edge of 20, it ends at x =
                        // 120 before conversion.
                        final float endX = drawScope.toPx(rowMetrics.contentWidth() / 3.0F + left);
                        final float endY = e2.DensityBridge.toPx(drawScope, floatValue);
                        // The line uses `this.length` as its colour and a stroke of 0.75 converted
                        // through `DensityBridge.toPx`.
                        e2.DrawBridge.line(drawScope, length, start,
                                (long) Float.floatToRawIntBits(endX) << 32
                                | Float.floatToRawIntBits(endY) & 0xffffffffL, e2.DensityBridge.toPx(drawScope, (float) 0.75), 0, null, 496);
                    }
                    final int columnCount = rowMetrics.columnCount;
                    final float top = rowMetrics.top;
                    // The column count is clamped to between 1 and 6, so a stored count of 0 or 10
                    // becomes 1 or 6 before any layout is done.
                    final int columns = ResultUtils.coerceInt(columnCount, 1, 6);
                    // Separators are drawn only when columns are enabled and at least two remain
                    // after clamping.
                    if (rowMetrics.columnsEnabled && columns > 1) {
                        // The spacing is clamped to between 0 and 240 so that a very large gap
                        // cannot push the columns off the page.
                        final float spacing = ResultUtils.coerceFloat(rowMetrics.columnSpacing, 0.0F, 240.0F);
                        // For example, a content width of 500 with 3 columns and a spacing of 20
                        // gives (500 - 40) / 3 ≈ 153.3 per column.
                        final float columnWidth = (rowMetrics.contentWidth() - (columns - 1) * spacing) / columns;
                        float width = 1.0F;
                        // A width below 1 is replaced by 1, which keeps separator positions moving
                        // forward when the gaps take up the whole content width.
                        if (!(columnWidth < 1.0F)) {
                            width = columnWidth;
                        }
                        // Draws columns - 1 separators, one between each pair of neighbouring
                        // columns.
                        for (int column = 1; column < columns; column++) {
                            final float index = column;
                            // The separator sits in the middle of the gap: with a width of 153.3
                            // and a spacing of 20, column 1 gives left + 153.3 + 10 = left +
                            // 163.3, halfway between 153.3 and 173.3.
                            final float x = e2.DensityBridge.toPx(drawScope, (index - 0.5F) * spacing + (index * width + left));
                            final float y = e2.DensityBridge.toPx(drawScope, top);
                            final long from = (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            // The separator runs down to the page height minus the bottom margin,
                            // and is held at `top` so that a margin larger than the page gives a
                            // zero-length line instead of one drawn upward.
                            float bottom = rowMetrics.pageHeight - rowMetrics.bottomMargin;
                            if (bottom < top) {
                                bottom = top;
                            }
                            final float bottomPx = e2.DensityBridge.toPx(drawScope, bottom);
                            // Start and end share the same x bits, which makes the separator
                            // vertical; its stroke is 1 converted through `DensityBridge.toPx`.
                            e2.DrawBridge.line(drawScope, length, from,
                                    (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(bottomPx) & 0xffffffffL, e2.DensityBridge.toPx(drawScope, 1), 0, null, 496);
                        }
                    }
                    return instance;
                }
                case 2: {
                    final ImageSourceSpec imageSourceSpec = (ImageSourceSpec) this.source;
                    final CoroutineContext coroutineContext = (CoroutineContext) this.first;
                    Intrinsics.checkNotNullParameter((Bitmap) p1, "it");
                    // Passes the bitmap, the image spec and `this.length` to
                    // `FileTree.transformBitmap` and returns its result; the action wraps the
                    // captured coroutine context with the code 24.
                    return FileTree.transformBitmap((Bitmap) p1, imageSourceSpec, this.length, new SwitchedUnitAction(24, coroutineContext));
                }
                case 4: {
                    final LongRef longRef = (LongRef) this.source;
                    final MutableState mutableState = (MutableState) this.first;
                    final CoroutineScope coroutineScope = (CoroutineScope) p1;
                    // The pointer position is written to the shared LongRef before the state
                    // changes, so code reading the ref after the state update sees the same
                    // position.
                    final long position = longRef.value = coroutineScope.position;
                    // `this.length` is the packed start offset captured when the drag began; the
                    // pair holds that start and the current position, in that order.
                    final androidx.compose.ui.geometry.Offset start = Offset.box(this.length);
                    final androidx.compose.ui.geometry.Offset end = Offset.box(position);
                    final kotlin.Pair<androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Offset> pair2 = new kotlin.Pair<androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Offset>(start, end);
                    final Set frameClocks = BitmapUtilsKt.editorTools;
                    // The state is set before `consume()` is called, so the new pair is published
                    // even if consuming the event has further effects.
                    mutableState.setValue(pair2);
                    coroutineScope.consume();
                    return instance;
                }
                case 6: {
                    final Selection selection = (Selection) this.source;
                    final Function2 twoArgFunction = (Function2) this.first;
                    final ClosedRange range = (FloatRange) p1;
                    Intrinsics.checkNotNullParameter(range, "range");
                    // The slider range is read as floats; its start and end are compared with the
                    // selection's current start and end in milliseconds.
                    final float rangeStart = ((Number) range.getStart()).floatValue();
                    final float rangeEnd = ((Number) range.getEndInclusive()).floatValue();
                    final float startDelta = Math.abs(rangeStart - selection.startMs);
                    final float endDelta = Math.abs(rangeEnd - selection.endMs);
                    final EditEntry edge;
                    // The edge that moved further is the one that gets updated: for a selection of
                    // 1000..5000 and a range of 1000..5400, the start delta is 0 and the end delta
                    // is 400, so End is chosen and moves to 5400; on a tie, End is chosen.
                    if (startDelta > endDelta) {
                        edge = EditEntry.Start;
                    } else {
                        edge = EditEntry.End;
                    }
                    // The chosen edge value is rounded to an int and passed with `this.length` to
                    // `moveEdge`; the callback then receives that result together with the edge,
                    // so it knows which edge changed.
                    twoArgFunction.invoke(selection.moveEdge(edge, ButtonKt.roundToInt(edge != EditEntry.Start ? rangeEnd : rangeStart), this.length), edge);
                    return instance;
                }
                case 3: {
                    final androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.source;
                    final androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.first;
                    final DrawScope drawScope2 = (DrawScope) p1;
                    Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                    // Nothing is drawn while the image bounds are null, which covers the time
                    // before the image has been laid out.
                    if (bounds != null) {
                        final float right = bounds.getRight();
                        final float bottom = bounds.getBottom();
                        final float left = bounds.getLeft();
                        final float top = bounds.getTop();
                        // The inner rectangle is computed by `lerpRect` from the captured
                        // rectangle and the bounds; the shade, outline, grid and corner marks are
                        // all placed from it.
                        final androidx.compose.ui.geometry.Rect lerpRect = BitmapUtilsKt.lerpRect(floatRect, bounds);
                        final float cropRight = lerpRect.getRight();
                        final float cropLeft = lerpRect.getLeft();
                        final float cropBottom = lerpRect.getBottom();
                        final float cropTop = lerpRect.getTop();
                        final long unspecified = Color3.UNSPECIFIED;
                        final long length2 = this.length;
                        // The backdrop outside the image is painted only when `this.length` is a
                        // specified colour, so an unspecified colour leaves the canvas showing
                        // through.
                        if (!Color3.isEqual(length2, unspecified)) {
                            // The first strip covers the full canvas width from y = 0 down to the
                            // top of the image.
                            e2.DrawBridge.rect(drawScope2, length2, 0L,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) >> 32))) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL, 0.0F, null, 122);
                            final long belowTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                            final float canvasWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) >> 32));
                            final float belowHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) & 0xffffffffL)) - bottom;
                            // The second strip runs from the bottom of the image to the bottom of
                            // the canvas, across the full width.
                            e2.DrawBridge.rect(drawScope2, length2, belowTopLeft,
                                    (long) Float.floatToRawIntBits(canvasWidth) << 32
                                    | Float.floatToRawIntBits(belowHeight) & 0xffffffffL, 0.0F, null, 120);
                            final long sideTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            final float sideHeight = bottom - top;
                            // The left and right strips cover only the image height, so they fill
                            // the sides without overlapping the top and bottom strips.
                            e2.DrawBridge.rect(drawScope2, length2, sideTopLeft,
                                    (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(sideHeight) & 0xffffffffL, 0.0F, null, 120);
                            // The right strip starts at the image's right edge and takes the
                            // remaining canvas width as its width.
                            e2.DrawBridge.rect(drawScope2, length2,
                                    (long) Float.floatToRawIntBits(right) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) >> 32)) - right)
                                    << 32 | Float.floatToRawIntBits(sideHeight) & 0xffffffffL, 0.0F, null, 120);
                        }
                        // The parts of the image outside the inner rectangle are darkened with
                        // black at 45% alpha, drawn as four strips inside the image bounds.
                        final long shade = Color3.withAlpha(0.45F, Color3.BLACK);
                        final long shadeTopLeft = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        final float boundsWidth = right - left;
                        // The top and bottom shade strips span the full bounds width; the side
                        // strips below span only the height of the inner rectangle, so no area is
                        // darkened twice.
                        e2.DrawBridge.rect(drawScope2, shade, shadeTopLeft,
                                (long) Float.floatToRawIntBits(boundsWidth) << 32
                                | Float.floatToRawIntBits(cropTop - top) & 0xffffffffL, 0.0F, null, 120);
                        e2.DrawBridge.rect(drawScope2, shade,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(cropBottom) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(boundsWidth) << 32
                                | Float.floatToRawIntBits(bottom - cropBottom) & 0xffffffffL, 0.0F, null, 120);
                        final long sideShadeTopLeft = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(cropTop) & 0xffffffffL;
                        final float cropHeight = cropBottom - cropTop;
                        e2.DrawBridge.rect(drawScope2, shade, sideShadeTopLeft,
                                (long) Float.floatToRawIntBits(cropLeft - left) << 32
                                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, 0.0F, null, 120);
                        e2.DrawBridge.rect(drawScope2, shade,
                                (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(cropTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(right - cropRight) << 32
                                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL, 0.0F, null, 120);
                        final long white = Color3.WHITE;
                        final long cropTopLeft = (long) Float.floatToRawIntBits(cropLeft) << 32
                                | Float.floatToRawIntBits(cropTop) & 0xffffffffL;
                        final float cropWidth = cropRight - cropLeft;
                        // Outlines the inner rectangle in white with a stroke of 2 converted
                        // through `DensityBridge.toPx`, drawn over the shading.
                        DrawScope.drawRect(drawScope2, white, cropTopLeft,
                                (long) Float.floatToRawIntBits(cropWidth) << 32 | Float.floatToRawIntBits(cropHeight) & 0xffffffffL,
                                0.0F, new StrokeStyle(e2.DensityBridge.toPx(drawScope2, 2), 0.0F, 0, 0, null, 30), 104);
                        final long gridColor = Color3.withAlpha(0.4F, white);
                        final float m0 = e2.DensityBridge.toPx(drawScope2, 1);
                        // thirds grid inside the crop rectangle
                        for (int line = 1; line < 3; line++) {
                            final float fraction = line;
                            final float gridX = cropWidth * fraction / 3.0F + cropLeft;
                            e2.DrawBridge.line(drawScope2, gridColor,
                                    (long) Float.floatToRawIntBits(gridX) << 32
                                    | Float.floatToRawIntBits(cropTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(gridX) << 32
                                    | Float.floatToRawIntBits(cropBottom) & 0xffffffffL, m0, 0, null, 496);
                            final float gridY = fraction * cropHeight / 3.0F + cropTop;
                            e2.DrawBridge.line(drawScope2, gridColor,
                                    (long) Float.floatToRawIntBits(cropLeft) << 32
                                    | Float.floatToRawIntBits(gridY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(cropRight) << 32
                                    | Float.floatToRawIntBits(gridY) & 0xffffffffL, m0, 0, null, 496);
                        }
                        final float m2 = e2.DensityBridge.toPx(drawScope2, 16);
                        final float m3 = e2.DensityBridge.toPx(drawScope2, 4);
                        // Each corner mark gets a sign pair pointing into the rectangle, so a
                        // single helper can draw all four corners; the length and thickness come
                        // from 16 and 4 converted through `DensityBridge.toPx`.
                        BitmapUtilsKt.drawCropGrid(drawScope2, m3, m2, lerpRect.getLeft(), lerpRect.getTop(), 1.0F, 1.0F);
                        BitmapUtilsKt.drawCropGrid(drawScope2, m3, m2, lerpRect.getRight(), lerpRect.getTop(), -1.0F, 1.0F);
                        BitmapUtilsKt.drawCropGrid(drawScope2, m3, m2, lerpRect.getLeft(), lerpRect.getBottom(), 1.0F, -1.0F);
                        BitmapUtilsKt.drawCropGrid(drawScope2, m3, m2, lerpRect.getRight(), lerpRect.getBottom(), -1.0F, -1.0F);
                    }
                    return instance;
                }
                case 5: {
                    final BackdropMode backdropMode = (BackdropMode) this.source;
                    final State state = (MutableState) this.first;
                    final DrawScope drawScope3 = (DrawScope) p1;
                    Intrinsics.checkNotNullParameter(drawScope3, "$this$drawBehind");
                    // Theme mode fills only the area where the image will appear with
                    // `this.length`; every other mode is handed to `drawImageBounds`, with the
                    // flag set for Checkerboard.
                    if (backdropMode == BackdropMode.Theme) {
                        final ImageMeta imageMeta = (ImageMeta) state.getValue();
                        final int canvasWidth = (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope3) >> 32));
                        // The canvas size is truncated to ints and packed as integers, width high
                        // and height low, not as float bits like the other packed values in this
                        // method.
                        final Geometry fitToBounds = BitmapUtils.fitToBounds(imageMeta,
                                (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope3) & 0xffffffffL)) & 0xffffffffL
                                | (long) canvasWidth << 32);
                        // When `fitToBounds` returns null, for example when there is no image to
                        // fit, nothing is drawn in Theme mode.
                        if (fitToBounds != null) {
                            final long fittedSize = fitToBounds.size;
                            final float drawWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope3) >> 32));
                            final int widthBits = (int) (fittedSize >> 32);
                            // The fitted size is centred on the canvas: a 400×300 canvas with a
                            // fitted size of 300×300 gives offsets of 50 and 0.
                            final float offsetX = (drawWidth - Float.intBitsToFloat(widthBits)) / 2.0F;
                            final float drawHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope3) & 0xffffffffL));
                            final int heightBits = (int) (fittedSize & 0xffffffffL);
                            final float offsetY = (drawHeight - Float.intBitsToFloat(heightBits)) / 2.0F;
                            final long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32
                                    | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                            final float fittedWidth = Float.intBitsToFloat(widthBits);
                            final float fittedHeight = Float.intBitsToFloat(heightBits);
                            final long size = (long) Float.floatToRawIntBits(fittedWidth) << 32
                                    | Float.floatToRawIntBits(fittedHeight) & 0xffffffffL;
                            e2.DrawBridge.rect(drawScope3, this.length, topLeft, size, 0.0F, null, 120);
                        }
                    }
                    else {
                        BitmapUtils.drawImageBounds(drawScope3, (ImageMeta) state.getValue(), backdropMode == BackdropMode.Checkerboard);
                    }
                    return instance;
                }
                case 1: {
                    final CfVisual cfVisual = (CfVisual) this.source;
                    final XlsxCellStyle cellStyle = (XlsxCellStyle) this.first;
                    final ContentDrawScope contentScope = (ContentDrawScope) p1;
                    Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                    // `unit` scales every icon and border measurement: the font scale is clamped
                    // to between 0.5 and 8 and multiplied by the density, so a font scale of 1.2
                    // at a density of 2.5 gives 3.
                    final CanvasDrawScope canvasScope = contentScope.drawScope;
                    final float density = canvasScope.getDensity();
                    final float unit = ResultUtils.coerceFloat(canvasScope.getFontScale(), 0.5F, 8.0F) * density;
                    // data bar behind the cell content
                    if (cfVisual != null) {
                        final XlsxDataBar dataBar = cfVisual.dataBar;
                        if (dataBar != null) {
                            final androidx.compose.ui.graphics.Color barColor = XlsxDrawing.parseColor(dataBar.color);
                            // A bar is drawn only when its colour parses and both fractions are
                            // finite; the absolute-value check against `Double.MAX_VALUE` fails
                            // for NaN and for both infinities.
                            if (barColor != null && Math.abs(dataBar.lengthFraction) <= Double.MAX_VALUE
                                    && Math.abs(dataBar.startFraction) <= Double.MAX_VALUE) {
                                final long fill = Color3.withAlpha(0.55F, barColor.value);
                                // The bar starts at the start fraction of the cell width (clamped
                                // to 0..1) and 1 pixel down from the top; in a 200-wide cell with
                                // a start fraction of 0.25, it begins at x = 50.
                                final long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))
                                        * (float) ResultUtils.coerceDouble(dataBar.startFraction, 0.0, 1.0)) << 32
                                        | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                                final float barWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))
                                        * (float) ResultUtils.coerceDouble(dataBar.lengthFraction, 0.0, 1.0);
                                // The bar height leaves a 1-pixel margin at the top and bottom,
                                // and is floored at 0 for cells less than 2 pixels high.
                                final float availableHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - 2;
                                final float barHeight = availableHeight < 0.0F ? 0.0F : availableHeight;
                                DrawScope.drawRect(contentScope, fill, topLeft,
                                        (long) Float.floatToRawIntBits(barWidth) << 32
                                        | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, null, 120);
                            }
                        }
                    }
                    // The data bar is painted before the content, so cell text is drawn over it,
                    // while the icon and borders below are drawn on top of the text.
                    contentScope.drawContent();
                    // conditional formatting icon
                    if (cfVisual != null) {
                        final XlsxCfIcon icon = cfVisual.icon;
                        if (icon != null) {
                            int iconCount = icon.iconCount;
                            final int iconIndex = icon.iconIndex;
                            final String iconSet = icon.iconSet;
                            // The icon is at most 14 units and fits inside the cell with a 1-pixel
                            // margin: with a unit of 3, a 100×30 cell gives min(42, 28, 98) = 28.
                            float size = Math.min(14.0F * unit,
                                    Math.min(Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - 2.0F,
                                    Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - 2.0F));
                            if (size < 0.0F) {
                                size = 0.0F;
                            }
                            // A zero size, from a cell 2 pixels or smaller, skips icon drawing
                            // entirely.
                            if (size > 0.0F) {
                                final float left = 2.0F * unit;
                                // The icon is centred vertically and placed 2 units from the left
                                // edge; for a 30-pixel-high cell with a size of 28, the top is 1.
                                final float top = (Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - size) / 2.0F;
                                long iconColor;
                                // Sets whose name contains Gray, Rating or Quarters use one fixed
                                // colour; the two named four-icon sets pick from their own
                                // four-colour palettes; all other sets use the first colour for
                                // index 0, the second for the last index and the third for
                                // anything in between.
                                if (!StringUtils.contains(iconSet, "Gray", false) && !StringUtils.contains(iconSet, "Rating", false)
                                        && !StringUtils.contains(iconSet, "Quarters", false)) {
                                    if (iconSet.equals("4TrafficLights")) {
                                        final androidx.compose.ui.graphics.Color[] palette = new androidx.compose.ui.graphics.Color[4];
                                        palette[0] = Color3.box(Color3.BLACK);
                                        palette[1] = Color3.box(Color2.fromArgb(4292030255L));
                                        palette[2] = Color3.box(Color2.fromArgb(4291466496L));
                                        palette[3] = Color3.box(Color2.fromArgb(4280387385L));
                                        // The icon index is clamped to 0..3 before the palette
                                        // lookup, so an out-of-range index cannot go past the four
                                        // entries.
                                        iconColor = Color3.unbox(ResultUtils.listOf(palette).get(ResultUtils.coerceInt(iconIndex, 0, 3)));
                                    } else if (iconSet.equals("4RedToBlack")) {
                                        final androidx.compose.ui.graphics.Color[] palette = new androidx.compose.ui.graphics.Color[4];
                                        palette[0] = Color3.box(Color3.BLACK);
                                        palette[1] = Color3.box(Color2.fromArgb(4283782485L));
                                        palette[2] = Color3.box(Color2.fromArgb(4289357414L));
                                        palette[3] = Color3.box(Color3.RED);
                                        iconColor = Color3.unbox(ResultUtils.listOf(palette).get(ResultUtils.coerceInt(iconIndex, 0, 3)));
                                    } else if (iconIndex == 0) {
                                        iconColor = Color2.fromArgb(4292030255L);
                                    } else if (iconIndex == iconCount - 1) {
                                        iconColor = Color2.fromArgb(4280387385L);
                                    } else {
                                        iconColor = Color2.fromArgb(4291466496L);
                                    }
                                } else {
                                    iconColor = Color2.fromArgb(4284900966L);
                                }
                                if (StringUtils.contains(iconSet, "Arrows", false)) {
                                    // Arrows are rotated through a half turn by index: for a
                                    // three-arrow set the count becomes 2, giving angles of 180,
                                    // 90 and 0 for indexes 0, 1 and 2.
                                    iconCount--;
                                    final float angle = 180.0F - iconIndex * 180.0F / iconCount;
                                    final float radius = size / 2.0F;
                                    final float centerX = left + radius;
                                    // The pivot is the centre of the icon square, so the arrow
                                    // turns in place.
                                    final long pivot = (long) Float.floatToRawIntBits(centerX) << 32
                                            | Float.floatToRawIntBits(radius + top) & 0xffffffffL;
                                    final Applier drawContext = canvasScope.drawContext;
                                    // The value read here is handed to `CanvasTransforms.restore`
                                    // in the finally block, so the drawing state is put back even
                                    // if building or drawing the path throws.
                                    final long previousSize = drawContext.n();
                                    drawContext.k().f();
                                    try {
                                        ((androidx.lifecycle.b_2) drawContext.i).K(angle, pivot);
                                        // The path traces an arrow with its tip at the top centre,
                                        // wings reaching the full width at mid-height, and a stem
                                        // covering the middle third (0.33 to 0.67 of the width)
                                        // down to the bottom.
                                        final Path2 path = PathFactory.newPath();
                                        path.moveTo(centerX, top);
                                        final float midY = size * 0.5F + top;
                                        path.lineTo(left + size, midY);
                                        final float stemRight = size * 0.67F + left;
                                        path.lineTo(stemRight, midY);
                                        final float bottom = top + size;
                                        path.lineTo(stemRight, bottom);
                                        final float stemLeft = size * 0.33F + left;
                                        path.lineTo(stemLeft, bottom);
                                        path.lineTo(stemLeft, midY);
                                        path.lineTo(left, midY);
                                        path.close();
                                        DrawScope.drawPath(contentScope, path, iconColor, null, 60);
                                    } finally {
                                        CanvasTransforms.restore(drawContext, previousSize);
                                    }
                                } else if (StringUtils.contains(iconSet, "Symbols", false)) {
                                    // In symbol sets, index 0 draws a cross, index 1 draws an
                                    // exclamation mark, and every higher index draws a check mark.
                                    if (iconIndex != 0) {
                                        if (iconIndex != 1) {
                                            // check mark
                                            final long start = (long) Float.floatToRawIntBits(left) << 32
                                                    | Float.floatToRawIntBits(size * 0.5F + top) & 0xffffffffL;
                                            // The check mark runs from the left at mid-height down
                                            // to a knee at 35% across and 90% down, then up to the
                                            // top-right at 10% down, using two strokes 2 units
                                            // wide.
                                            final float kneeX = size * 0.35F + left;
                                            final float kneeY = 0.9F * size + top;
                                            final long knee = (long) Float.floatToRawIntBits(kneeX) << 32
                                                    | Float.floatToRawIntBits(kneeY) & 0xffffffffL;
                                            final float strokeWidth = 2.0F * unit;
                                            DrawScope.drawLine(contentScope, iconColor, start, knee, strokeWidth, 0, null, 496);
                                            DrawScope.drawLine(contentScope, iconColor,
                                                    (long) Float.floatToRawIntBits(kneeX) << 32
                                                    | Float.floatToRawIntBits(kneeY) & 0xffffffffL,
                                                    (long) Float.floatToRawIntBits(left + size) << 32
                                                    | Float.floatToRawIntBits(size * 0.1F + top) & 0xffffffffL,
                                                    strokeWidth, 0, null, 496);
                                        } else {
                                            // exclamation mark
                                            final float centerX = size / 2.0F + left;
                                            // The exclamation bar runs down the centre from the
                                            // top to 65% of the size, leaving room for the dot
                                            // below.
                                            DrawScope.drawLine(contentScope, iconColor,
                                                    (long) Float.floatToRawIntBits(centerX) << 32
                                                    | Float.floatToRawIntBits(top) & 0xffffffffL,
                                                    (long) Float.floatToRawIntBits(centerX) << 32
                                                    | Float.floatToRawIntBits(0.65F * size + top) & 0xffffffffL,
                                                    2.0F * unit, 0, null, 496);
                                            // The dot has a radius of one unit and is centred at
                                            // 90% of the size.
                                            DrawScope.drawCircle(contentScope, iconColor, unit,
                                                    (long) Float.floatToRawIntBits(centerX) << 32
                                                    | Float.floatToRawIntBits(0.9F * size + top) & 0xffffffffL,
                                                    null, 120);
                                        }
                                    } else {
                                        // cross
                                        final float inset = size * 0.15F;
                                        // The cross joins the corners of a square inset by 15% on
                                        // each side, with one diagonal in each direction.
                                        final float nearX = left + inset;
                                        final float nearY = inset + top;
                                        final long from = (long) Float.floatToRawIntBits(nearX) << 32
                                                | Float.floatToRawIntBits(nearY) & 0xffffffffL;
                                        final float far = 0.85F * size;
                                        final float farX = left + far;
                                        final float farY = top + far;
                                        final long to = (long) Float.floatToRawIntBits(farX) << 32
                                                | Float.floatToRawIntBits(farY) & 0xffffffffL;
                                        final float strokeWidth = 2.0F * unit;
                                        DrawScope.drawLine(contentScope, iconColor, from, to, strokeWidth, 0, null, 496);
                                        DrawScope.drawLine(contentScope, iconColor,
                                                (long) Float.floatToRawIntBits(farX) << 32
                                                | Float.floatToRawIntBits(nearY) & 0xffffffffL,
                                                (long) Float.floatToRawIntBits(nearX) << 32
                                                | Float.floatToRawIntBits(farY) & 0xffffffffL, strokeWidth, 0, null, 496);
                                    }
                                } else if (iconSet.equals("3Signs") && iconIndex < 2) {
                                    // Index 0 of this set is a diamond and index 1 is a triangle
                                    // with its point at the top; index 2 fails the index check and
                                    // falls through to the filled circle below.
                                    final Path2 path = PathFactory.newPath();
                                    final float half = size / 2.0F;
                                    final float centerX = left + half;
                                    path.moveTo(centerX, top);
                                    if (iconIndex == 0) {
                                        final float midY = half + top;
                                        path.lineTo(left + size, midY);
                                        path.lineTo(centerX, top + size);
                                        path.lineTo(left, midY);
                                    } else {
                                        final float bottom = top + size;
                                        path.lineTo(left + size, bottom);
                                        path.lineTo(left, bottom);
                                    }
                                    path.close();
                                    DrawScope.drawPath(contentScope, path, iconColor, null, 60);
                                } else if (!StringUtils.contains(iconSet, "Rating", false)) {
                                    // Flags are drawn as a pole one unit wide down the left edge,
                                    // plus a filled rectangle the full icon width and 60% of its
                                    // height hanging from the top.
                                    if (StringUtils.contains(iconSet, "Flags", false)) {
                                        DrawScope.drawLine(contentScope, iconColor,
                                                (long) Float.floatToRawIntBits(left) << 32
                                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                                (long) Float.floatToRawIntBits(left) << 32
                                                | Float.floatToRawIntBits(top + size) & 0xffffffffL, unit, 0,
                                                null, 496);
                                        DrawScope.drawRect(contentScope, iconColor,
                                                (long) Float.floatToRawIntBits(left) << 32
                                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                                (long) Float.floatToRawIntBits(size) << 32
                                                | Float.floatToRawIntBits(size * 0.6F) & 0xffffffffL, 0.0F,
                                                null, 120);
                                    } else {
                                        // All remaining sets draw a filled circle that fills the
                                        // icon square.
                                        final float radius = size / 2.0F;
                                        DrawScope.drawCircle(contentScope, iconColor, radius,
                                                (long) Float.floatToRawIntBits(left + radius) << 32
                                                | Float.floatToRawIntBits(top + radius) & 0xffffffffL, null, 120);
                                        if (StringUtils.contains(iconSet, "Quarters", false)) {
                                            final long white = Color3.WHITE;
                                            // Quarters overlay a white pie inset by one unit,
                                            // starting at -90 degrees with a sweep of (count - 1 -
                                            // index) / (count - 1) of a full turn; for five icons
                                            // this gives 360, 270, 180, 90 and 0 degrees for
                                            // indexes 0 to 4.
                                            iconCount--;
                                            final long arcTopLeft = (long) Float.floatToRawIntBits(left + unit) << 32
                                                    | Float.floatToRawIntBits(top + unit) & 0xffffffffL;
                                            final float arcSize = size - 2.0F * unit;
                                            DrawScope.drawArc(contentScope, white, -90.0F, (iconCount - iconIndex) * 360.0F / iconCount, true, arcTopLeft,
                                                    (long) Float.floatToRawIntBits(arcSize) << 32
                                                    | Float.floatToRawIntBits(arcSize) & 0xffffffffL, null, 960);
                                        }
                                    }
                                } else {
                                    // Rating sets draw one bar per icon, each 1/(count + 1) of the
                                    // size wide and shown at 70% of that width; bars up to and
                                    // including the index take the icon colour and the rest a
                                    // fixed second colour.
                                    int bar = 0;
                                    while (bar < iconCount) {
                                        final float barWidth = size / (iconCount + 1);
                                        final long barColor = bar <= iconIndex ? iconColor : Color2.fromArgb(4291611852L);
                                        final float barLeft = bar * barWidth + left;
                                        bar++;
                                        // `bar` has already been incremented, so the heights rise
                                        // in equal steps to the full size: with 4 icons and a size
                                        // of 28, they are 7, 14, 21 and 28, each standing on the
                                        // icon's bottom edge.
                                        final float barHeight = bar * size / iconCount;
                                        final float barTop = top + size - barHeight;
                                        DrawScope.drawRect(contentScope, barColor,
                                                (long) Float.floatToRawIntBits(barLeft) << 32
                                                | Float.floatToRawIntBits(barTop) & 0xffffffffL,
                                                (long) Float.floatToRawIntBits(barWidth * 0.7F) << 32
                                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, null, 120);
                                    }
                                }
                            }
                        }
                    }
                    // cell borders, or a plain outline when no borders are set
                    final CellBorders borders;
                    // Explicit borders take priority; the outline colour is used only when the
                    // style has no borders object.
                    if (cellStyle != null) {
                        borders = cellStyle.borders;
                    } else {
                        borders = null;
                    }
                    if (borders != null) {
                        // Each border line is inset 1.5 units from its edge, and the left and
                        // right lines run the full cell height.
                        final float inset = 1.5F * unit;
                        final CellBorder leftBorder = borders.left;
                        final long leftStart = (long) Float.floatToRawIntBits(inset) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        final float leftHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                        final long leftEnd = (long) Float.floatToRawIntBits(inset) << 32
                                | Float.floatToRawIntBits(leftHeight) & 0xffffffffL;
                        // `this.length` is passed to every `drawBorder` call alongside the border
                        // entry and its endpoints.
                        final long borderColor = this.length;
                        XlsxDrawing.drawBorder(borderColor, unit, contentScope, leftBorder, leftStart, leftEnd);
                        final CellBorder rightBorder = borders.right;
                        final long rightStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - inset)
                                << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        final float rightX = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - inset;
                        final float rightHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                        XlsxDrawing.drawBorder(borderColor, unit, contentScope, rightBorder, rightStart,
                                (long) Float.floatToRawIntBits(rightX) << 32
                                | Float.floatToRawIntBits(rightHeight) & 0xffffffffL);
                        // The top and bottom lines span the full cell width at the inset, so they
                        // cross the ends of the side lines.
                        XlsxDrawing.drawBorder(borderColor, unit, contentScope, borders.top,
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(inset) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(inset) & 0xffffffffL);
                        final CellBorder bottomBorder = borders.bottom;
                        final float bottomStartY = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - inset;
                        final long bottomStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(bottomStartY) & 0xffffffffL;
                        final float bottomWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                        final float bottomEndY = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - inset;
                        XlsxDrawing.drawBorder(borderColor, unit, contentScope, bottomBorder, bottomStart,
                                (long) Float.floatToRawIntBits(bottomWidth) << 32
                                | Float.floatToRawIntBits(bottomEndY) & 0xffffffffL);
                    } else if ((cellStyle != null ? cellStyle.outlineColor : null) != null) {
                        // When the outline colour string does not parse, no outline is drawn.
                        final androidx.compose.ui.graphics.Color outline = XlsxDrawing.parseColor(cellStyle.outlineColor);
                        if (outline != null) {
                            // The outline is a stroke one unit wide, drawn from the zero offset
                            // and size passed with the flag value 110.
                            DrawScope.drawRect(contentScope, outline.value, 0L, 0L, 0.0F, new StrokeStyle(unit, 0.0F, 0, 0, null, 30), 110);
                        }
                    }
                    return instance;
                }
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` never returns; the `throw` only satisfies the compiler, and the
            // original exception object is the one that propagates.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Takes the long before the second object, whereas the next constructor takes it after; both
     * store the same four fields, so callers choose by argument order alone.
     */
    public RenderTask(final Object source, final long length, final Object first, final int kind) {
        this.kind = kind;
        this.source = source;
        this.length = length;
        this.first = first;
    }
    
    public RenderTask(final Object source, final Object first, final long length, final int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.length = length;
    }
    
    /**
     * Builds a file probe: `kind` 7 reaches the default branch, `length` is the file length used
     * in the bounds check, and `first` is the buffer reused by each read.
     */
    public RenderTask(final long length, final RandomAccessFile randomAccessFile, final byte[] first) {
        this.kind = 7;
        this.length = length;
        this.source = randomAccessFile;
        this.first = first;
    }

    // Rethrows checked exceptions (such as IOException from the file reads) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, is thrown as
        // it is.
        throw (T) thrown;
    }
}
