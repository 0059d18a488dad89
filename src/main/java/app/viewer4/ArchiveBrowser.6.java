/*
 * Helpers that read typed values out of Compose state holders by casting, plus two that do real
 * work. resolveFile prefers the file of the current writer's target over the document's own file.
 * applyChange records a new pending-edit set only when entries exist and the edits differ from the
 * current ones. When it records, it clears redo, pushes the old edits for undo, stores the new
 * ones, bumps the revision and reports whether any edits remain.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.ArchiveTarget;
import app.document3.ArchiveWriter;
import app.document3.DocumentSource;
import app.document3.TorrentManifest;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ChangeStack;
import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/*
 * Static helpers for comparing archive entries, resolving the target file,
 * recording pending edits in the undo history, and reading or writing
 * UI state values.
 */
public abstract class ArchiveBrowser {

    public static final boolean matchesEntry(State replayBase, State sessionKey, ArchivePickerOwner event) {
        // The document source must be the same object (reference equality), while session keys are
        // compared by value, so two null keys count as a match.
        return ((DocumentSource)replayBase.getValue()) == event.replayBase && Intrinsics.areEqual((String)sessionKey.getValue(), event.sessionKey);
    }

    public static final File resolveFile(DocumentSource content, MutableState archiveWriter) {
        final ArchiveWriter m = (ArchiveWriter)archiveWriter.getValue();
        ArchiveTarget prefetchCount2;
        // Falls back to the document's own file when there is no writer or the writer has no
        // target.
        if (m != null) {
            prefetchCount2 = m.target;
            if (prefetchCount2 != null) {
                return prefetchCount2.file;
            }
        }
        return content.getFile();
    }

    public static final void applyChange(final SizeBoundedCache destroyOnUnmount, final Function1 fn, final MutableState entries, final MutableState archiveEdits, final MutableIntState archiveVersion, final ArchivePendingEdits belongs) {
        if (!FileNameUtils.hasEntries((List)entries.getValue())) {
            return;
        }
        final ArchivePendingEdits archivePendingEdits = (ArchivePendingEdits)archiveEdits.getValue();
        // An unchanged edit set adds no history entry and leaves the revision alone.
        if (archivePendingEdits.equals(belongs)) {
            return;
        }
        // A new edit discards everything that could be redone and records the previous state for undo.
        final ChangeStack b = destroyOnUnmount.redoStack;
        while (!b.isEmpty()) {
            destroyOnUnmount.pop(b);
        }
        destroyOnUnmount.push(destroyOnUnmount.undoStack, archivePendingEdits);
        destroyOnUnmount.trim();
        archiveEdits.setValue(belongs);
        // Each recorded change raises the revision by exactly one, for example from 3 to 4.
        setRevision(archiveVersion, archiveVersion.getIntValue() + 1);
        // Passes true when the new edit set is non-empty and false when it is empty.
        fn.invoke(belongs.isEmpty() ^ true);
    }



    public static final boolean isVisible(MutableState draftIndex) {
        // The value is unboxed, so a null value throws a NullPointerException.
        return (boolean)draftIndex.getValue();
    }


    public static final ArchiveNode getPage(MutableState subtitleTracks) {
        return (ArchiveNode)subtitleTracks.getValue();
    }

    public static final boolean isLoading2(MutableState mutableState) {
        return ((Boolean)mutableState.getValue()).booleanValue();
    }

    public static final void setRevision(MutableIntState mutableIntState, final int i) {
        mutableIntState.setIntValue(i);
    }

    public static final ArchiveNode getSnapshot(MutableState leaf) {
        return (ArchiveNode)leaf.getValue();
    }

    public static final TorrentManifest getTheme(MutableState pageCount) {
        return (TorrentManifest)pageCount.getValue();
    }

    public static final Integer getCount(MutableState presets) {
        // Returns the boxed value, so a null stored value comes back as null.
        return (Integer)presets.getValue();
    }

}
