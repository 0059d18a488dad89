/*
 * Implements one Function1 whose behaviour is chosen by an integer kind, with three captured
 * objects whose types depend on that kind. invoke switches on kind, casts first, second, third and
 * the argument to the types that case expects, then does that case's work and returns either
 * ud.o_2.a or a value the case builds. The cases cover cached ODF entry reads, outline label
 * clipping, archive extraction, DICOM window dragging, header and footer text edits, image
 * adjustment updates, map export to SVG, PNG, GeoJSON, KML or GPX, playback speed, and Word and
 * slide package edits. A wrongly typed capture shows up only as a ClassCastException when the
 * instance is invoked. Any Throwable from a case leaves invoke unchanged through sneakyThrow.
 */
package odf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.async.DocumentProcessor;
import app.document.DocumentUtils;
import app.input.InputUtilsKt;
import app.office.OfficeDocumentUtils;
import app.office2.OfficeFamily;
import app.ui.ExportCoroutine;
import app.ui.PreviewTask;
import app.ui2.DispatchLambda;
import app.vector.ContextException;
import app.viewer.AdjustmentType;
import app.viewer.AppUtilsKt2;
import app.viewer.BitmapCacheKt;
import app.viewer.BitmapRefCounter;
import app.viewer.CancellationCheck;
import app.viewer.ContentLambda7;
import app.viewer.CropScreenKt;
import app.viewer.DisposeAction;
import app.viewer.DocumentPreviewKt;
import app.viewer.EditTarget;
import app.viewer.EpubBookIndex;
import app.viewer.FlagSetter;
import app.viewer.HeaderFooterSelection;
import app.viewer.HolderResetter;
import app.viewer.ImageAdjustments;
import app.viewer.IndexedLambda;
import app.viewer.LambdaDispatcher5;
import app.viewer.ListIndexAccessor;
import app.viewer.MediaPayload;
import app.viewer.OdsSelection;
import app.viewer.PageScroller;
import app.viewer.PartEntry;
import app.viewer.PartTarget;
import app.viewer.RowAccessor;
import app.viewer.SheetUtilsKt;
import app.viewer.ToastPresenter;
import app.viewer.TreeDocumentSink;
import app.viewer.ValueMapper2;
import app.viewer3.ViewerStateHolder;

import com.cynevex.universalfileopener.R;

import app.document2.ArchiveDestinationRecovery;
import app.document2.ArchiveParser;
import app.document2.ByteReader2;
import app.document2.ChunkedOutputStream;
import app.document2.EpubSearchResult;
import app.document2.ValueHolder;

import dicom.DicomPixelData;
import dicom.DicomWindow;

import document.render.ArchiveEntry;
import document.render.DocumentEditor;
import document.render.DocxXmlUtils;
import document.render.IssueCode;
import document.render.SectionData;
import document.render.TextPart;
import document.render.TokenTextBlock;

import docx.model.ArchiveLimitExceededException;
import docx.model.HeaderFooterKind;
import docx.model.HeaderTextRules;
import docx.model.NumberingKind;
import docx.model.ParagraphMatch;
import docx.model.WordHyperlinks;

import format.BoxFormatter;

import geo.FeatureSet;
import geo.GeoDocument;
import geo.GeoFeature;
import geo.GeoFormats;
import geo.GeoGeometry;
import geo.GeoPoint;
import geo.GeometryType;
import geo.ImportWarning;
import geo.MapRenderingKt;
import geo.MapView;
import geo.RasterMapRenderer;
import geo.Style;

import np.NPFog;

import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pptx.HyperlinkUtil;
import pptx.ListType;
import pptx.PptxParagraphProps;

import slideedit.SlideImages;

import strings.BuilderAppender;

import text2.HashUtils;

import wordedit.WordImages;

import xml.XmlElements;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fields are final and set only in the constructor, so one instance can be invoked many times;
 * cases that keep state between calls keep it in captured objects, such as the map in kind 0.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case and every other value,
     * negative ones included, runs the default branch.
     */
    public final int         kind;
    /**
     * Captured values; their types are fixed per kind and only checked by the casts inside invoke,
     * so constructing with the wrong objects fails on the first invocation, not here.
     */
    public final Object      first;
    public final Object      second;
    public final Object      third;


    /**
     * Takes kind last, after the three captured values, although it is the field the switch reads
     * first.
     */
    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke(Object obj) {
        // Every case runs inside this try, so any Throwable, checked or not, goes through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    // Resolves entry text by name with a cache: hashMap belongs to the caller and
                    // persists across calls, so repeated lookups of a name reuse the first result,
                    // including a null one.
                    HashMap hashMap = (HashMap) this.first;
                    OdfPackage odfPackage = (OdfPackage) this.second;
                    le.r_2 truncated = (le.r_2) this.third;
                    String name = (String) obj;
                    // Names over 1024 characters, or names for which te.n_2.y0 with the backslash
                    // character holds, return null before the cache is touched, so they are never
                    // stored.
                    if (name.length() > 1024 || te.n_2.y0(name, '\\')) {
                        return null;
                    }
                    // Cached names are served before the size check, so they still resolve after
                    // the cache fills.
                    if (hashMap.containsKey(name)) {
                        return (String) hashMap.get(name);
                    }
                    // At 32 cached names every new name returns null without reading the package;
                    // for example the 33rd distinct name gets null while the first 32 keep
                    // answering from the map.
                    if (hashMap.size() >= 32) {
                        return null;
                    }
                    // The package is read only on a cache miss while the cache is under its cap.
                    String text = odfPackage.readEntryText(name);
                    // Only text longer than 16384 characters sets field g on the third object; it
                    // is never cleared here, so it stays set once any entry was that long.
                    if (text != null && text.length() > 16384) {
                        truncated.g = true;
                    }
                    // The stored and returned value is what te.n_2.H1 gives for the same 16384
                    // bound, so the cache holds that form and not the full text.
                    String capped = text != null ? te.n_2.H1(16384, text) : null;
                    hashMap.put(name, capped);
                    return capped;
                }
                case 1: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    b1.k8_2 sheetState = (b1.k8_2) this.second;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.third;
                    float velocity = (Float) obj;
                    // The sheet state and the velocity go into the b1.s5_2 object handed to
                    // we.z_2.w with the scope; the b1.o5_2 object built from the sheet state and
                    // onDismiss is passed to v on that result, so onDismiss is not called directly
                    // here.
                    we.z_2.w(scope, null, null, new b1.s5_2(sheetState, velocity, null), 3).v(new b1.o5_2(sheetState, onDismiss, 1));
                    return ud.o_2.a;
                }
                case 2: {
                    c1.s0_2 labelSizeState = (c1.s0_2) this.first;
                    androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) this.second;
                    v1.c_2 alignment = (v1.c_2) this.third;
                    v2.l0_2 drawScope = (v2.l0_2) obj;
                    // The label size packs two floats into one long: the high 32 bits hold the
                    // width and the low 32 bits the height, each read back with
                    // Float.intBitsToFloat.
                    long labelSize = ((b2.e_2) labelSizeState.get()).a;
                    float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                    // A zero or negative width draws the content with no clip at all.
                    if (labelWidth > 0.0f) {
                        // Clip the label's area out of the outline before drawing the content
                        float innerPadding = drawScope.k0(b1.p6_2.a);
                        e2.b_2 canvasScope = drawScope.g;
                        float startPadding = drawScope.k0(paddingValues.b(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.k0(paddingValues.c(drawScope.getLayoutDirection()));
                        // The label's start comes from the alignment over the width left after
                        // both paddings, then shifted by the start padding; the paddings are read
                        // for the current layout direction, so start and end swap sides in
                        // right-to-left layouts.
                        float labelStart = alignment.a(ne.b_2.a0(labelWidth),
                                ne.b_2.a0(Float.intBitsToFloat((int) (canvasScope.g() >> 32)) - startPadding - endPadding),
                                drawScope.getLayoutDirection()) + startPadding;
                        float halfWidth = labelWidth / 2;
                        float labelCenter = labelStart + halfWidth;
                        // Worked numbers: labelWidth 40, labelStart 16 and innerPadding 4 give
                        // left 12 and right 60; on a 50-wide canvas right is cut to 50, and a
                        // negative left becomes 0.
                        float left = (labelCenter - halfWidth) - innerPadding;
                        float clipLeft = left < 0.0f ? 0.0f : left;
                        float right = (labelCenter + halfWidth) + innerPadding;
                        float canvasWidth = Float.intBitsToFloat((int) (canvasScope.g() >> 32));
                        float clipRight = right > canvasWidth ? canvasWidth : right;
                        float labelHeight = Float.intBitsToFloat((int) (labelSize & 0xffffffffL));
                        // The vertical bounds run half the label height above and below y 0, the
                        // top edge of the canvas.
                        float clipTop = -labelHeight / 2;
                        float clipBottom = labelHeight / 2;
                        androidx.compose.runtime.Applier drawContext = canvasScope.h;
                        // The value from r is kept so it can be handed back in finally.
                        long previousSize = drawContext.r();
                        drawContext.l().f();
                        // The try/finally makes the a1.j_2.y call with the saved value run even
                        // when drawing the content throws.
                        try {
                            ((androidx.lifecycle.b_2) drawContext.h).m(clipLeft, clipTop, clipRight, clipBottom, 0);
                            drawScope.a();
                        } finally {
                            a1.j_2.y(drawContext, previousSize);
                        }
                    } else {
                        drawScope.a();
                    }
                    return ud.o_2.a;
                }
                case 3: {
                    Uri uri = (Uri) obj;
                    // A null Uri does nothing; only a real Uri leads to a PreviewTask built from
                    // the state, the toast presenter and that Uri, handed to we.z_2.w with the
                    // scope.
                    if (uri != null) {
                        we.z_2.w((kotlinx.coroutines.CoroutineScope) this.first, null, null, new PreviewTask((androidx.compose.runtime.MutableState) this.second, (ToastPresenter) this.third, uri, null, 2), 3);
                    }
                    return ud.o_2.a;
                }
                case 4: {
                    ArchiveDestinationRecovery archiveDestinationRecovery = (ArchiveDestinationRecovery) obj;
                    Uri uri = (Uri) this.second;
                    // Extracts the archive at the captured Uri into the captured File, taking the
                    // per-file hook from the recovery object passed in; 112 and the two null
                    // arguments are forwarded unchanged.
                    ArchiveParser.extractArchive((Context) this.first, uri, (File) this.third, archiveDestinationRecovery.beforeExtractFile(), null, null, 112);
                    return ud.o_2.a;
                }
                case 5: {
                    int page = (Integer) obj;
                    ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                    we.z_2.w((kotlinx.coroutines.CoroutineScope) this.first, null, null, new PageScroller((androidx.compose.foundation.pager.PagerState) this.third, page, null, 0), 3);
                    return ud.o_2.a;
                }
                case 6: {
                    androidx.compose.runtime.MutableState windowState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableIntState frameIndex = (androidx.compose.runtime.MutableIntState) this.third;
                    // The drag offset packs x in the high 32 bits and y in the low 32 bits; x
                    // changes the width and y moves the center, each scaled by the current width
                    // over 256.
                    long drag = ((b2.b_2) obj).a;
                    DicomWindow dicomWindow = (DicomWindow) windowState.getValue();
                    // With no window stored yet, the pixel data's window for the current frame is
                    // the starting point, so the first drag starts from the file's own values.
                    if (dicomWindow == null) {
                        dicomWindow = ((DicomPixelData) this.first).getWindow(frameIndex.getIntValue());
                    }
                    double width = dicomWindow.width;
                    double center = dicomWindow.center;
                    double centerShift = Float.intBitsToFloat((int) (drag & 0xffffffffL)) * width;
                    // Worked numbers: width 400, center 40 and a drag of x 32, y -64 give a width
                    // of 400 + 32·400/256 = 450 and a center of 40 - 64·400/256 = -60; the width
                    // goes to o7.t_2.r with bounds 1 and 1e9.
                    double newWidth = o7.t_2.r(Float.intBitsToFloat((int) (drag >> 32)) * width / 256 + width, 1.0d, 1000000000.0d);
                    String name = dicomWindow.name;
                    // A new DicomWindow that keeps the old name is stored instead of changing the
                    // old one, so the state gets a new value on every drag step.
                    windowState.setValue(new DicomWindow(centerShift / 256 + center, newWidth, name));
                    return ud.o_2.a;
                }
                case 7: {
                    ArchiveDestinationRecovery archiveDestinationRecovery = (ArchiveDestinationRecovery) obj;
                    // Same extraction as kind 4, but the context comes from the sink and the Uri
                    // from the processor's target through e().
                    Context context = ((TreeDocumentSink) this.first).context;
                    Uri uri = ((v4.a_2) ((DocumentProcessor) this.second).target).e();
                    ArchiveParser.extractArchive(context, uri, (File) this.third, archiveDestinationRecovery.beforeExtractFile(), null, null, 112);
                    return ud.o_2.a;
                }
                case 8: {
                    String text = (String) obj;
                    // The dialog state is cleared before any check, so the dialog closes even when
                    // the edit is refused with an error message.
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.third;
                    dialogState.setValue(null);
                    PartEntry partEntry = (PartEntry) this.second;
                    String partPath = partEntry.partPath;
                    int number = partEntry.number;
                    String inventoryToken = partEntry.inventoryToken;
                    DocumentEditor documentEditor = (DocumentEditor) this.first;
                    // A locked editor drops the edit with no message; otherwise the checks run in
                    // order, and the first one that fails sets its message and stops the rest.
                    if (!documentEditor.isLocked()) {
                        if (!documentEditor.canInsertBreak()) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.Unavailable, new Object[0]));
                        } else if (te.n_2.P0(partPath) || number < 0 || te.n_2.P0(inventoryToken)) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.StaleSelection, new Object[0]));
                        } else if (!HeaderTextRules.isWithinLimit(text)) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.HeaderTextLimit, new Object[0]));
                        } else {
                            // The single TextPart is wrapped by o7.s_2.w and submitted with the
                            // current cursor position, false and 12.
                            DocumentEditor.submitOps(documentEditor, o7.s_2.w(new TextPart(number, partPath, inventoryToken, text)), documentEditor.getCursorPosition(), false, 12);
                        }
                    }
                    return ud.o_2.a;
                }
                case 9: {
                    String text = (String) obj;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.third;
                    dialogState.setValue(null);
                    // Same flow as kind 8 for a header or footer chosen by kind and token; only
                    // the token is checked for staleness, since this selection carries no part
                    // path or number.
                    HeaderFooterSelection selection = (HeaderFooterSelection) this.second;
                    HeaderFooterKind headerFooterKind = selection.kind;
                    String inventoryToken = selection.inventoryToken;
                    DocumentEditor documentEditor = (DocumentEditor) this.first;
                    if (!documentEditor.isLocked()) {
                        if (!documentEditor.canInsertBreak()) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.Unavailable, new Object[0]));
                        } else if (te.n_2.P0(inventoryToken)) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.StaleSelection, new Object[0]));
                        } else if (!HeaderTextRules.isWithinLimit(text)) {
                            documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.HeaderTextLimit, new Object[0]));
                        } else {
                            DocumentEditor.submitOps(documentEditor, o7.s_2.w(new TokenTextBlock(headerFooterKind, inventoryToken, text)), documentEditor.getCursorPosition(), false, 12);
                        }
                    }
                    return ud.o_2.a;
                }
                case 10: {
                    String author = (String) obj;
                    // Input longer than 64 characters is ignored entirely: neither the field state
                    // nor the editor changes.
                    if (author.length() <= 64) {
                        ((androidx.compose.runtime.MutableState) this.third).setValue(author);
                        DocumentEditor documentEditor = (DocumentEditor) this.first;
                        // The callback runs only when setAuthor returns true, and it receives the
                        // editor's authorName value, which may differ from the typed text.
                        if (documentEditor.setAuthor(author)) {
                            kotlin.jvm.functions.Function1 onAuthorChanged = (kotlin.jvm.functions.Function1) this.second;
                            onAuthorChanged.invoke((String) documentEditor.authorName.getValue());
                        }
                    }
                    return ud.o_2.a;
                }
                case 11: {
                    EpubSearchResult epubSearchResult = (EpubSearchResult) this.first;
                    EpubBookIndex epubBookIndex = (EpubBookIndex) this.second;
                    kotlin.jvm.functions.Function1 onHitSelected = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    // Declares one lazy-list item per search hit: keys come from the IndexedLambda
                    // over the hits, content types from the ListIndexAccessor, and each row from
                    // ContentLambda7, which holds the book index and the selection callback.
                    ArrayList hits = epubSearchResult.hits;
                    LambdaDispatcher5 keyFactory = new LambdaDispatcher5(23);
                    int size = hits.size();
                    IndexedLambda keys = new IndexedLambda(3, keyFactory, hits);
                    ListIndexAccessor contentTypes = new ListIndexAccessor(6, hits);
                    ContentLambda7 itemContent = new ContentLambda7(3, epubBookIndex, onHitSelected, hits);
                    // The same hits list is given to the key, content-type and row objects, so all
                    // three index into one list with the count read above.
                    listScope.s(size, keys, contentTypes, p1.ComposableLambdas.of(itemContent, true, 802480018));
                    return ud.o_2.a;
                }
                case 12:
                    // Returns a new DisposeAction holding both states and the ref counter; the
                    // argument is not used.
                    return new DisposeAction((androidx.compose.runtime.MutableState) this.first, (BitmapRefCounter) this.second, (androidx.compose.runtime.MutableState) this.third);
                case 13:
                    // Passes the incoming bitmap, the captured second bitmap and a
                    // CancellationCheck built from the coroutine context to the captured
                    // three-argument function, and returns its Bitmap result.
                    return (Bitmap) ((kotlin.jvm.functions.Function3) this.first).invoke((Bitmap) obj, (Bitmap) this.second, new CancellationCheck(10, (kotlin.coroutines.CoroutineContext) this.third));
                case 14: {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    String label = (String) this.first;
                    // Passes the label, then the signed, formatted value of this adjustment to the
                    // d3.b0_2 calls; the value is read from the adjustments at each call.
                    d3.b0_2.o(semanticsScope, label);
                    d3.b0_2.C(semanticsScope, CropScreenKt.formatSignedValue(CropScreenKt.getAdjustmentValue((ImageAdjustments) this.second, (AdjustmentType) this.third)));
                    return ud.o_2.a;
                }
                case 15: {
                    AdjustmentType adjustmentType = (AdjustmentType) this.first;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.second;
                    ImageAdjustments adjustments = (ImageAdjustments) this.third;
                    float value = (Float) obj;
                    // Signed adjustments snap to zero close to the middle
                    if (adjustmentType.min < 0.0f && Math.abs(value) < 2.0f) {
                        // Only types whose minimum is below zero snap; for example 1.5 becomes 0
                        // while -2.0 stays, and a type with a non-negative minimum keeps 1.5.
                        value = 0.0f;
                    }
                    ImageAdjustments updated;
                    // Each branch puts value in one argument slot of copy$default and clears the
                    // matching bit of the mask 1023, so every other field keeps its current value;
                    // for example 1019 is 1023 minus 4, the third slot.
                    switch (adjustmentType.ordinal()) {
                        case 0:
                            updated = ImageAdjustments.copy$default(adjustments, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1022);
                            break;
                        case 1:
                            // Here ordinal 1 fills the third slot and ordinal 3 the second, so
                            // enum order and slot order differ for those two.
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1019);
                            break;
                        case 2:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1015);
                            break;
                        case 3:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1021);
                            break;
                        case 4:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1007);
                            break;
                        case 5:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 991);
                            break;
                        case 6:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 959);
                            break;
                        case 7:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 895);
                            break;
                        case 8:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 767);
                            break;
                        case 9:
                            updated = ImageAdjustments.copy$default(adjustments, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 511);
                            break;
                        default:
                            // An ordinal with no branch throws ContextException instead of passing
                            // the adjustments on unchanged.
                            throw new ContextException(0);
                    }
                    // onChange receives the new copy; the captured adjustments object is left as
                    // it was.
                    onChange.invoke(updated);
                    return ud.o_2.a;
                }
                case 16: {
                    FeatureSet featureSet = (FeatureSet) this.first;
                    String target = (String) this.second;
                    Resources resources = (Resources) this.third;
                    OutputStream outputStream = (OutputStream) obj;
                    // Serializes the source map in the target format and writes it to the stream
                    // in one call at the end, so a conversion that throws writes nothing.
                    GeoDocument geoDocument = featureSet.source;
                    // The credit text comes from resources and goes to the renderer in both image
                    // formats.
                    String credit = resources.getString(NPFog.d(2132454154));
                    List features = geoDocument.features;
                    // A format outside GeoFormats.SUPPORTED_FORMATS fails before any work is done.
                    if (!GeoFormats.SUPPORTED_FORMATS.contains(target)) {
                        throw new IllegalArgumentException("Unsupported map conversion target.");
                    }
                    byte[] bytes;
                    if (target.equals("svg")) {
                        // The SVG is fixed at 1000 by 700 units with a clip path of the same size;
                        // the background rect is written first and the map into the clipped group.
                        FeatureSet svgSet = new FeatureSet(geoDocument);
                        MapView mapView = svgSet.createView(1000, 700);
                        Set hidden = geoDocument.initiallyHidden;
                        StringBuilder sb = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"1000\" height=\"700\" viewBox=\"0 0 1000 700\"><defs><clipPath id=\"mapclip\"><rect width=\"1000\" height=\"700\"/></clipPath></defs><rect width=\"100%\" height=\"100%\" fill=\"#f3f2ed\"/><g clip-path=\"url(#mapclip)\">");
                        // The view, the document's initially hidden set, the credit and 128 go to
                        // render$default, which writes into sb through ValueHolder; the closing
                        // tags are appended afterwards.
                        MapRenderingKt.render$default(svgSet, new ValueHolder(sb), mapView, hidden, credit, 128);
                        String svg = sb.append("</g></svg>").toString();
                        bytes = te.u_2.e0(svg);
                    } else if (target.equals("png")) {
                        FeatureSet pngSet = new FeatureSet(geoDocument);
                        // The pixel count 1000 × 700 = 700,000 is compared with 4,194,304, so this
                        // fixed size passes.
                        if ((long) 1000 * 700 > 4194304L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        RasterMapRenderer rasterMapRenderer = new RasterMapRenderer();
                        // The raster font only covers some characters; fall back when the credit needs others
                        for (int index = 0; index < credit.length(); index++) {
                            char charAt = credit.charAt(index);
                            if (charAt != ' ' && !((Map) RasterMapRenderer.GLYPHS).containsKey(charAt)) {
                                credit = "u";
                                break;
                            }
                        }
                        // The raster path passes no view and no hidden set, with 240 as the last
                        // argument.
                        MapRenderingKt.render$default(pngSet, rasterMapRenderer, null, null, credit, 240);
                        // The renderer's pixels are encoded at the same fixed 1000 by 700 size.
                        bytes = ByteReader2.encodePng(1000, 700, rasterMapRenderer.pixels);
                    } else {
                        // Documents whose geographic flag is false can only go through the two
                        // image branches above.
                        if (!geoDocument.geographic) {
                            throw new IllegalArgumentException("Reprojection is unavailable. Projected coordinates can only export as PNG or SVG.");
                        }
                        for (ImportWarning warning : (Iterable<ImportWarning>) geoDocument.notices) {
                            // Any Limit or Unsupported notice stops the export with the snapshot
                            // message before any point is touched.
                            if (vd.l_2.a2(new ImportWarning[]{ImportWarning.Limit, ImportWarning.Unsupported}).contains(warning)) {
                                throw new IllegalArgumentException("This map preview is incomplete. Use a snapshot to export what is visible.");
                            }
                        }
                        for (GeoFeature geoFeature : (List<GeoFeature>) features) {
                            for (GeoGeometry geoGeometry : (List<GeoGeometry>) geoFeature.geometries) {
                                for (List path : (List<List>) geoGeometry.paths) {
                                    for (GeoPoint geoPoint : (List<GeoPoint>) path) {
                                        // Every point of every path of every feature goes through
                                        // toWebMercator with true before any text is built.
                                        OfficeDocumentUtils.toWebMercator(geoPoint, true);
                                    }
                                }
                            }
                        }
                        String converted;
                        if (target.equals("geojson")) {
                            // GeoJSON joins the features with commas inside a FeatureCollection
                            // wrapper, and each feature is rendered by DispatchLambda(17).
                            converted = vd.o_2.A0(geoDocument.features, ",", "{\"type\":\"FeatureCollection\",\"features\":[", "]}", new DispatchLambda(17), 24);
                        } else if (target.equals("kml")) {
                            StringBuilder kml = BoxFormatter.builderOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>");
                            for (GeoFeature geoFeature : (List<GeoFeature>) features) {
                                Style style = geoFeature.style;
                                String escapedName = GeoFormats.xmlEscape(geoFeature.name);
                                Integer markerColor = style.markerColor;
                                int strokeColor = style.strokeColor;
                                // The icon uses the marker color when one is set and the stroke
                                // color otherwise; line and polygon colors come from stroke and
                                // fill through the same kmlColor conversion.
                                String iconColor = GeoFormats.kmlColor(markerColor != null ? markerColor.intValue() : strokeColor);
                                String lineColor = GeoFormats.kmlColor(strokeColor);
                                float lineWidth = style.width;
                                String polyColor = GeoFormats.kmlColor(style.fillColor);
                                // appendFlag receives 1 or 0 from polygonOutline with the polygon
                                // color and the markup pieces, which together run from the
                                // Placemark opening to the opening ExtendedData tag.
                                kml.append(BuilderAppender.appendFlag(style.polygonOutline ? 1 : 0, polyColor, "</color><outline>",
                                        "</outline></PolyStyle></Style><ExtendedData>",
                                        HashUtils.concat("<Placemark><name>", escapedName, "</name><Style><IconStyle><color>", iconColor,
                                                "</color></IconStyle><LineStyle><color>").append(lineColor)
                                                .append("</color><width>").append(lineWidth)
                                                .append("</width></LineStyle><PolyStyle><color>")));
                                // Each property becomes a Data element with its key and value
                                // escaped; the map's iteration order decides the element order.
                                for (Map.Entry entry : (Set<Map.Entry>) geoFeature.properties.entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    kml.append(a1.j_2.n("<Data name=\"", GeoFormats.xmlEscape(key), "\"><value>", GeoFormats.xmlEscape(value), "</value></Data>"));
                                }
                                kml.append("</ExtendedData><MultiGeometry>");
                                for (GeoGeometry geoGeometry : (List<GeoGeometry>) geoFeature.geometries) {
                                    List paths = geoGeometry.paths;
                                    int ordinal = geoGeometry.type.ordinal();
                                    // Ordinal 0 writes each point as its own Point, ordinal 1 each
                                    // path as a LineString, and ordinal 2 all paths as one
                                    // Polygon; any other ordinal throws.
                                    if (ordinal == 0) {
                                        for (List path : (List<List>) paths) {
                                            for (GeoPoint geoPoint : (List<GeoPoint>) path) {
                                                kml.append("<Point>");
                                                GeoFormats.appendKmlCoordinates(kml, o7.s_2.w(geoPoint));
                                                kml.append("</Point>");
                                            }
                                        }
                                    } else if (ordinal == 1) {
                                        for (List path : (List<List>) paths) {
                                            kml.append("<LineString>");
                                            GeoFormats.appendKmlCoordinates(kml, path);
                                            kml.append("</LineString>");
                                        }
                                    } else {
                                        if (ordinal != 2) {
                                            throw new ContextException(0);
                                        }
                                        kml.append("<Polygon>");
                                        int ringIndex = 0;
                                        for (List ring : (List<List>) paths) {
                                            // The first ring is the outer boundary and every later
                                            // ring an inner one; for example three rings give one
                                            // outerBoundaryIs, then two innerBoundaryIs.
                                            String boundary = ringIndex == 0 ? "outerBoundaryIs" : "innerBoundaryIs";
                                            DocxXmlUtils.appendConcat("<", boundary, "><LinearRing>", kml);
                                            GeoFormats.appendKmlCoordinates(kml, ring);
                                            kml.append("</LinearRing></" + boundary + ">");
                                            ringIndex++;
                                        }
                                        kml.append("</Polygon>");
                                    }
                                }
                                kml.append("</MultiGeometry></Placemark>");
                            }
                            converted = kml.append("</Document></kml>").toString();
                        } else {
                            StringBuilder gpx = BoxFormatter.builderOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?><gpx xmlns=\"http://www.topografix.com/GPX/1/1\" version=\"1.1\" creator=\"UFO\">");
                            // GPX is written in two passes over the features, so every wpt comes
                            // before every trk, the element order GPX 1.1 expects.
                            GeometryType pointType = GeometryType.Point;
                            // Point geometries become waypoints
                            for (GeoFeature geoFeature : (List<GeoFeature>) features) {
                                for (GeoGeometry geoGeometry : (List<GeoGeometry>) geoFeature.geometries) {
                                    if (geoGeometry.type == pointType) {
                                        for (List path : (List<List>) geoGeometry.paths) {
                                            for (GeoPoint geoPoint : (List<GeoPoint>) path) {
                                                // Waypoints carry the feature name; track points get
                                                // an empty name.
                                                GeoFormats.appendKmlPoint(gpx, geoPoint, "wpt", geoFeature.name);
                                            }
                                        }
                                    }
                                }
                            }
                            // Lines and polygons become tracks
                            for (GeoFeature geoFeature : (List<GeoFeature>) features) {
                                for (GeoGeometry geoGeometry : (List<GeoGeometry>) geoFeature.geometries) {
                                    // Each non-point geometry becomes its own trk and each of its
                                    // paths a trkseg, so a feature with two lines gives two tracks
                                    // with the same name.
                                    if (geoGeometry.type != pointType) {
                                        DocxXmlUtils.appendConcat("<trk><name>", GeoFormats.xmlEscape(geoFeature.name), "</name>", gpx);
                                        if (geoGeometry.type == GeometryType.Polygon) {
                                            gpx.append("<desc>Polygon boundaries exported as tracks.</desc>");
                                        }
                                        for (List path : (List<List>) geoGeometry.paths) {
                                            gpx.append("<trkseg>");
                                            for (GeoPoint geoPoint : (List<GeoPoint>) path) {
                                                GeoFormats.appendKmlPoint(gpx, geoPoint, "trkpt", "");
                                            }
                                            gpx.append("</trkseg>");
                                        }
                                        gpx.append("</trk>");
                                    }
                                }
                            }
                            converted = gpx.append("</gpx>").toString();
                        }
                        // The cap of 67,108,864 characters applies only to the text formats, and
                        // it is checked before conversion to bytes.
                        if (converted.length() > 67108864) {
                            throw new IllegalArgumentException("Converted map exceeds the output limit.");
                        }
                        bytes = te.u_2.e0(converted);
                    }
                    // The stream is written once and not closed here.
                    outputStream.write(bytes);
                    return ud.o_2.a;
                }
                case 17: {
                    ViewerStateHolder viewerStateHolder = (ViewerStateHolder) this.first;
                    // Installs two FlagSetter objects, kinds 24 and 25, wrapping second and third,
                    // into the holder's pendingAction and lastResult, and returns a HolderResetter
                    // for the same holder.
                    FlagSetter pendingSetter = new FlagSetter(24, (androidx.compose.runtime.MutableState) this.second);
                    viewerStateHolder.pendingAction.setValue(pendingSetter);
                    FlagSetter resultSetter = new FlagSetter(25, (androidx.compose.runtime.MutableState) this.third);
                    viewerStateHolder.lastResult.setValue(resultSetter);
                    return new HolderResetter(viewerStateHolder, 0);
                }
                case 18:
                    // Wraps the effect scope passed in, together with the state, the callback and
                    // the player, into a DisposeAction.
                    return new DisposeAction((androidx.compose.runtime.DisposableEffectScope) obj, (androidx.compose.runtime.MutableState) this.first, (kotlin.jvm.functions.Function1) this.second, (ExoPlayer) this.third);
                case 19: {
                    float speed = (Float) obj;
                    float[] speeds = (float[]) this.first;
                    int selected = -1;
                    // The index is picked by exact float equality; for example with speeds {0.5,
                    // 1.0, 1.5, 2.0} a speed of 1.5 selects 2, while 1.25 matches none and 0 is
                    // stored.
                    for (int index = 0; index < speeds.length; index++) {
                        if (speeds[index] == speed) {
                            selected = index;
                            break;
                        }
                    }
                    ((androidx.compose.runtime.MutableIntState) this.third).i(selected < 0 ? 0 : selected);
                    // The player gets the requested speed even when no listed entry matched, so
                    // the stored index can then differ from the player's speed.
                    androidx.media3.common.PlaybackParameters playbackParameters = new androidx.media3.common.PlaybackParameters(speed);
                    ExoPlayer exoPlayer = (ExoPlayer) this.second;
                    ((o5.c0_2) exoPlayer).U(playbackParameters);
                    return ud.o_2.a;
                }
                case 20: {
                    ArchiveEntry archiveEntry = (ArchiveEntry) this.first;
                    androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.second;
                    androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) this.third;
                    // The tap's x is the high 32 bits of the packed offset, compared with a
                    // quarter of the width taken from the high 32 bits of the size.
                    float tapX = Float.intBitsToFloat((int) (((b2.b_2) obj).a >> 32));
                    // A null entry ignores taps.
                    if (archiveEntry != null) {
                        ArrayList items = archiveEntry.items;
                        int next;
                        // A tap on the left quarter goes back, elsewhere forward
                        if (tapX < (int) (p2.p0_2.size(coordinates) >> 32) / 4.0f) {
                            next = pageIndex.getIntValue() - 1;
                            // Example: on an 800-wide area the boundary is 200; a tap at 150 on
                            // index 0 stays at 0, and a tap at 500 moves forward but no further
                            // than the value of o7.s_2.u(items).
                            if (next < 0) {
                                next = 0;
                            }
                        } else {
                            next = pageIndex.getIntValue() + 1;
                            int last = o7.s_2.u(items);
                            if (next > last) {
                                next = last;
                            }
                        }
                        AppUtilsKt2.setSelectedIndex(pageIndex, next);
                    }
                    return ud.o_2.a;
                }
                case 21: {
                    Context context = (Context) this.first;
                    OdsSelection odsSelection = (OdsSelection) this.second;
                    // Resources are read from the state at call time, so the title and the
                    // description use whatever Resources the state holds when the copy happens.
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.third;
                    String text = (String) obj;
                    String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456797));
                    // Returns the result of copyToClipboard, passing the copied text, the title,
                    // the copied-label string and a description of the selection.
                    return BitmapCacheKt.copyToClipboard(context, title, text, R.string.msg_copied_label,
                            SheetUtilsKt.describeSelection(odsSelection, (Resources) resourcesState.getValue()));
                }
                case 22: {
                    kotlin.jvm.functions.Function0 active = (kotlin.jvm.functions.Function0) obj;
                    // we.z_2.A runs the ExportCoroutine with EmptyCoroutineContext, and its result
                    // is cast to byte[]; the function passed in goes to the coroutine beside the
                    // context, the section and the AtomicBoolean.
                    ExportCoroutine exportCoroutine = new ExportCoroutine((Context) this.first, (SectionData) this.second, (AtomicBoolean) this.third, active, null, 15);
                    return (byte[]) we.z_2.A(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exportCoroutine);
                }
                case 23: {
                    kotlin.jvm.functions.Function1 onSelected = (kotlin.jvm.functions.Function1) this.first;
                    kotlin.jvm.functions.Function1 onShownChanged = (kotlin.jvm.functions.Function1) this.second;
                    Integer value = (Integer) obj;
                    // The selection callback runs first, then the state in third and the
                    // onShownChanged callback both receive true.
                    onSelected.invoke(value);
                    Boolean shown = Boolean.TRUE;
                    ((androidx.compose.runtime.MutableState) this.third).setValue(shown);
                    onShownChanged.invoke(shown);
                    return ud.o_2.a;
                }
                case 24: {
                    OfficeFamily officeFamily = (OfficeFamily) this.first;
                    EditTarget editTarget = (EditTarget) this.second;
                    MediaPayload mediaPayload = (MediaPayload) this.third;
                    String contentType = mediaPayload.contentType;
                    byte[] data = mediaPayload.bytes;
                    File current = (File) obj;
                    // Ordinal 0 replaces a Word image found by the int in the target's location
                    // second, ordinal 2 a slide image found by the String in location first, and
                    // every other family returns null; both branches require the edit target to be
                    // a PartTarget.
                    int ordinal = officeFamily.ordinal();
                    if (ordinal == 0) {
                        return WordImages.replace(current, ((Number) ((PartTarget) editTarget).location.getSecond()).intValue(), data, contentType, mediaPayload.width, mediaPayload.height);
                    }
                    if (ordinal == 2) {
                        return SlideImages.replace(current, (String) ((PartTarget) editTarget).location.getFirst(), data, contentType, mediaPayload.width, mediaPayload.height);
                    }
                    return null;
                }
                case 25: {
                    OfficeFamily officeFamily = (OfficeFamily) this.first;
                    kotlin.Pair location = (kotlin.Pair) this.second;
                    String rawTarget = (String) this.third;
                    File file = (File) obj;
                    int ordinal = officeFamily.ordinal();
                    // Ordinal 2 sets the hyperlink through HyperlinkUtil with the slide part and
                    // paragraph index; families other than 0 and 2 return null.
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            return HyperlinkUtil.setHyperlink(file, (String) location.getFirst(), ((Number) location.getSecond()).intValue(), rawTarget, false);
                        }
                        return null;
                    }
                    int paragraphIndex = ((Number) location.getSecond()).intValue();
                    // The package is opened only to find the paragraph's length; ne.b_2.s is
                    // called with the reader on every path out of the block, with the thrown error
                    // or with null.
                    OpcPackageReader reader = FileOpener.openPackage(14, file, null, null);
                    // Each failed check breaks out of the labelled block to the ne.b_2.s call and
                    // the null return after it.
                    lookup: {
                        int length;
                        try {
                            if (!WordHyperlinks.isSupported(reader)) {
                                break lookup;
                            }
                            String documentXml = reader.readPartText("word/document.xml");
                            if (documentXml == null) {
                                break lookup;
                            }
                            Document document = OoxmlDom.parse(documentXml);
                            if (document == null) {
                                break lookup;
                            }
                            Element root = XmlElements.documentElement(document);
                            if (!WordHyperlinks.hasBody(root)) {
                                break lookup;
                            }
                            ParagraphMatch paragraphMatch = WordHyperlinks.findParagraph(root, paragraphIndex);
                            if (paragraphMatch == null) {
                                break lookup;
                            }
                            length = paragraphMatch.length;
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ne.b_2.s(reader, e);
                            }
                        }
                        ne.b_2.s(reader, null);
                        if (length <= 0) {
                            return null;
                        }
                        // The link spans the paragraph from offset 0 to its length, and
                        // insertHyperlink works on the file after the reader has gone to ne.b_2.s;
                        // a length of zero or less returns null instead.
                        return WordHyperlinks.insertHyperlink(paragraphIndex, 0, length, file, rawTarget);
                    }
                    ne.b_2.s(reader, null);
                    return null;
                }
                case 26: {
                    OfficeFamily officeFamily = (OfficeFamily) this.first;
                    kotlin.Pair location = (kotlin.Pair) this.second;
                    Object paragraph = location.getSecond();
                    NumberingKind numberingKind = (NumberingKind) this.third;
                    File file = (File) obj;
                    int ordinal = officeFamily.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            // Families other than 0 and 2 throw ContextException, where kinds 24
                            // and 25 return null.
                            throw new ContextException(0);
                        }
                        String slidePart = (String) location.getFirst();
                        int paragraphIndex = ((Number) paragraph).intValue();
                        ListType listType;
                        // Maps numbering kinds to slide list types by ordinal: 0 bulleted, 1
                        // numbered, 2 none.
                        switch (numberingKind.ordinal()) {
                            case 0:
                                listType = ListType.Bulleted;
                                break;
                            case 1:
                                listType = ListType.Numbered;
                                break;
                            case 2:
                                listType = ListType.None;
                                break;
                            default:
                                throw new ContextException(0);
                        }
                        // The LinkedHashMap keeps replacement order; here it holds at most the one
                        // slide part.
                        Map replacements = new LinkedHashMap<>();
                        OpcPackageReader reader = FileOpener.openPackage(14, file, null, null);
                        rewrite: {
                            try {
                                String slideXml = reader.readPartText(slidePart);
                                // A missing slide part, or a null result from setBulletType,
                                // breaks out to the ne.b_2.s call and a null return.
                                if (slideXml == null) {
                                    break rewrite;
                                }
                                String updatedXml = PptxParagraphProps.setBulletType(slideXml, paragraphIndex, listType);
                                if (updatedXml == null) {
                                    break rewrite;
                                }
                                // An unchanged slide adds no replacement, but the archive is still
                                // rewritten and its bytes returned, so an edit that changes
                                // nothing still gives output.
                                if (!updatedXml.equals(slideXml)) {
                                    replacements.put(slidePart, te.u_2.e0(updatedXml));
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    ne.b_2.s(reader, e);
                                }
                            }
                            // The output stream comes from createErrorResult with the reader and
                            // null; rewriteArchive gets the file, the replacement map and 120.
                            ChunkedOutputStream chunkedOutputStream = InputUtilsKt.createErrorResult(reader, null);
                            ZipRewriter.rewriteArchive(file, chunkedOutputStream, replacements, null, null, false, false, 120);
                            return chunkedOutputStream.toByteArray();
                        }
                        ne.b_2.s(reader, null);
                        return null;
                    }
                    // Word files go to applyNumbering with the paragraph index and the numbering
                    // kind.
                    return ArchiveLimitExceededException.applyNumbering(file, ((Number) paragraph).intValue(), numberingKind);
                }
                case 27: {
                    List slideIds = (List) this.first;
                    Context context = (Context) this.second;
                    androidx.compose.runtime.MutableState pendingFlag = (androidx.compose.runtime.MutableState) this.third;
                    File file = (File) obj;
                    // Temporary files collected here are deleted in finally on every exit,
                    // including the early null returns; the input file is never added, so it is
                    // kept.
                    ArrayList tempFiles = new ArrayList<>();
                    try {
                        Iterator iterator = slideIds.iterator();
                        // With an empty id list the loop does not run and null is returned.
                        byte[] bytes = null;
                        // Each deletion works on the previous result, kept in a temporary file
                        while (iterator.hasNext()) {
                            String slideId = (String) iterator.next();
                            // The pending flag chooses the path: when set, the page index is
                            // looked up and the content transformed with a PageAction of that
                            // index and 0; otherwise extractSlideBytes is used with the id.
                            if (DocumentPreviewKt.isPendingFlag(pendingFlag)) {
                                Integer pageIndex = OdfPageUtils.findPageIndex(file, slideId);
                                if (pageIndex == null) {
                                    return null;
                                }
                                bytes = OdfPageUtils.transformContent(file, new PageAction(pageIndex.getIntValue(), 0));
                            } else {
                                bytes = DocumentUtils.extractSlideBytes(file, slideId);
                            }
                            if (bytes == null) {
                                return null;
                            }
                            // Example: for ids a and b, the result for a is written to the first
                            // temp file, b is then handled on that file, and the second result's
                            // bytes are returned; both temp files are deleted before the return
                            // completes.
                            file = File.createTempFile("pptxdel", ".pptx", context.getCacheDir());
                            ge.k_2.r0(file, bytes);
                            tempFiles.add(file);
                        }
                        // The returned array belongs to the last step; deleting its temp file copy
                        // does not affect it.
                        return bytes;
                    } finally {
                        Iterator iterator = tempFiles.iterator();
                        while (iterator.hasNext()) {
                            ((File) iterator.next()).delete();
                        }
                    }
                }
                case 28: {
                    List entries = (List) this.first;
                    File file = (File) this.second;
                    kotlin.jvm.functions.Function1 onEntrySelected = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    // Same list setup as kind 11 for archive entries: keys from ValueMapper2
                    // through IndexedLambda, content types from RowAccessor, and rows from
                    // ContentLambda7 with the file and the selection callback.
                    ValueMapper2 keyFactory = new ValueMapper2(4);
                    int size = entries.size();
                    IndexedLambda keys = new IndexedLambda(7, keyFactory, entries);
                    RowAccessor contentTypes = new RowAccessor(entries, 10);
                    ContentLambda7 itemContent = new ContentLambda7(4, file, onEntrySelected, entries);
                    listScope.s(size, keys, contentTypes, p1.ComposableLambdas.of(itemContent, true, 802480018));
                    return ud.o_2.a;
                }
                default: {
                    // Any kind not matched above, including values outside 0 to 28, lands here.
                    androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.first;
                    androidx.compose.runtime.snapshots.SnapshotStateList points = (androidx.compose.runtime.snapshots.SnapshotStateList) this.second;
                    androidx.compose.runtime.MutableIntState heightState = (androidx.compose.runtime.MutableIntState) this.third;
                    b2.b_2 offset = (b2.b_2) obj;
                    // The height is the low 32 bits of the pointer area's size, and it is stored
                    // before the points change.
                    heightState.setIntValue((int) (p2.p0_2.size(coordinates) & 0xffffffffL));
                    // Clearing before adding leaves the list holding only this offset, so earlier
                    // points are dropped on each call.
                    points.clear();
                    points.add(offset);
                    return ud.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Errors such as the IllegalArgumentException from kind 16, or a failure of the stream
            // write, reach the caller as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never throws ClassCastException and the original
        // Throwable propagates; the method never returns, and the throw at the call site is there
        // only so invoke needs no return after it.
        throw (T) thrown;
    }
}
