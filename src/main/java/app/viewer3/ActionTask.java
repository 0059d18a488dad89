/*
 * Packs many small viewer callbacks into one no-argument function object. The kind chosen at
 * construction picks a branch of invoke, and first and second hold that branch's two captured
 * values, which are cast back to the types that branch expects. Kinds 0 to 13 each have their own
 * branch, and any other value falls to the final one. Some branches run side effects, such as
 * showing copy UI, recording a dismissed notice, toggling or resetting speech, or draining queued
 * work. Others return a Boolean gate built from a supplied check. A kind paired with the wrong
 * field types fails with ClassCastException only when invoke runs.
 */
package app.viewer3;

import android.content.Context;

import app.document2.AbstractPlaceholder;
import app.document2.SpeakingProgress;
import app.document2.TextToSpeechPlayer;
import app.photo.PhotoPdfStore;
import app.viewer.OutputSpec;
import app.viewer.ReceiptSaveCoroutine;
import constants.CollectionUtils;
import java.util.Iterator;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.State;
import snapshots.PageList;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the invoke branch. The two-argument constructor fixes it at 4.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind-4 print gate. The context goes into first and the check into second, the
     * reverse of the argument order.
     */
    public ActionTask(kotlin.jvm.functions.Function0 function0, Context context) {
        this.kind = 4;
        this.second = function0;
        this.first = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CopyController copyController = (CopyController) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                // Visibility is set before the callback runs, so the callback already sees the
                // controller as visible.
                copyController.setVisible(true);
                function0.invoke();
                return ud.o_2.a;
            case 1:
                CopyController copyController2 = (CopyController) this.first;
                ViewerNotice viewerNotice = (ViewerNotice) this.second;
                String str = viewerNotice.text;
                copyController2.getClass();
                le.k_2.g(str, "text");
                PageList list = copyController2.skipped;
                // A text that is already in the list is not added again, so repeated dismissals of
                // the same notice record it only once.
                if (!list.contains(str)) {
                    // keep at most 64 entries, dropping the oldest
                    if (list.size() == 64) {
                        // New entries are appended at the end, so index 0 holds the earliest
                        // recorded text.
                        list.remove(0);
                    }
                    list.add(str);
                }
                // The dismiss callback is optional and runs only after the text has been recorded.
                kotlin.jvm.functions.Function0 function02 = viewerNotice.onDismiss;
                if (function02 != null) {
                    function02.invoke();
                }
                return ud.o_2.a;
            case 2:
                PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.first;
                playerActionLambda.invoke(((AccessibleItem) this.second).itemId);
                return ud.o_2.a;
            case 3:
                SingleShotResult singleShotResult = (SingleShotResult) this.first;
                // The epoch supplier is called at invoke time, so the comparison uses the epoch
                // current then, not one captured at construction.
                ViewerGridPrintEpoch epoch = (ViewerGridPrintEpoch) ((kotlin.jvm.functions.Function0) this.second).invoke();
                return singleShotResult.isCurrent(epoch);
            case 4:
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.second;
                Context context = (Context) this.first;
                // The supplied check runs first. Only if it returns true is checkPrintAvailability
                // consulted, and the result is true only when that call returns null.
                return Boolean.valueOf(((Boolean) function03.invoke()).booleanValue() && PrintHelpers.checkPrintAvailability(context) == null);
            case 5:
                Job errorState = (Job) this.first;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.second;
                // True when there is no job or the job is done, and the supplied check also
                // passes. A running job makes the result false without calling the check.
                return Boolean.valueOf((errorState == null || errorState.isDone()) && ((Boolean) function04.invoke()).booleanValue());
            case 6:
                ViewerActionRunner viewerActionRunner = (ViewerActionRunner) this.first;
                ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch = (ViewerReadyFileHandoffEpoch) this.second;
                ReadyState readyState = (ReadyState) viewerActionRunner.a();
                // Compares the snapshot of the runner's current ready state with the given epoch.
                // When there is no ready state, null is compared instead.
                return Boolean.valueOf(le.k_2.c(readyState != null ? DocumentShareKt.toSnapshot(readyState) : null, viewerReadyFileHandoffEpoch));
            case 7:
                ViewerViewModel appContainer = (ViewerViewModel) this.first;
                String str2 = ((ViewerSaveReceipt) this.second).id;
                kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
                PredicateFunction predicateFunction = new PredicateFunction(1);
                le.k_2.g(str2, "id");
                // Launches a ReceiptSaveCoroutine for the receipt id and returns without waiting
                // for the save to finish.
                Coroutines.launch(androidx.lifecycle.v0_2.g(appContainer), null, null, new ReceiptSaveCoroutine(appContainer, str2, predicateFunction, null), 3);
                return ud.o_2.a;
            case 8:
                TextToSpeechPlayer textToSpeechPlayer = (TextToSpeechPlayer) this.first;
                // Works as a toggle. While the state shows SpeakingProgress, completed is cleared
                // and playback stops. Otherwise playback resumes from the stored index, but only
                // if there are utterances.
                if (((AbstractPlaceholder) ((State) this.second).getValue()) instanceof SpeakingProgress) {
                    textToSpeechPlayer.completed = false;
                    textToSpeechPlayer.stop(true);
                } else if (!textToSpeechPlayer.utterances.isEmpty()) {
                    textToSpeechPlayer.speakFrom(textToSpeechPlayer.index);
                }
                return ud.o_2.a;
            case 9:
                TextToSpeechPlayer textToSpeechPlayer2 = (TextToSpeechPlayer) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                // Any job held in the state is cancelled and the state is set to null before the
                // player resets, so the state no longer points at the cancelled job.
                Job errorState2 = (Job) mutableState.getValue();
                if (errorState2 != null) {
                    errorState2.cancel(null);
                }
                mutableState.setValue(null);
                textToSpeechPlayer2.reset();
                return ud.o_2.a;
            case 10:
                ViewerDetailsRow viewerDetailsRow = (ViewerDetailsRow) this.first;
                // The boolean state is set to false before the row's click callback runs.
                CacheUtils.setBooleanState((androidx.compose.runtime.MutableState) this.second, false);
                viewerDetailsRow.onClick.invoke();
                return ud.o_2.a;
            case 11:
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.first;
                LaunchController launchController = (LaunchController) this.second;
                mutableState2.setValue(null);
                launchController.cancel();
                return ud.o_2.a;
            case 12:
                // releaseFile must return true. If it returns false, an IllegalStateException with
                // the message "Check failed." is thrown.
                if (((PhotoPdfStore) this.first).releaseFile(((OutputSpec) this.second).file)) {
                    return ud.o_2.a;
                }
                throw new IllegalStateException("Check failed.");
            case 13:
                ((kotlin.jvm.functions.Function1) this.first).invoke((ReadyState) this.second);
                return ud.o_2.a;
            default:
                ViewerViewModel appContainer2 = (ViewerViewModel) this.first;
                ViewerRenderOwner viewerRenderOwner = (ViewerRenderOwner) this.second;
                // Queued work runs only if the given owner is still the view model's current
                // owner. A stale owner leaves pending untouched.
                if (le.k_2.c(appContainer2.currentOwner, viewerRenderOwner)) {
                    appContainer2.flushed = true;
                    // The queue is copied and cleared before any callback runs. Callbacks that add
                    // to pending therefore do not change the list being iterated.
                    Iterable pendingCopy = CollectionUtils.toList(appContainer2.pending);
                    appContainer2.pending.clear();
                    Iterator it = pendingCopy.iterator();
                    while (it.hasNext()) {
                        ((kotlin.jvm.functions.Function0) it.next()).invoke();
                    }
                }
                return ud.o_2.a;
        }
    }
}
