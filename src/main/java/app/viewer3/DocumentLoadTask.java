/*
 * Runs one of four background coroutine bodies for the document viewer, picked by the caseIndex
 * that each constructor fixes: comparing two document versions under a memory-derived staging
 * budget, rendering a preview bitmap of the staged file, opening a password-protected PDF, or
 * reporting whether the PDF comments, attachments and layers actions have anything to show. The
 * constructors put their arguments into shared untyped fields whose meaning depends on the case,
 * so invokeSuspend and create must cast each field exactly as the matching constructor filled it.
 * invoke calls create to build a fresh instance bound to the new continuation and then runs
 * invokeSuspend on it with Unit. Around the compare, render and open calls, cancellation is
 * rethrown, while other failures become a result value instead of escaping.
 */
package app.viewer3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.ripple.ErrorToast;
import app.savedpassword.NamedValue;
import app.savedpassword.SavedPasswordStore;
import app.browse.SwitchedUnitAction;
import docx.OfficeIcons;
import app.viewer4.ActionUtils;
import app.viewer4.ExactPdfKt;
import app.viewer4.FailedResult;
import app.viewer4.NotSupported;
import app.viewer4.PasswordRequired;
import app.viewer4.ViewerListener;
import app.document3.ActionId;
import app.document3.Availability;
import app.document3.DocumentError;
import app.document3.DocumentSession;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.NumberParser;
import app.document3.PdfEncryption;
import app.document3.PdfPermissions;
import app.document3.Version;
import app.document2.ViewerIntent;

/**
 * Has the two-argument function shape of a suspend lambda: invoke takes a CoroutineScope and a
 * Continuation.
 */
public final class DocumentLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // selects which task body this instance runs; the fields below hold different values per case
    public final int caseIndex;
    /**
     * Holds the Context in cases 0 and 2, the print target report in case 1 and the no-attachments
     * reason in case 3.
     */
    public final Object host;
    /**
     * Not final because create assigns it after construction in case 0; it holds the print action
     * owner in case 1, the File in case 2 and the result callback in case 3.
     */
    public Object target;
    /**
     * Holds the ReadyState in cases 0 and 1, the DocumentSession in case 2 and the no-layers
     * reason in case 3.
     */
    public final Object subject;
    /**
     * Holds the first Version in case 0, the object the rendered bitmap is written into in case 1,
     * the password characters in case 2 and the attachments list state in case 3.
     */
    public final Object input;
    /**
     * Holds the retry preview file state in case 0, the retry-in-progress state in case 1, the
     * state holding a named PdfPermissions value in case 2 and the comments list state in case 3.
     */
    public final androidx.compose.runtime.State tracked;
    /**
     * Holds the second Version in case 0, the ViewerViewModel in case 1, the object the open
     * outcome is written into in case 2 and the layers list state in case 3.
     */
    public final Object output;
    /**
     * Holds a string passed on to compareVersions in case 0, the reentry key in case 1, the third
     * argument to the password save in case 2 and the checking reason in case 3.
     */
    public final String text;
    /**
     * Holds a second string for compareVersions in case 0, a State handed to the deferred action
     * in case 1, the state read for the second password save argument in case 2 and the
     * no-comments reason in case 3.
     */
    public final Object extra;

    /**
     * Case 0, version compare: the first Version goes into input and the second into output, and
     * compareVersions receives them in that order.
     */
    public DocumentLoadTask(Context context, ReadyState readyState, Version version, Version version2, String str, String str2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.host = context;
        this.subject = readyState;
        this.input = version;
        this.output = version2;
        this.text = str;
        this.extra = str2;
        this.tracked = mutableState;
    }

    /**
     * Case 1, preview render: the report is kept in host and the view model in output.
     */
    public DocumentLoadTask(ReadyState readyState, PrintActionOwner printActionOwner, String str, ViewerPrintTargetReport viewerPrintTargetReport, ae.x_2 objectRef, ViewerViewModel documentSource, androidx.compose.runtime.State state, androidx.compose.runtime.State state2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.subject = readyState;
        this.target = printActionOwner;
        this.text = str;
        this.host = viewerPrintTargetReport;
        this.input = objectRef;
        this.output = documentSource;
        this.extra = state;
        this.tracked = state2;
    }

    /**
     * Case 2, password open: the password characters are kept in input and the session in subject.
     */
    public DocumentLoadTask(Context context, File file, DocumentSession documentSession, char[] cArr, androidx.compose.runtime.MutableState mutableState, ae.x_2 objectRef, String str, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.host = context;
        this.target = file;
        this.subject = documentSession;
        this.input = cArr;
        this.tracked = mutableState;
        this.output = objectRef;
        this.text = str;
        this.extra = mutableState2;
    }

    /**
     * Case 3, action availability: the three reason strings go into extra, host and subject, and
     * the three list states go into tracked, input and output.
     */
    public DocumentLoadTask(kotlin.jvm.functions.Function1 oneArgFunction, String str, String str2, String str3, String str4, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.target = oneArgFunction;
        this.text = str;
        this.extra = str2;
        this.host = str3;
        this.subject = str4;
        this.tracked = mutableState;
        this.input = mutableState2;
        this.output = mutableState3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        switch (this.caseIndex) {
            case 0: {
                ReadyState readyState = (ReadyState) this.subject;
                w7.u_2.u0(obj);
                Context context = (Context) this.host;
                // The compare memory budget gives the cap on staged source bytes, and the same
                // budget object is passed on to compareVersions as well.
                CompareMemoryBudget compareSourceBudget = BorderSide.memoryBudget(context);
                long maxStagedSourceBytes = compareSourceBudget.maxStagedSourceBytes;
                Object memoryResult;
                try {
                    memoryResult = Long.valueOf(OfficeIcons.availableMemory(context));
                } catch (Throwable e) {
                    memoryResult = w7.u_2.H(e);
                }
                long subtract = 0L;
                // A failed memory query counts as zero available bytes, which drives the staging
                // limit to zero below.
                long availableMemoryBytes = ((Number) (memoryResult instanceof kotlin.Result.Failure ? Long.valueOf(0L) : memoryResult)).longValue();
                // Clamping a negative cap to zero keeps the Math.min below from ever yielding a
                // negative limit.
                if (maxStagedSourceBytes < 0L) {
                    maxStagedSourceBytes = 0L;
                }
                // keeps 32 MiB of the available memory in reserve
                long remaining = (availableMemoryBytes < 0L ? 0L : availableMemoryBytes) - 32L * 1024 * 1024;
                // subtract stays zero when the reserve exceeds available memory; for example, 20
                // MiB available gives 20 - 32 = -12 MiB, so nothing may be staged.
                if (remaining >= 0L) {
                    subtract = remaining;
                }
                // The limit is the smaller of the cap and the memory left after the reserve, and
                // the flag is true when memory was the tighter bound; 100 MiB available with a 200
                // MiB cap gives a 68 MiB limit and true, while 500 MiB available gives 200 MiB and
                // false.
                StagingBudget stagingBudget = new StagingBudget(Math.min(maxStagedSourceBytes, subtract), subtract < maxStagedSourceBytes);
                FileKind2 kind = readyState.effectiveKind;
                File stagedFile = readyState.file;
                File retryPreviewFile = (File) ((androidx.compose.runtime.MutableState) this.tracked).getValue();
                ae.l_2.g(kind, "kind");
                ae.l_2.g(stagedFile, "stagedFile");
                File source;
                // For Office text documents, a retry preview file that exists as a regular file
                // replaces the staged file as the compare source; every other kind uses the staged
                // file.
                if (kind == FileKind2.OfficeText && retryPreviewFile != null && retryPreviewFile.isFile()) {
                    source = retryPreviewFile;
                }
                else {
                    source = stagedFile;
                }
                ae.l_2.d(coroutineContext);
                CompareResult result;
                try {
                    result = BorderSide.compareVersions(context, (Version) this.input, readyState.effectiveKind, source, (Version) this.output, readyState.intent.displayName, this.text, (String) this.extra, compareSourceBudget, stagingBudget, new SwitchedUnitAction(11, coroutineContext));
                }
                catch (CancellationException ex) {
                    throw ex;
                }
                catch (Exception ex2) {
                    // Any other exception becomes a CompareFailed carrying the
                    // versions-compare-failed message, so the caller gets a result value instead
                    // of an exception.
                    result = new CompareFailed(R.string.versions_compare_failed);
                }
                return result;
            }
            case 1: {
                w7.u_2.u0(obj);
                ae.l_2.d(coroutineContext);
                // bitmap starts as null, so any failure below leaves null as both the stored and
                // the returned value.
                Bitmap bitmap = null;
                ReadyState readyState3 = (ReadyState) this.subject;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.target;
                String reentryKey = this.text;
                ViewerPrintTargetReport bridge = (ViewerPrintTargetReport) this.host;
                ViewerViewModel backend = (ViewerViewModel) this.output;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.extra;
                androidx.compose.runtime.State retryInProgress = this.tracked;
                try {
                    File stagedFile2 = readyState3.file;
                    // The coroutine's Job is looked up from its context and handed to
                    // renderPreview, together with the file hash and size from the intent.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                    SwitchedUnitAction switchedUnitAction = new SwitchedUnitAction(13, coroutineContext);
                    ViewerIntent intent = readyState3.intent;
                    String hash = intent.hash;
                    long sizeBytes = intent.sizeBytes;
                    // The deferred action bundles the print owner, reentry key, report, view model
                    // and both states for the renderer.
                    bitmap = HeaderParser.renderPreview(stagedFile2, 0, job, switchedUnitAction, hash, Long.valueOf(sizeBytes), new ViewerDeferredAction(printActionOwner, reentryKey, bridge, backend, state, retryInProgress, 0), 0L, false, 898);
                }
                catch (CancellationException ex3) {
                    throw ex3;
                }
                catch (Exception ex4) {
                    // no preview on failure
                }
                ((ae.x_2) this.input).h = bitmap;
                return bitmap;
            }
            case 2: {
                char[] array = (char[]) this.input;
                DocumentSession session = (DocumentSession) this.subject;
                Context context = (Context) this.host;
                w7.u_2.u0(obj);
                // When this state already holds a NamedValue, its PdfPermissions and name are
                // reused to open the document, and the file is neither read nor authenticated
                // again.
                androidx.compose.runtime.State permissionsState = (androidx.compose.runtime.MutableState) this.tracked;
                kotlinx.coroutines.sync.Mutex lock = ExactPdfKt.scope;
                NamedValue passwordState = (NamedValue) permissionsState.getValue();
                ViewerListener viewerListener;
                if (passwordState != null) {
                    viewerListener = ExactPdfKt.openDocument(context, session, (PdfPermissions) passwordState.value, passwordState.name);
                }
                else {
                    File file = (File) this.target;
                    // A non-null message from readError means the open fails with OPEN_FAILED
                    // before the password is tried.
                    String s = NumberParser.readError(context, file);
                    DocumentError openFailed = DocumentError.OPEN_FAILED;
                    if (s != null) {
                        viewerListener = new FailedResult(openFailed);
                    }
                    else {
                        try {
                            byte[] bytes = NumberParser.readBytes(context, file);
                            // The password characters become a String and are checked against the
                            // raw file bytes; a null result is reported as NotSupported.
                            PdfPermissions authenticate = PdfEncryption.INSTANCE.authenticate(new String(array), bytes);
                            if (authenticate == null) {
                                viewerListener = NotSupported.INSTANCE;
                            }
                            else {
                                viewerListener = ExactPdfKt.openDocument(context, session, authenticate, null);
                            }
                        }
                        catch (CancellationException ex) {
                            throw ex;
                        }
                        catch (OutOfMemoryError outOfMemoryError) {
                            viewerListener = new FailedResult(DocumentError.OUT_OF_MEMORY);
                        }
                        catch (Exception ex5) {
                            viewerListener = new FailedResult(openFailed);
                        }
                    }
                }
                ae.x_2 resultRef = (ae.x_2) this.output;
                androidx.compose.runtime.State keyState = (androidx.compose.runtime.MutableState) this.extra;
                // The outcome is written into the object held in output before the save step, so
                // it is set even when saving fails.
                resultRef.h = viewerListener;
                // The password is saved only when the outcome is PasswordRequired and the key
                // state holds a non-null string; otherwise nothing is written.
                if (viewerListener instanceof PasswordRequired) {
                    String m = new String(array);
                    String s3 = (String) keyState.getValue();
                    if (s3 != null) {
                        try {
                            // The store file lives in the no-backup files directory, which Android
                            // leaves out of automatic backup.
                            new SavedPasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin")).save(m, s3, this.text);
                        }
                        catch (Exception ex6) {
                            // Toasts must be shown from the main thread, so the error toast is
                            // posted to the main looper; a failed save leaves the returned outcome
                            // unchanged.
                            new Handler(Looper.getMainLooper()).post(new ErrorToast(24, context));
                        }
                    }
                }
                return viewerListener;
            }
            default: {
                w7.u_2.u0(obj);
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.target;
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                // The three lists are read from their Compose states at this moment, so the result
                // reflects their values when the coroutine runs.
                List comments = (List) ((androidx.compose.runtime.MutableState) this.tracked).getValue();
                List attachments = (List) ((androidx.compose.runtime.MutableState) this.input).getValue();
                List layers = (List) ((androidx.compose.runtime.MutableState) this.output).getValue();
                String noCommentsReason = (String) this.extra;
                String noAttachmentsReason = (String) this.host;
                String noLayersReason = (String) this.subject;
                ae.l_2.g(this.text, "checkingReason");
                ae.l_2.g(noCommentsReason, "noCommentsReason");
                ae.l_2.g(noAttachmentsReason, "noAttachmentsReason");
                ae.l_2.g(noLayersReason, "noLayersReason");
                // resolveEmptyState gets the shared checking reason, the action's own empty reason
                // and its list; the same checking reason is used for all three actions.
                Availability commentsAvailability = ActionUtils.resolveEmptyState(this.text, noCommentsReason, comments);
                pairs[0] = new kotlin.Pair(ActionId.PdfComments, commentsAvailability);
                Availability attachmentsAvailability = ActionUtils.resolveEmptyState(this.text, noAttachmentsReason, attachments);
                pairs[1] = new kotlin.Pair(ActionId.PdfAttachments, attachmentsAvailability);
                Availability layersAvailability = ActionUtils.resolveEmptyState(this.text, noLayersReason, layers);
                pairs[2] = new kotlin.Pair(ActionId.PdfLayers, layersAvailability);
                // The pairs keyed by ActionId are passed to onResult in a single call, so the
                // callback sees all three availabilities together, and the body then returns Unit.
                onResult.invoke(ld.b0_2.A0(pairs));
                return kd.o_2.a;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object l$1, final kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            default: {
                return new DocumentLoadTask((kotlin.jvm.functions.Function1) this.target, this.text, (String) this.extra, (String) this.host, (String) this.subject, (androidx.compose.runtime.MutableState) this.tracked, (androidx.compose.runtime.MutableState) this.input, (androidx.compose.runtime.MutableState) this.output, continuation);
            }
            case 2: {
                final DocumentLoadTask documentLoadTask = new DocumentLoadTask((Context) this.host, (File) this.target, (DocumentSession) this.subject, (char[]) this.input, (androidx.compose.runtime.MutableState) this.tracked, (ae.x_2) this.output, this.text, (androidx.compose.runtime.MutableState) this.extra, continuation);
                return documentLoadTask;
            }
            case 1: {
                final DocumentLoadTask documentLoadTask2 = new DocumentLoadTask((ReadyState) this.subject, (PrintActionOwner) this.target, this.text, (ViewerPrintTargetReport) this.host, (ae.x_2) this.input, (ViewerViewModel) this.output, (androidx.compose.runtime.State) this.extra, this.tracked, continuation);
                return documentLoadTask2;
            }
            case 0: {
                final DocumentLoadTask documentLoadTask3 = new DocumentLoadTask((Context) this.host, (ReadyState) this.subject, (Version) this.input, (Version) this.output, this.text, (String) this.extra, (androidx.compose.runtime.MutableState) this.tracked, continuation);
                documentLoadTask3.target = l$1;
                return documentLoadTask3;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (this.caseIndex) {
            default: {
                final DocumentLoadTask documentLoadTask = (DocumentLoadTask) this.create(scope, continuation);
                final kotlin.Unit unit = kd.o_2.a;
                documentLoadTask.invokeSuspend(unit);
                return unit;
            }
            case 0:
            case 1:
            case 2: {
                return ((DocumentLoadTask) this.create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
        }
    }
}
