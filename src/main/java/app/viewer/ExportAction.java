/*
 * Bundles the UI state, files and callbacks that one editing session needs and, when invoked with
 * no arguments, passes them all to CellEditor.startCellEdit together with a resolved resource
 * string and two helper callbacks. Every field is fixed at construction, so each call starts from
 * the same objects but reads whatever values the Compose states hold at that moment. pathState is
 * not forwarded directly; it reaches the editor only through the FlagResetAction built in invoke.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import app.document2.ByteChunkBuffer;
import np.NPFog;

/**
 * Implements the no-argument function type so an instance can be stored and called later as a
 * plain callback.
 */
public final class ExportAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState pathState;
    /**
     * Holds a Resources object; invoke reads it through getValue on every call instead of caching
     * it, so the resolved string follows the state's current value.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final int count;
    public final boolean autoSave;
    public final androidx.compose.runtime.MutableState errorState;
    public final String fileName;
    public final androidx.compose.runtime.MutableState formatState;
    public final androidx.compose.runtime.MutableIntState heightHolder;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableIntState layoutHolder;
    public final LockedCallRunner config;
    public final List rows;
    public final ByteChunkBuffer options;
    public final androidx.compose.runtime.MutableState optionsState;
    public final File outputFile;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onSave;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sheetsB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sheetsA;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState summaryState;
    public final androidx.compose.runtime.MutableIntState widthHolder;
    public final File tempFile;
    public final androidx.compose.runtime.MutableState titleState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;

    /**
     * Parameter order differs from the field order and from the argument order in invoke, so a new
     * captured value must be added consistently in all three places.
     */
    public ExportAction(androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap sheetsA, androidx.compose.runtime.snapshots.SnapshotStateMap sheetsB, Context context,
            List rows, int count, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState formatState, androidx.compose.runtime.MutableState layoutState,
            androidx.compose.runtime.MutableIntState layoutHolder, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onCancel, boolean autoSave, File outputFile, File tempFile,
            androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState summaryState, ByteChunkBuffer options, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableIntState widthHolder, androidx.compose.runtime.MutableIntState heightHolder, LockedCallRunner config, String fileName,
            androidx.compose.runtime.MutableState errorState) {
        this.pathState = pathState;
        this.resourcesState = resourcesState;
        this.sheetsA = sheetsA;
        this.sheetsB = sheetsB;
        this.context = context;
        this.rows = rows;
        this.count = count;
        this.scope = scope;
        this.optionsState = optionsState;
        this.formatState = formatState;
        this.layoutState = layoutState;
        this.layoutHolder = layoutHolder;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.autoSave = autoSave;
        this.outputFile = outputFile;
        this.tempFile = tempFile;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.options = options;
        this.selectionState = selectionState;
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
        this.config = config;
        this.fileName = fileName;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Wraps pathState in a FlagResetAction of variant 7, which is passed to the editor as the
        // second-to-last argument.
        FlagResetAction flagReset = new FlagResetAction(7, this.pathState);
        androidx.compose.runtime.State resourcesState = this.resourcesState;
        // The cast fails with ClassCastException if the state holds anything other than Resources.
        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453316));
        le.k_2.f(string, "getString(...)");
        // Error callback, passed as the last argument to startCellEdit.
        LambdaDispatcher3 onError = new LambdaDispatcher3(9);
        // Argument positions must match startCellEdit exactly: many neighbouring parameters share
        // types such as MutableState and MutableIntState, so a swap would still compile.
        CellEditor.startCellEdit(this.sheetsA, this.sheetsB, this.context, this.rows, this.count, this.scope, this.optionsState, this.resourcesState, this.formatState, this.layoutState, this.layoutHolder, this.onSave, this.onCancel, this.autoSave, this.outputFile, this.tempFile, this.titleState, this.summaryState, this.options, this.selectionState, this.widthHolder, this.heightHolder, this.config, this.fileName, this.errorState, string, flagReset, onError);
        return ud.o_2.a;
    }
}
