/*
 * Runs a home-screen task against the file open in the viewer, as the body of a coroutine. It
 * looks the task up by id and returns early in several cases: no ready state, the task has already
 * started, running is not allowed, or the image checks fail. Otherwise it sets the taskStarted
 * flag and compares the task's file kind and extension set with the open file. On a match it
 * records the task name as active and passes every captured state holder to
 * ViewerScreenContentKt.runHomeTask. Otherwise it shows a long toast saying the file is wrong,
 * cancelling the toast held in LastToast first.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.cynevex.universalfileopener.R;

import app.review.SafeLauncher;
import database.TextCase;
import home.HomeTask;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import res.ResourceStrings;
import tasks.TaskRegistry;
import toast.LastToast;
import viewer.FileKind;
import viewer.FileTypes;
import viewer.TaskAction;
import viewer.ViewerController;
import viewer.ViewerOptions;

/**
 * Two-argument suspend lambda whose fields are the values captured when it was built. Most of them
 * are only passed on to runHomeTask unchanged; invokeSuspend reads only a few itself.
 */
public final class DocumentOpenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $taskId;
    /**
     * Snapshot of the viewer's ready state; may be null, in which case the job does nothing.
     */
    public final ViewerUiState.Ready $readyState;
    /**
     * When false, the job returns before touching any state.
     */
    public final boolean $canRun;
    public final Context $context;
    /**
     * Boolean guard read before the run and set to true once the checks pass, so later runs
     * sharing this holder return early while it stays true.
     */
    public final MutableState $taskStarted;
    /**
     * Holds an ImageInfo; its supported flag gates image files, and its format supplies their
     * extension.
     */
    public final MutableState $imageInfo;
    /**
     * Holds the Resources used to look up the wrong-file message.
     */
    public final MutableState $resources;
    /**
     * Receives the running task's name and is cleared again if runHomeTask leaves no result.
     */
    public final MutableState $activeTask;
    public final ViewerViewModel $viewModel;
    public final boolean $option1;
    public final boolean $option2;
    public final String $text1;
    public final String $text2;
    public final ViewerHost $viewerHost;
    public final ViewerLaunchers $viewerLaunchers;
    public final boolean $option3;
    public final CoroutineScope $scope;
    /**
     * Read after runHomeTask returns to decide whether activeTask should be cleared.
     */
    public final MutableState $taskResult;
    public final MutableState $state1;
    public final MutableState $state2;
    public final MutableState $state3;
    public final MutableState $state4;
    public final MutableState $state5;
    public final MutableState $state6;
    public final MutableState $state7;
    public final MutableState $state8;
    public final MutableState $state9;
    public final MutableState $state10;
    public final MutableState $state11;
    public final MutableState $state12;
    public final MutableState $state13;
    public final MutableState $state14;
    public final MutableState $state15;
    public final MutableState $state16;
    public final MutableState $state17;
    public final SafeLauncher $documentPicker;
    public final String $text3;
    public final ViewerDialogs $viewerDialogs;
    public final String $text4;
    public final ViewerSheets $viewerSheets;
    public final ViewerOptions $viewerOptions;
    public final MutableState $state18;
    public final MutableState $state19;
    public final MutableState $state20;
    public final MutableState $state21;
    public final MutableState $state22;
    public final MutableState $state23;
    public final MutableState $state24;
    public final MutableState $state25;
    public final MutableState $state26;
    public final androidx.compose.runtime.MutableIntState $indexState;
    public final ViewerPanels $viewerPanels;
    public final MutableState $state27;
    public final MutableState $state28;
    public final MutableState $state29;
    public final MutableState $state30;
    public final MutableState $state31;
    public final MutableState $state32;
    public final MutableState $state33;
    public final MutableState $state34;
    public final MutableState $state35;
    public final MutableState $state36;
    public final MutableState $state37;
    public final MutableState $state38;
    public final MutableState $state39;
    public final MutableState $state40;
    public final MutableState $state41;
    public final MutableState $state42;
    public final MutableState $state43;
    public final MutableState $state44;
    public final MutableState $state45;
    public final MutableState $state46;
    public final MutableState $state47;
    public final ViewerController $viewerController;
    public final MutableState $state48;
    public final MutableState $state49;
    public final MutableState $state50;
    /**
     * Shared mutable reference passed to runHomeTask along with the state holders.
     */
    public final Ref.ObjectRef $pendingRef;
    public final MutableState $state51;
    public final SafeLauncher $documentPicker2;
    public final MutableState $state52;
    public final MutableState $state53;
    public final MutableState $state54;
    public final MutableState $state55;
    public final MutableState $state56;
    public final MutableState $state57;
    public final MutableState $state58;
    public final MutableState $state59;
    public final MutableState $state60;
    public final androidx.compose.runtime.CompositionLocalMap $holderState;
    public final MutableState $state61;

    /**
     * Stores every captured value unchanged; create depends on this exact parameter order to
     * rebuild the job.
     */
    public DocumentOpenJob(String taskId, ViewerUiState.Ready readyState, boolean canRun, Context context,
            MutableState taskStarted, MutableState imageInfo, MutableState resources, MutableState activeTask,
            ViewerViewModel viewModel, boolean option1, boolean option2, String text1, String text2,
            ViewerHost viewerHost, ViewerLaunchers viewerLaunchers, boolean option3, CoroutineScope scope,
            MutableState taskResult, MutableState state1, MutableState state2, MutableState state3,
            MutableState state4, MutableState state5, MutableState state6, MutableState state7,
            MutableState state8, MutableState state9, MutableState state10, MutableState state11,
            MutableState state12, MutableState state13, MutableState state14, MutableState state15,
            MutableState state16, MutableState state17, SafeLauncher documentPicker, String text3,
            ViewerDialogs viewerDialogs, String text4, ViewerSheets viewerSheets, ViewerOptions viewerOptions,
            MutableState state18, MutableState state19, MutableState state20, MutableState state21,
            MutableState state22, MutableState state23, MutableState state24, MutableState state25,
            MutableState state26, androidx.compose.runtime.MutableIntState indexState, ViewerPanels viewerPanels, MutableState state27,
            MutableState state28, MutableState state29, MutableState state30, MutableState state31,
            MutableState state32, MutableState state33, MutableState state34, MutableState state35,
            MutableState state36, MutableState state37, MutableState state38, MutableState state39,
            MutableState state40, MutableState state41, MutableState state42, MutableState state43,
            MutableState state44, MutableState state45, MutableState state46, MutableState state47,
            ViewerController viewerController, MutableState state48, MutableState state49, MutableState state50,
            Ref.ObjectRef pendingRef, MutableState state51, SafeLauncher documentPicker2,
            MutableState state52, MutableState state53, MutableState state54, MutableState state55,
            MutableState state56, MutableState state57, MutableState state58, MutableState state59,
            MutableState state60, androidx.compose.runtime.CompositionLocalMap holderState, MutableState state61, Continuation continuation) {
        // Arity 2 matches the Function2 contract, whose two arguments are the coroutine scope and
        // the continuation.
        super(2, continuation);
        this.$taskId = taskId;
        this.$readyState = readyState;
        this.$canRun = canRun;
        this.$context = context;
        this.$taskStarted = taskStarted;
        this.$imageInfo = imageInfo;
        this.$resources = resources;
        this.$activeTask = activeTask;
        this.$viewModel = viewModel;
        this.$option1 = option1;
        this.$option2 = option2;
        this.$text1 = text1;
        this.$text2 = text2;
        this.$viewerHost = viewerHost;
        this.$viewerLaunchers = viewerLaunchers;
        this.$option3 = option3;
        this.$scope = scope;
        this.$taskResult = taskResult;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$state3 = state3;
        this.$state4 = state4;
        this.$state5 = state5;
        this.$state6 = state6;
        this.$state7 = state7;
        this.$state8 = state8;
        this.$state9 = state9;
        this.$state10 = state10;
        this.$state11 = state11;
        this.$state12 = state12;
        this.$state13 = state13;
        this.$state14 = state14;
        this.$state15 = state15;
        this.$state16 = state16;
        this.$state17 = state17;
        this.$documentPicker = documentPicker;
        this.$text3 = text3;
        this.$viewerDialogs = viewerDialogs;
        this.$text4 = text4;
        this.$viewerSheets = viewerSheets;
        this.$viewerOptions = viewerOptions;
        this.$state18 = state18;
        this.$state19 = state19;
        this.$state20 = state20;
        this.$state21 = state21;
        this.$state22 = state22;
        this.$state23 = state23;
        this.$state24 = state24;
        this.$state25 = state25;
        this.$state26 = state26;
        this.$indexState = indexState;
        this.$viewerPanels = viewerPanels;
        this.$state27 = state27;
        this.$state28 = state28;
        this.$state29 = state29;
        this.$state30 = state30;
        this.$state31 = state31;
        this.$state32 = state32;
        this.$state33 = state33;
        this.$state34 = state34;
        this.$state35 = state35;
        this.$state36 = state36;
        this.$state37 = state37;
        this.$state38 = state38;
        this.$state39 = state39;
        this.$state40 = state40;
        this.$state41 = state41;
        this.$state42 = state42;
        this.$state43 = state43;
        this.$state44 = state44;
        this.$state45 = state45;
        this.$state46 = state46;
        this.$state47 = state47;
        this.$viewerController = viewerController;
        this.$state48 = state48;
        this.$state49 = state49;
        this.$state50 = state50;
        this.$pendingRef = pendingRef;
        this.$state51 = state51;
        this.$documentPicker2 = documentPicker2;
        this.$state52 = state52;
        this.$state53 = state53;
        this.$state54 = state54;
        this.$state55 = state55;
        this.$state56 = state56;
        this.$state57 = state57;
        this.$state58 = state58;
        this.$state59 = state59;
        this.$state60 = state60;
        this.$holderState = holderState;
        this.$state61 = state61;
    }

    /**
     * Builds a fresh copy bound to the given continuation, then runs its body with Unit as the
     * resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentOpenJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Passes every field back in constructor order. Most parameters share the type MutableState,
     * so swapping two of them would still compile but would wire the wrong state into runHomeTask.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentOpenJob(this.$taskId, this.$readyState, this.$canRun, this.$context, this.$taskStarted,
                this.$imageInfo, this.$resources, this.$activeTask, this.$viewModel, this.$option1, this.$option2,
                this.$text1, this.$text2, this.$viewerHost, this.$viewerLaunchers, this.$option3, this.$scope,
                this.$taskResult, this.$state1, this.$state2, this.$state3, this.$state4, this.$state5,
                this.$state6, this.$state7, this.$state8, this.$state9, this.$state10, this.$state11,
                this.$state12, this.$state13, this.$state14, this.$state15, this.$state16, this.$state17,
                this.$documentPicker, this.$text3, this.$viewerDialogs, this.$text4, this.$viewerSheets,
                this.$viewerOptions, this.$state18, this.$state19, this.$state20, this.$state21, this.$state22,
                this.$state23, this.$state24, this.$state25, this.$state26, this.$indexState, this.$viewerPanels,
                this.$state27, this.$state28, this.$state29, this.$state30, this.$state31, this.$state32,
                this.$state33, this.$state34, this.$state35, this.$state36, this.$state37, this.$state38,
                this.$state39, this.$state40, this.$state41, this.$state42, this.$state43, this.$state44,
                this.$state45, this.$state46, this.$state47, this.$viewerController, this.$state48, this.$state49,
                this.$state50, this.$pendingRef, this.$state51, this.$documentPicker2, this.$state52,
                this.$state53, this.$state54, this.$state55, this.$state56, this.$state57, this.$state58,
                this.$state59, this.$state60, this.$holderState, this.$state61, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine resumes with is a failure, before any state is
        // read.
        ResultKt.throwOnFailure(obj);
        // An unknown task id ends the job silently, with no toast and no state change.
        HomeTask task = TaskRegistry.find(this.$taskId);
        Unit unit = Unit.INSTANCE;
        if (task == null) {
            return unit;
        }
        // The action may be null; this is only acted on after the file has been accepted.
        TaskAction action = task.action;
        ViewerUiState.Ready readyState = this.$readyState;
        if (readyState == null) {
            return unit;
        }
        FileKind kind = readyState.kind;
        // An already started task, or canRun being false, stops here, before taskStarted is
        // written.
        if ((Boolean) this.$taskStarted.getValue() || !this.$canRun) {
            return unit;
        }
        // Images must be marked supported. The action is also checked through S0 against the five
        // image-edit actions, and a result combined with a missing imageEdit on the ready state
        // ends the job without setting taskStarted.
        if ((kind == FileKind.Image && !((ImageInfo) this.$imageInfo.getValue()).supported)
                || (ld.o_2.S0((Iterable) ld.m_2.n1(new TaskAction[]{TaskAction.ImageCompress,
                        TaskAction.ImageResize, TaskAction.ImageCrop, TaskAction.ImageRotate,
                        TaskAction.ImageMarkup}), action)
                        && readyState.imageEdit == null)) {
            return unit;
        }
        // Set before the outcome is known, so both accepting and rejecting the file leave the flag
        // true.
        this.$taskStarted.setValue(Boolean.TRUE);
        String extension;
        // Images take their extension from the detected format instead of the file name.
        if (kind == FileKind.Image) {
            extension = ((ImageInfo) this.$imageInfo.getValue()).format;
        } else {
            // The extension may be null; lower then stays null and is tested as-is.
            extension = FileTypes.extensionOf(readyState.file.name);
        }
        // Acceptance needs the task's kind to equal the file's kind. A different kind is rejected
        // whatever the extension.
        Set extensions = task.extensions;
        boolean accepted = false;
        if (task.kind == kind) {
            // An empty extension set accepts any file of the matching kind, e.g. a task of the
            // file's kind with no extensions runs regardless of the extension.
            if (extensions.isEmpty()) {
                accepted = true;
            } else {
                String lower;
                if (extension != null) {
                    // Locale.ROOT is passed so the case change does not depend on the device
                    // locale.
                    Locale locale = Locale.ROOT;
                    lower = TextCase.lowercase(locale, "ROOT", extension, locale, "toLowerCase(...)");
                } else {
                    lower = null;
                }
                // The lowercased extension is tested against the task's extension set through S0,
                // and that result decides acceptance.
                accepted = ld.o_2.S0((Iterable) extensions, lower);
            }
        }
        if (accepted) {
            // An accepted file with no action returns without running anything and without a
            // toast, but taskStarted stays true.
            if (action == null) {
                return unit;
            }
            // Published before the run so the UI can show which task is active while runHomeTask
            // works.
            this.$activeTask.setValue(task.name);
            // The argument order here differs from the field order: activeTask and imageInfo
            // appear in the middle of the list. The final arguments are the action, the ready
            // state and true.
            ViewerScreenContentKt.runHomeTask($viewModel, $context, $option1, $option2, $text1, $text2, $viewerHost,
                    $viewerLaunchers, $option3, $scope, $resources, $taskResult, $state1, $state2, $state3,
                    $state4, $state5, $state6, $state7, $state8, $state9, $state10, $state11, $state12, $state13,
                    $state14, $state15, $state16, $state17, $documentPicker, $text3, $viewerDialogs, $text4,
                    $viewerSheets, $viewerOptions, $state18, $state19, $state20, $state21, $state22, $state23,
                    $state24, $state25, $state26, $indexState, $viewerPanels, $state27, $state28, $state29,
                    $state30, $activeTask, $state31, $state32, $state33, $state34, $state35, $state36, $state37,
                    $imageInfo, $state38, $state39, $state40, $state41, $state42, $state43, $state44, $state45,
                    $state46, $state47, $viewerController, $state48, $state49, $state50, $pendingRef, $state51,
                    $documentPicker2, $state52, $state53, $state54, $state55, $state56, $state57, $state58,
                    $state59, $state60, $holderState, $state61, action, readyState, true);
            // A null result after the call means the task produced nothing to show, so the active
            // name is cleared. A non-null result keeps it.
            if (this.$taskResult.getValue() == null) {
                this.$activeTask.setValue(null);
            }
            return unit;
        }
        // The task does not take this file; replace any toast still showing with the message
        Resources resources = (Resources) this.$resources.getValue();
        // Reached only when the kind or extension did not match.
        String message = ResourceStrings.get(resources, R.string.home_task_wrong_file, "getString(...)",
                this.$context, "context");
        // The previous toast is held only weakly, so it may already have been collected; both the
        // reference and its referent are null-checked.
        Reference last = LastToast.ref;
        if (last != null) {
            Toast previous = (Toast) last.get();
            if (previous != null) {
                previous.cancel();
            }
        }
        // The application context keeps the toast from holding on to the screen's context.
        Toast toast = Toast.makeText(this.$context.getApplicationContext(), message, Toast.LENGTH_LONG);
        // Remembered weakly so the next call can cancel this toast without keeping it alive.
        LastToast.ref = new WeakReference<>(toast);
        toast.show();
        return unit;
    }
}
