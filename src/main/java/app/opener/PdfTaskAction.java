/*
 * Implements a one-argument callback whose stage, fixed by which of the six constructors built it,
 * selects one of six behaviours. All six constructors fill the same untyped fields, each with its
 * own meaning, and invoke casts them back for the matching stage, so the slot a constructor writes
 * and the cast in invoke must stay in step. Stages 0 to 3 react to a FileEntry task, an
 * ImageRequest, a list of URIs or an integer font size, mostly by setting Compose state or by
 * building a coroutine object with that state. Stage 4 hit-tests a tap against a selection
 * rectangle and its four corners, writing results through the h field of holder objects owned by
 * the caller. The last stage writes a PdfResult into a cache temp file, opens and renders it, and
 * records the file and handle in lists the caller owns.
 */
package app.opener;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyListState;
import app.billing.upsell.ActivityLauncher;
import app.batch.ToolKind;
import app.ui5.ArchiveLauncher;
import app.ui5.DispatchTask;
import app.ui5.FileEntry;
import app.ui5.ImageRequest;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchivePickerOwner;
import app.viewer4.DocumentImportTask;
import app.viewer4.PdfHandle;
import app.encoding.ToastHelper;
import geo.Bounds;
import app.document3.IndexedTextReader2;
import app.document3.PdfResult;
import app.document3.SelectionItem;
import app.document2.ViewerIntent;
import database.FileOpenCoroutine;

/** Callback whose behaviour is chosen by {@link #stage}. */
public final class PdfTaskAction implements kotlin.jvm.functions.Function1 {
    /**
     * Set once per constructor to 0, 1, 2, 3, 4 or 5. Because cases 0 to 4 are listed explicitly
     * in invoke, the default branch there is reached only by stage 5.
     */
    public final int stage;
    /**
     * Shared slots whose runtime type depends on stage. For example, context holds a Context in
     * stages 0, 1, 2 and 5, a MutableState in stage 3, and a holder object in stage 4.
     */
    public final Object input, payload, pendingResult, progress, uriList, snapshot, context, message;
    /**
     * Compose states read and written in place by invoke. Only stage 3 takes them in a different
     * parameter order from the others, so check each constructor before reusing them.
     */
    public final androidx.compose.runtime.MutableState primaryState, secondaryState;

    /** Constructor for stage 4. */
    public PdfTaskAction(ae.x_2 nearestHandle, androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates, ae.w_2 bestDistSq,
                  ae.s_2 nearTap, ae.u_2 tapRelX, ae.u_2 tapRelY,
                  ae.u_2 tapOffsetIntoX, ae.u_2 tapOffsetIntoY,
                  androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState) {
        this.stage = 4;
        // Stage 4 keeps only the holders and the pointer scope, then writes results through the
        // holders' h fields on each tap.
        this.input = nearestHandle; this.payload = nodeCoordinates; this.pendingResult = bestDistSq;
        this.progress = nearTap; this.uriList = tapRelX; this.snapshot = tapRelY;
        this.context = tapOffsetIntoX; this.message = tapOffsetIntoY;
        this.primaryState = primaryState; this.secondaryState = secondaryState;
    }

    /** Constructor for stage 5. */
    public PdfTaskAction(Context postScriptTempDir, kotlin.coroutines.CoroutineContext coroutineContext,
                  ArrayList mergedTempFiles, ArrayList handlesToClose,
                  SnapshotStateMap allEdits, androidx.compose.runtime.ScopeUpdateScope requestSnapshot,
                  androidx.compose.runtime.MutableState processingState, androidx.compose.runtime.MutableIntState currentPageState,
                  androidx.compose.runtime.MutableState currentPageBitmapState, androidx.compose.runtime.MutableState pendingPdfResultState) {
        this.stage = 5;
        // Stage 5 stores MutableIntState in message and the pending result state in pendingResult,
        // which the default branch casts back in the same way.
        this.context = postScriptTempDir;
        this.input = coroutineContext;
        this.payload = mergedTempFiles;
        this.progress = handlesToClose;
        this.uriList = allEdits;
        this.snapshot = requestSnapshot;
        this.primaryState = processingState;
        this.message = currentPageState;
        this.secondaryState = currentPageBitmapState;
        this.pendingResult = pendingPdfResultState;
    }

    /** Constructor for stage 3. */
    public PdfTaskAction(androidx.compose.runtime.MutableState primaryState, IndexedTextReader2 reader,
                  kotlinx.coroutines.CoroutineScope host, LazyListState loader,
                  androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState pendingResult,
                  androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState uriList,
                  androidx.compose.runtime.MutableState extensions, androidx.compose.runtime.MutableState fontSize) {
        this.stage = 3;
        // The reader may be null. Stage 3 then only resets primaryState and starts nothing.
        this.primaryState = primaryState; this.input = reader; this.payload = host;
        this.snapshot = loader; this.secondaryState = secondaryState;
        this.pendingResult = pendingResult; this.progress = progress;
        this.uriList = uriList; this.context = extensions; this.message = fontSize;
    }

    /** Constructor for stage 1. */
    public PdfTaskAction(kotlinx.coroutines.CoroutineScope host, androidx.compose.runtime.MutableState primaryState,
                  androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState pendingResult,
                  Context context, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableIntState payload,
                  androidx.compose.runtime.MutableIntState snapshot, androidx.compose.runtime.MutableState uriList, androidx.compose.runtime.MutableState message) {
        this.stage = 1;
        // payload and snapshot hold MutableIntState here but MutableState or other types in other
        // stages, so the casts in case 1 depend on this layout.
        this.input = host; this.primaryState = primaryState;
        this.secondaryState = secondaryState; this.pendingResult = pendingResult;
        this.context = context; this.progress = progress; this.payload = payload;
        this.snapshot = snapshot; this.uriList = uriList; this.message = message;
    }

    /** Constructor for stage 2. */
    public PdfTaskAction(kotlinx.coroutines.CoroutineScope host, androidx.compose.runtime.MutableState primaryState,
                  androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState pendingResult,
                  androidx.compose.runtime.MutableState progress, Context context, ViewerIntent payload,
                  androidx.compose.runtime.MutableIntState snapshot, androidx.compose.runtime.MutableState uriList, androidx.compose.runtime.MutableState message) {
        this.stage = 2;
        // payload holds a ViewerIntent here. Case 2 casts it back as that type and passes it to
        // FileOpenCoroutine.
        this.input = host; this.primaryState = primaryState;
        this.secondaryState = secondaryState; this.pendingResult = pendingResult;
        this.progress = progress; this.context = context; this.payload = payload;
        this.snapshot = snapshot; this.uriList = uriList; this.message = message;
    }

    /** Constructor for stage 0. */
    public PdfTaskAction(androidx.navigation.NavBackStackEntry host, androidx.navigation.NavHostController request, n.m_2 registry,
                  androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState,
                  androidx.compose.runtime.MutableState pendingResult, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState uriList,
                  ActivityLauncher launcher, Context context, String message) {
        this.stage = 0;
        // snapshot holds the ActivityLauncher, and message holds the String shown in the toast
        // when a launch fails.
        this.input = host; this.payload = request; this.primaryState = primaryState;
        this.secondaryState = secondaryState; this.pendingResult = pendingResult;
        this.progress = progress; this.uriList = uriList; this.snapshot = launcher;
        this.context = context; this.message = message;
    }

    /**
     * Casts obj to the type its stage expects, such as FileEntry, ImageRequest, List, Integer,
     * b2.b_2 or PdfResult. A wrong type fails with ClassCastException, and the outer catch lets
     * that exception through unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every Throwable, including the checked IOException that File.createTempFile can throw,
        // passes through rethrow and reaches the caller unwrapped.
        try {
        switch (stage) {
        case 1: {
            ImageRequest imageRequest = (ImageRequest) obj;
            ae.l_2.g(imageRequest, "request");
            // Forwards every stored state to ArchiveLauncher.launchPicked with a fixed true flag,
            // and wraps the request in a DispatchTask with code 0.
            ArchiveLauncher.launchPicked((kotlinx.coroutines.CoroutineScope) input, primaryState, secondaryState,
                    (androidx.compose.runtime.MutableState) pendingResult, (Context) context, (androidx.compose.runtime.MutableState) progress,
                    (androidx.compose.runtime.MutableIntState) payload, (androidx.compose.runtime.MutableIntState) snapshot, (androidx.compose.runtime.MutableState) uriList,
                    (androidx.compose.runtime.MutableState) message, true, new DispatchTask(0, imageRequest));
            return kd.o_2.a;
        }
        case 0: {
            FileEntry task = (FileEntry) obj;
            ae.l_2.g(task, "task");
            // A MergePdf task only selects ToolKind.MergePdfs in primaryState. It triggers no
            // navigation and no launch.
            if (task == FileEntry.MergePdf) { primaryState.setValue(ToolKind.MergePdfs); }
            else if (task == FileEntry.Batch) {
                // Only navigate while the current entry is resumed.
                if (((androidx.navigation.NavBackStackEntry) input).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // If the entry is not RESUMED, this branch changes no state at all, so the tap
                    // is dropped rather than queued.
                    secondaryState.setValue(ld.v_2.h);
                    ((androidx.compose.runtime.MutableState) pendingResult).setValue(Boolean.TRUE);
                    ((androidx.navigation.NavHostController) payload).navigate("batch");
                }
            } else {
                // Any other task records its kind in progress and clears uriList before launching,
                // so both are already set when the launcher runs.
                androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) progress;
                progressState.setValue(task.kind);
                ((androidx.compose.runtime.MutableState) uriList).setValue(null);
                Object failure;
                try {
                    // The task's paths are passed as a String array. An empty paths list yields an
                    // empty array, not null.
                    failure = ((ActivityLauncher) snapshot).launch(
                            task.paths.toArray(new String[0]));
                } catch (Throwable t) { failure = w7.u_2.H(t); }
                // A Throwable thrown by launch is turned into a value by w7.u_2.H. That value then
                // goes through the same kd.j_2.a check as a value returned normally, so both
                // failure paths show the toast.
                if (kd.j_2.a(failure) != null) {
                    // The launch failed: clear the pending kind and show the message,
                    // replacing any toast that is still visible.
                    progressState.setValue(null);
                    Context toastContext = (Context) context;
                    String toastMessage = (String) message;
                    ae.l_2.g(toastContext, "context");
                    ae.l_2.g(toastMessage, "message");
                    // The previous toast is held only weakly, so it can already be gone. Both the
                    // reference and its target are checked for null before cancel.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previousToast = (Toast) lastToast.get();
                        if (previousToast != null) previousToast.cancel();
                    }
                    Toast toast = Toast.makeText(
                            toastContext.getApplicationContext(), toastMessage, 0);
                    // A weak reference lets a later call cancel this toast without keeping it from
                    // being garbage-collected.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
            }
            return kd.o_2.a;
        }
        case 2: {
            Collection uris = (List) obj;
            ae.l_2.g(uris, "uris");
            // The picker is read and then cleared unconditionally. A second delivery of URIs
            // therefore finds null and starts nothing, even if this one was rejected.
            ArchivePickerOwner picker = (ArchivePickerOwner) primaryState.getValue();
            primaryState.setValue(null);
            if (picker != null && ArchiveBrowser.matchesEntry(
                    secondaryState, (androidx.compose.runtime.MutableState) pendingResult, picker) && !uris.isEmpty()) {
                List nonNull = (List) ((androidx.compose.runtime.MutableState) progress).getValue();
                // A null list in progress falls back to ld.v_2.h, so FileOpenCoroutine never
                // receives null here.
                if (nonNull == null) nonNull = ld.v_2.h;
                ke.a0_2.w(
                        (kotlinx.coroutines.CoroutineScope) input, null, null,
                        new FileOpenCoroutine(
                                (Context) context, (ViewerIntent) payload, nonNull, uris, picker,
                                secondaryState, (androidx.compose.runtime.MutableState) pendingResult,
                                (androidx.compose.runtime.MutableState) progress, (androidx.compose.runtime.MutableIntState) snapshot,
                                (androidx.compose.runtime.MutableState) uriList, (androidx.compose.runtime.MutableState) message, null, 6),
                        3);
            }
            return kd.o_2.a;
        }
        case 3: {
            // Unboxing means a null argument throws NullPointerException before primaryState is
            // touched.
            int pickedFontSize = (Integer) obj;
            // Runs before the null check, so the font picker state is reset even when there is no
            // reader to reopen.
            primaryState.setValue(Boolean.FALSE);
            IndexedTextReader2 pendingTxt = (IndexedTextReader2) input;
            if (pendingTxt != null) {
                // The coroutine gets the list state, the reader, the chosen size and six states.
                // It is handed to ke.a0_2.w on the scope held in payload.
                ke.a0_2.w(
                        (kotlinx.coroutines.CoroutineScope) payload, null, null,
                        new IntakeCoroutine(
                                (LazyListState) snapshot, pendingTxt, pickedFontSize, secondaryState,
                                (androidx.compose.runtime.MutableState) pendingResult, (androidx.compose.runtime.MutableState) progress,
                                (androidx.compose.runtime.MutableState) uriList, (androidx.compose.runtime.MutableState) context,
                                (androidx.compose.runtime.MutableState) message, null),
                        3);
            }
            return kd.o_2.a;
        }
        case 4: {
            ae.x_2 nearestHandle = (ae.x_2) input;
            androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates = (androidx.compose.ui.input.pointer.PointerInputScope) payload;
            ae.w_2 bestDistSq = (ae.w_2) pendingResult;
            ae.s_2 nearTap = (ae.s_2) progress;
            ae.u_2 tapRelX = (ae.u_2) uriList;
            ae.u_2 tapRelY = (ae.u_2) snapshot;
            ae.u_2 tapOffsetIntoX = (ae.u_2) context;
            ae.u_2 tapOffsetIntoY = (ae.u_2) message;
            // offset.a packs two floats: the high 32 bits carry x and the low 32 bits carry y,
            // each decoded with Float.intBitsToFloat.
            b2.b_2 offset = (b2.b_2) obj;
            SelectionItem selection = (SelectionItem) primaryState.getValue();

            // Keep the tap only when it lies inside the selection bounds widened by 0.04
            // (relative units) and no drag is in progress.
            b2.b_2 nearHandle;
            if (selection != null) {
                Bounds selectionBounds = selection.bounds;
                // A true secondaryState makes nearestHandle.h null whatever the tap position.
                if (!(Boolean) secondaryState.getValue()) {
                    float left = selectionBounds.minX - 0.04F;
                    float right = selectionBounds.maxX + 0.04F;
                    androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) nodeCoordinates;
                    // Divides the pixel x by the integer in the high 32 bits of the packed size to
                    // get a relative coordinate. Example: tap x 180 over a size of 1000 gives
                    // 0.18. With minX 0.2 the widened left edge is 0.16, so the tap passes, while
                    // x 150 (0.15) would not.
                    float relX = Float.intBitsToFloat((int) (offset.a >> 32)) / (int) (p2.p0_2.size(node) >> 32);
                    if (left <= relX && relX <= right) {
                        float top = selectionBounds.minY - 0.04F;
                        float bottom = selectionBounds.maxY + 0.04F;
                        // Same conversion for y using the low 32 bits of the packed size. It is
                        // evaluated only after x has passed.
                        float relY = Float.intBitsToFloat((int) (offset.a & 0xffffffffL))
                                / (int) (p2.p0_2.size(node) & 0xffffffffL);
                        if (top <= relY && relY <= bottom) {
                            nearHandle = offset;
                        } else {
                            nearHandle = null;
                        }
                    } else {
                        nearHandle = null;
                    }
                } else {
                    nearHandle = null;
                }
            } else {
                nearHandle = null;
            }
            // Holds the raw pixel offset, not the relative one, or null when the tap is rejected.
            nearestHandle.h = nearHandle;
            // Reset to 0 on every tap.
            bestDistSq.h = 0L;

            Bounds bounds;
            if (selection != null) {
                bounds = selection.bounds;
            } else {
                bounds = null;
            }

            // Corner of the selection closest to the tap, measured in pixels.
            kotlin.Pair nearest;
            if (bounds != null) {
                // Corners in relative units, in the order top-left, top-right, bottom-left,
                // bottom-right when y grows downward. This order decides ties below.
                kotlin.Pair[] corners = new kotlin.Pair[4];
                float maxY = bounds.maxY;
                float maxX = bounds.maxX;
                float minY = bounds.minY;
                float minX = bounds.minX;
                corners[0] = new kotlin.Pair(minX, minY);
                corners[1] = new kotlin.Pair(maxX, minY);
                corners[2] = new kotlin.Pair(minX, maxY);
                corners[3] = new kotlin.Pair(maxX, maxY);
                // The iterator always yields four corners, so best is never null here. The hasNext
                // checks only guard the general shape of the loop.
                Iterator it = w7.u_2.d0(corners).iterator();
                Object best;
                if (!it.hasNext()) {
                    best = null;
                } else {
                    best = it.next();
                    if (it.hasNext()) {
                        kotlin.Pair first = (kotlin.Pair) best;
                        long packed = offset.a;
                        int xBits = (int) (packed >> 32);
                        int yBits = (int) (packed & 0xffffffffL);
                        androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) nodeCoordinates;
                        // Scales the corner to pixels before measuring. Example: size 1000 by
                        // 2000, corner (0.2, 0.1) maps to (200, 200), and a tap at (210, 190) is
                        // about 14.1 pixels away.
                        float bestDist = (float) Math.hypot(
                                Float.intBitsToFloat(xBits)
                                        - ((Number) first.getFirst()).floatValue() * (int) (p2.p0_2.size(node) >> 32),
                                Float.intBitsToFloat(yBits)
                                        - (int) (p2.p0_2.size(node) & 0xffffffffL) * ((Number) first.getSecond()).floatValue());
                        do {
                            Object candidate = it.next();
                            kotlin.Pair corner = (kotlin.Pair) candidate;
                            float dist = (float) Math.hypot(
                                    Float.intBitsToFloat(xBits)
                                            - ((Number) corner.getFirst()).floatValue() * (int) (p2.p0_2.size(node) >> 32),
                                    Float.intBitsToFloat(yBits)
                                            - ((Number) corner.getSecond()).floatValue() * (int) (p2.p0_2.size(node) & 0xffffffffL));
                            // Only a strictly smaller distance replaces best, so equal distances
                            // keep the corner that came earlier in the order above.
                            if (Float.compare(bestDist, dist) > 0) {
                                bestDist = dist;
                                best = candidate;
                            }
                        } while (it.hasNext());
                    }
                }
                nearest = (kotlin.Pair) best;
            } else {
                nearest = null;
            }

            // The tap is near a corner when it is closer than 24 density-scaled pixels.
            boolean nearHandle2;
            if (nearest != null) {
                androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) nodeCoordinates;
                float dist = (float) Math.hypot(
                        Float.intBitsToFloat((int) (offset.a >> 32))
                                - ((Number) nearest.getFirst()).floatValue() * (int) (p2.p0_2.size(node) >> 32),
                        Float.intBitsToFloat((int) (offset.a & 0xffffffffL))
                                - ((Number) nearest.getSecond()).floatValue() * (int) (p2.p0_2.size(node) & 0xffffffffL));
                // Compares the distance with 24 times node.a(). With node.a() equal to 1, the 14.1
                // from the example above is under 24, so nearTap is true.
                nearHandle2 = dist < node.a() * 24;
            } else {
                nearHandle2 = false;
            }
            nearTap.h = nearHandle2;

            // Drag directions for the hit corner and the opposite edges that stay fixed.
            if (bounds != null) {
                float minX = bounds.minX;
                // When bounds or nearest is null, the four holders keep their previous values
                // rather than being reset.
                if (nearest != null) {
                    // Exact float equality is reliable here because the corner was built from
                    // these same bounds fields. A min edge gives -1 and a max edge gives +1.
                    tapRelX.h = ((Number) nearest.getFirst()).floatValue() == minX ? -1.0F : 1.0F;
                    float minY = bounds.minY;
                    tapRelY.h = ((Number) nearest.getSecond()).floatValue() == minY ? -1.0F : 1.0F;
                    // The fixed edge is the one opposite the hit corner. Example: hitting (minX,
                    // minY) gives directions -1 and -1, with maxX and maxY held fixed.
                    tapOffsetIntoX.h = tapRelX.h < 0.0F ? bounds.maxX : minX;
                    tapOffsetIntoY.h = tapRelY.h < 0.0F ? bounds.maxY : minY;
                }
            }
            return kd.o_2.a;
        }
        default: {
            kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) input;
            PdfResult result = (PdfResult) obj;
            // Runs before any file is created, so a failing check leaves neither list changed.
            DocumentImportTask.ensureActive(coroutineContext, (androidx.compose.runtime.MutableState) pendingResult);
            // The temp file is added to payload before it is written, so it is already tracked if
            // the write or a later step throws.
            File tempFile = File.createTempFile("postscript-first-", ".pdf", ((Context) context).getCacheDir());
            ((ArrayList) payload).add(tempFile);
            ae.l_2.d(tempFile);
            // Writes result.pdf into the temp file that was just added.
            wd.j_2.Y0(tempFile, result.pdf);
            // The handle is added to progress before rendering, so the caller's list holds it even
            // if renderPage throws.
            PdfHandle handle = new PdfHandle(tempFile);
            ((ArrayList) progress).add(handle);
            // Renders with arguments 0 and 360. The bitmap is passed to the preview coroutine
            // together with the file and handle it came from.
            Bitmap bitmap = handle.renderPage(0, 360);
            kotlinx.coroutines.CoroutineDispatcher cc = kotlinx.coroutines.Dispatchers.getDefault();
            // Passes the edits map, bitmap, snapshot scope, file, handle and states to
            // PostScriptPreviewCoroutine, using coroutineContext combined through f0 with
            // pe.m_2.a.
            ke.a0_2.A(
                    coroutineContext.f0(pe.m_2.a),
                    new PostScriptPreviewCoroutine(
                            (SnapshotStateMap) uriList, bitmap, (androidx.compose.runtime.ScopeUpdateScope) snapshot, tempFile, handle,
                            coroutineContext, primaryState, (androidx.compose.runtime.MutableIntState) message, secondaryState,
                            (androidx.compose.runtime.MutableState) pendingResult, null));
            return kd.o_2.a;
        }
        }
        } catch (Throwable $t) {
            throw rethrow($t);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and t is thrown unchanged, so checked exceptions
     * escape without being declared. The RuntimeException return type lets callers write "throw
     * rethrow(t)" so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
