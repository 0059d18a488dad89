/*
 * Runs three guarded probes of a ViewerIntent's source URI, chosen by caseIndex. Case 0 asks
 * whether snapshots or a recovery warning exist for the source. Case 1 passes the parsed URI to
 * mb.r1_2.R. Case 2 detects the source's capabilities. Each probe catches any Throwable and then
 * returns a fallback instead of failing: false for the first two, SourceCapabilities.NONE for the
 * third.
 */
package app.viewer3;

import android.net.Uri;

import app.document3.CacheStore;
import app.document3.FormatUtils;
import app.document3.SourceCapabilities;
import app.document2.ViewerIntent;

public final class UriProbe extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument, the scope the task was started with; it is the only
     * non-final field.
     */
    public Object scope;
    public final int caseIndex;
    public final ViewerModel viewModel;
    public final ViewerIntent intent;

    public UriProbe(ViewerModel viewModel, ViewerIntent intent, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (caseIndex) {
            case 0:
                return ((UriProbe) create(scope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((UriProbe) create(scope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((UriProbe) create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    /**
     * Each copy keeps caseIndex, viewModel and intent and records the scope it was created for.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0:
                {
                    ViewerIntent intent = this.intent;
                    UriProbe probe = new UriProbe(viewModel, intent, completion, 0);
                    probe.scope = scope;
                    return probe;
                }
            case 1:
                {
                    ViewerIntent intent = this.intent;
                    UriProbe probe = new UriProbe(viewModel, intent, completion, 1);
                    probe.scope = scope;
                    return probe;
                }
            default:
                {
                    ViewerIntent intent = this.intent;
                    UriProbe probe = new UriProbe(viewModel, intent, completion, 2);
                    probe.scope = scope;
                    return probe;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        ViewerIntent intent = this.intent;
        ViewerModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(result);
                    String sourceUri = intent.sourceUri;
                    Object outcome;
                    try {
                        CacheStore store = CacheStore.INSTANCE;
                        // The || short-circuits: getRecoveryWarning runs only when listSnapshots
                        // returns an empty list, and a non-null warning alone is enough for true.
                        outcome = !CacheStore.listSnapshots(viewModel.context, sourceUri).isEmpty()
                                || CacheStore.getRecoveryWarning(viewModel.context, sourceUri, intent.hash) != null;
                    } catch (Throwable e) {
                        // A throw from either call is caught here, so this probe never propagates
                        // an exception; the stored value is checked below.
                        outcome = w7.u_2.H(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A Result.Failure outcome becomes false; otherwise the Boolean computed above
                    // is returned as is.
                    return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(result);
                    Object outcome;
                    try {
                        // Uri.parse sits inside the try, so a throw while parsing also ends in the
                        // false fallback.
                        outcome = mb.r1_2.R(viewModel.context, Uri.parse(intent.sourceUri));
                    } catch (Throwable e) {
                        outcome = w7.u_2.H(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A successful value from mb.r1_2.R is returned unchanged; only failures map
                    // to false.
                    return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(result);
                    Object outcome;
                    try {
                        outcome = FormatUtils.detectCapabilities(viewModel.context, intent.sourceUri);
                    } catch (Throwable e) {
                        outcome = w7.u_2.H(e);
                    }
                    // A failed detection is reported as SourceCapabilities.NONE rather than as an
                    // error.
                    return outcome instanceof kotlin.Result.Failure ? SourceCapabilities.NONE : outcome;
                }
        }
    }
}
