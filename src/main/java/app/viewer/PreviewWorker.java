/*
 * Runs one of thirty background jobs for a document viewer as a Kotlin coroutine body, and the
 * kind number set at construction chooses the job. invoke builds a fresh copy through create,
 * which casts first and second to the types that kind needs, and then runs invokeSuspend on the
 * copy. For kinds 17, 18, 22 and the default branch, create also stores the passed scope in first.
 * invokeSuspend rethrows any failure carried by its argument, then works on first and second and
 * returns a value, or the unit value for side-effect-only kinds. The jobs include thumbnail
 * decoding, PDF page rendering, outline building, OCR and spreadsheet search, find and replace,
 * and temporary file cleanup.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import com.cynevex.universalfileopener.R;

import app.async.ConcurrentHelpers;
import app.data.KeyedLockPool;
import app.document2.ArchiveParser;
import app.document2.Decoder;
import app.document2.EditorReplayBase;
import app.document2.FormField2;
import app.document2.ItemMarker;
import app.document2.ListView;
import app.document2.PdfObjectParser;
import app.document2.RecoveredArchive;
import app.document2.ResourceHolder;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.onenote.OneNoteFiles;
import app.onenote.OneNoteLabels;
import app.ui.SwitchedSupplier;
import document.render.BytesValue;
import document.render.DocxPlaceholder;
import document.render.DocxXmlUtils;
import document.render.GroupedLists;
import document.render.RecoverableDraft;
import graphics3.PixelSize;
import odf.MethodRefAdapter;
import ocr.OcrLayer;
import ooxml.DrawingXml;
import ooxml.FileOpener;
import ooxml.ImageRef;
import ooxml.OpcPackageReader;
import ooxml.ParsingFunction;
import pptx.PptxEditor;
import xlsx.XlsxImagePreview;
import xlsx.XlsxSheet;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves every job. kind picks the branch in all three switch statements, so a new job
 * needs a matching case in invoke, create and invokeSuspend, with the same number in each.
 */
public final class PreviewWorker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Values 0 to 28 have their own cases; any other value falls to the
     * default branch, and create rebuilds that branch with 29.
     */
    public final int kind;
    /**
     * Not final because create assigns the coroutine scope here for kinds 17, 18, 22 and the
     * default. For the other kinds it holds the first captured input. It stays null after the
     * two-argument constructor until create fills it.
     */
    public Object first;
    /**
     * Second captured input, cast according to kind. For kind 10 it holds the OcrLayer, which is
     * checked for null before the callback runs.
     */
    public final Object second;

    /**
     * General constructor. The arity 2 passed to super matches the scope and continuation that
     * invoke receives.
     */
    public PreviewWorker(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for kinds whose first slot is filled later with the scope by create, so first stays
     * null after this constructor.
     */
    public PreviewWorker(Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Kind 10 only. Compared with the general constructor, the slots are reversed: the layer goes
     * to second and the callback to first. create relies on this when it copies the pair back.
     */
    public PreviewWorker(OcrLayer ocrLayer, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 10;
        this.second = ocrLayer;
        this.first = function1;
    }

    /**
     * Entry point called with a scope and a continuation; each case builds a fresh worker with
     * create and runs it at once. Kinds 0, 5, 10, 19, 20, 25 and 26 drop the value of
     * invokeSuspend and return the unit value, because their work is only a side effect. All other
     * kinds return whatever invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The value of invokeSuspend is ignored here, so the caller always gets unit for
                // this kind.
                PreviewWorker fontSizeSlider$lambda$25$lambda$23 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                fontSizeSlider$lambda$25$lambda$23.invokeSuspend(unit);
                return unit;
            case 1:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 5:
                PreviewWorker fontSizeSlider$lambda$38 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ud.o_2.a;
                fontSizeSlider$lambda$38.invokeSuspend(unit2);
                return unit2;
            case 6:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 9:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 10:
                PreviewWorker previewWorker = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = ud.o_2.a;
                previewWorker.invokeSuspend(unit3);
                return unit3;
            case 11:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 12:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 13:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 14:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 15:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 16:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 17:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 18:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 19:
                PreviewWorker pageSlider$lambda$6$lambda$2 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit4 = ud.o_2.a;
                pageSlider$lambda$6$lambda$2.invokeSuspend(unit4);
                return unit4;
            case 20:
                PreviewWorker pageNavigator$lambda$5$lambda$3 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit5 = ud.o_2.a;
                pageNavigator$lambda$5$lambda$3.invokeSuspend(unit5);
                return unit5;
            case 21:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 22:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 23:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 24:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 25:
                PreviewWorker deleteOnError$lambda$0 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit6 = ud.o_2.a;
                deleteOnError$lambda$0.invokeSuspend(unit6);
                return unit6;
            case 26:
                PreviewWorker previewWorker2 = (PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit7 = ud.o_2.a;
                previewWorker2.invokeSuspend(unit7);
                return unit7;
            case 27:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 28:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            // Reached for kind 29 and for any other number outside 0 to 28.
            default:
                return ((PreviewWorker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Builds the per-run copy by casting first and second to the types its invokeSuspend branch
     * expects and passing the same kind along. A wrong type in either slot fails here with a
     * ClassCastException, before any work runs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PreviewWorker((kotlin.jvm.functions.Function1) this.first, (SelectionTracker) this.second, continuation, 0);
            case 1:
                return new PreviewWorker((RecoverableDraft) this.first, (GroupedLists) this.second, continuation, 1);
            case 2:
                return new PreviewWorker((File) this.first, (ImageRef) this.second, continuation, 2);
            case 3:
                return new PreviewWorker((DocumentSerializationState) this.first, (Context) this.second, continuation, 3);
            case 4:
                return new PreviewWorker((PreparedOfficePdf) this.first, (le.w_2) this.second, continuation, 4);
            case 5:
                return new PreviewWorker((kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, continuation, 5);
            case 6:
                return new PreviewWorker((OfficePreparedContent) this.first, (androidx.compose.runtime.MutableState) this.second, continuation, 6);
            case 7:
                return new PreviewWorker((String) this.first, (OfficeRenderPlan) this.second, continuation, 7);
            case 8:
                return new PreviewWorker((File) this.first, (OneNoteLabels) this.second, continuation, 8);
            case 9:
                return new PreviewWorker((List) this.first, (List) this.second, continuation, 9);
            case 10:
                // Passes second as the layer and first as the callback, so the kind-10 constructor
                // stores them back in the same slots they came from.
                PreviewWorker consumeOcrJobResult$lambda$2$lambda$1 = new PreviewWorker((OcrLayer) this.second, (kotlin.jvm.functions.Function1) this.first, continuation);
                return consumeOcrJobResult$lambda$2$lambda$1;
            case 11:
                return new PreviewWorker((OcrLayer) this.first, (String) this.second, continuation, 11);
            case 12:
                return new PreviewWorker((PdfHandle) this.first, (androidx.compose.runtime.State) this.second, continuation, 12);
            case 13:
                return new PreviewWorker((ResourceHolder) this.first, (PdfHandle) this.second, continuation, 13);
            case 14:
                return new PreviewWorker((MethodRefAdapter) this.first, (byte[]) this.second, continuation, 14);
            case 15:
                return new PreviewWorker((Map) this.first, (File) this.second, continuation, 15);
            case 16:
                return new PreviewWorker((kotlin.jvm.functions.Function1) this.first, (File) this.second, continuation, 16);
            case 17:
                // obj is the scope handed to invoke. Storing it in first lets invokeSuspend read
                // the coroutine context from it.
                PreviewWorker selectArchiveEntry$lambda$17$lambda$16 = new PreviewWorker((ItemMarker) this.second, continuation, 17);
                selectArchiveEntry$lambda$17$lambda$16.first = obj;
                return selectArchiveEntry$lambda$17$lambda$16;
            case 18:
                // Same pattern as kind 17: the request stays in second and the incoming scope goes
                // into first.
                PreviewWorker handleCopySelection$lambda$5 = new PreviewWorker((SpreadsheetClipboardCopyRequest) this.second, continuation, 18);
                handleCopySelection$lambda$5.first = obj;
                return handleCopySelection$lambda$5;
            case 19:
                return new PreviewWorker((SpreadsheetViewState) this.first, (PanelState) this.second, continuation, 19);
            case 20:
                return new PreviewWorker((PanelState) this.first, (List) this.second, continuation, 20);
            case 21:
                return new PreviewWorker((File) this.first, (SpreadsheetImportSettings) this.second, continuation, 21);
            case 22:
                // Same pattern again: the replacement owner stays in second and the scope goes
                // into first.
                PreviewWorker applyMutationAndRecalculate$lambda$9$lambda$8 = new PreviewWorker((SpreadsheetReplacementOwner) this.second, continuation, 22);
                applyMutationAndRecalculate$lambda$9$lambda$8.first = obj;
                return applyMutationAndRecalculate$lambda$9$lambda$8;
            case 23:
                return new PreviewWorker((SpreadsheetViewState) this.first, (String) this.second, continuation, 23);
            case 24:
                return new PreviewWorker((kotlin.jvm.functions.Function1) this.first, (CancellationSignal) this.second, continuation, 24);
            case 25:
                return new PreviewWorker((List) this.first, (EditorReplayBase) this.second, continuation, 25);
            case 26:
                return new PreviewWorker((JobHolder) this.first, (JobHolder) this.second, continuation, 26);
            case 27:
                return new PreviewWorker((TextSource) this.first, (Charset) this.second, continuation, 27);
            case 28:
                return new PreviewWorker((TextWindows) this.first, (AnnotatedText) this.second, continuation, 28);
            default:
                // Always uses kind 29, so any worker built for the default branch is rebuilt with
                // that number.
                PreviewWorker analyze$lambda$2$lambda$0 = new PreviewWorker((XlsxSheet) this.second, continuation, 29);
                analyze$lambda$2$lambda$0.first = obj;
                return analyze$lambda$2$lambda$0;
        }
    }

    /**
     * Runs the job for this kind. Every branch first rethrows a failure carried in obj. i and i2
     * are scratch counters shared by several branches. obj3 is the null fallback returned when a
     * branch finds nothing, and emptyList is the fallback for list results.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts at 0. It serves as the chunk index in kind 7 and the page index in kind 11.
        int i = 0;
        // Starts at 1. It serves as the sample size in kind 2 and as the true or false flag in
        // kind 14.
        int i2 = 1;
        Object obj2 = this.second;
        Object obj3 = null;
        List emptyList = vd.v_2.g;
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                // Hands the current count of the tracker cache to the callback as an int.
                ConcurrentHelpers.invokeWithInt(((SelectionTracker) obj2).cache.count(), function1);
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                // Returns a copy of the bytes only when the built editor is a BytesValue; any
                // other placeholder type gives null. Because the array is copied, callers cannot
                // change the array held by the BytesValue.
                DocxPlaceholder buildEditor = ((RecoverableDraft) this.first).buildEditor((GroupedLists) obj2);
                BytesValue bytesValue = buildEditor instanceof BytesValue ? (BytesValue) buildEditor : null;
                if (bytesValue != null) {
                    byte[] bArr = bytesValue.bytes;
                    obj3 = Arrays.copyOf(bArr, bArr.length);
                    le.k_2.f(obj3, "copyOf(...)");
                }
                return obj3;
            case 2: {
                ComposeUtilsKt.throwIfFailure(obj);
                Set set = DrawingXml.IMAGE_EXTENSIONS;
                File source = (File) this.first;
                String part = ((ImageRef) obj2).part;
                le.k_2.g(source, "source");
                Object read;
                try {
                    // Opens the source as a package and reads the image part with a cap of
                    // 25165824 bytes. Any throw from opening or reading becomes a failure result,
                    // which then turns into null bytes.
                    OpcPackageReader reader = FileOpener.openPackage(14, source, null, null);
                    try {
                        read = (byte[]) reader.readEntry(part, 25165824L, new ParsingFunction(8));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ne.b_2.s(reader, th);
                        }
                    }
                    // On the normal path the reader is closed with no error.
                    ne.b_2.s(reader, null);
                } catch (Throwable th) {
                    read = ComposeUtilsKt.wrapFailure(th);
                }
                byte[] bytes = (byte[]) (read instanceof kotlin.Result.Failure ? null : read);
                if (bytes != null) {
                    List formats = ThumbnailDecoder.FORMATS;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions, so no pixel memory is allocated.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    // A size of zero or less means the header could not be read, so no thumbnail
                    // is returned.
                    if (outWidth > 0 && outHeight > 0) {
                        // Grow the sample size until one more halving would drop both sides under 360 px.
                        while (true) {
                            // Example for a 3000 by 2000 image: doubling to 2 gives 1500 by 1000,
                            // 4 gives 750 by 500, and 8 gives 375 by 250. 16 gives 187 by 125,
                            // which is under 360 both ways, so decoding uses sample size 8. A 300
                            // by 200 image stops at once and decodes at full size.
                            int doubled = i2 * 2;
                            if (outWidth / doubled < 360 && outHeight / doubled < 360) {
                                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                decodeOptions.inSampleSize = i2;
                                Object decoded;
                                try {
                                    // Decode failures, including out-of-memory errors since every
                                    // Throwable is caught, give a null bitmap instead of
                                    // propagating.
                                    decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
                                } catch (Throwable th) {
                                    decoded = ComposeUtilsKt.wrapFailure(th);
                                }
                                return (Bitmap) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                            }
                            i2 = doubled;
                        }
                    }
                }
                return null;
            }
            case 3: {
                ComposeUtilsKt.throwIfFailure(obj);
                // The serialized output is written under the cache directory of the captured
                // context.
                File cacheDir = ((Context) obj2).getCacheDir();
                le.k_2.f(cacheDir, "getCacheDir(...)");
                return DocumentUtils2.serializeDocument((DocumentSerializationState) this.first, cacheDir);
            }
            case 4: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = ((PreparedOfficePdf) this.first).file;
                // Opens the prepared PDF and renders page 0 through renderScaled with the argument
                // 640.
                PdfHandle pdfHandle = new PdfHandle(file);
                Bitmap renderScaled;
                try {
                    renderScaled = pdfHandle.renderScaled(0, 640);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        app.document.DocumentUtils.closeFinally(pdfHandle, th);
                    }
                }
                // On success the handle is closed before the bitmap is stored in the holder and
                // returned.
                pdfHandle.close();
                ((le.w_2) obj2).g = renderScaled;
                return renderScaled;
            }
            case 5:
                // Invokes both captured callbacks with null, first before second, and then returns
                // unit.
                ComposeUtilsKt.throwIfFailure(obj);
                ((kotlin.jvm.functions.Function1) this.first).invoke(null);
                ((kotlin.jvm.functions.Function1) obj2).invoke(null);
                return unit;
            case 6: {
                ComposeUtilsKt.throwIfFailure(obj);
                // Builds an outline for the prepared content: one entry per slide section, or a
                // heading-based outline when at most one slide is found.
                String content = ((OfficePreparedContent) this.first).content;
                androidx.compose.runtime.State resources = (androidx.compose.runtime.MutableState) obj2;
                Set extensions = OfficeOutput.EXTENSIONS;
                ArrayList slides = new ArrayList<>();
                List result = slides;
                // Walks each element match in content. A section counts only when its class
                // attribute, split on whitespace, contains the exact token slide, so a class such
                // as slides does not match.
                ge.i_2 sections = te.l_2.c(OfficeOutput.ELEMENT_PATTERN, content);
                se.l_2 sectionIterator = new se.l_2(sections);
                while (sectionIterator.hasNext()) {
                    String section = ((kotlin.text.MatchResult) sectionIterator.next()).getValue();
                    kotlin.text.MatchResult classMatch = OfficeOutput.CLASS_PATTERN.b(section, 0);
                    String classes;
                    List classList;
                    if (classMatch != null && (classes = (String) ((ListView) classMatch.getGroupValues()).get(1)) != null) {
                        classList = DocxXmlUtils.splitRegex(0, "\\s+", classes);
                    } else {
                        classList = null;
                    }
                    // A missing class attribute or captured group falls back to the empty list,
                    // which never contains slide.
                    if (classList == null) {
                        classList = emptyList;
                    }
                    if (classList.contains("slide")) {
                        // index is the zero-based position of this slide among the slides found so
                        // far.
                        int index = slides.size();
                        kotlin.text.MatchResult numberMatch = OfficeOutput.NUMBER_PATTERN.b(section, 0);
                        String number;
                        // Without a number attribute the title uses the one-based position, so the
                        // third slide found with no number is titled with 3.
                        if (numberMatch == null || (number = (String) ((ListView) numberMatch.getGroupValues()).get(1)) == null) {
                            number = String.valueOf(index + 1);
                        }
                        Set extensions2 = OfficeOutput.EXTENSIONS;
                        String title = ((Resources) resources.getValue()).getString(R.string.office_slide_number, number);
                        le.k_2.f(title, "getString(...)");
                        slides.add(new OutlineEntry(index, 1, title, ".slide"));
                    }
                }
                // With zero or one slides, the slide list is replaced by heading matches. These
                // are mapped through OutlineMapper, which shares one fresh seen map across all the
                // matches.
                if (slides.size() <= 1) {
                    LinkedHashMap seen = new LinkedHashMap<>();
                    result = se.p_2.f1(se.p_2.e1(se.p_2.a1(te.l_2.c(OfficeOutput.HEADING_PATTERN, content), new OutlineMapper(seen, 0)), 80));
                }
                return result;
            }
            case 7: {
                ComposeUtilsKt.throwIfFailure(obj);
                // Post-processes rendered HTML. Large sets of page or slide chunks may be moved
                // into deferred scripts, and the total slide count, load state and page count are
                // read.
                String html = (String) this.first;
                OfficeFamily family = ((OfficeRenderPlan) obj2).family;
                Set extensions = OfficeOutput.EXTENSIONS;
                le.k_2.g(family, "family");
                DeferredContent deferred = null;
                // Page chunking is only tried when a closing body tag is present.
                int bodyEnd = te.n_2.T0(html, "</body>", 0, 6);
                if (bodyEnd >= 0) {
                    ArrayList pages = OfficeOutput.collectChunks(bodyEnd, html, "<div class=\"doc-page\" ");
                    int count = pages.size();
                    int length = html.length();
                    // Chunks are deferred only when there are more than 8 pages and also either
                    // more than 30 pages or at least 2000000 characters. For example, 20 pages in
                    // 1.5 million characters stay inline, while 20 pages in 2.5 million
                    // characters, or 40 pages of any size, are deferred.
                    if (!(count <= 8 || count <= 30 && length < 2000000)) {
                        deferred = OfficeOutput.deferChunks(html, pages, bodyEnd, "document.body", "");
                    }
                }
                // Slide chunking inside main is tried only when page chunking deferred nothing. It
                // uses the same size rule, and its after-script calls the slide refresh hook when
                // the window defines one.
                if (deferred == null) {
                    int mainEnd = te.n_2.T0(html, "</main>", 0, 6);
                    if (mainEnd >= 0) {
                        ArrayList slideChunks = OfficeOutput.collectChunks(mainEnd, html, "<section class=\"slide\" ");
                        int count = slideChunks.size();
                        int length = html.length();
                        if (count > 8 && (count > 30 || length >= 2000000)) {
                            deferred = OfficeOutput.deferChunks(html, slideChunks, mainEnd, "document.getElementById('pptx-slides')",
                                    "if (window.__pptxRefreshSlides) window.__pptxRefreshSlides();");
                        }
                    }
                }
                OfficeFamily pptx = OfficeFamily.Pptx;
                Integer totalSlides;
                // The slide total is read only for the Pptx family, from the head slice. The
                // pattern accepts one to six digits, so the parsed value is at most 999999 before
                // it is passed on with 1 and 100000.
                if (family == pptx) {
                    Pattern pattern = Pattern.compile("data-total-slides=\"([0-9]{1,6})\"");
                    le.k_2.f(pattern, "compile(...)");
                    String head = te.n_2.H1(131072, html);
                    Matcher matcher = pattern.matcher(head);
                    le.k_2.f(matcher, "matcher(...)");
                    kotlin.text.MatchResult match = ComposeUtilsKt.findNext(matcher, 0, head);
                    String value;
                    Integer parsed;
                    if (match != null && (value = (String) ((ListView) match.getGroupValues()).get(1)) != null
                            && (parsed = te.u_2.t0(value)) != null) {
                        totalSlides = n2.a_2.f(1, 100000, parsed);
                    } else {
                        totalSlides = null;
                    }
                } else {
                    totalSlides = null;
                }
                String loadState;
                if (family == pptx) {
                    // The load state is captured only when it is the literal loading or failed.
                    // Any other value, a missing attribute or a non-Pptx family leaves it null.
                    Pattern pattern = Pattern.compile("data-pptx-load-state=\"(loading|failed)\"");
                    le.k_2.f(pattern, "compile(...)");
                    String head = te.n_2.H1(131072, html);
                    Matcher matcher = pattern.matcher(head);
                    le.k_2.f(matcher, "matcher(...)");
                    kotlin.text.MatchResult match = ComposeUtilsKt.findNext(matcher, 0, head);
                    if (match != null) {
                        loadState = (String) ((ListView) match.getGroupValues()).get(1);
                    } else {
                        loadState = null;
                    }
                } else {
                    loadState = null;
                }
                int pageCount;
                // Pages are counted only for Docx and Xps; every other family reports 0.
                if (family != OfficeFamily.Docx && family != OfficeFamily.Xps) {
                    pageCount = 0;
                } else {
                    int index = te.n_2.M0(html, "<div class=\"doc-page\" ", 0, false, 6);
                    pageCount = 0;
                    // Each hit moves the start forward by 22, the length of the marker string,
                    // before the next lookup. This way one marker is never counted twice.
                    for (; index >= 0; index += 22, index = te.n_2.M0(html, "<div class=\"doc-page\" ", index, false, 4)) {
                        pageCount++;
                    }
                }
                ArrayList scripts;
                // Each deferred chunk becomes a self-invoking script that decodes its bytes from
                // Base64, reads them as UTF-8 text and appends them at the end of the target, then
                // runs the after-script. Base64 keeps quotes and line breaks in the chunk from
                // ending the JavaScript string literal.
                if (deferred != null) {
                    ArrayList chunks = deferred.chunks;
                    scripts = new ArrayList<>(vd.p_2.R(chunks, 10));
                    int chunkCount = chunks.size();
                    while (i < chunkCount) {
                        Object item = chunks.get(i);
                        i++;
                        String chunk = (String) item;
                        String target = deferred.target;
                        String afterScript = deferred.afterScript;
                        Base64.Encoder encoder = Base64.getEncoder();
                        byte[] bytes = chunk.getBytes(te.b_2.a);
                        le.k_2.f(bytes, "getBytes(...)");
                        scripts.add(te.o_2.R(q5.x_2.m("\n        (function () {\n            var target = ", target,
                                ";\n            if (!target) return;\n            var bytes = Uint8Array.from(atob('",
                                encoder.encodeToString(bytes),
                                "'), function (c) { return c.charCodeAt(0); });\n            target.insertAdjacentHTML('beforeend', new TextDecoder('utf-8').decode(bytes));\n            ")
                                .append(afterScript).append("\n        }());\n    ").toString()));
                    }
                } else {
                    scripts = null;
                }
                // When nothing was deferred, the script list is empty rather than null.
                List scriptList = scripts == null ? emptyList : scripts;
                return new OfficePreparedContent(html, pageCount, deferred, scriptList, totalSlides, loadState);
            }
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                le.k_2.d(this.h);
                try {
                    Set set2 = OneNoteFiles.VALID_EXTENSIONS;
                    // Parses the OneNote section with the captured labels. Cancellation is
                    // rethrown so the coroutine stops; any other exception is returned as a
                    // failure result instead of being thrown.
                    obj = OneNoteFiles.parseSection((File) this.first, (OneNoteLabels) obj2, new TaskResultLambda(24, this.h));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    obj = ComposeUtilsKt.wrapFailure(e2);
                }
                return ud.j_2.box(obj);
            case 9:
                ComposeUtilsKt.throwIfFailure(obj);
                // Delegates to paginateText with 2 and both captured lists, and returns its result
                // unchanged.
                return PreviewUtils.paginateText(2, (List) this.first, (List) obj2);
            case 10:
                ComposeUtilsKt.throwIfFailure(obj);
                // The callback runs with null only when an OcrLayer is present; with a null layer
                // nothing happens.
                if (((OcrLayer) obj2) != null) {
                    ((kotlin.jvm.functions.Function1) this.first).invoke(null);
                }
                return unit;
            case 11: {
                ComposeUtilsKt.throwIfFailure(obj);
                // Counts query hits page by page over the OCR texts. It returns one PageMatch per
                // page with at least one hit, keyed by zero-based page index. Pages with no hits
                // are left out, so an empty list means no matches at all.
                ArrayList texts = ((OcrLayer) this.first).getTexts();
                String query = (String) obj2;
                le.k_2.g(query, "query");
                ArrayList matches = new ArrayList<>();
                int textCount = texts.size();
                int position = 0;
                while (position < textCount) {
                    Object text = texts.get(position);
                    position++;
                    int next = i + 1;
                    // Guards the index against overflow. It goes negative only after more than
                    // Integer.MAX_VALUE pages.
                    if (i < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    int hits = PdfTextSearch.countMatches((String) text, query);
                    PageMatch match;
                    if (hits > 0) {
                        match = new PageMatch(i, hits);
                    } else {
                        match = null;
                    }
                    if (match != null) {
                        matches.add(match);
                    }
                    i = next;
                }
                return matches;
            }
            case 12:
                ComposeUtilsKt.throwIfFailure(obj);
                PdfHandle pdfHandle2 = (PdfHandle) this.first;
                // The state holds a one-based page number, so 1 is subtracted. The result is
                // clamped to the zero-based range, and a document with no pages clamps to 0.
                int intValue = ((Number) ((androidx.compose.runtime.State) obj2).getValue()).intValue() - 1;
                KeyedLockPool keyedLockPool = ExcelUris.sharedState;
                le.k_2.g(pdfHandle2, "handle");
                // Starts from the aspect ratio stored on the handle. That value is returned
                // unchanged if reading the page size throws anything other than cancellation.
                float f = pdfHandle2.aspectRatio;
                try {
                    int clamp = MathUtils.clamp(intValue, 0, Math.max(0, pdfHandle2.pageCount - 1));
                    kotlin.Pair pageSize = pdfHandle2.getPageSize(clamp);
                    int intValue2 = ((Number) pageSize.getFirst()).intValue();
                    int intValue3 = ((Number) pageSize.getSecond()).intValue();
                    // Divides the first page-size value by the second, raising each to at least 1
                    // so the division never uses zero. For 600 and 800 the result is 0.75.
                    f = ((float) (intValue2 >= 1 ? intValue2 : 1)) / ((float) (intValue3 >= 1 ? intValue3 : 1));
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Throwable unused) {
                }
                return new Float(f);
            case 13: {
                ComposeUtilsKt.throwIfFailure(obj);
                ResourceHolder resourceHolder = (ResourceHolder) this.first;
                PdfHandle pdfHandle3 = (PdfHandle) obj2;
                // Decodes the current bytes of the holder using the page count of the handle.
                // Missing bytes and decode failures both give the empty list, never null.
                byte[] bArr2 = resourceHolder.currentBytes();
                if (bArr2 != null) {
                    Object decoded;
                    try {
                        decoded = Decoder.decode(pdfHandle3.pageCount, bArr2);
                    } catch (Throwable th) {
                        decoded = ComposeUtilsKt.wrapFailure(th);
                    }
                    if (!(decoded instanceof kotlin.Result.Failure)) {
                        obj3 = decoded;
                    }
                }
                List pages = (List) obj3;
                return pages != null ? pages : emptyList;
            }
            case 14: {
                ComposeUtilsKt.throwIfFailure(obj);
                // Returns true unless some text field of type Tx that is not excluded holds a
                // value that cannot be encoded. A null value counts as the empty string, and an
                // empty field list returns true.
                Iterable iterable = (Iterable) ((MethodRefAdapter) this.first).invoke((byte[]) obj2);
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (FormField2 field : (Iterable<FormField2>) iterable) {
                        if (le.k_2.c(field.fieldType, "Tx")) {
                            PdfObjectParser parser = PdfObjectParser.INSTANCE;
                            if (!PdfObjectParser.isExcluded(field)) {
                                String value = field.value;
                                if (value == null) {
                                    value = "";
                                }
                                if (!PdfObjectParser.canEncodeText(value)) {
                                    // One field that fails is enough, so the loop stops at the
                                    // first one.
                                    i2 = 0;
                                    break;
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(i2 != 0);
            }
            case 15:
                File file2 = (File) obj2;
                ComposeUtilsKt.throwIfFailure(obj);
                Map map = (Map) this.first;
                // A null edit map stops the job with the mismatch message before any file is read.
                if (map == null) {
                    throw new IllegalStateException("The open slide text has a paragraph-count mismatch.");
                }
                Map checkFileReadable = DrawingDialogsKt.groupEditsByPart(map);
                // When no edits are grouped, the presentation bytes are read back unchanged.
                // Otherwise the edits are applied and the result goes through the size check.
                if (checkFileReadable.isEmpty()) {
                    return DrawingDialogsKt.readPresentationBytes(file2);
                }
                return DrawingDialogsKt.checkSizeLimit(PptxEditor.applyEdits(file2, checkFileReadable));
            case 16:
                ComposeUtilsKt.throwIfFailure(obj);
                // Runs the captured function on the file and returns its result directly.
                return ((kotlin.jvm.functions.Function1) this.first).invoke((File) obj2);
            case 17:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                ComposeUtilsKt.throwIfFailure(obj);
                // The scope's context is passed into the ActionBlock that rebuildArchive receives,
                // together with the source file and recovered entries.
                kotlin.coroutines.CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                RecoveredArchive recoveredArchive = (RecoveredArchive) obj2;
                return ArchiveParser.rebuildArchive(recoveredArchive.sourceFile, recoveredArchive.entries, new ActionBlock(2, coroutineContext));
            case 18:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                ComposeUtilsKt.throwIfFailure(obj);
                SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest = (SpreadsheetClipboardCopyRequest) obj2;
                // Any throw while building the copied section becomes a failure result, which is
                // boxed and returned rather than thrown.
                try {
                    SheetSelection sheetSelection = spreadsheetClipboardCopyRequest.selection;
                    List rows = spreadsheetClipboardCopyRequest.rows;
                    int columnCount = spreadsheetClipboardCopyRequest.columnCount;
                    le.k_2.g(rows, "rows");
                    obj = SectionRenderer.renderSection(SectionRenderer.buildSectionRange(sheetSelection, rows), SectionRenderer.sectionIndex(sheetSelection, columnCount), rows);
                } catch (Throwable th) {
                    obj = ComposeUtilsKt.wrapFailure(th);
                }
                return ud.j_2.box(obj);
            case 19:
                ComposeUtilsKt.throwIfFailure(obj);
                // When there is no sheet handle, the selected page is reset to 0.
                if (((SpreadsheetViewState) this.first).getSheetHandle() == null) {
                    ((PanelState) obj2).setSelectedPage(0);
                }
                return unit;
            case 20:
                ComposeUtilsKt.throwIfFailure(obj);
                PanelState panelState = (PanelState) this.first;
                // Keeps the selected page inside the list by clamping it to the range 0 through
                // size minus 1; an empty list clamps to 0. With 3 items and a stored 5, the page
                // becomes 2.
                int count = panelState.selectedPage.count();
                int size = ((List) obj2).size() - 1;
                panelState.setSelectedPage(MathUtils.clamp(count, 0, size < 0 ? 0 : size));
                return unit;
            case 21:
                ComposeUtilsKt.throwIfFailure(obj);
                le.k_2.d(this.h);
                // Opens a text reader for the file using the delimiter and encoding from the
                // import settings.
                return DocumentHelpers.openTextReader((File) this.first, ((SpreadsheetImportSettings) obj2).delimiter,
                        ((SpreadsheetImportSettings) obj2).encoding, new ActionBlock(7, this.h));
            case 22:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.first;
                ComposeUtilsKt.throwIfFailure(obj);
                SpreadsheetReplacementOwner spreadsheetReplacementOwner = (SpreadsheetReplacementOwner) obj2;
                // Errors while replacing are returned as a boxed failure result instead of being
                // thrown.
                try {
                    List replacementRows = spreadsheetReplacementOwner.rows;
                    obj = SectionRenderer.replaceInRows(spreadsheetReplacementOwner.find, spreadsheetReplacementOwner.replacement, replacementRows, spreadsheetReplacementOwner.matchCase);
                } catch (Throwable th2) {
                    obj = ComposeUtilsKt.wrapFailure(th2);
                }
                return ud.j_2.box(obj);
            case 23: {
                ComposeUtilsKt.throwIfFailure(obj);
                ListSetPair empty = ListSetPair.EMPTY;
                Iterable sheetRows = ((SpreadsheetViewState) this.first).getSheets();
                String query = (String) obj2;
                le.k_2.g(sheetRows, "rows");
                le.k_2.g(query, "query");
                // The query is trimmed first. A blank query gives no matches, and the result still
                // carries an empty key set.
                String trimmed = te.n_2.L1(query).toString();
                List matches = emptyList;
                if (trimmed.length() != 0) {
                    matches = new ArrayList<>();
                    int rowIndex = 0;
                    for (Object row : sheetRows) {
                        int nextRow = rowIndex + 1;
                        if (rowIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        Iterable cells = (List) row;
                        ArrayList rowMatches = new ArrayList<>();
                        int column = 0;
                        for (Object cell : cells) {
                            int nextColumn = column + 1;
                            if (column < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            CellMatch cellMatch;
                            // Each cell for which te.n_2.x0 holds with the trimmed query and true
                            // adds a CellMatch with its row and column indexes.
                            if (te.n_2.x0((String) cell, trimmed, true)) {
                                cellMatch = new CellMatch(rowIndex, column);
                            } else {
                                cellMatch = null;
                            }
                            if (cellMatch != null) {
                                rowMatches.add(cellMatch);
                            }
                            column = nextColumn;
                        }
                        // Matches from each row are appended after those of earlier rows, so the
                        // list is ordered by row and then by column.
                        vd.t_2.V(matches, rowMatches);
                        rowIndex = nextRow;
                    }
                }
                // The key set lets a caller look up a cell without scanning the list. For example,
                // row 2 and column 5 pack to 8589934597, and masking the column keeps its sign
                // bits out of the row half.
                HashSet keys = new HashSet<>();
                for (CellMatch cellMatch : (List<CellMatch>) matches) {
                    ListSetPair empty2 = ListSetPair.EMPTY;
                    // Row in the high 32 bits, column in the low 32 bits.
                    keys.add((long) cellMatch.row << 32 | cellMatch.column & 0xffffffffL);
                }
                return new ListSetPair(matches, keys);
            }
            case 24:
                ComposeUtilsKt.throwIfFailure(obj);
                // Runs the captured function with the cancellation signal and returns its result
                // directly.
                return ((kotlin.jvm.functions.Function1) this.first).invoke((CancellationSignal) obj2);
            case 25:
                List list = (List) this.first;
                ComposeUtilsKt.throwIfFailure(obj);
                // Closes the replay, and the finally then tries to delete every file in the list
                // even if closing throws. Both steps rethrow CancellationException and
                // OperationCanceledException. Other exceptions are wrapped into a result that is
                // discarded, so one failed delete does not stop the rest.
                try {
                    EditorReplayBase replay = (EditorReplayBase) obj2;
                    try {
                        replay.close();
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (OperationCanceledException e5) {
                        throw e5;
                    } catch (Exception e6) {
                        ComposeUtilsKt.wrapFailure(e6);
                    }
                    return unit;
                } finally {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        try {
                            ((File) it.next()).delete();
                        } catch (CancellationException e7) {
                            throw e7;
                        } catch (OperationCanceledException e8) {
                            throw e8;
                        } catch (Exception e9) {
                            ComposeUtilsKt.wrapFailure(e9);
                        }
                    }
                }
            case 26:
                // Cancels both job holders, first before second, and returns unit.
                ComposeUtilsKt.throwIfFailure(obj);
                ((JobHolder) this.first).cancel();
                ((JobHolder) obj2).cancel();
                return unit;
            case 27:
                ComposeUtilsKt.throwIfFailure(obj);
                TextSource textSource = (TextSource) this.first;
                Charset charset = (Charset) obj2;
                // Decodes the source using the canonical name of the charset and a
                // SwitchedSupplier built with 14.
                SwitchedSupplier switchedSupplier = new SwitchedSupplier(14);
                le.k_2.g(textSource, "src");
                le.k_2.g(charset, "charset");
                String name = charset.name();
                le.k_2.f(name, "name(...)");
                return DocumentUtils.decodeText(textSource, name, switchedSupplier);
            case 28: {
                ComposeUtilsKt.throwIfFailure(obj);
                TextWindows textWindows = (TextWindows) this.first;
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                // Resolves which version to read and its encoding. The size estimate below divides
                // the byte span by bytes per character. For example, 3000000 bytes at 2 bytes per
                // character estimate 1500000, which is above 1048576, so null is returned without
                // reading.
                PieceTable resolveVersion = textWindows.resolveVersion(annotatedText.style, annotatedText.text);
                le.k_2.g(resolveVersion, "version");
                TextEncoding resolveCharset = textWindows.source.resolveCharset(resolveVersion);
                // Only read texts whose estimated character count stays within the preview limit.
                if ((resolveVersion.getContentLength() - resolveVersion.start) / resolveCharset.bytesPerChar <= 1048576) {
                    long pieceStart = resolveVersion.start;
                    SegmentedTextReader segmentedTextReader = textWindows.source;
                    long contentLength = resolveVersion.getContentLength();
                    // The line iterator covers the span from the version start to the content
                    // length, with 1048576 as its limit argument.
                    TextLineIterator textLineIterator = new TextLineIterator(segmentedTextReader, resolveVersion, pieceStart, contentLength, 1048576);
                    StringBuilder sb = new StringBuilder();
                    do {
                        LineSlice nextLine = textLineIterator.nextLine();
                        // At the end of input the text is returned only if it has at most 262144
                        // characters; longer text gives null.
                        if (nextLine == null) {
                            String builder = sb.toString();
                            if (builder.length() <= 262144) {
                                obj3 = builder;
                            }
                            return obj3;
                        }
                        byte[] buf = nextLine.bytes;
                        int pos = nextLine.start;
                        sb.append(resolveCharset.decodeRange(buf, pos, nextLine.end - pos));
                        // A newline is appended only when the break offset lies past the end of
                        // the line. A final line without a terminator therefore gets none.
                        if (nextLine.breakOffset > nextLine.end) {
                            sb.append('\n');
                        }
                    } while (sb.length() <= 262144);
                }
                return obj3;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                ComposeUtilsKt.throwIfFailure(obj);
                // Sizes the image budget from the heap limit, with a negative reading treated as
                // 0. The budget gets the smaller of 33554432 bytes and an eighth of max memory.
                // With a 256 MiB heap that is 32 MiB; with 128 MiB it is 16 MiB.
                long maxMemory = Runtime.getRuntime().maxMemory();
                if (maxMemory < 0L) {
                    maxMemory = 0L;
                }
                long min = Math.min(67108864L, maxMemory / 4L);
                long min1 = Math.min(33554432L, maxMemory / 8L);
                if (min < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (min1 < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ImageMemoryBudget budget = new ImageMemoryBudget(min1);
                Iterable previews = vd.o_2.h1(((XlsxSheet) obj2).images, 12);
                int capacity = vd.c0_2.S(vd.p_2.R(previews, 10));
                // The map capacity is at least 16. LinkedHashMap keeps the images in their
                // original order.
                Map decodedImages = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (XlsxImagePreview preview : (Iterable<XlsxImagePreview>) previews) {
                    String id = preview.id;
                    String dataUri = preview.dataUri;
                    androidx.compose.ui.graphics.ImageBitmap bitmap;
                    if (dataUri != null) {
                        // Data URIs longer than 25165824 characters are skipped and map to null.
                        if (dataUri.length() > 25165824) {
                            dataUri = null;
                        }
                        if (dataUri != null) {
                            String payload = te.n_2.u1(dataUri, "base64,", "");
                            Object bytesResult;
                            try {
                                // The payload uses Android Base64 default flags. A malformed
                                // payload throws, and the failure is turned into null bytes.
                                bytesResult = android.util.Base64.decode(payload, 0);
                            } catch (Throwable th) {
                                bytesResult = ComposeUtilsKt.wrapFailure(th);
                            }
                            if (bytesResult instanceof kotlin.Result.Failure) {
                                bytesResult = null;
                            }
                            byte[] imageBytes = (byte[]) bytesResult;
                            if (imageBytes != null) {
                                // Every decode here shares the same budget object and the same
                                // 2048 by 2048 PixelSize.
                                Integer maxSide = 2048;
                                bitmap = ImageDecoding.decodeImage(imageBytes, budget, new PixelSize(maxSide, maxSide));
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                    // Every preview gets an entry, null when it had no usable image. A repeated id
                    // overwrites the earlier entry.
                    decodedImages.put(id, bitmap);
                }
                return decodedImages;
            }
        }
    }
}
