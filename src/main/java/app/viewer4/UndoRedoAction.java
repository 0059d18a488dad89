/*
 * Bundles three history actions behind one Function0: modes 0 and 1 forward to XlsxViewerKt's
 * undoAnyEdit and redoAnyEdit, and mode 2 performs a PDF undo itself. Each constructor fixes the
 * mode and fills shared, loosely typed fields whose meaning depends on that mode; invoke casts
 * them back. In mode 2 the newest stamp among the tracked entries is compared with the history
 * marker's sequence. A newer entry is undone by trimming the entry list and reporting through
 * onResult. Otherwise a PdfUndoTask is launched on the PDF scope, or a message is shown.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import common.IndexFilter;
import viewer.SnapshotHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class UndoRedoAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * An XlsxEditJournal in modes 0 and 1, and a SnapshotStateList of PDF entries in mode 2.
     */
    public final Object entries;
    /**
     * A SnapshotHistory in the spreadsheet modes and a PdfSnapshotHistory in mode 2.
     */
    public final Object history;
    /**
     * In mode 2 this is the base count: no entry below this index is ever trimmed, and it is
     * subtracted when the entry count is reported.
     */
    public final androidx.compose.runtime.MutableIntState baseCount;
    /**
     * A SnapshotStateMap for spreadsheets. In mode 2 it is a WeakHashMap from entry to Long stamp,
     * where an entry without a stamp counts as 0.
     */
    public final Map stampMap;
    /**
     * A SnapshotStateMap for spreadsheets, or the PdfStampUndoGroups whose index ranges let one
     * undo remove a whole group of entries.
     */
    public final Object groups;
    public final kotlin.jvm.functions.Function1 onResult;
    /**
     * Cast to byte[] in mode 2 and passed to PdfUndoState.create together with secondBytes; in the
     * spreadsheet modes these are just state slots forwarded in order.
     */
    public final androidx.compose.runtime.MutableState firstBytes;
    public final androidx.compose.runtime.MutableState secondBytes;
    /**
     * Holds a PdfOperationCoroutineScope in mode 2, which is cast back before the undo task is
     * launched.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A second Function1 callback for spreadsheets, and a coroutine Mutex handed to the PDF undo
     * task in mode 2.
     */
    public final Object lock;
    public final Context context;
    public final boolean enabled;
    /**
     * A File in the spreadsheet modes and an ExactPdfSemanticSeed in mode 2.
     */
    public final Object source;
    public final File file;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;
    public final androidx.compose.runtime.MutableState tertiaryState;
    /**
     * An XlsxStructuralGate for spreadsheets and a MutableIntState in mode 2.
     */
    public final Object gate;
    public final androidx.compose.runtime.MutableState messageState;

    /**
     * Builds the redo action (mode 1). Its parameters arrive in the order redoAnyEdit takes them,
     * which differs from the undo constructor, so slots such as firstBytes receive a different
     * argument here.
     */
    public UndoRedoAction(XlsxEditJournal journal, SnapshotHistory snapshotHistory, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap firstMap, androidx.compose.runtime.snapshots.SnapshotStateMap secondMap, androidx.compose.runtime.MutableIntState countState, androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState state2, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 callback2, androidx.compose.runtime.MutableState state3, boolean z, File file, File file2, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableIntState countState2, androidx.compose.runtime.MutableState state6, XlsxStructuralGate structuralGate, androidx.compose.runtime.MutableState state7) {
        super(0, ae.k_2.class, "redoAnyEdit", "XlsxViewer$XlsxWorkbookContent$lambda$237$redoAnyEdit(Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Lcom/sampledev/universalfileopener/viewer/SnapshotHistory;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 1;
        this.entries = journal;
        this.history = snapshotHistory;
        this.context = context;
        this.stampMap = firstMap;
        this.groups = secondMap;
        this.baseCount = countState;
        this.firstBytes = state;
        this.scope = coroutineScope;
        this.secondBytes = state2;
        this.onResult = callback;
        this.lock = callback2;
        this.resourcesState = state3;
        this.enabled = z;
        this.file = file;
        this.source = file2;
        this.primaryState = state4;
        this.secondaryState = state5;
        this.indexState = countState2;
        this.tertiaryState = state6;
        this.gate = structuralGate;
        this.messageState = state7;
    }

    /**
     * Builds the undo action (mode 0), taking its arguments in the order of undoAnyEdit.
     */
    public UndoRedoAction(XlsxEditJournal journal, SnapshotHistory snapshotHistory, Context context, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.snapshots.SnapshotStateMap firstMap, androidx.compose.runtime.snapshots.SnapshotStateMap secondMap, androidx.compose.runtime.MutableIntState countState, androidx.compose.runtime.MutableState state3, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState state4, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 callback2, boolean z, File file, File file2, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableIntState countState2, XlsxStructuralGate structuralGate) {
        super(0, ae.k_2.class, "undoAnyEdit", "XlsxViewer$XlsxWorkbookContent$lambda$237$undoAnyEdit(Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Lcom/sampledev/universalfileopener/viewer/SnapshotHistory;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;)V", 0);
        this.mode = 0;
        this.entries = journal;
        this.history = snapshotHistory;
        this.context = context;
        this.firstBytes = state;
        this.secondBytes = state2;
        this.stampMap = firstMap;
        this.groups = secondMap;
        this.baseCount = countState;
        this.resourcesState = state3;
        this.scope = coroutineScope;
        this.primaryState = state4;
        this.onResult = callback;
        this.lock = callback2;
        this.enabled = z;
        this.file = file;
        this.source = file2;
        this.secondaryState = state5;
        this.tertiaryState = state6;
        this.messageState = state7;
        this.indexState = countState2;
        this.gate = structuralGate;
    }

    /**
     * Builds the PDF undo action (mode 2); countState3 goes into gate and is later handed to
     * PdfUndoTask as an int state.
     */
    public UndoRedoAction(androidx.compose.runtime.snapshots.SnapshotStateList entryList, PdfSnapshotHistory pdfSnapshotHistory, androidx.compose.runtime.MutableIntState countState, WeakHashMap weakHashMap, PdfStampUndoGroups pdfStampUndoGroups, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, PdfOperationCoroutineScope operationScope, kotlinx.coroutines.sync.Mutex mutex, Context context, boolean z, ExactPdfSemanticSeed exactPdfSemanticSeed, File file, androidx.compose.runtime.MutableIntState countState2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableIntState countState3, androidx.compose.runtime.MutableState state7) {
        super(0, ae.k_2.class, "unifiedUndo", "PdfViewerSession$unifiedUndo(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;Ljava/util/WeakHashMap;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;ZLcom/sampledev/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Ljava/io/File;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 2;
        this.entries = entryList;
        this.history = pdfSnapshotHistory;
        this.baseCount = countState;
        this.stampMap = weakHashMap;
        this.groups = pdfStampUndoGroups;
        this.onResult = callback;
        this.firstBytes = state;
        this.secondBytes = state2;
        this.scope = operationScope;
        this.lock = mutex;
        this.context = context;
        this.enabled = z;
        this.source = exactPdfSemanticSeed;
        this.file = file;
        this.indexState = countState2;
        this.resourcesState = state3;
        this.primaryState = state4;
        this.secondaryState = state5;
        this.tertiaryState = state6;
        this.gate = countState3;
        this.messageState = state7;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        switch (mode) {
            case 0:
                // Arguments are positional and many share the MutableState type, so a swapped
                // field still compiles; the order here must mirror the undo constructor's
                // assignments.
                XlsxViewerKt.undoAnyEdit((XlsxEditJournal) this.entries, (SnapshotHistory) this.history, this.context, this.firstBytes, this.secondBytes, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.stampMap, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.groups, this.baseCount, this.resourcesState, this.scope, this.primaryState, this.onResult, (kotlin.jvm.functions.Function1) this.lock, this.enabled, this.file, (File) this.source, this.secondaryState, this.tertiaryState, this.messageState, this.indexState, (XlsxStructuralGate) this.gate);
                return unit;
            case 1:
                // The same positional rule holds for redo: each field is passed back at the
                // position it was taken from in the redo constructor.
                XlsxViewerKt.redoAnyEdit((XlsxEditJournal) this.entries, (SnapshotHistory) this.history, this.context, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.stampMap, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.groups, this.baseCount, this.firstBytes, this.scope, this.secondBytes, this.onResult, (kotlin.jvm.functions.Function1) this.lock, this.resourcesState, this.enabled, this.file, (File) this.source, this.primaryState, this.secondaryState, this.indexState, this.tertiaryState, (XlsxStructuralGate) this.gate, this.messageState);
                return unit;
            default:
                androidx.compose.runtime.snapshots.SnapshotStateList entryList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.entries;
                PdfSnapshotHistory pdfHistory = (PdfSnapshotHistory) this.history;
                WeakHashMap stamps = (WeakHashMap) this.stampMap;
                PdfStampUndoGroups stampGroups = (PdfStampUndoGroups) this.groups;
                PdfOperationCoroutineScope pdfScope = (PdfOperationCoroutineScope) this.scope;
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.lock;
                ExactPdfSemanticSeed seed = (ExactPdfSemanticSeed) this.source;
                androidx.compose.runtime.MutableIntState gateState = (androidx.compose.runtime.MutableIntState) this.gate;
                androidx.compose.runtime.MutableIntState count = this.baseCount;
                // Highest stamp in the entry range; a missing stamp counts as 0.
                Iterator iterator = ld.o_2.V0(entryList, count.getIntValue()).iterator();
                Long latestStamp;
                if (!iterator.hasNext()) {
                    latestStamp = null;
                } else {
                    Long stamp = (Long) stamps.get(iterator.next());
                    // Seeding from the first entry keeps the maximum correct even when every stamp
                    // is missing, because entries with no stamp give 0, so the result is 0 rather
                    // than null.
                    latestStamp = stamp != null ? stamp.longValue() : 0L;
                    while (iterator.hasNext()) {
                        Long nextStamp = (Long) stamps.get(iterator.next());
                        Long candidate = nextStamp != null ? nextStamp.longValue() : 0L;
                        // Keeps the larger value; for stamps 4, missing and 9 the result is 9.
                        if (latestStamp.compareTo(candidate) < 0) {
                            latestStamp = candidate;
                        }
                    }
                }
                // With no entries the value is -1, so with a marker sequence of 0 or more the code
                // falls to the history branch.
                long latest = latestStamp != null ? latestStamp.longValue() : -1L;
                SnapshotMarker marker = pdfHistory.marker;
                kotlin.collections.ArrayDeque undoStack = pdfHistory.undoStack;
                long savedSequence = marker.sequence;
                androidx.compose.ui.graphics.ColorFilter defaultState = PdfUndoState.DEFAULT;
                // An entry stamped after the history marker is undone by trimming entries. For
                // stamps 3 and 7 against a marker of 5, 7 > 5 selects trimming, while a marker of
                // 7 does not.
                if (latest > savedSequence) {
                    int size = entryList.size();
                    int base = count.getIntValue();
                    ArrayList groupList = stampGroups.groups;
                    Integer trimTo = null;
                    // If no entry sits above the base, trimTo stays null and this call changes
                    // nothing and reports nothing; the history stack is not consulted in that
                    // case.
                    if (size > base) {
                        // Trim back to the start of the group ending at the last entry, or drop only the last entry.
                        int lastIndex = size - 1;
                        PdfStampUndoGroup match = null;
                        // Walks the groups from newest to oldest, so the most recently recorded
                        // matching group is used.
                        ListIterator groupIterator = groupList.listIterator(groupList.size());
                        while (groupIterator.hasPrevious()) {
                            PdfStampUndoGroup group = (PdfStampUndoGroup) groupIterator.previous();
                            // A group qualifies only if it ends at the last entry and starts at or
                            // after the base, so trimming never cuts into entries below the base.
                            if (group.endIndex == lastIndex && group.startIndex >= base) {
                                match = group;
                                break;
                            }
                        }
                        if (match != null) {
                            // Example: size 6, base 2 and a group spanning 3 to 5 give a cut at 3,
                            // leaving three entries. With no matching group the cut is 5, and only
                            // the last entry goes.
                            lastIndex = match.startIndex;
                        }
                        // The group records are updated through IndexFilter with the cut index
                        // before any entry is removed.
                        ld.t_2.G0(groupList, new IndexFilter(lastIndex, 5));
                        trimTo = lastIndex;
                    }
                    if (trimTo != null) {
                        int target = trimTo;
                        // Removes from the end one at a time until the list size equals the cut
                        // index.
                        while (entryList.size() > target) {
                            entryList.remove(entryList.size() - 1);
                        }
                        // Reports the number of entries above the base, plus the current contents
                        // of both byte states; in the example above, 3 - 2 gives 1.
                        this.onResult.invoke(PdfUndoState.create(entryList.size() - count.getIntValue(), (byte[]) this.firstBytes.getValue(), (byte[]) this.secondBytes.getValue()));
                    }
                } else {
                    boolean empty = undoStack.isEmpty();
                    if (!empty) {
                        if (!undoStack.isEmpty()) {
                            // The history undo runs as a coroutine on the PDF scope with the
                            // mutex, so invoke returns before the undo completes. The callbacks,
                            // states, entry list and base count are all handed to the task.
                            PdfOperationCoroutineScope.launch(pdfScope, new PdfUndoTask(mutex, pdfHistory, this.context, this.enabled, seed, this.onResult, this.firstBytes, this.secondBytes, this.file, this.indexState, this.resourcesState, this.primaryState, this.secondaryState, this.tertiaryState, gateState, entryList, count, null), 3);
                        }
                    } else if (pdfHistory.marker.sequence > 0L) {
                        // Resources are read from resourcesState at the moment of the call, and
                        // messageState is handed to the message helper.
                        ViewerMessages.showMessage((Resources) this.resourcesState.getValue(), R.string.pdf_msg_couldn_t_undo, "getString(...)", this.messageState);
                    }
                }
                return unit;
        }
    }
}
