/*
 * Suspend lambda that searches for a recoverable draft of the current document. It lists drafts
 * for the sourceUri of the ViewerIntent held in ref.g, runs that list through a sequence step
 * built with a ResultSink, and opens sessions in turn until SessionFiles.openSession returns a
 * non-null Artifact. Both variants share this search and differ in how a true
 * SessionFiles.allRecordsValid result and thrown errors reach the caller.
 */
package app.viewer3;

import android.content.Context;
import app.document2.ViewerIntent;
import app.document2.Artifact;
import app.document2.Recovery;
import app.document2.SessionFiles;
import app.navigation.ComposeUtilsKt;
import app.viewer.ResultSink;
import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class RecoveryJournalReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Variant 0 wraps the outcome in a result; variant 1 returns the artifact or null.
    public final int variant;
    public final ViewerViewModel host;
    /**
     * ref.g must hold a ViewerIntent, since both variants cast it to read sourceUri.
     */
    public final le.w_2 ref;

    public RecoveryJournalReader(ViewerViewModel host, le.w_2 ref, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = host;
        this.ref = ref;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            default: {
                return new RecoveryJournalReader(this.host, this.ref, continuation, 1);
            }
            case 0: 
        }
        return new RecoveryJournalReader(this.host, this.ref, continuation, 0);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.variant) {
            default: {
                return ((RecoveryJournalReader) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
            }
            case 0: 
        }
        return ((RecoveryJournalReader) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object found = null;
        switch (this.variant) {
            case 0: {
                Context context = this.host.context;
                ComposeUtilsKt.throwIfFailure(object);
                search: {
                    try {
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        // A true result here makes variant 0 throw an IOException, which the
                        // Throwable handler below turns into the wrapped failure instead of
                        // letting it escape.
                        if (SessionFiles.allRecordsValid(context)) {
                            throw new IOException("An exact PDF recovery journal is unreadable");
                        }
                        se.i_2 sequence = se.p_2.S0(vd.o_2.h0(SessionFiles.listRecoverableDrafts(context, ((ViewerIntent) this.ref.g).sourceUri)), new ResultSink(this.ref, 9));
                        se.h_2 iterator = new se.h_2(sequence);
                        Artifact artifact;
                        // Drafts whose session does not open are skipped; the first Artifact wins,
                        // and an exhausted sequence breaks out with found still null.
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            Recovery recovery = (Recovery) iterator.next();
                            sessionFiles = SessionFiles.INSTANCE;
                            artifact = SessionFiles.openSession(context, recovery.sessionId);
                        } while (artifact == null);
                        found = artifact;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        found = ComposeUtilsKt.wrapFailure(e);
                    }
                }
                return ud.j_2.box(found);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(object);
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                Context context = this.host.context;
                Context draftContext = this.host.context;
                // Variant 1 has no handler: a true allRecordsValid simply yields null, and any
                // error from listing drafts or opening sessions propagates to the caller.
                if (!SessionFiles.allRecordsValid(context)) {
                    se.i_2 sequence = se.p_2.S0(vd.o_2.h0(SessionFiles.listRecoverableDrafts(draftContext, ((ViewerIntent) this.ref.g).sourceUri)), new ResultSink(this.ref, 10));
                    se.h_2 iterator = new se.h_2(sequence);
                    Artifact artifact;
                    do {
                        if (!iterator.hasNext()) {
                            return found;
                        }
                        Recovery recovery = (Recovery) iterator.next();
                        sessionFiles = SessionFiles.INSTANCE;
                        artifact = SessionFiles.openSession(draftContext, recovery.sessionId);
                    } while (artifact == null);
                    found = artifact;
                }
                return found;
            }
        }
    }
}
