package app.document.util;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.LocaleSpan;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.datastore.preferences.protobuf.ByteString;

import androidx.compose.runtime.Applier;

import kotlin.Result.Failure;
import app.base.Pair2;
import app.base.UnitValue;

import app.billing.FeatureTransform;

import app.billing2.ListViewModel;
import app.billing2.ShareRecord;

import app.browse.SwitchFunction;

import app.bundle.BundleValueType;

import app.capture.PositionCalculator;

import app.cells.CellIterator;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.collections.EmptyItemMap;
import app.collections.EmptyItemSet;
import app.collections.EmptyItems;
import app.collections.IntStepIterator;
import app.collections.ListAdds;
import app.kotlin.collections.SetOps;

import app.color.Color2;
import app.color.Color3;

import app.compare.ComparisonUtils;

import app.compose.lambda.PanelContent;
import app.compose.locals.CompositionLocals;
import app.compose.runtime.ComposerKeys;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.LoadRequest;
import app.compose.runtime.RuntimeEffects;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.TypefaceLoader;
import androidx.compose.runtime.Composer;
import app.compose.ui.AlignmentRule;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;

import app.coroutines.SuspendStep;
import app.coroutines.intrinsics.SuspendMarkers;

import coil.size.Dimension;
import coil.size.Scale;

import app.dispatch2.AnimationSpecs;
import app.dispatch2.DecayAnimation;
import app.dispatch2.SpringCurve;

import app.docx.CellLabels;
import app.docx.CellLayout;
import app.docx.ChartContentKt;
import app.docx.ChartLabelsUpdate;
import app.docx.ColorScheme;
import app.docx.DispatchLambda;

import app.enums.EntryList;

import app.error.UnmatchedBranchError;

import app.format.FormatLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.geometry.RectPredicate;

import app.hash.HashMix;

import app.input.SelectionLike;

import app.json.BrandFormat;
import app.json.ByteBuffer2;

import app.lambda.DrawPanelUpdate;
import app.lambda.PanelConnection;
import app.lambda.PanelOffset;
import app.lambda.SnapLayoutInfo;
import app.lambda.SnapPositions;
import app.lambda.SourceState;

import app.layout.BatchRunJob;
import app.layout.LayoutMath;

import app.locale.LocaleEntry;
import app.locale.LocaleGroup;

import app.mapping.MediaUtils;

import app.measure.ArgumentChecks;
import app.measure.MeasureUnits;

import app.media.sample.BitStream;

import app.messages.MessageParts;

import app.model.DecodeException;

import app.motion.LayoutSide;
import app.motion.ScreenDensity;
import app.motion.TextGeometry;
import app.motion.TextPresets;

import app.ops.ScrollPosition;
import app.ops.ScrollPriority;
import app.ops.Scroller;
import app.ops.ScrollerDefaults;
import app.ops.StringConcat;

import app.pager.SnapProvider;

import app.platform.SdkVersion;
import app.platform.reflect.SuppressedMethod;

import app.pointer.PointerInputKt;

import kotlin.ranges.IntProgression;
import app.ranges.IntSteps;
import app.ranges.StepIterator;

import app.reach.BinaryReader;
import app.reach.GammaCurve;
import app.reach.JpxException;
import app.reach.SampledCurve;

import app.result.ResultUtils;

import app.ripple.FlingAction;
import app.ripple.StringParts;

import app.scroll.FlingScope;
import app.scroll.ScrollValue;

import app.semantics.DragModifiers;

import app.shape.ContentShape;

import app.state.ScrollAxisState;
import app.state.ScrollValueHolder;
import app.state.SegmentType;

import app.strings.StringUtils;
import app.strings.StringUtils2;
import app.strings.TextCharsets;

import app.table.PaddingSpec;
import app.table.RowBounds;

import kotlinx.coroutines.CoroutineScope;

import app.text.Defaults;
import app.text.MeasuredText;
import app.text.RangeStyle;
import app.text.StyledText;
import app.text.StyledTextBuilder;
import app.text.TextMeasuring;
import app.text.TextStyle2;

import app.text3.TextLocaleTarget;

import app.textlayout.BidiRun;
import app.textlayout.TextLayoutInfo;
import app.textlayout.bidi.LayoutBidi;
import app.textlayout.checks.ArrayChecks;
import app.textlayout.segments.OffsetMapper;
import app.textlayout.segments.OffsetMapper28;
import app.textlayout.segments.OffsetMapper29;
import app.formula.ValueHolder;

import app.ui.button.ButtonKt;

import app.ui3.SwitchingPointerHandler;

import app.util.BoolBox;
import app.util.Checks;
import app.util.IntBox;
import app.util.LongBox;

import app.versions.Defaults2;

import app.viewer4.ResourceStateCallback;

import app.visio.PageInfo;
import app.visio.ReadLimits;
import app.visio.VisioRecord;
import app.visio.VisioResult;
import app.visio.VisioSummary;

import xlsx.DispatchingFunction;
import xlsx.StepLambda;

import docs.scan.ScanBuffer;
import docs.scan.ScanBufferSet;

import docx.Block;
import docx.Closeables;
import docx.DocxBlock;
import docx.DocxField;
import docx.DocxTableCell;
import docx.Hyperlink;
import docx.NoteReference;
import docx.NoteType2;
import docx.Table;
import docx2.TableRow;

import hwpx.CompoundDocument;
import hwpx.PowerPointParser;

import postscript.ByteSlice;
import postscript.ColorSpace2;
import postscript.PostScriptInterpreter;
import postscript.PsArray;
import postscript.PsValue;

import pptx.ChartLayout;
import pptx.ChartModel;
import pptx.DrawingContent;
import pptx.EditResult;
import pptx.Paragraph;
import pptx.PptxColorSpec;
import pptx.PptxElementBox;
import pptx.PptxTemplateGradientStop;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import pptx.SlideBackground;
import pptx.SlideSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.zip.Inflater;

public abstract class DocumentUtils {

    /**
     * Throws a {@link DecodeException} with {@code message} when {@code ok} is false.
     */
    public static final void require(String message, boolean ok) {
        if (!ok) {
            throw new DecodeException(message, 0);
        }
    }

    public static void requireValidModel(boolean ok) {
        require("Malformed or unsupported model.", ok);
    }

    public static final BundleValueType bundleValueTypeOf(Object obj) {
        if (obj instanceof Integer) {
            return BundleValueType.INT;
        }
        if (obj instanceof int[]) {
            return BundleValueType.INT_ARRAY;
        }
        if (obj instanceof Long) {
            return BundleValueType.LONG;
        }
        if (obj instanceof long[]) {
            return BundleValueType.LONG_ARRAY;
        }
        if (obj instanceof Float) {
            return BundleValueType.FLOAT;
        }
        if (obj instanceof float[]) {
            return BundleValueType.FLOAT_ARRAY;
        }
        if (obj instanceof Boolean) {
            return BundleValueType.BOOLEAN;
        }
        if (obj instanceof boolean[]) {
            return BundleValueType.BOOLEAN_ARRAY;
        }
        if (obj instanceof String || obj == null) {
            return BundleValueType.STRING;
        }
        return null;
    }

    public static final Object saveStateValue(BundleValueType bundleValueType, Bundle bundle, String str, String str2) {
        Object read = bundleValueType.read(str2);
        bundleValueType.put(bundle, str, read);
        return read;
    }

    public static final Object restoreStateValue(BundleValueType bundleValueType, Bundle bundle, String str, String str2, Object obj) {
        if (!bundle.containsKey(str)) {
            throw new IllegalArgumentException("There is no previous value in this savedState.");
        }
        Object convert = bundleValueType.convert(obj, str2);
        bundleValueType.put(bundle, str, convert);
        return convert;
    }

    public static PageInfo buildVisioPage(String name, List<String> text, ReadLimits limits) {
        ArrayList arrayList = new ArrayList<>();
        for (String str : text) {
            Iterator<String> it = StringUtils.splitLines(str).iterator();
            while (it.hasNext()) {
                String line = it.next();
                if (limits != null && ++limits.paragraphs > 50000) {
                    throw new IllegalArgumentException("Visio paragraph limit exceeded.");
                }
                if (arrayList.size() >= 20000) {
                    throw new IllegalArgumentException("Visio binary paragraph limit exceeded.");
                }
                Integer fontSize = 1200;
                List runs = ResultUtils.listOfOne(new PptxTextRun(line, false, false, false, false, null, null, fontSize, null, null, null, null, null, null, null, null, false, false, null, null, null, 4194174));
                arrayList.add(new Paragraph(line, false, null, null, null, null, null, runs, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, 134217598));
            }
        }
        SlideSize slideSize = new SlideSize(7772400L, 10058400L);
        Long width = 7040880L;
        Long height = 9326880L;
        PptxElementBox box = new PptxElementBox(365760L, 365760L, width, height, null, false, false, null, 240);
        ShapeProperties properties = new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, true, true, null, 1703935);
        List shapes = ResultUtils.listOfOne(new ChartModel(box, 0, null, properties, arrayList, null, null, 968));
        DrawingContent drawingContent = new DrawingContent(shapes, null, null, null, 14);
        return new PageInfo(name, slideSize, drawingContent, 0, 120);
    }

    public static final BinaryReader sliceReader(int i, BinaryReader binaryReader, int i2, int i3, int i4) {
        int i5 = 0;
        if (i3 >= 0 && i4 >= 0 && ((long) i3) + i4 <= i) {
            i5 = 1;
        }
        BitmapUtils.check(i5 != 0);
        int i6 = i2 + i3;
        return new BinaryReader(binaryReader.data, i6, i4 + i6);
    }

    public static final Function1 parseIccCurve(HashMap map, int i, BinaryReader binaryReader, int i2, long j) throws JpxException {
        BinaryReader iccTagReader = getIccTagReader(map, i, binaryReader, i2, j);
        long readUnsignedInt = iccTagReader.readUnsignedInt();
        iccTagReader.skip(4);
        if (readUnsignedInt == 1668641398L) {
            int readCount = iccTagReader.readCount(4096);
            BitmapUtils.check(readCount * 2 <= iccTagReader.remaining());
            if (readCount == 0) {
                return new FeatureTransform(23);
            }
            if (readCount == 1) {
                double readUInt16 = iccTagReader.readUInt16() / 256.0;
                BitmapUtils.check(readUInt16 > 0.0 && readUInt16 <= 16.0);
                return new GammaCurve(readUInt16, 0);
            }
            double[] dArr = new double[readCount];
            for (int i3 = 0; i3 < readCount; i3++) {
                dArr[i3] = iccTagReader.readUInt16() / 65535.0;
            }
            return new SampledCurve(readCount, 0, dArr);
        }
        if (readUnsignedInt != 1885434465L) {
            throw new JpxException("Unsupported ICC curve");
        }
        int readUInt162 = iccTagReader.readUInt16();
        iccTagReader.skip(2);
        BitmapUtils.check(readUInt162 >= 0 && readUInt162 < 5);
        int[] iArr = {1, 3, 4, 5, 7};
        int i4 = iArr[readUInt162];
        BitmapUtils.check(iccTagReader.remaining() >= i4 * 4);
        double[] dArr2 = new double[i4];
        for (int i5 = 0; i5 < i4; i5++) {
            // s15Fixed16Number
            dArr2[i5] = (double) (int) iccTagReader.readUnsignedInt() / 65536;
        }
        boolean z = false;
        int i6 = 0;
        while (true) {
            if (i6 >= i4) {
                z = dArr2[0] > 0.0 && (readUInt162 == 0 || dArr2[1] != 0.0);
                break;
            }
            double d = dArr2[i6];
            if (!(Math.abs(d) <= Double.MAX_VALUE) || !(Math.abs(d) <= 64.0)) {
                break;
            }
            i6++;
        }
        BitmapUtils.check(z);
        return new SampledCurve(readUInt162, 1, dArr2);
    }

    public static final BinaryReader getIccTagReader(HashMap map, int i, BinaryReader binaryReader, int i2, long j) throws JpxException {
        Pair2 pair2 = (Pair2) map.get(Long.valueOf(j));
        if (pair2 != null) {
            return sliceReader(i, binaryReader, i2, ((Number) pair2.first).intValue(), ((Number) pair2.second).intValue());
        }
        throw new JpxException("Missing ICC colour tag");
    }

    /**
     * Reads the mesh boxes of a projection box, inflating it first when it is deflate-compressed.
     * Returns null on any malformed or oversized data.
     */
    public static ArrayList parseCurveBlocks(ByteBuffer2 byteBuffer2) {
        ByteBuffer2 byteBuffer22 = byteBuffer2;
        if (byteBuffer2.peekTag() != 0) {
            return null;
        }
        byteBuffer2.skip(7);
        int readInt = byteBuffer2.readInt();
        if (readInt == 1684433976) {
            byteBuffer22 = new ByteBuffer2();
            Inflater inflater = new Inflater(true);
            try {
                if (!BrandFormat.inflateInto(byteBuffer2, byteBuffer22, inflater)) {
                    return null;
                }
            } finally {
                inflater.end();
            }
        } else if (readInt != 1918990112) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int i = byteBuffer22.start;
        int i2 = byteBuffer22.end;
        int readInt2;
        for (; i < i2; i = readInt2) {
            readInt2 = byteBuffer22.readInt() + i;
            if (readInt2 <= i || readInt2 > i2) {
                return null;
            }
            if (byteBuffer22.readInt() == 1835365224) {
                int readInt3 = byteBuffer22.readInt();
                ScanBufferSet scanBufferSet;
                parse: {
                    if (readInt3 >= 0 && readInt3 <= 10000) {
                        float[] fArr = new float[readInt3];
                        for (int i3 = 0; i3 < readInt3; i3++) {
                            fArr[i3] = Float.intBitsToFloat(byteBuffer22.readInt());
                        }
                        int readInt4 = byteBuffer22.readInt();
                        if (readInt4 >= 0 && readInt4 <= 32000) {
                            double log = Math.log(2.0);
                            int ceil = (int) Math.ceil(Math.log(readInt3 * 2.0) / log);
                            byte[] data = byteBuffer22.data;
                            BitStream bitStream = new BitStream(data.length, data);
                            bitStream.seekBit(byteBuffer22.start * 8);
                            float[] fArr2 = new float[readInt4 * 5];
                            int[] iArr = new int[5];
                            int i5 = 0;
                            decode: {
                                // Vertices are zigzag-encoded deltas into the coordinate table.
                                for (int i4 = 0; i4 < readInt4; i4++) {
                                    for (int i6 = 0; i6 < 5; i6++) {
                                        int i7 = iArr[i6];
                                        int readBits = bitStream.readBits(ceil);
                                        int i8 = (readBits >> 1 ^ -(readBits & 1)) + i7;
                                        if (i8 >= readInt3 || i8 < 0) {
                                            break decode;
                                        }
                                        fArr2[i5] = fArr[i8];
                                        iArr[i6] = i8;
                                        i5++;
                                    }
                                }
                                bitStream.seekBit(bitStream.bitPosition() + 7 & ~7);
                                int readBits2 = bitStream.readBits(32);
                                // Each buffer header takes at least 48 bits of the remaining data.
                                if (readBits2 < 0 || readBits2 * 48L > (long) data.length * 8 - bitStream.bitPosition()) {
                                    break decode;
                                }
                                ScanBuffer[] scanBufferArr = new ScanBuffer[readBits2];
                                for (int i9 = 0; i9 < readBits2; i9++) {
                                    int readBits3 = bitStream.readBits(8);
                                    int readBits4 = bitStream.readBits(8);
                                    int readBits5 = bitStream.readBits(32);
                                    if (readBits5 < 0 || readBits5 > 128000) {
                                        break decode;
                                    }
                                    int ceil2 = (int) Math.ceil(Math.log(readInt4 * 2.0) / log);
                                    float[] fArr3 = new float[readBits5 * 3];
                                    float[] fArr4 = new float[readBits5 * 2];
                                    int i10 = 0;
                                    for (int i11 = 0; i11 < readBits5; i11++) {
                                        int readBits6 = bitStream.readBits(ceil2);
                                        i10 = (readBits6 >> 1 ^ -(readBits6 & 1)) + i10;
                                        if (i10 < 0 || i10 >= readInt4) {
                                            break decode;
                                        }
                                        int i12 = i11 * 3;
                                        int i13 = i10 * 5;
                                        fArr3[i12] = fArr2[i13];
                                        fArr3[i12 + 1] = fArr2[i13 + 1];
                                        fArr3[i12 + 2] = fArr2[i13 + 2];
                                        int i14 = i11 * 2;
                                        fArr4[i14] = fArr2[i13 + 3];
                                        fArr4[i14 + 1] = fArr2[i13 + 4];
                                    }
                                    scanBufferArr[i9] = new ScanBuffer(readBits3, readBits4, fArr3, fArr4);
                                }
                                scanBufferSet = new ScanBufferSet(scanBufferArr);
                                break parse;
                            }
                            scanBufferSet = null;
                        } else {
                            scanBufferSet = null;
                        }
                    } else {
                        scanBufferSet = null;
                    }
                }
                if (scanBufferSet == null) {
                    return null;
                }
                arrayList.add(scanBufferSet);
            }
            byteBuffer22.seek(readInt2);
        }
        return arrayList;
    }

    public static VisioRecord readVisioRecord(int i, byte[] bArr) {
        checkSpan(bArr, i, 18);
        return new VisioRecord(readVisioInt(i, bArr), readVisioInt(i + 8, bArr), readVisioInt(i + 12, bArr), readUInt16(i + 16, bArr));
    }

    public static void checkSpan(byte[] bArr, int i, int i2) {
        if (i < 0 || i2 < 0 || (long) i + i2 > bArr.length) {
            int length = bArr.length;
            String message = StringConcat.appendAndClose(MessageParts.startWithTwoInts(i, i2, "Invalid Visio binary span (", " + ", " of "), length, ").");
            throw new IllegalArgumentException(message);
        }
    }

    public static VisioResult readVisioFile(File file, ReadLimits limits, boolean z) {
        try {
            CompoundDocument document = PowerPointParser.openPresentation(4, 67108864L, file, (Function0) limits.cancelCheck);
            if (document == null) {
                throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
            }
            VisioResult result;
            try {
                Map map = document.streams;
                if (!map.containsKey(ResultUtils.listOfOne("visiodocument"))) {
                    throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
                }
                byte[] bytes = document.readStream(33554432L, ResultUtils.listOfOne("visiodocument"));
                checkSpan(bytes, 0, 54);
                if (!new String(bytes, 0, 20, TextCharsets.US_ASCII).equals("Visio (TM) Drawing\r\n")) {
                    throw new IllegalArgumentException("Invalid Visio binary signature.");
                }
                int version = readUInt16(26, bytes);
                VisioSummary visioSummary;
                if (map.containsKey(ResultUtils.listOfOne("\u0005summaryinformation"))) {
                    PublisherPictureHolder.Picture picture = null;
                    visioSummary = null;
                    publisher.PublisherPicture parseThumbnail = publisher.PublisherFiles.parseThumbnail(document.readStream(8388608L, ResultUtils.listOfOne("\u0005summaryinformation")));
                    if (parseThumbnail != null) {
                        visioSummary = new VisioSummary(parseThumbnail.extension, parseThumbnail.bytes);
                    }
                } else {
                    visioSummary = null;
                }
                boolean supported = ArrayUtils.asList(new Integer[]{6, 11}).contains(version);
                List emptyText = EmptyItems.INSTANCE;
                if (!supported && z && visioSummary != null) {
                    result = new VisioResult(ResultUtils.listOfOne(buildVisioPage("1", emptyText, null)), null, visioSummary, ButtonKt.setOf("incomplete"), 2);
                } else {
                    if (version != 6 && version != 11) {
                        throw new IllegalArgumentException("This older Visio binary version is not supported.");
                    }
                    ArrayList pages = new ArrayList<>();
                    LongBox expanded = new LongBox(0);
                    LinkedHashSet visited = new LinkedHashSet<>();
                    IntBox pointers = new IntBox(0);
                    IntBox chunks = new IntBox(0);
                    BoolBox retry = new BoolBox(0);
                    boolean incomplete;
                    try {
                        collectVisioText(limits, pointers, bytes, visited, expanded, retry, pages, chunks, version, readVisioRecord(36, bytes), 0, null);
                        if (pages.isEmpty()) {
                            // Second pass also opens a page for every type-30 stream.
                            retry.value = true;
                            VisioRecord trailer = readVisioRecord(36, bytes);
                            collectVisioText(limits, pointers, bytes, visited, expanded, retry, pages, chunks, version, trailer, 0, null);
                        }
                        incomplete = false;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        boolean anyText = false;
                        for (Object page : pages) {
                            if (!((List) page).isEmpty()) {
                                anyText = true;
                                break;
                            }
                        }
                        if (z && (anyText || visioSummary != null)) {
                            incomplete = true;
                        } else {
                            throw e;
                        }
                    }
                    boolean hasText = false;
                    for (Object page : pages) {
                        if (!((List) page).isEmpty()) {
                            hasText = true;
                            break;
                        }
                    }
                    if (!hasText && visioSummary == null) {
                        throw new IllegalArgumentException("No Visio page text or saved preview was found.");
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(pages, 10));
                    int i5 = 0;
                    for (Object obj : pages) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        List list2 = (List) obj;
                        arrayList2.add(buildVisioPage(String.valueOf(i6), list2, incomplete ? null : limits));
                        i5 = i6;
                    }
                    List list3 = arrayList2.isEmpty() ? ResultUtils.listOfOne(buildVisioPage("1", emptyText, limits)) : arrayList2;
                    LinkedHashSet notes = SetOps.union(ButtonKt.setOf("binary preview and text only"), (Iterable) (incomplete ? ButtonKt.setOf("incomplete") : EmptyItemSet.INSTANCE));
                    result = new VisioResult(list3, null, visioSummary, notes, 2);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(document, failure);
                throw failure;
            }
            document.close();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void collectVisioText(ReadLimits readLimits, IntBox pointers, byte[] bArr, LinkedHashSet visited, LongBox expanded, BoolBox retry, ArrayList pages, IntBox chunks, int version, VisioRecord visioRecord, int depth, List<String> list) {
        Function0 noArgFunction = (Function0) readLimits.cancelCheck;
        noArgFunction.invoke();
        if (depth >= 32 || ++pointers.value > 20000) {
            throw new IllegalArgumentException("Visio binary pointer limit exceeded.");
        }
        int offset = visioRecord.offset;
        int flags = visioRecord.flags;
        int type = visioRecord.type;
        int length = visioRecord.length;
        checkSpan(bArr, offset, length);
        if (length == 0) {
            return;
        }
        Pair2 pair2 = new Pair2(Integer.valueOf(offset), Integer.valueOf(length));
        if (!visited.add(pair2)) {
            throw new IllegalArgumentException("Cyclic Visio pointer tree.");
        }
        boolean hasPointers = type == 20 || (29 <= flags && flags < 31) || (80 <= flags && flags < 96);
        boolean hasChunks = 208 <= flags && flags < 223;
        if (hasPointers || hasChunks) {
            boolean compressed = (flags & 2) != 0;
            byte[] stream;
            if (compressed) {
                checkSpan(bArr, offset, length);
                // LZ77 variant: one flag byte per 8 tokens, literal bytes or 12-bit offset + 4-bit length references.
                byte[] history = new byte[4096];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int end = length + offset;
                int pos = offset;
                int written = 0;
                while (pos < end) {
                    noArgFunction.invoke();
                    int tokenFlags = bArr[pos] & 0xff;
                    pos++;
                    for (int bit = 0; bit < 8 && pos != end; bit++) {
                        if ((tokenFlags & 1 << bit) != 0) {
                            byte b = bArr[pos];
                            pos++;
                            if (byteArrayOutputStream.size() >= 16777216) {
                                throw new IllegalArgumentException("Visio compressed stream limit exceeded.");
                            }
                            byteArrayOutputStream.write(b);
                            history[written & 0xfff] = b;
                            written++;
                        } else {
                            if (pos > end - 2) {
                                throw new IllegalArgumentException("Truncated Visio compressed token.");
                            }
                            int next = pos + 1;
                            int low = bArr[pos] & 0xff;
                            pos += 2;
                            byte high = bArr[next];
                            int source = ((high & 0xf0) << 4 | low) + 18 & 0xfff;
                            int count = (high & 0xf) + 3;
                            for (int k = 0; k < count; k++) {
                                byte b = history[source + k & 0xfff];
                                if (byteArrayOutputStream.size() >= 16777216) {
                                    throw new IllegalArgumentException("Visio compressed stream limit exceeded.");
                                }
                                byteArrayOutputStream.write(b);
                                history[written & 0xfff] = b;
                                written++;
                            }
                        }
                    }
                }
                stream = byteArrayOutputStream.toByteArray();
            } else {
                stream = ArrayUtils.copyOfRange(bArr, offset, length + offset);
            }
            if ((expanded.value += (long) stream.length) > 67108864L) {
                throw new IllegalArgumentException("Visio binary expansion budget exceeded.");
            }
            if (compressed && hasPointers) {
                if (stream.length < 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                stream = ArrayUtils.copyOfRange(stream, 4, stream.length);
            }
            List<String> target;
            if (type != 21 && (!retry.value || type != 30)) {
                target = list;
            } else {
                if (pages.size() >= 500) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                target = new ArrayList<>();
                pages.add(target);
            }
            if (hasChunks && target != null) {
                int chunkLength;
                int trailerLength;
                for (int pos = 0; pos < stream.length; pos += chunkLength + trailerLength) {
                    noArgFunction.invoke();
                    if (++chunks.value > 200000) {
                        throw new IllegalArgumentException("Visio binary chunk limit exceeded.");
                    }
                    if (stream.length - pos < 19) {
                        byte[] copyOfRange = ArrayUtils.copyOfRange(stream, pos, stream.length);
                        for (byte b : copyOfRange) {
                            if (b != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        break;
                    }
                    int chunkType = readVisioInt(pos, stream);
                    chunkLength = readVisioInt(pos + 12, stream);
                    long listLength = readUInt32(pos + 8, stream);
                    int headerFormat = readUInt16(pos + 16, stream);
                    int headerByte = stream[pos + 18] & 0xff;
                    int dataStart = pos + 19;
                    checkSpan(stream, dataStart, chunkLength);
                    boolean hasList = ArrayUtils.asList(new Integer[]{44, 101, 102, 105, 106, 107, 112, 113}).contains(chunkType) || listLength != 0L;
                    boolean hasSeparator = version == 11 && (!ArrayUtils.asList(new Integer[]{31, 201}).contains(chunkType) && (chunkType == 105
                            || (ArrayUtils.asList(new Integer[]{169, 170, 180, 182}).contains(chunkType) && headerFormat == 2 && headerByte == 84
                            || headerFormat == 2 && headerByte == 85 || headerFormat == 3 && headerByte != 80 || hasList)));
                    trailerLength = (hasList ? 8 : 0) + (hasSeparator ? 4 : 0);
                    checkSpan(stream, dataStart + chunkLength, trailerLength);
                    if (chunkType == 14) {
                        if (chunkLength < 8) {
                            throw new IllegalArgumentException("Short Visio text chunk.");
                        }
                        int textLength = chunkLength - 8;
                        if (version == 11 && textLength % 2 != 0) {
                            throw new IllegalArgumentException("Odd Visio UTF-16 text size.");
                        }
                        int textStart = pos + 27;
                        Charset charset;
                        if (version == 11) {
                            charset = TextCharsets.UTF_16LE;
                        } else {
                            charset = Charset.forName("windows-1252");
                        }
                        String trimTrailingChar = StringUtils.trimTrailingChar(new String(stream, textStart, textLength, charset), '\0');
                        StringBuilder sb = new StringBuilder();
                        int length2 = trimTrailingChar.length();
                        for (int i32 = 0; i32 < length2; i32++) {
                            char charAt = trimTrailingChar.charAt(i32);
                            if (Checks.compare(charAt, 32) >= 0 || charAt == '\n' || charAt == '\t' || charAt == '\r') {
                                sb.append(charAt);
                            }
                        }
                        String sb2 = sb.toString();
                        readLimits.consumeChars(sb2.length());
                        if (!StringUtils.isBlank(sb2)) {
                            target.add(sb2);
                        }
                    }
                    chunkLength += 19;
                }
            }
            if (hasPointers) {
                int listOffset = readVisioInt(0, stream);
                checkSpan(stream, listOffset, 8);
                int pointerCount = readVisioInt(listOffset, stream);
                if (pointerCount > 20000 || (long) pointerCount * 18 > (long) stream.length - listOffset - 8) {
                    throw new IllegalArgumentException("Invalid Visio pointer count.");
                }
                for (int i33 = 0; i33 < pointerCount; i33++) {
                    collectVisioText(readLimits, pointers, bArr, visited, expanded, retry, pages, chunks, version, readVisioRecord(i33 * 18 + (listOffset + 8), stream), depth + 1, target);
                }
            }
        }
        visited.remove(pair2);
    }

    public static void setTextLocales(TextLocaleTarget textLocaleTarget, LocaleGroup localeGroup) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeGroup, 10));
        for (LocaleEntry entry : (List<LocaleEntry>) localeGroup.entries) {
            arrayList.add(entry.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        textLocaleTarget.setTextLocales(new LocaleList(localeArr2));
    }

    /**
     * Adds letter spacing to each grapheme cluster so that its measured advance is rounded up to a
     * multiple of {@code spaceEm} (clamped to 0.1..4368). Text is measured in chunks of at most 512 chars.
     */
    public static final StyledText applyCharacterSpacing(StyledText source, float spaceEm, TextMeasuring measurer, androidx.compose.ui.text.TextStyle base) {
        String str = source.text;
        Float f = spaceEm;
        if (!(Math.abs(spaceEm) <= Float.MAX_VALUE)) {
            f = null;
        }
        if (f == null) {
            return source;
        }
        float coerceIn = ResultUtils.coerceIn(f, 0.1f, 4368.0f);
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder(source);
        int min;
        for (int i = 0; i < str.length(); i = min) {
            min = Math.min(i + 512, str.length());
            if (min < str.length() && Character.isLowSurrogate(str.charAt(min))) {
                min--;
            }
            StyledText subSequence = source.subSequence(i, min);
            String str2 = subSequence.text;
            MeasuredText layout = TextMeasuring.measure(measurer, subSequence, TextStyle2.copy(base, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, TextGeometry.Default, null, null, 0, 16646143), false, 512, null, TextPresets.of(0, 32768, 0, 8192, 5), null, null, null, true, 932);
            int charCount;
            for (int i3 = 0; i3 < str2.length(); i3 = charCount) {
                int codePointAt = Character.codePointAt(str2, i3);
                int codePointAt2;
                // Extend the cluster over following combining marks (Mn, Me, Mc).
                for (charCount = Character.charCount(codePointAt) + i3; charCount < str2.length() && charCount - i3 < 64; charCount += Character.charCount(codePointAt2)) {
                    codePointAt2 = Character.codePointAt(str2, charCount);
                    if (!ArrayUtils.asList(new Integer[]{6, 8, 7}).contains(Character.getType(codePointAt2))) {
                        break;
                    }
                }
                if (codePointAt != 10 && codePointAt != 9) {
                    float startX = layout.horizontalPosition(i3, true);
                    float abs = Math.abs(layout.horizontalPosition(charCount, true) - startX);
                    Float f3 = abs;
                    if (!(Math.abs(abs) <= Float.MAX_VALUE) || !(abs > 0.0f)) {
                        f3 = null;
                    }
                    float advance = f3 != null ? f3 : coerceIn;
                    float coerceIn2 = ResultUtils.coerceIn((float) Math.ceil((advance - 0.001f) / coerceIn) * coerceIn, 0.1f, 4368.0f);
                    styledTextBuilder.addStyle(new RangeStyle(0L, 0L, null, null, null, null, null, MeasureUnits.packFloatWithType(coerceIn2 - advance, 4294967296L), null, null, null, 0L, null, null, 65407), i + i3, i + charCount);
                }
            }
        }
        return styledTextBuilder.toStyledText();
    }

    /**
     * Case-insensitive index of {@code str2} in {@code str} where it is followed by the end of the
     * text, '>', '/' or whitespace, or -1.
     */
    public static final int indexOfWholeWord(String str, String str2) {
        int indexOfIgnoreCase = 0;
        while (true) {
            indexOfIgnoreCase = StringUtils.indexOfIgnoreCase(str, str2, indexOfIgnoreCase, true);
            if (indexOfIgnoreCase < 0) {
                return -1;
            }
            Character charAtOrNull = StringUtils.charAtOrNull(str, indexOfIgnoreCase + str2.length());
            if (charAtOrNull == null || charAtOrNull.charValue() == '>' || charAtOrNull.charValue() == '/' || ButtonKt.isWhitespaceChar(charAtOrNull)) {
                break;
            }
            indexOfIgnoreCase += str2.length();
        }
        return indexOfIgnoreCase;
    }

    public static String toRgbaString(int i) {
        Object[] objArr = {Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0d)};
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objArr);
    }

    /**
     * Pixel bounds pass through; otherwise the first kind maps to {@link Integer#MIN_VALUE} and the
     * second to {@link Integer#MAX_VALUE}.
     */
    public static final int resolveBound(Dimension value, Scale dimensionKind) {
        if (value instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) value).px;
        }
        int ordinal = dimensionKind.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal == 1) {
            return Integer.MAX_VALUE;
        }
        throw new UnmatchedBranchError(0);
    }

    public static int readUInt16(int offset, byte[] data) {
        checkSpan(data, offset, 2);
        int low = data[offset] & 255;
        return (data[offset + 1] & 255) << 8 | low;
    }

    public static long readUInt32(int offset, byte[] data) {
        checkSpan(data, offset, 4);
        Iterator iterator = HashMix.rangeIterator(0, 3, 1);
        long r0 = 0L;
        while (((StepIterator) iterator).hasMore) {
            int i = ((IntStepIterator) iterator).nextInt();
            r0 |= (data[offset + i] & 0xffL) << i * 8;
        }
        return r0;
    }

    /**
     * Inserts {@code str2} as a {@code <style>} element before {@code </head>}, else before
     * {@code <body>}, else after a leading doctype, else at the start of {@code str}.
     */
    public static final String injectStyleIntoHtml(String str, String str2) {
        int indexOfWholeWord;
        int indexOfChar;
        if (str2 == null) {
            return str;
        }
        String wrapped = StringConcat.wrap("<style id=\"ufo-reading-appearance\">", str2, "</style>");
        int indexOfWholeWord2 = indexOfWholeWord(str, "</head");
        Integer valueOf = Integer.valueOf(indexOfWholeWord2);
        if (indexOfWholeWord2 < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            indexOfWholeWord = valueOf.intValue();
        } else {
            int indexOfWholeWord3 = indexOfWholeWord(str, "<body");
            Integer valueOf2 = Integer.valueOf(indexOfWholeWord3);
            if (indexOfWholeWord3 < 0) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                indexOfWholeWord = valueOf2.intValue();
            } else {
                int length2 = str.length();
                int i = 0;
                while (true) {
                    if (i >= length2) {
                        i = -1;
                        break;
                    }
                    char charAt = str.charAt(i);
                    if (!ButtonKt.isWhitespaceChar(Character.valueOf(charAt)) && charAt != 65279) {
                        break;
                    }
                    i++;
                }
                if (i < 0 || !StringUtils2.regionMatchesIgnoreCase(i, str, "<!doctype", true)) {
                    indexOfWholeWord = 0;
                } else {
                    indexOfChar = StringUtils.indexOfChar(str, '>', i, false, 4);
                    if (indexOfChar >= 0) {
                        indexOfWholeWord = indexOfChar + 1;
                    } else {
                        indexOfWholeWord = 0;
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder(wrapped.length() + str.length());
        sb.append((CharSequence) str, 0, indexOfWholeWord);
        sb.append(wrapped);
        sb.append((CharSequence) str, indexOfWholeWord, str.length());
        return sb.toString();
    }

    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String formatMessage;
        if (i >= 0) {
            if (i2 < 0) {
                String message = new StringBuilder(String.valueOf(i2).length() + 15).append("negative size: ").append(i2).toString();
                throw new IllegalArgumentException(message);
            }
            formatMessage = BitmapUtils.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            formatMessage = BitmapUtils.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(formatMessage);
    }

    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? BitmapUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : describePositionError(i2, "end index", i3) : describePositionError(i, "start index", i3));
        }
    }

    public static String describePositionError(int i, String str, int i2) {
        if (i < 0) {
            return BitmapUtils.formatMessage("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            String message = new StringBuilder(String.valueOf(i2).length() + 15).append("negative size: ").append(i2).toString();
            throw new IllegalArgumentException(message);
        }
        return BitmapUtils.formatMessage("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Composable that remembers the snapping fling and connection for {@code sourceState} when
     * defaults are used and renders the page through {@link MediaUtils#renderPage}.
     */
    public static final void DrawPanel(SourceState sourceState, androidx.compose.ui.Modifier modifier, PaddingSpec padding, PanelOffset panelOffset, int page, float spacing, AlignmentRule alignment, FlingScope flingScope, boolean z, Function1 oneArgFunction, ContentShape contentShape, ScrollValue scrollValue, Scroller scroller, PanelContent content, Composer composer, int changed) {
        composer.startRestartGroup(1860873769);
        int dirty = changed | (composer.changed(sourceState) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0xd80 | (composer.changed(page) ? 16384 : 8192) | 0x5b0000
                | (composer.changed(z) ? 67108864 : 33554432) | 0x30000000;
        int dirty1 = (composer.changedInstance(oneArgFunction) ? 4 : 2) | 0x6590;
        ScrollValue scrollValue2;
        Scroller scroller2;
        PanelOffset panelOffset2;
        AlignmentRule alignment2;
        FlingScope flingScope2;
        ContentShape shape;
        PaddingSpec padding2;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            int dirtyArgs;
            int dirtyArgs1;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyArgs = dirty & 0xfe3fffff;
                panelOffset2 = panelOffset;
                alignment2 = alignment;
                flingScope2 = flingScope;
                shape = contentShape;
                scrollValue2 = scrollValue;
                scroller2 = scroller;
                dirtyArgs1 = dirty1 & ~0x1c70;
                padding2 = padding;
            } else {
                float zero = 0;
                RowBounds rowBounds = new RowBounds(zero, zero, zero, zero);
                spacing = 0;
                alignment2 = Alignments.CENTER;
                int stateFlags = dirty & 0xe | 0x30000;
                SnapPositions snapPositions = new SnapPositions();
                DecayAnimation decay = FormatLambda.rememberDecay(composer);
                SpringCurve spring = AnimationSpecs.spring(0.0F, 400.0F, (float) 1, 1);
                ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DENSITY);
                LayoutSide direction = (LayoutSide) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                boolean inputsChanged = ((stateFlags & 0xe ^ 6) > 4 && composer.changed(sourceState) || (stateFlags & 6) == 4) | composer.changed(decay) | composer.changed(spring) | composer.changed(snapPositions);
                boolean flingChanged = composer.changed(density) | inputsChanged | composer.changed(direction.ordinal());
                Object flingValue = composer.rememberedValue();
                Object empty = ComposerKeys.EMPTY;
                if (flingChanged || flingValue == empty) {
                    SnapLayoutInfo layoutInfo = new SnapLayoutInfo(0, sourceState, direction);
                    SnapProvider provider = new SnapProvider(sourceState, layoutInfo, snapPositions);
                    flingValue = new FlingScope(provider, decay, spring);
                    composer.updateRememberedValue(flingValue);
                }
                flingScope2 = (FlingScope) flingValue;
                dirtyArgs = dirty & 0xfe3fffff;
                int connectionFlags = dirty & 0xe | 0x1b0;
                boolean stateChanged = (connectionFlags & 0xe ^ 6) > 4 && composer.changed(sourceState) || (connectionFlags & 6) == 4;
                Object connectionValue = composer.rememberedValue();
                if (stateChanged || connectionValue == empty) {
                    connectionValue = new PanelConnection(sourceState);
                    composer.updateRememberedValue(connectionValue);
                }
                PanelConnection connection = (PanelConnection) connectionValue;
                scroller2 = ScrollerDefaults.remember(composer);
                panelOffset2 = PanelOffset.DEFAULT;
                scrollValue2 = ScrollValue.DEFAULT;
                shape = connection;
                dirtyArgs1 = dirty1 & ~0x1c70;
                padding2 = rowBounds;
            }
            composer.endDefaults();
            MediaUtils.renderPage(modifier, sourceState, padding2, flingScope2, z, scroller2, page, spacing, panelOffset2, shape, oneArgFunction, alignment2, scrollValue2, content, composer,
                    dirtyArgs << 12 & 0xe000000 | (dirtyArgs >> 3 & 0xe | 0x6000 | dirtyArgs << 3 & 0x70 | 0xd80 | dirtyArgs >> 6 & 0x380000)
                    | 0x30000000, dirtyArgs1 << 6 & 0x380 | 0x1b6c06);
        } else {
            composer.skipToGroupEnd();
            padding2 = padding;
            panelOffset2 = panelOffset;
            alignment2 = alignment;
            flingScope2 = flingScope;
            shape = contentShape;
            scrollValue2 = scrollValue;
            scroller2 = scroller;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DrawPanelUpdate(sourceState, modifier, padding2, panelOffset2, page, spacing, alignment2, flingScope2, z, oneArgFunction, shape, scrollValue2, scroller2, content, changed));
        }
    }

    public static final TypefaceLoader createTypefaceLoader(Applier holder, LoadRequest loadRequest) {
        return new TypefaceLoader(holder, loadRequest);
    }

    /**
     * Draws the drawing of {@code chartLayout} over its background color or gradient, resolving theme
     * colors against the layout's own styles when it has any.
     */
    public static final void drawChartLabels(ChartLayout chartLayout, long j, long j2, ColorScheme colorScheme, CellLabels cellLabels, androidx.compose.ui.Modifier modifier, Composer composer, int i) {
        ColorScheme colorScheme2 = colorScheme;
        Map map = chartLayout.styles;
        composer.startRestartGroup(-2004568270);
        int i3 = i | (composer.changedInstance(chartLayout) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128) | (composer.changedInstance(colorScheme) ? 2048 : 1024)
                | (composer.changed(cellLabels) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & i3) != 74898, i3 & 1)) {
            if (!map.isEmpty()) {
                colorScheme2 = new ColorScheme(map);
            }
            SlideBackground slideBackground = chartLayout.background;
            PptxColorSpec pptxColorSpec;
            if (slideBackground == null || (pptxColorSpec = slideBackground.colorSpec) == null) {
                pptxColorSpec = new PptxColorSpec(slideBackground != null ? slideBackground.fillSrgb : null, slideBackground != null ? slideBackground.fillScheme : null, 0, 0, 0, 0, 0, 508);
            }
            long resolveThemeColor = ChartContentKt.resolveThemeColor(pptxColorSpec, colorScheme2, Color3.UNSPECIFIED);
            EditResult editResult;
            CellLayout cellLayout;
            if (slideBackground != null && (editResult = slideBackground.gradient) != null) {
                Iterable stops = editResult.stops;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(stops, 10));
                for (PptxTemplateGradientStop stop : (Iterable<PptxTemplateGradientStop>) stops) {
                    Float f = stop.position;
                    long stopColor = ChartContentKt.resolveThemeColor(stop.color, colorScheme2, resolveThemeColor);
                    androidx.compose.ui.graphics.Color color3 = Color3.box(stopColor);
                    arrayList.add(new Pair2(f, color3));
                }
                cellLayout = new CellLayout(editResult.angle, editResult.scaled, editResult.rotateWithShape, arrayList, editResult.shadeFlip);
            } else {
                cellLayout = null;
            }
            DrawingContent drawingContent = chartLayout.drawing;
            long resolveThemeColor2 = ChartContentKt.resolveThemeColor(new PptxColorSpec(null, "tx1", 0, 0, 0, 0, 0, 509), colorScheme2, Color2.fromLong(4280295716L));
            ChartContentKt.renderCues(drawingContent, j, j2, resolveThemeColor, colorScheme2, EmptyItemMap.INSTANCE, resolveThemeColor2, modifier, cellLabels, cellLayout, null, null, null, null, false, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, composer,
                    i3 & 0x70 | 0x30000 | i3 & 0x380 | 0x1c00000 & i3 << 6 | i3 << 12 & 0xe000000, 0, 2147482624);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChartLabelsUpdate(chartLayout, j, j2, colorScheme, cellLabels, modifier, i));
        }
    }

    /**
     * Removes spans of the same class with the same range and flags before setting {@code obj}, so
     * repeated calls do not stack duplicates.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    public static void addSuppressedException(Throwable th, Throwable th2) {
        try {
            if (th != th2) {
                Integer sdkInt = SdkVersion.sdkInt;
                if (sdkInt == null || sdkInt.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = SuppressedMethod.method;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte toByteChecked(long j) {
        ArgumentChecks.check(j, j >> 8 == 0L, "out of range: %s");
        return (byte) (int) j;
    }

    public static ColorSpace2 parseColorSpace(Object obj, PostScriptInterpreter postScriptInterpreter) {
        PsArray psArray = obj instanceof PsArray ? (PsArray) obj : null;
        if (psArray != null) {
            if (psArray.size == 0) {
                BitmapUtils.fail("Empty color space");
                throw null;
            }
            obj = psArray.get(0);
        }
        String castName = PostScriptInterpreter.castName(obj);
        switch (castName) {
            case "DeviceRGB":
                return new ColorSpace2(3, 0, "/DeviceRGB", null);
            case "DeviceCMYK":
                return new ColorSpace2(4, 0, "/DeviceCMYK", null);
            case "Indexed": {
                if (psArray == null || psArray.size != 4) {
                    BitmapUtils.fail("Invalid Indexed color space");
                    throw null;
                }
                ColorSpace2 parseColorSpace = parseColorSpace(psArray.get(1), postScriptInterpreter);
                byte[] bArr = parseColorSpace.lookup;
                int i = parseColorSpace.channels;
                if (bArr != null) {
                    BitmapUtils.fail("Nested Indexed color space");
                    throw null;
                }
                int castInt = PostScriptInterpreter.castInt(psArray.get(2));
                if (castInt < 0 || castInt >= 256) {
                    BitmapUtils.fail("Indexed color limit");
                    throw null;
                }
                ByteSlice palette = PostScriptInterpreter.castString(psArray.get(3));
                if (palette.length < (castInt + 1) * i) {
                    BitmapUtils.fail("Truncated Indexed palette");
                    throw null;
                }
                byte[] byteArray = palette.toByteArray();
                String pdf = parseColorSpace.pdf;
                String hex = PsValue.toHexLiteral(byteArray);
                String description = StringParts.appendAndBuild(LayoutMath.joinWithNumber(castInt, "[/Indexed ", pdf, " ", " "), hex, "]");
                return new ColorSpace2(i, castInt, description, byteArray);
            }
            case "DeviceGray":
                return new ColorSpace2(1, 0, "/DeviceGray", null);
            default:
                BitmapUtils.fail("Unsupported PostScript color space: ".concat(castName));
                throw null;
        }
    }

    public static ShareRecord parseShareRecord(String str) {
        List split = StringUtils.split(str, new char[]{'|'}, 0, 6);
        ShareRecord shareRecord = null;
        ListViewModel listViewModel;
        if (split.size() != 5 || !Checks.areEqual(split.get(0), "v1")) {
            EntryList entries = ListViewModel.ENTRIES;
            if (split.size() == 6 && Checks.areEqual(split.get(0), "v2")) {
                CellIterator iterator = LayoutMath.wrapWithCount(entries, entries);
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Checks.areEqual(((ListViewModel) next).name(), split.get(5)));
                listViewModel = (ListViewModel) next;
                if (listViewModel == null) {
                    return shareRecord;
                }
            } else if (split.size() == 7 && Checks.areEqual(split.get(0), "v3")) {
                CellIterator iterator = LayoutMath.wrapWithCount(entries, entries);
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Checks.areEqual(((ListViewModel) next).name(), split.get(5)));
                listViewModel = (ListViewModel) next;
                if (listViewModel == null) {
                    return shareRecord;
                }
            } else {
                if (split.size() != 9 || !Checks.areEqual(split.get(0), "v4")) {
                    return shareRecord;
                }
                CellIterator iterator = LayoutMath.wrapWithCount(entries, entries);
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Checks.areEqual(((ListViewModel) next).name(), split.get(5)));
                listViewModel = (ListViewModel) next;
                if (listViewModel == null) {
                    return shareRecord;
                }
            }
        } else {
            listViewModel = ListViewModel.Picker;
        }
        Object result;
        try {
            String str2 = (String) split.get(3);
            boolean z2;
            if (Checks.areEqual(str2, "0")) {
                z2 = false;
            } else {
                if (!Checks.areEqual(str2, "1")) {
                    return shareRecord;
                }
                z2 = true;
            }
            String decode = URLDecoder.decode((String) split.get(1), "UTF-8");
            String decode2 = URLDecoder.decode((String) split.get(2), "UTF-8");
            long parseLong = Long.parseLong((String) split.get(4));
            String decode3;
            if (split.size() >= 7) {
                String value = URLDecoder.decode((String) split.get(6), "UTF-8");
                decode3 = StringUtils.isBlank(value) ? null : value;
            } else {
                decode3 = null;
            }
            String decode4;
            if (split.size() == 9) {
                String value = URLDecoder.decode((String) split.get(7), "UTF-8");
                decode4 = StringUtils.isBlank(value) ? null : value;
            } else {
                decode4 = null;
            }
            String decode5;
            if (split.size() == 9) {
                String value = URLDecoder.decode((String) split.get(8), "UTF-8");
                decode5 = StringUtils.isBlank(value) ? null : value;
            } else {
                decode5 = null;
            }
            result = new ShareRecord(decode, decode2, z2, parseLong, listViewModel, decode3, decode4, decode5);
        } catch (Throwable th) {
            result = ResultUtils.failureOf(th);
        }
        ShareRecord parsed = (ShareRecord) (result instanceof Failure ? null : result);
        if (parsed != null && !StringUtils.isBlank(parsed.label)) {
            shareRecord = parsed;
        }
        return shareRecord;
    }

    public static final boolean isZero(int i) {
        return i == 0;
    }

    /**
     * C-style escaping of {@code bytes}; other non-printable bytes become three octal digits.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    builder.append('\\');
                    builder.append((char) ((b >>> 6 & 3) + 48));
                    builder.append((char) ((b >>> 3 & 7) + 48));
                    builder.append((char) ((b & 7) + 48));
                    break;
            }
        }
        return builder.toString();
    }

    public static final Object flingToTarget(ScrollAxisState scroll, float fling, DecayAnimation decay, SuspendStep continuation) {
        if (Math.abs(fling) < 100.0f) {
            return UnitValue.INSTANCE;
        }
        Object flingWith = scroll.scroll(ScrollPriority.Default, new FlingAction(fling, decay, null), continuation);
        return flingWith == SuspendMarkers.COROUTINE_SUSPENDED ? flingWith : UnitValue.INSTANCE;
    }

    /**
     * Collects the footnote ids referenced from {@code block}, descending into table cells.
     */
    public static ArrayList flattenBlocks(Block block) {
        if (block instanceof docx2.Paragraph) {
            Iterable<DocxBlock> inlines = ((docx2.Paragraph) block).inlines;
            ArrayList arrayList = new ArrayList();
            for (DocxBlock docxBlock : inlines) {
                ListAdds.addAll(arrayList, collectFootnoteText(docxBlock));
            }
            return arrayList;
        }
        if (!(block instanceof Table)) {
            throw new UnmatchedBranchError(0);
        }
        Iterable<TableRow> iterable = ((Table) block).rows;
        ArrayList arrayList = new ArrayList();
        for (TableRow tableRow : iterable) {
            Iterable<DocxTableCell> iterable2 = tableRow.cells;
            ArrayList arrayList2 = new ArrayList();
            for (DocxTableCell docxTableCell : iterable2) {
                Iterable<Block> iterable3 = docxTableCell.blocks;
                ArrayList arrayList3 = new ArrayList();
                for (Block block2 : iterable3) {
                    ListAdds.addAll(arrayList3, flattenBlocks(block2));
                }
                ListAdds.addAll(arrayList2, arrayList3);
            }
            ListAdds.addAll(arrayList, arrayList2);
        }
        return arrayList;
    }

    public static List collectFootnoteText(DocxBlock docxBlock) {
        if (docxBlock instanceof NoteReference) {
            NoteReference noteReference = (NoteReference) docxBlock;
            if (noteReference.kind == NoteType2.Footnote) {
                return ResultUtils.listOfOne(noteReference.id);
            }
        } else {
            if (docxBlock instanceof Hyperlink) {
                Iterable iterable = ((Hyperlink) docxBlock).inlines;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ListAdds.addAll(arrayList, collectFootnoteText((DocxBlock) it.next()));
                }
                return arrayList;
            }
            if (docxBlock instanceof DocxField) {
                Iterable iterable2 = ((DocxField) docxBlock).inlines;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    ListAdds.addAll(arrayList2, collectFootnoteText((DocxBlock) it2.next()));
                }
                return arrayList2;
            }
        }
        return EmptyItems.INSTANCE;
    }

    public static final androidx.compose.ui.Modifier applyScrollModifier(androidx.compose.ui.Modifier modifier2, ScrollPosition horizontal, ScrollAxisState vertical, boolean z, Composer composer, int i) {
        composer.startReplaceGroup(-1398091791);
        if ((i & 4) != 0) {
            z = true;
        }
        Object scopeValue = composer.rememberedValue();
        Object emptyMarker = ComposerKeys.EMPTY;
        if (scopeValue == emptyMarker) {
            scopeValue = RuntimeEffects.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope taskScope = (CoroutineScope) scopeValue;
        DecayAnimation decay = FormatLambda.rememberDecay(composer);
        Object listValue = composer.rememberedValue();
        if (listValue == emptyMarker) {
            listValue = new ArrayList<>();
            composer.updateRememberedValue(listValue);
        }
        List list = (List) listValue;
        boolean scrollChanged = composer.changedInstance(horizontal) | composer.changedInstance(vertical);
        Object dispatchValue = composer.rememberedValue();
        if (scrollChanged || dispatchValue == emptyMarker) {
            dispatchValue = new DispatchLambda(0, horizontal, vertical);
            composer.updateRememberedValue(dispatchValue);
        }
        MutableState dispatchState = RuntimeEffects.rememberUpdatedState((Function1) dispatchValue, composer);
        Object holderValue = composer.rememberedValue();
        if (holderValue == emptyMarker) {
            ResourceStateCallback callback = new ResourceStateCallback(21, dispatchState);
            ScrollValueHolder holder = new ScrollValueHolder(callback);
            composer.updateRememberedValue(holder);
            holderValue = holder;
        }
        ScrollValueHolder scrollValueHolder = (ScrollValueHolder) holderValue;
        if (!z) {
            composer.endReplaceGroup();
            return modifier2;
        }
        boolean listChanged = composer.changedInstance(list);
        Object switchValue = composer.rememberedValue();
        if (listChanged || switchValue == emptyMarker) {
            switchValue = new SwitchFunction(list, 2);
            composer.updateRememberedValue(switchValue);
        }
        Function1 oneArgFunction = (Function1) switchValue;
        boolean stepChanged = composer.changedInstance(list) | composer.changedInstance(taskScope) | composer.changedInstance(horizontal) | composer.changedInstance(decay) | composer.changedInstance(vertical);
        Object stepValue = composer.rememberedValue();
        if (stepChanged || stepValue == emptyMarker) {
            StepLambda stepLambda = new StepLambda(list, taskScope, horizontal, decay, vertical, 5);
            composer.updateRememberedValue(stepLambda);
            stepValue = stepLambda;
        }
        Function1 stepFunction = (Function1) stepValue;
        androidx.compose.ui.Modifier result = modifier2.then(new SegmentType(scrollValueHolder, oneArgFunction, stepFunction));
        composer.endReplaceGroup();
        return result;
    }

    public static final androidx.compose.ui.Modifier applyDraggableModifier(androidx.compose.ui.Modifier modifier2, ScrollPosition horizontal, BatchRunJob vertical, Composer composer, int i) {
        int horizontalFlags = i & 0x70 ^ 0x30;
        int horizontalChanged = horizontalFlags > 32 && composer.changed(horizontal) || (i & 0x30) == 32 ? 1 : 0;
        int verticalFlags = i & 0x380 ^ 0x180;
        int changed = horizontalChanged | (verticalFlags > 256 && composer.changed(vertical) || (i & 0x180) == 256 ? 1 : 0);
        Object handlerValue = composer.rememberedValue();
        Object emptyMarker = ComposerKeys.EMPTY;
        if (changed != 0 || handlerValue == emptyMarker) {
            handlerValue = new SwitchingPointerHandler(4, horizontal, vertical);
            composer.updateRememberedValue(handlerValue);
        }
        androidx.compose.ui.Modifier pointerModifier = PointerInputKt.pointerInput(modifier2, horizontal, vertical, (PointerInputEventHandler) handlerValue);
        int changed2 = (horizontalFlags > 32 && composer.changed(horizontal) || (i & 0x30) == 32 ? 1 : 0)
                | ((verticalFlags <= 256 || !composer.changed(vertical)) && (i & 0x180) != 256 ? 0 : 1);
        Object propertiesValue = composer.rememberedValue();
        if (changed2 != 0 || propertiesValue == emptyMarker) {
            propertiesValue = new DispatchingFunction(29, horizontal, vertical);
            composer.updateRememberedValue(propertiesValue);
        }
        return applyScrollModifier(DragModifiers.withProperties(pointerModifier, false, (Function1) propertiesValue), horizontal, vertical, false, composer, 4);
    }

    public static final androidx.compose.ui.Modifier applyPointerModifier(androidx.compose.ui.Modifier modifier2, ScrollPosition horizontal, ScrollPosition vertical, Composer composer) {
        boolean changed = composer.changed(horizontal) | composer.changed(vertical);
        Object handlerValue = composer.rememberedValue();
        Object emptyMarker = ComposerKeys.EMPTY;
        if (changed || handlerValue == emptyMarker) {
            handlerValue = new SwitchingPointerHandler(5, horizontal, vertical);
            composer.updateRememberedValue(handlerValue);
        }
        androidx.compose.ui.Modifier pointerModifier = PointerInputKt.pointerInput(modifier2, horizontal, vertical, (PointerInputEventHandler) handlerValue);
        boolean changed2 = composer.changed(horizontal) | composer.changed(vertical);
        Object propertiesValue = composer.rememberedValue();
        if (changed2 || propertiesValue == emptyMarker) {
            propertiesValue = new DispatchLambda(1, horizontal, vertical);
            composer.updateRememberedValue(propertiesValue);
        }
        return applyScrollModifier(DragModifiers.withProperties(pointerModifier, false, (Function1) propertiesValue), horizontal, vertical, false, composer, 4);
    }

    public static final int computeFlags(int x, Defaults2 configScale8) {
        boolean z = configScale8.compareTo(Defaults2.BASELINE) >= 0;
        boolean z2 = x == 1;
        if (!z2 || !z) {
            if (z) {
                return 1;
            }
            return z2 ? 2 : 0;
        }
        return 3;
    }

    public static final float getSecondFloat(int i, int i2, float[] fArr) {
        return fArr[((i - i2) * 2) + 1];
    }

    public static final int[] findTextRangeInRect(TextLayoutInfo textLayoutInfo, Layout layout, LayoutBidi layoutBidi, RectF rectF, int i, RectPredicate predicate) {
        OffsetMapper offsetMapper;
        if (i == 1) {
            offsetMapper = new ValueHolder(26, textLayoutInfo.layout.getText(), textLayoutInfo.textLength());
        } else {
            CharSequence text = textLayoutInfo.layout.getText();
            TextPaint paint = textLayoutInfo.paint;
            if (Build.VERSION.SDK_INT >= 29) {
                offsetMapper = new OffsetMapper29(text, paint);
            } else {
                offsetMapper = new OffsetMapper28(text);
            }
        }
        int lineForVertical = layout.getLineForVertical((int) rectF.top);
        if (rectF.top > textLayoutInfo.lineBottom(lineForVertical)) {
            lineForVertical++;
            if (lineForVertical >= textLayoutInfo.lineCount) {
                return null;
            }
        }
        int lineForVertical2 = layout.getLineForVertical((int) rectF.bottom);
        if (lineForVertical2 != 0 || !(rectF.bottom < textLayoutInfo.lineTop(0))) {
            int startOffset = findLineOffsetInRect(textLayoutInfo, layout, layoutBidi, lineForVertical, rectF, offsetMapper, predicate, true);
            while (startOffset == -1 && lineForVertical < lineForVertical2) {
                lineForVertical++;
                startOffset = findLineOffsetInRect(textLayoutInfo, layout, layoutBidi, lineForVertical, rectF, offsetMapper, predicate, true);
            }
            if (startOffset != -1) {
                int endOffset = findLineOffsetInRect(textLayoutInfo, layout, layoutBidi, lineForVertical2, rectF, offsetMapper, predicate, false);
                while (endOffset == -1 && lineForVertical < lineForVertical2) {
                    lineForVertical2--;
                    endOffset = findLineOffsetInRect(textLayoutInfo, layout, layoutBidi, lineForVertical2, rectF, offsetMapper, predicate, false);
                }
                if (endOffset != -1) {
                    return new int[]{offsetMapper.previousStartBoundary(startOffset + 1), offsetMapper.nextEndBoundary(endOffset - 1)};
                }
            }
        }
        return null;
    }

    public static final StyledText getSelectedText(SelectionLike selectionLike) {
        StyledText styledText = selectionLike.text;
        long j = selectionLike.range;
        return styledText.subSequence(Defaults.rangeStart(j), Defaults.rangeEnd(j));
    }

    /**
     * First (or, when {@code isFirstTime} is false, last) segment boundary on {@code lineNum} whose
     * segment box satisfies {@code predicate} against {@code bounds}, walking bidi runs in visual order;
     * -1 when none does.
     */
    public static final int findLineOffsetInRect(TextLayoutInfo textLayoutInfo, Layout layout, LayoutBidi bidiRunCache, int lineNum, RectF bounds, OffsetMapper offsetMapper, RectPredicate predicate, boolean isFirstTime) {
        int lineTop = layout.getLineTop(lineNum);
        int lineBottom = layout.getLineBottom(lineNum);
        int lineStart = layout.getLineStart(lineNum);
        int lineEnd = layout.getLineEnd(lineNum);
        if (lineStart == lineEnd) {
            return -1;
        }
        int size = (lineEnd - lineStart) * 2;
        float[] floatArray = new float[size];
        Layout line = textLayoutInfo.layout;
        int offset = line.getLineStart(lineNum);
        int visibleEnd = textLayoutInfo.visibleLineEnd(lineNum);
        if (size < (visibleEnd - offset) * 2) {
            ArrayChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        PositionCalculator positionCalculator = new PositionCalculator(textLayoutInfo);
        boolean ltrParagraph = line.getParagraphDirection(lineNum) == 1;
        int index = 0;
        for (; offset < visibleEnd; offset++) {
            boolean rtl = line.isRtlCharAt(offset);
            float left;
            float right;
            if (ltrParagraph && !rtl) {
                left = positionCalculator.position(offset, false, false, true);
                right = positionCalculator.position(offset + 1, true, true, true);
            } else if (ltrParagraph && rtl) {
                right = positionCalculator.position(offset, false, false, false);
                left = positionCalculator.position(offset + 1, true, true, false);
            } else if (rtl) {
                right = positionCalculator.position(offset, false, false, true);
                left = positionCalculator.position(offset + 1, true, true, true);
            } else {
                left = positionCalculator.position(offset, false, false, false);
                right = positionCalculator.position(offset + 1, true, true, false);
            }
            floatArray[index] = left;
            floatArray[index + 1] = right;
            index += 2;
        }
        Layout firstChar = (Layout) bidiRunCache.layout;
        int firstCharInLine = firstChar.getLineStart(lineNum);
        int lastCharInLine = firstChar.getLineEnd(lineNum);
        int paragraphIndex = bidiRunCache.paragraphIndex(firstCharInLine, false);
        int paragraphStart = bidiRunCache.paragraphStart(paragraphIndex);
        Bidi bidiPara2 = bidiRunCache.bidiFor(paragraphIndex);
        Bidi bidiPara;
        BidiRun[] bidiRunArr;
        if (bidiPara2 != null && (bidiPara = bidiPara2.createLineBidi(firstCharInLine - paragraphStart, lastCharInLine - paragraphStart)) != null) {
            int runCount = bidiPara.getRunCount();
            bidiRunArr = new BidiRun[runCount];
            for (int i = 0; i < runCount; i++) {
                bidiRunArr[i] = new BidiRun(bidiPara.getRunStart(i) + firstCharInLine, bidiPara.getRunLimit(i) + firstCharInLine, bidiPara.getRunLevel(i) % 2 == 1);
            }
        } else {
            bidiRunArr = new BidiRun[]{new BidiRun(firstCharInLine, lastCharInLine, firstChar.isRtlCharAt(firstCharInLine))};
        }
        IntSteps progression;
        if (isFirstTime) {
            progression = new IntProgression(0, bidiRunArr.length - 1, 1);
        } else {
            progression = ResultUtils.downTo(bidiRunArr.length - 1, 0);
        }
        int runIndex = progression.first;
        int lastIndex = progression.last;
        int step = progression.step;
        if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
            while (true) {
                BidiRun bidiRun = bidiRunArr[runIndex];
                boolean runRtl = bidiRun.rtl;
                int runStart = bidiRun.start;
                int runEnd = bidiRun.end;
                float runLeft = runRtl ? floatArray[(runEnd - 1 - lineStart) * 2] : floatArray[(runStart - lineStart) * 2];
                float runRight = runRtl ? getSecondFloat(runStart, lineStart, floatArray) : getSecondFloat(runEnd - 1, lineStart, floatArray);
                int found = -1;
                search: {
                    if (isFirstTime) {
                        float left = bounds.left;
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int hit;
                                if (!runRtl && left <= runLeft || runRtl && right >= runRight) {
                                    hit = runStart;
                                } else {
                                    int high = runEnd;
                                    int low = runStart;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float x = floatArray[(mid - lineStart) * 2];
                                        if (!runRtl && x > bounds.left || runRtl && x < bounds.right) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    hit = runRtl ? high : low;
                                }
                                int segmentEnd = offsetMapper.nextEndBoundary(hit);
                                if (segmentEnd != -1) {
                                    int segmentStart = offsetMapper.previousStartBoundary(segmentEnd);
                                    if (segmentStart < runEnd) {
                                        int start = segmentStart >= runStart ? segmentStart : runStart;
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentRect.left = runRtl ? floatArray[(segmentEnd - 1 - lineStart) * 2] : floatArray[(start - lineStart) * 2];
                                            segmentRect.right = runRtl ? getSecondFloat(start, lineStart, floatArray) : getSecondFloat(segmentEnd - 1, lineStart, floatArray);
                                            if ((Boolean) predicate.invoke(segmentRect, bounds)) {
                                                found = start;
                                                break search;
                                            }
                                            start = offsetMapper.nextStartBoundary(start);
                                            if (start == -1 || start >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = offsetMapper.nextEndBoundary(start);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        float left = bounds.left;
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int hit;
                                if (!runRtl && right >= runRight || runRtl && left <= runLeft) {
                                    hit = runEnd - 1;
                                } else {
                                    int high = runEnd;
                                    int low = runStart;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float x = floatArray[(mid - lineStart) * 2];
                                        if (!runRtl && x > bounds.right || runRtl && x < bounds.left) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    hit = runRtl ? high : low;
                                }
                                int segmentStart = offsetMapper.previousStartBoundary(hit + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = offsetMapper.nextEndBoundary(segmentStart);
                                    if (segmentEnd > runStart) {
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart;
                                        }
                                        int end = segmentEnd <= runEnd ? segmentEnd : runEnd;
                                        RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentRect.left = runRtl ? floatArray[(end - 1 - lineStart) * 2] : floatArray[(segmentStart - lineStart) * 2];
                                            segmentRect.right = runRtl ? getSecondFloat(segmentStart, lineStart, floatArray) : getSecondFloat(end - 1, lineStart, floatArray);
                                            if ((Boolean) predicate.invoke(segmentRect, bounds)) {
                                                found = end;
                                                break search;
                                            }
                                            end = offsetMapper.previousEndBoundary(end);
                                            if (end == -1 || end <= runStart) {
                                                break;
                                            }
                                            segmentStart = offsetMapper.previousStartBoundary(end);
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (found >= 0) {
                    return found;
                }
                if (runIndex == lastIndex) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * Up to {@code i} characters of the text following the selection, clamped to the text end.
     */
    public static final StyledText getTextAfter(SelectionLike selectionLike, int i) {
        StyledText styledText = selectionLike.text;
        StyledText styledText2 = selectionLike.text;
        long j = selectionLike.range;
        int rangeEnd = Defaults.rangeEnd(j);
        int rangeEnd2 = Defaults.rangeEnd(j);
        int limit = rangeEnd2 + i;
        return styledText.subSequence(rangeEnd, Math.min(((i ^ limit) & (rangeEnd2 ^ limit)) < 0 ? styledText2.text.length() : limit, styledText2.text.length()));
    }

    public static final StyledText getTextBefore(SelectionLike selection, int x) {
        int i;
        StyledText text = selection.text;
        long range = selection.range;
        int rangeStart = Defaults.rangeStart(range);
        int start = rangeStart - x;
        if (((rangeStart ^ start) & (x ^ rangeStart)) < 0) {
            i = 0;
        } else {
            i = start;
        }
        return text.subSequence(Math.max(0, i), Defaults.rangeStart(range));
    }

    public static final Set normalizeAndSort(Collection collection) {
        TreeSet treeSet = new TreeSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            String normalize = ComparisonUtils.normalize((String) it.next());
            if (normalize != null) {
                treeSet.add(normalize);
            }
        }
        return Collections.unmodifiableSet(treeSet);
    }

    public static int readVisioInt(int i, byte[] bArr) {
        long readUInt32 = readUInt32(i, bArr);
        if (readUInt32 <= 2147483647L) {
            return (int) readUInt32;
        }
        throw new IllegalArgumentException("Visio binary integer limit exceeded.");
    }

    public static LocaleSpan createLocaleSpan(LocaleGroup localeGroup) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(localeGroup, 10));
        for (LocaleEntry entry : (List<LocaleEntry>) localeGroup.entries) {
            arrayList.add(entry.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        LocaleList localeList = new LocaleList(localeArr2);
        return new LocaleSpan(localeList);
    }

    /** Rethrows {@code thrown} unchanged without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
