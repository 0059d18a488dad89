package app.browse;

import java.util.Iterator;

import docs.scan.PathResolver;

// Suspension state of StorageUtils.findDocumentUris
public final class FindDocumentUrisContinuation extends rd.c_2 {
    public PathResolver resolver;
    public zd.f_2 callback;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label marks a resumption, so findDocumentUris continues with the saved
        // resolver, callback and iterator.
        return StorageUtils.findDocumentUris(null, null, null, this);
    }

    public FindDocumentUrisContinuation(pd.c_2 continuation) {
        super(continuation);
    }
}
