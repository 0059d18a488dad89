package app.browse;

import java.util.List;

/**
 * Holds loadEntries state between suspensions.
 */
public final class LoadEntriesContinuation extends be.c_2 {
    public List entries;
    public Object result;
    public int label;
    public final StorageFolderViewModel viewModel;

    public LoadEntriesContinuation(StorageFolderViewModel storageFolderViewModel, be.c_2 continuation) {
        super(continuation);
        this.viewModel = storageFolderViewModel;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves label's lower bits for loadEntries to read.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadEntries(this);
    }
}
