/*
 * Resumption record for FileRepository.fetchMetadata: on resume it stores the result, sets the
 * sign bit of label, and re-enters fetchMetadata with three nulls and itself. It also carries
 * public resolver, uri, fileName and mimeType fields alongside result and label.
 */
package database;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FileRepository owner;
    public Object result;
    public int label;
    public ContentResolver resolver;
    public Uri uri;
    public String fileName;
    public String mimeType;

    public UriLoadContinuation(final FileRepository owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMetadata(null, null, null, this);
    }
}
