/*
 * Runs one of two loading actions from a Compose callback, chosen by which constructor built the
 * instance: the first sets mode 0, the second mode 1. Several fields are declared as Object and
 * hold different types per mode, and invoke casts them back, so a field's meaning depends on mode.
 * Mode 0 resolves a display key for a document entry, resets the detail and flag states, marks
 * loading, and hands a LoadDocumentTask to we.z_2.w on the captured scope. Mode 1 hands its states
 * and a StateAction to EditReplay.start.
 */
package app.viewer;

import android.content.Context;

import app.document2.DocumentStore;
import app.document2.ViewerSettings;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import remote.RemoteSource;
import storage.StorageIndex;

/** Two loader callbacks sharing one class; {@code mode} selects which one runs. */
public final class PageLoader2 implements kotlin.jvm.functions.Function0 {
    /**
     * Set by the constructor and never changed; 0 selects the document loading branch, and any
     * other value selects the replay branch.
     */
    public final int mode;
    /**
     * A DocumentEntry in mode 0, the pages SnapshotStateMap in mode 1.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState messageState;
    /**
     * A String path in mode 0, a File in mode 1.
     */
    public final Object location;
    /**
     * A DocumentStore in mode 0, the first SnapshotStateList in mode 1.
     */
    public final Object store;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState catalogState;
    public final androidx.compose.runtime.MutableState keyState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * A RemoteSource in mode 0, the second SnapshotStateList in mode 1.
     */
    public final Object client;
    /**
     * An Android Context in mode 0, a MutableLongState counter in mode 1.
     */
    public final Object host;
    /**
     * A String label in mode 0, ViewerSettings in mode 1.
     */
    public final Object label;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState doneState;
    public final androidx.compose.runtime.MutableState cancelState;
    /**
     * The first extra state in mode 0, an EditSession in mode 1.
     */
    public final Object controller;
    /**
     * The second extra state in mode 0, a StorageIndex in mode 1.
     */
    public final Object index;

    /**
     * Builds the mode 0 loader; the two trailing extra states go into controller and index, and
     * the entry's id must be non-null for invoke to do more than clear the message.
     */
    public PageLoader2(DocumentEntry entry, androidx.compose.runtime.MutableState messageState, String path, DocumentStore store, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState catalogState, androidx.compose.runtime.MutableState keyState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState loadingState,
            RemoteSource client, Context context, String label, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState doneState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState firstExtraState,
            androidx.compose.runtime.MutableState secondExtraState) {
        mode = 0;
        this.target = entry;
        this.messageState = messageState;
        this.location = path;
        this.store = store;
        this.scope = scope;
        this.catalogState = catalogState;
        this.keyState = keyState;
        this.detailState = detailState;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.client = client;
        host = context;
        this.label = label;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.doneState = doneState;
        this.cancelState = cancelState;
        this.controller = firstExtraState;
        this.index = secondExtraState;
    }

    /**
     * Builds the mode 1 loader; counterState is kept in host and the two lists in store and
     * client, matching the casts in the replay branch.
     */
    public PageLoader2(androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState catalogState, androidx.compose.runtime.MutableState keyState, androidx.compose.runtime.snapshots.SnapshotStateMap pages,
            androidx.compose.runtime.MutableState detailState, EditSession session, StorageIndex storageIndex, androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState loadingState, File file, kotlinx.coroutines.CoroutineScope scope, ViewerSettings settings, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.snapshots.SnapshotStateList firstMap, androidx.compose.runtime.snapshots.SnapshotStateList secondMap, androidx.compose.runtime.MutableState doneState,
            androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState cancelState) {
        mode = 1;
        this.messageState = messageState;
        this.catalogState = catalogState;
        this.keyState = keyState;
        this.target = pages;
        this.detailState = detailState;
        this.controller = session;
        this.index = storageIndex;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.location = file;
        this.scope = scope;
        label = settings;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.store = firstMap;
        this.client = secondMap;
        this.doneState = doneState;
        host = counterState;
        this.cancelState = cancelState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    DocumentEntry entry = (DocumentEntry) this.target;
                    String path = (String) this.location;
                    DocumentStore documentStore = (DocumentStore) this.store;
                    RemoteSource remoteSource = (RemoteSource) this.client;
                    Context context = (Context) host;
                    String labelText = (String) label;
                    androidx.compose.runtime.MutableState firstExtraState = (androidx.compose.runtime.MutableState) this.controller;
                    androidx.compose.runtime.MutableState secondExtraState = (androidx.compose.runtime.MutableState) this.index;
                    // Cleared first, so an earlier message is gone even when the entry has no id
                    // and nothing is loaded.
                    this.messageState.setValue(null);
                    String id = entry.id;
                    // A null id skips both the key lookup and the load.
                    if (id != null) {
                        // Look up the key whose value is this id; fall back to the id itself.
                        Iterator iterator = ((Iterable) ((DocumentCatalog) catalogState.getValue()).idsByKey.entrySet()).iterator();
                        Object candidate;
                        // Walks idsByKey in its iteration order and stops at the first entry whose
                        // value passes le.k_2.c against the id; if no entry passes, candidate ends
                        // as null.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!le.k_2.c(((Map.Entry) candidate).getValue(), id));
                        Map.Entry match = (Map.Entry) candidate;
                        String key;
                        // A missing match or a null key falls back to the id, so with no passing
                        // entry an id of "7" becomes the key "7".
                        if (match == null || (key = (String) match.getKey()) == null) {
                            key = id;
                        }
                        keyState.setValue(key);
                        // Detail and flag are reset before the load starts, so these states hold
                        // nothing from a previous entry while the new one loads.
                        detailState.setValue(null);
                        StateHelpers.setFlag(flagState, false);
                        // The request is built from the captured path and store.
                        DocumentRequest request = new DocumentRequest(path, documentStore);
                        androidx.compose.runtime.MutableState loading = this.loadingState;
                        // Loading is raised before the task is handed off, and the same state
                        // object goes into the task as its loading argument.
                        loading.setValue(Boolean.TRUE);
                        LoadDocumentTask task = new LoadDocumentTask(request, remoteSource, id, context, labelText,
                                documentStore, progressState, resultState, errorState, doneState, cancelState,
                                firstExtraState, secondExtraState, loading, null);
                        // The task is passed with the captured scope and the constant 3; the
                        // call's result is not kept.
                        we.z_2.w(scope, null, null, task, 3);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.snapshots.SnapshotStateMap pages = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.target;
                    EditSession session = (EditSession) this.controller;
                    StorageIndex storageIndex = (StorageIndex) this.index;
                    File file = (File) this.location;
                    ViewerSettings settings = (ViewerSettings) label;
                    androidx.compose.runtime.snapshots.SnapshotStateList firstMap = (androidx.compose.runtime.snapshots.SnapshotStateList) this.store;
                    androidx.compose.runtime.snapshots.SnapshotStateList secondMap = (androidx.compose.runtime.snapshots.SnapshotStateList) this.client;
                    androidx.compose.runtime.MutableLongState counterState = (androidx.compose.runtime.MutableLongState) host;
                    // The StateAction bundles messageState, catalogState and keyState under
                    // selector 4 and is the last argument to EditReplay.start.
                    StateAction action = new StateAction(4, this.messageState, catalogState, keyState);
                    // This branch does no work of its own beyond casting fields back;
                    // EditReplay.start receives every captured state, followed by null and then
                    // the action.
                    EditReplay.start(pages, detailState, session, storageIndex, flagState, this.loadingState, file,
                            scope, settings, progressState, resultState, errorState, firstMap, secondMap, doneState,
                            counterState, cancelState, null, action);
                    return ud.o_2.a;
                }
        }
    }
}
