/*
 * Callback run with one archive entry that starts extraction of that entry through
 * ArchiveEditor.launchExtraction. It holds a fixed set of flags, names, state holders, a coroutine
 * scope, a context and a callback, captured at construction. It passes all of them on unchanged
 * along with the entry's full and short names. sourceState is the one captured value not forwarded
 * as is: it is wrapped in a new StateUpdater on each call.
 */
package app.viewer;

import android.content.Context;
import app.async.StateUpdater;
import app.document2.ArchiveEntryInfo;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

public final class EntryProcessor implements Function1 {
    public final Context context;
    public final String sheetName;
    public final CoroutineScope colorScheme;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState rowState;
    public final MutableState cellState;
    public final MutableState headerState;
    public final MutableState footerState;
    public final boolean allowOverwrite;
    public final boolean isCompact;
    public final boolean isPreview;
    public final MutableState sourceState;
    public final MutableState frozenState;
    public final MutableState zoomState;
    public final MutableState gridState;
    public final MutableState lastState;
    public final Function1 callback;
    public final String fileName;
    public final EditorReplayBase options;
    public final ViewerIntent settings;

    /**
     * Parameter order differs from both field order and the order launchExtraction expects, so
     * callers must match this signature and not the field list.
     */
    public EntryProcessor(MutableState sourceState, boolean isPreview, boolean isCompact, boolean allowOverwrite,
            String fileName, EditorReplayBase options, ViewerIntent settings, String sheetName,
            CoroutineScope colorScheme, MutableState widthState,
            MutableState heightState, MutableState rowState, MutableState cellState,
            MutableState headerState, MutableState footerState,
            Context context, Function1 callback, MutableState frozenState,
            MutableState zoomState, MutableState gridState, MutableState lastState) {
        this.sourceState = sourceState;
        this.isPreview = isPreview;
        this.isCompact = isCompact;
        this.allowOverwrite = allowOverwrite;
        this.fileName = fileName;
        this.options = options;
        this.settings = settings;
        this.sheetName = sheetName;
        this.colorScheme = colorScheme;
        this.widthState = widthState;
        this.heightState = heightState;
        this.rowState = rowState;
        this.cellState = cellState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.context = context;
        this.callback = callback;
        this.frozenState = frozenState;
        this.zoomState = zoomState;
        this.gridState = gridState;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj) {
        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj;
        // Rejects a null entry up front, naming the parameter "entry", before any field of it is
        // read.
        Intrinsics.checkParameterNotNull(archiveEntryInfo, "entry");
        String name = archiveEntryInfo.name;
        // Takes the part after the last '/', with the full name passed as the third argument, so
        // "docs/a.txt" gives "a.txt".
        String shortName = StringUtils.substringAfterLast(name, '/', name);
        // launchExtraction takes these arguments by position, so the order here must track its
        // parameter list exactly; the entry name is passed twice, once beside shortName and once
        // on its own.
        ArchiveEditor.launchExtraction(
                this.isPreview,
                this.isCompact,
                this.allowOverwrite,
                this.fileName,
                this.options,
                this.settings,
                this.sheetName,
                this.colorScheme,
                this.widthState,
                this.heightState,
                this.rowState,
                this.cellState,
                this.headerState,
                this.footerState,
                this.context,
                this.callback,
                this.frozenState,
                this.zoomState,
                this.gridState,
                this.lastState,
                name, shortName,
                archiveEntryInfo.name,
                new StateUpdater(19, this.sourceState),
                8388608);
        // Function1 has to return a value, so Unit is returned once extraction has been launched.
        return Unit.INSTANCE;
    }
}
