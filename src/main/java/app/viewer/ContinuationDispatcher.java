/*
 * Bundles up to seven captured values with an integer case selector so that one Function1 class
 * can serve many unrelated single-argument callbacks: extraction progress, Compose effect and
 * keyboard handlers, pointer hit tests, image-load failures, archive extraction, cache copying,
 * page thumbnails, PDF building, rename input and print state. Each constructor stores its
 * arguments into the seven slots and either fixes the case id or takes it from the caller. invoke
 * reads caseId and casts the slots and the incoming argument back to the types that branch
 * expects. A caller must pair each case id with slot values of the matching types, or invoke fails
 * with a ClassCastException. Most branches return Unit, but cases 1, 8, 9 and 15 return a computed
 * object, and every throwable leaves invoke unchanged through sneakyThrow.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.archive.ArchiveEntryStream;
import app.archive.LimitedEntryStream;
import app.data.FileIdentity;
import app.data.RecentEntry;
import app.dispatch.KeyboardActionScope;
import app.document2.AccessLevel;
import app.document2.ArchiveExtractionCancelledException;
import app.document3.ArchiveExtractionLimits;
import app.document2.ArchiveExtractionProgress;
import app.document2.ArchiveSupport;
import app.document2.CacheFileOps;
import app.document2.EntryOutputSink;
import app.document2.FileFormats;
import app.document2.FileWriteTask;
import app.document2.OggStreamReader;
import app.document2.ParserStateException;
import app.document2.PasswordRequiredException;
import app.document2.ArchiveCache;
import app.home.HomeScreenKt;
import app.home.PreviewCache;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.onenote.SessionCallbackAdapter;
import app.photo.PhotoPdfStore;
import app.scan2.ImagesToPdfResult;
import app.scan2.OperationErrorCode;
import app.scan2.PdfBuilder;
import app.scan2.ScanLimits;
import app.ui.UiActionLambda;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.LoadFileCoroutine;
import app.viewer3.PdfSource;
import app.viewer3.PdfPrintSource;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState3;
import app.viewer3.RenameTarget;
import app.viewer3.ToastInvoker;
import app.viewer3.UnavailableState;
import app.viewer3.ViewerMarker;
import app.viewer3.ViewerMarker3;
import app.viewer3.ViewerReadyIoOwner;
import checks.Checks;
import classpath.CellEditState;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;
import kotlin.coroutines.CoroutineContext;
import docx.model.DocxPackageModel;
import document.render.ColorSettings;
import document.render.DocumentEditor;
import document.render.DocumentTextLayout;
import document.render.OdfDocument;
import document.render.OperationList;
import document.render.PageContent;
import document.render.PageGeometry;
import document.render.SectionData;
import document.render.SegmentListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import items.PageList;
import locale.LocaleState;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import odf.SwitchLambda;
import progress.StringResources;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import sevenzip.SevenZipEntry;
import events.LoadEvent;
import streams.CloseableUtils;
import strings.HashUtils;
import kotlin.text.Regex;
import text3.StringUtils;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Each instance carries one fixed caseId for its whole life, so the same object always runs the
 * same branch of invoke. The slots are final and are only read after construction, so one instance
 * can be invoked repeatedly with the same captured state.
 */
public final class ContinuationDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own branches, and any other value
     * runs the default branch, which builds print state.
     */
    public final int caseId;

    /**
     * The seven slots hold no fixed meaning. Each branch of invoke decides what they hold, and the
     * constructors often fill them in an order that does not follow their names. For example, the
     * case 9 constructor puts its byte array into fifthCapture and its memory cache into
     * seventhCapture.
     */
    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    public final Object fourthCapture;

    public final Object fifthCapture;

    public final Object sixthCapture;

    public final Object seventhCapture;

    /**
     * Serves case 10 (rename text input guarded by pending edits). The context goes in the first
     * slot, the fallback string in the second, and five MutableState values fill the remaining
     * slots in order.
     */
    public ContinuationDispatcher(Context firstCapture, String secondCapture, MutableState thirdCapture, MutableState fourthCapture, MutableState fifthCapture, MutableState sixthCapture, MutableState seventhCapture) {
        this.caseId = 10;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    /**
     * Serves case 9: a thumbnail renderer whose session is built from a byte array. Compared with
     * case 8, the memory cache moves to seventhCapture and the disk cache to fourthCapture, and
     * fifthCapture holds the bytes.
     */
    public ContinuationDispatcher(PdfHandle firstCapture, LinkedHashMap secondCapture, Function0 sixthCapture, LruCache3 seventhCapture, DiskCache fourthCapture, MutableState thirdCapture, byte[] fifthCapture) {
        this.caseId = 9;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
    }

    /**
     * Serves case 8: the same thumbnail renderer as case 9, but its session is built from a String
     * held in seventhCapture. Here the memory cache sits in fourthCapture and the disk cache in
     * fifthCapture, so these two constructors cannot be swapped without also swapping the casts in
     * invoke.
     */
    public ContinuationDispatcher(PdfHandle firstCapture, LinkedHashMap secondCapture, Function0 sixthCapture, String seventhCapture, LruCache3 fourthCapture, DiskCache fifthCapture, MutableState thirdCapture) {
        this.caseId = 8;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Serves case 6, the image load failure handler, where every slot is a MutableState. The
     * parameter order maps the third, fourth and fifth arguments to the same-named slots, while
     * the first and second arguments land in firstCapture and secondCapture.
     */
    public ContinuationDispatcher(MutableState thirdCapture, MutableState fourthCapture, MutableState fifthCapture, MutableState firstCapture, MutableState secondCapture, MutableState sixthCapture, MutableState seventhCapture) {
        this.caseId = 6;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    /**
     * Its slot types match the casts in cases 4 and 5, the pointer-down hit tests. seventhCapture
     * is typed Object because case 4 stores a PageList there and case 5 stores an ObjectRef.
     */
    public ContinuationDispatcher(MutableState thirdCapture, IntRef firstCapture, MutableState fourthCapture, Function0 secondCapture, Function0 sixthCapture, Object seventhCapture, MutableState fifthCapture, int i) {
        this.caseId = i;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.fifthCapture = fifthCapture;
    }

    /**
     * Its slot types match the casts in cases 3 and 14. Both of those branches keep MutableState
     * values in the third, fourth, fifth and seventh slots, while the first, second and sixth
     * slots vary in type.
     */
    public ContinuationDispatcher(Object firstCapture, MutableState thirdCapture, MutableState fourthCapture, Object secondCapture, MutableState fifthCapture, Object sixthCapture, MutableState seventhCapture, int i) {
        this.caseId = i;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    /**
     * General form with untyped slots. It is for branches whose slot types fit none of the typed
     * constructors, such as the archive, cache-copy, layout, PDF-building and print branches.
     */
    public ContinuationDispatcher(Object firstCapture, Object secondCapture, Object sixthCapture, Object seventhCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, int i) {
        this.caseId = i;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
    }

    /**
     * Serves case 1, which returns the disposer for a spreadsheet DisposableEffect. The list goes
     * in firstCapture and the six MutableState values fill the other slots.
     */
    public ContinuationDispatcher(SnapshotStateList firstCapture, MutableState thirdCapture, MutableState fourthCapture, MutableState fifthCapture, MutableState secondCapture, MutableState sixthCapture, MutableState seventhCapture) {
        this.caseId = 1;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    /**
     * Serves case 7, which launches a document edit task for each operation list it receives. Note
     * that the Context goes to fifthCapture and the second MutableState to fourthCapture.
     */
    public ContinuationDispatcher(CoroutineScope firstCapture, OdfDocument secondCapture, DocumentEditor sixthCapture, ColorSettings seventhCapture, MutableState thirdCapture, Context fifthCapture, MutableState fourthCapture) {
        this.caseId = 7;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Serves case 16, the rename confirmation that starts a load coroutine in the view model's
     * scope.
     */
    public ContinuationDispatcher(RenameTarget firstCapture, ViewerViewModel secondCapture, ViewerReadyIoOwner sixthCapture, MutableState thirdCapture, MutableState fourthCapture, Context seventhCapture, MutableState fifthCapture) {
        this.caseId = 16;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.seventhCapture = seventhCapture;
        this.fifthCapture = fifthCapture;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so any throwable, checked ones included, passes
        // through sneakyThrow unchanged. This matters for checked exceptions such as
        // FileNotFoundException from FileOutputStream in case 12, which Function1.invoke does not
        // declare.
        try {
            int i = this.caseId;
            // Returned by every branch except cases 1, 8, 9 and 15, which return the object they
            // build.
            kotlin.Unit unit = Unit.INSTANCE;
            // All seven slots are copied into locals before the switch, so each branch only casts
            // locals and never touches a field again.
            Object fifthCapture = this.fifthCapture;
            Object fourthCapture = this.fourthCapture;
            Object thirdCapture = this.thirdCapture;
            Object seventhCapture = this.seventhCapture;
            Object sixthCapture = this.sixthCapture;
            Object secondCapture = this.secondCapture;
            Object firstCapture = this.firstCapture;
            switch (i) {
                case 0:
                    // Case 0 receives extraction progress.
                    IntRef intRef = (IntRef) firstCapture;
                    Handler handler = (Handler) secondCapture;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) sixthCapture;
                    ArchiveSource archiveSource = (ArchiveSource) seventhCapture;
                    MutableState mutableState = (MutableState) thirdCapture;
                    MutableState mutableState2 = (MutableState) fourthCapture;
                    MutableState mutableState3 = (MutableState) fifthCapture;
                    ArchiveExtractionProgress archiveExtractionProgress = (ArchiveExtractionProgress) obj;
                    // The extracted-file count is written on the calling thread straight away,
                    // while the MutableState updates are posted through the Handler as a
                    // DeferredTask2. That task runs later on the Handler's looper thread and also
                    // receives the AtomicBoolean and the archive source.
                    intRef.element = archiveExtractionProgress.filesExtracted;
                    handler.post(new DeferredTask2(atomicBoolean, archiveSource, archiveExtractionProgress, mutableState, mutableState2, mutableState3, 0));
                    return unit;
                case 1:
                    // Case 1 builds the disposer for a DisposableEffect.
                    SnapshotStateList itemList = (SnapshotStateList) firstCapture;
                    MutableState mutableState4 = (MutableState) thirdCapture;
                    MutableState mutableState5 = (MutableState) fourthCapture;
                    MutableState mutableState6 = (MutableState) fifthCapture;
                    MutableState mutableState7 = (MutableState) secondCapture;
                    MutableState mutableState8 = (MutableState) sixthCapture;
                    MutableState mutableState9 = (MutableState) seventhCapture;
                    // The receiver scope is unused apart from this null check, which throws if the
                    // scope is null.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The returned SpreadsheetDisposer is the effect result handed back to
                    // DisposableEffect, and it holds the list and all six states so it can act on
                    // them when the effect is disposed.
                    return new SpreadsheetDisposer(itemList, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9);
                case 2:
                    Function1 function1 = (Function1) firstCapture;
                    FocusRequester cellClickCallback = (FocusRequester) secondCapture;
                    Function2 function2 = (Function2) sixthCapture;
                    EditTargetState editTargetState = (EditTargetState) seventhCapture;
                    MutableState mutableState10 = (MutableState) thirdCapture;
                    CellEditState cellEditState = (CellEditState) fourthCapture;
                    LocaleState localeState = (LocaleState) fifthCapture;
                    // Case 2 is a keyboard action. It commits the cell edit through
                    // CellEditors.tryCommit with the final flag false, passing every captured
                    // value through unchanged.
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                    CellEditors.tryCommit(function1, cellClickCallback, function2, editTargetState, mutableState10, cellEditState, localeState, false);
                    return unit;
                case 3:
                    MutableIntState mutableIntState = (MutableIntState) firstCapture;
                    MutableState mutableState11 = (MutableState) thirdCapture;
                    MutableState mutableState12 = (MutableState) fourthCapture;
                    MutableIntState mutableIntState2 = (MutableIntState) secondCapture;
                    MutableState mutableState13 = (MutableState) fifthCapture;
                    PageList pageList = (PageList) sixthCapture;
                    MutableState mutableState14 = (MutableState) seventhCapture;
                    // Case 3 first stores the incoming value, then recomputes crop bounds from the
                    // bitmap-related states.
                    mutableIntState.setValue((Float) obj);
                    androidx.compose.ui.geometry.Rect cropBoundsFromBitmap = BitmapCacheKt.cropBoundsFromBitmap(mutableState11, mutableState12, mutableIntState2, mutableState13);
                    // When no crop bounds can be computed, the page list is left untouched and
                    // only the stored value has changed.
                    if (cropBoundsFromBitmap != null) {
                        BitmapCacheKt.updateItemAtIndex(pageList, mutableState14, new SwitchLambda(19, cropBoundsFromBitmap, mutableIntState));
                    }
                    return unit;
                case 4:
                    MutableState mutableState15 = (MutableState) thirdCapture;
                    IntRef intRef2 = (IntRef) firstCapture;
                    MutableState mutableState16 = (MutableState) fourthCapture;
                    Function0 function0 = (Function0) secondCapture;
                    Function0 function02 = (Function0) sixthCapture;
                    PageList pageList2 = (PageList) seventhCapture;
                    MutableState mutableState17 = (MutableState) fifthCapture;
                    // Case 4 hit-tests a pointer-down offset for freehand drawing and reports the
                    // outcome through the shared IntRef.
                    Offset offset = (Offset) obj;
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) mutableState15.getValue();
                    int hitResult;
                    // A missing image rectangle, or one whose width is zero or negative, gives
                    // result 0 and changes nothing else. For example, a rectangle with left 10 and
                    // right 10 has width 0, so the branch returns 0.
                    if (floatRect != null && !(floatRect.getRight() - floatRect.getLeft() <= 0.0f)) {
                        // The raw offset is converted relative to the image rectangle before it is
                        // compared with the selection polygon, so the selection points and the
                        // touch point are in the same space.
                        long normalizeOffset = ArchiveFilesKt.normalizeOffset(app.geometry.Offset.unbox(offset), floatRect);
                        FreeSelection freeSelection = (FreeSelection) mutableState16.getValue();
                        // The touch counts as inside only when a selection exists and the
                        // normalized point, shifted by the selection's own offset, lies within its
                        // polygon. In that case the first callback runs and the result is 2.
                        if (freeSelection != null && ViewerUtilsKt.isInsidePolygon(geometry.Offset.translate(normalizeOffset, freeSelection.offset), freeSelection.points)) {
                            function0.invoke();
                            hitResult = 2;
                        } else {
                            // A touch outside an existing selection first runs the second
                            // callback, before a new stroke starts.
                            if (freeSelection != null) {
                                function02.invoke();
                            }
                            // The new stroke uses the raw, unnormalized offset.
                            long j = app.geometry.Offset.unbox(offset);
                            Set set = PaintToolsKt.shapeTools;
                            // The list is cleared before the start point is added, so the new
                            // stroke always begins with exactly one point, and the flag in
                            // mutableState17 is reset to false.
                            pageList2.clear();
                            mutableState17.setValue(Boolean.FALSE);
                            pageList2.add(app.geometry.Offset.box(j));
                            hitResult = 1;
                        }
                    } else {
                        hitResult = 0;
                    }
                    // The shared IntRef ends as 0 when there is no usable image area, 1 when a new
                    // stroke starts, or 2 when the touch is inside the selection.
                    intRef2.element = hitResult;
                    return unit;
                case 5:
                    MutableState mutableState18 = (MutableState) thirdCapture;
                    IntRef intRef3 = (IntRef) firstCapture;
                    MutableState mutableState19 = (MutableState) fourthCapture;
                    Function0 function03 = (Function0) secondCapture;
                    Function0 function04 = (Function0) sixthCapture;
                    ObjectRef objectRef = (ObjectRef) seventhCapture;
                    MutableState mutableState20 = (MutableState) fifthCapture;
                    // Case 5 runs the same hit test as case 4 for shape tools. It differs only in
                    // how a new shape starts.
                    Offset offset2 = (Offset) obj;
                    androidx.compose.ui.geometry.Rect floatRect2 = (androidx.compose.ui.geometry.Rect) mutableState18.getValue();
                    int hitResult2;
                    if (floatRect2 != null && !(floatRect2.getRight() - floatRect2.getLeft() <= 0.0f)) {
                        long normalizeOffset2 = ArchiveFilesKt.normalizeOffset(app.geometry.Offset.unbox(offset2), floatRect2);
                        FreeSelection freeSelection2 = (FreeSelection) mutableState19.getValue();
                        if (freeSelection2 != null && ViewerUtilsKt.isInsidePolygon(geometry.Offset.translate(normalizeOffset2, freeSelection2.offset), freeSelection2.points)) {
                            function03.invoke();
                            hitResult2 = 2;
                        } else {
                            if (freeSelection2 != null) {
                                function04.invoke();
                            }
                            // The start offset is kept in the ObjectRef, and the state receives a
                            // pair with the same offset at both ends, which is a zero-length shape
                            // until later moves update it.
                            objectRef.element = offset2;
                            kotlin.Pair pair2 = new kotlin.Pair(offset2, offset2);
                            Set set2 = PaintToolsKt.shapeTools;
                            mutableState20.setValue(pair2);
                            hitResult2 = 1;
                        }
                    } else {
                        hitResult2 = 0;
                    }
                    intRef3.element = hitResult2;
                    return unit;
                case 6:
                    MutableState mutableState21 = (MutableState) thirdCapture;
                    MutableState mutableState22 = (MutableState) fourthCapture;
                    MutableState mutableState23 = (MutableState) fifthCapture;
                    MutableState mutableState24 = (MutableState) firstCapture;
                    MutableState mutableState25 = (MutableState) secondCapture;
                    MutableState mutableState26 = (MutableState) sixthCapture;
                    MutableState mutableState27 = (MutableState) seventhCapture;
                    // Case 6 reacts to an image load failure event.
                    LoadEvent loadEvent = (LoadEvent) obj;
                    Intrinsics.checkNotNullParameter(loadEvent, "it");
                    // Whether the failure can be ignored is stored first, because the next
                    // condition reads that state back.
                    mutableState21.setValue(GifInspector.isIgnorableFailure(loadEvent.failure.cause));
                    // When the failure matters, no bitmap is shown, the current message id is one
                    // of the two HEIC strings, and mutableState24 is still false, that state is
                    // set to true. Because the branch requires mutableState24 to be false, this
                    // step fires at most once while the state stays true.
                    if (!((Boolean) mutableState21.getValue()).booleanValue() && ((Bitmap) mutableState22.getValue()) == null && CollectionUtils.contains((Iterable) ArrayUtils.toList(new Integer[]{Integer.valueOf(R.string.heic_image_bounds), Integer.valueOf(R.string.heic_alpha_omitted)}), (Integer) mutableState23.getValue()) && !((Boolean) mutableState24.getValue()).booleanValue()) {
                        mutableState24.setValue(Boolean.TRUE);
                    } else if (((Boolean) mutableState25.getValue()).booleanValue() || ((Bitmap) mutableState22.getValue()) != null || ((Integer) mutableState23.getValue()) != null) {
                        GifInspector.setFlag(mutableState27, true);
                    } else {
                        // Only when none of the earlier conditions hold is mutableState26 set to
                        // true.
                        mutableState26.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 7:
                    CoroutineScope coroutineScope = (CoroutineScope) firstCapture;
                    OdfDocument odfDocument = (OdfDocument) secondCapture;
                    DocumentEditor documentEditor = (DocumentEditor) sixthCapture;
                    ColorSettings colorSettings = (ColorSettings) seventhCapture;
                    MutableState mutableState28 = (MutableState) thirdCapture;
                    Context context = (Context) fifthCapture;
                    MutableState mutableState29 = (MutableState) fourthCapture;
                    // Case 7 receives an operation list. It launches a FileOpenTask in the
                    // captured scope for that list, so each request gets its own coroutine and the
                    // callback returns at once.
                    OperationList operationList = (OperationList) obj;
                    Intrinsics.checkNotNullParameter(operationList, "request");
                    Coroutines.launch(coroutineScope, null, null, new FileOpenTask(odfDocument, documentEditor, operationList, colorSettings, mutableState28, context, mutableState29, null), 3);
                    return unit;
                case 8:
                    PdfHandle pdfHandle = (PdfHandle) firstCapture;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) secondCapture;
                    Function0 function05 = (Function0) sixthCapture;
                    String str = (String) seventhCapture;
                    LruCache3 lruCache3 = (LruCache3) fourthCapture;
                    DiskCache diskCache = (DiskCache) fifthCapture;
                    MutableState mutableState30 = (MutableState) thirdCapture;
                    // Cases 8 and 9 render a thumbnail for one page index. The page's entry in the
                    // LinkedHashMap is looked up by index and passed as a list, and a new
                    // SessionCallbackAdapter is built on each call.
                    Integer num = (Integer) obj;
                    return DocumentUtils.renderPageThumbnail(lruCache3, diskCache, mutableState30, pdfHandle, num, (List) MapUtils.lookupList(num, linkedHashMap), new SessionCallbackAdapter(str), function05);
                case 9:
                    PdfHandle pdfHandle2 = (PdfHandle) firstCapture;
                    LinkedHashMap linkedHashMap2 = (LinkedHashMap) secondCapture;
                    Function0 function06 = (Function0) sixthCapture;
                    LruCache3 lruCache32 = (LruCache3) seventhCapture;
                    DiskCache diskCache2 = (DiskCache) fourthCapture;
                    MutableState mutableState31 = (MutableState) thirdCapture;
                    byte[] bArr = (byte[]) fifthCapture;
                    Integer num2 = (Integer) obj;
                    // The only difference from case 8 is that the session adapter is built from
                    // the captured byte array instead of the string.
                    return DocumentUtils.renderPageThumbnail(lruCache32, diskCache2, mutableState31, pdfHandle2, num2, (List) MapUtils.lookupList(num2, linkedHashMap2), new SessionCallbackAdapter(bArr), function06);
                case 10:
                    Context context2 = (Context) firstCapture;
                    String str2 = (String) secondCapture;
                    MutableState mutableState32 = (MutableState) thirdCapture;
                    MutableState mutableState33 = (MutableState) fourthCapture;
                    MutableState mutableState34 = (MutableState) fifthCapture;
                    MutableState mutableState35 = (MutableState) sixthCapture;
                    MutableState mutableState36 = (MutableState) seventhCapture;
                    // Case 10 handles newly entered text.
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "it");
                    // While mutableState32 holds a value, the text is rejected: a toast asks the
                    // user to save or discard their edits, and none of the states change.
                    if (mutableState32.getValue() != null) {
                        String stringChecked = InputUtilsKt.getStringChecked((Resources) mutableState33.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context2, "context");
                        // The previous toast, if it is still reachable through the weak reference,
                        // is cancelled so that repeated input does not stack toasts.
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 0 is Toast.LENGTH_SHORT. The application context is used, and
                        // only a weak reference to the new toast is kept for the next cancel.
                        Toast makeText = Toast.makeText(context2.getApplicationContext(), stringChecked, 0);
                        ToastHelper.currentToast = new WeakReference<>(makeText);
                        makeText.show();
                    } else {
                        mutableState34.setValue(str3);
                        // The captured string is kept only for blank input. For example, input ""
                        // stores str2 in mutableState35, while "abc" stores null. In both cases
                        // the text itself goes to mutableState34 and mutableState36 is cleared.
                        if (!StringUtils.isBlank(str3)) {
                            str2 = null;
                        }
                        mutableState35.setValue(str2);
                        mutableState36.setValue(null);
                    }
                    return unit;
                case 11:
                    File file = (File) firstCapture;
                    String str4 = (String) secondCapture;
                    String str5 = (String) sixthCapture;
                    OggStreamReader oggStreamReader = (OggStreamReader) seventhCapture;
                    Function0 function07 = (Function0) thirdCapture;
                    EntryOutputSink entryOutputSink = (EntryOutputSink) fourthCapture;
                    Function1 function12 = (Function1) fifthCapture;
                    // Case 11 extracts an archive in two passes. The extraction limits and the set
                    // of lower-cased excluded names are read from the OggStreamReader's fields.
                    ArchiveEntryStream archiveEntryStream = (ArchiveEntryStream) obj;
                    Intrinsics.checkNotNullParameter(archiveEntryStream, "archive");
                    ArchiveSupport archiveSupport = ArchiveSupport.instance;
                    Object obj2 = oggStreamReader.lacingValues;
                    ArchiveExtractionLimits archiveExtractionLimits = (ArchiveExtractionLimits) obj2;
                    Set set3 = (Set) oggStreamReader.buffer;
                    // The preflight pass opens its own limited stream over the file with the
                    // password, so reading through it does not use up the archiveEntryStream that
                    // the second pass walks.
                    LimitedEntryStream openLimitedStream = Checks.openLimitedStream(2147483648L, file, str5);
                    // First pass: check the password on every encrypted entry before anything is written.
                    try {
                        SevenZipEntry nextEntry = openLimitedStream.nextEntry();
                        byte[] bArr2 = new byte[8192];
                        int i3 = 0;
                        long j5 = 0;
                        while (nextEntry != null) {
                            // Cancellation is checked before each entry and again before each
                            // chunk read, and it ends the run with
                            // ArchiveExtractionCancelledException.
                            if (((Boolean) function07.invoke()).booleanValue()) {
                                throw new ArchiveExtractionCancelledException();
                            }
                            // The entry counter covers every entry, including skipped ones. The
                            // 20001st entry triggers a ParserStateException.
                            i3++;
                            long j3 = archiveExtractionLimits.maxSingleEntryBytes;
                            if (i3 > 20000) {
                                throw new ParserStateException("Archive has too many entries to extract safely.", 0);
                            }
                            String str6 = nextEntry.name;
                            Intrinsics.checkNotNullExpressionValue(str6, "getName(...)");
                            String normalizeArchivePath = FileFormats.normalizeArchivePath(str6);
                            String relativeEntryPath = normalizeArchivePath != null ? ArchiveSupport.relativeEntryPath(normalizeArchivePath, str4) : null;
                            // Only an entry that could really be written gets a preflight read:
                            // its path must normalize, must not be in the excluded set, must be
                            // allowed by the sink and must give a non-blank relative path. It must
                            // also be an encrypted file that is neither a directory nor an
                            // anti-item.
                            if (normalizeArchivePath != null && !set3.contains(FileFormats.lowerCaseName(normalizeArchivePath)) && entryOutputSink.isPathAllowed(normalizeArchivePath) && relativeEntryPath != null && !StringUtils.isBlank(relativeEntryPath) && !nextEntry.directory && !nextEntry.anti && ArchiveSupport.hasEncryptedEntries(nextEntry)) {
                                // An entry larger than the single-entry limit is skipped without
                                // reading. The continue moves straight to the next entry.
                                if (nextEntry.size > j3) {
                                    nextEntry = openLimitedStream.nextEntry();
                                    continue;
                                }
                                // A qualifying encrypted entry with no password ends the whole run
                                // with PasswordRequiredException before any output is written.
                                if (str5 == null) {
                                    throw new PasswordRequiredException();
                                }
                                long j8 = 0;
                                while (true) {
                                    if (((Boolean) function07.invoke()).booleanValue()) {
                                        throw new ArchiveExtractionCancelledException();
                                    }
                                    // Each call reads one chunk into the 8192-byte buffer. A
                                    // negative return ends the entry, and zero adds nothing.
                                    int callWithDamageHandling = ArchiveSupport.callWithDamageHandling(file, nextEntry, str5, new ActionDispatcher4(13, openLimitedStream, bArr2));
                                    if (callWithDamageHandling < 0) {
                                        break;
                                    }
                                    if (callWithDamageHandling != 0) {
                                        // The limit check subtracts from the limit instead of
                                        // adding to the running total, so the sum cannot overflow
                                        // a long. For example, with a limit of 100, 90 bytes
                                        // already read and a chunk of 20, 90 > 80 holds and the
                                        // entry is rejected.
                                        if (j8 > j3 - callWithDamageHandling) {
                                            throw new ParserStateException("Encrypted archive entry expands beyond the password-preflight limit: " + relativeEntryPath);
                                        }
                                        // The same subtraction form bounds the bytes read across
                                        // all encrypted entries against the total extraction
                                        // limit.
                                        if (j5 > archiveExtractionLimits.maxTotalBytes - callWithDamageHandling) {
                                            throw new ParserStateException("Encrypted archive password preflight exceeds the total extraction limit near " + relativeEntryPath + ".");
                                        }
                                        j8 += callWithDamageHandling;
                                        j5 += callWithDamageHandling;
                                    }
                                }
                            }
                            nextEntry = openLimitedStream.nextEntry();
                        }
                    } catch (Throwable th) {
                        // On any failure the preflight stream is closed with the failure attached
                        // and the failure is rethrown. The success path closes it just after the
                        // loop.
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(openLimitedStream, th);
                        }
                    }
                    openLimitedStream.close();
                    // Second pass: extract the entries.
                    SevenZipEntry nextEntry2 = archiveEntryStream.nextEntry();
                    byte[] bArr3 = new byte[8192];
                    while (nextEntry2 != null) {
                        // Cancellation and the entry count are handled here by the OggStreamReader
                        // instead of the inline checks of the first pass.
                        OggStreamReader.checkCancelled(function07);
                        oggStreamReader.countEntry();
                        String str7 = nextEntry2.name;
                        Intrinsics.checkNotNullExpressionValue(str7, "getName(...)");
                        String normalizeArchivePath2 = FileFormats.normalizeArchivePath(str7);
                        String relativeEntryPath2 = normalizeArchivePath2 != null ? ArchiveSupport.relativeEntryPath(normalizeArchivePath2, str4) : null;
                        // Entries with no normalized or relative path, entries in the exclusion
                        // list, entries the sink refuses and anti-items only increment headerSize.
                        if (normalizeArchivePath2 != null && relativeEntryPath2 != null && !oggStreamReader.isListed(normalizeArchivePath2) && entryOutputSink.isPathAllowed(normalizeArchivePath2) && !nextEntry2.anti) {
                            // An entry whose relative path is blank changes no counter but is
                            // still reported below.
                            if (!StringUtils.isBlank(relativeEntryPath2)) {
                                // A directory increments segmentCount once the sink creates it. A
                                // file is copied through the sink using a FileWriteTask for this
                                // entry and password, then increments revision if
                                // copyEntryToStream returns true, or headerSize if it returns
                                // false.
                                if (nextEntry2.directory) {
                                    entryOutputSink.createDirectory(relativeEntryPath2);
                                    oggStreamReader.segmentCount++;
                                } else if (ArchiveSupport.copyEntryToStream(relativeEntryPath2, nextEntry2.size, entryOutputSink, oggStreamReader, bArr3, function07, new FileWriteTask(file, nextEntry2, str5, archiveEntryStream, 0))) {
                                    oggStreamReader.revision++;
                                } else {
                                    oggStreamReader.headerSize++;
                                }
                            }
                        } else {
                            oggStreamReader.headerSize++;
                        }
                        // Every entry, skipped ones included, is reported to the callback, and the
                        // relative path passed may be null.
                        function12.invoke(oggStreamReader.createEntry(relativeEntryPath2));
                        nextEntry2 = archiveEntryStream.nextEntry();
                    }
                    return unit;
                case 12:
                    File file2 = (File) firstCapture;
                    LongRef longRef = (LongRef) secondCapture;
                    MessageDigest messageDigest = (MessageDigest) sixthCapture;
                    FileIdentity fileIdentity = (FileIdentity) seventhCapture;
                    ArchiveCache protectedCache = (ArchiveCache) thirdCapture;
                    Function2 function2Adapt = (Function2) fourthCapture;
                    CoroutineContext coroutineContext = (CoroutineContext) fifthCapture;
                    // Case 12 copies the input stream into the cache file while digesting it. The
                    // copied length ends up in the shared LongRef.
                    InputStream inputStream = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(inputStream, "input");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        Regex regex = ArchiveCache.HASH_PATTERN;
                        // This throws if no digest was captured, before any bytes are copied.
                        Intrinsics.checkNotNull(messageDigest);
                        // The copy gets the expected size from the file identity, a method
                        // reference to the cache's available-bytes query, the cache's observer, a
                        // block bound to the captured coroutine context, and the progress
                        // function.
                        longRef.element = CacheFileOps.copyWithSpaceCheck(inputStream, fileOutputStream, messageDigest, fileIdentity.size, new TaskAdapter(0, protectedCache, ArchiveCache.class, "availableCacheBytes", "availableCacheBytes()J", 0, 0, 11), protectedCache.observer, new ActionBlock(19, coroutineContext), function2Adapt);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(fileOutputStream, th);
                        }
                    }
                    // The output stream is closed on both paths. On failure, the catch block
                    // closes it and rethrows.
                    fileOutputStream.close();
                    return unit;
                case 13:
                    Function1 function13 = (Function1) firstCapture;
                    PageGeometry pageGeometry = (PageGeometry) secondCapture;
                    DocxPackageModel docxPackageModel = (DocxPackageModel) sixthCapture;
                    List list = (List) seventhCapture;
                    SegmentListBuilder segmentListBuilder = (SegmentListBuilder) thirdCapture;
                    ColorSettings colorSettings2 = (ColorSettings) fourthCapture;
                    Function2 function2Adapt2 = (Function2) fifthCapture;
                    // Case 13 wraps a single page's content in a list, applies list numbering to
                    // it and passes the resulting SectionData to the callback. Empty lists fill
                    // the two following section fields.
                    PageContent pageContent = (PageContent) obj;
                    Intrinsics.checkNotNullParameter(pageContent, "first");
                    function13.invoke(new SectionData(DocumentTextLayout.applyListNumbering(list, segmentListBuilder, docxPackageModel, colorSettings2, function2Adapt2, pageGeometry, ComposeUtilsKt.singletonListOf(pageContent)), EmptyLists.EMPTY, EmptyLists.EMPTY, pageGeometry, docxPackageModel.theme, false, false, false, false, 736));
                    return unit;
                case 14:
                    RecentEntry recentEntry = (RecentEntry) firstCapture;
                    MutableState mutableState37 = (MutableState) thirdCapture;
                    MutableState mutableState38 = (MutableState) fourthCapture;
                    CoroutineScope coroutineScope2 = (CoroutineScope) secondCapture;
                    MutableState mutableState39 = (MutableState) fifthCapture;
                    PreviewCache previewCache = (PreviewCache) sixthCapture;
                    MutableState mutableState40 = (MutableState) seventhCapture;
                    // Case 14 handles text typed as a new name.
                    String str8 = (String) obj;
                    Intrinsics.checkNotNullParameter(str8, "typed");
                    mutableState37.setValue(str8);
                    // Blank text, or text equal to the entry's current display name, clears the
                    // preview state instead of loading a preview. For any other text a preview
                    // load may start.
                    if (StringUtils.isBlank(str8) || str8.equals(recentEntry.getDisplayName())) {
                        mutableState38.setValue(null);
                    } else {
                        HomeScreenKt.maybeLoadPreview(recentEntry, coroutineScope2, mutableState39, mutableState37, previewCache, mutableState38, mutableState40);
                    }
                    return unit;
                case 15:
                    PhotoPdfStore photoPdfStore = (PhotoPdfStore) firstCapture;
                    String str9 = (String) secondCapture;
                    ActiveCheckTask activeCheckTask = (ActiveCheckTask) sixthCapture;
                    List list2 = (List) seventhCapture;
                    String str10 = (String) thirdCapture;
                    ArrayList arrayList = (ArrayList) fourthCapture;
                    Context context3 = (Context) fifthCapture;
                    // Case 15 writes the captured images into the given PDF file. The builder
                    // works in the store's directory with a "tool-<id>-" prefix.
                    File file3 = (File) obj;
                    ObjectRef objectRef2 = new ObjectRef(0);
                    File file4 = (File) photoPdfStore.entries;
                    PdfBuilder pdfBuilder = new PdfBuilder(file4, HashUtils.concat("tool-", str9, "-"), activeCheckTask, photoPdfStore, 184);
                    ImagesToPdfResult imagesToPdfResult;
                    try {
                        // The per-image callback can set a name in objectRef2. writeRange returns
                        // the number of images written, or null when it fails.
                        Integer numWriteRange = pdfBuilder.writeRange(list2.size(), file3, false, new UiActionLambda(list2, photoPdfStore, arrayList, context3, str9, activeCheckTask, pdfBuilder, objectRef2, 12));
                        // A null count is turned into an ImagesToPdfFailed error with size 0.
                        if (numWriteRange == null) {
                            ScanLimits.throwFailureWithSize(OperationErrorCode.ImagesToPdfFailed, 0L);
                            throw null;
                        }
                        int iIntValue = numWriteRange.intValue();
                        // The name set by the callback wins, and the captured default is used when
                        // the callback set none.
                        String str11 = (String) objectRef2.element;
                        if (str11 == null) {
                            str11 = str10;
                        }
                        // Images that were not written count as skipped. For example, 5 images
                        // with 4 written give 1 skipped. The output file's length is read after
                        // writing.
                        imagesToPdfResult = new ImagesToPdfResult(str11, file3, iIntValue, list2.size() - iIntValue, file3.length());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            StringResources.closeFinally(pdfBuilder, th);
                        }
                    }
                    // The builder is closed on success here, and on failure in the catch block,
                    // before the result is returned.
                    StringResources.closeFinally(pdfBuilder, null);
                    return imagesToPdfResult;
                case 16:
                    RenameTarget renameTarget = (RenameTarget) firstCapture;
                    ViewerViewModel appContainer = (ViewerViewModel) secondCapture;
                    ViewerReadyIoOwner viewerReadyIoOwner = (ViewerReadyIoOwner) sixthCapture;
                    MutableState mutableState41 = (MutableState) thirdCapture;
                    MutableState mutableState42 = (MutableState) fourthCapture;
                    Context context4 = (Context) seventhCapture;
                    MutableState mutableState43 = (MutableState) fifthCapture;
                    // Case 16 confirms a rename.
                    String str12 = (String) obj;
                    Intrinsics.checkNotNullParameter(str12, "newName");
                    // The first state is cleared and the rename target is recorded before the
                    // coroutine starts, so the ToastInvoker's reads of mutableState42 see the
                    // current target.
                    mutableState41.setValue(null);
                    mutableState42.setValue(renameTarget);
                    // The load runs in the view model's own scope, so it is tied to that view
                    // model's lifetime rather than the caller's.
                    Coroutines.launch(ViewModelKt.getViewModelScope(appContainer), null, null, new LoadFileCoroutine(appContainer, viewerReadyIoOwner, new ToastInvoker(context4, mutableState42, mutableState43, 0), str12, null), 3);
                    return unit;
                default:
                    String str13 = (String) firstCapture;
                    String str14 = (String) secondCapture;
                    PrintActionOwner printActionOwner = (PrintActionOwner) sixthCapture;
                    String str15 = (String) seventhCapture;
                    MutableState mutableState44 = (MutableState) thirdCapture;
                    MutableState mutableState45 = (MutableState) fourthCapture;
                    MutableState mutableState46 = (MutableState) fifthCapture;
                    // The default branch turns a print source into print state. It serves every
                    // case id not listed above.
                    PdfPrintSource pdfPrintSource = (PdfPrintSource) obj;
                    ViewerMarker3 printState;
                    // A null source means the check is still in progress. A source with Denied
                    // access becomes unavailable, with the captured message.
                    if (pdfPrintSource == null) {
                        printState = new CheckingStatus(str13);
                    } else {
                        AccessLevel access = pdfPrintSource.access;
                        if (access == AccessLevel.Denied) {
                            printState = new UnavailableState(str14);
                        } else {
                            Function3 function3 = pdfPrintSource.writeEditedPdf;
                            ViewerMarker viewerMarker;
                            // When the source can write an edited PDF, that writer is used and the
                            // file is ignored. Otherwise the file and the byte-preparing function
                            // are used directly.
                            if (function3 != null) {
                                viewerMarker = new FileAccessRequest(access, function3);
                            } else {
                                File file5 = pdfPrintSource.file;
                                Function1 function14 = pdfPrintSource.prepareBytes;
                                viewerMarker = new PdfSource(file5, access, function14);
                            }
                            EmptyValue empty = EmptyValue.INSTANCE;
                            printState = new ReadyState3(viewerMarker, empty);
                        }
                    }
                    // The chosen state is always bound, whichever of the three outcomes produced
                    // it.
                    CacheUtils.bindPrintState(printActionOwner, str15, mutableState44, mutableState45, mutableState46, printState);
                    return unit;
            }
        } catch (Throwable th) {
            // The throwable is rethrown as itself, not wrapped. The throw keyword only tells the
            // compiler that this path ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable is thrown
        // without a check. The RuntimeException return type exists so that callers can write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
