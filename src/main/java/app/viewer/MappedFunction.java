/*
 * Bundles several single-argument callbacks into one Function1, chosen by kind, with two object
 * operands and two int parameters whose meaning depends on the case. The cases cover stepping back
 * or forward from a tap position, watermarking a bitmap, filling a lazy list with PDF page rows,
 * grabbing a video frame as a pixel array, and formatting a fixed-width column cell as a date,
 * time or timestamp. They also cover setting semantics, validating and dispatching a
 * length-prefixed binary record stream, stacking layout boxes with positioned images, and
 * measuring a file name against a width. Each case reads only its own operands, so callers must
 * build the object with the kind that matches their types.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import androidx.datastore.preferences.protobuf.k1_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import app.arrow.ColumnBuffer;
import app.arrow.Field2;
import app.async.FactoryProvider;
import app.async.GroupBuilder;
import app.document2.VideoSupport;
import app.navigation.ComposeUtilsKt;
import app.review.FileNameLayout;
import app.shortcut.ActionBar;
import app.spreadsheet.RecordReader;
import app.xlsx.reader.WorkbookReader2;
import biff.ErrorKind;
import biff.LimitKind;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import document.render.ElementBase;
import docx.model.ImageLayout;
import document.render.PageGeometry;
import imaging.ShapeClipper;
import odf.NalUnit;
import office.util.OfficeUtilsKt;
import paint.Alignment;
import postscript.JpxBoxParser;
import render.SemanticsPair;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import strings.StringUtils;
import temporal.Assertions;
import text.TextSearcher;
import text.TextStyle2;
import text.LayoutEntry;
import layout.Canvas2;
import layout.LayoutBox;
import app.ui.TextWatermarkContent;
import units.Bits;
import androidx.compose.ui.geometry.Offset;

// Single-argument callbacks; kind selects which one runs.
public final class MappedFunction implements Function1 {

    /**
     * Selects the branch invoke runs. Values 0 to 7 have their own case, and anything else takes
     * the text-measuring default.
     */
    public final int kind;
    public final Object first;
    /**
     * Case-specific ints. They carry step arguments for kind 0, watermark arguments for kind 1,
     * row arguments for kind 2, the target frame size for kind 3, the byte width and unit index
     * for kind 4, and semantics values for kind 5. For kind 6 they are the header and end record
     * types, for kind 7 the page width and height, and for the default case a measuring width and
     * a constraint value.
     */
    public final int width;
    public final int height;
    public final Object second;

    public MappedFunction(Object first, Object second, int width, int height, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.width = width;
        this.height = height;
    }
    /**
     * Column-cell formatter, fixed to kind 4. aw is the cell width in bytes and ah selects the
     * time unit used by the type-specific formatting.
     */
    public MappedFunction(ColumnBuffer cb, int aw, Field2 col, int ah) {
        this.kind = 4;
        this.width = aw;
        this.first = cb;
        this.second = col;
        this.height = ah;
    }
    /**
     * Semantics builder, fixed to kind 5, with the two ints and both states stored for the action.
     */
    public MappedFunction(int aw, int ah, MutableState state, MutableIntState ss) {
        this.kind = 5;
        this.width = aw;
        this.height = ah;
        this.first = state;
        this.second = ss;
    }
    /**
     * Takes the kind explicitly along with a continuation as the second operand.
     */
    public MappedFunction(int aw, int ah, int kind, Object first, Continuation second) {
        this.kind = kind;
        this.width = aw;
        this.height = ah;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object object) {
        String s;
        int i = kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int aw = width;
        int ah = height;
        Object first = this.first;
        Object object2 = this.second;
        switch (i) {
            case 0:
                MeasureScope scope = (MeasureScope) first;
                Function1 callback = (Function1) object2;
                // The packed Offset keeps x's float bits in the high 32 bits, and boundsSize keeps
                // the width as an int there. For example, with a width of 1000 a tap at x 200 is
                // below 250 and steps back, while x 250 or more steps forward.
                long position = ((Offset) object).getPackedValue();
                // Taps in the left quarter step back, everything else steps forward
                if (Float.intBitsToFloat((int) (position >> 32)) < (int) (((LayoutInfo) scope).boundsSize >> 32) / 4.0f) {
                    BitmapScaler.step(aw, ah, -1, callback);
                    return unit;
                }
                BitmapScaler.step(aw, ah, 1, callback);
                return unit;
            case 1:
                String str = (String) first;
                LabelHolder labelHolder = (LabelHolder) object2;
                Bitmap bitmap = (Bitmap) object;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                List list = BitmapUtils.filterPresets;
                Intrinsics.checkNotNullParameter(str, "text");
                Intrinsics.checkNotNullParameter(labelHolder, "anchor");
                ShapeClipper shapeClipper = ViewerUtilsKt.defaultSpacer;
                // Alignment is looked up by the anchor's enum name, so both enums must share
                // constant names. Enum.valueOf throws IllegalArgumentException for a name it
                // lacks.
                Alignment alignment = Alignment.valueOf(labelHolder.name());
                shapeClipper.getClass();
                Intrinsics.checkNotNullParameter(alignment, "anchor");
                // Surrounding whitespace is dropped first, so text made only of spaces is rejected
                // just like empty text.
                String trimmed = StringUtils.trim(str).toString();
                if (trimmed.length() <= 0) {
                    throw new IllegalArgumentException("Watermark text is required");
                }
                return ShapeClipper.applyOverlay(bitmap, new TextWatermarkContent(shapeClipper, bitmap, ah, trimmed, alignment, aw), true);
            case 2:
                List list2 = (List) first;
                ResetActionLambda resetActionLambda = (ResetActionLambda) object2;
                GroupBuilder groupBuilder = (GroupBuilder) object;
                Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                SaverLambda saverLambda = new SaverLambda(13);
                // The item count is the list size. The index lambda, row accessor and composable
                // PdfPageRow content all read the same list, and the rows also get the reset
                // action and both ints.
                int size = list2.size();
                IndexedLambda indexedLambda = new IndexedLambda(11, saverLambda, list2);
                RowAccessor rowAccessor = new RowAccessor(list2, 14);
                PdfPageRow pdfPageRow = new PdfPageRow(list2, resetActionLambda, aw, ah);
                groupBuilder.insertGroup(size, indexedLambda, rowAccessor, p1.ComposableLambdas.of(pdfPageRow, true, 2039820996));
                return unit;
            case 3:
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) first;
                Function0 function0 = (Function0) object2;
                long timeMs = ((Long) object).longValue();
                Bitmap frameAtTime;
                // On API 27 and above a scaled frame is requested directly. Older devices get a
                // full frame at the closest time (option 3 is
                // MediaMetadataRetriever.OPTION_CLOSEST), which is scaled below. Milliseconds
                // become microseconds, so 1500 becomes 1500000.
                if (Build.VERSION.SDK_INT >= 27) {
                    frameAtTime = MediaFrameUtils.getScaledFrameClosest(mediaMetadataRetriever, timeMs * 1000, aw, ah);
                } else {
                    frameAtTime = mediaMetadataRetriever.getFrameAtTime(1000 * timeMs, 3);
                }
                int[] pixels = null;
                if (frameAtTime != null) {
                    // createScaledBitmap can return the same bitmap when no change is needed, so
                    // the source is recycled only when a different one came back.
                    if (frameAtTime.getWidth() != aw || frameAtTime.getHeight() != ah) {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(frameAtTime, aw, ah, true);
                        if (scaledBitmap != frameAtTime) {
                            frameAtTime.recycle();
                        }
                        Intrinsics.checkNotNull(scaledBitmap);
                        frameAtTime = scaledBitmap;
                    }
                    // ARGB pixels in row-major order, with row r starting at r times aw. The
                    // method returns null when no frame could be obtained.
                    pixels = new int[aw * ah];
                    // Copy row by row so cancellation is checked between rows
                    for (int row = 0; row < ah; row++) {
                        try {
                            VideoSupport.throwIfCancelled(function0);
                            frameAtTime.getPixels(pixels, row * aw, aw, 0, row, aw, 1);
                        } catch (Throwable th) {
                            // A cancelled or failed row copy still releases the bitmap before the
                            // error propagates.
                            frameAtTime.recycle();
                            throw th;
                        }
                    }
                    frameAtTime.recycle();
                }
                return pixels;
            case 4:
                ColumnBuffer columnBuffer = (ColumnBuffer) first;
                Field2 col = (Field2) object2;
                long rowIndex = ((Long) object).longValue();
                // Cells are fixed width: row r occupies aw bytes starting at byte r times aw.
                long rawFixed = columnBuffer.readLong(aw, rowIndex * aw);
                long sign64 = rawFixed;
                // Sign-extend values narrower than eight bytes
                if (aw != 8) {
                    // For aw 4 the shift is 32, so raw 0xFFFFFFFF becomes -1 while 0x7FFFFFFF
                    // stays positive.
                    int i3 = 64 - (aw * 8);
                    sign64 = (rawFixed << i3) >> i3;
                }
                switch (col.typeId) {
                    case 8:
                        // For a nonzero unit the value is divided by the milliseconds in a day and
                        // rounded toward negative infinity. For example, -1 gives day -1 rather
                        // than the 0 that truncating division would give. Unit 0 passes the value
                        // through as days.
                        if (ah != 0) {
                            long days = sign64 / 86400000;
                            sign64 = (sign64 ^ 86400000) < 0 && 86400000 * days != sign64 ? days + (-1) : days;
                        }
                        s = JpxBoxParser.formatDate(sign64);
                        break;
                    case 9:
                        OfficeUtilsKt.checkArgument(ah >= 0 && ah < 4);
                        // Scale to nanoseconds by unit index: 0 is seconds, 1 milliseconds, 2
                        // microseconds and 3 nanoseconds, matching the suffix list below.
                        long unitScale = (long) new long[]{1000000000, 1000000, 1000, 1}[ah];
                        // Negative values, or values of a day or more, are printed raw with their
                        // unit suffix instead of as a time of day. For example, 90000000 with unit
                        // 1 reaches the limit of 86400000 and prints as 90000000 ms.
                        s = (sign64 < 0 || sign64 >= 86400000000000L / unitScale) ? sign64 + " " + ((String) ComposeUtilsKt.listOfElements("s", "ms", "us", "ns").get(ah)) : JpxBoxParser.formatTime(sign64 * unitScale);
                        break;
                    case 10:
                        // The final flag tells the formatter whether the column has a non-empty
                        // timezone.
                        s = Assertions.formatTimestamp(ah, sign64, col.timezone.length() > 0);
                        break;
                    default:
                        // Any other type id prints the raw value with its unit suffix, and an
                        // out-of-range unit index goes to throwIndexOutOfRange.
                        List listOfElements = ComposeUtilsKt.listOfElements("s", "ms", "us", "ns");
                        if (ah >= 0 && ah < listOfElements.size()) {
                            s = sign64 + " " + ((String) listOfElements.get(ah));
                            break;
                        } else {
                            OfficeUtilsKt.throwIndexOutOfRange();
                            throw null;
                        }
                }
                return s;
            case 5:
                MutableState state = (MutableState) first;
                MutableIntState ss = (MutableIntState) object2;
                SemanticsPropertyReceiver scope2 = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(scope2, "$this$semantics");
                // Attaches a pair built from the two ints, plus an action that captures both ints
                // and both states.
                SemanticsProperties.setPair(scope2, new SemanticsPair(new FactoryProvider(aw, 4), new FactoryProvider(ah, 3)));
                SemanticsProperties.setAction(scope2, new BitmapTask(aw, ah, state, ss));
                return unit;
            case 6:
                WorkbookReader2 workbookReader = (WorkbookReader2) first;
                Function2 recordHandler = (Function2) object2;
                InputStream stream = (InputStream) object;
                Intrinsics.checkNotNullParameter(stream, "source");
                NalUnit input = new NalUnit(stream);
                boolean endSeen = false;
                boolean expectingHeader = true;
                int depth = 0;
                ErrorKind errorKind;
                while (true) {
                    // Cancellation is checked once per record, before its first byte is read.
                    workbookReader.progressMonitor.checkCancelled();
                    // A negative byte means end of stream, the only normal way out of the loop.
                    int firstByte = input.readByte();
                    errorKind = ErrorKind.TruncatedRecord;
                    if (firstByte < 0) {
                        break;
                    }
                    // A byte after the end record is an error. Each error call here is followed by
                    // throw null, so no error branch falls through.
                    if (endSeen) {
                        k1_2.R(errorKind);
                        throw null;
                    }
                    // Record type: low seven bits, extended by a second byte when the high bit is set
                    int recordType = firstByte & 127;
                    if ((firstByte & 128) != 0) {
                        int secondByte = input.readByte();
                        if (secondByte < 0 || secondByte >= 128) {
                            k1_2.R(errorKind);
                            throw null;
                        }
                        recordType |= secondByte << 7;
                    }
                    // Record size: base-128 varint of at most four bytes
                    int lastShift = ActionBar.progressionLast(0, 21, 7);
                    int recordSize = 0;
                    int shift = 0;
                    if (lastShift >= 0) {
                        int sizeValue = 0;
                        while (true) {
                            int sizeByte = input.readByte();
                            // Shifts 0, 7, 14 and 21 read up to four bytes. End of stream, or a
                            // fourth byte with its high bit set, is rejected. For example, 0x96
                            // 0x01 gives 22 plus 128, which is 150.
                            if (sizeByte < 0 || (shift == 21 && (sizeByte & 128) != 0)) {
                                k1_2.R(errorKind);
                                throw null;
                            }
                            sizeValue |= (sizeByte & 127) << shift;
                            if ((sizeByte & 128) == 0 || shift == lastShift) {
                                break;
                            }
                            shift += 7;
                        }
                        recordSize = sizeValue;
                    }
                    // rowCount counts every record in the stream, capped at 150000, and each
                    // record's size is capped at 16777216 bytes.
                    workbookReader.rowCount++;
                    WorkbookReader2.checkLimit(LimitKind.Records, 150000L, workbookReader.rowCount);
                    WorkbookReader2.checkLimit(LimitKind.WorkbookStreamBytes, 16777216L, recordSize);
                    // The reader is bounded to this record's size.
                    RecordReader reader = new RecordReader(workbookReader, input, recordSize);
                    // The first record must have type aw. When aw is 159 its size must be 8,
                    // otherwise 0.
                    if (expectingHeader) {
                        ErrorKind errorKind2 = ErrorKind.InvalidWorkbookGlobals;
                        if (recordType != aw) {
                            k1_2.R(errorKind2);
                            throw null;
                        }
                        if (aw == 159) {
                            if (recordSize != 8) {
                                k1_2.R(ErrorKind.InvalidSharedStrings);
                                throw null;
                            }
                        } else if (recordSize != 0) {
                            k1_2.R(errorKind2);
                            throw null;
                        }
                        expectingHeader = false;
                    } else if (recordType == 35) {
                        depth++;
                        if (depth > 16 || recordSize < 4) {
                            k1_2.S();
                            throw null;
                        }
                    } else if (recordType == 36) {
                        if (depth != 0 && recordSize == 0) {
                            depth--;
                        } else {
                            k1_2.S();
                            throw null;
                        }
                    } else if (depth == 0) {
                        if (recordType == aw) {
                            k1_2.S();
                            throw null;
                        }
                        if (recordType == ah) {
                            if (recordSize != 0) {
                                k1_2.S();
                                throw null;
                            }
                            endSeen = true;
                        } else {
                            recordHandler.invoke(Integer.valueOf(recordType), reader);
                        }
                    }
                    // Skips whatever the handler left unread, so the next record starts at the
                    // right byte even when the handler reads only part of a record or none of it.
                    reader.skip(reader.remaining);
                }
                // End of stream is accepted only after the header, after the end record, and with
                // every nesting level closed.
                if (expectingHeader || !endSeen || depth != 0) {
                    k1_2.R(errorKind);
                    throw null;
                }
                return Boolean.TRUE;
            case 7:
                ArrayList boxes = (ArrayList) first;
                List layouts = (List) object2;
                Canvas2 canvas2 = (Canvas2) object;
                Intrinsics.checkNotNullParameter(canvas2, "$this$layout");
                // Boxes and layouts are paired by index. y is the running stack offset, and
                // previousY is the offset before the last flow box.
                int boxCount = boxes.size();
                int index = 0;
                int y = 0;
                int previousY = 0;
                int boxIndex = 0;
                while (boxIndex < boxCount) {
                    Object next = boxes.get(boxIndex);
                    boxIndex++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    LayoutBox layoutBox = (LayoutBox) next;
                    ImageLayout imageLayout = k1_2.D((ElementBase) layouts.get(index));
                    if (imageLayout == null) {
                        // A flow box is placed at x 0 and pushes y down by its height. For
                        // example, heights 100 and 50 place boxes at 0 and 100 and leave y at 150.
                        canvas2.place(layoutBox, 0, y, 0.0f);
                        int nextY = layoutBox.height + y;
                        previousY = y;
                        y = nextY;
                    } else {
                        // The page geometry is built from aw and ah converted to dp.
                        PageGeometry page = new PageGeometry(canvas2.toDp(aw), canvas2.toDp(ah), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, false, 0, 0.0f, false, null, null, false, 262080);
                        // The anchor offset passed in is previousY when k1_2.h holds for this
                        // element, else y. The returned pair's first and second values are rounded
                        // to pixels below as the box's x and y.
                        kotlin.Pair placement = k1_2.B(ImageLayout.copy(imageLayout, 31743), page, canvas2.toDp(layoutBox.width), canvas2.toDp(layoutBox.height), canvas2.toDp(k1_2.h((ElementBase) layouts.get(index)) ? previousY : y), 0, 0, 224);
                        int placeX = canvas2.roundToPx(((Number) placement.getFirst()).floatValue());
                        int placeY = canvas2.roundToPx(((Number) placement.getSecond()).floatValue());
                        // A z value of -1 puts images marked behindDoc under the flow boxes, and
                        // other images get 1.
                        canvas2.place(layoutBox, placeX, placeY, imageLayout.behindDoc ? -1.0f : 1.0f);
                        // A positioned image moves y only by its optional advance. A null advance
                        // leaves the stack offset unchanged.
                        Number advance = k1_2.C((ElementBase) layouts.get(index));
                        if (advance != null) {
                            y += canvas2.roundToPx(advance.floatValue());
                        }
                    }
                    index = nextIndex;
                }
                return unit;
            default:
                TextSearcher textSearcher = (TextSearcher) first;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) object2;
                String candidate = (String) object;
                Intrinsics.checkNotNullParameter(candidate, "candidate");
                // The packed constraint value built from ah is passed to the measurement together
                // with the width aw.
                long constraints = Bits.pack(0, ah, 0, 0, 13);
                LayoutEntry layoutEntry = TextSearcher.measure(textSearcher, candidate, textStyle2, aw, constraints, null, 972);
                int lineCount;
                // The first value is true when the measured text does not overflow. The second is
                // the end offset of line index 1 when there are at least two lines, else null. The
                // third is the end offset of the last line.
                return new FileNameLayout(!layoutEntry.didOverflow(), (lineCount = layoutEntry.paragraph.lineCount) > 1 ? Integer.valueOf(layoutEntry.getLineEnd(1)) : null, layoutEntry.getLineEnd(lineCount - 1));
        }
    }
}
