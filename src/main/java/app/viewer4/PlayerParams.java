/*
 * Holds every value and callback for one archive-browsing screen and, when invoked with a
 * Composer, passes them all in one fixed order to ArchiveBrowser.showArchive. All fields are final
 * and set once in the constructor, so showing new data, a new selection or a different mode needs
 * a new instance. Lists and maps are kept by reference, so changes made to them elsewhere are seen
 * by the next call.
 */
package app.viewer4;

import android.net.Uri;

import app.document3.ArchiveExtractionProgress;

import java.util.List;
import java.util.Map;

public final class PlayerParams implements kotlin.jvm.functions.Function2 {

    /**
     * The list reference is stored as given, with no copy taken in this class.
     */
    public final List entries;

    public final ArchiveSystemFiles systemFiles;

    public final boolean showSystemFiles;

    public final kotlin.jvm.functions.Function0 onToggleSystemFiles;

    /**
     * Stored by reference, so entries added to this map by its owner show up on the next invoke.
     */
    public final Map thumbnails;

    public final String title;

    public final String subtitle;

    public final ToolbarAction4 toolbarAction;

    public final String query;

    public final String statusText;

    public final boolean searching;

    public final String errorMessage;

    public final boolean extracting;

    public final ArchiveExtractionProgress extractionProgress;

    public final Uri archiveUri;

    /**
     * Kept by reference like entries; this class never reads or changes it.
     */
    public final List selection;

    public final kotlin.jvm.functions.Function1 onOpenEntry;

    public final kotlin.jvm.functions.Function1 onSelectEntry;

    public final kotlin.jvm.functions.Function0 onBack;

    public final kotlin.jvm.functions.Function1 onQueryChange;

    public final kotlin.jvm.functions.Function1 onSortChange;

    public final kotlin.jvm.functions.Function0 onExtractAll;

    public final boolean canShare;

    public final boolean canExtract;

    public final boolean canDelete;

    public final kotlin.jvm.functions.Function0 onShare;

    public final kotlin.jvm.functions.Function0 onExtract;

    public final kotlin.jvm.functions.Function0 onDelete;

    public final kotlin.jvm.functions.Function0 onCancel;

    public final boolean gridView;

    public final boolean showHidden;

    public final boolean selectionMode;

    public final kotlin.jvm.functions.Function0 onToggleView;

    public final kotlin.jvm.functions.Function0 onToggleHidden;

    public final kotlin.jvm.functions.Function0 onClearSelection;

    /**
     * Passed unchanged as the last value before the Composer.
     */
    public final kotlin.jvm.functions.Function2 content;

    /**
     * Each argument is stored in the field of the same name without any null or range check.
     */
    public PlayerParams(List entries, ArchiveSystemFiles systemFiles, boolean showSystemFiles, kotlin.jvm.functions.Function0 onToggleSystemFiles,
            Map thumbnails, String title, String subtitle, ToolbarAction4 toolbarAction, String query, String statusText,
            boolean searching, String errorMessage, boolean extracting, ArchiveExtractionProgress extractionProgress,
            Uri archiveUri, List selection, kotlin.jvm.functions.Function1 onOpenEntry, kotlin.jvm.functions.Function1 onSelectEntry, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onSortChange, kotlin.jvm.functions.Function0 onExtractAll, boolean canShare, boolean canExtract,
            boolean canDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onExtract, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onCancel, boolean gridView,
            boolean showHidden, boolean selectionMode, kotlin.jvm.functions.Function0 onToggleView, kotlin.jvm.functions.Function0 onToggleHidden,
            kotlin.jvm.functions.Function0 onClearSelection, kotlin.jvm.functions.Function2 content, int flags) {
        this.entries = entries;
        this.systemFiles = systemFiles;
        this.showSystemFiles = showSystemFiles;
        this.onToggleSystemFiles = onToggleSystemFiles;
        this.thumbnails = thumbnails;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbarAction = toolbarAction;
        this.query = query;
        this.statusText = statusText;
        this.searching = searching;
        this.errorMessage = errorMessage;
        this.extracting = extracting;
        this.extractionProgress = extractionProgress;
        this.archiveUri = archiveUri;
        this.selection = selection;
        this.onOpenEntry = onOpenEntry;
        this.onSelectEntry = onSelectEntry;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onSortChange = onSortChange;
        this.onExtractAll = onExtractAll;
        this.canShare = canShare;
        this.canExtract = canExtract;
        this.canDelete = canDelete;
        this.onShare = onShare;
        this.onExtract = onExtract;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.gridView = gridView;
        this.showHidden = showHidden;
        this.selectionMode = selectionMode;
        this.onToggleView = onToggleView;
        this.onToggleHidden = onToggleHidden;
        this.onClearSelection = onClearSelection;
        this.content = content;
    }

    /**
     * obj is cast to androidx.compose.runtime.Composer, and obj2 must be a Number or the cast throws. The constant 65 is
     * passed through f1.t_2.T on every call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The argument order must match showArchive's parameter list exactly. Several neighbours
        // share a type, such as the Function0 run onShare, onExtract, onDelete, onCancel or the
        // booleans canShare, canExtract, canDelete, so a swap still compiles but wires the wrong
        // value.
        ArchiveBrowser.showArchive(this.entries, this.systemFiles, this.showSystemFiles, this.onToggleSystemFiles,
                this.thumbnails, this.title, this.subtitle, this.toolbarAction, this.query, this.statusText,
                this.searching, this.errorMessage, this.extracting, this.extractionProgress, this.archiveUri,
                this.selection, this.onOpenEntry, this.onSelectEntry, this.onBack, this.onQueryChange,
                this.onSortChange, this.onExtractAll, this.canShare, this.canExtract, this.canDelete, this.onShare,
                this.onExtract, this.onDelete, this.onCancel, this.gridView, this.showHidden, this.selectionMode,
                this.onToggleView, this.onToggleHidden, this.onClearSelection, this.content, (androidx.compose.runtime.Composer) obj,
                f1.t_2.T(65));
        // Whatever showArchive does, the same kd.o_2.a value is returned after every call.
        return kd.o_2.a;
    }
}
