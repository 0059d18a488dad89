/*
 * Decides how one undo request is carried out and then starts it. It finds the newest timestamp
 * among the pages yielded for snapshotList and the page count. It compares that timestamp with the
 * sequence of the PageItem2 taken from operationHistory and with the sequence of the PDF history's
 * revision tag. Depending on which is newest, it launches a LoadFileCoroutine2, trims appended
 * pages straight from snapshotList, launches an UndoPopJob, or posts a couldn't-undo message. All
 * state arrives through the constructor as shared Compose state holders, and both launched jobs
 * receive the same operationMutex and operationScope.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.async.ConcurrentHelpers;
import com.cynevex.universalfileopener.R;
import app.document2.EditorReplayBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.WeakHashMap;

/**
 * Holds every state holder that the undo decision reads or hands to a job, so the no-argument
 * invoke can be stored and called as a plain Function0 callback.
 */
public final class PdfUnifiedUndo extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList snapshotList;
    public final ArrayList operationHistory;
    public final PdfSnapshotHistory pdfHistory;
    public final androidx.compose.runtime.MutableIntState pageCountState;
    public final WeakHashMap pageTimestamps;
    public final androidx.compose.runtime.MutableState draftBytesState;
    public final PdfOperationCoroutineScope operationScope;
    public final kotlinx.coroutines.sync.Mutex operationMutex;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final androidx.compose.runtime.MutableState sourceFileState;
    public final Context appContext;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableIntState tickState;
    public final androidx.compose.runtime.MutableState lastSavedState;
    public final EditorReplayBase undoCoroutineScope;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState stampUndoState;
    public final androidx.compose.runtime.MutableState draftStateHolder;
    public final PdfStampUndoGroups stampUndoGroups;
    public final boolean semanticSeedFlag;
    public final ExactPdfSemanticSeed exactSemanticSeed;
    public final File sourceFile;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState undoCountState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState errorMessageFn;

    public PdfUnifiedUndo(androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, ArrayList operationHistory, PdfSnapshotHistory pdfHistory, androidx.compose.runtime.MutableIntState pageCountState, WeakHashMap pageTimestamps, androidx.compose.runtime.MutableState draftBytesState, PdfOperationCoroutineScope operationScope, kotlinx.coroutines.sync.Mutex operationMutex, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState sourceFileState, Context appContext, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableIntState tickState, androidx.compose.runtime.MutableState lastSavedState, EditorReplayBase undoCoroutineScope, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState stampUndoState, androidx.compose.runtime.MutableState draftStateHolder, PdfStampUndoGroups stampUndoGroups, boolean semanticSeedFlag, ExactPdfSemanticSeed exactSemanticSeed, File sourceFile, androidx.compose.runtime.MutableIntState pageIndexState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState undoCountState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState errorMessageFn) {
        // The leading 0 matches the zero arguments of invoke; the string names the function this
        // object stands for, with its full parameter signature.
        super(0, le.j_2.class, "unifiedUndo", "PdfViewerSession$unifiedUndo(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/util/ArrayList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;Ljava/util/WeakHashMap;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Lkotlinx/coroutines/sync/Mutex;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;ZLcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Ljava/io/File;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.snapshotList = snapshotList;
        this.operationHistory = operationHistory;
        this.pdfHistory = pdfHistory;
        this.pageCountState = pageCountState;
        this.pageTimestamps = pageTimestamps;
        this.draftBytesState = draftBytesState;
        this.operationScope = operationScope;
        this.operationMutex = operationMutex;
        this.onChanged = onChanged;
        this.sourceFileState = sourceFileState;
        this.appContext = appContext;
        this.resourcesState = resourcesState;
        this.tickState = tickState;
        this.lastSavedState = lastSavedState;
        this.undoCoroutineScope = undoCoroutineScope;
        this.selectionState = selectionState;
        this.stampUndoState = stampUndoState;
        this.draftStateHolder = draftStateHolder;
        this.stampUndoGroups = stampUndoGroups;
        this.semanticSeedFlag = semanticSeedFlag;
        this.exactSemanticSeed = exactSemanticSeed;
        this.sourceFile = sourceFile;
        this.pageIndexState = pageIndexState;
        this.redoState = redoState;
        this.undoCountState = undoCountState;
        this.dirtyState = dirtyState;
        this.errorMessageFn = errorMessageFn;
    }

    @Override
    public final Object invoke() {
        Long latestTimestamp;
        androidx.compose.runtime.MutableIntState pageCountState = this.pageCountState;
        // The pages examined are whatever vd.o_2.o0 yields for the live snapshot list and the
        // current page count value.
        Iterator it = vd.o_2.o0(this.snapshotList, pageCountState.getIntValue()).iterator();
        if (!it.hasNext()) {
            latestTimestamp = null;
        } else {
            Object first = it.next();
            WeakHashMap timestamps = this.pageTimestamps;
            Long firstStamp = (Long) timestamps.get(first);
            // A page without a timestamp entry counts as 0, so it never beats a stamped page;
            // stamps 5, absent and 9 give latest 9.
            long latest = firstStamp != null ? firstStamp.longValue() : 0L;
            while (it.hasNext()) {
                Object page = it.next();
                Long stamp = (Long) timestamps.get(page);
                long value = stamp != null ? stamp.longValue() : 0L;
                // Keeps the larger of the two values, so after the loop latest is the maximum
                // stamp seen.
                if (Long.compare(latest, value) < 0) {
                    latest = value;
                }
            }
            latestTimestamp = Long.valueOf(latest);
        }
        // With no pages, the value is -1, which loses against any sequence of 0 or more in the
        // comparisons below.
        long latestSnapshotTime = latestTimestamp != null ? latestTimestamp.longValue() : -1L;
        ArrayList history = this.operationHistory;
        PageItem2 lastOperation = (PageItem2) vd.o_2.E0(history);
        // Uses the same -1 sentinel when no PageItem2 comes back, so an empty history can never
        // win the first branch against non-negative values.
        long lastOperationSequence = lastOperation != null ? lastOperation.sequence : -1L;
        androidx.compose.runtime.MutableState draftBytesState = this.draftBytesState;
        // All three conditions must hold: no draft bytes, and an operation sequence newer than
        // both the newest page stamp and the revision tag. For example, with null draft bytes,
        // operation sequence 12, page stamp 9 and tag 7, this branch is taken.
        if (((byte[]) draftBytesState.getValue()) == null && lastOperationSequence > latestSnapshotTime && lastOperationSequence > this.pdfHistory.revisionTag.sequence) {
            // Runs asynchronously on operationScope; the result of this call is not awaited here,
            // so invoke returns before the job finishes.
            PdfOperationCoroutineScope.launchUndispatched(this.operationScope, new LoadFileCoroutine2(this.operationMutex, history, this.onChanged, this.sourceFileState, this.appContext, this.resourcesState, this.tickState, this.lastSavedState, this.undoCoroutineScope, this.selectionState, this.stampUndoState, this.snapshotList, this.pageCountState, this.draftBytesState, this.draftStateHolder, null), 3);
        } else {
            PdfSnapshotHistory snapshotHistory = this.pdfHistory;
            PdfRevisionTag revisionTag = snapshotHistory.revisionTag;
            kotlin.collections.ArrayDeque bitmapPool = snapshotHistory.undoStack;
            // Page stamps newer than the revision tag are handled locally by removing pages,
            // without launching any job.
            if (latestSnapshotTime > revisionTag.sequence) {
                androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.snapshotList;
                int size = pageList.size();
                int pageCount = pageCountState.getIntValue();
                PdfStampUndoGroups stampGroups = this.stampUndoGroups;
                Integer num = null;
                // Only entries past pageCount are ever trimmed; when size is at most pageCount,
                // num stays null and the branch does nothing.
                if (size > pageCount) {
                    // Cut back to the start of the newest stamp group that ends on the last page.
                    int truncateIndex = size - 1;
                    ArrayList groups = stampGroups.groups;
                    // Walks the groups from the end, so the newest matching group wins. A match
                    // must end at the last index and start at or after pageCount. With size 8,
                    // pageCount 5 and a group spanning 6 to 7, truncateIndex becomes 6; with no
                    // match, it stays 7 and only one page goes.
                    ListIterator groupIterator = groups.listIterator(groups.size());
                    StampUndoGroup lastGroup;
                    while (true) {
                        if (!groupIterator.hasPrevious()) {
                            lastGroup = null;
                            break;
                        }
                        StampUndoGroup group = (StampUndoGroup) groupIterator.previous();
                        if (group.end == truncateIndex && group.start >= pageCount) {
                            lastGroup = group;
                            break;
                        }
                    }
                    if (lastGroup != null) {
                        truncateIndex = lastGroup.start;
                    }
                    num = Integer.valueOf(truncateIndex);
                    // Is applied to the groups list before the page list is cut, using the same
                    // truncateIndex chosen above.
                    vd.t_2.Z(stampGroups.groups, new MultiCaseLambda2(truncateIndex, 1));
                }
                if (num != null) {
                    int target = num.intValue();
                    // Removes from the tail until exactly target entries remain, so indices below
                    // target keep their pages.
                    while (pageList.size() > target) {
                        pageList.remove(pageList.size() - 1);
                    }
                    // Reports true when hasBytesChanged sees a change for the remaining extra-page
                    // count and the two draft byte arrays, or when sourceFileState holds a value;
                    // otherwise reports false.
                    this.onChanged.invoke(Boolean.valueOf(ByteCheck.hasBytesChanged(pageList.size() - pageCountState.getIntValue(), (byte[]) draftBytesState.getValue(), (byte[]) this.draftStateHolder.getValue()) ? true : this.sourceFileState.getValue() != null));
                }
            } else if (!bitmapPool.isEmpty()) {
                if (!bitmapPool.isEmpty()) {
                    // Undoes from the PDF snapshot history asynchronously; this job gets the PDF
                    // history, the source file and the undo and redo counters instead of
                    // operationHistory.
                    PdfOperationCoroutineScope.launchUndispatched(this.operationScope, new UndoPopJob(this.operationMutex, this.pdfHistory, this.appContext, this.semanticSeedFlag, this.exactSemanticSeed, this.onChanged, this.draftBytesState, this.draftStateHolder, this.sourceFile, this.pageIndexState, this.resourcesState, this.redoState, this.undoCountState, this.dirtyState, this.stampUndoState, this.snapshotList, this.pageCountState, this.sourceFileState, null), 3);
                }
            } else if (this.pdfHistory.revisionTag.sequence > 0) {
                // The message text comes from the Resources currently held in resourcesState and
                // is passed to errorMessageFn through setResourceString.
                ConcurrentHelpers.setResourceString((Resources) this.resourcesState.getValue(), R.string.pdf_msg_couldn_t_undo, "getString(...)", this.errorMessageFn);
            }
        }
        return ud.o_2.a;
    }
}
