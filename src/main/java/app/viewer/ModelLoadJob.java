/*
 * Runs one of two coroutine bodies, chosen by label. With label 0 it takes document bytes either
 * from the route's revision or by reading a resolved file, and requires a length from 1 to
 * 25165824 bytes. For bytes read from the file it also requires a string built from their SHA-256
 * digest, and their length, to match the viewer intent. It then copies them in 65536-byte windows
 * into a DocumentBuffer that is stored in the result holder. With label 1 it maps the loading
 * flag, save error and receipt to a ReceiptState and either does nothing, clears the loading flag
 * or launches ReceiptSaveCoroutine; invoke always goes through create and then invokeSuspend.
 */
package app.viewer;

import android.content.Context;

import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.document2.PdfDecryptionResult;
import app.document2.ViewerIntent;
import app.vector.ContextException;
import app.viewer3.ViewerViewModel;
import app.viewer3.DeferredCallbacks;
import app.viewer3.DocumentShareKt;
import app.viewer3.ReadyState;
import app.viewer3.ReceiptState;
import app.viewer3.ViewerSaveReceipt;

import java.io.File;
import java.security.MessageDigest;

/** Loads document bytes and checks their size and SHA-256 digest before copying them, or advances the save-receipt step. */
public final class ModelLoadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Not final because create assigns it after construction for label 0; for label 1 it is passed
     * in through the constructor and carried over unchanged.
     */
    public Object $scope;
    /**
     * The shared fields hold different types per label: result is a le.w_2 or a Function1, fileRef
     * an EditorReplayBase or DeferredCallbacks, modelSource a PdfOfficeRoute or ReadyState,
     * modelDescriptor a PdfDecryptionResult or ViewerSaveReceipt, and context a Context or
     * ViewerViewModel.
     */
    public final Object result;
    public final Object fileRef;
    public final Object modelSource;
    public final androidx.compose.runtime.MutableState $loadingState;
    public final Object modelDescriptor;
    public final kotlin.jvm.functions.Function0 $onStart;
    public final boolean $isCompressed;
    public final androidx.compose.runtime.MutableState $pathState;
    /**
     * Selects the body: 0 is set only by the load constructor, 1 only by the receipt constructor,
     * and create and invokeSuspend cast the shared fields according to it.
     */
    public final int label;
    public final Object context;

    public ModelLoadJob(kotlin.jvm.functions.Function0 onStart, PdfOfficeRoute route, PdfDecryptionResult decryption, boolean isCompressed, Context context, EditorReplayBase replayBase, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pathState, le.w_2 resultRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.$onStart = onStart;
        this.modelSource = route;
        this.modelDescriptor = decryption;
        this.$isCompressed = isCompressed;
        this.context = context;
        this.fileRef = replayBase;
        this.$loadingState = loadingState;
        this.$pathState = pathState;
        this.result = resultRef;
    }

    public ModelLoadJob(ReadyState readyState, ViewerSaveReceipt receipt, ViewerViewModel container, androidx.compose.runtime.MutableState loadingState, kotlin.jvm.functions.Function0 onStart, boolean isCompressed, DeferredCallbacks callbacks, androidx.compose.runtime.MutableState pathState, kotlin.jvm.functions.Function1 onResult, Object scope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.modelSource = readyState;
        this.modelDescriptor = receipt;
        this.context = container;
        this.$loadingState = loadingState;
        this.$onStart = onStart;
        this.$isCompressed = isCompressed;
        this.fileRef = callbacks;
        this.$pathState = pathState;
        this.result = onResult;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int label = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (label) {
            case 0:
                // For label 0 the caller gets whatever invokeSuspend returns, such as the
                // DocumentBuffer.
                return ((ModelLoadJob) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                // For label 1 the return value of invokeSuspend is discarded and ud.o_2.a is
                // returned instead.
                ModelLoadJob job = (ModelLoadJob) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                job.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.label) {
            case 0: {
                // The new job receives the value argument as its scope; the label 1 branch ignores
                // value and reuses the current $scope.
                ModelLoadJob job = new ModelLoadJob(this.$onStart, (PdfOfficeRoute) this.modelSource, (PdfDecryptionResult) this.modelDescriptor, this.$isCompressed, (Context) this.context, (EditorReplayBase) this.fileRef, this.$loadingState, this.$pathState, (le.w_2) this.result, continuation);
                job.$scope = value;
                return job;
            }
            default:
                return new ModelLoadJob((ReadyState) this.modelSource, (ViewerSaveReceipt) this.modelDescriptor, (ViewerViewModel) this.context, this.$loadingState, this.$onStart, this.$isCompressed, (DeferredCallbacks) this.fileRef, this.$pathState, (kotlin.jvm.functions.Function1) this.result, this.$scope, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            switch (this.label) {
                case 0: {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.$scope;
                    o7.s_2.O(outcome);
                    // onStart is invoked before work begins, before each copy window and once more
                    // before the buffer is built.
                    this.$onStart.invoke();
                    PdfOfficeRoute route = (PdfOfficeRoute) this.modelSource;
                    ViewerIntent viewerIntent = route.intent;
                    PdfStampRevision pdfPageRequest = route.revision;
                    byte[] bytes = pdfPageRequest.workingBytes;
                    // A null workingBytes means no bytes are held yet, so they come from the file
                    // that DocumentUtils resolves from the replay base and both states.
                    if (bytes == null) {
                        Context ctx = (Context) this.context;
                        File file = DocumentUtils.resolveFile((EditorReplayBase) this.fileRef, this.$loadingState, this.$pathState);
                        long length = file.length();
                        // The file length is checked before reading, so an empty file or one of
                        // 25165825 bytes or more is rejected without calling readBytesLimited.
                        if (1L > length || length >= 25165825L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        bytes = ArchiveParser.readBytesLimited(ctx, file, 209715200L);
                    }
                    // The same range is checked again on the bytes actually obtained, and this
                    // also covers bytes that came from workingBytes.
                    long size = bytes.length;
                    if (1L > size || size >= 25165825L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Only bytes read from the file are compared against the intent's hash and
                    // sizeBytes; bytes already held in the revision skip this check.
                    if (pdfPageRequest.workingBytes == null) {
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                        le.k_2.f(digest, "digest(...)");
                        if (!le.k_2.c(vd.l_2.D1(digest, "", null, null, new ViewerScreenContent2(2), 30), viewerIntent.hash) || bytes.length != viewerIntent.sizeBytes) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    byte[] copy = new byte[bytes.length];
                    int i = 0;
                    try {
                        while (i < bytes.length) {
                            this.$onStart.invoke();
                            // Each pass ends at i plus at most 65536. For 150000 bytes the windows
                            // end at 65536, 131072 and 150000, so the loop runs three times.
                            int end = Math.min(65536, bytes.length - i) + i;
                            vd.l_2.V0(bytes, i, i, copy, end);
                            i = end;
                        }
                        this.$onStart.invoke();
                        DocumentBuffer documentBuffer = new DocumentBuffer(copy, (PdfDecryptionResult) this.modelDescriptor, this.$isCompressed);
                        ((le.w_2) this.result).g = documentBuffer;
                        return documentBuffer;
                    } catch (Throwable th) {
                        // On any throwable, including one from onStart, the copy array is passed
                        // to vd.l_2.i1 before the throwable propagates, and no DocumentBuffer is
                        // stored.
                        vd.l_2.i1(copy);
                        throw th;
                    }
                }
                default: {
                    ViewerSaveReceipt receipt = (ViewerSaveReceipt) this.modelDescriptor;
                    o7.s_2.O(outcome);
                    androidx.compose.runtime.MutableState loadingState = this.$loadingState;
                    boolean isLoading = (Boolean) loadingState.getValue();
                    ReadyState readyState = (ReadyState) this.modelSource;
                    String saveError = readyState != null ? readyState.saveError : null;
                    kotlin.text.Regex regex = DocumentShareKt.MIME_TYPE_PATTERN;
                    // Precedence matters. If the loading flag is false, the result is Idle
                    // whatever the error or receipt is. Otherwise a save error wins over a missing
                    // receipt, and only a loading state with no error and a receipt gives
                    // ConsumeReceipt.
                    int ordinal = (!isLoading ? ReceiptState.Idle
                            : saveError != null ? ReceiptState.StopOnError
                            : receipt == null ? ReceiptState.WaitForReceipt : ReceiptState.ConsumeReceipt).ordinal();
                    // The branches go by ordinal. Ordinals 0 and 1 leave all state unchanged, 2
                    // sets the loading flag to false, 3 consumes the receipt, and any other value
                    // throws ContextException.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new ContextException(0);
                            }
                            if (receipt == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String receiptId = receipt.receiptId;
                            ViewerViewModel container = (ViewerViewModel) this.context;
                            DeferredCallbacks callbacks = (DeferredCallbacks) this.fileRef;
                            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.result;
                            // SwitchLambda captures both states, the scope, the callbacks and the
                            // flags, so the launched save coroutine can act on them when the
                            // receipt is handled.
                            SwitchLambda switchLambda = new SwitchLambda(this.$loadingState, this.$pathState, this.$scope, this.$onStart, onResult, callbacks, container, this.$isCompressed);
                            le.k_2.g(receiptId, "id");
                            // The ReceiptSaveCoroutine is launched in a scope obtained from the
                            // view model, so this body returns immediately without waiting for the
                            // save.
                            we.z_2.w(androidx.lifecycle.v0_2.g(container), null, null, new ReceiptSaveCoroutine(container, receiptId, switchLambda, null), 3);
                        } else {
                            loadingState.setValue(Boolean.FALSE);
                        }
                    }
                    return ud.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException from MessageDigest leave
            // unchanged and unwrapped, even though invokeSuspend declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
