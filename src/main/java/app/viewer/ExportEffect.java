/*
 * Wires a set of export callbacks onto a UiStateHolder when invoked. The constructor captures
 * every piece of state the actions need. invoke then registers actions only if active is true and
 * the holder is non-null: fresh ExportTask objects go into the dismiss and confirm slots, and
 * fresh TaskStarter objects go into the save, retry and share slots, each handed the same captured
 * references. On every path invoke returns a StateClearer tied to the same holder, so a caller
 * gets a handle even when nothing was registered.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;
import app.viewer3.UiStateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.ObjectRef;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.List;

/**
 * Every field is final and set only by the constructor, so repeated invoke calls build new actions
 * from the same captured references.
 */
public final class ExportEffect implements Function1 {
    /**
     * Read once per invoke; when false, no slot on the holder is touched, but the StateClearer is
     * still returned.
     */
    public final boolean active;
    public final UiStateHolder uiStateHolder;
    public final ReaderConfig readerConfig;
    public final ByteChunkBuffer chunkBuffer;
    public final ObjectRef objectRef;
    public final Context context;
    public final MutableState documentState;
    public final MutableState viewState;
    public final SnapshotStateList primaryItems;
    public final SnapshotStateList secondaryItems;
    public final MutableIntState progressState;
    public final MutableState statusState;
    public final CoroutineScope scope;
    public final MutableState errorState;
    /**
     * onReaderChange, onOfficeChange, optionEnabled, objectRef, scope, documentState,
     * primaryItems, inputFile, outputFile, nameState, messageState, countState and formatState
     * reach only the two ExportTask actions.
     */
    public final Function1 onReaderChange;
    public final Function1 onOfficeChange;
    public final boolean optionEnabled;
    public final File inputFile;
    public final File outputFile;
    public final MutableState nameState;
    public final MutableState messageState;
    public final MutableState resultState;
    public final MutableIntState countState;
    public final LockedCallRunner lockedCallRunner;
    public final String label;
    public final MutableState visibleState;
    /**
     * onExport, sheet, formats, mode, widthState and heightState reach only the three TaskStarter
     * actions.
     */
    public final Function3 onExport;
    public final XlsxSheet sheet;
    public final List formats;
    public final int mode;
    public final MutableIntState widthState;
    public final MutableIntState heightState;
    public final MutableState formatState;

    public ExportEffect(boolean active, UiStateHolder uiStateHolder, ReaderConfig readerConfig, ByteChunkBuffer chunkBuffer, ObjectRef objectRef, Context context, MutableState documentState, MutableState viewState, SnapshotStateList primaryItems, SnapshotStateList secondaryItems, MutableIntState progressState, MutableState statusState, CoroutineScope scope, MutableState errorState, Function1 onReaderChange, Function1 onOfficeChange, boolean optionEnabled, File inputFile, File outputFile, MutableState nameState, MutableState messageState, MutableState resultState, MutableIntState countState, LockedCallRunner lockedCallRunner, String label, MutableState visibleState, Function3 onExport, XlsxSheet sheet, List formats, int mode, MutableIntState widthState, MutableIntState heightState, MutableState formatState) {
        this.active = active;
        this.uiStateHolder = uiStateHolder;
        this.readerConfig = readerConfig;
        this.chunkBuffer = chunkBuffer;
        this.objectRef = objectRef;
        this.context = context;
        this.documentState = documentState;
        this.viewState = viewState;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.progressState = progressState;
        this.statusState = statusState;
        this.scope = scope;
        this.errorState = errorState;
        this.onReaderChange = onReaderChange;
        this.onOfficeChange = onOfficeChange;
        this.optionEnabled = optionEnabled;
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.nameState = nameState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.countState = countState;
        this.lockedCallRunner = lockedCallRunner;
        this.label = label;
        this.visibleState = visibleState;
        this.onExport = onExport;
        this.sheet = sheet;
        this.formats = formats;
        this.mode = mode;
        this.widthState = widthState;
        this.heightState = heightState;
        this.formatState = formatState;
    }

    // Registers the export actions on the holder while active and returns the disposal handle.
    @Override
    public final Object invoke(Object obj) {
        boolean active = this.active;
        UiStateHolder uiStateHolder = this.uiStateHolder;
        if (active) {
            // The null check is repeated before each of the five registrations; a null holder
            // skips them all but still reaches the return below.
            if (uiStateHolder != null) {
                // Dismiss and confirm are both ExportTask objects but go through two constructors
                // with differently ordered argument lists, so when adding state keep each list
                // matched to its own constructor.
                uiStateHolder.setDismissAction(new ExportTask(this.readerConfig, this.chunkBuffer, this.objectRef, this.context, this.documentState, this.viewState, this.primaryItems, this.secondaryItems, this.progressState, this.statusState, this.scope, this.errorState, this.onReaderChange, this.onOfficeChange, this.optionEnabled, this.inputFile, this.outputFile, this.nameState, this.messageState, this.resultState, this.countState, this.lockedCallRunner, this.label, this.visibleState, this.formatState));
            }
            if (uiStateHolder != null) {
                // Carries the same state as the dismiss task, including documentState, viewState
                // and nameState, but in the second constructor's order.
                uiStateHolder.setConfirmAction(new ExportTask(this.readerConfig, this.chunkBuffer, this.objectRef, this.context, this.primaryItems, this.secondaryItems, this.progressState, this.statusState, this.scope, this.errorState, this.onReaderChange, this.onOfficeChange, this.nameState, this.optionEnabled, this.inputFile, this.outputFile, this.messageState, this.resultState, this.countState, this.viewState, this.lockedCallRunner, this.label, this.visibleState, this.documentState, this.formatState));
            }
            if (uiStateHolder != null) {
                // The save action uses the TaskStarter constructor that begins with mode and takes
                // no trailing int.
                uiStateHolder.setSaveAction(new TaskStarter(this.mode, this.context, this.readerConfig, this.chunkBuffer, this.resultState, this.visibleState, this.viewState, this.errorState, this.widthState, this.heightState, this.progressState, this.label, this.formats, this.sheet, this.onExport, this.secondaryItems));
            }
            if (uiStateHolder != null) {
                // Retry and share use one TaskStarter constructor with identical arguments and
                // differ only in the trailing int: 5 here and 6 below.
                uiStateHolder.setRetryAction(new TaskStarter(this.onExport, this.sheet, this.context, this.chunkBuffer, this.readerConfig, this.resultState, this.formats, this.mode, this.label, this.visibleState, this.viewState, this.errorState, this.secondaryItems, this.widthState, this.heightState, this.progressState, 5));
            }
            if (uiStateHolder != null) {
                uiStateHolder.setShareAction(new TaskStarter(this.onExport, this.sheet, this.context, this.chunkBuffer, this.readerConfig, this.resultState, this.formats, this.mode, this.label, this.visibleState, this.viewState, this.errorState, this.secondaryItems, this.widthState, this.heightState, this.progressState, 6));
            }
        }
        // Reached on every path, including inactive or null-holder calls; 7 is passed to
        // StateClearer as-is.
        return new StateClearer(uiStateHolder, 7);
    }
}
