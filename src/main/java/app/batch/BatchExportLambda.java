/*
 * Runs as a two-argument callback with an ExportCancelStep and an Integer, and turns the staged
 * inputs of one create operation into a background build. It first takes a snapshot of the shared
 * count and then resets the item list and count. Next it checks through BatchActions that this
 * operation's request id is still current and that its phase can move to Building. If the id is
 * not current, or the phase move fails, the staged copies are deleted from the staging directory.
 * A failed phase move also publishes an AnotherActionRunning failure. Otherwise progress is reset
 * and a BatchConvertCoroutine built from the captured states is handed to
 * BatchActions.launchOperation.
 */
package app.batch;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.encoding.FileCleanup;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BatchExportLambda implements Function2 {
    public final CreateOperation operation;
    public final ArrayList stagedInputs;
    public final MutableState countState;
    public final MutableState itemsState;
    public final File stagingDir;
    public final MutableState operationsState;
    public final MutableState failureState;
    public final MutableState progressState;
    public final File targetFile;
    public final Context context;
    public final String name;
    public final Function1 callback;
    public final ActionRunner actionRunner;
    public final PrepareGate prepareGate;
    public final MutableState firstState;
    public final ReopenViewModel reopenViewModel;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final CoroutineScope scope;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    public BatchExportLambda(CreateOperation operation, ArrayList stagedInputs, MutableState countState, MutableState itemsState, File stagingDir, MutableState operationsState, MutableState failureState, MutableState progressState, File targetFile, Context context, String name, Function1 callback, ActionRunner actionRunner, PrepareGate prepareGate, MutableState firstState, ReopenViewModel reopenViewModel, MutableState secondState, MutableState thirdState, CoroutineScope scope, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState) {
        this.operation = operation;
        this.stagedInputs = stagedInputs;
        this.countState = countState;
        this.itemsState = itemsState;
        this.stagingDir = stagingDir;
        this.operationsState = operationsState;
        this.failureState = failureState;
        this.progressState = progressState;
        this.targetFile = targetFile;
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.actionRunner = actionRunner;
        this.prepareGate = prepareGate;
        this.firstState = firstState;
        this.reopenViewModel = reopenViewModel;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scope = scope;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportCancelStep format = (ExportCancelStep) obj;
        int iIntValue = (Integer) obj2;
        // The first argument arrives untyped through Function2, so a null value is rejected here
        // with an exception naming "format" before any state changes.
        Intrinsics.checkNotNullParameter(format, "format");
        MutableState countState = this.countState;
        // The count is read before it is reset to zero, so the value in effect at this moment
        // still reaches the conversion coroutine as iIntValue2.
        int iIntValue2 = ((Number) countState.getValue()).intValue();
        // The list and count are reset ahead of every return below, including the early ones, so
        // neither state still describes inputs whose files may be deleted next.
        this.itemsState.setValue(EmptyList.INSTANCE);
        countState.setValue(0);
        String str = this.operation.requestId;
        MutableState operationsState = this.operationsState;
        boolean isCurrent = BatchActions.isCurrentOperation(operationsState, str);
        ArrayList files = this.stagedInputs;
        File file = this.stagingDir;
        // When this request is not the current operation, only its staged copies are removed and
        // the operations state is left untouched.
        if (!isCurrent) {
            kotlinx.coroutines.sync.Mutex lock = FileCleanup.lock;
            // Maps each StagedCreateInput to a File on its path. Because files is an ArrayList,
            // its own size is used as the capacity, and 10 is only the fallback for other
            // iterables.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator it = files.iterator();
            while (it.hasNext()) {
                arrayList.add(new File(((StagedCreateInput) it.next()).path));
            }
            FileCleanup.cleanUp(
                file,
                arrayList
            );
            return Unit.INSTANCE;
        }
        // With nothing staged there is nothing to build and no file to delete, so the operation
        // entry is just cleared.
        if (files.isEmpty()) {
            BatchActions.clearOperation(operationsState, str);
            return Unit.INSTANCE;
        }
        // Only an operation that can move into Building continues; any other outcome ends in
        // cleanup and a failure.
        boolean moved = BatchActions.tryMovePhase(operationsState, str, CreateOperationPhase.Building);
        MutableState failureState = this.failureState;
        if (!moved) {
            kotlinx.coroutines.sync.Mutex lock2 = FileCleanup.lock;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator it2 = files.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new File(((StagedCreateInput) it2.next()).path));
            }
            FileCleanup.cleanUp(
                file,
                arrayList2
            );
            // The staged files are removed before the failure is published, so the rejected
            // attempt leaves no copies behind. The failure carries 0L as its second value.
            failureState.setValue(new CreateFailure(PdfActionError.AnotherActionRunning, 0L));
            return Unit.INSTANCE;
        }
        // The operation is read again after the phase move, so the coroutine receives the updated
        // entry. If it is null, nothing is launched and the method still returns Unit.
        CreateOperation currentOperation = BatchActions.currentOperation(operationsState);
        if (currentOperation != null) {
            BiffRecord biffRecord = BiffRecord.INSTANCE;
            MutableState progressState = this.progressState;
            // Progress is set to the BiffRecord singleton before launch, so it holds that value
            // from the moment the job starts.
            progressState.setValue(biffRecord);
            // The coroutine gets the count taken before the reset, the format, the second argument
            // and the staging directory, along with the shared states.
            BatchConvertCoroutine batchConvertCoroutine = new BatchConvertCoroutine(
                this.targetFile,
                currentOperation,
                str,
                this.context,
                iIntValue2,
                files,
                format,
                iIntValue,
                operationsState,
                progressState,
                this.name,
                this.callback,
                this.actionRunner,
                this.prepareGate,
                this.firstState,
                this.reopenViewModel,
                failureState,
                this.secondState,
                this.thirdState,
                file,
                null
            );
            // launchOperation receives the scope, the operations and progress states and the
            // request id, together with the coroutine it is to run.
            BatchActions.launchOperation(
                this.scope,
                this.fourthState,
                this.fifthState,
                operationsState,
                progressState,
                this.sixthState,
                this.seventhState,
                str,
                batchConvertCoroutine
            );
        }
        return Unit.INSTANCE;
    }
}
