/*
 * Suspendable task that runs a DocumentUris cleanup or purge for one FolderGrant's id, with the
 * index picking both the call and what comes back. invoke makes a fresh copy through create with
 * the same context, item and index and runs invokeSuspend on it with kotlin.Unit. Indexes 0, 1, 2
 * and any value outside 0 to 5 call cleanup and end in kotlin.Unit, index 3 returns the result of
 * purge, and indexes 4 and 5 return the result of cleanup.
 */
package app.batch;

import android.content.Context;

import app.encoding.DocumentUris;
import app.encoding.FolderGrant;
import kotlin.jvm.functions.Function2;
import app.result.ResultUtils;

public final class CacheCleanupLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ranges over 0 to 6 once it passes through create, which maps every value outside 0 to 5 to
     * 6.
     */
    public final int index;
    public final Context context;
    public final FolderGrant item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = index;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (n) {
        case 0: {

            // For indexes 0, 1, 2 and the default, the value of invokeSuspend is dropped and
            // kotlin.Unit returned.
            CacheCleanupLambda viewer = (CacheCleanupLambda) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        case 1: {

            CacheCleanupLambda viewer = (CacheCleanupLambda) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        case 2: {

            CacheCleanupLambda viewer = (CacheCleanupLambda) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        case 3: {

            // Indexes 3 to 5 pass the value of invokeSuspend straight through, so the caller gets
            // what purge or cleanup returned.
            return ((CacheCleanupLambda) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
        case 4: {

            return ((CacheCleanupLambda) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
        case 5: {

            return ((CacheCleanupLambda) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
        default: {

            CacheCleanupLambda viewer = (CacheCleanupLambda) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        }
    }

    public CacheCleanupLambda(Context context, FolderGrant item, kotlin.coroutines.Continuation continuation, int index) {
        // Arity 2 matches Function2: the scope and the continuation passed to invoke.
        super(2, continuation);
        this.index = index;
        this.context = context;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // obj is not stored; the copy holds only context, item, the new continuation and the
        // index.
        switch (index) {
        case 0: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 0);
        }
        case 1: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 1);
        }
        case 2: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 2);
        }
        case 3: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 3);
        }
        case 4: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 4);
        }
        case 5: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 5);
        }
        default: {

            FolderGrant item = this.item;
            return new CacheCleanupLambda(context, item, continuation, 6);
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        int n = index;
        kotlin.Unit unit = kd.o_2.a;
        FolderGrant item = this.item;
        Context context = this.context;
        switch (n) {
        case 0: {

            ResultUtils.u0(res);

            // Example: index 2 calls cleanup(context, item.id) and still returns kotlin.Unit,
            // while index 4 makes the same call but returns its result.
            DocumentUris.cleanup(context, item.id);
            return unit;
        }
        case 1: {

            ResultUtils.u0(res);

            DocumentUris.cleanup(context, item.id);
            return unit;
        }
        case 2: {

            ResultUtils.u0(res);

            DocumentUris.cleanup(context, item.id);
            return unit;
        }
        case 3: {

            ResultUtils.u0(res);

            // Index 3 is the only one that calls purge instead of cleanup.
            return DocumentUris.purge(context, item.id);
        }
        case 4: {

            ResultUtils.u0(res);

            return DocumentUris.cleanup(context, item.id);
        }
        case 5: {

            ResultUtils.u0(res);

            return DocumentUris.cleanup(context, item.id);
        }
        default: {

            ResultUtils.u0(res);

            DocumentUris.cleanup(context, item.id);
            return unit;
        }
        }
    }
}
