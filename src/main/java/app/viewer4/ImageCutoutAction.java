/*
 * Starts an automatic cutout on the session held in cutoutHolder when every precondition holds;
 * otherwise it does nothing or shows a refusal toast. invoke checks the CutoutSession's prepared
 * result, its enabled and released flags, the shared busy flag and sourceStillCurrent, and then
 * asks BitmapUtilsKt.hasMemoryForCutout. On success it takes a SessionHandle from SessionRegistry
 * and sets the session's enabled flag and the busy flag to true. It then passes a PdfPageLoader,
 * built from nearly every captured field, to ke.a0_2.w and keeps the result as the session's job.
 * The state holders are read only when invoke runs, so they supply their values of that moment.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import viewer.CutoutResult;
import app.document2.ViewerIntent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageCutoutAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds the current CutoutSession or null. It is read on each invoke and is also handed to
     * hasMemoryForCutout and to the loader.
     */
    public final androidx.compose.runtime.MutableState cutoutHolder;
    /**
     * Shared busy marker. It is tested through BitmapUtilsKt.isBusy before starting and set to
     * true when a loader is handed off, so a second invoke during a run stops at that check.
     */
    public final androidx.compose.runtime.MutableState busyFlag;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    /**
     * stateA through stateK, the three locks, counter, the lists, file, intent, hooks, cache and
     * strokeGroups are never read here. They are only forwarded to hasMemoryForCutout, to
     * PdfPageLoader, or to both.
     */
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    /**
     * Holds the Resources used to look up the refusal text; the loader also receives this holder.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final kotlinx.coroutines.sync.Mutex lockA;
    public final AtomicInteger counter;
    public final androidx.compose.runtime.MutableState stateI;
    public final File file;
    public final ViewerIntent intent;
    public final ImageAutomaticCutoutHooks hooks;
    public final kotlinx.coroutines.sync.Mutex lockB;
    public final kotlinx.coroutines.sync.Mutex lockC;
    public final BitmapRefCounter cache;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemsState;
    public final androidx.compose.runtime.MutableState stateJ;
    public final androidx.compose.runtime.MutableState stateK;

    public ImageCutoutAction(Context context,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState cutoutHolder,
            androidx.compose.runtime.MutableState busyFlag,
            androidx.compose.runtime.snapshots.SnapshotStateList firstList,
            androidx.compose.runtime.snapshots.SnapshotStateList secondList,
            androidx.compose.runtime.MutableState stateA,
            androidx.compose.runtime.MutableState stateB,
            androidx.compose.runtime.MutableState stateC,
            androidx.compose.runtime.MutableState stateD,
            androidx.compose.runtime.MutableState stateE,
            androidx.compose.runtime.MutableState stateF,
            androidx.compose.runtime.MutableState stateG,
            androidx.compose.runtime.MutableState resourcesState,
            kotlinx.coroutines.sync.Mutex lockA,
            AtomicInteger counter,
            androidx.compose.runtime.MutableState stateI,
            File file,
            ViewerIntent intent,
            ImageAutomaticCutoutHooks hooks,
            kotlinx.coroutines.sync.Mutex lockB,
            kotlinx.coroutines.sync.Mutex lockC,
            BitmapRefCounter cache,
            StrokeGroups strokeGroups,
            androidx.compose.runtime.snapshots.SnapshotStateList itemsState,
            androidx.compose.runtime.MutableState stateJ,
            androidx.compose.runtime.MutableState stateK) {
        // The superclass receives an arity of 0, an owner class, the name applyAutomaticCutout and
        // a JVM signature string. Each argument is then kept unchanged in a final field.
        super(0, ae.k_2.class, "applyAutomaticCutout", "ImageEditorSession$applyAutomaticCutout(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Ljava/util/concurrent/atomic/AtomicInteger;Landroidx/compose/runtime/MutableState;Ljava/io/File;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageAutomaticCutoutHooks;Lkotlinx/coroutines/sync/Mutex;Lkotlinx/coroutines/sync/Mutex;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.scope = scope;
        this.cutoutHolder = cutoutHolder;
        this.busyFlag = busyFlag;
        this.firstList = firstList;
        this.secondList = secondList;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.resourcesState = resourcesState;
        this.lockA = lockA;
        this.counter = counter;
        this.stateI = stateI;
        this.file = file;
        this.intent = intent;
        this.hooks = hooks;
        this.lockB = lockB;
        this.lockC = lockC;
        this.cache = cache;
        this.strokeGroups = strokeGroups;
        this.itemsState = itemsState;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState cutoutHolder = this.cutoutHolder;
        CutoutSession cutoutSession = (CutoutSession) cutoutHolder.getValue();
        if (cutoutSession != null) {
            androidx.compose.runtime.MutableState enabled = cutoutSession.cutoutEnabled;
            CutoutResult preparedLayer = cutoutSession.result;
            // A cutout starts only from a prepared result while cutoutEnabled is false. With no
            // result, or with the session already enabled, invoke returns without effect.
            if (preparedLayer != null && !((Boolean) enabled.getValue())) {
                androidx.compose.runtime.MutableState busyFlag = this.busyFlag;
                // Three more gates: the shared busy flag must be clear, the session must not be
                // released, and sourceStillCurrent must return true. That last check is evaluated
                // afresh on every call.
                if (!BitmapUtilsKt.isBusy(busyFlag) && !cutoutSession.released.get() && (Boolean) cutoutSession.sourceStillCurrent.invoke()) {
                    Bitmap original = cutoutSession.original;
                    androidx.compose.runtime.snapshots.SnapshotStateList firstList = this.firstList;
                    androidx.compose.runtime.snapshots.SnapshotStateList secondList = this.secondList;
                    androidx.compose.runtime.MutableState stateA = this.stateA;
                    androidx.compose.runtime.MutableState stateB = this.stateB;
                    androidx.compose.runtime.MutableState stateC = this.stateC;
                    // The answer of hasMemoryForCutout, computed from the session's original
                    // bitmap, the prepared layer and the editor state, decides between handing off
                    // a loader and showing the refusal toast.
                    boolean hasMemory = BitmapUtilsKt.hasMemoryForCutout(firstList, secondList, stateA, stateB, stateC, this.stateD, this.stateE, this.stateF, this.stateG, cutoutHolder, original, preparedLayer);
                    Context context = this.context;
                    androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                    if (hasMemory) {
                        SessionRegistry registry = SessionRegistry.instance;
                        // If no handle is acquired, no flag is set and no toast is shown; the
                        // action simply ends.
                        SessionHandle handle = SessionRegistry.acquire();
                        if (handle != null) {
                            // Both flags become true before the hand-off, so any invoke that runs
                            // meanwhile fails the enabled or busy check above. Nothing in this
                            // method sets them back.
                            Boolean busy = Boolean.TRUE;
                            enabled.setValue(busy);
                            busyFlag.setValue(busy);
                            kotlinx.coroutines.CoroutineScope scope = this.scope;
                            PdfPageLoader loader = new PdfPageLoader(this.lockA, cutoutSession, context, handle, this.counter, cutoutHolder, this.stateI, stateA, this.file, this.intent, preparedLayer, this.hooks, this.lockB, busyFlag, this.lockC, this.cache, firstList, this.strokeGroups, this.itemsState, secondList, resourcesState, this.stateJ, stateB, stateC, this.stateK, scope, null);
                            // CoroutineStart.UNDISPATCHED is the kotlinx.coroutines start mode
                            // that runs a coroutine in the current thread until its first
                            // suspension. Whatever ke.a0_2.w returns is stored as
                            // cutoutSession.job.
                            cutoutSession.job = ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, loader, 1);
                        }
                    } else {
                        // Refusal path: the message is the cutout_memory_refusal string, resolved
                        // through the Resources held in resourcesState together with the context.
                        String message = StringHelper.getResourceString((Resources) resourcesState.getValue(), R.string.cutout_memory_refusal, "getString(...)", context, "context");
                        Reference previous = ToastHelper.lastToast;
                        // ToastHelper.lastToast holds the previous toast only weakly, so it may
                        // already be gone. If it is still reachable it is cancelled, so the new
                        // message replaces it instead of waiting behind it.
                        if (previous != null) {
                            Toast toast = (Toast) previous.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 1 is Toast.LENGTH_LONG, and the toast is built on the
                        // application context. A weak reference to it then replaces the previous
                        // one in ToastHelper.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                }
            }
        }
        return kd.o_2.a;
    }
}
