/*
 * Runs one of eighteen small background jobs as a Kotlin suspend lambda, with switchCaseId
 * choosing the job. The jobs cover loading and clearing viewer state, recording an upsell day,
 * deleting a staged photo PDF, gathering file statistics, rendering a table, updating Compose
 * state, checking session recovery, detecting a format, looking up a receipt and rolling back a
 * held copy. The two generic slots, first and second, carry each job's inputs, and each case uses
 * its own pair of types. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs that copy's invokeSuspend. create and invokeSuspend must agree case by
 * case on which slot holds which type, or the casts throw ClassCastException.
 */
package app.scan2;

import android.content.Context;
import android.net.Uri;

import app.billing.UpsellViewModel;
import app.document2.Artifact;
import app.document.DocumentUtils;
import app.document2.EncodingDetector;
import app.document2.FileKind2;
import app.document2.Recovery;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.document2.TableRenderOptions;
import app.ledger.SavedCopyMoveReceiptKey;
import app.media4.UriGrants;
import app.office2.DocumentPreviews;
import app.photo.PhotoPdfStore;
import app.strings.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.ChannelHolder;
import app.viewer3.HeldCopyRollbackGrant;
import app.viewer3.LaunchController;
import app.viewer3.ReadyState;
import app.viewer3.StepRunnable;
import app.viewer3.UiState;
import app.viewer3.ViewerSaveReceipt;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

/** Coroutine body shared by many call sites; {@link #switchCaseId} selects the variant. */
public final class BackgroundTaskAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the job. Values 0 to 16 each have their own case, and every other value falls to the
     * default branch. create writes that default case as 17.
     */
    public final int switchCaseId;

    /**
     * First input slot. It is not final because the single-input constructor leaves it null, and
     * create then stores the coroutine scope in it for cases 0, 2 and 3.
     */
    public Object first;

    /**
     * Second input slot, set by every constructor. Cases 0, 2 and 3 carry their only input here.
     */
    public final Object second;

    /**
     * General constructor, used by create for case 4 and every later case. The arity 2 passed to
     * the superclass matches the scope and continuation pair that invoke receives.
     */
    public BackgroundTaskAction(Object first, Object second, kotlin.coroutines.Continuation continuation, int switchCaseId) {
        super(2, continuation);
        this.switchCaseId = switchCaseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Single-input constructor for cases 0, 2 and 3. first stays null until the caller assigns it.
     */
    public BackgroundTaskAction(Object object, kotlin.coroutines.Continuation continuation, int switchCaseId) {
        super(2, continuation);
        this.switchCaseId = switchCaseId;
        second = object;
    }

    /**
     * Constructor for case 1. It sets the case number itself and puts the view model in second and
     * the entry id in first, matching the casts in create and invokeSuspend.
     */
    public BackgroundTaskAction(ViewerViewModel viewModel, String id, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        switchCaseId = 1;
        second = viewModel;
        first = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchCaseId = this.switchCaseId;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // Each call runs a new instance bound to the continuation, so this instance's slots are
        // copied, not changed. Cases 0, 4, 6, 7, 8, 14, 15, 16 and the default return what
        // invokeSuspend produced. The other cases discard it and return ud.o_2.a.
        switch (switchCaseId) {
            case 0:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 2:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 3:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 4:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 5:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 6:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 9:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 10:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 11:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 12:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 13:
                ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 14:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 15:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 16:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((BackgroundTaskAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Copies this instance's inputs into a new one with the same case number. Only cases 0, 2
        // and 3 keep the incoming scope, in first; every other case ignores the scope argument.
        switch (switchCaseId) {
            case 0: {
                BackgroundTaskAction action = new BackgroundTaskAction((ViewerViewModel) second, continuation, 0);
                action.first = scope;
                return action;
            }
            case 1:
                // Case 1 goes through its dedicated constructor, which takes the view model and id
                // in the reverse slot order from the general one.
                return new BackgroundTaskAction((ViewerViewModel) second, (String) first, continuation);
            case 2: {
                BackgroundTaskAction action = new BackgroundTaskAction((UpsellViewModel) second, continuation, 2);
                action.first = scope;
                return action;
            }
            case 3: {
                BackgroundTaskAction action = new BackgroundTaskAction((PhotoPdfStore) second, continuation, 3);
                action.first = scope;
                return action;
            }
            case 4:
                return new BackgroundTaskAction((kotlin.jvm.functions.Function0) first, (le.w_2) second, continuation, 4);
            case 5:
                return new BackgroundTaskAction((String) first, (androidx.compose.runtime.MutableState) second, continuation, 5);
            case 6:
                return new BackgroundTaskAction((File) first, (FileKind2) second, continuation, 6);
            case 7:
                return new BackgroundTaskAction((List) first, (TableRenderOptions) second, continuation, 7);
            case 8:
                return new BackgroundTaskAction((kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function0) second, continuation, 8);
            case 9:
                return new BackgroundTaskAction((androidx.compose.runtime.MutableFloatState) first, (androidx.compose.runtime.MutableState) second, continuation, 9);
            case 10:
                return new BackgroundTaskAction((ReadyState) first, (UiState) second, continuation, 10);
            case 11:
                return new BackgroundTaskAction((ReadyState) first, (androidx.compose.runtime.MutableState) second, continuation, 11);
            case 12:
                return new BackgroundTaskAction((Float) first, (LaunchController) second, continuation, 12);
            case 13:
                return new BackgroundTaskAction((app.viewer3.ViewerViewModel) first, (Recovery) second, continuation, 13);
            case 14:
                return new BackgroundTaskAction((String) first, (Artifact) second, continuation, 14);
            case 15:
                return new BackgroundTaskAction((app.viewer3.ViewerViewModel) first, (SavedCopyMoveReceiptKey) second, continuation, 15);
            case 16:
                return new BackgroundTaskAction((ViewerSaveReceipt) first, (ReadyState) second, continuation, 16);
            default:
                // Any value above 16 becomes 17 in the copy, so the copy still lands in the
                // default branch of invoke and invokeSuspend.
                return new BackgroundTaskAction((HeldCopyRollbackGrant) first, (app.viewer3.ViewerViewModel) second, continuation, 17);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch passes the incoming result to o7.s_2.O before doing its own work, though a
        // few branches read their slots first.
        switch (switchCaseId) {
            case 0: {
                o7.s_2.O(result);
                ViewerViewModel viewModel = (ViewerViewModel) second;
                Object loaded;
                // The catch takes every Throwable, cancellation included. The value from o7.s_2.h
                // stands in for the result, and the return below turns any kotlin.Result.Failure
                // into null.
                try {
                    loaded = viewModel.getUiState().load();
                } catch (Throwable e) {
                    loaded = o7.s_2.h(e);
                }
                return !(loaded instanceof kotlin.Result.Failure) ? loaded : null;
            }
            case 1: {
                o7.s_2.O(result);
                ViewerViewModel viewModel = (ViewerViewModel) second;
                String id = (String) first;
                // Unlike case 0, this branch rethrows cancellation so the coroutine still stops.
                // Other exceptions go to o7.s_2.h, and that call's result is discarded.
                try {
                    viewModel.getUiState().clearEntry(id);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
            }
            case 2: {
                o7.s_2.O(result);
                UpsellViewModel upsellViewModel = (UpsellViewModel) second;
                try {
                    // LocalDate.now() uses the system default time zone, and toEpochDay turns it
                    // into a day count. Any failure while recording is caught and passed to
                    // o7.s_2.h.
                    upsellViewModel.offers.recordDay(LocalDate.now().toEpochDay());
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
            }
            case 3: {
                o7.s_2.O(result);
                PhotoPdfStore store = (PhotoPdfStore) second;
                try {
                    // Any failure while deleting, cancellation included, is caught here rather
                    // than failing the coroutine.
                    store.deleteStagedFile();
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
            }
            case 4: {
                o7.s_2.O(result);
                // The value comes from the Function0 in first and is cast to AutoCloseable when it
                // is stored into the holder in second. A non-null value of another type therefore
                // throws ClassCastException before it is returned.
                Object value = ((kotlin.jvm.functions.Function0) first).invoke();
                ((le.w_2) second).g = (AutoCloseable) value;
                return value;
            }
            case 5: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                String text = (String) first;
                o7.s_2.O(result);
                // The state is written only when le.k_2.c(text, current value) is false, so an
                // unchanged text causes no write.
                if (!le.k_2.c(text, (String) state.getValue())) {
                    state.setValue(text);
                }
                return ud.o_2.a;
            }
            case 6: {
                o7.s_2.O(result);
                File file = (File) first;
                FileKind2 kind = (FileKind2) second;
                Object empty = vd.v_2.g;
                Object stats;
                try {
                    // Hex files report only their byte count, formatted with the default locale's
                    // grouping separators. For example, 1234567 becomes "1,234,567" in an English
                    // locale.
                    if (kind == FileKind2.Hex) {
                        String bytesText = String.format("%,d",
                                Arrays.copyOf(new Object[]{Long.valueOf(file.length())}, 1));
                        stats = o7.s_2.w(new kotlin.Pair("Bytes", bytesText));
                    } else {
                        // Only the first 8 MiB are read for the statistics.
                        int limit = (int) Math.min(file.length(), 8388608L);
                        // A zero length skips reading and yields the value held in empty.
                        // File.length also returns 0 for a file that does not exist.
                        if (limit <= 0) {
                            stats = empty;
                        } else {
                            byte[] bytes = new byte[limit];
                            FileInputStream stream = new FileInputStream(file);
                            int count = 0;
                            try {
                                // A single read may return fewer bytes than asked for. The loop
                                // keeps filling the remaining space until it has limit bytes or
                                // read returns -1, so count can end below limit if the file
                                // shrinks meanwhile.
                                while (count < limit) {
                                    int read = stream.read(bytes, count, limit - count);
                                    if (read < 0) {
                                        break;
                                    }
                                    count += read;
                                }
                            } catch (Throwable e) {
                                a.a_2.q(stream, e);
                                // Rethrowing sends the error to the outer catch, which covers the
                                // whole statistics branch.
                                throw e;
                            }
                            stream.close();
                            // The charset is detected from the count bytes actually read.
                            // Charset.forName throws for an unknown or unsupported name, and the
                            // outer catch takes that too.
                            Charset charset = Charset.forName(EncodingDetector.detectCharsetName(count, bytes));
                            String text = new String(bytes, 0, count, charset);
                            boolean truncated = file.length() > count;
                            int lines = 0;
                            // Empty decoded text keeps lines at 0.
                            if (text.length() != 0) {
                                int newlines = 0;
                                for (int index = 0; index < text.length(); index++) {
                                    if (text.charAt(index) == '\n') {
                                        newlines++;
                                    }
                                }
                                // The line count is the number of newline characters, plus 1 when
                                // te.u_2.f0(text, "\n", false) is false. For "a\nb" there is one
                                // newline, so lines is 2 when that call is false and 1 when it is
                                // true.
                                lines = (!te.u_2.f0(text, "\n", false) ? 1 : 0) + newlines;
                            }
                            String prefix = truncated ? "\u2248" : "";
                            kotlin.Pair[] pairs = new kotlin.Pair[2];
                            String linesText = prefix
                                    + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(lines)}, 1));
                            pairs[0] = new kotlin.Pair("Lines", linesText);
                            pairs[1] = new kotlin.Pair("Encoding", charset.name());
                            stats = o7.s_2.x(pairs);
                        }
                    }
                } catch (Throwable e) {
                    stats = o7.s_2.h(e);
                }
                // A result that is a kotlin.Result.Failure is replaced by the value in empty
                // before the cast to List.
                return (List) (!(stats instanceof kotlin.Result.Failure) ? stats : empty);
            }
            case 7:
                o7.s_2.O(result);
                // There is no exception handling here, so a rendering failure propagates to the
                // caller.
                return DocumentUtils.renderTable((List) first, (TableRenderOptions) second);
            case 8:
                o7.s_2.O(result);
                // Calls the Function1 in first with the Function0 in second as its argument and
                // returns that call's result.
                return ((kotlin.jvm.functions.Function1) first).invoke((kotlin.jvm.functions.Function0) second);
            case 9:
                o7.s_2.O(result);
                if (!(Boolean) ((androidx.compose.runtime.MutableFloatState) first).getValue()) {
                    CacheUtils.setFlag((androidx.compose.runtime.MutableState) second, false);
                }
                return ud.o_2.a;
            case 10: {
                o7.s_2.O(result);
                ReadyState readyState = (ReadyState) first;
                // A null ready state counts the same as one outside edit mode, and both set
                // loading to false. Only a ready state in edit mode leaves loading untouched.
                if (readyState == null || !readyState.editMode) {
                    ((UiState) second).loading.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            }
            case 11:
                o7.s_2.O(result);
                // The state in second is set to null only when first is null. A non-null ready
                // state leaves it as it is.
                if ((ReadyState) first == null) {
                    ((androidx.compose.runtime.MutableState) second).setValue(null);
                }
                return ud.o_2.a;
            case 12: {
                kotlin.Unit unit = ud.o_2.a;
                o7.s_2.O(result);
                // Nothing is sent when the Float in first is null or the controller has no current
                // holder. Otherwise the unit value is handed to that holder's channel.
                if ((Float) first != null) {
                    ChannelHolder holder = ((LaunchController) second).getCurrent();
                    if (holder != null) {
                        holder.channel.i(unit);
                    }
                }
                return unit;
            }
            case 13: {
                o7.s_2.O(result);
                Context context = ((app.viewer3.ViewerViewModel) first).context;
                String sessionId = ((Recovery) second).sessionId;
                // The read, discard and mark steps all run under SessionFiles.lock, so they do not
                // interleave with other code that holds the same lock.
                synchronized (SessionFiles.lock) {
                    File file = new File(SessionFiles.sessionsDir(context), sessionId);
                    Session2 session = SessionFiles.readSession(file);
                    // Work happens only when the file yields a session and SessionFiles.isLocked
                    // returns false for a list holding just this session id.
                    if (session != null && !SessionFiles.isLocked(context, null, null, o7.s_2.w(sessionId))) {
                        // The working copy is discarded only when te.u_2.p0 holds for the session
                        // name and "working-". A failure there is caught on its own, so the
                        // version check below still runs.
                        if (te.u_2.p0(session.name, "working-", false)) {
                            try {
                                SessionFiles.discardWorkingCopy(context,
                                        SessionFiles.resolveWorkingCopy(session.workingUri, session.workingId));
                            } catch (Throwable e) {
                                o7.s_2.h(e);
                            }
                        }
                        try {
                            // A source version that DocumentUtils.isUnset accepts skips the
                            // comparison. When the source has changed, the file is marked
                            // "source-version-mismatch" first and onSessionMarked runs after it. A
                            // failure in onSessionMarked is caught on its own, after the mark has
                            // already been written.
                            if (!DocumentUtils.isUnset(session.sourceVersion())
                                    && SessionFiles.isSourceChanged(context, session, false)) {
                                SessionFiles.markSession(file, "source-version-mismatch");
                                try {
                                    SessionFiles.onSessionMarked(context, file);
                                } catch (Throwable e) {
                                    o7.s_2.h(e);
                                }
                            }
                        } catch (Throwable e) {
                            o7.s_2.h(e);
                        }
                    }
                }
                return ud.o_2.a;
            }
            case 14: {
                o7.s_2.O(result);
                kotlin.coroutines.CoroutineContext context = h;
                Object format = null;
                try {
                    String name = (String) first;
                    // The detector receives the artifact's file, the name from first, and a
                    // StepRunnable built from 9 and this context.
                    format = DocumentPreviews.detectFormat(((Artifact) second).file, name, new StepRunnable(9, context));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Detection failures yield no format.
                }
                return format;
            }
            case 15: {
                o7.s_2.O(result);
                app.viewer3.ViewerViewModel appContainer = (app.viewer3.ViewerViewModel) first;
                Context context = appContainer.context;
                SavedCopyMoveReceiptKey key = (SavedCopyMoveReceiptKey) second;
                // The receipt counts as present if either check finds it. findReceipt, looked up
                // by the key's id, runs only when hasReceipt is false.
                return SessionFiles.hasReceipt(context, key)
                        || SessionFiles.findReceipt(appContainer.context, key.id) != null;
            }
            case 16:
                o7.s_2.O(result);
                return CacheUtils.canPromote((ViewerSaveReceipt) first, (ReadyState) second);
            default: {
                Context context = ((app.viewer3.ViewerViewModel) second).context;
                HeldCopyRollbackGrant grant = (HeldCopyRollbackGrant) first;
                o7.s_2.O(result);
                boolean rolledBack = false;
                try {
                    String grantLeaseId = grant.grantLeaseId;
                    String operationId = grant.operationId;
                    // The three checks run in order and stop at the first that returns true. First
                    // comes a lease rollback, tried only when the grant has a lease id. Next is a
                    // check for an already committed operation. Last is revoking the owned grant
                    // modes on the parsed target URI.
                    rolledBack = (grantLeaseId != null && SessionFiles.rollbackLease(context, grantLeaseId, operationId))
                            || SessionFiles.isOperationCommitted(context, operationId)
                            || UriGrants.revoke(grant.ownedGrantModes, context, Uri.parse(grant.targetUri), operationId);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Any failure counts as not rolled back.
                }
                return rolledBack;
            }
        }
    }
}
