/*
 * Starts an automatic background cutout when invoked, but only after a chain of guards passes:
 * both bitmaps are present, no slot exists, the session is idle, the Background crop tab is
 * selected, BitmapUtils.supportsAlpha accepts sessionId and onCutout returns true. A memory check
 * then decides between a refusal toast and starting work. Starting work takes a single-flight
 * handle, records a new BitmapSlot and the busy flag in shared Compose state, and hands them to an
 * ImageLoadCoroutine2 run in the stored scope, whose job is kept on the slot.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.viewer3.ViewerPendingInputScope;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageCutoutSession extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Checked with BitmapUtils.supportsAlpha; any id it rejects stops the cutout before onCutout
     * or the memory check run.
     */
    public final String sessionId;
    public final kotlin.jvm.functions.Function0 onCutout;
    public final Context context;
    /**
     * Its current value is copied into the slot when work starts, and the AtomicInteger itself
     * also goes to ImageLoadCoroutine2.
     */
    public final AtomicInteger counter;
    public final ViewerPendingInputScope requestSource;
    public final ImageBitmapLeases host;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final androidx.compose.runtime.MutableState bitmap2State;
    /**
     * A non-null slot here makes invoke return at once; the same happens while busyState is true.
     */
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState jobState;
    public final long startTime;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leaseA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leaseB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    public final androidx.compose.runtime.MutableState stateH;
    /**
     * Holds the Resources used to look up the refusal message, and is also passed to the
     * coroutine.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final File file;
    public final ViewerIntent intent;
    public final ImageAutomaticCutoutHooks hooks;

    /**
     * Arguments are stored by position, and many names differ from their fields: current becomes
     * onCutout, leases becomes scope, tapLatencyMs becomes startTime, viewportPaths and
     * baseConverter become leaseA and leaseB, selectionEnd becomes resourcesState, viewportInfo
     * becomes file, textSlots becomes intent and mutableLintErrors becomes hooks.
     */
    public ImageCutoutSession(String sessionId, kotlin.jvm.functions.Function0 current, Context context, AtomicInteger counter, ViewerPendingInputScope requestSource, ImageBitmapLeases host, kotlinx.coroutines.CoroutineScope leases, androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState bitmap2State, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState jobState, long tapLatencyMs, androidx.compose.runtime.snapshots.SnapshotStateList viewportPaths, androidx.compose.runtime.snapshots.SnapshotStateList baseConverter, androidx.compose.runtime.MutableState editingTextId, androidx.compose.runtime.MutableState editingTextIndex, androidx.compose.runtime.MutableState editingTextRect, androidx.compose.runtime.MutableState dragViewportPoint, androidx.compose.runtime.MutableState dragContentPoint, androidx.compose.runtime.MutableState selectionStart, androidx.compose.runtime.MutableState selectionEnd, File viewportInfo, ViewerIntent textSlots, ImageAutomaticCutoutHooks mutableLintErrors) {
        super(0, le.j_2.class, "startAutomaticCutout", "ImageEditorSession$startAutomaticCutout(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Landroid/content/Context;Ljava/util/concurrent/atomic/AtomicInteger;Lcom/example/universalfileopener/ui/screens/viewer/ViewerPendingInputScope;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;JLandroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Ljava/io/File;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageAutomaticCutoutHooks;)V", 0);
        this.sessionId = sessionId;
        this.onCutout = current;
        this.context = context;
        this.counter = counter;
        this.requestSource = requestSource;
        this.host = host;
        this.scope = leases;
        this.bitmapState = bitmapState;
        this.bitmap2State = bitmap2State;
        this.resultState = resultState;
        this.busyState = busyState;
        this.jobState = jobState;
        this.startTime = tapLatencyMs;
        this.leaseA = viewportPaths;
        this.leaseB = baseConverter;
        this.stateC = editingTextId;
        this.stateD = editingTextIndex;
        this.stateE = editingTextRect;
        this.stateF = dragViewportPoint;
        this.stateG = dragContentPoint;
        this.stateH = selectionStart;
        this.resourcesState = selectionEnd;
        this.file = viewportInfo;
        this.intent = textSlots;
        this.hooks = mutableLintErrors;
    }

    @Override
    public final Object invoke() {
        AtomicInteger counter = this.counter;
        ViewerPendingInputScope requestSource = this.requestSource;
        ImageBitmapLeases host = this.host;
        androidx.compose.runtime.MutableState bitmapState = this.bitmapState;
        Bitmap bitmap = (Bitmap) bitmapState.getValue();
        if (bitmap != null) {
            androidx.compose.runtime.MutableState bitmap2State = this.bitmap2State;
            Bitmap bitmap2 = (Bitmap) bitmap2State.getValue();
            if (bitmap2 != null) {
                androidx.compose.runtime.MutableState resultState = this.resultState;
                if (((BitmapSlot) resultState.getValue()) == null) {
                    androidx.compose.runtime.MutableState busyState = this.busyState;
                    // The state checks short-circuit before onCutout. The callback is therefore
                    // invoked only when both bitmaps exist, no slot is set, the session is not
                    // busy, the Background tab is active and the id supports alpha.
                    if (!((Boolean) busyState.getValue()).booleanValue() && ((CropTab) this.jobState.getValue()) == CropTab.Background && BitmapUtils.supportsAlpha(this.sessionId)) {
                        kotlin.jvm.functions.Function0 onCutout = this.onCutout;
                        if (((Boolean) onCutout.invoke()).booleanValue()) {
                            // The memory check gets the start time, both lease lists, the second
                            // bitmap's state, the editing states, the slot state and the first
                            // bitmap. A false result means no slot is created and a warning is
                            // shown instead.
                            boolean canFit = BitmapCacheKt.canFitBitmaps(this.startTime, this.leaseA, this.leaseB, bitmap2State, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, resultState, bitmap, null);
                            Context context = this.context;
                            androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                            if (!canFit) {
                                // The refusal text is looked up in the Resources held by
                                // resourcesState, with the context passed along for the lookup.
                                String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.cutout_memory_refusal, "getString(...)", context, "context");
                                // Only one cutout warning is shown at a time
                                Reference previous = ToastHelper.lastToast;
                                // lastToast is a weak reference, so both the reference and the
                                // toast it points to may be gone; either null skips the cancel.
                                if (previous != null) {
                                    Toast toast = (Toast) previous.get();
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                }
                                // Duration 1 is Toast.LENGTH_LONG, and the toast is built from the
                                // application context rather than the caller's context.
                                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                // Only a weak reference is kept, so the saved toast does not stay
                                // in memory just for a later cancel.
                                ToastHelper.lastToast = new WeakReference<>(toast);
                                toast.show();
                            } else {
                                SingleFlightGate singleFlightGate = SingleFlightGate.INSTANCE;
                                // A null handle means the gate was not granted. The call then ends
                                // with no state changed and nothing shown.
                                ScopeHandle acquire = SingleFlightGate.acquire();
                                if (acquire != null) {
                                    BitmapSlot bitmapSlot;
                                    // Only slot construction is guarded: if it throws, the handle
                                    // is closed before the exception goes on. Once the slot
                                    // exists, the handle is passed to ImageLoadCoroutine2 and is
                                    // not closed here.
                                    try {
                                        bitmapSlot = new BitmapSlot(bitmap, bitmap2, counter.get(), requestSource, onCutout, host);
                                    } catch (Throwable th) {
                                        acquire.close();
                                        throw th;
                                    }
                                    // The slot and the busy flag are set before the work starts,
                                    // so any invoke made while the work runs fails the guards and
                                    // returns at once.
                                    resultState.setValue(bitmapSlot);
                                    busyState.setValue(Boolean.TRUE);
                                    ImageLoadCoroutine2 imageLoadCoroutine2 = new ImageLoadCoroutine2(bitmapSlot, bitmap, bitmap2, counter, context, acquire, this.file, this.intent, this.hooks, resultState, bitmapState, bitmap2State, resourcesState, busyState, null);
                                    // UNDISPATCHED is passed along with the coroutine body, and
                                    // the returned value is kept on the slot as its job.
                                    bitmapSlot.job = we.z_2.w(this.scope, null, we.y_2.UNDISPATCHED, imageLoadCoroutine2, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        return ud.o_2.a;
    }
}
