/*
 * No-argument callback that works on a shared set of Compose state: snapshot maps and lists,
 * mutable states, a file, a coroutine scope and a BusyGuard. Both constructors copy the same
 * fields; the first takes mode from its caller, the second fixes it at 4. invoke branches on mode:
 * 1 and 3 try DrawingDialogsKt.tryApplyEdits when not loading and may then start a
 * FileOpenCoroutine3 job, 4 tries the same call and raises stateY on success, and every other mode
 * passes all fields to DrawingDialogsKt.launchLoadEffect.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import java.io.File;

public final class DeckLoadTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the invoke branch; only 1, 3 and 4 have their own paths, and any other value falls
     * through to launchLoadEffect.
     */
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap deckState;
    public final ActionSink repository;
    public final LocalizedStrings2 dispatcher;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BusyGuard navigator;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourceA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourceB;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableLongState stateW;
    public final androidx.compose.runtime.MutableState stateX;
    public final androidx.compose.runtime.MutableState stateY;

    /**
     * Parameters arrive in a different order from the second constructor, so match them by name
     * when adding a caller.
     */
    public DeckLoadTask(androidx.compose.runtime.snapshots.SnapshotStateList sourceA, androidx.compose.runtime.snapshots.SnapshotStateList sourceB, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.snapshots.SnapshotStateMap deckState, ActionSink repository, LocalizedStrings2 dispatcher, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, File file, kotlinx.coroutines.CoroutineScope scope, BusyGuard navigator, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableLongState stateW, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, int mode) {
        this.mode = mode;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.loadingState = loadingState;
        this.deckState = deckState;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.stateN = stateN;
        this.stateO = stateO;
        this.file = file;
        this.scope = scope;
        this.navigator = navigator;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
    }

    /**
     * Fixed at mode 4, the branch that only applies edits and raises stateY.
     */
    public DeckLoadTask(ActionSink repository, BusyGuard navigator, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, androidx.compose.runtime.MutableLongState stateW, File file, LocalizedStrings2 dispatcher, androidx.compose.runtime.snapshots.SnapshotStateList sourceA, androidx.compose.runtime.snapshots.SnapshotStateList sourceB, androidx.compose.runtime.snapshots.SnapshotStateMap deckState, kotlinx.coroutines.CoroutineScope scope) {
        this.mode = 4;
        this.deckState = deckState;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.loadingState = loadingState;
        this.stateN = stateN;
        this.stateO = stateO;
        this.file = file;
        this.scope = scope;
        this.navigator = navigator;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.mode) {
            case 1:
            case 3:
                androidx.compose.runtime.MutableState loading = this.loadingState;
                // The whole branch is a no-op while loadingState holds true, so repeated calls
                // during a load do nothing.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap deck = this.deckState;
                    ActionSink sink = this.repository;
                    LocalizedStrings2 strings = this.dispatcher;
                    androidx.compose.runtime.MutableState stateN = this.stateN;
                    androidx.compose.runtime.MutableState stateO = this.stateO;
                    File file = this.file;
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    BusyGuard busyGuard = this.navigator;
                    androidx.compose.runtime.MutableState stateS = this.stateS;
                    androidx.compose.runtime.MutableState stateT = this.stateT;
                    androidx.compose.runtime.MutableState stateU = this.stateU;
                    androidx.compose.runtime.snapshots.SnapshotStateList pagesB = this.sourceB;
                    androidx.compose.runtime.snapshots.SnapshotStateList pagesA = this.sourceA;
                    androidx.compose.runtime.MutableState stateV = this.stateV;
                    androidx.compose.runtime.MutableLongState stateW = this.stateW;
                    androidx.compose.runtime.MutableState stateX = this.stateX;
                    // Only a true result leads on; a false result ends the call with no job
                    // started. stateY is not passed here and only reaches the follow-up job.
                    if (DrawingDialogsKt.tryApplyEdits(deck, sink, strings, stateN, stateO, loading, file, coroutineScope, busyGuard, stateS, stateT, stateU, pagesB, pagesA, stateV, stateW, stateX, null, 393216)) {
                        // loadingState is read again rather than reusing the earlier value, so any
                        // change made to it during tryApplyEdits is seen.
                        Boolean stillLoading = Boolean.valueOf(((Boolean) loading.getValue()).booleanValue());
                        // Example: loading still false and pagesA holding two entries starts the
                        // job; an empty pagesA, or loading now true, skips it.
                        if (!stillLoading.booleanValue() && !pagesA.isEmpty()) {
                            FileOpenCoroutine3 job = new FileOpenCoroutine3(busyGuard, deck, pagesA, pagesB, sink, strings, stateN, stateO, stateS, stateT, file, stateV, this.stateY, stateW, stateX, null);
                            // The job is handed to we.z_2.w together with the scope and the
                            // UNDISPATCHED start value; whatever that call returns is not kept.
                            we.z_2.w(coroutineScope, null, we.y_2.UNDISPATCHED, job, 1);
                        }
                    }
                }
                return unit;
            case 4:
                // stateY becomes TRUE only when tryApplyEdits returns true, and a false result
                // leaves it as it was. Unlike modes 1 and 3, there is no loading guard in this
                // branch.
                if (DrawingDialogsKt.tryApplyEdits(this.deckState, this.repository, this.dispatcher, this.loadingState, this.stateN, this.stateO, this.file, this.scope, this.navigator, this.stateS, this.stateT, this.stateU, this.sourceA, this.sourceB, this.stateV, this.stateW, this.stateX, null, 393216)) {
                    this.stateY.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // Any mode other than 1, 3 or 4, including 0 and 2, lands here and passes every
                // field on to launchLoadEffect.
                DrawingDialogsKt.launchLoadEffect(this.repository, this.navigator, this.loadingState, this.stateN, this.stateO, this.stateS, this.stateT, this.stateU, this.stateV, this.stateX, this.stateY, this.stateW, this.file, this.dispatcher, this.sourceA, this.sourceB, this.deckState, this.scope);
                return unit;
        }
    }
}
