/*
 * Coroutine body that loads a file by calling ActionUtils.loadFile with the stored file, document
 * type and cache, and returns the result. invoke first asks create for a fresh copy bound to the
 * given continuation and then runs invokeSuspend on that copy, so each run starts from new state.
 * The kind field is carried into every copy, but kind 0, kind 1 and any other value take the same
 * steps.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.preview.DocumentType;
import app.util5.ResultUtils;
import kotlin.coroutines.Continuation;
import java.io.File;

public final class FileLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final File file;
    public final DocumentType documentType;
    public final PreviewCache cache;

    public FileLoadContinuation(File file, DocumentType documentType, PreviewCache cache, Continuation continuation, int kind) {
        // Arity 2 matches the (scope, continuation) pair that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.file = file;
        this.documentType = documentType;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((FileLoadContinuation) create(scope, continuation)).invokeSuspend(Unit.a);
            case 1:
                return ((FileLoadContinuation) create(scope, continuation)).invokeSuspend(Unit.a);
            default:
                return ((FileLoadContinuation) create(scope, continuation)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A kind other than 0 or 1 is copied as 2. The copy holds the same file, documentType and
        // cache references.
        switch (this.kind) {
            case 0:
                return new FileLoadContinuation(this.file, this.documentType, this.cache, completion, 0);
            case 1:
                return new FileLoadContinuation(this.file, this.documentType, this.cache, completion, 1);
            default:
                return new FileLoadContinuation(this.file, this.documentType, this.cache, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // ResultUtils.u0 receives the resumed result before the load starts.
                ResultUtils.u0(result);
                return ActionUtils.loadFile(this.file, this.documentType, this.cache);
            case 1:
                ResultUtils.u0(result);
                return ActionUtils.loadFile(this.file, this.documentType, this.cache);
            default:
                ResultUtils.u0(result);
                return ActionUtils.loadFile(this.file, this.documentType, this.cache);
        }
    }
}
