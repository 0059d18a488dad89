/*
 * Runs one deferred step of opening a document. Unless the boolean held in cancelledFlag is true,
 * it calls ArchiveFilesKt.applyPendingEdits with the session, strings, page list and view states.
 * If that call returns true, it launches a MediaOpenCoroutine on the given scope. The constructor
 * only stores references, and invoke reads them each time it runs, so the same state objects reach
 * both applyPendingEdits and the coroutine. stateIndex picks the order in which the two item lists
 * go to applyPendingEdits; every other step is the same across branches.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model2.Coroutines;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Implements Function0 so it can be handed on as a no-argument callback. Each call to invoke
 * repeats the checks and can launch a further coroutine.
 */
public final class DocumentLoadLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 and 2 pass selectedItems before otherItems, while 1
     * and any other value, for example 7, reach the swapped order.
     */
    public final int stateIndex;
    public final SnapshotStateList selectedItems;
    public final SnapshotStateList otherItems;
    public final MutableState cancelledFlag;
    public final EditorSession sessionContext;
    public final LocalizedStrings2 repository;
    public final SnapshotStateList documentSource;
    public final MutableState pageCountState;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState rotationState;
    public final MutableState selectionState;
    public final CoroutineScope scope;
    public final BusyGuard fileSystemHandler;
    public final File file;
    /**
     * callback and continuation are only passed through to MediaOpenCoroutine; invoke never reads
     * or calls them itself.
     */
    public final MutableLongState callback;
    public final Function3 continuation;

    /**
     * Stores each argument as given with no checks, so whatever was passed reaches
     * applyPendingEdits and MediaOpenCoroutine as is.
     */
    public DocumentLoadLambda(SnapshotStateList selectedItems, SnapshotStateList otherItems, MutableState cancelledFlag,
            EditorSession sessionContext, LocalizedStrings2 repository, SnapshotStateList documentSource, MutableState pageCountState,
            MutableState zoomState, MutableState scrollState, MutableState rotationState, MutableState selectionState,
            CoroutineScope scope, BusyGuard fileSystemHandler, File file, MutableLongState callback, Function3 continuation, int stateIndex) {
        this.stateIndex = stateIndex;
        this.selectedItems = selectedItems;
        this.otherItems = otherItems;
        this.cancelledFlag = cancelledFlag;
        this.sessionContext = sessionContext;
        this.repository = repository;
        this.documentSource = documentSource;
        this.pageCountState = pageCountState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.rotationState = rotationState;
        this.selectionState = selectionState;
        this.scope = scope;
        this.fileSystemHandler = fileSystemHandler;
        this.file = file;
        this.callback = callback;
        this.continuation = continuation;
    }

    /**
     * Returns Unit.INSTANCE on every path, so the caller cannot tell whether a coroutine was
     * launched. Whatever Coroutines.launch returns is dropped.
     */
    @Override
    public final Object invoke() {
        // Cases 1 and default pass the two page lists to applyPendingEdits in swapped order.
        switch (stateIndex) {
            case 0: {
                State cancelledFlag = this.cancelledFlag;
                // A true value here skips applyPendingEdits entirely, so no edits are applied and
                // nothing is launched.
                if (!((Boolean) cancelledFlag.getValue())) {
                    EditorSession sessionContext = this.sessionContext;
                    LocalizedStrings2 repository = this.repository;
                    SnapshotStateList documentSource = this.documentSource;
                    MutableState pageCountState = this.pageCountState;
                    MutableState zoomState = this.zoomState;
                    MutableState scrollState = this.scrollState;
                    MutableState rotationState = this.rotationState;
                    MutableState selectionState = this.selectionState;
                    SnapshotStateList selectedItems = this.selectedItems;
                    SnapshotStateList otherItems = this.otherItems;
                    // Three conditions must hold, checked in this order: applyPendingEdits returns
                    // true, the flag is still false when read again after that call, and
                    // selectedItems is not empty. Because the flag is re-read, a true value it
                    // holds by then, even one set during applyPendingEdits, still blocks the
                    // launch. The trailing true is passed in every branch.
                    if (ArchiveFilesKt.applyPendingEdits(sessionContext, repository, documentSource, pageCountState, zoomState, scrollState, rotationState, selectionState, selectedItems, otherItems, true) && !(Boolean) cancelledFlag.getValue() && !selectedItems.isEmpty()) {
                        // The coroutine gets selectedItems and then otherItems in this fixed order
                        // in every branch, whatever order applyPendingEdits received.
                        MediaOpenCoroutine coroutine = new MediaOpenCoroutine(fileSystemHandler, documentSource, selectedItems, otherItems, sessionContext, repository, pageCountState, scrollState, selectionState, file, rotationState, callback, continuation, zoomState, null);
                        // CoroutineStart.UNDISPATCHED makes the coroutine start running on the
                        // current thread until its first suspension, so its opening steps happen
                        // before invoke returns.
                        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            // Follows the same steps as case 0 except for the list order in applyPendingEdits. The
            // empty check and the coroutine arguments still use selectedItems first.
            case 1: {
                State cancelledFlag = this.cancelledFlag;
                if (!((Boolean) cancelledFlag.getValue())) {
                    EditorSession sessionContext = this.sessionContext;
                    LocalizedStrings2 repository = this.repository;
                    SnapshotStateList documentSource = this.documentSource;
                    MutableState pageCountState = this.pageCountState;
                    MutableState zoomState = this.zoomState;
                    MutableState scrollState = this.scrollState;
                    MutableState rotationState = this.rotationState;
                    MutableState selectionState = this.selectionState;
                    SnapshotStateList otherItems = this.otherItems;
                    SnapshotStateList selectedItems = this.selectedItems;
                    // With stateIndex 1, applyPendingEdits receives otherItems in the slot that
                    // case 0 fills with selectedItems. The emptiness test still looks at
                    // selectedItems.
                    if (ArchiveFilesKt.applyPendingEdits(sessionContext, repository, documentSource, pageCountState, zoomState, scrollState, rotationState, selectionState, otherItems, selectedItems, true) && !(Boolean) cancelledFlag.getValue() && !selectedItems.isEmpty()) {
                        MediaOpenCoroutine coroutine = new MediaOpenCoroutine(fileSystemHandler, documentSource, selectedItems, otherItems, sessionContext, repository, pageCountState, scrollState, selectionState, file, rotationState, callback, continuation, zoomState, null);
                        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            // Matches case 0 line for line, so 0 and 2 behave the same.
            case 2: {
                State cancelledFlag = this.cancelledFlag;
                if (!((Boolean) cancelledFlag.getValue())) {
                    EditorSession sessionContext = this.sessionContext;
                    LocalizedStrings2 repository = this.repository;
                    SnapshotStateList documentSource = this.documentSource;
                    MutableState pageCountState = this.pageCountState;
                    MutableState zoomState = this.zoomState;
                    MutableState scrollState = this.scrollState;
                    MutableState rotationState = this.rotationState;
                    MutableState selectionState = this.selectionState;
                    SnapshotStateList selectedItems = this.selectedItems;
                    SnapshotStateList otherItems = this.otherItems;
                    if (ArchiveFilesKt.applyPendingEdits(sessionContext, repository, documentSource, pageCountState, zoomState, scrollState, rotationState, selectionState, selectedItems, otherItems, true) && !(Boolean) cancelledFlag.getValue() && !selectedItems.isEmpty()) {
                        MediaOpenCoroutine coroutine = new MediaOpenCoroutine(fileSystemHandler, documentSource, selectedItems, otherItems, sessionContext, repository, pageCountState, scrollState, selectionState, file, rotationState, callback, continuation, zoomState, null);
                        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for 3, -1 or any value outside 0 to 2. It matches case 1, so out-of-range
            // indexes get the swapped order rather than an error.
            default: {
                State cancelledFlag = this.cancelledFlag;
                if (!((Boolean) cancelledFlag.getValue())) {
                    EditorSession sessionContext = this.sessionContext;
                    LocalizedStrings2 repository = this.repository;
                    SnapshotStateList documentSource = this.documentSource;
                    MutableState pageCountState = this.pageCountState;
                    MutableState zoomState = this.zoomState;
                    MutableState scrollState = this.scrollState;
                    MutableState rotationState = this.rotationState;
                    MutableState selectionState = this.selectionState;
                    SnapshotStateList otherItems = this.otherItems;
                    SnapshotStateList selectedItems = this.selectedItems;
                    if (ArchiveFilesKt.applyPendingEdits(sessionContext, repository, documentSource, pageCountState, zoomState, scrollState, rotationState, selectionState, otherItems, selectedItems, true) && !(Boolean) cancelledFlag.getValue() && !selectedItems.isEmpty()) {
                        MediaOpenCoroutine coroutine = new MediaOpenCoroutine(fileSystemHandler, documentSource, selectedItems, otherItems, sessionContext, repository, pageCountState, scrollState, selectionState, file, rotationState, callback, continuation, zoomState, null);
                        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                    }
                }
                // Reached whether or not the coroutine was launched, including when the flag was
                // already true on entry.
                return Unit.INSTANCE;
            }
        }
    }
}
