/*
 * Bundles six unrelated single-argument operations behind one Function1, chosen by mode: walking a
 * record stream, placing laid-out children, drawing a text watermark on a bitmap, registering
 * lazy-list rows, extracting video frame pixels, and formatting a fixed-width column value. The
 * constructors fill two object slots and two int slots, and each slot's meaning depends on mode.
 * invoke casts the slots and its argument to the types its branch expects, so a mode paired with
 * the wrong payload fails with ClassCastException. Every failure, including checked I/O errors
 * from the stream reads, leaves invoke unchanged through sneakyThrow.
 */
package app.spreadsheet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.collections.ResultUtils;
import app.compose.ComposableBlock;
import app.docx.PageEvent;
import app.docx.RowMetrics;
import app.document.util.BitmapUtils;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.FunctionBase;
import kotlin.Pair;
import app.lang.VoidResult;
import app.layout.ComposeBuilder;
import app.mapping.MediaUtils;
import app.math.ButtonKt;
import app.media.FrameRetriever;
import app.parquet.BufferReader;
import app.parquet.Field2;
import app.parquet.ParquetHelpers;
import app.placement.ExtensionInfo;
import app.placement.IconStyle;
import app.ranges.Progressions;
import app.text.StringUtils;
import app.util.RuntimeChecks;
import app.viewer4.KeyNavigationHandler;
import app.viewer4.ListItemGetter;
import app.viewer4.PdfContentsRow;
import app.viewer4.SaverFunction;
import app.viewer4.WatermarkAnchor;
import app.viewer4.WatermarkOptions;
import app.work.ProgressChecks;

import biff.BiffErrorType;
import biff.LimitKind;

import docx.DocumentHelpers;
import docx.DocxImageLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick their own cases, and every other value
     * falls to the default branch, including the 5 set by the column constructor.
     */
    public final int mode;
    /**
     * First payload object. It is the workbook parser in mode 0, the placeables in mode 1, the
     * watermark text in mode 2, the row list in mode 3, the retriever in mode 4 and the column
     * reader in the default branch.
     */
    public final Object primary;
    /**
     * First int. It is the begin record type in mode 0, the first RowMetrics dimension in mode 1,
     * the RGB colour in mode 2, the target frame width in mode 4 and the bytes per value in the
     * default branch.
     */
    public final int firstInt;
    /**
     * Second int. It is the end record type in mode 0, the opacity percentage in mode 2, the
     * target frame height in mode 4 and the unit index (s, ms, us, ns) in the default branch.
     */
    public final int secondInt;
    /**
     * Second payload object, usually a callback: the record handler in mode 0, the item callback
     * in mode 3 and the progress check in mode 4. It holds the layout events in mode 1, the anchor
     * in mode 2 and the field description in the default branch.
     */
    public final Object secondary;

    public DispatchLambda(int firstInt, int secondInt, int mode, Object primary, FunctionBase secondary) {
        this.mode = mode;
        this.primary = primary;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondary = secondary;
    }

    public DispatchLambda(Object primary, Object secondary, int firstInt, int secondInt, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always builds the column formatter. Mode 5 matches no case, so invoke takes the default
     * branch; width is the bytes per value and unit indexes s, ms, us, ns.
     */
    public DispatchLambda(BufferReader reader, int width, Field2 field, int unit) {
        this.mode = 5;
        this.primary = reader;
        this.firstInt = width;
        this.secondary = field;
        this.secondInt = unit;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            kotlin.Unit unit = VoidResult.INSTANCE;
            switch (this.mode) {
                case 0: {
                    // Mode 0 reads records from the begin record to the matching end record and
                    // hands each top-level record to onRecord. It returns TRUE only when the input
                    // ends right after the end record with every nested block closed.
                    WorkbookParser workbook = (WorkbookParser) this.primary;
                    Function2 onRecord = (Function2) this.secondary;
                    InputStream item = (InputStream) p0;
                    RuntimeChecks.checkParameter(item, "source");
                    // Reuses a stream that is already buffered; otherwise it wraps the source in
                    // an 8192-byte buffer, so the single-byte reads below don't each reach the
                    // source.
                    BufferedInputStream stream = item instanceof BufferedInputStream ? (BufferedInputStream) item : new BufferedInputStream(item, 8192);
                    int beginRecord = this.firstInt;
                    int endRecord = this.secondInt;
                    // expectBegin stays true until the first record is checked, ended turns true
                    // at the end record, and depth counts the nested blocks currently open.
                    boolean expectBegin = true;
                    boolean ended = false;
                    int depth = 0;
                    BiffErrorType truncated;
                    while (true) {
                        workbook.progressTracker.invoke();
                        int read = stream.read();
                        truncated = BiffErrorType.TruncatedRecord;
                        // End of input is the only normal way out of the loop; whether it came at
                        // a valid point is checked after the loop.
                        if (read < 0) {
                            break;
                        }
                        // Any byte after the end record makes the stream invalid.
                        if (ended) {
                            BitmapUtils.raise(truncated);
                            // raise is followed by throw null, so this branch can't fall through
                            // even if raise were to return.
                            throw null;
                        }
                        // Record type: one or two 7-bit groups
                        int type = read & 0x7F;
                        // With the high bit set, a second byte supplies bits 7 to 13 and must
                        // itself be below 128. For example, bytes 0x9F 0x01 give 31 | 1 << 7 =
                        // 159.
                        if ((read & 0x80) != 0) {
                            int next = stream.read();
                            if (next < 0 || next >= 128) {
                                BitmapUtils.raise(truncated);
                                throw null;
                            }
                            type = (next << 7) | type;
                        }
                        // Record size: up to four 7-bit groups
                        int lastShift = Progressions.lastElement(0, 21, 7);
                        int size;
                        if (lastShift >= 0) {
                            int shift = 0;
                            size = 0;
                            while (true) {
                                int next = stream.read();
                                // End of input, or a fourth size byte that still has its
                                // continuation bit set, is a truncated header.
                                if (next < 0 || (shift == 21 && (next & 0x80) != 0)) {
                                    BitmapUtils.raise(truncated);
                                    throw null;
                                }
                                size |= (next & 0x7F) << shift;
                                // Reading continues while the continuation bit is set. For
                                // example, bytes 0x88 0x01 give 8 | 1 << 7 = 136.
                                if ((next & 0x80) != 0 && shift != lastShift) {
                                    shift += 7;
                                    continue;
                                }
                                break;
                            }
                        } else {
                            size = 0;
                        }
                        // Counts records on the sharedStringBytes counter as it stands and caps
                        // the total at 150000 records; each record's size is capped at 16777216
                        // bytes.
                        long recordCount = workbook.sharedStringBytes += 1L;
                        WorkbookParser.checkLimit(LimitKind.Records, 150000L, recordCount);
                        WorkbookParser.checkLimit(LimitKind.WorkbookStreamBytes, 16777216L, size);
                        RecordReader record = new RecordReader(workbook, stream, size);
                        // The first record must have the begin type. When that type is 159 its
                        // payload must be exactly 8 bytes; any other begin type must have an empty
                        // payload.
                        if (expectBegin) {
                            BiffErrorType invalidGlobals = BiffErrorType.InvalidWorkbookGlobals;
                            if (type != beginRecord) {
                                BitmapUtils.raise(invalidGlobals);
                                throw null;
                            }
                            if (beginRecord == 159) {
                                if (size != 8) {
                                    BitmapUtils.raise(BiffErrorType.InvalidSharedStrings);
                                    throw null;
                                }
                            } else if (size != 0) {
                                BitmapUtils.raise(invalidGlobals);
                                throw null;
                            }
                            expectBegin = false;
                        } else if (type == 35) {
                            // Opens a nested block
                            if (++depth > 16 || size < 4) {
                                BitmapUtils.raiseMalformed();
                                throw null;
                            }
                        } else if (type == 36) {
                            // Closes a nested block
                            if (depth == 0 || size != 0) {
                                BitmapUtils.raiseMalformed();
                                throw null;
                            }
                            depth--;
                        } else if (depth == 0) {
                            if (type == beginRecord) {
                                BitmapUtils.raiseMalformed();
                                throw null;
                            }
                            if (type == endRecord) {
                                if (size != 0) {
                                    BitmapUtils.raiseMalformed();
                                    throw null;
                                }
                                ended = true;
                            } else {
                                // The handler gets the type and the bounded reader, and may
                                // consume any part of the payload.
                                onRecord.invoke(type, record);
                            }
                        }
                        // Skips whatever the handler left unread, so the next header is read from
                        // exactly the byte after this record.
                        record.skip(record.remaining);
                    }
                    // At end of input the begin record must have been seen, the end record reached
                    // and every block closed; otherwise the stream counts as truncated.
                    if (expectBegin || !ended || depth != 0) {
                        BitmapUtils.raise(truncated);
                        throw null;
                    }
                    return Boolean.TRUE;
                }
                case 1: {
                    // Mode 1 places measured children in a layout. events must hold an entry at
                    // each placeable's index, because each child is paired with the entry at its
                    // index.
                    ArrayList placeables = (ArrayList) this.primary;
                    List events = (List) this.secondary;
                    ExtensionInfo layout = (ExtensionInfo) p0;
                    RuntimeChecks.checkParameter(layout, "$this$layout");
                    // offset is the running y for the next child; previousOffset is the y where
                    // the last inline child started.
                    int index = 0;
                    int offset = 0;
                    int previousOffset = 0;
                    for (Object obj : placeables) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which is raised as an
                        // error.
                        if (index < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        IconStyle iconStyle = (IconStyle) obj;
                        PageEvent pageEvent = (PageEvent) events.get(index);
                        DocxImageLayout result = MediaUtils.layoutOf(pageEvent);
                        // Without layout data the child is stacked inline at x 0 and offset grows
                        // by its height. For example, heights 40 and 60 put the children at y 0
                        // and 40 and leave offset at 100.
                        if (result == null) {
                            layout.place(iconStyle, 0, offset, 0.0F);
                            int nextOffset = iconStyle.height + offset;
                            previousOffset = offset;
                            offset = nextOffset;
                        } else {
                            RowMetrics metrics = new RowMetrics(layout.toDp(this.firstInt), layout.toDp(this.secondInt), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                                    false, 0, 0.0F, false, null, null, false, 262080);
                            boolean floating = result.floating;
                            String horizontalAlign = result.horizontalAlign;
                            Long horizontalOffsetEmu = result.horizontalOffsetEmu;
                            Long verticalOffsetEmu = result.verticalOffsetEmu;
                            String wrap = result.wrap;
                            Long distanceTopEmu = result.distanceTopEmu;
                            Long distanceRightEmu = result.distanceRightEmu;
                            Long distanceBottomEmu = result.distanceBottomEmu;
                            Long distanceLeftEmu = result.distanceLeftEmu;
                            boolean behindDoc = result.behindDoc;
                            String verticalRelativeFrom = result.verticalRelativeFrom;
                            String verticalAlignment = result.verticalAlignment;
                            long relativeHeight = result.relativeHeight;
                            // Copies the layout with the horizontal reference set to "page" and
                            // then positions the child. Its vertical base is previousOffset when
                            // usesPreviousOffset holds for the event, otherwise the current
                            // offset.
                            kotlin.Pair position = MediaUtils.position(new DocxImageLayout(floating, horizontalAlign, horizontalOffsetEmu, verticalOffsetEmu, wrap, distanceTopEmu, distanceRightEmu, distanceBottomEmu, distanceLeftEmu, behindDoc, "page", verticalRelativeFrom, verticalAlignment, relativeHeight),
                                    metrics, layout.toDp(iconStyle.width), layout.toDp(iconStyle.height),
                                    layout.toDp(MediaUtils.usesPreviousOffset(pageEvent) ? previousOffset : offset), 0, 0, 224);
                            // The computed dp position is rounded to pixels. The last argument is
                            // -1 for behind-document images and 1 for all others.
                            layout.place(iconStyle, layout.roundToPx(((Number) position.getFirst()).floatValue()), layout.roundToPx(((Number) position.getSecond()).floatValue()),
                                    result.behindDoc ? -1.0F : 1.0F);
                            // A child with layout data moves offset only by its event's advance.
                            // With no advance, the next child starts at the same offset.
                            Number advance = MediaUtils.advanceOf(pageEvent);
                            if (advance != null) {
                                offset += layout.roundToPx(advance.floatValue());
                            }
                        }
                        index = nextIndex;
                    }
                    return unit;
                }
                case 2: {
                    // Mode 2 returns a mutable ARGB_8888 copy of the bitmap with the trimmed text
                    // drawn at the anchor; the source bitmap itself is not drawn on.
                    String text = (String) this.primary;
                    WatermarkAnchor anchor = (WatermarkAnchor) this.secondary;
                    Bitmap source = (Bitmap) p0;
                    RuntimeChecks.checkParameter(source, "it");
                    List options = WatermarkOptions.values;
                    RuntimeChecks.checkParameter(text, "text");
                    RuntimeChecks.checkParameter(anchor, "anchor");
                    String trimmed = StringUtils.trim(text).toString();
                    if (trimmed.length() <= 0) {
                        throw new IllegalArgumentException("Watermark text is required");
                    }
                    Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
                    // copy returns null when it cannot allocate the bitmap, which is reported as
                    // an image too large to edit.
                    if (result == null) {
                        throw new IllegalStateException("Couldn't apply this edit. The image may be too large.");
                    }
                    // secondInt is an opacity percentage clamped to 20..100 and scaled to 0..255.
                    // For example, 50 gives 0.5 * 255 = 127.5 before rounding, and any value below
                    // 20 counts as 20.
                    int alpha = ResultUtils.clampInt(ButtonKt.roundToInt(ResultUtils.clampInt(this.secondInt, 20, 100) / 100.0F * 255.0F), 0, 255);
                    // Text size is 6.5% of the shorter side, kept within 18..180. A 1000x800 image
                    // gets 52 px, and a margin of max(12, 28) = 28.
                    float textSize = ResultUtils.clampFloat(Math.min(source.getWidth(), source.getHeight()) * 0.065F, 18.0F, 180.0F);
                    // Flag 1 turns on anti-aliasing, and style 1 below selects bold.
                    Paint paint = new Paint(1);
                    // Alpha goes in the top byte, above the low 24 RGB bits of firstInt.
                    paint.setColor((alpha << 24) | (this.firstInt & 0xFFFFFF));
                    paint.setTextSize(textSize);
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                    Rect bounds = new Rect();
                    paint.getTextBounds(trimmed, 0, trimmed.length(), bounds);
                    float margin = Math.max(12.0F, Math.min(source.getWidth(), source.getHeight()) * 0.035F);
                    int width = source.getWidth();
                    int height = source.getHeight();
                    float measured = paint.measureText(trimmed);
                    // The bounds height serves as the text height for vertical centring. All y
                    // values are baselines.
                    float textHeight = bounds.height();
                    int ordinal = anchor.ordinal();
                    kotlin.Pair position;
                    // Ordinal 0 puts the text bottom-right, 1 bottom-left and 2 centred, inset by
                    // margin where it applies; any other ordinal throws. For example, with width
                    // 1000, text 300 wide, height 800 and margin 28, bottom-right draws at x 672
                    // and y 772.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new IllegalStateError(0);
                            }
                            Float x = (width - measured) / 2.0F;
                            Float y = (height + textHeight) / 2.0F;
                            position = new kotlin.Pair(x, y);
                        } else {
                            Float x = margin;
                            Float y = height - margin;
                            position = new kotlin.Pair(x, y);
                        }
                    } else {
                        Float x = width - margin - measured;
                        Float y = height - margin;
                        position = new kotlin.Pair(x, y);
                    }
                    float x = ((Number) position.getFirst()).floatValue();
                    float y = ((Number) position.getSecond()).floatValue();
                    Canvas canvas = new Canvas(result);
                    // The outline keeps paint's size and typeface but gets a stroke style, a width
                    // of max(2, textSize / 18) and its own colour. It is drawn before the fill, so
                    // the fill lies on top of it.
                    Paint outline = new Paint(paint);
                    outline.setColor(1711276032);
                    outline.setStrokeWidth(Math.max(2.0F, textSize / 18.0F));
                    outline.setStyle(Paint.Style.STROKE);
                    canvas.drawText(trimmed, x, y, outline);
                    canvas.drawText(trimmed, x, y, paint);
                    return result;
                }
                case 3: {
                    // Mode 3 registers one lazy-column item per entry in items. The key, content
                    // type and row content are all built from the same list, and firstInt,
                    // secondInt and onItem go to every row.
                    List items = (List) this.primary;
                    Function1 onItem = (Function1) this.secondary;
                    ComposeBuilder builder = (ComposeBuilder) p0;
                    RuntimeChecks.checkParameter(builder, "$this$LazyColumn");
                    SaverFunction function = new SaverFunction(26);
                    int size = items.size();
                    KeyNavigationHandler key = new KeyNavigationHandler(11, function, items);
                    ListItemGetter contentType = new ListItemGetter(items, 3);
                    PdfContentsRow row = new PdfContentsRow(this.firstInt, this.secondInt, items, onItem);
                    builder.items(size, key, contentType, new ComposableBlock(row, true, 2039820996));
                    return unit;
                }
                case 4: {
                    // Mode 4 decodes the frame at p0 milliseconds and returns its pixels as width
                    // * height ARGB ints, or null when no frame is found.
                    MediaMetadataRetriever retriever = (MediaMetadataRetriever) this.primary;
                    Function0 onRow = (Function0) this.secondary;
                    long timeMs = (Long) p0;
                    int width = this.firstInt;
                    int height = this.secondInt;
                    Bitmap frame;
                    // The retriever works in microseconds, hence * 1000. From API 27 a frame
                    // already scaled to the target is requested; before that, option 3
                    // (OPTION_CLOSEST) picks the frame nearest the time.
                    if (Build.VERSION.SDK_INT >= 27) {
                        frame = FrameRetriever.scaledFrameAtTime(retriever, timeMs * 1000, width, height);
                    } else {
                        frame = retriever.getFrameAtTime(timeMs * 1000, 3);
                    }
                    int[] pixels = null;
                    if (frame != null) {
                        // A frame not at the target size is rescaled. The original is recycled
                        // unless createScaledBitmap returned that same object.
                        if (frame.getWidth() != width || frame.getHeight() != height) {
                            Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                            if (scaled != frame) {
                                frame.recycle();
                            }
                            RuntimeChecks.checkNotNull(scaled);
                            frame = scaled;
                        }
                        pixels = new int[width * height];
                        // Rows are copied one at a time so the progress check can stop the work
                        // between rows. A 640x360 target needs 360 row copies into a 230400-int
                        // array.
                        int row = 0;
                        while (row < height) {
                            try {
                                ProgressChecks.check(onRow);
                                frame.getPixels(pixels, row * width, width, 0, row, width, 1);
                                row++;
                            } catch (Throwable e) {
                                frame.recycle();
                                throw e;
                            }
                        }
                        frame.recycle();
                    }
                    return pixels;
                }
                default: {
                    // The default branch formats the p0-th value of a fixed-width column, reading
                    // firstInt bytes at offset p0 * firstInt.
                    BufferReader reader = (BufferReader) this.primary;
                    Field2 field = (Field2) this.secondary;
                    long value = reader.readLong(this.firstInt, (Long) p0 * this.firstInt);
                    if (this.firstInt != 8) {
                        // Sign-extend values narrower than 8 bytes
                        int shift = 64 - (this.firstInt * 8);
                        value = (value << shift) >> shift;
                    }
                    String s;
                    switch (field.typeId) {
                        case 8:
                            // Dates: a nonzero unit means the value is in milliseconds and is
                            // floored to days, so -1 ms gives day -1, 1969-12-31. Otherwise the
                            // value is already a day count.
                            s = LocalDate.ofEpochDay(this.secondInt != 0 ? Math.floorDiv(value, 86400000L) : value).toString();
                            break;
                        case 9: {
                            // Times: the unit index must be 0..3. A value within one day prints as
                            // a time of day, so 3600000 ms prints 01:00; any other value prints
                            // raw with its unit suffix.
                            DocumentHelpers.requireArgument(this.secondInt >= 0 && this.secondInt < 4);
                            long nanosPerUnit = (new long[]{1000000000L, 1000000L, 1000L, 1L})[this.secondInt];
                            s = value >= 0L && value < 86400000000000L / nanosPerUnit
                                    ? LocalTime.ofNanoOfDay(value * nanosPerUnit).toString()
                                    : value + " " + ResultUtils.listOf(new String[]{"s", "ms", "us", "ns"}).get(this.secondInt);
                            break;
                        }
                        case 10:
                            // Timestamps pass the unit, the value and whether the field has a
                            // non-empty zone.
                            s = ParquetHelpers.formatTimestamp(this.secondInt, value, field.zone.length() > 0);
                            break;
                        default: {
                            // Other types print the raw value with its unit suffix; a unit index
                            // outside 0..3 fails.
                            List units = ResultUtils.listOf(new String[]{"s", "ms", "us", "ns"});
                            if (this.secondInt < 0 || this.secondInt >= units.size()) {
                                DocumentHelpers.failIndex();
                                throw null;
                            }
                            s = value + " " + units.get(this.secondInt);
                            break;
                        }
                    }
                    return s;
                }
            }
        } catch (Throwable error) {
            // Every failure is rethrown as it is, so stream I/O errors escape invoke without being
            // declared.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
