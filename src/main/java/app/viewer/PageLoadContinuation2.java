/*
 * Runs one page lookup against a CsvSession's PageBuffer as a Kotlin suspend lambda, with one
 * class holding two bodies selected by variant. Variant 0 builds a DataSource2 from the key, the
 * viewport id and two counts taken from the buffer. Variant 1 fetches the page from the buffer
 * directly. invoke copies the lambda through create and runs the copy at once, and any exception
 * thrown during the lookup becomes a null result instead of escaping.
 */
package app.viewer;

import common.RuntimeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope that was passed to invoke.
     */
    public Object scope;
    /**
     * Fixed by which constructor ran: the (key, id, source) order gives 0 and the (source, key,
     * id) order gives 1. create must call the matching constructor to keep the variant.
     */
    public final int variant;
    public final QueryKey key;
    public final long viewportKeyId;
    public final CsvSession source;

    public PageLoadContinuation2(QueryKey key, long viewportKeyId, CsvSession source, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        this.key = key;
        this.viewportKeyId = viewportKeyId;
        this.source = source;
    }

    public PageLoadContinuation2(CsvSession source, QueryKey key, long viewportKeyId, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.source = source;
        this.key = key;
        this.viewportKeyId = viewportKeyId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0:
                return ((PageLoadContinuation2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageLoadContinuation2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    long keyId = viewportKeyId;
                    CsvSession source = this.source;
                    PageLoadContinuation2 lambda = new PageLoadContinuation2(this.key, keyId, source, continuation);
                    lambda.scope = value;
                    return lambda;
                }
            default:
                {
                    QueryKey key = this.key;
                    long keyId = viewportKeyId;
                    PageLoadContinuation2 lambda = new PageLoadContinuation2(this.source, key, keyId, continuation);
                    lambda.scope = value;
                    return lambda;
                }
        }
    }

    // Returns null when the page could not be loaded
    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so each body runs to completion on its first call.
        switch (variant) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    RuntimeUtils.throwOnFailure(result);
                    QueryKey key = this.key;
                    long keyId = viewportKeyId;
                    PageBuffer buffer = this.source.buffer;
                    Object page;
                    try {
                        // countBefore is called twice, once with 1 and once with the viewport id.
                        // If either call throws, the whole page is dropped and null is returned.
                        page = new DataSource2(key, keyId, buffer.countBefore(key, 1L), buffer.countBefore(key, keyId));
                    } catch (Throwable e) {
                        page = RuntimeUtils.createFailure(e);
                    }
                    return page instanceof Failure ? null : page;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    RuntimeUtils.throwOnFailure(result);
                    CsvSession source = this.source;
                    QueryKey key = this.key;
                    long keyId = viewportKeyId;
                    Object page;
                    try {
                        // A failure from fetch is wrapped as a Result failure and then reported as
                        // null. A fetch that itself returns null also yields null, so callers
                        // cannot tell the two cases apart.
                        page = source.buffer.fetch(key, keyId);
                    } catch (Throwable e) {
                        page = RuntimeUtils.createFailure(e);
                    }
                    return page instanceof Failure ? null : page;
                }
        }
    }
}
