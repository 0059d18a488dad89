/*
 * Bundles many unrelated one-argument callbacks into a single Function1: caseIndex picks which
 * body invoke runs, and the seven Object slots hold that body's captured values, cast back to
 * their real types on every call. The bodies cover DOCX paragraph layout, save eligibility for
 * printing, a lazy message list, archive progress and two-pass archive extraction, Compose effect
 * disposal, crop and eraser gestures, image load errors, reader failure reset, file opening,
 * search text input, and copying an authenticated input stream into a cache file. Each constructor
 * fixes both the index and which slot gets which value, so a body works only when built by the
 * constructor that fills the slots it reads. Any throwable from a body, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.docx;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.document3.AccessLevel;
import app.document3.ArchiveExtractionLimits;
import app.document3.ArchiveExtractionProgress;
import codec.ArchiveSource;
import app.document3.ArchiveUtils;
import app.document3.ChunkProcessor;
import app.layout.ComposeBuilder;
import app.document3.DurableCache;
import codec.DurableCacheCodec;
import app.document3.ExtractionCancelledException;
import app.document3.IndexedTextReader2;
import app.document3.OutputSink;
import app.document3.PasswordRequiredException;
import codec.ResultUtils;
import codec.UnsafeArchiveException;
import com.cynevex.universalfileopener.R;
import database.Identity;
import docx.DocxPackageModel;
import lambdas.ItemKeyFunction;
import app.viewer2.IndexedItemFunction;
import app.opener.FileOpenCoroutine;
import app.opener.StringHelper;
import app.encoding.ToastHelper;
import app.viewer4.ActionDispatcher2;
import app.viewer4.ActionUtils;
import app.viewer4.ArchivePickerOwner;
import ui.BitmapUtils;
import app.viewer4.CompletionTask;
import app.viewer4.ConditionalSetValueTask;
import ui.Denoise;
import app.viewer4.DispatchTask;
import app.viewer4.DocumentDisposer;
import app.viewer4.FreeSelection;
import app.viewer4.ItemContentRenderer;
import ui.Removal;
import app.viewer3.CheckingReason;
import viewer.KeyExtractor;
import app.viewer3.LambdaDispatch;
import app.viewer3.PdfRequest;
import app.viewer3.PdfViewerPrintSource;
import viewer.PermissionDefaults;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState;
import app.viewer3.SaveFlow;
import app.viewer3.UnavailableState;
import app.viewer3.ViewerMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ExtractionLambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int caseIndex;
    /**
     * The slots are untyped and their meaning depends on caseIndex and the constructor used; for
     * example the case 12 constructor puts the progress callback in first, while the case 13
     * constructor puts the target file there.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    public final Object second;
    public final Object third;
    public final Object sixth;

    /**
     * Builds the case 12 extractor: second is the target file, third the output directory path,
     * fourth the optional password (null makes encrypted entries throw PasswordRequiredException),
     * fifth the archive source, seventh the cancellation check, sixth the output sink and first
     * the progress callback.
     */
    public ExtractionLambda(File file, String str, String str2, ArchiveSource archiveSource, Function0 noArgFunction, OutputSink outputSink, Function1 oneArgFunction) {
        this.caseIndex = 12;
        this.second = file;
        this.third = str;
        this.fourth = str2;
        this.fifth = archiveSource;
        this.seventh = noArgFunction;
        this.sixth = outputSink;
        this.first = oneArgFunction;
    }

    /**
     * Builds the case 10 opener; pageApi goes to seventh and the context to fifth, matching the
     * slots case 10 reads.
     */
    public ExtractionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, OpenDocumentEditor openDocumentEditor, DocumentEditor documentEditor, PageApi pageApi, MutableState state, Context context, MutableState state2) {
        this.caseIndex = 10;
        this.first = coroutineScope;
        this.second = openDocumentEditor;
        this.third = documentEditor;
        this.seventh = pageApi;
        this.fourth = state;
        this.fifth = context;
        this.sixth = state2;
    }

    /**
     * Generic form for every other case: the index is stored as given, and obj6 lands in seventh
     * while obj7 lands in sixth, so callers must pass values in the order the target body reads
     * them. An index not handled by a case label runs the default cache-copy body.
     */
    public ExtractionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int index) {
        this.caseIndex = index;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.seventh = obj6;
        this.sixth = obj7;
    }

    /**
     * Builds the case 2 list renderer; the first callback is stored in first because case 2 reads
     * the message list from second.
     */
    public ExtractionLambda(ArrayList arrayList, Set set, Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, ComposeBuilder composeBuilder, Function1 oneArgFunction4) {
        this.caseIndex = 2;
        this.second = arrayList;
        this.third = set;
        this.first = oneArgFunction;
        this.fourth = oneArgFunction2;
        this.fifth = oneArgFunction3;
        this.seventh = composeBuilder;
        this.sixth = oneArgFunction4;
    }

    /**
     * Builds the body run by the default branch: the file to write, a LongRef that receives the
     * copied count, the digest, the identity whose size is passed on, the cache, a two-argument
     * callback and the coroutine context.
     */
    public ExtractionLambda(File file, Ref.LongRef longRef, MessageDigest messageDigest, Identity identity, DurableCache durableCache, Function2 twoArgFunction, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.caseIndex = 13;
        this.first = file;
        this.second = longRef;
        this.third = messageDigest;
        this.fourth = identity;
        this.fifth = durableCache;
        this.sixth = twoArgFunction;
        this.seventh = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Pointer handling result: 0 = ignored, 1 = handled, 2 = handled inside the selection.
            int result = 2;
            switch (this.caseIndex) {
                case 0:
                    // Lays out one paragraph: resolveSpans builds spans from the list, run
                    // fragments, package model, images, span callback and row metrics, and the
                    // BlockLayout wrapping them, with the package theme, is handed to the callback
                    // in first.
                    Function1 this_extractParagraphText = (Function1) this.first;
                    RowMetrics options = (RowMetrics) this.second;
                    DocxPackageModel pkg = (DocxPackageModel) this.third;
                    List context = (List) this.fourth;
                    SegmentBuilder runFragments = (SegmentBuilder) this.fifth;
                    PageApi images = (PageApi) this.seventh;
                    Function2 seg = (Function2) this.sixth;
                    ParagraphBlock it = (ParagraphBlock) obj;
                    Intrinsics.checkNotNullParameter(it, "first");
                    this_extractParagraphText.invoke(new BlockLayout(DocxBodyWriter.resolveSpans(context, runFragments, pkg, images, seg, options, w7.u_2.c0(it)), ld.v_2.h, ld.v_2.h, options, pkg.theme, false, false, false, false, 736));
                    return Unit.INSTANCE;
                case 1:
                    String dismissError = (String) this.first;
                    String unavailableDetail = (String) this.second;
                    PrintActionOwner printActionOwner = (PrintActionOwner) this.third;
                    String persistedUri = (String) this.fourth;
                    MutableState selectedTreeUri = (MutableState) this.fifth;
                    MutableState pendingCreateDocument = (MutableState) this.seventh;
                    MutableState pendingSafReplace = (MutableState) this.sixth;
                    PdfViewerPrintSource source = (PdfViewerPrintSource) obj;
                    // A null source yields a checking state with the first string, a denied
                    // permission yields an unavailable state with the second string, and any other
                    // source yields a ready state whose PdfRequest copies the source's file,
                    // permission and byte preparer.
                    ViewerMarker eligibility = source == null ? new CheckingReason(dismissError) : source.permission == AccessLevel.Denied ? new UnavailableState(unavailableDetail) : new ReadyState(new PdfRequest(source.file, source.permission, source.prepareBytes), PermissionDefaults.INSTANCE);
                    SaveFlow.startSave(printActionOwner, persistedUri, selectedTreeUri, pendingCreateDocument, pendingSafReplace, eligibility);
                    return Unit.INSTANCE;
                case 2:
                    ArrayList messages = (ArrayList) this.second;
                    Set set = (Set) this.third;
                    Function1 oneArgFunction = (Function1) this.first;
                    Function1 oneArgFunction2 = (Function1) this.fourth;
                    Function1 oneArgFunction3 = (Function1) this.fifth;
                    ComposeBuilder composeBuilder = (ComposeBuilder) this.seventh;
                    Function1 oneArgFunction4 = (Function1) this.sixth;
                    LazyListScope LazyColumn = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    KeyExtractor keyExtractor = new KeyExtractor(7);
                    // The count, the key function, the per-index function and the content renderer
                    // are all built over the same messages list, so the count matches the list as
                    // it is when this body runs; the renderer also receives the set, the four
                    // callbacks and the builder.
                    int size = messages.size();
                    ItemKeyFunction itemKeyFunction = new ItemKeyFunction(28, keyExtractor, messages);
                    IndexedItemFunction indexedItemFunction = new IndexedItemFunction(5, messages);
                    ItemContentRenderer itemContentRenderer = new ItemContentRenderer(messages, set, oneArgFunction, oneArgFunction2, oneArgFunction3, composeBuilder, oneArgFunction4);
                    LazyColumn.items(size, itemKeyFunction, indexedItemFunction, p1.ComposableLambdas.of(itemContentRenderer, true, 802480018));
                    return Unit.INSTANCE;
                case 3:
                    Ref.IntRef extractedCountHolder = (Ref.IntRef) this.first;
                    Handler handler = (Handler) this.second;
                    AtomicBoolean stopExtraction = (AtomicBoolean) this.third;
                    ArchivePickerOwner archivePickerOwner = (ArchivePickerOwner) this.fourth;
                    MutableState stopArchiveExtraction = (MutableState) this.fifth;
                    MutableState extractionSessionKey = (MutableState) this.seventh;
                    MutableState setExtractedArchiveEntryCount = (MutableState) this.sixth;
                    ArchiveExtractionProgress progress = (ArchiveExtractionProgress) obj;
                    // The count is written to the shared holder at once on the calling thread,
                    // while the state update is posted to the handler; the posted task gets the
                    // stop flag, the owner, this progress and the three states, and runs later,
                    // when they may have changed.
                    extractedCountHolder.element = progress.filesExtracted;
                    handler.post(new ConditionalSetValueTask(stopExtraction, archivePickerOwner, progress, stopArchiveExtraction, extractionSessionKey, setExtractedArchiveEntryCount));
                    return Unit.INSTANCE;
                case 4:
                    androidx.compose.runtime.snapshots.SnapshotStateMap this_DisposableEffect = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.first;
                    MutableState document = (MutableState) this.second;
                    MutableState loadProbeKey = (MutableState) this.third;
                    MutableState showToolbar = (MutableState) this.fourth;
                    MutableState uiState = (MutableState) this.fifth;
                    MutableState undoStack = (MutableState) this.seventh;
                    MutableState selectedPageIndex = (MutableState) this.sixth;
                    // The scope is only checked for null; the returned disposer holds the state
                    // map and the six states that the effect's cleanup works on.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    return new DocumentDisposer(this_DisposableEffect, document, loadProbeKey, showToolbar, uiState, undoStack, selectedPageIndex);
                case 5:
                    androidx.compose.runtime.MutableFloatState scale = (androidx.compose.runtime.MutableFloatState) this.first;
                    MutableState originalBitmap = (MutableState) this.second;
                    MutableState containerSize = (MutableState) this.third;
                    androidx.compose.runtime.MutableFloatState rotation = (androidx.compose.runtime.MutableFloatState) this.fourth;
                    MutableState baseScale = (MutableState) this.fifth;
                    androidx.compose.runtime.snapshots.SnapshotStateList scaleMul = (androidx.compose.runtime.snapshots.SnapshotStateList) this.seventh;
                    MutableState reusableSrcRect = (MutableState) this.sixth;
                    // The new scale is stored before the crop bounds are computed, so the
                    // dispatched update sees it; when computeCropBounds returns null nothing else
                    // changes.
                    scale.setFloatValue((Float) obj);
                    androidx.compose.ui.geometry.Rect computeCropBounds = Removal.computeCropBounds(originalBitmap, containerSize, rotation, baseScale);
                    if (computeCropBounds != null) {
                        Removal.updateIndexedItem(scaleMul, reusableSrcRect, new LambdaDispatch(27, computeCropBounds, scale));
                    }
                    return Unit.INSTANCE;
                case 6:
                    State rect = (MutableState) this.first;
                    Ref.IntRef consumed = (Ref.IntRef) this.second;
                    State freeSelection = (MutableState) this.third;
                    Function0 onProcessInside = (Function0) this.fourth;
                    Function0 onDiscardSelection = (Function0) this.fifth;
                    androidx.compose.runtime.snapshots.SnapshotStateList eraserTraceList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.seventh;
                    MutableState isErasing = (MutableState) this.sixth;
                    b2.b_2 pt = (b2.b_2) obj;
                    // A missing rect, or one whose right minus left is zero or less (left 10,
                    // right 10 gives 0), leaves the pointer unhandled with result 0.
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) rect.getValue();
                    if (floatRect == null || floatRect.getRight() - floatRect.getLeft() <= 0.0f) {
                        result = 0;
                    } else {
                        // The point is normalized to the rect and combined with the selection's
                        // offset before the polygon test; a hit hands the gesture to
                        // onProcessInside and keeps result 2.
                        long normalizePoint = Denoise.normalizePoint(pt.a, floatRect);
                        FreeSelection freeSelection2 = (FreeSelection) freeSelection.getValue();
                        if (freeSelection2 != null && Denoise.isPointInPolygon(b2.b_2.g(normalizePoint, freeSelection2.offset), freeSelection2.points)) {
                            onProcessInside.invoke();
                        } else {
                            // On a miss any existing selection is discarded first, then a new
                            // eraser trace is started that holds only this point, with erasing
                            // reset to false, giving result 1.
                            if (freeSelection2 != null) {
                                onDiscardSelection.invoke();
                            }
                            long position = pt.a;
                            Set set4 = Removal.knownImageExtensions;
                            eraserTraceList.clear();
                            isErasing.setValue(Boolean.FALSE);
                            eraserTraceList.add(new b2.b_2(position));
                            result = 1;
                        }
                    }
                    consumed.element = result;
                    return Unit.INSTANCE;
                case 7:
                    State rect2 = (MutableState) this.first;
                    Ref.IntRef consumed2 = (Ref.IntRef) this.second;
                    State freeSelection3 = (MutableState) this.third;
                    Function0 onProcessInside2 = (Function0) this.fourth;
                    Function0 onDiscardSelection2 = (Function0) this.fifth;
                    Ref.ObjectRef eraserStartPoint = (Ref.ObjectRef) this.seventh;
                    MutableState cutoutPreview = (MutableState) this.sixth;
                    b2.b_2 pt2 = (b2.b_2) obj;
                    // Same hit test as case 6, but a miss records the pointer as the eraser start
                    // point and sets the cutout preview to a pair whose two ends are both this
                    // point.
                    androidx.compose.ui.geometry.Rect floatRect2 = (androidx.compose.ui.geometry.Rect) rect2.getValue();
                    if (floatRect2 != null && !(floatRect2.getRight() - floatRect2.getLeft() <= 0.0f)) {
                        long normalizePoint2 = Denoise.normalizePoint(pt2.a, floatRect2);
                        FreeSelection freeSelection4 = (FreeSelection) freeSelection3.getValue();
                        if (freeSelection4 != null && Denoise.isPointInPolygon(b2.b_2.g(normalizePoint2, freeSelection4.offset), freeSelection4.points)) {
                            onProcessInside2.invoke();
                        } else {
                            if (freeSelection4 != null) {
                                onDiscardSelection2.invoke();
                            }
                            eraserStartPoint.element = pt2;
                            Pair pair2 = new Pair(pt2, pt2);
                            Set set5 = Removal.knownImageExtensions;
                            cutoutPreview.setValue(pair2);
                            result = 1;
                        }
                    } else {
                        result = 0;
                    }
                    consumed2.element = result;
                    return Unit.INSTANCE;
                case 8:
                    MutableState isEncrypted = (MutableState) this.first;
                    State originalBitmap2 = (MutableState) this.second;
                    State encryptionOrCorruptErrorRes = (MutableState) this.third;
                    MutableState isUnevenBounds = (MutableState) this.fourth;
                    State isAlpha = (MutableState) this.fifth;
                    MutableState isUnsupported = (MutableState) this.seventh;
                    MutableState isCorrupt = (MutableState) this.sixth;
                    s8.e_2 event = (s8.e_2) obj;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // isEncrypted is set from whether the event's error counts as retryable, and
                    // both branches below read it back first.
                    isEncrypted.setValue(BitmapUtils.isRetryableError(event.b.c));
                    // With no retryable error and no bitmap, an error resource that is one of the
                    // two HEIC messages sets isUnevenBounds, but only once. A second such event
                    // finds the flag set and, since the error resource is not null, falls to the
                    // corrupt branch.
                    if (!((Boolean) isEncrypted.getValue()).booleanValue() && originalBitmap2.getValue() == null && CollectionsKt.contains((Iterable) ld.m_2.n1(new Integer[]{Integer.valueOf(R.string.heic_image_bounds), Integer.valueOf(R.string.heic_alpha_omitted)}), (Integer) encryptionOrCorruptErrorRes.getValue()) && !((Boolean) isUnevenBounds.getValue()).booleanValue()) {
                        isUnevenBounds.setValue(Boolean.TRUE);
                    } else if (((Boolean) isAlpha.getValue()).booleanValue() || originalBitmap2.getValue() != null || ((Integer) encryptionOrCorruptErrorRes.getValue()) != null) {
                        BitmapUtils.setFlag(isCorrupt, true);
                    } else {
                        isUnsupported.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 9:
                    IndexedTextReader2 pdfDocument = (IndexedTextReader2) this.first;
                    MutableState openingDocument = (MutableState) this.second;
                    MutableState currentPage = (MutableState) this.third;
                    MutableState zoomLevel = (MutableState) this.fourth;
                    MutableState isVwEncrypted = (MutableState) this.fifth;
                    MutableState setIsTouched = (MutableState) this.seventh;
                    MutableState isGestureActive = (MutableState) this.sixth;
                    Throwable e = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(e, "it");
                    // Resets only when the failing reader is still the one being opened and is not
                    // closed, so a failure arriving after another document replaced it, or after
                    // it was closed, leaves the newer state alone.
                    if (pdfDocument != null && ((IndexedTextReader2) openingDocument.getValue()) == pdfDocument && !pdfDocument.closed) {
                        ActionUtils.resetOnFailure(openingDocument, currentPage, zoomLevel, isVwEncrypted, setIsTouched, isGestureActive, e);
                    }
                    return Unit.INSTANCE;
                case 10:
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    OpenDocumentEditor openDoc = (OpenDocumentEditor) this.second;
                    DocumentEditor request = (DocumentEditor) this.third;
                    PageApi onSuccess = (PageApi) this.seventh;
                    MutableState launchFallbackPicker = (MutableState) this.fourth;
                    Context context2 = (Context) this.fifth;
                    MutableState assetWriter = (MutableState) this.sixth;
                    LoadRequest it2 = (LoadRequest) obj;
                    Intrinsics.checkNotNullParameter(it2, "request");
                    // The incoming load request is combined with the captured editors, callback,
                    // states and context into a FileOpenCoroutine, which is passed with the scope
                    // to the helper call.
                    ke.a0_2.w(scope, null, null, new FileOpenCoroutine(openDoc, request, it2, onSuccess, launchFallbackPicker, context2, assetWriter, null), 3);
                    return Unit.INSTANCE;
                case 11:
                    Context context3 = (Context) this.first;
                    String strUnsupported = (String) this.second;
                    State current = (MutableState) this.third;
                    State context4 = (MutableState) this.fourth;
                    MutableState searchQuery = (MutableState) this.fifth;
                    MutableState selectedItemName = (MutableState) this.seventh;
                    MutableState selectedItemId = (MutableState) this.sixth;
                    String newName = (String) obj;
                    Intrinsics.checkNotNullParameter(newName, "it");
                    // While current holds a pair the new text is rejected and a toast asks to save
                    // or discard edits first; search state stays as it was.
                    if (((Pair) current.getValue()) != null) {
                        String string = StringHelper.getResourceString((Resources) context4.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context3, "context");
                        // The previous toast kept by ToastHelper is cancelled so messages do not
                        // stack, and the new one is stored through a weak reference so it is not
                        // kept alive by this holder.
                        Reference weakReference = ToastHelper.lastToast;
                        if (weakReference != null) {
                            Toast toast = (Toast) weakReference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        Toast toastMakeText = Toast.makeText(context3.getApplicationContext(), string, 0);
                        ToastHelper.lastToast = new WeakReference(toastMakeText);
                        toastMakeText.show();
                    } else {
                        searchQuery.setValue(newName);
                        // A non-blank query clears selectedItemName, a blank one sets it to the
                        // unsupported string, and the selected id is cleared in both cases.
                        selectedItemName.setValue(!StringsKt.isBlank(newName) ? null : strUnsupported);
                        selectedItemId.setValue(null);
                    }
                    return Unit.INSTANCE;
                case 12:
                    File target = (File) this.second;
                    String outDirPath = (String) this.third;
                    String str = (String) this.fourth;
                    ArchiveSource archiveSource = (ArchiveSource) this.fifth;
                    Function0 isCancelled = (Function0) this.seventh;
                    OutputSink outputSink = (OutputSink) this.sixth;
                    Function1 onProgress = (Function1) this.first;
                    gd.m_2 archiveStream = (gd.m_2) obj;
                    Intrinsics.checkNotNullParameter(archiveStream, "archive");
                    ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                    // Limits and the excluded-name set come from the archive source; a first pass
                    // on a separately opened stream checks encrypted entries, and a second pass
                    // writes entries from the stream given to invoke.
                    ArchiveExtractionLimits archiveExtractionLimits = (ArchiveExtractionLimits) archiveSource.limits;
                    Set set3 = (Set) archiveSource.excluded;
                    // First pass over a separate stream: verifies the password on eligible entries within the size limits.
                    gd.b_2 archiveStream2 = AppUtils.openArchive(2147483648L, target, str);
                    try {
                        // An entry is skipped without reading when its name does not normalize,
                        // the normalized name is excluded, the sink refuses it, the relative path
                        // is null or blank, or j is set; next when k is set or hasStrongEncryption
                        // is false; next when w exceeds entryLimit.
                        bg.q_2 entry = archiveStream2.X();
                        byte[] buffer = new byte[8192];
                        long passwordPreflightBytes = 0L;
                        int entryCount = 0;
                        loop0:
                        while (entry != null) {
                            if ((Boolean) isCancelled.invoke()) {
                                throw new ExtractionCancelledException();
                            }
                            entryCount++;
                            long safetyLimit = archiveExtractionLimits.entryLimit;
                            // Every entry counts toward the cap of 20000, skipped ones included,
                            // so entry 20001 aborts before any name checks.
                            if (entryCount > 20000) {
                                throw new UnsafeArchiveException("Archive has too many entries to extract safely.", 0);
                            }
                            String stringName = entry.h;
                            Intrinsics.checkNotNullExpressionValue(stringName, "getName(...)");
                            String strNormalizeEntryName = ArchiveUtils.normalizeEntryName(stringName);
                            String strRelativePath = strNormalizeEntryName != null ? ArchiveUtils.relativePath(strNormalizeEntryName, outDirPath) : null;
                            if (strNormalizeEntryName == null || set3.contains(ResultUtils.normalizeName(strNormalizeEntryName)) || !outputSink.canWrite(strNormalizeEntryName) || strRelativePath == null || StringsKt.isBlank(strRelativePath) || entry.j) {
                                entry = archiveStream2.X();
                            } else if (entry.k || !ArchiveUtils.hasStrongEncryption(entry)) {
                                entry = archiveStream2.X();
                            } else if (entry.w > safetyLimit) {
                                entry = archiveStream2.X();
                            } else {
                                // Only entries that pass all three skip tests need the password,
                                // so a null password throws at the first such entry and an archive
                                // without one extracts with no password.
                                if (str == null) {
                                    throw new PasswordRequiredException();
                                }
                                long entryBytes = 0L;
                                // Chunks are read until runGuarded returns a negative value, which
                                // moves on to the next entry; a zero count adds nothing. Each
                                // positive count n is checked before adding: with an entry limit
                                // of 100, 90 bytes read and n of 20, 90 > 80 throws, and the same
                                // subtraction form keeps the running total across entries under
                                // totalLimit without overflowing the sum.
                                while (!(Boolean) isCancelled.invoke()) {
                                    int iRunGuarded = ArchiveUtils.runGuarded(target, entry, str, new DispatchTask(13, archiveStream2, buffer));
                                    if (iRunGuarded < 0) {
                                        entry = archiveStream2.X();
                                        continue loop0;
                                    }
                                    if (iRunGuarded != 0) {
                                        if (entryBytes > safetyLimit - iRunGuarded) {
                                            throw new UnsafeArchiveException("Encrypted archive entry expands beyond the password-preflight limit: " + strRelativePath);
                                        }
                                        if (passwordPreflightBytes > archiveExtractionLimits.totalLimit - iRunGuarded) {
                                            throw new UnsafeArchiveException("Encrypted archive password preflight exceeds the total extraction limit near " + strRelativePath + ".");
                                        }
                                        entryBytes += iRunGuarded;
                                        passwordPreflightBytes += iRunGuarded;
                                    }
                                }
                                // Reached when the cancellation check inside the read loop returns
                                // true.
                                throw new ExtractionCancelledException();
                            }
                        }
                    } catch (Throwable th) {
                        // The throwable is rethrown unchanged; the finally block first passes the
                        // first-pass stream and the throwable to pb.jb_2.d.
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(archiveStream2, th);
                        }
                    }
                    // Closed here on the normal path; the second pass then walks the stream given
                    // to invoke with its own buffer.
                    archiveStream2.close();
                    bg.q_2 entry2 = archiveStream.X();
                    byte[] buffer2 = new byte[8192];
                    while (entry2 != null) {
                        // Cancellation is checked and the source notified for every entry, so
                        // counters and progress advance for skipped entries too.
                        ArchiveSource.ensureNotCancelled(isCancelled);
                        archiveSource.onNextEntry();
                        String stringName2 = entry2.h;
                        Intrinsics.checkNotNullExpressionValue(stringName2, "getName(...)");
                        String strNormalizeEntryName2 = ArchiveUtils.normalizeEntryName(stringName2);
                        String strRelativePath2 = strNormalizeEntryName2 != null ? ArchiveUtils.relativePath(strNormalizeEntryName2, outDirPath) : null;
                        // Unlike the first pass, excluded names are not checked here; entries
                        // already seen by the source, refused by the sink, without a normalized
                        // name or path, or with k set count as skipped, while a blank relative
                        // path is counted neither way.
                        if (strNormalizeEntryName2 != null && strRelativePath2 != null && !archiveSource.isSeen(strNormalizeEntryName2) && outputSink.canWrite(strNormalizeEntryName2) && !entry2.k) {
                            if (!StringsKt.isBlank(strRelativePath2)) {
                                // When j is set the path goes to createFile and counts as a
                                // directory; otherwise extractToStream gets the path, w, the sink,
                                // the source, the buffer, the cancellation check and a
                                // ChunkProcessor over the invoked stream, and its boolean result
                                // picks extracted or skipped.
                                if (entry2.j) {
                                    outputSink.createFile(strRelativePath2);
                                    archiveSource.directories++;
                                } else {
                                    if (ArchiveUtils.extractToStream(strRelativePath2, entry2.w, outputSink, archiveSource, buffer2, isCancelled, new ChunkProcessor(target, entry2, str, archiveStream, 0))) {
                                        archiveSource.extracted++;
                                    } else {
                                        archiveSource.skipped++;
                                    }
                                }
                            }
                        } else {
                            archiveSource.skipped++;
                        }
                        // Progress is reported after every entry, with a null path when the name
                        // did not normalize.
                        onProgress.invoke(archiveSource.progressFor(strRelativePath2));
                        entry2 = archiveStream.X();
                    }
                    return Unit.INSTANCE;
                default:
                    InputStream aeadInput = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(aeadInput, "input");
                    // The target file is opened for writing before anything is read, and the input
                    // is copied into it through copyWithAuthentication with the digest, the
                    // identity's size, the cache's available-bytes function, its config, a
                    // completion task on the coroutine context and the callback.
                    FileOutputStream fileOutputStream = new FileOutputStream((File) this.first);
                    try {
                        DurableCache durableCache = (DurableCache) this.fifth;
                        kotlin.text.Regex regex = DurableCache.HASH_PATTERN;
                        // The digest must be non-null; checkNotNull throws before any copying
                        // starts, and the returned count is stored in the shared LongRef for the
                        // caller.
                        Intrinsics.checkNotNull((MessageDigest) this.third);
                        ((Ref.LongRef) this.second).element = DurableCacheCodec.copyWithAuthentication(aeadInput, fileOutputStream, (MessageDigest) this.third, ((Identity) this.fourth).size, new ActionDispatcher2(0, durableCache, DurableCache.class, "availableCacheBytes", "availableCacheBytes()J", 0, 0, 13), durableCache.config, new CompletionTask(24, (kotlin.coroutines.CoroutineContext) this.seventh), (Function2) this.sixth);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            pb.jb_2.d(fileOutputStream, th2);
                        }
                    }
                    // Closed here on the normal path; on failure the finally block above passes
                    // the stream and the throwable to the same helper as in case 12.
                    fileOutputStream.close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrown through sneakyThrow so any throwable, checked ones included, leaves invoke
            // without a wrapper even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
