/*
 * Persists editor changes from an EditorReplayBase on a coroutine, in two modes fixed by the
 * constructor used. Mode 0 snapshots the edit map into a draft through
 * SessionFiles.snapshotEditorDraft and marks the editor dirty when a snapshot comes back. Mode 1
 * saves a copy. With edits, it opens a new session, writes the edited draft, journals DRAFT_READY
 * and builds the saved copy. With no edits, it commits the materialized base directly. Both modes
 * first call materializeBase on the draft, and create copies every field into a fresh instance so
 * each run starts from its own object.
 */
package app.viewer;

import app.document2.ArchiveParser;
import app.document2.CommitPhase;
import app.document2.EditorReplayBase;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import app.ledger.WorkerFunction;
import app.navigation.ComposeUtilsKt;
import app.ui.ContextCapture;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * variant is set by the constructor and selects both the body in invokeSuspend and the constructor
 * that create uses to clone.
 */
public final class MapWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final EditorReplayBase draft;
    public final android.content.Context context;
    public final File baseFile;
    public final ViewerIntent editState;
    public final Map edits;

    /**
     * Mode 0 constructor; the mode 1 constructor takes the same five values in a different order,
     * and that order alone decides the variant.
     */
    public MapWriteCoroutine(EditorReplayBase editorReplayBase, android.content.Context context, File file, ViewerIntent viewerIntent, Map map, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.draft = editorReplayBase;
        this.context = context;
        this.baseFile = file;
        this.editState = viewerIntent;
        this.edits = map;
    }

    public MapWriteCoroutine(EditorReplayBase editorReplayBase, Map map, android.content.Context context, ViewerIntent viewerIntent, File file, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.draft = editorReplayBase;
        this.edits = map;
        this.context = context;
        this.editState = viewerIntent;
        this.baseFile = file;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int variant = this.variant;
        var scope = (CoroutineScope) receiver;
        var continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                MapWriteCoroutine mapWriteCoroutine = (MapWriteCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                mapWriteCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((MapWriteCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ViewerIntent intent = this.editState;
                Map edits = this.edits;
                return new MapWriteCoroutine(this.draft, this.context, this.baseFile, intent, edits, continuation);
            default:
                ViewerIntent intent2 = this.editState;
                File baseFile = this.baseFile;
                return new MapWriteCoroutine(this.draft, this.edits, this.context, intent2, baseFile, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    Unit unit = Unit.INSTANCE;
                    // The resumed result goes through throwIfFailure before any file work starts.
                    ComposeUtilsKt.throwIfFailure(result);
                    EditorReplayBase editorReplayBase = this.draft;
                    // The base is materialized before snapshotting, and the snapshot writer gets
                    // it together with the edit map inside a WorkerFunction.
                    File editBaseFile = editorReplayBase.materializeBase();
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    android.content.Context context = this.context;
                    File baseFile = this.baseFile;
                    ViewerIntent intent = this.editState;
                    String baseHash = intent.hash;
                    String sourceUri = intent.sourceUri;
                    Map edits = this.edits;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(baseFile, "baseFile");
                    Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                    Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                    Intrinsics.checkNotNullParameter(edits, "edits");
                    Intrinsics.checkNotNullParameter(editBaseFile, "editBaseFile");
                    // Only a non-null snapshot marks the editor dirty; a null return leaves the
                    // editor untouched, and the mode still returns Unit.
                    if (SessionFiles.snapshotEditorDraft(
                            context, baseFile, baseHash, sourceUri, new WorkerFunction(11, editBaseFile, edits)) != null) {
                        editorReplayBase.markDirty();
                    }
                    return unit;
                }
                default: {
                    ComposeUtilsKt.throwIfFailure(result);
                    File editBaseFile = this.draft.materializeBase();
                    // An empty edit map skips session creation entirely and commits the
                    // materialized base file as it is.
                    if (!this.edits.isEmpty()) {
                        android.content.Context context = this.context;
                        File stagedFile = this.baseFile;
                        ViewerIntent intent = this.editState;
                        String sourceUri = intent.sourceUri;
                        Map edits = this.edits;
                        // With no explicit save target, the copy goes back to the source URI.
                        String destinationUri = intent.saveTargetUri;
                        if (destinationUri == null) {
                            destinationUri = sourceUri;
                        }
                        String baseHash = intent.hash;
                        boolean forceOverwrite = intent.forceSourceOverwrite;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
                        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                        Intrinsics.checkNotNullParameter(edits, "edits");
                        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                        Intrinsics.checkNotNullParameter(editBaseFile, "editBaseFile");
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        try {
                            // Everything from session creation to buildSavedCopy sits in this try.
                            // An IOException at any step, including one rethrown after cleanup, is
                            // turned into the error that wrapDiskFullError returns and thrown.
                            Session2 session =
                                    SessionFiles.saveNewSession(context, stagedFile, baseHash, sourceUri, destinationUri, editBaseFile);
                            try {
                                // The journal moves to DRAFT_READY only after the edited draft has
                                // been copied, so a failed copy never leaves the journal saying
                                // the draft is ready.
                                SessionFiles.copyFileWithMetadata(editBaseFile, session.getDraftFile(), edits);
                                SessionFiles.writeJournal(session, CommitPhase.DRAFT_READY);
                                return SessionFiles.buildSavedCopy(context, session, forceOverwrite);
                            } catch (Throwable failure) {
                                // On failure, drop the session's files unless a draft or a valid backup is left
                                if (!session.getDraftFile().isFile()
                                        && !ArchiveParser.isValidBackup(
                                                session.getDestinationBeforeSaveFile())) {
                                    // Cleanup runs under SessionFiles.LOCK with flag value 28, and
                                    // the original failure is rethrown afterward in both cases.
                                    synchronized (SessionFiles.LOCK) {
                                        SessionFiles.cleanupStaleFilesWithFlags(
                                                context, session, 28);
                                    }
                                }
                                throw failure;
                            } finally {
                                // Runs after both success and failure, so the session id never
                                // stays in pendingSessionIds once this call ends.
                                SessionFiles.pendingSessionIds.remove(session.id);
                            }
                        } catch (IOException e) {
                            throw SessionFiles.wrapDiskFullError(
                                    e, new ContextCapture(2, context));
                        }
                    } else {
                        android.content.Context context = this.context;
                        ViewerIntent intent = this.editState;
                        String sourceUri = intent.sourceUri;
                        String destinationUri = intent.saveTargetUri;
                        if (destinationUri == null) {
                            destinationUri = sourceUri;
                        }
                        File baseStagedFile = this.baseFile;
                        String baseHash = intent.hash;
                        boolean forceOverwrite = intent.forceSourceOverwrite;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(editBaseFile, "stagedFile");
                        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                        Intrinsics.checkNotNullParameter(baseStagedFile, "baseStagedFile");
                        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        // No-edit path: the materialized base is passed where the staged file is
                        // expected, and this.baseFile serves as the base staged file.
                        return SessionFiles.commitSavedCopy(
                                context, baseStagedFile, baseHash, sourceUri, destinationUri, editBaseFile, forceOverwrite);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from either mode, checked or not, leaves through rethrowUnchecked with
            // its type unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
