/*
 * Saves the PDF being viewed as a coroutine body and picks a path by what was edited. With no
 * session bytes, no redactions or annotations, and a staged file present, it commits that staged
 * file. When there are redactions and ArchiveParser returns a message for the file, it redacts
 * file to file. With annotations only, it writes the markup to a new file, and if that yields null
 * it falls through. The last path works on bytes in memory, redacting and then applying markup.
 * Each path sends a null targetUri back to sourceUri.
 */
package app.viewer;

import android.content.Context;
import app.document2.ArchiveParser;
import app.document2.DraftStore;
import app.document2.EditorReplayBase;
import app.document2.PdfObjectParser;
import app.document2.SessionFiles;
import app.navigation.ComposeUtilsKt;
import java.io.File;
import java.util.List;
import java.util.UUID;

public final class SaveDocumentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final List $redactions;
    public final List $annotations;
    public final Context $context;
    public final String $sourceUri;
    public final String $targetUri;
    public final File $baseStagedFile;
    public final String $baseHash;
    public final boolean $replaceExisting;
    public final File $redactionTarget;
    public final androidx.compose.runtime.MutableState $stagedFile$delegate;
    public final androidx.compose.runtime.MutableState $sessionBytes;
    public final EditorReplayBase $redactionStyle;
    public final androidx.compose.runtime.MutableState $viewerDocument$delegate;
    public final androidx.compose.runtime.MutableState $redactionOptions;
    public final RedactionSession $redactionSession;
    public final DiskCache $redactionEngine;
    public final androidx.compose.runtime.MutableState $redactionState;
    public final androidx.compose.runtime.State $pageCount;
    public final androidx.compose.runtime.MutableState $ensureInk;

    public SaveDocumentAction(List list, List list2, Context context, String str, String str2, File file, String str3, boolean z, File file2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, EditorReplayBase editorReplayBase, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, RedactionSession redactionSession, DiskCache diskCache, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState6, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$redactions = list;
        this.$annotations = list2;
        this.$context = context;
        this.$sourceUri = str;
        this.$targetUri = str2;
        this.$baseStagedFile = file;
        this.$baseHash = str3;
        this.$replaceExisting = z;
        this.$redactionTarget = file2;
        this.$stagedFile$delegate = mutableState;
        this.$sessionBytes = mutableState2;
        this.$redactionStyle = editorReplayBase;
        this.$viewerDocument$delegate = mutableState3;
        this.$redactionOptions = mutableState4;
        this.$redactionSession = redactionSession;
        this.$redactionEngine = diskCache;
        this.$redactionState = mutableState5;
        this.$pageCount = state;
        this.$ensureInk = mutableState6;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaveDocumentAction saveDocumentAction = new SaveDocumentAction(this.$redactions, this.$annotations, this.$context, this.$sourceUri, this.$targetUri, this.$baseStagedFile, this.$baseHash, this.$replaceExisting, this.$redactionTarget, this.$stagedFile$delegate, this.$sessionBytes, this.$redactionStyle, this.$viewerDocument$delegate, this.$redactionOptions, this.$redactionSession, this.$redactionEngine, this.$redactionState, this.$pageCount, this.$ensureInk, continuation);
        // create builds a fresh instance for each run and stores the coroutine scope, which
        // invokeSuspend later reads for its context.
        saveDocumentAction.scope = obj;
        return saveDocumentAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDocumentAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ComposeUtilsKt.throwIfFailure(result);
        File value = (File) this.$stagedFile$delegate.getValue();
        byte[] value2 = (byte[]) this.$sessionBytes.getValue();
        // targetUri is only resolved inside a path. When it is null, the result is saved back to
        // the source URI.
        String targetUri = this.$targetUri;
        // Nothing was edited: commit the already staged file as it is
        if (value2 == null && this.$redactions.isEmpty() && this.$annotations.isEmpty() && value != null) {
            if (targetUri == null) {
                targetUri = this.$sourceUri;
            }
            le.k_2.g(this.$context, "context");
            le.k_2.g(this.$sourceUri, "sourceUri");
            le.k_2.g(targetUri, "destinationUri");
            le.k_2.g(this.$baseStagedFile, "baseStagedFile");
            le.k_2.g(this.$baseHash, "baseHash");
            SessionFiles sessionFiles = SessionFiles.INSTANCE;
            SessionFiles.commitSavedCopy(this.$context, this.$baseStagedFile, this.$baseHash, this.$sourceUri, targetUri, value, this.$replaceExisting);
            // The boolean passed to FileRevision is true only on the file-to-file redaction path
            // below.
            return new FileRevision(value, false);
        }
        byte[] value3 = (byte[]) this.$sessionBytes.getValue();
        // This path runs only with no session bytes and at least one redaction. Annotations are
        // passed in too, so one output file carries both.
        if (value3 == null && !this.$redactions.isEmpty() && ArchiveParser.buildFileTooLargeMessage(this.$context, DocumentUtils.resolveFile(this.$redactionStyle, this.$stagedFile$delegate, this.$viewerDocument$delegate)) != null) {
            kotlin.coroutines.CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            File resolveFile = DocumentUtils.resolveFile(this.$redactionStyle, this.$stagedFile$delegate, this.$viewerDocument$delegate);
            // Output goes to a unique pdfsaved-<uuid>.pdf under the app data directory's cache
            // folder, so separate saves never write the same file.
            File tempFile = new File(new File(this.$context.getApplicationInfo().dataDir, "cache"), "pdfsaved-" + UUID.randomUUID() + ".pdf");
            SaveProgressCallback progressCallback = new SaveProgressCallback(28, coroutineContext);
            File redacted = DocumentUtils.writeRedactedFile(this.$redactionOptions, this.$redactionSession, this.$redactionEngine, this.$redactionState, this.$pageCount, this.$ensureInk, resolveFile, this.$redactions, this.$annotations, tempFile, progressCallback);
            // A null result stops the save before any commit, so the original document is left
            // unchanged.
            if (redacted == null) {
                throw new IllegalStateException("Couldn't apply the redaction, so nothing was saved. The covered content is unchanged. Please try again.");
            }
            if (targetUri == null) {
                targetUri = this.$sourceUri;
            }
            // If the commit throws, the temporary output is deleted and the error is rethrown. On
            // success the file is kept and returned in the FileRevision.
            try {
                boolean replaceExisting = this.$replaceExisting;
                le.k_2.g(this.$sourceUri, "sourceUri");
                le.k_2.g(targetUri, "destinationUri");
                le.k_2.g(this.$baseStagedFile, "baseStagedFile");
                le.k_2.g(this.$baseHash, "baseHash");
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                SessionFiles.commitSavedCopy(this.$context, this.$baseStagedFile, this.$baseHash, this.$sourceUri, targetUri, redacted, replaceExisting);
            } catch (Throwable th) {
                redacted.delete();
                throw th;
            }
            return new FileRevision(redacted, true);
        }
        // This path runs for annotations only. A null result from writeMarkedUpFile skips the
        // commit and continues with the in-memory path below.
        if ((byte[]) this.$sessionBytes.getValue() == null && this.$redactions.isEmpty()) {
            File file = DocumentUtils.writeMarkedUpFile(DocumentUtils.resolveFile(this.$redactionStyle, this.$stagedFile$delegate, this.$viewerDocument$delegate), new File(new File(this.$context.getApplicationInfo().dataDir, "cache"), "pdfsaved-" + UUID.randomUUID() + ".pdf"), this.$annotations);
            if (file != null) {
                boolean replaceExisting = this.$replaceExisting;
                if (targetUri == null) {
                    targetUri = this.$sourceUri;
                }
                try {
                    le.k_2.g(this.$sourceUri, "sourceUri");
                    le.k_2.g(targetUri, "destinationUri");
                    le.k_2.g(this.$baseStagedFile, "baseStagedFile");
                    le.k_2.g(this.$baseHash, "baseHash");
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    SessionFiles.commitSavedCopy(this.$context, this.$baseStagedFile, this.$baseHash, this.$sourceUri, targetUri, file, replaceExisting);
                } catch (Throwable th) {
                    file.delete();
                    throw th;
                }
                return new FileRevision(file, false);
            }
        }
        byte[] value4 = (byte[]) this.$sessionBytes.getValue();
        // The file is read only when there are no session bytes, with a cap of 209715200 bytes,
        // which is 200 × 1024 × 1024.
        byte[] sourceBytes = value4 == null ? ArchiveParser.readBytesLimited(this.$context, DocumentUtils.resolveFile(this.$redactionStyle, this.$stagedFile$delegate, this.$viewerDocument$delegate), 209715200L) : value4;
        if (!this.$redactions.isEmpty()) {
            kotlin.coroutines.CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            SaveProgressCallback progressCallback = new SaveProgressCallback(29, coroutineContext);
            // Redactions are applied before markup, so the annotations land on already redacted
            // content.
            sourceBytes = DocumentUtils.computeCachedBytes(this.$redactionEngine, this.$redactionOptions, this.$redactionState, this.$redactionSession, this.$pageCount, this.$ensureInk, sourceBytes, this.$redactions, progressCallback);
            if (sourceBytes == null) {
                throw new IllegalStateException("Couldn't apply the redaction, so nothing was saved. The covered content is unchanged. Please try again.");
            }
        }
        byte[] markedBytes;
        if (!this.$annotations.isEmpty()) {
            markedBytes = PdfObjectParser.INSTANCE.applyMarkups(sourceBytes, this.$annotations);
            // The same array back means the markup could not be applied
            if (markedBytes == sourceBytes) {
                throw new IllegalStateException("This PDF's structure can't be edited in place. Save a copy first, then add your markup to that copy.");
            }
        } else {
            markedBytes = sourceBytes;
        }
        String sourceUri = this.$sourceUri;
        String destinationUri = targetUri == null ? sourceUri : targetUri;
        // The draft is recorded before the bytes are written to redactionTarget. If the draft step
        // throws, redactionTarget is left unwritten.
        DraftStore.createStagedDraft(this.$context, this.$baseStagedFile, sourceUri, markedBytes, destinationUri, this.$baseHash, this.$replaceExisting);
        DocumentUtils.writeBytesToFile(this.$redactionTarget, markedBytes);
        // ByteSource carries the final bytes, which reflect any redaction and markup applied
        // above.
        return new ByteSource(markedBytes);
    }
}
