/*
 * Coroutine body that saves the edited PDF. It starts from the bytes held in viewerState3, or
 * reads the draft's file when that state is null. It applies redactions when the redaction list is
 * non-empty, then signatures when the signature list is non-empty. The result is written twice:
 * once as a staged draft through FormatUtils.writeStagedDraft and once to outputFile. A null
 * result from redaction, or the unchanged array coming back from applySignatures, ends the save
 * with an IllegalStateException before either write. create copies all captured values into a new
 * instance and stores the scope in gestureState, which invokeSuspend reads for its coroutine
 * context.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.result.ResultUtils;
import codec.DocPaths;
import app.document3.DocumentSource;
import app.document3.FormatUtils;
import app.document3.PdfUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.List;

public final class SavePdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope assigned in create. It stays null on an instance made only through
     * the constructor.
     */
    public Object gestureState;
    public final Context zoomState;
    public final DocumentSource draft;
    public final List placeholder;
    public final List signatures;
    public final File overwrite;
    public final String fileName;
    public final String customName;
    public final String mimeType;
    public final boolean originalName;
    public final File outputFile;
    public final MutableState viewerState3;
    public final DiskCache modifier;
    public final MutableState overlayState;
    public final MutableState pageState;
    public final PageLruCache zoomOverlay;
    public final State loadedRect;
    public final MutableState resultState;

    public SavePdfCoroutine(Context context, DocumentSource documentSource, List list, List list2, File file, String str, String str2, String str3, boolean z, File file2, MutableState mutableState, DiskCache diskCache, MutableState mutableState2, MutableState mutableState3, PageLruCache pageLruCache, State state, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.zoomState = context;
        this.draft = documentSource;
        this.placeholder = list;
        this.signatures = list2;
        this.overwrite = file;
        this.fileName = str;
        this.customName = str2;
        this.mimeType = str3;
        this.originalName = z;
        this.outputFile = file2;
        this.viewerState3 = mutableState;
        this.modifier = diskCache;
        this.overlayState = mutableState2;
        this.pageState = mutableState3;
        this.zoomOverlay = pageLruCache;
        this.loadedRect = state;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the scope and continuation, then runs its body with
        // Unit as the resumed value.
        return ((SavePdfCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.loadedRect;
        MutableState mutableState = this.resultState;
        SavePdfCoroutine savePdfCoroutine;
        savePdfCoroutine = new SavePdfCoroutine(this.zoomState, this.draft, this.placeholder, this.signatures, this.overwrite, this.fileName, this.customName, this.mimeType, this.originalName, this.outputFile, this.viewerState3, this.modifier, this.overlayState, this.pageState, this.zoomOverlay, state, mutableState, continuation);
        savePdfCoroutine.gestureState = obj;
        return savePdfCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The scope saved by create supplies the coroutine context handed to the redaction's
        // completion task.
        CoroutineScope coroutineScope = (CoroutineScope) this.gestureState;
        // Rethrows if the value resumed into this body carries a failure, before any reading or
        // writing starts.
        ResultUtils.throwOnFailure(obj);
        // Bytes already held in state take priority. The file is read through DocPaths.readBytes
        // only when the state holds null.
        byte[] bArr = (byte[]) this.viewerState3.getValue();
        if (bArr == null) {
            File file = this.draft.getFile();
            bArr = DocPaths.readBytes(this.zoomState, file);
        }
        if (!this.placeholder.isEmpty()) {
            CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            CompletionTask onComplete = new CompletionTask(17, coroutineContext);
            // redactPdf receives the disk cache, page cache, states and redaction list, together
            // with a completion task built from this coroutine's context. A null result aborts the
            // save with the message below.
            bArr = ActionUtils.redactPdf(this.modifier, this.overlayState, this.pageState, this.zoomOverlay, this.loadedRect, this.resultState, bArr, this.placeholder, onComplete);
            if (bArr == null) {
                throw new IllegalStateException("Couldn't apply the redaction, so nothing was saved. The covered content is unchanged. Please try again.");
            }
        }
        List signatures = this.signatures;
        byte[] applySignatures;
        if (!signatures.isEmpty()) {
            applySignatures = PdfUtils.INSTANCE.applySignatures(bArr, signatures);
            // The same array coming back means the signatures could not be written in place
            if (applySignatures == bArr) {
                throw new IllegalStateException("This PDF's structure can't be edited in place. Save a copy first, then add your markup to that copy.");
            }
        } else {
            applySignatures = bArr;
        }
        String fileName = this.fileName;
        String customName = this.customName;
        // A non-null customName overrides fileName as the display name, while fileName itself is
        // still passed separately. For example, fileName "a.pdf" and customName "b.pdf" give the
        // display name "b.pdf".
        String displayName = customName == null ? fileName : customName;
        String mimeType = this.mimeType;
        boolean originalName = this.originalName;
        FormatUtils.writeStagedDraft(this.zoomState, this.overwrite, fileName, applySignatures, displayName, mimeType, originalName);
        // The same final bytes go to outputFile only after writeStagedDraft returns. If the staged
        // write throws, outputFile is left untouched.
        ActionUtils.writeBytes(this.outputFile, applySignatures);
        // The final bytes, after redaction and signatures, are also the coroutine's result.
        return applySignatures;
    }
}
