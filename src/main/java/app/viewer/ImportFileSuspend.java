/*
 * Defines a suspend lambda that does one of two file operations through SessionFiles, chosen by
 * kind. Kind 0 begins a prepared update into the target file. Kind 1 imports the source file and
 * returns null on failure instead of throwing. A fresh instance built by create carries the same
 * files, request and kind, and invoke runs that copy's invokeSuspend.
 */
package app.viewer;

import android.content.Context;
import android.os.OperationCanceledException;

import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class ImportFileSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation. It is carried into every copy made by create, so a copy always
     * repeats the same operation.
     */
    public final int kind;
    public final Context context;
    public final File sourceFile;
    public final ViewerIntent request;
    public final File targetFile;

    public ImportFileSuspend(Context context, File sourceFile, ViewerIntent request, File targetFile,
            kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.sourceFile = sourceFile;
        this.request = request;
        this.targetFile = targetFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds take the same path here. Only invokeSuspend differs between them.
        switch (kind) {
            case 0: {
                return ((ImportFileSuspend) create(((kotlinx.coroutines.CoroutineScope) obj), ((kotlin.jvm.functions.Function1) obj2))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ImportFileSuspend) create(((kotlinx.coroutines.CoroutineScope) obj), ((kotlin.jvm.functions.Function1) obj2))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                File target = targetFile;
                return new ImportFileSuspend(context, sourceFile, request, target, continuation, 0);
            }
            default: {
                File target = targetFile;
                return new ImportFileSuspend(context, sourceFile, request, target, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                o7.s_2.O(obj);
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                File target = targetFile;
                // The target file must be non-null for this operation, and a null target throws
                // here.
                Intrinsics.checkNotNull(target);
                // The file name and document id come from the request. The result of the call is
                // returned unchanged.
                Object obj4 = SessionFiles.beginPreparedUpdate(context, sourceFile, request.fileName, request.documentId, target);
                return obj4;
            }
            default: {
                o7.s_2.O(obj);
                File movedFile = sourceFile;
                File jpegFile = targetFile;
                try {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    obj = SessionFiles.importFile(context, movedFile, request.fileName, request.documentId, jpegFile, null);
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (OperationCanceledException opCanceledEx) {
                    throw opCanceledEx;
                } catch (Exception exception) {
                    // Any other exception is replaced by the value o7.s_2.h builds from it, so the
                    // checks below see a value instead of a thrown error.
                    obj = o7.s_2.h(exception);
                }
                // The recovery marker is refreshed for the request's document only when ud.j_2.a
                // returns non-null for the outcome.
                if (ud.j_2.a(obj) != null) {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    SessionFiles.refreshRecoveryMarker(context, request.documentId, request.fileName);
                }
                // A kotlin.Result.Failure is turned into null, so callers get either the import
                // result or null.
                if (obj instanceof kotlin.Result.Failure) {
                    obj = null;
                }
                return obj;
            }
        }
    }
}
