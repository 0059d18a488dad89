/*
 * Runs one of two deferred actions on the session part at a given index; which one depends on the
 * constructor that built the object. Mode 0 sets the loading state to false and calls
 * DocumentViewerKt.applyPageUpdate with the held state holders and the Layout export section. Mode
 * 1 looks up the part and gathers the ids of its TextBody cells into a set. It then stores a
 * PendingPptxInsertSelection in the loading state and calls DocumentViewerKt.fillValues with an
 * ActionFunction built from the part path and the text. Both modes return Unit.a and pass the
 * shared state holders through without reading them.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import app.ledger.ActionFunction;
import app.document3.MutexBlockRunner;
import kd.Unit;
import pptx.TextBody;
import java.util.ArrayList;
import java.util.Set;

public final class PreparationTask implements Function0 {
    /**
     * Set by the constructor: 0 from the one that takes a MutableState payload, 1 from the one
     * that takes a String payload.
     */
    public final int mode;
    /**
     * Typed Object because it holds a MutableState in mode 0 and a String in mode 1. invoke casts
     * it back, so the mode and the payload type must stay paired.
     */
    public final Object payload;
    /**
     * Receives Boolean.FALSE in mode 0 but a PendingPptxInsertSelection in mode 1, so a state
     * holder shared by both modes would hold values of either kind.
     */
    public final MutableState loadingState;
    public final ViewerSnapshot session;
    public final int index;
    public final MutableState dialogState;
    public final SnapshotStateMap scope;
    public final Context context;
    public final MutableState progressState;
    public final MutableState errorState;
    public final java.io.File cacheFile;
    public final CoroutineScope settings;
    public final MutexBlockRunner pdfSource;
    public final MutableState pageState;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState selectionState;
    public final SnapshotStateList launcher;
    public final SnapshotStateList resultLauncher;
    public final MutableLongState tokenState;
    public final MutableState auxState;
    public final MutableState pendingState;

    public PreparationTask(MutableState loadingState, ViewerSnapshot session, int index, MutableState dialogState, SnapshotStateMap scope, Context context, MutableState progressState, MutableState errorState, java.io.File cacheFile, CoroutineScope settings, MutexBlockRunner pdfSource, MutableState pageState, MutableState zoomState, MutableState scrollState, MutableState selectionState, SnapshotStateList launcher, SnapshotStateList resultLauncher, MutableState auxState, MutableLongState tokenState, MutableState pendingState, MutableState payload) {
        this.mode = 0;
        this.loadingState = loadingState;
        this.session = session;
        this.index = index;
        this.dialogState = dialogState;
        this.scope = scope;
        this.context = context;
        this.progressState = progressState;
        this.errorState = errorState;
        this.cacheFile = cacheFile;
        this.settings = settings;
        this.pdfSource = pdfSource;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.launcher = launcher;
        this.resultLauncher = resultLauncher;
        this.auxState = auxState;
        this.tokenState = tokenState;
        this.pendingState = pendingState;
        this.payload = payload;
    }

    /**
     * The parameter order differs from the mode 0 constructor, with payload third and tokenState
     * fourth. Callers must match it by position, since most parameters share the type
     * MutableState.
     */
    public PreparationTask(ViewerSnapshot session, int index, String payload, MutableLongState tokenState, MutableState loadingState, SnapshotStateMap scope, MutableState dialogState, Context context, MutableState progressState, MutableState errorState, java.io.File cacheFile, CoroutineScope settings, MutexBlockRunner pdfSource, MutableState pageState, MutableState zoomState, MutableState scrollState, MutableState selectionState, SnapshotStateList launcher, SnapshotStateList resultLauncher, MutableState auxState, MutableState pendingState) {
        this.mode = 1;
        this.session = session;
        this.index = index;
        this.payload = payload;
        this.tokenState = tokenState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.dialogState = dialogState;
        this.context = context;
        this.progressState = progressState;
        this.errorState = errorState;
        this.cacheFile = cacheFile;
        this.settings = settings;
        this.pdfSource = pdfSource;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.launcher = launcher;
        this.resultLauncher = resultLauncher;
        this.auxState = auxState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState payloadState = (MutableState) this.payload;
                Boolean value = Boolean.FALSE;
                // Set before applyPageUpdate runs, so anything that reads this state during that
                // call already sees false.
                this.loadingState.setValue(value);
                ExportSection section = ExportSection.Layout;
                DocumentViewerKt.applyPageUpdate(this.session, this.index, this.dialogState, this.scope, this.context, this.progressState, this.errorState, this.cacheFile, this.settings, this.pdfSource, this.pageState, this.zoomState, this.scrollState, this.selectionState, this.launcher, this.resultLauncher, this.auxState, this.tokenState, this.pendingState, payloadState, section);
                return Unit.a;
            }
            default: {
                ArrayList items;
                String payloadText = (String) this.payload;
                items = this.session.items;
                // The part is fetched through ListUtils.c1 with the index and the list. A null
                // result, or a part whose path a is null, ends mode 1 with no state change and no
                // action.
                DocumentPart part = (DocumentPart) ListUtils.c1(this.index, items);
                String partPath = part != null ? part.a : null;
                if (partPath != null) {
                    Iterable cells = part.c.a;
                    // Only TextBody cells are collected; every other cell type is skipped.
                    ArrayList charts = new ArrayList<>();
                    for (Object item : cells) {
                        if (item instanceof TextBody) {
                            charts.add(item);
                        }
                    }
                    // Worked case: the cells TextBody(i=3), a non-TextBody cell, TextBody(i=null)
                    // and TextBody(i=3) give three collected bodies and ids [3, 3]. Because the
                    // result is a Set, the id set becomes {3}.
                    ArrayList ids = new ArrayList<>();
                    for (TextBody model : (ArrayList<TextBody>) charts) {
                        Integer id = model.i;
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    Set idSet = ListUtils.a2(ids);
                    MutableLongState tokenState;
                    // The selection records the part path, the id set, the text and the current
                    // value from tokenState.h(). The same tokenState is then passed on to
                    // fillValues.
                    PendingPptxInsertSelection selection = new PendingPptxInsertSelection(partPath, idSet, payloadText, (tokenState = this.tokenState).h());
                    this.loadingState.setValue(selection);
                    ActionFunction action = new ActionFunction(11, partPath, payloadText);
                    // The action carries the code 11 with the path and the text. The loading state
                    // already holds the new selection before this call starts.
                    DocumentViewerKt.fillValues(this.scope, this.dialogState, this.context, this.progressState, this.errorState, this.cacheFile, this.settings, this.pdfSource, this.pageState, this.zoomState, this.scrollState, this.selectionState, this.launcher, this.resultLauncher, this.auxState, tokenState, this.pendingState, null, action);
                }
                // Reached in every mode 1 case, whether or not the part and its path were found.
                return Unit.a;
            }
        }
    }
}
