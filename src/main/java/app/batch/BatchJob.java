/*
 * A no-argument callback whose behaviour is chosen by caseNumber, with its six Object fields cast
 * to different types in each case. Case 0 abandons a create operation. It empties the file list
 * and count, clears the operation by request id and deletes the staged input files from the
 * staging directory. Any other value copies the captured values onto the object passed as state.
 * If the registry or the storage key differs from what that object held, E is called on its held
 * entry, the entry is dropped and b is called.
 */
package app.batch;

import androidx.compose.runtime.MutableState;
import app.encoding.FileCleanup;
import app.util3.BatchActions;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BatchJob implements Function0 {
    public final Object state;
    public final Object key;
    public final Object name;
    public final Object options;
    public final Object handler;
    public final Object sessionFlow;
    /**
     * Any value other than 0 takes the default branch, so the six Object fields must hold the
     * types that branch casts to.
     */
    public final int caseNumber;

    public BatchJob(Object state, Object key, Object name, Object options, Object handler, Object sessionFlow, int caseNumber) {
        this.caseNumber = caseNumber;
        this.state = state;
        this.key = key;
        this.name = name;
        this.options = options;
        this.handler = handler;
        this.sessionFlow = sessionFlow;
    }

    @Override
    public final Object invoke() {
        int i = this.caseNumber;
        Object unit = Unit.INSTANCE;
        int registryChanged = 0;
        Object sessionFlow = this.sessionFlow;
        Object handler = this.handler;
        Object options = this.options;
        Object name = this.name;
        Object key = this.key;
        Object state = this.state;
        switch (i) {
            case 0:
                CreateOperation operation = (CreateOperation) state;
                File file = (File) key;
                ArrayList list = (ArrayList) name;
                MutableState filesFlow = (MutableState) options;
                MutableState countFlow = (MutableState) handler;
                MutableState queueFlow = (MutableState) sessionFlow;
                // The list and count are cleared before the staged files are deleted.
                filesFlow.setValue(EmptyList.INSTANCE);
                countFlow.setValue(0);
                // The operation is cleared by its request id with no check that it is current,
                // unlike BatchExportLambda, which checks first.
                BatchActions.clearOperation(queueFlow, operation.requestId);
                kotlinx.coroutines.sync.Mutex lock = FileCleanup.lock;
                ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StagedCreateInput input : (ArrayList<StagedCreateInput>) list) {
                    files.add(new File(input.path));
                }
                FileCleanup.cleanUp(
                    file,
                    files
                );
                return unit;

            default:
                s1.a_2 holder = (s1.a_2) state;
                s1.i_2 saver = (s1.i_2) key;
                s1.e_2 registry = (s1.e_2) name;
                String storageKey = (String) options;
                Object[] inputs = (Object[]) sessionFlow;
                s1.e_2 currentRegistry = holder.i;
                // reregister ends as 1 if the storage key differs, and otherwise takes
                // registryChanged. For example, the same registry with a new key gives 1, while
                // the same registry and the same key gives 0.
                int reregister = 1;
                if (currentRegistry != registry) {
                    holder.i = registry;
                    registryChanged = 1;
                }
                if (!Intrinsics.areEqual(holder.j, storageKey)) {
                    holder.j = storageKey;
                } else {
                    reregister = registryChanged;
                }
                // These three fields are overwritten on every call, whether or not anything
                // changed.
                holder.h = saver;
                holder.k = handler;
                holder.l = inputs;
                s1.d_2 entry = holder.m;
                // Re-register the saved entry only when the registry or key changed
                if (entry != null && reregister != 0) {
                    ((androidx.compose.runtime.Applier) entry).E();
                    // With a null entry, neither E nor b runs, even when the registry or key
                    // changed.
                    holder.m = null;
                    holder.b();
                }
                return unit;
        }
    }
}
