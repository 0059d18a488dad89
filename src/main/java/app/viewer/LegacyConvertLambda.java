/*
 * Starts one of two flows on a value supplied by a Compose callback, chosen by caseId. With caseId
 * 0 it ignores its argument and returns a new PickerDisposable built from a file picker's state,
 * files, mutex and callbacks. With any other caseId it treats the argument as a format String and
 * starts a conversion through ConvertScreen. The Object fields let both constructors store
 * different types in the same slots. invoke casts each slot back to the type its constructor
 * stored, so a slot's meaning depends on caseId.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import convert.ConvertCallbacks;
import convert.ConvertController;
import convert.ConvertScreen;
import convert.ConvertTarget;
import np.NPFog;
import tasks.ConvertTask;
import viewer.Feature;
import viewer.FeatureCatalog;
import app.document2.TargetPlatform;

public final class LegacyConvertLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int caseId;
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Holds a List for caseId 0 and a ConvertTarget for caseId 1.
     */
    public final Object target;
    /**
     * Holds a PickerState for caseId 0 and a Context for caseId 1.
     */
    public final Object host;
    /**
     * Holds a File for caseId 0 and a ConvertController for caseId 1.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState resultState;
    /**
     * Holds a File for caseId 0 and a ConvertCallbacks for caseId 1.
     */
    public final Object output;
    /**
     * Holds a SnapshotStateMap for caseId 0 and the options MutableState for caseId 1.
     */
    public final Object entries;
    /**
     * Holds a Mutex for caseId 0 and the selection MutableState for caseId 1.
     */
    public final Object lock;
    /**
     * Holds a PickerResultCallback for caseId 0 and the dialog MutableState for caseId 1.
     */
    public final Object onResult;
    /**
     * Holds a PickerStateCallback for caseId 0 and the error MutableState for caseId 1.
     */
    public final Object onUpdate;
    /**
     * Holds a PickerCleanupCallback for caseId 0 and a CoroutineScope for caseId 1.
     */
    public final Object onFinish;

    /**
     * caseId 1, conversion. Here entries, lock, onResult and onUpdate receive MutableStates, and
     * onFinish receives the CoroutineScope.
     */
    public LegacyConvertLambda(Context host, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState statusState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState entries, androidx.compose.runtime.MutableState lock, androidx.compose.runtime.MutableState onResult, androidx.compose.runtime.MutableState onUpdate,
            kotlinx.coroutines.CoroutineScope onFinish, ConvertController source, ConvertTarget target, ConvertCallbacks output) {
        caseId = 1;
        this.resourcesState = resourcesState;
        this.target = target;
        this.host = host;
        this.source = source;
        this.progressState = progressState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.output = output;
        this.entries = entries;
        this.lock = lock;
        this.onResult = onResult;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
    }

    /**
     * caseId 0, picker; each argument lands in the slot of the same name.
     */
    public LegacyConvertLambda(List target, PickerState host, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState statusState, File source, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.snapshots.SnapshotStateMap entries, kotlinx.coroutines.sync.Mutex lock, File output,
            PickerResultCallback onResult, PickerStateCallback onUpdate, PickerCleanupCallback onFinish) {
        caseId = 0;
        this.target = target;
        this.host = host;
        this.resourcesState = resourcesState;
        this.progressState = progressState;
        this.statusState = statusState;
        this.source = source;
        this.resultState = resultState;
        this.entries = entries;
        this.lock = lock;
        this.output = output;
        this.onResult = onResult;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (caseId) {
            case 0:
                {
                    List list = (List) target;
                    PickerState pickerState = (PickerState) host;
                    File sourceFile = (File) source;
                    androidx.compose.runtime.snapshots.SnapshotStateMap entryMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) entries;
                    kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) lock;
                    File outputFile = (File) output;
                    PickerResultCallback resultCallback = (PickerResultCallback) onResult;
                    PickerStateCallback stateCallback = (PickerStateCallback) onUpdate;
                    PickerCleanupCallback cleanupCallback = (PickerCleanupCallback) onFinish;
                    // A new PickerDisposable is built on every call, from the values fixed at
                    // construction.
                    return new PickerDisposable(list, pickerState, this.resourcesState, this.progressState,
                            this.statusState, sourceFile, this.resultState, entryMap, mutex, outputFile,
                            resultCallback, stateCallback, cleanupCallback);
                }
            default:
                {
                    ConvertTarget convertTarget = (ConvertTarget) target;
                    Context context = (Context) host;
                    ConvertController controller = (ConvertController) source;
                    ConvertCallbacks callbacks = (ConvertCallbacks) output;
                    androidx.compose.runtime.MutableState optionsState = (androidx.compose.runtime.MutableState) entries;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) lock;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) onResult;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) onUpdate;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) onFinish;
                    // The argument is the chosen format; a value that is not a String fails this
                    // cast.
                    String format = (String) argument;
                    // The feature entry is looked up under the constant key legacy.convert for
                    // TargetPlatform.AndroidApp.
                    Feature feature = FeatureCatalog.lookup("legacy.convert", TargetPlatform.AndroidApp);
                    androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                    // The title is read from the Resources held in resourcesState at call time.
                    String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452315));
                    // ConvertTask pairs the target with the chosen format and is passed to
                    // startConversion together with the title and the feature.
                    ConvertTask task = new ConvertTask(convertTarget, format, resourcesState, null);
                    ConvertScreen.startConversion(context, controller, this.progressState, this.statusState,
                            resourcesState, this.resultState, callbacks, optionsState, selectionState, dialogState,
                            errorState, scope, title, feature, task, 24576);
                    return ud.o_2.a;
                }
        }
    }
}
