/*
 * Runs as a coroutine body in one of two modes, chosen by which constructor built it. Mode 0 turns
 * a file location into a page index and starts a page render with the viewer's list, scroll and
 * state holders, then calls a completion callback. Mode 1 builds a draft of the document, either
 * as a FileRevision on disk or as a ByteSource in memory, by applying redactions and then markup
 * annotations. Both modes reuse the same fields, so each field's meaning depends on the mode.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import app.data.FileLocation;
import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.document2.PdfObjectParser;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ge.k_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.navigation.s_2;
import app.ui.core.d2_2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

import java.io.File;
import java.util.List;

public final class RedactionDraftBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 for the page-render constructor, 1 for the draft constructor; invoke, create and
     * invokeSuspend switch on it, and any other value takes the draft path.
     */
    public final int mode;
    /**
     * Shared slots are named for both uses: the part before "Or" applies in mode 0 and the part
     * after it in mode 1.
     */
    public final Object locationOrBytes;
    public final Object handleOrRedactions;
    public final Object onDoneOrAnnotations;
    public final Object scopeOrOutputFile;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object listStateOrEditor;
    public final Object scrollStateOrDiskCache;
    public final Object secondListStateOrCache;
    /**
     * Not final because create sets it after construction in mode 1, where it holds the coroutine
     * scope passed to create.
     */
    public Object valueOrScope;
    public final Object scrollbarOrResources;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final Object stateOrContext;

    /**
     * Mode 0 stores every argument as given, including value, which create later copies across
     * unchanged.
     */
    public RedactionDraftBuilder(FileLocation location, PdfHandle pdfHandle, kotlin.jvm.functions.Function0 onDone, kotlinx.coroutines.CoroutineScope scope, MutableState firstState, MutableState secondState, LazyListState listState, d2_2 scrollState, LazyListState secondListState, Object value, ScrollbarState scrollbarState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.locationOrBytes = location;
        this.handleOrRedactions = pdfHandle;
        this.onDoneOrAnnotations = onDone;
        this.scopeOrOutputFile = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.listStateOrEditor = listState;
        this.scrollStateOrDiskCache = scrollState;
        this.secondListStateOrCache = secondListState;
        this.valueOrScope = value;
        this.scrollbarOrResources = scrollbarState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.stateOrContext = sixthState;
    }

    /**
     * Mode 1 leaves valueOrScope unset; create fills it in before invokeSuspend reads it as a
     * CoroutineScope.
     */
    public RedactionDraftBuilder(byte[] bytes, List redactions, List annotations, File outputFile, Context context, EditorReplayBase editor, MutableState firstState, MutableState secondState, MutableState thirdState, LruCache3 cache, DiskCache diskCache, MutableState fourthState, State resources, MutableState fifthState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.locationOrBytes = bytes;
        this.handleOrRedactions = redactions;
        this.onDoneOrAnnotations = annotations;
        this.scopeOrOutputFile = outputFile;
        this.stateOrContext = context;
        this.listStateOrEditor = editor;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondListStateOrCache = cache;
        this.scrollStateOrDiskCache = diskCache;
        this.fourthState = fourthState;
        this.scrollbarOrResources = resources;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create and runs it at once with the Unit value as the
        // resumed result.
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (mode) {
            case 0:
                // In mode 0 the result of invokeSuspend is dropped and Unit is returned, while
                // mode 1 returns the draft object that invokeSuspend produces.
                RedactionDraftBuilder pageBuilder = (RedactionDraftBuilder) create(coroutineScope, cont);
                kotlin.Unit unit = o_2.a;
                pageBuilder.invokeSuspend(unit);
                return unit;
            default:
                return ((RedactionDraftBuilder) create(coroutineScope, cont)).invokeSuspend(o_2.a);
        }
    }

    /**
     * Copies the captured fields into a new instance for the given continuation, casting each
     * shared slot back to the type its mode expects.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new RedactionDraftBuilder((FileLocation) this.locationOrBytes, (PdfHandle) this.handleOrRedactions, (kotlin.jvm.functions.Function0) this.onDoneOrAnnotations, (kotlinx.coroutines.CoroutineScope) this.scopeOrOutputFile, this.firstState, this.secondState, (LazyListState) this.listStateOrEditor, (d2_2) this.scrollStateOrDiskCache, (LazyListState) this.secondListStateOrCache, this.valueOrScope, (ScrollbarState) this.scrollbarOrResources, this.thirdState, this.fourthState, this.fifthState, (MutableState) this.stateOrContext, continuation);
            default:
                RedactionDraftBuilder redactionDraftBuilder = new RedactionDraftBuilder((byte[]) this.locationOrBytes, (List) this.handleOrRedactions, (List) this.onDoneOrAnnotations, (File) this.scopeOrOutputFile, (Context) this.stateOrContext, (EditorReplayBase) this.listStateOrEditor, this.firstState, this.secondState, this.thirdState, (LruCache3) this.secondListStateOrCache, (DiskCache) this.scrollStateOrDiskCache, this.fourthState, (State) this.scrollbarOrResources, this.fifthState, continuation);
                // The value here is the CoroutineScope passed by invoke, so the draft path can
                // read its coroutine context for the result callbacks.
                redactionDraftBuilder.valueOrScope = value;
                return redactionDraftBuilder;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                s_2.O(result);
                FileLocation fileLocation = (FileLocation) this.locationOrBytes;
                // With no location nothing happens, and onDone is not called either.
                if (fileLocation != null) {
                    // The index is looked up against the document's page count, so a location that
                    // yields no index skips the render but still reaches onDone below.
                    Number pageIndex = DocumentUtils3.parsePageIndex(fileLocation, ((PdfHandle) this.handleOrRedactions).pageCount);
                    if (pageIndex != null) {
                        ComposeHelpersKt.launchPageRender((PdfHandle) this.handleOrRedactions, (kotlinx.coroutines.CoroutineScope) this.scopeOrOutputFile, this.firstState, this.secondState, (LazyListState) this.listStateOrEditor, (d2_2) this.scrollStateOrDiskCache, (LazyListState) this.secondListStateOrCache, this.valueOrScope, (ScrollbarState) this.scrollbarOrResources, this.thirdState, this.fourthState, this.fifthState, (MutableState) this.stateOrContext, pageIndex.intValue(), true);
                    }
                    ((kotlin.jvm.functions.Function0) this.onDoneOrAnnotations).invoke();
                }
                return o_2.a;
            default:
                // These fields must be cast before the result check so that the casts follow the
                // mode 1 layout set by the second constructor.
                Context context = (Context) this.stateOrContext;
                File outputFile = (File) this.scopeOrOutputFile;
                List redactions = (List) this.handleOrRedactions;
                List annotations = (List) this.onDoneOrAnnotations;
                EditorReplayBase editor = (EditorReplayBase) this.listStateOrEditor;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.valueOrScope;
                s_2.O(result);
                byte[] bytes = (byte[]) this.locationOrBytes;
                // Without preloaded bytes or redactions, only annotations are left to apply, so a
                // file-based copy is tried first.
                if (bytes == null && redactions.isEmpty()) {
                    File markedUpDraft = DocumentUtils.writeMarkedUpFile(DocumentUtils.resolveFile(editor, this.firstState, this.secondState), outputFile, annotations);
                    if (markedUpDraft != null) {
                        return new FileRevision(markedUpDraft, false);
                    }
                    // If markup writing gave no file and there are no annotations at all, the
                    // current file is written to outputFile and returned. Otherwise control falls
                    // through to the paths below.
                    File currentFile = (File) this.firstState.getValue();
                    if (annotations.isEmpty() && currentFile != null) {
                        k_2.j0(currentFile, outputFile, true);
                        return new FileRevision(outputFile, false);
                    }
                }
                Object draft;
                // The file-to-file branch is taken only when the source has to be read from disk,
                // there are redactions, and buildFileTooLargeMessage returns a message for the
                // resolved file.
                if (bytes == null && !redactions.isEmpty() && ArchiveParser.buildFileTooLargeMessage(context, DocumentUtils.resolveFile(editor, this.firstState, this.secondState)) != null) {
                    // Large sources are redacted file to file instead of in memory
                    CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                    File sourceFile = DocumentUtils.resolveFile(editor, this.firstState, this.secondState);
                    // Each in-progress callback gets its own integer tag, 26 here and 27 below,
                    // along with the scope's coroutine context.
                    TaskResultLambda onResult = new TaskResultLambda(26, coroutineContext);
                    File redactedFile = DocumentUtils.writeRedactedFile(this.thirdState, (LruCache3) this.secondListStateOrCache, (DiskCache) this.scrollStateOrDiskCache, this.fourthState, (State) this.scrollbarOrResources, this.fifthState, sourceFile, redactions, annotations, outputFile, onResult);
                    // A null result from the file redaction means no draft, so the task fails
                    // instead of returning a revision.
                    if (redactedFile == null) {
                        throw new IllegalStateException("Couldn't prepare the redaction draft");
                    }
                    draft = new FileRevision(redactedFile, false);
                } else {
                    // Preloaded bytes are used as they are; otherwise the file is read with a cap
                    // of 209715200 bytes, which is 200 × 1024 × 1024.
                    byte[] draftBytes = bytes == null ? ArchiveParser.readBytesLimited(context, DocumentUtils.resolveFile(editor, this.firstState, this.secondState), 209715200L) : bytes;
                    if (!redactions.isEmpty()) {
                        CoroutineContext redactionContext = coroutineScope.getCoroutineContext();
                        TaskResultLambda onRedacted = new TaskResultLambda(27, redactionContext);
                        // Redactions run before annotations, so markups are drawn on the
                        // already-redacted bytes.
                        draftBytes = DocumentUtils.updateCacheMiss((DiskCache) this.scrollStateOrDiskCache, this.thirdState, this.fourthState, (LruCache3) this.secondListStateOrCache, (State) this.scrollbarOrResources, this.fifthState, draftBytes, redactions, onRedacted);
                        if (draftBytes == null) {
                            throw new IllegalStateException("Couldn't prepare the redaction draft");
                        }
                    }
                    if (!annotations.isEmpty()) {
                        byte[] annotatedBytes = PdfObjectParser.INSTANCE.applyMarkups(draftBytes, annotations);
                        // This is a reference check: applyMarkups returning the same array it was
                        // given is treated as failure, even if it had edited that array.
                        if (annotatedBytes == draftBytes) {
                            throw new IllegalStateException("Couldn't prepare the PDF draft");
                        }
                        draftBytes = annotatedBytes;
                    }
                    // The in-memory path always ends in a ByteSource, even when neither redactions
                    // nor annotations changed the bytes.
                    draft = new ByteSource(draftBytes);
                }
                return draft;
        }
    }
}
