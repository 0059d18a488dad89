/*
 * Handles the Uri returned by a file picker during an export, or null when none was chosen, by
 * reading and writing Compose states through ExportFlow helpers. The request id is read first. The
 * path then depends on whether the registry still treats the owner as active, whether the
 * picker-flow flag is set, and, inside the picker flow, whether a Uri arrived while this request
 * is awaiting the picker with no destination recorded. The endings reset the export states, close
 * the picker and dialog, settle the parked status, and in two cases call the onComplete callback
 * with the request id.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;
import java.util.ArrayList;

import np.NPFog;

/**
 * Each state field is one piece of export UI state shared with the ExportFlow helpers; the handler
 * keeps no data of its own beyond these references.
 */
public final class PickerResultHandler implements Function1 {
    public final StateOwnerRegistry registry;
    public final StateOwner owner;
    public final Context context;
    public final File cacheFile;
    public final MutableState requestIdState;
    public final MutableState fileNameState;
    public final MutableState mimeTypeState;
    public final MutableState sizeState;
    public final MutableState sourceState;
    public final MutableState destinationState;
    public final MutableState pickerFlowState;
    public final MutableState exportModeState;
    public final MutableState overwriteState;
    public final MutableState targetDirState;
    public final MutableState progressState;
    public final MutableState statusState;
    public final MutableState errorState;
    public final MutableState cancelledState;
    public final MutableState pickedUrisState;
    public final MutableState pickedUriState;
    public final MutableState pickerOpenState;
    public final MutableState parkStatusState;
    public final MutableState parkRequestState;
    public final MutableState dialogState;
    public final MutableState dialogArgsState;
    public final MutableState onCompleteState;
    public final MutableState resourcesState;
    public final MutableState outcomeState;
    public final MutableState outcomeMessageState;

    public PickerResultHandler(StateOwnerRegistry stateOwnerRegistry, StateOwner stateOwner, Context context, File file, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25) {
        this.registry = stateOwnerRegistry;
        this.owner = stateOwner;
        this.context = context;
        this.cacheFile = file;
        this.requestIdState = mutableState;
        this.fileNameState = mutableState2;
        this.mimeTypeState = mutableState3;
        this.sizeState = mutableState4;
        this.sourceState = mutableState5;
        this.destinationState = mutableState6;
        this.pickerFlowState = mutableState7;
        this.exportModeState = mutableState8;
        this.overwriteState = mutableState9;
        this.targetDirState = mutableState10;
        this.progressState = mutableState11;
        this.statusState = mutableState12;
        this.errorState = mutableState13;
        this.cancelledState = mutableState14;
        this.pickedUrisState = mutableState15;
        this.pickedUriState = mutableState16;
        this.pickerOpenState = mutableState17;
        this.parkStatusState = mutableState18;
        this.parkRequestState = mutableState19;
        this.dialogState = mutableState20;
        this.dialogArgsState = mutableState21;
        this.onCompleteState = mutableState22;
        this.resourcesState = mutableState23;
        this.outcomeState = mutableState24;
        this.outcomeMessageState = mutableState25;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // The id is read once so every branch uses the value from when the result arrived, even
        // though later calls receive requestIdState and may change it.
        String str = (String) this.requestIdState.getValue();
        // For an owner that is no longer active, no UI state is touched; a notification with the
        // file details is posted only if the registry can still find the owner.
        if (!this.registry.isActive(this.owner)) {
            if (this.registry.find(this.owner) != null) {
                Mutex mutex = ExportNotificationsKt.MUTEX;
                ExportNotificationsKt.postNotification(this.context, this.cacheFile, (String) this.fileNameState.getValue(), (String) this.mimeTypeState.getValue(), ExportFlow.readSize(this.sizeState), (String) this.sourceState.getValue(), (String) this.destinationState.getValue());
            }
        } else if (!ExportFlow.readFlag(this.pickerFlowState)) {
            // Outside the picker flow, the result starts an export directly, using the id read
            // above.
            ExportFlow.startExport(this.context, this.cacheFile, this.fileNameState, this.mimeTypeState, this.sizeState, this.sourceState, this.destinationState, this.exportModeState, this.overwriteState, this.targetDirState, this.progressState, this.statusState, this.errorState, this.cancelledState, this.requestIdState, this.pickedUrisState, this.pickedUriState, this.pickerOpenState, this.parkStatusState, this.parkRequestState, str);
        } else {
            // The callback is held in a State and read when it is called, so the newest callback
            // runs.
            State onComplete = this.onCompleteState;
            // A null uri means no destination was chosen, and the export is ended.
            if (uri == null) {
                // Order in each ending: reset the states, close the picker, clear the dialog,
                // settle the parked status, and only then run onComplete, so the callback sees
                // cleared state.
                ExportFlow.resetState(this.fileNameState, this.progressState, this.statusState, this.errorState, this.cancelledState, this.requestIdState, this.pickedUrisState, this.mimeTypeState, this.pickedUriState, this.sizeState, this.sourceState, this.cacheFile, true);
                ExportFlow.clearState(this.pickerOpenState);
                ExportFlow.setDialog(this.dialogState, this.dialogArgsState, null, null);
                // With a null id, the parked status is left unchanged.
                if (str != null) {
                    ExportFlow.setParkStatus(this.parkStatusState, this.parkRequestState, new Terminal(str));
                }
                ((Function1) onComplete.getValue()).invoke(str);
            } else if (ExportFlow.isAwaiting(this.registry, this.owner, this.parkStatusState, this.parkRequestState, str, ExportPhase.AwaitingPicker) && (String) this.pickedUriState.getValue() == null) {
                // A destination that was already picked keeps the export running.
                if (!ExportFlow.isAlreadyPicked(uri, (ArrayList) this.pickedUrisState.getValue())) {
                    // Reached only while this request awaits the picker and no uri is recorded
                    // yet; a uri missing from pickedUrisState ends the export here and is reported
                    // as DestinationPreserved.
                    ExportFlow.resetState(this.fileNameState, this.progressState, this.statusState, this.errorState, this.cancelledState, this.requestIdState, this.pickedUrisState, this.mimeTypeState, this.pickedUriState, this.sizeState, this.sourceState, this.cacheFile, true);
                    ExportFlow.clearState(this.pickerOpenState);
                    ExportFlow.setDialog(this.dialogState, this.dialogArgsState, null, null);
                    if (str != null) {
                        ExportFlow.setParkStatus(this.parkStatusState, this.parkRequestState, new Terminal(str));
                    }
                    // The message comes from the Resources currently held in resourcesState.
                    String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2132455302));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // This ending does not call onComplete, unlike the other two.
                    ExportFlow.reportOutcome(this.outcomeState, this.outcomeMessageState, SaveOutcome.DestinationPreserved, str, string);
                } else {
                    // A uri already in the picked list becomes the recorded destination and is
                    // stored as a string.
                    this.pickedUriState.setValue(uri.toString());
                }
            } else {
                // Any other result (not awaiting the picker, or a destination already recorded)
                // also ends the export and calls onComplete.
                String preserved = null;
                ExportFlow.resetState(this.fileNameState, this.progressState, this.statusState, this.errorState, this.cancelledState, this.requestIdState, this.pickedUrisState, this.mimeTypeState, this.pickedUriState, this.sizeState, this.sourceState, this.cacheFile, true);
                ExportFlow.clearState(this.pickerOpenState);
                ExportFlow.setDialog(this.dialogState, this.dialogArgsState, null, null);
                if (str != null) {
                    ParkedRequest parked = ExportFlow.getParkedRequest(this.parkStatusState, this.parkRequestState);
                    // Example: parked id r1 with current id r1 sets Terminal(r1); a parked id r2,
                    // or no parked request, leaves the status as it is.
                    if (Intrinsics.areEqual(parked != null ? parked.requestId : null, str)) {
                        preserved = str;
                    }
                    if (preserved != null) {
                        ExportFlow.setParkStatus(this.parkStatusState, this.parkRequestState, new Terminal(preserved));
                    }
                }
                ((Function1) onComplete.getValue()).invoke(str);
            }
        }
        // Every path returns Unit; results leave only through the states, the notification and
        // onComplete.
        return Unit.INSTANCE;
    }
}
