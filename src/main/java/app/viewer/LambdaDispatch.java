/*
 * Packs many small one-argument callbacks into one Function1 class. The kind passed at
 * construction picks a branch of invoke, and that branch casts the two captured objects and the
 * call argument to the types it needs. The branches map an editor caret to a text location,
 * rewrite Office parts inside a draft archive (returning the new archive bytes, or null when
 * nothing changed), copy PDF images and attachments into a stream, draw selection regions and ink
 * strokes on a canvas, register lifecycle and disposable-effect work, and stream spreadsheet rows
 * as XML. Instances hold only their three final fields, though several branches change the state
 * objects they captured. Any throwable raised inside a branch leaves invoke unchanged.
 */
package app.viewer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.async.DocumentProcessor;
import app.collections.BitmapIterator;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.collections.PageList;
import kotlin.coroutines.CoroutineContext;
import app.coroutine2.TypedValue2;
import app.document2.ArchiveParser;
import app.document2.Attachment;
import app.document2.ChunkedOutputStream;
import app.document2.Decoder;
import app.document2.DocumentUtils2;
import app.document2.EmbeddedImage2;
import app.document2.ObjectStreamScanner;
import app.document2.PdfDocumentParser;
import app.document2.PdfEmbeddedImageReader;
import app.document2.Placement3;
import app.document2.Region2;
import app.document2.ResourceHolder;
import app.document2.SavedStrokes;
import app.document2.StreamSpan;
import app.document5.DocumentSignatureUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Rect;
import app.geometry.Offset;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.observer.ObserverScope;
import androidx.compose.ui.unit.Density;
import app.units.IntOffset;
import app.vector.ContextException;
import app.zip.ColumnNames;
import billing2.Helpers;
import color.Color;
import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import color.Path2;
import color.PathFactory;
import constants.CollectionUtils;
import constants.MapUtils;
import djvu2.DjvuDocument;
import djvu2.DjvuPdfExporter;
import docx.model.Alignment;
import docx.model.DocxTextEditor;
import docx.model.PageNumberFormat;
import docx.model.PageNumbering;
import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.DocxXmlUtils;
import document.render.EditorPageState;
import document.render.FormattedText;
import document.render.LayoutUtils;
import document.render.SectionData;
import document.render.TextLayoutInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import io.Closeables;
import model2.Coroutines;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import odf.ZipWriter;
import office.util.OfficeUtilsKt;
import app.office2.OfficeFamily;
import ooxml.DrawingXml;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.TextCase;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;
import postscript.JpxBoxParser;
import pptx.AutoFitMode;
import pptx.MenuItemKind;
import pptx.Paragraph;
import pptx.SlideRenderer;
import pptx.SlideShapes;
import pptx.SmartArtKt;
import pptx.TextAnchor;
import progress.StringResources;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import strings.BuilderAppender;
import text2.HashUtils;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import widgets.TextLocation;
import app.viewer3.ViewerOverlayState;
import xlsx.ColumnLabel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is one callback. The kind decides how first, second and the argument are read, so
 * a caller must pair each kind with objects of the types that branch casts to, or invoke fails
 * with a ClassCastException.
 */
public final class LambdaDispatch implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own branches, and any
     * other value falls to the default branch, which joins a tab-separated row.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, for example a DocumentEditor for kind 0 or a
     * Lifecycle for kind 17.
     */
    public final Object first;
    /**
     * Second captured value, paired with first. Its type is likewise fixed by the branch that kind
     * selects.
     */
    public final Object second;

    public LambdaDispatch(int kind, Object first, Object second) {
        this.kind=kind;
        this.first=first;
        this.second=second;
    }

    /**
     * Runs the branch chosen by kind. The result is Unit.INSTANCE for side-effect branches, and
     * otherwise whatever the branch builds: archive bytes, a list, an offset or a cleanup object.
     */
    @Override
    public final Object invoke(Object p1) {
        // Wraps every branch so that any throwable, checked ones included, is rethrown as-is
        // through rethrowUnchecked.
        try {
            switch(this.kind) {
                // Turns a caret position into a TextLocation and hands it to the overlay's dismiss
                // callback. If any step yields nothing, it toggles the overlay instead.
                case 0: {
                    DocumentEditor editor=(DocumentEditor) this.first;
                    State overlayState=(MutableState) this.second;
                    DocPosition position=(DocPosition) p1;
                    TextLocation location=null;
                    // A null position, or a segment index outside the paragraph list, leaves
                    // location null, which leads to the toggle at the end.
                    if(position!=null) {
                        int segment=position.segment;
                        TextLayoutInfo tli=(TextLayoutInfo) CollectionUtils.getOrNull(segment, (List) editor.paragraphs);
                        if(tli!=null) {
                            String text=tli.getPlainText();
                            // Only paragraphs before the caret's segment are counted, so the
                            // location records which repeat of identical text this paragraph is.
                            List before=((List) editor.paragraphs).subList(0, segment);
                            // how many earlier paragraphs carry the same text
                            int occurrence;
                            // An empty prefix (segment 0) gives occurrence 0 without iterating.
                            if(before!=null&&before.isEmpty()) {
                                occurrence=0;
                            }
                            else {
                                Iterator it=before.iterator();
                                occurrence=0;
                                while(it.hasNext()) {
                                    // Each earlier paragraph whose plain text equals this one adds
                                    // 1. If the count wraps below zero, the overflow helper is
                                    // called instead of letting a negative occurrence through.
                                    if(Intrinsics.areEqual(((TextLayoutInfo) it.next()).getPlainText(), text)&&++occurrence<0) {
                                        ComposeUtilsKt.throwCountOverflow();
                                    }
                                }
                            }
                            int paragraphCount=((List) editor.paragraphs).size();
                            // The offset is clamped into 0..text length. The last argument is the
                            // paragraph's fractional position, with the divisor held at 1 or more:
                            // segment 3 of 10 paragraphs gives 0.3, and an empty list divides by 1
                            // instead of 0.
                            location=new TextLocation(tli.layoutId(), text, occurrence, MathUtils.coerceIn(position.offset, 0, text.length()), ((float) segment)/(paragraphCount>=1 ? paragraphCount : 1));
                        }
                    }
                    // When a location exists and the overlay has a dismiss callback, the location
                    // goes there and the toggle is skipped.
                    if(location!=null) {
                        Function1 dismiss=((ViewerOverlayState) overlayState.getValue()).dismiss;
                        if(dismiss!=null) {
                            dismiss.invoke(location);
                            return Unit.INSTANCE;
                        }
                    }
                    ((ViewerOverlayState) overlayState.getValue()).toggleIfExpanded();
                    return Unit.INSTANCE;
                }
                // Calls Coroutines.cancelAll on the captured context, then replaces the content
                // state with text styled from the section.
                case 1: {
                    CoroutineContext ctx=(CoroutineContext) this.first;
                    androidx.compose.runtime.MutableState contentState=(androidx.compose.runtime.MutableState) this.second;
                    SectionData section=(SectionData) p1;
                    Coroutines.cancelAll(ctx);
                    contentState.setValue(new FormattedText(LayoutUtils.buildStyle(section), null, null));
                    return Unit.INSTANCE;
                }
                // Replaces one named part inside the draft archive with the captured bytes. It
                // returns the rewritten archive bytes, or null when the draft does not list that
                // part.
                case 2: {
                    Tagged meta=(Tagged) this.first;
                    ByteHolder impl=(ByteHolder) this.second;
                    File draft=(File) p1;
                    Intrinsics.checkNotNullParameter(draft, "it");
                    Set exts=DrawingXml.IMAGE_EXTENSIONS;
                    String part=((ReplaceStep) meta).part;
                    byte[] bytes=impl.data;
                    Intrinsics.checkNotNullParameter(part, "part");
                    Object partsResult;
                    // Opens the draft and checks whether it lists the part. The reader is closed
                    // on both the failing and the normal path.
                    try {
                        OpcPackageReader reader=FileOpener.open(14, draft, null, null);
                        boolean hasPart;
                        try {
                            hasPart=OpcPackageReader.listParts(reader, null, null, 3).contains(part);
                        } catch(Throwable th) {
                            StringResources.closeFinally(reader, th);
                            throw th;
                        }
                        StringResources.closeFinally(reader, null);
                        partsResult=hasPart;
                    } catch(Throwable th) {
                        // A failure while opening or listing is kept as a Failure value rather
                        // than thrown.
                        partsResult=ComposeUtilsKt.wrapFailure(th);
                    }
                    // A Failure counts as false, so an unreadable draft yields null instead of an
                    // exception.
                    if((Boolean) (partsResult instanceof Failure ? Boolean.FALSE : partsResult)) {
                        ChunkedOutputStream out=new ChunkedOutputStream((byte) 0, 1);
                        // Rewrites the whole archive into memory, replacing only the entry whose
                        // name matches the part.
                        ZipRewriter.rewriteArchive(draft, out, MapUtils.mapOf(new kotlin.Pair(part, bytes)), null, null, false, false, 120);
                        return out.toByteArray();
                    }
                    return null;
                }
                // Sets the vertical text anchor of one shape on one slide. The first captured
                // value is a pair of slide part name and shape index.
                case 3: {
                    kotlin.Pair target=(kotlin.Pair) this.first;
                    TextAnchor anchor=(TextAnchor) this.second;
                    File it3=(File) p1;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    Set fillTags=SlideShapes.FILL_TAGS;
                    String slidePart=(String) target.getFirst();
                    int shapeIndex=((Number) target.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                    Intrinsics.checkNotNullParameter(anchor, "anchor");
                    Map rewrites=new LinkedHashMap<>();
                    OpcPackageReader reader=FileOpener.open(14, it3, null, null);
                    // Each break out of this block means nothing is to be written. Execution then
                    // resumes after the block, closes the reader and returns null.
                    unchanged: {
                        try {
                            String slideXml=reader.readPartText(slidePart);
                            // A missing slide part leaves the archive untouched.
                            if(slideXml==null) {
                                break unchanged;
                            }
                            XmlParseLimits limits=OoxmlDom.DEFAULT_LIMITS;
                            Document dom=OoxmlDom.parseOrNull(slideXml);
                            String updatedXml;
                            Element bodyPr;
                            // The anchor is only written when the XML parses and a body-properties
                            // element can be found or created for the shape index.
                            if(dom!=null&&(bodyPr=SlideShapes.getOrCreateBodyPr(dom, shapeIndex))!=null) {
                                bodyPr.setAttribute("anchor", anchor.code);
                                updatedXml=OoxmlDom.serialize(dom);
                            }
                            else {
                                updatedXml=null;
                            }
                            // If serializing gives back the same text, the rewrite is skipped and
                            // null is returned, so callers can tell "no change" from new bytes.
                            if(updatedXml==null||updatedXml.equals(slideXml)) {
                                break unchanged;
                            }
                            // The new slide XML is stored as UTF-8 bytes, keyed by its part name,
                            // for the rewrite below.
                            rewrites.put(slidePart, StringUtils2.encodeUtf8(updatedXml));
                        } catch(Throwable th) {
                            StringResources.closeFinally(reader, th);
                            throw th;
                        }
                        // Reached only when the rewrites map holds the changed slide. The archive
                        // is rebuilt with that part replaced.
                        ChunkedOutputStream out=InputUtilsKt.createErrorResult(reader, null);
                        ZipRewriter.rewriteArchive(it3, out, rewrites, null, null, false, false, 120);
                        return out.toByteArray();
                    }
                    StringResources.closeFinally(reader, null);
                    return null;
                }
                // Extracts an entry from the file using the first element of the captured pair and
                // the captured format. The second element of the pair is not read here.
                case 4: {
                    kotlin.Pair target2=(kotlin.Pair) this.first;
                    MenuItemKind format2=(MenuItemKind) this.second;
                    File f=(File) p1;
                    Intrinsics.checkNotNullParameter(f, "it");
                    return ColumnNames.extractEntry(f, (String) target2.getFirst(), format2);
                }
                // Applies page numbering at the captured alignment in the captured format to the
                // draft file, and returns that call's result.
                case 5: {
                    Alignment pos=(Alignment) this.first;
                    PageNumberFormat format3=(PageNumberFormat) this.second;
                    File draft2=(File) p1;
                    Intrinsics.checkNotNullParameter(draft2, "it");
                    Set pageTags=PageNumbering.PAGE_TAGS;
                    Intrinsics.checkNotNullParameter(pos, "position");
                    Intrinsics.checkNotNullParameter(format3, "format");
                    return PageNumbering.applyPageNumbers(draft2, pos, format3);
                }
                // Applies the captured text case to the target given by the pair's part name and
                // index within the file.
                case 6: {
                    kotlin.Pair target3=(kotlin.Pair) this.first;
                    TextCase kase=(TextCase) this.second;
                    File f2=(File) p1;
                    Intrinsics.checkNotNullParameter(f2, "it");
                    return JpxBoxParser.applyTextCase(f2, (String) target3.getFirst(), ((Number) target3.getSecond()).intValue(), kase);
                }
                // Follows the same read, compare and rewrite steps as the anchor branch, but edits
                // the slide as a string through SlideShapes.setAutofit.
                case 7: {
                    kotlin.Pair target4=(kotlin.Pair) this.first;
                    AutoFitMode mode2=(AutoFitMode) this.second;
                    File it4=(File) p1;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    Set fillTags2=SlideShapes.FILL_TAGS;
                    String slidePart2=(String) target4.getFirst();
                    int shapeIndex2=((Number) target4.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(slidePart2, "slidePart");
                    Intrinsics.checkNotNullParameter(mode2, "mode");
                    Map rewrites2=new LinkedHashMap<>();
                    OpcPackageReader reader=FileOpener.open(14, it4, null, null);
                    unchanged: {
                        try {
                            String slideXml2=reader.readPartText(slidePart2);
                            if(slideXml2==null) {
                                break unchanged;
                            }
                            String updatedXml2=SlideShapes.setAutofit(slideXml2, shapeIndex2, mode2);
                            // A null result or unchanged XML means no rewrite, and the branch
                            // returns null after closing the reader.
                            if(updatedXml2==null||updatedXml2.equals(slideXml2)) {
                                break unchanged;
                            }
                            rewrites2.put(slidePart2, StringUtils2.encodeUtf8(updatedXml2));
                        } catch(Throwable th) {
                            StringResources.closeFinally(reader, th);
                            throw th;
                        }
                        // Reached only when the changed slide is in rewrites2.
                        ChunkedOutputStream result=InputUtilsKt.createErrorResult(reader, null);
                        ZipRewriter.rewriteArchive(it4, result, rewrites2, null, null, false, false, 120);
                        return result.toByteArray();
                    }
                    StringResources.closeFinally(reader, null);
                    return null;
                }
                // Chooses an edit by the ordinal of the captured family. The pair gives a part
                // name and an index.
                case 8: {
                    OfficeFamily familyAlt=(OfficeFamily) this.first;
                    kotlin.Pair target5=(kotlin.Pair) this.second;
                    File file=(File) p1;
                    Intrinsics.checkNotNullParameter(file, "it");
                    switch (familyAlt.ordinal()) {
                        case 0:
                            // Ordinal 0 passes the index, file and part name to the part
                            // transform.
                            return DocxTextEditor.applyPartTransform(((Number) target5.getSecond()).intValue(), file, (String) target5.getFirst());
                        case 2: {
                            Regex pattern=SlideRenderer.PATTERN;
                            String slidePart=(String) target5.getFirst();
                            int slideIndex=((Number) target5.getSecond()).intValue();
                            // Ordinal 2 renders the single slide whose index is given, wrapped in
                            // a one-element list.
                            return SlideRenderer.renderSlideBytes(file, slidePart, ComposeUtilsKt.listOf(slideIndex));
                        }
                        default:
                            // Every other ordinal is rejected with an exception rather than
                            // returning null.
                            throw new ContextException(0);
                    }
                }
                // Builds a PDF source from the given bytes, using the captured context and name.
                case 9: {
                    Context context=(Context) this.first;
                    String name3=(String) this.second;
                    byte[] bytes2=(byte[]) p1;
                    Intrinsics.checkNotNullParameter(bytes2, "presentation");
                    return DrawingDialogsKt.createPdfSource(context, name3, bytes2);
                }
                // Deletes a saved signature. Every saved entry whose id equals the signature's id
                // is dropped, the rest are written back, and the visible file list is rebuilt.
                case 10: {
                    ToastPresenter presenter=(ToastPresenter) this.first;
                    MutableState savedFiles=(MutableState) this.second;
                    StrokeSet sig=(StrokeSet) p1;
                    Intrinsics.checkNotNullParameter(sig, "sig");
                    DocumentProcessor processor=presenter.dispatcher;
                    String key=sig.id;
                    Intrinsics.checkNotNullParameter(key, "id");
                    Context context2=((ToastPresenter) processor.target).context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    // The saved strokes are loaded fresh from storage on each call, so the filter
                    // works on what is on disk rather than on the on-screen list.
                    Iterable saved=Decoder.loadSavedStrokes(context2);
                    ArrayList kept=new ArrayList<>();
                    for(Object element : saved) {
                        // Entries with a matching id are left out, so duplicates sharing that id
                        // all go, and an unmatched id writes back the same list.
                        if(!Intrinsics.areEqual(((SavedStrokes) element).id, key)) {
                            kept.add(element);
                        }
                    }
                    Decoder.writeSavedStrokes(context2, kept);
                    // The list state is refreshed only after the write, so it reflects what was
                    // stored.
                    savedFiles.setValue(processor.buildFileList());
                    return Unit.INSTANCE;
                }
                // Draws the selection rectangle and four corner handles over the canvas.
                case 11: {
                    Placement3 placement=(Placement3) this.first;
                    State dragPos=(MutableState) this.second;
                    DrawScope scope=(DrawScope) p1;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    Region2 dragged=(Region2) dragPos.getValue();
                    Region2 r=null;
                    // A region being dragged takes precedence over the placement's stored region.
                    // With neither present, nothing is drawn.
                    if(dragged==null) {
                        if(placement!=null) {
                            r=placement.region;
                        }
                    }
                    else {
                        r=dragged;
                    }
                    if(r!=null) {
                        kotlin.Pair[] corners=new kotlin.Pair[4];
                        // The packed size value holds width in its high 32 bits and height in its
                        // low 32 bits as float bit patterns. Region fields are fractions of it:
                        // left 0.25 on a width of 400 gives x3 = 100.
                        float x3=Float.intBitsToFloat((int) (e2.DensityBridge.size(scope)>>32))*r.left;
                        float y4=Float.intBitsToFloat((int) (e2.DensityBridge.size(scope)&0xffffffffL))*r.top;
                        float x4=Float.intBitsToFloat((int) (e2.DensityBridge.size(scope)>>32))*r.right;
                        float y3=Float.intBitsToFloat((int) (e2.DensityBridge.size(scope)&0xffffffffL))*r.bottom;
                        float strokeWidth;
                        // offsets and sizes are packed as two float bit patterns in one long
                        e2.DrawBridge.rect(scope, Color.of(4280191205L),
                                (long) Float.floatToRawIntBits(x3)<<32|Float.floatToRawIntBits(y4)&0xffffffffL,
                                (long) Float.floatToRawIntBits(x4-x3)<<32|Float.floatToRawIntBits(y3-y4)&0xffffffffL, 0.0F,
                                e2.DrawBridge.stroke(e2.DensityBridge.toPx(scope, strokeWidth=2), 0.0F, 0, 0, null, 30), 104);
                        // Corners are top-left, top-right, bottom-left and bottom-right, in canvas
                        // pixels.
                        corners[0]=new kotlin.Pair(x3, y4);
                        corners[1]=new kotlin.Pair(x4, y4);
                        corners[2]=new kotlin.Pair(x3, y3);
                        corners[3]=new kotlin.Pair(x4, y3);
                        for(kotlin.Pair corner : (List<kotlin.Pair>) ComposeUtilsKt.listOf(corners)) {
                            float cx=((Number) corner.first).floatValue();
                            float cy=((Number) corner.second).floatValue();
                            float radius=7;
                            // Each handle is a filled circle first, then an outline of the same
                            // radius drawn on top. The outline reuses the rectangle's stroke width
                            // of 2.
                            e2.DrawBridge.circle(scope, Color2.FILL, e2.DensityBridge.toPx(scope, radius),
                                    (long) Float.floatToRawIntBits(cx)<<32|Float.floatToRawIntBits(cy)&0xffffffffL, null, 120);
                            e2.DrawBridge.circle(scope, Color.of(4280191205L), e2.DensityBridge.toPx(scope, radius),
                                    (long) Float.floatToRawIntBits(cx)<<32|Float.floatToRawIntBits(cy)&0xffffffffL,
                                    e2.DrawBridge.stroke(e2.DensityBridge.toPx(scope, strokeWidth), 0.0F, 0, 0, null, 30), 104);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Draws the underlying content first, then overlays image regions from the bitmap
                // according to the captured layout.
                case 12: {
                    ImageBitmap bmp=(ImageBitmap) this.first;
                    List layout=(List) this.second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentScope=(androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;
                    Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                    contentScope.drawContent();
                    long size=contentScope.drawScope.getSize();
                    // The last argument repacks the float width and height as whole numbers in the
                    // high and low 32 bits. The casts drop fractions, so a width of 100.7 becomes
                    // 100.
                    PdfImageFilter.drawImageRegions(contentScope, bmp, layout, size, 0L,
                            (long) (int) Float.intBitsToFloat((int) (size>>32))<<32
                            |(int) Float.intBitsToFloat((int) (size&0xffffffffL))&0xffffffffL);
                    return Unit.INSTANCE;
                }
                // Draws every finished stroke, then the stroke in progress, each as a polyline
                // from its first point through the rest.
                case 13: {
                    PageList lastAction=(PageList) this.first;
                    PageList currentStroke=(PageList) this.second;
                    DrawScope scope2=(DrawScope) p1;
                    Intrinsics.checkNotNullParameter(scope2, "$this$Canvas");
                    ListIterator strokeIterator=lastAction.listIterator();
                    while(true) {
                        // The list iterator is used through the BitmapIterator type, which
                        // supplies hasNext and next here.
                        BitmapIterator strokes=(BitmapIterator) strokeIterator;
                        if(!strokes.hasNext()) {
                            break;
                        }
                        List stroke=(List) strokes.next();
                        // A stroke with fewer than two points cannot form a line and is skipped
                        // rather than drawn as a dot.
                        if(stroke.size()>=2) {
                            Path2 path=PathFactory.create();
                            // Each point is a packed offset, with x in the high 32 bits and y in
                            // the low 32 bits.
                            path.moveTo(Float.intBitsToFloat((int) (Offset.unbox(stroke.get(0))>>32)),
                                    Float.intBitsToFloat((int) (Offset.unbox(stroke.get(0))&0xffffffffL)));
                            int n=stroke.size();
                            for(int i=1; i<n; i++) {
                                path.lineTo(Float.intBitsToFloat((int) (Offset.unbox(stroke.get(i))>>32)),
                                        Float.intBitsToFloat((int) (Offset.unbox(stroke.get(i))&0xffffffffL)));
                            }
                            DrawScope.drawPath(scope2, path, Color2.STROKE, e2.DrawBridge.stroke(4.0F, 0.0F, 0, 0, null, 30), 52);
                        }
                    }
                    // The in-progress stroke gets the same two-point rule, color and width of 4 as
                    // the finished strokes.
                    if(currentStroke.size()>=2) {
                        Path2 path2=PathFactory.create();
                        path2.moveTo(Float.intBitsToFloat((int) (Offset.unbox(currentStroke.get(0))>>32)),
                                Float.intBitsToFloat((int) (Offset.unbox(currentStroke.get(0))&0xffffffffL)));
                        int n2=currentStroke.size();
                        for(int i2=1; i2<n2; i2++) {
                            path2.lineTo(Float.intBitsToFloat((int) (Offset.unbox(currentStroke.get(i2))>>32)),
                                    Float.intBitsToFloat((int) (Offset.unbox(currentStroke.get(i2))&0xffffffffL)));
                        }
                        DrawScope.drawPath(scope2, path2, Color2.STROKE, e2.DrawBridge.stroke(4.0F, 0.0F, 0, 0, null, 30), 52);
                    }
                    return Unit.INSTANCE;
                }
                // Computes an integer offset that takes x from the first rectangle and y from the
                // second, each moved 4 back and rounded.
                case 14: {
                    androidx.compose.ui.geometry.Rect ghost=(androidx.compose.ui.geometry.Rect) this.first;
                    androidx.compose.ui.geometry.Rect orig=(androidx.compose.ui.geometry.Rect) this.second;
                    Intrinsics.checkNotNullParameter((Density) p1, "$this$offset");
                    // For example, ghost.x 10.6 and orig.y 20.2 give 6.6 and 16.2, which round to
                    // 7 and 16. x goes in the high 32 bits and y in the low 32 bits, masked so a
                    // negative y does not fill the high half.
                    long packed=(long) StringResources.roundToInt(ghost.x-4.0F)<<32|StringResources.roundToInt(orig.y-4.0F)&0xffffffffL;
                    return new IntOffset(packed);
                }
                // Copies one embedded image from the PDF into the output. It throws when the bytes
                // are absent, the text starts with "/Encrypt", or no image stream opens.
                case 15: {
                    ResourceHolder source=(ResourceHolder) this.first;
                    EmbeddedImage2 image=(EmbeddedImage2) this.second;
                    OutputStream output=(OutputStream) p1;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(source, "source");
                    Intrinsics.checkNotNullParameter(image, "image");
                    PdfEmbeddedImageReader reader2=null;
                    byte[] bytes3=source.currentBytes();
                    if(bytes3!=null) {
                        // The bytes are viewed as Latin-1 text so the parser can scan PDF syntax,
                        // with one character per byte.
                        String pdfText=DocumentUtils2.toLatin1String(bytes3);
                        if(!StringUtils.startsWith(pdfText, "/Encrypt", false)) {
                            reader2=new PdfEmbeddedImageReader(source, new PdfDocumentParser(pdfText, null, 14), ObjectStreamScanner.hasObjectStream(pdfText, bytes3));
                        }
                    }
                    if(reader2!=null) {
                        // Opening the image stream is limited to 33554432. A null result counts as
                        // unreadable.
                        TypedValue2 imageStream=reader2.openImageStream(image, 33554432);
                        if(imageStream!=null) {
                            ((Function1) imageStream.data).invoke(output);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached for every failure case above, so callers get one error kind.
                    throw new IllegalStateException("Unreadable image");
                }
                // Copies one PDF attachment into the output. It copies the stream as stored when
                // the object has no filters, and otherwise reads the stream and decodes it within
                // a memory limit.
                case 16: {
                    ResourceHolder source2=(ResourceHolder) this.first;
                    Attachment att=(Attachment) this.second;
                    OutputStream output2=(OutputStream) p1;
                    Intrinsics.checkNotNullParameter(output2, "output");
                    Intrinsics.checkNotNullParameter(source2, "source");
                    Function0 openStream=source2.source;
                    Intrinsics.checkNotNullParameter(att, "attachment");
                    // A null declared size is treated as 0 in both size checks below.
                    Long size=att.declaredSize;
                    int objectNumber=att.streamObjectNumber;
                    byte[] bytes4=source2.currentBytes();
                    if(bytes4!=null) {
                        PdfDocumentParser xref=new PdfDocumentParser(DocumentUtils2.toLatin1String(bytes4), null, 14);
                        // The span recorded for the attachment's object number locates its stream
                        // in the file. With no span, the attachment is unreadable.
                        StreamSpan span=(StreamSpan) source2.getSession().spans.get(objectNumber);
                        if(span!=null) {
                            String attPayload=xref.getObject(objectNumber, span.generation);
                            if(attPayload!=null) {
                                // The filter names are read from the object text. An empty list
                                // sends the stream through the direct-copy path.
                                if(ArchiveParser.parseFilterNames(attPayload).isEmpty()) {
                                    // unfiltered stream: copy it straight from the file
                                    if((size!=null ? size.longValue() : 0L)<=33554432L&&span.length<=33554432L) {
                                        // The opened handle is a RandomAccessFile. It is closed on
                                        // both the failing and the normal path.
                                        Closeable closeable=(Closeable) openStream.invoke();
                                        try {
                                            RandomAccessFile raf=(RandomAccessFile) closeable;
                                            Intrinsics.checkNotNullParameter(raf, "it");
                                            span.writeTo(raf, output2);
                                        } catch(Throwable th) {
                                            Closeables.closeFinally(closeable, th);
                                            throw th;
                                        }
                                        Closeables.closeFinally(closeable, null);
                                        return Unit.INSTANCE;
                                    }
                                }
                                else {
                                    byte[] streamResult=null;
                                    // The limit is the smaller of 33554432 and a sixth of
                                    // available memory. With 120000000 available this is 20000000.
                                    int limit=(int) Math.min(33554432L, Decoder.availableMemory()/6);
                                    if((size!=null ? size.longValue() : 0L)<=limit) {
                                        StreamSpan span2=(StreamSpan) source2.getSession().spans.get(objectNumber);
                                        if(span2!=null) {
                                            // Filter names for decoding come from the object's
                                            // dictionary, not from the object text checked above.
                                            String attPropsStr=xref.getDictionary(objectNumber);
                                            if(attPropsStr!=null) {
                                                Closeable closeable=(Closeable) openStream.invoke();
                                                byte[] raw;
                                                try {
                                                    RandomAccessFile raf=(RandomAccessFile) closeable;
                                                    Intrinsics.checkNotNullParameter(raf, "it");
                                                    // Reads at most the limit. A null result means the
                                                    // stream could not be read within it.
                                                    raw=span2.readBytes(raf, limit);
                                                } catch(Throwable th) {
                                                    Closeables.closeFinally(closeable, th);
                                                    throw th;
                                                }
                                                Closeables.closeFinally(closeable, null);
                                                if(raw!=null) {
                                                    List filters=ArchiveParser.parseFilterNames(attPropsStr);
                                                    if(filters.isEmpty()) {
                                                        streamResult=raw;
                                                    }
                                                    else {
                                                        // The filters are applied with the same limit, so
                                                        // the decoded output is bounded as well.
                                                        streamResult=ArchiveParser.applyFilters(raw, filters, limit, attPropsStr, null, 48);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Any null along this path leaves streamResult null and ends
                                    // in the exception.
                                    if(streamResult!=null) {
                                        output2.write(streamResult);
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                    throw new IllegalStateException("Unreadable attachment");
                }
                // Registers a lifecycle observer built on the captured scope. It returns a cleanup
                // object that holds the lifecycle and that observer.
                case 17: {
                    Lifecycle lifecycle=(Lifecycle) this.first;
                    ObserverScope technique=(ObserverScope) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    PlaybackLifecycleObserver observer=new PlaybackLifecycleObserver(1, technique);
                    lifecycle.addObserver(observer);
                    return new CleanupTask3(3, lifecycle, observer);
                }
                // Calls the captured renderer with the incoming bytes and the handle's page count,
                // and returns the result as a list.
                case 18: {
                    Function2 renderer3=(Function2) this.first;
                    PdfHandle handle=(PdfHandle) this.second;
                    return (List) renderer3.invoke((byte[]) p1, handle.pageCount);
                }
                // Exports the whole DjVu document as PDF bytes. Progress goes through a callback
                // that wraps the sink and the progress state.
                case 19: {
                    DjvuDocument djvuDocument=(DjvuDocument) this.first;
                    MutableState progress3=(MutableState) this.second;
                    Function0 sink=(Function0) p1;
                    DjvuPdfExporter exporter=new DjvuPdfExporter(djvuDocument, new GuardedCallback(sink, progress3, 20));
                    // The JPEG decoder is set before export so sampled images can be encoded
                    // during exportAll.
                    exporter.setSampledDecoder(DjvuJpegDecoder.INSTANCE);
                    byte[] pdfBytes;
                    try {
                        pdfBytes=DjvuPdfExporter.exportAll(exporter);
                    } catch(Throwable th) {
                        // The exporter is closed whether the export fails or succeeds.
                        StringResources.closeFinally(exporter, th);
                        throw th;
                    }
                    StringResources.closeFinally(exporter, null);
                    return pdfBytes;
                }
                // Replaces a slide image inside the draft, passing the template's part path and
                // the chunk's data, name, offset and length.
                case 20: {
                    PptxImageInsertOwner tmpl=(PptxImageInsertOwner) this.first;
                    ByteChunk outcome=(ByteChunk) this.second;
                    File tmp=(File) p1;
                    Intrinsics.checkNotNullParameter(tmp, "draft");
                    return OfficeUtilsKt.replaceSlideImage(tmp, tmpl.partPath, outcome.data, outcome.name, outcome.offset, outcome.length);
                }
                // Recolors the slide background in the part named by the captured source.
                case 21: {
                    PartInfo source3=(PartInfo) this.first;
                    String color=(String) this.second;
                    File it10=(File) p1;
                    Intrinsics.checkNotNullParameter(it10, "it");
                    return SmartArtKt.recolorSlideBackground(it10, source3.partPath, color);
                }
                // Extracts an entry named by the captured label in the captured format.
                case 22: {
                    String pickerLabel=(String) this.first;
                    MenuItemKind format=(MenuItemKind) this.second;
                    File f3=(File) p1;
                    Intrinsics.checkNotNullParameter(f3, "f");
                    return ColumnNames.extractEntry(f3, pickerLabel, format);
                }
                // Sets autofit on XML text directly, without an archive, using the target's start
                // index as the shape index.
                case 23: {
                    PptxEditTarget target2=(PptxEditTarget) this.first;
                    AutoFitMode options=(AutoFitMode) this.second;
                    String xml=(String) p1;
                    Intrinsics.checkNotNullParameter(xml, "it");
                    Set fillTags4=SlideShapes.FILL_TAGS;
                    return SlideShapes.setAutofit(xml, target2.startIndex, options);
                }
                // Stores a paragraph's text in the shared map under the paragraph's index,
                // replacing any earlier value.
                case 24: {
                    SnapshotStateMap paint=(SnapshotStateMap) this.first;
                    Paragraph opacity=(Paragraph) this.second;
                    String it11=(String) p1;
                    Intrinsics.checkNotNullParameter(it11, "it");
                    // Text over 65536 characters is silently ignored, and the map keeps its
                    // previous value.
                    if(it11.length()<=65536) {
                        paint.put(opacity.index, it11);
                    }
                    return Unit.INSTANCE;
                }
                // Publishes the page state to the toolbar. It returns a cleanup object holding the
                // toolbar and that state.
                case 25: {
                    ToolbarController toolbar=(ToolbarController) this.first;
                    EditorPageState key2=(EditorPageState) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    toolbar.viewState.setValue(key2);
                    return new CleanupTask3(5, toolbar, key2);
                }
                // Sets the loading semantics only when the captured style is exactly "measure".
                // Any other value leaves the semantics unchanged.
                case 26: {
                    String style=(String) this.first;
                    EditorPageState viewState2=(EditorPageState) this.second;
                    SemanticsPropertyReceiver semantics=(SemanticsPropertyReceiver) p1;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    if(Intrinsics.areEqual(style, "measure")) {
                        SemanticsProperties.setLoading(semantics, viewState2.getLoading());
                    }
                    return Unit.INSTANCE;
                }
                // Draws the content first, then calls the callback only when the row data has a
                // positive count.
                case 27: {
                    HexRowData rowData2=(HexRowData) this.first;
                    Function0 changeRow=(Function0) this.second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentScope2=(androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;
                    Intrinsics.checkNotNullParameter(contentScope2, "$this$drawWithContent");
                    contentScope2.drawContent();
                    if(rowData2.count>0) {
                        changeRow.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Writes one spreadsheet row as inline-string cells to the zip stream and advances
                // the shared row counter. Once the counter reaches 1048576, rows are dropped and
                // the counter stops.
                case 28: {
                    IntRef rowRef=(IntRef) this.first;
                    ZipWriter zw=(ZipWriter) this.second;
                    List row=(List) p1;
                    Intrinsics.checkNotNullParameter(row, "row");
                    // The counter is 0-based, while the row and cell references use the 1-based
                    // number counter + 1.
                    if(rowRef.element<1048576) {
                        StringBuilder sb2=new StringBuilder();
                        int cellCount=row.size();
                        for(int colIndex=0; colIndex<cellCount; colIndex++) {
                            String value=(String) row.get(colIndex);
                            // Empty cells produce no cell element. Their column index is still
                            // counted, so later cells keep their column names.
                            if(value.length()!=0) {
                                // The row's opening tag is written only on the first non-empty
                                // cell, so a row with no values writes nothing.
                                if(sb2.length()==0) {
                                    DocxXmlUtils.appendFormattedLine(rowRef.element+1, "<row r=\"", "\">", sb2);
                                }
                                // The cell reference is built from the 1-based row number and the
                                // column name for this index.
                                String colRef=Helpers.concatIntString(rowRef.element+1, ColumnNames.columnName(colIndex));
                                String escaped=ColumnLabel.escapeXmlText(value);
                                // surrounding whitespace, newlines and tabs need xml:space="preserve"
                                String spaceAttr="";
                                if(!escaped.equals(StringUtils.trim(escaped).toString())) {
                                    spaceAttr=" xml:space=\"preserve\"";
                                }
                                else {
                                    for(int i3=0; i3<escaped.length(); i3++) {
                                        char charAt=escaped.charAt(i3);
                                        if(charAt=='\n'||charAt=='\t') {
                                            spaceAttr=" xml:space=\"preserve\"";
                                            break;
                                        }
                                    }
                                }
                                // The escaped text feeds both the whitespace check above and this
                                // further escape before it is written.
                                String safe=SectionRenderer.escapeForXml(escaped);
                                BuilderAppender.appendTo(HashUtils.concatFive("<c r=\"", colRef, "\" t=\"inlineStr\"><is><t", spaceAttr, ">"), safe,
                                        "</t></is></c>", sb2);
                            }
                        }
                        // The closing tag and the write happen only when some cell opened the row.
                        if(sb2.length()>0) {
                            String rowXml=sb2.append("</row>").toString();
                            DocumentSignatureUtils.writeAll(zw, StringUtils2.encodeUtf8(rowXml));
                        }
                        // The counter advances for every accepted row, empty or not, so row
                        // numbers match input positions.
                        rowRef.element++;
                    }
                    return Unit.INSTANCE;
                }
                // Any unlisted kind joins the captured items with tabs, mapping each through a
                // mapper built from the argument index and the captured row.
                default: {
                    Iterable source4=(Iterable) this.first;
                    List row2=(List) this.second;
                    int index4=(Integer) p1;
                    return CollectionUtils.joinToString(source4, "\t", null, null, new ValueMapper3(index4, 1, row2), 30);
                }
            }
        } catch(Throwable thrown) {
            // Throwing the helper's return value satisfies the compiler. The helper itself throws
            // first, so the original throwable is what leaves invoke.
            throw rethrowUnchecked(thrown);
        }
    }

    // lets checked exceptions pass through invoke unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing, so any throwable, checked or not,
        // is thrown unchanged without being wrapped.
        throw (T) thrown;
    }
}
