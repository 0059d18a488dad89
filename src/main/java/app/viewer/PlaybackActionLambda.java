/*
 * Handles three unrelated events with one Function1, chosen by a variant number set in the
 * constructor. A list of picked uris starts an archive import coroutine. A list scope receives a
 * search header and one row per result. A file name triggers a save-as. Each constructor stores
 * its fourteen arguments into the same fourteen fields in a different order, and invoke casts each
 * field back to the type that variant stored. Every branch returns Unit.a after its side effects,
 * and the captured MutableState objects are read and written in place.
 */
package app.viewer;

import android.content.Context;

import app.async.GroupBuilder;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import app.document6.FileOpenerFunctions;
import app.document6.ItemListRow;
import app.document6.SearchCallbacks;
import app.document6.SearchViewModel;
import app.home.ListIndexAccessor;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.ListItemMapper;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;

import java.util.List;

// Shared callback: imports picked files (variant 0), fills the search result list (variant 1)
// and saves under a new file name (variant 2). The captured fields hold different types per variant.
public final class PlaybackActionLambda implements Function1 {
    /**
     * Set by the constructor and read by invoke to pick a branch. The values 0 and 1 match their
     * own cases, and any other value runs the save-as branch; only the third constructor stores 2.
     */
    public final int variant;
    /**
     * Each branch of invoke casts these fields to different types. A field must therefore hold
     * what that variant's constructor stored, or the cast throws ClassCastException.
     */
    public final Object owner;
    public final Object key;
    public final Object scope;
    /**
     * Variant 0 reads this and then clears it, variant 1 passes it to the header, and variant 2
     * switches it off through CacheUtils.setFlag.
     */
    public final MutableState pendingState;
    public final Object intent;
    public final Object context;
    public final MutableState flagState;
    public final MutableState modeState;
    public final MutableState dataState;
    public final Object progress;
    public final MutableState viewState;
    public final Object result;
    public final Object callback;
    public final Object targetState;

    /**
     * Variant 0: pendingState holds the picker owner awaiting files, progress is a
     * MutableIntState, result a DocumentResult and callback a Function1.
     */
    public PlaybackActionLambda(EditorReplayBase editorReplayBase, String str, CoroutineScope coroutineScope, MutableState mutableState, ViewerIntent viewerIntent, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState2, MutableState mutableState5, DocumentResult documentResult, Function1 function1, MutableState mutableState6) {
        this.variant = 0;
        this.owner = editorReplayBase;
        this.key = str;
        this.scope = coroutineScope;
        this.pendingState = mutableState;
        this.intent = viewerIntent;
        this.context = context;
        this.flagState = mutableState2;
        this.modeState = mutableState3;
        this.dataState = mutableState4;
        this.progress = mutableIntState2;
        this.viewState = mutableState5;
        this.result = documentResult;
        this.callback = function1;
        this.targetState = mutableState6;
    }

    /**
     * Variant 2: owner is the view model and key is the document key. Every other captured value,
     * including scope, intent, context, progress, result and callback, is a MutableState passed on
     * to performSaveAs.
     */
    public PlaybackActionLambda(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ViewerViewModel appContainer, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.variant = 2;
        this.key = str;
        this.pendingState = mutableState;
        this.flagState = mutableState2;
        this.modeState = mutableState3;
        this.owner = appContainer;
        this.dataState = mutableState4;
        this.viewState = mutableState5;
        this.targetState = mutableState6;
        this.scope = mutableState7;
        this.intent = mutableState8;
        this.context = mutableState9;
        this.progress = mutableState10;
        this.result = mutableState11;
        this.callback = mutableState12;
    }

    /**
     * Variant 1: owner is the result list. targetState, callback and progress hold Function1
     * values, and intent, context and result hold State values.
     */
    public PlaybackActionLambda(List list, MutableState mutableState, MutableState mutableState2, Function1 function1, SearchCallbacks searchCallbacks, SearchViewModel searchViewModel, MutableState mutableState3, Function1 function12, MutableState mutableState4, MutableState mutableState5, State resourcesState, State resourcesState2, Function1 function13, State resourcesState3) {
        this.variant = 1;
        this.owner = list;
        this.pendingState = mutableState;
        this.flagState = mutableState2;
        this.callback = function1;
        this.key = searchCallbacks;
        this.scope = searchViewModel;
        this.modeState = mutableState3;
        this.targetState = function12;
        this.dataState = mutableState4;
        this.viewState = mutableState5;
        this.intent = resourcesState;
        this.context = resourcesState2;
        this.progress = function13;
        this.result = resourcesState3;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.variant) {
            case 0: {
                EditorReplayBase editor = (EditorReplayBase) this.owner;
                String documentKey = (String) this.key;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ViewerIntent viewerIntent = (ViewerIntent) this.intent;
                Context appContext = (Context) this.context;
                MutableIntState mutableIntState2 = (MutableIntState) this.progress;
                DocumentResult documentResult = (DocumentResult) this.result;
                Function1 function1 = (Function1) this.callback;
                MutableState state = (MutableState) this.targetState;
                List uris = (List) obj;
                Intrinsics.g(uris, "uris");
                // The pending owner is taken and cleared before any check, so each picker result
                // is used once. An empty list or a mismatched owner still drops it, and a repeated
                // delivery finds null and does nothing.
                ArchiveAddFilesPickerOwner archiveAddFilesPickerOwner = (ArchiveAddFilesPickerOwner) this.pendingState.getValue();
                this.pendingState.setValue(null);
                if (!uris.isEmpty() && archiveAddFilesPickerOwner != null) {
                    // Only import when the pending picker still belongs to this document.
                    ArchivePickerOwner archivePickerOwner = archiveAddFilesPickerOwner.owner;
                    // The editor must be the very same instance, compared with ==, not merely an
                    // equal one, and the picker's key must also match documentKey.
                    if (archivePickerOwner.editor == editor && Intrinsics.c(archivePickerOwner.key, documentKey)) {
                        String label = archiveAddFilesPickerOwner.label;
                        // The import runs in a coroutine launched in the captured scope, so invoke
                        // returns at once. The picked uris, the picker's label, the shared states
                        // and the progress counter all go to ImportCoroutine.
                        Coroutines.launch(coroutineScope, null, null, new ImportCoroutine(archiveAddFilesPickerOwner, viewerIntent, label, appContext, uris, this.flagState, this.modeState, this.dataState, mutableIntState2, this.viewState, documentResult, function1, state, null), 3);
                    }
                }
                return Unit.a;
            }
            case 1: {
                List list = (List) this.owner;
                Function1 function1 = (Function1) this.callback;
                SearchCallbacks searchCallbacks = (SearchCallbacks) this.key;
                SearchViewModel searchViewModel = (SearchViewModel) this.scope;
                Function1 function12 = (Function1) this.targetState;
                State resourcesState = (State) this.intent;
                State resourcesState2 = (State) this.context;
                Function1 function13 = (Function1) this.progress;
                State resourcesState3 = (State) this.result;
                GroupBuilder listScope = (GroupBuilder) obj;
                // The argument is the list-building scope that the header and rows are added to.
                Intrinsics.g(listScope, "$this$LazyColumn");
                SearchHeaderContent header = new SearchHeaderContent(this.pendingState, this.flagState, function1, searchCallbacks, searchViewModel, list, this.modeState, function12, this.dataState, this.viewState, resourcesState, resourcesState2);
                // The single header item is added first, so the rows always sit below it. With an
                // empty result list the column holds only the header.
                GroupBuilder.addItem(listScope, null, p1.ComposableLambdas.of(header, true, 51573899), 3);
                FileOpenerFunctions fileOpenerFunctions = new FileOpenerFunctions(0);
                // size is read once, before the rows are registered. The mapper, the index
                // accessor and the row content all capture the same list, so each row is looked up
                // by index in it.
                int size = list.size();
                ListItemMapper listItemMapper = new ListItemMapper(10, fileOpenerFunctions, list);
                ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, 5);
                ItemListRow itemListRow = new ItemListRow(list, function1, function13, this.viewState, resourcesState3);
                // Adds exactly size rows, each drawn by ItemListRow. The row gets function1 and
                // viewState, which the header also received.
                listScope.addItems(size, listItemMapper, listIndexAccessor, p1.ComposableLambdas.of(itemListRow, true, 802480018));
                return Unit.a;
            }
            default: {
                String documentKey = (String) this.key;
                ViewerViewModel appContainer = (ViewerViewModel) this.owner;
                MutableState state = (MutableState) this.targetState;
                MutableState state2 = (MutableState) this.scope;
                MutableState state3 = (MutableState) this.intent;
                MutableState state4 = (MutableState) this.context;
                MutableState state5 = (MutableState) this.progress;
                MutableState state6 = (MutableState) this.result;
                MutableState state7 = (MutableState) this.callback;
                String fileName = (String) obj;
                Intrinsics.g(fileName, "fileName");
                // The flags are cleared and the mode is set to SaveAsEdits before the save starts,
                // so performSaveAs already sees these new values.
                CacheUtils.setFlag(this.pendingState, false);
                this.flagState.setValue(Boolean.FALSE);
                this.modeState.setValue("SaveAsEdits");
                // performSaveAs receives both the raw fileName argument and the name built from it
                // and the document key.
                String name = CacheUtils.buildSaveAsName(fileName, documentKey);
                CacheUtils.performSaveAs(appContainer, this.dataState, this.viewState, state, state2, state3, state4, state5, state6, state7, fileName, name);
                return Unit.a;
            }
        }
    }
}
