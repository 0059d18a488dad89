/*
 * Runs the viewer's background coroutine bodies in one SuspendLambda class, where the label field
 * picks which of thirty bodies runs (labels 0 to 28, plus a default that create builds as 29). A
 * caller builds an instance through one of the constructors, putting the inputs into primary,
 * secondary and receiver. For each launch, create copies those inputs into a fresh instance with
 * the same label and invoke runs invokeSuspend on that copy; labels with only two inputs get the
 * coroutine scope stored in receiver. The bodies cover staging-session checks, share and clipboard
 * URIs for app files, metadata and import reads, OCR of a page bitmap, draft recovery lookups and
 * version restore. Many bodies catch failures and return a fixed fallback such as null, false,
 * true, a default kind or an empty pair, while several rethrow CancellationException so
 * cancellation still propagates.
 */
package app.viewer3;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import odf.DataBundle;
import app.viewer.OutputSpec;
import app.viewer.ViewerActionRunner;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.media4.UriGrants;
import app.document2.Artifact;
import app.document2.BitmapLoader;
import app.document2.CommitPhase;
import app.document2.FailedResult4;
import app.document2.FileKind2;
import app.document2.FileParsers;
import app.document2.FileVersions;
import app.document2.ImportFailure;
import app.document2.ImportReader;
import app.document2.ImportResult;
import app.document2.MetadataCache;
import app.document2.MetadataDocument;
import app.document2.Recovery;
import app.document2.SavedCopyTerminal;
import app.document2.SessionFiles;
import app.document2.SessionKey;
import app.document2.SessionLeases;
import app.document2.SessionRecord;
import app.document2.StagedFile;
import app.document2.TextChecks;
import app.document2.TextToSpeechPlayer;
import app.document2.Version;
import app.document2.ViewerIntent;
import office.util.OfficeUtilsKt;
import app.ocr.ScoredOcrPage;
import ocr.SearchablePdfs;
import ocr.TessPageRecognizer;
import app.office2.DetectedFormat;
import app.office2.DocumentPreviews;
import np.NPFog;
import app.billing.PaywallCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import com.cynevex.universalfileopener.ExactMimeFileProvider;

/* Background tasks of the viewer, one task per label value. */
public final class StagingJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the body in invoke, create and invokeSuspend. Values 0 to 28 have their own cases; any
     * other value runs the default restore body, and create rebuilds that default with label 29.
     */
    public final int label;
    /**
     * First input, whose runtime type depends on label: a File for labels 0, 1, 10 and 14, and a
     * ReadyState for 9 and 11, for example. create casts it to that type.
     */
    public final Object primary;
    /**
     * Not final because create writes the coroutine scope here after construction for labels 0, 2,
     * 3, 8, 9, 11, 14, 15, 16, 18, 20, 21 and 25. For the other labels it carries a third input,
     * such as a ViewerViewModel for 13, 17, 22, 26 and 27 or a ViewerIntent for 1, 23 and 24.
     */
    public Object receiver;
    /**
     * Second input, cast per label; for example it is the Context for the share and clipboard
     * bodies 2, 3, 8 and 9.
     */
    public final Object secondary;

    /**
     * create picks this overload for labels 1 and 10, where the first argument is statically a
     * File. The file goes to primary and the second argument goes to receiver, not to secondary.
     */
    public StagingJob(File file, Object receiver, Object secondary, kotlin.coroutines.Continuation continuation, int label) {
        // Arity 2 matches Function2, since invoke takes the scope and the continuation.
        super(2, continuation);
        this.label = label;
        this.primary = file;
        this.receiver = receiver;
        this.secondary = secondary;
    }

    /**
     * General three-input form: receiver, primary and secondary are stored exactly in the order
     * passed.
     */
    public StagingJob(Object receiver, Object primary, Object secondary, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Two-input form. receiver stays null until create stores the launching scope in it.
     */
    public StagingJob(Object primary, Object secondary, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixed to label 14, the plain-text extraction body. The view model is placed in secondary
     * because case 14 of invokeSuspend reads it from there.
     */
    public StagingJob(ViewerViewModel appContainer, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 14;
        this.secondary = appContainer;
        this.primary = file;
    }

    /**
     * Body of label 26. It succeeds when the staged base file still matches its identity and
     * either no session file exists for that source and hash, or the existing record passes every
     * reuse check, in which case the record is pointed at the base file and saved. Any other
     * outcome throws IllegalStateException with the message Check failed, including a mismatching
     * base file or an unreadable record.
     */
    private final Object verifyStagedFile(Object result) {
        o7.s_2.O(result);
        SessionFiles sessionFiles = SessionFiles.INSTANCE;
        // For label 26, create fills receiver, primary and secondary with the ViewerViewModel,
        // ReadyState and StagedFile, matching these casts.
        Context context = ((ViewerViewModel) this.receiver).context;
        String sourceUri = ((ReadyState) this.primary).intent.sourceUri;
        StagedFile stagedFile = (StagedFile) this.secondary;
        FileIdentity identity = stagedFile.identity;
        File baseFile = stagedFile.file;
        le.k_2.g(context, "context");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(identity, "identity");
        le.k_2.g(baseFile, "baseFile");
        int verified;
        // The identity check, the record read and the workingPath write all happen under
        // SessionFiles.LOCK. Other code holding that lock therefore never sees the checks and the
        // update half done.
        synchronized (SessionFiles.LOCK) {
            // A base file whose contents no longer match the staged identity leaves verified at 0,
            // so the method throws without looking at any session file.
            boolean matches = SessionFiles.matchesIdentity(baseFile, identity);
            verified = 0;
            if (matches) {
                // The session file name is derived from the source URI together with the identity
                // hash, so changed file contents lead to a different session file name.
                SessionKey sessionKey = SessionFiles.sessionKey(sourceUri, identity.hash);
                File sessionFile = new File(SessionFiles.sessionsDir(context), sessionKey.fileName());
                // When no session file exists the check counts as passed and nothing is written.
                if (sessionFile.exists()) {
                    SessionRecord record = SessionFiles.readSession(sessionFile);
                    // A null record falls through with verified still 0, so it ends in the
                    // exception below.
                    if (record != null) {
                        SessionLeases leases = SessionFiles.leases(context);
                        // The record is reused only if the leases are not blocked and the record
                        // is not leased, active or in flight. It must also not be discarded or
                        // failed, must sit in phase DRAFT_READY, name this source URI as both
                        // source and target, carry the same base hash, pass isIntact and have a
                        // non-blank draft path. Failing any one of these leaves verified at 0.
                        if (!leases.isBlocked() && !leases.isLeased(record.id)
                                && !SessionFiles.activeSessionIds.contains(record.id)
                                && !SessionFiles.isInFlight(record.id) && !record.discarded && !record.failed
                                && record.phase == CommitPhase.DRAFT_READY && le.k_2.c(record.sourceUri, sourceUri)
                                && le.k_2.c(record.targetUri, sourceUri) && le.k_2.c(record.baseHash, identity.hash)
                                && SessionFiles.isIntact(context, record) && !TextChecks.isBlank(record.draftPath())) {
                            String absolutePath = baseFile.getAbsolutePath();
                            le.k_2.f(absolutePath, "getAbsolutePath(...)");
                            // The working path is replaced with the absolute path of the current
                            // base file, and the record is written back with its phase unchanged.
                            record.workingPath = absolutePath;
                            SessionFiles.writeSession(record, record.phase);
                            verified = 1;
                        }
                    }
                } else {
                    verified = 1;
                }
            }
        }
        // Example: the base file matches and the session file exists, but its record is marked
        // discarded. verified stays 0, this throws, and the launching coroutine fails.
        if (verified == 0) {
            throw new IllegalStateException("Check failed.");
        }
        // Returns Unit, and invoke drops the value for label 26 anyway.
        return ud.o_2.a;
    }

    /**
     * Body of label 28. It returns true at once when flag g of the receiver is set; otherwise it
     * returns true only when SessionFiles.openSession finds a session for the ready file and the
     * intent's source URI.
     */
    private final Object hasPendingFile(Object result) {
        o7.s_2.O(result);
        boolean found;
        if (!((le.r_2) this.receiver).g) {
            SessionFiles sessionFiles = SessionFiles.INSTANCE;
            Context context = ((ViewerViewModel) this.primary).context;
            ReadyState readyState = (ReadyState) this.secondary;
            // openSession is called only when the flag is false, so a set flag skips this call
            // entirely.
            if (SessionFiles.openSession(context, readyState.file, readyState.intent.sourceUri) == null) {
                found = false;
            } else {
                found = true;
            }
        } else {
            found = true;
        }
        // The boolean is boxed on return because invokeSuspend yields Object.
        return found;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        // invoke always works on the fresh copy that create returns, so the instance a caller
        // built acts as a template and can be launched more than once.
        int variant = this.label;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        switch (variant) {
            // Labels 0, 4, 5, 6 and 26 run their body for its effects only and return Unit,
            // dropping the body's value. Every other label returns the value that invokeSuspend
            // produced.
            case 0:
                {
                    StagingJob stagingJob = (StagingJob) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stagingJob.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 4:
                {
                    StagingJob stagingJob = (StagingJob) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stagingJob.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    StagingJob stagingJob = (StagingJob) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stagingJob.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    StagingJob stagingJob = (StagingJob) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stagingJob.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 9:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 10:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 11:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 12:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 13:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 14:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 15:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 16:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 17:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 18:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 19:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 20:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 21:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 22:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 23:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 24:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 25:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 26:
                {
                    StagingJob stagingJob = (StagingJob) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stagingJob.invokeSuspend(unit);
                    return unit;
                }
            case 27:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 28:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            // Covers label 29 and any other value not listed above.
            default:
                return ((StagingJob) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Copies the inputs into a new instance with the same label and casts each field to the
        // type its body expects. A field of the wrong type fails here with ClassCastException,
        // before the body starts.
        switch (this.label) {
            case 0:
                {
                    // For two-input labels the scope handed to create is stored as receiver, where
                    // the body reads it back as a CoroutineScope.
                    StagingJob stagingJob = new StagingJob((File) this.primary, (File) this.secondary, continuation, 0);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 1:
                // Three-input labels carry the existing receiver over instead and ignore the scope
                // argument.
                return new StagingJob((File) this.primary, (ViewerIntent) this.receiver, (FileKind2) this.secondary, continuation, 1);
            case 2:
                {
                    StagingJob stagingJob = new StagingJob((ViewerReadyFileHandoff) this.primary, (Context) this.secondary, continuation, 2);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 3:
                {
                    StagingJob stagingJob = new StagingJob((ViewerSavedCopyShareOwner) this.primary, (Context) this.secondary, continuation, 3);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 4:
                return new StagingJob((TextToSpeechPlayer) this.receiver, (androidx.compose.runtime.MutableState) this.primary, (androidx.compose.runtime.MutableState) this.secondary, continuation, 4);
            case 5:
                return new StagingJob((ActionCategory) this.receiver, (androidx.compose.runtime.MutableState) this.primary, (androidx.compose.runtime.MutableState) this.secondary, continuation, 5);
            case 6:
                return new StagingJob((ReadyState) this.receiver, (androidx.compose.runtime.MutableState) this.primary, (ViewerActionRunner) this.secondary, continuation, 6);
            case 7:
                return new StagingJob((Context) this.receiver, (String) this.primary, (String) this.secondary, continuation, 7);
            case 8:
                {
                    StagingJob stagingJob = new StagingJob((OutputSpec) this.primary, (Context) this.secondary, continuation, 8);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 9:
                {
                    StagingJob stagingJob = new StagingJob((ReadyState) this.primary, (Context) this.secondary, continuation, 9);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 10:
                return new StagingJob((File) this.primary, (FileKind2) this.receiver, (androidx.compose.runtime.MutableState) this.secondary, continuation, 10);
            case 11:
                {
                    StagingJob stagingJob = new StagingJob((ReadyState) this.primary, (androidx.compose.runtime.State) this.secondary, continuation, 11);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 12:
                return new StagingJob((ReadyState) this.receiver, (ViewerViewModel) this.primary, (Context) this.secondary, continuation, 12);
            case 13:
                return new StagingJob((ViewerViewModel) this.receiver, (File) this.primary, (le.w_2) this.secondary, continuation, 13);
            case 14:
                {
                    // Uses the dedicated constructor, which sets label 14 and places the view
                    // model in secondary.
                    StagingJob stagingJob = new StagingJob((ViewerViewModel) this.secondary, (File) this.primary, continuation);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 15:
                {
                    StagingJob stagingJob = new StagingJob((StagedFile) this.primary, (ViewerSaveReceipt) this.secondary, continuation, 15);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 16:
                {
                    StagingJob stagingJob = new StagingJob((ViewerIntent) this.primary, (DataBundle) this.secondary, continuation, 16);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 17:
                return new StagingJob((ViewerViewModel) this.receiver, (Uri) this.primary, (PendingCopyTarget) this.secondary, continuation, 17);
            case 18:
                {
                    StagingJob stagingJob = new StagingJob((ViewerViewModel) this.primary, (PendingCopyTarget) this.secondary, continuation, 18);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 19:
                return new StagingJob((String) this.receiver, (ViewerViewModel) this.primary, (PendingCopyTarget) this.secondary, continuation, 19);
            case 20:
                {
                    StagingJob stagingJob = new StagingJob((ViewerViewModel) this.primary, (le.w_2) this.secondary, continuation, 20);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 21:
                {
                    StagingJob stagingJob = new StagingJob((le.w_2) this.primary, (ViewerSaveReceipt) this.secondary, continuation, 21);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 22:
                return new StagingJob((ViewerViewModel) this.receiver, (ReadyState) this.primary, (SaveFinalizationOwner) this.secondary, continuation, 22);
            case 23:
                return new StagingJob((ViewerIntent) this.receiver, (ViewerViewModel) this.primary, (ViewerSaveReceipt) this.secondary, continuation, 23);
            case 24:
                return new StagingJob((ViewerIntent) this.receiver, (StagedFile) this.primary, (ViewerViewModel) this.secondary, continuation, 24);
            case 25:
                {
                    StagingJob stagingJob = new StagingJob((ViewerViewModel) this.primary, (HeldCopyRollbackGrant) this.secondary, continuation, 25);
                    stagingJob.receiver = scope;
                    return stagingJob;
                }
            case 26:
                return new StagingJob((ViewerViewModel) this.receiver, (ReadyState) this.primary, (StagedFile) this.secondary, continuation, 26);
            case 27:
                return new StagingJob((ViewerViewModel) this.receiver, (le.w_2) this.primary, (ReadyState) this.secondary, continuation, 27);
            case 28:
                return new StagingJob((le.r_2) this.receiver, (ViewerViewModel) this.primary, (ReadyState) this.secondary, continuation, 28);
            default:
                // Any label beyond 28 is rebuilt as label 29, so the copy runs the default restore
                // body.
                return new StagingJob((le.w_2) this.receiver, (ViewerViewModel) this.primary, (Version) this.secondary, continuation, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer try hands anything a body throws to sneakyThrow, which rethrows it unchanged,
        // whether checked or not.
        try {
            int variant = this.label;
            // The coroutine context is read once here; labels 12 and 24 use it to build their
            // cancellation checks.
            kotlin.coroutines.CoroutineContext coroutineContext = h;
            kotlin.Unit unit = ud.o_2.a;
            // matched starts false and outcome starts null. Bodies return them unchanged as their
            // negative or empty result unless a branch sets them.
            boolean matched = false;
            Object outcome = null;
            Object primaryValue = this.primary;
            Object secondaryValue = this.secondary;
            switch (variant) {
                case 0:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        File file = (File) primaryValue;
                        File otherFile = (File) secondaryValue;
                        // A deletion failure of any kind is caught, passed to o7.s_2.h and
                        // dropped, so a failed delete does not fail this coroutine; the body
                        // returns Unit either way.
                        try {
                            ExportFlow.deleteCacheFile(file, otherFile);
                        } catch (Throwable e) {
                            o7.s_2.h(e);
                        }
                        return unit;
                    }
                case 1:
                    {
                        o7.s_2.O(result);
                        MetadataDocument metadata;
                        try {
                            MetadataCache metadataCache = MetadataCache.INSTANCE;
                            File file = (File) primaryValue;
                            ViewerIntent viewerIntent = (ViewerIntent) this.receiver;
                            // Loads metadata for the file using the intent's display name and hash
                            // plus the kind held in secondary, and keeps only the metadata part of
                            // the loaded result.
                            metadata = metadataCache.loadMetadata(file, viewerIntent.displayName, (FileKind2) secondaryValue, viewerIntent.hash).metadata;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            java.util.List emptyList = vd.v_2.g;
                            metadata = new MetadataDocument(emptyList, emptyList);
                        }
                        return metadata;
                    }
                case 2:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerReadyFileHandoff viewerReadyFileHandoff = (ViewerReadyFileHandoff) primaryValue;
                        Context context = (Context) secondaryValue;
                        Object shared;
                        try {
                            String preferredSourceUri = viewerReadyFileHandoff.preferredSourceUri;
                            // A non-null preferred source URI is parsed and returned as is,
                            // skipping every file check. The candidate-file path runs only when
                            // that URI is null.
                            if (preferredSourceUri == null || (shared = Uri.parse(preferredSourceUri)) == null) {
                                File candidateFile = viewerReadyFileHandoff.candidateFile;
                                if (candidateFile == null) {
                                    // Same message as Kotlin's requireNotNull. A handoff with
                                    // neither a URI nor a file is caught below and the body
                                    // returns null.
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // Canonicalising resolves symbolic links and dot segments before
                                // the regular-file check, so the URI is built for the file the
                                // path really points at.
                                File canonicalFile = candidateFile.getCanonicalFile();
                                if (!canonicalFile.isFile()) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                kotlin.text.Regex mimePattern = ExactMimeFileProvider.MIME_PATTERN;
                                // The authority is the app's package name followed by
                                // .fileprovider, and the handoff's display name is passed along
                                // with the canonical file.
                                Uri uri = a4.c_2.d(context, context.getPackageName() + ".fileprovider", canonicalFile,
                                        viewerReadyFileHandoff.displayName);
                                le.k_2.f(uri, "getUriForFile(...)");
                                // The Uri and the handoff's MIME type go to
                                // androidx.lifecycle.u0_2.s, and that value becomes the result.
                                shared = androidx.lifecycle.u0_2.s(uri, viewerReadyFileHandoff.mimeType);
                            }
                        } catch (Throwable e) {
                            shared = o7.s_2.h(e);
                        }
                        // Any caught throwable is stored through o7.s_2.h; when the stored value
                        // is a kotlin.Result.Failure, the body returns null instead of throwing.
                        return !(shared instanceof kotlin.Result.Failure) ? shared : outcome;
                    }
                case 3:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerSavedCopyShareOwner viewerSavedCopyShareOwner = (ViewerSavedCopyShareOwner) primaryValue;
                        Context context = (Context) secondaryValue;
                        Object shared;
                        try {
                            // Same sharing path as the fallback branch of label 2, but with no
                            // preferred URI to try first. If candidateFile is null, the resulting
                            // exception is caught like any other and the body gives null.
                            File canonicalFile = viewerSavedCopyShareOwner.candidateFile.getCanonicalFile();
                            if (!canonicalFile.isFile()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // The Uri is built from the canonical file with the package-name
                            // authority and the owner's display name, then combined with the
                            // owner's MIME type.
                            Uri uri = a4.c_2.d(context, context.getPackageName() + ".fileprovider", canonicalFile,
                                    viewerSavedCopyShareOwner.displayName);
                            le.k_2.f(uri, "getUriForFile(...)");
                            kotlin.text.Regex mimePattern = ExactMimeFileProvider.MIME_PATTERN;
                            shared = androidx.lifecycle.u0_2.s(uri, viewerSavedCopyShareOwner.mimeType);
                        } catch (Throwable e) {
                            shared = o7.s_2.h(e);
                        }
                        // Returns null whenever any step above threw.
                        return !(shared instanceof kotlin.Result.Failure) ? shared : outcome;
                    }
                case 4:
                    {
                        o7.s_2.O(result);
                        androidx.compose.runtime.MutableState jobState = (androidx.compose.runtime.MutableState) primaryValue;
                        // The job held in the first state is cancelled and that state cleared
                        // before the player is stopped and the second state is cleared.
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                        if (job != null) {
                            // Job.cancel with a null cause cancels with the default cancellation
                            // exception.
                            job.cancel(null);
                        }
                        jobState.setValue(null);
                        ((TextToSpeechPlayer) this.receiver).stop();
                        ((androidx.compose.runtime.MutableState) secondaryValue).setValue(null);
                        return unit;
                    }
                case 5:
                    {
                        androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) secondaryValue;
                        o7.s_2.O(result);
                        androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) primaryValue;
                        // Nothing happens unless the visible flag is true. A null value in that
                        // state would throw when unboxed.
                        if ((Boolean) visibleState.getValue()) {
                            ActionCategory selected = (ActionCategory) selectedState.getValue();
                            ActionCategory actionCategory = (ActionCategory) this.receiver;
                            kotlin.text.Regex mimeTypePattern = DocumentShareKt.MIME_TYPE_PATTERN;
                            // Example: the flag is true, category A is selected and this job was
                            // built for B, so the flag is set false and the selection cleared.
                            // With A selected and the job built for A, both states stay as they
                            // are.
                            if (selected == null || !selected.equals(actionCategory)) {
                                visibleState.setValue(Boolean.FALSE);
                                selectedState.setValue(null);
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        androidx.compose.runtime.MutableState pendingUriState = (androidx.compose.runtime.MutableState) primaryValue;
                        o7.s_2.O(result);
                        // Runs only when a ReadyState was supplied. Without one, a pending URI
                        // stays in its state for a later run.
                        if ((ReadyState) this.receiver != null) {
                            String pendingUri = (String) pendingUriState.getValue();
                            if (pendingUri != null) {
                                ViewerActionRunner viewerActionRunner = (ViewerActionRunner) secondaryValue;
                                // The state is cleared before the runner is invoked, so a later
                                // run of this body finds null and does not hand the same URI over
                                // twice.
                                pendingUriState.setValue(null);
                                viewerActionRunner.invoke(Uri.parse(pendingUri));
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        o7.s_2.O(result);
                        Context context = (Context) this.receiver;
                        String displayName = (String) primaryValue;
                        String mimeType = (String) secondaryValue;
                        le.k_2.g(context, "context");
                        // Only API level 29 and newer try the insert. Older levels, and any
                        // Exception from insertMediaFile, return null.
                        if (Build.VERSION.SDK_INT >= 29) {
                            try {
                                // Passes the display name, the MIME type and Documents as the
                                // folder argument, and returns whatever insertMediaFile returns.
                                outcome = OfficeUtilsKt.insertMediaFile(context, displayName, mimeType, "Documents");
                            } catch (Exception e) {}
                        }
                        return outcome;
                    }
                case 8:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        OutputSpec outputSpec = (OutputSpec) primaryValue;
                        Context context = (Context) secondaryValue;
                        Object shared;
                        try {
                            File file = outputSpec.file;
                            // The output must be an existing regular file with at least one byte.
                            // For example, a 0-byte file fails this check and the body returns
                            // null.
                            if (!file.isFile() || file.length() <= 0L) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Unlike the other share bodies, this uses the file path as given
                            // rather than its canonical form, and returns the value of a4.c_2.d
                            // without adding a MIME type.
                            shared = a4.c_2.d(context, context.getPackageName() + ".fileprovider", file, outputSpec.outputName);
                        } catch (Throwable e) {
                            shared = o7.s_2.h(e);
                        }
                        return !(shared instanceof kotlin.Result.Failure) ? shared : outcome;
                    }
                case 9:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ReadyState readyState = (ReadyState) primaryValue;
                        Context context = (Context) secondaryValue;
                        Object clip;
                        try {
                            // Builds a clipboard entry for the ready file: canonical form,
                            // regular-file check, then a Uri from a4.c_2.d using the intent's
                            // display name.
                            File canonicalFile = readyState.file.getCanonicalFile();
                            if (!canonicalFile.isFile()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Uri uri = a4.c_2.d(context, context.getPackageName() + ".fileprovider", canonicalFile,
                                    readyState.intent.displayName);
                            le.k_2.f(uri, "getUriForFile(...)");
                            // ClipData.newUri asks the content resolver for the item's MIME types,
                            // and the clip label is Image.
                            clip = ClipData.newUri(context.getContentResolver(), "Image", uri);
                        } catch (Throwable e) {
                            clip = o7.s_2.h(e);
                        }
                        // Any failure yields null instead of a clip.
                        return !(clip instanceof kotlin.Result.Failure) ? clip : outcome;
                    }
                case 10:
                    {
                        o7.s_2.O(result);
                        ImportResult importResult;
                        try {
                            // Reads the import with the string held in the MutableState and the
                            // kind held in receiver. The state value is cast directly, so null is
                            // passed on as null.
                            importResult = ImportReader.read((File) primaryValue, (String) ((androidx.compose.runtime.MutableState) secondaryValue).getValue(), (FileKind2) this.receiver);
                        } catch (CancellationException e) {
                            // Cancellation still propagates. Any other Exception becomes a
                            // FailedResult4 carrying ImportFailure.Unreadable, so a caught failure
                            // still comes back as an ImportResult.
                            throw e;
                        } catch (Exception e) {
                            ImportFailure failure = ImportFailure.Unreadable;
                            importResult = new FailedResult4(failure);
                        }
                        return importResult;
                    }
                case 11:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ReadyState readyState = (ReadyState) primaryValue;
                        androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) secondaryValue;
                        Object preview;
                        try {
                            Resources resources = (Resources) resourcesState.getValue();
                            // Renders preview bytes for the ready state, passing the current
                            // Resources from the state, null as the second argument, and freshly
                            // built ConstantProvider and PaywallCallbacks instances.
                            preview = ViewerSurfaceInputs.renderPreviewBytes(readyState, null, new ConstantProvider(2), new ConstantProvider(3), new PaywallCallbacks(23), resources);
                        } catch (Throwable e) {
                            preview = o7.s_2.h(e);
                        }
                        // Any failure during rendering yields null.
                        return !(preview instanceof kotlin.Result.Failure) ? preview : outcome;
                    }
                case 12:
                    {
                        o7.s_2.O(result);
                        le.k_2.d(coroutineContext);
                        ReadyState readyState = (ReadyState) this.receiver;
                        ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                        Bitmap bitmap = null;
                        try {
                            File file = readyState.file;
                            // The coroutine's own Job and a CancellationCheck over the same
                            // context go to loadBitmap, together with the intent's hash, its boxed
                            // size and a SnapshotTask for this view model and ready state.
                            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                            CancellationCheck cancellationCheck = new CancellationCheck(6, coroutineContext);
                            ViewerIntent viewerIntent = readyState.intent;
                            String hash = viewerIntent.hash;
                            long sizeBytes = viewerIntent.sizeBytes;
                            bitmap = BitmapLoader.loadBitmap(file, 2600, job, cancellationCheck, hash, new Long(sizeBytes), new SnapshotTask(appContainer, readyState, 10), false, 896);
                        } catch (CancellationException e) {
                            // Cancellation is rethrown. Any other load Exception leaves bitmap
                            // null, which skips recognition so the body returns null.
                            throw e;
                        } catch (Exception e) {}
                        // The labelled block lets a missing engine jump straight to the shared
                        // recycle step below.
                        recognition: {
                            if (bitmap != null) {
                                TessPageRecognizer recognizer;
                                try {
                                    Context context = (Context) secondaryValue;
                                    le.k_2.g(context, "context");
                                    // An engine for language eng is created on each run. A null
                                    // engine skips recognition, and the bitmap is still recycled
                                    // after the block.
                                    recognizer = SearchablePdfs.createEngine(context, "eng");
                                    if (recognizer == null) {
                                        break recognition;
                                    }
                                } catch (Throwable e) {
                                    // The bitmap is recycled exactly once on every path. Engine
                                    // creation, recognition and close failures each recycle it
                                    // before rethrowing, and every normal exit reaches the recycle
                                    // after the block.
                                    bitmap.recycle();
                                    throw e;
                                }
                                try {
                                    // recognizeWithRetry may return null, which leaves outcome
                                    // null; otherwise the page's text becomes the result.
                                    ScoredOcrPage scoredOcrPage = recognizer.recognizeWithRetry(bitmap);
                                    if (scoredOcrPage != null) {
                                        outcome = scoredOcrPage.page.text;
                                    }
                                } catch (Throwable error) {
                                    try {
                                        // On a recognition failure the recognizer and the error go
                                        // to a.a_2.q, and then the original error is rethrown. The
                                        // close call below is not reached on this path.
                                        a.a_2.q(recognizer, error);
                                        throw error;
                                    } catch (Throwable e) {
                                        bitmap.recycle();
                                        throw e;
                                    }
                                }
                                try {
                                    // After a successful recognition the recognizer is closed
                                    // before the bitmap is recycled.
                                    recognizer.close();
                                } catch (Throwable e) {
                                    bitmap.recycle();
                                    throw e;
                                }
                            }
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        // Result is the recognised text, or null when no bitmap, no engine or no
                        // page was produced.
                        return outcome;
                    }
                case 13:
                    {
                        o7.s_2.O(result);
                        ViewerViewModel appContainer = (ViewerViewModel) this.receiver;
                        File file = (File) primaryValue;
                        // The kind is read from field g of the le.w_2 in secondary when the body
                        // runs, not when the job was built. Exceptions from extractContent are not
                        // caught here and fail the coroutine.
                        FileKind2 kind = (FileKind2) ((le.w_2) secondaryValue).g;
                        kotlin.text.Regex filePattern = ViewerViewModel.FILE_PATTERN;
                        return appContainer.extractContent(file, kind);
                    }
                case 14:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerViewModel appContainer = (ViewerViewModel) secondaryValue;
                        File file = (File) primaryValue;
                        Object content;
                        try {
                            FileKind2 kind = FileKind2.Text;
                            kotlin.text.Regex filePattern = ViewerViewModel.FILE_PATTERN;
                            // Always extracts as FileKind2.Text, whatever kind the file would
                            // otherwise have.
                            content = appContainer.extractContent(file, kind);
                        } catch (Throwable e) {
                            content = o7.s_2.h(e);
                        }
                        // If ud.j_2.a gives a non-null value for the stored result, the body
                        // returns the literal string unreadable; otherwise it returns the
                        // extracted content.
                        return ud.j_2.a(content) != null ? "unreadable" : content;
                    }
                case 15:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        StagedFile stagedFile = (StagedFile) primaryValue;
                        ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) secondaryValue;
                        Object matches;
                        try {
                            File file = stagedFile.file;
                            // The && chain short-circuits, so the identity is computed only for a
                            // regular file whose length equals the receipt's resultSize. For
                            // example, a 10-byte file against a receipt size of 12 yields false
                            // without computing it.
                            matches = file.isFile() && file.length() == viewerSaveReceipt.resultSize && FileIdentityKt.computeFileIdentity(file, null).equals(stagedFile.identity) ? true : matched;
                        } catch (Throwable e) {
                            matches = o7.s_2.h(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // Any thrown error counts as no match and gives false.
                        return matches instanceof kotlin.Result.Failure ? fallback : matches;
                    }
                case 16:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        DataBundle dataBundle = (DataBundle) secondaryValue;
                        Object kind;
                        try {
                            // The bundle's first element is the file; its third element is passed
                            // as the second argument and its second element as the third.
                            kind = FileParsers.detectArchiveType((File) dataBundle.first, (String) dataBundle.third, (String) dataBundle.second);
                        } catch (Throwable e) {
                            kind = o7.s_2.h(e);
                        }
                        FileKind2 fallbackKind = ((ViewerIntent) primaryValue).kind;
                        // If detection throws, the kind already recorded on the ViewerIntent is
                        // returned instead.
                        return kind instanceof kotlin.Result.Failure ? fallbackKind : kind;
                    }
                case 17:
                    o7.s_2.O(result);
                    // Claims the URI grant lease named by the copy target's grantLeaseId, using
                    // the view model's context. Errors propagate to the caller.
                    return UriGrants.claimLease(((ViewerViewModel) this.receiver).context, (Uri) primaryValue, ((PendingCopyTarget) secondaryValue).grantLeaseId);
                case 18:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                        PendingCopyTarget pendingCopyTarget = (PendingCopyTarget) secondaryValue;
                        Object pending;
                        try {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            // Asks whether a save is still pending for the copy target's origin
                            // and target URIs.
                            pending = SessionFiles.hasPendingSaveFor(appContainer.context, pendingCopyTarget.originUri, pendingCopyTarget.targetUri);
                        } catch (Throwable e) {
                            pending = o7.s_2.h(e);
                        }
                        // When the check throws, the answer is true, so a failed lookup is treated
                        // as a pending save rather than as none.
                        Boolean fallback = Boolean.TRUE;
                        return pending instanceof kotlin.Result.Failure ? fallback : pending;
                    }
                case 19:
                    {
                        o7.s_2.O(result);
                        String draftId = (String) this.receiver;
                        // A null draft id gives false without any lookup.
                        if (draftId != null) {
                            ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            SavedCopyTerminal terminal = SessionFiles.loadDraft(appContainer.context, draftId);
                            if (terminal != null) {
                                PendingCopyTarget pendingCopyTarget = (PendingCopyTarget) secondaryValue;
                                // All three must agree: the draft's source URI with originUri, its
                                // destination URI with targetUri, and its pending operation id
                                // with operationId. For example, a draft matching both URIs but
                                // with a different operation id gives false.
                                if (le.k_2.c(terminal.sourceUri, pendingCopyTarget.originUri) && le.k_2.c(terminal.destinationUri, pendingCopyTarget.targetUri) && le.k_2.c(terminal.pendingOperationId, pendingCopyTarget.operationId)) {
                                    matched = true;
                                }
                            }
                        }
                        return matched;
                    }
                case 20:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                        le.w_2 intentRef = (le.w_2) secondaryValue;
                        Object recovery;
                        try {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            Context context = appContainer.context;
                            // Lists recoverable drafts for the intent's source URI, read from
                            // field g of the le.w_2 each time it is used.
                            ArrayList drafts = SessionFiles.listRecoverableDrafts(context, ((ViewerIntent) intentRef.g).sourceUri);
                            ArrayList completedDrafts = new ArrayList<>();
                            int size = drafts.size();
                            int i = 0;
                            while (i < size) {
                                Object item = drafts.get(i);
                                i++;
                                Recovery draft = (Recovery) item;
                                // A draft counts as completed only if it is flagged complete and
                                // its own source URI equals the intent's. The ids of these drafts
                                // are gathered into a set.
                                if (draft.complete && le.k_2.c(draft.sourceUri, ((ViewerIntent) intentRef.g).sourceUri)) {
                                    completedDrafts.add(item);
                                }
                            }
                            HashSet completedIds = new HashSet<>();
                            int completedSize = completedDrafts.size();
                            int completedIndex = 0;
                            while (completedIndex < completedSize) {
                                Object item = completedDrafts.get(completedIndex);
                                completedIndex++;
                                completedIds.add(((Recovery) item).id);
                            }
                            int draftCount = drafts.size();
                            int draftIndex = 0;
                            Artifact artifact;
                            // Walks the drafts in list order and keeps the first artifact that
                            // loadArtifact returns. artifact stays null when none has one,
                            // including when the list is empty.
                            do {
                                if (draftIndex >= draftCount) {
                                    artifact = null;
                                    break;
                                }
                                Object item = drafts.get(draftIndex);
                                draftIndex++;
                                Recovery draft = (Recovery) item;
                                SessionFiles lookup = SessionFiles.INSTANCE;
                                artifact = SessionFiles.loadArtifact(context, draft.id);
                            } while (artifact == null);
                            Map draftsById;
                            // Only when some draft was complete and no artifact was found is the
                            // draft list read a second time and indexed by id; otherwise lookups
                            // go through vd.w_2.g.
                            if (!completedIds.isEmpty() && artifact == null) {
                                SessionFiles reload = SessionFiles.INSTANCE;
                                ArrayList reloadedDrafts = SessionFiles.listRecoverableDrafts(context, ((ViewerIntent) intentRef.g).sourceUri);
                                // The initial map capacity comes from the reloaded list through
                                // vd.p_2.R and vd.c0_2.S and is raised to at least 16.
                                int capacity = vd.c0_2.S(vd.p_2.R(reloadedDrafts, 10));
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                draftsById = new LinkedHashMap<>(initialCapacity);
                                int reloadedSize = reloadedDrafts.size();
                                int reloadedIndex = 0;
                                while (reloadedIndex < reloadedSize) {
                                    Object item = reloadedDrafts.get(reloadedIndex);
                                    reloadedIndex++;
                                    // A later draft with the same id replaces the earlier one's
                                    // value in the map.
                                    draftsById.put(((Recovery) item).id, item);
                                }
                            } else {
                                draftsById = vd.w_2.g;
                            }
                            incompleteSearch: {
                                // hasIncomplete becomes true as soon as one id from the first pass
                                // maps to a draft that is no longer complete. Ids missing from the
                                // map are skipped.
                                if (!completedIds.isEmpty()) {
                                    Iterator iterator = completedIds.iterator();
                                    Recovery draft;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break incompleteSearch;
                                        }
                                        draft = (Recovery) draftsById.get((String) iterator.next());
                                    } while (draft == null || draft.complete);
                                    matched = true;
                                }
                            }
                            Boolean hasIncomplete = matched;
                            // Example: the first pass lists A complete and B incomplete, and
                            // neither has an artifact. If the second pass shows A incomplete, the
                            // result is (null, true); had A stayed complete it would be (null,
                            // false).
                            recovery = new kotlin.Pair(artifact, hasIncomplete);
                        } catch (Throwable e) {
                            recovery = o7.s_2.h(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        kotlin.Pair emptyRecovery = new kotlin.Pair(null, fallback);
                        // Any failure collapses to a pair of null and false.
                        return recovery instanceof kotlin.Result.Failure ? emptyRecovery : recovery;
                    }
                case 21:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        le.w_2 fileRef = (le.w_2) primaryValue;
                        ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) secondaryValue;
                        long resultSize = viewerSaveReceipt.resultSize;
                        Object matches;
                        try {
                            // The file comes from field g of the le.w_2 in primary. It must be a
                            // regular file whose length equals the receipt's resultSize before its
                            // identity is computed.
                            if (((File) fileRef.g).isFile() && ((File) fileRef.g).length() == resultSize) {
                                FileIdentity fileIdentity = FileIdentityKt.computeFileIdentity((File) fileRef.g, null);
                                String resultHash = viewerSaveReceipt.resultHash;
                                // The computed identity must equal one built from the receipt's
                                // resultSize and resultHash. A null file reference or any thrown
                                // error ends as false.
                                if (fileIdentity.equals(new FileIdentity(resultSize, resultHash))) {
                                    matched = true;
                                }
                            }
                            matches = matched;
                        } catch (Throwable e) {
                            matches = o7.s_2.h(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        return matches instanceof kotlin.Result.Failure ? fallback : matches;
                    }
                case 22:
                    {
                        o7.s_2.O(result);
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        // True when SessionFiles.openSession finds a session for the ready file
                        // and the finalization owner's source URI. This is the label 28 lookup
                        // without the flag shortcut, and with the owner's URI in place of the
                        // intent's.
                        return SessionFiles.openSession(((ViewerViewModel) this.receiver).context, ((ReadyState) primaryValue).file, ((SaveFinalizationOwner) secondaryValue).sourceUri) != null ? true : matched;
                    }
                case 23:
                    {
                        o7.s_2.O(result);
                        ViewerIntent viewerIntent = (ViewerIntent) this.receiver;
                        String stagedPath = viewerIntent.stagedPath;
                        // The staged file is rebuilt from the intent's stagedPath. The receipt is
                        // then tried first as the source identity and only then as the result
                        // identity.
                        File file = new File(stagedPath);
                        ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) secondaryValue;
                        // If hasSourceIdentity accepts the receipt for this intent and the file
                        // matches sourceSize and sourceHash, the body returns true without trying
                        // the result identity.
                        if (ViewerViewModel.hasSourceIdentity(viewerSaveReceipt, viewerIntent)) {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            String sourceHash = viewerSaveReceipt.sourceHash;
                            long sourceSize = viewerSaveReceipt.sourceSize;
                            if (SessionFiles.matchesIdentity(file, new FileIdentity(sourceSize, sourceHash))) {
                                matched = true;
                                return matched;
                            }
                        }
                        // Otherwise, when hasResultIdentity accepts the receipt for this intent
                        // and its kind, a match against resultSize and resultHash gives true. A
                        // file matching neither identity gives false.
                        if (ViewerViewModel.hasResultIdentity(viewerSaveReceipt, viewerIntent, viewerSaveReceipt.kind)) {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            String resultHash = viewerSaveReceipt.resultHash;
                            long resultSize = viewerSaveReceipt.resultSize;
                            if (SessionFiles.matchesIdentity(file, new FileIdentity(resultSize, resultHash))) {
                                matched = true;
                            }
                        }
                        return matched;
                    }
                case 24:
                    {
                        StagedFile stagedFile = (StagedFile) primaryValue;
                        o7.s_2.O(result);
                        le.k_2.d(coroutineContext);
                        DetectedFormat detectedFormat = null;
                        try {
                            String displayName = ((ViewerIntent) this.receiver).displayName;
                            // Format detection gets the staged file, the intent's display name and
                            // a CancellationCheck on this coroutine's context.
                            // CancellationException is rethrown; any other Exception leaves the
                            // format null.
                            detectedFormat = DocumentPreviews.detectFormat(stagedFile.file, displayName, new CancellationCheck(10, coroutineContext));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {}
                        if (detectedFormat != null) {
                            try {
                                ViewerViewModel appContainer = (ViewerViewModel) secondaryValue;
                                // A detected extension of pub gets a fixed string resource, looked
                                // up through NPFog.d, instead of the text from describeFile.
                                if (le.k_2.c(detectedFormat.extension, "pub")) {
                                    outcome = appContainer.context.getString(NPFog.d(2132455728));
                                } else {
                                    File file = stagedFile.file;
                                    kotlin.text.Regex filePattern = ViewerViewModel.FILE_PATTERN;
                                    outcome = appContainer.describeFile(file, detectedFormat);
                                }
                            } catch (Exception e) {}
                        }
                        // Either part may be null, and a null format always comes with a null
                        // description.
                        return new kotlin.Pair(detectedFormat, outcome);
                    }
                case 25:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        o7.s_2.O(result);
                        ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                        HeldCopyRollbackGrant heldCopyRollbackGrant = (HeldCopyRollbackGrant) secondaryValue;
                        Object pending;
                        try {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            // Same pending-save lookup as label 18, but using the rollback grant's
                            // origin and target URIs. It likewise answers true when the lookup
                            // throws.
                            pending = SessionFiles.hasPendingSaveFor(appContainer.context, heldCopyRollbackGrant.originUri, heldCopyRollbackGrant.targetUri);
                        } catch (Throwable e) {
                            pending = o7.s_2.h(e);
                        }
                        Boolean fallback = Boolean.TRUE;
                        return pending instanceof kotlin.Result.Failure ? fallback : pending;
                    }
                case 26:
                    // Delegates to verifyStagedFile, which throws when the staged file cannot be
                    // verified.
                    return verifyStagedFile(result);
                case 27:
                    {
                        o7.s_2.O(result);
                        Context context = ((ViewerViewModel) this.receiver).context;
                        Object workingFile = ((le.w_2) primaryValue).g;
                        // The working file comes from field g of the le.w_2 in primary and must be
                        // set; a null there throws IllegalArgumentException.
                        if (workingFile == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        File file = (File) workingFile;
                        ReadyState readyState = (ReadyState) secondaryValue;
                        ViewerIntent viewerIntent = readyState.intent;
                        String sourceUri = viewerIntent.sourceUri;
                        File baseStagedFile = readyState.file;
                        String baseHash = viewerIntent.hash;
                        le.k_2.g(context, "context");
                        le.k_2.g(sourceUri, "sourceUri");
                        le.k_2.g(baseStagedFile, "baseStagedFile");
                        le.k_2.g(baseHash, "baseHash");
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        // Stages the working copy against the ready file and the intent's hash,
                        // passing the source URI in both URI positions and false as the final
                        // flag. Its return value is the result, and its errors propagate.
                        return SessionFiles.stageWorkingCopy(context, baseStagedFile, baseHash, sourceUri, sourceUri, file, false);
                    }
                case 28:
                    // Delegates to hasPendingFile.
                    return hasPendingFile(result);
                default:
                    {
                        o7.s_2.O(result);
                        le.w_2 tempFileRef = (le.w_2) this.receiver;
                        ViewerViewModel appContainer = (ViewerViewModel) primaryValue;
                        // The temp file is stored in the shared le.w_2 before the replacement
                        // runs. Code holding that same reference can therefore reach the file even
                        // if replaceVersionFile throws.
                        tempFileRef.g = File.createTempFile("restore-", ".tmp", appContainer.context.getCacheDir());
                        FileVersions fileVersions = FileVersions.instance;
                        // Android excludes the no-backup files directory from automatic backup; it
                        // is passed as the first argument to replaceVersionFile.
                        File noBackupFilesDir = appContainer.context.getNoBackupFilesDir();
                        le.k_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        Version version = (Version) secondaryValue;
                        Object tempFile = tempFileRef.g;
                        if (tempFile == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Returns whatever replaceVersionFile returns, and failures from it are
                        // not caught.
                        return FileVersions.replaceVersionFile(noBackupFilesDir, version, (File) tempFile);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not. This line never returns a
            // value.
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
