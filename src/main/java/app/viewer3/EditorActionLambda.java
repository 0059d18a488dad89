/*
 * Implements a one-argument callback whose branch is fixed by mode, which each of the three
 * constructors sets. Mode 0 takes a file name and saves edits, mode 1 takes a prefix and starts a
 * job through a JobSlot, and mode 2 takes a picked Uri and may hand it to a SubtitleAttacher. Most
 * fields are reused across modes with different types, so every branch casts them back to what its
 * own constructor stored. The MutableState holders passed in are shared with the calling UI, which
 * reads the progress, saving and message values these branches write.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.batch.ActionTask2;
import app.batch.StateUpdater;
import app.billing.upsell.ActivityLauncher;
import app.document3.DocumentHandle;
import app.documents.SubtitleAttacher;
import app.encoding.ToastHelper;
import app.result.ResultUtils;
import app.ui.editor.SuspendEntryLambda;
import app.ui5.PresenterResetAction;
import app.viewer4.ArchivePickerOwner;
import app.viewer4.JobSlot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EditorActionLambda implements Function1 {
    public final int mode;
    public final MutableState progressState;
    /**
     * Holds a String in modes 0 and 1 and a CoroutineScope in mode 2.
     */
    public final Object owner;
    public final MutableState savingState;
    public final MutableState messageState;
    public final MutableState pageState;
    public final Context context;
    /**
     * Holds the toast text as a String in mode 0, a DocumentHandle in mode 1 and a Uri in mode 2.
     */
    public final Object messageText;
    public final MutableState zoomState;
    public final MutableState printState;
    public final MutableState fileState;
    /**
     * A ViewerViewModel in mode 0, a JobSlot in mode 1 and a MutableState in mode 2; targetState
     * is likewise an ActivityLauncher, a CoroutineScope or a MutableState.
     */
    public final Object sourceState;
    public final Object targetState;

    /**
     * Builds the mode 1 callback; the document handle, job slot and scope go into the untyped
     * fields messageText, sourceState and targetState.
     */
    public EditorActionLambda(String owner, DocumentHandle documentHandle, JobSlot jobSlot, CoroutineScope coroutineScope, MutableState progressState, MutableState savingState, MutableState messageState, MutableState pageState, MutableState zoomState, MutableState printState, Context context, MutableState fileState) {
        this.mode = 1;
        this.owner = owner;
        this.messageText = documentHandle;
        this.sourceState = jobSlot;
        this.targetState = coroutineScope;
        this.progressState = progressState;
        this.savingState = savingState;
        this.messageState = messageState;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.printState = printState;
        this.context = context;
        this.fileState = fileState;
    }

    /**
     * Builds the mode 0 callback; messageText is the text shown as a toast when the check after
     * the save is non-null.
     */
    public EditorActionLambda(String owner, MutableState progressState, MutableState savingState, MutableState messageState, ViewerViewModel documentSource, ActivityLauncher activityLauncher, MutableState pageState, MutableState zoomState, MutableState printState, MutableState fileState, Context context, String messageText) {
        this.mode = 0;
        this.owner = owner;
        this.progressState = progressState;
        this.savingState = savingState;
        this.messageState = messageState;
        this.sourceState = documentSource;
        this.targetState = activityLauncher;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.printState = printState;
        this.fileState = fileState;
        this.context = context;
        this.messageText = messageText;
    }

    /**
     * Builds the mode 2 callback; progressState here holds the pending String that a picked Uri is
     * matched against, and pageState holds the ExoPlayer.
     */
    public EditorActionLambda(MutableState progressState, CoroutineScope coroutineScope, MutableState savingState, MutableState messageState, MutableState pageState, Context context, Uri uri, MutableState zoomState, MutableState printState, MutableState fileState, MutableState sourceState, MutableState targetState) {
        this.mode = 2;
        this.progressState = progressState;
        this.owner = coroutineScope;
        this.savingState = savingState;
        this.messageState = messageState;
        this.pageState = pageState;
        this.context = context;
        this.messageText = uri;
        this.zoomState = zoomState;
        this.printState = printState;
        this.fileState = fileState;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope coroutineScope;
        switch (this.mode) {
            case 0:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "fileName");
                // Progress and saving are turned off and the message set to SaveAsEdits before the
                // save is attempted, so these writes happen even when the save throws.
                DocumentSupport.setProgress(this.progressState, false);
                this.savingState.setValue(false);
                this.messageState.setValue("SaveAsEdits");
                String saveName = DjvuPageDecoder.buildSaveName(name, (String) this.owner);
                MutableState pageState = this.pageState;
                MutableState zoomState = this.zoomState;
                MutableState printState = this.printState;
                MutableState fileState = this.fileState;
                Object result;
                // Any Throwable from saveAsEdits is caught and wrapped with ResultUtils.failure
                // instead of propagating, so this branch returns Unit in every case; the Pair
                // carries the built save name first and the original file name second.
                try {
                    DocumentSupport.saveAsEdits((ViewerViewModel) this.sourceState, (ActivityLauncher) this.targetState, pageState, zoomState, printState, fileState, new Pair(saveName, name));
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultUtils.failure(th);
                }
                // Only when kd.j_2.a gives a non-null value for the result is the message cleared
                // and messageText shown as a toast; otherwise the SaveAsEdits message stays set.
                if (kd.j_2.a(result) != null) {
                    this.messageState.setValue(null);
                    Context context = this.context;
                    String message = (String) this.messageText;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(message, "message");
                    // cancel a toast that is still showing before showing the new one
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previousToast = (Toast) lastToast.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // The application context is used, and only a weak reference to the new toast
                    // is kept in ToastHelper.lastToast so the next call can cancel it; if it was
                    // already collected, get() returns null and nothing is cancelled.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            case 1:
                String prefix = (String) obj;
                Intrinsics.checkNotNullParameter(prefix, "prefix");
                // A null list in progressState is replaced by the empty list, so the job launched
                // through the JobSlot always receives a non-null list along with the prefix.
                List list = (List) this.progressState.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                ((JobSlot) this.sourceState).launch((CoroutineScope) this.targetState, new ActionTask2(new ArchivePickerOwner((String) this.owner, (DocumentHandle) this.messageText), this.savingState, this.messageState, 14), new SuspendEntryLambda(prefix, list, null, 16), new PresenterResetAction(7, this.pageState, this.zoomState, this.printState), new StateUpdater(20, this.pageState), new ToastAction(this.context, this.fileState, 1), new DefaultValueProvider2(13));
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // The pending value is read and then cleared before the Uri is checked, so a null
                // Uri still drops the pending request.
                String pendingValue = (String) this.progressState.getValue();
                this.progressState.setValue(null);
                if (uri != null) {
                    // The Uri is used only when a pending value existed, savingState is true and
                    // messageState still equals that pending value; for example pending "a" with
                    // message "b" leaves the Uri unused.
                    if (pendingValue != null && ((Boolean) this.savingState.getValue()).booleanValue() && Intrinsics.areEqual((String) this.messageState.getValue(), pendingValue)) {
                        // pageState holds the ExoPlayer in this mode; it is read now and passed
                        // with the Uri, the pending value and the other states to a
                        // SubtitleAttacher given to ke.a0_2.w on the owner scope.
                        MutableState playerState = this.pageState;
                        coroutineScope = (CoroutineScope) this.owner;
                        ke.a0_2.w(coroutineScope, null, null, new SubtitleAttacher(uri, pendingValue, (ExoPlayer) playerState.getValue(), this.context, (Uri) this.messageText, this.messageState, playerState, this.savingState, this.zoomState, this.printState, this.fileState, (MutableState) this.sourceState, (MutableState) this.targetState, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
