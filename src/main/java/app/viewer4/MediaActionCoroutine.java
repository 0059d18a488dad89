/*
 * Carries out one media action request as a coroutine body. It builds a request from the media
 * index, file path and current index; when one exists, this is not a dry run and no error message
 * is set, it stores the request's token as the current index, passes the token with onResult to
 * IndexCallbacks.notifyIndex, then dispatches on the action kind. Each kind either sets Compose
 * state that opens the next step (pending operation, trim flag, rotate or long-video state) or
 * starts an audio export, and when the capability it needs is missing it shows a long toast
 * explaining why. Every toast goes through ToastHelper.lastToast, so a new message first cancels
 * one still on screen.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.document3.ActionId;
import app.document3.ArchiveTextUtil;
import app.document3.MediaProbeResult;
import app.document3.Rejection;
import app.document2.ViewerIntent;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.opener.StringHelper;
import app.util.Intrinsics;
import app.viewer3.ActionRunner;
import callbacks.IndexCallbacks;
import kotlin.coroutines.Continuation;
import kd.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class MediaActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final int mediaIndex;
    /**
     * When true, the request is still built but no state changes and no toast is shown.
     */
    public final boolean dryRun;
    public final Function1 onResult;
    public final OperationType operationType;
    /**
     * Capability flags consulted by the branches: canTranscode, canTrimLossless,
     * hasCompatibleAudio, canRotate and hasVideoTrack.
     */
    public final MediaToolAvailability options;
    public final Context context;
    /**
     * Only its rejection is read, as the reason given in the transcoding failure text.
     */
    public final MediaProbeResult videoState;
    public final ViewerIntent mediaInfo;
    /**
     * Read to build the request, then overwritten with the request's token when the action goes
     * ahead.
     */
    public final MutableIntState currentIndex;
    /**
     * A non-null value blocks every action; the same holder is also passed to the audio export.
     */
    public final MutableState errorMessage;
    /**
     * Receives the chosen OperationType when transcoding can go ahead.
     */
    public final MutableState pendingMode;
    /**
     * Its value is cast to Resources and used for every message text.
     */
    public final MutableState stringResources;
    /**
     * Set to true on the branch where no operation is given and lossless trimming is available.
     */
    public final MutableState trimFlag;
    public final String mimeHint;
    public final File cacheFile;
    public final CoroutineScope mediaSession;
    public final MutableState outputState;
    public final MutableState sizeState;
    public final MutableState audioState;
    public final MutableState busyState;
    public final ActionRunner actionRunner;
    public final ActivityLauncher activityLauncher;
    public final MutableState progressState;
    public final MutableState resultState;
    public final MutableState rotateState;
    public final MutableState longVideoState;

    public MediaActionCoroutine(
        String filePath,
        int mediaIndex,
        boolean dryRun,
        Function1 onResult,
        OperationType operationType,
        MediaToolAvailability options,
        Context context,
        MediaProbeResult videoState,
        ViewerIntent mediaInfo,
        MutableIntState currentIndex,
        MutableState errorMessage,
        MutableState pendingMode,
        MutableState stringResources,
        MutableState trimFlag,
        String mimeHint,
        File cacheFile,
        CoroutineScope mediaSession,
        MutableState outputState,
        MutableState sizeState,
        MutableState audioState,
        MutableState busyState,
        ActionRunner actionRunner,
        ActivityLauncher activityLauncher,
        MutableState progressState,
        MutableState resultState,
        MutableState rotateState,
        MutableState longVideoState,
        Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.filePath = filePath;
        this.mediaIndex = mediaIndex;
        this.dryRun = dryRun;
        this.onResult = onResult;
        this.operationType = operationType;
        this.options = options;
        this.context = context;
        this.videoState = videoState;
        this.mediaInfo = mediaInfo;
        this.currentIndex = currentIndex;
        this.errorMessage = errorMessage;
        this.pendingMode = pendingMode;
        this.stringResources = stringResources;
        this.trimFlag = trimFlag;
        this.mimeHint = mimeHint;
        this.cacheFile = cacheFile;
        this.mediaSession = mediaSession;
        this.outputState = outputState;
        this.sizeState = sizeState;
        this.audioState = audioState;
        this.busyState = busyState;
        this.actionRunner = actionRunner;
        this.activityLauncher = activityLauncher;
        this.progressState = progressState;
        this.resultState = resultState;
        this.rotateState = rotateState;
        this.longVideoState = longVideoState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance with the same captured values and the given continuation;
        // the body runs on that copy and its return value is dropped in favour of Unit.
        MediaActionCoroutine coroutine = (MediaActionCoroutine)create((CoroutineScope)scope, (Continuation)continuation);
        kotlin.Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Every captured value is copied into the new instance; the scope argument itself is not
        // stored.
        MutableState rotateState = this.rotateState;
        MutableState longVideoState = this.longVideoState;
        return new MediaActionCoroutine(this.filePath, this.mediaIndex, this.dryRun, this.onResult, this.operationType, this.options, this.context, this.videoState, this.mediaInfo, this.currentIndex, this.errorMessage, this.pendingMode, this.stringResources, this.trimFlag, this.mimeHint, this.cacheFile, this.mediaSession, this.outputState, this.sizeState, this.audioState, this.busyState, this.actionRunner, this.activityLauncher, this.progressState, this.resultState, rotateState, longVideoState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Rejection rejection = this.videoState.rejection;
        MediaToolAvailability options = this.options;
        boolean canTranscode = options.canTranscode;
        ResultUtils.u0(result);
        List actions = VideoMerger.actionList;
        MutableIntState currentIndex = this.currentIndex;
        int index = currentIndex.getIntValue();
        // A null request means there is nothing to do for this index, and the method falls through
        // to return Unit.
        PendingViewerActionRequest request = BitmapUtils.createDescriptor(this.mediaIndex, this.filePath, index);
        kotlin.Unit unit = Unit.a;
        if(request != null) {
            ActionId action = request.action;
            int token = request.token;
            if(!this.dryRun) {
                MutableState errorMessage = this.errorMessage;
                // An existing error message blocks the action entirely, so nothing is updated or
                // shown.
                if((String)errorMessage.getValue() == null) {
                    // The current index moves to the request's token before dispatch, and only
                    // then is onResult notified with it.
                    currentIndex.setIntValue(token);
                    IndexCallbacks.notifyIndex(token, this.onResult);
                    // A null action gives -1, which matches no case and ends in the default
                    // message.
                    int kind = action == null ? -1 : ToolKindMapping.$SwitchMap$app$document3$ActionId[action.ordinal()];
                    // Stands in for a missing rejection when the transcoding failure text is
                    // built.
                    Rejection fallback = Rejection.UnsupportedVideo;
                    MutableState pendingMode = this.pendingMode;
                    OperationType operation = this.operationType;
                    State resources = this.stringResources;
                    Context context = this.context;
                    switch(kind) {
                        case 1:
                        case 2: {
                            // For kinds 1 and 2, MediaConvert keeps an operation the caller
                            // already set and only falls back to Conversion when it is null; any
                            // other action is forced to Compression.
                            if(action == ActionId.MediaConvert) {
                                if(operation == null) {
                                    operation = OperationType.Conversion;
                                }
                            }
                            else {
                                operation = OperationType.Compression;
                            }
                            // With transcoding available, storing the operation in pendingMode is
                            // the whole effect; otherwise the failure text explains the rejection.
                            if(canTranscode) {
                                pendingMode.setValue(operation);
                                return unit;
                            }
                            String message = ActionUtils.videoTranscodeFailureText(((Resources)resources.getValue()), (rejection == null ? fallback : rejection));
                            Intrinsics.g(context, "context");
                            // Cancel the toast that is still showing before the new one
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            // The toast is built on the application context and kept only through
                            // a WeakReference, so ToastHelper does not keep it alive yet can still
                            // cancel it next time.
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            // This branch breaks out of the switch rather than returning, then
                            // reaches the same final return of Unit.
                            break;
                        }
                        case 3: {
                            // With an operation already chosen, kind 3 behaves like the
                            // transcoding kinds; without one it tries a lossless trim instead.
                            if(operation != null) {
                                if(canTranscode) {
                                    pendingMode.setValue(operation);
                                    return unit;
                                }
                                String message = ActionUtils.videoTranscodeFailureText(((Resources)resources.getValue()), (rejection == null ? fallback : rejection));
                                Intrinsics.g(context, "context");
                                Reference previous = ToastHelper.lastToast;
                                if(previous != null) {
                                    Toast shown = (Toast)previous.get();
                                    if(shown != null) {
                                        shown.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                                ToastHelper.lastToast = new WeakReference<>(toast);
                                toast.show();
                                return unit;
                            }
                            // Lossless trimming only needs the trim flag set; without support a
                            // message says the file cannot be trimmed without changing its media.
                            if(options.canTrimLossless) {
                                this.trimFlag.setValue(Boolean.TRUE);
                                return unit;
                            }
                            String message = StringHelper.getResourceString(((Resources)resources.getValue()), R.string.media_msg_this_file_can_t_be_trimmed_without_changing_its_medi, "getString(...)", context, "context");
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                        case 4: {
                            // Audio export needs a compatible audio track; the output name is
                            // derived from the display name with "audio" and "m4a", and the export
                            // is given the type audio/mp4.
                            if(options.hasCompatibleAudio) {
                                ViewerIntent mediaInfo = this.mediaInfo;
                                String outputName = ArchiveTextUtil.buildOutputName(mediaInfo.displayName, "audio", "m4a");
                                // The shared state holders, runner and launcher are passed
                                // straight through, and this method does not wait on or check what
                                // the export returns.
                                VideoMerger.exportMedia(this.mimeHint, this.cacheFile, this.mediaSession, this.outputState, this.sizeState, errorMessage, this.audioState, this.busyState, this.actionRunner, mediaInfo, this.context, this.activityLauncher, this.progressState, resources, this.resultState, AudioExportPreset.instance, "audio/mp4", outputName);
                                return unit;
                            }
                            String message = StringHelper.getResourceString(((Resources)resources.getValue()), R.string.media_msg_this_video_doesn_t_contain_a_compatible_audio_track, "getString(...)", context, "context");
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                        case 5: {
                            // Rotation only needs the rotate state switched on through
                            // VideoMerger.setRotateState.
                            if(options.canRotate) {
                                VideoMerger.setRotateState(this.rotateState, true);
                                return unit;
                            }
                            String message = StringHelper.getResourceString(((Resources)resources.getValue()), R.string.media_reason_cannot_rotate, "getString(...)", context, "context");
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                        case 6: {
                            // Only a file that has a video track can open this step; any other
                            // file gets an explanation instead.
                            if(options.hasVideoTrack) {
                                this.longVideoState.setValue(Boolean.TRUE);
                                return unit;
                            }
                            String message = StringHelper.getResourceString(((Resources)resources.getValue()), R.string.media_msg_this_file_doesn_t_contain_a_video_track_long_enough, "getString(...)", context, "context");
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                        // Any unmatched kind, including a null action, shows the generic
                        // not-available message.
                        default: {
                            String message = StringHelper.getResourceString(((Resources)resources.getValue()), R.string.media_msg_that_action_isn_t_available_for_this_media_file, "getString(...)", context, "context");
                            Reference previous = ToastHelper.lastToast;
                            if(previous != null) {
                                Toast shown = (Toast)previous.get();
                                if(shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                    }
                }
            }
        }
        return unit;
    }
}
