/*
 * Runs one guarded launch attempt and reports failure with a toast. invoke goes ahead only when
 * five conditions hold: the shared current state still holds the exact preview this action was
 * built for, no request is pending, the flag state is false, and both booleans are true. It then
 * records the preview's prefix, stores a new ArchivePickerOwner as the pending request and calls
 * the launcher. A true result clears the current state. When kd.j_2.a gives a non-null value for
 * the result, the action withdraws its own request and replaces any visible toast with the
 * message.
 */
package app.viewer;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.media4.ToastHelper;
import app.review.SafeLauncher;
import app.navigation.ComposeUtilsKt;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Result;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ShowToastAction implements Function0 {

    public final ArchiveExtractionPreview expectedState;

    public final boolean canRun;

    public final boolean isActive;

    public final String label;

    public final EditorReplayBase config;

    public final MutableState currentState;

    public final MutableState pendingRequest;

    public final MutableState flagState;

    public final MutableState resultState;

    public final SafeLauncher action;

    public final Context context;

    public final String message;

    public ShowToastAction(ArchiveExtractionPreview archiveExtractionPreview, boolean z, boolean z2, String str, EditorReplayBase editorReplayBase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SafeLauncher safeLauncher, Context context, String str2) {
        this.expectedState = archiveExtractionPreview;
        this.canRun = z;
        this.isActive = z2;
        this.label = str;
        this.config = editorReplayBase;
        this.currentState = mutableState;
        this.pendingRequest = mutableState2;
        this.flagState = mutableState3;
        this.resultState = mutableState4;
        this.action = safeLauncher;
        this.context = context;
        this.message = str2;
    }

    @Override
    public final Object invoke() {
        SafeLauncher safeLauncher = this.action;
        MutableState mutableState = this.currentState;
        ArchiveExtractionPreview archiveExtractionPreview = (ArchiveExtractionPreview) mutableState.getValue();
        ArchiveExtractionPreview archiveExtractionPreview2 = this.expectedState;
        // Compares by identity, so an equal but distinct preview object does not pass and a stale
        // action does nothing.
        if (archiveExtractionPreview == archiveExtractionPreview2) {
            MutableState mutableState2 = this.pendingRequest;
            if (((ArchivePickerOwner) mutableState2.getValue()) == null && !((Boolean) this.flagState.getValue()).booleanValue() && this.canRun && this.isActive) {
                String lastSegment = archiveExtractionPreview2.prefix;
                // The prefix is written before launching, so it is set whatever the launch
                // outcome.
                this.resultState.setValue(lastSegment);
                ArchivePickerOwner archivePickerOwner = new ArchivePickerOwner(this.label, this.config);
                // Storing the owner before the launch makes a second invoke during the launch stop
                // at the pending check.
                mutableState2.setValue(archivePickerOwner);
                Object objLaunchSafely;
                // Any Throwable from launchSafely is wrapped by ComposeUtilsKt.wrapFailure instead
                // of propagating out of invoke.
                try {
                    objLaunchSafely = safeLauncher.launchSafely(null);
                } catch (Throwable th) {
                    objLaunchSafely = ComposeUtilsKt.wrapFailure(th);
                }
                // Clears the current state only for a non-Failure true result, and only if the
                // state still holds this preview, so a newer preview stored meanwhile is kept.
                if (!(objLaunchSafely instanceof Failure) && ((Boolean) objLaunchSafely).booleanValue() && ((ArchiveExtractionPreview) mutableState.getValue()) == archiveExtractionPreview2) {
                    mutableState.setValue(null);
                }
                if (kd.j_2.a(objLaunchSafely) != null) {
                    // Withdraws only its own owner. If another request has replaced it, that
                    // request stays pending.
                    if (((ArchivePickerOwner) mutableState2.getValue()) == archivePickerOwner) {
                        mutableState2.setValue(null);
                    }
                    Context context = this.context;
                    Intrinsics.g(context, "context");
                    String message = this.message;
                    Intrinsics.g(message, "message");
                    // Replace any toast that is still showing
                    Reference reference = ToastHelper.currentToast;
                    // The previous toast is held weakly, so both the reference and its target may
                    // be null.
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Built on the application context with duration 0 (Toast.LENGTH_SHORT). It is
                    // recorded so the next call can cancel it before showing its own.
                    Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference(toastMakeText);
                    toastMakeText.show();
                }
            }
        }
        return Unit.a;
    }
}
