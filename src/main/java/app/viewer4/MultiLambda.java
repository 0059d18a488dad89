/*
 * Gathers thirty unrelated one-argument callbacks behind a single Function1. The constructor
 * stores a kind selector and two captured values, and invoke switches on kind to decide how to
 * cast those values and the argument. The kinds launch page loads, build map problem messages,
 * register lifecycle and disposable effects, and draw selections and ink on a canvas. Several
 * kinds rewrite an office package file and return the new archive bytes, or null when nothing
 * changed. Kinds 0–28 have their own branch, and any other value falls into the default branch,
 * which exports sheets as a table. Every Throwable raised in a branch is rethrown unchanged
 * through sneakyThrow, so checked I/O exceptions leave invoke without being declared.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import app.viewer2.StateSetterAction2;

import kotlin.Result.Failure;
import kotlin.Pair;
import base.Unit;

import buffers.OutputBuffers;

import app.util3.NavigationUtilKt;

import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;

import app.document3.Attachment;
import app.document3.ContentParser;
import content.EdgeInsets;
import content.ExportOptions;
import app.document3.FileBytes;
import app.document3.ImageHeader;
import app.document3.NumberParser;
import app.document3.PdfImageExtractor;
import app.document3.SelectionItem;
import app.document2.ViewerIntent;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import djvu.DjVuPdfExporter;
import djvu.DjvuDocument;

import app.docx.FailureInfo;
import document.LayoutResult;
import app.docx.ModelDetails;
import app.docx.OdfLayoutKt;

import docx.Alignment;
import docx.Closeables;
import docx.DocumentUtils2;
import docx.DocxExporter;
import docx.DocxTextEditor;
import docx.Format2;
import docx.OfficeUtils;

import drawing.DrawingScope;
import drawing.StrokeStyle;

import app.opener.LifecycleActionObserver;
import app.opener.StateReleaseAction;

import errors.IllegalStateError;

import app.preview.DocumentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import graphics.BitmapPainter;
import graphics.Color2;
import graphics.Colors;
import graphics.Path2;
import graphics.PathFactory;

import app.util.Intrinsics;

import iterators.StringListIterator;

import app.billing.GeoLayer;
import maps.GeoProblem;
import maps.IndexedLabel;

import node.LayoutDrawScope;

import np.NPFog;

import ooxml.OoxmlPackage;
import ooxml.OoxmlPartEditor;
import ooxml.PackageOpener;
import ooxml.TransformOptions;
import ooxml.XmlDom;
import ooxml.XmlSupport;
import ooxml.ZipWriter;

import androidx.compose.foundation.lazy.LazyListState;
import paging.LoadPageAction;

import results.ResultUtils;

import rounding.ButtonKt;

import semantics.DrawerState;
import semantics.DrawerUtils;

import pptx.ArchiveOpener;
import pptx.AutoFitMode;
import pptx.EnumOptionType;
import pptx.Paragraph2;
import slides.SlideColorEditor;
import pptx.SlideXmlEditor;
import pptx.TextAnchor;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.DisposableEffectScope;
import app.compose.runtime.FileState;
import androidx.compose.runtime.MutableState;

import app.dispatch.CallbackTask;

import text.Charsets;
import text.StringUtils;
import text.TextPattern;

import androidx.compose.ui.unit.Density;
import units.MotionOffset;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is one callback, and what captured1, captured2 and the argument mean depends
 * entirely on kind. Whoever constructs it must pair a kind with captures of exactly the types that
 * branch casts to, or invoke fails with ClassCastException.
 */
public final class MultiLambda implements Function1 {
    /**
     * First captured value, whose type is fixed per kind, e.g. a CoroutineScope for kind 0 or a
     * File for kinds 18 and 19.
     */
    public final Object captured1;
    /**
     * Second captured value, typed per kind like captured1, e.g. the LazyListState loader for kind
     * 0.
     */
    public final Object captured2;
    /**
     * Selects the branch in invoke: values 0–28 have dedicated cases, and any other value uses the
     * default sheet export.
     */
    public final int kind;

    /**
     * Stores the values as given without type or null checks, so a mismatch only surfaces when
     * invoke runs the branch.
     */
    public MultiLambda(int kind, Object captured1, Object captured2) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Returns Unit for the side-effect kinds and a value for the others (String, byte array, list,
     * offset, disposal handle); the package-editing kinds return null when the file is left
     * unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        // Wraps every branch so that any exception, checked ones included, leaves through
        // sneakyThrow as the original throwable.
        try {
            switch (this.kind) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.captured1;
                    LazyListState loader = (LazyListState) this.captured2;
                    // The argument is the page index as a boxed Integer, and unboxing throws if it
                    // is null.
                    int index = (Integer) arg;
                    // Starts LoadPageAction for that index in the captured scope without waiting
                    // for it, so invoke returns Unit before the page has loaded.
                    CoroutineBuilders.launch(scope, null, null, new LoadPageAction(loader, index, null), 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    GeoLayer layer = (GeoLayer) this.captured1;
                    Resources resources = (Resources) this.captured2;
                    GeoProblem problem = (GeoProblem) arg;
                    Intrinsics.checkNotNullParameter(problem, "n");
                    int count;
                    // An Unsupported problem gets the count-bearing message only when the layer's
                    // track count is positive; a count of 5, for example, is formatted into that
                    // resource. Every other problem, including Unsupported with zero tracks, takes
                    // its message from the problem's ordinal.
                    String string = (problem == GeoProblem.Unsupported && (count = layer.track.count) > 0) ? resources.getString(NPFog.d(2143491055), new Object[]{Integer.valueOf(count)}) : resources.getString(switch (problem.ordinal()) {
                        case 0 -> NPFog.d(2143491051);
                        case 1 -> R.string.map_missing_dbf;
                        case 2 -> R.string.map_unsupported;
                        case 3 -> R.string.map_images_omitted;
                        case 4 -> R.string.map_unknown_crs;
                        // An ordinal above 4 has no message and aborts with IllegalStateError.
                        default -> throw new IllegalStateError(0);
                    });
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }
                case 2: {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captured1;
                    ExoPlayer player = (ExoPlayer) this.captured2;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    // The observer is given the player so lifecycle events can reach it.
                    LifecycleActionObserver observer = new LifecycleActionObserver(2, player);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // Returns the owner and the observer it just registered inside a CallbackTask,
                    // which serves as the effect's result, so the registration runs each time the
                    // effect starts.
                    return new CallbackTask(16, lifecycleOwner, observer);
                }
                case 3: {
                    ModelDetails model = (ModelDetails) this.captured1;
                    MutableState pdfPasswordCallback = (MutableState) this.captured2;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    // The callback is read from state when the effect starts; if none is set, the
                    // model is not passed on.
                    Function1 passwordCallback = (Function1) pdfPasswordCallback.getValue();
                    if (passwordCallback != null) {
                        passwordCallback.invoke(model);
                    }
                    // The disposal handle returned is tied to the same state holder that supplied
                    // the callback.
                    return new StateReleaseAction(6, pdfPasswordCallback);
                }
                case 4: {
                    String tag = (String) this.captured1;
                    ModelDetails model = (ModelDetails) this.captured2;
                    DrawerState semantics = (DrawerState) arg;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Only the "wire" tag exposes a toggle state, which mirrors the model's
                    // loading flag; any other tag leaves the semantics untouched.
                    if (Intrinsics.areEqual(tag, "wire")) {
                        DrawerUtils.setToggleState(semantics, model.isLoading());
                    }
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                case 5: {
                    // Renders all sheets into one table export named after the current sheet and
                    // writes it to the output stream, with the same 447 options value as the
                    // default branch.
                    List sheets = (List) this.captured1;
                    SheetModel currentSheet = (SheetModel) this.captured2;
                    ((OutputStream) arg).write(ContentParser.renderTable(sheets, new ExportOptions(currentSheet.sheetName, 447)));
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                case 6: {
                    LayoutResult layout = (LayoutResult) this.captured1;
                    MutableState mutableState = (MutableState) this.captured2;
                    LayoutDrawScope contentDrawScope = (LayoutDrawScope) arg;
                    Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                    DrawingScope drawScope = contentDrawScope.drawScope;
                    // The content is drawn first, so the flag check below never suppresses it.
                    contentDrawScope.drawContent();
                    // Sets the state to true only on the first pass where the layout has content
                    // and the draw area has positive width and height. The packed size keeps the
                    // width in its high 32 bits and the height in its low 32 bits. A 0×800 pass,
                    // for example, leaves the flag false so that a later pass can set it.
                    if (!((Boolean) mutableState.getValue()).booleanValue() && !layout.content.isEmpty() && Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)) > 0.0f && Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) > 0.0f) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineContext coroutineContext = (CoroutineContext) this.captured1;
                    FileState fileState = (FileState) this.captured2;
                    LayoutResult layout = (LayoutResult) arg;
                    // Throws if the coroutine has been cancelled, so a stale layout never
                    // overwrites the state.
                    CoroutineBuilders.ensureActive(coroutineContext);
                    // Stores the transformed layout in a FailureInfo whose other two fields are
                    // null.
                    fileState.setValue(new FailureInfo(OdfLayoutKt.transformDocument(layout), null, null));
                    return Unit.INSTANCE;
                }
                case 8: {
                    Pair pair = (Pair) this.captured1;
                    TextAnchor textAnchor = (TextAnchor) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    Set<String> editableParts = SlideXmlEditor.editableParts;
                    // The pair holds the slide part path and the index of the shape within that
                    // slide.
                    String slidePart = (String) pair.getFirst();
                    int shapeIndex = ((Number) pair.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                    Intrinsics.checkNotNullParameter(textAnchor, "anchor");
                    Map map = new LinkedHashMap<>();
                    // Opens the package file; the catch block and the close after the labelled
                    // block close it on the failure and unchanged paths.
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    // Leaving this block early means the slide is unchanged and nothing is written.
                    updateSlide: {
                        try {
                            // A null text ends the edit without writing anything.
                            String xml = pkg.readText(slidePart);
                            if (xml == null) {
                                break updateSlide;
                            }
                            XmlSupport xmlSupport = XmlDom.shared;
                            Document document = XmlDom.parse(xml);
                            String updatedXml;
                            Element element;
                            // A failed parse and a missing shape both lead to a null updated XML,
                            // which is treated as unchanged.
                            if (document != null && (element = SlideXmlEditor.findShapeElement(document, shapeIndex)) != null) {
                                // Sets the anchor attribute directly on the found shape element,
                                // using the anchor's XML value.
                                element.setAttribute("anchor", textAnchor.xmlValue);
                                updatedXml = XmlDom.serialize(document);
                            } else {
                                updatedXml = null;
                            }
                            // Equal XML means the anchor already had this value, so no archive is
                            // rebuilt and null is returned.
                            if (updatedXml == null || updatedXml.equals(xml)) {
                                break updateSlide;
                            }
                            // Only the changed slide goes into the replacement map, encoded as
                            // UTF-8.
                            byte[] bytes = updatedXml.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            map.put(slidePart, bytes);
                        } catch (Throwable e) {
                            // Closes the package while keeping the original error primary, then
                            // rethrows it.
                            Closeables.closeFinally(pkg, e);
                            throw e;
                        }
                        // Reached only when a changed slide was recorded in the map; the output
                        // buffer is obtained for this package.
                        ByteArrayOutputStream stream = OutputBuffers.forPackage(pkg);
                        // Writes a zip built from the file and the replacement map into the buffer
                        // and returns the complete archive bytes.
                        ZipWriter.writeZip(file, stream, map, null, null, false, false, 120);
                        return stream.toByteArray();
                    }
                    // Closes the package on the unchanged paths; the null return tells the caller
                    // there is nothing to save.
                    pkg.close();
                    return null;
                }
                case 9: {
                    Pair pair = (Pair) this.captured1;
                    EnumOptionType enumOptionType = (EnumOptionType) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Only the part path from the pair is used here, and its second element is
                    // ignored.
                    return DocumentUtils2.exportSlidePart(file, (String) pair.getFirst(), enumOptionType);
                }
                case 10: {
                    Alignment alignment = (Alignment) this.captured1;
                    Format2 format2 = (Format2) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    Set<String> editableParts = DocxExporter.editableParts;
                    Intrinsics.checkNotNullParameter(alignment, "position");
                    Intrinsics.checkNotNullParameter(format2, "format");
                    // Delegates the whole edit and returns whatever the exporter produces for this
                    // file.
                    return DocxExporter.applyPosition(file, alignment, format2);
                }
                case 11: {
                    Pair pair = (Pair) this.captured1;
                    TransformOptions transformOptions = (TransformOptions) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Passes both the part path and the integer from the pair, unlike kind 9,
                    // which uses only the path.
                    return OfficeUtils.transformSlidePart(file, (String) pair.getFirst(), ((Number) pair.getSecond()).intValue(), transformOptions);
                }
                case 12: {
                    DocumentType documentType = (DocumentType) this.captured1;
                    Pair pair = (Pair) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Ordinal 0 goes to DocxTextEditor and ordinal 2 extracts a slide part; any
                    // other document type, ordinal 1 included, throws IllegalStateError.
                    return switch (documentType.ordinal()) {
                        // Note the argument order: the integer comes before the file and the part
                        // path.
                        case 0 -> DocxTextEditor.editPartWithOption(((Number) pair.getSecond()).intValue(), file, (String) pair.getFirst());
                        case 2 -> {
                            TextPattern slidePattern = ArchiveOpener.slidePattern;
                            String slidePart = (String) pair.getFirst();
                            int slideIndex = ((Number) pair.getSecond()).intValue();
                            Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                            // The zero-or-more slide index is converted by toSlideNumber before
                            // the part is extracted.
                            yield ArchiveOpener.extractPart(file, slidePart, ResultUtils.toSlideNumber(slideIndex));
                        }
                        default -> throw new IllegalStateError(0);
                    };
                }
                case 13: {
                    Pair pair = (Pair) this.captured1;
                    AutoFitMode autoFitMode = (AutoFitMode) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    Set<String> editableParts = SlideXmlEditor.editableParts;
                    // Follows the same read, compare and rewrite flow as kind 8, except that
                    // setBodyPrAutoFit edits the XML text for the shape at this index.
                    String slidePart = (String) pair.getFirst();
                    int shapeIndex = ((Number) pair.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                    Intrinsics.checkNotNullParameter(autoFitMode, "mode");
                    Map map = new LinkedHashMap<>();
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    // Leaving this block early means the slide is unchanged and nothing is written.
                    updateSlide: {
                        try {
                            String xml = pkg.readText(slidePart);
                            if (xml == null) {
                                break updateSlide;
                            }
                            // A null result is handled like an unchanged slide, so nothing is
                            // written.
                            String updatedXml = SlideXmlEditor.setBodyPrAutoFit(xml, shapeIndex, autoFitMode);
                            if (updatedXml == null || updatedXml.equals(xml)) {
                                break updateSlide;
                            }
                            byte[] bytes = updatedXml.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            map.put(slidePart, bytes);
                        } catch (Throwable e) {
                            Closeables.closeFinally(pkg, e);
                            throw e;
                        }
                        ByteArrayOutputStream stream = OutputBuffers.forPackage(pkg);
                        ZipWriter.writeZip(file, stream, map, null, null, false, false, 120);
                        return stream.toByteArray();
                    }
                    // The unchanged paths close the package and return null, exactly as in kind 8.
                    pkg.close();
                    return null;
                }
                case 14: {
                    EditCommand command = (EditCommand) this.captured1;
                    RawBytes rawBytes = (RawBytes) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    Set<String> imageExtensions = OoxmlPartEditor.imageExtensions;
                    // The command must be a ReplacePart, since any other EditCommand fails this
                    // cast.
                    String part = ((ReplacePart) command).part;
                    byte[] bytes = rawBytes.bytes;
                    Intrinsics.checkNotNullParameter(part, "part");
                    // The part is only replaced when the package already contains it.
                    Object hasPart;
                    // hasPart ends up as either a Boolean or a Failure, the same shape a
                    // runCatching result takes.
                    try {
                        OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                        boolean contains;
                        try {
                            // Membership is an exact string match against the entry names the
                            // package lists.
                            contains = OoxmlPackage.listEntries(pkg, null, null, 3).contains(part);
                        } catch (Throwable e) {
                            Closeables.closeFinally(pkg, e);
                            throw e;
                        }
                        pkg.close();
                        hasPart = contains;
                    } catch (Throwable e) {
                        // Any error while opening or listing becomes a Failure instead of
                        // propagating.
                        hasPart = ResultUtils.toFailure(e);
                    }
                    // A Failure counts as false, so an unreadable package yields null rather than
                    // an exception.
                    if ((Boolean) (hasPart instanceof Failure ? Boolean.FALSE : hasPart)) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Writes a new archive in which only this part's bytes are replaced and
                        // returns it as a byte array.
                        ZipWriter.writeZip(file, byteArrayOutputStream, MapFactory.mapOf(new Pair(part, bytes)), null, null, false, false, 120);
                        return byteArrayOutputStream.toByteArray();
                    }
                    return null;
                }
                case 15: {
                    SelectionItem selectionItem = (SelectionItem) this.captured1;
                    MutableState position = (MutableState) this.captured2;
                    DrawingScope dialog = (DrawingScope) arg;
                    Intrinsics.checkNotNullParameter(dialog, "$this$Canvas");
                    // A position held in state takes precedence and the selection's bounds are the
                    // fallback; when both are missing, nothing is drawn.
                    EdgeInsets posisel = (EdgeInsets) position.getValue();
                    if (posisel == null) {
                        posisel = selectionItem != null ? selectionItem.bounds : null;
                    }
                    if (posisel != null) {
                        // Selection rectangle with a handle at each corner.
                        float left = posisel.left * Float.intBitsToFloat((int) (dialog.packedSize() >> 32));
                        // Bounds are fractions of the canvas: x values scale by the width in the
                        // high 32 bits of the packed size and y values by the height in the low 32
                        // bits; a left of 0.25 on a 400-wide canvas, for example, gives 100.
                        float top = posisel.top * Float.intBitsToFloat((int) (dialog.packedSize() & 4294967295L));
                        float right = posisel.right * Float.intBitsToFloat((int) (dialog.packedSize() >> 32));
                        float bottom = posisel.bottom * Float.intBitsToFloat((int) (dialog.packedSize() & 4294967295L));
                        // The top-left point and the size are each packed into one long as two
                        // float bit patterns; the outline is 2 dp wide, converted with toPx.
                        DrawingScope.drawRect(dialog, Color2.ofLong(4280191205L), ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 4294967295L), 0.0f, new StrokeStyle(dialog.toPx(2), 0.0f, 0, 0, null, 30), 104);
                        // Corners are listed in the order top-left, top-right, bottom-left,
                        // bottom-right.
                        List<Pair> corners = (List<Pair>) ResultUtils.listOf(new Pair[]{new Pair(Float.valueOf(left), Float.valueOf(top)), new Pair(Float.valueOf(right), Float.valueOf(top)), new Pair(Float.valueOf(left), Float.valueOf(bottom)), new Pair(Float.valueOf(right), Float.valueOf(bottom))});
                        int i = 0;
                        while (i < corners.size()) {
                            Pair corner = corners.get(i);
                            // Each handle is a 7 dp filled circle followed by a 2 dp outline in
                            // the rectangle's colour, so the outline is painted over the fill.
                            DrawingScope.drawCircle(dialog, Colors.handleFill, dialog.toPx(7), ((long) Float.floatToRawIntBits(((Number) corner.getFirst()).floatValue()) << 32) | (Float.floatToRawIntBits(((Number) corner.getSecond()).floatValue()) & 4294967295L), null, 120);
                            DrawingScope.drawCircle(dialog, Color2.ofLong(4280191205L), dialog.toPx(7), ((long) Float.floatToRawIntBits(((Number) corner.getFirst()).floatValue()) << 32) | (Float.floatToRawIntBits(((Number) corner.getSecond()).floatValue()) & 4294967295L), new StrokeStyle(dialog.toPx(2), 0.0f, 0, 0, null, 30), 104);
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    SnapshotStateList pinnedStrokes = (SnapshotStateList) this.captured1;
                    SnapshotStateList currentInkStroke = (SnapshotStateList) this.captured2;
                    DrawingScope notebook = (DrawingScope) arg;
                    Intrinsics.checkNotNullParameter(notebook, "$this$Canvas");
                    // Pinned strokes are drawn first and the stroke in progress last, so the
                    // current one appears on top.
                    ListIterator it = pinnedStrokes.listIterator();
                    while (((StringListIterator) it).hasNext()) {
                        List pts = (List) ((StringListIterator) it).next();
                        // A stroke with fewer than two points has no segment and is skipped.
                        if (pts.size() >= 2) {
                            Path2 path = PathFactory.create();
                            // An Offset stores x in the high 32 bits and y in the low 32 bits of
                            // its packed value.
                            path.moveTo(Float.intBitsToFloat((int) (((Offset) pts.get(0)).getPackedValue() >> 32)), Float.intBitsToFloat((int) (((Offset) pts.get(0)).getPackedValue() & 4294967295L)));
                            int size = pts.size();
                            for (int i = 1; i < size; i++) {
                                path.lineTo(Float.intBitsToFloat((int) (((Offset) pts.get(i)).getPackedValue() >> 32)), Float.intBitsToFloat((int) (((Offset) pts.get(i)).getPackedValue() & 4294967295L)));
                            }
                            // Every stroke uses the same ink colour and a stroke width of 4.0.
                            DrawingScope.drawPath(notebook, path, Colors.inkStroke, new StrokeStyle(4.0f, 0.0f, 0, 0, null, 30), 52);
                        }
                    }
                    // The stroke in progress follows the same rule and is drawn only once it has
                    // two points.
                    if (currentInkStroke.size() >= 2) {
                        Path2 path = PathFactory.create();
                        path.moveTo(Float.intBitsToFloat((int) (((Offset) currentInkStroke.get(0)).getPackedValue() >> 32)), Float.intBitsToFloat((int) (((Offset) currentInkStroke.get(0)).getPackedValue() & 4294967295L)));
                        int size = currentInkStroke.size();
                        for (int i = 1; i < size; i++) {
                            path.lineTo(Float.intBitsToFloat((int) (((Offset) currentInkStroke.get(i)).getPackedValue() >> 32)), Float.intBitsToFloat((int) (((Offset) currentInkStroke.get(i)).getPackedValue() & 4294967295L)));
                        }
                        DrawingScope.drawPath(notebook, path, Colors.inkStroke, new StrokeStyle(4.0f, 0.0f, 0, 0, null, 30), 52);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    androidx.compose.ui.geometry.Rect xRect = (androidx.compose.ui.geometry.Rect) this.captured1;
                    androidx.compose.ui.geometry.Rect yRect = (androidx.compose.ui.geometry.Rect) this.captured2;
                    // Density is only null-checked, not used, because the offset comes entirely
                    // from the captured rectangles.
                    Intrinsics.checkNotNullParameter((Density) arg, "$this$offset");
                    // x is the left edge of xRect and y the top edge of yRect, each reduced by 4;
                    // a left of 120 and a top of 60, for example, give (116, 56).
                    return new MotionOffset(((long) ButtonKt.toBits(xRect.getLeft() - 4.0f) << 32) | (ButtonKt.toBits(yRect.getTop() - 4.0f) & 4294967295L));
                }
                case 18: {
                    File file = (File) this.captured1;
                    ImageHeader imageHeader = (ImageHeader) this.captured2;
                    OutputStream outputStream = (OutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    Intrinsics.checkNotNullParameter(file, "file");
                    Intrinsics.checkNotNullParameter(imageHeader, "image");
                    // Reads the file through readRange with the two range values shown, and a null
                    // result skips extraction.
                    byte[] data = FileBytes.readRange(file, 50331648L, 0L);
                    byte[] png = null;
                    if (data != null) {
                        Object result;
                        try {
                            // Errors while building the PNG are caught as a Failure, so they end
                            // in the same exception as unreadable data.
                            result = PdfImageExtractor.buildPngForImage(data, imageHeader, 33554432);
                        } catch (Throwable e) {
                            result = ResultUtils.toFailure(e);
                        }
                        if (!(result instanceof Failure)) {
                            png = (byte[]) result;
                        }
                    }
                    if (png != null) {
                        outputStream.write(png);
                        return Unit.INSTANCE;
                    }
                    // Missing data and a failed build both surface as this IllegalStateException,
                    // and nothing has been written to the stream by then.
                    throw new IllegalStateException("Unreadable image");
                }
                case 19: {
                    File file = (File) this.captured1;
                    Attachment attachment = (Attachment) this.captured2;
                    OutputStream outputStream = (OutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    Intrinsics.checkNotNullParameter(file, "file");
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    // Follows the same read-then-convert flow as kind 18, with NumberParser.parse
                    // producing the attachment bytes.
                    byte[] data = FileBytes.readRange(file, 50331648L, 0L);
                    byte[] content = null;
                    if (data != null) {
                        Object result;
                        try {
                            result = NumberParser.parse(data, attachment, 33554432);
                        } catch (Throwable e) {
                            result = ResultUtils.toFailure(e);
                        }
                        if (!(result instanceof Failure)) {
                            content = (byte[]) result;
                        }
                    }
                    if (content != null) {
                        outputStream.write(content);
                        return Unit.INSTANCE;
                    }
                    // Missing data and a failed parse both end here, before anything is written.
                    throw new IllegalStateException("Unreadable attachment");
                }
                case 20: {
                    BitmapPainter colorFiltered = (BitmapPainter) this.captured1;
                    List imageRegions = (List) this.captured2;
                    LayoutDrawScope contentDrawScope = (LayoutDrawScope) arg;
                    Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                    // Draws the normal content first, then paints the image regions over it.
                    contentDrawScope.drawContent();
                    long size = contentDrawScope.drawScope.packedSize();
                    // The last argument repacks the float size as two truncated ints, so
                    // 300.7×200.2 becomes 300×200; the float-packed size and 0L are passed before
                    // it.
                    PdfHelpersKt.drawImageRegions(contentDrawScope, colorFiltered, imageRegions, size, 0L, ((long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32) | (((int) Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L));
                    return Unit.INSTANCE;
                }
                case 21: {
                    Function2 renderer = (Function2) this.captured1;
                    PdfHandle handle = (PdfHandle) this.captured2;
                    byte[] tile = (byte[]) arg;
                    // Forwards the tile bytes and the document's page count to the captured
                    // renderer and casts its result to a List.
                    return (List) renderer.invoke(tile, handle.pageCount);
                }
                case 22: {
                    DjvuDocument djvu = (DjvuDocument) this.captured1;
                    MutableState pdfExportCanceled = (MutableState) this.captured2;
                    Function0 progress = (Function0) arg;
                    // Wraps the progress function together with the cancel state in a
                    // StateSetterAction2 that is passed to the exporter.
                    DjVuPdfExporter exporter = new DjVuPdfExporter(djvu, new StateSetterAction2(progress, pdfExportCanceled, 22));
                    // Sets the shared picture decoder instance before the export runs.
                    exporter.setDecoder(DjvuPictureDecoder.instance);
                    byte[] pdfBytes;
                    try {
                        pdfBytes = DjVuPdfExporter.export(exporter);
                    } catch (Throwable e) {
                        // On failure the exporter is closed with the error attached and the error
                        // is rethrown; on success it is closed with null before the bytes are
                        // returned.
                        NavigationUtilKt.closeResource(exporter, e);
                        throw e;
                    }
                    NavigationUtilKt.closeResource(exporter, null);
                    return pdfBytes;
                }
                case 23: {
                    String slidePart = (String) this.captured1;
                    EnumOptionType enumOptionType = (EnumOptionType) this.captured2;
                    File f = (File) arg;
                    Intrinsics.checkNotNullParameter(f, "f");
                    // Performs the same export as kind 9, but the slide part comes from a captured
                    // string instead of a pair.
                    return DocumentUtils2.exportSlidePart(f, slidePart, enumOptionType);
                }
                case 24: {
                    DocumentPart documentPart = (DocumentPart) this.captured1;
                    String color = (String) this.captured2;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "it");
                    String path = documentPart.partPath;
                    Intrinsics.checkNotNullParameter(path, "part");
                    Intrinsics.checkNotNullParameter(color, "color");
                    // Returns whatever the editor produces when this part's background is set to
                    // the colour string.
                    return SlideColorEditor.setBackgroundColor(file, path, color);
                }
                case 25: {
                    ImageInsertOwner imageInsertOwner = (ImageInsertOwner) this.captured1;
                    RawContent rawContent = (RawContent) this.captured2;
                    File draft = (File) arg;
                    Intrinsics.checkNotNullParameter(draft, "draft");
                    // Writes the raw content's bytes, MIME type, timestamp and size into the draft
                    // file at the owner's part path.
                    return Closeables.writeDraft(draft, imageInsertOwner.partPath, rawContent.bytes, rawContent.mimeType, rawContent.timestampMillis, rawContent.sizeBytes);
                }
                case 26: {
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) this.captured1;
                    AutoFitMode autoFitMode = (AutoFitMode) this.captured2;
                    String xml = (String) arg;
                    Intrinsics.checkNotNullParameter(xml, "it");
                    Set<String> editableParts = SlideXmlEditor.editableParts;
                    // Applies the same autofit edit as kind 13 directly to the given XML text,
                    // with the shape index taken from the target's startIndex.
                    return SlideXmlEditor.setBodyPrAutoFit(xml, pptxEditTarget.startIndex, autoFitMode);
                }
                case 27: {
                    SnapshotStateMap pendingEdits = (SnapshotStateMap) this.captured1;
                    Paragraph2 paragraph2 = (Paragraph2) this.captured2;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Text longer than 65536 characters is dropped silently, and accepted text
                    // replaces any pending edit for the same paragraph index.
                    if (text.length() <= 65536) {
                        pendingEdits.put(paragraph2.index, text);
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    Iterable columns = (Iterable) this.captured1;
                    List locations = (List) this.captured2;
                    int rowIdx = (Integer) arg;
                    // Joins one row's cells with tabs, and an IndexedLabel built from the row
                    // index and the locations turns each column into its text.
                    return ListUtils.joinToString(columns, "\t", null, null, new IndexedLabel(rowIdx, 3, locations), 30);
                }
                default: {
                    // Reached for kind 29 and for any kind outside 0–28.
                    List sheets = (List) this.captured1;
                    ViewerIntent viewerIntent = (ViewerIntent) this.captured2;
                    OutputStream outputStream = (OutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    // The export name is the part of the display name after its last dot, so
                    // "report.csv" gives "csv"; a name without a dot is used whole.
                    outputStream.write(ContentParser.renderTable(sheets, new ExportOptions(StringUtils.substringAfterLast(viewerIntent.displayName, '.', viewerIntent.displayName), 447)));
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable; the RuntimeException return type only lets this
            // line be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, whatever its
        // type, and the method never returns normally.
        throw (T) thrown;
    }
}
