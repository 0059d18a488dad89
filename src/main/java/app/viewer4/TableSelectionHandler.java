/*
 * Callback that takes a ConnectorShape and does work only while isBusy is false. It then hands
 * document, file and UI state to DocumentViewerKt.applyTextChange. If that call returns true, it
 * records this part's path by writing it to tablesState and into selectedTable. The argument is
 * checked for null and not otherwise used. Every field except session, tablesState and
 * selectedTable is passed straight through to applyTextChange.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import app.document3.MutexBlockRunner;
import kd.Unit;
import pptx.ConnectorShape;

import java.io.File;

public final class TableSelectionHandler implements Function1 {
    /**
     * Supplies the partPath that is recorded when applyTextChange succeeds.
     */
    public final DocumentPart session;
    public final MutableState isBusy;
    public final SnapshotStateMap navController;
    public final Context context;
    public final MutableState fileName;
    public final MutableState fileSize;
    public final File cacheFile;
    public final CoroutineScope storage;
    public final MutexBlockRunner preferences;
    public final MutableState progress;
    public final MutableState errorMessage;
    public final MutableState tableName;
    public final MutableState tableCount;
    public final SnapshotStateList listState;
    public final SnapshotStateList tableState;
    public final MutableState pageCount;
    public final MutableLongState snackbarState;
    public final MutableState resultState;
    public final MutableState tablesState;
    public final MutableState selectedTable;

    /**
     * Parameters map to fields in the order they are declared.
     */
    public TableSelectionHandler(DocumentPart documentPart, MutableState mutableState, SnapshotStateMap pendingEdits, Context context, MutableState mutableState2, MutableState mutableState3, File file, CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, SnapshotStateList itemList, SnapshotStateList itemList2, MutableState mutableState8, MutableLongState cacheSizeSource, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.session = documentPart;
        this.isBusy = mutableState;
        this.navController = pendingEdits;
        this.context = context;
        this.fileName = mutableState2;
        this.fileSize = mutableState3;
        this.cacheFile = file;
        this.storage = coroutineScope;
        this.preferences = mutexBlockRunner;
        this.progress = mutableState4;
        this.errorMessage = mutableState5;
        this.tableName = mutableState6;
        this.tableCount = mutableState7;
        this.listState = itemList;
        this.tableState = itemList2;
        this.pageCount = mutableState8;
        this.snackbarState = cacheSizeSource;
        this.resultState = mutableState9;
        this.tablesState = mutableState10;
        this.selectedTable = mutableState11;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.session.partPath;
        Intrinsics.g((ConnectorShape) obj, "it");
        // The && short-circuits, so while isBusy holds true applyTextChange is not called and no
        // state changes. The trailing null and 393216 are passed through as they are.
        if (!((Boolean) this.isBusy.getValue()).booleanValue() && DocumentViewerKt.applyTextChange(this.navController, this.context, this.fileName, this.fileSize, this.isBusy, this.cacheFile, this.storage, this.preferences, this.progress, this.errorMessage, this.tableName, this.tableCount, this.listState, this.tableState, this.pageCount, this.snackbarState, this.resultState, null, 393216)) {
            this.tablesState.setValue(str);
            // The selection uses the Tables category, the same path written to tablesState, and a
            // third value of 0.
            FormatItem formatItem = new FormatItem(FormatCategory.Tables, str, 0);
            this.selectedTable.setValue(formatItem);
        }
        return Unit.a;
    }
}
