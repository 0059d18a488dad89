/*
 * A suspend lambda that looks up a promoted draft in CacheStore for an item's key and a name,
 * using the view model's context. invoke builds a fresh instance through create and runs
 * invokeSuspend on it. Variant 0 returns whatever findPromotedDraft returns, while any other
 * variant returns only whether that result is non-null. invokeSuspend has no suspension point of
 * its own, so each run finishes in one call.
 */
package app.viewer3;

import app.document3.CacheStore;
import kd.Unit;

public final class ItemResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerViewModel source;
    public final DocumentItem item;
    public final String name;

    public ItemResolver(ViewerViewModel source, DocumentItem item, String name, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.item = item;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (variant) {
            case 0:
                // Both branches behave the same. The work always runs on the new instance returned
                // by create, never on this one.
                return ((ItemResolver) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ItemResolver) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Any variant other than 0 is rebuilt as variant 1. For example, a resolver made with
        // variant 5 yields a copy with variant 1, which returns a Boolean.
        switch (variant) {
            case 0:
                {
                    String name = this.name;
                    return new ItemResolver(source, item, name, continuation, 0);
                }
            default:
                {
                    String name = this.name;
                    return new ItemResolver(source, item, name, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        String name = this.name;
        DocumentItem item = this.item;
        ViewerViewModel source = this.source;
        switch (variant) {
            case 0:
                {
                    w7.u_2.u0(result);
                    CacheStore instance = CacheStore.INSTANCE;
                    return CacheStore.findPromotedDraft(source.context, item.key, name);
                }
            default:
                {
                    // Variant 1 only reports whether a draft was found.
                    w7.u_2.u0(result);
                    CacheStore instance = CacheStore.INSTANCE;
                    return CacheStore.findPromotedDraft(source.context, item.key, name) != null;
                }
        }
    }
}
