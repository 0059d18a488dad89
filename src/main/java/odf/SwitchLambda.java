/*
 * Implements many small single-argument callbacks in one Function1 class. The constructor stores a
 * selector and two captured objects, and invoke casts them and the argument to the types that
 * selector's branch expects, then runs that branch. The branches cover several jobs: turning ODF
 * package links and inline items into HTML, span and layout lookups, Compose drawing and
 * disposable-effect setup, document editing commands, writing a DICOM copy with patient details
 * removed, and mapping import warnings to strings. Branch 1 expects its first captured object to
 * be another instance built with selector 0, because it calls that instance to render image links.
 * Every branch runs inside one try block, so checked exceptions pass through rethrow without being
 * declared.
 */
package odf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import animation.AnimatedValue;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.TaskRunner;
import app.coroutine2.BlobCache;
import app.coroutine2.ItemLayoutFactory;
import app.coroutine2.SpanIndex;
import app.coroutine2.SpanRecord;
import app.coroutine2.TypedValue2;
import app.document.DocumentUtils;
import app.document2.ActionId;
import app.document2.AppAction;
import app.document2.ArchiveParser;
import app.document2.ColorSpace2;
import app.document2.TableRenderOptions;
import app.document2.ViewerIntent;
import app.loader.ElementComparator;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.ui.ErrorCode2;
import app.ui.PageBorders;
import app.ui.ResetAction;
import app.ui.ScopeHolder;
import app.ui.SheetState;
import app.ui.UidNode;
import app.viewer.BitmapJob;
import app.viewer.BitmapPool;
import app.viewer.CancelChoice;
import app.viewer.CleanupTask3;
import app.viewer.ComparatorFunction;
import app.viewer.DocumentLoader;
import app.viewer.DocxCommentDraft;
import app.viewer.InsertSpec;
import app.viewer.MarkerInterface2;
import app.viewer.MathUtils;
import app.viewer.MemoryBudget2;
import app.viewer.OdsSheetModel;
import app.viewer.PlaybackLifecycleObserver;
import app.viewer.ResourceReleaser;
import app.viewer.UiStateCleanup;
import app.viewer3.PlayerActionLambda;
import app.viewer3.UiStateHolder;

import color.Color2;
import color.ColorBrush;
import color.DrawTransform;
import color.GraphicsMath;
import color.Path2;

import com.cynevex.universalfileopener.R;

import compose.ui.input.FocusHelper;
import androidx.compose.ui.input.pointer.PointerInputChange;

import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils2;

import app.coroutine.jobs.HashUtil;

import dicom.DecodeOptions;
import dicom.DicomCodecUtil;
import dicom.DicomElement;
import dicom.DicomException;
import dicom.DicomNode;
import dicom.DicomParser;
import dicom.DicomPixelData;
import dicom.ProgressReporter;

import dimens.Dimens;

import docx.model.DocxWordDrawing;
import docx.model.OddEvenPages;
import docx.model.ShapeHelpers;

import document.render.DocxEditCapabilities;
import document.render.DocxHyperlinkRange;
import document.render.DocxInventoryToken;
import document.render.DocumentEditor;
import document.render.IndexedText;
import document.render.IssueCode;
import document.render.ModelSummary;
import document.render.PageContent;
import document.render.StringResources;
import document.render.TextSegment;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.vector.ContextException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import geo.FeatureSet;
import geo.ImportWarning;

import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;

import kotlin.Pair;
import geom2.Unit;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import graphics3.AssetRequest;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import graphics3.Fallback;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;

import insets.SystemBarsController;

import metrics.ColumnOffset;
import metrics.ColumnWidth;

import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import np.NPFog;

import paint.PaintLabel;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsSetters;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import snapshot.PageList;

import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Shared lambda body: {@link #classId} selects which captured behaviour runs in {@link #invoke(Object)}.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value runs the
     * default branch, which expects a PageContent and a MutableState.
     */
    public final int classId;
    /**
     * First captured object. Its expected type depends on classId, and a wrong type shows up only
     * as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the selector and both captures without checking them, so nothing is validated until
     * invoke is called.
     */
    public SwitchLambda(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps the whole switch so that checked exceptions, such as an IOException from the
        // output-stream branches, leave through rethrow while invoke keeps Function1's signature.
        try {
            switch (this.classId) {
                case 0:
                    // Resolves an href against the ODF package. It returns an HTML image tag or a
                    // fallback span, or null when the link is external, climbs upward, or names no
                    // package entry.
                    OdfPackage odfPackage = (OdfPackage) this.first;
                    MemoryBudget2 memoryBudget2 = (MemoryBudget2) this.second;
                    ImageConverter imageConverter = ImageConverter.INSTANCE;
                    String str3 = (String) obj;
                    Intrinsics.checkParam(str3, "href");
                    // External links are never package entries; parent references are rejected.
                    String resolveAssetPath;
                    if (StringUtils2.startsWith(str3, "http://", true) || StringUtils2.startsWith(str3, "https://", true) || StringUtils2.startsWith(str3, "mailto:", true) || StringUtils2.startsWith(str3, "tel:", true)) {
                        resolveAssetPath = null;
                    } else {
                        // Drops the fragment first and then the query. substringBeforeChar returns
                        // the whole string when the character is absent, so 'img/a.png?x=1#top'
                        // becomes 'img/a.png'.
                        String withoutFragment = StringUtils.substringBeforeChar(str3, '#', str3);
                        // Prefixing a slash gives every path the same leading separator. The empty
                        // segments this produces, along with '.', are skipped in the loop below.
                        List split = StringUtils.split(StringUtils.prefixWith("/", StringUtils.substringBeforeChar(withoutFragment, '?', withoutFragment)), new String[]{"/"});
                        ArrayList arrayList = new ArrayList();
                        Iterator it = split.iterator();
                        String str4 = null;
                        while (true) {
                            if (it.hasNext()) {
                                String str5 = (String) it.next();
                                if (str5.length() == 0 || str5.equals(".")) {
                                    continue;
                                } else if (str5.equals("..")) {
                                    // Any '..' segment ends resolution with str4 still null, so
                                    // 'a/../b.png' resolves to nothing rather than to 'b.png'.
                                    break;
                                } else {
                                    arrayList.add(str5);
                                }
                            } else {
                                // Joins the kept segments with '/': './Pictures//x.png' yields
                                // 'Pictures/x.png'. A blank result, as from '/', leaves str4 null.
                                String joinToString = CollectionUtils.joinToString(arrayList, "/", null, null, null, 62);
                                if (!StringUtils.isBlank(joinToString)) {
                                    str4 = joinToString;
                                }
                                break;
                            }
                        }
                        resolveAssetPath = str4;
                    }
                    // The entry must exist in the package before conversion is tried; otherwise
                    // the branch returns null so the caller can leave the image out.
                    if (resolveAssetPath != null && odfPackage.hasEntry(resolveAssetPath)) {
                        String mimeType = GlyphLayout.getMimeType(resolveAssetPath);
                        // Converts the entry through GlyphLayout using the memory budget and an
                        // AssetReader over the same package. The result must be an EmbeddedDataUri
                        // or a Fallback; any other type throws ContextException.
                        Cacheable converted = GlyphLayout.convertAsset(new AssetRequest(resolveAssetPath, mimeType, null, 0L, 0L, 0L, false, 252), memoryBudget2, imageConverter, new AssetReader(odfPackage, 0));
                        if (converted instanceof EmbeddedDataUri) {
                            // The data URI goes straight into src, with empty alt text and lazy,
                            // asynchronous loading.
                            return "<img class=\"odf-image\" loading=\"lazy\" decoding=\"async\" src=\"" + ((EmbeddedDataUri) converted).uri + "\" alt=\"\">";
                        }
                        if (!(converted instanceof Fallback)) {
                            throw new ContextException(0);
                        }
                        Fallback fallback = (Fallback) converted;
                        // The fallback text joins label and detail with ': ', and the same escaped
                        // string fills the title, the aria-label and the visible content.
                        String fallbackText = fallback.label + ": " + fallback.detail;
                        String title = OfficeDocumentUtils.escapeXml(fallbackText);
                        String ariaLabel = OfficeDocumentUtils.escapeXml(fallbackText);
                        String fallbackContent = OfficeDocumentUtils.escapeXml(fallbackText);
                        return "<span class=\"odf-image-fallback\" role=\"img\" title=\"" + title + "\" aria-label=\"" + ariaLabel + "\">" + fallbackContent + "</span>";
                    } else {
                        return null;
                    }
                case 1:
                    // Renders one inline item as HTML. The first capture is the image resolver, a
                    // selector-0 instance; the second is the memory budget handed to drawing
                    // rendering.
                    SwitchLambda imageRenderer = (SwitchLambda) this.first;
                    MemoryBudget2 memoryBudget = (MemoryBudget2) this.second;
                    InlineItem inlineItem2 = (InlineItem) obj;
                    Regex regex = OdfHtmlConverter.pagePattern;
                    Intrinsics.checkParam(inlineItem2, "inline");
                    if (inlineItem2 instanceof StyledText) {
                        return OdfHtmlConverter.toHtmlText(((StyledText) inlineItem2).text);
                    }
                    if (inlineItem2 instanceof Link) {
                        Link link = (Link) inlineItem2;
                        String htmlText = OdfHtmlConverter.toHtmlText(link.text);
                        String str6 = link.href;
                        String str;
                        // Only web, mail, phone and in-document '#' links keep their href. The
                        // scheme checks ignore case, while the '#' check is case-sensitive.
                        if (!StringUtils2.startsWith(str6, "https://", true) && !StringUtils2.startsWith(str6, "http://", true) && !StringUtils2.startsWith(str6, "mailto:", true) && !StringUtils2.startsWith(str6, "tel:", true) && !StringUtils2.startsWith(str6, "#", false)) {
                            str = null;
                        } else {
                            str = str6;
                        }
                        // A link with a rejected href or blank text falls back to its converted
                        // text alone, so no anchor element is produced for it.
                        if (str == null || StringUtils.isBlank(htmlText)) {
                            return htmlText;
                        }
                        return "<a href=\"" + OfficeDocumentUtils.escapeXml(str) + "\">" + htmlText + "</a>";
                    }
                    if (inlineItem2 instanceof DrawingLayout) {
                        DocxWordDrawing docxWordDrawing = ((DrawingLayout) inlineItem2).drawing;
                        // EMU sizes become pixels by dividing by 9525; for example, 952500 EMU
                        // gives 100.0px. The rendered drawing is wrapped in an inline-block span
                        // of that width and height.
                        double d = docxWordDrawing.widthEmu / 9525.0d;
                        double d2 = docxWordDrawing.heightEmu / 9525.0d;
                        String drawingHtml = OdfHtmlConverter.renderContent(docxWordDrawing, imageRenderer, memoryBudget);
                        return ShapeHelpers.newBuilderWithDouble(d, "<span style=\"display:inline-block;width:", "px;height:").append(d2).append("px\">").append(drawingHtml).append("</span>").toString();
                    }
                    if (inlineItem2 instanceof ImageInfo) {
                        // Image items reuse the selector-0 resolver, and its null for an
                        // unresolvable href becomes an empty string.
                        String imageHtml = (String) imageRenderer.invoke(((ImageInfo) inlineItem2).href);
                        if (imageHtml == null) {
                            return "";
                        }
                        return imageHtml;
                    }
                    // The deferred placeholder adds nothing. After it, only note references are
                    // accepted, and any other inline type throws ContextException.
                    if (inlineItem2.equals(DeferredItem.INSTANCE)) {
                        return "";
                    }
                    if (!(inlineItem2 instanceof NoteReference)) {
                        throw new ContextException(0);
                    }
                    return "<sup class=\"odf-note-ref\" role=\"doc-noteref\">" + OfficeDocumentUtils.escapeXml(((NoteReference) inlineItem2).citation) + "</sup>";
                case 2:
                    // Reads the span records for one index. Each record is paired with a
                    // consecutive key starting at the stored key and with the sample size of its
                    // range.
                    SpanIndex spanIndex = (SpanIndex) this.first;
                    BlobCache blobCache = (BlobCache) this.second;
                    TypedValue2 readTyped = spanIndex.readTyped(((Integer) obj).intValue());
                    int intValue = readTyped.key;
                    List list = (List) readTyped.data;
                    ArrayList arrayList2 = new ArrayList(list.size());
                    int i = 0;
                    // i is the running start of each record. For example, key 5 with record
                    // lengths 2 and 3 gives (5, getSampleSize(0, 2)) and (6, getSampleSize(2, 3)).
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        // Record lengths are narrowed from long to int here, so each length must
                        // fit in an int.
                        int i3 = (int) ((SpanRecord) list.get(i2)).length;
                        Integer valueOf = Integer.valueOf(intValue);
                        ColumnOffset columnOffset = new ColumnOffset(blobCache.getSampleSize(i, i3));
                        arrayList2.add(new kotlin.Pair(valueOf, columnOffset));
                        intValue++;
                        i += i3;
                    }
                    return arrayList2;
                case 3:
                    BlobCache blobCache2 = (BlobCache) this.first;
                    ItemLayoutFactory itemLayoutFactory = (ItemLayoutFactory) this.second;
                    int intValue2 = ((Number) obj).intValue();
                    // Casts the cache's store to SpanIndex, so this branch works only for caches
                    // built over one.
                    SpanIndex spanIndex2 = (SpanIndex) blobCache2.store;
                    int itemCount = spanIndex2.itemCount;
                    int lengthOf = spanIndex2.lengthOf(intValue2);
                    long sampleSize = blobCache2.getSampleSize(0, lengthOf);
                    // Builds the layout for the whole item: offset 0, its full length, the
                    // factory's span count, and the sample size of that range.
                    return itemLayoutFactory.createLayoutResult(intValue2, 0, lengthOf, itemLayoutFactory.spanCount, sampleSize);
                case 4:
                    Path2 path2 = (Path2) this.first;
                    ScopeHolder scopeHolder = (ScopeHolder) this.second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    // Draws the content first so the path is painted over it, filled with the
                    // color the scope holder's flow holds at draw time.
                    drawContentScope.drawContent();
                    long brushColor = Color2.unbox(scopeHolder.valueFlow.getValue());
                    DrawScope.drawPath(drawContentScope, path2, new ColorBrush(brushColor), 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 5:
                    SheetState sheetState = (SheetState) this.first;
                    AnimatedValue animatedValue = (AnimatedValue) this.second;
                    DrawTransform drawTransform = (DrawTransform) obj;
                    float f = sheetState.stateHolder.anchor.getHeight();
                    // Reinterprets the low 32 bits of rawBits as a float. This is the divisor used
                    // for the scale below.
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawTransform.rawBits & 4294967295L));
                    // Leaves the transform unchanged while either value is NaN or the low value is
                    // zero, which would otherwise divide by zero.
                    if (!Float.isNaN(f) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        float floatValue = ((Number) animatedValue.getValue()).floatValue();
                        drawTransform.setOffsetX(PageBorders.computeX(drawTransform, floatValue));
                        drawTransform.setOffsetY(PageBorders.computeY(drawTransform, floatValue));
                        // The scale comes from (f + v) / v. For example, f of 100 and v of 400
                        // give 1.25, which is passed to lerp together with 0.5.
                        drawTransform.setScale(GraphicsMath.lerp(0.5f, (f + intBitsToFloat) / intBitsToFloat));
                    }
                    return Unit.INSTANCE;
                case 6:
                    State resourcesState = (State) this.first;
                    State resourcesState2 = (State) this.second;
                    DrawScope drawScope = (DrawScope) obj;
                    // The stroke width is the spacing converted to pixels at this scope's density.
                    float dpToPx = drawScope.toPx(UidNode.SPACING);
                    long j = Color2.unbox(resourcesState.getValue());
                    float dpToPx2 = drawScope.toPx(Dimens.Hairline / 2);
                    // Half the stroke width is taken off the ring's radius because a stroke is
                    // centered on the path. For example, a 2px stroke with a 10px half-size gives
                    // radius 9, so the outer edge lands at 10.
                    float f2 = dpToPx / 2;
                    DrawScope.drawCircle(drawScope, j, dpToPx2 - f2, 0L, e2.DrawBridge.stroke(dpToPx, 0.0f, 0, 0, null, 30), 108);
                    // The inner filled circle is drawn only when the state's width is positive.
                    // Its radius also loses half the stroke width, keeping it in step with the
                    // ring.
                    if (ColumnWidth.compareWidth(((ColumnWidth) resourcesState2.getValue()).width, 0) > 0) {
                        DrawScope.drawCircle(drawScope, Color2.unbox(resourcesState.getValue()), drawScope.toPx(((ColumnWidth) resourcesState2.getValue()).width) - f2, 0L, Fill.INSTANCE, 108);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ErrorCode2 errorCode2 = (ErrorCode2) this.first;
                    BooleanRef booleanRef = (BooleanRef) this.second;
                    // Takes the high 32 bits of the packed focus bounds as a float and negates it
                    // when flagState holds true, so that flag flips the direction of the offset.
                    // The captured boolean is passed along unchanged.
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (FocusHelper.focusBounds((androidx.compose.ui.input.pointer.PointerInputChange) obj, false) >> 32));
                    boolean z = booleanRef.element;
                    errorCode2.setScrollOffset(((Boolean) errorCode2.flagState.getValue()).booleanValue() ? -intBitsToFloat2 : intBitsToFloat2, z);
                    return Unit.INSTANCE;
                case 8:
                    Function1 function1 = (Function1) this.first;
                    AppAction appAction = (AppAction) this.second;
                    ((Boolean) obj).booleanValue();
                    // The boolean argument is only unboxed, not used. Whatever its value, the
                    // callback receives the action's id.
                    function1.invoke(appAction.id);
                    return Unit.INSTANCE;
                case 9:
                    PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.first;
                    Function0 function0 = (Function0) this.second;
                    ActionId actionId = (ActionId) obj;
                    Intrinsics.checkParam(actionId, "actionId");
                    // Runs the player action first and the second callback after it, for every
                    // action id that passes the check.
                    playerActionLambda.invoke(actionId);
                    function0.invoke();
                    return Unit.INSTANCE;
                case 10:
                    UiStateHolder uiStateHolder = (UiStateHolder) this.first;
                    String str7 = (String) this.second;
                    Intrinsics.checkParam((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // A null holder is accepted: nothing is published, but a UiStateCleanup
                    // holding null is still returned.
                    if (uiStateHolder != null) {
                        // Replaces the whole pages map with a single ArchiveExtract entry for the
                        // captured string, dropping any earlier entries.
                        uiStateHolder.pages.setValue(MapUtils2.mapOf(new kotlin.Pair(ActionId.ArchiveExtract, str7)));
                    }
                    return new UiStateCleanup(uiStateHolder, 0);
                case 11:
                    File file = (File) this.first;
                    ViewerIntent viewerIntent = (ViewerIntent) this.second;
                    Function0 function02 = (Function0) obj;
                    Intrinsics.checkParam(function02, "check");
                    // Hands hashing to DocumentLoader with the intent's expected hash and size and
                    // the given check callback, plus a fixed size limit.
                    return DocumentLoader.verifyFileSha256(file, viewerIntent.hash, viewerIntent.sizeBytes, function02, 25165824L);
                case 12:
                    String str8 = ((ComparatorFunction) this.first).key;
                    MutableState mutableState = (MutableState) this.second;
                    // Stores the result of withElement or withoutElement back into the state: true
                    // adds the key and false removes it.
                    mutableState.setValue(((Boolean) obj).booleanValue() ? ArrayMembership.withElement((Set) mutableState.getValue(), str8) : ArrayMembership.withoutElement((Set) mutableState.getValue(), str8));
                    return Unit.INSTANCE;
                case 13:
                    Window window = (Window) this.first;
                    MutableState mutableState2 = (MutableState) this.second;
                    Intrinsics.checkParam((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The controller exists only when there is a window. Every call below is
                    // guarded, so a null window still yields a ResetAction that holds null.
                    androidx.lifecycle.b_2 insetsController = null;
                    if (window != null) {
                        View decorView = window.getDecorView();
                        insetsController = new androidx.lifecycle.b_2(window, decorView);
                    }
                    if (insetsController != null) {
                        ((SystemBarsController) insetsController.h).prepare();
                    }
                    // After prepare, the boolean state decides whether the controller is told to
                    // enable or to disable.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        if (insetsController != null) {
                            ((SystemBarsController) insetsController.h).onEnabled();
                        }
                    } else if (insetsController != null) {
                        ((SystemBarsController) insetsController.h).onDisabled();
                    }
                    return new ResetAction(2, insetsController);
                case 14:
                    // Writes a copy of the DICOM data set with patient details removed.
                    DicomPixelData dicomPixelData = (DicomPixelData) this.first;
                    // The element list is read again at the end, when overlay data is checked
                    // after the copy has been verified.
                    ArrayList arrayList3 = dicomPixelData.elements;
                    MutableState mutableState3 = (MutableState) this.second;
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkParam(outputStream, "out");
                    // The captured state holds a check that must return true before any work
                    // starts; false stops with an IllegalStateException.
                    if (!((Boolean) ((Function0) mutableState3.getValue()).invoke()).booleanValue()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ColorSpace2 colorSpace2 = new ColorSpace2(8);
                    DecodeOptions decodeOptions = new DecodeOptions();
                    String str9 = dicomPixelData.transferSyntax;
                    // One reporter tracks cancellation for the whole copy. checkCancelled is
                    // polled for each deflated chunk and once more before writing.
                    ProgressReporter progressReporter = new ProgressReporter(0);
                    // requireValid fails when its condition is false, so a data set with a
                    // directory record stops here before anything is copied.
                    DicomCodecUtil.requireValid("DICOMDIR needs a coordinated file-set copy before removing patient details.", !dicomPixelData.hasDirectoryRecord());
                    // The element fetched here must exist, as the exception message says. Whether
                    // its items list is empty decides if the size checks below run.
                    DicomElement element = dicomPixelData.getElement(2145386512);
                    if (element == null) {
                        throw new DicomException("DICOM contains no image pixel data.", 0);
                    }
                    // Only data with no items gets the native size checks; when items are present,
                    // these bounds are skipped.
                    if (element.items.isEmpty()) {
                        int i5 = dicomPixelData.rows;
                        int i6 = dicomPixelData.columns;
                        int i7 = dicomPixelData.frameCount;
                        int i8 = dicomPixelData.samplesPerPixel;
                        int i9 = dicomPixelData.bitsAllocated;
                        boolean z2 = false;
                        // Requires rows and columns from 1 to 16384 with a product of at most
                        // 8,000,000, frames from 1 to 1024, samples from 1 to 16, and bits
                        // allocated of 1, 8, 16, 32 or 64.
                        if (1 <= i5 && i5 < 16385 && 1 <= i6 && i6 < 16385 && ((long) i5) * ((long) i6) <= 8000000 && 1 <= i7 && i7 < 1025 && 1 <= i8 && i8 < 17 && ArrayUtils.asSet(new Integer[]{1, 8, 16, 32, 64}).contains(Integer.valueOf(i9))) {
                            z2 = true;
                        }
                        DicomCodecUtil.requireValid("DICOM native pixel bounds are invalid.", z2);
                        // The totals use long arithmetic, so the product of rows, columns, frames
                        // and samples cannot overflow before the 64,000,000 limit is checked.
                        long j2 = ((long) i5) * ((long) i6) * ((long) i7);
                        long j3 = j2 * ((long) i8);
                        DicomCodecUtil.requireValid("DICOM native pixel sample limit exceeded.", j3 <= 64000000);
                        // Expected byte count: YBR_FULL_422 uses two bytes per pixel per frame,
                        // and other data rounds total bits up to bytes. For example, 512x512 with
                        // one frame, one sample and 16 bits gives (16*262144+7)/8 = 524288, and
                        // 3x3 at 1 bit gives (9+7)/8 = 2.
                        long j4 = Intrinsics.areEqual(dicomPixelData.photometricInterpretation, "YBR_FULL_422") ? j2 * 2 : ((i9 * j3) + 7) / 8;
                        // The element length must reach the expected count rounded up to even, so
                        // 3 expected bytes require at least 4.
                        DicomCodecUtil.requireValid("Truncated DICOM native pixel data.", element.length >= (((j4 + 1) / 2) * 2));
                    }
                    String stringValue = dicomPixelData.getStringValue(524310);
                    // The class string must start with the fixed prefix, be at most 64 characters,
                    // and be digits separated by single dots.
                    DicomCodecUtil.requireValid("Patient detail removal requires a standard DICOM SOP class.", StringUtils2.startsWith(stringValue, "1.2.840.10008.5.1.4.1.1.", false) && stringValue.length() <= 64 && HashUtil.matches("[0-9]+(\\.[0-9]+)*", "compile(...)", stringValue));
                    boolean isBigEndian = dicomPixelData.isBigEndian();
                    // equals records whether the transfer syntax is exactly that UID. It is passed
                    // with the byte order to every element encoder below.
                    boolean equals = str9.equals("1.2.840.10008.1.2");
                    IntRef intRef = new IntRef(0);
                    // The four tags given here are the same ones appended with new values below.
                    // intRef is shared with every newElement and concatItems call that follows.
                    ArrayList copyDataset = CollectionUtils.toMutableList(DicomCodecUtil.copyDataset(progressReporter, ArrayUtils.asSet(new Integer[]{1179746, 1179747, 1179748, 2622211}), decodeOptions, dicomPixelData, intRef, equals, isBigEndian, colorSpace2, arrayList3, EmptyLists.EMPTY, 0));
                    DicomElement element2 = dicomPixelData.getElement(524312);
                    // Reads the element as ASCII with NUL bytes turned into spaces, falling back
                    // to 'missing:instance'. The padded result is used both in the data set and in
                    // the file meta header.
                    String asciiBytes = element2 != null ? StringUtils.replaceChar(DicomCodecUtil.bytesToAscii(dicomPixelData.bytes, element2.offset, element2.length), (char) 0, ' ') : null;
                    if (asciiBytes == null) {
                        asciiBytes = "missing:instance";
                    }
                    // When the element is absent, a UI element with the fallback value is added,
                    // so the comparison after reparsing still finds a value on both sides.
                    if (dicomPixelData.getElement(524312) == null) {
                        copyDataset.add(DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 524312, "UI", StringUtils2.toAsciiBytes(colorSpace2.pad(asciiBytes))));
                    }
                    // Each of the two tags that is missing gets a padded placeholder UI value such
                    // as 'missing:2097165'.
                    for (Number number : (List<Number>) (List) ComposeUtilsKt.listOfElements(new Integer[]{2097165, 2097166})) {
                        int intValue3 = number.intValue();
                        if (dicomPixelData.getElement(intValue3) == null) {
                            copyDataset.add(DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, intValue3, "UI", StringUtils2.toAsciiBytes(colorSpace2.pad("missing:" + intValue3))));
                        }
                    }
                    copyDataset.add(DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 1179746, "CS", StringUtils2.toAsciiBytes("YES")));
                    copyDataset.add(DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 1179747, "LO", StringUtils2.toAsciiBytes("Basic Application Confidentiality Profile")));
                    DicomNode[] dicomNodeArr2 = new DicomNode[2];
                    DicomNode[] dicomNodeArr3 = new DicomNode[2];
                    // Builds the innermost item content from three elements. A combined node's
                    // start is its total byte length, which the buffer-size check further down
                    // relies on.
                    DicomNode concatItems = DicomCodecUtil.concatItems(progressReporter, intRef, ComposeUtilsKt.listOfElements(new DicomNode[]{DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 524544, "SH", StringUtils2.toAsciiBytes("113100")), DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 524546, "SH", StringUtils2.toAsciiBytes("DCM")), DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 524548, "LO", StringUtils2.toAsciiBytes("Basic Application Confidentiality Profile"))}));
                    // The item header is two 16-bit codes followed by a 32-bit length equal to the
                    // content's size, all in the source byte order.
                    byte[] itemHeader = ArrayUtils.plus(ArrayUtils.plus(DicomCodecUtil.encodeUint16(65534, isBigEndian), DicomCodecUtil.encodeUint16(57344, isBigEndian)), DicomCodecUtil.encodeUint32(concatItems.start, isBigEndian));
                    dicomNodeArr3[0] = DicomCodecUtil.newItem(progressReporter, intRef, itemHeader.length, 0, itemHeader, null, 104);
                    dicomNodeArr3[1] = concatItems;
                    DicomNode concatItems2 = DicomCodecUtil.concatItems(progressReporter, intRef, ComposeUtilsKt.listOfElements(dicomNodeArr3));
                    // Wraps the item in an SQ element header whose length covers the item header
                    // plus the item content.
                    byte[] sequenceHeader = DicomCodecUtil.encodeElementHeader(1179748, concatItems2.start, "SQ", equals, isBigEndian);
                    dicomNodeArr2[0] = DicomCodecUtil.newItem(progressReporter, intRef, sequenceHeader.length, 0, sequenceHeader, null, 104);
                    dicomNodeArr2[1] = concatItems2;
                    DicomNode concatItems3 = DicomCodecUtil.concatItems(progressReporter, intRef, ComposeUtilsKt.listOfElements(dicomNodeArr2));
                    // Setting index lets the comparator place this combined sequence node among
                    // the plain elements by its tag.
                    concatItems3.index = 1179748;
                    copyDataset.add(concatItems3);
                    copyDataset.add(DicomCodecUtil.newElement(equals, isBigEndian, progressReporter, intRef, 2622211, "CS", StringUtils2.toAsciiBytes("REMOVED")));
                    // All elements, original and new, are sorted with the comparator before being
                    // concatenated into one node for writing.
                    DicomNode concatItems4 = DicomCodecUtil.concatItems(progressReporter, intRef, CollectionUtils.sortedWith(copyDataset, new ElementComparator(8)));
                    int i11 = concatItems4.start;
                    byte[] bArr4 = new byte[i11];
                    IntRef intRef2 = new IntRef(0);
                    // writeItem advances intRef2 by each byte it writes. A total different from
                    // the computed size means the two disagree, and the copy stops.
                    DicomCodecUtil.writeItem(progressReporter, dicomPixelData, bArr4, intRef2, concatItems4);
                    if (intRef2.element != i11) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // For this one transfer syntax the body is compressed with raw deflate at
                    // level 6, with no zlib header because nowrap is true.
                    if (str9.equals("1.2.840.10008.1.2.1.99")) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        final Deflater deflater = new Deflater(6, true);
                        try {
                            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
                            try {
                                int i12 = 0;
                                // Feeds 8192-byte chunks, polling cancellation and checking the
                                // compressed size after each one. For example, 20000 bytes go in
                                // as 8192, 8192 and 3616.
                                while (i12 < i11) {
                                    progressReporter.checkCancelled();
                                    int min = Math.min(8192, i11 - i12);
                                    deflaterOutputStream.write(bArr4, i12, min);
                                    int size2 = byteArrayOutputStream.size();
                                    i12 += min;
                                    DicomCodecUtil.requireValid("DICOM compressed copy exceeds its byte limit.", ((long) size2) <= 134217728);
                                }
                            } catch (Throwable th) {
                                // Closes the stream while keeping the original throwable, then
                                // rethrows that throwable.
                                DocumentUtils.closeFinally(deflaterOutputStream, th);
                                throw th;
                            }
                            // close finishes the deflate stream and flushes the remaining
                            // compressed bytes, so the size check below sees the final output.
                            deflaterOutputStream.close();
                        } finally {
                            // end frees the Deflater whether compression succeeded or not. The
                            // Deflater was supplied to the stream, so closing the stream does not
                            // end it.
                            deflater.end();
                        }
                        int size = byteArrayOutputStream.size();
                        DicomCodecUtil.requireValid("DICOM compressed copy exceeds its byte limit.", ((long) size) <= 134217728);
                        bArr4 = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkExpr(bArr4, "toByteArray(...)");
                    }
                    // The file meta content is a fixed leading element followed by the class
                    // string, the padded instance value, the transfer syntax and a fixed UID
                    // string, each encoded by encodeFileMetaHeader.
                    byte[] fileMetaElements = ArrayUtils.plus(ArrayUtils.plus(ArrayUtils.plus(ArrayUtils.plus(new byte[]{2, 0, 1, 0, 79, 66, 0, 0, 2, 0, 0, 0, 0, 1}, DicomCodecUtil.encodeFileMetaHeader(2, stringValue)), DicomCodecUtil.encodeFileMetaHeader(3, colorSpace2.pad(asciiBytes))), DicomCodecUtil.encodeFileMetaHeader(16, str9)), DicomCodecUtil.encodeFileMetaHeader(18, "2.25.295222101976494068630250392400211393104"));
                    int length13 = fileMetaElements.length;
                    // The last four bytes hold the meta content length in little-endian order; for
                    // example, 300 bytes gives 44, 1, 0, 0.
                    byte[] bArr7 = {2, 0, 0, 0, 85, 76, 4, 0, (byte) length13, (byte) (length13 >>> 8), (byte) (length13 >>> 16), (byte) (length13 >>> 24)};
                    // 132 covers the 128-byte preamble plus the four 'DICM' bytes, and 12 covers
                    // the length element just built. The whole file must fit the same byte limit
                    // used while deflating.
                    DicomCodecUtil.requireValid("DICOM copy exceeds its source limit.", ((long) bArr4.length) + 132 + fileMetaElements.length + 12 <= 134217728);
                    byte[] bArr11 = ArrayUtils.plus(ArrayUtils.plus(ArrayUtils.plus(ArrayUtils.plus(new byte[128], StringUtils2.toAsciiBytes("DICM")), bArr7), fileMetaElements), bArr4);
                    // The assembled file is parsed again before anything is written, so a copy
                    // that does not read back fails without touching the output stream.
                    DicomPixelData parse = DicomParser.parse(bArr11);
                    // The instance value in the data set must equal the one stored in the meta
                    // header.
                    DicomCodecUtil.requireValid("DICOM copy UID verification failed.", parse.getStringValue(524312).equals(parse.extraTags.get(131075)));
                    DicomCodecUtil.containsOverlayData(progressReporter, arrayList3);
                    progressReporter.checkCancelled();
                    ((Boolean) dicomPixelData.defaultWindow.getValue()).booleanValue();
                    // The whole copy is written in one call, only after every check above has
                    // passed.
                    outputStream.write(bArr11);
                    return Unit.INSTANCE;
                case 15:
                    DocumentEditor documentEditor = (DocumentEditor) this.first;
                    OddEvenPages oddEvenPages = (OddEvenPages) this.second;
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    String str11 = oddEvenPages.inventoryToken;
                    Intrinsics.checkParam(str11, "inventoryToken");
                    // A locked editor ignores the request silently. Otherwise, a missing break
                    // capability or a blank token reports a stale selection.
                    if (!documentEditor.isLocked()) {
                        if (!documentEditor.canInsertBreak() || StringUtils.isBlank(str11)) {
                            StringResources stringResources = documentEditor.messages;
                            IssueCode issueCode = IssueCode.StaleSelection;
                            Object[] objArr = new Object[0];
                            documentEditor.setErrorMessage(stringResources.getString(issueCode, objArr));
                        } else {
                            // Submits one inventory-token operation carrying the boolean argument
                            // at the current cursor position.
                            DocumentEditor.submitOps(documentEditor, ComposeUtilsKt.singletonListOf(new DocxInventoryToken(str11, booleanValue)), documentEditor.getCursorPosition(), false, 12);
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    Function3 function3 = (Function3) this.first;
                    Function0 function03 = (Function0) this.second;
                    MarkerInterface2 markerInterface2 = (MarkerInterface2) obj;
                    Intrinsics.checkParam(markerInterface2, "choice");
                    // InsertSpec passes placement, position and format to the three-argument
                    // callback, and CancelChoice calls the cancel callback. Any other choice
                    // throws ContextException.
                    if (markerInterface2 instanceof InsertSpec) {
                        InsertSpec insertSpec = (InsertSpec) markerInterface2;
                        function3.invoke(insertSpec.placement, insertSpec.position, insertSpec.format);
                    } else {
                        if (!markerInterface2.equals(CancelChoice.INSTANCE)) {
                            throw new ContextException(0);
                        }
                        function03.invoke();
                    }
                    return Unit.INSTANCE;
                case 17:
                    DocxCommentDraft docxCommentDraft = (DocxCommentDraft) this.first;
                    MutableState mutableState4 = (MutableState) this.second;
                    String str12 = (String) obj;
                    Intrinsics.checkParam(str12, "it");
                    String str13 = docxCommentDraft.commentId;
                    // Keeps the draft's comment id and replaces only its text with the edited
                    // string.
                    mutableState4.setValue(new DocxCommentDraft(str13, str12));
                    return Unit.INSTANCE;
                case 18:
                    DocxCommentDraft docxCommentDraft2 = (DocxCommentDraft) this.first;
                    DocumentEditor documentEditor2 = (DocumentEditor) this.second;
                    DocxEditCapabilities docxEditCapabilities = documentEditor2.capabilities;
                    String str14 = (String) obj;
                    Intrinsics.checkParam(str14, "text");
                    String str15 = docxCommentDraft2.commentId;
                    // A null id means a new comment. It is stamped with the current instant in
                    // ISO-8601 text and attached to the selected field.
                    if (str15 == null) {
                        String instant = Instant.now().toString();
                        Intrinsics.checkExpr(instant, "toString(...)");
                        // A locked editor returns false without a message. Missing review support
                        // and a missing selection each set their own message and also return
                        // false.
                        if (!documentEditor2.isLocked()) {
                            if (!docxEditCapabilities.review) {
                                StringResources stringResources2 = documentEditor2.messages;
                                IssueCode issueCode2 = IssueCode.Unsupported;
                                Object[] objArr2 = new Object[0];
                                documentEditor2.setErrorMessage(stringResources2.getString(issueCode2, objArr2));
                            } else {
                                DocxHyperlinkRange selectedField = documentEditor2.getSelectedField();
                                if (selectedField != null) {
                                    // Returns whatever submitOps reports for the single
                                    // TextSegment spanning the selected field's start and end.
                                    return Boolean.valueOf(DocumentEditor.submitOps(documentEditor2, ComposeUtilsKt.singletonListOf(new TextSegment(selectedField.flatIndex, selectedField.start, selectedField.end, str14, instant)), documentEditor2.getCursorPosition(), true, 8));
                                }
                                StringResources stringResources3 = documentEditor2.messages;
                                IssueCode issueCode3 = IssueCode.SelectParagraph;
                                Object[] objArr3 = new Object[0];
                                documentEditor2.setErrorMessage(stringResources3.getString(issueCode3, objArr3));
                            }
                        }
                        return Boolean.FALSE;
                    }
                    // An existing id must parse as a number; a non-numeric id returns false
                    // without touching the editor.
                    Number orNull2 = StringUtils2.toNumberOrNull(str15);
                    if (orNull2 == null) {
                        return Boolean.FALSE;
                    }
                    int intValue7 = orNull2.intValue();
                    // The && chain submits the edit only when the editor is unlocked, the index is
                    // not negative and review is supported. Any failed condition returns false
                    // without calling submitOps.
                    return Boolean.valueOf(!documentEditor2.isLocked() && intValue7 >= 0 && docxEditCapabilities.review && DocumentEditor.submitOps(documentEditor2, ComposeUtilsKt.singletonListOf(new IndexedText(intValue7, str14)), documentEditor2.getCursorPosition(), true, 8));
                case 19:
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.first;
                    MutableIntState mutableIntState = (MutableIntState) this.second;
                    PaintLabel paintLabel = (PaintLabel) obj;
                    Intrinsics.checkParam(paintLabel, "l");
                    // Copies the label with only one value replaced: the int state divided by the
                    // rect's max minus min. For example, 300 over 200 - 50 gives 2.0.
                    return PaintLabel.copy(paintLabel, null, null, 0, mutableIntState.getValue() / (floatRect.max - floatRect.min), false, 23);
                // Hands the single captured bitmap to the pool's recycleUnused; the argument is
                // ignored.
                case 20:
                    ((BitmapPool) this.first).recycleUnused(ComposeUtilsKt.singletonListOf((Bitmap) this.second));
                    return Unit.INSTANCE;
                case 21:
                    PageList pageList = (PageList) this.first;
                    MutableState mutableState5 = (MutableState) this.second;
                    // The offset arrives as a packed long and is boxed again into the app's own
                    // Offset type.
                    long j6 = ((Offset) obj).getPackedValue();
                    Set set = MathUtils.shapeTools;
                    // Clears the page list and resets the flag before adding the offset, so the
                    // list then holds only that one point.
                    pageList.clear();
                    mutableState5.setValue(Boolean.FALSE);
                    pageList.add(app.geometry.Offset.box(j6));
                    return Unit.INSTANCE;
                case 22:
                    // Ignores the argument and wraps the captured bitmap and scope in a new
                    // BitmapJob.
                    return new BitmapJob((Bitmap) this.first, (CoroutineScope) this.second, 1);
                case 23:
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    LazyListState counterState = (LazyListState) this.second;
                    int intValue8 = ((Number) obj).intValue();
                    // Launches a TaskRunner on the captured scope for the list state and the given
                    // index. The call returns at once without waiting for the task.
                    Coroutines.launch(coroutineScope, null, null, new TaskRunner(counterState, intValue8, null, 1), 3);
                    return Unit.INSTANCE;
                case 24:
                    FeatureSet featureSet = (FeatureSet) this.first;
                    Resources resources = (Resources) this.second;
                    ImportWarning importWarning = (ImportWarning) obj;
                    Intrinsics.checkParam(importWarning, "n");
                    int count;
                    String string;
                    // An Unsupported warning with a positive source count uses the formatted
                    // string with that count. With a count of zero it falls through to the plain
                    // string chosen by ordinal, like the other warnings.
                    if (importWarning == ImportWarning.Unsupported && (count = featureSet.source.count) > 0) {
                        string = resources.getString(NPFog.d(2132454166), new Object[]{Integer.valueOf(count)});
                    } else {
                        int resId;
                        // Maps the warning's ordinal to a resource id; an ordinal outside the five
                        // handled throws ContextException.
                        switch (importWarning.ordinal()) {
                            case 0:
                                resId = NPFog.d(2132454162);
                                break;
                            case 1:
                                resId = R.string.map_missing_dbf;
                                break;
                            case 2:
                                resId = R.string.map_unsupported;
                                break;
                            case 3:
                                resId = R.string.map_images_omitted;
                                break;
                            case 4:
                                resId = R.string.map_unknown_crs;
                                break;
                            default:
                                throw new ContextException(0);
                        }
                        string = resources.getString(resId);
                    }
                    Intrinsics.checkExpr(string, "getString(...)");
                    return string;
                case 25:
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.first;
                    ExoPlayer exoPlayer = (ExoPlayer) this.second;
                    Intrinsics.checkParam((DisposableEffectScope) obj, "$this$DisposableEffect");
                    PlaybackLifecycleObserver playbackLifecycleObserver = new PlaybackLifecycleObserver(0, exoPlayer);
                    // Registers a lifecycle observer for the player and returns a cleanup that
                    // holds both the owner and the observer.
                    lifecycleOwner.getLifecycle().addObserver(playbackLifecycleObserver);
                    return new CleanupTask3(1, lifecycleOwner, playbackLifecycleObserver);
                case 26:
                    ModelSummary modelSummary = (ModelSummary) this.first;
                    MutableState mutableState6 = (MutableState) this.second;
                    Intrinsics.checkParam((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The state may hold no callback. When it holds one, that callback receives
                    // the summary once at setup, and the returned releaser keeps the state.
                    Function1 function12 = (Function1) mutableState6.getValue();
                    if (function12 != null) {
                        function12.invoke(modelSummary);
                    }
                    return new ResourceReleaser(3, mutableState6);
                case 27:
                    String str16 = (String) this.first;
                    ModelSummary modelSummary2 = (ModelSummary) this.second;
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkParam(semanticsScope, "$this$semantics");
                    // The semantics value is set only when the string equals 'wire', and it is
                    // taken from the summary's readiness.
                    if (Intrinsics.areEqual(str16, "wire")) {
                        SemanticsSetters.setValue(semanticsScope, modelSummary2.isReady());
                    }
                    return Unit.INSTANCE;
                case 28:
                    List list2 = (List) this.first;
                    OdsSheetModel odsSheetModel = (OdsSheetModel) this.second;
                    OutputStream outputStream2 = (OutputStream) obj;
                    String str17 = odsSheetModel.name;
                    // Renders the row list as a PDF table titled with the sheet's name and writes
                    // all its bytes to the stream, which is not closed here.
                    outputStream2.write(ArchiveParser.renderTablePdf(list2, new TableRenderOptions(str17, 0, 447)));
                    return Unit.INSTANCE;
                default:
                    PageContent pageContent = (PageContent) this.first;
                    MutableState mutableState7 = (MutableState) this.second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    Intrinsics.checkParam(drawContentScope2, "$this$drawWithContent");
                    DrawScope drawScope2 = drawContentScope2;
                    drawContentScope2.drawContent();
                    // Sets the state to true the first time content is drawn with items present
                    // and both dimensions positive, width from the high 32 bits and height from
                    // the low. Once the state is true the check is skipped.
                    if (!((Boolean) mutableState7.getValue()).booleanValue() && !pageContent.items.isEmpty()
                            && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) >> 32)) > 0.0f
                            && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope2) & 4294967295L)) > 0.0f) {
                        mutableState7.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // rethrow does not return normally; the throw keyword only marks this path as ending
            // for Java's flow analysis.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The declared RuntimeException return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
