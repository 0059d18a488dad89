/*
 * Runs one of three coroutine bodies, selected by mode and carried into copies by create. Mode 0
 * builds an in-memory workbook snapshot. Mode 1 prunes old sessions, saves one, and looks up its
 * cached copy. Mode 2 loads a stored session by id and looks up its copy. Modes 1 and 2 report
 * through the h fields of the ae.x_2 objects passed as primary and secondary: the opened document
 * or null goes to primary, a lookup failure to secondary. Every failure leaves invokeSuspend
 * through sneakyThrow.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import database.Identity;
import xlsx.WorkbookPatcher;
import docx.DocumentHelpers;
import u.SessionCache;
import app.document3.CachedCopy;
import app.document3.CachedReopenManager;
import app.document3.CachedSession;
import app.document3.DurableCache;
import app.document3.FileBytes;
import app.document3.IoFailure;
import app.document3.OpenedDocument;
import app.document3.RecoverySnapshots;
import app.document3.SessionCodec;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class RecoveryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    /**
     * owner, subject, primary and secondary change type with mode, as create shows; each mode
     * casts them back, so a mismatched combination fails with ClassCastException.
     */
    public final Object owner;
    public final Object subject;
    public final Serializable primary;
    public final Serializable secondary;

    public RecoveryCoroutine(Object owner, Object subject, Serializable primary, Serializable secondary, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs invokeSuspend on a fresh copy from create; mode 1 returns the kotlin.Unit
        // value regardless of what the body returns.
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (mode) {
            case 0:
                return ((RecoveryCoroutine) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            case 1: {
                RecoveryCoroutine coroutine = (RecoveryCoroutine) create(coroutineScope, completion);
                kotlin.Unit unit = kd.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((RecoveryCoroutine) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy receives the same four objects cast to the types its mode expects, the new
        // completion and the same mode.
        switch (this.mode) {
            case 0:
                return new RecoveryCoroutine((RecoverySnapshots) this.owner, (File) this.subject, (LinkedHashMap) this.primary, (LinkedHashMap) this.secondary, completion, 0);
            case 1:
                return new RecoveryCoroutine((CachedReopenManager) this.owner, (CachedSession) this.subject, (ae.x_2) this.primary, (ae.x_2) this.secondary, completion, 1);
            default:
                return new RecoveryCoroutine((CachedReopenManager) this.owner, (String) this.subject, (ae.x_2) this.primary, (ae.x_2) this.secondary, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.mode;
            Object value = null;
            switch (mode) {
                case 0: {
                    // primary is the first edit map and secondary the second; they reach
                    // WorkbookPatcher.patch in that order.
                    AbstractMap secondEdits = (LinkedHashMap) this.secondary;
                    AbstractMap firstEdits = (LinkedHashMap) this.primary;
                    w7.u_2.u0(result);
                    RecoverySnapshots snapshots = (RecoverySnapshots) this.owner;
                    File file = (File) this.subject;
                    // Size is checked twice: once on the file before any reading, and again on the
                    // produced bytes, because the patched output can differ in size from the file.
                    if (!snapshots.fitsInMemory(file.length())) {
                        throw new IOException("The workbook is too large for an in-memory recovery snapshot.");
                    }
                    byte[] bytes;
                    // With both maps empty the file is read unchanged; a null from readStableCopy
                    // becomes an IOException instead of a partial snapshot.
                    if (firstEdits.isEmpty() && secondEdits.isEmpty()) {
                        bytes = snapshots.readStableCopy(file);
                        if (bytes == null) {
                            throw new IOException("The recovery base changed while it was read.");
                        }
                    } else {
                        WorkbookPatcher patcher = WorkbookPatcher.INSTANCE;
                        bytes = WorkbookPatcher.patch(file, firstEdits, secondEdits);
                    }
                    if (snapshots.fitsInMemory(bytes.length)) {
                        value = bytes;
                    }
                    if (value == null) {
                        throw new IOException("The edited workbook is too large for an in-memory recovery snapshot.");
                    }
                    return value;
                }
                case 1: {
                    w7.u_2.u0(result);
                    CachedReopenManager manager = (CachedReopenManager) this.owner;
                    // Pruning runs under the manager's lock and passes the key sets of
                    // openSessions and pendingSessions, combined by ld.h0_2.g0. For a current time
                    // of 1,000,000,000 ms the cutoff is 395,200,000 ms. The save happens
                    // afterwards, outside the lock.
                    synchronized (manager.lock) {
                        // 604800000 ms is seven days
                        manager.sessionStore.prune(System.currentTimeMillis() - 604800000L,
                                ld.h0_2.g0(manager.openSessions.keySet(), (Iterable) manager.pendingSessions.keySet()));
                    }
                    ((CachedReopenManager) this.owner).sessionStore.save((CachedSession) this.subject);
                    kotlin.coroutines.CoroutineContext context = this.i;
                    ae.l_2.d(context);
                    ke.a0_2.m(context);
                    ae.x_2 openedRef = (ae.x_2) this.primary;
                    // The copy is looked up by the session's identity and display name through the
                    // DurableCache held in locator.j. A found copy becomes an OpenedDocument with
                    // a null second argument; no copy leaves value null.
                    try {
                        androidx.compose.runtime.Applier locator = ((CachedReopenManager) this.owner).locator;
                        CachedSession session = (CachedSession) this.subject;
                        Identity identity = session.identity;
                        String displayName = session.displayName;
                        ae.l_2.g(identity, "identity");
                        ae.l_2.g(displayName, "displayName");
                        CachedCopy copy = ((DurableCache) locator.j).findCopy(identity, displayName);
                        if (copy != null) {
                            value = new OpenedDocument(displayName, null, copy);
                        }
                    } catch (Throwable e) {
                        // CancellationException is rethrown so cancellation still ends the
                        // coroutine. Any other failure is stored in secondary's h as an IoFailure
                        // carrying the localized fail_cached_copy_locate text.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        ((ae.x_2) this.secondary).h = new IoFailure(DocumentHelpers.describeFailure((String) ((CachedReopenManager) this.owner).strings
                                .invoke(new Integer(R.string.fail_cached_copy_locate)), e));
                    }
                    // Written after the try, so primary's h is set whenever no
                    // CancellationException escaped, holding null if the copy was missing or the
                    // lookup failed.
                    openedRef.h = value;
                    return kd.o_2.a;
                }
                default: {
                    w7.u_2.u0(result);
                    SessionCache store = ((CachedReopenManager) this.owner).sessionStore;
                    String sessionId = (String) this.subject;
                    CachedSession session;
                    load: {
                        // Reading happens while holding the store's monitor. An id rejected by
                        // SessionCodec.isValidId, a null from FileBytes.readBounded, a decode
                        // failure and a mismatched id all end with session null.
                        synchronized (store) {
                            ae.l_2.g(sessionId, "sessionId");
                            if (SessionCodec.isValidId(sessionId)) {
                                File file = store.sessionFile(sessionId);
                                read: {
                                    Object decoded;
                                    try {
                                        // At most 65536 bytes are read; a null result breaks out
                                        // of the read block and falls through to the assignment of
                                        // null below.
                                        byte[] bytes = FileBytes.readBounded(file, 65536L, 1L);
                                        if (bytes == null) {
                                            break read;
                                        }
                                        decoded = SessionCodec.decode(bytes);
                                    } catch (Throwable e) {
                                        decoded = w7.u_2.H(e);
                                    }
                                    // A kotlin.Result.Failure value becomes null; anything else is
                                    // cast to CachedSession.
                                    session = (CachedSession) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                                    // A stored session whose id differs from the requested one is ignored
                                    if (session == null || !ae.l_2.c(session.id, sessionId)) {
                                        session = null;
                                    }
                                    break load;
                                }
                            }
                        }
                        session = null;
                    }
                    // Only a loaded session triggers the copy lookup. Otherwise primary and
                    // secondary are left untouched and null is returned. On success the session
                    // itself is returned while primary's h receives the document or null.
                    if (session != null) {
                        kotlin.coroutines.CoroutineContext context = this.i;
                        ae.l_2.d(context);
                        ke.a0_2.m(context);
                        ae.x_2 openedRef = (ae.x_2) this.primary;
                        try {
                            androidx.compose.runtime.Applier locator = ((CachedReopenManager) this.owner).locator;
                            Identity identity = session.identity;
                            String displayName = session.displayName;
                            ae.l_2.g(identity, "identity");
                            ae.l_2.g(displayName, "displayName");
                            CachedCopy copy = ((DurableCache) locator.j).findCopy(identity, displayName);
                            if (copy != null) {
                                value = new OpenedDocument(displayName, null, copy);
                            }
                        } catch (Throwable e) {
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            ((ae.x_2) this.secondary).h = new IoFailure(DocumentHelpers.describeFailure((String) ((CachedReopenManager) this.owner).strings
                                    .invoke(new Integer(R.string.fail_cached_copy_locate)), e));
                        }
                        openedRef.h = value;
                        value = session;
                    }
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOExceptions from mode 0, pass out unchanged instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
