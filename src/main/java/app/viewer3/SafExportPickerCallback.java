/*
 * Handles the Uri returned by a storage-access export picker, or null when the picker was
 * cancelled. It first asks the `OwnershipGate` whether `safHelper` owns the picker. If not, and
 * another owner exists, it only starts a background cache write from the current source slots.
 * When this owner is current it works on the shared `MutableState` slots: with the picker disabled
 * it rebuilds export state. With the picker enabled it resets and completes, resets and reports an
 * error, or records the picked Uri. The screen that owns these slots reads whatever is written
 * here.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.sync.Lock;
import app.util.Intrinsics;
import np.NPFog;

public final class SafExportPickerCallback implements Function1 {
    /**
     * Gate that decides whether `safHelper` currently owns the picker flow; every branch depends
     * on that answer.
     */
    public final OwnershipGate pickerState;
    public final StateOwner safHelper;
    public final Context context;
    public final File file;
    /**
     * Holds the destination key of the export being tracked. Its value is read once at the start
     * and reused after the slots are reset.
     */
    public final MutableState destinationKeyState;
    public final MutableState sourceUriState;
    public final MutableState hashState;
    public final MutableState sizeState;
    public final MutableState pathState;
    public final MutableState displayNameState;
    public final MutableState pickerEnabledState;
    public final MutableState exportNameState;
    public final MutableState exportTypeState;
    public final MutableState exportSizeState;
    public final MutableState stagedPathState;
    public final MutableState stagedHashState;
    public final MutableState stagedSizeState;
    public final MutableState stagedNameState;
    public final MutableState destinationsState;
    /**
     * A non-null string here means a Uri was already accepted. A second Uri then takes the
     * reset-and-complete path instead of replacing it.
     */
    public final MutableState pickedUriState;
    public final MutableState pendingFlagState;
    public final MutableState pendingExportState;
    public final MutableState pendingStageState;
    public final MutableState progressState;
    public final MutableState progressLabelState;
    /**
     * Holds a one-argument function that receives the destination key, possibly null, when the
     * flow ends through cancel or reset.
     */
    public final MutableState onCompleteState;
    /**
     * Holds `Resources`, used to look up the error text for a rejected destination.
     */
    public final MutableState resourcesState;
    public final MutableState errorState;
    public final MutableState errorMessageState;

    public SafExportPickerCallback(OwnershipGate ownershipGate, StateOwner convertMode, Context context, File file, MutableState destinationKeyState, MutableState sourceUriState, MutableState hashState, MutableState sizeState, MutableState pathState, MutableState displayNameState, MutableState pickerEnabledState, MutableState exportNameState, MutableState exportTypeState, MutableState exportSizeState, MutableState stagedPathState, MutableState stagedHashState, MutableState stagedSizeState, MutableState stagedNameState, MutableState destinationsState, MutableState pickedUriState, MutableState pendingFlagState, MutableState pendingExportState, MutableState pendingStageState, MutableState progressState, MutableState progressLabelState, MutableState onCompleteState, MutableState resourcesState, MutableState errorState, MutableState errorMessageState) {
        this.pickerState = ownershipGate;
        this.safHelper = convertMode;
        this.context = context;
        this.file = file;
        this.destinationKeyState = destinationKeyState;
        this.sourceUriState = sourceUriState;
        this.hashState = hashState;
        this.sizeState = sizeState;
        this.pathState = pathState;
        this.displayNameState = displayNameState;
        this.pickerEnabledState = pickerEnabledState;
        this.exportNameState = exportNameState;
        this.exportTypeState = exportTypeState;
        this.exportSizeState = exportSizeState;
        this.stagedPathState = stagedPathState;
        this.stagedHashState = stagedHashState;
        this.stagedSizeState = stagedSizeState;
        this.stagedNameState = stagedNameState;
        this.destinationsState = destinationsState;
        this.pickedUriState = pickedUriState;
        this.pendingFlagState = pendingFlagState;
        this.pendingExportState = pendingExportState;
        this.pendingStageState = pendingStageState;
        this.progressState = progressState;
        this.progressLabelState = progressLabelState;
        this.onCompleteState = onCompleteState;
        this.resourcesState = resourcesState;
        this.errorState = errorState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        MutableState destinationKeyState = this.destinationKeyState;
        // Read before any reset, so the terminal events and the completion callback get the key as
        // it stood when the picker returned, even though `resetExportState` is handed this slot.
        String value = (String) destinationKeyState.getValue();
        OwnershipGate ownershipGate = this.pickerState;
        StateOwner convertMode = this.safHelper;
        boolean isCurrentOwner = ownershipGate.isCurrentOwner(convertMode);
        Context context = this.context;
        File file = this.file;
        MutableState sourceUriState = this.sourceUriState;
        MutableState hashState = this.hashState;
        MutableState sizeState = this.sizeState;
        MutableState pathState = this.pathState;
        MutableState displayNameState = this.displayNameState;
        if (!isCurrentOwner) {
            // Another owner holds the picker: write the cache in the background instead.
            if (ownershipGate.ownerOtherThan(convertMode) != null) {
                Lock lock = ViewerBackgroundTasks.scope;
                // Uses the source slots as they stand. On this path nothing is reset, no terminal
                // event is applied and `onComplete` is not called. When no other owner exists
                // either, the callback does nothing.
                ViewerBackgroundTasks.launchCacheWrite(context, file, (String) sourceUriState.getValue(), (String) hashState.getValue(), ExportUtils.readInt(sizeState), (String) pathState.getValue(), (String) displayNameState.getValue());
            }
        } else {
            boolean pickerEnabled = ExportUtils.readBoolean(this.pickerEnabledState);
            MutableState stagedPathState = this.stagedPathState;
            MutableState stagedHashState = this.stagedHashState;
            MutableState stagedSizeState = this.stagedSizeState;
            MutableState stagedNameState = this.stagedNameState;
            MutableState destinationsState = this.destinationsState;
            MutableState pickedUriState = this.pickedUriState;
            MutableState pendingFlagState = this.pendingFlagState;
            MutableState pendingExportState = this.pendingExportState;
            MutableState pendingStageState = this.pendingStageState;
            // With the picker disabled the Uri is ignored, and export state is rebuilt from the
            // file, the source and staged slots, and the destination key read above.
            if (!pickerEnabled) {
                ExportUtils.restoreExportState(context, file, sourceUriState, hashState, sizeState, pathState, displayNameState, this.exportNameState, this.exportTypeState, this.exportSizeState, stagedPathState, stagedHashState, stagedSizeState, stagedNameState, destinationKeyState, destinationsState, pickedUriState, pendingFlagState, pendingExportState, pendingStageState, value);
            } else {
                MutableState progressState = this.progressState;
                MutableState progressLabelState = this.progressLabelState;
                State onCompleteState = this.onCompleteState;
                // A null Uri is a cancel. All export slots are reset, the pending flag and
                // progress are cleared, and the pending export is marked `Terminal` for the key if
                // there is one. Then `onComplete` receives the key, which may be null.
                if (uri == null) {
                    ExportUtils.resetExportState(sourceUriState, stagedPathState, stagedHashState, stagedSizeState, stagedNameState, destinationKeyState, destinationsState, hashState, pickedUriState, sizeState, pathState, file, true);
                    ExportUtils.clearFlag(pendingFlagState);
                    ExportUtils.reportProgress(progressState, progressLabelState, null, null);
                    if (value != null) {
                        ExportUtils.applyEvent(pendingExportState, pendingStageState, new Terminal(value));
                    }
                    ((Function1) onCompleteState.getValue()).invoke(value);
                } else if (!ExportUtils.isAtStage(ownershipGate, convertMode, pendingExportState, pendingStageState, value, CopyStage.AwaitingPicker) || ((String) pickedUriState.getValue()) != null) {
                    String matchedKey = null;
                    ExportUtils.resetExportState(sourceUriState, stagedPathState, stagedHashState, stagedSizeState, stagedNameState, destinationKeyState, destinationsState, hashState, pickedUriState, sizeState, pathState, file, true);
                    ExportUtils.clearFlag(pendingFlagState);
                    ExportUtils.reportProgress(progressState, progressLabelState, null, null);
                    if (value != null) {
                        PendingExport pendingExport = ExportUtils.readPendingState(pendingExportState, pendingStageState);
                        // `Terminal` is applied only when the pending export's own key equals the
                        // one read at the start. For example, key "a" with a pending export for
                        // "b" resets the slots but leaves that export untouched.
                        if (Intrinsics.areEqual(pendingExport != null ? pendingExport.destinationKey : null, value)) {
                            matchedKey = value;
                        }
                        if (matchedKey != null) {
                            ExportUtils.applyEvent(pendingExportState, pendingStageState, new Terminal(matchedKey));
                        }
                    }
                    ((Function1) onCompleteState.getValue()).invoke(value);
                } else if (!ExportUtils.isDestinationSafe(uri, (ArrayList) destinationsState.getValue())) {
                    ExportUtils.resetExportState(sourceUriState, stagedPathState, stagedHashState, stagedSizeState, stagedNameState, destinationKeyState, destinationsState, hashState, pickedUriState, sizeState, pathState, file, true);
                    ExportUtils.clearFlag(pendingFlagState);
                    ExportUtils.reportProgress(progressState, progressLabelState, null, null);
                    if (value != null) {
                        ExportUtils.applyEvent(pendingExportState, pendingStageState, new Terminal(value));
                    }
                    String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143491144));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The error is reported at stage `DestinationPreserved`, with the key and the
                    // resource text.
                    ExportUtils.reportError(this.errorState, this.errorMessageState, SaveStage.DestinationPreserved, value, string);
                } else {
                    // An accepted Uri is only stored as a string. Nothing is reset, progress is
                    // unchanged and `onComplete` is not called on this path.
                    pickedUriState.setValue(uri.toString());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
