/*
 * Serves two Compose actions through one function-reference class, selected by mode. Mode 0 opens
 * a video picker for a clip, but only when nothing is busy, launching or pending and the canPick
 * check passes. While the picker is out it keeps the clip path in pendingSlot, and it clears that
 * slot if launching fails. Mode 1 releases three jobs through CellEditor and resets the shared
 * state holders and the cursor. The two constructors store different kinds of objects in the same
 * fields, so each field's type depends on mode.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.media4.ToastHelper;
import app.review.SafeLauncher;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

public final class ClipPickAction extends FunctionReferenceImpl implements Function0 {
    public final Object path;
    public final Object launcher;
    public final Object context;
    public final MutableState busy;
    public final MutableState launching;
    public final MutableState pendingPath;
    public final MutableState pendingSlot;
    public final MutableState canPick;
    public final MutableState resources;
    public final int mode;

    /**
     * Mode 1 constructor: path, launcher and context hold the three jobs, and resources holds the
     * cursor state. The super call only records arity 0 and a name and signature that invoke never
     * reads.
     */
    public ClipPickAction(Job first, Job second, Job third, MutableState busyState, MutableState launchingState, MutableState pendingPathState, MutableIntState cursorState, MutableState pendingSlotState, MutableState canPickState) {
        super(0, Intrinsics.Kotlin.class, "clearSqlQuery", "DbBody$lambda$131$clearSqlQuery(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 1;
        this.path = first;
        this.launcher = second;
        this.context = third;
        this.busy = busyState;
        this.launching = launchingState;
        this.pendingPath = pendingPathState;
        this.resources = cursorState;
        this.pendingSlot = pendingSlotState;
        this.canPick = canPickState;
    }

    /**
     * Mode 0 constructor: canPick must hold a Function0 that returns a Boolean, and resources must
     * hold a Resources, because invoke casts both.
     */
    public ClipPickAction(String clipPath, SafeLauncher pickerLauncher, Context appContext, MutableState busyState, MutableState launchingState, MutableState pendingPathState, MutableState pendingSlotState, MutableState canPickState, MutableState resourcesState) {
        super(0, Intrinsics.Kotlin.class, "pickSecondClip", "MediaToolsAction$pickSecondClip(Ljava/lang/String;Lcom/cynevex/universalfileopener/ui/components/DocumentPickerLauncher;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.mode = 0;
        this.path = clipPath;
        this.launcher = pickerLauncher;
        this.context = appContext;
        this.busy = busyState;
        this.launching = launchingState;
        this.pendingPath = pendingPathState;
        this.pendingSlot = pendingSlotState;
        this.canPick = canPickState;
        this.resources = resourcesState;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        MutableState launchingState = this.launching;
        MutableState busyState = this.busy;
        Object contextValue = this.context;
        Object launcherValue = this.launcher;
        Object pathValue = this.path;
        switch (currentMode) {
            case 0:
                String clipPath = (String) pathValue;
                State resourcesState = this.resources;
                l1: {
                    // All five conditions must hold. Any non-null pendingPath or pendingSlot makes
                    // the call a no-op that returns Unit, so repeated calls cannot start a second
                    // launch while the slot is held.
                    if (!(Boolean) busyState.getValue() && !((Boolean) launchingState.getValue()).booleanValue() && (String) this.pendingPath.getValue() == null && (String) this.pendingSlot.getValue() == null && ((Boolean) ((Function0) this.canPick.getValue()).invoke()).booleanValue()) {
                        // The slot is set before launching, so the guard above already blocks
                        // re-entry during the launch call.
                        this.pendingSlot.setValue(clipPath);
                        try {
                            try {
                                ((SafeLauncher) launcherValue).launchSafely(new String[]{"video/*"});
                                // On success the slot stays set until the picker reports back.
                                break l1;
                            } catch (Exception e) {
                                // Coroutine cancellation is rethrown rather than shown, and the
                                // outer handler still clears the slot on the way out.
                                if (e instanceof CancellationException) {
                                    throw e;
                                }
                                String message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456937));
                                // Cancels the toast still referenced by ToastHelper so that
                                // messages do not stack, then stores the new toast by weak
                                // reference. The duration 1 is Toast.LENGTH_LONG.
                                Reference reference = ToastHelper.currentToast;
                                if (reference != null) {
                                    Toast previous = (Toast) reference.get();
                                    if (previous != null) {
                                        previous.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(((Context) contextValue).getApplicationContext(), message, 1);
                                ToastHelper.currentToast = new WeakReference<>(toast);
                                toast.show();
                            }
                        } catch (Throwable e) {
                            // Runs for any throwable that escapes the launch block, so pendingSlot
                            // never stays set after a failure that propagates.
                            this.pendingSlot.setValue(null);
                            throw e;
                        }
                        // Reached only after a non-cancellation exception was shown as a toast, so
                        // a failed launch frees the slot for another try.
                        this.pendingSlot.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                Job firstJob = (Job) pathValue;
                Job secondJob = (Job) launcherValue;
                Job thirdJob = (Job) contextValue;
                MutableIntState cursorState = (MutableIntState) this.resources;
                // Releases the three jobs first, then resets each holder: the cursor goes to 0,
                // pendingSlot to an empty string, and the other four holders to null.
                CellEditor.releaseAll(firstJob, secondJob, thirdJob);
                busyState.setValue(null);
                launchingState.setValue(null);
                this.pendingPath.setValue(null);
                CellEditor.setCursorPosition(cursorState, 0);
                this.pendingSlot.setValue("");
                this.canPick.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
