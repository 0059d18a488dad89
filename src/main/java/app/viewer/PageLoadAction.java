/*
 * Bundles the state handles of a document editor screen into one zero-argument action whose
 * behavior depends on which constructor built it. Kind 0 clears the loading state and passes every
 * handle to DrawingDialogsKt.setCaretState with the Layout section. Kind 1 finds the cell at
 * pageIndex and gathers the indices of its TextBody items. It then publishes a DocumentState into
 * the loading state and passes the handles to DrawingDialogsKt.commitEdits along with a
 * ConfigurableFunction. Both branches write to loading before making their delegate call.
 */
package app.viewer;

import app.document2.BusyGuard;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import odf.ConfigurableFunction;
import pptx.TextBody;
import app.strings.LocalizedStrings2;

public final class PageLoadAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set by the constructor: 0 for the one that takes the loading state first, 1 for the one that
     * takes the document first.
     */
    public final int kind;
    public final RowLayoutData document;
    public final int pageIndex;
    /**
     * Typed Object because kind 0 stores a MutableState here and kind 1 stores a String; invoke
     * casts it to match.
     */
    public final Object title;
    public final androidx.compose.runtime.MutableLongState options;
    /**
     * Holds Boolean.FALSE after kind 0 runs and a DocumentState after kind 1 runs, so code reading
     * it must accept both.
     */
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap session;
    public final androidx.compose.runtime.MutableState busy;
    public final EditorSession cache;
    public final LocalizedStrings2 listener;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState progress;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope reader;
    public final BusyGuard scheduler;
    public final androidx.compose.runtime.MutableState current;
    public final androidx.compose.runtime.MutableState pages;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.snapshots.SnapshotStateList zoom;
    public final androidx.compose.runtime.snapshots.SnapshotStateList margin;
    public final androidx.compose.runtime.MutableState scroll;
    public final androidx.compose.runtime.MutableState result;

    /**
     * Kind 1 constructor: the String becomes title and later feeds both DocumentState and
     * ConfigurableFunction.
     */
    public PageLoadAction(RowLayoutData rowLayoutData, int i, String str, androidx.compose.runtime.MutableLongState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateMap trackedList, androidx.compose.runtime.MutableState mutableState3, EditorSession cacheState, LocalizedStrings2 localizedStrings, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, File file, kotlinx.coroutines.CoroutineScope imageScope, BusyGuard imageScheduler, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.MutableState rev, androidx.compose.runtime.MutableState mutableState9) {
        this.kind = 1;
        this.document = rowLayoutData;
        this.pageIndex = i;
        this.title = str;
        this.options = mutableState;
        this.loading = mutableState2;
        this.session = trackedList;
        this.busy = mutableState3;
        this.cache = cacheState;
        this.listener = localizedStrings;
        this.error = mutableState4;
        this.progress = mutableState5;
        this.file = file;
        this.reader = imageScope;
        this.scheduler = imageScheduler;
        this.current = mutableState6;
        this.pages = mutableState7;
        this.selection = mutableState8;
        this.zoom = pageList;
        this.margin = pageList2;
        this.scroll = rev;
        this.result = mutableState9;
    }

    /**
     * Kind 0 constructor: its parameters come in a different order from the kind 1 constructor,
     * and the final MutableState becomes title.
     */
    public PageLoadAction(androidx.compose.runtime.MutableState mutableState, RowLayoutData rowLayoutData, int i, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateMap trackedList, EditorSession cacheState, LocalizedStrings2 localizedStrings, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, File file, kotlinx.coroutines.CoroutineScope imageScope, BusyGuard imageScheduler, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.MutableState rev2, androidx.compose.runtime.MutableLongState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        this.kind = 0;
        this.loading = mutableState;
        this.document = rowLayoutData;
        this.pageIndex = i;
        this.busy = mutableState2;
        this.session = trackedList;
        this.cache = cacheState;
        this.listener = localizedStrings;
        this.error = mutableState3;
        this.progress = mutableState4;
        this.file = file;
        this.reader = imageScope;
        this.scheduler = imageScheduler;
        this.current = mutableState5;
        this.pages = mutableState6;
        this.selection = mutableState7;
        this.zoom = pageList;
        this.margin = pageList2;
        this.scroll = rev2;
        this.options = mutableState8;
        this.result = mutableState9;
        this.title = mutableState10;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.title;
                    Boolean bool = Boolean.FALSE;
                    // loading is already false when setCaretState runs.
                    this.loading.setValue(bool);
                    DeckSection section = DeckSection.Layout;
                    // Passes every handle except loading, with title after result and the section
                    // fixed to Layout.
                    DrawingDialogsKt.setCaretState(this.document, this.pageIndex, this.busy, this.session, this.cache, this.listener, this.error, this.progress, this.file, this.reader, this.scheduler, this.current, this.pages, this.selection, this.zoom, this.margin, this.scroll, this.options, this.result, titleState, section);
                    return ud.o_2.a;
                }
            default:
                {
                    String session = (String) this.title;
                    ArrayList cells = this.document.cells;
                    // If the cell is missing or its partPath is null, the branch makes no write
                    // and no call.
                    PartInfo part = (PartInfo) vd.o_2.v0(this.pageIndex, cells);
                    String str = part != null ? part.partPath : null;
                    if (str != null) {
                        Iterable items = part.content.items;
                        ArrayList collection = new ArrayList<>();
                        // Keeps only TextBody items, in their original order.
                        for (Object element : items) {
                            if (element instanceof TextBody) {
                                collection.add(element);
                            }
                        }
                        ArrayList destination = new ArrayList<>();
                        int size = collection.size();
                        int i = 0;
                        while (i < size) {
                            Object element = collection.get(i);
                            i++;
                            Integer num = ((TextBody) element).index;
                            // Items without an index are skipped; indices 2, null, 2 give the list
                            // [2, 2].
                            if (num != null) {
                                destination.add(num);
                            }
                        }
                        // Collected into a Set, so [2, 2] ends up as the single element 2.
                        Set indices = vd.o_2.t1(destination);
                        androidx.compose.runtime.MutableLongState options;
                        // options.getLongValue() is read once, and the same options object goes into
                        // commitEdits.
                        DocumentState state = new DocumentState(str, indices, session, (options = this.options).h());
                        // Published before commitEdits is called.
                        this.loading.setValue(state);
                        // Carries the same part path and title string into commitEdits.
                        ConfigurableFunction action = new ConfigurableFunction(7, str, session);
                        // Gets the handles that setCaretState gets, minus document, pageIndex and
                        // title; null fills the slot just before the action.
                        DrawingDialogsKt.commitEdits(this.session, this.busy, this.cache, this.listener, this.error, this.progress, this.file, this.reader, this.scheduler, this.current, this.pages, this.selection, this.zoom, this.margin, this.scroll, options, this.result, null, action);
                    }
                    // ud.o_2.a is returned whether or not a part was found.
                    return ud.o_2.a;
                }
        }
    }
}
