/*
 * Coroutine body that takes a temporary read-write grant on a Uri and, when the grant is durable,
 * builds a destination recovery for it. Results go back through three holders shared with the
 * caller: resultFlag gets the durability, resultHolder the recovery and errorHolder any ordinary
 * exception. Both modes run the same steps. create keeps mode 0 as 0 and turns any other value
 * into 1, and invoke binds a fresh copy to the given continuation and returns what invokeSuspend
 * returns.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;
import app.document2.SafArchiveRecovery;
import app.media4.TemporaryPersistableUriGrant;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class UriLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final Uri uri;
    /**
     * The holders are shared references, so the caller reads the outcome from their g fields after
     * the body has run.
     */
    public final le.r_2 resultFlag;
    public final le.w_2 resultHolder;
    public final le.w_2 errorHolder;

    public UriLoader(Context context, Uri uri, le.r_2 resultFlag, le.w_2 resultHolder, le.w_2 errorHolder, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
        this.resultFlag = resultFlag;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                return ((UriLoader) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) completion;
                return ((UriLoader) create(coroutineScope2, continuation2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                Uri uri = this.uri;
                le.r_2 booleanRef = this.resultFlag;
                le.w_2 objectRef = this.resultHolder;
                le.w_2 objectRef2 = this.errorHolder;
                return new UriLoader(context, uri, booleanRef, objectRef, objectRef2, continuation, 0);
            default:
                Context context2 = this.context;
                Uri uri2 = this.uri;
                le.r_2 booleanRef2 = this.resultFlag;
                le.w_2 objectRef3 = this.resultHolder;
                le.w_2 objectRef4 = this.errorHolder;
                return new UriLoader(context2, uri2, booleanRef2, objectRef3, objectRef4, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = ud.o_2.a;
        switch (this.mode) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(result);
                // The lease is taken first. Every path below that does not store a recovery
                // revokes it, using the same modes, context, Uri and lease id.
                TemporaryPersistableUriGrant grant = UriGrants.createLeaseReadWrite(this.context, this.uri);
                String leaseId = grant.leaseId;
                int ownedModes = grant.ownedModes;
                // Records durability for the caller. When the grant is not durable, the lease is
                // revoked at once and revoke's result is returned instead of ud.o_2.a.
                if (!(this.resultFlag.g = grant.durable)) {
                    outcome = UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                } else {
                    try {
                        ConcurrentHashMap.KeySetView activeKeys = SafArchiveRecovery.activeKeys;
                        // The same Uri is passed as both Uri arguments. On success the lease is
                        // left in place and the recovery is stored.
                        this.resultHolder.g = SafArchiveRecovery.createDestinationRecovery(this.context, this.uri, this.uri, ownedModes, leaseId);
                    } catch (CancellationException e) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        throw e;
                    } catch (Exception e2) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        this.errorHolder.g = e2;
                    } catch (Error e3) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        throw e3;
                    }
                }
                return outcome;
            }
            default: {
                // Same steps as mode 0; a change to either branch has to be repeated in the other.
                ComposeUtilsKt.throwIfFailure(result);
                TemporaryPersistableUriGrant grant = UriGrants.createLeaseReadWrite(this.context, this.uri);
                String leaseId = grant.leaseId;
                int ownedModes = grant.ownedModes;
                if (!(this.resultFlag.g = grant.durable)) {
                    outcome = UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                } else {
                    try {
                        ConcurrentHashMap.KeySetView activeKeys = SafArchiveRecovery.activeKeys;
                        this.resultHolder.g = SafArchiveRecovery.createDestinationRecovery(this.context, this.uri, this.uri, ownedModes, leaseId);
                    } catch (CancellationException e) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        throw e;
                    } catch (Exception e2) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        this.errorHolder.g = e2;
                    } catch (Error e3) {
                        UriGrants.revoke(ownedModes, this.context, this.uri, leaseId);
                        throw e3;
                    }
                }
                return outcome;
            }
        }
    }
}
