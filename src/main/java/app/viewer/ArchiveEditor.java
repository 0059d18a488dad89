/*
 * Static helpers for an archive editing screen that keeps its state in Compose state holders.
 * launchExtraction runs a series of guards, refuses a name that clashes with a pending addition,
 * maps a renamed entry back to its original key, clears the old result and error, and then
 * launches ExportCoroutine5 on the caller's scope. undo and redo move ArchivePendingEdits between
 * the two stacks of an EditHistory, bump a change counter and report whether any edits remain. The
 * remaining helpers build the extraction summary text, map a format to a file extension, classify
 * password exceptions and test an ArchivePickerOwner against the current selection.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.async.StateUpdater;
import app.document.DocumentUtils;
import app.document2.ArchiveExtractionResult;
import app.document2.BadPasswordException;
import app.document2.EditorReplayBase;
import app.document2.ExportRequest;
import app.document2.PasswordRequiredException;
import app.document3.PasswordRequiredException2;
import app.document2.RarPasswordRequiredException;
import app.document2.ViewerIntent;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import kotlin.coroutines.CoroutineContext;
import dispatch.IoDispatcher;
import format.BoxFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import logging.LogTag;
import model2.CoroutineHolder;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import model2.Dispatchers;
import np.NPFog;
import odf.DefaultValueSupplier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text3.StringUtils;
import le.k_2;

public abstract class ArchiveEditor {
    /**
     * Shared coroutine scope running on the IO dispatcher.
     */
    public static final LogTag scope;

    static {
        CoroutineHolder job = Coroutines.newJob();
        CoroutineContext io = Dispatchers.io;
        // The scope's context is a newly created job combined with IoDispatcher, so coroutines
        // launched in it run under that one job.
        scope = Coroutines.scopeOf(ViewerHelpers.plus(job, IoDispatcher.INSTANCE));
    }

    public static final void setStateFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setAltStateFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final DialogState getDialogState(MutableState mutableState) {
        return (DialogState) mutableState.getValue();
    }

    /**
     * Starts extracting an entry unless a pending addition already uses its name,
     * in which case an error message is shown instead.
     */
    public static void launchExtraction(boolean busy, boolean enabled, boolean ready, String sourceName,
            EditorReplayBase editor, ViewerIntent viewerIntent, String destination, CoroutineScope coroutineScope,
            MutableState pendingEntryState, MutableState editsState, State resourcesState,
            MutableState errorState, MutableState exportRequestState, MutableState resultState, Context context,
            Function1 onResult, State contentResolverState, State urlState,
            MutableState progressState, MutableState jobState, String entryKey, String displayName,
            String entryName, StateUpdater onDone, int mask) {
        String fallbackName = entryName;
        // Flag bits in mask pick the defaults: with mask 0, overwrite is true and callback is
        // onDone, while setting 0x1000000 replaces onDone with a DefaultValueSupplier.
        boolean overwrite = (mask & 0x800000) == 0;
        Function0 callback = (mask & 0x1000000) != 0 ? new DefaultValueSupplier(18) : onDone;
        // The call does nothing unless it is not busy, is enabled and ready, and no entry is
        // pending yet, so an existing pending entry blocks a second launch.
        if (!busy && enabled && ready && (String) pendingEntryState.getValue() == null) {
            List additions = ((ArchivePendingEdits) editsState.getValue()).additions;
            if (additions == null || !additions.isEmpty()) {
                Iterator iterator = additions.iterator();
                while (iterator.hasNext()) {
                    // Names are compared exactly, and the first clash stores an error string and
                    // returns before anything is launched.
                    if (((PendingArchiveAdd) iterator.next()).entryName.equals(entryName)) {
                        errorState.setValue(((Resources) resourcesState.getValue()).getString(NPFog.d(2132453121)));
                        return;
                    }
                }
            }
            // Look up the original name of a renamed entry.
            Iterator iterator = ((Iterable) ((ArchivePendingEdits) editsState.getValue()).renames.entrySet()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((Map.Entry) found).getValue(), entryName));
            Map.Entry entry = (Map.Entry) found;
            String key;
            // If no rename matches, or the matching key is null, the entry's own name is used as
            // the key.
            if (entry == null || (key = (String) entry.getKey()) == null) {
                key = fallbackName;
            }
            ArchivePickerOwner owner = new ArchivePickerOwner(sourceName, editor);
            ExportRequest value = (ExportRequest) exportRequestState.getValue();
            // The pending entry is set before the launch, so a repeated call returns at the guard
            // above while this one is outstanding.
            pendingEntryState.setValue(entryKey);
            // The previous result and error are cleared, so the UI does not show stale output from
            // an earlier run.
            resultState.setValue(null);
            errorState.setValue(null);
            Coroutines.launch(coroutineScope, null, null,
                    new ExportCoroutine5(value, owner, destination, displayName, overwrite, context, onResult,
                    callback, contentResolverState, urlState, resourcesState, resultState, key, viewerIntent,
                    progressState, jobState, errorState, pendingEntryState, null), 3);
            return;
        }
    }

    /**
     * Restores the next state from the redo stack and keeps the current one for undo.
     */
    public static final void redo(EditHistory history, Function1 onChanged, MutableState jobsState,
            MutableState editsState, MutableIntState counter) {
        // Redo only runs while the job list is idle, and it is a no-op if the redo stack is empty.
        if (ArchiveStates.isIdle((List) jobsState.getValue())) {
            ArchivePendingEdits value = (ArchivePendingEdits) editsState.getValue();
            ArchivePendingEdits edits = history.pop(history.redoStack);
            if (edits == null) {
                edits = null;
            } else {
                // The current edits go onto the undo stack only after something was actually
                // popped, which keeps both stacks unchanged on an empty redo.
                history.push(history.undoStack, value);
                history.notifyChanged();
            }
            if (edits != null) {
                editsState.setValue(edits);
                // Each successful step raises the counter by one, for example from 4 to 5, so
                // observers of the counter see every change.
                setCount(counter, counter.getIntValue() + 1);
                // onChanged receives true when the restored edits still hold changes, and false
                // when they are empty.
                onChanged.invoke(!edits.isEmpty());
                return;
            }
        }
    }

    /**
     * Restores the previous state from the undo stack and keeps the current one for redo.
     */
    public static final void undo(EditHistory history, Function1 onChanged, MutableState jobsState,
            MutableState editsState, MutableIntState counter) {
        // This mirrors redo with the stacks swapped: it pops from undo, pushes the current edits
        // to redo, and does nothing while jobs run or when undo is empty.
        if (ArchiveStates.isIdle((List) jobsState.getValue())) {
            ArchivePendingEdits value = (ArchivePendingEdits) editsState.getValue();
            ArchivePendingEdits edits = history.pop(history.undoStack);
            if (edits == null) {
                edits = null;
            } else {
                history.push(history.redoStack, value);
                history.notifyChanged();
            }
            if (edits != null) {
                editsState.setValue(edits);
                setCount(counter, counter.getIntValue() + 1);
                onChanged.invoke(!edits.isEmpty());
                return;
            }
        }
    }

    /**
     * Builds the message shown after an extraction finished.
     */
    public static final String buildSummaryMessage(Resources res, ArchiveExtractionResult result, String entryPath,
            ArchiveSystemFiles systemFiles) {
        String displayName;
        // A blank path uses a fallback resource string; otherwise the text after the last '/' is
        // shown, so "docs/a/b.txt" gives "b.txt" and a path without a slash stays whole.
        if (StringUtils.isBlank(entryPath)) {
            displayName = res.getString(NPFog.d(2132451545));
        } else {
            displayName = StringUtils.substringAfterLast(entryPath, '/', entryPath);
        }
        int extracted = result.filesExtracted;
        int skipped = result.entriesSkipped;
        String baseMsg;
        // The short message is used only when nothing was extracted and more entries were skipped
        // than there are system-file entries, for example extracted 0, skipped 3, entries 1.
        if (extracted == 0 && skipped > ((List) systemFiles.entries).size()) {
            Object[] args = {displayName, skipped};
            baseMsg = res.getString(NPFog.d(2132451569), args);
        } else {
            Object[] args = {result.filesExtracted, displayName,
                    DocumentUtils.formatFileSizeDefault(result.bytesWritten, null, 6), skipped};
            baseMsg = res.getString(NPFog.d(2132451353), args);
        }
        // The visible system-file count decides whether a plural suffix is appended after a space;
        // with zero, the base message is returned alone.
        int skippedCount = systemFiles.visibleCount;
        if (skippedCount == 0) {
            return baseMsg;
        }
        return BoxFormatter.concat(baseMsg, " ",
                res.getQuantityString(R.plurals.archive_system_files_skipped, skippedCount,
                        Integer.valueOf(skippedCount)));
    }

    /**
     * File extension for the given archive format, "tmp" when none is set.
     */
    public static final String archiveExtension(ArchiveFormat format) {
        // A null format yields "tmp"; each known constant maps to its extension, and any other
        // constant throws ContextException.
        if (format == null) {
            return "tmp";
        }
        switch (format) {
            case ZIP:
                return "zip";
            case TAR:
                return "tar";
            case TAR_GZ:
                return "tar.gz";
            case TAR_BZ2:
                return "tar.bz2";
            case TAR_XZ:
                return "tar.xz";
            case SEVEN_Z:
                return "7z";
            default:
                throw new ContextException(0);
        }
    }

    /**
     * Returns true for any of the four password-related exception types.
     */
    public static final boolean isPasswordError(Throwable error) {
        return error instanceof PasswordRequiredException || error instanceof BadPasswordException
                || error instanceof PasswordRequiredException2 || error instanceof RarPasswordRequiredException;
    }

    public static final boolean matchesSelection(State replayBaseState, State sessionKeyState, ArchivePickerOwner owner) {
        // The replay base must be the very same object, not just an equal one, and the session key
        // is compared with k_2.c.
        return replayBaseState.getValue() == owner.replayBase &&
               k_2.c((String) sessionKeyState.getValue(), owner.sessionKey);
    }
}
