/*
 * Coroutine body that runs FileParsers.detectArchiveType on the stored File, passing the stored
 * FileEntry's mimeType and displayName, and returns that call's result. It only reads the entry's
 * fields and passes them on.
 */
package app.strings;

import app.document2.FileParsers;
import app.ledger.FileEntry;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import kotlin.jvm.functions.Function2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class WriteFileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Both variant values take identical paths; create maps 0 to 0 and any other value to 1.
     */
    public final int variant;
    public final File file;
    public final FileEntry request;

    public WriteFileAction(File file, FileEntry request, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.file = file;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                // Makes a fresh instance through create and runs it with o_2.a as the resume
                // value.
                return ((WriteFileAction) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(o_2.a);
            default:
                return ((WriteFileAction) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The scope argument obj is not stored; the new instance needs only file, request
                // and the continuation.
                return new WriteFileAction(this.file, this.request, continuation, 0);
            default:
                return new WriteFileAction(this.file, this.request, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Called on the resume value first, before the request fields are read.
                ComposeUtilsKt.throwIfFailure(obj);
                FileEntry fileEntry = this.request;
                return FileParsers.detectArchiveType(this.file, fileEntry.mimeType, fileEntry.displayName);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                FileEntry fileEntry = this.request;
                return FileParsers.detectArchiveType(this.file, fileEntry.mimeType, fileEntry.displayName);
            }
        }
    }
}
