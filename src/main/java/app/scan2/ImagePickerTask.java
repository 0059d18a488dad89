/*
 * Bundles several no-argument UI actions behind one class, chosen by $type, using six shared slots
 * whose types depend on the case. Depending on the case, invoke cancels a staged create and
 * deletes its files, launches a ViewerTask2 through we.z_2.w, or fills states from a ReadyState.
 * Other cases open an image picker and show a toast on failure, start a text job at most once
 * while pending is null, or record an action with its source and bump a counter. Each typed
 * constructor fixes $type and the slot layout that its case casts to.
 */
package app.scan2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.actions.ActionList;
import app.document2.ActionId;
import app.document2.DocumentIntent;
import app.media4.SafeFileDeleter;
import app.media4.ToastHelper;
import app.strings.PendingCreateOutput;
import app.strings.ViewerViewModel;
import app.viewer.ViewerTask2;
import app.viewer3.DocumentShareKt;
import app.viewer3.ReadyState;
import app.viewer3.ResetValuesResetTask;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImagePickerTask implements Function0 {
    public final int $type;
    /**
     * These slots are typed Object because each case casts them to a different class. A
     * constructor that stores the wrong type only shows up as a ClassCastException in invoke, not
     * at construction.
     */
    public final Object lockState;
    public final MutableState statusState;
    public final MutableState progressState;
    public final Object preferences;
    public final Object selected;
    public final Object extra;

    /**
     * This is the only constructor that takes $type as an argument, so cases 0 and 1, which have
     * no typed constructor, depend on it. Its arguments run status, progress, lock, selected,
     * preferences, extra.
     */
    public ImagePickerTask(int i, MutableState obj, MutableState obj2, MutableState obj3, Object obj4, Object obj5, Object obj6) {
        this.$type = i;
        this.selected = obj4;
        this.preferences = obj5;
        this.extra = obj6;
        this.statusState = obj;
        this.progressState = obj2;
        this.lockState = obj3;
    }

    /**
     * Fixes $type 5, the default case: an ActionId, a ReadyState that may be null, three states
     * and an int counter.
     */
    public ImagePickerTask(ActionId actionId, ReadyState readyState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, androidx.compose.runtime.MutableIntState mutableIntState2) {
        this.$type = 5;
        this.selected = actionId;
        this.preferences = readyState;
        this.statusState = mutableState;
        this.progressState = mutableState2;
        this.lockState = mutableState3;
        this.extra = mutableIntState2;
    }

    /**
     * Fixes $type 4: the text is stored in selected, the scope in preferences and the Context in
     * extra.
     */
    public ImagePickerTask(String str, CoroutineScope coroutineScope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.$type = 4;
        this.selected = str;
        this.preferences = coroutineScope;
        this.statusState = mutableState;
        this.extra = context;
        this.progressState = mutableState2;
        this.lockState = mutableState3;
    }

    /**
     * Fixes $type 2; all five targets of the ReadyState copy are passed as states.
     */
    public ImagePickerTask(ReadyState readyState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$type = 2;
        this.selected = readyState;
        this.statusState = mutableState;
        this.progressState = mutableState2;
        this.lockState = mutableState3;
        this.preferences = mutableState4;
        this.extra = mutableState5;
    }

    /**
     * Fixes $type 3; the toast message goes into the lockState slot and the launcher into
     * preferences.
     */
    public ImagePickerTask(ReadyState readyState, ActionList actionList, MutableState mutableState, MutableState mutableState2, app.review.SafeLauncher launcher, Context context, String str) {
        this.$type = 3;
        this.selected = readyState;
        this.statusState = mutableState;
        this.progressState = mutableState2;
        this.preferences = launcher;
        this.extra = context;
        this.lockState = str;
    }

    @Override
    public final Object invoke() {
        String str;
        int i = this.$type;
        MutableState mutableState = this.statusState;
        Object obj = this.extra;
        MutableState mutableState2 = this.progressState;
        Object obj2 = this.selected;
        Object obj3 = this.lockState;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                CreateOperation state = (CreateOperation) obj2;
                File file = (File) this.preferences;
                ArrayList inputs = (ArrayList) obj;
                MutableState lock = (MutableState) obj3;
                // Case 0 first empties the results and zeroes progress. It then releases the lock
                // only if the requestId still owns it, and finally deletes the staged input files
                // plus the given file.
                mutableState.setValue(EmptyList.INSTANCE);
                mutableState2.setValue(0);
                CreateToolActionsKt.clearOperationIfOwned(lock, state.requestId);
                // Reading the scope makes sure SafeFileDeleter is initialized.
                kotlinx.coroutines.CoroutineScope deletionScope = SafeFileDeleter.scope;
                ArrayList inputFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inputs, 10));
                for (Object staged : inputs) {
                    inputFiles.add(new File(((StagedCreateInput) staged).path));
                }
                SafeFileDeleter.launchDeletion(file, inputFiles);
                return unit;
            }
            case 1: {
                CoroutineScope $this$launch = (CoroutineScope) obj2;
                ViewerViewModel viewModel = (ViewerViewModel) this.preferences;
                PendingCreateOutput pdfIntent = (PendingCreateOutput) obj;
                MutableState error = (MutableState) obj3;
                // Case 1 only forwards: it builds a ViewerTask2 from the view model, the pending
                // output and the status, progress and error states, and passes it with the scope
                // to we.z_2.w.
                we.z_2.w(
                    $this$launch,
                    null,
                    null,
                    new ViewerTask2(
                            viewModel,
                            pdfIntent,
                            this.statusState,
                            this.progressState,
                            error,
                            null,
                            27),
                    3);
                return unit;
            }
            case 2: {
                ReadyState state2 = (ReadyState) obj2;
                MutableState error2 = (MutableState) obj3;
                MutableState origin = (MutableState) this.preferences;
                MutableState isText = (MutableState) obj;
                // Case 2 resets the status state with false. It then copies the display name, a
                // snapshot of the ReadyState, FALSE and the ready file into the other four states.
                ResetValuesResetTask.reset(mutableState, false);
                mutableState2.setValue(state2.intent.displayName);
                error2.setValue(DocumentShareKt.toSnapshot(state2));
                origin.setValue(Boolean.FALSE);
                isText.setValue(state2.file);
                return unit;
            }
            case 3: {
                ReadyState state3 = (ReadyState) obj2;
                app.review.SafeLauncher launcher = (app.review.SafeLauncher) this.preferences;
                Context context = (Context) obj;
                String message = (String) obj3;
                ResetValuesResetTask.reset(mutableState, false);
                MutableState tracker = mutableState2;
                // The snapshot is recorded before the picker launch and is cleared again below if
                // that launch fails.
                tracker.setValue(DocumentShareKt.toSnapshot(state3));
                Object launchResult;
                try {
                    launchResult = launcher.launch(new String[] {"image/*"});
                } catch (Throwable e) {
                    // Any Throwable from launch is caught and passed to o7.s_2.h, and the value it
                    // returns is tested next.
                    launchResult = o7.s_2.h(e);
                }
                if (ud.j_2.a(launchResult) != null) {
                    tracker.setValue(null);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The toast tracked in ToastHelper is cancelled first when its WeakReference
                    // still resolves, and the new toast replaces it there. Duration 0 is
                    // Toast.LENGTH_SHORT, and the application context is used to build it.
                    Reference previousToast = ToastHelper.currentToast;
                    if (previousToast != null) {
                        Toast toast = (Toast) previousToast.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference<>(toast);
                    toast.show();
                }
                return unit;
            }
            case 4: {
                String text = (String) obj2;
                CoroutineScope $this$launch2 = (CoroutineScope) this.preferences;
                Context context2 = (Context) obj;
                MutableState stateRef = (MutableState) obj3;
                MutableState pending = this.statusState;
                // Case 4 acts only while pending is null, and it stores the text before launching.
                // A second invoke made before something resets pending does nothing, so a second
                // ViewerTask2 is not started.
                if ((String) pending.getValue() == null) {
                    pending.setValue(text);
                    we.z_2.w(
                            $this$launch2,
                            null,
                            null,
                            new ViewerTask2(
                                    text,
                                    context2,
                                    this.progressState,
                                    stateRef,
                                    pending,
                                    null,
                                    29),
                            3);
                }
                return unit;
            }
            default: {
                ActionId actionId = (ActionId) obj2;
                ReadyState state4 = (ReadyState) this.preferences;
                MutableState generation = (MutableState) obj3;
                androidx.compose.runtime.MutableIntState asIntState = (androidx.compose.runtime.MutableIntState) obj;
                mutableState.setValue(actionId.value);
                DocumentIntent documentIntent2;
                // A null ReadyState or intent leaves the source null, and a null ReadyState also
                // sets the generation to null.
                if (state4 == null || (documentIntent2 = state4.intent) == null) {
                    str = null;
                } else {
                    str = documentIntent2.sourceUri;
                }
                mutableState2.setValue(str);
                generation.setValue(state4 != null ? Integer.valueOf(state4.rebindGeneration) : null);
                // Increments the counter but restarts at 1 instead of overflowing: 41 becomes 42,
                // and Integer.MAX_VALUE becomes 1 rather than Integer.MIN_VALUE.
                asIntState.setIntValue(asIntState.getIntValue() != Integer.MAX_VALUE ? 1 + asIntState.getIntValue() : 1);
                return unit;
            }
        }
    }
}
