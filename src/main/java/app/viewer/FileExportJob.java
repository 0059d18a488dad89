/*
 * Coroutine body that runs one of two workbook operations, picked by kind. Mode 0 narrows a
 * FilterState's ids and values down to a selected set and calls CellReader.exportSelection. Mode 1
 * hands a list of changes to CellReader.applyChanges. Both modes first pick the input file through
 * SheetEditUtils.selectWorkbookFile, and both turn any thrown error into a null result instead of
 * propagating it. invoke gets a runnable copy through create on each call and runs that copy's
 * invokeSuspend.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import xlsx.CellReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class FileExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: works on a filter selection, 1: on a list of changes
    public final int kind;
    public final File workbookFile;
    public final File fallbackFile;
    /**
     * Holds the FilterState for kind 0 and the ArrayList of changes for kind 1; create and
     * invokeSuspend cast it according to kind.
     */
    public final Object source;
    public final String sheetName;
    /**
     * Holds the Set of selected values for kind 0 and the sheet id String for kind 1.
     */
    public final Object selection;
    /**
     * In kind 0, true skips the filtering and passes null as the selection; in kind 1 the flag is
     * forwarded unchanged as the last argument of applyChanges.
     */
    public final boolean includeAll;
    public final boolean preferCopy;
    public final MutableState fileState;
    public final MutableState errorState;
    /**
     * Set by create to the scope argument on the fresh copy.
     */
    public Object scope;

    public FileExportJob(boolean includeAll, FilterState filterState, String sheetName, Set selection, boolean preferCopy, File workbookFile, File fallbackFile, MutableState fileState, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.includeAll = includeAll;
        this.source = filterState;
        this.sheetName = sheetName;
        this.selection = selection;
        this.preferCopy = preferCopy;
        this.workbookFile = workbookFile;
        this.fallbackFile = fallbackFile;
        this.fileState = fileState;
        this.errorState = errorState;
    }

    public FileExportJob(ArrayList changes, String sheetName, String sheetId, boolean includeAll, boolean preferCopy, File workbookFile, File fallbackFile, MutableState fileState, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.source = changes;
        this.sheetName = sheetName;
        this.selection = sheetId;
        this.includeAll = includeAll;
        this.preferCopy = preferCopy;
        this.workbookFile = workbookFile;
        this.fallbackFile = fallbackFile;
        this.fileState = fileState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing: build a copy bound to this continuation through create,
        // then run it with Unit as the resume value.
        switch (this.kind) {
            case 0:
                return ((FileExportJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileExportJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 takes the changes path and rebuilds through the second
        // constructor, so the copy's kind is 1.
        switch (this.kind) {
            case 0:
                FileExportJob exportJob = new FileExportJob(this.includeAll, (FilterState) this.source, this.sheetName, (Set) this.selection, this.preferCopy, this.workbookFile, this.fallbackFile, this.fileState, this.errorState, continuation);
                exportJob.scope = obj;
                return exportJob;
            default:
                FileExportJob exportJob2 = new FileExportJob((ArrayList) this.source, this.sheetName, (String) this.selection, this.includeAll, this.preferCopy, this.workbookFile, this.fallbackFile, this.fileState, this.errorState, continuation);
                exportJob2.scope = obj;
                return exportJob2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object selectWorkbookFile;
        ArrayList selectedIndices;
        int kind = this.kind;
        Object exportConfig = this.source;
        String sheetName = this.sheetName;
        Object selection = this.selection;
        boolean preferCopy = this.preferCopy;
        boolean includeAll = this.includeAll;
        File workbookFile = this.workbookFile;
        File fallbackFile = this.fallbackFile;
        MutableState errorState = this.errorState;
        MutableState fileState = this.fileState;
        switch (kind) {
            case 0:
                // Rethrows if the resume value carries a failure, before any file work starts.
                ComposeUtilsKt.throwOnFailure(obj);
                FilterState filterState = (FilterState) exportConfig;
                Set selectedValues = (Set) selection;
                try {
                    if (includeAll) {
                        selectedIndices = null;
                    } else {
                        // The result follows the order of the concatenated ids-then-values list,
                        // not the set. With ids [a, b], values [c] and selection {c, a}, the
                        // result is [a, c]. A value present in both lists is kept twice.
                        ArrayList itemIds = CollectionUtils.concat(filterState.ids, filterState.values);
                        ArrayList arrayList = new ArrayList();
                        int size = itemIds.size();
                        for (int index = 0; index < size; index++) {
                            Object itemId = itemIds.get(index);
                            // Each element is cast to String; a non-String element throws
                            // ClassCastException, which the catch below turns into a null result.
                            if (selectedValues.contains((String) itemId)) {
                                arrayList.add(itemId);
                            }
                        }
                        selectedIndices = arrayList;
                    }
                    // selectWorkbookFile runs inside the try, so an error while choosing the file
                    // also ends as null.
                    selectWorkbookFile = CellReader.exportSelection(SheetEditUtils.selectWorkbookFile(preferCopy, workbookFile, fallbackFile, fileState, errorState), sheetName, filterState.name, filterState.target, selectedIndices);
                } catch (Throwable th) {
                    selectWorkbookFile = ComposeUtilsKt.createFailure(th);
                }
                // Failures become null; any other value, including a null returned by
                // exportSelection, is passed back as-is.
                return !(selectWorkbookFile instanceof Failure) ? selectWorkbookFile : null;
            default:
                ComposeUtilsKt.throwOnFailure(obj);
                ArrayList changes = (ArrayList) exportConfig;
                String sheetId = (String) selection;
                try {
                    // includeAll is forwarded unchanged, together with the changes, the sheet name
                    // and the sheet id.
                    selectWorkbookFile = CellReader.applyChanges(SheetEditUtils.selectWorkbookFile(preferCopy, workbookFile, fallbackFile, fileState, errorState), changes, sheetName, sheetId, includeAll);
                } catch (Throwable th2) {
                    selectWorkbookFile = ComposeUtilsKt.createFailure(th2);
                }
                // Same failure-to-null handling as the selection path.
                return !(selectWorkbookFile instanceof Failure) ? selectWorkbookFile : null;
        }
    }
}
