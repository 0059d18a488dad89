/*
 * Implements a one-argument callback whose behaviour is fixed by the constructor that built it.
 * Each constructor stores a variant number and packs its captured objects into the same untyped
 * fields, and invoke casts those fields back according to that number. The branches import picked
 * URIs, run a PDF operation request, record the start of a crop-corner drag, show a preview of a
 * rendered PDF, route a chosen home task, run an image tool request and start a scan-to-PDF build.
 * Several branches hand the long work to a coroutine task on the captured scope. Every branch
 * returns Unit, and any throwable it raises is rethrown unchanged.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import app.entries.BackStackEntry;
import androidx.navigation.NavHostController;
import app.home.FileToolKind;
import app.home.HomeStateProvider;
import app.home.ImageRequest;
import app.home.Task;
import app.home.TaskTarget;
import app.home.ToolTarget;
import app.media4.ToastHelper;
import app.review.SafeLauncher;
import app.scan2.CreateFailure;
import app.scan2.CreateOperation;
import app.scan2.CreateToolActionsKt;
import app.scan2.OperationErrorCode;
import app.scan2.ScanFlowState;
import app.scan2.ScanRunning;
import app.scan2.ToolAction;
import app.strings.TaskRunner;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import constants.CollectionUtils;
import constants.EmptyLists;
import content.CropSelection;
import content.DocumentStore;
import content.NormalizedRect;
import content.PdfEngine;
import content.RenderedPdf;
import kotlin.coroutines.CoroutineContext;
import dispatch.MainDispatcherLoader;
import fileio.FileExtensions;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.FloatRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import host.ActivityHost;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import model2.Dispatchers;
import operations.DocumentOperation;
import operations.DocumentRef;
import operations.OperationRequest;
import operations.PageOperation;
import pages.PageRef;
import pages.PageSelection;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import scheduling.DefaultScheduler;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import stdlib.Stdlib;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback shared by several editor flows; {@code variant} selects which one runs.
 */
public final class ScanActionHandler2 implements Function1 {
    /**
     * Selects the branch of invoke. Constructors assign 0 to 6, and any value other than 0 to 5
     * falls to the default branch, which is the scan-to-PDF flow built by the variant 6
     * constructor.
     */
    public final int variant;
    /**
     * These Object fields mean different things per variant, so each branch of invoke must cast
     * them to the types its own constructor stored. Changing a constructor's parameter order
     * without changing the matching casts causes a ClassCastException at call time.
     */
    public final Object context;
    public final Object scope;
    public final Object listState;
    public final Object progressState;
    public final Object resultState;
    public final Object extraState;
    public final MutableState primaryState;
    public final Object auxiliary;
    public final MutableState secondaryState;
    public final Object targetState;

    /**
     * Builds the preview callback, variant 3. Here context is an Android Context and scope is a
     * CoroutineContext. The two ArrayLists collect the temp files and the page renderers that the
     * branch creates.
     */
    public ScanActionHandler2(Context context, CoroutineContext scope, ArrayList listState, ArrayList progressState,
            SnapshotStateList resultState, androidx.compose.runtime.MutableIntState extraState, MutableState primaryState, MutableIntState auxiliary,
            MutableState secondaryState, MutableState targetState) {
        variant = 3;
        this.context = context;
        this.scope = scope;
        this.listState = listState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.extraState = extraState;
        this.primaryState = primaryState;
        this.auxiliary = auxiliary;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
    }

    /**
     * Builds the crop-drag callback, variant 2. The Ref holders are written by invoke, so whoever
     * shares them sees the press offset, press time, near-corner flag, drag direction and anchor.
     */
    public ScanActionHandler2(ObjectRef scope, LayoutInfo targetState, LongRef listState, BooleanRef progressState,
            FloatRef resultState, FloatRef context, FloatRef extraState, FloatRef auxiliary, MutableState primaryState,
            MutableState secondaryState) {
        variant = 2;
        this.scope = scope;
        this.targetState = targetState;
        this.listState = listState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.context = context;
        this.extraState = extraState;
        auxiliary = auxiliary;
        this.auxiliary = auxiliary;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Builds the home-task router, variant 4. resultState holds the NavHostController, extraState
     * the file-picker launcher, and auxiliary the message text shown as a toast when the launch
     * check reports a result.
     */
    public ScanActionHandler2(BackStackEntry scope, NavHostController resultState, ActivityHost host,
            MutableState primaryState, MutableState secondaryState, MutableState targetState, MutableState listState,
            MutableState progressState, SafeLauncher extraState, Context context, String auxiliary) {
        variant = 4;
        this.scope = scope;
        this.resultState = resultState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
        this.listState = listState;
        this.progressState = progressState;
        this.extraState = extraState;
        this.context = context;
        this.auxiliary = auxiliary;
    }

    /**
     * Builds the PDF-operation callback, variant 1. The context field carries the PdfEngine rather
     * than an Android Context.
     */
    public ScanActionHandler2(CoroutineScope scope, MutableState primaryState, MutableState secondaryState,
            MutableState targetState, PdfEngine context, MutableState listState, MutableState progressState,
            MutableState resultState, MutableState extraState, MutableIntState auxiliary) {
        variant = 1;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
        this.context = context;
        this.listState = listState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.extraState = extraState;
        this.auxiliary = auxiliary;
    }

    /**
     * Builds the URI-import callback, variant 0. extraState carries the DocumentStore passed to
     * the import task.
     */
    public ScanActionHandler2(CoroutineScope scope, MutableState primaryState, MutableState secondaryState,
            MutableState targetState, MutableState listState, Context context, DocumentStore extraState,
            MutableIntState auxiliary, MutableState progressState, MutableState resultState) {
        variant = 0;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
        this.listState = listState;
        this.context = context;
        this.extraState = extraState;
        this.auxiliary = auxiliary;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    /**
     * Builds the image-tool callback, variant 5. Both auxiliary and extraState hold
     * MutableIntState counters.
     */
    public ScanActionHandler2(CoroutineScope scope, MutableState primaryState, MutableState secondaryState,
            MutableState targetState, MutableState listState, Context context, MutableIntState auxiliary,
            MutableIntState extraState, MutableState progressState, MutableState resultState) {
        variant = 5;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
        this.listState = listState;
        this.context = context;
        this.auxiliary = auxiliary;
        this.extraState = extraState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    /**
     * Builds the scan-to-PDF callback, variant 6. All captured values except the scope and context
     * are MutableState holders.
     */
    public ScanActionHandler2(CoroutineScope scope, MutableState primaryState, MutableState secondaryState,
            MutableState targetState, MutableState listState, MutableState progressState, MutableState resultState,
            MutableState extraState, Context context, MutableState auxiliary) {
        variant = 6;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.targetState = targetState;
        this.listState = listState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.extraState = extraState;
        this.context = context;
        this.auxiliary = auxiliary;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (variant) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableState target = (MutableState) targetState;
                    MutableState pagesState = (MutableState) listState;
                    Context appContext = (Context) context;
                    DocumentStore store = (DocumentStore) extraState;
                    MutableIntState counter = (MutableIntState) auxiliary;
                    MutableState progress = (MutableState) progressState;
                    MutableState result = (MutableState) resultState;
                    List uris = (List) arg;
                    Intrinsics.checkNotNullParameter(uris, "uris");
                    // The pending import is read and then cleared even when nothing is launched. A
                    // second delivery of URIs therefore finds null and does nothing.
                    PendingImport pending = (PendingImport) primaryState.getValue();
                    primaryState.setValue(null);
                    if (pending != null) {
                        // The import runs only when ImportChecks accepts the pending request
                        // against the current states and at least one URI arrived. An empty pick
                        // is dropped silently.
                        if (ImportChecks.canImport(secondaryState, target, pending) && !uris.isEmpty()) {
                            List current = (List) pagesState.getValue();
                            // A null page list is replaced by the shared empty list, so the task
                            // always receives a non-null list.
                            List pages = current == null ? EmptyLists.INSTANCE : current;
                            Coroutines.launch(coroutineScope, null, null,
                                    new ImportUrisTask(appContext, store, pages, uris, pending, secondaryState, target,
                                            pagesState, counter, progress, result, null),
                                    3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableState target = (MutableState) targetState;
                    PdfEngine engine = (PdfEngine) context;
                    MutableState pagesState = (MutableState) listState;
                    MutableState progress = (MutableState) progressState;
                    MutableState result = (MutableState) resultState;
                    MutableState extra = (MutableState) extraState;
                    MutableIntState counter = (MutableIntState) auxiliary;
                    OperationRequest request = (OperationRequest) arg;
                    Intrinsics.checkNotNullParameter(request, "request");
                    List operations = request.operations;
                    // The pending edit is kept only if the first operation is a DocumentOperation
                    // whose source, name and options match it. An empty operations list makes
                    // firstOrNull return null, which drops the edit.
                    PendingPdfEdit pendingEdit = (PendingPdfEdit) primaryState.getValue();
                    if (pendingEdit != null) {
                        DocumentRef document = pendingEdit.document;
                        Object first = CollectionUtils.firstOrNull(operations);
                        DocumentOperation operation;
                        if (first instanceof DocumentOperation) {
                            operation = (DocumentOperation) first;
                        } else {
                            operation = null;
                        }
                        if (operation == null || !operation.source.equals(document.source)
                                || !Intrinsics.areEqual(operation.name, document.name)
                                || !Intrinsics.areEqual(operation.options, pendingEdit.options)) {
                            pendingEdit = null;
                        }
                    } else {
                        pendingEdit = null;
                    }
                    // The page selection follows the same rule. It survives only when the first
                    // operation is a PageOperation on the same page index and document id. For
                    // example, a selection of index 2 with an operation on index 3 becomes null.
                    PageSelection selection = (PageSelection) secondaryState.getValue();
                    if (selection != null) {
                        Object first = CollectionUtils.firstOrNull(operations);
                        PageOperation pageOperation;
                        if (first instanceof PageOperation) {
                            pageOperation = (PageOperation) first;
                        } else {
                            pageOperation = null;
                        }
                        if (pageOperation != null) {
                            int index = selection.index;
                            PageRef page = pageOperation.page;
                            if (index != page.index || !Intrinsics.areEqual(selection.documentId, page.documentId)) {
                                selection = null;
                            }
                        } else {
                            selection = null;
                        }
                    } else {
                        selection = null;
                    }
                    // The target state is cleared before the task is launched, so the cleared
                    // value is already visible when the task starts.
                    target.setValue(null);
                    Coroutines.launch(coroutineScope, null, null,
                            new RunOperationTask(engine, request, selection, pendingEdit, secondaryState, primaryState,
                                    pagesState, progress, result, extra, counter, null),
                            3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ObjectRef pressOffset = (ObjectRef) scope;
                    LayoutInfo layout = (LayoutInfo) targetState;
                    LongRef pressTime = (LongRef) listState;
                    BooleanRef nearCorner = (BooleanRef) progressState;
                    FloatRef directionX = (FloatRef) resultState;
                    FloatRef directionY = (FloatRef) context;
                    FloatRef anchorX = (FloatRef) extraState;
                    FloatRef anchorY = (FloatRef) auxiliary;
                    Offset offset = (Offset) arg;
                    // The touch and the layout size both arrive packed in a long: x or width in
                    // the high 32 bits, y or height in the low 32 bits. The offset halves are
                    // float bits and the size halves are ints.
                    CropSelection selection = (CropSelection) primaryState.getValue();
                    // The press only counts when it lands inside the crop bounds, with a small margin.
                    Offset startOffset;
                    if (selection != null) {
                        NormalizedRect bounds = selection.rect;
                        // If secondaryState holds true, the start offset is null wherever the
                        // press lands. The value is unboxed from a Boolean cast.
                        if (!(Boolean) secondaryState.getValue()) {
                            float minX = bounds.left - 0.04F;
                            float maxX = bounds.right + 0.04F;
                            float touchX = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                            MeasureScope measure = (MeasureScope) layout;
                            // The touch is normalised to the 0..1 range used by the crop rect. For
                            // example, x = 500 in a 1000-pixel-wide layout gives 0.5, and a rect
                            // with left 0.2 and right 0.8 accepts 0.16 to 0.84 after the 0.04
                            // margin.
                            float relativeX = touchX / (int) (measure.measuredSize >> 32);
                            if (minX <= relativeX && relativeX <= maxX) {
                                float minY = bounds.top - 0.04F;
                                float maxY = bounds.bottom + 0.04F;
                                float relativeY = Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL))
                                        / (int) (measure.measuredSize & 0xffffffffL);
                                if (minY <= relativeY && relativeY <= maxY) {
                                    startOffset = offset;
                                } else {
                                    startOffset = null;
                                }
                            } else {
                                startOffset = null;
                            }
                        } else {
                            startOffset = null;
                        }
                    } else {
                        startOffset = null;
                    }
                    // The press time is reset to 0 on every press, whether or not the offset was
                    // accepted.
                    pressOffset.element = startOffset;
                    pressTime.element = 0L;
                    NormalizedRect rect;
                    if (selection != null) {
                        rect = selection.rect;
                    } else {
                        rect = null;
                    }
                    // Find the crop corner closest to the touch point.
                    kotlin.Pair corner;
                    if (rect != null) {
                        // The corners are listed in the order top-left, top-right, bottom-left,
                        // bottom-right. This order settles ties in the search below.
                        kotlin.Pair[] corners = new kotlin.Pair[4];
                        float bottom = rect.bottom;
                        float right = rect.right;
                        float top = rect.top;
                        float left = rect.left;
                        corners[0] = new kotlin.Pair(left, top);
                        corners[1] = new kotlin.Pair(right, top);
                        corners[2] = new kotlin.Pair(left, bottom);
                        corners[3] = new kotlin.Pair(right, bottom);
                        Iterator iterator = Stdlib.listOf(corners).iterator();
                        Object nearest;
                        if (!iterator.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = iterator.next();
                            if (iterator.hasNext()) {
                                kotlin.Pair firstCorner = (kotlin.Pair) nearest;
                                long packed = offset.getPackedValue();
                                int xBits = (int) (packed >> 32);
                                float touchX = Float.intBitsToFloat(xBits);
                                float firstX = ((Number) firstCorner.getFirst()).floatValue();
                                MeasureScope measure = (MeasureScope) layout;
                                float deltaX = touchX - (int) (measure.measuredSize >> 32) * firstX;
                                int yBits = (int) (packed & 0xffffffffL);
                                // Distances are measured in pixels by scaling each normalised
                                // corner by the layout width and height. The first corner seeds
                                // the minimum.
                                float minDistance = (float) Math.hypot(deltaX,
                                        Float.intBitsToFloat(yBits)
                                        - ((Number) firstCorner.getSecond()).floatValue()
                                                * (int) (measure.measuredSize & 0xffffffffL));
                                do {
                                    Object candidate = iterator.next();
                                    kotlin.Pair candidateCorner = (kotlin.Pair) candidate;
                                    float distance = (float) Math.hypot(Float.intBitsToFloat(xBits)
                                            - ((Number) candidateCorner.getFirst()).floatValue()
                                                    * (int) (measure.measuredSize >> 32),
                                            Float.intBitsToFloat(yBits)
                                            - ((Number) candidateCorner.getSecond()).floatValue()
                                                    * (int) (measure.measuredSize & 0xffffffffL));
                                    // A candidate replaces the current nearest only when it is
                                    // strictly closer. With equal distances, the earlier corner in
                                    // list order wins.
                                    if (Float.compare(minDistance, distance) > 0) {
                                        minDistance = distance;
                                        nearest = candidate;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        corner = (kotlin.Pair) nearest;
                    } else {
                        corner = null;
                    }
                    boolean near;
                    if (corner != null) {
                        float touchX = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                        float cornerX = ((Number) corner.getFirst()).floatValue();
                        MeasureScope measure = (MeasureScope) layout;
                        // The press counts as near the corner when it lies within 24
                        // density-scaled units of it. For example, at density 2 the threshold is
                        // 48 pixels.
                        if ((float) Math.hypot(touchX - cornerX * (int) (measure.measuredSize >> 32),
                                Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL))
                                - ((Number) corner.getSecond()).floatValue()
                                        * (int) (measure.measuredSize & 0xffffffffL)) < measure.getDensity() * 24) {
                            near = true;
                        } else {
                            near = false;
                        }
                    } else {
                        near = false;
                    }
                    nearCorner.element = near;
                    if (rect != null) {
                        float left = rect.left;
                        if (corner != null) {
                            float cornerX = ((Number) corner.getFirst()).floatValue();
                            // A corner on the left edge gives direction x -1, otherwise +1. A
                            // corner on the top edge gives direction y -1, otherwise +1.
                            directionX.element = cornerX == left ? -1.0F : 1.0F;
                            float cornerY = ((Number) corner.getSecond()).floatValue();
                            float top = rect.top;
                            directionY.element = cornerY == top ? -1.0F : 1.0F;
                            // The anchor is the corner opposite the nearest one. Grabbing top-left
                            // gives directions (-1, -1) and anchor (right, bottom), so the anchor
                            // stays fixed while the grabbed corner moves.
                            anchorX.element = directionX.element < 0.0F ? rect.right : left;
                            anchorY.element = directionY.element < 0.0F ? rect.bottom : top;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Context appContext = (Context) context;
                    CoroutineContext coroutineContext = (CoroutineContext) scope;
                    ArrayList tempFiles = (ArrayList) listState;
                    ArrayList renderers = (ArrayList) progressState;
                    SnapshotStateList pages = (SnapshotStateList) resultState;
                    androidx.compose.runtime.MutableIntState pageCount = (androidx.compose.runtime.MutableIntState) extraState;
                    MutableIntState counter = (MutableIntState) auxiliary;
                    MutableState target = (MutableState) targetState;
                    RenderedPdf rendered = (RenderedPdf) arg;
                    // ScanJobs.prepare is given the coroutine context and target state before any
                    // file work starts.
                    ScanJobs.prepare(coroutineContext, target);
                    // The rendered bytes go to a new temp file in the app cache directory.
                    // createTempFile can throw IOException, which leaves through the rethrow
                    // below.
                    File file = File.createTempFile("postscript-first-", ".pdf", appContext.getCacheDir());
                    // The file is added to tempFiles before the bytes are written. A failed write
                    // still leaves it recorded in that list.
                    tempFiles.add(file);
                    Intrinsics.checkNotNull(file);
                    FileExtensions.writeBytes(file, rendered.bytes);
                    PdfPageRenderer renderer = new PdfPageRenderer(file);
                    // Each renderer is recorded in the shared list as soon as it is created,
                    // before page 0 is rendered into the bitmap.
                    renderers.add(renderer);
                    Bitmap bitmap = renderer.renderPage(0, 360);
                    DefaultScheduler defaultDispatcher = Dispatchers.Default;
                    // runBlocking blocks the calling thread until ShowPreviewTask finishes on the
                    // main dispatcher added to the captured context.
                    Coroutines.runBlocking(coroutineContext.plus(MainDispatcherLoader.dispatcher),
                            new ShowPreviewTask(pages, bitmap, pageCount, file, renderer, coroutineContext,
                                    primaryState, counter, secondaryState, target, null));
                    return Unit.INSTANCE;
                }
                case 4: {
                    BackStackEntry entry = (BackStackEntry) scope;
                    NavHostController navController = (NavHostController) resultState;
                    MutableState batchState = (MutableState) targetState;
                    MutableState pendingTaskState = (MutableState) listState;
                    MutableState progress = (MutableState) progressState;
                    SafeLauncher launcher = (SafeLauncher) extraState;
                    Context appContext = (Context) context;
                    String message = (String) auxiliary;
                    Task task = (Task) arg;
                    Intrinsics.checkNotNullParameter(task, "task");
                    TaskTarget target = task.target();
                    ToolTarget toolTarget;
                    if (target instanceof ToolTarget) {
                        toolTarget = (ToolTarget) target;
                    } else {
                        toolTarget = null;
                    }
                    // A CombinePdfs tool target only sets the MergePdfs action. No picker is
                    // launched and no navigation happens.
                    if ((toolTarget != null ? toolTarget.kind : null) == FileToolKind.CombinePdfs) {
                        primaryState.setValue(ToolAction.MergePdfs);
                    } else {
                        TaskTarget otherTarget = task.target();
                        ToolTarget otherToolTarget;
                        if (otherTarget instanceof ToolTarget) {
                            otherToolTarget = (ToolTarget) otherTarget;
                        } else {
                            otherToolTarget = null;
                        }
                        if ((otherToolTarget != null ? otherToolTarget.kind : null) == FileToolKind.BatchImages) {
                            // The batch screen opens only while the back-stack entry is RESUMED.
                            // Otherwise the task is ignored and the states are left unchanged.
                            if (entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                secondaryState.setValue(EmptyLists.INSTANCE);
                                batchState.setValue(Boolean.TRUE);
                                navController.navigate("batch");
                            }
                        } else {
                            // Any other task records its id as pending and clears progress, then
                            // opens the picker with the task's MIME types.
                            pendingTaskState.setValue(task.id);
                            progress.setValue(null);
                            Object launchResult;
                            // A throwable from launch is caught and wrapped as a failure value
                            // rather than propagated, so the check below handles it.
                            try {
                                launchResult = launcher.launch(task.mimeTypes.toArray(new String[0]));
                            } catch (Throwable error) {
                                launchResult = Stdlib.createFailure(error);
                            }
                            // When this check returns non-null for the launch result, the pending
                            // task id is cleared and the message is shown as a toast.
                            if (kd.j_2.a(launchResult) != null) {
                                pendingTaskState.setValue(null);
                                Intrinsics.checkNotNullParameter(appContext, "context");
                                Intrinsics.checkNotNullParameter(message, "message");
                                // Any toast still referenced from an earlier call is cancelled
                                // first, so toasts do not queue up.
                                Reference previous = ToastHelper.lastToast;
                                if (previous != null) {
                                    Toast previousToast = (Toast) previous.get();
                                    if (previousToast != null) {
                                        previousToast.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(appContext.getApplicationContext(), message,
                                        Toast.LENGTH_SHORT);
                                // Only a WeakReference to the new toast is kept, so the helper
                                // does not keep the toast reachable after it is gone. The toast
                                // uses the application context.
                                ToastHelper.lastToast = new WeakReference<>(toast);
                                toast.show();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableState target = (MutableState) targetState;
                    MutableState pagesState = (MutableState) listState;
                    Context appContext = (Context) context;
                    MutableIntState counter = (MutableIntState) auxiliary;
                    MutableIntState extraCounter = (MutableIntState) extraState;
                    MutableState progress = (MutableState) progressState;
                    MutableState result = (MutableState) resultState;
                    ImageRequest request = (ImageRequest) arg;
                    Intrinsics.checkNotNullParameter(request, "request");
                    // The request is wrapped in a TaskRunner and passed to HomeStateProvider with
                    // the captured states and the flag true.
                    TaskRunner runner = new TaskRunner(18, request);
                    HomeStateProvider.runToolRequest(coroutineScope, primaryState, secondaryState, target, pagesState,
                            appContext, counter, extraCounter, progress, result, true, runner);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableState target = (MutableState) targetState;
                    MutableState pagesState = (MutableState) listState;
                    MutableState failureState = (MutableState) progressState;
                    MutableState resultPagesState = (MutableState) resultState;
                    MutableState phaseState = (MutableState) extraState;
                    Context appContext = (Context) context;
                    MutableState extra = (MutableState) auxiliary;
                    String path = (String) arg;
                    Intrinsics.checkNotNullParameter(path, "path");
                    ToolAction action = ToolAction.ScanToPdf;
                    ScanFlowState flowState = ScanFlowState.Building;
                    // startOperation is asked to begin ScanToPdf in the Building state using the
                    // four captured states. A null return means no operation started.
                    CreateOperation operation = CreateToolActionsKt.startOperation(primaryState, secondaryState,
                            target, pagesState, action, flowState);
                    if (operation == null) {
                        // When no operation started, a CreateFailure with AnotherActionRunning is
                        // stored and no task is launched.
                        failureState.setValue(new CreateFailure(OperationErrorCode.AnotherActionRunning, 0L, 6));
                    } else {
                        // The page list is read before the phase switches to ScanRunning, and that
                        // list is passed to the scan task.
                        List pages = (List) resultPagesState.getValue();
                        phaseState.setValue(ScanRunning.INSTANCE);
                        Coroutines.launch(coroutineScope, null, null,
                                new ScanToPdfTask(operation, pages, path, appContext, primaryState, resultPagesState,
                                        phaseState, failureState, extra, null),
                                3);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch, checked or not, propagates unchanged. It is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
