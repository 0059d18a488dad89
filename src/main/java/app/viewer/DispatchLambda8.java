/*
 * Bundles thirty small callbacks behind one Function1: kinds 0 to 28 plus a default branch, chosen
 * by the integer kind given at construction. Each branch reads up to three captured values plus
 * the single argument passed to invoke. The branches serve a document and media viewer: outlining
 * PDF text lines, streaming embedded PDF images or attachments into a zip, editing PowerPoint
 * paragraph XML, applying edits to a copied SQLite database, reading content metadata, wiring
 * Compose disposable effects and semantics, and updating view state. The captured fields have no
 * types of their own, so each branch casts them, and a mismatch between kind and captured values
 * fails with ClassCastException at invoke time. Every exception thrown by a branch leaves invoke
 * unwrapped through rethrow.
 */
package app.viewer;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.CancellationSignal;

import app.async.DocumentProcessor;
import app.async.GroupBuilder;
import app.coroutine2.TypedValue2;
import app.data.HistoryRepository;
import app.data.VideoEntry;
import app.document2.Attachment;
import app.document2.DbSelection;
import app.document2.Decoder;
import app.document2.Document4;
import app.document2.EmbeddedImage2;
import app.document2.FileFormatUtils;
import app.document2.MemoryInfo;
import app.document2.ObjectStreamScanner;
import app.document2.PdfBytes;
import app.document2.PdfDocumentParser;
import app.document2.PdfEmbeddedImageReader;
import app.document2.ResourceHolder;
import app.document2.SwitchingOutputStream;
import app.document2.TableData;
import app.document2.TextLine2;
import app.document2.WrappingOutputStream;
import app.document2.ZipExportResult;
import app.document2.ZipExportResult2;
import app.document5.DocumentSignatureUtils;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.ledger.WorkerFunction;
import app.media.TaggedHolder;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.systembars.HostActivity;
import app.ui.AnimationStateHolder;
import app.viewer3.SafExportFailure;
import app.viewer3.SaveOutcome;
import closing.CloseUtils;
import color.Color;
import color.PathEffect;
import color.PathEffect2;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListDeque;
import constants.MapUtils;
import constants.MapUtils2;
import document.render.LabelState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import errors.UnmatchedCaseException;
import files.FileExtensions;
import format.BoxFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import gestures.Orientation;
import icons.AndroidCompat;
import layout.Canvas2;
import layout.LayoutBox;
import layout.Metrics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import odf.ZipWriter;
import ooxml.Alignment;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.ParagraphFormat;
import ooxml.Relationship;
import ooxml.TextCase;
import pptx.ListType;
import pptx.PartTransform;
import pptx.PptxParagraphProps;
import progress.StringResources;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scroll.ScrollContainerState;
import text.LayoutEntry;
import text3.StringUtils;
import xlsx.WorkbookEditor;
import xlsx.XlsxSheet;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * One instance holds exactly one behaviour: kind is fixed at construction and never changes, so a
 * given object always runs the same branch.
 */
final public class DispatchLambda8 implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 runs the default
     * relationship-resolving branch.
     */
    public final int kind;
    /**
     * Captured values whose meaning and type depend on kind; for example first is a Document4 for
     * kind 0 and an OpcPackageReader for the default branch.
     */
    public final Object first;
    /**
     * Filled from the List parameter in the first constructor and from the list in the kind-19
     * constructor, where it is read as the page ranges.
     */
    public final Object third;
    public final Object second;

    /**
     * Argument order here is kind, first, second, then a List stored in third; do not confuse it
     * with the next constructor, which takes kind last.
     */
    public DispatchLambda8(int kind, Object first, Object second, List third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form taking the three captured values in field order, with kind last.
     */
    public DispatchLambda8(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 19, the scroll-fraction label; the list becomes third while the two states become
     * first and second, so parameter order differs from field order.
     */
    public DispatchLambda8(List list, MutableState mutableState, MutableState mutableState2) {
        this.kind = 19;
        this.third = list;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * arg is the lambda's single parameter, and its type depends on kind (a DrawScope,
     * OutputStream, String, File and so on); branches with nothing to return give Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                // Draws a dashed rounded outline around each non-blank text line except the
                // focused one. Lines with an entry in selected get one colour and stroke width,
                // and lines without one get another.
                case 0: {
                    Document4 document4 = (Document4) this.first;
                    Integer focusedIndex = (Integer) this.second;
                    List selected = (List) this.third;
                    DrawScope drawScope = (DrawScope) arg;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // Dash pattern of 8 pixels drawn then 7 skipped, shared by every outline in
                    // this pass.
                    PathEffect pathEffect = PathEffect2.createDash(new float[]{8.0f, 7.0f});
                    Iterator iterator = ((Iterable) document4.lines).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only turns negative after counting past Integer.MAX_VALUE lines,
                        // so this guard stops a wrapped index from being used.
                        if (index < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        TextLine2 textLine2 = (TextLine2) next;
                        // A null focusedIndex means no line is excluded; blank lines are skipped
                        // because they have no text to outline.
                        if ((focusedIndex == null || index != focusedIndex.intValue())
                                && !StringUtils.isBlank(textLine2.joinValues())) {
                            // The canvas size is packed into one long, with the width's float bits
                            // in the high 32 and the height's in the low 32.
                            float width = Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32));
                            float height = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 0xffffffffL));
                            // Maps the line's page-space style and flags into canvas coordinates
                            // for the current width and height.
                            androidx.compose.ui.geometry.Rect pageRect = PdfTextFitKt.toPageRect(textLine2.style, textLine2.flags, width, height, document4);
                            float bottom = pageRect.getBottom();
                            float right = pageRect.getRight();
                            float top = pageRect.getTop();
                            float left = pageRect.getLeft();
                            float rectWidth = right - left;
                            // Zero or negative widths and heights draw nothing.
                            if (!(rectWidth <= 0.0f)) {
                                float rectHeight = bottom - top;
                                if (!(rectHeight <= 0.0f)) {
                                    // getOrNull yields null both when index is past the end of
                                    // selected and when the entry there is null, so either case
                                    // counts as unmarked.
                                    boolean unmarked = CollectionUtils.getOrNull(index, selected) == null;
                                    long color = Color.fromArgb(unmarked ? 4280191205L : 2156957840L);
                                    // Offsets and sizes are packed as two floats in one long
                                    long topLeft = (long) Float.floatToRawIntBits(left - 3.0f) << 32
                                            | Float.floatToRawIntBits(top - 3.0f) & 0xffffffffL;
                                    // The outline is pushed out 3 pixels on every side: a line at
                                    // left 10, top 20, 100 wide and 50 high gives topLeft (7, 17)
                                    // and size (106, 56).
                                    long size = (long) Float.floatToRawIntBits(rectWidth + 6.0f) << 32
                                            | Float.floatToRawIntBits(rectHeight + 6.0f) & 0xffffffffL;
                                    // Both corner radii are 4, packed the same way as the offset.
                                    long cornerRadius = (long) Float.floatToRawIntBits(4.0f) << 32
                                            | Float.floatToRawIntBits(4.0f) & 0xffffffffL;
                                    float strokeWidth = unmarked ? 2.0f : 1.5f;
                                    DrawScope.drawRoundRect(drawScope, color, topLeft, size, cornerRadius,
                                            new Stroke(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 224);
                                }
                            }
                        }
                        // Advanced on every element, including skipped ones, so index always
                        // matches the line's position in document4.lines and in selected.
                        index = nextIndex;
                    }
                    return Unit.INSTANCE;
                }
                // Writes the PDF's embedded images into a zip on the given stream. It returns a
                // localized note when some images were skipped, null when none were, and throws
                // when none could be written.
                case 1: {
                    long totalBytes = 0L;
                    int written = 0;
                    ResourceHolder resourceHolder = (ResourceHolder) this.first;
                    MutableState imagesState = (MutableState) this.second;
                    MutableState resourcesState = (MutableState) this.third;
                    OutputStream outputStream = (OutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    List images = (List) imagesState.getValue();
                    Intrinsics.checkNotNullParameter(resourceHolder, "source");
                    Intrinsics.checkNotNullParameter(images, "images");
                    // currentBytes may be null; then no reader is built and the branch ends in the
                    // "No images" exception.
                    byte[] currentBytes = resourceHolder.currentBytes();
                    PdfEmbeddedImageReader pdfEmbeddedImageReader;
                    String latin1Text;
                    // The bytes are read as Latin-1, so each byte maps to one char. A file whose
                    // text contains /Encrypt gets no reader, so such PDFs always end in the
                    // exception below.
                    if (currentBytes != null
                            && !StringUtils.contains(latin1Text = PdfBytes.toLatin1String(currentBytes), "/Encrypt", false)) {
                        PdfDocumentParser parser = new PdfDocumentParser(latin1Text, null, 14);
                        // The object-stream check runs once over the whole file, and its result is
                        // handed to the reader.
                        boolean hasObjectStream = ObjectStreamScanner.hasObjectStream(latin1Text, currentBytes);
                        pdfEmbeddedImageReader = new PdfEmbeddedImageReader(resourceHolder, parser, hasObjectStream);
                    } else {
                        pdfEmbeddedImageReader = null;
                    }
                    ZipExportResult2 result;
                    if (pdfEmbeddedImageReader != null) {
                        // Per-image limit: the smaller of 33554432 bytes and a thirty-second of
                        // available memory, so 512 MiB available gives 16 MiB; it is fixed for the
                        // whole loop.
                        int maxImageBytes = (int) Math.min(33554432L, MemoryInfo.availableMemory() / 32);
                        // At most the first 2000 images are considered; the rest are neither
                        // written nor counted as skipped.
                        List limited = CollectionUtils.take(images, 2000);
                        if (!limited.isEmpty()) {
                            WrappingOutputStream wrappingOutputStream = new WrappingOutputStream(outputStream, 1);
                            ZipWriter zipWriter = new ZipWriter(wrappingOutputStream);
                            int skipped;
                            try {
                                SwitchingOutputStream switchingOutputStream = new SwitchingOutputStream(zipWriter);
                                Iterator iterator = limited.iterator();
                                skipped = 0;
                                while (iterator.hasNext()) {
                                    EmbeddedImage2 embeddedImage = (EmbeddedImage2) iterator.next();
                                    Intrinsics.checkNotNullParameter(embeddedImage, "image");
                                    // A null result from openImageStream counts as skipped and
                                    // adds nothing to the zip.
                                    TypedValue2 imageStream = pdfEmbeddedImageReader.openImageStream(embeddedImage, maxImageBytes);
                                    if (imageStream == null) {
                                        skipped++;
                                        continue;
                                    }
                                    // position carries the image's byte count, which is used only
                                    // for the running budget below.
                                    int imageSize = imageStream.position;
                                    long availableMemory = MemoryInfo.availableMemory();
                                    long newTotal = imageSize + totalBytes;
                                    // Running budget: the smaller of 67108864 bytes and a
                                    // sixteenth of available memory, re-read for each image. With
                                    // a 32 MiB budget, images of 20 MB and then 15 MB give 35 MB
                                    // at the second, so it is skipped and the total stays at 20
                                    // MB. A later 10 MB image still fits at 30 MB.
                                    if (newTotal > Math.min(67108864L, availableMemory / 16)) {
                                        skipped++;
                                        continue;
                                    }
                                    // Entry names come from the PDF object number and the image's
                                    // extension, so object 12 with extension jpg gives
                                    // pdf-image-12.jpg.
                                    zipWriter.beginEntry("pdf-image-" + embeddedImage.objectNumber + "." + embeddedImage.extension, true);
                                    ((Function1) imageStream.data).invoke(switchingOutputStream);
                                    zipWriter.closeEntry2();
                                    written++;
                                    // totalBytes only grows for images actually written, so
                                    // skipped ones take no share of the budget.
                                    totalBytes = newTotal;
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    CloseUtils.closeFinally(zipWriter, failure);
                                }
                            }
                            // Normal-path close. It runs even when every image was skipped, so the
                            // output may already hold a zip with no entries when the exception
                            // below is thrown.
                            zipWriter.close();
                            result = new ZipExportResult2(written, skipped);
                            // Zero written becomes the same null as the unreadable and empty-list
                            // cases, so all three share one exception.
                            if (written <= 0) {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        throw new IllegalStateException("No images could be written");
                    }
                    int imagesSkipped = result.imagesSkipped;
                    // The plural resource is chosen by the skipped count, which is also its format
                    // argument.
                    return imagesSkipped > 0
                            ? ((Resources) resourcesState.getValue())
                            .getQuantityString(R.plurals.pdf_saved_images_zip_skipped, imagesSkipped, Integer.valueOf(imagesSkipped))
                            : null;
                }
                // Same zip export as kind 1 but for the PDF's file attachments, with sanitized,
                // de-duplicated entry names and no /Encrypt check.
                case 2: {
                    long totalBytes = 0L;
                    int written = 0;
                    ResourceHolder resourceHolder = (ResourceHolder) this.first;
                    List attachments = (List) this.third;
                    MutableState resourcesState = (MutableState) this.second;
                    OutputStream outputStream = (OutputStream) arg;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    Intrinsics.checkNotNullParameter(resourceHolder, "source");
                    byte[] currentBytes = resourceHolder.currentBytes();
                    ZipExportResult result;
                    if (currentBytes == null) {
                        result = null;
                    } else {
                        PdfDocumentParser pdfDocumentParser = new PdfDocumentParser(PdfBytes.toLatin1String(currentBytes), null, 14);
                        // Bound to this holder and parser, it is invoked per Attachment and
                        // returns its bytes, or null, which counts as skipped.
                        WorkerFunction workerFunction = new WorkerFunction(23, resourceHolder, pdfDocumentParser);
                        List limited = CollectionUtils.take(attachments, 2000);
                        if (!limited.isEmpty()) {
                            // Names already used in this zip, so two attachments with the same
                            // sanitized name do not share one entry name.
                            HashSet usedNames = new HashSet<>();
                            WrappingOutputStream wrappingOutputStream = new WrappingOutputStream(outputStream, 0);
                            ZipWriter zipWriter = new ZipWriter(wrappingOutputStream);
                            int skipped;
                            try {
                                Iterator iterator = limited.iterator();
                                skipped = 0;
                                while (iterator.hasNext()) {
                                    Attachment attachment = (Attachment) iterator.next();
                                    byte[] data = (byte[]) workerFunction.invoke(attachment);
                                    if (data == null) {
                                        skipped++;
                                        continue;
                                    }
                                    int length = data.length;
                                    // The budget here comes from Decoder.memoryLimit rather than
                                    // available memory, again divided by 16 and capped at 67108864
                                    // bytes.
                                    long memoryLimit = Decoder.memoryLimit();
                                    long newTotal = length + totalBytes;
                                    if (newTotal > Math.min(67108864L, memoryLimit / 16)) {
                                        skipped++;
                                        continue;
                                    }
                                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                                    // The name is sanitized first and then made unique against
                                    // usedNames.
                                    zipWriter.beginEntry(Decoder.uniqueEntryName(Decoder.sanitizeName(attachment.name), usedNames), true);
                                    // The whole byte array is written into the open entry before
                                    // it is closed.
                                    DocumentSignatureUtils.writeAll(zipWriter, data);
                                    zipWriter.closeEntry2();
                                    written++;
                                    totalBytes = newTotal;
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    CloseUtils.closeFinally(zipWriter, failure);
                                }
                            }
                            zipWriter.close();
                            result = new ZipExportResult(written, skipped);
                            if (written <= 0) {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    }
                    if (result == null) {
                        throw new IllegalStateException("No attachments could be written");
                    }
                    int attachmentsSkipped = result.attachmentsSkipped;
                    return attachmentsSkipped > 0
                            ? ((Resources) resourcesState.getValue())
                            .getQuantityString(R.plurals.pdf_saved_attachments_zip_skipped, attachmentsSkipped, Integer.valueOf(attachmentsSkipped))
                            : null;
                }
                // Builds the page-indicator text. The Float argument is only checked for non-null
                // through getClass, which throws NullPointerException on null.
                case 3: {
                    PdfHandle pdfHandle = (PdfHandle) this.first;
                    State currentPageIndex = (State) this.second;
                    State pageLabels = (State) this.third;
                    ((Float) arg).getClass();
                    // The label list is read at currentPageIndex minus one, so a value of 1 picks
                    // the first label, and 0 or an out-of-range value gives a null label.
                    return ComposeUtils.formatPageIndicator(((Number) currentPageIndex.getValue()).intValue(), pdfHandle.pageCount, 1.0f,
                            (String) CollectionUtils.getOrNull(((Number) currentPageIndex.getValue()).intValue() - 1, (List) pageLabels.getValue()));
                }
                // DisposableEffect body; the returned DisposeAction, built from the two callbacks
                // and the map, is the effect's dispose handle.
                case 4: {
                    Function1 onAdd = (Function1) this.first;
                    Function1 onRemove = (Function1) this.second;
                    HashMap map = (HashMap) this.third;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new DisposeAction(onAdd, onRemove, map, 3);
                }
                // Failure callback: hands the Throwable and both states to a background task
                // launched in coroutineScope, and returns at once without waiting for it.
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    MutableState mutableState2 = (MutableState) this.third;
                    Throwable failure = (Throwable) arg;
                    Intrinsics.checkNotNullParameter(failure, "failure");
                    Coroutines.launch(coroutineScope, null, null, new BackgroundTask5(7, failure, mutableState, mutableState2, null, false), 3);
                    return Unit.INSTANCE;
                }
                // LazyColumn content: one section holding an item per document line, followed by
                // one trailing item.
                case 6: {
                    Document4 document4 = (Document4) this.first;
                    MutableState scrollState = (MutableState) this.second;
                    MutableState requestedFocusLine = (MutableState) this.third;
                    GroupBuilder groupBuilder = (GroupBuilder) arg;
                    Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                    int size = ((List) document4.lines).size();
                    UiLambda3 uiLambda3 = new UiLambda3(document4, scrollState, requestedFocusLine, 2);
                    // The line count is read here and passed as the section's item count; each
                    // item is rendered by uiLambda3 with the shared scroll and focus-line states.
                    GroupBuilder.addSection(groupBuilder, size, null, p1.ComposableLambdas.of(uiLambda3, true, -236820728), 6);
                    GroupBuilder.addItem(groupBuilder, null, BitmapDecoder.specXd24, 3);
                    return Unit.INSTANCE;
                }
                // OCR completion: the running flag is always cleared. A null text also clears the
                // result and bumps the progress counter by one, while a non-null text changes
                // nothing else here.
                case 7: {
                    MutableState ocrRunning = (MutableState) this.first;
                    MutableState ocrResult = (MutableState) this.second;
                    MutableIntState progress = (MutableIntState) this.third;
                    String text = (String) arg;
                    ocrRunning.setValue(Boolean.FALSE);
                    if (text == null) {
                        ocrResult.setValue(null);
                        InputUtilsKt.incrementBy(progress, 1);
                    }
                    return Unit.INSTANCE;
                }
                // Tap handler: toggles the controls first, then replaces the transform with a zoom
                // computed from the current scale, offset, tap position, size and image.
                case 8: {
                    Function0 onToggleControls = (Function0) this.first;
                    TransformState transformState = (TransformState) this.second;
                    ImageMeta loadedImage = (ImageMeta) this.third;
                    Offset offset = (Offset) arg;
                    onToggleControls.invoke();
                    transformState.update(DocumentUtils2.computeZoomState(transformState.scale.getValue(), transformState.getOffset(),
                            offset.getPackedValue(), transformState.getSize(), loadedImage));
                    return Unit.INSTANCE;
                }
                // Applies textCase to each selected paragraph in turn. Indices are relative to
                // pptxEditTarget.startIndex, so startIndex 3 with indices 0 and 2 edits paragraphs
                // 3 and 5.
                case 9: {
                    Object indices = this.first;
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) this.second;
                    TextCase textCase = (TextCase) this.third;
                    String xml = (String) arg;
                    Intrinsics.checkNotNullParameter(xml, "xml");
                    Iterator iterator = ((Iterable) indices).iterator();
                    while (iterator.hasNext()) {
                        int paragraphIndex = ((Number) iterator.next()).intValue();
                        // Once a replacement returns null, xml stays null for the remaining
                        // indices and null is returned.
                        if (xml != null) {
                            xml = MediaUtils.replaceParagraphText(xml, new StringFunctionWrapper(0, textCase), pptxEditTarget.startIndex + paragraphIndex);
                        } else {
                            xml = null;
                        }
                    }
                    return xml;
                }
                // Sets the given alignment on each selected paragraph in one DOM pass, instead of
                // one string edit per paragraph.
                case 10: {
                    Object indices = this.first;
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) this.second;
                    Alignment alignment = (Alignment) this.third;
                    String xml = (String) arg;
                    Intrinsics.checkNotNullParameter(xml, "xml");
                    // Pre-sizes the map from the index count, with 16 as the smallest capacity.
                    int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault((Iterable) indices, 10));
                    LinkedHashMap formats = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    Iterator iterator = ((Iterable) indices).iterator();
                    while (iterator.hasNext()) {
                        int paragraphIndex = ((Number) iterator.next()).intValue();
                        // Duplicate indices collapse to one key. The ParagraphFormat carries only
                        // the alignment; its other fields are null.
                        formats.put(Integer.valueOf(pptxEditTarget.startIndex + paragraphIndex),
                                new ParagraphFormat(alignment, null, null, null, null, null, null, 126));
                    }
                    // Empty indices, a parse failure, or applyParagraphProperties returning false
                    // each return the input xml unchanged.
                    if (!formats.isEmpty()) {
                        Document document = OoxmlDom.parseOrNull(xml);
                        if (document != null && PptxParagraphProps.applyParagraphProperties(document, OfficeUtils.documentRootElement(document), formats)) {
                            xml = OoxmlDom.serialize(document);
                        }
                    }
                    return xml;
                }
                // Sets listType bullets on each selected paragraph with one string edit per index,
                // using the same startIndex offset and null carry-through as kind 9.
                case 11: {
                    Object indices = this.first;
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) this.second;
                    ListType listType = (ListType) this.third;
                    String xml = (String) arg;
                    Intrinsics.checkNotNullParameter(xml, "xml");
                    Iterator iterator = ((Iterable) indices).iterator();
                    while (iterator.hasNext()) {
                        int paragraphIndex = ((Number) iterator.next()).intValue();
                        if (xml != null) {
                            xml = PptxParagraphProps.setBulletType(xml, pptxEditTarget.startIndex + paragraphIndex, listType);
                        } else {
                            xml = null;
                        }
                    }
                    return xml;
                }
                // DisposableEffect body: stores partTransform under key, or removes the key when
                // it is null, then returns a cleanup task holding the map and key.
                case 12: {
                    PartTransform partTransform = (PartTransform) this.first;
                    Map transforms = (Map) this.second;
                    String key = (String) this.third;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    if (partTransform != null) {
                        transforms.put(key, partTransform);
                    } else {
                        transforms.remove(key);
                    }
                    return new CleanupTask3(4, transforms, key);
                }
                // Semantics for a rail entry: when active is null nothing is set; otherwise
                // selected mirrors it and the description picks the active or inactive text.
                case 13: {
                    ViewerRailEntry viewerRailEntry = (ViewerRailEntry) this.first;
                    String activeDescription = (String) this.second;
                    String inactiveDescription = (String) this.third;
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    Boolean active = viewerRailEntry.active;
                    if (active != null) {
                        SemanticsProperties.setSelected(semanticsScope, active);
                        SemanticsProperties.setContentDescription(semanticsScope,
                                !viewerRailEntry.active.booleanValue() ? inactiveDescription : activeDescription);
                    }
                    return Unit.INSTANCE;
                }
                // Copies a finished parse into the spreadsheet view state and resets the load
                // result, error, selection, paging history, preview and busy flag. It then sets
                // consumed so the caller can tell the parse was applied.
                case 14: {
                    SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) this.first;
                    SpreadsheetImportSettings configuration = (SpreadsheetImportSettings) this.second;
                    BooleanRef consumed = (BooleanRef) this.third;
                    ParsedSheet parsed = (ParsedSheet) arg;
                    Intrinsics.checkNotNullParameter(parsed, "parsed");
                    spreadsheetViewState.sheetName.setValue(parsed.sourceText);
                    spreadsheetViewState.hasHeader.setValue(Boolean.valueOf(parsed.roundTripSafe));
                    // setSheets and setHeaders both receive parsed.rows.
                    spreadsheetViewState.setSheets(parsed.rows);
                    spreadsheetViewState.setHeaders(parsed.rows);
                    spreadsheetViewState.delimiter.setValue(Character.valueOf(parsed.delimiter));
                    spreadsheetViewState.setCharset(parsed.charset);
                    spreadsheetViewState.skipBlankRows.setValue(Boolean.valueOf(parsed.hadBom));
                    spreadsheetViewState.autoDetect.setValue(Boolean.valueOf(parsed.crlf));
                    spreadsheetViewState.firstRowHeader.setValue(Boolean.valueOf(parsed.trailingNewline));
                    spreadsheetViewState.setTrimSpaces(parsed.bytesTruncated);
                    // showGrid is the only value taken from the import settings rather than from
                    // the parse.
                    spreadsheetViewState.showGrid.setValue(Boolean.valueOf(configuration.firstRowHeader));
                    spreadsheetViewState.setLoadResult(null);
                    spreadsheetViewState.setLoadError(null);
                    spreadsheetViewState.setSelectedRow(null);
                    // Both paging queues are emptied and lastMark is reset to 0, so history from
                    // the previous state cannot be navigated.
                    PagingState paging = spreadsheetViewState.paging;
                    ((ListDeque) paging.backQueue).clear();
                    ((ListDeque) paging.forwardQueue).clear();
                    paging.lastMark = 0L;
                    spreadsheetViewState.setShowPreview(false);
                    spreadsheetViewState.setBusy(false);
                    consumed.element = true;
                    return Unit.INSTANCE;
                }
                // Builds the table edit grid from the selection, table data, typed text and
                // pending edits. It stores the grid in the static ComposeUtils.pdfCache, where
                // every other reader of that field sees it.
                case 15: {
                    DbSelection dbSelection = (DbSelection) this.first;
                    TableData tableData = (TableData) this.second;
                    Map edits = (Map) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "text");
                    ComposeUtils.pdfCache = DocumentUtils.buildTableEditGrid(dbSelection, tableData, text, edits);
                    return Unit.INSTANCE;
                }
                // OCR mode change: the running job is cancelled before the new mode is set, and
                // any recorded reason for suppressing automatic OCR is cleared.
                case 16: {
                    JobHolder jobHolder = (JobHolder) this.first;
                    MutableState ocrMode = (MutableState) this.second;
                    MutableState suppressedAutoOcrReason = (MutableState) this.third;
                    String mode = (String) arg;
                    Intrinsics.checkNotNullParameter(mode, "it");
                    jobHolder.cancel();
                    ocrMode.setValue(mode);
                    suppressedAutoOcrReason.setValue(null);
                    return Unit.INSTANCE;
                }
                // DisposableEffect body that returns a DisposeAction holding all three job
                // holders.
                case 17: {
                    JobHolder firstJob = (JobHolder) this.first;
                    JobHolder secondJob = (JobHolder) this.second;
                    JobHolder thirdJob = (JobHolder) this.third;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new DisposeAction(firstJob, secondJob, thirdJob, 4);
                }
                // Copies base to candidate and applies operations and edits to that copy inside
                // one transaction, leaving base untouched.
                case 18: {
                    File base = (File) this.first;
                    List operations = (List) this.third;
                    List edits = (List) this.second;
                    File candidate = (File) arg;
                    DocumentProcessor processor = new DocumentProcessor((Object) null);
                    Intrinsics.checkNotNullParameter(base, "base");
                    Intrinsics.checkNotNullParameter(candidate, "candidate");
                    Intrinsics.checkNotNullParameter(operations, "operations");
                    Intrinsics.checkNotNullParameter(edits, "edits");
                    // Canonical files resolve relative paths and symbolic links, so the same file
                    // under two names is still caught before it is copied onto itself.
                    if (Intrinsics.areEqual(base.getCanonicalFile(), candidate.getCanonicalFile())) {
                        throw new IllegalArgumentException("The rules candidate must be separate from its base");
                    }
                    // The edits are applied to a copy, never to the base database itself
                    FileExtensions.copyOver(base, candidate, true);
                    // Flag 16 is SQLiteDatabase.NO_LOCALIZED_COLLATORS; without OPEN_READONLY set,
                    // the copy opens read-write.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(candidate.getAbsolutePath(), null, 16);
                    try {
                        Intrinsics.checkNotNull(database);
                        // Schema validation runs before foreign keys are enabled; if either step
                        // throws, the database is closed and the failure propagates.
                        FileFormatUtils.validateSqliteSchema(new TaggedHolder(6, database, null), true);
                        database.setForeignKeyConstraintsEnabled(true);
                    } catch (Throwable failure) {
                        database.close();
                        throw failure;
                    }
                    // From here on, closing goes through sqliteSession on both the success and
                    // failure paths.
                    SqliteSession sqliteSession = new SqliteSession(processor, database);
                    try {
                        TaskDispatcher taskDispatcher = new TaskDispatcher(operations, sqliteSession, edits, 4);
                        // All operations commit together: setTransactionSuccessful is reached only
                        // if compute returns, so any exception rolls the whole batch back at
                        // endTransaction.
                        database.beginTransaction();
                        try {
                            taskDispatcher.compute();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // After the commit, a truncating WAL checkpoint writes the log's pages
                        // into the main database file and empties the log, so the copy holds
                        // everything in one file.
                        sqliteSession.queryRows(1, "PRAGMA wal_checkpoint(TRUNCATE)");
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            StringResources.closeFinally(sqliteSession, failure);
                        }
                    }
                    // Normal-path close, passing null because there is no failure to attach.
                    StringResources.closeFinally(sqliteSession, null);
                    return Unit.INSTANCE;
                }
                // Label for a scroll position: maps fraction, a share of the content height, to a
                // range index and shows it as a 1-based number.
                case 19: {
                    List ranges = (List) this.third;
                    MutableState pdfTextLayout = (MutableState) this.first;
                    MutableState totalPages = (MutableState) this.second;
                    float fraction = (Float) arg;
                    LayoutEntry layoutEntry = (LayoutEntry) pdfTextLayout.getValue();
                    int pageIndex;
                    if (layoutEntry != null) {
                        Object located;
                        try {
                            // The layout's height is the low 32 bits of packedSize read as an
                            // integer; with height 2000 and fraction 0.25, y is 500.
                            float y = (int) (layoutEntry.packedSize & 0xffffffffL) * fraction;
                            // Finds the line at y, takes its first character offset and looks up
                            // which range holds that offset.
                            located = TextUtils2.rangeIndexOf(layoutEntry.getLineStart(layoutEntry.layout.lineAtY(y)), ranges);
                        } catch (Throwable failure) {
                            // A throw from the lookup is kept as a Result failure, which is then
                            // treated like a not-found result.
                            located = ComposeUtilsKt.wrapFailure(failure);
                        }
                        Integer found = (Integer) (!(located instanceof Failure) ? located : null);
                        if (found != null) {
                            pageIndex = found;
                        } else {
                            // Without a found range, the index is derived from fraction and the
                            // range count alone.
                            pageIndex = DocumentUtils2.toPageIndex(fraction, ranges.size());
                        }
                    } else {
                        pageIndex = DocumentUtils2.toPageIndex(fraction, ranges.size());
                    }
                    LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) totalPages.getValue();
                    StringKey stringKey = ActionKeys.TEXT_VIEWER_LINES_SHORT;
                    // The index is clamped to 0 through the last range, with 0 as the upper bound
                    // when ranges is empty, then shown 1-based, so an empty list shows 1.
                    int lastIndex = ranges.size() - 1;
                    return localizedStrings2.getString4(stringKey, MathUtils.clamp(pageIndex, 0, lastIndex < 0 ? 0 : lastIndex) + 1);
                }
                // Save completion: replaces the content with the saved text, building on the
                // current TextLoad or on textLoad when none is held, then clears the note.
                case 20: {
                    TextLoad textLoad = (TextLoad) this.first;
                    Function0 onClearNote = (Function0) this.second;
                    MutableState content = (MutableState) this.third;
                    String saved = (String) arg;
                    Intrinsics.checkNotNullParameter(saved, "saved");
                    TextLoad current = (TextLoad) content.getValue();
                    content.setValue(TextLoad.withContent(current != null ? current : textLoad, saved));
                    onClearNote.invoke();
                    return Unit.INSTANCE;
                }
                // DisposableEffect body for picture-in-picture: records key for the activity in
                // PipUtils.cache, then applies params. Any exception from
                // setPictureInPictureParams is caught and dropped, so the effect still returns its
                // handle.
                case 21: {
                    HostActivity hostActivity = (HostActivity) this.first;
                    Object key = this.second;
                    PictureInPictureParams params = (PictureInPictureParams) this.third;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    PipUtils.cache.put(hostActivity, key);
                    try {
                        hostActivity.setPictureInPictureParams(params);
                    } catch (Throwable failure) {
                        ComposeUtilsKt.wrapFailure(failure);
                    }
                    return new Theme2(5);
                }
                // Registers a receiver for the playback broadcast action that updates isPlaying
                // and currentPositionMs. It returns a cleanup task holding the scope, activity and
                // receiver.
                case 22: {
                    HostActivity hostActivity = (HostActivity) this.first;
                    MutableState isPlaying = (MutableState) this.second;
                    MutableState currentPositionMs = (MutableState) this.third;
                    DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
                    Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                    PipPlaybackReceiver pipPlaybackReceiver = new PipPlaybackReceiver(isPlaying, currentPositionMs);
                    AndroidCompat.registerReceiverCompat(hostActivity, pipPlaybackReceiver,
                            new IntentFilter("com.example.universalfileopener.action.PIP_PLAYBACK"), null, 4);
                    return new CleanupTask3(disposableScope, hostActivity, pipPlaybackReceiver);
                }
                // Returns true when a workbook editor is already held, when sheets has no entry at
                // the index, or when needsFullLoad says so for that sheet and its selected state.
                // False comes only when all three checks fail.
                case 23: {
                    MutableState workbook = (MutableState) this.first;
                    MutableState sheets = (MutableState) this.second;
                    Set selectedSheets = (Set) this.third;
                    Integer sheetIndex = (Integer) arg;
                    int index = sheetIndex;
                    XlsxSheet xlsxSheet;
                    boolean needsLoad = false;
                    if ((WorkbookEditor) workbook.getValue() != null
                            || (xlsxSheet = (XlsxSheet) CollectionUtils.getOrNull(index, (List) sheets.getValue())) == null
                            || DocumentUtils3.needsFullLoad(xlsxSheet, selectedSheets.contains(sheetIndex), FileFormat.Xlsx)) {
                        needsLoad = true;
                    }
                    return needsLoad;
                }
                // Chooses the dialog text for a failed export. When storage is exhausted the
                // captured message is kept; otherwise the failure kind picks a status whose text
                // is looked up in failureMessages.
                case 24: {
                    String message = (String) this.first;
                    Object failureMessages = this.second;
                    MutableState dialogMessage = (MutableState) this.third;
                    SafExportFailure exportFailure = (SafExportFailure) arg;
                    Intrinsics.checkNotNullParameter(exportFailure, "failure");
                    if (!exportFailure.storageExhausted) {
                        SaveOutcome outcome = exportFailure.kind;
                        Intrinsics.checkNotNullParameter(outcome, "kind");
                        ExportStatus status;
                        // Mapping is by ordinal, so it depends on the declaration order of
                        // SaveOutcome's constants: reordering them changes the mapping, and an
                        // ordinal past 10 throws UnmatchedCaseException.
                        switch (outcome.ordinal()) {
                            case 0:
                                status = ExportStatus.AlreadyRunning;
                                break;
                            case 1:
                                status = ExportStatus.NoFileManager;
                                break;
                            case 2:
                                status = ExportStatus.RetainRecoveryAccess;
                                break;
                            case 3:
                                status = ExportStatus.Prepare;
                                break;
                            case 4:
                                status = ExportStatus.Write;
                                break;
                            case 5:
                                status = ExportStatus.Interrupted;
                                break;
                            case 6:
                                status = ExportStatus.DestinationPreserved;
                                break;
                            case 7:
                                status = ExportStatus.DestinationRecoveryRetained;
                                break;
                            case 8:
                                status = ExportStatus.DestinationMayBeIncomplete;
                                break;
                            case 9:
                                status = ExportStatus.SavedOpenAccessUnavailable;
                                break;
                            case 10:
                                status = ExportStatus.SavedResultUnavailable;
                                break;
                            default:
                                throw new UnmatchedCaseException(0);
                        }
                        message = (String) MapUtils.getValue(status, (Map) failureMessages);
                    }
                    dialogMessage.setValue(message);
                    return Unit.INSTANCE;
                }
                // Copies text to the clipboard with the label and the copied-selection message; a
                // null suffix is passed as an empty string.
                case 25: {
                    Context context = (Context) this.first;
                    LabelState labelState = (LabelState) this.second;
                    String suffix = (String) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "text");
                    return BitmapCacheKt.copyToClipboard(context, labelState.label, text, R.string.viewer_grid_copied_selection, suffix == null ? "" : suffix);
                }
                // Adds a semantics custom action labelled labelText, whose handler is built from
                // the scope and the animation holder.
                case 26: {
                    String labelText = (String) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    AnimationStateHolder holder = (AnimationStateHolder) this.third;
                    SemanticsProperties.setAction((SemanticsPropertyReceiver) arg, labelText, new ActionDispatcher4(5, scope, holder));
                    return Unit.INSTANCE;
                }
                // Draws layoutBox shifted by the scroll offset along the container's axis only.
                case 27: {
                    Metrics density = (Metrics) this.first;
                    ScrollContainerState orientation = (ScrollContainerState) this.second;
                    LayoutBox layoutBox = (LayoutBox) this.third;
                    Canvas2 drawInContentSpace = (Canvas2) arg;
                    float scrollOffset;
                    // With scaled density, the internal value is converted to pixels; otherwise
                    // the viewport size is used as the offset.
                    if (density.isDensityScaled()) {
                        scrollOffset = orientation.dp.getDensity().toPx(orientation.dp.internalValueState.getValue());
                    } else {
                        scrollOffset = orientation.dp.getViewportSize();
                    }
                    Orientation axis = orientation.orientation;
                    // A horizontal axis moves only x, and a vertical axis moves only y.
                    float offsetX = axis == Orientation.Horizontal ? scrollOffset : 0.0f;
                    float offsetY = axis != Orientation.Vertical ? 0.0f : scrollOffset;
                    // drawing is set to true only for the duration of drawLayout.
                    drawInContentSpace.drawing = true;
                    drawInContentSpace.drawLayout(layoutBox, StringResources.toDp(offsetX), StringResources.toDp(offsetY), 0.0f);
                    drawInContentSpace.drawing = false;
                    return Unit.INSTANCE;
                }
                // Reads the display name, size and last-modified time for uri from the content
                // resolver, cancellable through signal. It always returns a VideoEntry, falling
                // back to fallbackName when the query gives nothing.
                case 28: {
                    HistoryRepository historyRepository = (HistoryRepository) this.first;
                    Uri uri = (Uri) this.second;
                    String fallbackName = (String) this.third;
                    CancellationSignal signal = (CancellationSignal) arg;
                    Cursor cursor = historyRepository.context.getContentResolver()
                            .query(uri, new String[]{"_display_name", "_size", "last_modified"}, null, null, null, signal);
                    VideoEntry videoEntry = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                // getColumnIndex returns -1 for a column the provider lacks, so
                                // each read below checks for a negative index and for SQL NULL.
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                int sizeIndex = cursor.getColumnIndex("_size");
                                int modifiedIndex = cursor.getColumnIndex("last_modified");
                                String uriString = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                                String displayName;
                                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                                    displayName = cursor.getString(nameIndex);
                                } else {
                                    displayName = fallbackName;
                                }
                                Intrinsics.checkNotNull(displayName);
                                // Names are cut to 512 characters on both the query path and the
                                // fallback path.
                                String truncatedName = StringUtils.truncate(512, displayName);
                                // A missing size becomes -1 and a missing timestamp becomes 0.
                                long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex)
                                        ? cursor.getLong(sizeIndex) : -1L;
                                long lastModified = modifiedIndex >= 0 && !cursor.isNull(modifiedIndex)
                                        ? cursor.getLong(modifiedIndex) : 0L;
                                videoEntry = new VideoEntry(28, size, lastModified, uriString, truncatedName);
                            }
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                CloseUtils.closeFinally(cursor, failure);
                            }
                        }
                        // Runs whether or not a row was found; an empty cursor falls through to
                        // the fallback entry.
                        cursor.close();
                        if (videoEntry != null) {
                            return videoEntry;
                        }
                    }
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    String truncatedName = StringUtils.truncate(512, fallbackName);
                    // Fallback when the cursor is null or has no row: size and timestamp are both
                    // 0 here, unlike the -1 size used for a missing column.
                    return new VideoEntry(124, 0L, 0L, uriString, truncatedName);
                }
                // Resolves a relationship id in an OPC package. An id that is itself a part name
                // is returned as is, and an internal relationship with a resolved target returns
                // that target. Anything else becomes a key joined from partName, "#" and id.
                default: {
                    OpcPackageReader packageReader = (OpcPackageReader) this.first;
                    Map relationships = (Map) this.second;
                    String partName = (String) this.third;
                    String id = (String) arg;
                    Intrinsics.checkNotNullParameter(id, "id");
                    if (!packageReader.hasPart(id)) {
                        Relationship relationship = (Relationship) relationships.get(id);
                        // External relationships point outside the package, so they never resolve
                        // to a target here.
                        if (relationship != null && !relationship.isExternal()) {
                            String resolvedTarget = relationship.resolvedTarget;
                            if (resolvedTarget != null) {
                                return resolvedTarget;
                            }
                        }
                        id = BoxFormatter.join(partName, "#", id);
                    }
                    return id;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only ends the path for Java's flow rules and
            // nothing is wrapped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions (such as IOException from getCanonicalFile) pass through invoke unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable object is
        // thrown as is.
        throw (T) thrown;
    }
}
