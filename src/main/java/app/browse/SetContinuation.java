package app.browse;

import java.util.LinkedHashSet;
import java.util.List;

public final class SetContinuation extends be.c_2 {
    public List list;
    public LinkedHashSet set;
    public Object result;
    public int label;
    public final StorageFolderViewModel owner;

    public SetContinuation(StorageFolderViewModel $viewModel, be.c_2 $completion) {
        this.owner = $viewModel;
        super($completion);
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSelection(null, this);
    }
}
