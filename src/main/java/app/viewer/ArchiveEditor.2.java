/*
 * Static helpers that read and write Compose state holders, casting each stored value to the type
 * the caller expects. One resolves a cache directory from the current export request. Another
 * records a changed edit in a size-bounded cache, replaces the edit state and increments a change
 * counter.
 */
package app.viewer;

import app.document2.EditorReplayBase;
import app.document2.ExportRequest;
import app.document2.PreparedFileSet;
import app.document2.TorrentManifest;
import app.document2.ConflictPolicy;
import constants.LinkedDeque;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;
import le.k_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public abstract class ArchiveEditor {


    /**
     * Uses the directory of the current request's prepared file set, and falls back to
     * base.resolveBase() when no request is set or it has no file set.
     */
    public static final File resolveCacheDirectory(EditorReplayBase base, MutableState sourceState) {
        ExportRequest config = (ExportRequest) sourceState.getValue();
        PreparedFileSet fileSet = config != null ? config.fileSet : null;
        return fileSet != null ? fileSet.directory : base.resolveBase();
    }

    // Records the previous edit in the cache, drops all pending entries and
    // bumps the change counter when the edit actually changed.
    public static final void updateValueIfChanged(SizeBoundedCache cache, kotlin.jvm.functions.Function1 onChanged, MutableState entriesState, MutableState editState, MutableIntState countState, PendingEdit newEdit) {
        // The edit is ignored whenever hasNoFlaggedEntries reports false for the current entries
        // list.
        if (!ViewerUtilsKt.hasNoFlaggedEntries(
                (List) entriesState.getValue())) {
            return;
        }
        // editState must hold a non-null edit, or the equals call below throws.
        PendingEdit oldEdit = (PendingEdit) editState.getValue();
        // An equal edit leaves the cache, the state and the counter untouched.
        if (oldEdit.equals(newEdit)) {
            return;
        }
        LinkedDeque pending = cache.pending;
        // Pops pending one entry at a time until it is empty, so any new change discards
        // everything pending held.
        while (!pending.isEmpty()) {
            cache.pop(pending);
        }
        cache.push(cache.entries, oldEdit);
        // Trimming runs after the push, so the newly added old edit counts toward the cache's
        // bound.
        cache.trim();
        
        editState.setValue(newEdit);
        
        // The counter rises once per accepted change, for example from 3 to 4.
        setCount(countState, getCount(countState) + 1);
        // The callback gets true only when the new edit is non-empty.
        onChanged.invoke(!newEdit.isEmpty());
    }

    /**
     * These accessors cast without checks; a holder with another type throws ClassCastException,
     * and the boolean ones also throw on null when unboxing.
     */
    public static final ConflictPolicy getSourceState(MutableState mutableState) { return (ConflictPolicy) mutableState.getValue(); }
    public static final boolean isExpanded(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
    public static final void setExpanded(MutableState mutableState, boolean z) { mutableState.setValue(z); }
    public static final boolean isLoading(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
    public static final void setLoading(MutableState mutableState, boolean z) { mutableState.setValue(z); }
    public static final ArchiveNode getActivePage(MutableState mutableState) { return (ArchiveNode) mutableState.getValue(); }
    public static final boolean isRefreshing(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
    public static final void setCount(MutableIntState state, int value) { state.setIntValue(value); }
    public static final ArchiveNode getPendingPage(MutableState mutableState) { return (ArchiveNode) mutableState.getValue(); }
    public static final TorrentManifest getSortOrder(MutableState mutableState) { return (TorrentManifest) mutableState.getValue(); }
    /**
     * Returns the boxed value, so callers may receive null.
     */
    public static final Integer getRetryCount(MutableState mutableState) { return (Integer) mutableState.getValue(); }
    public static final boolean isDirty(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
    public static final String getQuery(MutableState mutableState) { return (String) mutableState.getValue(); }
    public static final boolean isSelected(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
    public static final ExportRequest getConfig(MutableState mutableState) { return (ExportRequest) mutableState.getValue(); }
    public static final int getCount(MutableIntState state) { return state.getIntValue(); }
    public static final String getTitle(MutableState mutableState) { return (String) mutableState.getValue(); }
    public static final String getSubtitle(MutableState mutableState) { return (String) mutableState.getValue(); }
    public static final boolean isReady(MutableState mutableState) { return (Boolean) mutableState.getValue(); }
}
