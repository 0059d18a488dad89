package app.viewer3;

import java.util.Iterator;
import java.util.List;

public final class SearchContinuation extends be.c_2 {
    public List remaining;
    public Iterator iterator;
    public Object value;
    public int count;
    public int matchIndex;
    public int stateBits;
    public HeldCopyRollbackGrant match;
    public List results;
    public final AppContainer repository;

    public SearchContinuation(AppContainer repository, be.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object v(Object result) {
        this.value = result;
        this.stateBits |= 0x80000000;
        te.l_2 pattern = AppContainer.PATTERN;
        return repository.search(this);
    }
}
