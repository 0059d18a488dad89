/*
 * Takes a Uri, which may be null, and uses it to start an archive load for the current document.
 * Each call first takes the pending request held in state and clears it. It continues only when a
 * Uri was given, no load is running and the request matches this document and path. It then
 * gathers the current title, item list, conflict policy and target file, creates a fresh cancel
 * signal, and builds an ArchiveLoader from these and the state holders captured at construction.
 * The loader is handed to the captured scope, and the call always returns Unit.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.MutableState;
import app.document3.ConflictPolicy;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FileOpenCallback implements Function1 {

    public final DocumentSource document;
    public final String path;
    /**
     * Handed unchanged to the ArchiveLoader and not called here.
     */
    public final Function1 callback;
    public final ViewerIntent service;
    public final String fileName;
    public final CoroutineScope scope;
    public final MutableState pendingUri;
    public final MutableState status;
    public final MutableState titleState;
    public final MutableState cancelFlag;
    public final MutableState directory;
    public final MutableState itemsState;
    public final MutableState selectionState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState filterState;
    public final MutableState sheetState;
    public final Context appContext;
    public final MutableState progressState;
    public final MutableState resultState;
    public final MutableState errorState;
    public final Handler handler;
    public final MutableState dialogState;
    public final MutableState pageState;
    public final MutableState dirtyState;

    public FileOpenCallback(
        DocumentSource document,
        String path,
        Function1 callback,
        ViewerIntent service,
        String fileName,
        CoroutineScope scope,
        MutableState pendingUri,
        MutableState status,
        MutableState titleState,
        MutableState cancelFlag,
        MutableState directory,
        MutableState itemsState,
        MutableState selectionState,
        MutableState startState,
        MutableState endState,
        MutableState filterState,
        MutableState sheetState,
        Context appContext,
        MutableState progressState,
        MutableState resultState,
        MutableState errorState,
        Handler handler,
        MutableState dialogState,
        MutableState pageState,
        MutableState dirtyState) {
        this.document = document;
        this.path = path;
        this.callback = callback;
        this.service = service;
        this.fileName = fileName;
        this.scope = scope;
        this.pendingUri = pendingUri;
        this.status = status;
        this.titleState = titleState;
        this.cancelFlag = cancelFlag;
        this.directory = directory;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
        this.startState = startState;
        this.endState = endState;
        this.filterState = filterState;
        this.sheetState = sheetState;
        this.appContext = appContext;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.handler = handler;
        this.dialogState = dialogState;
        this.pageState = pageState;
        this.dirtyState = dirtyState;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        MutableState pendingUri = this.pendingUri;
        ArchivePickerOwner request = (ArchivePickerOwner) pendingUri.getValue();
        // Cleared before any check, so each request is consumed once. This holds even when the Uri
        // is null, a load is running or the request belongs to another document, and a later call
        // never sees the same request again.
        pendingUri.setValue(null);
        // A null Uri, or isLoading answering true for the status state, ends the call with nothing
        // started.
        if (uri != null && !ArchiveBrowser.isLoading(this.status)) {
            // Only continue a pick that was started for this document and session
            if (request != null && request.replayBase == this.document && Intrinsics.areEqual(request.sessionKey, this.path)) {
                String title = (String)this.titleState.getValue();
                // The same AtomicBoolean is stored in cancelFlag and given to the loader, so
                // setting the instance read from cancelFlag is seen by this load. Each accepted
                // call replaces the previous signal.
                AtomicBoolean cancelSignal = new AtomicBoolean(false);
                this.cancelFlag.setValue(cancelSignal);
                File archiveFile = ArchiveBrowser.resolveFile(this.document, this.directory);
                List itemsValue = (List)this.itemsState.getValue();
                // A null item list is replaced by the empty list, so the loader always receives a
                // list.
                if (itemsValue == null) {
                    itemsValue = EmptyList.INSTANCE;
                }

                String displayName = this.service.displayName;
                ConflictPolicy policy = (ConflictPolicy)this.selectionState.getValue();
                // A fresh counter starting at 0 is created for each load and passed to the loader.
                ae.v_2 counterRef = new ae.v_2(0);
                ArchiveLoader loader;
                loader = new ArchiveLoader(
                    request, this.status, this.startState, this.endState, this.filterState, this.sheetState, this.appContext, uri, this.progressState, this.resultState, this.errorState, itemsValue, title, policy, archiveFile, displayName, this.fileName, counterRef, this.handler, cancelSignal, this.callback, this.dialogState, this.pageState, this.dirtyState, this.cancelFlag, null);
                // CoroutineStart.UNDISPATCHED, as kotlinx.coroutines defines it, runs a started
                // coroutine on the calling thread up to its first suspension rather than queueing
                // it on its dispatcher.
                ke.a0_2.w(this.scope, null, CoroutineStart.UNDISPATCHED, loader, 1);

            }
        }

        return Unit.INSTANCE;
    }
}
