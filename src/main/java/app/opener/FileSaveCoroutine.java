/*
 * Runs HeaderParser.detectArchiveType as a coroutine body. invoke builds a fresh copy through
 * create and runs its invokeSuspend, which reads the MIME type and display name from the FileEntry
 * and returns the detection result for the file. The two mode values take identical paths and
 * differ only in the number carried into copies.
 */
package app.opener;

import java.io.File;

import app.ledger.FileEntry;

import app.document3.HeaderParser;

public final class FileSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final File file;
    public final FileEntry exportInfo;

    public FileSaveCoroutine(File file, FileEntry exportInfo, kotlin.coroutines.Continuation completion, int mode) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.mode = mode;
        this.file = file;
        this.exportInfo = exportInfo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) second;
        switch (mode) {
            case 0:
                // Each call goes through a new instance bound to the given continuation, so one
                // lambda object can be started more than once.
                return ((FileSaveCoroutine) create(scope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileSaveCoroutine) create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object first, kotlin.coroutines.Continuation completion) {
        switch (mode) {
            case 0: {
                FileEntry exportInfo = this.exportInfo;
                return new FileSaveCoroutine(file, exportInfo, completion, 0);
            }
            default: {
                FileEntry exportInfo = this.exportInfo;
                return new FileSaveCoroutine(file, exportInfo, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                // The body has no suspension point, so it returns its result from this single
                // call; exportInfo must be non-null, or the field reads throw
                // NullPointerException.
                w7.u_2.u0(result);
                FileEntry exportInfo = this.exportInfo;
                String mimeType = exportInfo.mimeType;
                String displayName = exportInfo.displayName;
                return HeaderParser.detectArchiveType(file, mimeType, displayName);
            }
            default: {
                w7.u_2.u0(result);
                FileEntry exportInfo = this.exportInfo;
                String mimeType = exportInfo.mimeType;
                String displayName = exportInfo.displayName;
                return HeaderParser.detectArchiveType(file, mimeType, displayName);
            }
        }
    }
}
