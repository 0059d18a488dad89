/*
 * Writes the bytes of a PdfDecryptionResult to a file from a two-argument suspend lambda. invoke
 * builds a fresh copy through create and runs that copy's invokeSuspend at once with Unit.
 * invokeSuspend passes the result to ComposeUtilsKt.throwIfFailure and then calls
 * DocumentUtils.writeBytesToFile. Both branches of invoke return Unit to the caller.
 */
package app.viewer;

import app.document2.PdfDecryptionResult;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses between two variants with identical steps: create keeps 0 as 0 and turns any other
     * value into 1, and every method treats all nonzero values alike.
     */
    public final int resumeIndex;
    public final File file;
    public final PdfDecryptionResult content;

    public SaveFileCoroutine(File file, PdfDecryptionResult content, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.file = file;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int index = this.resumeIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (index) {
            case 0: {
                SaveFileCoroutine coroutine = (SaveFileCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                SaveFileCoroutine coroutine = (SaveFileCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.resumeIndex) {
            case 0: {
                PdfDecryptionResult pdfDecryptionResult = this.content;
                return new SaveFileCoroutine(file, pdfDecryptionResult, continuation, 0);
            }
            default: {
                PdfDecryptionResult pdfDecryptionResult = this.content;
                return new SaveFileCoroutine(file, pdfDecryptionResult, continuation, 1);
            }
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int index = this.resumeIndex;
        kotlin.Unit unit = Unit.a;
        PdfDecryptionResult pdfDecryptionResult = this.content;
        File file = this.file;
        switch (index) {
            case 0:
                // Runs before the write, so if it throws the file is left untouched.
                ComposeUtilsKt.throwIfFailure(result);
                DocumentUtils.writeBytesToFile(file, pdfDecryptionResult.bytes);
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                DocumentUtils.writeBytesToFile(file, pdfDecryptionResult.bytes);
                return unit;
        }
    }
}
